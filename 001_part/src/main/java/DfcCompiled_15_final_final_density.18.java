/*
 * Computes one density value per block position by walking a fixed tree of private methods: nested
 * splines, noise samples, arithmetic and three optional 2D caches. Each node calls its children
 * directly, so data flows from the leaf noise and coordinate calls up to the spline methods. A
 * spline node looks its input up in a float location array, then either extends from an end value
 * or blends two values with a cubic Hermite formula using the paired derivative array. When the
 * IFastCacheLike fields are present they are consulted before a subtree is computed. The
 * postProcessing methods rebind each cache to a delegate that runs this class's own scalar and
 * batch code. Batch methods mirror their scalar twins over index-aligned arrays and borrow
 * temporaries from an ArrayCache.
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
 * Holds no per-call state; every evaluation reads only the fields below plus the (x, y, z,
 * evalType) arguments, so results for a position depend on cache contents only through the
 * memoised values.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * Float arrays come in pairs, locations then derivatives at the same indices: 288/289 for
     * method_513, 290/291 for method_514, 292/293 for method_515, 294/295 for method_516, 296/297
     * for method_517, 298/299 for method_519, 302/303 for method_535, 305/306 for method_543,
     * 309/310 for method_550.
     */
    private float[] field_288;
    private float[] field_289;
    private float[] field_290;
    private float[] field_291;
    private float[] field_292;
    private float[] field_293;
    private float[] field_294;
    private float[] field_295;
    private float[] field_296;
    private float[] field_297;
    private float[] field_298;
    private float[] field_299;
    /**
     * Noise sampled by method_526 and its batch twin method_531, with both horizontal inputs
     * scaled by 0.76 and the middle input fixed at 0.0.
     */
    private DensityFunction.NoiseHolder field_300;
    /**
     * Memoises method_524; when null, method_523 recomputes the noise on every call, including the
     * second read made through method_536.
     */
    private IFastCacheLike field_301;
    private float[] field_302;
    private float[] field_303;
    /**
     * Noise sampled by method_538, whose inputs are offset by 16 times the two cached splines.
     */
    private DensityFunction.NoiseHolder field_304;
    private float[] field_305;
    private float[] field_306;
    /**
     * Noise read by method_544; both method_543 and method_550 sample it, so it runs once per
     * spline call unless the caches hit.
     */
    private DensityFunction.NoiseHolder field_307;
    /**
     * Memoises method_542, the spline that feeds the first noise input of method_538.
     */
    private IFastCacheLike field_308;
    private float[] field_309;
    private float[] field_310;
    /**
     * Memoises method_549, the spline that feeds the second noise input of method_538.
     */
    private IFastCacheLike field_311;

    /**
     * Two-location spline on the method_27 value: the value at the first location is 0 and the
     * value at the second comes from method_514. Before the range method_514 is never evaluated;
     * past the range, or inside it, it is evaluated once.
     */
    private final float method_513_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_288, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_288, 0.0F, this.field_289, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_288, this.method_514_Spline(x, y, z, evalType), this.field_289, 1);
        } else {
            // inside range
            float loc0 = this.field_288[clamped];
            float loc1 = this.field_288[clamped + 1];
            float locDist = loc1 - loc0;
            // k is the fraction of the way from loc0 to loc1; for example loc0 = -1, loc1 = 1 and
            // point = 0 give k = 0.5.
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_514_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    // p and q fold each end's derivative, scaled by the segment width, against the
                    // chord onDist, so the k(1-k) term bends the straight lerp to match those
                    // slopes.
                    final float p = this.field_289[clamped] * locDist - onDist;
                    final float q = -this.field_289[(clamped + 1)] * locDist + onDist;
                    // With equal end derivatives d, at k = 0.5 the bend term is 0.25 * lerp(0.5,
                    // p, q) = 0.25 * (dL - dL)/2 = 0, leaving the midpoint of n and o.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    // With only two locations, index 0 is the only in-range segment, so this
                    // branch is reached only if findRangeForLocation returns something else.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-location spline on the method_157 value with end values 0, s, s, 0, where s is
     * method_515. Outside the range both ends are 0, so method_515 is evaluated only for points
     * inside the range, once per call.
     */
    private final float method_514_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_157_AbsNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_290, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_290, 0.0F, this.field_291, 0);
        } else if (clamped == 3) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_290, 0.0F, this.field_291, 3);
        } else {
            // inside range
            float loc0 = this.field_290[clamped];
            float loc1 = this.field_290[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n, o;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    n = 0.0F;
                    o = method_515_Spline(x, y, z, evalType);
                }
                case 1 -> {
                    // resolve values
                    n = method_515_Spline(x, y, z, evalType);
                    // Equal values make onDist 0, so this middle segment is flat except for the
                    // bend from the two derivatives.
                    o = n;
                }
                case 2 -> {
                    // resolve values
                    n = method_515_Spline(x, y, z, evalType);
                    o = 0.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared tail for all three segments; n and o are always assigned because the default
            // branch returns.
            final float onDist = o - n;
            final float p = this.field_291[clamped] * locDist - onDist;
            final float q = -this.field_291[(clamped + 1)] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same two-location shape as method_513, driven by method_186, with method_516 giving the
     * value at the second location.
     */
    private final float method_515_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_292, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_292, 0.0F, this.field_293, 0);
        } else if (clamped == 1) {  // past the last location
            // Past the range the upper end value still has to be computed, so method_516 runs here
            // too; before the range the constant 0 is used instead.
            return SplineSupport.sampleOutsideRange(point, this.field_292, this.method_516_Spline(x, y, z, evalType), this.field_293, 1);
        } else {
            // inside range
            float loc0 = this.field_292[clamped];
            float loc1 = this.field_292[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_516_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_293[clamped] * locDist - onDist;
                    final float q = -this.field_293[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Same two-location shape again, driven by method_170, with method_517 supplying the upper end
     * value.
     */
    private final float method_516_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_294, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_294, 0.0F, this.field_295, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_294, this.method_517_Spline(x, y, z, evalType), this.field_295, 1);
        } else {
            // inside range
            float loc0 = this.field_294[clamped];
            float loc1 = this.field_294[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_517_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_295[clamped] * locDist - onDist;
                    final float q = -this.field_295[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Innermost spline of this chain: constant end values 0 and 6 on the method_159 value, so it
     * calls no further splines.
     */
    private final float method_517_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_159_AbsNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_296, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_296, 0.0F, this.field_297, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_296, 6.0F, this.field_297, 1);
        } else {
            // inside range
            float loc0 = this.field_296[clamped];
            float loc1 = this.field_296[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = 6.0F;
                    final float onDist = o - n;
                    final float p = this.field_297[clamped] * locDist - onDist;
                    final float q = -this.field_297[(clamped + 1)] * locDist + onDist;
                    // Example: with equal derivatives d the bend term cancels at k = 0.5, giving
                    // lerp(0.5, 0, 6) = 3.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Adapts the float spline result to the double signature the arithmetic nodes use; precision
     * beyond float is lost here.
     */
    private final double method_518_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_519_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline with values -0.2 and 0.2, driven by the product built in method_520.
     */
    private final float method_519_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_520_MulNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_298, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_298, -0.2F, this.field_299, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_298, 0.2F, this.field_299, 1);
        } else {
            // inside range
            float loc0 = this.field_298[clamped];
            float loc1 = this.field_298[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = -0.2F;
                    final float o = 0.2F;
                    final float onDist = o - n;
                    final float p = this.field_299[clamped] * locDist - onDist;
                    final float q = -this.field_299[(clamped + 1)] * locDist + onDist;
                    // Example at k = 0.5: the lerp gives 0, and p + q = (d0 - d1)L, so the result
                    // is 0.125 * (d0 - d1) * L; equal derivatives return exactly 0.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * A zero left factor skips the right subtree entirely, saving the method_552 evaluation; -0.0
     * also compares equal, so 0.0 is returned in that case too.
     */
    private final double method_520_MulNode(int x, int y, int z, EvalType evalType) {
        final double mul = this.method_521_MulNode(x, y, z, evalType);
        if (mul == 0.0) {
            return 0.0;
        } else {
            return mul * this.method_552_SplineAstNode(x, y, z, evalType);
        }
    }

    /**
     * Same short-circuit: the method_534 spline and its noise are not computed when add is exactly
     * zero.
     */
    private final double method_521_MulNode(int x, int y, int z, EvalType evalType) {
        final double add = this.method_522_AddNode(x, y, z, evalType);
        if (add == 0.0) {
            return 0.0;
        } else {
            return add * this.method_534_SplineAstNode(x, y, z, evalType);
        }
    }

    /**
     * Since method_524 is never positive, this sum is at most 1 and reaches 0 only when the cached
     * value is exactly -1.
     */
    private final double method_522_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_523_CacheLikeNode_cache_2d(x, y, z, evalType);
    }

    /**
     * The null branch bypasses caching entirely; otherwise the cache is consulted first and filled
     * on a miss.
     */
    private final double method_523_CacheLikeNode_cache_2d(int x, int y, int z, EvalType type) {
        if (this.field_301 == null) {
            return this.method_524_MulNode(x, y, z, type);
        } else {
            double d = this.field_301.c2me$getCached(x, y, z, type);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            // Storing the computed value lets the later read through method_536 at the same
            // position hit instead of sampling field_300 again.
            d = this.method_524_MulNode(x, y, z, type);
            this.field_301.c2me$cache(x, y, z, type, d);
            return d;
        }
    }

    /**
     * Negated absolute value, so the result is never positive.
     */
    private final double method_524_MulNode(int x, int y, int z, EvalType type) {
        return (-1.0 * this.method_525_AbsNode(x, y, z, type));
    }

    private final double method_525_AbsNode(int x, int y, int z, EvalType type) {
        return (Math.abs(this.method_526_GenericShiftedNoiseNode(x, y, z, type)));
    }

    /**
     * The middle coordinate is always 0.0, so the sample depends only on the two scaled inputs.
     */
    private final double method_526_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_300, this.method_527_MulNode(x, y, z, type), 0.0, this.method_528_MulNode(x, y, z, type)));
    }

    private final double method_527_MulNode(int x, int y, int z, EvalType type) {
        return (0.76 * this.method_35_CoordinateNode(x, y, z, type));
    }

    private final double method_528_MulNode(int x, int y, int z, EvalType type) {
        return (0.76 * this.method_42_CoordinateNode(x, y, z, type));
    }

    /**
     * Batch twin of method_524: the child first fills res, then each element is negated in place,
     * matching the scalar result index by index.
     */
    private final void method_529_MulNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType type, ArrayCache arrayCache) {
        // method_524_MulNode(x, y, z, type)
        this.method_530_AbsNode(res, xes, yes, zes, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (-1.0 * res[loopIdx]);
        }
    }

    private final void method_530_AbsNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType type, ArrayCache arrayCache) {
        // method_525_AbsNode(x, y, z, type)
        this.method_531_GenericShiftedNoiseNode(res, xes, yes, zes, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * res is reused as the buffer for the first noise input; each element is read and then
     * overwritten with the noise sample at the same index.
     */
    private final void method_531_GenericShiftedNoiseNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType type, ArrayCache arrayCache) {
        // method_526_GenericShiftedNoiseNode(x, y, z, type)
        double[] paramZ = arrayCache.getDoubleArray(res.length, false);
        this.method_532_MulNode(res, xes, yes, zes, type, arrayCache);
        this.method_533_MulNode(paramZ, xes, yes, zes, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_300, res[loopIdx], 0.0, paramZ[loopIdx]);
        }
        // Returned only after the loop, because paramZ is read in every iteration.
        arrayCache.recycle(paramZ);
    }

    private final void method_532_MulNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType type, ArrayCache arrayCache) {
        // method_527_MulNode(x, y, z, type)
        this.method_46_CoordinateNode(res, xes, yes, zes, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.76 * res[loopIdx]);
        }
    }

    private final void method_533_MulNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType type, ArrayCache arrayCache) {
        // method_528_MulNode(x, y, z, type)
        this.method_48_CoordinateNode(res, xes, yes, zes, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.76 * res[loopIdx]);
        }
    }

    /**
     * Swaps field_301 for a cache whose delegate runs method_524 per point and method_529 per
     * batch, with the old cache passed as the third argument; this does nothing while the field is
     * null.
     */
    private final void postProcessing_field_301() {
        if (this.field_301 == null) {
            return;
        }
        this.field_301 = this.field_301.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_524_MulNode, this::method_529_MulNode, (DensityFunction) this.field_301));
    }

    /**
     * Widens the method_535 spline result, which becomes the second factor in method_521.
     */
    private final double method_534_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_535_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline with values 0.8 and 1.0 on method_536, so inside the range the
     * multiplier usually stays near that band, apart from the derivative bend.
     */
    private final float method_535_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_536_AddNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_302, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_302, 0.8F, this.field_303, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_302, 1.0F, this.field_303, 1);
        } else {
            // inside range
            float loc0 = this.field_302[clamped];
            float loc1 = this.field_302[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.8F;
                    final float o = 1.0F;
                    final float onDist = o - n;
                    final float p = this.field_303[clamped] * locDist - onDist;
                    final float q = -this.field_303[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_536_AddNode(int x, int y, int z, EvalType evalType) {
        // The first term reads the same field_301 cache as method_522, so with a cache present the
        // field_300 noise is sampled at most once per position.
        return (this.method_523_CacheLikeNode_cache_2d(x, y, z, evalType) + this.method_537_AbsNode(x, y, z, evalType));
    }

    private final double method_537_AbsNode(int x, int y, int z, EvalType evalType) {
        return (Math.abs(this.method_538_GenericShiftedNoiseNode(x, y, z, evalType)));
    }

    /**
     * Both noise inputs are coordinates shifted by cached splines of the field_307 noise, which
     * makes this a warped sample of field_304.
     */
    private final double method_538_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_304, this.method_539_AddNode(x, y, z, evalType), 0.0, this.method_546_AddNode(x, y, z, evalType)));
    }

    private final double method_539_AddNode(int x, int y, int z, EvalType evalType) {
        return (this.method_35_CoordinateNode(x, y, z, evalType) + this.method_540_MulNode(x, y, z, evalType));
    }

    /**
     * Scales the cached spline so a spline output of 1 moves the first noise input by 16.
     */
    private final double method_540_MulNode(int x, int y, int z, EvalType evalType) {
        return (16.0 * this.method_541_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    /**
     * Same memoising pattern as method_523, applied to field_308 and the method_542 spline.
     */
    private final double method_541_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_308 == null) {
            return this.method_542_SplineAstNode(x, y, z, evalType);
        } else {
            double d = this.field_308.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            d = this.method_542_SplineAstNode(x, y, z, evalType);
            this.field_308.c2me$cache(x, y, z, evalType, d);
            return d;
        }
    }

    private final double method_542_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_543_Spline(x, y, z, evalType);
    }

    /**
     * Three-location spline with values -1, 1, -1, so the output rises to 1 at the middle location
     * and falls back on both sides; index 2 is the last location.
     */
    private final float method_543_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_544_GenericShiftedNoiseNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_305, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_305, -1.0F, this.field_306, 0);
        } else if (clamped == 2) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_305, -1.0F, this.field_306, 2);
        } else {
            // inside range
            float loc0 = this.field_305[clamped];
            float loc1 = this.field_305[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n, o;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    n = -1.0F;
                    o = 1.0F;
                }
                // Second segment runs from 1 down to -1, so onDist is -2 here.
                case 1 -> {
                    // resolve values
                    n = 1.0F;
                    o = -1.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = this.field_306[clamped] * locDist - onDist;
            final float q = -this.field_306[(clamped + 1)] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Samples field_307 at the two coordinate-node values with the middle input at 0.0 and no
     * scaling.
     */
    private final double method_544_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_307, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType)));
    }

    /**
     * No vectorised path: each element calls the scalar spline, so the batch cost equals
     * res.length scalar evaluations.
     */
    private final void method_545_SplineAstNode(double[] res, int[] xes, int[] yes, int[] zes, EvalType evalType, ArrayCache arrayCache) {
        // method_542_SplineAstNode(x, y, z, evalType)
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_542_SplineAstNode(xes[loopIdx], yes[loopIdx], zes[loopIdx], evalType);
        }
    }

    /**
     * Same rebinding as postProcessing_field_301, using method_542 and method_545 as the
     * delegate's scalar and batch paths.
     */
    private final void postProcessing_field_308() {
        if (this.field_308 == null) {
            return;
        }
        this.field_308 = this.field_308.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_542_SplineAstNode, this::method_545_SplineAstNode, (DensityFunction) this.field_308));
    }

    private final double method_546_AddNode(int x, int y, int z, EvalType evalType) {
        return (this.method_42_CoordinateNode(x, y, z, evalType) + this.method_547_MulNode(x, y, z, evalType));
    }

    private final double method_547_MulNode(int x, int y, int z, EvalType evalType) {
        // The negative factor shifts the second noise input opposite to the +16 shift applied to
        // the first.
        return (-16.0 * this.method_548_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    /**
     * Same memoising pattern, applied to field_311 and the method_549 spline.
     */
    private final double method_548_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_311 == null) {
            return this.method_549_SplineAstNode(x, y, z, evalType);
        } else {
            double d = this.field_311.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            d = this.method_549_SplineAstNode(x, y, z, evalType);
            this.field_311.c2me$cache(x, y, z, evalType, d);
            return d;
        }
    }

    private final double method_549_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_550_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline whose values are both 0, so the output depends only on the derivative
     * bend.
     */
    private final float method_550_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_544_GenericShiftedNoiseNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_309, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_309, 0.0F, this.field_310, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_309, 0.0F, this.field_310, 1);
        } else {
            // inside range
            float loc0 = this.field_309[clamped];
            float loc1 = this.field_309[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = 0.0F;
                    final float onDist = o - n;
                    final float p = this.field_310[clamped] * locDist - onDist;
                    final float q = -this.field_310[(clamped + 1)] * locDist + onDist;
                    // With n = o = 0, p = d0 * L and q = -d1 * L; at k = 0.5 the result is 0.25 *
                    // (d0 - d1) * L / 2, and at either end k(1-k) makes it 0.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }
}
