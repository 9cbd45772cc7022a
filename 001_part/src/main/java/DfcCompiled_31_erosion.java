/*
 * Evaluates one wrapped density function, optionally through a single cache. Single points go from
 * cachedSample to sample, and batches go from fillCached to fillSample. In both paths a null cache
 * sends every call straight to the function.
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

public final class DfcCompiled_31_erosion implements CompiledEntry {
    private DensityFunction baseFunction;
    private IFastCacheLike cache;

    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return cachedSample(x, y, z, evalType);
    }

    private final double cachedSample(int x, int y, int z, EvalType evalType) {
        if (cache == null) {
            return sample(x, y, z, evalType);
        }
        // A hit returns without calling baseFunction.
        double d = cache.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        else {
            // On a miss the function is sampled and the result stored, so the next probe for this
            // point hits.
            double eval = sample(x, y, z, evalType);
            cache.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double sample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(baseFunction, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final void fillSample(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A single-element batch takes the per-point sample path instead of the bulk fill.
        if (res.length == 1) {
            res[0] = InvocationShim.invokeDensityFunctionSample(baseFunction, new NoisePosVanillaInterface(xs[0], ys[0], zs[0], evalType));
            return;
        }
        InvocationShim.invokeDensityFunctionFill(baseFunction, res, new EachApplierVanillaInterface(xs, ys, zs, evalType, arrayCache));
    }

    private final void wrapCache() {
        IFastCacheLike cache = this.cache;
        if (cache == null) {
            return;
        }
        // The delegate points at the uncached sample and fillSample, so values computed through it
        // never consult this cache.
        this.cache = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::sample, this::fillSample, (DensityFunction) this.cache));
    }

    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        fillCached(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void fillCached(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (cache == null) {
            fillSample(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true return means the cache filled all of res; otherwise res is computed and then
        // stored.
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        fillSample(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    public DfcCompiled_31_erosion(Object[] args) {
        this.baseFunction = (DensityFunction) args[0];
        // May be null, which disables caching; it is replaced by the wrapped result below.
        this.cache = (IFastCacheLike) args[1];
        wrapCache();
    }

    public final Object[] getArgs() {
        return new Object[] {this.baseFunction, this.cache};
    }

    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_31_erosion(args);
    }
}
