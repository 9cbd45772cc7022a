/* Stand-in for the game's BlockPos: the integer position of a block in a level. */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /** The block that holds the point (x, y, z). */
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
