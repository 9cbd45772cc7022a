/* Stand-in for the game's Commands: the kind of server a command tree is built for. */
package net.minecraft.commands;

public class Commands {
    public enum CommandSelection {
        ALL,
        DEDICATED,
        INTEGRATED
    }
}
