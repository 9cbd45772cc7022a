/*
 * Host stand-in: the mod loader's class loader. Installed as the system class loader
 * (-Djava.system.class.loader=standin.mixin.MixinClassLoader), it defines the mods', the stand-ins'
 * and the tests' classes itself and passes each through sponge-mixin's transformer, so the mixin
 * configs named by the mods' metadata are applied in runs and in tests alike.
 */
package standin.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.util.Annotations;

public class MixinClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    /** Packages the parent loads: the JDK, the real libraries from Maven Central, test runners and this package. */
    private static final String[] PARENT_FIRST = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.w3c.", "org.xml.",
        "standin.mixin.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.apache.",
        "io.netty.", "net.neoforged.bus.", "net.jodah.", "org.joml.", "org.junit.", "org.opentest4j.",
        "org.apiguardian.", "junit.", "org.hamcrest.", "kotlin."
    };

    /** Metadata files whose [[mixins]] entries name mixin configs. */
    private static final String[] MOD_METADATA = {"META-INF/neoforge.mods.toml", "META-INF/mods.toml"};
    private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    private static volatile MixinClassLoader instance;
    private final List<String> configs = new ArrayList<>();
    private final Set<String> applied = Collections.synchronizedSet(new LinkedHashSet<>());
    private volatile IMixinTransformer transformer;
    private boolean booting;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    public static MixinClassLoader get() {
        return instance;
    }

    /** The mixin configs read from the mods' metadata, in class path order. */
    public List<String> configs() {
        return Collections.unmodifiableList(configs);
    }

    /** Each applied mixin as "mixin -> target". */
    public List<String> appliedMixins() {
        synchronized (applied) {
            return new ArrayList<>(applied);
        }
    }

    static boolean parentFirst(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parentFirst(name)) {
            return getParent().loadClass(name);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                c = defineTransformed(name);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    private Class<?> defineTransformed(String name) throws ClassNotFoundException {
        IMixinTransformer t = transformer();
        byte[] bytes = readClass(name);
        MixinEnvironment env = MixinEnvironment.getCurrentEnvironment();
        if (bytes == null) {
            // classes that exist only through the transformer, such as copied anonymous classes of a mixin
            bytes = t == null ? null : t.generateClass(env, name);
            if (bytes == null) {
                throw new ClassNotFoundException(name);
            }
        } else if (t != null) {
            bytes = t.transformClassBytes(name, name, bytes);
            recordApplied(name, bytes);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0 && getDefinedPackage(name.substring(0, dot)) == null) {
            try {
                definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
            } catch (IllegalArgumentException alreadyDefined) {
                // defined meanwhile by another thread
            }
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    private void recordApplied(String name, byte[] bytes) {
        // sponge-mixin marks each method it merges into a target with @MixinMerged(mixin = its mixin class)
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        for (MethodNode method : node.methods) {
            AnnotationNode merged = Annotations.getVisible(method, MixinMerged.class);
            String mixin = merged == null ? null : Annotations.getValue(merged, "mixin");
            String line = mixin + " -> " + name;
            if (mixin != null && applied.add(line)) {
                System.out.println("[host] mixin applied: " + line);
            }
        }
    }

    /** The class file of a class on the class path, untransformed. */
    byte[] readClass(String name) {
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer != null || booting) {
            return transformer;
        }
        booting = true;
        try {
            MixinBootstrap.init();
            // the host plays the game client, so configs' "client" mixins apply beside their common ones
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (String metadata : MOD_METADATA) {
                for (URL url : Collections.list(getParent().getResources(metadata))) {
                    try (InputStream in = url.openStream()) {
                        Matcher m = CONFIG.matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                        while (m.find()) {
                            configs.add(m.group(1));
                            Mixins.addConfiguration(m.group(1));
                        }
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = HostMixinService.transformer;
            if (transformer == null) {
                throw new IllegalStateException("sponge-mixin handed no transformer to the host service");
            }
            return transformer;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("mixin bootstrap failed", e);
        }
    }
}
