/* Stand-in for the game's StreamEncoder: writes a value onto a buffer. */
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
    void encode(O buffer, T value);
}
