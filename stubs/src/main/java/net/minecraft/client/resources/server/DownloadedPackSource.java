/* Stand-in for the game's DownloadedPackSource: the server resource packs, bound to the connection that controls them. */
package net.minecraft.client.resources.server;

import net.minecraft.network.Connection;

public class DownloadedPackSource {
    private volatile Connection serverConnection;
    private volatile ServerPackManager.PackPromptStatus packPromptStatus;

    /** Puts the packs under the control of the server on {@code connection}, starting from {@code packPromptStatus}. */
    public void configureForServerControl(Connection connection, ServerPackManager.PackPromptStatus packPromptStatus) {
        this.serverConnection = connection;
        this.packPromptStatus = packPromptStatus;
    }

    public Connection getServerConnection() {
        return serverConnection;
    }

    public ServerPackManager.PackPromptStatus getPackPromptStatus() {
        return packPromptStatus;
    }
}
