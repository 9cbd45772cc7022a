/*
 * Evaluates one density expression at block positions, either one point through evalSingle or a
 * batch through evalMulti. The value is a squeezed, scaled and optionally cached term, plus a
 * beardifier sample. The cached term is built from two y-gradients wrapped around the sum of the
 * endIslands and interpolatedNoise samples. Both paths compute the same tree; the batch path
 * writes into res in place and borrows scratch arrays from the ArrayCache. The cache field is
 * shared by both paths, and the constructor replaces it once, through postProcessCache, with a
 * wrapper whose delegate is this class's own uncached subtree.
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

public final class DfcCompiled_34_final_final_density implements CompiledEntry {

    private DensityFunction endIslands;
    private DensityFunction interpolatedNoise;
    /**
     * Null means no caching, and both evaluation paths then compute the subtree directly. After
     * construction it holds whatever c2me$withDelegate returned, not the instance passed in args.
     */
    private IFastCacheLike cache;
    private DensityFunction beardifier;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return this.method_0_AddNode(x, y, z, evalType);
    }

    /**
     * Sum of the squeezed interpolated part and the beardifier sample; both halves are always
     * evaluated.
     */
    private final double method_0_AddNode(int x, int y, int z, EvalType evalType) {
        return method_1_SqueezeNode(x, y, z, evalType) + method_18_BeardifierNode(x, y, z, evalType);
    }

    /**
     * Clamps the input to [-1, 1] and applies v/2 - v^3/24, so the output stays within about
     * ±0.4583. For v = 1 it gives 0.5 - 1/24 ≈ 0.4583, and an input of 3 is clamped to 1 first and
     * gives the same value.
     */
    private final double method_1_SqueezeNode(int x, int y, int z, EvalType evalType) {
        double v = Math.min(Math.max(method_2_MulNode(x, y, z, evalType), -1), 1);
        return v / 2 - v * (v * v) / 24;
    }

    private final double method_2_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.64 * method_3_CacheLikeNode_interpolated(x, y, z, evalType);
    }

    /**
     * Reads from the cache when one is set, and computes and stores the value only on a miss. The
     * stored value is the unscaled output of method_4_AddNode, so the 0.64 factor and the squeeze
     * are applied again after every lookup.
     */
    private final double method_3_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
        if (this.cache == null) return method_4_AddNode(x, y, z, evalType);
        double d = this.cache.c2me$getCached(x, y, z, evalType);
        // this NaN bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_4_AddNode(x, y, z, evalType);
        this.cache.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Computes -0.234375 + g * (0.234375 + inner) for the lower gradient g. Where g is 0 this
     * yields -0.234375, and where g is 1 it yields inner unchanged.
     */
    private final double method_4_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.234375 + method_5_MulNode(x, y, z, evalType);
    }

    private final double method_5_MulNode(int x, int y, int z, EvalType evalType) {
        double method_6_YClampedGradientNode = method_6_YClampedGradientNode(x, y, z, evalType);
        // Skips the whole inner chain, including both noise samples, when the gradient is exactly
        // zero. The float literal widens to 0.0, so the test matches a zero double.
        if (method_6_YClampedGradientNode == 0.0f) return 0.0;
        return method_6_YClampedGradientNode * method_7_AddNode(x, y, z, evalType);
    }

    /**
     * Depends only on y; x, z and evalType are accepted only to keep the node signature uniform.
     */
    private final double method_6_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 4, 32, 0, 1);
    }

    private final double method_7_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.234375 + method_8_AddNode(x, y, z, evalType);
    }

    /**
     * Has the same blending shape as method_4_AddNode. With the upper gradient g2, -23.4375 + g2 *
     * (23.4375 + sum) is the plain sum at g2 = 1 and -23.4375 at g2 = 0.
     */
    private final double method_8_AddNode(int x, int y, int z, EvalType evalType) {
        return -23.4375 + method_9_MulNode(x, y, z, evalType);
    }

    private final double method_9_MulNode(int x, int y, int z, EvalType evalType) {
        double method_10_YClampedGradientNode = method_10_YClampedGradientNode(x, y, z, evalType);
        if (method_10_YClampedGradientNode == 0.0f) return 0.0;
        return method_10_YClampedGradientNode * method_11_AddNode(x, y, z, evalType);
    }

    private final double method_10_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 56, 312, 1, 0);
    }

    private final double method_11_AddNode(int x, int y, int z, EvalType evalType) {
        return 23.4375 + method_12_AddNode(x, y, z, evalType);
    }

    private final double method_12_AddNode(int x, int y, int z, EvalType evalType) {
        return method_13_EndIslandsNode(x, y, z, evalType) + method_14_InterpolatedNoiseSamplerNode(x, y, z, evalType);
    }

    private final double method_13_EndIslandsNode(int x, int y, int z, EvalType evalType) {
        // Each sample wraps the position and evalType in a fresh NoisePosVanillaInterface before
        // handing it to the shim.
        return InvocationShim.invokeDensityFunctionSample(this.endIslands, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final double method_14_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(this.interpolatedNoise, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    /**
     * Batch counterpart of method_4_AddNode, used by the uncached batch path and as the batch
     * delegate installed in postProcessCache. It adds the offset after method_16_MulNode has
     * filled res.
     */
    private final void method_15_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_16_MulNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.234375 + res[i];
        }
    }

    /**
     * Fills res with the lower gradient for each element, then multiplies each nonzero entry by
     * the scalar method_7_AddNode at that position. Noise is therefore sampled one point at a
     * time, and only where the gradient is nonzero.
     */
    private final void method_16_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_17_YClampedGradientNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            res[i] = d == 0.0f ? 0.0 : d * method_7_AddNode(x[i], y[i], z[i], evalType);
        }
    }

    private final void method_17_YClampedGradientNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeMathHelperClampedMap(y[i], 4, 32, 0, 1);
        }
    }

    /**
     * Runs once from the constructor, after all fields are set; with a null cache it leaves the
     * field null. Otherwise a SubCompiledDensityFunction is built from method_4_AddNode,
     * method_15_AddNode (the uncached subtree) and the current cache cast to DensityFunction, and
     * the field is replaced by the result.
     */
    private final void postProcessCache() {
        IFastCacheLike cache = this.cache;
        if (cache == null) return;
        this.cache = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_4_AddNode, this::method_15_AddNode, (DensityFunction) this.cache));
    }

    private final double method_18_BeardifierNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionSample(this.beardifier, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    @Override
    public final void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        method_19_AddNode(res, x, y, z, evalType, cache);
    }

    /**
     * res receives the squeezed part and a borrowed scratch array receives the beardifier part.
     * The scratch array goes back to the ArrayCache only after the final sum has read it.
     */
    private final void method_19_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_20_SqueezeNode(res, x, y, z, evalType, cache);
        this.method_23_BeardifierNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] + tmp0[i];
        }
        cache.recycle(tmp0);
    }

    private final void method_20_SqueezeNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_21_MulNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            double v = Math.min(Math.max(res[i], -1), 1);
            res[i] = v / 2 - v * (v * v) / 24;
        }
    }

    private final void method_21_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_22_CacheLikeNode_interpolated(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.64 * res[i];
        }
    }

    /**
     * Batch form of the cache lookup. A true return from c2me$getCached means res already holds
     * the values; otherwise res is computed uncached and then handed to c2me$cache.
     */
    private final void method_22_CacheLikeNode_interpolated(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        if (this.cache == null) {
            this.method_15_AddNode(res, x, y, z, evalType, cache);
            return;
        }
        if (this.cache.c2me$getCached(res, x, y, z, evalType)) return;
        this.method_15_AddNode(res, x, y, z, evalType, cache);
        this.cache.c2me$cache(res, x, y, z, evalType);
    }

    /**
     * A single-element batch is sampled directly at index 0. Longer batches go through the shim's
     * fill call with an EachApplierVanillaInterface over the same coordinates and ArrayCache.
     */
    private final void method_23_BeardifierNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        if (res.length == 1) {
            res[0] = InvocationShim.invokeDensityFunctionSample(this.beardifier, new NoisePosVanillaInterface(x[0], y[0], z[0], evalType));
            return;
        }
        InvocationShim.invokeDensityFunctionFill(this.beardifier, res, new EachApplierVanillaInterface(x, y, z, evalType, cache));
    }

    /**
     * args must hold endIslands, interpolatedNoise, an IFastCacheLike or null, and beardifier, in
     * that order. postProcessCache must run last because it reads the cache field set here.
     */
    public DfcCompiled_34_final_final_density(Object[] args) {
        this.endIslands = (DensityFunction) args[0];
        this.interpolatedNoise = (DensityFunction) args[1];
        this.cache = (IFastCacheLike) args[2];
        this.beardifier = (DensityFunction) args[3];
        this.postProcessCache();
    }

    @Override
    public final Object[] getArgs() {
        // Returns the fields in constructor order. The cache element is the already wrapped one,
        // so newInstance(getArgs()) wraps it once more in its constructor.
        return new Object[]{this.endIslands, this.interpolatedNoise, this.cache, this.beardifier};
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_34_final_final_density(args);
    }

}
