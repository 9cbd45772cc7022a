/* Stand-in for the game's ServerData: one entry of the server list. */
package net.minecraft.client.multiplayer;

public class ServerData {
    public String name;
    public String ip;
    private ServerPackStatus packStatus = ServerPackStatus.PROMPT;

    public ServerData(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public ServerPackStatus getResourcePackStatus() {
        return packStatus;
    }

    public void setResourcePackStatus(ServerPackStatus packStatus) {
        this.packStatus = packStatus;
    }

    /** The player's choice for the server's resource pack. */
    public enum ServerPackStatus {
        ENABLED,
        DISABLED,
        PROMPT
    }
}
