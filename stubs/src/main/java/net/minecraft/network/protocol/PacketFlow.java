/* Stand-in for the game's PacketFlow: the direction packets travel in. */
package net.minecraft.network.protocol;

public enum PacketFlow {
    SERVERBOUND,
    CLIENTBOUND
}
