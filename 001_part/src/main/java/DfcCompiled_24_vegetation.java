/*
 * Computes one noise value per column: the outer noise holder is sampled at (x/4 plus an x offset,
 * 0, z/4 plus a z offset), and the computed value never reads y. The x offset is 4 times the inner
 * noise at (x/4, 0, z/4). The z offset is 4 times the second noise at (z/4, x/4, 0). evalSingle
 * walks a chain of small scalar methods, while evalMulti runs the same chain over whole arrays,
 * borrowing scratch arrays from the ArrayCache and returning them after each step. Each offset
 * passes through two optional cache layers, an outer flat cache over an inner 2D cache. The
 * constructor must give every non-null cache a delegate that calls back into this object before
 * any evaluation.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_24_vegetation implements CompiledEntry {
    /**
     * Sampled last, at coordinates shifted by both cached offsets; its middle coordinate is always
     * 0.
     */
    private DensityFunction.NoiseHolder outerNoise;
    /**
     * Sampled at (x/4, 0, z/4); its value times 4 becomes the x offset.
     */
    private DensityFunction.NoiseHolder innerNoise;
    /**
     * Inner cache layer for the x offset, holding 4 times the inner noise; null means this layer
     * is skipped.
     */
    private IFastCacheLike cache2dA;
    /**
     * Outer cache layer for the x offset, consulted before cache2dA; after construction its
     * delegate computes through cached2dA.
     */
    private IFastCacheLike cachedFlatA;
    /**
     * Sampled with the axes swapped, at (z/4, x/4, 0); its value times 4 becomes the z offset.
     */
    private DensityFunction.NoiseHolder secondNoise;
    /**
     * Inner cache layer for the z offset, holding 4 times the second noise; null means this layer
     * is skipped.
     */
    private IFastCacheLike cache2dB;
    /**
     * Outer cache layer for the z offset, consulted before cache2dB.
     */
    private IFastCacheLike cachedFlatB;

    @Override
    public final double evalSingle(int xp, int yp, int zp, EvalType evalType) {
        return sampleOuterNoise(xp, yp, zp, evalType);
    }

    private final double sampleOuterNoise(int xp, int yp, int zp, EvalType evalType) {
        // Example: at x=8, z=-4 the outer noise is sampled at (2.0 + x offset, 0, -1.0 + z
        // offset), with both offsets taken from the cache chains below.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.outerNoise, sumXAndCacheA(xp, yp, zp, evalType), 0.0D, sumZAndCacheB(xp, yp, zp, evalType));
    }

    private final double sumXAndCacheA(int xp, int yp, int zp, EvalType evalType) {
        return scaledX(xp, yp, zp, evalType) + cachedFlatA(xp, yp, zp, evalType);
    }

    private final double scaledX(int xp, int yp, int zp, EvalType evalType) {
        // Scales by one quarter, so x=8 gives 2.0 and x=-3 gives -0.75; the same value feeds both
        // the outer and the inner sample.
        return 0.25D * coordX(xp, yp, zp, evalType);
    }

    private final double coordX(int xp, int yp, int zp, EvalType evalType) {
        return (double)xp;
    }

    private final double cachedFlatA(int xp, int yp, int zp, EvalType evalType) {
        // With no outer cache the lookup falls straight through to the inner layer, so a null here
        // changes only what is cached, never the result.
        if (this.cachedFlatA == null) {
            return cached2dA(xp, yp, zp, evalType);
        } else {
            double ret = this.cachedFlatA.c2me$getCached(xp, yp, zp, evalType);
            // The raw bits are compared against one fixed marker pattern that this code treats as
            // a miss; any other value, including zero, is a hit and is returned as is.
            if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
                return ret;
            }
            // On a miss the value is computed through the inner layer and then stored, so the next
            // lookup with the same arguments can hit.
            ret = cached2dA(xp, yp, zp, evalType);
            this.cachedFlatA.c2me$cache(xp, yp, zp, evalType, ret);
            return ret;
        }
    }

    private final double cached2dA(int xp, int yp, int zp, EvalType evalType) {
        if (this.cache2dA == null) {
            return scaledNoiseA(xp, yp, zp, evalType);
        } else {
            // Same hit test as the outer layer; on a miss the noise is sampled and the result
            // stored here.
            double ret = this.cache2dA.c2me$getCached(xp, yp, zp, evalType);
            if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
                return ret;
            }
            ret = scaledNoiseA(xp, yp, zp, evalType);
            this.cache2dA.c2me$cache(xp, yp, zp, evalType, ret);
            return ret;
        }
    }

    private final double scaledNoiseA(int xp, int yp, int zp, EvalType evalType) {
        // Example: an inner noise sample of 0.25 yields an x offset of 1.0.
        return 4.0D * sampleInnerNoise(xp, yp, zp, evalType);
    }

    private final double sampleInnerNoise(int xp, int yp, int zp, EvalType evalType) {
        // Uses the same x/4 and z/4 inputs as the outer sample, but without offsets and with 0 as
        // the middle coordinate.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.innerNoise, scaledX(xp, yp, zp, evalType), 0.0D, scaledZ(xp, yp, zp, evalType));
    }

    private final double scaledZ(int xp, int yp, int zp, EvalType evalType) {
        return 0.25D * coordZ(xp, yp, zp, evalType);
    }

    private final double coordZ(int xp, int yp, int zp, EvalType evalType) {
        return (double)zp;
    }

    /**
     * Fills out with samples first, then scales each entry in place, giving per index the same
     * value as scaledNoiseA.
     */
    private final void fillScaledNoiseA(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSampleInnerNoise(out, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = 4.0D * out[loopIdx];
        }
    }

    private final void fillSampleInnerNoise(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for z/4, borrowed at out's length; out itself holds x/4 until each entry
        // is overwritten by its sample.
        double[] tmp_scaledZ_2497ff47 = arrayCache.getDoubleArray(out.length, false);
        fillScaledX(out, xs, ys, zs, evalType, arrayCache);
        fillScaledZ(tmp_scaledZ_2497ff47, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            // Each out[i] is read as the x input before it is overwritten, which lets one array
            // serve as both input and result.
            out[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.innerNoise, out[loopIdx], 0.0D, tmp_scaledZ_2497ff47[loopIdx]);
        }
        // Returned to the pool only after the loop has read every entry; the array must not be
        // used after this call.
        arrayCache.recycle(tmp_scaledZ_2497ff47);
    }

    private final void fillScaledX(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordX(out, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = 0.25D * out[loopIdx];
        }
    }

    private final void fillCoordX(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Reads only the first out.length entries of xs, so xs must be at least that long; ys is
        // never read.
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = (double)xs[loopIdx];
        }
    }

    private final void fillScaledZ(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCoordZ(out, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = 0.25D * out[loopIdx];
        }
    }

    private final void fillCoordZ(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = (double)zs[loopIdx];
        }
    }
    /**
     * Gives cache2dA a delegate that computes the x offset with this object's own scalar and batch
     * methods; the instance returned by c2me$withDelegate replaces the field, so all later lookups
     * use it. A null cache is left alone.
     */
    private final void wrapCache2dA() {
        if (this.cache2dA == null) {
            return;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        final DensityFunction wrapped = (DensityFunction) new SubCompiledDensityFunction(this::scaledNoiseA, this::fillScaledNoiseA, (DensityFunction) this.cache2dA);
        this.cache2dA = (IFastCacheLike) this.cache2dA.c2me$withDelegate(wrapped);
    }

    /**
     * Batch form of cached2dA: a true result from the batch lookup means out already holds every
     * value; otherwise the whole array is recomputed and stored in one call.
     */
    private final void fillCached2dA(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache2dA == null) {
            this.fillScaledNoiseA(out, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.cache2dA.c2me$getCached(out, xs, ys, zs, evalType)) {
            return;
        }
        this.fillScaledNoiseA(out, xs, ys, zs, evalType, arrayCache);
        this.cache2dA.c2me$cache(out, xs, ys, zs, evalType);
    }

    /**
     * Same wrapping for the outer layer, whose delegate goes through cached2dA and so still
     * consults the inner layer.
     */
    private final void wrapCachedFlatA() {
        if (this.cachedFlatA == null) {
            return;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        final DensityFunction wrapped = (DensityFunction) new SubCompiledDensityFunction(this::cached2dA, this::fillCached2dA, (DensityFunction) this.cachedFlatA);
        this.cachedFlatA = (IFastCacheLike) this.cachedFlatA.c2me$withDelegate(wrapped);
    }

    /**
     * Adds the z offset to z/4; at z=-4 the base is -1.0 before the offset is added.
     */
    private final double sumZAndCacheB(int xp, int yp, int zp, EvalType evalType) {
        return scaledZ(xp, yp, zp, evalType) + cachedFlatB(xp, yp, zp, evalType);
    }

    /**
     * Same two-step lookup as cachedFlatA, falling through to the inner layer when this cache is
     * null or misses.
     */
    private final double cachedFlatB(int xp, int yp, int zp, EvalType evalType) {
        if (this.cachedFlatB == null) {
            return cached2dB(xp, yp, zp, evalType);
        } else {
            double ret = this.cachedFlatB.c2me$getCached(xp, yp, zp, evalType);
            if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
                return ret;
            }
            ret = cached2dB(xp, yp, zp, evalType);
            this.cachedFlatB.c2me$cache(xp, yp, zp, evalType, ret);
            return ret;
        }
    }

    private final double cached2dB(int xp, int yp, int zp, EvalType evalType) {
        if (this.cache2dB == null) {
            return scaledNoiseB(xp, yp, zp, evalType);
        } else {
            double ret = this.cache2dB.c2me$getCached(xp, yp, zp, evalType);
            if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
                return ret;
            }
            ret = scaledNoiseB(xp, yp, zp, evalType);
            this.cache2dB.c2me$cache(xp, yp, zp, evalType, ret);
            return ret;
        }
    }

    private final double scaledNoiseB(int xp, int yp, int zp, EvalType evalType) {
        return 4.0D * sampleSecondNoise(xp, yp, zp, evalType);
    }

    private final double sampleSecondNoise(int xp, int yp, int zp, EvalType evalType) {
        // Unlike the inner noise, this sample takes z/4 first and x/4 second, with 0 last; at x=8,
        // z=-4 that is (-1.0, 2.0, 0).
        return InvocationShim.invokeDensityFunctionNoiseSample(this.secondNoise, scaledZ(xp, yp, zp, evalType), scaledX(xp, yp, zp, evalType), 0.0D);
    }

    private final void fillScaledNoiseB(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillSampleSecondNoise(out, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = 4.0D * out[loopIdx];
        }
    }

    private final void fillSampleSecondNoise(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Here out carries z/4 and the scratch array carries x/4, matching the swapped axis order
        // of the scalar path.
        double[] tmp_scaledX_71913b36 = arrayCache.getDoubleArray(out.length, false);
        fillScaledZ(out, xs, ys, zs, evalType, arrayCache);
        fillScaledX(tmp_scaledX_71913b36, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.secondNoise, out[loopIdx], tmp_scaledX_71913b36[loopIdx], 0.0D);
        }
        arrayCache.recycle(tmp_scaledX_71913b36);
    }
    /**
     * Gives cache2dB a delegate built from this object's z-offset methods; the returned instance
     * replaces the field.
     */
    private final void wrapCache2dB() {
        if (this.cache2dB == null) {
            return;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        final DensityFunction wrapped = (DensityFunction) new SubCompiledDensityFunction(this::scaledNoiseB, this::fillScaledNoiseB, (DensityFunction) this.cache2dB);
        this.cache2dB = (IFastCacheLike) this.cache2dB.c2me$withDelegate(wrapped);
    }

    /**
     * A true batch lookup means out is already filled; otherwise the offsets are recomputed for
     * every index and stored together.
     */
    private final void fillCached2dB(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache2dB == null) {
            this.fillScaledNoiseB(out, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.cache2dB.c2me$getCached(out, xs, ys, zs, evalType)) {
            return;
        }
        this.fillScaledNoiseB(out, xs, ys, zs, evalType, arrayCache);
        this.cache2dB.c2me$cache(out, xs, ys, zs, evalType);
    }

    /**
     * Outer z layer wrapping; its delegate goes through cached2dB, so the inner layer is still
     * consulted.
     */
    private final void wrapCachedFlatB() {
        if (this.cachedFlatB == null) {
            return;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        final DensityFunction wrapped = (DensityFunction) new SubCompiledDensityFunction(this::cached2dB, this::fillCached2dB, (DensityFunction) this.cachedFlatB);
        this.cachedFlatB = (IFastCacheLike) this.cachedFlatB.c2me$withDelegate(wrapped);
    }

    @Override
    public final void evalMulti(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillOuterNoise(out, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillOuterNoise(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for the z input of the outer noise; out first receives the x input, then
        // each entry is replaced by its sample.
        double[] tmp_sumZAndCacheB_04a5ccfa = arrayCache.getDoubleArray(out.length, false);
        fillSumXAndCacheA(out, xs, ys, zs, evalType, arrayCache);
        fillSumZAndCacheB(tmp_sumZAndCacheB_04a5ccfa, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.outerNoise, out[loopIdx], 0.0D, tmp_sumZAndCacheB_04a5ccfa[loopIdx]);
        }
        arrayCache.recycle(tmp_sumZAndCacheB_04a5ccfa);
    }

    private final void fillSumXAndCacheA(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for the x offset, which is added in place onto the x/4 values already in
        // out.
        double[] tmp_cachedFlatA_63c62e9a = arrayCache.getDoubleArray(out.length, false);
        fillScaledX(out, xs, ys, zs, evalType, arrayCache);
        fillCachedFlatA(tmp_cachedFlatA_63c62e9a, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] += tmp_cachedFlatA_63c62e9a[loopIdx];
        }
        arrayCache.recycle(tmp_cachedFlatA_63c62e9a);
    }

    /**
     * Batch form of cachedFlatA: falls through to the inner layer when this one is null, or on a
     * batch miss computes via fillCached2dA and stores the whole array.
     */
    private final void fillCachedFlatA(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cachedFlatA == null) {
            this.fillCached2dA(out, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.cachedFlatA.c2me$getCached(out, xs, ys, zs, evalType)) {
            return;
        }
        this.fillCached2dA(out, xs, ys, zs, evalType, arrayCache);
        this.cachedFlatA.c2me$cache(out, xs, ys, zs, evalType);
    }

    private final void fillSumZAndCacheB(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for the z offset, added in place onto the z/4 values already in out.
        double[] tmp_cachedFlatB_09f7f29e = arrayCache.getDoubleArray(out.length, false);
        fillScaledZ(out, xs, ys, zs, evalType, arrayCache);
        fillCachedFlatB(tmp_cachedFlatB_09f7f29e, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < out.length; loopIdx++) {
            out[loopIdx] += tmp_cachedFlatB_09f7f29e[loopIdx];
        }
        arrayCache.recycle(tmp_cachedFlatB_09f7f29e);
    }

    /**
     * Batch form of cachedFlatB with the same null, hit and miss handling as fillCachedFlatA.
     */
    private final void fillCachedFlatB(double[] out, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cachedFlatB == null) {
            this.fillCached2dB(out, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.cachedFlatB.c2me$getCached(out, xs, ys, zs, evalType)) {
            return;
        }
        this.fillCached2dB(out, xs, ys, zs, evalType, arrayCache);
        this.cachedFlatB.c2me$cache(out, xs, ys, zs, evalType);
    }

    /**
     * Arguments come in a fixed order at indices 0 to 6, matching getArgs; each cache is wrapped
     * only after all fields are set, because the wrappers bind methods that read the other fields.
     */
    public DfcCompiled_24_vegetation(Object[] args) {
        this.outerNoise = (DensityFunction.NoiseHolder) args[0];
        this.innerNoise = (DensityFunction.NoiseHolder) args[1];
        this.cache2dA = (IFastCacheLike) args[2];
        this.cachedFlatA = (IFastCacheLike) args[3];
        this.secondNoise = (DensityFunction.NoiseHolder) args[4];
        this.cache2dB = (IFastCacheLike) args[5];
        this.cachedFlatB = (IFastCacheLike) args[6];
        this.wrapCache2dA();
        this.wrapCachedFlatA();
        this.wrapCache2dB();
        this.wrapCachedFlatB();
    }

    /**
     * Returns the current fields, so after construction the caches in this array are the wrapped
     * instances, not the ones passed in.
     */
    public final Object[] getArgs() {
        return new Object[]{this.outerNoise, this.innerNoise, this.cache2dA, this.cachedFlatA, this.secondNoise, this.cache2dB, this.cachedFlatB};
    }

    @Override
    public final CompiledEntry newInstance(Object[] capturedArguments) {
        // Builds a fresh instance, which runs the wrapping again on whatever caches are passed in.
        return new DfcCompiled_24_vegetation(capturedArguments);
    }
}
