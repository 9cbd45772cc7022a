/*
 * Computes one density value per (x, y, z) by sampling outerNoise at (0.15·x + A, 0, 0.15·z + B),
 * where A is 4 times innerNoise sampled at (0.25·x, 0, 0.25·z) and B is 4 times shiftNoise sampled
 * at (0.25·z, 0.25·x, 0); y never affects the result. A is looked up through flatCacheA and then
 * cache2dA, and B through flatCacheB and then cache2dB, computing only on a miss. evalSingle does
 * this for one point, while evalMulti fills whole arrays with the same arithmetic, using scratch
 * arrays borrowed from an ArrayCache. The constructor takes every field from an argument array and
 * then rewires each non-null cache so that its delegate calls back into this class.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_29_temperature implements CompiledEntry {
    /**
     * Sampled last, with the x-side sum as its first coordinate and the z-side sum as its third.
     */
    private DensityFunction.NoiseHolder outerNoise;
    private DensityFunction.NoiseHolder innerNoise;
    /**
     * Optional; when null, lookups fall through to scaledNoiseA. Replaced in the constructor by a
     * copy that delegates back to this class.
     */
    private IFastCacheLike cache2dA;
    /**
     * Outer cache for term A, checked before cache2dA; may be null.
     */
    private IFastCacheLike flatCacheA;
    private DensityFunction.NoiseHolder shiftNoise;
    /**
     * Like cache2dA, but for term B, falling through to scaledNoiseB.
     */
    private IFastCacheLike cache2dB;
    private IFastCacheLike flatCacheB;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        // Example: at x=8, z=4 the outer coordinates are 1.2 + A and 0.6 + B. Inner noise is
        // sampled at (2.0, 0, 1.0) and shift noise at (1.0, 2.0, 0).
        return sampleOuterNoise(x, y, z, evalType);
    }

    private final double sampleOuterNoise(int x, int y, int z, EvalType evalType){
        // The middle coordinate is fixed at 0.0, so the vertical position has no influence on the
        // sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(outerNoise, outerCoordinate(x, y, z, evalType), 0.0, shiftTerm(x, y, z, evalType));
    }

    private final double outerCoordinate(int x, int y, int z, EvalType evalType){
        return scaledX(x, y, z, evalType) + flatCacheA(x, y, z, evalType);
    }

    private final double scaledX(int x, int y, int z, EvalType evalType){
        return 0.15 * coordX(x, y, z, evalType);
    }

    private final double coordX(int x, int y, int z, EvalType evalType){
        return x;
    }

    private final double flatCacheA(int x, int y, int z, EvalType evalType){
        // With no flat cache, the lookup goes straight to the second cache level.
        if (flatCacheA == null) return cache2dA(x, y, z, evalType);
        double result = flatCacheA.c2me$getCached(x, y, z, evalType);
        // raw bits of the sentinel value that marks a cache miss
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        // On a miss, the value comes from cache2dA, which may hit its own cache, and is then
        // stored so the next call at this position returns early.
        double cacheResult = cache2dA(x, y, z, evalType);
        flatCacheA.c2me$cache(x, y, z, evalType, cacheResult);
        return cacheResult;
    }

    private final double cache2dA(int x, int y, int z, EvalType evalType){
        // Without this cache the noise is recomputed on every call.
        if (cache2dA == null) return scaledNoiseA(x, y, z, evalType);
        double result = cache2dA.c2me$getCached(x, y, z, evalType);
        // Same miss test as in flatCacheA: any other bit pattern is returned as the cached value.
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        double cacheResult = scaledNoiseA(x, y, z, evalType);
        cache2dA.c2me$cache(x, y, z, evalType, cacheResult);
        return cacheResult;
    }

    private final double scaledNoiseA(int x, int y, int z, EvalType evalType){
        // The 4.0 factor is applied after sampling, so the cached value already includes it.
        return 4.0 * sampleInnerNoise(x, y, z, evalType);
    }

    private final double sampleInnerNoise(int x, int y, int z, EvalType evalType){
        // Shares scaledX2 and scaledZ with the shift-noise path, so both noises see the same
        // quarter-scale coordinates, but in different axis slots.
        return InvocationShim.invokeDensityFunctionNoiseSample(innerNoise, scaledX2(x, y, z, evalType), 0.0, scaledZ(x, y, z, evalType));
    }

    private final double scaledX2(int x, int y, int z, EvalType evalType){
        return 0.25 * coordX(x, y, z, evalType);
    }

    private final double scaledZ(int x, int y, int z, EvalType evalType){
        return 0.25 * coordZ(x, y, z, evalType);
    }

    private final double coordZ(int x, int y, int z, EvalType evalType){
        return z;
    }

    /**
     * Array form of scaledNoiseA: result is filled in place and then scaled, so every element gets
     * the same value evalSingle would give.
     */
    private final void fillScaledNoiseA(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillSampleInnerNoise(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 4.0 * result[i];
        }
    }

    private final void fillSampleInnerNoise(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        // Scratch array for the z coordinates. The x coordinates are written into result itself,
        // which saves a second buffer.
        double[] r0 = arrayCache.getDoubleArray(result.length, false);
        fillScaledX2(result, xs, ys, zs, evalType, arrayCache);
        fillScaledZ(r0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            // Each element is read before it is overwritten, so result can hold both the input x
            // and the output sample.
            result[i] = InvocationShim.invokeDensityFunctionNoiseSample(innerNoise, result[i], 0.0, r0[i]);
        }
        // Returned to the pool only after the loop's last read of r0.
        arrayCache.recycle(r0);
    }

    private final void fillScaledX2(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillCoordX(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 0.25 * result[i];
        }
    }

    /**
     * xs must have at least result.length entries; only xs is read.
     */
    private final void fillCoordX(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        for (int i = 0; i < result.length; i++) {
            result[i] = xs[i];
        }
    }

    private final void fillScaledZ(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillCoordZ(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 0.25 * result[i];
        }
    }

    private final void fillCoordZ(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        for (int i = 0; i < result.length; i++) {
            result[i] = zs[i];
        }
    }

    /**
     * Wraps the current cache2dA so that its delegate computes through scaledNoiseA and
     * fillScaledNoiseA. The old cache object is passed along as the third argument.
     */
    private final void postProcessCache2dA() {
        IFastCacheLike cache = this.cache2dA;
        if (cache == null) return;
        this.cache2dA = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::scaledNoiseA, this::fillScaledNoiseA, (DensityFunction) this.cache2dA));
    }

    /**
     * Batch form of cache2dA: on a full hit getCached has already filled result; otherwise result
     * is computed and then written back as a whole.
     */
    private final void fillCache2dA(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2dA == null) {
            fillScaledNoiseA(result, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache2dA.c2me$getCached(result, xs, ys, zs, evalType)) return;
        fillScaledNoiseA(result, xs, ys, zs, evalType, arrayCache);
        cache2dA.c2me$cache(result, xs, ys, zs, evalType);
    }

    private final void postProcessFlatCacheA() {
        IFastCacheLike cache = this.flatCacheA;
        if (cache == null) return;
        // The delegate calls this::cache2dA, which reads the field at call time, so it sees the
        // cache2dA replacement made earlier in the constructor.
        this.flatCacheA = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::cache2dA, this::fillCache2dA, (DensityFunction) this.flatCacheA));
    }

    private final double shiftTerm(int x, int y, int z, EvalType evalType){
        // Mirrors outerCoordinate on the z axis, adding term B to 0.15·z.
        return scaledZ15(x, y, z, evalType) + flatCacheB(x, y, z, evalType);
    }

    private final double scaledZ15(int x, int y, int z, EvalType evalType){
        return 0.15 * coordZ(x, y, z, evalType);
    }

    /**
     * Same two-level lookup as flatCacheA, but it ends in scaledNoiseB.
     */
    private final double flatCacheB(int x, int y, int z, EvalType evalType){
        if (flatCacheB == null) return cache2dB(x, y, z, evalType);
        double result = flatCacheB.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        double cacheResult = cache2dB(x, y, z, evalType);
        flatCacheB.c2me$cache(x, y, z, evalType, cacheResult);
        return cacheResult;
    }

    private final double cache2dB(int x, int y, int z, EvalType evalType){
        if (cache2dB == null) return scaledNoiseB(x, y, z, evalType);
        double result = cache2dB.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(result) != 9222769054270909007L) return result;
        double cacheResult = scaledNoiseB(x, y, z, evalType);
        cache2dB.c2me$cache(x, y, z, evalType, cacheResult);
        return cacheResult;
    }

    private final double scaledNoiseB(int x, int y, int z, EvalType evalType){
        return 4.0 * sampleShiftNoise(x, y, z, evalType);
    }

    private final double sampleShiftNoise(int x, int y, int z, EvalType evalType){
        // Argument order differs from the inner noise: the quarter-scale z comes first, the
        // quarter-scale x second, and the third coordinate is 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(shiftNoise, scaledZ(x, y, z, evalType), scaledX2(x, y, z, evalType), 0.0);
    }

    private final void fillScaledNoiseB(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillSampleShiftNoise(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 4.0 * result[i];
        }
    }

    /**
     * Array form of sampleShiftNoise. Here result takes the z coordinates and r0 the x
     * coordinates, matching the argument order in sampleShiftNoise.
     */
    private final void fillSampleShiftNoise(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        double[] r0 = arrayCache.getDoubleArray(result.length, false);
        fillScaledZ(result, xs, ys, zs, evalType, arrayCache);
        fillScaledX2(r0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = InvocationShim.invokeDensityFunctionNoiseSample(shiftNoise, result[i], r0[i], 0.0);
        }
        arrayCache.recycle(r0);
    }

    private final void postProcessCache2dB() {
        IFastCacheLike cache = this.cache2dB;
        if (cache == null) return;
        // Same rewiring as postProcessCache2dA, for the B chain.
        this.cache2dB = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::scaledNoiseB, this::fillScaledNoiseB, (DensityFunction) this.cache2dB));
    }

    /**
     * If the lookup misses, result is filled by fillScaledNoiseB and then stored, just as for the
     * A chain.
     */
    private final void fillCache2dB(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2dB == null) {
            fillScaledNoiseB(result, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache2dB.c2me$getCached(result, xs, ys, zs, evalType)) return;
        fillScaledNoiseB(result, xs, ys, zs, evalType, arrayCache);
        cache2dB.c2me$cache(result, xs, ys, zs, evalType);
    }

    private final void postProcessFlatCacheB() {
        IFastCacheLike cache = this.flatCacheB;
        if (cache == null) return;
        // Runs after postProcessCache2dB, so the fillCache2dB it reaches already uses the rewired
        // cache2dB.
        this.flatCacheB = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::cache2dB, this::fillCache2dB, (DensityFunction) this.flatCacheB));
    }

    @Override
    public final void evalMulti(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // result must match xs, ys and zs in length; every helper loops over result.length.
        fillSampleOuterNoise(result, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillSampleOuterNoise(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        // Holds the z-side coordinates, while result holds the x-side coordinates until the final
        // sampling loop overwrites it.
        double[] r0 = arrayCache.getDoubleArray(result.length, false);
        fillOuterCoordinate(result, xs, ys, zs, evalType, arrayCache);
        fillShiftTerm(r0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            // Example: if element i has x-side 1.2 + A and z-side 0.6 + B, outerNoise is sampled
            // at (1.2 + A, 0, 0.6 + B).
            result[i] = InvocationShim.invokeDensityFunctionNoiseSample(outerNoise, result[i], 0.0, r0[i]);
        }
        arrayCache.recycle(r0);
    }

    private final void fillOuterCoordinate(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        // Each nested fill borrows its own scratch array, so the buffers in use never overlap
        // while the helpers are active.
        double[] r0 = arrayCache.getDoubleArray(result.length, false);
        fillScaledX15(result, xs, ys, zs, evalType, arrayCache);
        fillFlatCacheA(r0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            // Adds term A element by element to the 0.15·x values already in result.
            result[i] += r0[i];
        }
        arrayCache.recycle(r0);
    }

    private final void fillScaledX15(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillCoordX(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 0.15 * result[i];
        }
    }

    private final void fillFlatCacheA(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        if (flatCacheA == null) {
            fillCache2dA(result, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true return means the cache has filled result, so nothing further is computed.
        if (flatCacheA.c2me$getCached(result, xs, ys, zs, evalType)) return;
        fillCache2dA(result, xs, ys, zs, evalType, arrayCache);
        flatCacheA.c2me$cache(result, xs, ys, zs, evalType);
    }

    private final void fillShiftTerm(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        double[] r0 = arrayCache.getDoubleArray(result.length, false);
        fillScaledZ15(result, xs, ys, zs, evalType, arrayCache);
        // Fills r0 with term B, which is then added to 0.15·z.
        fillFlatCacheB(r0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] += r0[i];
        }
        arrayCache.recycle(r0);
    }

    private final void fillScaledZ15(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        fillCoordZ(result, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < result.length; i++) {
            result[i] = 0.15 * result[i];
        }
    }

    private final void fillFlatCacheB(double[] result, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache){
        if (flatCacheB == null) {
            fillCache2dB(result, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (flatCacheB.c2me$getCached(result, xs, ys, zs, evalType)) return;
        fillCache2dB(result, xs, ys, zs, evalType, arrayCache);
        flatCacheB.c2me$cache(result, xs, ys, zs, evalType);
    }


    /**
     * The order of values must match getArgs: noises at indices 0, 1 and 4, caches at 2, 3, 5 and
     * 6. A cache entry may be null.
     */
    public DfcCompiled_29_temperature(Object[] values) {
        this.outerNoise = (DensityFunction.NoiseHolder) values[0];
        this.innerNoise = (DensityFunction.NoiseHolder) values[1];
        this.cache2dA = (IFastCacheLike) values[2];
        this.flatCacheA = (IFastCacheLike) values[3];
        this.shiftNoise = (DensityFunction.NoiseHolder) values[4];
        this.cache2dB = (IFastCacheLike) values[5];
        this.flatCacheB = (IFastCacheLike) values[6];
        // Each cache is rewired only after all fields have been assigned. The A chain is wired
        // inner cache first, and the B chain the same way.
        postProcessCache2dA();
        postProcessFlatCacheA();
        postProcessCache2dB();
        postProcessFlatCacheB();
    }

    @Override
    public final Object[] getArgs() {
        // Returns the current fields, which include the caches as replaced by the constructor.
        return new Object[]{outerNoise, innerNoise, cache2dA, flatCacheA, shiftNoise, cache2dB, flatCacheB};
    }

    public final CompiledEntry newInstance(Object[] args) {
        // The new instance runs the constructor, and so the cache rewiring, on the args it is
        // given.
        return new DfcCompiled_29_temperature(args);
    }
}
