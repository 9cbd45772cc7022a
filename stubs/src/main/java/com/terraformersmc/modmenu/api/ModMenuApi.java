/* Stand-in for Mod Menu's ModMenuApi: the "modmenu" entry point, asked once for the mod's config screen factory. */
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /** A mod without a config screen keeps this default, whose factory makes none. */
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
