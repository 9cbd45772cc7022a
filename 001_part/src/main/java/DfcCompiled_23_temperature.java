/*
 * Evaluates a noise-based density value at block coordinates, one point at a time or over parallel
 * coordinate arrays. The root samples noiseHolder0 at (0.25x + A, 0, 0.25z + C). A is four times
 * noiseHolder1 sampled at (0.25x, 0, 0.25z), and C is four times noiseHolder2 sampled at (0.25z,
 * 0.25x, 0). A and C each pass through two optional caches: the flat cache is checked first, then
 * the cache2d one, and both are filled on a miss. The constructor reads all seven inputs from an
 * argument array and wraps each present cache around the evaluator beneath it.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The single-point and array paths build the same expression tree, so the two must stay in step
 * whenever a node changes.
 */
public final class DfcCompiled_23_temperature implements CompiledEntry {

    /**
     * The three noise holders are sampled at the root, in term A and in term C, in that order.
     */
    private DensityFunction.NoiseHolder noiseHolder0;
    private DensityFunction.NoiseHolder noiseHolder1;
    /**
     * Each cache field may be null, in which case its node computes directly and stores nothing.
     */
    private IFastCacheLike cache2d0;
    private IFastCacheLike flatCache0;
    private DensityFunction.NoiseHolder noiseHolder2;
    private IFastCacheLike cache2d2;
    private IFastCacheLike flatCache2;

