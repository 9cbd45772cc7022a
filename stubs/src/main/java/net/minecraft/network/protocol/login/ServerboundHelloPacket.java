/* Stand-in for the game's ServerboundHelloPacket: the first login packet, naming the player. */
package net.minecraft.network.protocol.login;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;

public record ServerboundHelloPacket(String name, UUID profileId) implements Packet {
    @Override
    public void write(ByteBuf buf) {
        buf.writeByte(0);
        Packet.writeUtf(buf, name);
        buf.writeLong(profileId.getMostSignificantBits());
        buf.writeLong(profileId.getLeastSignificantBits());
    }
}
