/*
 * Turns an interpolated density into a bounded value blended by height. At or below y=-8 the input
 * is ignored and the base is 2.5. Between y=24 and y=104 the input passes through unchanged, and
 * at or above y=128 the value is fixed at 0.9375, with linear ramps in between. The blended value
 * is optionally cached, multiplied by 0.64, clamped to [-1, 1] and mapped by x/2 - x³/24, so
 * results stay within about ±0.4583. evalSingle and evalMulti run the same steps, and the cache is
 * wrapped in the constructor before any evaluation.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_25_final_density implements CompiledEntry {
    /**
     * Sampled one position at a time, and only where both height ramps are non-zero.
     */
    private DensityFunction interpolatedNoise;
    /**
     * Caches the height-blended value before the 0.64 scaling; null disables caching.
     */
    private IFastCacheLike cacheInterpolated;


    @Override
    public final double evalSingle(int xp, int yp, int zp, EvalType evalType) {
        return squeeze(xp, yp, zp, evalType);
    }

    private final double squeeze(int xp, int yp, int zp, EvalType evalType) {
        // The cubic rises steadily on [-1, 1]; 1.6 clamps to 1 and gives 0.5 - 1/24 ≈ 0.4583,
        // while 0.5 gives 0.25 - 0.125/24 ≈ 0.2448.
        double min = Math.min(Math.max(scaledDensity(xp, yp, zp, evalType), -1.0D), 1.0D);
        return min / 2.0D - min * (min * min) / 24.0D;
    }

    private final double scaledDensity(int xp, int yp, int zp, EvalType evalType) {
        // At y=-8 or below the cached value is 2.5, so this step gives 1.6, which the squeeze then
        // clamps to 1.
        return 0.64D * this.cachedDensity(xp, yp, zp, evalType);
    }

    private final double cachedDensity(int xp, int yp, int zp, EvalType evalType) {
        if (this.cacheInterpolated == null) {
            return shiftedDensity(xp, yp, zp, evalType);
        } else {
            double ret = this.cacheInterpolated.c2me$getCached(xp, yp, zp, evalType);
            // Raw bits equal to the fixed marker pattern count as a miss; any other value is
            // returned from the cache.
            if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
                return ret;
            }
            ret = shiftedDensity(xp, yp, zp, evalType);
            this.cacheInterpolated.c2me$cache(xp, yp, zp, evalType, ret);
            return ret;
        }
    }

    private final double shiftedDensity(int xp, int yp, int zp, EvalType evalType) {
        return 2.5D + yGatedTerm(xp, yp, zp, evalType);
    }

    private final double yGatedTerm(int xp, int yp, int zp, EvalType evalType) {
        double low = yGradientLow(xp, yp, zp, evalType);
        // Testing for zero skips the interpolated sample entirely at or below y=-8.
        return low == 0.0D ? 0.0D : low * lowOffset(xp, yp, zp, evalType);
    }

    private final double yGradientLow(int xp, int yp, int zp, EvalType evalType) {
        // Maps y linearly from -8..24 onto 0..1 and clamps outside that range; y=8 gives 0.5.
        return InvocationShim.invokeMathHelperClampedMap((double)yp, -8.0D, 24.0D, 0.0D, 1.0D);
    }

    private final double lowOffset(int xp, int yp, int zp, EvalType evalType) {
        // The -2.5 cancels the outer +2.5 where the low ramp is 1, leaving 0.9375 plus the high
        // term.
        return -2.5D + highOffset(xp, yp, zp, evalType);
    }

    private final double highOffset(int xp, int yp, int zp, EvalType evalType) {
        return 0.9375D + yGatedHighTerm(xp, yp, zp, evalType);
    }

    private final double yGatedHighTerm(int xp, int yp, int zp, EvalType evalType) {
        double high = yGradientHigh(xp, yp, zp, evalType);
        // At y=128 or above high is 0, so the chain yields 2.5 - 2.5 + 0.9375 = 0.9375 without
        // sampling.
        return high == 0.0D ? 0.0D : high * interpolatedOffset(xp, yp, zp, evalType);
    }

    private final double yGradientHigh(int xp, int yp, int zp, EvalType evalType) {
        // Reversed ramp: 1 at y=104 or below, 0 at y=128 or above; y=116 gives 0.5.
        return InvocationShim.invokeMathHelperClampedMap((double)yp, 104.0D, 128.0D, 1.0D, 0.0D);
    }

    private final double interpolatedOffset(int xp, int yp, int zp, EvalType evalType) {
        // The -0.9375 cancels the constant in highOffset, so with both ramps at 1, for example at
        // y=64, the blended value equals the sample exactly.
        return -0.9375D + sampleInterpolated(xp, yp, zp, evalType);
    }

    private final double sampleInterpolated(int xp, int yp, int zp, EvalType evalType) {
        // A new position object is built for each single-point sample.
        return InvocationShim.invokeDensityFunctionSample(this.interpolatedNoise, new NoisePosVanillaInterface(xp, yp, zp, evalType));
    }

    private final void fillShiftedDensity(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillYGatedTerm(out, xs, ys, zs, evalType, arrayCache);
        for (int i = 0, len = out.length; i < len; i++) {
            out[i] = 2.5D + out[i];
        }
    }

    private final void fillYGatedTerm(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillYGradientLow(out, xs, ys, zs, evalType, arrayCache);
        for (int i = 0, len = out.length; i < len; i++) {
            double low = out[i];
            // Only the low ramp is computed as a batch; each non-zero entry falls back to the
            // scalar lowOffset, so the interpolated function is still sampled one point at a time.
            out[i] = low == 0.0D ? 0.0D : low * lowOffset(xs[i], ys[i], zs[i], evalType);
        }
    }

    private final void fillYGradientLow(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0, len = out.length; i < len; i++) {
            out[i] = InvocationShim.invokeMathHelperClampedMap((double)ys[i], -8.0D, 24.0D, 0.0D, 1.0D);
        }
    }

    /**
     * Gives the cache a delegate that computes the height-blended value with this object's
     * methods; the returned instance replaces the field.
     */
    private final void wrapCacheInterpolated() {
        if (this.cacheInterpolated == null) return;
        final DensityFunction wrapped = (DensityFunction) new SubCompiledDensityFunction(
                this::shiftedDensity,
                this::fillShiftedDensity,
                (DensityFunction) this.cacheInterpolated
        );
        this.cacheInterpolated = this.cacheInterpolated.c2me$withDelegate(wrapped);
    }

    @Override
    public final void evalMulti(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSqueeze(out, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillSqueeze(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillScaledDensity(out, xs, ys, zs, evalType, arrayCache);
        for (int i = 0, len = out.length; i < len; i++) {
            double min = Math.min(Math.max(out[i], -1.0D), 1.0D);
            out[i] = min / 2.0D - min * (min * min) / 24.0D;
        }
    }

    private final void fillScaledDensity(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCachedDensity(out, xs, ys, zs, evalType, arrayCache);
        for (int i = 0, len = out.length; i < len; i++) {
            out[i] = 0.64D * out[i];
        }
    }

    private final void fillCachedDensity(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cacheInterpolated == null) {
            this.fillShiftedDensity(out, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true batch lookup means out already holds every blended value; otherwise all are
        // recomputed and stored together.
        if (this.cacheInterpolated.c2me$getCached(out, xs, ys, zs, evalType)) {
            return;
        }
        this.fillShiftedDensity(out, xs, ys, zs, evalType, arrayCache);
        this.cacheInterpolated.c2me$cache(out, xs, ys, zs, evalType);
    }

    /**
     * Index 0 is the interpolated function and index 1 the cache or null; wrapping must follow the
     * field assignments.
     */
    public DfcCompiled_25_final_density(Object[] args) {
        this.interpolatedNoise = (DensityFunction) args[0];
        this.cacheInterpolated = (IFastCacheLike) args[1];
        this.wrapCacheInterpolated();
    }

    public final Object[] getArgs() {
        return new Object[]{this.interpolatedNoise, this.cacheInterpolated};
    }

    @Override
    public final CompiledEntry newInstance(Object[] capturedArguments) {
        return new DfcCompiled_25_final_density(capturedArguments);
    }
}
