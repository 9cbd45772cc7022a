/*
 * Evaluates part of a density function as a tree of private methods. Each method computes one
 * node's value for a position (x, y, z) and passes evalType down unchanged. Two noise holders are
 * sampled at coordinates built by method_47_AddNode and method_48_AddNode. Their output is
 * reshaped by clamping, cubing and absolute-value folds, then fed to piecewise cubic splines whose
 * knot positions and slopes sit in paired float arrays. Outer splines take their edge values from
 * inner splines. Variants with a float parameter reuse a point the caller already computed, so the
 * noise chain is not rerun.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
    /**
     * Knot positions for method_45_Spline. The code reads up to field_13[3] and treats range 3 as
     * the last knot, so it expects four entries.
     */
    private float[] field_13;
    /**
     * Slope at each knot of method_45_Spline, indexed like field_13. It is scaled by the segment
     * width when p and q are built.
     */
    private float[] field_14;
    private DensityFunction.NoiseHolder field_15;
    /**
     * Samples a four-knot cubic spline at the noise value from method_46. The knot values -0.4,
     * -0.1, 0.1 and 0.4 are written into the code; the positions and slopes come from field_13 and
     * field_14.
     */
    private final float method_45_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_46_GenericShiftedNoiseNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_13, point);
        // A negative range puts the point before the first knot. sampleOutsideRange handles it
        // using knot 0, its value -0.4 and the slope array, with no interpolation inside a
        // segment.
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_13, -0.4F, field_14, 0);
        }
        // Index 3 is the last knot and no segment starts there, so this case also goes to
        // sampleOutsideRange, with that knot's value 0.4.
        if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, field_13, 0.4F, field_14, 3);
        }
        final float loc0 = field_13[range];
        final float loc1 = field_13[range + 1];
        final float locDist = loc1 - loc0;
        // k is the fraction of the way across the segment. For example, loc0 = -0.2, loc1 = 0.2
        // and point = -0.1 give locDist = 0.4 and k = 0.25.
        final float k = (point - loc0) / locDist;
        float n, o;
        // Supplies the constant values at the segment's two ends. Each case's o equals the next
        // case's n, so the curve stays continuous across knots.
        switch(range) {
            case 0 -> {
                n = -0.4F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.1F;
            }
            case 2 -> {
                n = 0.1F;
                o = 0.4F;
            }
            default -> {
                // Reached only if findRangeForLocation returns an index above 3, because negative
                // values and 3 were handled above. It reports through Assertions and yields NaN if
                // that call returns.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        // Turns the knot slopes into correction terms: slope times segment width, minus the rise
        // onDist for p and plus it for q. With both slopes zero, p = -onDist and q = onDist.
        final float p = field_14[range] * locDist - onDist;
        final float q = -field_14[range + 1] * locDist + onDist;
        // Cubic blend of the two ends. With n = -0.1, o = 0.1, zero slopes and k = 0.25: the first
        // lerp gives -0.05, k(1-k) = 0.1875, and lerp(0.25, -0.2, 0.2) = -0.1. The total is
        // -0.06875, which is 3k²−2k³ = 0.15625 of the way from n to o. At k = 0 or 1 the second
        // term vanishes, so the curve passes exactly through n and o.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Samples field_15 with method_47 and method_48 as the first and third coordinates and the
     * middle one fixed at 0. The block's y can therefore reach the result only through those two
     * sums.
     */
    private final double method_46_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_15,
                this.method_47_AddNode(x, y, z, evalType),
                (double)0.0F,
                this.method_48_AddNode(x, y, z, evalType));
    }
    /**
     * Both method_46 and method_59 use this sum and method_48's as their sample coordinates, so
     * the two noise holders are read at the same shifted position.
     */
    private final double method_47_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_23_MulNode(x, y, z, evalType) + this.method_21_MulNode(x, y, z, evalType);
    }
    private final double method_48_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_24_MulNode(x, y, z, evalType) + this.method_28_MulNode(x, y, z, evalType);
    }

    /**
     * Knot positions for method_49_Spline, three entries, since range 2 is treated as the last
     * knot.
     */
    private float[] field_16;
    private float[] field_17;
    /**
     * Noise holder sampled by method_59. Its output is the base of the method_50 chain that feeds
     * most splines below.
     */
    private DensityFunction.NoiseHolder field_18;
    /**
     * Three-knot spline over method_50's value, with knot values 0.2, 0.5391705 and 1.0 and
     * positions and slopes from field_16 and field_17.
     */
    private final float method_49_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_50_MulNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_16, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_16, 0.2F, field_17, 0);
        }
        if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, field_16, 1.0F, field_17, 2);
        }
        final float loc0 = field_16[range];
        final float loc1 = field_16[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = 0.2F;
                o = 0.5391705F;
            }
            case 1 -> {
                n = 0.5391705F;
                o = 1.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_17[range] * locDist - onDist;
        final float q = -field_17[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Computes -3·(| |c'| − 0.666 | − 0.333), where c' is method_55's value. c' = 0 gives -0.999
     * and |c'| = 0.666 gives the peak 0.999, so the result stays in [-0.999, 0.999]. Example with
     * clamped noise 0.5: c' = 0.5375, then -0.1285, 0.1285, -0.2045, and finally 0.6135.
     */
    private final double method_50_MulNode(int x, int y, int z, EvalType evalType) {
        return -3.0D * this.method_51_AddNode(x, y, z, evalType);
    }
    private final double method_51_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.333D + this.method_52_AbsNode(x, y, z, evalType);
    }
    private final double method_52_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_53_AddNode(x, y, z, evalType));
    }
    /**
     * Subtracting 0.666 before the outer abs folds the curve, so values of |c'| equally far on
     * either side of 0.666 give the same result.
     */
    private final double method_53_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.666D + this.method_54_AbsNode(x, y, z, evalType);
    }
    private final double method_54_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_55_AddNode(x, y, z, evalType));
    }
    /**
     * Adds c + 0.3c³ for the clamped c. This rises steadily with c and is symmetric in sign,
     * reaching ±1.2072125 at c = ±0.95 (0.95 + 0.3·0.857375).
     */
    private final double method_55_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_56_MaxNode(x, y, z, evalType) + this.method_60_MulNode(x, y, z, evalType);
    }
    /**
     * Together with method_57, clamps 1.2·noise to [-0.95, 0.95]. For example, noise 0.9 becomes
     * 1.08 and is capped at 0.95.
     */
    private final double method_56_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(
                -0.95D,
                this.method_57_MinNode(x, y, z, evalType)
        );
    }
    private final double method_57_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(
                0.95D,
                this.method_58_MulNode(x, y, z, evalType)
        );
    }
    private final double method_58_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.2D * this.method_59_GenericShiftedNoiseNode(x, y, z, evalType);
    }
    private final double method_59_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_18,
                this.method_47_AddNode(x, y, z, evalType),
                (double)0.0F,
                this.method_48_AddNode(x, y, z, evalType));
    }
    private final double method_60_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3D * this.method_61_CubeNode(x, y, z, evalType);
    }
    /**
     * Calls method_56 again instead of receiving its value, so each method_55 evaluation samples
     * field_18 twice at the same coordinates.
     */
    private final double method_61_CubeNode(int x, int y, int z, EvalType evalType) {
        final double clampedLower = this.method_56_MaxNode(x, y, z, evalType);
        return clampedLower * (clampedLower * clampedLower);
    }
    /**
     * The point is the fixed -0.22, so the result never depends on x, y, z or evalType. It always
     * goes straight to sampleOutsideRange at knot 0 with value 0.0, using field_19 and field_20,
     * without a range search.
     */
    private final float method_62_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) -0.22;
        return SplineSupport.sampleOutsideRange(point, field_19, 0.0F, field_20, 0);
    }
    private float[] field_19;
    private float[] field_20;
    /**
     * Same as method_62 but with the fixed point -0.12 and the tables field_21 and field_22.
     */
    private final float method_63_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_21, 0.0F, field_22, 0);
    }
    private float[] field_21;
    private float[] field_22;
    /**
     * Two-knot spline over method_43_RangeChoiceNode's value whose knot values are themselves
     * splines over method_50. method_65 supplies the value at knot 0 and method_66 the value at
     * knot 1. Outside the segment, only the spline for the nearer edge is evaluated.
     */
    private final float method_64_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_43_RangeChoiceNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_23, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_23, this.method_65_Spline(x, y, z, evalType), field_24, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, field_23, this.method_66_Spline(x, y, z, evalType), field_24, 1);
        }
        final float loc0 = field_23[range];
        final float loc1 = field_23[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        switch(range) {
            case 0 -> {
                // Inside the segment both end values are needed. method_50 is computed once and
                // handed to method_67 and method_68, which mirror method_65 and method_66, so the
                // noise chain runs once instead of twice.
                final float cache1Local = (float) this.method_50_MulNode(x, y, z, evalType);
                final float n = this.method_67_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_68_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                final float p = field_24[range] * locDist - onDist;
                final float q = -field_24[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    private float[] field_23;
    private float[] field_24;
    /**
     * Two-knot spline over method_50, with values -0.115760356 and 0.6400001 and positions and
     * slopes in field_25 and field_26. Range 1 is the last knot, so only segment 0 interpolates.
     */
    private final float method_65_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_50_MulNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_25, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_25, -0.115760356F, field_26, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, field_25, 0.6400001F, field_26, 1);
        }
        final float loc0 = field_25[range];
        final float loc1 = field_25[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = -0.115760356F;
                o = 0.6400001F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_26[range] * locDist - onDist;
        final float q = -field_26[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    private float[] field_25;
    private float[] field_26;
    /**
     * Six-knot spline over method_50 with positions and slopes in field_27 and field_28. This
     * gives five segments; range 5 is the last knot.
     */
    private final float method_66_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_50_MulNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_27, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_27, -0.2222F, field_28, 0);
        }
        if (range == 5) {
            return SplineSupport.sampleOutsideRange(point, field_27, 0.100000024F, field_28, 5);
        }
        final float loc0 = field_27[range];
        final float loc1 = field_27[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        switch(range) {
            // In cases 0 and 3, n equals o, so onDist is 0 and p and q come from the slopes alone.
            // With zero slopes at both ends such a segment is flat.
            case 0 -> {
                n = -0.2222F;
                o = -0.2222F;
            }
            case 1 -> {
                n = -0.2222F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 2.9802322E-8F;
            }
            case 3 -> {
                n = 2.9802322E-8F;
                o = 2.9802322E-8F;
            }
            case 4 -> {
                n = 2.9802322E-8F;
                o = 0.100000024F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_28[range] * locDist - onDist;
        final float q = -field_28[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    private float[] field_27;
    private float[] field_28;
    /**
     * Same tables, constants and steps as method_65, but evaluated at a point the caller supplies.
     * Any change to one must be copied to the other, or the interior and edges of the outer
     * splines stop agreeing.
     */
    private final float method_67_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int range = SplineSupport.findRangeForLocation(field_25, pointCached);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_25, -0.115760356F, field_26, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_25, 0.6400001F, field_26, 1);
        }
        final float loc0 = field_25[range];
        final float loc1 = field_25[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = -0.115760356F;
                o = 0.6400001F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_26[range] * locDist - onDist;
        final float q = -field_26[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Mirror of method_66 evaluated at a caller-supplied point. Keep its knot values and tables
     * identical to method_66.
     */
    private final float method_68_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int range = SplineSupport.findRangeForLocation(field_27, pointCached);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_27, -0.2222F, field_28, 0);
        }
        if (range == 5) {
            return SplineSupport.sampleOutsideRange(pointCached, field_27, 0.100000024F, field_28, 5);
        }
        final float loc0 = field_27[range];
        final float loc1 = field_27[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = -0.2222F;
                o = -0.2222F;
            }
            case 1 -> {
                n = -0.2222F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 2.9802322E-8F;
            }
            case 3 -> {
                n = 2.9802322E-8F;
                o = 2.9802322E-8F;
            }
            case 4 -> {
                n = 2.9802322E-8F;
                o = 0.100000024F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_28[range] * locDist - onDist;
        final float q = -field_28[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Same structure as method_64 but with the tables field_29 and field_30 and the outer point
     * passed in. That point is not method_50's value: the edge splines compute method_50
     * themselves, and the interior computes it once into cache1Local.
     */
    private final float method_69_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int range = SplineSupport.findRangeForLocation(field_29, pointCached);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_29, this.method_65_Spline(x, y, z, evalType), field_30, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_29, this.method_66_Spline(x, y, z, evalType), field_30, 1);
        }
        final float loc0 = field_29[range];
        final float loc1 = field_29[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        switch(range) {
            case 0 -> {
                final float cache1Local = (float) this.method_50_MulNode(x, y, z, evalType);
                final float n = this.method_67_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_68_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                final float p = field_30[range] * locDist - onDist;
                final float q = -field_30[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    private float[] field_29;
    private float[] field_30;
    /**
     * Two-knot outer spline over the caller's point with tables field_31 and field_32. method_71
     * and method_72 give the edge values; the interior blends method_73 and method_74, which share
     * one method_50 value.
     */
    private final float method_70_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int range = SplineSupport.findRangeForLocation(field_31, pointCached);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_31, this.method_71_Spline(x, y, z, evalType), field_32, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_31, this.method_72_Spline(x, y, z, evalType), field_32, 1);
        }
        final float loc0 = field_31[range];
        final float loc1 = field_31[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        switch(range) {
            case 0 -> {
                final float cache1Local = (float) this.method_50_MulNode(x, y, z, evalType);
                final float n = this.method_73_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_74_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                final float p = field_32[range] * locDist - onDist;
                final float q = -field_32[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    private float[] field_31;
    private float[] field_32;
    /**
     * Three-knot spline over method_50, with values 0.2, 0.44682026 and 0.88 and positions and
     * slopes in field_33 and field_34.
     */
    private final float method_71_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_50_MulNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_33, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_33, 0.2F, field_34, 0);
        }
        if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, field_33, 0.88F, field_34, 2);
        }
        final float loc0 = field_33[range];
        final float loc1 = field_33[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = 0.2F;
                o = 0.44682026F;
            }
            case 1 -> {
                n = 0.44682026F;
                o = 0.88F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_34[range] * locDist - onDist;
        final float q = -field_34[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    private float[] field_33;
    private float[] field_34;
    /**
     * Three-knot spline over method_50, with values 0.2, 0.30829495 and 0.70000005 and positions
     * and slopes in field_35 and field_36.
     */
    private final float method_72_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_50_MulNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(field_35, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_35, 0.2F, field_36, 0);
        }
        if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, field_35, 0.70000005F, field_36, 2);
        }
        final float loc0 = field_35[range];
        final float loc1 = field_35[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = 0.2F;
                o = 0.30829495F;
            }
            case 1 -> {
                n = 0.30829495F;
                o = 0.70000005F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_36[range] * locDist - onDist;
        final float q = -field_36[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    private float[] field_35;
    private float[] field_36;
    /**
     * Mirror of method_71 evaluated at a caller-supplied point, reading the same field_33 and
     * field_34. Its knot values must stay identical to method_71's.
     */
    private final float method_73_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int range = SplineSupport.findRangeForLocation(field_33, pointCached);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_33, 0.2F, field_34, 0);
        }
        if (range == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_33, 0.88F, field_34, 2);
        }
        final float loc0 = field_33[range];
        final float loc1 = field_33[range + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        float n, o;
        switch(range) {
            case 0 -> {
                n = 0.2F;
                o = 0.44682026F;
            }
            case 1 -> {
                n = 0.44682026F;
                o = 0.88F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_34[range] * locDist - onDist;
        final float q = -field_34[range + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F-k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
}
