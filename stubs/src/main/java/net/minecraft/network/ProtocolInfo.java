/* Stand-in for the game's ProtocolInfo: one protocol (its id) in one direction. */
package net.minecraft.network;

import net.minecraft.network.protocol.PacketFlow;

public record ProtocolInfo(String id, PacketFlow flow) {
}
