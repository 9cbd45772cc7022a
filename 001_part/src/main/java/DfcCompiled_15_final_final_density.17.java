/*
 * Evaluates one density expression tree in two forms: array methods that fill a caller-owned
 * double[] res for many positions at once, and single-point methods that return one value for (x,
 * y, z). Each array node first lets its child fill res and then applies its own step element by
 * element. Nodes with two or three inputs borrow scratch arrays from the ArrayCache and recycle
 * them once they are combined. Cache nodes check the IFastCacheLike fields and fall back to
 * computing the child. Spline nodes interpolate over float location tables kept in fields, each
 * paired with a slope table.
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

/**
 * All state is instance fields that are read, never written, during evaluation; only the
 * postProcessing methods replace the cache fields.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Noise sampled by method_484_GenericShiftedNoiseNode.
     */
    private DensityFunction$NoiseHolder field_271;
    /**
     * Noise sampled by method_494_GenericShiftedNoiseNode.
     */
    private DensityFunction$NoiseHolder field_272;
    /**
     * Cache behind method_497; null means method_497 always computes method_471_AddNode directly.
     */
    private IFastCacheLike field_273;
    /**
     * Cache behind method_499; it sits in front of method_497, so a miss here may still hit
     * field_273.
     */
    private IFastCacheLike field_274;
    /**
     * Cache whose delegate postProcessing_field_275 points at method_498_MulNode; no method in
     * view reads it during evaluation.
     */
    private IFastCacheLike field_275;
    /**
     * Spline locations for method_502. Ranges 0 to 2 read index range + 1, so the table needs at
     * least four entries.
     */
    private float[] field_276;
    /**
     * Per-location slopes matching field_276 index for index; each is scaled by the range width to
     * form a tangent.
     */
    private float[] field_277;
    /**
     * Locations shared by method_503 and method_508, so both splines see the same breakpoints.
     */
    private float[] field_278;
    private float[] field_279;
    /**
     * Two-entry locations for method_504. Only range 0 interpolates; range 1 is treated as past
     * the end.
     */
    private float[] field_280;
    private float[] field_281;
    /**
     * Locations for method_505, paired with the slopes in field_283.
     */
    private float[] field_282;
    private float[] field_283;
    /**
     * Two-entry locations for method_506, paired with the slopes in field_285.
     */
    private float[] field_284;
    private float[] field_285;
    /**
     * Locations for method_507, paired with the slopes in field_287.
     */
    private float[] field_286;
    private float[] field_287;

    private final void method_484_GenericShiftedNoiseNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        // Two scratch arrays are borrowed because the noise sample needs all three inputs at every
        // index at the same time.
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        double [] res2 = arrayCache.getDoubleArray(res.length, false);
        method_485_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_486_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        method_487_AddNode(res2, xs, ys, zs, evalType, arrayCache);
        // Each element is sampled from the three inputs at the same index. method_485 adds 10.0 to
        // the first input, while method_494 adds it to the third instead.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_271, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        // Scratch arrays are recycled only after the loop has read them; res belongs to the caller
        // and is never recycled here.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_485_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 10.0 + res[loopIdx];
    }

    private final void method_486_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_474_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        // Adding 0.0 leaves finite values unchanged but turns -0.0 into +0.0.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_487_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_475_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_488_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        // res1 is borrowed before either child runs, and both children fill their own array in
        // full before the sum is taken.
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        method_489_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_490_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        // Produces 2*c + 3000*|a - b|, where c comes from method_48, a from method_472 and b from
        // method_494. For example, c=5, a=0.2 and b=0.1 give 10 + 3000*0.1 = 310.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] += res1[loopIdx];
        arrayCache.recycle(res1);
    }

    private final void method_489_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 2.0 * res[loopIdx];
    }

    private final void method_490_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_491_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 3000.0 * res[loopIdx];
    }

    private final void method_491_AbsNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_492_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // The absolute value makes the order of the two noise terms in method_492 irrelevant.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = Math.abs(res[loopIdx]);
    }

    private final void method_492_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_493_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        // res1 holds the negated method_494 result, so this sum is a difference of the two noise
        // nodes.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] += res1[loopIdx];
        arrayCache.recycle(res1);
    }

    private final void method_493_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_494_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = -1.0 * res[loopIdx];
    }

    private final void method_494_GenericShiftedNoiseNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        double [] res2 = arrayCache.getDoubleArray(res.length, false);
        method_495_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_486_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        method_496_AddNode(res2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_272, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_495_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_496_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_475_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 10.0 + res[loopIdx];
    }

    /**
     * If a cache is present, it is rewrapped with a delegate that evaluates method_446_AddNode for
     * single points and method_471_AddNode for arrays. With no cache the field stays null and
     * nothing changes.
     */
    private final void postProcessing_field_273() {
                IFastCacheLike cache = this.field_273;
                if (cache == null) return;
                // The old field_273 is passed in as the third argument before the field is
                // overwritten with the result.
                this.field_273 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_446_AddNode, this::method_471_AddNode, (DensityFunction) this.field_273));
    }

    private final void method_497_CacheLikeNode_cache_2d(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_273 == null) {
            method_471_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // On a hit the cache has already filled res, so the child is not evaluated.
        if (field_273.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_471_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // The result is stored only after res has been fully computed, so a failure in the child
        // leaves the cache untouched.
        field_273.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_274() {
                IFastCacheLike cache = this.field_274;
                if (cache == null) return;
                // The delegate pairs method_445_CacheLikeNode_cache_2d with method_497, so a
                // field_274 miss still goes through field_273 first.
                this.field_274 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_445_CacheLikeNode_cache_2d, this::method_497_CacheLikeNode_cache_2d, (DensityFunction) this.field_274));
    }

    private final void method_498_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_499_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = -1.0 * res[loopIdx];
    }

    private final void method_499_CacheLikeNode_flat_cache(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_274 == null) {
            // With no flat cache, evaluation goes to the field_273 layer, which may in turn be
            // null and compute directly.
            method_497_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_274.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_497_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_274.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_275() {
                IFastCacheLike cache = this.field_275;
                if (cache == null) return;
                // The array side of this delegate is method_498, which negates the chained
                // field_274 and field_273 caches.
                this.field_275 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_443_MulNode, this::method_498_MulNode, (DensityFunction) this.field_275));
    }

    private final double method_500_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        // The input comes from method_142; the spline is evaluated only when that input falls
        // inside the window.
        double inputValue = method_142_CacheLikeNode_flat_cache(x, y, z, evalType);
        // The window is half-open: 0.9 selects the spline, while 1.1 and NaN both fail the test
        // and give 5.6. The float spline result is widened to double.
        return (inputValue >= 0.9 && inputValue < 1.1 ? method_501_SplineAstNode(x, y, z, evalType) : 5.6);
    }

    private final double method_501_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_502_Spline(x, y, z, evalType);
    }

    private final float method_502_Spline(int x, int y, int z, EvalType evalType) {
        // The double input is narrowed to float before the range lookup, so all interpolation runs
        // in float precision.
        float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_276, point);
        // A negative range means the point is below the first location; it is extended from
        // location 0 using the constant 5.6 and the first slope.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_276, 5.6F, field_277, 0);
        } else if (rangeForLocation == 3) {
            // Past the last location the extrapolated value is method_503's result, so method_503
            // is evaluated only in this branch.
            return SplineSupport.sampleOutsideRange(point, field_276, method_503_Spline(x, y, z, evalType), field_277, 3);
        } else {
            final float loc0 = field_276[rangeForLocation];
            final float loc1 = field_276[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // t runs from 0 at loc0 to 1 at loc1. For example, locations 0 and 2 with point 0.5
            // give t = 0.25.
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_505_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    // The same value is used at both ends, so method_505 is called once.
                    // valueDelta is then 0, and only the slopes bend the curve.
                    lowValue = method_505_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    // method_157 is evaluated once and shared by both inner splines instead of
                    // each sampling it again.
                    final float cache1 = (float) method_157_AbsNode(x, y, z, evalType);
                    lowValue = method_507_Spline(x, y, z, evalType, cache1);
                    highValue = method_508_Spline(x, y, z, evalType, cache1);
                    break;
                }
                default: {
                    // Ranges 0 to 2 are handled above and negative or 3 have returned already, so
                    // this branch is reached only if the lookup returns more than 3.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            // Each tangent is slope times range width, minus the chord rise. With both slopes 0
            // and a rise of -4.3, the tangents are 4.3 and -4.3.
            final float tangentLow = field_277[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_277[rangeForLocation + 1] * locDist + valueDelta;
            // A cubic built as the lerp of the end values plus t(1-t) times the lerp of the
            // tangents, so it passes through both ends exactly. With low 5.6, high 1.3, both
            // slopes 0 and t=0.5, the result is 3.45 + 0.25*0 = 3.45.
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_503_Spline(int x, int y, int z, EvalType evalType) {
        // method_157 is re-evaluated here; method_508 computes the same spline from a value
        // supplied by the caller.
        float point = (float) method_157_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_278, point);
        if (rangeForLocation < 0) {
            // Both out-of-range sides use 5.6 as the end value; only the slope at location 0 or 3
            // shapes the extension.
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6F, field_279, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6F, field_279, 3);
        } else {
            final float loc0 = field_278[rangeForLocation];
            final float loc1 = field_278[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_504_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    // method_504 is called once and used for both ends of range 1.
                    lowValue = method_504_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_279[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_279[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_504_Spline(int x, int y, int z, EvalType evalType) {
        // The input is method_159, not the method_157 value used by the surrounding splines.
        float point = (float) method_159_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_280, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_280, 5.6F, field_281, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_280, 1.3F, field_281, 1);
        } else {
            final float loc0 = field_280[rangeForLocation];
            final float loc1 = field_280[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            // Only range 0 lies between the two locations, so the whole interpolation is finished
            // inside this case and both ends are constants.
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    final float value2 = 1.3F;
                    highValue = value2;
                    final float valueDelta = highValue - lowValue;
                    final float tangentLow = field_281[rangeForLocation] * locDist - valueDelta;
                    final float tangentHigh = -field_281[rangeForLocation + 1] * locDist + valueDelta;
                    return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final float method_505_Spline(int x, int y, int z, EvalType evalType) {
        // method_157 is sampled again; when method_505 is reached from method_502's range 0 or 1,
        // this is a second evaluation of it.
        float point = (float) method_157_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_282, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6F, field_283, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6F, field_283, 3);
        } else {
            final float loc0 = field_282[rangeForLocation];
            final float loc1 = field_282[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_506_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_283[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_283[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_506_Spline(int x, int y, int z, EvalType evalType) {
        // The input is method_160_CacheLikeNode_flat_cache, unlike the AbsNode inputs of the
        // splines that call this one.
        float point = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_284, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_284, 5.6F, field_285, 0);
        } else if (rangeForLocation == 1) {
            // The top end uses 0.6 where method_504 uses 1.3; otherwise the structure is the same.
            return SplineSupport.sampleOutsideRange(point, field_284, 0.6F, field_285, 1);
        } else {
            final float loc0 = field_284[rangeForLocation];
            final float loc1 = field_284[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    final float value2 = 0.6F;
                    highValue = value2;
                    final float valueDelta = highValue - lowValue;
                    final float tangentLow = field_285[rangeForLocation] * locDist - valueDelta;
                    final float tangentHigh = -field_285[rangeForLocation + 1] * locDist + valueDelta;
                    // With slopes 0, t=0.5 and ends 5.6 and 0.6, the result is the midpoint 3.1.
                    return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * pointCached is the method_157 value computed once in method_502's range 2, so no coordinate
     * lookup happens here.
     */
    private final float method_507_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_286, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6F, field_287, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6F, field_287, 3);
        } else {
            final float loc0 = field_286[rangeForLocation];
            final float loc1 = field_286[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (pointCached - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    // Every interpolating range draws its non-constant end from method_506,
                    // evaluated at most once per call.
                    highValue = method_506_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_287[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_287[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    /**
     * Uses the same tables and the same branch values as method_503, but takes the point as an
     * argument, so its results match method_503 given the same method_157 value.
     */
    private final float method_508_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_278, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6F, field_279, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6F, field_279, 3);
        } else {
            final float loc0 = field_278[rangeForLocation];
            final float loc1 = field_278[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (pointCached - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_504_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_279[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_279[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final double method_509_AddNode(int x, int y, int z, EvalType evalType) {
        // The left term is never negative; the right term from method_560 is added without any
        // clamp.
        return method_510_MaxNode(x, y, z, evalType) + method_560_AddNode(x, y, z, evalType);
    }

    private final double method_510_MaxNode(int x, int y, int z, EvalType evalType) {
        // Math.max passes NaN through, so a NaN product is not clamped to 0.0.
        return Math.max(0.0, method_511_MulNode(x, y, z, evalType));
    }

    private final double method_511_MulNode(int x, int y, int z, EvalType evalType) {
        double operand0 = method_512_SplineAstNode(x, y, z, evalType);
        // Skip the second operand when the product is known to be zero
        if (operand0 == 0.0) return 0.0;
        double operand1 = method_518_SplineAstNode(x, y, z, evalType);
        return operand0 * operand1;
    }

    private final double method_512_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // The spline result from method_513 is returned widened to double.
        return method_513_Spline(x, y, z, evalType);
    }
}
