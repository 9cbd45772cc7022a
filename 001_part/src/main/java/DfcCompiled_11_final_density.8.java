/*
 * Evaluates a fixed tree of cubic splines that turns a position into a float density term, reading
 * knot locations and slopes from pairs of float-array fields. Each spline method gets an input
 * value, either computed from a cached or absolute-value node or handed in by its caller as
 * pointCached. It finds the segment the input falls in and blends the two end values with a cubic
 * Hermite formula; those values are constants or the results of deeper spline methods. Inputs
 * outside the knot range are extrapolated from the first or last knot. The only raw noise read
 * here is field_126, sampled at scaled coordinates and then taken as an absolute value.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Keeps only knot tables and a noise handle as fields; every method recomputes its inputs from x,
 * y, z and evalType, which are passed unchanged down the whole tree.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Knot locations for method_235_Spline, of which indexes 0 and 1 are read, with 1 handled as
     * the last knot; field_99 holds the matching slopes.
     */
    private float[] field_98;
    private float[] field_99;
    /**
     * Knot locations and slopes for method_234_Spline; indexes 0 through 11 of both arrays are
     * read.
     */
    private float[] field_108;
    private float[] field_109;
    /**
     * Knot locations and slopes shared by method_236_Spline and method_240_Spline; indexes 0
     * through 3 are read.
     */
    private float[] field_110;
    private float[] field_111;
    /**
     * Only index 0 of these two arrays is ever read, by method_237_Spline.
     */
    private float[] field_112;
    private float[] field_113;
    /**
     * Knot locations and slopes for method_239_Spline; indexes 0 through 11 are read.
     */
    private float[] field_114;
    private float[] field_115;
    /**
     * Only index 0 of these two arrays is ever read, by method_241_Spline.
     */
    private float[] field_116;
    private float[] field_117;
    /**
     * Knot locations and slopes for method_243_Spline; indexes 0 through 2 are read.
     */
    private float[] field_118;
    private float[] field_119;
    /**
     * Knot locations and slopes for method_244_Spline; indexes 0 and 1 are read.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Knot locations and slopes shared by method_245_Spline and method_252_Spline; indexes 0
     * through 2 are read.
     */
    private float[] field_122;
    private float[] field_123;
    /**
     * Only index 0 of these two arrays is ever read, by method_246_Spline.
     */
    private float[] field_124;
    private float[] field_125;
    /**
     * Noise sampled by method_248_GenericShiftedNoiseNode; it must be set before that path runs.
     */
    private DensityFunction.NoiseHolder field_126;
    /**
     * Knot locations and slopes shared by method_251_Spline and method_253_Spline; indexes 0 and 1
     * are read.
     */
    private float[] field_127;
    private float[] field_128;
    /**
     * Knot locations and slopes for method_254_Spline; indexes 0 and 1 are read.
     */
    private float[] field_129;
    private float[] field_130;

    /**
     * Twelve-knot spline over method_159_CacheLikeNode_flat_cache; knot 2 takes its value from
     * method_206_Spline and knot 9 from method_211_Spline, so those nested splines run only when
     * the input lands in a segment touching that knot.
     */
    private final float method_234_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative index is handled by extrapolating from knot 0, index 11 by extrapolating from
        // the last knot, and any index i in between picks the segment from field_108[i] to
        // field_108[i + 1].
        int rangeForLocation = SplineSupport.findRangeForLocation(field_108, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_108, 0.03F, field_109, 0);
        }
        if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_108, 0.03F, field_109, 11);
        }
        // rangeForLocation is at most 10 here, so rangeForLocation + 1 never reads past index 11.
        float loc0 = field_108[rangeForLocation];
        float loc1 = field_108[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment: with knots at 0.2 and 0.6 and a point
        // of 0.3, locDist is 0.4 and k is 0.25.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // n and o are the spline values at the segment's start and end knots; constants come from
        // the knot values, and the two non-constant knots are recomputed on every call.
        switch (rangeForLocation) {
            case 0:
                n = 0.03F;
                o = 0.25F;
                break;
            case 1:
                n = 0.25F;
                o = method_206_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_206_Spline(x, y, z, evalType);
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
                o = method_211_Spline(x, y, z, evalType);
                break;
            case 9:
                n = method_211_Spline(x, y, z, evalType);
                o = 0.35F;
                break;
            case 10:
                n = 0.35F;
                o = 0.03F;
                break;
            // Not reached for indexes 0 to 10 after the end checks above; NaN is returned only if
            // the assertion lets execution continue.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        // Each stored slope is scaled by locDist and offset by the straight-line rise onDist;
        // slopes that both equal onDist / locDist give p = q = 0 and a purely linear blend.
        float p = field_109[rangeForLocation] * locDist - onDist;
        float q = -field_109[rangeForLocation + 1] * locDist + onDist;
        // At k = 0 the second term vanishes and the result is n; at k = 1 it is o. Segment 0 with
        // zero slopes: n = 0.03, o = 0.25, onDist = 0.22, p = -0.22, q = 0.22; at k = 0.5 the
        // first lerp gives 0.14 and lerp(0.5, p, q) is 0, so the result is 0.14.
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-knot spline whose input comes from the caller as pointCached instead of being computed
     * here; knot 0 takes its value from method_232_Spline and knot 1 from method_203_Spline.
     */
    private final float method_235_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_98, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_98, method_232_Spline(x, y, z, evalType),
                    field_99, 0);
        }
        // Index 1 is the last knot, so only segment 0 is interpolated below.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_98, method_203_Spline(x, y, z, evalType),
                    field_99, 1);
        }
        float loc0 = field_98[rangeForLocation];
        float loc1 = field_98[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            // Both knot values are computed before blending, so both nested splines run for any
            // input inside the segment.
            case 0:
                {
                    float n = method_232_Spline(x, y, z, evalType);
                    float o = method_203_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_99[rangeForLocation] * locDist - onDist;
                    float q = -field_99[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Four-knot spline over a caller-supplied input, sharing field_110, field_111 and its knot
     * values with method_240_Spline; the two differ only in where the input comes from.
     */
    private final float method_236_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_110, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_110, method_232_Spline(x, y, z, evalType),
                    field_111, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_110, method_237_Spline(x, y, z, evalType),
                    field_111, 3);
        }
        float loc0 = field_110[rangeForLocation];
        float loc1 = field_110[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_232_Spline(x, y, z, evalType);
                o = method_203_Spline(x, y, z, evalType);
                break;
            case 1:
                // Both ends of segment 1 take the same value, so method_203_Spline runs once and
                // onDist is 0, which leaves only the slope-driven bulge k * (1 - k) * lerp(k, p,
                // q) on top of n.
                o = n = method_203_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_203_Spline(x, y, z, evalType);
                o = method_237_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_111[rangeForLocation] * locDist - onDist;
        float q = -field_111[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-knot spline: only index 0 of field_112 and field_113 is used, with knot value 0.0,
     * over the result of method_239_Spline.
     */
    private final float method_237_Spline(int x, int y, int z, EvalType evalType) {
        // The float from method_239_Spline is widened to double by method_238_SplineAstNode and
        // narrowed back here, so the value is unchanged.
        float point = (float) method_238_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_112, 0.0F, field_113, 0);
    }

    /**
     * Returns method_239_Spline's float as a double, the form in which spline inputs are read.
     */
    private final double method_238_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_239_Spline(x, y, z, evalType);
    }

    /**
     * Same knot values and input as method_234_Spline but reads field_114 and field_115, so the
     * two agree only where those arrays match field_108 and field_109; an edit to one switch does
     * not carry over to the other.
     */
    private final float method_239_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_114, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 0);
        }
        if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 11);
        }
        float loc0 = field_114[rangeForLocation];
        float loc1 = field_114[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.03F;
                o = 0.25F;
                break;
            case 1:
                n = 0.25F;
                o = method_206_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_206_Spline(x, y, z, evalType);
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
                o = method_211_Spline(x, y, z, evalType);
                break;
            case 9:
                n = method_211_Spline(x, y, z, evalType);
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
        float p = field_115[rangeForLocation] * locDist - onDist;
        float q = -field_115[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Computes its own input from method_222_CacheLikeNode_flat_cache, then follows the same path
     * as method_236_Spline; changes to one switch need the same change in the other.
     */
    private final float method_240_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_110, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_110, method_232_Spline(x, y, z, evalType), field_111,
                    0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_110, method_237_Spline(x, y, z, evalType), field_111,
                    3);
        }
        float loc0 = field_110[rangeForLocation];
        float loc1 = field_110[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_232_Spline(x, y, z, evalType);
                o = method_203_Spline(x, y, z, evalType);
                break;
            case 1:
                o = n = method_203_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_203_Spline(x, y, z, evalType);
                o = method_237_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_111[rangeForLocation] * locDist - onDist;
        float q = -field_111[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Another single-knot spline, reading only index 0 of field_116 and field_117 with knot value
     * 0.0, over the result of method_243_Spline.
     */
    private final float method_241_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_242_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_116, 0.0F, field_117, 0);
    }

    private final double method_242_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_243_Spline(x, y, z, evalType);
    }

    /**
     * Three-knot spline over method_185_CacheLikeNode_flat_cache. Extrapolation uses
     * method_244_Spline below the range and method_254_Spline above it, while segment 0 blends
     * method_255_Spline and method_256_Spline, so a knot's value depends on the side from which it
     * is reached.
     */
    private final float method_243_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_118, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_118, method_244_Spline(x, y, z, evalType), field_119,
                    0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_118, method_254_Spline(x, y, z, evalType), field_119,
                    2);
        }
        float loc0 = field_118[rangeForLocation];
        float loc1 = field_118[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                {
                    // The method_222 input is computed once and passed as pointCached to both
                    // nested splines, so it is not evaluated twice for one position.
                    float cache1Local = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_255_Spline(x, y, z, evalType, cache1Local);
                    o = method_256_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
            case 1:
                n = method_259_Spline(x, y, z, evalType);
                o = method_254_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_119[rangeForLocation] * locDist - onDist;
        float q = -field_119[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-knot spline over method_222_CacheLikeNode_flat_cache. It extrapolates from
     * method_245_Spline below the range and from method_251_Spline above it. Inside segment 0 it
     * uses method_252_Spline and method_253_Spline, which read the same tables as those two but
     * take their input ready-made.
     */
    private final float method_244_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_120, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_120, method_245_Spline(x, y, z, evalType), field_121,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_120, method_251_Spline(x, y, z, evalType), field_121,
                    1);
        }
        float loc0 = field_120[rangeForLocation];
        float loc1 = field_120[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    // method_158_AbsNode is evaluated once here and shared by both nested splines.
                    float cache1Local = (float) method_158_AbsNode(x, y, z, evalType);
                    float n = method_252_Spline(x, y, z, evalType, cache1Local);
                    float o = method_253_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_121[rangeForLocation] * locDist - onDist;
                    float q = -field_121[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Three-knot spline over method_158_AbsNode; knots 0 and 1 are constants, and knot 2 takes its
     * value from method_246_Spline, which is driven by noise.
     */
    private final float method_245_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_122, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_122, -0.06F, field_123, 0);
        }
        // Above the range it extrapolates from method_246_Spline, the same value that segment 1
        // ends on.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_122, method_246_Spline(x, y, z, evalType), field_123,
                    2);
        }
        float loc0 = field_122[rangeForLocation];
        float loc1 = field_122[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = method_246_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_123[rangeForLocation] * locDist - onDist;
        float q = -field_123[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-knot spline with knot value 0.01 at index 0 of field_124 and field_125, over the
     * absolute noise from method_247_AbsNode.
     */
    private final float method_246_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_247_AbsNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_124, 0.01F, field_125, 0);
    }

    private final double method_247_AbsNode(int x, int y, int z, EvalType evalType) {
        // Math.abs folds negative noise onto positive values, so this input is never below 0.0.
        return Math.abs(method_248_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_248_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate passed to the noise is always 0.0; only the two scaled values
        // change from one position to the next.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_126, method_249_MulNode(x, y, z, evalType), 0.0,
                method_250_MulNode(x, y, z, evalType));
    }

    private final double method_249_MulNode(int x, int y, int z, EvalType evalType) {
        // A change of 5 in method_34_CoordinateNode moves this noise coordinate by 1.
        return 0.2 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_250_MulNode(int x, int y, int z, EvalType evalType) {
        // Same 0.2 scale as method_249_MulNode, applied to the other varying noise coordinate.
        return 0.2 * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Two-knot spline over method_158_AbsNode with constant knot values -0.06 and 0.01, so it
     * never calls another spline.
     */
    private final float method_251_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_127, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_127, -0.06F, field_128, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_127, 0.01F, field_128, 1);
        }
        float loc0 = field_127[rangeForLocation];
        float loc1 = field_127[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_128[rangeForLocation] * locDist - onDist;
                    float q = -field_128[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same tables and knot values as method_245_Spline, but it takes its input as pointCached;
     * method_244_Spline passes the method_158_AbsNode value it has already computed.
     */
    private final float method_252_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_122, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_122, -0.06F, field_123, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_122, method_246_Spline(x, y, z, evalType),
                    field_123, 2);
        }
        float loc0 = field_122[rangeForLocation];
        float loc1 = field_122[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = method_246_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_123[rangeForLocation] * locDist - onDist;
        float q = -field_123[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same tables and knot values as method_251_Spline, but over a caller-supplied input.
     */
    private final float method_253_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_127, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_127, -0.06F, field_128, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_127, 0.01F, field_128, 1);
        }
        float loc0 = field_127[rangeForLocation];
        float loc1 = field_127[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_128[rangeForLocation] * locDist - onDist;
                    float q = -field_128[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same constant knot values as method_251_Spline but its own tables, field_129 and field_130;
     * method_243_Spline uses it as the end value of segment 1 and as the base for extrapolating
     * past knot 2.
     */
    private final float method_254_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_129, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_129, -0.06F, field_130, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_129, 0.01F, field_130, 1);
        }
        float loc0 = field_129[rangeForLocation];
        float loc1 = field_129[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_130[rangeForLocation] * locDist - onDist;
                    float q = -field_130[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }
}
