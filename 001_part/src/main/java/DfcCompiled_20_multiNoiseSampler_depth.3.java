/*
 * Evaluates one density-function tree for a block position as a chain of private methods, where
 * each method computes one node and calls the methods for its child nodes. Spline nodes find the
 * segment that holds their input in a locations array and interpolate between two endpoint values
 * using a parallel derivative array. Inputs outside the segments are handed to
 * SplineSupport.sampleOutsideRange. Other nodes add, multiply, take absolute values, choose
 * between two constants by range, or sample a NoiseHolder. The float arrays and noise holders are
 * only read here, so the methods keep no state between calls and can run in any order.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

/**
 * Every method takes the block coordinates and the EvalType and passes them unchanged to its
 * children, so one call anywhere in the tree sees a single consistent position.
 */
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {

    /**
     * Locations array for method_75's spline; field_12 holds one derivative per location and is
     * always indexed in step with it.
     */
    private float[] field_11;

    private float[] field_12;

    /**
     * Locations array for method_74's spline. The shown code interpolates segments 0 and 1 and
     * treats index 2 as past the end, so its entries at idx and idx + 1 must exist for both
     * segments.
     */
    private float[] field_35;

    /**
     * Derivatives for method_74's spline, read at idx and idx + 1 to shape the curve at each end
     * of a segment and passed to sampleOutsideRange for extrapolation.
     */
    private float[] field_36;

    private float[] field_37;

    private float[] field_38;

    private float[] field_39;

    private float[] field_40;

    private float[] field_41;

    private float[] field_42;

    /**
     * Noise sampled by method_87; the absolute value of that sample is the input location for
     * method_85 and method_88.
     */
    private DensityFunction$NoiseHolder field_43;

    private float[] field_44;

    private float[] field_45;

    private float[] field_46;

    private float[] field_47;

    private float[] field_48;

    private float[] field_49;

    private float[] field_50;

    private float[] field_51;

    /**
     * Noise sampled by method_94, whose result is offset by 0.1 in method_93.
     */
    private DensityFunction$NoiseHolder field_52;

    private float[] field_53;

    private float[] field_54;

    private float[] field_55;

    private float[] field_56;

    /**
     * Takes its input location precomputed as pointCached, so the caller can share one computed
     * input between several splines. Every value and endpoint in this spline is a constant, so its
     * result depends only on pointCached.
     */
    private final float method_74_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int idx = SplineSupport.findRangeForLocation(this.field_35, pointCached);
        // A negative index means the point lies before the first segment. Index 2 means it lies
        // past the last one, so extrapolation is anchored at location 2 with 0.70000005F, which is
        // the right-hand value of segment 1.
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(pointCached, this.field_35, 0.2F, this.field_36, 0);
        } else if (idx == 2) {
            // out of range
            return SplineSupport.sampleOutsideRange(pointCached, this.field_35, 0.70000005F, this.field_36, 2);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_35[idx];
        final float loc1 = this.field_35[idx + 1];
        final float locDist = loc1 - loc0;
        // k is the point's fraction of the way across the segment: 0 at loc0 and 1 at loc1 for a
        // point inside it.
        final float k = (pointCached - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            // Each case gives the values at the segment's two ends. Neighbouring segments share
            // the value at their common location (0.30829495F here), so the curve is continuous.
            case 0 -> {
                n = 0.2F;
                o = 0.30829495F;
            }
            case 1 -> {
                n = 0.30829495F;
                o = 0.70000005F;
            }
            default -> {
                // Any index without a case trips the assertion, and NaN is returned if control
                // continues past it.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_36[idx] * locDist - (o - n);
        final float q = -this.field_36[idx + 1] * locDist + (o - n);
        // Hermite-style blend: the lerp gives the straight line, and k*(1-k) is zero at both ends,
        // so the result equals n at k=0 and o at k=1. Worked example: n=0, o=1, zero derivatives,
        // locDist=1 gives p=-1 and q=1. At k=0.5 this is 0.5 + 0.25*lerp(0.5,-1,1) = 0.5 + 0 =
        // 0.5.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * A spline with a single interior segment whose value at every location is method_49's result.
     * The input arrives precomputed as pointCached, and both out-of-range branches extrapolate
     * from that same value.
     */
    private final float method_75_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int idx = SplineSupport.findRangeForLocation(this.field_11, pointCached);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(pointCached, this.field_11, this.method_49_Spline(x, y, z, evalType), this.field_12, 0);
        } else if (idx == 1) {
            // out of range
            return SplineSupport.sampleOutsideRange(pointCached, this.field_11, this.method_49_Spline(x, y, z, evalType), this.field_12, 1);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_11[idx];
        final float loc1 = this.field_11[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                // Both ends share one value, so lerp(k, n, o) is just n and the shape comes only
                // from the derivatives. With zero derivatives p and q are 0 and the segment is
                // flat at n.
                o = n = this.method_49_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_12[idx] * locDist - (o - n);
        final float q = -this.field_12[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * If the left factor is exactly 0.0, the product is returned as 0.0 and method_79, with the
     * noise and spline work beneath it, is never evaluated.
     */
    private final double method_76_MulNode(int x, int y, int z, EvalType evalType) {
        final double value = this.method_77_AddNode(x, y, z, evalType);
        return value == 0.0D ? 0.0D : value * this.method_79_MulNode(x, y, z, evalType);
    }

    /**
     * Computes 1 - method_12's value through method_78. For example, an input of 1.0 yields 0.0,
     * which makes method_76 take its zero shortcut.
     */
    private final double method_77_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0D + this.method_78_MulNode(x, y, z, evalType);
    }

    private final double method_78_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0D * this.method_12_RangeChoiceNode(x, y, z, evalType);
    }

    /**
     * method_80 only ever returns 1.3 or 1.0, so the zero check never fires here. method_81 is
     * evaluated twice per call: once inside method_80 and once for the product.
     */
    private final double method_79_MulNode(int x, int y, int z, EvalType evalType) {
        final double value = this.method_80_RangeChoiceNode(x, y, z, evalType);
        return value == 0.0D ? 0.0D : value * this.method_81_SplineAstNode(x, y, z, evalType);
    }

    /**
     * The range is half-open: 0.0 selects 1.3, 64.0 selects 1.0, and any negative value selects
     * 1.0. For example, an input of 10.0 makes method_79 return 1.3 times the spline value.
     */
    private final double method_80_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        final double inputValue = this.method_81_SplineAstNode(x, y, z, evalType);
        return inputValue >= 0.0D && inputValue < 64.0D ? 1.3D : 1.0D;
    }

    /**
     * Adapts the float spline result to the double node interface.
     */
    private final double method_81_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_82_Spline(x, y, z, evalType);
    }

    /**
     * The location comes from method_13. Below the first location, the spline extrapolates from
     * method_62's value, the left end of segment 0. Past index 6, it extrapolates from method_83,
     * so the outer value does not have to match segment 5's right end.
     */
    private final float method_82_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_13_AddNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_37, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_37, this.method_62_Spline(x, y, z, evalType), this.field_38, 0);
        } else if (idx == 6) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_37, this.method_83_Spline(x, y, z, evalType), this.field_38, 6);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_37[idx];
        final float loc1 = this.field_37[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = this.method_62_Spline(x, y, z, evalType);
                o = this.method_63_Spline(x, y, z, evalType);
            }
            case 1 -> {
                n = this.method_63_Spline(x, y, z, evalType);
                // Segments 1 and 2 meet at the fixed value -0.14F, so neither endpoint needs a
                // child evaluation at that location.
                o = -0.14F;
            }
            case 2 -> {
                n = -0.14F;
                o = this.method_213_Spline(x, y, z, evalType);
            }
            case 3 -> {
                // Segments 3 to 5 compute method_84's absolute value once into cache1 and pass it
                // to both endpoint splines, which avoids evaluating the shared input twice.
                final float cache1 = (float) this.method_84_AbsNode(x, y, z, evalType);
                n = this.method_218_Spline(x, y, z, evalType, cache1);
                o = this.method_219_Spline(x, y, z, evalType, cache1);
            }
            case 4 -> {
                final float cache1 = (float) this.method_84_AbsNode(x, y, z, evalType);
                n = this.method_219_Spline(x, y, z, evalType, cache1);
                o = this.method_224_Spline(x, y, z, evalType, cache1);
            }
            case 5 -> {
                final float cache1 = (float) this.method_84_AbsNode(x, y, z, evalType);
                n = this.method_224_Spline(x, y, z, evalType, cache1);
                o = this.method_226_Spline(x, y, z, evalType, cache1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_38[idx] * locDist - (o - n);
        final float q = -this.field_38[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * The location is method_84's absolute value, so it is never negative. Nine segments are
     * interpolated, and past index 9 the spline extrapolates from method_85.
     */
    private final float method_83_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_84_AbsNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_39, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_39, 1.1F, this.field_40, 0);
        } else if (idx == 9) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_39, this.method_85_Spline(x, y, z, evalType), this.field_40, 9);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_39[idx];
        final float loc1 = this.field_39[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = 1.1F;
                o = 0.65F;
            }
            case 1 -> {
                n = 0.65F;
                o = 0.38F;
            }
            case 2 -> {
                // From segment 2 onward the endpoints are child splines evaluated at this position
                // instead of constants. Only the two endpoints of the chosen segment are computed,
                // so the children of other segments cost nothing.
                n = 0.38F;
                o = this.method_88_Spline(x, y, z, evalType);
            }
            case 3 -> {
                n = this.method_88_Spline(x, y, z, evalType);
                o = this.method_89_Spline(x, y, z, evalType);
            }
            case 4 -> {
                n = this.method_89_Spline(x, y, z, evalType);
                o = this.method_184_Spline(x, y, z, evalType);
            }
            case 5 -> {
                // Segments 5 and 7 have equal endpoints, so they hold near the shared child value
                // and bend only through the derivatives.
                o = n = this.method_184_Spline(x, y, z, evalType);
            }
            case 6 -> {
                n = this.method_184_Spline(x, y, z, evalType);
                o = this.method_210_Spline(x, y, z, evalType);
            }
            case 7 -> {
                o = n = this.method_210_Spline(x, y, z, evalType);
            }
            case 8 -> {
                // Segment 8 computes the absolute noise value once and passes it to both endpoint
                // splines as their precomputed location.
                final float cache1 = (float) this.method_86_AbsNode(x, y, z, evalType);
                n = this.method_211_Spline(x, y, z, evalType, cache1);
                o = this.method_212_Spline(x, y, z, evalType, cache1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_40[idx] * locDist - (o - n);
        final float q = -this.field_40[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * Folds negative and positive inputs together, so both splines that use it as a location see
     * values of 0 or more.
     */
    private final double method_84_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_44_SplineAstNode(x, y, z, evalType));
    }

    /**
     * Interpolates between the constants -0.03F and 0.03F across its single segment. Out-of-range
     * points extrapolate from the matching end value: -0.03F on the left and 0.03F past index 1.
     */
    private final float method_85_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_86_AbsNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_41, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_41, -0.03F, this.field_42, 0);
        } else if (idx == 1) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_41, 0.03F, this.field_42, 1);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_41[idx];
        final float loc1 = this.field_41[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = -0.03F;
                o = 0.03F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_42[idx] * locDist - (o - n);
        final float q = -this.field_42[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * The absolute noise value is the location for method_85 and method_88, and it is computed
     * again in each of them on every call.
     */
    private final double method_86_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_87_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_87_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is sampled with its middle coordinate fixed at 0.0, so the result depends only
        // on the values from method_47 and method_48, not on y through this path.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_43, this.method_47_AddNode(x, y, z, evalType), 0.0D, this.method_48_AddNode(x, y, z, evalType));
    }

    /**
     * Three constant segments rising from -0.1F through 0.125F and 0.225F to 0.33F. Extrapolation
     * reuses the end constants -0.1F and 0.33F.
     */
    private final float method_88_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_86_AbsNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_44, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_44, -0.1F, this.field_45, 0);
        } else if (idx == 3) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_44, 0.33F, this.field_45, 3);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_44[idx];
        final float loc1 = this.field_44[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = -0.1F;
                o = 0.125F;
            }
            case 1 -> {
                n = 0.125F;
                o = 0.225F;
            }
            case 2 -> {
                n = 0.225F;
                o = 0.33F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_45[idx] * locDist - (o - n);
        final float q = -this.field_45[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * Has no interpolated segment: every point goes straight to sampleOutsideRange, anchored at
     * location index 0 with value 0.0F and the derivatives in field_47.
     */
    private final float method_89_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_90_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_46, 0.0F, this.field_47, 0);
    }

    private final double method_90_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_91_Spline(x, y, z, evalType);
    }

    /**
     * The location comes from method_44. Below the first location it extrapolates from method_92;
     * past index 1 it extrapolates from method_161.
     */
    private final float method_91_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_44_SplineAstNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_48, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_48, this.method_92_Spline(x, y, z, evalType), this.field_49, 0);
        } else if (idx == 1) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_48, this.method_161_Spline(x, y, z, evalType), this.field_49, 1);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_48[idx];
        final float loc1 = this.field_48[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                // method_93 is computed once here and shared as the location input of both
                // endpoint splines.
                final float cache1 = (float) this.method_93_AddNode(x, y, z, evalType);
                n = this.method_182_Spline(x, y, z, evalType, cache1);
                o = this.method_183_Spline(x, y, z, evalType, cache1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_49[idx] * locDist - (o - n);
        final float q = -this.field_49[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * The location is method_93's offset noise value. The left and right end values come from
     * method_99 and method_142, and the same two methods supply segment 0's endpoints, so the
     * curve is continuous where extrapolation takes over.
     */
    private final float method_92_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_93_AddNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_50, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_50, this.method_99_Spline(x, y, z, evalType), this.field_51, 0);
        } else if (idx == 1) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_50, this.method_142_Spline(x, y, z, evalType), this.field_51, 1);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_50[idx];
        final float loc1 = this.field_50[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = this.method_99_Spline(x, y, z, evalType);
                o = this.method_142_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_51[idx] * locDist - (o - n);
        final float q = -this.field_51[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * Shifts the noise sample up by 0.1. For example, a raw sample of -0.1 gives 0.0.
     */
    private final double method_93_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1D + this.method_94_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_94_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Like method_87, this samples with the middle coordinate fixed at 0.0. The horizontal
        // inputs are scaled coordinates plus offsets.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_52, this.method_95_AddNode(x, y, z, evalType), 0.0D, this.method_97_AddNode(x, y, z, evalType));
    }

    private final double method_95_AddNode(int x, int y, int z, EvalType evalType) {
        // Computes 1.1 times method_20's coordinate plus method_21's offset. For example, a
        // coordinate of 10 with an offset of 2 gives 13.0.
        return this.method_96_MulNode(x, y, z, evalType) + this.method_21_MulNode(x, y, z, evalType);
    }

    private final double method_96_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1D * this.method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_97_AddNode(int x, int y, int z, EvalType evalType) {
        // Computes the second horizontal input the same way: 1.1 times method_25's coordinate plus
        // method_28's offset.
        return this.method_98_MulNode(x, y, z, evalType) + this.method_28_MulNode(x, y, z, evalType);
    }

    private final double method_98_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1D * this.method_25_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Like method_89, every point goes to sampleOutsideRange at index 0 with value 0.0F, here
     * using field_53 and field_54.
     */
    private final float method_99_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_100_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_53, 0.0F, this.field_54, 0);
    }

    private final double method_100_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_101_Spline(x, y, z, evalType);
    }

    /**
     * The location comes from method_102. Four segments are interpolated, and the ends extrapolate
     * from method_110 on the left and method_119 past index 4.
     */
    private final float method_101_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_102_SplineAstNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_55, point);
        if (idx < 0) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_55, this.method_110_Spline(x, y, z, evalType), this.field_56, 0);
        } else if (idx == 4) {
            // out of range
            return SplineSupport.sampleOutsideRange(point, this.field_55, this.method_119_Spline(x, y, z, evalType), this.field_56, 4);
        }
        // inlined CubicSpline.apply
        final float loc0 = this.field_55[idx];
        final float loc1 = this.field_55[idx + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        // cubic-points
        switch (idx) {
            case 0 -> {
                n = this.method_110_Spline(x, y, z, evalType);
                o = this.method_128_Spline(x, y, z, evalType);
            }
            case 1 -> {
                // Segment 1 computes method_129 once and shares it as the location of both
                // endpoint splines.
                final float cache1 = (float) this.method_129_SplineAstNode(x, y, z, evalType);
                n = this.method_136_Spline(x, y, z, evalType, cache1);
                o = this.method_137_Spline(x, y, z, evalType, cache1);
            }
            case 2 -> {
                // Segment 2 starts at method_141's value, not at segment 1's right-hand value from
                // method_137. The curve is continuous at their shared location only if those two
                // results agree there.
                n = this.method_141_Spline(x, y, z, evalType);
                o = this.method_110_Spline(x, y, z, evalType);
            }
            case 3 -> {
                n = this.method_110_Spline(x, y, z, evalType);
                o = this.method_119_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // end cubic-points
        // cubic-apply
        final float p = this.field_56[idx] * locDist - (o - n);
        final float q = -this.field_56[idx + 1] * locDist + (o - n);
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k)
                * InvocationShim.invokeMathHelperLerp(k, p, q);
        // end cubic-apply
        // end inlined CubicSpline.apply
    }

    /**
     * Adapts method_103's float spline result to the double input expected by method_101.
     */
    private final double method_102_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_103_Spline(x, y, z, evalType);
    }

}
