/*
 * Computes one density value per position. If clamped height, a flood noise and two spline outputs
 * all fall inside fixed bands, the result is exactly 1.0; otherwise it is a noise sample at (x,
 * 0.67·y, z). Each intermediate value has a scalar method used by evalSingle and a fill method
 * used by evalMulti, which works on coordinate arrays with scratch arrays from ArrayCache. Nine
 * optional caches sit at shared points of the chain, and a null cache means recomputing on every
 * call. The constructor reads all state from an args array, then points each present cache back at
 * this object's methods for misses.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Instances hold no per-call state: apart from the caches, every field is only read after
 * construction. Each cache is swapped once for its rewired form in the constructor.
 */
public final class DfcCompiled_1_fluid_level_floodedness implements CompiledEntry {

    /**
     * Field order matches the args indices used by the constructor and by getArgs, so index i
     * always refers to the same slot in both.
     */
    private NoiseHolder noiseA;
    private NoiseHolder noiseB;
    /**
     * Each IFastCacheLike field may be null, and every reader checks for null before using it.
     * cacheNoiseSum and cacheNoiseSum2 are read both by the flood noise and by the noiseD and
     * noiseE chains, so one cached value serves several consumers.
     */
    private IFastCacheLike cacheScaledNoise;
    private IFastCacheLike cacheNoiseSum;
    private NoiseHolder noiseC;
    private IFastCacheLike cacheScaledNoiseB;
    private IFastCacheLike cacheNoiseSum2;
    private IFastCacheLike cacheFlood;
    /**
     * Location and value arrays come in pairs per spline. The values act as the slope at each
     * location in the segment blend, and the fixed outputs at each location are written into the
     * switch cases of spline1 and spline2 instead of being stored here.
     */
    private float[] splineLocations1;
    private float[] splineValues1;
    private NoiseHolder noiseD;
    private IFastCacheLike cacheSpline1;
    private float[] splineLocations2;
    private float[] splineValues2;
    private NoiseHolder noiseE;
    private IFastCacheLike cacheNoise2Z;
    private IFastCacheLike cacheSpline2;
    private IFastCacheLike cacheRange;
    private NoiseHolder noiseF;

