/* Stand-in for the game's ServerPackManager: only its prompt status for server resource packs. */
package net.minecraft.client.resources.server;

public class ServerPackManager {
    public enum PackPromptStatus {
        ALLOWED,
        DECLINED,
        PENDING
    }
}
