/* Stand-in for the config-screen library's built screen: a config screen that keeps the screen it returns to. */
package me.shedaniel.clothconfig2.gui;

import net.minecraft.client.gui.screens.Screen;

public class ClothConfigScreen extends Screen {
    private final Screen parent;

    public ClothConfigScreen(Screen parent) {
        this.parent = parent;
    }

    public Screen getParent() {
        return parent;
    }
}
