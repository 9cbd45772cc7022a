/*
 * Evaluates a tree of piecewise curves over noise inputs for integer coordinates x, y and z. Each
 * Spline method finds the segment of its location array that holds its input. At either end it
 * hands the input to SplineSupport.sampleOutsideRange; inside a segment it blends two endpoint
 * values. Endpoint values are float constants or the results of other Spline methods, so
 * evaluation recurses down the tree, and the SplineAstNode methods widen a float result to double
 * so it can feed another curve. All state is the float arrays and noise holder in fields, which
 * are read but never written here, so they must be filled with matching arrays before the first
 * call.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
    /**
     * Location array searched by method_136; the segment index found in it also picks entries at
     * that index and the next in field_77.
     */
    private float[] field_76;
    private float[] field_77;
    /**
     * Location array for method_135, paired with field_84; method_135 reads index 11 of both, so
     * each needs at least twelve entries.
     */
    private float[] field_83;
    private float[] field_84;
    /**
     * Location array shared by method_137 and method_141 with field_86 as its paired array; both
     * methods read up to index 3.
     */
    private float[] field_85;
    private float[] field_86;
    /**
     * Only passed, with field_88, to sampleOutsideRange at index 0 by method_138; no segment
     * search is made on it.
     */
    private float[] field_87;
    private float[] field_88;
    /**
     * Read by method_140 exactly as field_83 is read by method_135, with the same constants, so
     * those two methods differ only in which arrays they read.
     */
    private float[] field_89;
    private float[] field_90;
    /**
     * Passed, with field_92, to sampleOutsideRange at index 0 by method_142 only.
     */
    private float[] field_91;
    private float[] field_92;
    /**
     * Location array for method_144 with field_94 as its pair; index 2 is the past-the-end case
     * there.
     */
    private float[] field_93;
    private float[] field_94;
    /**
     * Location array for method_145 with field_96; it has a single interior segment, index 0.
     */
    private float[] field_95;
    private float[] field_96;
    /**
     * Shared by method_146 and method_153, which read it the same way and differ only in where
     * their input comes from.
     */
    private float[] field_97;
    private float[] field_98;
    /**
     * Passed, with field_100, to sampleOutsideRange at index 0 by method_147.
     */
    private float[] field_99;
    private float[] field_100;
    /**
     * The one noise source sampled directly in this class; method_149 hands it to
     * InvocationShim.invokeDensityFunctionNoiseSample.
     */
    private DensityFunction$NoiseHolder field_101;
    /**
     * Shared by method_152 and method_154 with field_103 as its pair; both have one interior
     * segment.
     */
    private float[] field_102;
    private float[] field_103;
    /**
     * Location array for method_155 with field_105 as its pair.
     */
    private float[] field_104;
    private float[] field_105;

    /**
     * Widens the float curve result of method_135 to double, so it can be used where a
     * double-valued node is expected.
     */
    private final double method_134_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_135_Spline(x, y, z, evalType);
    }

    /**
     * Maps the value from method_87 through eleven segments of field_83. The endpoint values are
     * mostly constants, with method_113 and method_118 supplying the interior points between
     * segments 1 and 2 and between 8 and 9.
     */
    private final float method_135_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the search, so all segment arithmetic below runs
        // in float precision.
        float point = (float) this.method_87_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_83, point);
        // A negative index means the input lies before the first location; the same 0.03F that
        // ends the curve at index 11 is used here.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_83, 0.03F, field_84, 0);
        } else if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_83, 0.03F, field_84, 11);
        } else {
            float loc0 = field_83[rangeForLocation];
            float loc1 = field_83[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the input's fraction of the way across the segment: with loc0 = -0.2, loc1 =
            // 0.2 and point 0.1, locDist is 0.4 and k is 0.75.
            float k = (point - loc0) / locDist;

            float n, o;
            // Each case supplies the values at the segment's start (n) and end (o); neighbouring
            // cases repeat the shared point, so the curve is continuous across segment borders.
            switch (rangeForLocation) {
                case 0:
                    n = 0.03F;
                    o = 0.25F;
                    break;
                case 1:
                    n = 0.25F;
                    // method_113 is evaluated only when the input falls in segment 1 or 2, so
                    // other segments never pay for it.
                    o = this.method_113_Spline(x, y, z, evalType);
                    break;
                case 2:
                    n = this.method_113_Spline(x, y, z, evalType);
                    o = 0.05F;
                    break;
                case 3:
                    n = 0.05F;
                    o = 0.01F;
                    break;
                case 4:
                    n = 0.01F;
                    o = -0.06F;
                    break;
                case 5:
                    // Both ends are -0.06F, so onDist is 0 and the segment's shape comes only from
                    // field_84 entries 5 and 6.
                    n = -0.06F;
                    o = -0.06F;
                    break;
                case 6:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 7:
                    n = 0.01F;
                    o = 0.05F;
                    break;
                case 8:
                    n = 0.05F;
                    o = this.method_118_Spline(x, y, z, evalType);
                    break;
                case 9:
                    n = this.method_118_Spline(x, y, z, evalType);
                    o = 0.35F;
                    break;
                case 10:
                    n = 0.35F;
                    o = 0.03F;
                    break;
                // Every index from 0 to 10 has a case, so this path is reached only if
                // findRangeForLocation returns a value outside that set; it returns NaN after the
                // assertion call.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            // onDist is the rise across the segment, e.g. n = 0.05 and o = 0.01 give onDist =
            // -0.04.
            float onDist = o - n;
            // p and q scale the paired array's entries at both ends of the segment by locDist and
            // offset them by the rise, giving the shape of the correction term.
            float p = field_84[rangeForLocation] * locDist - onDist;
            float q = -field_84[rangeForLocation + 1] * locDist + onDist;
            // The correction factor k * (1 - k) is zero at k = 0 and k = 1, so at a segment's ends
            // only the first term remains; the factor peaks at 0.25 when k = 0.5.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Takes an input that the caller has already sampled, instead of sampling one itself. field_76
     * has one interior segment, so index 1 is the past-the-end case, and both outside paths
     * evaluate the same child curves used as segment endpoints.
     */
    private final float method_136_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_76, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_76, this.method_133_Spline(x, y, z, evalType), field_77, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_76, this.method_110_Spline(x, y, z, evalType), field_77, 1);
        } else {
            float loc0 = field_76[rangeForLocation];
            float loc1 = field_76[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = this.method_133_Spline(x, y, z, evalType);
                    o = this.method_110_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_77[rangeForLocation] * locDist - onDist;
            float q = -field_77[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same curve as method_141, but over a caller-supplied input. Index 3 is the past-the-end
     * case, and each endpoint child is called only for the segments that need it.
     */
    private final float method_137_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_85, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_85, this.method_133_Spline(x, y, z, evalType), field_86, 0);
        } else if (rangeForLocation == 3) {
            // Past the end the curve continues from the method_138 value, the same value that ends
            // segment 2.
            return SplineSupport.sampleOutsideRange(pointCached, field_85, this.method_138_Spline(x, y, z, evalType), field_86, 3);
        } else {
            float loc0 = field_85[rangeForLocation];
            float loc1 = field_85[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = this.method_133_Spline(x, y, z, evalType);
                    o = this.method_110_Spline(x, y, z, evalType);
                    break;
                // Both ends of segment 1 equal method_110's result, so it is computed once and
                // copied, which makes onDist zero.
                case 1:
                    o = this.method_110_Spline(x, y, z, evalType);
                    n = o;
                    break;
                case 2:
                    n = this.method_110_Spline(x, y, z, evalType);
                    o = this.method_138_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_86[rangeForLocation] * locDist - onDist;
            float q = -field_86[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Makes no segment search: the result always comes from sampleOutsideRange at index 0 of
     * field_87, with method_139's value as input and 0.0F as the value.
     */
    private final float method_138_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_139_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_87, 0.0F, field_88, 0);
    }

    private final double method_139_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_140_Spline(x, y, z, evalType);
    }

    /**
     * Same segment layout and constants as method_135, read from field_89 and field_90 instead;
     * both sample method_87 for their input.
     */
    private final float method_140_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_87_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_89, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.03F, field_90, 0);
        } else if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.03F, field_90, 11);
        } else {
            float loc0 = field_89[rangeForLocation];
            float loc1 = field_89[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = 0.03F;
                    o = 0.25F;
                    break;
                case 1:
                    n = 0.25F;
                    o = this.method_113_Spline(x, y, z, evalType);
                    break;
                case 2:
                    n = this.method_113_Spline(x, y, z, evalType);
                    o = 0.05F;
                    break;
                case 3:
                    n = 0.05F;
                    o = 0.01F;
                    break;
                case 4:
                    n = 0.01F;
                    o = -0.06F;
                    break;
                case 5:
                    n = -0.06F;
                    o = -0.06F;
                    break;
                case 6:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 7:
                    n = 0.01F;
                    o = 0.05F;
                    break;
                case 8:
                    n = 0.05F;
                    o = this.method_118_Spline(x, y, z, evalType);
                    break;
                case 9:
                    n = this.method_118_Spline(x, y, z, evalType);
                    o = 0.35F;
                    break;
                case 10:
                    n = 0.35F;
                    o = 0.03F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_90[rangeForLocation] * locDist - onDist;
            float q = -field_90[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Samples method_129 itself and then follows the same steps as method_137; method_145 and
     * method_144 also sample method_129 for their inputs.
     */
    private final float method_141_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_129_SplineAstNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_85, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_85, this.method_133_Spline(x, y, z, evalType), field_86, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_85, this.method_138_Spline(x, y, z, evalType), field_86, 3);
        } else {
            float loc0 = field_85[rangeForLocation];
            float loc1 = field_85[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = this.method_133_Spline(x, y, z, evalType);
                    o = this.method_110_Spline(x, y, z, evalType);
                    break;
                case 1:
                    o = this.method_110_Spline(x, y, z, evalType);
                    n = o;
                    break;
                case 2:
                    n = this.method_110_Spline(x, y, z, evalType);
                    o = this.method_138_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_86[rangeForLocation] * locDist - onDist;
            float q = -field_86[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Like method_138, it makes no segment search, passing method_143's value to
     * sampleOutsideRange at index 0 with 0.0F as the value.
     */
    private final float method_142_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_143_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_91, 0.0F, field_92, 0);
    }

    private final double method_143_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_144_Spline(x, y, z, evalType);
    }

    /**
     * Picks between two groups of child curves by the value from method_102: method_145 before the
     * first location, and method_155 past the end and at the end of segment 1.
     */
    private final float method_144_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_102_SplineAstNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_93, point);
        if (rangeForLocation < 0) {
            // The before-range value comes from method_145, which itself resolves over field_95
            // from its own method_129 sample.
            return SplineSupport.sampleOutsideRange(point, field_93, this.method_145_Spline(x, y, z, evalType), field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_93, this.method_155_Spline(x, y, z, evalType), field_94, 2);
        } else {
            float loc0 = field_93[rangeForLocation];
            float loc1 = field_93[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0: {
                    // both neighbouring splines share the same sampled coordinate
                    float cache1Local = (float) this.method_129_SplineAstNode(x, y, z, evalType);
                    n = this.method_156_Spline(x, y, z, evalType, cache1Local);
                    o = this.method_157_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                // Here each child samples its own input, so method_129 is not shared as it is in
                // segment 0.
                case 1:
                    n = this.method_160_Spline(x, y, z, evalType);
                    o = this.method_155_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_94[rangeForLocation] * locDist - onDist;
            float q = -field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Resolves over field_95 with method_129's value as input. Its one segment blends method_153
     * and method_154, while the outside paths use method_146 and method_152, which sample
     * method_86 themselves.
     */
    private final float method_145_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_129_SplineAstNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_95, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_95, this.method_146_Spline(x, y, z, evalType), field_96, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_95, this.method_152_Spline(x, y, z, evalType), field_96, 1);
        } else {
            float loc0 = field_95[rangeForLocation];
            float loc1 = field_95[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0: {
                    // both neighbouring splines share the same sampled coordinate
                    float cache1Local = (float) this.method_86_AbsNode(x, y, z, evalType);
                    n = this.method_153_Spline(x, y, z, evalType, cache1Local);
                    o = this.method_154_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_96[rangeForLocation] * locDist - onDist;
            float q = -field_96[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-segment curve over the value from method_86: from -0.06F to 0.01F, then from 0.01F to
     * method_147's value, which also continues the curve past the end.
     */
    private final float method_146_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_97, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_97, -0.06F, field_98, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_97, this.method_147_Spline(x, y, z, evalType), field_98, 2);
        } else {
            float loc0 = field_97[rangeForLocation];
            float loc1 = field_97[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_147_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_98[rangeForLocation] * locDist - onDist;
            float q = -field_98[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Feeds the absolute noise from method_148 to sampleOutsideRange at index 0 of field_99, with
     * 0.01F as the value.
     */
    private final float method_147_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_148_AbsNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_99, 0.01F, field_100, 0);
    }

    /**
     * Folds the noise sample to its magnitude, so -0.3 and 0.3 both give 0.3; the result is never
     * negative for non-NaN input.
     */
    private final double method_148_AbsNode(int x, int y, int z, EvalType evalType) {
        double value = this.method_149_GenericShiftedNoiseNode(x, y, z, evalType);
        return Math.abs(value);
    }

    /**
     * Samples field_101 at scaled horizontal coordinates, taken from method_150 and method_151.
     */
    private final double method_149_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        double shiftedX = this.method_150_MulNode(x, y, z, evalType);
        // The vertical coordinate is fixed at 0.0, so the sample does not change with whatever
        // y-dependent value the coordinate nodes might give.
        double shiftedY = 0.0;
        double shiftedZ = this.method_151_MulNode(x, y, z, evalType);
        return InvocationShim.invokeDensityFunctionNoiseSample(field_101, shiftedX, shiftedY, shiftedZ);
    }

    /**
     * Scales the coordinate from method_20 by 0.2, so a coordinate of 50 becomes 10.0 before
     * sampling.
     */
    private final double method_150_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * this.method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_151_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * this.method_25_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same curve as method_155 and method_154, but over its own method_86 sample and its own
     * arrays. Segment 0 computes its blend inside the case and returns from there.
     */
    private final float method_152_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_102, -0.06F, field_103, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_102, 0.01F, field_103, 1);
        } else {
            float loc0 = field_102[rangeForLocation];
            float loc1 = field_102[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    // These locals exist only in this case, which is why the blend is written here
                    // rather than after the switch as in the other methods.
                    float onDist = o - n;
                    float p = field_103[rangeForLocation] * locDist - onDist;
                    float q = -field_103[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Mirrors method_146 step for step but takes its input from the caller, so method_145 can
     * share one method_86 sample with method_154.
     */
    private final float method_153_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_97, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_97, -0.06F, field_98, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_97, this.method_147_Spline(x, y, z, evalType), field_98, 2);
        } else {
            float loc0 = field_97[rangeForLocation];
            float loc1 = field_97[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_147_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_98[rangeForLocation] * locDist - onDist;
            float q = -field_98[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirrors method_152 over a caller-supplied input: -0.06F before the range, 0.01F past the
     * end, and one blended segment between them.
     */
    private final float method_154_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_102, -0.06F, field_103, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_102, 0.01F, field_103, 1);
        } else {
            float loc0 = field_102[rangeForLocation];
            float loc1 = field_102[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_103[rangeForLocation] * locDist - onDist;
            float q = -field_103[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same shape as method_152, but over field_104 and field_105; method_144 uses it for its
     * past-the-end value and for the end of segment 1, sampling method_86 here each time.
     */
    private final float method_155_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_104, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_104, -0.06F, field_105, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_104, 0.01F, field_105, 1);
        } else {
            float loc0 = field_104[rangeForLocation];
            float loc1 = field_104[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n, o;
            switch (rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float onDist = o - n;
            float p = field_105[rangeForLocation] * locDist - onDist;
            float q = -field_105[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }
}
