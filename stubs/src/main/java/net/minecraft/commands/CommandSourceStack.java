/* Stand-in for the game's CommandSourceStack: the source of a server-side command. */
package net.minecraft.commands;

public class CommandSourceStack {
}
