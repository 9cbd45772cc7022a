/*
 * Computes one density value per block position as a chain of noise samples: noise1 and noise4 are
 * sampled at a quarter of x and z, scaled by 4, and used to offset 0.33·x and 0.33·z before noise0
 * is sampled at the shifted point. Each intermediate step can sit behind an IFastCacheLike layer;
 * a null cache field simply means that step is recomputed on every call. Single positions go
 * through evalSingle, and batches go through evalMulti, which mirrors the same tree with
 * array-filling methods. The constructor must run the postProcessCache methods after the fields
 * are set, so that each cache can compute its own misses through this object.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The constructor and getArgs share the index layout 0 to 7: three NoiseHolder values at 0, 1 and
 * 4, and five caches at 2, 3, 5, 6 and 7.
 */
public final class DfcCompiled_4_temperature implements CompiledEntry {

    /**
     * The outermost sampler, read at (noiseInput, 0, noiseInput2).
     */
    private DensityFunction.NoiseHolder noise0;
    private DensityFunction.NoiseHolder noise1;
    /**
     * Caches 4·noise1(x/4, 0, z/4), and is itself wrapped by cache3cachedFlatCached2dJshiftCoordX.
     */
    private IFastCacheLike cache2cached2dJshift;
    private IFastCacheLike cache3cachedFlatCached2dJshiftCoordX;
    /**
     * Sampled with its first two coordinates swapped relative to noise1: (z/4, x/4, 0).
     */
    private DensityFunction.NoiseHolder noise4;
    private IFastCacheLike cache5cached2dJshift2;
    private IFastCacheLike cache6cachedFlatCached2dJshift2;
    /**
     * The outermost cache; on a hit it holds the whole result, so none of the inner noise is
     * sampled.
     */
    private IFastCacheLike cache7cachedFlat;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return evalAddRoot(x, y, z, evalType);
    }

    /**
     * Starting from 0.0 and adding turns a -0.0 result into +0.0 and leaves every other value
     * unchanged; evalMultiAdd does the same per element, so both paths normalise zero the same
     * way.
     */
    private final double evalAddRoot(int x, int y, int z, EvalType evalType) {
        double v = 0.0;
        v += evalAddInner(x, y, z, evalType);
        return v;
    }

    private final double evalAddInner(int x, int y, int z, EvalType evalType) {
        double v = 0.0;
        v += cachedFlat(x, y, z, evalType);
        return v;
    }

    /**
     * Lookup and fill order: ask the cache, recompute through shiftedNoise only when the sentinel
     * comes back, then store the value so the next query at the same (x, y, z, evalType) returns
     * at once.
     */
    private final double cachedFlat(int x, int y, int z, EvalType evalType) {
        if (this.cache7cachedFlat == null) {
            return shiftedNoise(x, y, z, evalType);
        } else {
            double val = this.cache7cachedFlat.c2me$getCached(x, y, z, evalType);
            // any other bit pattern than this sentinel is a cache hit
            if (Double.doubleToRawLongBits(val) != 9222769054270909007L) return val;
            val = shiftedNoise(x, y, z, evalType);
            this.cache7cachedFlat.c2me$cache(x, y, z, evalType, val);
            return val;
        }
    }

    /**
     * For example, x = 8 and z = -12 give noiseInput = 2.64 + cached offset and noiseInput2 =
     * -3.96 + cached offset. The y coordinate is never used; noise0 always gets 0.0 as its middle
     * coordinate.
     */
    private final double shiftedNoise(int x, int y, int z, EvalType evalType) {
        double v = InvocationShim.invokeDensityFunctionNoiseSample(
                this.noise0,
                noiseInput(x, y, z, evalType),
                0.0,
                noiseInput2(x, y, z, evalType));
        return v;
    }

    /**
     * The x-side input: x scaled by 0.33 plus an offset that depends only on x and z through
     * noise1.
     */
    private final double noiseInput(int x, int y, int z, EvalType evalType) {
        double v = 0.0;
        v += scaledX(x, y, z, evalType);
        v += cachedNoiseInput(x, y, z, evalType);
        return v;
    }

    private final double scaledX(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= coordX(x, y, z, evalType);
        v *= 0.33;
        return v;
    }

    private final double coordX(int x, int y, int z, EvalType evalType) {
        return((double)x);
    }

    /**
     * Two cache layers in series: this field is checked first, and only on its miss does cached2d
     * consult cache2cached2dJshift, so an inner hit still avoids sampling noise1.
     */
    private final double cachedNoiseInput(int x, int y, int z, EvalType evalType) {
        if (this.cache3cachedFlatCached2dJshiftCoordX == null) {
            return cached2d(x, y, z, evalType);
        } else {
            double val = this.cache3cachedFlatCached2dJshiftCoordX.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(val) != 9222769054270909007L) return val;
            val = cached2d(x, y, z, evalType);
            this.cache3cachedFlatCached2dJshiftCoordX.c2me$cache(x, y, z, evalType, val);
            return val;
        }
    }

    /**
     * When cache2cached2dJshift is null the value is recomputed every time; there is no fallback
     * cache.
     */
    private final double cached2d(int x, int y, int z, EvalType evalType) {
        if (this.cache2cached2dJshift == null) {
            return scaled4(x, y, z, evalType);
        } else {
            double val = this.cache2cached2dJshift.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(val) != 9222769054270909007L) return val;
            val = scaled4(x, y, z, evalType);
            this.cache2cached2dJshift.c2me$cache(x, y, z, evalType, val);
            return val;
        }
    }

    /**
     * Multiplying by 4.0 after sampling widens the offset; a sample of 0.5 becomes 2.0 added to
     * 0.33·x.
     */
    private final double scaled4(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= shiftedNoise2(x, y, z, evalType);
        v *= 4.0D;
        return v;
    }

    /**
     * For x = 8 and z = -12 this samples noise1 at (2.0, 0.0, -3.0).
     */
    private final double shiftedNoise2(int x, int y, int z, EvalType evalType) {
        double v = InvocationShim.invokeDensityFunctionNoiseSample(
                this.noise1,
                scaledX025(x, y, z, evalType),
                0.0,
                scaledZ025(x, y, z, evalType));
        return v;
    }

    private final double scaledX025(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= coordX(x, y, z, evalType);
        v *= 0.25;
        return v;
    }

    private final double scaledZ025(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= coordZ(x, y, z, evalType);
        v *= 0.25;
        return v;
    }

    private final double coordZ(int x, int y, int z, EvalType evalType) {
        return((double)z);
    }

    /**
     * Batch twin of scaled4: res is filled with noise1 samples first and then scaled in place, so
     * res must already have the batch length.
     */
    private final void scaled4Multi(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        shiftedNoiseMulti(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 4.0D;
        }
    }

    /**
     * Only res.length elements are processed, so x and z must be at least as long as res. res is
     * used for the x inputs and tmp for the z inputs; each res[i] is read before it is
     * overwritten, so no third array is needed.
     */
    private final void shiftedNoiseMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp = arrayCache.getDoubleArray(res.length, false);
        scaledX025Multi(res, x, y, z, evalType, arrayCache);
        scaledZ025Multi(tmp, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                    this.noise1,
                    res[loopIdx],
                    0.0,
                    tmp[loopIdx]);
        }
        // tmp goes back to arrayCache once its values are consumed; it must not be used after this
        // line.
        arrayCache.recycle(tmp);
    }

    private final void scaledX025Multi(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        coordXMulti(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 0.25;
        }
    }

    /**
     * x is converted to double without scaling; callers apply 0.25 or 0.33 afterwards.
     */
    private final void coordXMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = ((double)x[loopIdx]);
        }
    }

    private final void scaledZ025Multi(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        coordZMulti(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 0.25;
        }
    }

    private final void coordZMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = ((double)z[loopIdx]);
        }
    }

    /**
     * Replaces the raw cache with one from c2me$withDelegate, handing it scalar and batch routes
     * that compute scaled4 directly and so bypass this cache. The cast requires the cache object
     * to also be a DensityFunction; otherwise a ClassCastException is thrown during construction.
     */
    private final void postProcessCache2() {
        IFastCacheLike cache;
        cache = cache2cached2dJshift;
        if (cache == null) return;
        // The method references capture this and not the field values, so the delegate reads the
        // cache fields at call time, after all post-processing has finished.
        cache2cached2dJshift = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::scaled4, this::scaled4Multi, (DensityFunction) cache2cached2dJshift));
    }

    /**
     * A batch lookup returns one boolean for the whole array: either res is filled entirely from
     * the cache, or everything is recomputed and then stored.
     */
    private final void cached2dMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (cache2cached2dJshift == null) {
            scaled4Multi(res, x, y, z, evalType, arrayCache);
        } else if (!cache2cached2dJshift.c2me$getCached(res, x, y, z, evalType)) {
            scaled4Multi(res, x, y, z, evalType, arrayCache);
            cache2cached2dJshift.c2me$cache(res, x, y, z, evalType);
        }
        return;
    }

    /**
     * Misses on this outer cache are computed through cached2d, so they still pass through
     * cache2cached2dJshift.
     */
    private final void postProcessCache3() {
        IFastCacheLike cache;
        cache = cache3cachedFlatCached2dJshiftCoordX;
        if (cache == null) return;
        cache3cachedFlatCached2dJshiftCoordX = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::cached2d, this::cached2dMulti, (DensityFunction) cache3cachedFlatCached2dJshiftCoordX));
    }

    /**
     * The z-side input mirrors noiseInput: 0.33·z plus an offset built from noise4 in place of
     * noise1.
     */
    private final double noiseInput2(int x, int y, int z, EvalType evalType) {
        double v = 0.0;
        v += scaledZ033(x, y, z, evalType);
        v += cachedFlat2(x, y, z, evalType);
        return v;
    }

    private final double scaledZ033(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= coordZ(x, y, z, evalType);
        v *= 0.33;
        return v;
    }

    /**
     * Same miss-then-store pattern as cachedNoiseInput, with cache6 outside cache5.
     */
    private final double cachedFlat2(int x, int y, int z, EvalType evalType) {
        if (this.cache6cachedFlatCached2dJshift2 == null) {
            return cached2d2(x, y, z, evalType);
        } else {
            double val = this.cache6cachedFlatCached2dJshift2.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(val) != 9222769054270909007L) return val;
            val = cached2d2(x, y, z, evalType);
            this.cache6cachedFlatCached2dJshift2.c2me$cache(x, y, z, evalType, val);
            return val;
        }
    }

    /**
     * Null cache5cached2dJshift2 means scaled4b runs on every call.
     */
    private final double cached2d2(int x, int y, int z, EvalType evalType) {
        if (this.cache5cached2dJshift2 == null) {
            return scaled4b(x, y, z, evalType);
        } else {
            double val = this.cache5cached2dJshift2.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(val) != 9222769054270909007L) return val;
            val = scaled4b(x, y, z, evalType);
            this.cache5cached2dJshift2.c2me$cache(x, y, z, evalType, val);
            return val;
        }
    }

    private final double scaled4b(int x, int y, int z, EvalType evalType) {
        double v = 1.0;
        v *= shiftedNoise3(x, y, z, evalType);
        v *= 4.0D;
        return v;
    }

    /**
     * For x = 8 and z = -12 this samples noise4 at (-3.0, 2.0, 0.0). The quarter-scaled z is
     * passed first and x second, the reverse of shiftedNoise2.
     */
    private final double shiftedNoise3(int x, int y, int z, EvalType evalType) {
        double v = InvocationShim.invokeDensityFunctionNoiseSample(
                this.noise4,
                scaledZ025(x, y, z, evalType),
                scaledX025(x, y, z, evalType),
                0.0);
        return v;
    }

    private final void scaled4Multi2(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        shiftedNoiseMulti2(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 4.0D;
        }
    }

    /**
     * res receives the z inputs and tmp the x inputs, matching the argument order of shiftedNoise3
     * so that scalar and batch results line up.
     */
    private final void shiftedNoiseMulti2(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp = arrayCache.getDoubleArray(res.length, false);
        scaledZ025Multi(res, x, y, z, evalType, arrayCache);
        scaledX025Multi(tmp, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                    this.noise4,
                    res[loopIdx],
                    tmp[loopIdx],
                    0.0);
        }
        arrayCache.recycle(tmp);
    }

    /**
     * Gives cache5cached2dJshift2 a delegate that computes scaled4b and scaled4Multi2 directly.
     */
    private final void postProcessCache5() {
        IFastCacheLike cache;
        cache = cache5cached2dJshift2;
        if (cache == null) return;
        cache5cached2dJshift2 = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::scaled4b, this::scaled4Multi2, (DensityFunction) cache5cached2dJshift2));
    }

    /**
     * Batch twin of cached2d2: a hit fills res, and a miss computes and then stores the whole
     * batch.
     */
    private final void cached2dMulti2(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (cache5cached2dJshift2 == null) {
            scaled4Multi2(res, x, y, z, evalType, arrayCache);
        } else if (!cache5cached2dJshift2.c2me$getCached(res, x, y, z, evalType)) {
            scaled4Multi2(res, x, y, z, evalType, arrayCache);
            cache5cached2dJshift2.c2me$cache(res, x, y, z, evalType);
        }
        return;
    }

    /**
     * Misses on cache6 are computed through cached2d2, so cache5 still gets a chance to answer.
     */
    private final void postProcessCache6() {
        IFastCacheLike cache;
        cache = cache6cachedFlatCached2dJshift2;
        if (cache == null) return;
        cache6cachedFlatCached2dJshift2 = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::cached2d2, this::cached2dMulti2, (DensityFunction) cache6cachedFlatCached2dJshift2));
    }

    /**
     * Batch counterpart of shiftedNoise: addMulti fills res with the x-side inputs and addMulti2
     * fills tmp with the z-side inputs, then noise0 is sampled per element with 0.0 as the middle
     * coordinate.
     */
    private final void shiftedNoiseMulti3(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp = arrayCache.getDoubleArray(res.length, false);
        addMulti(res, x, y, z, evalType, arrayCache);
        addMulti2(tmp, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                    this.noise0,
                    res[loopIdx],
                    0.0,
                    tmp[loopIdx]);
        }
        arrayCache.recycle(tmp);
    }

    /**
     * Builds 0.33·x in res and the cached noise1 offset in tmp, then sums them into res; each
     * recycled tmp is taken before use and returned afterwards.
     */
    private final void addMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp = arrayCache.getDoubleArray(res.length, false);
        scaledX033Multi(res, x, y, z, evalType, arrayCache);
        cachedFlatMulti(tmp, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += tmp[loopIdx];
        }
        arrayCache.recycle(tmp);
    }

    private final void scaledX033Multi(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        coordXMulti(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 0.33;
        }
    }

    /**
     * Checks cache3 with the whole batch before falling back to cached2dMulti and its cache2
     * layer.
     */
    private final void cachedFlatMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (cache3cachedFlatCached2dJshiftCoordX == null) {
            cached2dMulti(res, x, y, z, evalType, arrayCache);
        } else if (!cache3cachedFlatCached2dJshiftCoordX.c2me$getCached(res, x, y, z, evalType)) {
            cached2dMulti(res, x, y, z, evalType, arrayCache);
            cache3cachedFlatCached2dJshiftCoordX.c2me$cache(res, x, y, z, evalType);
        }
        return;
    }

    /**
     * z-side twin of addMulti: 0.33·z plus the noise4 offset from cachedFlatMulti2.
     */
    private final void addMulti2(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp = arrayCache.getDoubleArray(res.length, false);
        scaledZ033Multi(res, x, y, z, evalType, arrayCache);
        cachedFlatMulti2(tmp, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += tmp[loopIdx];
        }
        arrayCache.recycle(tmp);
    }

    private final void scaledZ033Multi(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        coordZMulti(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] *= 0.33;
        }
    }

    /**
     * Same two-layer batch lookup as cachedFlatMulti, over cache6 and then cache5.
     */
    private final void cachedFlatMulti2(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (cache6cachedFlatCached2dJshift2 == null) {
            cached2dMulti2(res, x, y, z, evalType, arrayCache);
        } else if (!cache6cachedFlatCached2dJshift2.c2me$getCached(res, x, y, z, evalType)) {
            cached2dMulti2(res, x, y, z, evalType, arrayCache);
            cache6cachedFlatCached2dJshift2.c2me$cache(res, x, y, z, evalType);
        }
        return;
    }

    /**
     * The outermost delegate computes the full shifted noise0 sample, so a miss on
     * cache7cachedFlat skips only this layer and still uses the inner caches.
     */
    private final void postProcessCache7() {
        IFastCacheLike cache;
        cache = cache7cachedFlat;
        if (cache == null) return;
        cache7cachedFlat = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::shiftedNoise, this::shiftedNoiseMulti3, (DensityFunction) cache7cachedFlat));
    }

    @Override
    public final void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        evalMultiAdd(res, x, y, z, evalType, arrayCache);
    }

    /**
     * Two passes of 0.0 + res[i] mirror evalAddRoot and evalAddInner; each only turns -0.0 into
     * +0.0.
     */
    private final void evalMultiAdd(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        evalMultiAddInner(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void evalMultiAddInner(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        cachedFlatMulti3(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 0.0 + res[loopIdx];        }
    }

    /**
     * Tries cache7cachedFlat with the whole batch first, and on a miss computes everything through
     * shiftedNoiseMulti3 and stores the result.
     */
    private final void cachedFlatMulti3(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (cache7cachedFlat == null) {
            shiftedNoiseMulti3(res, x, y, z, evalType, arrayCache);
        } else if (!cache7cachedFlat.c2me$getCached(res, x, y, z, evalType)) {
            shiftedNoiseMulti3(res, x, y, z, evalType, arrayCache);
            cache7cachedFlat.c2me$cache(res, x, y, z, evalType);
        }
        return;
    }

    /**
     * args must hold at least eight entries of the types the casts expect; a wrong type at any
     * index throws ClassCastException. Null cache entries are allowed and turn that layer off.
     */
    public DfcCompiled_4_temperature(Object[] args) {
        this.noise0 = (DensityFunction.NoiseHolder) args[0];
        this.noise1 = (DensityFunction.NoiseHolder) args[1];
        this.cache2cached2dJshift = (IFastCacheLike) args[2];
        this.cache3cachedFlatCached2dJshiftCoordX = (IFastCacheLike) args[3];
        this.noise4 = (DensityFunction.NoiseHolder) args[4];
        this.cache5cached2dJshift2 = (IFastCacheLike) args[5];
        this.cache6cachedFlatCached2dJshift2 = (IFastCacheLike) args[6];
        this.cache7cachedFlat = (IFastCacheLike) args[7];
        // Post-processing runs only after every field is assigned. Each call skips a null cache
        // and otherwise replaces the field with the delegated cache.
        postProcessCache2();
        postProcessCache3();
        postProcessCache5();
        postProcessCache6();
        postProcessCache7();
    }

    @Override
    public final Object[] getArgs() {
        return new Object[] {
                this.noise0,
                this.noise1,
                this.cache2cached2dJshift,
                this.cache3cachedFlatCached2dJshiftCoordX,
                this.noise4,
                this.cache5cached2dJshift2,
                this.cache6cachedFlatCached2dJshift2,
                this.cache7cachedFlat};
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_4_temperature(args);
    }
}
