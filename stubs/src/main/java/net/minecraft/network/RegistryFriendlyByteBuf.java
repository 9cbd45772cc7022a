/* Stand-in for the game's RegistryFriendlyByteBuf: the FriendlyByteBuf that play payloads are encoded on. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
