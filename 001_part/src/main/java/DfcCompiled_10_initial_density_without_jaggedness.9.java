/*
 * Evaluates one compiled density function at a point (i, j, k) by walking a fixed tree of cubic
 * splines and noise samples. Each spline method takes its input from another node and uses
 * SplineSupport.findRangeForLocation on a location array to find the segment. It then either
 * extrapolates past an end with sampleOutsideRange or blends the segment's two end values with a
 * Hermite-style cubic built from a paired derivative array. Point values are constants or results
 * of nested spline calls, so control descends depth-first from the outer splines down to the noise
 * and coordinate nodes. The float arrays and noise holders are shared instance state, and they
 * must be populated before any method here runs.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Locations and derivatives come in pairs: field_126 is searched as method_263's location
     * array and field_127 gives its per-point derivatives. Each later pair follows the same
     * pattern for one or two spline methods. Both arrays of a pair need at least as many entries
     * as the highest point index their user touches.
     */
    private float[] field_126;
    private float[] field_127;
    private float[] field_128;
    private float[] field_129;
    /**
     * Noise sampled by method_256.
     */
    private DensityFunction.NoiseHolder field_132;
    /**
     * Location array shared by method_259 and method_261, which run the same two-point spline on
     * it with field_134 as derivatives.
     */
    private float[] field_133;
    private float[] field_134;
    private float[] field_135;
    private float[] field_136;
    /**
     * Location array shared by method_264 and method_267, paired with field_138; the two methods
     * differ only in where their input comes from.
     */
    private float[] field_137;
    private float[] field_138;
    private float[] field_139;
    private float[] field_140;
    private float[] field_141;
    private float[] field_142;
    private float[] field_143;
    private float[] field_144;
    private float[] field_145;
    private float[] field_146;
    private float[] field_147;
    private float[] field_148;
    private float[] field_149;
    private float[] field_150;
    private float[] field_151;
    private float[] field_152;
    /**
     * Noise sampled by method_275, whose result method_274 folds to a non-negative value.
     */
    private DensityFunction.NoiseHolder field_153;

    /**
     * Samples field_132 with the outer coordinates scaled by 0.2 and the middle argument fixed at
     * 0.0, so the result does not vary along that axis. For example, coordinate inputs 10 and -5
     * become sample positions 2.0 and -1.0.
     */
    private final double method_256_GenericShiftedNoiseNode(int i, int j, int k, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_132, method_257_MulNode(i, j, k, evalType), 0.0, method_258_MulNode(i, j, k, evalType));
    }

    private final double method_257_MulNode(int i, int j, int k, EvalType evalType) {
        return 0.2 * method_24_CoordinateNode(i, j, k, evalType);
    }

    private final double method_258_MulNode(int i, int j, int k, EvalType evalType) {
        return 0.2 * method_31_CoordinateNode(i, j, k, evalType);
    }

    /**
     * Two-point spline over method_166's result, with value -0.06 at field_133[0] and 0.01 at
     * field_133[1]. A negative index means the input lies before the first location, and index 1
     * means it is at or past the last one. In both cases the method extrapolates from that end
     * point and its derivative instead of interpolating.
     */
    private final float method_259_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_133, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, -0.06F, field_134, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, 0.01F, field_134, 1);
        }
        final float loc0 = field_133[index];
        final float loc1 = field_133[index + 1];
        final float locDist = loc1 - loc0;
        // k2 is the fraction of the way across the segment: 0 at loc0 and 1 at loc1. Locations
        // must be strictly increasing because locDist is the divisor.
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                // lerpedValue is the rise over the segment. p and q subtract it from the scaled
                // end derivatives, so the k2*(1-k2) term bends the straight lerp to match each
                // end's slope. Worked example: with both derivatives 0 and k2 = 0.5, the lerp
                // gives -0.025, p = -0.07 and q = 0.07, their lerp is 0, and the result is -0.025.
                final float lerpedValue = o - n;
                final float p = field_134[index] * locDist - lerpedValue;
                final float q = -field_134[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                // Reached only if the index names a segment this spline has no case for; the
                // assertion flags it and NaN is returned in place of a value.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Three-point spline over field_128/field_129 whose input is passed in by the caller rather
     * than computed here. The last point's value comes from method_254 and serves both for
     * extrapolation past index 2 and as the upper end of segment 1. It is therefore computed only
     * when the input reaches that part of the range.
     */
    private final float method_260_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_128, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_128, -0.06F, field_129, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_128, method_254_Spline(i, j, k, evalType), field_129, 2);
        }
        final float loc0 = field_128[index];
        final float loc1 = field_128[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            case 1 -> {
                n = 0.01F;
                o = method_254_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // Shared tail of the switch: each case only picks the segment's end values n and o, and
        // then the same cubic blend runs for every segment.
        final float lerpedValue = o - n;
        final float p = field_129[index] * locDist - lerpedValue;
        final float q = -field_129[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Same spline as method_259 on the same tables, but it takes its input as a parameter so
     * method_263 can reuse one method_166 result for both of its nested splines.
     */
    private final float method_261_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_133, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, -0.06F, field_134, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, 0.01F, field_134, 1);
        }
        final float loc0 = field_133[index];
        final float loc1 = field_133[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                final float lerpedValue = o - n;
                final float p = field_134[index] * locDist - lerpedValue;
                final float q = -field_134[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Two-point spline of method_166's result over field_135/field_136. It ends at the same
     * values, -0.06 and 0.01, as method_259 but uses its own locations and derivatives.
     */
    private final float method_262_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_135, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_135, -0.06F, field_136, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_135, 0.01F, field_136, 1);
        }
        final float loc0 = field_135[index];
        final float loc1 = field_135[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                final float lerpedValue = o - n;
                final float p = field_136[index] * locDist - lerpedValue;
                final float q = -field_136[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Outer two-point spline whose point values are themselves splines, with the input supplied by
     * the caller. For extrapolation the end values come from method_253 and method_259. Inside the
     * segment they come from method_260 and method_261 instead.
     */
    private final float method_263_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_126, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_126, method_253_Spline(i, j, k, evalType), field_127, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_126, method_259_Spline(i, j, k, evalType), field_127, 1);
        }
        final float loc0 = field_126[index];
        final float loc1 = field_126[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                // method_166 is evaluated once here and handed to both nested splines, so neither
                // has to sample it again.
                final float cache1Local = (float) method_166_AbsNode(i, j, k, evalType);
                final float n = method_260_Spline(i, j, k, evalType, cache1Local);
                final float o = method_261_Spline(i, j, k, evalType, cache1Local);
                final float lerpedValue = o - n;
                final float p = field_127[index] * locDist - lerpedValue;
                final float q = -field_127[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Three-point spline whose point values are method_259, method_266 and method_265, in that
     * order. Each nested spline runs only when the input falls in a segment or past an end that
     * uses it. For example, an input in segment 0 evaluates method_259 and method_266 but never
     * method_265.
     */
    private final float method_264_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_137, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_259_Spline(i, j, k, evalType), field_138, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_265_Spline(i, j, k, evalType), field_138, 2);
        }
        final float loc0 = field_137[index];
        final float loc1 = field_137[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = method_259_Spline(i, j, k, evalType);
                o = method_266_Spline(i, j, k, evalType);
            }

            case 1 -> {
                n = method_266_Spline(i, j, k, evalType);
                o = method_265_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_138[index] * locDist - lerpedValue;
        final float q = -field_138[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Five-point spline of method_166 with constant values -0.06, 0.01, 0.015, 0.05 and 0.6.
     * Extrapolation past index 4 starts from 0.6, the value segment 3 ends on, so the curve stays
     * continuous at the last point.
     */
    private final float method_265_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_139, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_139, -0.06F, field_140, 0);
        }
        if (index == 4) {
            return SplineSupport.sampleOutsideRange(splineInput, field_139, 0.6F, field_140, 4);
        }
        final float loc0 = field_139[index];
        final float loc1 = field_139[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            // Worked example: in this segment, with both end derivatives 0 and k2 = 0.5, the lerp
            // gives 0.0125 while p = -0.005 and q = 0.005 cancel, so the result is 0.0125.
            case 1 -> {
                n = 0.01F;
                o = 0.015F;
            }

            case 2 -> {
                n = 0.015F;
                o = 0.05F;
            }

            case 3 -> {
                n = 0.05F;
                o = 0.6F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_140[index] * locDist - lerpedValue;
        final float q = -field_140[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Six-point spline over method_167's result whose values fall from 0.05 down to -0.06 and rise
     * back to 0.01.
     */
    private final float method_266_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_167_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_141, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_141, 0.05F, field_142, 0);
        }
        // Index 5 is the last point; extrapolation starts from 0.01, the same value segment 4 ends
        // on.
        if (index == 5) {
            return SplineSupport.sampleOutsideRange(splineInput, field_141, 0.01F, field_142, 5);
        }
        final float loc0 = field_141[index];
        final float loc1 = field_141[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = 0.05F;
                o = 0.015F;
            }

            case 1 -> {
                n = 0.015F;
                o = 0.01F;
            }

            case 2 -> {
                n = 0.01F;
                o = -0.06F;
            }

            // Both ends are -0.06, so lerpedValue is 0 and any bend inside the segment comes only
            // from field_142[3] and field_142[4]. With both of those 0, the segment stays flat at
            // -0.06.
            case 3 -> {
                n = -0.06F;
                o = -0.06F;
            }

            case 4 -> {
                n = -0.06F;
                o = 0.01F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_142[index] * locDist - lerpedValue;
        final float q = -field_142[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Same spline as method_264 over field_137/field_138, with its input taken from method_230
     * instead of a parameter.
     */
    private final float method_267_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_230_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_137, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_259_Spline(i, j, k, evalType), field_138, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_265_Spline(i, j, k, evalType), field_138, 2);
        }
        final float loc0 = field_137[index];
        final float loc1 = field_137[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = method_259_Spline(i, j, k, evalType);
                o = method_266_Spline(i, j, k, evalType);
            }

            case 1 -> {
                n = method_266_Spline(i, j, k, evalType);
                o = method_265_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_138[index] * locDist - lerpedValue;
        final float q = -field_138[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Two-point spline over method_177's result whose end values are method_269 and method_279.
     * Inside segment 0 both are evaluated, but each extrapolation side evaluates only one of them.
     */
    private final float method_268_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_177_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_143, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_143, method_269_Spline(i, j, k, evalType), field_144, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_143, method_279_Spline(i, j, k, evalType), field_144, 1);
        }
        final float loc0 = field_143[index];
        final float loc1 = field_143[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = method_269_Spline(i, j, k, evalType);
                final float o = method_279_Spline(i, j, k, evalType);
                final float lerpedValue = o - n;
                final float p = field_144[index] * locDist - lerpedValue;
                final float q = -field_144[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Calls sampleOutsideRange at point 0 for every input, so field_145 acts as a one-point
     * spline. The result is always taken from field_145[0], value 0.0 and derivative field_146[0],
     * and is never interpolated.
     */
    private final float method_269_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_270_SplineAstNode(i, j, k, evalType);
        return SplineSupport.sampleOutsideRange(splineInput, field_145, 0.0F, field_146, 0);
    }

    /**
     * Widens the float spline result to double so it can feed method_269 like any other node.
     */
    private final double method_270_SplineAstNode(int i, int j, int k, EvalType evalType) {
        return method_271_Spline(i, j, k, evalType);
    }

    /**
     * Two-point spline over method_193's result. When extrapolating, its end values come from
     * method_272 and method_276. Inside the segment they come from method_277 and method_278,
     * which share one method_166 result.
     */
    private final float method_271_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_193_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_147, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_147, method_272_Spline(i, j, k, evalType), field_148, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_147, method_276_Spline(i, j, k, evalType), field_148, 1);
        }
        final float loc0 = field_147[index];
        final float loc1 = field_147[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float cache1Local = (float) method_166_AbsNode(i, j, k, evalType);
                final float n = method_277_Spline(i, j, k, evalType, cache1Local);
                final float o = method_278_Spline(i, j, k, evalType, cache1Local);
                final float lerpedValue = o - n;
                final float p = field_148[index] * locDist - lerpedValue;
                final float q = -field_148[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Seven-point spline of method_166 that mixes constants with nested splines: point 3 is
     * method_214 and point 5 is method_273. method_214 is called only for segments 2 and 3, and
     * method_273 only for segments 4 and 5. Inputs below field_149[2] or past the last point never
     * evaluate either.
     */
    private final float method_272_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_149, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_149, -0.06F, field_150, 0);
        }
        // Index 6 is the last of seven points; past it the curve continues from 0.5, the value
        // segment 5 ends on.
        if (index == 6) {
            return SplineSupport.sampleOutsideRange(splineInput, field_149, 0.5F, field_150, 6);
        }
        final float loc0 = field_149[index];
        final float loc1 = field_149[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            case 1 -> {
                n = 0.01F;
                o = 0.05F;
            }

            case 2 -> {
                n = 0.05F;
                o = method_214_Spline(i, j, k, evalType);
            }

            case 3 -> {
                n = method_214_Spline(i, j, k, evalType);
                o = 0.25F;
            }

            case 4 -> {
                n = 0.25F;
                o = method_273_Spline(i, j, k, evalType);
            }

            case 5 -> {
                n = method_273_Spline(i, j, k, evalType);
                o = 0.5F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_150[index] * locDist - lerpedValue;
        final float q = -field_150[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Two-point spline rising from 0.25 to 0.45 over method_274's absolute noise, so its input is
     * never negative.
     */
    private final float method_273_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_274_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_151, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_151, 0.25F, field_152, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_151, 0.45F, field_152, 1);
        }
        final float loc0 = field_151[index];
        final float loc1 = field_151[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = 0.25F;
                final float o = 0.45F;
                final float lerpedValue = o - n;
                final float p = field_152[index] * locDist - lerpedValue;
                final float q = -field_152[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Folds the noise sample to its magnitude; for example, -0.3 and 0.3 both give 0.3.
     */
    private final double method_274_AbsNode(int i, int j, int k, EvalType evalType) {
        return Math.abs(method_275_GenericShiftedNoiseNode(i, j, k, evalType));
    }

    /**
     * Same shape as method_256 but on field_153, with method_217 and method_218 supplying the
     * outer coordinates and 0.0 in the middle.
     */
    private final double method_275_GenericShiftedNoiseNode(int i, int j, int k, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_153, method_217_MulNode(i, j, k, evalType), 0.0, method_218_MulNode(i, j, k, evalType));
    }

}
