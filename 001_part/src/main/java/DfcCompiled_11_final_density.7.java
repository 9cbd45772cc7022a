/*
 * Evaluates one compiled density-function tree at a block position, both one point at a time and
 * in batches over coordinate arrays. Spline methods turn an input value into a float by piecewise
 * cubic interpolation over paired location and derivative tables. The input values come from abs,
 * add, multiply and shifted-noise methods that bottom out in coordinate nodes. Three optional
 * IFastCacheLike fields sit on one chain, from the outer flat cache through the 2D cache and
 * spline to the inner flat cache and noise; a null cache means the value is computed directly. The
 * post-processing methods rebind each non-null cache so that on a miss it calls this class's own
 * per-point and batch evaluators.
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

public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Location table for method_206_Spline, read at rangeForLocation and rangeForLocation + 1;
     * field_87 holds the derivative at each of those locations, so both arrays must have the same
     * length.
     */
    private float[] field_86;
    private float[] field_87;
    /**
     * Noise sampled by method_208 at the scaled x and z coordinates with y fixed at 0.
     */
    private DensityFunction.NoiseHolder field_88;
    private float[] field_89;
    private float[] field_90;
    /**
     * Locations for method_211; field_90 holds the matching derivatives.
     */
    private float[] field_91;
    private float[] field_92;
    /**
     * Locations shared by method_213 and method_220, with field_94 as their derivatives; sharing
     * them keeps those two splines identical apart from where their input comes from.
     */
    private float[] field_93;
    private float[] field_94;
    /**
     * Noise for method_215, sampled at coordinates shifted by the flat-cache values from method_35
     * and method_51.
     */
    private DensityFunction.NoiseHolder field_95;
    private float[] field_96;
    /**
     * Locations shared by method_218 and method_219; field_97 holds their derivatives.
     */
    private float[] field_97;
    private float[] field_98;
    /**
     * Locations for method_221, whose end values are themselves splines; field_99 holds the
     * derivatives.
     */
    private float[] field_99;
    /**
     * Eight locations for method_225 with derivatives in field_101; index 7 is the last location,
     * so segments 0 through 6 are interpolated.
     */
    private float[] field_100;
    private float[] field_101;
    /**
     * Noise sampled by method_228 and, in batches, by method_229.
     */
    private DensityFunction.NoiseHolder field_102;
    /**
     * Inner flat cache in front of method_228; null means no caching. postProcessing_field_103
     * replaces it with a delegating copy.
     */
    private IFastCacheLike field_103;
    /**
     * 2D cache in front of the method_224 spline, used by both the per-point and the batch paths.
     */
    private IFastCacheLike field_104;
    /**
     * Outer flat cache in front of method_223, so a hit here skips the 2D cache and everything
     * beneath it.
     */
    private IFastCacheLike field_105;
    /**
     * Single-location table for method_232; field_107 supplies its one derivative.
     */
    private float[] field_106;
    private float[] field_107;

    /**
     * Two-location spline over the absolute noise value from method_207, with values 0.1 and 0.22
     * at the two locations.
     */
    private final float method_206_Spline(int x, int y, int z, EvalType evalType) {
        // The double input is narrowed to float, so the lookup and all interpolation run in float
        // precision.
        float point = (float) this.method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_86, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        // A negative index means the point lies below the first location, and the result comes
        // from the first location's value 0.1 and derivative field_87[0].
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_86, 0.1F, this.field_87, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_86, 0.22F, this.field_87, 1);
        } else {
            loc0 = this.field_86[rangeForLocation];
            loc1 = this.field_86[rangeForLocation + 1];
            locDist = loc1 - loc0;
            // t is the point's fraction across the segment, 0 at loc0 and 1 at loc1.
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.1F;
                    upper = 0.22F;
                    onDist = upper - lower;
                    // Tangents are the end derivatives scaled to the segment width minus the
                    // straight-line rise. The t(1-t) term then bends the linear blend into a cubic
                    // that matches those slopes. Example with both derivatives 0 and t = 0.5: the
                    // lerp gives 0.16, the tangents are -0.12 and 0.12, their lerp at 0.5 is 0, so
                    // the result is 0.16.
                    lowerTangent = this.field_87[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_87[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    // Reached only if findRangeForLocation returns an index this switch does not
                    // handle; it fails the assertion and returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_207_AbsNode(int x, int y, int z, EvalType evalType) {
        // Folds negative noise onto positive values, so the splines reading this only ever see
        // inputs of zero or more.
        return Math.abs(this.method_208_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_208_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is always 0.0, so this noise varies only with the two scaled
        // horizontal inputs.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_88, this.method_209_MulNode(x, y, z, evalType), 0.0, this.method_210_MulNode(x, y, z, evalType));
    }

    private final double method_209_MulNode(int x, int y, int z, EvalType evalType) {
        // Scales the coordinate value by 0.35 before it is used as a noise input; method_216
        // reuses this same scaled value.
        return 0.35 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_210_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_206 and reads the same method_207 input, but uses its own tables and
     * the values 0.135 and 0.28. The noise under method_207 is therefore sampled again here rather
     * than shared.
     */
    private final float method_211_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_89, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_89, 0.135F, this.field_90, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_89, 0.28F, this.field_90, 1);
        } else {
            loc0 = this.field_89[rangeForLocation];
            loc1 = this.field_89[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.135F;
                    upper = 0.28F;
                    onDist = upper - lower;
                    lowerTangent = this.field_90[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_90[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-location spline over method_158_AbsNode. Its segments mix constant values with values
     * taken from other splines, and only the segment that contains the point evaluates those
     * splines.
     */
    private final float method_212_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_91, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_91, -0.15F, this.field_92, 0);
        } else if (rangeForLocation == 3) {
            // Beyond the last location, the end value is whatever method_213 returns at this
            // position, not a constant.
            return SplineSupport.sampleOutsideRange(point, this.field_91, this.method_213_Spline(x, y, z, evalType), this.field_92, 3);
        } else {
            loc0 = this.field_91[rangeForLocation];
            loc1 = this.field_91[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = -0.15F;
                    upper = 0.04F;
                }
                case 1 -> {
                    lower = 0.04F;
                    // The upper end of segment 1 is computed from method_218 only when the point
                    // falls in this segment.
                    upper = this.method_218_Spline(x, y, z, evalType);
                }
                case 2 -> {
                    // The absolute noise is computed once here and passed to both end splines.
                    // Each end would otherwise resample the method_215 noise.
                    float cache1Local = (float) this.method_214_AbsNode(x, y, z, evalType);
                    lower = this.method_219_Spline(x, y, z, evalType, cache1Local);
                    upper = this.method_220_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared Hermite tail for all three segments, run once the switch has fixed lower and
            // upper.
            float onDist = upper - lower;
            float lowerTangent = this.field_92[rangeForLocation] * locDist - onDist;
            float upperTangent = -this.field_92[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Three-location spline over method_214 with values 0.05, 0.185 and 0.5. method_220 repeats it
     * for an input that is already computed.
     */
    private final float method_213_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_214_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_93, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.05F, this.field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.5F, this.field_94, 2);
        } else {
            loc0 = this.field_93[rangeForLocation];
            loc1 = this.field_93[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.185F;
                }
                case 1 -> {
                    lower = 0.185F;
                    upper = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Example for segment 1 with zero derivatives at t = 0.5: the lerp gives 0.3425,
            // onDist is 0.315, the tangents are -0.315 and 0.315, and their lerp is 0, so the
            // result is 0.3425.
            onDist = upper - lower;
            lowerTangent = this.field_94[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    private final double method_214_AbsNode(int x, int y, int z, EvalType evalType) {
        // Evaluates method_215 each time it is called; callers that need the value twice pass it
        // along, as method_212 case 2 does.
        return Math.abs(this.method_215_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_215_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Unlike method_208, both inputs are shifted by cached values, so this noise differs from
        // field_88's even at the same x and z.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_95, this.method_216_AddNode(x, y, z, evalType), 0.0, this.method_217_AddNode(x, y, z, evalType));
    }

    private final double method_216_AddNode(int x, int y, int z, EvalType evalType) {
        // Offsets the same 0.35-scaled input as method_209 by the flat-cache value from method_35.
        return this.method_209_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_217_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_210_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Three-location spline over method_214 with values 0.05, 0.15 and 0.185. It must stay in step
     * with method_219, which shares its tables.
     */
    private final float method_218_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_214_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_96, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.05F, this.field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.185F, this.field_97, 2);
        } else {
            loc0 = this.field_96[rangeForLocation];
            loc1 = this.field_96[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.15F;
                }
                case 1 -> {
                    lower = 0.15F;
                    upper = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_97[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Same spline as method_218, but the input arrives as pointCached. Callers must pass the
     * method_214 value for this same position.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_96, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.05F, this.field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.185F, this.field_97, 2);
        } else {
            loc0 = this.field_96[rangeForLocation];
            loc1 = this.field_96[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.15F;
                }
                case 1 -> {
                    lower = 0.15F;
                    upper = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_97[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Same spline as method_213 with the input passed in. Any change to either copy must be
     * mirrored in the other.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_93, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.05F, this.field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.5F, this.field_94, 2);
        } else {
            loc0 = this.field_93[rangeForLocation];
            loc1 = this.field_93[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.185F;
                }
                case 1 -> {
                    lower = 0.185F;
                    upper = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_94[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Two-location spline over the cached method_222 value. Its end values are the outputs of
     * method_232 and method_203 at the same position.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_98, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            // Below the range only method_232 is evaluated, and above it only method_203. Only
            // inside the segment are both computed.
            return SplineSupport.sampleOutsideRange(point, this.field_98, this.method_232_Spline(x, y, z, evalType), this.field_99, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_98, this.method_203_Spline(x, y, z, evalType), this.field_99, 1);
        } else {
            loc0 = this.field_98[rangeForLocation];
            loc1 = this.field_98[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = this.method_232_Spline(x, y, z, evalType);
                    upper = this.method_203_Spline(x, y, z, evalType);
                    onDist = upper - lower;
                    lowerTangent = this.field_99[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_99[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Outermost step of the cached chain. On a miss it falls through to the 2D cache in
     * method_223, then to the spline in method_224.
     */
    private final double method_222_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a cache, every call recomputes the whole chain underneath.
        if (this.field_105 == null) {
            return this.method_223_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_105.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        // On a miss the value is computed and stored, so the next lookup with the same arguments
        // can return it directly.
        double eval = this.method_223_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_105.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Same pattern as method_222, one level down. A miss in field_104 evaluates the spline and
     * stores the result in field_104 only.
     */
    private final double method_223_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_104 == null) {
            return this.method_224_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_104.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = this.method_224_SplineAstNode(x, y, z, evalType);
        this.field_104.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Widens the spline's float result to double so it fits the cache interface.
     */
    private final double method_224_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_225_Spline(x, y, z, evalType);
    }

    /**
     * Spline over the cached noise value with values 1, 2, 2, 3, 3, 4, 4, 5 at its eight
     * locations, alternating rising and level segments. Example for segment 0 with zero
     * derivatives at t = 0.25: the lerp gives 1.25, the tangents are -1 and 1, their lerp is -0.5,
     * times 0.1875 gives -0.09375, so the result is 1.15625.
     */
    private final float method_225_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_226_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_100, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_100, 1.0F, this.field_101, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_100, 5.0F, this.field_101, 7);
        } else {
            loc0 = this.field_100[rangeForLocation];
            loc1 = this.field_100[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 1.0F;
                    upper = 2.0F;
                }
                case 1 -> {
                    lower = 2.0F;
                    // In a level segment onDist is 0, so only the end derivatives can move the
                    // result away from 2. With both derivatives 0 it stays exactly 2.0.
                    upper = 2.0F;
                }
                case 2 -> {
                    lower = 2.0F;
                    upper = 3.0F;
                }
                case 3 -> {
                    lower = 3.0F;
                    upper = 3.0F;
                }
                case 4 -> {
                    lower = 3.0F;
                    upper = 4.0F;
                }
                case 5 -> {
                    lower = 4.0F;
                    upper = 4.0F;
                }
                case 6 -> {
                    lower = 4.0F;
                    upper = 5.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_101[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_101[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    private final double method_226_AddNode(int x, int y, int z, EvalType evalType) {
        // Adding 0.0 leaves the cached noise value as it is.
        return 0.0 + this.method_227_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Innermost cache on the chain, in front of the raw noise sample in method_228.
     */
    private final double method_227_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_103 == null) {
            return this.method_228_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_103.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = this.method_228_GenericShiftedNoiseNode(x, y, z, evalType);
        this.field_103.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_228_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Both inputs come from method_192 and method_194, and the middle coordinate is fixed at
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_102, this.method_192_AddNode(x, y, z, evalType), 0.0, this.method_194_AddNode(x, y, z, evalType));
    }

    /**
     * Batch form of method_228 for postProcessing_field_103. res serves first as the buffer for
     * the first noise input, then as the output.
     */
    private final void method_229_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A scratch array of the same length is borrowed for the second input and returned at the
        // end; if the sampling throws, it is never returned.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_197_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_199_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each slot is read as the first input before it is overwritten with the sample, so
            // doing this in place within one index is sound.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_102, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Replaces field_103 with a copy whose delegate is a SubCompiledDensityFunction over
     * method_228 and method_229. Until this runs, the cache holds whatever delegate it was built
     * with.
     */
    private final void postProcessing_field_103() {
        IFastCacheLike cache = this.field_103;
        if (cache == null) {
            return;
        }
        // The previous field_103 is passed in as the wrapped function, and the field is then
        // overwritten with the returned cache.
        this.field_103 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_228_GenericShiftedNoiseNode, this::method_229_GenericShiftedNoiseNode, (DensityFunction) this.field_103));
    }

    /**
     * Batch form of the spline, done point by point. It goes through method_224 directly, so no
     * cache is consulted here.
     */
    private final void method_230_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_224_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_104() {
        IFastCacheLike cache = this.field_104;
        if (cache == null) {
            return;
        }
        this.field_104 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_224_SplineAstNode, this::method_230_SplineAstNode, (DensityFunction) this.field_104));
    }

    /**
     * Batch form of method_223. If field_104 has no answer for the whole batch, it computes every
     * point and stores the batch.
     */
    private final void method_231_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_104 == null) {
            this.method_230_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A false return is treated as a miss. res is then fully overwritten, so partial cache
        // contents do not leak into the result.
        if (!this.field_104.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_230_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_104.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Gives the outer flat cache method_223 and method_231 as its delegate. Misses from field_105
     * therefore pass through the 2D cache rather than straight to the spline.
     */
    private final void postProcessing_field_105() {
        IFastCacheLike cache = this.field_105;
        if (cache == null) {
            return;
        }
        // method_231 reads field_104 on each call, so it uses whatever field_104 holds at that
        // time, wrapped or not.
        this.field_105 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_223_CacheLikeNode_cache_2d, this::method_231_CacheLikeNode_cache_2d, (DensityFunction) this.field_105));
    }

    /**
     * Single-location spline: the code never interpolates and always hands the one location, value
     * 0 and derivative field_107[0] to sampleOutsideRange.
     */
    private final float method_232_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_233_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_106, 0.0F, this.field_107, 0);
    }

    /**
     * Widens the float from method_234 to double; method_232 narrows it back to float before
     * sampling.
     */
    private final double method_233_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_234_Spline(x, y, z, evalType);
    }

}
