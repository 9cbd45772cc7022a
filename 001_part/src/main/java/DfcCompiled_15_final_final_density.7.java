/*
 * Evaluates one density value for a block position by running nested piecewise cubic splines over
 * noise samples, with three optional caches between stages. method_206 takes its input from
 * method_160 and picks, for each segment, either a constant or a nested spline (method_207 or
 * method_212) driven by the absolute value of the noise in field_88. method_213 works the same way
 * over the noise in field_95. method_222 blends method_233 and method_204 by a value that passes
 * through the caches field_105 and field_104 down to the spline method_226, which reads the noise
 * in field_102 through cache field_103. The batch and postProcessing methods give those caches
 * this class's own single-point and array evaluators, so the caches can refill themselves.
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
     * Spline locations searched by method_206; indices 0 through 9 are read, so the array needs at
     * least ten entries, and field_85 must use the same indexing.
     */
    private float[] field_84;

    /**
     * Derivative at each location in field_84; it feeds the interior p and q terms and is passed
     * to sampleOutsideRange at the two ends.
     */
    private float[] field_85;

    /**
     * Two spline locations for method_207; only indices 0 and 1 are read.
     */
    private float[] field_86;

    /**
     * Derivatives matching field_86.
     */
    private float[] field_87;

    /**
     * Noise sampled by method_209; its absolute value is the input of both method_207 and
     * method_212.
     */
    private DensityFunction.NoiseHolder field_88;

    /**
     * Two spline locations for method_212.
     */
    private float[] field_89;

    /**
     * Derivatives matching field_89.
     */
    private float[] field_90;

    /**
     * Four spline locations for method_213, indices 0 through 3.
     */
    private float[] field_91;

    /**
     * Derivatives matching field_91.
     */
    private float[] field_92;

    /**
     * Three spline locations shared by method_214 and method_221, so both give the same curve.
     */
    private float[] field_93;

    /**
     * Derivatives matching field_93, shared in the same way.
     */
    private float[] field_94;

    /**
     * Noise sampled by method_216; its absolute value drives method_214 and method_219, and is the
     * precomputed point given to method_220 and method_221.
     */
    private DensityFunction.NoiseHolder field_95;

    /**
     * Three spline locations shared by method_219 and method_220.
     */
    private float[] field_96;

    /**
     * Derivatives matching field_96.
     */
    private float[] field_97;

    /**
     * Two spline locations for method_222.
     */
    private float[] field_98;

    /**
     * Derivatives matching field_98.
     */
    private float[] field_99;

    /**
     * Eight spline locations for method_226, indices 0 through 7.
     */
    private float[] field_100;

    /**
     * Derivatives matching field_100.
     */
    private float[] field_101;

    /**
     * Noise read by both the single-point method_229 and the batch method_230.
     */
    private DensityFunction.NoiseHolder field_102;

    /**
     * Optional cache in front of method_229; when null, every call evaluates the noise directly.
     * postProcessing_field_103 replaces it with a copy wired to this class's evaluators.
     */
    private IFastCacheLike field_103;

    /**
     * Optional cache around method_225, used by method_224 for single points and method_232 for
     * arrays.
     */
    private IFastCacheLike field_104;

    /**
     * Optional outermost cache, wrapped around method_224 by method_223.
     */
    private IFastCacheLike field_105;

    /**
     * Ten-point spline over method_160's value; most segment ends are constants, but point 1 is
     * the spline method_207 and point 8 is method_212, so at most one nested spline runs per call.
     */
    private final float method_206_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the search, so points that differ only past float
        // precision fall in the same segment.
        float point = (float) this.method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_84, point);
        // A negative index means the point lies before the first location; the first value 0.25
        // and derivative index 0 are used.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_84, 0.25F, field_85, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_84, 0.35F, field_85, 9);
        } else {
            // Inside the curve, the point lies between locations i and i+1, and k is its fraction
            // of that gap: for locations 0.0 and 0.4 and point 0.1, k is 0.25.
            float loc0 = field_84[rangeForLocation];
            float loc1 = field_84[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            // n and o are the values at the segment's start and end. Segments 0 and 1 meet at
            // method_207, and 7 and 8 meet at method_212, so adjacent segments agree at shared
            // points.
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.25F;
                    o = this.method_207_Spline(x, y, z, evalType);
                }
                case 1 -> {
                    n = this.method_207_Spline(x, y, z, evalType);
                    o = 0.05F;
                }
                case 2 -> {
                    n = 0.05F;
                    o = 0.01F;
                }
                case 3 -> {
                    n = 0.01F;
                    o = -0.06F;
                }
                case 4 -> {
                    n = -0.06F;
                    o = -0.06F;
                }
                case 5 -> {
                    n = -0.06F;
                    o = 0.01F;
                }
                case 6 -> {
                    n = 0.01F;
                    o = 0.05F;
                }
                case 7 -> {
                    n = 0.05F;
                    o = this.method_212_Spline(x, y, z, evalType);
                }
                case 8 -> {
                    n = this.method_212_Spline(x, y, z, evalType);
                    o = 0.35F;
                }
                // Only indices 0 through 8 reach the switch after the two checks above; any other
                // index fails the assertion and returns NaN.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Cubic Hermite step: the linear blend of n and o, plus k(1-k) times a blend of p and
            // q. p and q come from the end derivatives scaled by the gap. Example, segment 2 with
            // both derivatives 0 and k 0.5: onDist -0.04, p 0.04, q -0.04, so the correction is 0
            // and the result is 0.03.
            float onDist = o - n;
            float p = field_85[rangeForLocation] * locDist - onDist;
            float q = -field_85[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-point spline over |noise field_88| running from 0.1 to 0.22; only segment 0 is interior,
     * and index 1 means the point is past the last location.
     */
    private final float method_207_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_208_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_86, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_86, 0.1F, field_87, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_86, 0.22F, field_87, 1);
        } else {
            float loc0 = field_86[rangeForLocation];
            float loc1 = field_86[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.1F;
                    float o = 0.22F;
                    float onDist = o - n;
                    float p = field_87[rangeForLocation] * locDist - onDist;
                    float q = -field_87[rangeForLocation + 1] * locDist + onDist;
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
     * Absolute value of the field_88 noise, computed again on each call and not stored, so
     * method_207 and method_212 each sample it themselves.
     */
    private final double method_208_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_209_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_88 at the two scaled coordinates, with the middle coordinate fixed at 0.0.
     */
    private final double method_209_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_88, this.method_210_MulNode(x, y, z, evalType), 0.0, this.method_211_MulNode(x, y, z, evalType));
    }

    /**
     * Scales method_35's coordinate by 0.35; method_217 reuses it as the base for the shifted
     * field_95 sample.
     */
    private final double method_210_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Scales method_42's coordinate by 0.35; method_218 reuses it in the same way.
     */
    private final double method_211_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_207 over the same input, but with end values 0.135 and 0.28 and its own
     * arrays field_89 and field_90.
     */
    private final float method_212_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_208_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_89, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.135F, field_90, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.28F, field_90, 1);
        } else {
            float loc0 = field_89[rangeForLocation];
            float loc1 = field_89[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.135F;
                    float o = 0.28F;
                    float onDist = o - n;
                    float p = field_90[rangeForLocation] * locDist - onDist;
                    float q = -field_90[rangeForLocation + 1] * locDist + onDist;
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
     * Four-point spline over method_159's absolute value. Past the last location it takes its end
     * value from method_214, so that nested spline runs only in that case.
     */
    private final float method_213_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_159_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_91, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_91, -0.15F, field_92, 0);
        } else if (rangeForLocation == 3) {
            // The end value is a spline result here, not a constant, so the extrapolated value
            // follows method_214 at this position.
            return SplineSupport.sampleOutsideRange(point, field_91, this.method_214_Spline(x, y, z, evalType), field_92, 3);
        } else {
            float loc0 = field_91[rangeForLocation];
            float loc1 = field_91[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.15F;
                    o = 0.04F;
                }
                case 1 -> {
                    n = 0.04F;
                    o = this.method_219_Spline(x, y, z, evalType);
                }
                // Both ends of segment 2 depend on the same field_95 value, so it is sampled once
                // and passed to method_220 and method_221. They match method_219 and method_214
                // without sampling the noise again.
                case 2 -> {
                    float cache1Local = (float) this.method_215_AbsNode(x, y, z, evalType);
                    n = this.method_220_Spline(x, y, z, evalType, cache1Local);
                    o = this.method_221_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_92[rangeForLocation] * locDist - onDist;
            float q = -field_92[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Three-point spline over |noise field_95|, rising 0.05, 0.185, 0.5; method_221 gives the same
     * curve from a precomputed point.
     */
    private final float method_214_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_93, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_93, 0.05F, field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_93, 0.5F, field_94, 2);
        } else {
            float loc0 = field_93[rangeForLocation];
            float loc1 = field_93[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.185F;
                }
                case 1 -> {
                    n = 0.185F;
                    o = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_94[rangeForLocation] * locDist - onDist;
            float q = -field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Absolute value of the shifted field_95 sample; this is the input of method_214 and
     * method_219, and the value that case 2 of method_213 computes once.
     */
    private final double method_215_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_216_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_95 at positions offset by cached values, with the middle coordinate fixed at
     * 0.0.
     */
    private final double method_216_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_95, this.method_217_AddNode(x, y, z, evalType), 0.0, this.method_218_AddNode(x, y, z, evalType));
    }

    /**
     * Scaled coordinate plus the value from method_36, giving the first sample coordinate for
     * field_95.
     */
    private final double method_217_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_210_MulNode(x, y, z, evalType) + this.method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Scaled coordinate plus the value from method_52, giving the second sample coordinate for
     * field_95.
     */
    private final double method_218_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_211_MulNode(x, y, z, evalType) + this.method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Three-point spline over |noise field_95|, running 0.05, 0.15, 0.185; method_220 gives the
     * same curve from a precomputed point.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_96, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_96, 0.05F, field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_96, 0.185F, field_97, 2);
        } else {
            float loc0 = field_96[rangeForLocation];
            float loc1 = field_96[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.15F;
                }
                case 1 -> {
                    n = 0.15F;
                    o = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_97[rangeForLocation] * locDist - onDist;
            float q = -field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same curve as method_219 over a point passed in by the caller. Results agree with method_219
     * only if pointCached is method_215's value cast to float, as in method_213.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_96, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_96, 0.05F, field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_96, 0.185F, field_97, 2);
        } else {
            float loc0 = field_96[rangeForLocation];
            float loc1 = field_96[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.15F;
                }
                case 1 -> {
                    n = 0.15F;
                    o = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_97[rangeForLocation] * locDist - onDist;
            float q = -field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same curve as method_214 over a point passed in by the caller; the same agreement rule holds
     * as for method_220.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_93, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_93, 0.05F, field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_93, 0.5F, field_94, 2);
        } else {
            float loc0 = field_93[rangeForLocation];
            float loc1 = field_93[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.185F;
                }
                case 1 -> {
                    n = 0.185F;
                    o = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_94[rangeForLocation] * locDist - onDist;
            float q = -field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Blends two nested splines by the cached value of method_223; before the first location only
     * method_233 runs, past the last only method_204 runs, and between them both run.
     */
    private final float method_222_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_98, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_98, this.method_233_Spline(x, y, z, evalType), field_99, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_98, this.method_204_Spline(x, y, z, evalType), field_99, 1);
        } else {
            float loc0 = field_98[rangeForLocation];
            float loc1 = field_98[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = this.method_233_Spline(x, y, z, evalType);
                    float o = this.method_204_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_99[rangeForLocation] * locDist - onDist;
                    float q = -field_99[rangeForLocation + 1] * locDist + onDist;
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
     * Outermost cache stage: returns field_105's stored value when present; otherwise it evaluates
     * the cache_2d stage below and stores the result.
     */
    private final double method_223_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // With no cache installed, this stage just passes the call through.
        if (field_105 == null) return this.method_224_CacheLikeNode_cache_2d(x, y, z, evalType);
        double d = field_105.c2me$getCached(x, y, z, evalType);
        // a NaN with this exact bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        // On a miss, the value is computed through the next stage, which may be served by
        // field_104, and is then written back so the next call at this position hits.
        double eval = this.method_224_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_105.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Same lookup, compute and store pattern as method_223, using field_104 over the spline in
     * method_225.
     */
    private final double method_224_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_104 == null) return this.method_225_SplineAstNode(x, y, z, evalType);
        double d = field_104.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_225_SplineAstNode(x, y, z, evalType);
        field_104.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Widens method_226's float result to double; the batch method_231 and the field_104 delegate
     * both evaluate through here.
     */
    private final double method_225_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_226_Spline(x, y, z, evalType);
    }

    /**
     * Eight-point staircase spline over the cached field_102 noise: plateaus at 2, 3 and 4 joined
     * by ramps, clamped toward 1 below the first point and 5 past the last. Example, segment 0
     * with zero derivatives and k 0.5: lerp 1.5, p -1, q 1, correction 0, result 1.5. Segment 1
     * with zero derivatives stays at 2.0.
     */
    private final float method_226_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_227_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_100, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_100, 1.0F, field_101, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, field_100, 5.0F, field_101, 7);
        } else {
            float loc0 = field_100[rangeForLocation];
            float loc1 = field_100[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 1.0F;
                    o = 2.0F;
                }
                case 1 -> {
                    n = 2.0F;
                    o = 2.0F;
                }
                case 2 -> {
                    n = 2.0F;
                    o = 3.0F;
                }
                case 3 -> {
                    n = 3.0F;
                    o = 3.0F;
                }
                case 4 -> {
                    n = 3.0F;
                    o = 4.0F;
                }
                case 5 -> {
                    n = 4.0F;
                    o = 4.0F;
                }
                case 6 -> {
                    n = 4.0F;
                    o = 5.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_101[rangeForLocation] * locDist - onDist;
            float q = -field_101[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Adding 0.0 leaves the cached noise value unchanged.
     */
    private final double method_227_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_228_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Innermost cache stage around the field_102 noise, with the same pattern and miss marker as
     * method_223.
     */
    private final double method_228_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_103 == null) return this.method_229_GenericShiftedNoiseNode(x, y, z, evalType);
        double d = field_103.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_229_GenericShiftedNoiseNode(x, y, z, evalType);
        field_103.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Single-point field_102 sample, with the middle coordinate fixed at 0.0; this is what
     * field_103 uses on a miss and what its delegate uses for single points.
     */
    private final double method_229_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_102, this.method_193_AddNode(x, y, z, evalType), 0.0, this.method_195_AddNode(x, y, z, evalType));
    }

    /**
     * Batch form of the field_102 sample: res first receives the first coordinates and is then
     * overwritten in place by the noise values. The second coordinates go in a borrowed array.
     */
    private final void method_230_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The borrowed array has the same length as res, so both can be indexed by loopIdx; it
        // goes back to arrayCache once the loop ends.
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_198_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_200_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        // Each element reads res before writing to it, so overwriting in place needs no separate
        // input copy.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_102, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Gives the field_103 cache a delegate built from this class's single-point and batch noise
     * evaluators, keeping the old cache as the fallback. If no cache is installed, nothing
     * happens.
     */
    private final void postProcessing_field_103() {
        if (field_103 == null) return;
        // The cache returned by c2me$withDelegate replaces the field, so later calls from
        // method_228 go through the wired copy.
        field_103 = field_103.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_229_GenericShiftedNoiseNode, this::method_230_GenericShiftedNoiseNode, (DensityFunction) field_103));
    }

    /**
     * Batch form of method_225, filled one position at a time; arrayCache is not used.
     */
    private final void method_231_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_225_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Same wiring as postProcessing_field_103, giving field_104 the spline evaluators method_225
     * and method_231.
     */
    private final void postProcessing_field_104() {
        if (field_104 == null) return;
        field_104 = field_104.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_225_SplineAstNode, this::method_231_SplineAstNode, (DensityFunction) field_104));
    }

    /**
     * Batch cache_2d stage: with no cache it computes every position. Otherwise it returns when
     * the cache fills the whole array, or computes everything and stores the array back.
     */
    private final void method_232_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_104 == null) {
            this.method_231_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (field_104.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        } else {
            this.method_231_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_104.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

}