    /**
     * The single-position entry point has the same chain as evalMulti, so both must yield equal
     * numbers for the same coordinates.
     */
    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return rangeFlood(x, y, z, evalType);
    }

    /**
     * cachedRange can only hold 0.0 or 1.0, because every branch below it returns one of those.
     * The [0.9, 1.1) test therefore selects exactly the 1.0 case; for example 1.0 gives 1.0, while
     * 0.0 falls through to the noiseF sample.
     */
    private final double rangeFlood(int x, int y, int z, EvalType evalType) {
        double inputValue = cachedRange(x, y, z, evalType);
        return inputValue >= 0.9 && inputValue < 1.1 ? 1.0d : noiseFToSample(x, y, z, evalType);
    }

    /**
     * The cached entry is the whole banded chain (rangeInner), not the final result, so the noiseF
     * fallback is recomputed on every call even when this cache hits.
     */
    private final double cachedRange(int x, int y, int z, EvalType evalType) {
        if (cacheRange == null) {
            return rangeInner(x, y, z, evalType);
        } else {
            double cached = cacheRange.c2me$getCached(x, y, z, evalType);
            // this bit pattern marks a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                // On a miss, the value is computed and stored before it is returned, so the next
                // call at the same key takes the hit branch.
                double eval = rangeInner(x, y, z, evalType);
                cacheRange.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * This is the first band of the chain. The clamped y must lie in [32, 72), so y = 50 continues
     * to the flood check, while y = 72 or y = 10 gives 0.0 without sampling any noise.
     */
    private final double rangeInner(int x, int y, int z, EvalType evalType) {
        double inputValue = clampY(x, y, z, evalType);
        return inputValue >= 32.0 && inputValue < 72.0 ? rangeNear(x, y, z, evalType) : 0.0;
    }

    /**
     * The source and target ranges are identical, so y is only limited to [-4064, 4062] and not
     * rescaled. x, z and evalType do not affect the result.
     */
    private final double clampY(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, -4064.0, 4062.0, -4064.0, 4062.0);
    }

    /**
     * This is the second band: the absolute flood noise must be below 0.2, so -0.15 passes and
     * 0.25 or -0.25 gives 0.0.
     */
    private final double rangeNear(int x, int y, int z, EvalType evalType) {
        double inputValue = absFlood(x, y, z, evalType);
        return inputValue >= 0.0 && inputValue < 0.2 ? rangeNearSpline(x, y, z, evalType) : 0.0;
    }

    private final double absFlood(int x, int y, int z, EvalType evalType) {
        return Math.abs(cachedFlood(x, y, z, evalType));
    }

    /**
     * This is the same miss protocol as cachedRange. A null cache means floodNoise, and with it
     * both offset sums, is sampled again on every call.
     */
    private final double cachedFlood(int x, int y, int z, EvalType evalType) {
        if (cacheFlood == null) {
            return floodNoise(x, y, z, evalType);
        } else {
            double cached = cacheFlood.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = floodNoise(x, y, z, evalType);
                cacheFlood.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * noiseA is sampled at a domain-warped point: the quarter-scaled x and z each get their own
     * noise offset added, and the vertical input is always 0.0.
     */
    private final double floodNoise(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseA, sumXY(x, y, z, evalType), 0.0d, sumZ(x, y, z, evalType));
    }

    /**
     * Example: x = 8 gives 2.0 plus the cached offset, so an offset of 0.5 yields 2.5. noiseE
     * reuses this exact sum.
     */
    private final double sumXY(int x, int y, int z, EvalType evalType) {
        return scaledX(x, y, z, evalType) + cachedNoiseSum(x, y, z, evalType);
    }

    private final double scaledX(int x, int y, int z, EvalType evalType) {
        return 0.25D * coordX(x, y, z, evalType);
    }

    private final double coordX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    /**
     * cacheNoiseSum wraps cachedNoise2d, which may be cached again by cacheScaledNoise. A hit here
     * therefore skips both layers, and a miss may still hit the inner one.
     */
    private final double cachedNoiseSum(int x, int y, int z, EvalType evalType) {
        if (cacheNoiseSum == null) {
            return cachedNoise2d(x, y, z, evalType);
        } else {
            double cached = cacheNoiseSum.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = cachedNoise2d(x, y, z, evalType);
                cacheNoiseSum.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double cachedNoise2d(int x, int y, int z, EvalType evalType) {
        if (cacheScaledNoise == null) {
            return scaledNoise(x, y, z, evalType);
        } else {
            double cached = cacheScaledNoise.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = scaledNoise(x, y, z, evalType);
                cacheScaledNoise.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * The noiseB sample is multiplied by 4, so a raw sample of 0.1 shifts the warped x by 0.4.
     */
    private final double scaledNoise(int x, int y, int z, EvalType evalType) {
        return 4.0D * noiseZ(x, y, z, evalType);
    }

    /**
     * noiseB is read on the quarter-scaled x/z plane with y fixed at 0.0, so the offset is the
     * same for every height in a column.
     */
    private final double noiseZ(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseB, scaledX(x, y, z, evalType), 0.0d, scaledZ(x, y, z, evalType));
    }

    private final double scaledZ(int x, int y, int z, EvalType evalType) {
        return 0.25D * coordZ(x, y, z, evalType);
    }

    private final double coordZ(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * This is the batch form of scaledNoise. It fills res with noise samples, then scales each
     * entry by 4 in place.
     */
    private final void fillScaledNoise(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillNoise(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.0D * res[loopIdx];
        }
    }

    /**
     * x goes into res and z into a scratch array, and the loop then overwrites each res entry with
     * the sample taken at that pair. This ordering means res needs no second scratch array.
     */
    private final void fillNoise(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillScaledX(res, xs, ys, zs, evalType, arrayCache);
        fillScaledZ(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseB, res[loopIdx], 0.0d, res1[loopIdx]);
        }
        // The scratch array is returned to the cache for reuse, so it must not be read after this
        // line.
        arrayCache.recycle(res1);
    }

    /**
     * This is the batch form of scaledX and scaledZ: raw coordinates are copied in, then
     * multiplied by 0.25 in place. For example, xs = {4, -8} gives {1.0, -2.0}.
     */
    private final void fillScaledX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordX(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.25D * res[loopIdx];
        }
    }

    private final void fillCoordX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = xs[loopIdx];
        }
    }

    private final void fillScaledZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordZ(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.25D * res[loopIdx];
        }
    }

    private final void fillCoordZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = zs[loopIdx];
        }
    }

    // Replaces the cache's delegate with the compiled single and multi evaluators
    private final void wrapCacheScaledNoise() {
        // An absent cache is left as null, so the readers keep taking their uncached branch.
        if (cacheScaledNoise == null) {
            return;
        }
        // The rewired cache gets both the scalar evaluator and the batch evaluator, plus the
        // previous cache instance cast to DensityFunction. The field then refers to the returned
        // instance, so later reads see the rewired cache.
        cacheScaledNoise = cacheScaledNoise.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> scaledNoise(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillScaledNoise(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheScaledNoise));
    }

    /**
     * This is the batch counterpart of cachedNoise2d. The array getCached returns true only when
     * it has already filled res, in which case nothing is computed.
     */
    private final void fillCachedScaledNoise(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cacheScaledNoise == null) {
            fillScaledNoise(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else {
            if (cacheScaledNoise.c2me$getCached(res, xs, ys, zs, evalType)) return;
            fillScaledNoise(res, xs, ys, zs, evalType, arrayCache);
            // After a batch miss, res holds freshly computed values, and they are handed to the
            // cache only after the fill has finished.
            cacheScaledNoise.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }
    }

    private final void wrapCacheNoiseSum() {
        if (cacheNoiseSum == null) {
            return;
        }
        // The scalar delegate goes through cachedNoise2d, and the batch delegate through
        // fillCachedScaledNoise, so a miss here can still be served from cacheScaledNoise.
        cacheNoiseSum = cacheNoiseSum.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> cachedNoise2d(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillCachedScaledNoise(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheNoiseSum));
    }

    /**
     * This mirrors sumXY for the z axis, using the second offset chain. Example: z = -12 gives
     * -3.0 plus that offset.
     */
    private final double sumZ(int x, int y, int z, EvalType evalType) {
        return scaledZ(x, y, z, evalType) + cachedNoiseSum2(x, y, z, evalType);
    }

    /**
     * The miss protocol is identical to cachedNoiseSum, but it wraps the noiseC chain.
     */
    private final double cachedNoiseSum2(int x, int y, int z, EvalType evalType) {
        if (cacheNoiseSum2 == null) {
            return cachedNoise2dB(x, y, z, evalType);
        } else {
            double cached = cacheNoiseSum2.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = cachedNoise2dB(x, y, z, evalType);
                cacheNoiseSum2.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double cachedNoise2dB(int x, int y, int z, EvalType evalType) {
        if (cacheScaledNoiseB == null) {
            return scaledNoiseB(x, y, z, evalType);
        } else {
            double cached = cacheScaledNoiseB.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = scaledNoiseB(x, y, z, evalType);
                cacheScaledNoiseB.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double scaledNoiseB(int x, int y, int z, EvalType evalType) {
        return 4.0D * noiseC(x, y, z, evalType);
    }

    /**
     * Unlike noiseB, the inputs go in swapped slots: scaled z is passed first, scaled x second,
     * and 0.0 last.
     */
    private final double noiseC(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseC, scaledZ(x, y, z, evalType), scaledX(x, y, z, evalType), 0.0d);
    }

    private final void fillScaledNoiseB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillNoiseC(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.0D * res[loopIdx];
        }
    }

    /**
     * This keeps the same swapped order as noiseC, with scaled z in res and scaled x in the
     * scratch array, so batch and scalar results agree.
     */
    private final void fillNoiseC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillScaledZ(res, xs, ys, zs, evalType, arrayCache);
        fillScaledX(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseC, res[loopIdx], res1[loopIdx], 0.0d);
        }
        arrayCache.recycle(res1);
    }

    private final void wrapCacheScaledNoiseB() {
        if (cacheScaledNoiseB == null) {
            return;
        }
        // The scalar and batch delegates both bypass this cache's own read path, which prevents a
        // miss from recursing back into the same cache.
        cacheScaledNoiseB = cacheScaledNoiseB.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> scaledNoiseB(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillScaledNoiseB(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheScaledNoiseB));
    }

    private final void fillCachedNoise2dB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cacheScaledNoiseB == null) {
            fillScaledNoiseB(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else {
            if (cacheScaledNoiseB.c2me$getCached(res, xs, ys, zs, evalType)) return;
            fillScaledNoiseB(res, xs, ys, zs, evalType, arrayCache);
            cacheScaledNoiseB.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }
    }

    private final void wrapCacheNoiseSum2() {
        if (cacheNoiseSum2 == null) {
            return;
        }
        // As with wrapCacheNoiseSum, a miss falls through to the inner cacheScaledNoiseB before
        // any noise is sampled.
        cacheNoiseSum2 = cacheNoiseSum2.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> cachedNoise2dB(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillCachedNoise2dB(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheNoiseSum2));
    }

    /**
     * This is the batch floodNoise. The warped x goes into res and the warped z into a scratch
     * array, and each pair is then sampled with noiseA.
     */
    private final void fillFloodNoise(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillSumXY(res, xs, ys, zs, evalType, arrayCache);
        fillSumZ(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseA, res[loopIdx], 0.0d, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * res and the scratch array are filled independently and then added element by element, so
     * each array must have res.length entries.
     */
    private final void fillSumXY(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillScaledX(res, xs, ys, zs, evalType, arrayCache);
        fillCachedNoiseSum(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void fillCachedNoiseSum(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cacheNoiseSum == null) {
            fillCachedScaledNoise(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else {
            // A batch hit fills res completely and returns. On a miss, the fill below goes through
            // fillCachedScaledNoise, so the inner cache is still consulted.
            if (cacheNoiseSum.c2me$getCached(res, xs, ys, zs, evalType)) return;
            fillCachedScaledNoise(res, xs, ys, zs, evalType, arrayCache);
            cacheNoiseSum.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }
    }

    /**
     * This is the batch form of sumZ, with the same layout as fillSumXY.
     */
    private final void fillSumZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillScaledZ(res, xs, ys, zs, evalType, arrayCache);
        fillCachedNoiseSum2(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void fillCachedNoiseSum2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cacheNoiseSum2 == null) {
            fillCachedNoise2dB(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else {
            if (cacheNoiseSum2.c2me$getCached(res, xs, ys, zs, evalType)) return;
            fillCachedNoise2dB(res, xs, ys, zs, evalType, arrayCache);
            cacheNoiseSum2.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }
    }

    /**
     * The scalar and batch flood evaluators both go through fillSumXY and fillSumZ, so they share
     * the offset caches with the noiseE chain.
     */
    private final void wrapCacheFlood() {
        if (cacheFlood == null) {
            return;
        }
        cacheFlood = cacheFlood.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> floodNoise(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillFloodNoise(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheFlood));
    }

    /**
     * This is the third band. The spline result minus 0.9 must be at least -0.17, so spline1 must
     * reach at least 0.73. Its value at the last location, 0.68, gives -0.22 and fails; values
     * above 0.68 come only from the blend between locations or from samples outside the locations.
     */
    private final double rangeNearSpline(int x, int y, int z, EvalType evalType) {
        double inputValue = cachedSpline1(x, y, z, evalType);
        return inputValue >= -0.17 && inputValue < 64.0 ? rangeSplineSmall(x, y, z, evalType) : 0.0;
    }

    private final double cachedSpline1(int x, int y, int z, EvalType evalType) {
        if (cacheSpline1 == null) {
            return splineAdd(x, y, z, evalType);
        } else {
            double cached = cacheSpline1.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = splineAdd(x, y, z, evalType);
                cacheSpline1.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * The constant -0.9 shifts the spline output. For example, 0.575 becomes -0.325, which is
     * below the -0.17 cutoff.
     */
    private final double splineAdd(int x, int y, int z, EvalType evalType) {
        return -0.9D + splineAst(x, y, z, evalType);
    }

    private final double splineAst(int x, int y, int z, EvalType evalType) {
        return spline1(x, y, z, evalType);
    }

    /**
     * The input is the absolute noiseD sample, converted to float, so the spline is only asked
     * about non-negative points.
     */
    private final float spline1(int x, int y, int z, EvalType evalType) {
        float point = (float) absNoiseD(x, y, z, evalType);
        // The returned index tells the caller which case applies: negative means below the first
        // location, 2 means past the last of the three, and 0 or 1 means the segment starting at
        // that location.
        int rangeForLocation = SplineSupport.findRangeForLocation(splineLocations1, point);
        if (rangeForLocation < 0) {
            // Outside the locations, the result comes from SplineSupport using the end output, 0.0
            // at the low end and 0.68 at the high end, together with that end's slope.
            return SplineSupport.sampleOutsideRange(point, splineLocations1, 0.0F, splineValues1, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, splineLocations1, 0.68F, splineValues1, 2);
        } else {
            float loc0 = splineLocations1[rangeForLocation];
            float loc1 = splineLocations1[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the fraction of the segment covered by the point. For example, locations 0.2
            // and 0.6 with a point of 0.3 give k = 0.25.
            float k = (point - loc0) / locDist;

            float n;
            float o;
            // n and o are the outputs at the segment's start and end, 0.0/0.575 for segment 0 and
            // 0.575/0.68 for segment 1.
            switch (rangeForLocation) {
                case 0:
                    n = 0.0F;
                    o = 0.575F;
                    break;
                case 1:
                    n = 0.575F;
                    o = 0.68F;
                    break;
                // This case is reached only for an index that is not negative, not 2, and not 0 or
                // 1. The result is then NaN after the assertion call.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            // p and q fold the slope at each end into the blend. Example with both slopes 0 and k
            // = 0.5 in segment 0: p = -0.575, q = 0.575, the inner lerp gives 0, and the result is
            // the midpoint 0.2875.
            float onDist = o - n;
            float p = splineValues1[rangeForLocation] * locDist - onDist;
            float q = -splineValues1[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double absNoiseD(int x, int y, int z, EvalType evalType) {
        return Math.abs(noiseD(x, y, z, evalType));
    }

    /**
     * noiseD uses the same domain-warp offsets as the flood noise, but on a coarser 0.13 scale of
     * x and z.
     */
    private final double noiseD(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseD, sumXNoiseD(x, y, z, evalType), 0.0d, sumZNoiseD(x, y, z, evalType));
    }

    private final double sumXNoiseD(int x, int y, int z, EvalType evalType) {
        return scaledXD(x, y, z, evalType) + cachedNoiseSum(x, y, z, evalType);
    }

    /**
     * Example: x = 100 gives 13.0, before the cached offset is added.
     */
    private final double scaledXD(int x, int y, int z, EvalType evalType) {
        return 0.13D * coordX(x, y, z, evalType);
    }

    private final double sumZNoiseD(int x, int y, int z, EvalType evalType) {
        return scaledZD(x, y, z, evalType) + cachedNoiseSum2(x, y, z, evalType);
    }

    private final double scaledZD(int x, int y, int z, EvalType evalType) {
        return 0.13D * coordZ(x, y, z, evalType);
    }

    /**
     * Only the -0.9 shift is vectorised; the spline itself is evaluated position by position
     * through fillSplineAst.
     */
    private final void fillSplineAdd(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSplineAst(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.9D + res[loopIdx];
        }
    }

    /**
     * Each entry calls the scalar spline, so noiseD and its offsets are sampled one point at a
     * time, using the scalar cache paths.
     */
    private final void fillSplineAst(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = splineAst(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void wrapCacheSpline1() {
        if (cacheSpline1 == null) {
            return;
        }
        // A rewired cacheSpline1 stores the shifted value (spline minus 0.9), which is exactly
        // what rangeNearSpline compares.
        cacheSpline1 = cacheSpline1.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> splineAdd(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillSplineAdd(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheSpline1));
    }

    /**
     * This is the last band. The absolute spline2 result must be below 0.37, so -0.1 passes and
     * 0.4 fails; only this method produces the 1.0 that rangeFlood looks for.
     */
    private final double rangeSplineSmall(int x, int y, int z, EvalType evalType) {
        double inputValue = absCachedSpline2(x, y, z, evalType);
        return inputValue >= 0.0 && inputValue < 0.37 ? 1.0 : 0.0;
    }

    private final double absCachedSpline2(int x, int y, int z, EvalType evalType) {
        return Math.abs(cachedSpline2(x, y, z, evalType));
    }

    private final double cachedSpline2(int x, int y, int z, EvalType evalType) {
        if (cacheSpline2 == null) {
            return splineAst2(x, y, z, evalType);
        } else {
            double cached = cacheSpline2.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = splineAst2(x, y, z, evalType);
                cacheSpline2.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double splineAst2(int x, int y, int z, EvalType evalType) {
        return spline2(x, y, z, evalType);
    }

    /**
     * The input is the cached noiseE sample, converted to float. Unlike spline1, the input is not
     * made absolute, so negative points are possible.
     */
    private final float spline2(int x, int y, int z, EvalType evalType) {
        float point = (float) cachedNoise2Z(x, y, z, evalType);
        // With four locations the past-the-end index is 3. Indices 0 to 2 select interior segments
        // with outputs -0.4, -0.1, 0.1 and 0.4 at the successive locations.
        int rangeForLocation = SplineSupport.findRangeForLocation(splineLocations2, point);
        if (rangeForLocation < 0) {
            // Below the first location the end output is -0.4, and past the last it is 0.4, each
            // passed to SplineSupport together with its end's slope.
            return SplineSupport.sampleOutsideRange(point, splineLocations2, -0.4F, splineValues2, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineLocations2, 0.4F, splineValues2, 3);
        } else {
            float loc0 = splineLocations2[rangeForLocation];
            float loc1 = splineLocations2[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n;
            float o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.4F;
                    o = -0.1F;
                    break;
                case 1:
                    n = -0.1F;
                    o = 0.1F;
                    break;
                case 2:
                    n = 0.1F;
                    o = 0.4F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            // This is the same Hermite-style blend as in spline1. For example, in segment 1 with
            // zero slopes and k = 0.5, the result is the midpoint 0.0, which passes the 0.37 band.
            float onDist = o - n;
            float p = splineValues2[rangeForLocation] * locDist - onDist;
            float q = -splineValues2[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * A null cacheNoise2Z recomputes noiseE, and with it both offset sums, on every spline2 call.
     */
    private final double cachedNoise2Z(int x, int y, int z, EvalType evalType) {
        if (cacheNoise2Z == null) {
            return noiseE(x, y, z, evalType);
        } else {
            double cached = cacheNoise2Z.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                double eval = noiseE(x, y, z, evalType);
                cacheNoise2Z.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * noiseE is sampled at the very same warped point as floodNoise, through sumXY and sumZ, but
     * with a different NoiseHolder.
     */
    private final double noiseE(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseE, sumXY(x, y, z, evalType), 0.0d, sumZ(x, y, z, evalType));
    }

    /**
     * This has the same array layout as fillFloodNoise, differing only in the NoiseHolder used for
     * sampling.
     */
    private final void fillNoiseE(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        fillSumXY(res, xs, ys, zs, evalType, arrayCache);
        fillSumZ(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseE, res[loopIdx], 0.0d, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    private final void wrapCacheNoise2Z() {
        if (cacheNoise2Z == null) {
            return;
        }
        cacheNoise2Z = cacheNoise2Z.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> noiseE(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillNoiseE(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheNoise2Z));
    }

    /**
     * Like fillSplineAst, this evaluates the spline one position at a time through the scalar
     * path.
     */
    private final void fillSplineAst2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = splineAst2(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void wrapCacheSpline2() {
        if (cacheSpline2 == null) {
            return;
        }
        cacheSpline2 = cacheSpline2.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> splineAst2(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillSplineAst2(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheSpline2));
    }

    /**
     * This is the batch form of rangeInner. The height band is checked on the array, and only
     * positions inside [32, 72) run the scalar rangeNear; the others are set to 0.0 without
     * sampling noise.
     */
    private final void fillRangeInner(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillClampY(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] >= 32.0 && res[loopIdx] < 72.0 ? rangeNear(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType) : 0.0;
        }
    }

    /**
     * This is the same per-entry height limit as clampY. Only ys is read.
     */
    private final void fillClampY(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -4064.0, 4062.0, -4064.0, 4062.0);
        }
    }

    private final void wrapCacheRange() {
        if (cacheRange == null) {
            return;
        }
        // After rewiring, a miss in cacheRange runs rangeInner or fillRangeInner. These never
        // consult cacheRange again, so there is no recursion.
        cacheRange = cacheRange.c2me$withDelegate(new SubCompiledDensityFunction((x, y, z, eval_type) -> rangeInner(x, y, z, eval_type), (res, xs, ys, zs, eval_type, arrayCache) -> fillRangeInner(res, xs, ys, zs, eval_type, arrayCache), (DensityFunction) cacheRange));
    }

    /**
     * noiseF is sampled with unscaled x and z and y multiplied by 0.67. Example: (10, 100, -3) is
     * sampled at (10, 67, -3).
     */
    private final double noiseFToSample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseF, coordX(x, y, z, evalType), scaledY(x, y, z, evalType), coordZ(x, y, z, evalType));
    }

    private final double scaledY(int x, int y, int z, EvalType evalType) {
        return 0.67D * coordY(x, y, z, evalType);
    }

    private final double coordY(int x, int y, int z, EvalType evalType) {
        return y;
    }

    /**
     * Fills res in place. res, xs, ys and zs are indexed in step, and res.length sets how many
     * entries are read.
     */
    @Override
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache cache) {
        fillRangeFlood(res, xs, ys, zs, evalType, cache);
    }

    /**
     * First res holds the 0.0/1.0 banded result, then each entry is replaced. 1.0 is kept as 1.0,
     * and 0.0 becomes a scalar noiseF sample for that position.
     */
    private final void fillRangeFlood(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCachedRange(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] >= 0.9 && res[loopIdx] < 1.1 ? 1.0D : noiseFToSample(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * The cached batch value is the banded chain, the same quantity that cachedRange caches for
     * single positions.
     */
    private final void fillCachedRange(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cacheRange == null) {
            fillRangeInner(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else {
            if (cacheRange.c2me$getCached(res, xs, ys, zs, evalType)) return;
            fillRangeInner(res, xs, ys, zs, evalType, arrayCache);
            cacheRange.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }
    }

    /**
     * All nineteen slots are assigned before any rewiring, because the delegates call methods that
     * read other fields, such as the inner caches.
     */
    public DfcCompiled_1_fluid_level_floodedness(Object[] args) {
        this.noiseA = (NoiseHolder) args[0];
        this.noiseB = (NoiseHolder) args[1];
        this.cacheScaledNoise = (IFastCacheLike) args[2];
        this.cacheNoiseSum = (IFastCacheLike) args[3];
        this.noiseC = (NoiseHolder) args[4];
        this.cacheScaledNoiseB = (IFastCacheLike) args[5];
        this.cacheNoiseSum2 = (IFastCacheLike) args[6];
        this.cacheFlood = (IFastCacheLike) args[7];
        this.splineLocations1 = (float[]) args[8];
        this.splineValues1 = (float[]) args[9];
        this.noiseD = (NoiseHolder) args[10];
        this.cacheSpline1 = (IFastCacheLike) args[11];
        this.splineLocations2 = (float[]) args[12];
        this.splineValues2 = (float[]) args[13];
        this.noiseE = (NoiseHolder) args[14];
        this.cacheNoise2Z = (IFastCacheLike) args[15];
        this.cacheSpline2 = (IFastCacheLike) args[16];
        this.cacheRange = (IFastCacheLike) args[17];
        this.noiseF = (NoiseHolder) args[18];
        // Each wrap call only replaces its own field, and the lambdas read fields when they run
        // rather than when they are created, so the order of these calls does not change which
        // cache a delegate uses.
        wrapCacheSpline1();
        wrapCacheNoise2Z();
        wrapCacheSpline2();
        wrapCacheRange();
        wrapCacheScaledNoise();
        wrapCacheNoiseSum();
        wrapCacheScaledNoiseB();
        wrapCacheNoiseSum2();
        wrapCacheFlood();
    }

    /**
     * Returns the current field values in constructor index order. After construction, the cache
     * slots hold the rewired instances.
     */
    @Override
    public final Object[] getArgs() {
        return new Object[]{noiseA, noiseB, cacheScaledNoise, cacheNoiseSum, noiseC, cacheScaledNoiseB, cacheNoiseSum2, cacheFlood, splineLocations1, splineValues1, noiseD, cacheSpline1, splineLocations2, splineValues2, noiseE, cacheNoise2Z, cacheSpline2, cacheRange, noiseF};
    }

    /**
     * Builds a fresh instance from the given args, applying the same rewiring of present caches as
     * the original constructor.
     */
    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_1_fluid_level_floodedness(args);
    }
}
