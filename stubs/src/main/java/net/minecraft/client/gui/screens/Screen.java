/* Stand-in for the game's Screen: one GUI screen. */
package net.minecraft.client.gui.screens;

public class Screen {
}
