/* Stand-in for the game's Packet: one protocol message, written to a Netty buffer in the stand-in's plain form. */
package net.minecraft.network.protocol;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** A packet writes its id byte and its fields, strings as an unsigned short length and UTF-8 bytes. */
@FunctionalInterface
public interface Packet {
    void write(ByteBuf buf);

    static void writeUtf(ByteBuf buf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeShort(bytes.length);
        buf.writeBytes(bytes);
    }
}
