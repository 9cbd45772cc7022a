/*
 * Evaluates one density function as a fixed tree of private methods: evalSingle descends through
 * clamping, an offset, scaling and a negative-side scaling step into a product whose left side
 * sums a spline and a cached term. Each node method calls its children directly, so control runs
 * depth-first and every value is a double derived from the block coordinates x, y and z. Noise
 * holders, spline tables and optional caches live in fields that must be filled before any
 * evaluation, and a null cache field means that node is recomputed on every call. The array-form
 * methods mirror their single-point twins and feed the cache that postProcessing_field_6 installs.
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

/**
 * The shown methods write no field except in postProcessing_field_6, which swaps field_6. Cache
 * stores go into the cache objects, not into fields of this class.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {

    /**
     * field_0 holds the locations and field_1 the matching derivatives for method_8_Spline.
     * Indices 0 to 3 are read, so both arrays need at least four entries.
     */
    private float[] field_0;
    private float[] field_1;
    /**
     * field_2 holds the locations and field_3 the matching derivatives for method_19_Spline.
     * Indices 0 to 2 are read.
     */
    private float[] field_2;
    private float[] field_3;
    /**
     * Noise holder sampled by method_21_GenericShiftedNoiseNode.
     */
    private DensityFunction.NoiseHolder field_4;
    /**
     * Noise holder shared by the single-point path, method_28, and the array path, method_33, so
     * both paths sample the same noise.
     */
    private DensityFunction.NoiseHolder field_5;
    /**
     * field_6 is the inner cache around method_27's value, and field_7 is the outer one.
     * postProcessing_field_6 replaces field_6 with a wrapped copy.
     */
    private IFastCacheLike field_6;
    private IFastCacheLike field_7;
    private DensityFunction.NoiseHolder field_8;
    private IFastCacheLike field_9;
    private IFastCacheLike field_10;
    /**
     * Caches for the mask chain: field_11 wraps method_17, field_12 wraps method_15's 0/1 choice,
     * and field_13 sits outside field_12.
     */
    private IFastCacheLike field_11;
    private IFastCacheLike field_12;
    private IFastCacheLike field_13;
    private DensityFunction.NoiseHolder field_14;
    private DensityFunction.NoiseHolder field_15;
    private float[] field_16;
    private float[] field_17;
    private IFastCacheLike field_18;
    private IFastCacheLike field_19;
    private IFastCacheLike field_20;
    private float[] field_21;
    private float[] field_22;
    /**
     * field_23 is the inner cache and field_24 the outer cache around method_11's sum, which is
     * the input of method_8_Spline.
     */
    private IFastCacheLike field_23;
    private IFastCacheLike field_24;
    private float[] field_25;
    private float[] field_26;
    private float[] field_27;
    private float[] field_28;
    private float[] field_29;
    private float[] field_30;
    private DensityFunction.NoiseHolder field_31;
    private IFastCacheLike field_32;
    private IFastCacheLike field_33;
    private IFastCacheLike field_34;
    private IFastCacheLike field_35;
    private float[] field_36;
    private float[] field_37;
    private DensityFunction.NoiseHolder field_38;
    private IFastCacheLike field_39;
    private float[] field_40;
    private float[] field_41;
    private float[] field_42;
    private float[] field_43;
    private float[] field_44;
    private float[] field_45;
    private float[] field_46;
    private float[] field_47;
    private float[] field_48;
    private float[] field_49;
    private float[] field_50;
    private float[] field_51;
    private float[] field_52;
    private float[] field_53;
    private float[] field_54;
    private float[] field_55;
    private float[] field_56;
    private float[] field_57;
    private IFastCacheLike field_58;
    private IFastCacheLike field_59;
    private float[] field_60;
    private float[] field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;
    private DensityFunction.NoiseHolder field_66;
    private IFastCacheLike field_67;
    private float[] field_68;
    private float[] field_69;
    private float[] field_70;
    private float[] field_71;
    private float[] field_72;
    private float[] field_73;
    private float[] field_74;
    private float[] field_75;
    private DensityFunction.NoiseHolder field_76;
    private IFastCacheLike field_77;
    private float[] field_78;
    private float[] field_79;
    private float[] field_80;
    private float[] field_81;
    private float[] field_82;
    private float[] field_83;
    private DensityFunction.NoiseHolder field_84;
    private IFastCacheLike field_85;
    private IFastCacheLike field_86;
    private IFastCacheLike field_87;
    private float[] field_88;
    private float[] field_89;
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private DensityFunction.NoiseHolder field_94;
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
    private DensityFunction.NoiseHolder field_108;
    private IFastCacheLike field_109;
    private IFastCacheLike field_110;
    private IFastCacheLike field_111;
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
    private float[] field_122;
    private float[] field_123;
    private float[] field_124;
    private float[] field_125;
    private float[] field_126;
    private float[] field_127;
    private float[] field_128;
    private float[] field_129;
    private float[] field_130;
    private float[] field_131;
    private DensityFunction.NoiseHolder field_132;
    private float[] field_133;
    private float[] field_134;
    private float[] field_135;
    private float[] field_136;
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
    private DensityFunction.NoiseHolder field_153;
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
    private DensityFunction.NoiseHolder field_166;
    private IFastCacheLike field_167;
    private IFastCacheLike field_168;
    private IFastCacheLike field_169;
    private IFastCacheLike field_170;
    private float[] field_171;
    private float[] field_172;
    private DensityFunction.NoiseHolder field_173;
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
    private float[] field_185;
    private float[] field_186;
    private float[] field_187;
    private float[] field_188;
    private float[] field_189;
    private float[] field_190;
    private float[] field_191;
    private float[] field_192;
    private float[] field_193;
    private float[] field_194;
    private float[] field_195;
    private float[] field_196;
    private float[] field_197;
    private IFastCacheLike field_198;
    private IFastCacheLike field_199;
    private float[] field_200;
    private float[] field_201;
    private float[] field_202;
    private float[] field_203;
    private float[] field_204;
    private float[] field_205;
    private float[] field_206;
    private float[] field_207;
    private float[] field_208;
    private float[] field_209;
    private float[] field_210;
    private float[] field_211;
    private float[] field_212;
    private float[] field_213;
    private float[] field_214;
    private float[] field_215;
    private float[] field_216;
    private float[] field_217;
    private float[] field_218;
    private float[] field_219;
    private IFastCacheLike field_220;
    private IFastCacheLike field_221;
    private float[] field_222;
    private float[] field_223;
    private DensityFunction.NoiseHolder field_224;
    private IFastCacheLike field_225;
    private IFastCacheLike field_226;
    private IFastCacheLike field_227;
    private IFastCacheLike field_228;
    private IFastCacheLike field_229;
    private float[] field_230;
    private float[] field_231;
    private float[] field_232;
    private float[] field_233;
    private float[] field_234;
    private float[] field_235;
    private float[] field_236;
    private float[] field_237;
    private float[] field_238;
    private float[] field_239;
    private float[] field_240;
    private float[] field_241;

    /**
     * A finite or infinite inner value comes back in [-64.0, 64.0]. A NaN passes through Math.min
     * and Math.max unchanged.
     */
    public final double evalSingle(int x,int y,int z,EvalType evalType) {
        return method_0_MaxNode(x,y,z,evalType);
    }

    private final double method_0_MaxNode(int x,int y,int z,EvalType evalType) {
        // The clamp is min then max. An inner value of 70.0 becomes 64.0, and -100.0 becomes
        // -64.0.
        return Math.max(-64.0, method_1_MinNode(x,y,z,evalType));
    }

    private final double method_1_MinNode(int x,int y,int z,EvalType evalType) {
        return Math.min(64.0, method_2_AddNode(x,y,z,evalType));
    }

    private final double method_2_AddNode(int x,int y,int z,EvalType evalType) {
        // Together with method_3, the result is -0.7 + 4 * v. For v = 0.3 that gives 0.5.
        return -0.7+ method_3_MulNode(x,y,z,evalType);
    }

    private final double method_3_MulNode(int x,int y,int z,EvalType evalType) {
        return 4.0 * method_4_NegMulNode(x,y,z,evalType);
    }

    private final double method_4_NegMulNode(int x,int y,int z,EvalType evalType) {
        double v = method_5_MulNode(x,y,z,evalType);
        // Positive values pass unchanged and the rest are quartered. For example, 0.4 stays 0.4,
        // -0.4 becomes -0.1, and 0.0 stays 0.0.
        return v > 0.0 ? v : v * 0.25;
    }

    private final double method_5_MulNode(int x,int y,int z,EvalType evalType) {
        double addValue = method_6_AddNode(x,y,z,evalType);
        // When the sum is exactly 0.0 the right factor is never evaluated. The result is then 0.0
        // even where that factor would be NaN or infinite.
        if (addValue == 0.0) return 0.0;
        return addValue * method_378_RangeChoiceNode(x,y,z,evalType);
    }

    private final double method_6_AddNode(int x,int y,int z,EvalType evalType) {
        // The spline is evaluated first, then method_88. Both run on every call.
        return method_7_SplineAstNode(x,y,z,evalType)+method_88_CacheLikeNode_cache_once(x,y,z,evalType);
    }

    private final double method_7_SplineAstNode(int x,int y,int z,EvalType evalType) {
        return method_8_Spline(x,y,z,evalType);
    }

    /**
     * Cubic spline evaluation over the locations in field_0 with derivatives in field_1.
     */
    private final float method_8_Spline(int x,int y,int z,EvalType evalType) {
        // The cached double is narrowed to float, so the spline works at float precision.
        float point = (float) method_9_CacheLikeNode_flat_cache(x,y,z,evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_0, point);
        // A negative range index goes to SplineSupport.sampleOutsideRange, anchored at index 0
        // with value 0.0F and field_1's entry there.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_0, 0.0F, field_1, 0);
        }
        // Index 3 is the last location and is handled outside the table, anchored with value 0.0F.
        // This keeps field_0[4] from ever being read.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_0, 0.0F, field_1, 3);
        }
        final float loc0 = field_0[rangeForLocation];
        final float loc1 = field_0[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        // t is the fraction of the way through the segment. With loc0 = 0.0, loc1 = 2.0 and point
        // 0.5, t is 0.25.
        final float t = (point - loc0) / locDist;
        final float lower;
        final float upper;
        // The values at locations 0, 1, 2 and 3 are 0.0, -0.2, -0.2 and 0.0. They match the 0.0F
        // anchors used outside the range at both ends.
        switch (rangeForLocation) {
            case 0 -> {
                lower = 0.0f;
                upper = -0.2f;
            }
            case 1 -> {
                lower = -0.2f;
                upper = -0.2f;
            }
            case 2 -> {
                lower = -0.2f;
                upper = 0.0f;
            }
            default -> {
                // Reached only for an index not handled above. It asserts, then returns NaN if
                // assertions do not throw.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = upper - lower;
        // The tangents fold the stored derivatives, scaled by segment width, against the rise
        // onDist. In case 0 with zero derivatives and locDist 1, onDist is -0.2, lowerTangent is
        // 0.2 and upperTangent is -0.2.
        final float lowerTangent = field_1[rangeForLocation] * locDist - onDist;
        final float upperTangent = -field_1[rangeForLocation + 1] * locDist + onDist;
        // At t = 0 this yields lower and at t = 1 it yields upper, so the curve passes through the
        // table values. Continuing case 0 at t = 0.25: the lerp gives -0.05, the tangent lerp
        // gives 0.1, and 0.1875 * 0.1 = 0.01875, so the result is -0.03125. In case 1 with zero
        // derivatives the result is -0.2 everywhere.
        return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
    }

    /**
     * Returns the cached value if present; the raw bit pattern 9222769054270909007L marks a cache miss,
     * in which case the value is computed and stored.
     */
    private final double method_9_CacheLikeNode_flat_cache(int x,int y,int z,EvalType evalType) {
        // With no cache installed the value is computed directly and nothing is stored.
        if (field_24   == null) return method_10_CacheLikeNode_cache_2d(x,y,z,evalType);
        double d = field_24.c2me$getCached(x,y,z,evalType);
        // The raw bits are compared, not the double value. Only that exact pattern counts as a
        // miss, and a stored NaN with any other bit pattern is returned as a hit.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_10_CacheLikeNode_cache_2d(x,y,z,evalType);
        // The computed value is stored so the cache can answer later lookups for the same
        // arguments.
        field_24.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_10_CacheLikeNode_cache_2d(int x,int y,int z,EvalType evalType) {
        // This inner cache is consulted only after the outer field_24 lookup has missed or is
        // absent.
        if (field_23   == null) return method_11_AddNode(x,y,z,evalType);
        double d = field_23.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_11_AddNode(x,y,z,evalType);
        field_23.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_11_AddNode(int x,int y,int z,EvalType evalType) {
        // The masked product from method_12 is added to method_72's value. Both terms are
        // evaluated on every call.
        return method_12_MulNode(x,y,z,evalType)+method_72_MulNode(x,y,z,evalType);
    }

    private final double method_12_MulNode(int x,int y,int z,EvalType evalType) {
        double flatValue = method_13_CacheLikeNode_flat_cache(x,y,z,evalType);
        // When this factor comes from method_15 it is exactly 0.0 or 1.0. The product is then
        // either 0.0 without evaluating method_53, or exactly method_53's value.
        if (flatValue == 0.0) return 0.0;
        return flatValue * method_53_CacheLikeNode_flat_cache(x,y,z,evalType);
    }

    private final double method_13_CacheLikeNode_flat_cache(int x,int y,int z,EvalType evalType) {
        if (field_13   == null) return method_14_CacheLikeNode_cache_2d(x,y,z,evalType);
        double d = field_13.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_14_CacheLikeNode_cache_2d(x,y,z,evalType);
        field_13.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_14_CacheLikeNode_cache_2d(int x,int y,int z,EvalType evalType) {
        if (field_12   == null) return method_15_RangeChoiceNode(x,y,z,evalType);
        double d = field_12.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_15_RangeChoiceNode(x,y,z,evalType);
        field_12.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_15_RangeChoiceNode(int x,int y,int z,EvalType evalType) {
        double inputValue = method_16_CacheLikeNode_flat_cache(x,y,z,evalType);
        // The interval is half-open. -1.0 gives 1.0, -0.7 gives 1.0, -0.5 gives 0.0, and NaN gives
        // 0.0 because both comparisons are false.
        return (inputValue>=-1.0 && inputValue<-0.5) ? 1.0 : 0.0;
    }

    private final double method_16_CacheLikeNode_flat_cache(int x,int y,int z,EvalType evalType) {
        if (field_11   == null) return method_17_AddNode(x,y,z,evalType);
        double d = field_11.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_17_AddNode(x,y,z,evalType);
        field_11.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_17_AddNode(int x,int y,int z,EvalType evalType) {
        // The offset shifts the spline output into the chooser's range. A spline value of 0.3
        // gives -0.6, which selects 1.0. A value of 0.5 gives -0.4, which selects 0.0.
        return -0.9+ method_18_SplineAstNode(x,y,z,evalType);
    }

    private final double method_18_SplineAstNode(int x,int y,int z,EvalType evalType) {
        return method_19_Spline(x,y,z,evalType);
    }

    /**
     * Cubic spline evaluation over the locations in field_2 with derivatives in field_3.
     */
    private final float method_19_Spline(int x,int y,int z,EvalType evalType) {
        // Taking the absolute value means positive and negative noise of equal size reach the same
        // spline value.
        float point = (float) method_20_AbsNode(x,y,z,evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_2, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_2, 0.0F, field_3, 0);
        }
        // Index 2 is the last location and is anchored with value 0.68F, so field_2[3] is never
        // read.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_2, 0.68F, field_3, 2);
        }
        final float loc0 = field_2[rangeForLocation];
        final float loc1 = field_2[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float t = (point - loc0) / locDist;
        final float lower;
        final float upper;
        // The values at locations 0, 1 and 2 are 0.0, 0.575 and 0.68. The 0.68 matches the anchor
        // used above the range.
        switch (rangeForLocation) {
            case 0 -> {
                lower = 0.0f;
                upper = 0.575f;
            }
            case 1 -> {
                lower = 0.575f;
                upper = 0.68f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = upper - lower;
        final float lowerTangent = field_3[rangeForLocation] * locDist - onDist;
        final float upperTangent = -field_3[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
    }

    private final double method_20_AbsNode(int x,int y,int z,EvalType evalType) {
        return Math.abs(method_21_GenericShiftedNoiseNode(x,y,z,evalType));
    }

    private final double method_21_GenericShiftedNoiseNode(int x,int y,int z,EvalType evalType) {
        // The y argument is the constant 0.0, so y enters only through the x and z expressions
        // passed here.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_4,(double) method_22_AddNode(x,y,z,evalType),0.0,(double) method_39_AddNode(x,y,z,evalType));
    }

    private final double method_22_AddNode(int x,int y,int z,EvalType evalType) {
        // The x argument is 0.13 * x plus the cached scaled noise. For x = 100 the first term is
        // 13.0.
        return method_23_MulNode(x,y,z,evalType)+method_25_CacheLikeNode_flat_cache(x,y,z,evalType);
    }

    private final double method_23_MulNode(int x,int y,int z,EvalType evalType) {
        return 0.13 * (double) method_24_CoordinateNode(x,y,z,evalType);
    }

    private final double method_24_CoordinateNode(int x,int y,int z,EvalType evalType) {
        // The int coordinate is widened to double by the return.
        return x;
    }

    private final double method_25_CacheLikeNode_flat_cache(int x,int y,int z,EvalType evalType) {
        // This outer lookup runs first. On a miss it falls through to field_6, and only then
        // computes the value.
        if (field_7   == null) return method_26_CacheLikeNode_cache_2d(x,y,z,evalType);
        double d = field_7.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_26_CacheLikeNode_cache_2d(x,y,z,evalType);
        field_7.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_26_CacheLikeNode_cache_2d(int x,int y,int z,EvalType evalType) {
        if (field_6   == null) return method_27_MulNode(x,y,z,evalType);
        double d = field_6.c2me$getCached(x,y,z,evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_27_MulNode(x,y,z,evalType);
        field_6.c2me$cache(x,y,z,evalType,eval);
        return eval;
    }

    private final double method_27_MulNode(int x,int y,int z,EvalType evalType) {
        // A noise sample of 0.1 becomes 0.4.
        return 4.0 * method_28_GenericShiftedNoiseNode(x,y,z,evalType);
    }

    private final double method_28_GenericShiftedNoiseNode(int x,int y,int z,EvalType evalType) {
        // field_5 is sampled at (0.25 * x, 0.0, 0.25 * z). For x = 8 and z = -4 that is (2.0, 0.0,
        // -1.0).
        return InvocationShim.invokeDensityFunctionNoiseSample(field_5,(double) method_29_MulNode(x,y,z,evalType),0.0,(double) method_30_MulNode(x,y,z,evalType));
    }

    private final double method_29_MulNode(int x,int y,int z,EvalType evalType) {
        return 0.25 * (double) method_24_CoordinateNode(x,y,z,evalType);
    }

    private final double method_30_MulNode(int x,int y,int z,EvalType evalType) {
        return 0.25 * (double) method_31_CoordinateNode(x,y,z,evalType);
    }

    private final double method_31_CoordinateNode(int x,int y,int z,EvalType evalType) {
        return z;
    }

    /**
     * Array form of method_27_MulNode.
     */
    private final void method_32_MulNode(double[] res, int[] arrayName0, int[] arrayName1, int[] arrayName2, EvalType evalType, ArrayCache arrayCache) {
        // For each index this must give the same value as method_27 at the matching coordinates,
        // so batch fills and single-point lookups through field_6 agree.
        method_33_GenericShiftedNoiseNode(res,arrayName0,arrayName1,arrayName2,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    private final void method_33_GenericShiftedNoiseNode(double[] res, int[] arrayName0, int[] arrayName1, int[] arrayName2, EvalType evalType, ArrayCache arrayCache) {
        // A second buffer is borrowed for the z inputs because res itself holds the x inputs. The
        // loop indexes it up to res.length.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The order is fixed: res takes 0.25 * x, res1 takes 0.25 * z, and then the loop
        // overwrites res in place with the noise samples.
        method_34_MulNode(res,arrayName0,arrayName1,arrayName2,evalType,arrayCache);
        method_36_MulNode(res1,arrayName0,arrayName1,arrayName2,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_5,res[loopIdx],0.0,res1[loopIdx]);
        }
        // The buffer goes back to arrayCache here and must not be used afterwards.
        arrayCache.recycle(res1);
    }

    private final void method_34_MulNode(double[] res, int[] arrayName0, int[] arrayName1, int[] arrayName2, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res,arrayName0,arrayName1,arrayName2,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = 0.25 * res[loopIdx];
        }
    }

    /**
     * Fills res with the x coordinates.
     */
    private final void method_35_CoordinateNode(double[] res, int[] ints, int[] ignored1, int[] ignored2, EvalType evalType, ArrayCache arrayCache) {
        // Only the first coordinate array, the x values, is read. It must hold at least res.length
        // entries.
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = ints[loopIdx];
        }
    }

    private final void method_36_MulNode(double[] res, int[] arrayName0, int[] arrayName1, int[] arrayName2, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res,arrayName0,arrayName1,arrayName2,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = 0.25 * res[loopIdx];
        }
    }

    /**
     * Fills res with the z coordinates.
     */
    private final void method_37_CoordinateNode(double[] res, int[] ignored0, int[] ignored1, int[] ints, EvalType evalType, ArrayCache arrayCache) {
        // Only the third coordinate array, the z values, is read. It must hold at least res.length
        // entries.
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = ints[loopIdx];
        }
    }

    /**
     * Gives the field_6 cache a delegate that evaluates through this instance's method_27 and
     * method_32, keeping the original cache object as the third argument.
     */
    private final void postProcessing_field_6() {
        final IFastCacheLike cache = field_6;
        // With no cache there is nothing to wrap, and the single-point path calls method_27
        // directly.
        if (cache == null) return;
        // The double cast through Object requires the cache object to also be a DensityFunction at
        // runtime. The object returned by c2me$withDelegate replaces field_6, so later lookups in
        // method_26 use it. This must run after field_6 is assigned.
        field_6 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_27_MulNode, this::method_32_MulNode, (DensityFunction) field_6));
    }

}
