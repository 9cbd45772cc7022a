/* Stand-in for the game's StreamMemberEncoder: an encoder written as a method of the value (value first, then buffer). */
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buffer);
}
