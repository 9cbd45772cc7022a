/*
 * Computes a final density per position. A base value is built from two y-only gradients and the
 * sum of endIslands and interpolatedNoise samples, then cached, scaled by 0.64, clamped to [-1, 1]
 * and squeezed by v/2 - v³/24. evalSingle works top-down one position at a time. evalMulti fills
 * res in place, taking it from the cache in bulk or from fillBase, then scales and squeezes each
 * entry. wrapCacheDelegate, run in the constructor, hands evalBase and fillBase to the cache as
 * its fallback, so the cache holds values before scaling.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_33_final_density implements CompiledEntry {
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return evalSqueezed(x, y, z, evalType);
    }

    private final double evalSqueezed(int x, int y, int z, EvalType evalType) {
        // Clamping keeps v in [-1, 1]. For example, a cached 1.0 scales to 0.64 and squeezes to
        // 0.32 - 0.262144/24 ≈ 0.309077, and any scaled value at or above 1 gives 0.5 - 1/24 ≈
        // 0.458333.
        double v = Math.min(Math.max(evalScaledCached(x, y, z, evalType), -1.0), 1.0);
        return v / 2.0 - v * (v * v) / 24.0;
    }

    private final double evalScaledCached(int x, int y, int z, EvalType evalType) {
        return 0.64 * evalCachedInterpolated(x, y, z, evalType);
    }

    private final double evalCachedInterpolated(int x, int y, int z, EvalType evalType) {
        // With no cache, every call recomputes the base value.
        if (cache == null) {
            return evalBase(x, y, z, evalType);
        }
        double d = cache.c2me$getCached(x, y, z, evalType);
        // raw bits of the cache-miss marker value
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        // On a miss the computed base is stored before it is returned, so a repeat call at the
        // same position is served from the cache.
        double eval = evalBase(x, y, z, evalType);
        cache.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double evalBase(int x, int y, int z, EvalType evalType) {
        // When both gradients are 1 the constants cancel, -0.234375 + 0.234375 - 23.4375 +
        // 23.4375, leaving endIslands + interpolatedNoise.
        return -0.234375 + evalTopScaled(x, y, z, evalType);
    }

    private final double evalTopScaled(int x, int y, int z, EvalType evalType) {
        double topGradient = topGradient(x, y, z, evalType);
        // A zero top gradient skips both noise samples and leaves a base of -0.234375.
        if (topGradient == 0.0) {
            return 0.0;
        }

        return topGradient * evalBottomOffset(x, y, z, evalType);
    }

    private final double topGradient(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 4.0, 32.0, 0.0, 1.0);
    }

    private final double evalBottomOffset(int x, int y, int z, EvalType evalType) {
        return 0.234375 + evalBottomLevel(x, y, z, evalType);
    }

    private final double evalBottomLevel(int x, int y, int z, EvalType evalType) {
        return -23.4375 + evalBottomScaled(x, y, z, evalType);
    }

    private final double evalBottomScaled(int x, int y, int z, EvalType evalType) {
        double bottomGradient = bottomGradient(x, y, z, evalType);
        // With a zero bottom gradient both samples are skipped, and evalBottomOffset yields
        // -23.4375 + 0.234375 = -23.203125.
        if (bottomGradient == 0.0) {
            return 0.0;
        }

        return bottomGradient * evalBottomShift(x, y, z, evalType);
    }

    private final double bottomGradient(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 56.0, 312.0, 1.0, 0.0);
    }

    private final double evalBottomShift(int x, int y, int z, EvalType evalType) {
        return 23.4375 + evalSum(x, y, z, evalType);
    }

    private final double evalSum(int x, int y, int z, EvalType evalType) {
        // Both functions are sampled at the same position on every call; neither is cached
        // separately here.
        return evalEndIslands(x, y, z, evalType) + evalInterpolatedNoise(x, y, z, evalType);
    }

    private final double evalEndIslands(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(endIslands, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final double evalInterpolatedNoise(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(interpolatedNoise, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final void fillBase(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // fillTopScaled overwrites res before the offset loop runs, so these two steps must stay
        // in this order.
        fillTopScaled(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.234375 + res[loopIdx];
        }
    }

    private final void fillTopScaled(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillTopGradient(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // Each nonzero gradient is multiplied by a per-point evalBottomOffset, so the noise is
            // sampled one position at a time even on this array path.
            res[loopIdx] = d == 0.0 ? 0.0 : d * evalBottomOffset(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void fillTopGradient(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], 4.0, 32.0, 0.0, 1.0);
        }
    }

    private final void wrapCacheDelegate() {
        IFastCacheLike cache = this.cache;
        if (cache == null) {
            return;
        }

        // The fallback is the unscaled base, so cached entries come before the 0.64 scale and the
        // squeeze; evalScaledCached and fillScaled apply those afterwards.
        this.cache = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalBase, this::fillBase, (DensityFunction) this.cache));
    }

    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSqueezed(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillSqueezed(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scaling must finish before the squeeze loop, because both loops read and write res in
        // place.
        fillScaled(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double v = Math.min(Math.max(res[loopIdx], -1.0), 1.0);
            res[loopIdx] = v / 2.0 - v * (v * v) / 24.0;
        }
    }

    private final void fillScaled(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCachedInterpolated(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.64 * res[loopIdx];
        }
    }

    private final void fillCachedInterpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache == null) {
            fillBase(res, xs, ys, zs, evalType, arrayCache);
        } else {
            // The bulk lookup reports whether it filled res; only when it did not is the whole
            // array recomputed by fillBase and then stored in one call.
            if (!cache.c2me$getCached(res, xs, ys, zs, evalType)) {
                fillBase(res, xs, ys, zs, evalType, arrayCache);
                cache.c2me$cache(res, xs, ys, zs, evalType);
            }
        }
    }

    private DensityFunction endIslands;

    private DensityFunction interpolatedNoise;

    private IFastCacheLike cache;

    public DfcCompiled_33_final_density(Object[] args) {
        // Indices must match the order returned by getArgs: endIslands, interpolatedNoise, then
        // cache.
        this.endIslands = (DensityFunction) args[0];
        this.interpolatedNoise = (DensityFunction) args[1];
        this.cache = (IFastCacheLike) args[2];
        // This runs after all three fields are set, so the wrapper is built around the cache that
        // was passed in.
        wrapCacheDelegate();
    }

    @Override
    public final Object[] getArgs() {
        // Returns the cache as left by wrapCacheDelegate, which is the wrapped object rather than
        // args[2].
        return new Object[]{
                endIslands,
                interpolatedNoise,
                cache,
        };
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_33_final_density(args);
    }
}
