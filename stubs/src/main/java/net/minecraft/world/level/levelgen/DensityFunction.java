/* Stand-in for the game's DensityFunction: a value at each block position, sampled one point or a batch at a time. */
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
    double sample(Point point);

    default void fill(double[] res, PointBatch points) {
        for (int i = 0; i < res.length; i++) {
            res[i] = sample(points.point(i));
        }
    }

    /** A block position. */
    interface Point {
        int x();

        int y();

        int z();
    }

    /** The positions of a batch, one per entry of the array being filled. */
    interface PointBatch {
        Point point(int index);
    }

    /**
     * A seeded noise: values in [-1, 1] at the lattice points, blended smoothly between them, so equal
     * seeds and coordinates always give equal values.
     */
    final class NoiseHolder {
        private final long seed;

        public NoiseHolder(long seed) {
            this.seed = seed;
        }

        public double sample(double x, double y, double z) {
            double fx = Math.floor(x);
            double fy = Math.floor(y);
            double fz = Math.floor(z);
            long ix = (long) fx;
            long iy = (long) fy;
            long iz = (long) fz;
            double tx = fade(x - fx);
            double ty = fade(y - fy);
            double tz = fade(z - fz);
            double x00 = lerp(tx, lattice(ix, iy, iz), lattice(ix + 1, iy, iz));
            double x10 = lerp(tx, lattice(ix, iy + 1, iz), lattice(ix + 1, iy + 1, iz));
            double x01 = lerp(tx, lattice(ix, iy, iz + 1), lattice(ix + 1, iy, iz + 1));
            double x11 = lerp(tx, lattice(ix, iy + 1, iz + 1), lattice(ix + 1, iy + 1, iz + 1));
            return lerp(tz, lerp(ty, x00, x10), lerp(ty, x01, x11));
        }

        private double lattice(long x, long y, long z) {
            long h = this.seed;
            h = mix(h ^ x * 0x9E3779B97F4A7C15L);
            h = mix(h ^ y * 0xC2B2AE3D27D4EB4FL);
            h = mix(h ^ z * 0x165667B19E3779F9L);
            return (h >>> 11) * 0x1.0p-52 - 1.0D;
        }

        private static long mix(long h) {
            h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
            h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
            return h ^ (h >>> 31);
        }

        private static double fade(double t) {
            return t * t * (3.0D - 2.0D * t);
        }

        private static double lerp(double t, double a, double b) {
            return a + t * (b - a);
        }
    }
}
