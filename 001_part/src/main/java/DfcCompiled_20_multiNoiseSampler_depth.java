/*
 * Evaluates one density value per block position (x, y, z) as a fixed tree of arithmetic,
 * range-choice, noise and spline nodes, one private method per node. evalSingle enters at the
 * root, and each method calls its child methods directly and combines their results. Nothing is
 * cached between calls, so a shared subtree such as method_13 or method_32 is computed again at
 * every place it is reached. The float[] fields hold spline locations and derivatives, and the
 * NoiseHolder fields are the noise sources that the noise nodes sample. The instance keeps no
 * per-call state, so any call order gives the same result for the same inputs and fields.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every node method takes the same (x, y, z, evalType) arguments; the shown methods only pass
 * evalType along and never read it.
 */
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {

    /**
     * Spline locations for method_15, in ascending order. Index 2 is handled as beyond the last
     * location, so the array holds three entries.
     */
    private float[] field_0;
    /**
     * Derivative at each location in field_0, read by method_15 when it builds the Hermite slopes.
     */
    private float[] field_1;
    /**
     * Noise sampled by method_17 at the doubly distorted (x, z) position.
     */
    private DensityFunction.NoiseHolder field_2;
    /**
     * Noise sampled by method_22 to offset the x input of method_17.
     */
    private DensityFunction.NoiseHolder field_3;
    /**
     * Noise sampled by method_29 to offset the z input of method_17.
     */
    private DensityFunction.NoiseHolder field_4;
    /**
     * Ten spline locations for method_31; index 9 means past the last location.
     */
    private float[] field_5;
    /**
     * Derivatives paired with field_5, used for method_31's slopes and for its extrapolation.
     */
    private float[] field_6;
    /**
     * One of the two noises that method_35 takes the larger of, both sampled at 0.11 times x and
     * z.
     */
    private DensityFunction.NoiseHolder field_7;
    /**
     * Second noise for method_35, sampled at the same scaled position as field_7.
     */
    private DensityFunction.NoiseHolder field_8;
    /**
     * Four spline locations for method_41, with values 0.7, 0.7, 0 and 0.
     */
    private float[] field_9;
    /**
     * Derivatives paired with field_9.
     */
    private float[] field_10;
    /**
     * Two spline locations for method_42; both take the value of method_49.
     */
    private float[] field_11;
    /**
     * Derivatives paired with field_11.
     */
    private float[] field_12;
    private float[] field_13;
    private float[] field_14;
    private DensityFunction.NoiseHolder field_15;
    private float[] field_16;
    private float[] field_17;
    private DensityFunction.NoiseHolder field_18;
    private float[] field_19;
    private float[] field_20;
    private float[] field_21;
    private float[] field_22;
    private float[] field_23;
    private float[] field_24;
    private float[] field_25;
    private float[] field_26;
    private float[] field_27;
    private float[] field_28;
    private float[] field_29;
    private float[] field_30;
    private float[] field_31;
    private float[] field_32;
    private float[] field_33;
    private float[] field_34;
    private float[] field_35;
    private float[] field_36;
    private float[] field_37;
    private float[] field_38;
    private float[] field_39;
    private float[] field_40;
    private float[] field_41;
    private float[] field_42;
    private DensityFunction.NoiseHolder field_43;
    private float[] field_44;
    private float[] field_45;
    private float[] field_46;
    private float[] field_47;
    private float[] field_48;
    private float[] field_49;
    private float[] field_50;
    private float[] field_51;
    private DensityFunction.NoiseHolder field_52;
    private float[] field_53;
    private float[] field_54;
    private float[] field_55;
    private float[] field_56;
    private float[] field_57;
    private float[] field_58;
    private DensityFunction.NoiseHolder field_59;
    private float[] field_60;
    private float[] field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;
    private DensityFunction.NoiseHolder field_66;
    private float[] field_67;
    private float[] field_68;
    private float[] field_69;
    private float[] field_70;
    private float[] field_71;
    private float[] field_72;
    private DensityFunction.NoiseHolder field_73;
    private float[] field_74;
    private float[] field_75;
    private float[] field_76;
    private float[] field_77;
    private float[] field_78;
    private float[] field_79;
    private DensityFunction.NoiseHolder field_80;
    private float[] field_81;
    private float[] field_82;
    private float[] field_83;
    private float[] field_84;
    private float[] field_85;
    private float[] field_86;
    private float[] field_87;
    private float[] field_88;
    private float[] field_89;
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private float[] field_94;
    private float[] field_95;
    private float[] field_96;
    private float[] field_97;
    private float[] field_98;
    private float[] field_99;
    private float[] field_100;
    private DensityFunction.NoiseHolder field_101;
    private float[] field_102;
    private float[] field_103;
    private float[] field_104;
    private float[] field_105;
    private float[] field_106;
    private float[] field_107;
    private float[] field_108;
    private float[] field_109;
    private float[] field_110;
    private float[] field_111;
    private float[] field_112;
    private float[] field_113;
    private float[] field_114;
    private float[] field_115;
    private float[] field_116;
    private float[] field_117;
    private float[] field_118;
    private float[] field_119;
    private float[] field_120;
    private float[] field_121;
    private DensityFunction.NoiseHolder field_122;
    private float[] field_123;
    private float[] field_124;
    private float[] field_125;
    private float[] field_126;
    private float[] field_127;
    private float[] field_128;
    private float[] field_129;
    private float[] field_130;
    private float[] field_131;
    private float[] field_132;
    private float[] field_133;
    private float[] field_134;
    private DensityFunction.NoiseHolder field_135;
    private float[] field_136;
    private float[] field_137;
    private DensityFunction.NoiseHolder field_138;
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
    private float[] field_153;
    private float[] field_154;
    private float[] field_155;
    private float[] field_156;
    private float[] field_157;
    private float[] field_158;
    private float[] field_159;
    private float[] field_160;
    private float[] field_161;
    private float[] field_162;
    private float[] field_163;
    private float[] field_164;
    private float[] field_165;
    private float[] field_166;
    private float[] field_167;
    private float[] field_168;
    private float[] field_169;
    private float[] field_170;
    private float[] field_171;
    private float[] field_172;
    private float[] field_173;
    private float[] field_174;
    private float[] field_175;
    private float[] field_176;
    private float[] field_177;
    private float[] field_178;
    private float[] field_179;
    private float[] field_180;
    private float[] field_181;
    private float[] field_182;
    private float[] field_183;
    private float[] field_184;
    private DensityFunction.NoiseHolder field_185;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        // The whole tree is evaluated afresh on every call, with no memoisation between positions.
        return method_0_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_0_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        // The input and output ranges of the map are the same, so the choice below is in effect
        // made on y.
        double inputValue = method_1_YClampedGradientNode(x, y, z, evalType);
        // Inside [32, 2048) the result of method_5 is passed through method_2, which bounds it to
        // at most 0.8 and at least -64. Outside that range it is returned unbounded.
        if (inputValue >= 32D && inputValue < 2048D) {
            return method_2_MaxNode(x, y, z, evalType);
        } else {
            return method_5_AddNode(x, y, z, evalType);
        }
    }

    private final double method_1_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from [-4064, 4062] onto the same range. A y beyond either end is held at that
        // end.
        return InvocationShim.invokeMathHelperClampedMap(y, -4064D, 4062D, -4064D, 4062D);
    }

    private final double method_2_MaxNode(int x, int y, int z, EvalType evalType) {
        // With method_3 this gives a clamp to [-64, 0.8]: for example, 1.2 becomes 0.8 and -0.3
        // stays -0.3.
        return Math.max(-64D, method_3_MinNode(x, y, z, evalType));
    }

    private final double method_3_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.8D, method_4_AddNode(x, y, z, evalType));
    }

    private final double method_4_AddNode(int x, int y, int z, EvalType evalType) {
        // Adding 0 leaves the value unchanged; it only mirrors the node shape of the tree.
        return 0D + method_5_AddNode(x, y, z, evalType);
    }

    private final double method_5_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of a height gradient and a noise-and-spline term; method_0 reaches this node on both
        // of its branches.
        return method_6_YClampedGradientNode(x, y, z, evalType) + method_7_AddNode(x, y, z, evalType);
    }

    private final double method_6_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from [-64, 640] onto [1.5, -4], so the output falls as y rises. For y = 288,
        // halfway along, it gives 1.5 + 0.5 × (-5.5) = -1.25. It stays 1.5 below y = -64 and -4
        // above y = 640.
        return InvocationShim.invokeMathHelperClampedMap(y, -64D, 640D, 1.5D, -4D);
    }

    private final double method_7_AddNode(int x, int y, int z, EvalType evalType) {
        return 0D + method_8_MulNode(x, y, z, evalType);
    }

    private final double method_8_MulNode(int x, int y, int z, EvalType evalType) {
        double factor = method_9_AddNode(x, y, z, evalType);
        // A zero factor skips evaluating method_227 entirely. That saves a whole subtree, and the
        // result is 0 even if the other side would have been NaN or infinite.
        if (factor == 0D) return 0;
        return factor * method_227_MaxNode(x, y, z, evalType);
    }

    private final double method_9_AddNode(int x, int y, int z, EvalType evalType) {
        // Offsets the sum of the two terms. Exactly when that sum equals 0.5037500262260437,
        // method_8 short-circuits to 0.
        return -0.5037500262260437D + method_10_AddNode(x, y, z, evalType);
    }

    private final double method_10_AddNode(int x, int y, int z, EvalType evalType) {
        // method_11 contributes only where the indicator in method_12 is 1; method_76 is always
        // added.
        return method_11_MulNode(x, y, z, evalType) + method_76_MulNode(x, y, z, evalType);
    }

    private final double method_11_MulNode(int x, int y, int z, EvalType evalType) {
        double factor = method_12_RangeChoiceNode(x, y, z, evalType);
        // The indicator from method_12 is 0 for most inputs, so this skip avoids evaluating the
        // large spline in method_30.
        if (factor == 0D) return 0;
        return factor * method_30_SplineAstNode(x, y, z, evalType);
    }

    private final double method_12_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_13_AddNode(x, y, z, evalType);
        // Acts as a 0/1 indicator on method_13. Because method_13 is -0.9 plus a spline, a spline
        // value of 0.3 gives -0.6 and so 1.0, while 0.5 gives -0.4 and so 0.
        if (inputValue >= -1D && inputValue < -0.5D) {
            return 1.0D;
        } else {
            return 0D;
        }
    }

    private final double method_13_AddNode(int x, int y, int z, EvalType evalType) {
        // The same value feeds method_12 and method_41's spline, and it is recomputed for each of
        // them.
        return -0.9D + method_14_SplineAstNode(x, y, z, evalType);
    }

    private final double method_14_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_15_Spline(x, y, z, evalType);
    }

    private final float method_15_Spline(int x, int y, int z, EvalType evalType) {
        // The spline is sampled at the absolute value of a noise, so the position is never
        // negative.
        float pointCached = (float) method_16_AbsNode(x, y, z, evalType);
        int pointRangeIndex = SplineSupport.findRangeForLocation(field_0, pointCached);
        // A negative index means the point lies before the first location. The value there is
        // extrapolated from the first value 0.0 using derivative field_1[0].
        if (pointRangeIndex < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_0, 0.0F, field_1, 0);
        } else if (pointRangeIndex == 2) {
            // out-of-range back of last location
            return SplineSupport.sampleOutsideRange(pointCached, field_0, 0.68F, field_1, 2);
        } else {
            // Here the index is 0 or 1, so both loc0 and loc1 exist. t runs from 0 at loc0 to 1 at
            // loc1.
            float loc0 = field_0[pointRangeIndex];
            float loc1 = field_0[pointRangeIndex + 1];
            float locDist = loc1 - loc0;
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue, onDist, startSlope, endSlope;
            switch (pointRangeIndex) {
            case 0:
                startValue = 0F;
                endValue = 0.575F;
                break;
            case 1:
                startValue = 0.575F;
                endValue = 0.68F;
                break;
            default:
                // Reached only if the index falls outside the cases handled above; NaN is returned
                // should the assertion not throw.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            onDist = endValue - startValue;
            // Hermite slopes: each derivative is scaled by the interval length, and the
            // straight-line rise onDist is subtracted.
            startSlope = (field_1[pointRangeIndex] * locDist - onDist);
            endSlope = (-field_1[pointRangeIndex + 1] * locDist + onDist);
            // At t = 0 and t = 1 the t(1 - t) term vanishes, giving exactly startValue or
            // endValue. In interval 0 at t = 0.5 the result is 0.2875 plus 0.25 times the mean of
            // the two slopes.
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final double method_16_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_17_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_17_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The sample position is x and z, each scaled by 0.13 and shifted by four times a
        // lower-frequency noise, with the middle coordinate fixed at 0. For x = 100 the first
        // coordinate is 13 plus 4 × method_22.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_2, method_18_AddNode(x, y, z, evalType), 0.0D, method_26_AddNode(x, y, z, evalType));
    }

    private final double method_18_AddNode(int x, int y, int z, EvalType evalType) {
        return method_19_MulNode(x, y, z, evalType) + method_21_MulNode(x, y, z, evalType);
    }

    private final double method_19_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.13D * method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_20_CoordinateNode(int x, int y, int z, EvalType evalType) {
        // Exposes the block x as a double; method_20 and method_25 are the leaves every scaled
        // coordinate is built from.
        return x;
    }

    private final double method_21_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0D * method_22_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_22_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The offset noise for x is sampled at a quarter of x and z.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_3, method_23_MulNode(x, y, z, evalType), 0.0D, method_24_MulNode(x, y, z, evalType));
    }

    private final double method_23_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25D * method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_24_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25D * method_25_CoordinateNode(x, y, z, evalType);
    }

    private final double method_25_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return z;
    }

    private final double method_26_AddNode(int x, int y, int z, EvalType evalType) {
        return method_27_MulNode(x, y, z, evalType) + method_28_MulNode(x, y, z, evalType);
    }

    private final double method_27_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.13D * method_25_CoordinateNode(x, y, z, evalType);
    }

    private final double method_28_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0D * method_29_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_29_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Unlike method_22, this passes the scaled z first and the scaled x second, with the last
        // coordinate at 0. The two offsets therefore come from differently oriented positions.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_4, method_24_MulNode(x, y, z, evalType), method_23_MulNode(x, y, z, evalType), 0.0D);
    }

    private final double method_30_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_31_Spline(x, y, z, evalType);
    }

    private final float method_31_Spline(int x, int y, int z, EvalType evalType) {
        // Only the nested splines that bound the chosen interval are evaluated, so a point in
        // interval 3 calls method_63 and no other child spline.
        float pointCached = (float) method_32_AddNode(x, y, z, evalType);
        int pointRangeIndex = SplineSupport.findRangeForLocation(field_5, pointCached);
        if (pointRangeIndex < 0) {
            // Before the first location, the value is extrapolated from the constant 0.044 using
            // derivative field_6[0].
            return SplineSupport.sampleOutsideRange(pointCached, field_5, 0.044F, field_6, 0);
        } else if (pointRangeIndex == 9) {
            // out-of-range back of last location
            return SplineSupport.sampleOutsideRange(pointCached, field_5, method_42_Spline(x, y, z, evalType), field_6, 9);
        } else {
            float loc0 = field_5[pointRangeIndex];
            float loc1 = field_5[pointRangeIndex + 1];
            float locDist = loc1 - loc0;
            // t is fixed here from the original point, before cases 7 and 8 overwrite pointCached.
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue, onDist, startSlope, endSlope;
            switch (pointRangeIndex) {
            case 0:
                startValue = 0.044F;
                endValue = method_62_Spline(x, y, z, evalType);
                break;
            case 1:
                // Both ends share one child spline value, so onDist is 0 and only the derivative
                // slopes curve the result.
                startValue = endValue = method_62_Spline(x, y, z, evalType);
                break;
            case 2:
                startValue = method_62_Spline(x, y, z, evalType);
                endValue = method_63_Spline(x, y, z, evalType);
                break;
            case 3:
                startValue = method_63_Spline(x, y, z, evalType);
                endValue = -0.12F;
                break;
            case 4:
                startValue = -0.12F;
                endValue = method_64_Spline(x, y, z, evalType);
                break;
            case 5:
                startValue = endValue = method_64_Spline(x, y, z, evalType);
                break;
            case 6:
                startValue = endValue = method_64_Spline(x, y, z, evalType);
                break;
            case 7:
                // pointCached is reused as the position for the nested splines, taken from
                // method_43. This does not affect t, which was already derived from the outer
                // point.
                pointCached = (float) method_43_RangeChoiceNode(x, y, z, evalType);
                startValue = method_69_Spline(x, y, z, evalType, pointCached);
                endValue = method_70_Spline(x, y, z, evalType, pointCached);
                break;
            case 8:
                pointCached = (float) method_43_RangeChoiceNode(x, y, z, evalType);
                startValue = method_70_Spline(x, y, z, evalType, pointCached);
                endValue = method_75_Spline(x, y, z, evalType, pointCached);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            onDist = endValue - startValue;
            startSlope = (field_6[pointRangeIndex] * locDist - onDist);
            endSlope = (-field_6[pointRangeIndex + 1] * locDist + onDist);
            // Same Hermite blend as method_15, now with values that may come from nested splines.
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final double method_32_AddNode(int x, int y, int z, EvalType evalType) {
        // For example, a product of 0.21 from method_33 gives -0.49. If method_33 returns 0, the
        // value is -0.7.
        return -0.7D + method_33_MulNode(x, y, z, evalType);
    }

    private final double method_33_MulNode(int x, int y, int z, EvalType evalType) {
        double factor = method_34_AddNode(x, y, z, evalType);
        // The factor is 0 exactly when the larger noise in method_35 is -0.05. In that case
        // method_41 is not evaluated.
        if (factor == 0D) return 0;
        return factor * method_40_SplineAstNode(x, y, z, evalType);
    }

    private final double method_34_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.05D + method_35_MaxNode(x, y, z, evalType);
    }

    private final double method_35_MaxNode(int x, int y, int z, EvalType evalType) {
        // Takes the larger of two noises sampled at the same scaled (x, z).
        return Math.max(method_36_GenericShiftedNoiseNode(x, y, z, evalType), method_39_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_36_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_7, method_37_MulNode(x, y, z, evalType), 0.0D, method_38_MulNode(x, y, z, evalType));
    }

    private final double method_37_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11D * method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_38_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11D * method_25_CoordinateNode(x, y, z, evalType);
    }

    private final double method_39_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_8, method_37_MulNode(x, y, z, evalType), 0.0D, method_38_MulNode(x, y, z, evalType));
    }

    private final double method_40_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_41_Spline(x, y, z, evalType);
    }

    private final float method_41_Spline(int x, int y, int z, EvalType evalType) {
        float pointCached = (float) method_13_AddNode(x, y, z, evalType);
        int pointRangeIndex = SplineSupport.findRangeForLocation(field_9, pointCached);
        if (pointRangeIndex < 0) {
            // Below the first location, the value is extrapolated from 0.7; beyond the last
            // location, from 0.0.
            return SplineSupport.sampleOutsideRange(pointCached, field_9, 0.7F, field_10, 0);
        } else if (pointRangeIndex == 3) {
            // out-of-range back of last location
            return SplineSupport.sampleOutsideRange(pointCached, field_9, 0.0F, field_10, 3);
        } else {
            float loc0 = field_9[pointRangeIndex];
            float loc1 = field_9[pointRangeIndex + 1];
            float locDist = loc1 - loc0;
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue, onDist, startSlope, endSlope;
            switch (pointRangeIndex) {
            case 0:
                startValue = 0.7F;
                // Flat interval with equal ends. Any bend comes only from the field_10 derivatives
                // scaled by locDist.
                endValue = 0.7F;
                break;
            case 1:
                startValue = 0.7F;
                endValue = 0.0F;
                break;
            case 2:
                startValue = 0.0F;
                endValue = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
            onDist = endValue - startValue;
            startSlope = (field_10[pointRangeIndex] * locDist - onDist);
            endSlope = (-field_10[pointRangeIndex + 1] * locDist + onDist);
            // Across interval 1 the curve falls from 0.7 to 0, so a lower method_13 yields a
            // larger multiplier in method_33.
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final float method_42_Spline(int x, int y, int z, EvalType evalType) {
        float pointCached = (float) method_43_RangeChoiceNode(x, y, z, evalType);
        int pointRangeIndex = SplineSupport.findRangeForLocation(field_11, pointCached);
        if (pointRangeIndex < 0) {
            // The same method_49 value anchors extrapolation on both sides, so it is computed on
            // every path through this method.
            return SplineSupport.sampleOutsideRange(pointCached, field_11, method_49_Spline(x, y, z, evalType), field_12, 0);
        } else if (pointRangeIndex == 1) {
            // out-of-range back of last location
            return SplineSupport.sampleOutsideRange(pointCached, field_11, method_49_Spline(x, y, z, evalType), field_12, 1);
        } else {
            float loc0 = field_11[pointRangeIndex];
            float loc1 = field_11[pointRangeIndex + 1];
            float locDist = loc1 - loc0;
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue, onDist, startSlope, endSlope;
            switch (pointRangeIndex) {
            case 0:
                // With equal end values onDist is 0, so the result is method_49 plus t(1 - t)
                // times the blended derivative slopes. The branch returns directly instead of
                // breaking out of the switch.
                startValue = endValue = method_49_Spline(x, y, z, evalType);
                onDist = endValue - startValue;
                startSlope = (field_12[pointRangeIndex] * locDist - onDist);
                endSlope = (-field_12[pointRangeIndex + 1] * locDist + onDist);
                return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_43_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_32_AddNode(x, y, z, evalType);
        // Uses the same input as method_31's spline position. For -0.49 it takes the spline
        // branch, while for -0.3 it returns the constant -0.55.
        if (inputValue >= -64D && inputValue < -0.4D) {
            return method_44_SplineAstNode(x, y, z, evalType);
        } else {
            return -0.55D;
        }
    }

    private final double method_44_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // A thin wrapper that widens the float spline result of method_45 to double.
        return method_45_Spline(x, y, z, evalType);
    }

}
