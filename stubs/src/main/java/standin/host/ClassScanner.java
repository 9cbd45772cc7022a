/*
 * Host stand-in: finds annotated classes in the class path root that holds a mod's metadata, as a mod loader's
 * scan does, by reading the class files with ASM without loading them.
 */
package standin.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ClassScanner {
    /** A class-level annotation: its internal name and its value or modid, whichever is given. */
    public record Annotated(String className, String annotation, String value) {
    }

    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private ClassScanner() {
    }

    /** The modId of each [[mods]] section of the mods.toml at {@code url} (not those of its dependencies). */
    public static List<String> modIds(URL url) throws IOException {
        String toml;
        try (InputStream in = url.openStream()) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> modIds = new ArrayList<>();
        String section = "";
        // Mod ids come from matching single lines here, not from parsing TOML as the mod loader
        // does, so only a modId key that starts its own line under a header written exactly as
        // [[mods]] is counted.
        for (String line : toml.split("\\R")) {
            Matcher m = MOD_ID.matcher(line);
            if (line.strip().startsWith("[")) {
                section = line.strip();
            } else if (section.equals("[[mods]]") && m.find()) {
                modIds.add(m.group(1));
            }
        }
        return modIds;
    }

    /** The annotated classes in the class path root of {@code metadataUrl}, a resource found under {@code metadataPath}. */
    public static List<Annotated> scan(URL metadataUrl, String metadataPath) throws IOException {
        List<Annotated> out = new ArrayList<>();
        if (metadataUrl.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) metadataUrl.openConnection()).getJarFile()) {
                for (JarEntry e : Collections.list(jar.entries())) {
                    if (e.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(e)) {
                            read(in, out);
                        }
                    }
                }
            }
            return out;
        }
        Path root;
        try {
            root = Path.of(metadataUrl.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        for (int i = metadataPath.split("/").length; i > 0; i--) {
            root = root.getParent();
        }
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try (InputStream in = Files.newInputStream(p)) {
                    read(in, out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        return out;
    }

    private static void read(InputStream in, List<Annotated> out) throws IOException {
        // Only class-level annotations are visited, and only a String under value or modid is
        // kept, whereas the mod loader's scan also records field and method annotations along with
        // all their values.
        new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
            private String name;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                this.name = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                String annotation = descriptor.substring(1, descriptor.length() - 1);
                return new AnnotationVisitor(Opcodes.ASM9) {
                    private String value = "";

                    @Override
                    public void visit(String key, Object v) {
                        if ((key.equals("value") || key.equals("modid")) && v instanceof String s) {
                            value = s;
                        }
                    }

                    @Override
                    public void visitEnd() {
                        out.add(new Annotated(name, annotation, value));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
