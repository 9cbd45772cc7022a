/*
 * The Forge entry of mod maplink: it keeps the minimap compatibility and flushes its queued custom icons once per
 * frame, after the game's HUD (the minimap among it) has drawn.
 */
package de.melveno.maplink.forge;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("maplink")
public class ForgeMain {
    public final XaerosMapCompatForge xaerosMapCompat = new XaerosMapCompatForge();

    public ForgeMain() {
        MinecraftForge.EVENT_BUS.addListener(this::onHudDrawn);
    }

    private void onHudDrawn(RenderGuiEvent.Post event) {
        xaerosMapCompat.drawAllCustomIcons();
    }
}
