/* Stand-in for the config-screen library's ConfigBuilder: collects a config screen's settings and builds the screen. */
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;

public class ConfigBuilder {
    private Screen parentScreen;

    private ConfigBuilder() {
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parentScreen = parent;
        return this;
    }

    /** A new screen on each call, which returns to the parent screen when closed. */
    public Screen build() {
        return new ClothConfigScreen(parentScreen);
    }
}
