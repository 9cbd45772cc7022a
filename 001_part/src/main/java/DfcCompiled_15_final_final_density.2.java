/*
 * Evaluates one compiled density-function tree for world generation, both at a single point
 * (methods taking three ints) and in batches (methods filling a double[] from three int arrays).
 * Each tree node becomes one method: coordinate reads, constant multiplies and adds, shifted noise
 * samples through the NoiseHolder fields, range choices, splines, and cache nodes that check an
 * IFastCacheLike field before computing. Scalar and batch versions of a subtree mirror each other.
 * The postProcessing_ methods hand both versions to each cache through SubCompiledDensityFunction,
 * so a cache can compute its own misses. Any cache field may be null, and then its node just
 * evaluates its child.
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
import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

/*
 * A compiled density function: coordinate, noise, cache and spline nodes.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * Noise sampled at (0.25 * first coordinate, 0, 0.25 * third coordinate), scaled by 4, behind
     * the caches field_4 and field_5.
     */
    private DensityFunction$NoiseHolder field_3;
    /**
     * Cache for the 4 * field_3 noise subtree. field_5 sits in front of it, so a lookup checks
     * field_5 first and falls through to field_4 only on a miss.
     */
    private IFastCacheLike field_4;
    private IFastCacheLike field_5;
    /**
     * Second noise, sampled with its first two arguments swapped relative to field_3: (0.25 *
     * third, 0.25 * first, 0). It is cached by field_7 and, in front of that, field_8.
     */
    private DensityFunction$NoiseHolder field_6;
    private IFastCacheLike field_7;
    private IFastCacheLike field_8;
    /**
     * field_9, field_10 and field_11 cache the batched spline-minus-0.9 subtree, the range choice
     * built on it, and method_25's subtree. postProcessing rewires each of them with its own
     * scalar and batch pair.
     */
    private IFastCacheLike field_9;
    private IFastCacheLike field_10;
    private IFastCacheLike field_11;
    /**
     * Spline locations used by method_67. findRangeForLocation searches them, and interior segment
     * i reads entries i and i + 1, so segment 8 needs at least ten entries.
     */
    private float[] field_12;
    /**
     * Per-location slopes for method_67. Each slope is multiplied by the segment width to form the
     * cubic correction terms p and q.
     */
    private float[] field_13;
    /**
     * field_14 and field_15 are sampled at the same scaled point (0.11 * first, 0, 0.11 * third),
     * and method_72 keeps the larger of the two results.
     */
    private DensityFunction$NoiseHolder field_14;
    private DensityFunction$NoiseHolder field_15;
    /**
     * Flat cache in front of the -0.7 + product subtree that supplies method_67's spline input.
     * field_50 and field_51 cache method_66's spline result.
     */
    private IFastCacheLike field_18;
    private IFastCacheLike field_50;
    private IFastCacheLike field_51;

    /**
     * Coordinate leaf that returns the first int coordinate widened to double. All other nodes
     * here read coordinates only through this method and method_42.
     */
    private final double method_35_CoordinateNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return argIndex0;
    }

    /**
     * Scalar lookup pattern shared by every cache node below. If the field is null, compute
     * directly; on a hit, return the stored value; on a miss, compute through the child and store
     * the result before returning it.
     */
    private final double method_36_CacheLikeNode_flat_cache(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_5 == null) return method_37_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_5.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        // a cache miss is signalled by a special NaN bit pattern
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        // Computing through method_37 means a miss here can still be answered by the inner field_4
        // cache, without sampling noise again.
        ret = method_37_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        // Storing after the miss makes the next lookup with the same arguments a hit, so the child
        // is evaluated at most once for those arguments while the cache keeps the value.
        field_5.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    private final double method_37_CacheLikeNode_cache_2d(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_4 == null) return method_38_MulNode(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_4.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_38_MulNode(argIndex0, argIndex1, argIndex2, evalType);
        field_4.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    /**
     * Example: if field_3 returns 0.3 at the scaled point, this node yields 1.2.
     */
    private final double method_38_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 4.0 * method_39_GenericShiftedNoiseNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Example: at first coordinate 8 and third coordinate -4, field_3 is sampled at (2.0, 0.0,
     * -1.0). The middle coordinate is always 0.0 here.
     */
    private final double method_39_GenericShiftedNoiseNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_3, method_40_MulNode(argIndex0, argIndex1, argIndex2, evalType), 0.0, method_41_MulNode(argIndex0, argIndex1, argIndex2, evalType));
    }

    private final double method_40_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.25 * method_35_CoordinateNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    private final double method_41_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.25 * method_42_CoordinateNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Counterpart of method_35 that returns the third int coordinate. The second coordinate is
     * never read by any node shown.
     */
    private final double method_42_CoordinateNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return argIndex2;
    }

    /**
     * Batched mirror of method_38. The noise is written into res in place and then scaled, so res
     * needs no zeroing beforehand.
     */
    private final void method_43_MulNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_44_GenericShiftedNoiseNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    /**
     * Batched mirror of method_39. res holds the scaled first coordinates and the scratch array
     * holds the scaled third coordinates, and both must be filled before the sampling loop reads
     * them.
     */
    private final void method_44_GenericShiftedNoiseNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {

        // The scratch array is taken from arrayCache and handed back at the end. It must not be
        // referenced after recycle, because arrayCache may give it out again.
        final double[] subRes0 = arrayCache.getDoubleArray(res.length, false);

        method_45_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        method_47_MulNode(subRes0, argIndex0, argIndex1, argIndex2, evalType, arrayCache);

        for (int i = 0; i < res.length; i++) {
            // Each res[i] is read as the first sample coordinate and then overwritten by the
            // sample, which is safe because index i is never read again.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_3, res[i], 0.0, subRes0[i]);
        }

        arrayCache.recycle(subRes0);
    }

    private final void method_45_MulNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_46_CoordinateNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    /**
     * Fills every slot of res from argIndex0, so argIndex0 must be at least as long as res.
     */
    private final void method_46_CoordinateNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = argIndex0[i];
        }
    }

    private final void method_47_MulNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_48_CoordinateNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    private final void method_48_CoordinateNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = argIndex2[i];
        }
    }

    /**
     * The third constructor argument reads the field before the assignment replaces it, so the
     * SubCompiledDensityFunction keeps the old cache object. A null field leaves nothing to wrap.
     */
    private final void postProcessing_field_4() {
        IFastCacheLike compiled = this.field_4;
        if (compiled == null) return;
        // Pairs the scalar method_38 with the batch method_43, so the cache can compute misses for
        // single points and for batches from the same subtree.
        this.field_4 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_38_MulNode, this::method_43_MulNode, (DensityFunction) this.field_4));
    }

    /**
     * Batch cache pattern. getCached fills res and returns true on a hit; otherwise the child
     * fills res, and the whole array is stored afterwards.
     */
    private final void method_49_CacheLikeNode_cache_2d(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_4 == null) {
            method_43_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
            return;
        }
        if (field_4.c2me$getCached(res, argIndex0, argIndex1, argIndex2, evalType)) {
            return;
        }
        method_43_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        field_4.c2me$cache(res, argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Wraps field_5 with the field_4-level nodes as its delegate, so a miss in field_5 still goes
     * through field_4.
     */
    private final void postProcessing_field_5() {
        IFastCacheLike compiled = this.field_5;
        if (compiled == null) return;
        this.field_5 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_37_CacheLikeNode_cache_2d, this::method_49_CacheLikeNode_cache_2d, (DensityFunction) this.field_5));
    }

    /**
     * Example: with third coordinate 100 this is 13.0 plus the cached field_6 noise term.
     */
    private final double method_50_AddNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return method_51_MulNode(argIndex0, argIndex1, argIndex2, evalType) + method_52_CacheLikeNode_flat_cache(argIndex0, argIndex1, argIndex2, evalType);
    }

    private final double method_51_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.13 * method_42_CoordinateNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Same flat-then-2D cache chain as method_36, but over the field_6 noise subtree through
     * field_8 and then field_7.
     */
    private final double method_52_CacheLikeNode_flat_cache(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_8 == null) return method_53_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_8.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_53_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        field_8.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    private final double method_53_CacheLikeNode_cache_2d(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_7 == null) return method_54_MulNode(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_7.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_54_MulNode(argIndex0, argIndex1, argIndex2, evalType);
        field_7.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    private final double method_54_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 4.0 * method_55_GenericShiftedNoiseNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Unlike method_39, the scaled third coordinate is passed first and the scaled first
     * coordinate second, with 0.0 as the last argument.
     */
    private final double method_55_GenericShiftedNoiseNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_6, method_41_MulNode(argIndex0, argIndex1, argIndex2, evalType), method_40_MulNode(argIndex0, argIndex1, argIndex2, evalType), 0.0);
    }

    private final void method_56_MulNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_57_GenericShiftedNoiseNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    /**
     * Batched mirror of method_55. res gets the scaled third coordinates and the scratch array the
     * scaled first coordinates, matching the swapped argument order.
     */
    private final void method_57_GenericShiftedNoiseNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {

        final double[] subRes0 = arrayCache.getDoubleArray(res.length, false);

        method_47_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        method_45_MulNode(subRes0, argIndex0, argIndex1, argIndex2, evalType, arrayCache);

        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_6, res[i], subRes0[i], 0.0);
        }

        arrayCache.recycle(subRes0);
    }

    private final void postProcessing_field_7() {
        IFastCacheLike compiled = this.field_7;
        if (compiled == null) return;
        this.field_7 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_54_MulNode, this::method_56_MulNode, (DensityFunction) this.field_7));
    }

    /**
     * Batch counterpart of method_53 for field_7, used by postProcessing_field_8 as the batch
     * delegate of the outer cache.
     */
    private final void method_58_CacheLikeNode_cache_2d(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_7 == null) {
            method_56_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
            return;
        }
        if (field_7.c2me$getCached(res, argIndex0, argIndex1, argIndex2, evalType)) {
            return;
        }
        method_56_MulNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        field_7.c2me$cache(res, argIndex0, argIndex1, argIndex2, evalType);
    }

    private final void postProcessing_field_8() {
        IFastCacheLike compiled = this.field_8;
        if (compiled == null) return;
        this.field_8 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_53_CacheLikeNode_cache_2d, this::method_58_CacheLikeNode_cache_2d, (DensityFunction) this.field_8));
    }

    /**
     * Batched form of the spline-minus-0.9 subtree. For example, a spline value of 0.3 becomes
     * -0.6.
     */
    private final void method_59_AddNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_60_SplineAstNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.9 + res[i];
        }
    }

    /**
     * Evaluates no vectorised spline: each element calls the scalar method_29 with its own three
     * coordinates, so the cost grows linearly with res.length.
     */
    private final void method_60_SplineAstNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_29_SplineAstNode(argIndex0[i], argIndex1[i], argIndex2[i], evalType);
        }
    }

    /**
     * Registers method_28 as the scalar side of field_9, with method_59 as its batch side.
     */
    private final void postProcessing_field_9() {
        IFastCacheLike compiled = this.field_9;
        if (compiled == null) return;
        this.field_9 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_28_AddNode, this::method_59_AddNode, (DensityFunction) this.field_9));
    }

    private final void method_61_RangeChoiceNode(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        method_62_CacheLikeNode_flat_cache(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The range includes -1.0 and excludes -0.5. Since the input is spline - 0.9, a spline
            // value in [-0.1, 0.4) yields 1.0; for example, 0.3 gives -0.6, which yields 1.0,
            // while 0.4 gives -0.5, which yields 0.0.
            res[i] = res[i] >= (-1.0) && res[i] < (-0.5) ? 1.0 : 0.0;
        }
    }

    /**
     * Batch flat-cache node over field_9. A null field_9 makes method_61 read the uncached spline
     * subtree on every call.
     */
    private final void method_62_CacheLikeNode_flat_cache(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_9 == null) {
            method_59_AddNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
            return;
        }
        if (field_9.c2me$getCached(res, argIndex0, argIndex1, argIndex2, evalType)) {
            return;
        }
        method_59_AddNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        field_9.c2me$cache(res, argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Wraps field_10 with method_26 as its scalar side and method_61 as its batch side.
     */
    private final void postProcessing_field_10() {
        IFastCacheLike compiled = this.field_10;
        if (compiled == null) return;
        this.field_10 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_26_RangeChoiceNode, this::method_61_RangeChoiceNode, (DensityFunction) this.field_10));
    }

    private final void method_63_CacheLikeNode_cache_2d(double[] res, final int[] argIndex0, final int[] argIndex1, final int[] argIndex2, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_10 == null) {
            method_61_RangeChoiceNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
            return;
        }
        if (field_10.c2me$getCached(res, argIndex0, argIndex1, argIndex2, evalType)) {
            return;
        }
        method_61_RangeChoiceNode(res, argIndex0, argIndex1, argIndex2, evalType, arrayCache);
        field_10.c2me$cache(res, argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Wraps field_11 with method_25 as its scalar side and the batch cache node method_63 as its
     * batch side, so a batch miss in field_11 can still hit field_10.
     */
    private final void postProcessing_field_11() {
        IFastCacheLike compiled = this.field_11;
        if (compiled == null) return;
        this.field_11 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_25_CacheLikeNode_cache_2d, this::method_63_CacheLikeNode_cache_2d, (DensityFunction) this.field_11));
    }

    /**
     * Flat cache field_51 in front of the 2D cache field_50, both over the spline result of
     * method_66.
     */
    private final double method_64_CacheLikeNode_flat_cache(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_51 == null) return method_65_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_51.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_65_CacheLikeNode_cache_2d(argIndex0, argIndex1, argIndex2, evalType);
        field_51.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    private final double method_65_CacheLikeNode_cache_2d(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_50 == null) return method_66_SplineAstNode(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_50.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_66_SplineAstNode(argIndex0, argIndex1, argIndex2, evalType);
        field_50.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    /**
     * Widens method_67's float result to double. Any float rounding in the spline is kept.
     */
    private final double method_66_SplineAstNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return method_67_Spline(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Piecewise spline driven by the value from method_68. Before and after the locations it
     * extrapolates through sampleOutsideRange; inside, it blends two end values n and o with slope
     * corrections taken from field_13.
     */
    private final float method_67_Spline(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        // The input is narrowed to float, so all location comparisons and interpolation below run
        // in float precision.
        float point = (float) (method_68_CacheLikeNode_flat_cache(argIndex0, argIndex1, argIndex2, evalType));
        int i = SplineSupport.findRangeForLocation(field_12, point);
        // A negative index means the point lies before the first location; the constant 0.044F
        // stands as the value at index 0.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, field_12, 0.044F, field_13, 0);
        }
        // Index 9 is the last location; past it, the value comes from method_87 and the slope from
        // field_13[9].
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(point, field_12, method_87_Spline(argIndex0, argIndex1, argIndex2, evalType), field_13, 9);
        }
        float loc0 = field_12[i];
        float loc1 = field_12[i + 1];
        float locDist = loc1 - loc0;
        // k is the point's fraction across the segment. Example: loc0 = 0.0, loc1 = 0.5, point =
        // 0.1 gives locDist 0.5 and k = 0.2.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        final float cache1Local;
        // Each segment sets its start value n and end value o. A segment's end value equals the
        // next segment's start value, so the curve is continuous across locations.
        switch (i) {
            case 0 -> {
                n = 0.044F;
                o = method_125_Spline(argIndex0, argIndex1, argIndex2, evalType);
            }
            // With n equal to o, onDist is 0, so only the slope terms bend this segment.
            case 1 -> {
                n = method_125_Spline(argIndex0, argIndex1, argIndex2, evalType);
                o = n;
            }
            case 2 -> {
                n = method_125_Spline(argIndex0, argIndex1, argIndex2, evalType);
                o = method_126_Spline(argIndex0, argIndex1, argIndex2, evalType);
            }
            case 3 -> {
                n = method_126_Spline(argIndex0, argIndex1, argIndex2, evalType);
                o = -0.12F;
            }
            case 4 -> {
                n = -0.12F;
                o = method_127_Spline(argIndex0, argIndex1, argIndex2, evalType);
            }
            case 5, 6 -> {
                n = method_127_Spline(argIndex0, argIndex1, argIndex2, evalType);
                o = n;
            }
            // cache1Local is read once and passed to both sub-splines, so method_88 is evaluated
            // one time per call in this segment.
            case 7 -> {
                cache1Local = (float) method_88_CacheLikeNode_flat_cache(argIndex0, argIndex1, argIndex2, evalType);
                n = method_132_Spline(argIndex0, argIndex1, argIndex2, evalType, cache1Local);
                o = method_133_Spline(argIndex0, argIndex1, argIndex2, evalType, cache1Local);
            }
            case 8 -> {
                cache1Local = (float) method_88_CacheLikeNode_flat_cache(argIndex0, argIndex1, argIndex2, evalType);
                n = method_133_Spline(argIndex0, argIndex1, argIndex2, evalType, cache1Local);
                o = method_138_Spline(argIndex0, argIndex1, argIndex2, evalType, cache1Local);
            }
            // Reached only when findRangeForLocation returns an index outside 0 to 9. NaN is
            // returned if the assertion does not throw.
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_13[i] * locDist - onDist;
        float q = -field_13[i + 1] * locDist + onDist;
        // Linear blend of n and o plus a k*(1-k) cubic correction. Example: locDist 1, k 0.5, n 0,
        // o 1 and both slopes 0 give p -1 and q 1, so the correction is 0 and the result is 0.5.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_68_CacheLikeNode_flat_cache(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        if (field_18 == null) return method_69_AddNode(argIndex0, argIndex1, argIndex2, evalType);
        double ret = field_18.c2me$getCached(argIndex0, argIndex1, argIndex2, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_69_AddNode(argIndex0, argIndex1, argIndex2, evalType);
        field_18.c2me$cache(argIndex0, argIndex1, argIndex2, evalType, ret);
        return ret;
    }

    /**
     * Spline input before caching. For example, a product of 0.2 gives -0.5.
     */
    private final double method_69_AddNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return -0.7 + method_70_MulNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    private final double method_70_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        double method_71_AddNode = method_71_AddNode(argIndex0, argIndex1, argIndex2, evalType);
        // When the left factor is exactly 0.0, method_77 is skipped and 0.0 is returned, so the
        // spline is evaluated only for nonzero factors.
        if (method_71_AddNode == 0.0) return 0.0; else return method_71_AddNode * method_77_SplineAstNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * The factor is 0.0 only when the larger of the two noises equals -0.05; for instance, a
     * maximum of 0.15 gives 0.2.
     */
    private final double method_71_AddNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.05 + method_72_MaxNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    /**
     * Both noises are always sampled, whichever one ends up larger.
     */
    private final double method_72_MaxNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return Math.max(method_73_GenericShiftedNoiseNode(argIndex0, argIndex1, argIndex2, evalType), method_76_GenericShiftedNoiseNode(argIndex0, argIndex1, argIndex2, evalType));
    }

    private final double method_73_GenericShiftedNoiseNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_14, method_74_MulNode(argIndex0, argIndex1, argIndex2, evalType), 0.0, method_75_MulNode(argIndex0, argIndex1, argIndex2, evalType));
    }

    /**
     * The same 0.11 scale is applied to both coordinates, so at first coordinate 100 and third
     * coordinate 50 the sample point is (11.0, 0.0, 5.5).
     */
    private final double method_74_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.11 * method_35_CoordinateNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    private final double method_75_MulNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return 0.11 * method_42_CoordinateNode(argIndex0, argIndex1, argIndex2, evalType);
    }

    private final double method_76_GenericShiftedNoiseNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction$NoiseHolder) field_15, method_74_MulNode(argIndex0, argIndex1, argIndex2, evalType), 0.0, method_75_MulNode(argIndex0, argIndex1, argIndex2, evalType));
    }

    /**
     * Delegates to method_78 and widens its float result to double before method_70 multiplies it.
     */
    private final double method_77_SplineAstNode(int argIndex0, int argIndex1, int argIndex2, EvalType evalType) {
        return method_78_Spline(argIndex0, argIndex1, argIndex2, evalType);
    }

}
