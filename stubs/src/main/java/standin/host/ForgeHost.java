/*
 * Host stand-in: the Forge mod loader's part, and no more. It reads every META-INF/mods.toml on the class path,
 * constructs the @Mod class of each mod id found beside it, opens the minimap's session as on joining a world,
 * and plays frames: at the end of each, once the game's HUD has drawn, Forge posts RenderGuiEvent.Post.
 */
package standin.host;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;

public final class ForgeHost {
    private static final String METADATA = "META-INF/mods.toml";

    /** Each loaded mod's constructed @Mod instance, by mod id. */
    public static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static boolean started;

    private ForgeHost() {
    }

    public static void main(String[] args) throws Exception {
        start();
        for (int frame = 1; frame <= 3; frame++) {
            int before = drawnBatches();
            renderFrame();
            System.out.println("[host] frame " + frame + ": RenderGuiEvent.Post posted, "
                + (drawnBatches() - before) + " icon batch(es) drawn");
        }
    }

    /** Loads every Forge mod on the class path once and joins a world; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        ClassLoader loader = ForgeHost.class.getClassLoader();
        List<String> modIds = new ArrayList<>();
        List<ClassScanner.Annotated> found = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(METADATA))) {
            modIds.addAll(ClassScanner.modIds(url));
            found.addAll(ClassScanner.scan(url, METADATA));
        }
        for (String modId : modIds) {
            System.out.println("[host] mod " + modId);
            for (ClassScanner.Annotated a : found) {
                if (modId.equals(a.value()) && a.annotation().equals("net/minecraftforge/fml/common/Mod")) {
                    MODS.put(modId, Class.forName(a.className(), true, loader).getDeclaredConstructor().newInstance());
                    System.out.println("[host]   @Mod " + a.className());
                }
            }
        }
        BuiltInHudModules.MINIMAP.setCurrentSession(new MinimapSession());
        System.out.println("[host] world joined: minimap session open");
    }

    /** One frame of the client, once its HUD has drawn: Forge posts RenderGuiEvent.Post. */
    public static void renderFrame() {
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post());
    }

    private static int drawnBatches() {
        MinimapSession session = BuiltInHudModules.MINIMAP.getCurrentSession();
        return session == null ? 0 : session.getMultiTextureRenderTypeRenderers().drawnBatches().size();
    }
}
