/* Stand-in for the game's DisconnectedScreen: tells why joining or playing on a server ended. */
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
    private final Screen parent;
    private final Component title;
    private final Component reason;

    public DisconnectedScreen(Screen parent, Component title, Component reason) {
        this.parent = parent;
        this.title = title;
        this.reason = reason;
    }

    public Screen getParent() {
        return parent;
    }

    public Component getTitle() {
        return title;
    }

    public Component getReason() {
        return reason;
    }
}
