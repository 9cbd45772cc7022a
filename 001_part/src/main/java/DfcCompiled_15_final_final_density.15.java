/*
 * Computes one density value per coordinate triple as a tree of private methods. method_401 adds
 * two products, and each product multiplies a cached spline value by another term. Spline methods
 * locate the input among control locations held in a float array and blend the two end values of
 * the segment in cubic Hermite form, using derivatives from a paired array; those end values can
 * themselves come from nested splines. IFastCacheLike fields sit in front of subtrees: a point
 * method returns a stored value on a hit, and on a miss computes, stores and returns it, while a
 * null cache means plain computation. Each postProcessing method rewraps a set cache so that it
 * delegates back to the matching point and batch methods.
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

public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Control locations for method_397 and method_398, with field_244 holding the derivative at
     * each location by the same index. The code reads field_244[i + 1] for i up to 1 and passes
     * index 2 to the out-of-range sampler, so both arrays need at least three entries.
     */
    private float[] field_243;
    private float[] field_244;
    /**
     * Locations and derivatives for method_406, indexed the same way as field_243 and field_244.
     */
    private float[] field_247;
    private float[] field_248;
    /**
     * Locations and derivatives shared by method_407 and method_412, so those two always follow
     * the same curve.
     */
    private float[] field_249;
    private float[] field_250;
    /**
     * Locations and derivatives for method_408. Index 1 is treated as past the end, so only
     * segment 0 is interpolated.
     */
    private float[] field_251;
    private float[] field_252;
    /**
     * Locations and derivatives shared by method_409 and method_411.
     */
    private float[] field_253;
    private float[] field_254;
    /**
     * Locations and derivatives for method_410, which has one interpolated segment like
     * method_408.
     */
    private float[] field_255;
    private float[] field_256;

    /**
     * Noise source sampled by method_416.
     */
    private DensityFunction.NoiseHolder field_259;

    /**
     * Spline over the float-cast value of method_388 with fixed end values. For example, if the
     * input lies halfway through segment 0 and both derivatives are 0, then j = 0.5, m = 0.4, n =
     * -0.4 and o = 0.4. This gives lerp(0.5, 0, 0.4) + 0.25 * lerp(0.5, -0.4, 0.4) = 0.2 + 0 =
     * 0.2.
     */
    private final float method_397_Spline(int x, int y, int x1, EvalType evalType) {
        final float point = (float) method_388_MulNode(x, y, x1, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_243, point);
        // A negative index means the input is below the first location, so the sampler gets the
        // first value 0f and derivative index 0 instead of a segment blend.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_243, 0f, this.field_244, 0);
        }
        // Index 2 is the last location, so inputs at or past it are sampled from value 0.7 and
        // derivative index 2.
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_243, 0.7f, this.field_244, 2);
        }
        final float loc0 = this.field_243[i];
        final float loc1 = this.field_243[i + 1];
        final float locl = loc1 - loc0;
        // j is the input's fraction of the way through the segment. It is 0 at loc0 and 1 at loc1,
        // and it divides by zero if two locations are equal.
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0.4f;
                break;
            case 1:
                lower = 0.4f;
                upper = 0.7f;
                break;
            default:
                // Reached only if findRangeForLocation returns an index the switch does not list.
                // NaN is the result if the assertion does not throw.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        // n and o fold the end derivatives, scaled by segment length, against the straight-line
        // rise m. With both derivatives 0 they become -m and +m, and the correction term is 0 at
        // the midpoint.
        final float n = this.field_244[i] * locl - m;
        final float o = -this.field_244[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Same curve as method_397, but the caller passes the input value in, so a caller that already
     * holds it avoids evaluating it again.
     */
    private final float method_398_Spline(int x, int y, int z, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_243, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_243, 0f, this.field_244, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_243, 0.7f, this.field_244, 2);
        }
        final float loc0 = this.field_243[i];
        final float loc1 = this.field_243[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0.4f;
                break;
            case 1:
                lower = 0.4f;
                upper = 0.7f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_244[i] * locl - m;
        final float o = -this.field_244[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Batch form of method_380. It fills res one element at a time from the parallel coordinate
     * arrays, which must be at least res.length long.
     */
    private final void method_399_SplineAstNode(double[] res, int[] x, int[] y, int[] x1, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_380_SplineAstNode(x[i], y[i], x1[i], evalType);
        }
    }

    private IFastCacheLike field_245;

    /**
     * Replaces the cache with one that delegates to a SubCompiledDensityFunction built from the
     * point method method_380, the batch method method_399 and the old cache. It does nothing
     * while field_245 is null.
     */
    private final void postProcessing_field_245() {
        IFastCacheLike field_245 = this.field_245;
        if (field_245 == null) return;
        this.field_245 = field_245.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_380_SplineAstNode, this::method_399_SplineAstNode, (DensityFunction) this.field_245));
    }

    /**
     * Batch lookup through field_245. A null cache computes straight away, and a miss computes the
     * whole batch and then stores it.
     */
    private final void method_400_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] x1, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_245 == null) {
            this.method_399_SplineAstNode(res, x, y, x1, evalType, arrayCache);
            return;
        }
        // A true result means the cache has filled res, so nothing is recomputed.
        if (this.field_245.c2me$getCached(res, x, y, x1, evalType)) {
            return;
        } else {
            method_399_SplineAstNode(res, x, y, x1, evalType, arrayCache);
            this.field_245.c2me$cache(res, x, y, x1, evalType);
        }
    }

    private IFastCacheLike field_246;

    private final void postProcessing_field_246() {
        IFastCacheLike field_246 = this.field_246;
        if (field_246 == null) return;
        // The delegate pairs method_379 for single points with method_400 for batches, so batch
        // requests to field_246 pass through the field_245 cache first.
        this.field_246 = field_246.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_379_CacheLikeNode_cache_2d, this::method_400_CacheLikeNode_cache_2d, (DensityFunction) this.field_246));
    }

    /**
     * Sum of the two product branches, evaluated left then right.
     */
    private final double method_401_AddNode(int x, int y, int x1, EvalType evalType) {
        double v = method_402_MulNode(x, y, x1, evalType) + method_419_MulNode(x, y, x1, evalType);
        return v;
    }

    private final double method_402_MulNode(int x, int y, int x1, EvalType evalType) {
        double v = method_403_CacheLikeNode_flat_cache(x, y, x1, evalType);
        // When the cached factor is 0, the noise term is never evaluated. -0.0 also compares equal
        // here, while NaN does not and goes on to multiply.
        if (v == 0) {
            return 0.0;
        } else {
            return v * method_415_NegMulNode(x, y, x1, evalType);
        }
    }

    private IFastCacheLike field_258;

    /**
     * Outer cache level. On a miss it falls through to method_404, which checks field_257 before
     * computing the spline, and the value it gets is then stored here as well.
     */
    private final double method_403_CacheLikeNode_flat_cache(int i, int j, int k, EvalType evalType) {
        if (this.field_258 == null) {
            return method_404_CacheLikeNode_cache_2d(i, j, k, evalType);
        }

        // a specific NaN bit pattern marks a cache miss
        final double ret = this.field_258.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_404_CacheLikeNode_cache_2d(i, j, k, evalType);
        this.field_258.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private IFastCacheLike field_257;

    /**
     * Inner cache level in front of the spline of method_405. It skips the cache entirely when
     * field_257 is null.
     */
    private final double method_404_CacheLikeNode_cache_2d(int i, int j, int k, EvalType evalType) {
        if (this.field_257 == null) {
            return method_405_SplineAstNode(i, j, k, evalType);
        }

        final double ret = this.field_257.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_405_SplineAstNode(i, j, k, evalType);
        this.field_257.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private final double method_405_SplineAstNode(int x, int y, int x1, EvalType evalType) {
        return method_406_Spline(x, y, x1, evalType);
    }

    /**
     * Nested spline over the value of method_68: the value at each location comes from another
     * spline rather than from a constant. Only the children for the chosen segment are evaluated.
     */
    private final float method_406_Spline(int x, int y, int x1, EvalType evalType) {
        final float point = (float) method_68_CacheLikeNode_flat_cache(x, y, x1, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_247, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_247, 0f, this.field_248, 0);
        }
        if (i == 2) {
            // Past the last location, the end value comes from method_407.
            return SplineSupport.sampleOutsideRange(point, this.field_247, method_407_Spline(x, y, x1, evalType), this.field_248, 2);
        }
        float lower;
        float upper;
        final float loc0 = this.field_247[i];
        final float loc1 = this.field_247[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        switch (i) {
            case 0: {
                lower = 0f;
                // In segment 0 the lower end is 0 and the upper end is method_409, which computes
                // method_108 itself.
                upper = method_409_Spline(x, y, x1, evalType);
                break;
            }
            case 1: {
                // In segment 1 both ends need method_108, so it is computed once and handed to
                // method_411 and method_412, the twins of method_409 and method_407 that take the
                // input as a parameter.
                final float cache = (float) method_108_MulNode(x, y, x1, evalType);
                lower = method_411_Spline(x, y, x1, evalType, cache);
                upper = method_412_Spline(x, y, x1, evalType, cache);
                break;
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_248[i] * locl - m;
        final float o = -this.field_248[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Spline over method_108 whose values are 0, 0 and then method_408, which also supplies the
     * past-the-end value.
     */
    private final float method_407_Spline(int x, int y, int x1, EvalType evalType) {
        final float point = (float) method_108_MulNode(x, y, x1, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_249, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_249, 0f, this.field_250, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_249, method_408_Spline(x, y, x1, evalType), this.field_250, 2);
        }
        float loc0 = this.field_249[i];
        float loc1 = this.field_249[i + 1];
        float locl = loc1 - loc0;
        float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                // With both ends 0, m is 0 and the lerp term vanishes. The result is only j*(1-j)
                // times a blend of the scaled derivatives, so it is 0 whenever both derivatives
                // are 0.
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_408_Spline(x, y, x1, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float m = upper - lower;
        float n = this.field_250[i] * locl - m;
        float o = -this.field_250[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Two-location spline over method_114 that falls from 0.63 to 0.3 across its single segment.
     */
    private final float method_408_Spline(int x, int y, int x1, EvalType evalType) {
        final float point = (float) method_114_CacheLikeNode_flat_cache(x, y, x1, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_251, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_251, 0.63f, this.field_252, 0);
        }
        // Index 1 is the last location here, so only index 0 reaches the switch.
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_251, 0.3f, this.field_252, 1);
        }
        final float loc0 = this.field_251[i];
        final float loc1 = this.field_251[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0.63f;
                upper = 0.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_252[i] * locl - m;
        final float o = -this.field_252[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Same curve as method_411, but it evaluates method_108 for its input itself.
     */
    private final float method_409_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_108_MulNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_253, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_253, 0f, this.field_254, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_253, method_410_Spline(x, y, z, evalType), this.field_254, 2);
        }
        final float loc0 = this.field_253[i];
        final float loc1 = this.field_253[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_410_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_254[i] * locl - m;
        final float o = -this.field_254[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Two-location spline over method_114 that falls from 0.315 to 0.15, shaped like method_408
     * but using field_255 and field_256.
     */
    private final float method_410_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_114_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_255, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_255, 0.315f, this.field_256, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_255, 0.15f, this.field_256, 1);
        }
        float lower, upper;
        final float loc0 = this.field_255[i];
        final float loc1 = this.field_255[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        switch (i) {
            case 0:
                lower = 0.315f;
                upper = 0.15f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_256[i] * locl - m;
        final float o = -this.field_256[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Uses the arrays and end values of method_409 on an input the caller has already computed.
     */
    private final float method_411_Spline(int x, int y, int x1, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_253, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_253, 0f, this.field_254, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_253, method_410_Spline(x, y, x1, evalType), this.field_254, 2);
        }
        final float loc0 = this.field_253[i];
        final float loc1 = this.field_253[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_410_Spline(x, y, x1, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_254[i] * locl - m;
        final float o = -this.field_254[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Uses the arrays and end values of method_407 on an input the caller has already computed.
     */
    private final float method_412_Spline(int x, int y, int x1, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_249, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_249, 0f, this.field_250, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_249, method_408_Spline(x, y, x1, evalType), this.field_250, 2);
        }
        final float loc0 = this.field_249[i];
        final float loc1 = this.field_249[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_408_Spline(x, y, x1, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_250[i] * locl - m;
        final float o = -this.field_250[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Batch form of method_405, filled element by element and bypassing every cache.
     */
    private final void method_413_SplineAstNode(double[] res, int[] x, int[] y, int[] x1, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_405_SplineAstNode(x[i], y[i], x1[i], evalType);
        }
    }

    private final void postProcessing_field_257() {
        IFastCacheLike field_257 = this.field_257;
        if (field_257 == null) return;
        // The rewrapped field_257 delegates to the uncached spline, so a miss inside the cache
        // cannot recurse back into itself.
        this.field_257 = field_257.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_405_SplineAstNode, this::method_413_SplineAstNode, (DensityFunction) this.field_257));
    }

    /**
     * Batch counterpart of method_404. It has the same null, hit and miss handling as method_400,
     * but against field_257.
     */
    private final void method_414_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] x1, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_257 == null) {
            this.method_413_SplineAstNode(res, x, y, x1, evalType, arrayCache);
            return;
        }
        if (this.field_257.c2me$getCached(res, x, y, x1, evalType)) {
            return;
        } else {
            method_413_SplineAstNode(res, x, y, x1, evalType, arrayCache);
            this.field_257.c2me$cache(res, x, y, x1, evalType);
        }
    }

    private final void postProcessing_field_258() {
        IFastCacheLike field_258 = this.field_258;
        if (field_258 == null) return;
        // Delegating to method_404 and method_414 means that a miss in field_258 still consults
        // field_257.
        this.field_258 = field_258.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_404_CacheLikeNode_cache_2d, this::method_414_CacheLikeNode_cache_2d, (DensityFunction) this.field_258));
    }

    private final double method_415_NegMulNode(int x, int y, int x1, EvalType evalType) {
        final double v = method_416_GenericShiftedNoiseNode(x, y, x1, evalType);
        // Positive values pass through and all others are halved. For example, -0.4 becomes -0.2,
        // and 0.0 stays 0.0.
        return v > 0.0 ? v : v * 0.5;
    }

    private final double method_416_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_259 at the two scaled coordinates, with the middle coordinate fixed at
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_259, method_417_MulNode(x, y, z, evalType), 0.0, method_418_MulNode(x, y, z, evalType));
    }

    private final double method_417_MulNode(int x, int y, int x1, EvalType evalType) {
        // Scales the coordinate from method_35 by 1500.0 before it is used as a noise coordinate.
        // method_418 does the same for method_42.
        return 1500.0 * method_35_CoordinateNode(x, y, x1, evalType);
    }

    private final double method_418_MulNode(int x, int y, int z, EvalType evalType) {
        return 1500.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Second product in method_401. It skips method_427 when the cached factor from method_420 is
     * 0.0.
     */
    private final double method_419_MulNode(int x, int y, int z, EvalType evalType) {
        double v = method_420_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v == 0.0) {
            return 0.0;
        } else {
            return v * method_427_AddNode(x, y, z, evalType);
        }
    }

    private IFastCacheLike field_265;

    /**
     * Outer cache level over field_265. On a miss it falls through to method_421, whose own cache
     * is field_264, and stores the value that comes back.
     */
    private final double method_420_CacheLikeNode_flat_cache(int i, int j, int k, EvalType evalType) {
        if (this.field_265 == null) {
            return method_421_CacheLikeNode_cache_2d(i, j, k, evalType);
        }

        final double ret = this.field_265.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_421_CacheLikeNode_cache_2d(i, j, k, evalType);
        this.field_265.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private IFastCacheLike field_264;

    /**
     * Inner cache level in front of method_422. It computes directly when field_264 is null.
     */
    private final double method_421_CacheLikeNode_cache_2d(int i, int j, int k, EvalType evalType) {
        if (this.field_264 == null) {
            return method_422_SplineAstNode(i, j, k, evalType);
        }

        final double ret = this.field_264.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_422_SplineAstNode(i, j, k, evalType);
        this.field_264.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private final double method_422_SplineAstNode(int x, int y, int x1, EvalType evalType) {
        return method_423_Spline(x, y, x1, evalType);
    }

}
