/*
 * Evaluates one branch of a compiled density function as a tree of nested cubic splines that map
 * integer coordinates and an EvalType to a float. Each spline method gets its coordinate from an
 * input node or from a value its caller already computed. It then finds the segment in its
 * location table and blends the two point values using the slope table of the same field pair.
 * Point values are constants or further spline calls, so method_244 fans out through method_245 to
 * the absolute-value splines and ends in method_247, whose input is absolute shifted noise.
 * Sibling methods share table pairs, which must be filled before any evaluation.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

// Generated density function class. The spline stages below sample their location and derivative
// tables and blend between neighbouring points.
// Members declared elsewhere in this class that this code calls:
//   private final double method_35_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final double method_42_CoordinateNode(int x, int y, int z, EvalType evalType)
//   private final double method_159_AbsNode(int x, int y, int z, EvalType evalType)
//   private final double method_160_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType)
//   private final double method_186_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType)
//   private final float method_204_Spline(int x, int y, int z, EvalType evalType)
//   private final float method_207_Spline(int x, int y, int z, EvalType evalType)
//   private final float method_212_Spline(int x, int y, int z, EvalType evalType)
//   private final double method_223_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType)
//   private final double method_224_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType)
//   private final void method_232_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache)
//   private final float method_255_Spline(int x, int y, int z, EvalType evalType)
//   private final float method_256_Spline(int x, int y, int z, EvalType evalType, float pointCached)
//   private final float method_257_Spline(int x, int y, int z, EvalType evalType, float pointCached)
//   private final float method_260_Spline(int x, int y, int z, EvalType evalType)
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Cache-like node held by this object; postProcessing_field_105 replaces it with a copy whose
     * delegate routes single and array evaluation through the compiled cache_2d methods.
     */
    private IFastCacheLike field_105;

    // internal method for obtaining the node (wrapped if needed) to hold as field
    private final void postProcessing_field_105() {
        // Reads the field once so the wrapping is built around whatever node is stored at the
        // moment of the call; calling this again would wrap the already-wrapped node.
        IFastCacheLike current = this.field_105;
        // Nothing to wrap while the field is unset, so this must run after field_105 has been
        // assigned to have any effect. The replacement hands SubCompiledDensityFunction the point
        // method_224, the array filler method_232 and the current node as its third argument.
        if (current == null) return ;

        // postProcessing for CacheLike nodes
        this.field_105 = (IFastCacheLike) ( ((IFastCacheLike) current).c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_224_CacheLikeNode_cache_2d, this::method_232_CacheLikeNode_cache_2d, (DensityFunction) current)) );
    }

    /**
     * Location and slope tables for method_236; only segment 0 is handled there, so the lookup
     * must yield a negative index, 0, or 1 for the upper end.
     */
    private float[] field_98;
    private float[] field_99;
    /**
     * Tables for the single-point spline in method_233: only entry 0 is ever read.
     */
    private float[] field_106;
    private float[] field_107;
    /**
     * A spline with one point: no range lookup is done, and every coordinate goes to the
     * outside-range sampler anchored at point 0 with value 0f and slope field_107[0].
     */
    private final float method_233_Spline(int x, int y, int z, EvalType evalType) {
        // The nested spline result is widened to double by the helper and narrowed back here,
        // which is lossless because it started as a float.
        float coordinate = (float) method_234_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(coordinate, this.field_106, 0f, this.field_107, 0);
    }

    // Spline argument function helper
    private final double method_234_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Exists only to present the method_235 spline as a double-valued argument for method_233.
        return method_235_Spline(x, y, z, evalType);
    }

    /**
     * Twelve-point tables: index 11 is the last point and segments 0 to 10 each read entries i and
     * i+1, so both arrays need at least 12 entries.
     */
    private float[] field_108;
    private float[] field_109;
    /**
     * Spline keyed by method_160 whose point values are mostly constants, with points 2 and 9
     * taken from method_207 and method_212.
     */
    private final float method_235_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_108, coordinate);
        // A negative index means the coordinate lies below the first location, so the value is
        // extended from point 0 with its point value 0.03f.
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_108, 0.03f, this.field_109, 0);
        } else if (index == 11) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_108, 0.03f, this.field_109, 11);
        } else {
            float location0 = this.field_108[index];
            float location1 = this.field_108[index + 1];
            // Locations must strictly increase; two equal neighbours would make pointDelta zero
            // and alpha infinite or NaN.
            float pointDelta = location1 - location0;
            // Fraction of the way through the segment, for example locations 0.2 and 0.6 with
            // coordinate 0.3 give pointDelta 0.4 and alpha 0.25.
            float alpha = (coordinate - location0) / pointDelta;
            float value0;
            float value1;
            // Each case supplies the values at the segment's two ends; a nested spline is
            // evaluated only when its point bounds the selected segment, so at most one of
            // method_207 or method_212 runs per call.
            switch (index) {
            case 0 -> {
                value0 = 0.03f;
                value1 = 0.25f;
            }
            case 1 -> {
                value0 = 0.25f;
                value1 = method_207_Spline(x, y, z, evalType);
            }
            case 2 -> {
                // Point 2 is shared by segments 1 and 2, so method_207 appears in both cases but
                // only one case runs per evaluation.
                value0 = method_207_Spline(x, y, z, evalType);
                value1 = 0.05f;
            }
            case 3 -> {
                value0 = 0.05f;
                value1 = 0.01f;
            }
            case 4 -> {
                value0 = 0.01f;
                value1 = -0.06f;
            }
            case 5 -> {
                value0 = -0.06f;
                value1 = -0.06f;
            }
            case 6 -> {
                value0 = -0.06f;
                value1 = 0.01f;
            }
            case 7 -> {
                value0 = 0.01f;
                value1 = 0.05f;
            }
            case 8 -> {
                value0 = 0.05f;
                value1 = method_212_Spline(x, y, z, evalType);
            }
            case 9 -> {
                value0 = method_212_Spline(x, y, z, evalType);
                value1 = 0.35f;
            }
            case 10 -> {
                value0 = 0.35f;
                value1 = 0.03f;
            }
            // Unreachable when the lookup returns a valid segment; if the assertion does not stop
            // execution, NaN is returned and spreads through every caller's arithmetic.
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
            // Cubic Hermite blend, taking the lerp as value0 + alpha·(value1 − value0). With
            // value0 0.05, value1 0.01, both slopes 0, pointDelta 0.1 and alpha 0.25: delta −0.04,
            // derivative0 0.04, derivative1 −0.04. The first lerp gives 0.04 and the second 0.02,
            // and 0.1875·0.02 adds 0.00375, so the result is 0.04375.
            float delta = value1 - value0;
            // Slope times segment width minus the chord rise; the alpha·(1 − alpha) factor zeroes
            // this correction at both ends, so alpha 0 returns value0 exactly and alpha 1 returns
            // value1.
            float derivative0 = this.field_109[index] * pointDelta - delta;
            float derivative1 = -this.field_109[index + 1] * pointDelta + delta;
            return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
        }
    }

    /**
     * Takes its coordinate as cache1 from the caller instead of evaluating an input node, so one
     * computed value can feed several splines.
     */
    private final float method_236_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        int index = SplineSupport.findRangeForLocation(this.field_98, cache1);
        if (index < 0) {
            // Below the first location the extension starts from point 0, whose value is itself
            // the method_233 spline evaluated at the same position.
            return SplineSupport.sampleOutsideRange(cache1, this.field_98, method_233_Spline(x, y, z, evalType), this.field_99, 0);
        } else if (index == 1) {
            // Index 1 is the upper end of this two-point spline, anchored at the method_204 value.
            return SplineSupport.sampleOutsideRange(cache1, this.field_98, method_204_Spline(x, y, z, evalType), this.field_99, 1);
        } else {
            float location0 = this.field_98[index];
            float location1 = this.field_98[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (cache1 - location0) / pointDelta;
            // With two points there is only segment 0 between them.
            switch (index) {
            case 0 -> {
                float value0 = method_233_Spline(x, y, z, evalType);
                float value1 = method_204_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_99[index] * pointDelta - delta;
                float derivative1 = -this.field_99[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Four-point tables shared by method_237 and method_241, which differ only in where the
     * coordinate comes from.
     */
    private float[] field_110;
    private float[] field_111;
    /**
     * Four-point spline on a caller-supplied coordinate; points are method_233, method_204 twice
     * and method_238, so segment 1 is flat in its end values.
     */
    private final float method_237_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        int index = SplineSupport.findRangeForLocation(this.field_110, cache1);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(cache1, this.field_110, method_233_Spline(x, y, z, evalType), this.field_111, 0);
        } else if (index == 3) {
            // Index 3 marks the last point, whose value comes from method_238.
            return SplineSupport.sampleOutsideRange(cache1, this.field_110, method_238_Spline(x, y, z, evalType), this.field_111, 3);
        } else {
            float location0 = this.field_110[index];
            float location1 = this.field_110[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (cache1 - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                float value0 = method_233_Spline(x, y, z, evalType);
                float value1 = method_204_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            case 1 -> {
                float value0 = method_204_Spline(x, y, z, evalType);
                // Points 1 and 2 both take method_204, so delta is 0 and the shape of this segment
                // comes only from the slopes: derivative0 becomes field_111[1]·pointDelta. With
                // both slopes 0 the result stays at value0 for every alpha.
                float value1 = value0;
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            case 2 -> {
                float value0 = method_204_Spline(x, y, z, evalType);
                float value1 = method_238_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Tables for the single-point spline in method_238.
     */
    private float[] field_112;
    private float[] field_113;
    /**
     * Same single-point form as method_233, anchored at point 0 with value 0f, over the method_240
     * spline.
     */
    private final float method_238_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_239_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(coordinate, this.field_112, 0f, this.field_113, 0);
    }

    // Spline argument function helper
    private final double method_239_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Passes the method_240 result through as a double argument for method_238.
        return method_240_Spline(x, y, z, evalType);
    }

    /**
     * Twelve-point tables separate from field_108 and field_109, so method_240 can follow
     * different locations and slopes than method_235 while using the same point values.
     */
    private float[] field_114;
    private float[] field_115;
    /**
     * Mirrors method_235 case for case, reading field_114 and field_115 instead; changing one
     * method's point values does not change the other.
     */
    private final float method_240_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_114, coordinate);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_114, 0.03f, this.field_115, 0);
        } else if (index == 11) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_114, 0.03f, this.field_115, 11);
        } else {
            float location0 = this.field_114[index];
            float location1 = this.field_114[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (coordinate - location0) / pointDelta;
            float value0;
            float value1;
            switch (index) {
            case 0 -> {
                value0 = 0.03f;
                value1 = 0.25f;
            }
            case 1 -> {
                value0 = 0.25f;
                value1 = method_207_Spline(x, y, z, evalType);
            }
            case 2 -> {
                value0 = method_207_Spline(x, y, z, evalType);
                value1 = 0.05f;
            }
            case 3 -> {
                value0 = 0.05f;
                value1 = 0.01f;
            }
            case 4 -> {
                value0 = 0.01f;
                value1 = -0.06f;
            }
            case 5 -> {
                value0 = -0.06f;
                value1 = -0.06f;
            }
            case 6 -> {
                value0 = -0.06f;
                value1 = 0.01f;
            }
            case 7 -> {
                value0 = 0.01f;
                value1 = 0.05f;
            }
            case 8 -> {
                value0 = 0.05f;
                value1 = method_212_Spline(x, y, z, evalType);
            }
            case 9 -> {
                value0 = method_212_Spline(x, y, z, evalType);
                value1 = 0.35f;
            }
            case 10 -> {
                value0 = 0.35f;
                value1 = 0.03f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
            float delta = value1 - value0;
            float derivative0 = this.field_115[index] * pointDelta - delta;
            float derivative1 = -this.field_115[index + 1] * pointDelta + delta;
            return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
        }
    }

    /**
     * Same four-point spline as method_237 over field_110 and field_111, but it evaluates its own
     * coordinate from method_223 instead of receiving it.
     */
    private final float method_241_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_110, coordinate);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_110, method_233_Spline(x, y, z, evalType), this.field_111, 0);
        } else if (index == 3) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_110, method_238_Spline(x, y, z, evalType), this.field_111, 3);
        } else {
            float location0 = this.field_110[index];
            float location1 = this.field_110[index + 1];
            float pointDelta = location1 - location0;
            // Alpha depends on the method_223 coordinate, so two evaluations at one position give
            // the same segment only if that node does.
            float alpha = (coordinate - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                float value0 = method_233_Spline(x, y, z, evalType);
                float value1 = method_204_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            case 1 -> {
                float value0 = method_204_Spline(x, y, z, evalType);
                float value1 = value0;
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            case 2 -> {
                float value0 = method_204_Spline(x, y, z, evalType);
                float value1 = method_238_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_111[index] * pointDelta - delta;
                float derivative1 = -this.field_111[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Tables for the single-point spline in method_242, reading only entry 0.
     */
    private float[] field_116;
    private float[] field_117;
    /**
     * Single-point spline anchored at value 0f over the method_244 spline.
     */
    private final float method_242_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_243_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(coordinate, this.field_116, 0f, this.field_117, 0);
    }

    // Spline argument function helper
    private final double method_243_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Passes method_244 through as a double argument for method_242.
        return method_244_Spline(x, y, z, evalType);
    }

    /**
     * Three-point tables: index 2 is the last point and segments 0 and 1 lie between.
     */
    private float[] field_118;
    private float[] field_119;
    /**
     * Top of the nested chain, keyed by method_186; its points come from method_245, from a pair
     * of cached-coordinate splines, or from method_260 and method_255.
     */
    private final float method_244_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_118, coordinate);
        if (index < 0) {
            // Below the first location the extension value comes from method_245, which is
            // evaluated only on this path.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_118, method_245_Spline(x, y, z, evalType), this.field_119, 0);
        } else if (index == 2) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_118, method_255_Spline(x, y, z, evalType), this.field_119, 2);
        } else {
            float location0 = this.field_118[index];
            float location1 = this.field_118[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (coordinate - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                // The method_223 value is computed once and passed to both point splines so that
                // node is evaluated a single time for this segment.
                float cache1Local = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
                float value0 = method_256_Spline(x, y, z, evalType, cache1Local);
                float value1 = method_257_Spline(x, y, z, evalType, cache1Local);
                float delta = value1 - value0;
                float derivative0 = this.field_119[index] * pointDelta - delta;
                float derivative1 = -this.field_119[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            case 1 -> {
                // Segment 1 starts at method_260 rather than at the segment 0 end value, so the
                // curve may jump at point 1 unless those two agree there.
                float value0 = method_260_Spline(x, y, z, evalType);
                float value1 = method_255_Spline(x, y, z, evalType);
                float delta = value1 - value0;
                float derivative0 = this.field_119[index] * pointDelta - delta;
                float derivative1 = -this.field_119[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Two-point tables for method_245, with segment 0 and upper index 1.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Keyed by method_223; each end gets its value from a spline over the method_159 absolute
     * value.
     */
    private final float method_245_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_120, coordinate);
        if (index < 0) {
            // Below point 0 the anchor is method_246, the uncached form of the method_253 spline
            // used inside the segment.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_120, method_246_Spline(x, y, z, evalType), this.field_121, 0);
        } else if (index == 1) {
            // At or beyond point 1 the anchor is method_252, the uncached form of method_254.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_120, method_252_Spline(x, y, z, evalType), this.field_121, 1);
        } else {
            float location0 = this.field_120[index];
            float location1 = this.field_120[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (coordinate - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                // One method_159 evaluation feeds both method_253 and method_254, where calling
                // method_246 and method_252 would evaluate it twice.
                float cache1Local = (float) method_159_AbsNode(x, y, z, evalType);
                float value0 = method_253_Spline(x, y, z, evalType, cache1Local);
                float value1 = method_254_Spline(x, y, z, evalType, cache1Local);
                float delta = value1 - value0;
                float derivative0 = this.field_121[index] * pointDelta - delta;
                float derivative1 = -this.field_121[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Three-point tables shared by method_246 and method_253.
     */
    private float[] field_122;
    private float[] field_123;
    /**
     * Three-point spline over the method_159 absolute value: constant −0.06f at point 0, 0.01f at
     * point 1, and method_247 at point 2.
     */
    private final float method_246_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_159_AbsNode(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_122, coordinate);
        if (index < 0) {
            // Below the first location the anchor is the constant −0.06f.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_122, -0.06f, this.field_123, 0);
        } else if (index == 2) {
            // Index 2 is the last point, so method_247 runs here or in segment 1 and nowhere else.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_122, method_247_Spline(x, y, z, evalType), this.field_123, 2);
        } else {
            float location0 = this.field_122[index];
            float location1 = this.field_122[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (coordinate - location0) / pointDelta;
            float value0;
            float value1;
            switch (index) {
            case 0 -> {
                value0 = -0.06f;
                value1 = 0.01f;
            }
            case 1 -> {
                value0 = 0.01f;
                value1 = method_247_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
            // Same Hermite blend as the other splines, reading slopes from field_123.
            float delta = value1 - value0;
            float derivative0 = this.field_123[index] * pointDelta - delta;
            float derivative1 = -this.field_123[index + 1] * pointDelta + delta;
            return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
        }
    }

    /**
     * Tables for the single-point spline in method_247, reading only entry 0.
     */
    private float[] field_124;
    private float[] field_125;
    /**
     * Innermost spline: a single point anchored at 0.01f over the absolute noise value from
     * method_248.
     */
    private final float method_247_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_248_AbsNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(coordinate, this.field_124, 0.01f, this.field_125, 0);
    }

    /**
     * Noise source for method_249; it must be set before any evaluation that reaches method_247.
     */
    private DensityFunction.NoiseHolder field_126;
    private final double method_248_AbsNode(int x, int y, int z, EvalType evalType) {
        // Taking the magnitude folds negative noise onto positive, so the result is never
        // negative, though NaN passes through unchanged.
        return Math.abs(method_249_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_249_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is fixed at 0.0, so the sample varies only with the two scaled
        // coordinate nodes.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_126, method_250_MulNode(x, y, z, evalType), 0.0, method_251_MulNode(x, y, z, evalType));
    }

    private final double method_250_MulNode(int x, int y, int z, EvalType evalType) {
        // Scaling by 0.2 means a step of 5 in the coordinate moves the noise input by 1.0.
        return 0.2 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_251_MulNode(int x, int y, int z, EvalType evalType) {
        // Same 0.2 scaling applied to the second coordinate node.
        return 0.2 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Two-point tables shared by method_252 and method_254.
     */
    private float[] field_127;
    private float[] field_128;
    /**
     * Two-point spline over method_159, rising from −0.06f at point 0 to 0.01f at point 1; it
     * needs no nested spline calls.
     */
    private final float method_252_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_159_AbsNode(x, y, z, evalType);
        int index = SplineSupport.findRangeForLocation(this.field_127, coordinate);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(coordinate, this.field_127, -0.06f, this.field_128, 0);
        } else if (index == 1) {
            // Index 1 is the upper point, extended from value 0.01f.
            return SplineSupport.sampleOutsideRange(coordinate, this.field_127, 0.01f, this.field_128, 1);
        } else {
            float location0 = this.field_127[index];
            float location1 = this.field_127[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (coordinate - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                float value0 = -0.06f;
                float value1 = 0.01f;
                float delta = value1 - value0;
                float derivative0 = this.field_128[index] * pointDelta - delta;
                float derivative1 = -this.field_128[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }

    /**
     * Same spline as method_246 over field_122 and field_123, but on a caller-supplied coordinate
     * so method_245 can reuse one method_159 value.
     */
    private final float method_253_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        int index = SplineSupport.findRangeForLocation(this.field_122, cache1);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(cache1, this.field_122, -0.06f, this.field_123, 0);
        } else if (index == 2) {
            // At or past the last point the anchor is method_247, the only nested call besides
            // segment 1.
            return SplineSupport.sampleOutsideRange(cache1, this.field_122, method_247_Spline(x, y, z, evalType), this.field_123, 2);
        } else {
            float location0 = this.field_122[index];
            float location1 = this.field_122[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (cache1 - location0) / pointDelta;
            float value0;
            float value1;
            switch (index) {
            case 0 -> {
                value0 = -0.06f;
                value1 = 0.01f;
            }
            case 1 -> {
                value0 = 0.01f;
                value1 = method_247_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
            float delta = value1 - value0;
            float derivative0 = this.field_123[index] * pointDelta - delta;
            float derivative1 = -this.field_123[index + 1] * pointDelta + delta;
            return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
        }
    }

    /**
     * Same spline as method_252 over field_127 and field_128 on a caller-supplied coordinate; both
     * ends are constants, so only the tables and cache1 shape the result.
     */
    private final float method_254_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        int index = SplineSupport.findRangeForLocation(this.field_127, cache1);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(cache1, this.field_127, -0.06f, this.field_128, 0);
        } else if (index == 1) {
            return SplineSupport.sampleOutsideRange(cache1, this.field_127, 0.01f, this.field_128, 1);
        } else {
            float location0 = this.field_127[index];
            float location1 = this.field_127[index + 1];
            float pointDelta = location1 - location0;
            float alpha = (cache1 - location0) / pointDelta;
            switch (index) {
            case 0 -> {
                float value0 = -0.06f;
                float value1 = 0.01f;
                float delta = value1 - value0;
                // With value0 −0.06f and value1 0.01f, delta is 0.07, so zero slopes give
                // derivative0 −0.07 and derivative1 0.07 and a smooth rise with flat ends.
                float derivative0 = this.field_128[index] * pointDelta - delta;
                float derivative1 = -this.field_128[index + 1] * pointDelta + delta;
                return InvocationShim.invokeMathHelperLerp(alpha, value0, value1) + alpha * (1.0f - alpha) * InvocationShim.invokeMathHelperLerp(alpha, derivative0, derivative1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            }
        }
    }
}
