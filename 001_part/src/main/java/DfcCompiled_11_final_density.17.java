/*
 * Evaluates a tree of density-function nodes, each node a private method that either fills a whole
 * batch array or returns one value for one coordinate triple. Batch methods write into the
 * caller's res array and borrow scratch arrays from the ArrayCache passed in. An outer node fills
 * its buffers by calling inner nodes and then combines them index by index. Cache nodes consult an
 * IFastCacheLike field when it is set and compute directly when it is null, and the postProcessing
 * methods swap those fields for copies that delegate back to this object's methods. Spline methods
 * interpolate between constants and nested spline results, using location and derivative arrays
 * held in float-array fields.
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

/**
 * Batch results live only in the caller's arrays or in buffers borrowed for one call. The only
 * state shared between calls is the fields below, and among the shown methods only the
 * postProcessing methods reassign them.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Noise sampled by method_483 at the three coordinates it builds for each index.
     */
    private DensityFunction.NoiseHolder field_271;

    /**
     * Noise sampled by method_493, which shares method_483's y input but moves the +10 offset from
     * x to z.
     */
    private DensityFunction.NoiseHolder field_272;

    /**
     * Cache layer that method_496 puts in front of method_470; while null, every call computes
     * directly.
     */
    private IFastCacheLike field_273;

    /**
     * Cache layer that method_498 stacks on top of method_496, so a miss here can still be
     * answered by field_273.
     */
    private IFastCacheLike field_274;

    private IFastCacheLike field_275;

    // spline locations / derivatives pairs
    private float[] field_276;
    /**
     * field_276 and field_277 drive method_501. Its interpolation reads index rangeForLocation + 1
     * for ranges up to 2, so both arrays need at least four entries, and each derivative pairs
     * with the location at the same index.
     */
    private float[] field_277;

    /**
     * Read by both method_502 and method_507, which also share the same child spline and both take
     * their point from method_156.
     */
    private float[] field_278;
    private float[] field_279;

    /**
     * Drive method_503, which has two locations with value 5.6 at index 0 and 1.3 at index 1.
     */
    private float[] field_280;
    private float[] field_281;

    /**
     * Drive method_504: four locations with values 5.6, method_505's result at indices 1 and 2,
     * then 5.6.
     */
    private float[] field_282;
    private float[] field_283;

    /**
     * Drive method_505: two locations with values 5.6 then 0.6.
     */
    private float[] field_284;
    private float[] field_285;

    /**
     * Drive method_506, which has method_504's value layout but its own arrays and a point
     * supplied by the caller.
     */
    private float[] field_286;
    private float[] field_287;

    /**
     * Builds x into res, and y and z into borrowed buffers, then replaces each x with the
     * field_271 sample at that point. Only y and z need extra arrays, because res doubles as the x
     * input.
     */
    private final void method_483_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false); // y
        double[] res2 = arrayCache.getDoubleArray(res.length, false); // z
        // x is method_472's value plus 10; y and z are method_473's and method_474's values
        // unchanged.
        this.method_484_AddNode(res, is, is1, is2, evalType, arrayCache); // x
        this.method_485_AddNode(res1, is, is1, is2, evalType, arrayCache); // y
        this.method_486_AddNode(res2, is, is1, is2, evalType, arrayCache); // z
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each slot is read as x before it is overwritten, and no other index is touched, so
            // sampling in place is sound.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_271, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        // Both buffers go back to the cache only after the loop, which is their last reader.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_484_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_472_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 10.0 + res[loopIdx];
        }
    }

    /**
     * Adding 0.0 leaves method_473's value as the y input; method_483 and method_493 both use this
     * node.
     */
    private final void method_485_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_473_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_486_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_474_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    /**
     * Computes 2 * method_47's coordinate + 3000 * |noise difference|. For example, coordinate 5
     * and difference -0.01 give 10 + 30 = 40.
     */
    private final void method_487_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Holds the second summand while res holds the first.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_488_MulNode(res, is, is1, is2, evalType, arrayCache);
        this.method_489_MulNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_488_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    /**
     * Because the input is an absolute value, this term is never below zero for finite noise. It
     * amplifies small noise differences, so 0.002 becomes 6.0.
     */
    private final void method_489_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_490_AbsNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    private final void method_490_AbsNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_491_AddNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * Computes method_471's noise minus field_272's noise by adding the negated sample from
     * method_492. For example, 0.30 and 0.25 give 0.05.
     */
    private final void method_491_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        this.method_492_MulNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_492_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_493_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /**
     * Same shape as method_483 but samples field_272, with the +10 shift on z instead of x, so the
     * two noises are read at offset points.
     */
    private final void method_493_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false); // y
        double[] res2 = arrayCache.getDoubleArray(res.length, false); // z
        this.method_494_AddNode(res, is, is1, is2, evalType, arrayCache); // x
        this.method_485_AddNode(res1, is, is1, is2, evalType, arrayCache); // y
        this.method_495_AddNode(res2, is, is1, is2, evalType, arrayCache); // z
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_272, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    /**
     * Adding 0.0 keeps method_472's value, unlike method_484, which shifts it by 10.
     */
    private final void method_494_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_472_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_495_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_474_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 10.0 + res[loopIdx];
        }
    }

    /**
     * When a cache is present, replaces it with the result of c2me$withDelegate. The delegate
     * pairs method_445_AddNode with the batch method_470_AddNode, plus the current cache object.
     * The method references are bound to this, so they read the other cache fields when called,
     * not when wrapped.
     */
    private final void postProcessing_field_273() {
        final IFastCacheLike field_273 = this.field_273;
        // With no cache object there is nothing to wrap, and method_496 keeps computing directly.
        if (field_273 == null) {
            return;
        }
        // The old cache object is passed as the third argument; the field is overwritten only
        // after c2me$withDelegate returns.
        this.field_273 = field_273.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_445_AddNode, this::method_470_AddNode, (DensityFunction) this.field_273)
        );
    }

    /**
     * Read-through cache over method_470. A true return from c2me$getCached ends the call with res
     * as that method left it; on a miss the batch is computed and then stored.
     */
    private final void method_496_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_273 == null) {
            this.method_470_AddNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_273.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_470_AddNode(res, is, is1, is2, evalType, arrayCache);
        // Stored only after method_470 has returned, so the cache receives the finished batch.
        this.field_273.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Wraps method_444 and method_496. Because method_496 consults field_273, a miss through this
     * delegate still passes through the 2D layer.
     */
    private final void postProcessing_field_274() {
        final IFastCacheLike field_274 = this.field_274;
        if (field_274 == null) {
            return;
        }
        this.field_274 = field_274.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_444_CacheLikeNode_cache_2d, this::method_496_CacheLikeNode_cache_2d, (DensityFunction) this.field_274)
        );
    }

    /**
     * Negates the flat-cached batch, so a cached 0.4 becomes -0.4.
     */
    private final void method_497_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_498_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /**
     * Same read-through shape as method_496, stacked on it. A hit in field_274 skips both lower
     * steps, and a miss tries field_273 before computing method_470.
     */
    private final void method_498_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_274 == null) {
            this.method_496_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_274.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_496_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        this.field_274.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Wraps method_442 and method_497, following the same null check and swap as the other
     * postProcessing methods.
     */
    private final void postProcessing_field_275() {
        final IFastCacheLike field_275 = this.field_275;
        if (field_275 == null) {
            return;
        }
        this.field_275 = field_275.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_442_MulNode, this::method_497_MulNode, (DensityFunction) this.field_275)
        );
    }

    /**
     * Evaluates the spline only when the flat-cached input lies in [0.9, 1.1); otherwise returns
     * 5.6 without touching it. For example, 1.0 takes the spline, while 0.89 and 1.1 give 5.6.
     */
    private final double method_499_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        final double inputValue = this.method_141_CacheLikeNode_flat_cache(x, y, z, evalType);
        return inputValue >= 0.9 && inputValue < 1.1 ? this.method_500_SplineAstNode(x, y, z, evalType) : 5.6;
    }

    /**
     * The float spline result is widened to double.
     */
    private final double method_500_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_501_Spline(x, y, z, evalType);
    }

    /**
     * Cubic spline over the field_276 locations at method_26's value cast to float. Location
     * values are 5.6, method_504, method_504, then method_506 or method_507. Below the range it
     * extrapolates from index 0 with 5.6; at index 3, the last location, it extrapolates using
     * method_502's value.
     */
    private final float method_501_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_276, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_276, 5.6f, field_277, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_276, this.method_502_Spline(x, y, z, evalType), field_277, 3);
        }
        // alpha is the point's fraction of the way across the interval. For example, locations -1
        // and 1 with point 0 give locDist 2 and alpha 0.5.
        final float locBefore = field_276[rangeForLocation];
        final float locPast = field_276[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        // Each case gives the values at both ends of the interval, so nested splines run only in
        // the intervals that need them.
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_504_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_504_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                // Both end values of interval 2 depend on method_156's absolute value, so it is
                // computed once and handed to both splines.
                final float cache = (float) this.method_156_AbsNode(x, y, z, evalType);
                int1 = this.method_506_Spline(x, y, z, evalType, cache);
                int2 = this.method_507_Spline(x, y, z, evalType, cache);
                break;
            // Reached only for an index that the earlier checks and cases don't cover; it fails
            // the assertion and yields NaN.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // lerp2 is the rise across the interval, and lerp3 and lerp4 are the scaled end slopes
        // minus that rise. Their correction term is multiplied by alpha * alpha2, so it vanishes
        // at both ends. Example: 5.6 to 1.3, zero derivatives, alpha 0.5 gives lerp3 4.3, lerp4
        // -4.3, correction 0, and result 3.45.
        final float lerp2 = int2 - int1;
        final float lerp3 = field_277[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_277[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Four locations over field_278 at method_156's value, with values 5.6, method_503,
     * method_503, 5.6. Past either end it extrapolates from the constant 5.6.
     */
    private final float method_502_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_278, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6f, field_279, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6f, field_279, 3);
        }
        final float locBefore = field_278[rangeForLocation];
        final float locPast = field_278[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_503_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_279[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_279[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Two locations over field_280 at method_158's value. Interval 0 is the only interior one and
     * blends the constants 5.6 and 1.3; index 1 is the last location and extrapolates from 1.3.
     */
    private final float method_503_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_280, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_280, 5.6f, field_281, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_280, 1.3f, field_281, 1);
        }
        final float locBefore = field_280[rangeForLocation];
        final float locPast = field_280[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = 1.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_281[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_281[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Same value layout as method_502 but over field_282, with method_505 as the child spline.
     */
    private final float method_504_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_282, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6f, field_283, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6f, field_283, 3);
        }
        final float locBefore = field_282[rangeForLocation];
        final float locPast = field_282[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_505_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_283[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_283[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Two locations over field_284 at method_159's flat-cached value, blending 5.6 toward 0.6 and
     * extrapolating past the last location from 0.6.
     */
    private final float method_505_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_284, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_284, 5.6f, field_285, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_284, 0.6f, field_285, 1);
        }
        final float locBefore = field_284[rangeForLocation];
        final float locPast = field_284[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = 0.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_285[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_285[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * The point arrives from method_501, so method_156 is not evaluated again here.
     */
    private final float method_506_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_286, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6f, field_287, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6f, field_287, 3);
        }
        final float locBefore = field_286[rangeForLocation];
        final float locPast = field_286[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (pointCached - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_505_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_287[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_287[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Same arrays, child and value layout as method_502, with the point supplied by the caller
     * instead of recomputed.
     */
    private final float method_507_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_278, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6f, field_279, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6f, field_279, 3);
        }
        final float locBefore = field_278[rangeForLocation];
        final float locPast = field_278[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (pointCached - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_503_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_279[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_279[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Sum of a product clamped at zero and method_559's value.
     */
    private final double method_508_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_509_MaxNode(x, y, z, evalType) + this.method_559_AddNode(x, y, z, evalType);
    }

    /**
     * Clamps negatives to zero: -2.5 becomes 0.0 and 1.2 stays 1.2.
     */
    private final double method_509_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, this.method_510_MulNode(x, y, z, evalType));
    }

    private final double method_510_MulNode(int x, int y, int z, EvalType evalType) {
        final double exp = this.method_511_SplineAstNode(x, y, z, evalType);
        // When the first factor is exactly 0, the second spline is never evaluated. The result is
        // 0 even where the product would have been NaN because the second factor was infinite or
        // NaN.
        if (exp == 0.0) {
            return 0.0;
        }
        return exp * this.method_517_SplineAstNode(x, y, z, evalType);
    }

    /**
     * Widens method_512's result to double.
     */
    private final double method_511_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_512_Spline(x, y, z, evalType);
    }

}
