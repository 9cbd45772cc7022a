/*
 * The mod's config screen. No option is named yet, so the builder holds no entries.
 */
package de.melveno.maplink.common;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

public final class ModConfigGui {
    private ModConfigGui() {
    }

    /** A fresh builder on each call, so each screen built from it is new. */
    public static ConfigBuilder getConfigBuilder() {
        return ConfigBuilder.create();
    }
}
