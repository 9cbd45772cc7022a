/*
 * Evaluates a density function built from nested piecewise cubic splines plus a noise-scaled clamp
 * chain, with single-point and array-filling entry points. Each `*_Spline` method finds which
 * segment of its location array holds the input, then either extrapolates past the ends or blends
 * the segment's two end values with a Hermite-style correction taken from the paired derivative
 * array. Outer splines get their segment end values from inner splines, so inner splines are
 * evaluated only in the segments that need them. The `postProcessing_*` methods replace cache
 * objects with ones that delegate back to this class. `method_351` to `method_353` layer two
 * caches over the clamped product of a spline and a shifted noise sample.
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

public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {

    /**
     * Location array and matching derivative array for method_348_Spline. Each location index also
     * indexes the derivative array.
     */
    private float[] field_62;
    private float[] field_63;
    /**
     * Locations and derivatives for method_341_Spline. It reads index 6 as the last point, so both
     * arrays need seven entries.
     */
    private float[] field_210;
    private float[] field_211;
    /**
     * Locations and derivatives shared by method_342_Spline and method_343_Spline. Index 2 is the
     * last point.
     */
    private float[] field_212;
    private float[] field_213;
    /**
     * Locations and derivatives shared by method_344_Spline and method_345_Spline. These hold only
     * two points, so there is a single interior segment, index 0.
     */
    private float[] field_214;
    private float[] field_215;
    /**
     * Locations and derivatives for method_346_Spline. It uses ten points with the last at index
     * 9.
     */
    private float[] field_216;
    private float[] field_217;
    /**
     * Locations and derivatives for method_347_Spline. It uses four points with the last at index
     * 3.
     */
    private float[] field_218;
    private float[] field_219;
    /**
     * Array-level cache for method_349_SplineAstNode. It may be null, in which case callers
     * compute directly. postProcessing_field_220 swaps it for a delegating copy.
     */
    private IFastCacheLike field_220;
    /**
     * Cache rewired by postProcessing_field_221 to delegate to method_160 for single points and
     * method_350 for arrays.
     */
    private IFastCacheLike field_221;
    /**
     * Locations and derivatives for method_358_Spline. It uses four points with the last at index
     * 3.
     */
    private float[] field_222;
    private float[] field_223;
    /**
     * Noise sampled by method_359_GenericShiftedNoiseNode at scaled x and z with y fixed at zero.
     */
    private DensityFunction.NoiseHolder field_224;
    /**
     * Per-point cache in front of method_353_MaxNode, read through method_352. Null means no
     * caching.
     */
    private IFastCacheLike field_225;
    /**
     * Outer per-point cache in front of method_352, read through method_351. A hit here skips the
     * inner cache as well.
     */
    private IFastCacheLike field_226;

    /**
     * Spline over a caller-supplied input, so the caller can reuse one computed point across
     * several splines. Segment ends are constants for the low segments and nested splines for the
     * higher ones.
     */
    private final float method_341_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // A negative range means the point lies below the first location. The spline is then
        // extended from location 0 using its value 0.65 and derivative 0.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_210, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_210, 0.65F, field_211, 0);
        } else {
            // Index 6 is the last location, so the point is at or beyond the end. Extrapolation
            // uses method_165's value there, which is computed only in this branch.
            if (rangeForLocation == (6)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_210, method_165_Spline(x, y, z, evalType), field_211, 6);
            } else {
                // The point lies between locations i and i+1. jLoc is its fraction across that
                // segment, 0 at loc0 and 1 at loc1.
                float loc0 = field_210[rangeForLocation];
                float loc1 = field_210[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.65F;
                    }
                        endValue = 0.425F;
                        break;
                    case 1: {
                        startValue = 0.425F;
                    }
                        endValue = 0.33F;
                        break;
                    case 2: {
                        startValue = 0.33F;
                    }
                        endValue = method_342_Spline(x, y, z, evalType);
                        break;
                    // Both ends of this segment need the same AbsNode input, so it is computed
                    // once and passed to both nested splines instead of evaluated twice.
                    case 3: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_343_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_344_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    case 4: {
                        // A segment whose start and end are the same nested spline evaluates it
                        // once and uses the result for both ends.
                        endValue = startValue = method_345_Spline(x, y, z, evalType);
                        break;
                    }
                    case 5: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_344_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    // Every interior index up to 5 has a case, so this runs only if the range
                    // lookup returns something unexpected. If the assertion call returns, the
                    // result is NaN.
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                // Hermite correction terms. Derivative times segment width gives the slope
                // expected over the segment, and subtracting the straight-line change leaves only
                // the curvature part. Example: loc0=0, loc1=1, start 0.65, end 0.425, both
                // derivatives 0. Then delta=-0.225 and the two terms are 0.225 and -0.225.
                float valueDelta = endValue - startValue;
                float endTangent = field_211[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_211[rangeForLocation + 1] * locDist + valueDelta;
                // jLoc*(1-jLoc) is 0 at both ends, so the curve passes exactly through startValue
                // and endValue. With the example above at jLoc=0.5, the correction lerp is 0 and
                // the result is the plain midpoint 0.5375.
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Same spline as method_343_Spline, but it computes its own input from method_166_AbsNode
     * instead of taking a precomputed one. It is used where only one segment end needs it.
     */
    private final float method_342_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_212, -0.1F, field_213, 0);
        } else {
            // Index 2 is the last of the three locations. Beyond it, the spline extrapolates from
            // end value 0.25.
            if (rangeForLocation == (2)) {
                return SplineSupport.sampleOutsideRange(point, field_212, 0.25F, field_213, 2);
            } else {
                float loc0 = field_212[rangeForLocation];
                float loc1 = field_212[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.15F;
                        break;
                    case 1: {
                        startValue = 0.15F;
                    }
                        endValue = 0.25F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_213[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_213[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Takes the AbsNode value from its caller so that method_341 can share one evaluation between
     * this spline and method_344_Spline.
     */
    private final float method_343_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_212, -0.1F, field_213, 0);
        } else {
            if (rangeForLocation == (2)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_212, 0.25F, field_213, 2);
            } else {
                float loc0 = field_212[rangeForLocation];
                float loc1 = field_212[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.15F;
                        break;
                    case 1: {
                        startValue = 0.15F;
                    }
                        endValue = 0.25F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_213[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_213[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Two-point spline from -0.06 to 0.01 over a passed-in input. Any point at or past the second
     * location extrapolates, so only segment 0 is interpolated.
     */
    private final float method_344_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_214, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_214, -0.06F, field_215, 0);
        } else {
            if (rangeForLocation == (1)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_214, 0.01F, field_215, 1);
            } else {
                float loc0 = field_214[rangeForLocation];
                float loc1 = field_214[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.06F;
                    }
                        endValue = 0.01F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_215[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_215[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Self-contained form of method_344_Spline that fetches its own AbsNode input. method_341 uses
     * it for a flat segment.
     */
    private final float method_345_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_214, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_214, -0.06F, field_215, 0);
        } else {
            if (rangeForLocation == (1)) {
                return SplineSupport.sampleOutsideRange(point, field_214, 0.01F, field_215, 1);
            } else {
                float loc0 = field_214[rangeForLocation];
                float loc1 = field_214[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.06F;
                    }
                        endValue = 0.01F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_215[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_215[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Ten-point spline over a passed-in input. Segments 0 and 1 blend constants, and segments 2 to
     * 8 take their ends from nested splines, each evaluated only when its segment is hit.
     */
    private final float method_346_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_216, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_216, 0.95F, field_217, 0);
        } else {
            // At or past the tenth location, extrapolation starts from method_165's value, the
            // same tail as method_341 and method_348.
            if (rangeForLocation == (9)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_216, method_165_Spline(x, y, z, evalType), field_217, 9);
            } else {
                float loc0 = field_216[rangeForLocation];
                float loc1 = field_216[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.95F;
                    }
                        endValue = 0.55F;
                        break;
                    case 1: {
                        startValue = 0.55F;
                    }
                        endValue = 0.36F;
                        break;
                    case 2: {
                        startValue = 0.36F;
                    }
                        endValue = method_347_Spline(x, y, z, evalType);
                        break;
                    // The start and end of this segment come from two different nested splines, so
                    // both are evaluated. Adjacent segments share one spline at their common
                    // location, which keeps the curve continuous there.
                    case 3: {
                        startValue = method_347_Spline(x, y, z, evalType);
                    }
                        endValue = method_171_Spline(x, y, z, evalType);
                        break;
                    case 4: {
                        startValue = method_171_Spline(x, y, z, evalType);
                    }
                        endValue = method_297_Spline(x, y, z, evalType);
                        break;
                    case 5: {
                        endValue = startValue = method_297_Spline(x, y, z, evalType);
                        break;
                    }
                    case 6: {
                        startValue = method_297_Spline(x, y, z, evalType);
                    }
                        endValue = method_332_Spline(x, y, z, evalType);
                        break;
                    case 7: {
                        endValue = startValue = method_332_Spline(x, y, z, evalType);
                        break;
                    }
                    // Both nested splines in this segment take the same AbsNode value, so it is
                    // computed once here.
                    case 8: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_333_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_217[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_217[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Four-point spline computing its own AbsNode input, rising -0.1, 0.125, 0.225, 0.3. It serves
     * as the upper end of method_346's segment 2 and the lower end of its segment 3.
     */
    private final float method_347_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_218, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_218, -0.1F, field_219, 0);
        } else {
            if (rangeForLocation == (3)) {
                return SplineSupport.sampleOutsideRange(point, field_218, 0.3F, field_219, 3);
            } else {
                float loc0 = field_218[rangeForLocation];
                float loc1 = field_218[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.125F;
                        break;
                    case 1: {
                        startValue = 0.125F;
                    }
                        endValue = 0.225F;
                        break;
                    case 2: {
                        startValue = 0.225F;
                    }
                        endValue = 0.3F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_219[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_219[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Ten-point spline with the same segment layout as method_346_Spline, but with its own
     * locations and constants. Segments 2 and 3 use method_170 in place of method_347.
     */
    private final float method_348_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_62, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_62, 1.1F, field_63, 0);
        } else {
            if (rangeForLocation == (9)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_62, method_165_Spline(x, y, z, evalType), field_63, 9);
            } else {
                float loc0 = field_62[rangeForLocation];
                float loc1 = field_62[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 1.1F;
                    }
                        endValue = 0.65F;
                        break;
                    case 1: {
                        startValue = 0.65F;
                    }
                        endValue = 0.38F;
                        break;
                    case 2: {
                        startValue = 0.38F;
                    }
                        endValue = method_170_Spline(x, y, z, evalType);
                        break;
                    case 3: {
                        startValue = method_170_Spline(x, y, z, evalType);
                    }
                        endValue = method_171_Spline(x, y, z, evalType);
                        break;
                    case 4: {
                        startValue = method_171_Spline(x, y, z, evalType);
                    }
                        endValue = method_297_Spline(x, y, z, evalType);
                        break;
                    case 5: {
                        endValue = startValue = method_297_Spline(x, y, z, evalType);
                        break;
                    }
                    case 6: {
                        startValue = method_297_Spline(x, y, z, evalType);
                    }
                        endValue = method_332_Spline(x, y, z, evalType);
                        break;
                    case 7: {
                        endValue = startValue = method_332_Spline(x, y, z, evalType);
                        break;
                    }
                    case 8: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_333_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_63[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_63[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Fills res with one value per coordinate triple by evaluating method_161 point by point. xs,
     * ys and zs must be at least res.length long, and an empty res writes nothing.
     */
    private final void method_349_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = (double) method_161_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_220 with a cache that delegates back to this class. Misses are then computed
     * by method_161 for single points and method_349 for arrays. A null cache stays null.
     */
    private final void postProcessing_field_220() {
        IFastCacheLike field_220 = this.field_220;
        if (field_220 == null) {
            return;
        }
        // The cache is cast through Object because it is also a DensityFunction. The current cache
        // instance is passed as the wrapped function so the new delegate keeps a reference to it.
        this.field_220 = field_220.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_161_SplineAstNode, this::method_349_SplineAstNode, (DensityFunction) this.field_220));
    }

    /**
     * Array-level read-through over field_220. A hit fills res and returns, and a miss computes
     * with method_349 and then stores the whole array. With no cache it always computes.
     */
    private final void method_350_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_220 == null) {
            method_349_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_220.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        } else {
            method_349_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_220.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Same rewiring as postProcessing_field_220, but for field_221 with method_160 and method_350
     * as the delegates.
     */
    private final void postProcessing_field_221() {
        IFastCacheLike field_221 = this.field_221;
        if (field_221 == null) {
            return;
        }
        this.field_221 = field_221.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_160_CacheLikeNode_cache_2d, this::method_350_CacheLikeNode_cache_2d, (DensityFunction) this.field_221));
    }

    /**
     * Outer read-through cache. It tries field_226 first, then falls back to the inner cache
     * chain, and stores what that returns.
     */
    private final double method_351_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_226 == null) {
            return method_352_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = field_226.c2me$getCached(x, y, z, evalType);
        // getCached reports a miss by returning exactly this bit pattern. Raw bits are compared so
        // that only that pattern counts as a miss, and any other stored double is returned
        // unchanged.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        } else {
            double eval = method_352_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_226.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Inner read-through cache over the clamped value from method_353. It uses the same miss
     * marker as the outer cache.
     */
    private final double method_352_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_225 == null) {
            return method_353_MaxNode(x, y, z, evalType);
        }
        double d = field_225.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        } else {
            double eval = method_353_MaxNode(x, y, z, evalType);
            field_225.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Final clamp to the range [0, 1] of 1 + spline * noise. Example: spline 0.7 and noise 0.5
     * give 1.35, which is capped to 1.0. Noise -2 gives -0.4, which is raised to 0.0.
     */
    private final double method_353_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_354_MinNode(x, y, z, evalType));
    }

    private final double method_354_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_355_AddNode(x, y, z, evalType));
    }

    private final double method_355_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_356_MulNode(x, y, z, evalType);
    }

    private final double method_356_MulNode(int x, int y, int z, EvalType evalType) {
        double method_357_SplineAstNode = method_357_SplineAstNode(x, y, z, evalType);
        // A zero spline value makes the product zero, so the noise sample is skipped entirely in
        // that case.
        if (method_357_SplineAstNode == 0.0) return 0.0;
        return method_357_SplineAstNode * method_359_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_357_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_358_Spline(x, y, z, evalType);
    }

    /**
     * The input is the constant 1.0, so this spline always lands in the same segment and returns
     * the same value for a given field_222 and field_223. It does not depend on x, y or z.
     */
    private final float method_358_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) 1.0;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_222, point);
        if (rangeForLocation < 0) {
            // Both extrapolation ends use value 0.0, and the interior goes 0.0, 0.7, 0.7, 0.0,
            // forming a plateau between two ramps.
            return SplineSupport.sampleOutsideRange(point, field_222, 0.0F, field_223, 0);
        } else {
            if (rangeForLocation == (3)) {
                return SplineSupport.sampleOutsideRange(point, field_222, 0.0F, field_223, 3);
            } else {
                float loc0 = field_222[rangeForLocation];
                float loc1 = field_222[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.0F;
                    }
                        endValue = 0.7F;
                        break;
                    case 1: {
                        startValue = 0.7F;
                    }
                        endValue = 0.7F;
                        break;
                    case 2: {
                        startValue = 0.7F;
                    }
                        endValue = 0.0F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_223[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_223[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Samples field_224 at (0.4 * method_24, 0.0, 0.4 * method_31), so the noise varies only with
     * those two coordinate values. Example: if they return 10 and 20, the sample is at (4.0, 0.0,
     * 8.0).
     */
    private final double method_359_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_224, method_360_MulNode(x, y, z, evalType), 0.0, method_361_MulNode(x, y, z, evalType));
    }

    private final double method_360_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_361_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_353. Each stage first lets its inner stage fill res and then transforms
     * res in place. The order is spline, multiply by noise, add 1, cap at 1, and floor at 0.
     */
    private final void method_362_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_363_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_363_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_364_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.min(1.0, res[loopIdx]);
        }
    }

    private final void method_364_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_365_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 1.0 + res[loopIdx];
        }
    }

    /**
     * Fills res with method_366's spline values and then multiplies each by a per-point noise
     * sample. As in method_356, entries that are exactly zero skip the noise sample.
     */
    private final void method_365_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_366_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_359_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

}
