/*
 * Computes a chain of density terms, both one point at a time and over coordinate arrays, from
 * shifted noise samples, constant scaling, clamps, two cubic splines and two cache-backed nodes.
 * Each scalar method works out its node by calling its child methods and combining their results
 * with constants, so control runs from outer nodes such as method_658 and method_651 down to the
 * noise holders and coordinate nodes. Multiplications evaluate the left factor first and skip the
 * right one when the left is exactly 0. The array methods fill the caller's res buffer in place
 * and borrow scratch arrays from ArrayCache. The postProcessing methods must run after field_341
 * and field_343 are assigned, because they replace each cache with one that delegates back to this
 * class's scalar and array evaluators.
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

// This file shows one part of a larger generated density function class.
// This part holds the final-density chain: noise sampling, two splines,
// two cache-backed nodes and their array-based evaluation counterparts.
// Members used here but declared in other parts of the class:
//   private final double method_26_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType)
//   private final double method_34_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final double method_41_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final void method_45_CoordinateNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final void method_47_CoordinateNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final double method_156_AbsNode(int x, int y, int z, EvalType evalType)
//   private final double method_158_AbsNode(int x, int y, int z, EvalType evalType)
//   private final double method_438_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final void method_473_CoordinateNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final double method_649_AddNode(int x, int y, int z, EvalType evalType)
//   private final void method_718_CacheLikeNode_cache_once(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
public final class DfcCompiled_11_final_density implements CompiledEntry {

    // fields
    private DensityFunction.NoiseHolder field_337;
    /**
     * Spline locations for method_666, searched by SplineSupport.findRangeForLocation; segment i
     * spans field_338[i] to field_338[i + 1], and the shown cases cover segments 0 and 1 with the
     * values 1.0, 2.2 and 0.0.
     */
    private float[] field_338;
    /**
     * Per-location slopes for method_666, read at the segment's own index and the next index and
     * scaled by the segment width to form the cubic's p and q terms.
     */
    private float[] field_339;
    /**
     * Noise holder that both method_675 (one point) and method_681 (arrays) sample, so both paths
     * give the same values.
     */
    private DensityFunction.NoiseHolder field_340;
    /**
     * Cache used by method_672; when it is null, every call recomputes method_673.
     * postProcessing_field_341 replaces it with a cache that wraps this class's evaluators.
     */
    private IFastCacheLike field_341;
    /**
     * Noise holder sampled by method_692 and method_699 with the middle coordinate fixed at 0.0.
     */
    private DensityFunction.NoiseHolder field_342;
    /**
     * Cache used by method_687 and rewrapped by postProcessing_field_343; when it is null,
     * method_688 runs on every call.
     */
    private IFastCacheLike field_343;
    /**
     * Spline locations for method_703. Only segment 0 is interpolated; an index of 1 is passed to
     * sampleOutsideRange.
     */
    private float[] field_344;
    /**
     * Slopes for method_703, used in the same way as field_339.
     */
    private float[] field_345;
    /**
     * Noise holder used only by method_715, which reuses method_693 and method_694 for its scaled
     * coordinates.
     */
    private DensityFunction.NoiseHolder field_346;

    // methods

    private final double method_651_MinNode(int x, int y, int z, EvalType evalType) {
        // Result is 0.1 + 0.2 * noise, capped at 0.2. For example, a noise of 0.5 gives 0.2, a
        // noise of 1.0 gives 0.3 which is capped to 0.2, and a noise of -1.0 gives -0.1.
        return Math.min(0.2, method_652_AddNode(x, y, z, evalType));
    }

    private final double method_652_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_653_MulNode(x, y, z, evalType);
    }

    private final double method_653_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * method_654_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_654_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_337 at coordinates scaled by 0.7, 0.05 and 0.7, so this noise changes
        // slowly along the middle coordinate.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_337), method_655_MulNode(x, y, z, evalType), method_656_MulNode(x, y, z, evalType), method_657_MulNode(x, y, z, evalType));
    }

    private final double method_655_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_656_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.05 * method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_657_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_658_MulNode(int x, int y, int z, EvalType evalType) {
        // Negates the product chain, so a positive method_659 result becomes a negative
        // contribution.
        return -1 * method_659_MulNode(x, y, z, evalType);
    }

    private final double method_659_MulNode(int x, int y, int z, EvalType evalType) {
        // When the first factor is exactly 0, method_667 is never called and its noise and cache
        // work is skipped. The result is 0 even if the other factor would have been NaN or
        // infinite.
        double method_660_MulNode = method_660_MulNode(x, y, z, evalType);
        if (method_660_MulNode == 0.0) {
            return 0.0;
        } else {
            return method_660_MulNode * method_667_MulNode(x, y, z, evalType);
        }
    }

    private final double method_660_MulNode(int x, int y, int z, EvalType evalType) {
        double method_661_MaxNode = method_661_MaxNode(x, y, z, evalType);
        if (method_661_MaxNode == 0.0) {
            return 0.0;
        } else {
            return method_661_MaxNode * method_665_SplineAstNode(x, y, z, evalType);
        }
    }

    private final double method_661_MaxNode(int x, int y, int z, EvalType evalType) {
        // This is 20 * (0.2 + flat) clamped to [0, 1], a linear ramp over flat values from -0.2 to
        // -0.15. For example, flat = -0.175 gives 20 * 0.025 = 0.5, flat = -0.3 gives 0, and flat
        // = -0.1 gives 1.
        return Math.max(0.0, method_662_MinNode(x, y, z, evalType));
    }

    private final double method_662_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_663_MulNode(x, y, z, evalType));
    }

    private final double method_663_MulNode(int x, int y, int z, EvalType evalType) {
        return 20.0 * method_664_AddNode(x, y, z, evalType);
    }

    private final double method_664_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.2 + method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_665_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_666_Spline(x, y, z, evalType);
    }

    private final float method_666_Spline(int x, int y, int z, EvalType evalType) {
        // The spline input is the absolute value of method_156, narrowed to float, so it is never
        // negative.
        float point = (float) method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_338, point);
        // A negative index or the last index (2) means the point lies outside the interpolated
        // segments. Those cases go to sampleOutsideRange with the end value for that side (1.0 at
        // index 0, 0.0 at index 2).
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_338, 1.0F, this.field_339, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_338, 0.0F, this.field_339, 2);
        } else {
            float loc0 = this.field_338[rangeForLocation];
            float loc1 = this.field_338[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the point's position within the segment, 0 at loc0 and 1 at loc1. For a segment
            // from 0.5 to 1.0, a point of 0.75 gives k = 0.5.
            float k = (point - loc0) / locDist;

            float n;
            float o;
            switch (rangeForLocation) {
            case 0:
                n = 1.0F;
                o = 2.2F;
                break;
            case 1:
                n = 2.2F;
                o = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }

            float onDist = o - n;
            // p and q correct the straight line so its slopes at each end match field_339. A slope
            // of locDist * slope equal to onDist makes that term 0.
            float p = this.field_339[rangeForLocation] * locDist - onDist;
            float q = -this.field_339[rangeForLocation + 1] * locDist + onDist;
            // The straight-line value from n to o plus a bump weighted by k * (1 - k), which is 0
            // at both ends. In segment 0 with both slopes 0 and k = 0.5: onDist = 1.2, p = -1.2, q
            // = 1.2, so the line gives 1.6, the bump term is 0.25 * 0, and the result is 1.6.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_667_MulNode(int x, int y, int z, EvalType evalType) {
        double method_668_MaxNode = method_668_MaxNode(x, y, z, evalType);
        if (method_668_MaxNode == 0.0) {
            return 0.0;
        } else {
            return method_668_MaxNode * method_705_MaxNode(x, y, z, evalType);
        }
    }

    private final double method_668_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_669_MinNode(x, y, z, evalType));
    }

    private final double method_669_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_670_AddNode(x, y, z, evalType));
    }

    private final double method_670_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_671_MulNode(x, y, z, evalType);
    }

    private final double method_671_MulNode(int x, int y, int z, EvalType evalType) {
        // Same short-circuit as the other products: a cached value of exactly 0 means method_685
        // and its spline and noise work are skipped.
        double method_672_CacheLikeNode_cache_once = method_672_CacheLikeNode_cache_once(x, y, z, evalType);
        if (method_672_CacheLikeNode_cache_once == 0.0) {
            return 0.0;
        } else {
            return method_672_CacheLikeNode_cache_once * method_685_AbsNode(x, y, z, evalType);
        }
    }

    private final double method_672_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        // With no cache installed, the value is recomputed on every call and nothing is stored.
        if (this.field_341 == null) {
            return method_673_AddNode(x, y, z, evalType);
        }
        double cached = (this.field_341).c2me$getCached(x, y, z, evalType);
        // anything other than the cache-miss marker bits is a cached value
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        }
        // On a miss, the value is computed once and stored under the same coordinates and
        // evalType, so later calls with the same key return it directly.
        double eval = method_673_AddNode(x, y, z, evalType);
        (this.field_341).c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_673_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.05 + method_674_MulNode(x, y, z, evalType);
    }

    private final double method_674_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.03 * method_675_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_675_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_340 at coordinates scaled by 0.5, 1.6 and 0.5. The array version in
        // method_681 uses the same scales and must keep them in step.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_340), method_676_MulNode(x, y, z, evalType), method_677_MulNode(x, y, z, evalType), method_678_MulNode(x, y, z, evalType));
    }

    private final double method_676_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_677_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.6 * method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_678_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final void method_679_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_680_MulNode(res, x, y, z, evalType, arrayCache);

        // Applied after method_680 has filled res, giving the same -0.05 + 0.03 * noise as
        // method_673. For example, a noise of 1.0 gives -0.02.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.05 + res[loopIdx];
        }

    }

    private final void method_680_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_681_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.03 * res[loopIdx];
        }

    }

    private final void method_681_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        // Two scratch buffers the same length as res hold the second and third coordinates, while
        // res itself holds the first until the loop overwrites it.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        double[] res2 = arrayCache.getDoubleArray(res.length, false);
        method_682_MulNode(res, x, y, z, evalType, arrayCache);
        method_683_MulNode(res1, x, y, z, evalType, arrayCache);
        method_684_MulNode(res2, x, y, z, evalType, arrayCache);

        // Each element is read before it is written at the same index, so reusing res as both
        // input and output is consistent.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample((this.field_340), res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }

        // Scratch buffers go back to arrayCache only after the loop has finished reading them.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_682_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.5 * res[loopIdx];
        }

    }

    private final void method_683_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_473_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.6 * res[loopIdx];
        }

    }

    private final void method_684_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.5 * res[loopIdx];
        }

    }

    private final void postProcessing_field_341()
    {
        // Reads the current cache once. A null cache leaves the field null, so method_672 keeps
        // computing directly.
        final IFastCacheLike cache = (this.field_341);
        if (cache == null) return;
        // The new cache receives a SubCompiledDensityFunction built from the scalar evaluator
        // method_673, its array counterpart method_679 and the previous cache object. Because of
        // this, the two evaluators must produce matching values.
        this.field_341 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_673_AddNode, this::method_679_AddNode, (DensityFunction) this.field_341));
    }

    private final double method_685_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_686_AddNode(x, y, z, evalType));
    }

    private final double method_686_AddNode(int x, int y, int z, EvalType evalType) {
        // The flat-cached noise term, which stays within [-68.5, -60], is added to the spline
        // value of the clamped height. The sum's absolute value then feeds method_671.
        return method_687_CacheLikeNode_flat_cache(x, y, z, evalType) + method_702_SplineAstNode(x, y, z, evalType);
    }

    private final double method_687_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_343 == null) {
            return method_688_MaxNode(x, y, z, evalType);
        }
        double cached = (this.field_343).c2me$getCached(x, y, z, evalType);
        // anything other than the cache-miss marker bits is a cached value
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        }
        double eval = method_688_MaxNode(x, y, z, evalType);
        (this.field_343).c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_688_MaxNode(int x, int y, int z, EvalType evalType) {
        // The result is -65 + 4.5 * noise clamped to [-68.5, -60]. For example, a noise of 0 gives
        // -65, a noise of 2 gives -56 which is clamped to -60, and a noise of -1 gives -69.5 which
        // is clamped to -68.5.
        return Math.max(-68.5, method_689_MinNode(x, y, z, evalType));
    }

    private final double method_689_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(-60.0, method_690_AddNode(x, y, z, evalType));
    }

    private final double method_690_AddNode(int x, int y, int z, EvalType evalType) {
        return -65.0 + method_691_MulNode(x, y, z, evalType);
    }

    private final double method_691_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.5 * method_692_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_692_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is a constant 0.0, so this noise depends only on the two scaled
        // coordinates from method_693 and method_694.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_342), method_693_MulNode(x, y, z, evalType), 0.0, method_694_MulNode(x, y, z, evalType));
    }

    private final double method_693_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_694_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final void method_695_MaxNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_696_MinNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Last step of the array counterpart of method_688, applied after method_696 has
            // capped each value at -60, so every element ends up in [-68.5, -60].
            res[loopIdx] = Math.max(-68.5, res[loopIdx]);
        }

    }

    private final void method_696_MinNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_697_AddNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(-60.0, res[loopIdx]);
        }

    }

    private final void method_697_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_698_MulNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -65.0 + res[loopIdx];
        }

    }

    private final void method_698_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_699_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.5 * res[loopIdx];
        }

    }

    private final void method_699_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res receives the 0.6-scaled first coordinate and res1 the 0.6-scaled third. The loop
        // then passes 0.0 as the middle coordinate, matching method_692.
        method_700_MulNode(res, x, y, z, evalType, arrayCache);
        method_701_MulNode(res1, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample((this.field_342), res[loopIdx], 0.0, res1[loopIdx]);
        }

        arrayCache.recycle(res1);
    }

    private final void method_700_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }

    }

    private final void method_701_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }

    }

    private final void postProcessing_field_343()
    {
        final IFastCacheLike cache = (this.field_343);
        if (cache == null) return;
        // Same wrapping as postProcessing_field_341, pairing method_688 with its array form
        // method_695.
        this.field_343 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_688_MaxNode, this::method_695_MaxNode, (DensityFunction) this.field_343));
    }

    private final double method_702_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_703_Spline(x, y, z, evalType);
    }

    private final float method_703_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from the height passed through clampedMap. With equal source and target
        // ranges, this is y itself within -4064 to 4062 and clamped outside that range.
        float point = (float) method_704_YClampedGradientNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation((this.field_344), point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, (this.field_344), 40.0F, (this.field_345), 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, (this.field_344), 60.0F, (this.field_345), 1);
        } else {
            float loc0 = (this.field_344)[rangeForLocation];
            float loc1 = (this.field_344)[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n;
            float o;
            switch (rangeForLocation) {
            case 0:
                n = 40.0F;
                o = 60.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }

            float onDist = o - n;
            float p = (this.field_345)[rangeForLocation] * locDist - onDist;
            float q = -(this.field_345)[rangeForLocation + 1] * locDist + onDist;
            // Interpolates from 40 to 60. With both slopes equal to 20 / locDist, p and q are 0
            // and the result is linear, for example 50 at k = 0.5.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_704_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from [-4064, 4062] to the same range, so values inside pass through unchanged and
        // values outside are clamped to the nearer end.
        return InvocationShim.invokeMathHelperClampedMap(y, -4064.0, 4062.0, -4064.0, 4062.0);
    }

    private final double method_705_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_706_MinNode(x, y, z, evalType));
    }

    private final double method_706_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_707_AddNode(x, y, z, evalType));
    }

    private final double method_707_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_708_MulNode(x, y, z, evalType);
    }

    private final double method_708_MulNode(int x, int y, int z, EvalType evalType) {
        double method_709_AddNode = method_709_AddNode(x, y, z, evalType);
        if (method_709_AddNode == 0.0) {
            return 0.0;
        } else {
            // method_709 is 11 or more below zero. The product is therefore never positive, so the
            // 1.0 + ... in method_707 lowers the clamp toward 0 as method_158 grows.
            return method_709_AddNode * method_158_AbsNode(x, y, z, evalType);
        }
    }

    private final double method_709_AddNode(int x, int y, int z, EvalType evalType) {
        // The product in method_710 lies in [-10, 0], so this sum lies in [-21, -11]. For example,
        // a product of -5 gives -16.
        return -11.0 + method_710_MulNode(x, y, z, evalType);
    }

    private final double method_710_MulNode(int x, int y, int z, EvalType evalType) {
        double method_711_YClampedGradientNode = method_711_YClampedGradientNode(x, y, z, evalType);
        // For y at or below 64 the gradient is 0, so the noise in method_712 is never sampled.
        if (method_711_YClampedGradientNode == 0.0) {
            return 0.0;
        } else {
            return method_711_YClampedGradientNode * method_712_MaxNode(x, y, z, evalType);
        }
    }

    private final double method_711_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from 64..80 onto 0..-10, clamped. For example, y = 72 gives -5, and y = 100 gives
        // -10.
        return InvocationShim.invokeMathHelperClampedMap(y, 64.0, 80.0, 0.0, -10.0);
    }

    private final double method_712_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_713_MinNode(x, y, z, evalType));
    }

    private final double method_713_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_714_AddNode(x, y, z, evalType));
    }

    private final double method_714_AddNode(int x, int y, int z, EvalType evalType) {
        // 0.3 + noise, which method_712 and method_713 then clamp to [0, 1]. For example, a noise
        // of -0.5 gives 0, and a noise of 0.2 gives 0.5.
        return 0.3 + method_715_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_715_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Reuses the 0.6-scaled coordinates from method_693 and method_694, but samples field_346
        // instead of field_342.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_346), method_693_MulNode(x, y, z, evalType), 0.0, method_694_MulNode(x, y, z, evalType));
    }

    private final void method_716_MaxShortNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_717_RangeChoiceNode(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Entries above 0.2 are kept unchanged, and method_649 is called one point at a time
            // only for the rest. For example, 0.5 stays 0.5, while 0.1 becomes max(0.1,
            // method_649) at that point.
            res[loopIdx] = !(res[loopIdx] > 0.2) ? Math.max(res[loopIdx], method_649_AddNode(x[loopIdx], y[loopIdx], z[loopIdx], evalType)) : res[loopIdx];
        }
    }

    private final void method_717_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_718_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Values in [-64, 0.03) are replaced with -64, and all other values are kept. For
            // example, -10 becomes -64, while 0.03 and -70 stay as they are.
            res[loopIdx] = res[loopIdx] >= -64.0 && res[loopIdx] < 0.03 ? -64.0 : res[loopIdx];
        }
    }

}
