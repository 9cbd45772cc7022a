/*
 * Computes a density value by evaluating a tree of piecewise cubic splines. Each Spline method
 * takes a coordinate. The coordinate comes from an Abs, Add or shifted-noise node, from a nested
 * spline, or from a value the caller passes in. The method finds the segment of its location array
 * that holds the coordinate, then blends the segment's two endpoint values using the slopes in the
 * paired float[] array. Endpoint values are either constants or the results of other spline
 * methods, so control recurses down the tree with the same x, y, z and EvalType. Past the first or
 * last location, SplineSupport.sampleOutsideRange extends the curve from the edge value. The
 * fields are only read here and must be set before any method runs.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
    /**
     * Locations for method_156, paired by index with the slopes in field_96; only indices 0 and 1
     * are read, and index 1 is treated as the last location.
     */
    private float[] field_95;
    private float[] field_96;
    /**
     * Shared by method_157 and method_160, with slopes in field_107; index 2 is the last location,
     * so three entries are read.
     */
    private float[] field_106;
    private float[] field_107;
    /**
     * Locations for method_158, with slopes in field_109; index 4 marks the upper end, so five
     * entries are read.
     */
    private float[] field_108;
    private float[] field_109;
    /**
     * Locations for method_159 over the shifted-noise coordinate, with slopes in field_111; index
     * 5 is the upper end.
     */
    private float[] field_110;
    private float[] field_111;
    /**
     * Locations for method_161, with slopes in field_113; index 1 is the upper end, so two entries
     * are read.
     */
    private float[] field_112;
    private float[] field_113;
    /**
     * Read only at index 0, together with field_115, by method_162, whose spline has a single
     * point.
     */
    private float[] field_114;
    private float[] field_115;
    /**
     * Locations for method_164, with slopes in field_117; index 1 is the upper end.
     */
    private float[] field_116;
    private float[] field_117;
    /**
     * Shared by method_165 and method_170, with slopes in field_119; index 6 is the upper end, so
     * seven entries are read.
     */
    private float[] field_118;
    private float[] field_119;
    /**
     * Locations for method_166, with slopes in field_121; index 1 is the upper end.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Noise source that method_168 hands to InvocationShim for sampling.
     */
    private DensityFunction$NoiseHolder field_122;
    /**
     * Shared by method_169 and method_171, with slopes in field_124; index 9 is the upper end, so
     * ten entries are read.
     */
    private float[] field_123;
    private float[] field_124;
    /**
     * Read only at index 0, together with field_126, by method_172, whose spline has a single
     * point.
     */
    private float[] field_125;
    private float[] field_126;

    /**
     * Evaluates a two-location spline at a coordinate the caller has already computed, so one
     * coordinate can feed several splines. A negative range index means the point lies below
     * field_95[0], and index 1 means it is at or past the last location. In both cases the edge
     * value (a nested spline result) and its slope index go to sampleOutsideRange instead of being
     * interpolated.
     */
    private final float method_156_Spline(int x, int y, int z, EvalType type, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_95, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_95, method_146_Spline(x, y, z, type), field_96, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_95, method_152_Spline(x, y, z, type), field_96, 1);
        }
        // Reading index rangeForLocation + 1 is valid only because the last-index case has already
        // returned above.
        float loc0 = field_95[rangeForLocation];
        float loc1 = field_95[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment: with loc0 = 0.2, loc1 = 0.6 and a
        // point of 0.3, k = 0.1 / 0.4 = 0.25.
        float k = (pointCached - loc0) / locDist;
        switch(rangeForLocation) {
            case 0: {
                // The AbsNode result is computed once and passed to both child splines, so they
                // share one evaluation.
                float cache1Local = (float) method_86_AbsNode(x, y, z, type);
                float n = method_153_Spline(x, y, z, type, cache1Local);
                float o = method_154_Spline(x, y, z, type, cache1Local);
                float onDist = o - n;
                // p and q turn the endpoint slopes into Hermite correction terms measured against
                // the chord o - n. When both slopes equal the chord's slope, p and q are zero and
                // the result is a plain lerp.
                float p = field_96[rangeForLocation] * locDist - onDist;
                float q = (-field_96[rangeForLocation + 1]) * locDist + onDist;
                // k * (1 - k) is zero at k = 0 and k = 1, so the result equals n and o exactly at
                // the segment ends, and the slope terms only bend the curve in between.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            // Any other range index means the case list and the location table disagree.
            // assertTrue is called with false, and NaN is returned if that call does not throw.
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
    }

    /**
     * Same template and the same field_106/field_107 tables as method_160, but the coordinate is
     * supplied by the caller. Segment 0 blends method_152 into method_159, and segment 1 blends
     * method_159 into method_158.
     */
    private final float method_157_Spline(int x, int y, int z, EvalType type, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_106, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_106, method_152_Spline(x, y, z, type), field_107, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_106, method_158_Spline(x, y, z, type), field_107, 2);
        }
        float loc0 = field_106[rangeForLocation];
        float loc1 = field_106[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        // n and o are the start and end values of the chosen segment; only that segment's children
        // are evaluated, so the other nested splines are never called for this point.
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = method_152_Spline(x, y, z, type);
                o = method_159_Spline(x, y, z, type);
                break;
            }
            case 1: {
                n = method_159_Spline(x, y, z, type);
                o = method_158_Spline(x, y, z, type);
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_107[rangeForLocation] * locDist - onDist;
        float q = (-field_107[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Reads its coordinate from method_86_AbsNode and maps it through four segments with constant
     * endpoint values. Below the first location the curve is extended from -0.06 at index 0, and
     * at or above index 4 from 0.6.
     */
    private final float method_158_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_86_AbsNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_108, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_108, -0.06f, field_109, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, field_108, 0.6f, field_109, 4);
        }
        float loc0 = field_108[rangeForLocation];
        float loc1 = field_108[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = -0.06f;
                o = 0.01f;
                break;
            }
            case 1: {
                n = 0.01f;
                o = 0.015f;
                break;
            }
            case 2: {
                n = 0.015f;
                o = 0.05f;
                break;
            }
            case 3: {
                n = 0.05f;
                o = 0.6f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_109[rangeForLocation] * locDist - onDist;
        float q = (-field_109[rangeForLocation + 1]) * locDist + onDist;
        // For segment 0 (n = -0.06, o = 0.01) at k = 0.5 with zero slopes: p = -0.07 and q = 0.07,
        // lerp(k, n, o) = -0.025 and lerp(k, p, q) = 0, so the result is -0.025.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Uses the shifted-noise node as its coordinate. Five segments whose values fall from 0.05 to
     * -0.06, stay flat, then rise back to 0.01.
     */
    private final float method_159_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_87_GenericShiftedNoiseNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_110, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_110, 0.05f, field_111, 0);
        }
        if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, field_110, 0.01f, field_111, 5);
        }
        float loc0 = field_110[rangeForLocation];
        float loc1 = field_110[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = 0.05f;
                o = 0.015f;
                break;
            }
            case 1: {
                n = 0.015f;
                o = 0.01f;
                break;
            }
            case 2: {
                n = 0.01f;
                o = -0.06f;
                break;
            }
            // Equal n and o make onDist zero, so any bulge in this segment comes only from the
            // slopes in field_111; with zero slopes the segment is flat.
            case 3: {
                n = -0.06f;
                o = -0.06f;
                break;
            }
            case 4: {
                n = -0.06f;
                o = 0.01f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_111[rangeForLocation] * locDist - onDist;
        float q = (-field_111[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Computes its coordinate from method_129_SplineAstNode, then does exactly what method_157
     * does with that value, using the same tables and the same children.
     */
    private final float method_160_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_129_SplineAstNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_106, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_106, method_152_Spline(x, y, z, type), field_107, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_106, method_158_Spline(x, y, z, type), field_107, 2);
        }
        float loc0 = field_106[rangeForLocation];
        float loc1 = field_106[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = method_152_Spline(x, y, z, type);
                o = method_159_Spline(x, y, z, type);
                break;
            }
            case 1: {
                n = method_159_Spline(x, y, z, type);
                o = method_158_Spline(x, y, z, type);
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_107[rangeForLocation] * locDist - onDist;
        float q = (-field_107[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * The coordinate is the AddNode result. The two endpoints are the single-point splines
     * method_162 and method_172. Each branch evaluates only what it needs: below the range only
     * method_162, at or past the end only method_172, and inside the segment both.
     */
    private final float method_161_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_93_AddNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_112, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_112, method_162_Spline(x, y, z, type), field_113, 0);
        }
        // Index 1 is the last location of field_112, so this branch covers points at or beyond it.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_112, method_172_Spline(x, y, z, type), field_113, 1);
        }
        float loc0 = field_112[rangeForLocation];
        float loc1 = field_112[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch(rangeForLocation) {
            case 0: {
                float n = method_162_Spline(x, y, z, type);
                float o = method_172_Spline(x, y, z, type);
                float onDist = o - n;
                float p = field_113[rangeForLocation] * locDist - onDist;
                float q = (-field_113[rangeForLocation + 1]) * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
    }

    /**
     * Skips the range lookup. A single-location spline always goes through sampleOutsideRange with
     * value 0 at index 0, so field_114 and field_115 are read only at index 0.
     */
    private final float method_162_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_163_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(point, field_114, 0f, field_115, 0);
    }

    /**
     * Widens the spline result to double so it can serve as a node value; method_162 casts it
     * straight back to float, so no precision is gained.
     */
    private final double method_163_SplineAstNode(int x, int y, int z, EvalType type) {
        return method_164_Spline(x, y, z, type);
    }

    /**
     * The coordinate comes from method_102. Below the first location the curve extends from
     * method_165, and at or past index 1 from method_169. Inside the range it blends method_170
     * and method_171, which are the cached-coordinate twins of those two methods.
     */
    private final float method_164_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_102_SplineAstNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_116, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_116, method_165_Spline(x, y, z, type), field_117, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_116, method_169_Spline(x, y, z, type), field_117, 1);
        }
        float loc0 = field_116[rangeForLocation];
        float loc1 = field_116[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch(rangeForLocation) {
            case 0: {
                // This is the same AbsNode value that method_165 and method_169 compute for
                // themselves; computing it once here lets both twins skip that work.
                float cache1Local = (float) method_86_AbsNode(x, y, z, type);
                float n = method_170_Spline(x, y, z, type, cache1Local);
                float o = method_171_Spline(x, y, z, type, cache1Local);
                float onDist = o - n;
                float p = field_117[rangeForLocation] * locDist - onDist;
                float q = (-field_117[rangeForLocation + 1]) * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
    }

    /**
     * Reads the AbsNode value and walks seven locations. Segments 2 to 5 each have one nested
     * spline endpoint (method_113 or method_166), so only those segments cost an extra evaluation.
     */
    private final float method_165_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_86_AbsNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_118, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_118, -0.06f, field_119, 0);
        }
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, field_118, 0.5f, field_119, 6);
        }
        float loc0 = field_118[rangeForLocation];
        float loc1 = field_118[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = -0.06f;
                o = 0.01f;
                break;
            }
            case 1: {
                n = 0.01f;
                o = 0.05f;
                break;
            }
            case 2: {
                n = 0.05f;
                // The value at location index 3 is method_113's result from either side, because
                // segments 2 and 3 both use it as their shared boundary.
                o = method_113_Spline(x, y, z, type);
                break;
            }
            case 3: {
                n = method_113_Spline(x, y, z, type);
                o = 0.25f;
                break;
            }
            case 4: {
                n = 0.25f;
                o = method_166_Spline(x, y, z, type);
                break;
            }
            case 5: {
                n = method_166_Spline(x, y, z, type);
                o = 0.5f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_119[rangeForLocation] * locDist - onDist;
        float q = (-field_119[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * The coordinate is the absolute shifted-noise value from method_167. A single segment runs
     * from 0.25 to 0.45, and the curve is extended from those same values beyond either end.
     */
    private final float method_166_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_167_AbsNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_120, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_120, 0.25f, field_121, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_120, 0.45f, field_121, 1);
        }
        float loc0 = field_120[rangeForLocation];
        float loc1 = field_120[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch(rangeForLocation) {
            case 0: {
                float n = 0.25f;
                float o = 0.45f;
                float onDist = o - n;
                float p = field_121[rangeForLocation] * locDist - onDist;
                float q = (-field_121[rangeForLocation + 1]) * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
    }

    /**
     * Math.abs folds negative noise onto positive values, so the coordinate fed to method_166 is
     * never below zero.
     */
    private final double method_167_AbsNode(int x, int y, int z, EvalType type) {
        return Math.abs(method_168_GenericShiftedNoiseNode(x, y, z, type));
    }

    /**
     * Samples field_122 at the two MulNode results, with the middle coordinate passed as the
     * constant 0.
     */
    private final double method_168_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_122, method_116_MulNode(x, y, z, type), 0, method_117_MulNode(x, y, z, type));
    }

    /**
     * Ten locations over the AbsNode value, all with constant values. The curve rises to 0.6,
     * holds, peaks at 0.7, drops to 0.4, holds, then falls to 0.04. Beyond the ends it extends
     * from -0.075 and 0.04.
     */
    private final float method_169_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_86_AbsNode(x, y, z, type);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_123, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_123, -0.075f, field_124, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_123, 0.04f, field_124, 9);
        }
        float loc0 = field_123[rangeForLocation];
        float loc1 = field_123[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = -0.075f;
                o = 0.05f;
                break;
            }
            case 1: {
                n = 0.05f;
                o = 0.1f;
                break;
            }
            case 2: {
                n = 0.1f;
                o = 0.225f;
                break;
            }
            case 3: {
                n = 0.225f;
                o = 0.6f;
                break;
            }
            case 4: {
                n = 0.6f;
                o = 0.6f;
                break;
            }
            case 5: {
                n = 0.6f;
                o = 0.7f;
                break;
            }
            case 6: {
                n = 0.7f;
                o = 0.4f;
                break;
            }
            case 7: {
                n = 0.4f;
                o = 0.4f;
                break;
            }
            case 8: {
                n = 0.4f;
                o = 0.04f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_124[rangeForLocation] * locDist - onDist;
        float q = (-field_124[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same table, constants and children as method_165, but with the coordinate passed in by
     * method_164 instead of recomputed. Keeping the two identical keeps method_164's below-range
     * and in-range results on the same curve.
     */
    private final float method_170_Spline(int x, int y, int z, EvalType type, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_118, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_118, -0.06f, field_119, 0);
        }
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(pointCached, field_118, 0.5f, field_119, 6);
        }
        float loc0 = field_118[rangeForLocation];
        float loc1 = field_118[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = -0.06f;
                o = 0.01f;
                break;
            }
            case 1: {
                n = 0.01f;
                o = 0.05f;
                break;
            }
            case 2: {
                n = 0.05f;
                o = method_113_Spline(x, y, z, type);
                break;
            }
            case 3: {
                n = method_113_Spline(x, y, z, type);
                o = 0.25f;
                break;
            }
            case 4: {
                n = 0.25f;
                o = method_166_Spline(x, y, z, type);
                break;
            }
            case 5: {
                n = method_166_Spline(x, y, z, type);
                o = 0.5f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_119[rangeForLocation] * locDist - onDist;
        float q = (-field_119[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Cached-coordinate twin of method_169 over field_123/field_124. method_164 uses it inside its
     * range, while method_169 serves the at-or-past-the-end branch.
     */
    private final float method_171_Spline(int x, int y, int z, EvalType type, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_123, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_123, -0.075f, field_124, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, field_123, 0.04f, field_124, 9);
        }
        float loc0 = field_123[rangeForLocation];
        float loc1 = field_123[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch(rangeForLocation) {
            case 0: {
                n = -0.075f;
                o = 0.05f;
                break;
            }
            case 1: {
                n = 0.05f;
                o = 0.1f;
                break;
            }
            case 2: {
                n = 0.1f;
                o = 0.225f;
                break;
            }
            case 3: {
                n = 0.225f;
                o = 0.6f;
                break;
            }
            case 4: {
                n = 0.6f;
                o = 0.6f;
                break;
            }
            case 5: {
                n = 0.6f;
                o = 0.7f;
                break;
            }
            case 6: {
                n = 0.7f;
                o = 0.4f;
                break;
            }
            case 7: {
                n = 0.4f;
                o = 0.4f;
                break;
            }
            case 8: {
                n = 0.4f;
                o = 0.04f;
                break;
            }
            default: Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
        float onDist = o - n;
        float p = field_124[rangeForLocation] * locDist - onDist;
        float q = (-field_124[rangeForLocation + 1]) * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Like method_162, a single-location spline: there is no lookup, and it always calls
     * sampleOutsideRange with value 0 at index 0 of field_125/field_126.
     */
    private final float method_172_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_173_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(point, field_125, 0f, field_126, 0);
    }

    /**
     * Double wrapper around method_174; method_172 casts the result back to float.
     */
    private final double method_173_SplineAstNode(int x, int y, int z, EvalType type) {
        return method_174_Spline(x, y, z, type);
    }

}
