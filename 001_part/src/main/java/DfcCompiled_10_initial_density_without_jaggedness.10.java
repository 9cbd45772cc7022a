/*
 * Evaluates part of a compiled density function as nested cubic splines over noise and coordinate
 * inputs, with single-point and batch entry points routed through optional caches. Each spline
 * reads a pair of float arrays, locations and per-location derivatives, finds the segment holding
 * its input point, and blends the segment's end values with a Hermite-style correction. End values
 * are either constants or the results of other spline methods, so the calls form a tree. Four
 * IFastCacheLike fields sit in front of selected subtrees, and a null cache means the value is
 * computed directly. The postProcessing methods rebind each non-null cache so that it delegates
 * back into this object's own single-point and batch evaluators.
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

// Compiled density function: spline evaluators together with their cached and batched entry points.
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Location and derivative arrays come in adjacent pairs: field_74 with field_75, 143 with 144,
     * 149 with 150, 154 with 155, 156 with 157, 158 with 159, 160 with 161, 162 with 163 and 164
     * with 165. Index i of a derivative array belongs to index i of its location array.
     */
    private float[] field_74;
    private float[] field_75;
    private float[] field_143;
    private float[] field_144;
    private float[] field_149;
    private float[] field_150;
    private float[] field_154;
    private float[] field_155;
    private float[] field_156;
    private float[] field_157;
    private float[] field_158;
    private float[] field_159;
    private float[] field_160;
    private float[] field_161;
    private float[] field_162;
    private float[] field_163;
    private float[] field_164;
    private float[] field_165;
    /**
     * Noise sampled by method_287_GenericShiftedNoiseNode.
     */
    private DensityFunction.NoiseHolder field_166;
    /**
     * Each cache may be null, in which case the uncached path runs. field_167 fronts method_282
     * and field_168 fronts method_281, and each postProcessing method replaces its field with a
     * rewired instance.
     */
    private IFastCacheLike field_167;
    private IFastCacheLike field_168;
    private IFastCacheLike field_169;
    private IFastCacheLike field_170;
        /**
         * Spline over field_154 with constant end values, whose input point comes from
         * method_166_AbsNode. Segments 0 to 8 read locations 0 to 9, so an index of 9 is the
         * above-range case.
         */
        private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_166_AbsNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_154, point);
            // A negative index means the point lies below the first location, so the curve is
            // extended from location 0 using that end's value -0.075 and derivative field_155[0].
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_154, -0.075F, field_155, 0);
            if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(point, field_154, 0.04F, field_155, 9);

            // t is the fractional position inside [lower, upper]. For example, lower 0, upper 0.5
            // and point 0.2 give t = 0.4.
            final float lower = field_154[rangeForLocation];
            final float upper = field_154[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.075F;
                    end = 0.05F;
                    break;
                case 1:
                    start = 0.05F;
                    end = 0.1F;
                    break;
                case 2:
                    start = 0.1F;
                    end = 0.225F;
                    break;
                case 3:
                    start = 0.225F;
                    end = 0.6F;
                    break;
                case 4:
                    start = 0.6F;
                    end = 0.6F;
                    break;
                case 5:
                    start = 0.6F;
                    end = 0.7F;
                    break;
                case 6:
                    start = 0.7F;
                    end = 0.4F;
                    break;
                case 7:
                    start = 0.4F;
                    end = 0.4F;
                    break;
                case 8:
                    start = 0.4F;
                    end = 0.04F;
                    break;
                // Reached only if the index is neither negative, 9, nor 0 to 8; NaN is returned if
                // the assertion does not throw.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Hermite blend: the lerp joins start and end, and t(1-t) times the interpolated
            // tangents bends the curve so its slope at each end equals the stored derivative.
            // Example for segment 0 with both derivatives 0 and t = 0.5: the lerp gives -0.0125,
            // onDist is 0.125, and tangents -0.125 and 0.125 interpolate to 0, so the result is
            // -0.0125.
            final float onDist = (end - start);
            final float startTangent = (field_155[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_155[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Same form as method_276 but over field_149/field_150, with the point supplied by the
         * caller. Index 6 is the above-range case with value 0.5. Segments 2 to 5 take an end from
         * method_214_Spline or method_273_Spline, which run only when the point falls in those
         * segments.
         */
        private final float method_277_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_149, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_149, -0.06F, field_150, 0);
            if (rangeForLocation == 6) return SplineSupport.sampleOutsideRange(pointCached, field_149, 0.5F, field_150, 6);

            final float lower = field_149[rangeForLocation];
            final float upper = field_149[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = 0.05F;
                    break;
                case 2:
                {
                    start = 0.05F;
                    // Segment 2's end and segment 3's start are both method_214_Spline, which
                    // keeps the curve continuous at that shared location.
                    end = this.method_214_Spline(x, y, z, evalType);
                    break;
                }
                case 3:
                {
                    start = this.method_214_Spline(x, y, z, evalType);
                    end = 0.25F;
                    break;
                }
                case 4:
                {
                    start = 0.25F;
                    end = this.method_273_Spline(x, y, z, evalType);
                    break;
                }
                case 5:
                {
                    start = this.method_273_Spline(x, y, z, evalType);
                    end = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_150[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_150[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Same table as method_276_Spline, but it takes a precomputed point instead of evaluating
         * method_166_AbsNode again, so the two must change together.
         */
        private final float method_278_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_154, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_154, -0.075F, field_155, 0);
            if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(pointCached, field_154, 0.04F, field_155, 9);

            final float lower = field_154[rangeForLocation];
            final float upper = field_154[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.075F;
                    end = 0.05F;
                    break;
                case 1:
                    start = 0.05F;
                    end = 0.1F;
                    break;
                case 2:
                    start = 0.1F;
                    end = 0.225F;
                    break;
                case 3:
                    start = 0.225F;
                    end = 0.6F;
                    break;
                case 4:
                    start = 0.6F;
                    end = 0.6F;
                    break;
                case 5:
                    start = 0.6F;
                    end = 0.7F;
                    break;
                case 6:
                    start = 0.7F;
                    end = 0.4F;
                    break;
                case 7:
                    start = 0.4F;
                    end = 0.4F;
                    break;
                case 8:
                    start = 0.4F;
                    end = 0.04F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_155[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_155[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Skips the segment lookup and always takes the single-location path at index 0, with
         * value 0 and derivative from field_157.
         */
        private final float method_279_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_280_CacheLikeNode_flat_cache(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, field_156, 0F, field_157, 0);
        }

    /**
     * Outer cache of the chain field_168, then field_167, then the spline. A hit returns at once;
     * a miss computes through method_281, which may itself be cached, and stores the result under
     * the same coordinates and evalType.
     */
    private final double method_280_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_168 == null) {
            return method_281_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = field_168.c2me$getCached(x, y, z, evalType);
            // raw bits of the cache's "not cached" marker
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                final double eval = method_281_CacheLikeNode_cache_2d(x, y, z, evalType);
                field_168.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache over method_282_SplineAstNode. It uses the same check, compute-on-miss and store
     * steps as method_280, against field_167.
     */
    private final double method_281_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_167 == null) {
            return method_282_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = field_167.c2me$getCached(x, y, z, evalType);
            // raw bits of the cache's "not cached" marker
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                final double eval = method_282_SplineAstNode(x, y, z, evalType);
                field_167.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Widens the float spline result to double for the cache layers.
     */
    private final double method_282_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_283_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over field_158 whose input comes from
     * method_193_CacheLikeNode_flat_cache. Its only segment blends method_284_Spline at the lower
     * location with method_262_Spline at the upper one. Outside the range only the nearer end is
     * evaluated; inside, both ends are.
     */
    private final float method_283_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_158, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_158, method_284_Spline(x, y, z, evalType), field_159, 0);
        // Index 1 is the last location of this two-entry table, so it is the above-range case
        // rather than a segment.
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_158, method_262_Spline(x, y, z, evalType), field_159, 1);

        final float lower = field_158[rangeForLocation];
        final float upper = field_158[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (point - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                final float start = method_284_Spline(x, y, z, evalType);
                final float end = method_262_Spline(x, y, z, evalType);
                final float onDist = (end - start);
                final float startTangent = (field_159[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_159[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Two-location spline over field_160. Below the range it uses method_259_Spline and above it
     * method_285_Spline. Inside its single segment, the ends come from method_261_Spline and
     * method_290_Spline.
     */
    private final float method_284_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_160, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_160, method_259_Spline(x, y, z, evalType), field_161, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_160, method_285_Spline(x, y, z, evalType), field_161, 1);

        final float lower = field_160[rangeForLocation];
        final float upper = field_160[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (point - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                // method_166_AbsNode is evaluated once and handed to both end splines, so the
                // segment path does not compute it twice.
                final float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                final float start = method_261_Spline(x, y, z, evalType, cache1Local);
                final float end = method_290_Spline(x, y, z, evalType, cache1Local);
                final float onDist = (end - start);
                final float startTangent = (field_161[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_161[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

        /**
         * Three-location spline over field_162 whose input comes from method_166_AbsNode. The
         * noise-driven method_286_Spline supplies the value at location 2, both as segment 1's end
         * and as the above-range value.
         */
        private final float method_285_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_166_AbsNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_162, point);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_162, -0.06F, field_163, 0);
            if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_162, this.method_286_Spline(x, y, z, evalType), field_163, 2);

            final float lower = field_162[rangeForLocation];
            final float upper = field_162[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = this.method_286_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_163[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_163[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Four-location spline over field_164 whose input is a noise sample. Values rise from
         * -0.03 to 0.005, stay flat, then fall back to -0.03, so both out-of-range sides extend
         * from -0.03.
         */
        private final float method_286_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_287_GenericShiftedNoiseNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_164, point);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_164, -0.03F, field_165, 0);
            if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_164, -0.03F, field_165, 3);

            final float lower = field_164[rangeForLocation];
            final float upper = field_164[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.03F;
                    end = 0.005F;
                    break;
                case 1:
                    start = 0.005F;
                    end = 0.005F;
                    break;
                case 2:
                    start = 0.005F;
                    end = -0.03F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_165[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_165[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Samples field_166 with the scaled values from method_288 and method_289. The middle
         * argument is always 0.0.
         */
        private final double method_287_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
            return InvocationShim.invokeDensityFunctionNoiseSample(field_166, method_288_MulNode(x, y, z, evalType), 0.0D, method_289_MulNode(x, y, z, evalType)
            );
        }

        /**
         * Scales by 0.8; for example, a coordinate value of 100 gives 80.0.
         */
        private final double method_288_MulNode(int x, int y, int z, EvalType evalType) {
            return 0.8D * method_24_CoordinateNode(x, y, z, evalType);
        }

        private final double method_289_MulNode(int x, int y, int z, EvalType evalType) {
            return 0.8D * method_31_CoordinateNode(x, y, z, evalType);
        }

        /**
         * Copy of method_285_Spline with the point supplied by the caller; method_284 passes its
         * precomputed method_166_AbsNode value.
         */
        private final float method_290_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_162, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_162, -0.06F, field_163, 0);
            if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(pointCached, field_162, this.method_286_Spline(x, y, z, evalType), field_163, 2);

            final float lower = field_162[rangeForLocation];
            final float upper = field_162[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = this.method_286_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_163[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_163[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

    /**
     * Batch form of method_282. It fills res one index at a time from the parallel xs, ys and zs
     * arrays, and since res.length bounds the loop, the coordinate arrays must be at least that
     * long.
     */
    private final void method_291_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_282_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_167 with the result of c2me$withDelegate, passing a
     * SubCompiledDensityFunction built from this object's single-point and batch spline paths plus
     * the current cache. A null cache stays null.
     */
    private final void postProcessing_field_167() {
        // The local copy keeps the null check and the delegate call on the same instance before
        // the field is overwritten.
        final IFastCacheLike field_167 = this.field_167;
        if (field_167 == null) return;
        this.field_167 = field_167.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_282_SplineAstNode, this::method_291_SplineAstNode, (DensityFunction) this.field_167));
    }

    /**
     * Batch counterpart of method_281. If the cache reports the batch as cached, res is already
     * filled and the method returns; otherwise every element is computed and the whole array is
     * stored.
     */
    private final void method_292_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_167 == null) {
            method_291_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_167.c2me$getCached(res, xs, ys, zs, evalType)) return;

            method_291_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            
            field_167.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Same rewiring for field_168, delegating to method_281 and method_292, which both go through
     * field_167. The method references capture this rather than the field, so they use whatever
     * field_167 holds at call time, whichever postProcessing method ran first.
     */
    private final void postProcessing_field_168() {
        final IFastCacheLike field_168 = this.field_168;
        if (field_168 == null) return;
        this.field_168 = field_168.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_281_CacheLikeNode_cache_2d, this::method_292_CacheLikeNode_cache_2d, (DensityFunction) this.field_168));
    }

        /**
         * Two-location spline over field_74 with the point supplied by the caller. It blends
         * method_190_Spline at the lower location with method_249_Spline at the upper one.
         */
        private final float method_293_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_74, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_74, method_190_Spline(x, y, z, evalType), field_75, 0);
            if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(pointCached, field_74, method_249_Spline(x, y, z, evalType), field_75, 1);

            final float lower = field_74[rangeForLocation];
            final float upper = field_74[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            switch (rangeForLocation) {
                case 0:
                {
                    final float start = method_190_Spline(x, y, z, evalType);
                    final float end = method_249_Spline(x, y, z, evalType);
                    final float onDist = (end - start);
                    final float startTangent = (field_75[rangeForLocation] * locDist) - onDist;
                    final float endTangent = (-field_75[rangeForLocation + 1] * locDist) + onDist;
                    return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }

    /**
     * Two-location spline over field_143 with the point supplied by the caller, between
     * method_269_Spline and the single-point method_279_Spline.
     */
    private final float method_294_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_143, pointCached);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_143, method_269_Spline(x, y, z, evalType), field_144, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(pointCached, field_143, method_279_Spline(x, y, z, evalType), field_144, 1);

        final float lower = field_143[rangeForLocation];
        final float upper = field_143[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (pointCached - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                final float start = method_269_Spline(x, y, z, evalType);
                final float end = method_279_Spline(x, y, z, evalType);
                final float onDist = (end - start);
                final float startTangent = (field_144[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_144[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Batch loop over method_174_SplineAstNode, element by element in the same way as method_291.
     */
    private final void method_295_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_174_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewires field_169 to delegate to method_174_SplineAstNode and its batch loop; a null cache
     * stays null.
     */
    private final void postProcessing_field_169() {
        final IFastCacheLike field_169 = this.field_169;
        if (field_169 == null) return;
        this.field_169 = field_169.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_174_SplineAstNode, this::method_295_SplineAstNode, (DensityFunction) this.field_169));
    }

    /**
     * Batch path cached by field_169, with the same return on a full hit and the same
     * compute-then-store on a miss as method_292.
     */
    private final void method_296_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_169 == null) {
            method_295_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_169.c2me$getCached(res, xs, ys, zs, evalType)) return;

            method_295_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            
            field_169.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Rewires field_170 to delegate to method_173_CacheLikeNode_cache_2d for single points and to
     * method_296 for batches, so batch calls then pass through field_169.
     */
    private final void postProcessing_field_170() {
        final IFastCacheLike field_170 = this.field_170;
        if (field_170 == null) return;
        this.field_170 = field_170.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_173_CacheLikeNode_cache_2d, this::method_296_CacheLikeNode_cache_2d, (DensityFunction) this.field_170));
    }
}
