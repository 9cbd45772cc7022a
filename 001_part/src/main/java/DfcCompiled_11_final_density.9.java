/*
 * Evaluates a tree of spline nodes over block coordinates. Each spline method reads an input node
 * at (x, y, z), finds which segment of its location table holds that value, and blends the
 * segment's two end values with a cubic Hermite curve whose slopes come from a paired float array.
 * End values are either constants or calls to other spline methods. Calls therefore recurse down
 * the tree, and a child runs only when its segment is chosen. The tables sit in fields that
 * sibling methods share, one branch samples a noise holder, and one input node is memoized through
 * two optional cache layers, with the outer layer checked first.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * No method in this class assigns the table, noise or cache fields, so they must be set before any
 * spline is evaluated; the two caches alone are allowed to stay null.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Locations for method_255_Spline, indexed by findRangeForLocation. The paired field_121 is
     * read at i and i + 1, so it needs at least as many entries as this array.
     */
    private float[] field_120;
    /**
     * One slope per location of field_120, scaled by the segment width in the Hermite blend.
     */
    private float[] field_121;
    /**
     * Noise source sampled by method_267_GenericShiftedNoiseNode.
     */
    private DensityFunction.NoiseHolder field_147;

    /**
     * Locations shared by method_256_Spline and method_259_Spline, with slopes in field_132;
     * changing them changes both methods.
     */
    private float[] field_131;
    private float[] field_132;
    /**
     * Location and slope tables for method_257_Spline.
     */
    private float[] field_133;
    private float[] field_134;
    /**
     * Location and slope tables for method_258_Spline.
     */
    private float[] field_135;
    private float[] field_136;
    /**
     * Location and slope tables for method_260_Spline.
     */
    private float[] field_137;
    private float[] field_138;
    /**
     * Tables for the single-location spline in method_261_Spline; only index 0 is passed.
     */
    private float[] field_139;
    private float[] field_140;
    /**
     * Location and slope tables for method_263_Spline.
     */
    private float[] field_141;
    private float[] field_142;
    /**
     * Shared by method_264_Spline and method_269_Spline, with slopes in field_144.
     */
    private float[] field_143;
    private float[] field_144;
    /**
     * Location and slope tables for method_265_Spline.
     */
    private float[] field_145;
    private float[] field_146;
    /**
     * Shared by method_268_Spline and method_270_Spline, with slopes in field_149.
     */
    private float[] field_148;
    private float[] field_149;
    /**
     * Tables for the single-location spline in method_271_Spline.
     */
    private float[] field_150;
    private float[] field_151;

    /**
     * Inner cache used by method_273_CacheLikeNode_cache_2d; null disables it.
     */
    private IFastCacheLike field_161;
    /**
     * Outer cache used by method_272_CacheLikeNode_flat_cache; null disables it.
     */
    private IFastCacheLike field_162;

    /**
     * Two-location spline over field_120 at a caller-supplied point. Points below the first
     * location extend method_245_Spline's value at index 0, and points at or past index 1 extend
     * method_251_Spline's value, both through sampleOutsideRange with the slopes in field_121.
     */
    private final float method_255_Spline(final int x, final int y, final int z, final EvalType evalType, final float point) {
        final int i = SplineSupport.findRangeForLocation(this.field_120, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_120,
                    this.method_245_Spline(x, y, z, evalType),
                    this.field_121, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_120,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_121, i);
        }
        {
            // k is the fraction of the way through segment i. For example, h0 = -1, h1 = 1 and
            // point 0 give hDist 2 and k 0.5. Equal neighbouring locations would make hDist 0 and
            // k infinite or NaN.
            final float h0 = this.field_120[i];
            final float h1 = this.field_120[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    // The input shared by method_252_Spline and method_253_Spline is evaluated
                    // once here and passed to both.
                    final float cache1Local = (float) this.method_158_AbsNode(x, y, z, evalType);
                    final float n = this.method_252_Spline(x, y, z, evalType, cache1Local);
                    final float o = this.method_253_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = o - n;
                    // p and q are the Hermite correction terms. With n at k = 0 and o at k = 1,
                    // the curve's slope per unit of point works out to field_121[i] at the left
                    // end and field_121[i + 1] at the right end.
                    final float p = this.field_121[i] * hDist - onDist;
                    final float q = -this.field_121[i + 1] * hDist + onDist;
                    // At k = 0 and k = 1 the factor k * (1 - k) is zero, so the result is exactly
                    // n or o. In between, the second lerp bends the straight line to match the two
                    // slopes.
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    // Reached only when findRangeForLocation returns an index with no case. The
                    // NaN return follows the assertion so that every path yields a value.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Three-location spline over field_131 at a caller-supplied point. It uses the same tables and
     * children as method_259_Spline, which differs only in reading its point from
     * method_222_CacheLikeNode_flat_cache.
     */
    private final float method_256_Spline(final int x, final int y, final int z, final EvalType evalType, final float point) {
        final int i = SplineSupport.findRangeForLocation(this.field_131, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_132, 0);
        }
        // Index 2 is the last location, so points at or beyond it extend method_257_Spline's
        // value. Only the children bounding the chosen segment are ever evaluated.
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_257_Spline(x, y, z, evalType),
                    this.field_132, i);
        }
        {
            final float h0 = this.field_131[i];
            final float h1 = this.field_131[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            // Neighbouring segments share their boundary child: method_258_Spline ends segment 0
            // and starts segment 1, which keeps the curve continuous at field_131[1].
            switch (i) {
                case 0:
                    n = this.method_251_Spline(x, y, z, evalType);
                    o = this.method_258_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = this.method_258_Spline(x, y, z, evalType);
                    o = this.method_257_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_132[i] * hDist - onDist;
            final float q = -this.field_132[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Five-location spline over field_133, keyed on method_158_AbsNode, with constant values only,
     * so it recurses no further. Below the range it extends from -0.06, and at or past index 4
     * from 0.6.
     */
    private final float method_257_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_133, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, -0.06f, this.field_134, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, 0.6f, this.field_134, i);
        }
        {
            final float h0 = this.field_133[i];
            final float h1 = this.field_133[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.015f;
                    break;
                case 2:
                    n = 0.015f;
                    o = 0.05f;
                    break;
                case 3:
                    n = 0.05f;
                    o = 0.6f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Worked example for segment 3 with zero slopes: onDist is 0.55, p is -0.55 and q is
            // 0.55. At k = 0.5 their lerp is 0, so the result is the midpoint 0.325.
            final float onDist = o - n;
            final float p = this.field_134[i] * hDist - onDist;
            final float q = -this.field_134[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Six-location spline over field_135, keyed on method_159_CacheLikeNode_flat_cache. Its
     * constant values fall from 0.05 to -0.06, then rise back to 0.01 by the last location.
     */
    private final float method_258_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_135, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.05f, this.field_136, 0);
        }
        if (i == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.01f, this.field_136, i);
        }
        {
            final float h0 = this.field_135[i];
            final float h1 = this.field_135[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = 0.05f;
                    o = 0.015f;
                    break;
                case 1:
                    n = 0.015f;
                    o = 0.01f;
                    break;
                case 2:
                    n = 0.01f;
                    o = -0.06f;
                    break;
                // Segment 3 has equal ends, so onDist is 0 and p and q reduce to the scaled
                // slopes. The value departs from -0.06 inside it only if field_136[3] or
                // field_136[4] is nonzero.
                case 3:
                    n = -0.06f;
                    o = -0.06f;
                    break;
                case 4:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_136[i] * hDist - onDist;
            final float q = -this.field_136[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same spline as method_256_Spline, but the point comes from
     * method_222_CacheLikeNode_flat_cache rather than from the caller.
     */
    private final float method_259_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_131, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_132, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_257_Spline(x, y, z, evalType),
                    this.field_132, i);
        }
        {
            final float h0 = this.field_131[i];
            final float h1 = this.field_131[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = this.method_251_Spline(x, y, z, evalType);
                    o = this.method_258_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = this.method_258_Spline(x, y, z, evalType);
                    o = this.method_257_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_132[i] * hDist - onDist;
            final float q = -this.field_132[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_137, keyed on method_169_CacheLikeNode_flat_cache.
     * method_261_Spline supplies the value at and below the first location, and method_271_Spline
     * supplies it at and beyond the second. Inside the single segment both are evaluated and
     * blended.
     */
    private final float method_260_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_137, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, this.method_261_Spline(x, y, z, evalType),
                    this.field_138, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, this.method_271_Spline(x, y, z, evalType),
                    this.field_138, i);
        }
        {
            final float h0 = this.field_137[i];
            final float h1 = this.field_137[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    final float n = this.method_261_Spline(x, y, z, evalType);
                    final float o = this.method_271_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_138[i] * hDist - onDist;
                    final float q = -this.field_138[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Single-location spline. Every point goes to sampleOutsideRange with value 0 and index 0 of
     * field_139 and field_140, so no segment search is made.
     */
    private final float method_261_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_262_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_139, 0.0f, this.field_140, 0);
    }

    /**
     * Widens method_263_Spline's float to a double. The caller narrows it straight back, and a
     * float survives that round trip exactly.
     */
    private final double method_262_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_263_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over field_141, keyed on method_185_CacheLikeNode_flat_cache. Points
     * below it extend method_264_Spline, points at or past index 1 extend method_268_Spline, and
     * the one segment blends those two trees.
     */
    private final float method_263_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_141, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, this.method_264_Spline(x, y, z, evalType),
                    this.field_142, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, this.method_268_Spline(x, y, z, evalType),
                    this.field_142, i);
        }
        {
            final float h0 = this.field_141[i];
            final float h1 = this.field_141[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    // method_158_AbsNode is read once and given to method_269_Spline and
                    // method_270_Spline, which repeat the tables of method_264_Spline and
                    // method_268_Spline. This avoids computing the shared input twice for one
                    // blend.
                    final float cache1Local = (float) this.method_158_AbsNode(x, y, z, evalType);
                    final float n = this.method_269_Spline(x, y, z, evalType, cache1Local);
                    final float o = this.method_270_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = o - n;
                    final float p = this.field_142[i] * hDist - onDist;
                    final float q = -this.field_142[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Seven-location spline over field_143, keyed on method_158_AbsNode. Both outer ends are
     * constants, so out-of-range points never call a child. The inner values come from
     * method_206_Spline and method_265_Spline.
     */
    private final float method_264_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_143, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, -0.06f, this.field_144, 0);
        }
        if (i == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, 0.5f, this.field_144, i);
        }
        {
            final float h0 = this.field_143[i];
            final float h1 = this.field_143[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.05f;
                    break;
                case 2:
                    n = 0.05f;
                    // Segments 2 and 3 meet at field_143[3], so method_206_Spline gives o for one
                    // and n for the other. A point in either segment runs it once, and points
                    // elsewhere never run it.
                    o = this.method_206_Spline(x, y, z, evalType);
                    break;
                case 3:
                    n = this.method_206_Spline(x, y, z, evalType);
                    o = 0.25f;
                    break;
                case 4:
                    n = 0.25f;
                    o = this.method_265_Spline(x, y, z, evalType);
                    break;
                case 5:
                    n = this.method_265_Spline(x, y, z, evalType);
                    o = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_144[i] * hDist - onDist;
            final float q = -this.field_144[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_145, whose point is the absolute value of a noise sample and
     * so is never negative. The value runs from 0.25 at the first location to 0.45 at the second,
     * and those same constants seed extrapolation on each side.
     */
    private final float method_265_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_266_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_145, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.25f, this.field_146, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.45f, this.field_146, i);
        }
        {
            final float h0 = this.field_145[i];
            final float h1 = this.field_145[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    final float n = 0.25f;
                    final float o = 0.45f;
                    final float onDist = o - n;
                    // With both slopes 0 and k = 0.5, onDist is 0.2, p is -0.2 and q is 0.2. Their
                    // lerp is 0, so the result is the midpoint 0.35.
                    final float p = this.field_146[i] * hDist - onDist;
                    final float q = -this.field_146[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Math.abs folds negative samples onto positive ones: a sample of -0.7 becomes a point of 0.7
     * for method_265_Spline, and a NaN sample stays NaN.
     */
    private final double method_266_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        return Math.abs(this.method_267_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Passes method_209_MulNode's result, 0.0 and method_210_MulNode's result as the three sample
     * coordinates. The int y argument therefore reaches the noise only through those two nodes.
     */
    private final double method_267_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_147,
                this.method_209_MulNode(x, y, z, evalType),
                0.0,
                this.method_210_MulNode(x, y, z, evalType));
    }

    /**
     * Ten-location spline over field_148, keyed on method_158_AbsNode, with constant values only.
     * It climbs from -0.075 to a peak of 0.7 at field_148[6], holds flat stretches at 0.6 and 0.4,
     * and ends at 0.04, which also seeds extrapolation past index 9.
     */
    private final float method_268_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_148, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, -0.075f, this.field_149, 0);
        }
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, 0.04f, this.field_149, i);
        }
        {
            final float h0 = this.field_148[i];
            final float h1 = this.field_148[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.075f;
                    o = 0.05f;
                    break;
                case 1:
                    n = 0.05f;
                    o = 0.1f;
                    break;
                case 2:
                    n = 0.1f;
                    o = 0.225f;
                    break;
                case 3:
                    n = 0.225f;
                    o = 0.6f;
                    break;
                // Equal ends give onDist 0, so this segment stays exactly 0.6 only when
                // field_149[4] and field_149[5] are both 0.
                case 4:
                    n = 0.6f;
                    o = 0.6f;
                    break;
                case 5:
                    n = 0.6f;
                    o = 0.7f;
                    break;
                case 6:
                    n = 0.7f;
                    o = 0.4f;
                    break;
                case 7:
                    n = 0.4f;
                    o = 0.4f;
                    break;
                case 8:
                    n = 0.4f;
                    o = 0.04f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_149[i] * hDist - onDist;
            final float q = -this.field_149[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    // Same spline as method_264_Spline, with the location input already evaluated by the caller.
    private final float method_269_Spline(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        // pointCached must equal what method_158_AbsNode returns for the same x, y, z and
        // evalType, or this method and method_264_Spline give different values.
        final int i = SplineSupport.findRangeForLocation(this.field_143, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, -0.06f, this.field_144, 0);
        }
        if (i == 6) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, 0.5f, this.field_144, i);
        }
        {
            final float h0 = this.field_143[i];
            final float h1 = this.field_143[i + 1];
            final float hDist = h1 - h0;
            final float k = (pointCached - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.05f;
                    break;
                case 2:
                    n = 0.05f;
                    o = this.method_206_Spline(x, y, z, evalType);
                    break;
                case 3:
                    n = this.method_206_Spline(x, y, z, evalType);
                    o = 0.25f;
                    break;
                case 4:
                    n = 0.25f;
                    o = this.method_265_Spline(x, y, z, evalType);
                    break;
                case 5:
                    n = this.method_265_Spline(x, y, z, evalType);
                    o = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_144[i] * hDist - onDist;
            final float q = -this.field_144[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    // Same spline as method_268_Spline, with the location input already evaluated by the caller.
    private final float method_270_Spline(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        // As with method_269_Spline, the caller must pass the method_158_AbsNode value for these
        // coordinates, or results diverge from method_268_Spline.
        final int i = SplineSupport.findRangeForLocation(this.field_148, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, -0.075f, this.field_149, 0);
        }
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, 0.04f, this.field_149, i);
        }
        {
            final float h0 = this.field_148[i];
            final float h1 = this.field_148[i + 1];
            final float hDist = h1 - h0;
            final float k = (pointCached - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.075f;
                    o = 0.05f;
                    break;
                case 1:
                    n = 0.05f;
                    o = 0.1f;
                    break;
                case 2:
                    n = 0.1f;
                    o = 0.225f;
                    break;
                case 3:
                    n = 0.225f;
                    o = 0.6f;
                    break;
                case 4:
                    n = 0.6f;
                    o = 0.6f;
                    break;
                case 5:
                    n = 0.6f;
                    o = 0.7f;
                    break;
                case 6:
                    n = 0.7f;
                    o = 0.4f;
                    break;
                case 7:
                    n = 0.4f;
                    o = 0.4f;
                    break;
                case 8:
                    n = 0.4f;
                    o = 0.04f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_149[i] * hDist - onDist;
            final float q = -this.field_149[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Single-location spline like method_261_Spline, with value 0 at index 0 of field_150 and
     * field_151. Its point comes through both cache layers.
     */
    private final float method_271_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_272_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_150, 0.0f, this.field_151, 0);
    }

    /**
     * Outer cache layer. A null field_162 means nothing is cached here and every call falls
     * through to method_273_CacheLikeNode_cache_2d, which applies its own optional cache.
     */
    private final double method_272_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_162 == null) {
            return this.method_273_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = this.field_162.c2me$getCached(x, y, z, evalType);
            // A NaN with this exact bit pattern marks a cache miss.
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                // On a miss the value is computed through the inner layer and then handed to
                // c2me$cache, so a later lookup for the same coordinates and evalType can hit
                // without going deeper.
                final double eval = this.method_273_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_162.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache layer, using the same miss marker and store-after-compute order as
     * method_272_CacheLikeNode_flat_cache. A null field_161 sends every call to
     * method_274_SplineAstNode.
     */
    private final double method_273_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_161 == null) {
            return this.method_274_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = this.field_161.c2me$getCached(x, y, z, evalType);
            // A NaN with this exact bit pattern marks a cache miss.
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                // Because the value is computed before it is stored, a throw from
                // method_274_SplineAstNode leaves nothing in field_161.
                final double eval = this.method_274_SplineAstNode(x, y, z, evalType);
                this.field_161.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }
}