    // ---- Evaluators ----

    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return shiftedNoiseRoot(x, y, z, evalType);
    }

    private final double shiftedNoiseRoot(int x, int y, int z, EvalType evalType) {
        // For example, at x=8, z=-4 the root samples noiseHolder0 at (2 + A, 0, -1 + C), with A
        // and C taken at that same column.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder0, addNodeRootInput(x, y, z, evalType), 0.0, addNodeC(x, y, z, evalType));
    }

    private final double addNodeRootInput(int x, int y, int z, EvalType evalType) {
        // The x offset A comes from flatCacheNodeA, so repeated calls at one column can reuse its
        // cached value.
        return mulNodeX(x, y, z, evalType) + flatCacheNodeA(x, y, z, evalType);
    }

    private final double mulNodeX(int x, int y, int z, EvalType evalType) {
        return 0.25 * coordinateX(x, y, z, evalType);
    }

    private final double coordinateX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    private final double flatCacheNodeA(int x, int y, int z, EvalType evalType) {
        // With no flat cache, the lookup falls through to the cache2d layer and ultimately to
        // mulNodeA.
        if (flatCache0 == null) {
            return cache2dNodeA(x, y, z, evalType);
        }
        var val = flatCache0.c2me$getCached(x, y, z, evalType);
        // A miss is signalled by the raw bits of the returned double matching this fixed pattern;
        // any other value, including zero, counts as a hit.
        if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
            return val;
        }
        var val1 = cache2dNodeA(x, y, z, evalType);
        // On a miss the value from the inner layers is stored before it is returned, so the next
        // call at this point hits.
        flatCache0.c2me$cache(x, y, z, evalType, val1);
        return val1;
    }

    private final double cache2dNodeA(int x, int y, int z, EvalType evalType) {
        if (cache2d0 == null) {
            return mulNodeA(x, y, z, evalType);
        }
        var val = cache2d0.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
            return val;
        }
        var val1 = mulNodeA(x, y, z, evalType);
        cache2d0.c2me$cache(x, y, z, evalType, val1);
        return val1;
    }

    private final double mulNodeA(int x, int y, int z, EvalType evalType) {
        // Term A only uses x and z, so it is the same for every y in a column, which is what makes
        // the column caches useful here.
        return 4.0 * shiftedNoiseNodeA(x, y, z, evalType);
    }

    private final double shiftedNoiseNodeA(int x, int y, int z, EvalType evalType) {
        // The noise is sampled at quarter-scaled x and z with y fixed at 0.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder1, mulNodeX(x, y, z, evalType), 0.0, mulNodeZ(x, y, z, evalType));
    }

    private final double mulNodeZ(int x, int y, int z, EvalType evalType) {
        return 0.25 * coordinateZ(x, y, z, evalType);
    }

    private final double coordinateZ(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * The result array is filled in place by the noise pass and then scaled by 4, matching
     * mulNodeA element by element.
     */
    private final void mulArrayA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        shiftedNoiseArrayA(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4 * res[i];
        }
    }

    private final void shiftedNoiseArrayA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The z inputs need a second buffer because res already holds the x inputs. xs and zs must
        // be at least res.length long or indexing throws.
        var tmp2 = arrayCache.getDoubleArray(res.length, false);
        mulArrayX(res, xs, ys, zs, evalType, arrayCache);
        mulArrayZ(tmp2, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // Each element is overwritten with the noise sample, so the x inputs in res are
            // consumed in the same pass.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder1, res[i], 0.0, tmp2[i]);
        }
        // The borrowed buffer goes back to the pool once the loop finishes, so it must not be read
        // after this line.
        arrayCache.recycle(tmp2);
    }

    private final void mulArrayX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        coordinateArrayX(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    private final void coordinateArrayX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = xs[i];
        }
    }

    private final void mulArrayZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        coordinateArrayZ(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    private final void coordinateArrayZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = zs[i];
        }
    }

    /**
     * Replaces cache2d0 with the result of withDelegate. The delegate pairs mulNodeA and mulArrayA
     * with the old cache, so the cache can compute term A itself when it needs to.
     */
    private final void postProcessCache2d0() {
        var old = cache2d0;
        if (old == null) return;
        // The cast requires the cache object to also be a DensityFunction; otherwise construction
        // fails with ClassCastException.
        cache2d0 = old.c2me$withDelegate(new SubCompiledDensityFunction(this::mulNodeA, this::mulArrayA, (DensityFunction) cache2d0));
    }

    private final void cache2dArrayA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2d0 == null) {
            mulArrayA(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // The array lookup returns true only when it has filled res. Otherwise the whole array is
        // computed and then stored.
        if (cache2d0.c2me$getCached(res, xs, ys, zs, evalType)) return;
        mulArrayA(res, xs, ys, zs, evalType, arrayCache);
        cache2d0.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessFlatCache0() {
        var old = flatCache0;
        if (old == null) return;
        // The flat cache's delegate is the cache2d layer rather than the raw term, so its misses
        // still consult cache2d0.
        flatCache0 = old.c2me$withDelegate(new SubCompiledDensityFunction(this::cache2dNodeA, this::cache2dArrayA, (DensityFunction) flatCache0));
    }

    private final double addNodeC(int x, int y, int z, EvalType evalType) {
        return mulNodeZ(x, y, z, evalType) + flatCacheNodeC(x, y, z, evalType);
    }

    private final double flatCacheNodeC(int x, int y, int z, EvalType evalType) {
        if (flatCache2 == null) {
            return cache2dNodeC(x, y, z, evalType);
        }
        var val = flatCache2.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
            return val;
        }
        var val1 = cache2dNodeC(x, y, z, evalType);
        flatCache2.c2me$cache(x, y, z, evalType, val1);
        return val1;
    }

    private final double cache2dNodeC(int x, int y, int z, EvalType evalType) {
        if (cache2d2 == null) {
            return mulNodeC(x, y, z, evalType);
        }
        var val = cache2d2.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(val) != 9222769054270909007L) {
            return val;
        }
        var val1 = mulNodeC(x, y, z, evalType);
        cache2d2.c2me$cache(x, y, z, evalType, val1);
        return val1;
    }

    private final double mulNodeC(int x, int y, int z, EvalType evalType) {
        return 4.0 * shiftedNoiseNodeC(x, y, z, evalType);
    }

    private final double shiftedNoiseNodeC(int x, int y, int z, EvalType evalType) {
        // Unlike term A, term C uses the quarter-scaled z as the first noise input and the
        // quarter-scaled x as the second, with the third fixed at 0.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder2, mulNodeZ(x, y, z, evalType), mulNodeX(x, y, z, evalType), 0.0);
    }

    private final void mulArrayC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        shiftedNoiseArrayC(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4 * res[i];
        }
    }

    private final void shiftedNoiseArrayC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        var tmp1 = arrayCache.getDoubleArray(res.length, false);
        mulArrayZ(res, xs, ys, zs, evalType, arrayCache);
        mulArrayX(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The argument order mirrors shiftedNoiseNodeC: res holds 0.25z and tmp1 holds 0.25x.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder2, res[i], tmp1[i], 0.0);
        }
        arrayCache.recycle(tmp1);
    }

    private final void postProcessCache2d2() {
        var old = cache2d2;
        if (old == null) return;
        cache2d2 = old.c2me$withDelegate(new SubCompiledDensityFunction(this::mulNodeC, this::mulArrayC, (DensityFunction) cache2d2));
    }

    private final void cache2dArrayC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache2d2 == null) {
            mulArrayC(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache2d2.c2me$getCached(res, xs, ys, zs, evalType)) return;
        mulArrayC(res, xs, ys, zs, evalType, arrayCache);
        cache2d2.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessFlatCache2() {
        var old = flatCache2;
        if (old == null) return;
        flatCache2 = old.c2me$withDelegate(new SubCompiledDensityFunction(this::cache2dNodeC, this::cache2dArrayC, (DensityFunction) flatCache2));
    }

    @Override
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The array path produces the same values as evalSingle at each index, but fills whole
        // buffers per node instead of recursing per point.
        shiftedNoiseArrayRoot(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void shiftedNoiseArrayRoot(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // tmp0 collects the z inputs (0.25z + C) while res collects the x inputs (0.25x + A).
        var tmp0 = arrayCache.getDoubleArray(res.length, false);
        addArrayRootInput(res, xs, ys, zs, evalType, arrayCache);
        addArrayRootC(tmp0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noiseHolder0, res[i], 0.0, tmp0[i]);
        }
        arrayCache.recycle(tmp0);
    }

    private final void addArrayRootInput(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        var tmp0 = arrayCache.getDoubleArray(res.length, false);
        mulArrayX(res, xs, ys, zs, evalType, arrayCache);
        flatCacheArrayA(tmp0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // This adds term A element by element to the quarter-scaled x already in res.
            res[i] += tmp0[i];
        }
        arrayCache.recycle(tmp0);
    }

    private final void flatCacheArrayA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (flatCache0 == null) {
            cache2dArrayA(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (flatCache0.c2me$getCached(res, xs, ys, zs, evalType)) return;
        cache2dArrayA(res, xs, ys, zs, evalType, arrayCache);
        flatCache0.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void addArrayRootC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        var tmp0 = arrayCache.getDoubleArray(res.length, false);
        mulArrayZ(res, xs, ys, zs, evalType, arrayCache);
        flatCacheArrayC(tmp0, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += tmp0[i];
        }
        arrayCache.recycle(tmp0);
    }

    private final void flatCacheArrayC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (flatCache2 == null) {
            cache2dArrayC(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (flatCache2.c2me$getCached(res, xs, ys, zs, evalType)) return;
        cache2dArrayC(res, xs, ys, zs, evalType, arrayCache);
        flatCache2.c2me$cache(res, xs, ys, zs, evalType);
    }

    // ---- Constructor ----

    public DfcCompiled_23_temperature(Object[] args) {
        // Argument positions are fixed: holders at 0, 1 and 4, caches at 2, 3, 5 and 6. getArgs
        // returns the fields in this same order.
        this.noiseHolder0 = (DensityFunction.NoiseHolder) args[0];
        this.noiseHolder1 = (DensityFunction.NoiseHolder) args[1];
        this.cache2d0 = (IFastCacheLike) args[2];
        this.flatCache0 = (IFastCacheLike) args[3];
        this.noiseHolder2 = (DensityFunction.NoiseHolder) args[4];
        this.cache2d2 = (IFastCacheLike) args[5];
        this.flatCache2 = (IFastCacheLike) args[6];
        // Each post-process step reads its field after the casts above, so it must run after all
        // fields are assigned.
        postProcessCache2d0();
        postProcessFlatCache0();
        postProcessCache2d2();
        postProcessFlatCache2();
    }

    @Override
    public final Object[] getArgs() {
        // The cache entries returned here are the wrapped instances from post-processing, not the
        // objects originally passed in.
        return new Object[]{noiseHolder0, noiseHolder1, cache2d0, flatCache0, noiseHolder2, cache2d2, flatCache2};
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        // A new instance post-processes whatever caches it receives, so passing in getArgs output
        // wraps the already wrapped caches again.
        return new DfcCompiled_23_temperature(args);
    }

}
