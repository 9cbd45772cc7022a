/* Stand-in for the game's FriendlyByteBuf: the game's wire encodings (VarInt, length-prefixed UTF-8, enum ordinal, ids, collections) on a Netty ByteBuf. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.codec.StreamDecoder;
import net.minecraft.network.codec.StreamEncoder;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    /** 7 bits a byte, low groups first, the high bit set on every byte but the last; at most 5 bytes. */
    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }

    /** The UTF-8 bytes after their length as a VarInt; a text over maxLength chars (or its bytes over 3 × maxLength) is refused. */
    public FriendlyByteBuf writeUtf(String value, int maxLength) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength * 3) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength * 3 + ")");
        }
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String readUtf(int maxLength) {
        int length = readVarInt();
        if (length < 0 || length > maxLength * 3) {
            throw new IllegalStateException("Invalid string length " + length + " (max " + maxLength * 3 + " bytes)");
        }
        if (length > source.readableBytes()) {
            throw new IllegalStateException("String length " + length + " exceeds the " + source.readableBytes() + " readable bytes");
        }
        String value = source.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (value.length() > maxLength) {
            throw new IllegalStateException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        }
        return value;
    }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
        return writeUtf(id.toString(), 32767);
    }

    public ResourceLocation readResourceLocation() {
        return ResourceLocation.parse(readUtf(32767));
    }

    public FriendlyByteBuf writeEnum(Enum<?> value) {
        return writeVarInt(value.ordinal());
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return type.getEnumConstants()[readVarInt()];
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public FriendlyByteBuf writeLong(long value) {
        source.writeLong(value);
        return this;
    }

    public long readLong() {
        return source.readLong();
    }

    /** The count as a VarInt, then each element. */
    public <T> void writeCollection(Collection<T> collection, StreamEncoder<? super FriendlyByteBuf, T> elementWriter) {
        writeVarInt(collection.size());
        for (T element : collection) {
            elementWriter.encode(this, element);
        }
    }

    /** Reads what writeCollection wrote; the list grows as elements are read, not from the count on the wire. */
    public <T> List<T> readList(StreamDecoder<? super FriendlyByteBuf, T> elementReader) {
        int count = readVarInt();
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(elementReader.decode(this));
        }
        return list;
    }
}
