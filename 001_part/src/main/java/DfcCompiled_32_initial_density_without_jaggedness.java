/*
 * Computes a density value for each block position. The value is built from constants, two
 * gradients that depend only on y, and a sample of endIslands, which goes through a cache when one
 * is given. evalSingle walks the private chain down to evalCached2d, which checks the cache before
 * sampling. evalMulti fills res top-down in place, but still resolves each point's lower chain
 * through the single-point methods. The constructor runs wrapCacheDelegate so that cache misses
 * fall back to evalSampled and fillSampled.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_32_initial_density_without_jaggedness implements CompiledEntry {
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return evalOffsetTop(x, y, z, evalType);
    }

    /**
     * When both gradients are 1 the constants cancel: -0.234375 + 0.234375 - 23.4375 + 23.4375 -
     * 0.703125 leaves the cached value minus 0.703125, so a cached 0.5 yields -0.203125.
     */
    private final double evalOffsetTop(int x, int y, int z, EvalType evalType) {
        return -0.234375 + evalTopScaled(x, y, z, evalType);
    }

    private final double evalTopScaled(int x, int y, int z, EvalType evalType) {
        double topGradient = topGradient(x, y, z, evalType);
        // A top gradient of exactly 0 skips the cache lookup and the sample below, and
        // evalOffsetTop then returns -0.234375.
        if (topGradient == 0.0) {
            return 0.0;
        }

        return topGradient * evalBottomOffset(x, y, z, evalType);
    }

    private final double topGradient(int x, int y, int z, EvalType evalType) {
        // Only y feeds this gradient; x, z and evalType are ignored here, as they are in
        // bottomGradient.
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
        // With a zero bottom gradient, evalBottomLevel yields -23.4375 and evalBottomOffset yields
        // -23.203125, which evalTopScaled then scales by the top gradient.
        if (bottomGradient == 0.0) {
            return 0.0;
        }

        return bottomGradient * evalBottomShift(x, y, z, evalType);
    }

    private final double bottomGradient(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 56.0, 312.0, 1.0, 0.0);
    }

    private final double evalBottomShift(int x, int y, int z, EvalType evalType) {
        return 23.4375 + evalCachedOffset(x, y, z, evalType);
    }

    private final double evalCachedOffset(int x, int y, int z, EvalType evalType) {
        return -0.703125 + evalCached2d(x, y, z, evalType);
    }

    private final double evalCached2d(int x, int y, int z, EvalType evalType) {
        // With no cache, every call samples endIslands afresh.
        if (cache == null) {
            return evalSampled(x, y, z, evalType);
        }
        double d = cache.c2me$getCached(x, y, z, evalType);
        // raw bits of the cache-miss marker value
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        // Any value other than the marker counts as a hit and is returned above; on a miss the
        // fresh sample is stored, so a later call at the same position hits.
        double eval = evalSampled(x, y, z, evalType);
        cache.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double evalSampled(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(endIslands, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final void fillSampled(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A single-point request samples directly instead of going through the fill path.
        if (res.length == 1) {
            res[0] = InvocationShim.invokeDensityFunctionSample(endIslands, new NoisePosVanillaInterface(xs[0], ys[0], zs[0], evalType));
        } else {
            InvocationShim.invokeDensityFunctionFill(endIslands, res, new EachApplierVanillaInterface(xs, ys, zs, evalType, arrayCache));
        }
    }

    private final void wrapCacheDelegate() {
        // The field is read into a local so that the null check and the wrap see the same
        // reference.
        IFastCacheLike cache = this.cache;
        if (cache == null) {
            return;
        }

        // The wrapper holds evalSampled and fillSampled along with the original cache, and the
        // returned object replaces the cache field used by evalCached2d.
        this.cache = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalSampled, this::fillSampled, (DensityFunction) this.cache));
    }

    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiOffsetTop(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void evalMultiOffsetTop(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiTopScaled(res, xs, ys, zs, evalType, arrayCache);
        // This runs after evalMultiTopScaled has overwritten res, so the offset applies to the
        // finished product, matching evalOffsetTop.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.234375 + res[loopIdx];
        }
    }

    private final void evalMultiTopScaled(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // res first holds each point's top gradient; the loop then replaces it with gradient times
        // evalBottomOffset, so the cache lookup happens one point at a time and only where the
        // gradient is nonzero.
        fillTopGradient(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * evalBottomOffset(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void fillTopGradient(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], 4.0, 32.0, 0.0, 1.0);
        }
    }

    private DensityFunction endIslands;

    private IFastCacheLike cache;

    public DfcCompiled_32_initial_density_without_jaggedness(Object[] args) {
        // Argument order must match getArgs: endIslands at index 0, cache at index 1.
        this.endIslands = (DensityFunction) args[0];
        this.cache = (IFastCacheLike) args[1];
        // This runs last, after both fields are set, so the wrapper is built around the cache that
        // was passed in.
        wrapCacheDelegate();
    }

    @Override
    public final Object[] getArgs() {
        // Returns the cache field as it stands after wrapCacheDelegate, which is the wrapped
        // object rather than args[1].
        return new Object[]{
                endIslands,
                cache,
        };
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_32_initial_density_without_jaggedness(args);
    }
}
