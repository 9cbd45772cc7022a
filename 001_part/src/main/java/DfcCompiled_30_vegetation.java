/*
 * Computes a domain-warped 2D noise value. The outer noise is sampled at 0.33x and 0.33z, each
 * shifted by four times a second noise (one warp per axis), with y fixed at 0. evalSingle handles
 * one point by nested calls down the expression. evalMulti fills a whole batch with the same
 * arithmetic stage by stage, using pooled scratch arrays. Each warp term passes through two
 * optional caches, a flat cache stacked over a 2D cache, and a null cache is simply skipped.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_30_vegetation implements CompiledEntry {
    /**
     * Noise sampled last, at the two warped coordinates, with 0.0 as its second input.
     */
    private DensityFunction.NoiseHolder outerNoise;
    /**
     * Noise behind the x-axis warp, read at (x/4, 0, z/4).
     */
    private DensityFunction.NoiseHolder innerNoise;
    /**
     * Inner cache layer for the x-axis warp, where null disables this layer; the constructor
     * replaces it with the result of c2me$withDelegate.
     */
    private IFastCacheLike cache2dA;
    /**
     * Outer cache layer for the x-axis warp, probed before cache2dA.
     */
    private IFastCacheLike flatCacheA;
    /**
     * Noise behind the z-axis warp, whose inputs are ordered (z/4, x/4, 0), unlike innerNoise.
     */
    private DensityFunction.NoiseHolder otherNoise;
    /**
     * Inner and outer cache layers for the z-axis warp, mirroring cache2dA and flatCacheA.
     */
    private IFastCacheLike cache2dB;
    private IFastCacheLike flatCacheB;

    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return sampleOuter(x, y, z, evalType);
    }

    private final double sampleOuter(int x, int y, int z, EvalType evalType) {
        // Worked example at x=8, z=4: the first input is 2.64 plus the x warp and the third is
        // 1.32 plus the z warp, with the warp noises read at (2.0, 0, 1.0) and (1.0, 2.0, 0).
        return InvocationShim.invokeDensityFunctionNoiseSample(outerNoise, outerOffset(x, y, z, evalType), 0.0d, otherOffset(x, y, z, evalType));
    }

    private final double outerOffset(int x, int y, int z, EvalType evalType) {
        return (scaledX(x, y, z, evalType) + flatCacheA(x, y, z, evalType));
    }

    private final double scaledX(int x, int y, int z, EvalType evalType) {
        return (0.33d * coordX(x, y, z, evalType));
    }

    private final double coordX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    private final double flatCacheA(int x, int y, int z, EvalType evalType) {
        if (flatCacheA == null) {
            return cache2dA(x, y, z, evalType);
        }
        // A hit here skips cache2dA and the noise entirely.
        double d = flatCacheA.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        else {
            // On a miss the value comes from cache2dA, which may itself hit, and is stored so the
            // next probe for this point hits.
            double eval = cache2dA(x, y, z, evalType);
            flatCacheA.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double cache2dA(int x, int y, int z, EvalType evalType) {
        if (cache2dA == null) {
            // Without a 2D cache every call reaches the noise again.
            return scaledInner(x, y, z, evalType);
        }
        double d = cache2dA.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        else {
            double eval = scaledInner(x, y, z, evalType);
            cache2dA.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double scaledInner(int x, int y, int z, EvalType evalType) {
        // Sets the warp strength: a noise output of 0.5 moves the outer x input by 2.0.
        return (4.0d * sampleInner(x, y, z, evalType));
    }

    private final double sampleInner(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(innerNoise, scaledX025(x, y, z, evalType), 0.0d, scaledZ025(x, y, z, evalType));
    }

    private final double scaledX025(int x, int y, int z, EvalType evalType) {
        return (0.25d * coordX(x, y, z, evalType));
    }

    private final double scaledZ025(int x, int y, int z, EvalType evalType) {
        return (0.25d * coordZ(x, y, z, evalType));
    }

    private final double coordZ(int x, int y, int z, EvalType evalType) {
        return z;
    }

    private final void fillScaledInner(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSampleInner(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (4.0d * res[loopIdx]);
        }
    }

    private final void fillSampleInner(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch for the z inputs. fillScaledZ writes every entry before it is read, so earlier
        // contents do not matter, and it must be recycled only after the loop is done with it.
        double[] temp = arrayCache.getDoubleArray(res.length, false);
        // res first holds x/4 and is then overwritten in place with the noise value at each index.
        fillScaledX(res, xs, ys, zs, evalType, arrayCache);
        fillScaledZ(temp, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(innerNoise, res[loopIdx], 0.0d, temp[loopIdx]);
        }
        arrayCache.recycle(temp);
    }

    private final void fillScaledX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordX(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.25d * res[loopIdx]);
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
            res[loopIdx] = (0.25d * res[loopIdx]);
        }
    }

    private final void fillCoordZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = zs[loopIdx];
        }
    }

    private final void wrapCache2dA() {
        IFastCacheLike cache2dA = this.cache2dA;
        if (cache2dA == null) {
            return;
        }
        // The delegate routes back to the uncached scaledInner and fillScaledInner, so values
        // computed through it never consult this cache layer again.
        this.cache2dA = cache2dA.c2me$withDelegate(new SubCompiledDensityFunction(this::scaledInner, this::fillScaledInner, (DensityFunction) this.cache2dA));
    }

    private final void fillCache2dA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2dA == null) {
            fillScaledInner(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true return means the cache filled all of res; otherwise res is computed and then
        // handed to the cache to store.
        if (cache2dA.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        fillScaledInner(res, xs, ys, zs, evalType, arrayCache);
        cache2dA.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void wrapFlatCacheA() {
        IFastCacheLike flatCacheA = this.flatCacheA;
        if (flatCacheA == null) {
            return;
        }
        // The delegate goes through cache2dA, so flat-cache fills come from the 2D layer rather
        // than the raw noise. The method reference reads the field when called, so it sees the
        // already wrapped cache2dA.
        this.flatCacheA = flatCacheA.c2me$withDelegate(new SubCompiledDensityFunction(this::cache2dA, this::fillCache2dA, (DensityFunction) this.flatCacheA));
    }

    private final double otherOffset(int x, int y, int z, EvalType evalType) {
        return (otherScaledZ(x, y, z, evalType) + flatCacheB(x, y, z, evalType));
    }

    private final double otherScaledZ(int x, int y, int z, EvalType evalType) {
        return (0.33d * coordZ(x, y, z, evalType));
    }

    private final double flatCacheB(int x, int y, int z, EvalType evalType) {
        if (flatCacheB == null) {
            return cache2dB(x, y, z, evalType);
        }
        double d = flatCacheB.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        else {
            double eval = cache2dB(x, y, z, evalType);
            flatCacheB.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double cache2dB(int x, int y, int z, EvalType evalType) {
        if (cache2dB == null) {
            return scaledOther(x, y, z, evalType);
        }
        double d = cache2dB.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        else {
            double eval = scaledOther(x, y, z, evalType);
            cache2dB.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double scaledOther(int x, int y, int z, EvalType evalType) {
        return (4.0d * sampleOther(x, y, z, evalType));
    }

    private final double sampleOther(int x, int y, int z, EvalType evalType) {
        // Axes are rotated compared with sampleInner: z/4 goes in the first slot, x/4 in the
        // second and 0.0 in the third, so x=8, z=4 reads (1.0, 2.0, 0).
        return InvocationShim.invokeDensityFunctionNoiseSample(otherNoise, scaledZ025(x, y, z, evalType), scaledX025(x, y, z, evalType), 0.0d);
    }

    private final void fillScaledOther(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSampleOther(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (4.0d * res[loopIdx]);
        }
    }

    private final void fillSampleOther(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] temp = arrayCache.getDoubleArray(res.length, false);
        // res gets z/4 and temp gets x/4, matching the argument order of sampleOther so the single
        // and batch paths agree.
        fillScaledZ(res, xs, ys, zs, evalType, arrayCache);
        fillScaledX(temp, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(otherNoise, res[loopIdx], temp[loopIdx], 0.0d);
        }
        arrayCache.recycle(temp);
    }

    private final void wrapCache2dB() {
        IFastCacheLike cache2dB = this.cache2dB;
        if (cache2dB == null) {
            return;
        }
        this.cache2dB = cache2dB.c2me$withDelegate(new SubCompiledDensityFunction(this::scaledOther, this::fillScaledOther, (DensityFunction) this.cache2dB));
    }

    private final void fillCache2dB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2dB == null) {
            fillScaledOther(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache2dB.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        fillScaledOther(res, xs, ys, zs, evalType, arrayCache);
        cache2dB.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void wrapFlatCacheB() {
        IFastCacheLike flatCacheB = this.flatCacheB;
        if (flatCacheB == null) {
            return;
        }
        this.flatCacheB = flatCacheB.c2me$withDelegate(new SubCompiledDensityFunction(this::cache2dB, this::fillCache2dB, (DensityFunction) this.flatCacheB));
    }

    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillOuter(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillOuter(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // temp will hold the z-axis input while res holds the x-axis one, and both are complete
        // before the noise loop reads them.
        double[] temp = arrayCache.getDoubleArray(res.length, false);
        fillOuterOffset(res, xs, ys, zs, evalType, arrayCache);
        fillOtherOffset(temp, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Same argument order as sampleOuter, so evalSingle and evalMulti give equal values
            // for the same point.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(outerNoise, res[loopIdx], 0.0d, temp[loopIdx]);
        }
        arrayCache.recycle(temp);
    }

    private final void fillOuterOffset(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] temp = arrayCache.getDoubleArray(res.length, false);
        fillScaledX033(res, xs, ys, zs, evalType, arrayCache);
        // Warp values for the batch, fetched through both cache layers and added to 0.33x in place
        // below.
        fillFlatCacheA(temp, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += temp[loopIdx];
        }
        arrayCache.recycle(temp);
    }

    private final void fillScaledX033(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordX(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.33d * res[loopIdx]);
        }
    }

    private final void fillFlatCacheA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (flatCacheA == null) {
            fillCache2dA(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A batch hit leaves res filled and skips cache2dA and the noise.
        if (flatCacheA.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        fillCache2dA(res, xs, ys, zs, evalType, arrayCache);
        flatCacheA.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void fillOtherOffset(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] temp = arrayCache.getDoubleArray(res.length, false);
        fillScaledZ033(res, xs, ys, zs, evalType, arrayCache);
        // Z-axis counterpart of fillOuterOffset: 0.33z plus the cached z warp.
        fillFlatCacheB(temp, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += temp[loopIdx];
        }
        arrayCache.recycle(temp);
    }

    private final void fillScaledZ033(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordZ(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.33d * res[loopIdx]);
        }
    }

    private final void fillFlatCacheB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (flatCacheB == null) {
            fillCache2dB(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (flatCacheB.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        fillCache2dB(res, xs, ys, zs, evalType, arrayCache);
        flatCacheB.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * The args order must match getArgs: 0 outerNoise, 1 innerNoise, 2–3 the x-warp caches, 4
     * otherNoise, 5–6 the z-warp caches; any cache entry may be null.
     */
    public DfcCompiled_30_vegetation(Object[] args) {
        this.outerNoise = (DensityFunction.NoiseHolder) args[0];
        this.innerNoise = (DensityFunction.NoiseHolder) args[1];
        this.cache2dA = (IFastCacheLike) args[2];
        this.flatCacheA = (IFastCacheLike) args[3];
        this.otherNoise = (DensityFunction.NoiseHolder) args[4];
        this.cache2dB = (IFastCacheLike) args[5];
        this.flatCacheB = (IFastCacheLike) args[6];
        // Wrapping runs only after all fields are set, since the delegates call methods that read
        // the other fields.
        wrapCache2dA();
        wrapFlatCacheA();
        wrapCache2dB();
        wrapFlatCacheB();
    }

    public final Object[] getArgs() {
        // Returns the current fields in constructor order; the caches are the ones produced by
        // wrapping, not the ones passed in.
        return new Object[] {this.outerNoise, this.innerNoise, this.cache2dA, this.flatCacheA, this.otherNoise, this.cache2dB, this.flatCacheB};
    }

    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_30_vegetation(args);
    }
}
