/* Stand-in for the game's ClientLoginPacketListener: the client side of the login protocol. */
package net.minecraft.network.protocol.login;

public interface ClientLoginPacketListener {
}
