/* Stand-in for the density compiler's InvocationShim: the game calls a compiled class makes (noise, interpolation, density functions). */
package com.ishland.c2me.opts.dfc.common.gen.jvm;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class InvocationShim {
    private InvocationShim() {
    }

    public static double invokeDensityFunctionNoiseSample(DensityFunction.NoiseHolder noise, double x, double y, double z) {
        return noise.sample(x, y, z);
    }

    /** Linear interpolation from start (delta 0) to end (delta 1). */
    public static float invokeMathHelperLerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** Maps value from [fromStart, fromEnd] onto [toStart, toEnd], holding the ends outside that range. */
    public static double invokeMathHelperClampedMap(double value, double fromStart, double fromEnd, double toStart, double toEnd) {
        double delta = (value - fromStart) / (fromEnd - fromStart);
        if (delta < 0.0D) {
            delta = 0.0D;
        } else if (delta > 1.0D) {
            delta = 1.0D;
        }
        return toStart + delta * (toEnd - toStart);
    }

    public static double invokeDensityFunctionSample(DensityFunction function, DensityFunction.Point point) {
        return function.sample(point);
    }

    public static void invokeDensityFunctionFill(DensityFunction function, double[] res, DensityFunction.PointBatch points) {
        function.fill(res, points);
    }
}
