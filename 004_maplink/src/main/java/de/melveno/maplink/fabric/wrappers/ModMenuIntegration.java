/*
 * Exposes the mod's config screen to Mod Menu on the client.
 */
package de.melveno.maplink.fabric.wrappers;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.melveno.maplink.common.ModConfigGui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a fresh screen from ModConfigGui's builder, parented to the screen Mod
        // Menu passes in.
        return parent -> ModConfigGui.getConfigBuilder()
            .setParentScreen(parent)
            .build();
    }
}
