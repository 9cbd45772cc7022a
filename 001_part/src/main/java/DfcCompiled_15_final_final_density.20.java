/*
 * Evaluates part of a compiled density-function tree: noise samples, coordinates and constants are
 * combined through add, multiply, min, max, clamp, range-choice and cube steps. Each node has a
 * scalar form for one (x, y, z) point and may also have a batched form that fills a result array
 * from parallel x, y and z coordinate arrays. Batched sums borrow a scratch array from the
 * ArrayCache for their second operand and recycle it afterwards. Cache fields are consulted when
 * present and computed around when null. The postProcessing methods rewrap three cache fields so
 * their delegates run these compiled methods, in scalar or batched form.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

// Density-function evaluation helpers (scalar and batched array forms), cache wrappers and
// post-processing hooks of a larger compiled class.
// Members used here but declared elsewhere in the class:
//   private final double method_14_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType)
//   private final double method_35_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final double method_42_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final void method_369_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final double method_373_AddNode(int x, int y, int z, EvalType evalType)
//   private final void method_400_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final void method_414_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final double method_415_NegMulNode(int x, int y, int z, EvalType evalType)
//   private final void method_426_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final double method_427_AddNode(int x, int y, int z, EvalType evalType)
//   private final double method_438_MulNode(int x, int y, int z, EvalType evalType)
//   private final double method_439_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final double method_500_RangeChoiceNode(int x, int y, int z, EvalType evalType)
//   private final double method_512_SplineAstNode(int x, int y, int z, EvalType evalType)
//   private final double method_518_SplineAstNode(int x, int y, int z, EvalType evalType)
//   private final double method_562_SplineAstNode(int x, int y, int z, EvalType evalType)
//   private final double method_575_MulNode(int x, int y, int z, EvalType evalType)
//   private final double method_581_SplineAstNode(int x, int y, int z, EvalType evalType)
//   private final double method_583_AddNode(int x, int y, int z, EvalType evalType)
//   private final double method_5_AddNode(int x, int y, int z, EvalType evalType)
//   private final double method_655_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType)
//   private final double method_659_MulNode(int x, int y, int z, EvalType evalType)
//   private final double method_720_MinNode(int x, int y, int z, EvalType evalType)
//   private final double method_8_AddNode(int x, int y, int z, EvalType evalType)
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Noise sources sampled by the shifted-noise nodes: field_331 by method_602, field_334 by
     * method_640 and field_335 by method_647.
     */
    private DensityFunction.NoiseHolder field_331;
    private DensityFunction.NoiseHolder field_334;
    private DensityFunction.NoiseHolder field_335;

    /**
     * Caches behind the batched cache wrappers method_610, method_611, method_614 and method_616;
     * a null field makes the wrapper compute the child directly on every call.
     */
    private IFastCacheLike field_223;
    private IFastCacheLike field_246;
    private IFastCacheLike field_258;
    private IFastCacheLike field_265;

    /**
     * field_332, field_333 and field_336 are replaced by their postProcessing methods; field_336
     * and field_347 also serve as caches for the scalar wrappers method_634 and method_631.
     */
    private IFastCacheLike field_332;
    private IFastCacheLike field_333;
    private IFastCacheLike field_336;
    private IFastCacheLike field_347;

    private final double method_598_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.1 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_599_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.1 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Computes -0.3 + 1.5 * noise; for example a noise sample of 0.2 gives -0.3 + 0.3 = 0.0.
     */
    private final double method_600_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.3 + method_601_MulNode(x, y, z, evalType);
    }

    private final double method_601_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.5 * method_602_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_331 at (4x, method_438, 4z), so x and z are stretched by four while y comes
     * from a separate node rather than a scaled coordinate.
     */
    private final double method_602_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_331, method_603_MulNode(x, y, z, evalType), method_438_MulNode(x, y, z, evalType), method_604_MulNode(x, y, z, evalType));
    }

    private final double method_603_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_604_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batched form of 4 * (method_608 * method_500) + method_617, written into res in place; res
     * holds the first operand and res1 the second until they are summed.
     */
    private final void method_605_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        // res is filled first, then the borrowed res1; both calls see the same coordinate arrays,
        // so index i of each refers to the same point.
        method_606_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_617_AddNode(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        // res1 goes back to the cache only after its values have been added, so it must not be
        // read after this line.
        arrayCache.recycle(res1);
    }

    private final void method_606_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_607_MulNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    /**
     * Multiplies each element by the scalar range choice at that point. A zero element stays 0.0
     * without calling method_500, which saves the per-point evaluation and also keeps the result
     * 0.0 even when the other factor would be NaN or infinite.
     */
    private final void method_607_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_608_AddNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_500_RangeChoiceNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Sums method_609 and method_612 element by element, using the same borrow, fill, add and
     * recycle pattern as the other batched add nodes.
     */
    private final void method_608_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_609_AddNode(res, is, is1, is2, evalType, arrayCache);
        method_612_AddNode(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    private final void method_609_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_610_CacheLikeNode_cache_once(res, is, is1, is2, evalType, arrayCache);
        method_611_CacheLikeNode_flat_cache(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Batched cache wrapper around method_369. With no cache it computes directly. Otherwise a
     * true result from c2me$getCached means res is already filled and the method returns at once;
     * on false the values are computed and then handed to c2me$cache so later calls can reuse
     * them.
     */
    private final void method_610_CacheLikeNode_cache_once(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_223 == null) {
            method_369_AddNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        // The store below runs only on the miss path, so a cache hit never writes back into the
        // cache.
        if (field_223.c2me$getCached(res, is, is1, is2, evalType)) return;

        method_369_AddNode(res, is, is1, is2, evalType, arrayCache);

        field_223.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Same lookup, compute and store sequence as method_610, but backed by field_246 and computing
     * method_400.
     */
    private final void method_611_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_246 == null) {
            method_400_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_246.c2me$getCached(res, is, is1, is2, evalType)) return;

        method_400_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);

        field_246.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void method_612_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_613_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_615_MulNode(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Scales the cached 2D values from method_614 by method_415 at each point, skipping the scalar
     * call where the cached value is exactly 0.0.
     */
    private final void method_613_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_614_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_415_NegMulNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Cache wrapper for method_414 backed by field_258; res must be fully computed before
     * c2me$cache stores it.
     */
    private final void method_614_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_258 == null) {
            method_414_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_258.c2me$getCached(res, is, is1, is2, evalType)) return;

        method_414_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);

        field_258.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Scales the cached values from method_616 by method_427 per point, leaving zeros untouched.
     */
    private final void method_615_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_616_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_427_AddNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Cache wrapper for method_426 backed by field_265, in the same lookup, compute and store
     * order as the others.
     */
    private final void method_616_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_265 == null) {
            method_426_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_265.c2me$getCached(res, is, is1, is2, evalType)) return;

        method_426_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);

        field_265.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Computes max(0, method_512 * method_518) + (method_562 * method_575 + method_581 *
     * method_583) for every point.
     */
    private final void method_617_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_618_MaxNode(res, is, is1, is2, evalType, arrayCache);
        method_621_AddNode(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Clamps the product from below at zero, so a product of -0.4 becomes 0.0 and 0.3 stays 0.3.
     */
    private final void method_618_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_619_MulNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_619_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_620_SplineAstNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_518_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Batched form that has no vectorised kernel: it calls the scalar spline once per index,
     * reading x, y and z from the three parallel arrays.
     */
    private final void method_620_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_512_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Adds two spline-times-factor products; each product skips its scalar factor wherever the
     * spline value is 0.0.
     */
    private final void method_621_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_622_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_624_MulNode(res1, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    private final void method_622_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_623_SplineAstNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_575_MulNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    private final void method_623_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_562_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    private final void method_624_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_625_SplineAstNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_583_AddNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    private final void method_625_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_581_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_332 with a copy whose delegate is a SubCompiledDensityFunction pairing the
     * scalar method_373 with the batched method_605, keeping the old field as the wrapped
     * function. The double cast through Object is needed because IFastCacheLike and
     * DensityFunction are unrelated at compile time; at run time the field object must also be a
     * DensityFunction, or the cast throws ClassCastException.
     */
    private final void postProcessing_field_332() {
        if (field_332 == null) return;
        field_332 = field_332.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_373_AddNode, this::method_605_AddNode, (DensityFunction) field_332));
    }

    /**
     * Batched form of 0.1 + clampedMap(y) * method_8; for example at y = -64 or below the gradient
     * is 0, so every such point becomes exactly 0.1 without calling method_8.
     */
    private final void method_626_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_627_MulNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.1 + res[loopIdx];
        }
    }

    private final void method_627_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_628_YClampedGradientNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_8_AddNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Maps each y from the range -64..-40 onto 0..1 and clamps it outside that range; only is1 (y)
     * is read. For example y = -52 gives 0.5, y = -70 gives 0.0 and y = -30 gives 1.0.
     */
    private final void method_628_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -64.0, -40.0, 0.0, 1.0);
        }
    }

    /**
     * Wraps field_333 so its delegate evaluates method_5 for single points and method_626 for
     * batches; a null field is left as it is.
     */
    private final void postProcessing_field_333() {
        if (field_333 == null) return;
        field_333 = field_333.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_5_AddNode, this::method_626_AddNode, (DensityFunction) field_333));
    }

    /**
     * Sums the capped interpolated value from method_630 and method_720.
     */
    private final double method_629_AddNode(int x, int y, int z, EvalType evalType) {
        return method_630_MinNode(x, y, z, evalType) + method_720_MinNode(x, y, z, evalType);
    }

    /**
     * Caps the interpolated value at 0.02; for example 0.5 becomes 0.02 and -0.1 stays -0.1.
     */
    private final double method_630_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.02, method_631_CacheLikeNode_interpolated(x, y, z, evalType));
    }

    /**
     * Scalar cache wrapper backed by field_347. Without a cache it evaluates method_632 directly.
     * Otherwise a cached value is returned unless it carries the marker bit pattern, in which case
     * the value is computed, stored and returned.
     */
    private final double method_631_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
        if (field_347 == null) {
            return method_632_MaxShortNode(x, y, z, evalType);
        }
        double d = field_347.c2me$getCached(x, y, z, evalType);
        // this NaN bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_632_MaxShortNode(x, y, z, evalType);
        field_347.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Returns the range-choice value unchanged when it exceeds 0.2, so method_650 and its noise
     * sample are evaluated only for values at or below 0.2. At or below that threshold it returns
     * the larger of the two values.
     */
    private final double method_632_MaxShortNode(int x, int y, int z, EvalType evalType) {
        double method_633_RangeChoiceNode = method_633_RangeChoiceNode(x, y, z, evalType);
        if (method_633_RangeChoiceNode > 0.2) return method_633_RangeChoiceNode;
        return Math.max(method_633_RangeChoiceNode, method_650_AddNode(x, y, z, evalType));
    }

    /**
     * Replaces inputs in [-64, 0.03) with -64 and passes all others through. For example 0.01
     * becomes -64, 0.05 stays 0.05 and -70 stays -70, since it lies below the range.
     */
    private final double method_633_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_634_CacheLikeNode_cache_once(x, y, z, evalType);
        return inputValue >= -64.0 && inputValue < 0.03 ? -64.0 : inputValue;
    }

    /**
     * Scalar cache wrapper for method_635 backed by field_336, using the same marker check as
     * method_631. field_336 is also the field that postProcessing_field_336 rewraps.
     */
    private final double method_634_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (field_336 == null) {
            return method_635_MulNode(x, y, z, evalType);
        }
        double d = field_336.c2me$getCached(x, y, z, evalType);
        // this NaN bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_635_MulNode(x, y, z, evalType);
        field_336.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Returns 0.0 without evaluating method_637 when the range choice is 0.0; otherwise the factor
     * is 1.0, so the result equals method_637.
     */
    private final double method_635_MulNode(int x, int y, int z, EvalType evalType) {
        double method_636_RangeChoiceNode = method_636_RangeChoiceNode(x, y, z, evalType);
        if (method_636_RangeChoiceNode == 0.0) return 0.0;
        return method_636_RangeChoiceNode * method_637_MulNode(x, y, z, evalType);
    }

    /**
     * Acts as a 0/1 mask: it gives 1.0 for inputs in [0.02, 64) and 0.0 otherwise. For example 0.5
     * gives 1.0, while 64.0 and 0.01 both give 0.0.
     */
    private final double method_636_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_14_CacheLikeNode_cache_once(x, y, z, evalType);
        return inputValue >= 0.02 && inputValue < 64.0 ? 1.0 : 0.0;
    }

    /**
     * Skips the cube and its noise sample when the first factor is exactly 0.0.
     */
    private final double method_637_MulNode(int x, int y, int z, EvalType evalType) {
        double method_638_AddNode = method_638_AddNode(x, y, z, evalType);
        if (method_638_AddNode == 0.0) return 0.0;
        return method_638_AddNode * method_644_CubeNode(x, y, z, evalType);
    }

    /**
     * Computes -0.75 + 2 * noise; a noise sample of 0.375 gives exactly 0.0, which then
     * short-circuits method_637.
     */
    private final double method_638_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.75 + method_639_MulNode(x, y, z, evalType);
    }

    private final double method_639_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_640_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_334 at (25x, 0.3y, 25z), so the horizontal axes are scaled far more strongly
     * than the vertical one.
     */
    private final double method_640_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_334, method_641_MulNode(x, y, z, evalType), method_642_MulNode(x, y, z, evalType), method_643_MulNode(x, y, z, evalType));
    }

    private final double method_641_MulNode(int x, int y, int z, EvalType evalType) {
        return 25.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_642_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_643_MulNode(int x, int y, int z, EvalType evalType) {
        return 25.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Computes the sum once and multiplies it by itself three times, which avoids evaluating the
     * noise three times. For example noise 1.0 gives 1.1 cubed = 1.331, and noise -1.0 gives 0.0.
     */
    private final double method_644_CubeNode(int x, int y, int z, EvalType evalType) {
        double method_645_AddNode = method_645_AddNode(x, y, z, evalType);
        return method_645_AddNode * (method_645_AddNode * method_645_AddNode);
    }

    private final double method_645_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.55 + method_646_MulNode(x, y, z, evalType);
    }

    private final double method_646_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.55 * method_647_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_335 at the raw, unscaled coordinates.
     */
    private final double method_647_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_335, method_35_CoordinateNode(x, y, z, evalType), method_439_CoordinateNode(x, y, z, evalType), method_42_CoordinateNode(x, y, z, evalType));
    }

    /**
     * Batched counterpart of method_635: it builds the 0/1 mask into res, then multiplies by the
     * scalar method_637 only where the mask is 1.0. The mask input here comes from method_610,
     * while the scalar form reads method_14.
     */
    private final void method_648_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_649_RangeChoiceNode(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_637_MulNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Fills res from the cached batched node, then overwrites each value in place with the same
     * [0.02, 64) to 1.0 or 0.0 mapping as method_636.
     */
    private final void method_649_RangeChoiceNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_610_CacheLikeNode_cache_once(res, is, is1, is2, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = res[loopIdx] >= 0.02 && res[loopIdx] < 64.0 ? 1.0 : 0.0;
        }
    }

    /**
     * Installs method_635 as the scalar delegate and method_648 as the batched delegate of
     * field_336, keeping the previous field_336 as the wrapped function.
     */
    private final void postProcessing_field_336() {
        if (field_336 == null) return;
        field_336 = field_336.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_635_MulNode, this::method_648_MulNode, (DensityFunction) field_336));
    }

    /**
     * Adds the clamped noise term to method_659.
     */
    private final double method_650_AddNode(int x, int y, int z, EvalType evalType) {
        return method_651_MaxNode(x, y, z, evalType) + method_659_MulNode(x, y, z, evalType);
    }

    /**
     * Together with method_652 this clamps 0.1 + 0.2 * noise into [0, 0.2]. For example noise 0.5
     * gives 0.2, noise 1.0 gives 0.3 which is capped to 0.2, and noise -1.0 gives -0.1 which is
     * raised to 0.0.
     */
    private final double method_651_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_652_MinNode(x, y, z, evalType));
    }

    private final double method_652_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.2, method_653_AddNode(x, y, z, evalType));
    }

    private final double method_653_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_654_MulNode(x, y, z, evalType);
    }

    private final double method_654_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * method_655_GenericShiftedNoiseNode(x, y, z, evalType);
    }
}
