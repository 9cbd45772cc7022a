/*
 * Host stand-in: the NeoForge mod loader's part, and no more. It reads every META-INF/neoforge.mods.toml
 * on the class path, finds the @Mod and @EventBusSubscriber classes beside it, constructs each @Mod class
 * (with its mod bus where the constructor takes one), registers the subscribers on the bus they name,
 * posts the lifecycle events the parts listen to and prints what it did.
 */
package standin.host;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import standin.mixin.MixinClassLoader;

public final class NeoForgeHost {
    private static final String METADATA = "META-INF/neoforge.mods.toml";

    /** Each loaded mod's bus, by mod id, in load order. */
    public static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    /** Each loaded mod's constructed @Mod instance, by mod id. */
    public static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static boolean started;

    private NeoForgeHost() {
    }

    public static void main(String[] args) throws Exception {
        start();
        // the client is up: sponge-mixin's audit loads each class a mixin targets (the game would on first
        // use), so the start shows every mixin applied
        org.spongepowered.asm.mixin.MixinEnvironment.getCurrentEnvironment().audit();
    }

    /** Loads every NeoForge mod on the class path once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        ClassLoader loader = NeoForgeHost.class.getClassLoader();
        List<String> modIds = new ArrayList<>();
        List<ClassScanner.Annotated> found = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(METADATA))) {
            modIds.addAll(ClassScanner.modIds(url));
            found.addAll(ClassScanner.scan(url, METADATA));
        }
        if (MixinClassLoader.get() != null) {
            System.out.println("[host] mixin configs: " + MixinClassLoader.get().configs());
        }
        for (String modId : modIds) {
            IEventBus bus = BusBuilder.builder().build();
            MOD_BUSES.put(modId, bus);
            System.out.println("[host] mod " + modId);
            for (ClassScanner.Annotated a : found) {
                if (modId.equals(a.value()) && a.annotation().equals("net/neoforged/fml/common/Mod")) {
                    MODS.put(modId, construct(Class.forName(a.className(), true, loader), bus));
                    System.out.println("[host]   @Mod " + a.className());
                }
            }
            for (ClassScanner.Annotated a : found) {
                if (modId.equals(a.value()) && a.annotation().equals("net/neoforged/fml/common/EventBusSubscriber")) {
                    Class<?> c = Class.forName(a.className(), true, loader);
                    EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                    (sub.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
                    System.out.println("[host]   @EventBusSubscriber " + a.className() + " on the " + sub.bus() + " bus");
                }
            }
        }
        for (Map.Entry<String, IEventBus> e : MOD_BUSES.entrySet()) {
            postLifecycle(e.getKey(), e.getValue());
        }
    }

    /** The lifecycle events of FML, in its order, on one mod's bus. */
    private static void postLifecycle(String modId, IEventBus bus) {
        bus.post(new net.neoforged.neoforge.registries.RegisterEvent(net.neoforged.neoforge.registries.RegisterEvent.ITEMS));
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent()).runEnqueuedWork();
        net.minecraft.world.item.CreativeModeTabs.tabs().forEach((key, tab) -> bus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab, key)));
    }

    private static Object construct(Class<?> c, IEventBus bus) throws ReflectiveOperationException {
        for (Constructor<?> ctor : c.getDeclaredConstructors()) {
            if (ctor.getParameterCount() == 1 && ctor.getParameterTypes()[0] == IEventBus.class) {
                return ctor.newInstance(bus);
            }
        }
        return c.getDeclaredConstructor().newInstance();
    }
}
