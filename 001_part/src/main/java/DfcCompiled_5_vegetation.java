/*
 * Computes one density value per point by sampling noise0 at a horizontally displaced x and z,
 * with a per-point path (evalSingle) and an array path (evalMulti) that mirror each other step for
 * step. Each axis is displaced by 0.33 times the coordinate plus four times a second noise sample
 * (noise1 for x, noise4 for z) taken at a quarter of the coordinates. Five cache fields, any of
 * which may be null, sit at fixed points along the chain, and a null cache only means that level
 * is computed on every call. The constructor reads its fields from an array in a fixed order,
 * which getArgs returns, and then rewires each non-null cache so that it delegates back into this
 * object's own methods.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_5_vegetation implements CompiledEntry {

    /**
     * Each field is filled from args at the index in its name. getArgs returns them in that same
     * order.
     */
    private DensityFunction.NoiseHolder noise0;
    private DensityFunction.NoiseHolder noise1;
    private IFastCacheLike cache2;
    private IFastCacheLike cache3;
    private DensityFunction.NoiseHolder noise4;
    private IFastCacheLike cache5;
    private IFastCacheLike cache6;
    private IFastCacheLike cache7;
    
    /**
     * The result is the cache7 value for the point, or the noise0 sample on a miss or when cache7
     * is null. The two 0.0 additions on the way out change nothing except turning -0.0 into 0.0.
     */
    public final double evalSingle(int x, int y, int z, EvalType type) {
        return addRoot(x, y, z, type);
    }
    
    private final double addRoot(int x, int y, int z, EvalType type) {
        return 0.0 + addOuter(x, y, z, type);
    }
    
    private final double addOuter(int x, int y, int z, EvalType type) {
        return 0.0 + cacheRoot(x, y, z, type);
    }
    
    private final double cacheRoot(int x, int y, int z, EvalType type) {
        // With no cache7, the sample is recomputed on every call.
        if (cache7 == null) return shiftNoiseRoot(x, y, z, type);
        final double result = cache7.c2me$getCached(x, y, z, type);
        // any bit pattern other than the cache-miss sentinel is a cached value
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        // On a miss the value is computed and then stored, so a later lookup with the same x, y, z
        // and type returns it directly.
        final double val = shiftNoiseRoot(x, y, z, type);
        cache7.c2me$cache(x, y, z, type, val);
        return val;
    }
    
    private final double shiftNoiseRoot(int x, int y, int z, EvalType type) {
        // The middle coordinate is always 0.0. For example, x=100 and z=-40 give a first
        // coordinate of 33.0 plus cacheFlat3 and a third of -13.2 plus cacheFlat6, and these go to
        // InvocationShim together with noise0.
        return InvocationShim.invokeDensityFunctionNoiseSample(noise0, addShift(x, y, z, type), 0.0, addShiftZ(x, y, z, type));
    }
    
    private final double addShift(int x, int y, int z, EvalType type) {
        return mulShiftX(x, y, z, type) + cacheFlat3(x, y, z, type);
    }
    
    private final double mulShiftX(int x, int y, int z, EvalType type) {
        return 0.33 * coordX(x, y, z, type);
    }
    
    private final double coordX(int x, int y, int z, EvalType type) {
        return x;
    }
    
    private final double cacheFlat3(int x, int y, int z, EvalType type) {
        // cache3 sits in front of cache2, so a miss here falls through to a cache2 lookup before
        // any noise is sampled.
        if (cache3 == null) return cache2d2(x, y, z, type);
        final double result = cache3.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        final double val = cache2d2(x, y, z, type);
        cache3.c2me$cache(x, y, z, type, val);
        return val;
    }
    
    private final double cache2d2(int x, int y, int z, EvalType type) {
        if (cache2 == null) return mulNoise1(x, y, z, type);
        final double result = cache2.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        final double val = mulNoise1(x, y, z, type);
        cache2.c2me$cache(x, y, z, type, val);
        return val;
    }
    
    private final double mulNoise1(int x, int y, int z, EvalType type) {
        // For example, x=8 and z=4 pass (2.0, 0.0, 1.0) to the noise1 call, and that sample is
        // then multiplied by 4.
        return 4.0 * shiftNoise1(x, y, z, type);
    }
    
    private final double shiftNoise1(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise1, mulX025(x, y, z, type), 0.0, mulZ025(x, y, z, type));
    }
    
    private final double mulX025(int x, int y, int z, EvalType type) {
        return 0.25 * coordX(x, y, z, type);
    }
    
    private final double mulZ025(int x, int y, int z, EvalType type) {
        return 0.25 * coordZ(x, y, z, type);
    }
    
    private final double coordZ(int x, int y, int z, EvalType type) {
        return z;
    }
    
    /**
     * Fills res in place. res.length decides how many entries are read from x and z, so those
     * arrays must be at least that long.
     */
    private final void mulNoise1Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        shiftNoise1Batch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 4.0 * res[i];
    }
    
    private final void shiftNoise1Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        // arr1 is a borrowed buffer that holds the z inputs, while res first holds the x inputs
        // and is then overwritten index by index with the samples. arr1 goes back to the
        // ArrayCache after the loop and must not be used afterwards.
        final double[] arr1 = cache.getDoubleArray(res.length, false);
        mulX025Batch(res, x, y, z, type, cache);
        mulZ025Batch(arr1, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise1, res[i], 0.0, arr1[i]);
        cache.recycle(arr1);
    }
    
    private final void mulX025Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        coordXBatch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 0.25 * res[i];
    }
    
    private final void coordXBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) res[i] = x[i];
    }
    
    private final void mulZ025Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        coordZBatch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 0.25 * res[i];
    }
    
    private final void coordZBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) res[i] = z[i];
    }
    
    /**
     * Replaces cache2 with whatever c2me$withDelegate returns for a SubCompiledDensityFunction
     * built from the single and batch methods below this cache, plus the cache itself. The method
     * references capture this, so they read the fields when they are called, not now.
     */
    private final void postProcessCache2() {
        final IFastCacheLike self = cache2;
        if (self == null) return;
        cache2 = self.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::mulNoise1, this::mulNoise1Batch, (DensityFunction) cache2));
    }
    
    private final void cache2dBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        if (cache2 == null) {
            mulNoise1Batch(res, x, y, z, type, cache);
        } else {
            // A true result means the lookup succeeded for the array, so the computation is
            // skipped. Otherwise the whole array is computed and then stored.
            if (cache2.c2me$getCached(res, x, y, z, type)) return;
            mulNoise1Batch(res, x, y, z, type, cache);
            cache2.c2me$cache(res, x, y, z, type);
        }
    }
    
    private final void postProcessCache3() {
        final IFastCacheLike self = cache3;
        if (self == null) return;
        // The delegate for cache3 is the cache2 level, not the raw noise, which keeps the nesting
        // of the two caches when the cache calls back in.
        cache3 = self.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::cache2d2, this::cache2dBatch, (DensityFunction) cache3));
    }
    
    private final double addShiftZ(int x, int y, int z, EvalType type) {
        // The z displacement is built like the x one but goes through cache6, cache5 and noise4
        // instead.
        return mulZ033(x, y, z, type) + cacheFlat6(x, y, z, type);
    }
    
    private final double mulZ033(int x, int y, int z, EvalType type) {
        return 0.33 * coordZ(x, y, z, type);
    }
    
    private final double cacheFlat6(int x, int y, int z, EvalType type) {
        if (cache6 == null) return cache2d5(x, y, z, type);
        final double result = cache6.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        final double val = cache2d5(x, y, z, type);
        cache6.c2me$cache(x, y, z, type, val);
        return val;
    }
    
    private final double cache2d5(int x, int y, int z, EvalType type) {
        if (cache5 == null) return mulNoise4(x, y, z, type);
        final double result = cache5.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        final double val = mulNoise4(x, y, z, type);
        cache5.c2me$cache(x, y, z, type, val);
        return val;
    }
    
    private final double mulNoise4(int x, int y, int z, EvalType type) {
        return 4.0 * shiftNoise4(x, y, z, type);
    }
    
    private final double shiftNoise4(int x, int y, int z, EvalType type) {
        // Unlike noise1, noise4 receives z/4 first and x/4 second, with 0.0 third. For example,
        // x=8 and z=4 pass (1.0, 2.0, 0.0).
        return InvocationShim.invokeDensityFunctionNoiseSample(noise4, mulZ025(x, y, z, type), mulX025(x, y, z, type), 0.0);
    }
    
    private final void mulNoise4Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        shiftNoise4Batch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 4.0 * res[i];
    }
    
    private final void shiftNoise4Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        // This uses the same buffer pattern as shiftNoise1Batch, but res carries the z inputs and
        // arr1 the x inputs, matching the argument order of the single-point version.
        final double[] arr1 = cache.getDoubleArray(res.length, false);
        mulZ025Batch(res, x, y, z, type, cache);
        mulX025Batch(arr1, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise4, res[i], arr1[i], 0.0);
        cache.recycle(arr1);
    }
    
    private final void postProcessCache5() {
        final IFastCacheLike self = cache5;
        if (self == null) return;
        // This works like postProcessCache2, with the noise4 branch as the delegate.
        cache5 = self.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::mulNoise4, this::mulNoise4Batch, (DensityFunction) cache5));
    }
    
    private final void cache2d5Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        if (cache5 == null) {
            mulNoise4Batch(res, x, y, z, type, cache);
        } else {
            if (cache5.c2me$getCached(res, x, y, z, type)) return;
            mulNoise4Batch(res, x, y, z, type, cache);
            cache5.c2me$cache(res, x, y, z, type);
        }
    }
    
    private final void postProcessCache6() {
        final IFastCacheLike self = cache6;
        if (self == null) return;
        // cache6 delegates to the cache5 level, so both caches still nest when reached through the
        // cache.
        cache6 = self.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::cache2d5, this::cache2d5Batch, (DensityFunction) cache6));
    }
    
    private final void shiftNoiseRootBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        final double[] arr1 = cache.getDoubleArray(res.length, false);
        // res ends up holding the x displacement and arr1 the z displacement for each index before
        // noise0 is sampled.
        addXCache3Batch(res, x, y, z, type, cache);
        addZCache6Batch(arr1, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise0, res[i], 0.0, arr1[i]);
        cache.recycle(arr1);
    }
    
    private final void addXCache3Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        final double[] arr1 = cache.getDoubleArray(res.length, false);
        mulX033Batch(res, x, y, z, type, cache);
        // The cached part goes into a separate buffer because res already holds 0.33 times x, and
        // the two are summed afterwards.
        cacheFlat3Batch(arr1, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = res[i] + arr1[i];
        cache.recycle(arr1);
    }
    
    private final void mulX033Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        coordXBatch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 0.33 * res[i];
    }
    
    private final void cacheFlat3Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        if (cache3 == null) {
            cache2dBatch(res, x, y, z, type, cache);
        } else {
            if (cache3.c2me$getCached(res, x, y, z, type)) return;
            cache2dBatch(res, x, y, z, type, cache);
            cache3.c2me$cache(res, x, y, z, type);
        }
    }
    
    private final void addZCache6Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        final double[] arr1 = cache.getDoubleArray(res.length, false);
        mulZ033Batch(res, x, y, z, type, cache);
        // This mirrors addXCache3Batch for z, reading through cache6.
        cacheFlat6Batch(arr1, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = res[i] + arr1[i];
        cache.recycle(arr1);
    }
    
    private final void mulZ033Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        coordZBatch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 0.33 * res[i];
    }
    
    private final void cacheFlat6Batch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        if (cache6 == null) {
            cache2d5Batch(res, x, y, z, type, cache);
        } else {
            if (cache6.c2me$getCached(res, x, y, z, type)) return;
            cache2d5Batch(res, x, y, z, type, cache);
            cache6.c2me$cache(res, x, y, z, type);
        }
    }
    
    private final void postProcessCache7() {
        final IFastCacheLike self = cache7;
        if (self == null) return;
        // cache7 wraps the whole displaced noise0 sample, so a hit here skips every inner cache
        // and noise call.
        cache7 = self.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::shiftNoiseRoot, this::shiftNoiseRootBatch, (DensityFunction) cache7));
    }
    
    public final void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        addRootBatch(res, x, y, z, type, cache);
    }
    
    private final void addRootBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        addOuterBatch(res, x, y, z, type, cache);
        // As in the single-point path, these 0.0 additions only map -0.0 to 0.0.
        for (int i = 0; i < res.length; i++) res[i] = 0.0 + res[i];
    }
    
    private final void addOuterBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        cacheRootBatch(res, x, y, z, type, cache);
        for (int i = 0; i < res.length; i++) res[i] = 0.0 + res[i];
    }
    
    private final void cacheRootBatch(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        if (cache7 == null) {
            shiftNoiseRootBatch(res, x, y, z, type, cache);
        } else {
            // On a full hit none of the inner levels run for this batch.
            if (cache7.c2me$getCached(res, x, y, z, type)) return;
            shiftNoiseRootBatch(res, x, y, z, type, cache);
            cache7.c2me$cache(res, x, y, z, type);
        }
    }

    /**
     * The args order is 0 noise0, 1 noise1, 2 cache2, 3 cache3, 4 noise4, 5 cache5, 6 cache6, 7
     * cache7, and each element is cast to the matching field type.
     */
    public DfcCompiled_5_vegetation(Object[] args) {
        this.noise0 = (DensityFunction.NoiseHolder) args[0];
        this.noise1 = (DensityFunction.NoiseHolder) args[1];
        this.cache2 = (IFastCacheLike) args[2];
        this.cache3 = (IFastCacheLike) args[3];
        this.noise4 = (DensityFunction.NoiseHolder) args[4];
        this.cache5 = (IFastCacheLike) args[5];
        this.cache6 = (IFastCacheLike) args[6];
        this.cache7 = (IFastCacheLike) args[7];
        // These run only after every field is assigned, because each delegate's methods read the
        // other fields.
        this.postProcessCache2();
        this.postProcessCache3();
        this.postProcessCache5();
        this.postProcessCache6();
        this.postProcessCache7();
    }

    /**
     * After construction the cache entries are whatever c2me$withDelegate returned, not
     * necessarily the objects originally passed in.
     */
    public final Object[] getArgs() {
        return new Object[] {
                this.noise0,
                this.noise1,
                this.cache2,
                this.cache3,
                this.noise4,
                this.cache5,
                this.cache6,
                this.cache7,
        };
    }

    /**
     * Builds a fresh instance from the given array, which goes through the same post-processing as
     * the constructor.
     */
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_5_vegetation(args);
    }
}
