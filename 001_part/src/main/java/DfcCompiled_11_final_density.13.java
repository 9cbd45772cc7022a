/*
 * Evaluates one part of a compiled density-function graph, both one point at a time and in batches
 * that fill a res array for parallel xs, ys and zs arrays. Spline methods pick a segment from a
 * location array and blend two end values cubically, using a matching derivative array; some end
 * values come from nested splines. Cache fields sit between nodes: on a hit the stored value is
 * returned, and on a miss the inner node is computed and then stored. The postProcessing methods
 * rebind each cache so that its delegate calls back into this class's scalar and batch methods.
 * They must run after the fields have been assigned.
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
 * Every IFastCacheLike field may be null, and each cache method then computes its inner node
 * directly, so results stay the same with or without caching.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Cache used by the batch method method_366, which wraps method_148_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_53;
    /**
     * Spline locations read by method_340 (ten entries, since index 9 is the upper boundary case);
     * field_57 holds the derivative at each location.
     */
    private float[] field_56;
    private float[] field_57;
    /**
     * Locations (ten) and per-location derivatives for method_338.
     */
    private float[] field_210;
    private float[] field_211;
    /**
     * Locations (four) and derivatives for method_339.
     */
    private float[] field_212;
    private float[] field_213;
    /**
     * Cache around method_153 and its batch form method_341, rebound by postProcessing_field_214.
     */
    private IFastCacheLike field_214;
    /**
     * Cache rebound by postProcessing_field_215 around method_152 and method_342.
     */
    private IFastCacheLike field_215;
    /**
     * Locations (four) and derivatives for method_350, whose point is always 1.0.
     */
    private float[] field_216;
    private float[] field_217;
    /**
     * Noise sampled by method_351 at scaled coordinates.
     */
    private DensityFunction.NoiseHolder field_218;
    /**
     * field_219 caches method_345 (the clamped product), and field_220 caches method_344, which
     * itself reads field_219, so a lookup can pass through two layers.
     */
    private IFastCacheLike field_219;
    private IFastCacheLike field_220;
    /**
     * Caches rebound by postProcessing_field_221 and postProcessing_field_222.
     */
    private IFastCacheLike field_221;
    private IFastCacheLike field_222;

    /**
     * Takes its point from the caller, so the caller can compute that input once and share it.
     */
    private final float method_338_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_210, pointCached);
        // A negative range means the point lies below the first location; sampling then uses value
        // 0.95 and derivative index 0.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_210, 0.95F, field_211, 0);
        } else if (rangeForLocation == 9) {
            // Index 9 is the last of the ten locations, so the point is at or past the end. The
            // boundary value comes from method_157_Spline and is evaluated only in this case.
            return SplineSupport.sampleOutsideRange(
                    pointCached,
                    field_210,
                    method_157_Spline(x, y, z, evalType),
                    field_211,
                    9);
        } else {
            float loc0 = field_210[rangeForLocation];
            float loc1 = field_210[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // t is the fraction of the way through the segment. For example, loc0 = 0, loc1 = 2
            // and a point of 0.5 give t = 0.25.
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 0.95F;
                    endValue = 0.55F;
                }
                case 1 -> {
                    startValue = 0.55F;
                    endValue = 0.36F;
                }
                case 2 -> {
                    startValue = 0.36F;
                    endValue = method_339_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    startValue = method_339_Spline(x, y, z, evalType);
                    endValue = method_163_Spline(x, y, z, evalType);
                }
                case 4 -> {
                    startValue = method_163_Spline(x, y, z, evalType);
                    endValue = method_289_Spline(x, y, z, evalType);
                }
                // The segment is flat at both ends, so the node is evaluated once and shared
                // instead of being called twice.
                case 5 -> endValue = startValue = method_289_Spline(x, y, z, evalType);
                case 6 -> {
                    startValue = method_289_Spline(x, y, z, evalType);
                    endValue = method_324_Spline(x, y, z, evalType);
                }
                case 7 -> endValue = startValue = method_324_Spline(x, y, z, evalType);
                case 8 -> {
                    // The abs node is computed once and passed as the point to both child splines,
                    // so neither child has to evaluate it again.
                    float absValue = (float) method_158_AbsNode(x, y, z, evalType);
                    startValue = method_325_Spline(x, y, z, evalType, absValue);
                    endValue = method_326_Spline(x, y, z, evalType, absValue);
                }
                default -> {
                    // The range checks above limit the index to 0..8, so this branch is only
                    // reached if findRangeForLocation returns something else.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            // The slopes are the stored derivatives scaled to the segment length, minus the
            // straight-line rise. Their lerp, weighted by t*(1-t), bends the linear blend while
            // keeping the exact end values at t = 0 and t = 1.
            float startSlope = field_211[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_211[rangeForLocation + 1] * locDist + valueDelta;
            // Worked example: start 0, end 0.7, both derivatives 0 and t = 0.5. valueDelta is 0.7,
            // so the slopes are -0.7 and 0.7. Their lerp at 0.5 is 0, and the result is just the
            // linear 0.35.
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final float method_339_Spline(int x, int y, int z, EvalType evalType) {
        // Unlike methods 338 and 340, this spline computes its own point from the abs node on
        // every call.
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_212, -0.1F, field_213, 0);
        } else if (rangeForLocation == 3) {
            // Index 3 is the last of the four locations, and the end value 0.3 is used there.
            return SplineSupport.sampleOutsideRange(point, field_212, 0.3F, field_213, 3);
        } else {
            float loc0 = field_212[rangeForLocation];
            float loc1 = field_212[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = -0.1F;
                    endValue = 0.125F;
                }
                case 1 -> {
                    startValue = 0.125F;
                    endValue = 0.225F;
                }
                case 2 -> {
                    startValue = 0.225F;
                    endValue = 0.3F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_213[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_213[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Same shape as method_338, but with field_56 and field_57, the constants 1.1, 0.65 and 0.38,
     * and method_162 in place of method_339.
     */
    private final float method_340_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_56, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_56, 1.1F, field_57, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                    pointCached,
                    field_56,
                    method_157_Spline(x, y, z, evalType),
                    field_57,
                    9);
        } else {
            float loc0 = field_56[rangeForLocation];
            float loc1 = field_56[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 1.1F;
                    endValue = 0.65F;
                }
                case 1 -> {
                    startValue = 0.65F;
                    endValue = 0.38F;
                }
                case 2 -> {
                    startValue = 0.38F;
                    endValue = method_162_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    startValue = method_162_Spline(x, y, z, evalType);
                    endValue = method_163_Spline(x, y, z, evalType);
                }
                case 4 -> {
                    startValue = method_163_Spline(x, y, z, evalType);
                    endValue = method_289_Spline(x, y, z, evalType);
                }
                case 5 -> endValue = startValue = method_289_Spline(x, y, z, evalType);
                case 6 -> {
                    startValue = method_289_Spline(x, y, z, evalType);
                    endValue = method_324_Spline(x, y, z, evalType);
                }
                case 7 -> endValue = startValue = method_324_Spline(x, y, z, evalType);
                case 8 -> {
                    float absValue = (float) method_158_AbsNode(x, y, z, evalType);
                    startValue = method_325_Spline(x, y, z, evalType, absValue);
                    endValue = method_326_Spline(x, y, z, evalType, absValue);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_57[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_57[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Batch form of method_153, filling every slot by calling the scalar version once per point.
     */
    private final void method_341_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_153_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_214() {
        // The field is copied to a local first, so the null check and the rebinding work on the
        // same reference.
        IFastCacheLike field_214 = this.field_214;
        if (field_214 == null) return;

        // The right side is evaluated before the assignment, so the third argument is the old
        // cache. The double cast through Object leaves the type check to run time.
        this.field_214 = field_214.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_153_SplineAstNode,
                this::method_341_SplineAstNode,
                (DensityFunction) this.field_214
        ));
    }

    /**
     * On a miss the values are computed into res and only then stored. The order matters, because
     * c2me$cache reads res.
     */
    private final void method_342_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_214 == null) {
            method_341_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_214 = this.field_214;
        // A true return means res was filled from the cache, and nothing more is computed.
        if (field_214.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_341_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        field_214.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_215() {
        IFastCacheLike field_215 = this.field_215;
        if (field_215 == null) return;

        // Pairs scalar method_152 with batch method_342. method_342 itself consults field_214, so
        // a miss here can still be served by the inner cache.
        this.field_215 = field_215.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_152_CacheLikeNode_cache_2d,
                this::method_342_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_215
        ));
    }

    /**
     * Scalar flat cache over field_220. A miss falls through to method_344, which may be served by
     * field_219 before anything is computed.
     */
    private final double method_343_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_220 == null) {
            return method_344_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        IFastCacheLike field_220 = this.field_220;
        double value = field_220.c2me$getCached(x, y, z, evalType);
        // the cache signals a miss with this specific NaN bit pattern
        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) return value;
        value = method_344_CacheLikeNode_cache_2d(x, y, z, evalType);
        // The value is stored only after a miss, so later calls with the same arguments can skip
        // recomputation.
        field_220.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double method_344_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_219 == null) {
            return method_345_MaxNode(x, y, z, evalType);
        }
        IFastCacheLike field_219 = this.field_219;
        double value = field_219.c2me$getCached(x, y, z, evalType);
        // the cache signals a miss with this specific NaN bit pattern
        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) return value;
        value = method_345_MaxNode(x, y, z, evalType);
        field_219.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Together with methods 346 to 348, computes max(0, min(1, 1 + spline * noise)). For example,
     * spline 0.7 and noise -0.5 give 0.65. Noise -2 gives -0.4, which is clamped to 0.
     */
    private final double method_345_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_346_MinNode(x, y, z, evalType));
    }

    private final double method_346_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_347_AddNode(x, y, z, evalType));
    }

    private final double method_347_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_348_MulNode(x, y, z, evalType);
    }

    private final double method_348_MulNode(int x, int y, int z, EvalType evalType) {
        double splineValue = method_349_SplineAstNode(x, y, z, evalType);
        // A zero spline makes the product zero, so noise is not sampled. The clamped result is
        // then exactly 1.0.
        if (splineValue == 0.0) return 0.0;
        return splineValue * method_351_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_349_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_350_Spline(x, y, z, evalType);
    }

    private final float method_350_Spline(int x, int y, int z, EvalType evalType) {
        // The point is fixed at 1.0, so the chosen segment and the result depend only on field_216
        // and field_217, not on the coordinates.
        float point = (float) 1d;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_216, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_216, 0f, field_217, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_216, 0f, field_217, 3);
        } else {
            float loc0 = field_216[rangeForLocation];
            float loc1 = field_216[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float startValue, endValue;
            // The end values 0, 0.7, 0.7 and 0 rise to a plateau and fall back. Segment 1 only
            // changes height if its derivatives are nonzero.
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 0f;
                    endValue = 0.7f;
                }
                case 1 -> {
                    startValue = 0.7f;
                    endValue = 0.7f;
                }
                case 2 -> {
                    startValue = 0.7f;
                    endValue = 0f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_217[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_217[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final double method_351_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples at (0.4 times the method_34 result, 0, 0.4 times the method_41 result). The
        // middle argument is always 0.
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_218,
                method_352_MulNode(x, y, z, evalType),
                0.0D,
                method_353_MulNode(x, y, z, evalType)
        );
    }

    private final double method_352_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4d * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_353_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4d * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * The batch chain mirrors methods 345 to 349. Each step first has its inner node fill res,
     * then transforms it in place. No scratch arrays are needed.
     */
    private final void method_354_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_355_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_355_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_356_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(1.0, res[loopIdx]);
        }
    }

    private final void method_356_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_357_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.0 + res[loopIdx];
        }
    }

    private final void method_357_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_358_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Noise is sampled per element through the scalar method, and only where the spline
            // value is nonzero.
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_351_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    /**
     * Fills the batch by calling the scalar spline once per element. Any caching inside the scalar
     * path applies to each point.
     */
    private final void method_358_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_349_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_219() {
        IFastCacheLike field_219 = this.field_219;
        if (field_219 == null) return;

        // Pairs method_345 with method_354, so when field_219 fills itself it computes the clamped
        // product without consulting field_219 again.
        this.field_219 = field_219.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_345_MaxNode,
                this::method_354_MaxNode,
                (DensityFunction) this.field_219
        ));
    }

    private final void method_359_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_219 == null) {
            method_354_MaxNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_219 = this.field_219;
        // Same hit-or-compute-then-store order as method_342, applied to field_219.
        if (field_219.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_354_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        field_219.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_220() {
        IFastCacheLike field_220 = this.field_220;
        if (field_220 == null) return;

        // The delegate's scalar side, method_344, still checks field_219. A miss in field_220 can
        // therefore be answered by the inner cache.
        this.field_220 = field_220.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_344_CacheLikeNode_cache_2d,
                this::method_359_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_220
        ));
    }

    /**
     * Adding 0.0 leaves every value the same, except that -0.0 becomes 0.0.
     */
    private final void method_360_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_361_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_361_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Multiplies (method_362 result) by the scalar flat cache method_343, skipping the cache
        // lookup wherever the left side is exactly zero.
        method_362_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_343_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_362_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_363_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Shifts every sum by a fixed negative constant before the multiplication in
            // method_361.
            res[loopIdx] = -0.5037500262260437d + res[loopIdx];
        }
    }

    private final void method_363_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Borrowed scratch space for the right-hand operand. The second argument is passed through
        // to getDoubleArray as is. Both children overwrite every slot of their array, so leftover
        // contents do not matter.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_364_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_365_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        // Recycled only after the sum loop has finished reading it. Recycling earlier could let a
        // nested call reuse the same array.
        arrayCache.recycle(res1);
    }

    private final void method_364_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The left factor comes from the batch flat cache method_147. The right factor, from
        // method_63, is fetched per element only for nonzero entries.
        method_147_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_63_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_365_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The left factor comes from method_366, and each nonzero entry is multiplied by the
        // scalar method_149 result.
        method_366_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_149_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_366_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // With no field_53 the batch goes straight to method_148, with no lookup or store.
        if (this.field_53 == null) {
            method_148_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_53 = this.field_53;
        if (field_53.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_148_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_53.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_221() {
        IFastCacheLike field_221 = this.field_221;
        if (field_221 == null) return;

        // Pairs scalar method_18 with batch method_360 as the delegate of field_221.
        this.field_221 = field_221.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_18_AddNode,
                this::method_360_AddNode,
                (DensityFunction) this.field_221
        ));
    }

    private final void method_367_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_221 == null) {
            method_360_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_221 = this.field_221;
        // Same hit-or-compute-then-store order as the other batch caches, here around method_360.
        if (field_221.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_360_AddNode(res, xs, ys, zs, evalType, arrayCache);
        field_221.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_222() {
        IFastCacheLike field_222 = this.field_222;
        if (field_222 == null) return;

        // Pairs scalar method_17 with batch method_367. method_367 consults field_221, so
        // field_222 is stacked over field_221.
        this.field_222 = field_222.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_17_CacheLikeNode_cache_2d,
                this::method_367_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_222
        ));
    }

    /**
     * Sums the height gradient and method_370 element by element. The second operand goes into a
     * scratch array that is recycled after the sum.
     */
    private final void method_368_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_369_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        method_370_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_369_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Maps y linearly from -64..640 onto 1.5..-4 and clamps outside that span. y = -64
            // gives 1.5, y = 288 gives -1.25, y = 640 or above gives -4, and y below -64 gives
            // 1.5. x and z are ignored.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -64.0D, 640.0D, 1.5D, -4.0D);
        }
    }
}
