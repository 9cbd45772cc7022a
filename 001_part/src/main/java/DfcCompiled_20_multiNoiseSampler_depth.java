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
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every node method takes the same (x, y, z, evalType) arguments; the shown methods only pass
 * evalType along and never read it.
 */
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {

    /**
     * Fields are positional: field_i is always taken from args[i] in the constructor and put back
     * at index i by getArgs, so their order must not change independently in either place.
     */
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
     * Locations array for method_75's spline; field_12 holds one derivative per location and is
     * always indexed in step with it.
     */
    /**
     * Two spline locations for method_42; both take the value of method_49.
     */
    private float[] field_11;
    /**
     * Derivatives paired with field_11.
     */
    private float[] field_12;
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
    /**
     * Locations for method_226; it needs at least ten entries, since segments 0 through 8 read
     * index rangeForLocation + 1 and index 9 is the upper end.
     */
    private float[] field_39;
    /**
     * Derivatives paired with field_39 and read at the same indices, 0 through 9, so it must be at
     * least as long.
     */
    private float[] field_40;
    /**
     * Fields work in pairs. The first of each pair holds point locations that findRangeForLocation
     * searches. The second holds one slope per point, read at the interval's start index and at
     * the next index. Both arrays must therefore cover every point index the owning method's
     * switch can reach.
     */
    private float[] field_41;
    private float[] field_42;
    /**
     * Noise sampled by method_87; the absolute value of that sample is the input location for
     * method_85 and method_88.
     */
    private DensityFunction.NoiseHolder field_43;
    private float[] field_44;
    private float[] field_45;
    private float[] field_46;
    private float[] field_47;
    private float[] field_48;
    private float[] field_49;
    /**
     * Two-entry locations and derivatives for method_182.
     */
    private float[] field_50;
    private float[] field_51;
    /**
     * Noise sampled by method_94, whose result is offset by 0.1 in method_93.
     */
    private DensityFunction.NoiseHolder field_52;
    private float[] field_53;
    private float[] field_54;
    private float[] field_55;
    private float[] field_56;
    /**
     * Locations searched by method_103_Spline. Indices up to 7 are read, so it needs at least 8
     * entries. Neighbouring entries must differ, because their difference divides point minus loc0.
     */
    private float[] field_57;
    /**
     * Slopes for method_103_Spline, indexed like field_57. Entry i shapes the start of segment i,
     * and entry i+1 shapes its end.
     */
    private float[] field_58;
    /**
     * Noise sampled by method_105 at the first and third coordinates built by method_106 and
     * method_108.
     */
    private DensityFunction.NoiseHolder field_59;
    /**
     * Location array passed to sampleOutsideRange by method_110, always with index 0.
     */
    private float[] field_60;
    /**
     * Slope array paired with field_60 in method_110.
     */
    private float[] field_61;
    /**
     * Locations for method_112. Indices up to 9 are read, so at least 10 entries are needed.
     */
    private float[] field_62;
    /**
     * Slopes for method_112, indexed like field_62.
     */
    private float[] field_63;
    /**
     * Two locations for method_113, read at indices 0 and 1.
     */
    private float[] field_64;
    /**
     * Slopes for method_113, indexed like field_64.
     */
    private float[] field_65;
    /**
     * Noise sampled by method_115 at 0.35-scaled coordinates that have no added shift term.
     */
    private DensityFunction.NoiseHolder field_66;
    /**
     * Two locations for method_118.
     */
    private float[] field_67;
    /**
     * Slopes for method_118, indexed like field_67.
     */
    private float[] field_68;
    /**
     * Locations for method_119. Indices up to 3 are read.
     */
    private float[] field_69;
    /**
     * Slopes for method_119.
     */
    private float[] field_70;
    /**
     * Locations shared by method_120 and method_127, so both methods segment a point the same way.
     */
    private float[] field_71;
    /**
     * Slopes shared by method_120 and method_127.
     */
    private float[] field_72;
    /**
     * Noise sampled by method_122 at coordinates scaled by 0.35 and shifted.
     */
    private DensityFunction.NoiseHolder field_73;
    /**
     * Locations shared by method_125 and method_126.
     */
    private float[] field_74;
    /**
     * Slopes shared by method_125 and method_126.
     */
    private float[] field_75;
    /**
     * Two locations for method_128.
     */
    /**
     * Location array searched by method_136; the segment index found in it also picks entries at
     * that index and the next in field_77.
     */
    private float[] field_76;
    /**
     * Slopes for method_128.
     */
    private float[] field_77;
    /**
     * Locations for method_130, read at indices 0 to 7 like field_57.
     */
    private float[] field_78;
    /**
     * Slopes for method_130.
     */
    private float[] field_79;
    /**
     * Noise sampled by method_132 at the same coordinates used for field_59.
     */
    private DensityFunction.NoiseHolder field_80;
    /**
     * Location array passed to sampleOutsideRange by method_133, always with index 0.
     */
    private float[] field_81;
    /**
     * Slope array paired with field_81 in method_133.
     */
    private float[] field_82;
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
    /**
     * Locations for method_156, paired by index with the slopes in field_96; only indices 0 and 1
     * are read, and index 1 is treated as the last location.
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
    private DensityFunction.NoiseHolder field_101;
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
    /**
     * Two-entry locations and derivatives for method_183.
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
    private DensityFunction.NoiseHolder field_122;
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
     * Ascending locations for method_174, paired index by index with the derivatives in field_128;
     * the code treats index 1 as the last location, so two entries are expected.
     */
    private float[] field_127;
    private float[] field_128;
    /**
     * Locations and derivatives for method_175, also treated as two entries.
     */
    private float[] field_129;
    private float[] field_130;
    /**
     * Three-entry locations and derivatives shared by method_176 and method_181.
     */
    private float[] field_131;
    private float[] field_132;
    /**
     * Four-entry locations and derivatives for method_177.
     */
    private float[] field_133;
    private float[] field_134;
    /**
     * Noise sampled by method_178.
     */
    private DensityFunction.NoiseHolder field_135;
    /**
     * Location and derivative for method_184, which reads only index 0.
     */
    private float[] field_136;
    private float[] field_137;
    /**
     * Noise sampled by method_190.
     */
    private DensityFunction.NoiseHolder field_138;
    /**
     * Two-entry locations and derivatives for method_192.
     */
    private float[] field_139;
    private float[] field_140;
    /**
     * Three-entry locations and derivatives for method_193.
     */
    /**
     * Read only by method_208, whose interval cases 0 and 1 read indices 0 through 2, so three
     * points are needed.
     */
    private float[] field_141;
    private float[] field_142;
    /**
     * Location and derivative for method_194, which reads only index 0.
     */
    private float[] field_143;
    private float[] field_144;
    /**
     * Two-entry locations and derivatives for method_196.
     */
    private float[] field_145;
    private float[] field_146;
    /**
     * Ten-entry locations and derivatives for method_197.
     */
    private float[] field_147;
    private float[] field_148;
    /**
     * Two-entry locations and derivatives for method_198.
     */
    private float[] field_149;
    private float[] field_150;
    /**
     * Read only by method_199, which has one interval, so indices 0 and 1 are used.
     */
    private float[] field_151;
    private float[] field_152;
    /**
     * Shared by method_200 and method_209, so changing these arrays changes both curves the same
     * way; indices 0 through 2 are read.
     */
    private float[] field_153;
    private float[] field_154;
    /**
     * Only index 0 of each is ever passed, in method_201.
     */
    private float[] field_155;
    private float[] field_156;
    /**
     * Used by method_203, which has a single interval from point 0 to point 1.
     */
    private float[] field_157;
    private float[] field_158;
    /**
     * Shared by method_204 and method_206, which read indices 0 through 4.
     */
    private float[] field_159;
    private float[] field_160;
    /**
     * Shared by method_205 and method_207, which read indices 0 through 9.
     */
    private float[] field_161;
    private float[] field_162;
    /**
     * method_210 reads three points here; method_211 uses the same constant values but takes its
     * locations and slopes from field_165 and field_166 instead.
     */
    private float[] field_163;
    private float[] field_164;
    private float[] field_165;
    private float[] field_166;
    /**
     * Used only by method_213, with two points.
     */
    /**
     * Locations for method_218: index 0 starts its only interior segment and index 1 is the upper
     * end.
     */
    private float[] field_167;
    /**
     * Derivatives for field_167's points, read at indices 0 and 1.
     */
    private float[] field_168;
    /**
     * Locations shared by method_214 and method_216, so both evaluate the same three-point curve;
     * indices 0 and 1 start interior segments and 2 is the upper end.
     */
    private float[] field_169;
    /**
     * Derivatives shared by method_214 and method_216, read at indices 0 through 2.
     */
    private float[] field_170;
    /**
     * Locations shared by method_215 and method_217: two points with one interior segment.
     */
    private float[] field_171;
    /**
     * Derivatives for field_171, read at indices 0 and 1.
     */
    private float[] field_172;
    /**
     * Locations for method_219: segments 0 through 5 are interior and index 6 is the upper end, so
     * at least seven entries.
     */
    private float[] field_173;
    /**
     * Derivatives for method_219, read at indices 0 through 6.
     */
    private float[] field_174;
    /**
     * Locations shared by method_220 and method_221, a three-point curve.
     */
    private float[] field_175;
    /**
     * Derivatives shared by method_220 and method_221, read at indices 0 through 2.
     */
    private float[] field_176;
    /**
     * Locations shared by method_222 and method_223, a two-point curve.
     */
    private float[] field_177;
    /**
     * Derivatives for field_177, read at indices 0 and 1.
     */
    private float[] field_178;
    /**
     * Locations for method_224: segments 0 through 8 are interior and index 9 is the upper end.
     */
    private float[] field_179;
    /**
     * Derivatives for method_224, read at indices 0 through 9.
     */
    private float[] field_180;
    /**
     * Locations for method_225: segments 0 through 2 are interior and index 3 is the upper end.
     */
    private float[] field_181;
    /**
     * Derivatives for method_225, read at indices 0 through 3.
     */
    private float[] field_182;
    /**
     * Spline locations for method_232_Spline, searched by SplineSupport.findRangeForLocation; the
     * segment index selects entries rangeForLocation and rangeForLocation + 1 as the segment's two
     * ends.
     */
    private float[] field_183;
    /**
     * Spline derivatives, paired index for index with the locations in field_183; they feed the
     * sampleOutsideRange calls and the p and q terms inside a segment.
     */
    private float[] field_184;
    /**
     * Noise holder sampled by method_233_GenericShiftedNoiseNode at the scaled X and Z
     * coordinates.
     */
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

    /*
     * Evaluates part of a density function as a tree of private methods. Each method computes one
     * node's value for a position (x, y, z) and passes evalType down unchanged. Two noise holders are
     * sampled at coordinates built by method_47_AddNode and method_48_AddNode. Their output is
     * reshaped by clamping, cubing and absolute-value folds, then fed to piecewise cubic splines whose
     * knot positions and slopes sit in paired float arrays. Outer splines take their edge values from
     * inner splines. Variants with a float parameter reuse a point the caller already computed, so the
     * noise chain is not rerun.
     */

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
    /**
     * Same as method_62 but with the fixed point -0.12 and the tables field_21 and field_22.
     */
    private final float method_63_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_21, 0.0F, field_22, 0);
    }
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

    /*
     * Evaluates one density-function tree for a block position as a chain of private methods, where
     * each method computes one node and calls the methods for its child nodes. Spline nodes find the
     * segment that holds their input in a locations array and interpolate between two endpoint values
     * using a parallel derivative array. Inputs outside the segments are handed to
     * SplineSupport.sampleOutsideRange. Other nodes add, multiply, take absolute values, choose
     * between two constants by range, or sample a NoiseHolder. The float arrays and noise holders are
     * only read here, so the methods keep no state between calls and can run in any order.
     */
    /**
     * Every method takes the block coordinates and the EvalType and passes them unchanged to its
     * children, so one call anywhere in the tree sees a single consistent position.
     */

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

  /*
   * Evaluates a fixed tree of density nodes for one position (x, y, z). Noise samples taken at
   * scaled and shifted coordinates feed absolute values and piecewise cubic splines, and the outputs
   * of inner splines become the control values of outer splines. Each method computes one node and
   * calls its children directly, passing x, y, z and evalType along unchanged. The only shared state
   * is the location/slope float arrays and NoiseHolder fields, which the shown code only reads.
   * Nothing is cached between calls, except that method_119 evaluates method_121_AbsNode once and
   * hands it to two spline variants.
   */
  /**
   * Every spline pairs a location array with a same-indexed slope array, so both arrays of a pair
   * must be at least as long as the highest index its method reads.
   */

  /**
   * Eight-location cubic spline over the noise value from method_104. findRangeForLocation picks a
   * segment. A negative result or the last index goes to sampleOutsideRange with the matching end
   * value. Otherwise the two endpoint values are blended with a cubic correction built from the
   * segment's slopes.
   */
  private final float method_103_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_104_AddNode(x, y, z, evalType);
    // A negative range means the point lies below the first location. It is extrapolated from
    // location 0 with value 1.0F.
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_57, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_57, 1.0F, this.field_58, 0);
    // Index 7 is the last location, so no segment starts there. The point is extrapolated with
    // value 5.0F.
    if (rangeForLocation == 7) return SplineSupport.sampleOutsideRange(point, this.field_57, 5.0F, this.field_58, 7);
    // k is the fraction of the segment covered. For example, with loc0 0.2, loc1 0.6 and point
    // 0.3, locDist is 0.4 and k is 0.25.
    float loc0=this.field_57[rangeForLocation], loc1=this.field_57[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    // n and o are the values at the segment's start and end. Segments 1, 3 and 5 repeat a value,
    // so onDist is 0 there and only the slopes bend the curve.
    switch (rangeForLocation) {
      case 0: n=1.0F; o=2.0F; break;
      case 1: n=2.0F; o=2.0F; break;
      case 2: n=2.0F; o=3.0F; break;
      case 3: n=3.0F; o=3.0F; break;
      case 4: n=3.0F; o=4.0F; break;
      case 5: n=4.0F; o=4.0F; break;
      case 6: n=4.0F; o=5.0F; break;
      // The earlier checks leave only indices 0 to 6, so this runs only if the range search
      // returns something else. If the assertion lets execution continue, the result is NaN.
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    // p and q turn the end slopes into offsets from the straight line. With equal n and o, p is
    // the start slope times locDist, and q is minus the end slope times locDist.
    float onDist=o-n, p=this.field_58[rangeForLocation]*locDist-onDist, q=-this.field_58[rangeForLocation+1]*locDist+onDist;
    // The weight k*(1-k) is 0 at both segment ends and peaks at 0.25 when k is 0.5. With k 0.25 it
    // is 0.1875, so the slope terms never move the values at the locations themselves.
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Adds the field_59 noise sample to a 0.0 constant and returns the sum.
   */
  private final double method_104_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.0
      +method_105_GenericShiftedNoiseNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Samples field_59 at (method_106, 0.0, method_108). The middle coordinate is fixed at 0.0,
   * whatever y is passed.
   */
  private final double method_105_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_59
      , method_106_AddNode(x, y, z, evalType)
      , 0.0, method_108_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * First noise coordinate: the 0.33-scaled value of method_20_CoordinateNode plus
   * method_21_MulNode. Both method_105 and method_132 call this, and it is recomputed on each
   * call.
   */
  private final double method_106_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_107_MulNode(x, y, z, evalType)
      +method_21_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_20_CoordinateNode by 0.33.
   */
  private final double method_107_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.33
      *method_20_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Third noise coordinate, built like method_106 from method_109 and method_28_MulNode.
   */
  private final double method_108_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_109_MulNode(x, y, z, evalType)
      +method_28_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_25_CoordinateNode by 0.33.
   */
  private final double method_109_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.33
      *method_25_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Performs no range search: every point from method_111 goes to sampleOutsideRange with index 0
   * and value 0.0F.
   */
  private final float method_110_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    point = (float)method_111_SplineAstNode(x, y, z, evalType);
    return SplineSupport.sampleOutsideRange(point, this.field_60, 0.0F, this.field_61, 0);
  }

  /**
   * Widens method_112's float result to double. method_110 then narrows it back to float.
   */
  private final double method_111_SplineAstNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_112_Spline(x, y, z, evalType);
    return tmp0;
  }

  /**
   * Ten-location spline over method_87's noise value. Location 1 uses method_113 and location 8
   * uses method_118, each as the end of one segment and the start of the next, so the curve is
   * continuous there. Those nested splines are only evaluated in segments 0, 1, 7 and 8.
   */
  private final float method_112_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_87_GenericShiftedNoiseNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_62, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_62, 0.25F, this.field_63, 0);
    // Index 9 is the last location. The point is extrapolated with value 0.35F.
    if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(point, this.field_62, 0.35F, this.field_63, 9);
    float loc0=this.field_62[rangeForLocation], loc1=this.field_62[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      // At most one of method_113 and method_118 runs per call, so field_66 is sampled at most
      // once here.
      case 0: n=0.25F; o=method_113_Spline(x, y, z, evalType); break;
      case 1: n=method_113_Spline(x, y, z, evalType); o=0.05F; break;
      case 2: n=0.05F; o=0.01F; break;
      case 3: n=0.01F; o=-0.06F; break;
      case 4: n=-0.06F; o=-0.06F; break;
      case 5: n=-0.06F; o=0.01F; break;
      case 6: n=0.01F; o=0.05F; break;
      case 7: n=0.05F; o=method_118_Spline(x, y, z, evalType); break;
      case 8: n=method_118_Spline(x, y, z, evalType); o=0.35F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_63[rangeForLocation]*locDist-onDist, q=-this.field_63[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Two-location spline over the absolute value of the field_66 noise. Only segment 0 is interior,
   * blending 0.1F to 0.22F.
   */
  private final float method_113_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_114_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_64, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_64, 0.1F, this.field_65, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_64, 0.22F, this.field_65, 1);
    float loc0=this.field_64[rangeForLocation], loc1=this.field_64[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.1F; o=0.22F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_65[rangeForLocation]*locDist-onDist, q=-this.field_65[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Returns the magnitude of the field_66 sample. Points below zero therefore never reach
   * method_113 or method_118.
   */
  private final double method_114_AbsNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = Math.abs(method_115_GenericShiftedNoiseNode(x, y, z, evalType)
      );
    return tmp0;
  }

  /**
   * Samples field_66 at (method_116, 0.0, method_117), with no shift term added to either
   * coordinate.
   */
  private final double method_115_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_66
      , method_116_MulNode(x, y, z, evalType)
      , 0.0, method_117_MulNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * Scales method_20_CoordinateNode by 0.35.
   */
  private final double method_116_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.35
      *method_20_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_25_CoordinateNode by 0.35.
   */
  private final double method_117_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.35
      *method_25_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Same shape as method_113, with end values 0.135F and 0.28F and arrays field_67/field_68. It
   * resamples field_66 through method_114.
   */
  private final float method_118_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_114_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_67, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_67, 0.135F, this.field_68, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_67, 0.28F, this.field_68, 1);
    float loc0=this.field_67[rangeForLocation], loc1=this.field_67[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.135F; o=0.28F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_68[rangeForLocation]*locDist-onDist, q=-this.field_68[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Four-location spline over method_86_AbsNode. Its segments draw on nested splines of the
   * field_73 magnitude: method_125 for the end of segment 1, method_126 and method_127 for segment
   * 2, and method_120 above the range.
   */
  private final float method_119_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_86_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_69, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_69, -0.15F, this.field_70, 0);
    // method_120 is evaluated only when the point is at or past the last location.
    if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, this.field_69, method_120_Spline(x, y, z, evalType), this.field_70, 3);
    float loc0=this.field_69[rangeForLocation], loc1=this.field_69[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=-0.15F; o=0.04F; break;
      case 1: n=0.04F; o=method_125_Spline(x, y, z, evalType); break;
      // The field_73 magnitude is computed once and passed to both nested splines. This avoids
      // sampling the noise twice in segment 2.
      case 2: float cache1Local = (float)method_121_AbsNode(x, y, z, evalType);
        n=method_126_Spline(x, y, z, evalType, cache1Local); o=method_127_Spline(x, y, z, evalType, cache1Local); break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_70[rangeForLocation]*locDist-onDist, q=-this.field_70[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Three-location spline over the field_73 magnitude, rising from 0.05F through 0.185F to 0.5F.
   */
  private final float method_120_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_121_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_71, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.05F, this.field_72, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.5F, this.field_72, 2);
    float loc0=this.field_71[rangeForLocation], loc1=this.field_71[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.185F; break;
      case 1: n=0.185F; o=0.5F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_72[rangeForLocation]*locDist-onDist, q=-this.field_72[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Returns the magnitude of the field_73 sample, so the spline input is never negative.
   */
  private final double method_121_AbsNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = Math.abs(method_122_GenericShiftedNoiseNode(x, y, z, evalType)
      );
    return tmp0;
  }

  /**
   * Samples field_73 at (method_123, 0.0, method_124).
   */
  private final double method_122_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_73
      , method_123_AddNode(x, y, z, evalType)
      , 0.0, method_124_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * First coordinate for field_73: the same 0.35 scaling as field_66, plus the method_21_MulNode
   * shift.
   */
  private final double method_123_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_116_MulNode(x, y, z, evalType)
      +method_21_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Third coordinate for field_73: method_117 plus the method_28_MulNode shift.
   */
  private final double method_124_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_117_MulNode(x, y, z, evalType)
      +method_28_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Three-location spline over the field_73 magnitude, rising from 0.05F through 0.15F to 0.185F.
   */
  private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_121_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.05F, this.field_75, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.185F, this.field_75, 2);
    float loc0=this.field_74[rangeForLocation], loc1=this.field_74[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.15F; break;
      case 1: n=0.15F; o=0.185F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_75[rangeForLocation]*locDist-onDist, q=-this.field_75[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Repeats method_125 with identical arrays and values but takes its point as a parameter. Any
   * change to one must be mirrored in the other, or segment 2 of method_119 would diverge from
   * segment 1.
   */
  private final float method_126_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
    float point
         ;
    int rangeForLocation;
    point = pointCached;
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.05F, this.field_75, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.185F, this.field_75, 2);
    float loc0=this.field_74[rangeForLocation], loc1=this.field_74[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.15F; break;
      case 1: n=0.15F; o=0.185F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_75[rangeForLocation]*locDist-onDist, q=-this.field_75[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Repeats method_120 with its point passed in. Any change must be kept in step with method_120.
   */
  private final float method_127_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
    float point
         ;
    int rangeForLocation;
    point = pointCached;
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_71, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.05F, this.field_72, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.5F, this.field_72, 2);
    float loc0=this.field_71[rangeForLocation], loc1=this.field_71[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.185F; break;
      case 1: n=0.185F; o=0.5F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_72[rangeForLocation]*locDist-onDist, q=-this.field_72[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Two-location spline over method_129. method_133 supplies the value below and at the first
   * location, and method_110 supplies the value at and above the second. Inside the segment both
   * are evaluated.
   */
  private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_129_SplineAstNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_76, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_76, method_133_Spline(x, y, z, evalType), this.field_77, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_76, method_110_Spline(x, y, z, evalType), this.field_77, 1);
    float loc0=this.field_76[rangeForLocation], loc1=this.field_76[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=method_133_Spline(x, y, z, evalType); o=method_110_Spline(x, y, z, evalType); break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_77[rangeForLocation]*locDist-onDist, q=-this.field_77[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Widens method_130's float result to double for use as method_128's point.
   */
  private final double method_129_SplineAstNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_130_Spline(x, y, z, evalType);
    return tmp0;
  }

  /**
   * Same segment values and structure as method_103, but it reads field_78/field_79 and takes its
   * point from method_131.
   */
  private final float method_130_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_131_AddNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_78, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_78, 1.0F, this.field_79, 0);
    if (rangeForLocation == 7) return SplineSupport.sampleOutsideRange(point, this.field_78, 5.0F, this.field_79, 7);
    float loc0=this.field_78[rangeForLocation], loc1=this.field_78[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=1.0F; o=2.0F; break;
      case 1: n=2.0F; o=2.0F; break;
      case 2: n=2.0F; o=3.0F; break;
      case 3: n=3.0F; o=3.0F; break;
      case 4: n=3.0F; o=4.0F; break;
      case 5: n=4.0F; o=4.0F; break;
      case 6: n=4.0F; o=5.0F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_79[rangeForLocation]*locDist-onDist, q=-this.field_79[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Adds the field_80 noise sample to a 0.0 constant.
   */
  private final double method_131_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.0
      +method_132_GenericShiftedNoiseNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Samples field_80 at the same coordinates as field_59, so the two noises are read at one shared
   * point.
   */
  private final double method_132_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_80
      , method_106_AddNode(x, y, z, evalType)
      , 0.0, method_108_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * Like method_110: no range search. Every point from method_134 goes to sampleOutsideRange with
   * index 0 and value 0.0F.
   */
  private final float method_133_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    point = (float)method_134_SplineAstNode(x, y, z, evalType);
    return SplineSupport.sampleOutsideRange(point, this.field_81, 0.0F, this.field_82, 0);
  }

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

	/*
	 * Evaluates one density value by walking a tree of nested cubic splines whose inputs come from
	 * noise samples, absolute-value nodes and arithmetic nodes. Each Spline method reads its input
	 * through another node method and picks a segment from its paired location and derivative arrays.
	 * It takes that segment's end values from constants or from child splines, so control flows
	 * downward and only the branches for the chosen segment run. All methods pass along the same
	 * integer coordinates and EvalType and keep no state between calls. They read only the float
	 * arrays and noise holders in the fields, which must be filled before any method runs.
	 */
	// Spline nodes: find the segment the point falls in, then blend its two values with a cubic Hermite curve
	// built from the stored derivatives; points outside the locations are extrapolated by SplineSupport.

	/**
	 * Two-location spline whose input is method_102_SplineAstNode and whose end values are the
	 * child splines method_175 and method_155.
	 */
	private final float method_174_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_102_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_127, x);
    // A negative range means x lies below the first location, so the lower child's value is
    // extended along derivative 0 instead of interpolated.
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_127, this.method_175_Spline(ix, iy, iz, evalType), field_128, 0);
    } else if (range == 1) {
        // Index 1 is the last location here, so x at or above it extends the upper child's value
        // along derivative 1.
        return SplineSupport.sampleOutsideRange(x, field_127, this.method_155_Spline(ix, iy, iz, evalType), field_128, 1);
    } else {
        float start = field_127[range];
        float end = field_127[range + 1];
        float width = end - start;
        // t is x's fraction of the segment, 0 at start and approaching 1 at end; the locations
        // must ascend so width is positive.
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_175_Spline(ix, iy, iz, evalType);
            float to = this.method_155_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            // Tangents are taken relative to the straight chord: each stored derivative is scaled
            // to segment width and the rise delta is subtracted, so zero derivatives give a
            // smoothstep shape.
            float slopeStart = field_128[range] * width - delta;
            float slopeEnd = -field_128[range + 1] * width + delta;
            // With from 0, to 1, both derivatives 0 and t 0.25: lerp gives 0.25, slopes -1 and 1
            // lerp to -0.5, t(1-t) is 0.1875, so the result is 0.25 - 0.09375 = 0.15625; at t 0 or
            // 1 the correction vanishes and the ends are hit exactly.
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            // Reached only if findRangeForLocation returns an index with no case, meaning the
            // arrays disagree with this switch; the assertion reports it and NaN is returned.
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Two-location spline on method_129_SplineAstNode; outside the range its values come from
	 * method_152 and method_176, inside it blends method_154 and method_181.
	 */
	private final float method_175_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_129_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_129, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_129, this.method_152_Spline(ix, iy, iz, evalType), field_130, 0);
    } else if (range == 1) {
        // On this path no cached input exists, so method_176 computes the absolute-value node
        // itself.
        return SplineSupport.sampleOutsideRange(x, field_129, this.method_176_Spline(ix, iy, iz, evalType), field_130, 1);
    } else {
        float start = field_129[range];
        float end = field_129[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            // The absolute-value node is evaluated once and passed as the input of both children,
            // so they see the same x without sampling it twice.
            float cached = (float)this.method_86_AbsNode(ix, iy, iz, evalType);
            float from = this.method_154_Spline(ix, iy, iz, evalType, cached);
            float to = this.method_181_Spline(ix, iy, iz, evalType, cached);
            float delta = to - from;
            float slopeStart = field_130[range] * width - delta;
            float slopeEnd = -field_130[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Three-location spline on the absolute-value node; segment 0 blends two constants and segment
	 * 1 blends a constant into child method_177.
	 */
	private final float method_176_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_86_AbsNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_131, x);
    if (range < 0) {
        // Below the first location the start value of segment 0 is extended, so no child is
        // evaluated.
        return SplineSupport.sampleOutsideRange(x, field_131, -0.05999999865889549F, field_132, 0);
    } else if (range == 2) {
        // Index 2 is the last of the three locations, so x at or above it extends method_177's
        // value along derivative 2.
        return SplineSupport.sampleOutsideRange(x, field_131, this.method_177_Spline(ix, iy, iz, evalType), field_132, 2);
    } else {
        float start = field_131[range];
        float end = field_131[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 1: {
            from = 0.009999999776482582F;
            // Only segment 1 and the upper extrapolation call method_177, so its noise is sampled
            // only when x reaches the second location or beyond.
            to = this.method_177_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_132[range] * width - delta;
        float slopeEnd = -field_132[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Four-location spline on a shifted noise sample with constant knot values: it goes from one
	 * constant to a second, holds the second across segment 1 and returns to the first; both
	 * outside cases extend that first constant along the outer derivatives.
	 */
	private final float method_177_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_178_GenericShiftedNoiseNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_133, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_133, -0.029999999329447746F, field_134, 0);
    } else if (range == 3) {
        return SplineSupport.sampleOutsideRange(x, field_133, -0.029999999329447746F, field_134, 3);
    } else {
        float start = field_133[range];
        float end = field_133[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.029999999329447746F;
            to = 0.004999999888241291F;
            break;
        }
        case 1: {
            // Equal ends make delta zero, so only the stored derivatives bend this segment; with
            // both derivatives zero it is flat.
            from = 0.004999999888241291F;
            to = 0.004999999888241291F;
            break;
        }
        case 2: {
            from = 0.004999999888241291F;
            to = -0.029999999329447746F;
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_134[range] * width - delta;
        float slopeEnd = -field_134[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	private final double method_178_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	// Samples field_135 with the middle argument fixed at 0, so the result varies only with the
	// two scaled coordinate inputs.
	return InvocationShim.invokeDensityFunctionNoiseSample(field_135, this.method_179_MulNode(x, y, z, evalType), 0, this.method_180_MulNode(x, y, z, evalType));
	}

	private final double method_179_MulNode(int x, int y, int z, EvalType evalType) {
	// Scaling by 0.8 before sampling stretches the noise so features span 1.25 times as many
	// coordinate units.
	return 0.8 * this.method_20_CoordinateNode(x, y, z, evalType);
	}

	private final double method_180_MulNode(int x, int y, int z, EvalType evalType) {
	return 0.8 * this.method_25_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Same segments and constants as method_176 over field_131 and field_132, but the input
	 * arrives as a parameter; method_175 uses this to reuse one absolute-value result.
	 */
	private final float method_181_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_131, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_131, -0.05999999865889549F, field_132, 0);
    } else if (range == 2) {
        return SplineSupport.sampleOutsideRange(x, field_131, this.method_177_Spline(ix, iy, iz, evalType), field_132, 2);
    } else {
        float start = field_131[range];
        float end = field_131[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 1: {
            from = 0.009999999776482582F;
            to = this.method_177_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_132[range] * width - delta;
        float slopeEnd = -field_132[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Two-location spline over a caller-supplied input, with method_99 and method_142 serving both
	 * as the interpolated ends and as the extrapolated outside values.
	 */
	private final float method_182_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_50, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_50, this.method_99_Spline(ix, iy, iz, evalType), field_51, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_50, this.method_142_Spline(ix, iy, iz, evalType), field_51, 1);
    } else {
        float start = field_50[range];
        float end = field_50[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_99_Spline(ix, iy, iz, evalType);
            float to = this.method_142_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_51[range] * width - delta;
            float slopeEnd = -field_51[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Two-location spline over a caller-supplied input, built the same way from method_162 and
	 * method_172.
	 */
	private final float method_183_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_112, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_112, this.method_162_Spline(ix, iy, iz, evalType), field_113, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_112, this.method_172_Spline(ix, iy, iz, evalType), field_113, 1);
    } else {
        float start = field_112[range];
        float end = field_112[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_162_Spline(ix, iy, iz, evalType);
            float to = this.method_172_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_113[range] * width - delta;
            float slopeEnd = -field_113[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * One-location spline: every input is handled as extrapolation from index 0 with base value 0,
	 * so the result follows the single stored derivative away from that location.
	 */
	private final float method_184_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_185_MulNode(ix, iy, iz, evalType);
    return SplineSupport.sampleOutsideRange(x, field_136, 0.0F, field_137, 0);
	}

	private final double method_185_MulNode(int x, int y, int z, EvalType evalType) {
	// method_186 keeps this factor at or above 0.8 and method_187 keeps it at or below 1.6, so the
	// spline from method_191 is scaled by a value in that range.
	final double max = this.method_186_MaxNode(x, y, z, evalType);
	if (max == 0.0) return 0.0;
	return max * this.method_191_SplineAstNode(x, y, z, evalType);
	}

	private final double method_186_MaxNode(int x, int y, int z, EvalType evalType) {
	// Together with method_187 this clamps the sum to [0.8, 1.6]: noise 0.5 gives 1.2 + 0.2 = 1.4
	// and passes unchanged, 1.5 gives 1.8 and is capped at 1.6, and -2 gives 0.4 and is raised to
	// 0.8.
	return Math.max(0.8, this.method_187_MinNode(x, y, z, evalType));
	}

	private final double method_187_MinNode(int x, int y, int z, EvalType evalType) {
	return Math.min(1.6, this.method_188_AddNode(x, y, z, evalType));
	}

	private final double method_188_AddNode(int x, int y, int z, EvalType evalType) {
	return 1.2 + this.method_189_MulNode(x, y, z, evalType);
	}

	private final double method_189_MulNode(int x, int y, int z, EvalType evalType) {
	return 0.4 * this.method_190_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	private final double method_190_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	// Samples field_138 with the middle argument fixed at 0, using the scaled inputs from
	// method_23_MulNode and method_24_MulNode.
	return InvocationShim.invokeDensityFunctionNoiseSample(field_138, this.method_23_MulNode(x, y, z, evalType), 0, this.method_24_MulNode(x, y, z, evalType));
	}

	private final double method_191_SplineAstNode(int x, int y, int z, EvalType evalType) {
					// Widens the float spline result to double so method_185 can multiply it like
					// any other node value.
					return this.method_192_Spline(x, y, z, evalType);
	}

	/**
	 * Two-location spline on method_44_SplineAstNode; outside the range its values come from
	 * method_193 and method_200, inside it blends method_208 and method_209.
	 */
	private final float method_192_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_44_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_139, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_139, this.method_193_Spline(ix, iy, iz, evalType), field_140, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_139, this.method_200_Spline(ix, iy, iz, evalType), field_140, 1);
    } else {
        float start = field_139[range];
        float end = field_139[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            // method_93_AddNode is computed once and shared as the input of both children;
            // method_193 recomputes it on its own outside-range path.
            float cached = (float)this.method_93_AddNode(ix, iy, iz, evalType);
            float from = this.method_208_Spline(ix, iy, iz, evalType, cached);
            float to = this.method_209_Spline(ix, iy, iz, evalType, cached);
            float delta = to - from;
            float slopeStart = field_140[range] * width - delta;
            float slopeEnd = -field_140[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Three-location spline on method_93_AddNode whose outer knots come from method_99 and
	 * method_142 and whose middle knot comes from method_194.
	 */
	private final float method_193_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_93_AddNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_141, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_141, this.method_99_Spline(ix, iy, iz, evalType), field_142, 0);
    } else if (range == 2) {
        return SplineSupport.sampleOutsideRange(x, field_141, this.method_142_Spline(ix, iy, iz, evalType), field_142, 2);
    } else {
        float start = field_141[range];
        float end = field_141[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = this.method_99_Spline(ix, iy, iz, evalType);
            to = this.method_194_Spline(ix, iy, iz, evalType);
            break;
        }
        case 1: {
            // Both inner segments touch the middle knot, but the switch runs only one case, so
            // method_194 is evaluated once per call.
            from = this.method_194_Spline(ix, iy, iz, evalType);
            to = this.method_142_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_142[range] * width - delta;
        float slopeEnd = -field_142[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * One-location spline driven by method_196 and extended from base value 0 along its single
	 * derivative, as in method_184.
	 */
	private final float method_194_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_195_SplineAstNode(ix, iy, iz, evalType);
    return SplineSupport.sampleOutsideRange(x, field_143, 0.0F, field_144, 0);
	}

	private final double method_195_SplineAstNode(int x, int y, int z, EvalType evalType) {
					// Widens the float result of method_196 to double so it can serve as
					// method_194's input.
					return this.method_196_Spline(x, y, z, evalType);
	}

	/**
	 * Two-location spline on method_102_SplineAstNode, the same input as method_174, blending
	 * method_197 and method_119.
	 */
	private final float method_196_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_102_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_145, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_145, this.method_197_Spline(ix, iy, iz, evalType), field_146, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_145, this.method_119_Spline(ix, iy, iz, evalType), field_146, 1);
    } else {
        float start = field_145[range];
        float end = field_145[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_197_Spline(ix, iy, iz, evalType);
            float to = this.method_119_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_146[range] * width - delta;
            float slopeEnd = -field_146[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Ten-location spline on method_87_GenericShiftedNoiseNode; most knot values are constants,
	 * but the second and ninth come from method_198 and method_199, so those children run only in
	 * the two segments that touch each of them.
	 */
	private final float method_197_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_87_GenericShiftedNoiseNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_147, x);
    if (range < 0) {
        // Below the first location and at or past index 9, the outer constants are extended, so
        // neither child spline runs.
        return SplineSupport.sampleOutsideRange(x, field_147, 0.12999999523162842F, field_148, 0);
    } else if (range == 9) {
        return SplineSupport.sampleOutsideRange(x, field_147, 0.17000000178813934F, field_148, 9);
    } else {
        float start = field_147[range];
        float end = field_147[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = 0.12999999523162842F;
            to = this.method_198_Spline(ix, iy, iz, evalType);
            break;
        }
        case 1: {
            from = this.method_198_Spline(ix, iy, iz, evalType);
            to = 0.05000000074505806F;
            break;
        }
        case 2: {
            from = 0.05000000074505806F;
            to = 0.009999999776482582F;
            break;
        }
        case 3: {
            from = 0.009999999776482582F;
            to = -0.05999999865889549F;
            break;
        }
        case 4: {
            // Equal ends make this segment a plateau bent only by its derivatives.
            from = -0.05999999865889549F;
            to = -0.05999999865889549F;
            break;
        }
        case 5: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 6: {
            from = 0.009999999776482582F;
            to = 0.05000000074505806F;
            break;
        }
        case 7: {
            from = 0.05000000074505806F;
            to = this.method_199_Spline(ix, iy, iz, evalType);
            break;
        }
        case 8: {
            from = this.method_199_Spline(ix, iy, iz, evalType);
            to = 0.17000000178813934F;
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        // Every segment shares this tail: only from and to differ per case, while the derivatives
        // are picked by the segment index.
        float delta = to - from;
        float slopeStart = field_148[range] * width - delta;
        float slopeEnd = -field_148[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Two-location spline on method_114_AbsNode blending two constants; with zero derivatives at t
	 * 0.5 it returns their midpoint, because the correction term lerps two opposite slopes to 0.
	 */
	private final float method_198_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_114_AbsNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_149, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_149, 0.050000000745058063F, field_150, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_149, 0.10999999940395355F, field_150, 1);
    } else {
        float start = field_149[range];
        float end = field_149[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = 0.050000000745058063F;
            float to = 0.10999999940395355F;
            float delta = to - from;
            float slopeStart = field_150[range] * width - delta;
            float slopeEnd = -field_150[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

    /*
     * Evaluates a nest of spline curves for an integer coordinate triple and an EvalType, returning a
     * float. Each Spline method turns a node value into a location, finds the interval of its location
     * array that holds it, takes the two end values (fixed constants or other Spline methods'
     * results), and blends them with per-point slopes from a paired array. Calls run downward:
     * method_200 or method_209 reach method_201, then method_202, then method_203, which calls
     * method_204/method_205 or method_206/method_207. The float array fields are state shared by every
     * call; the methods shown only read them.
     */

    /**
     * Two-point curve keyed on method_114_AbsNode, with fixed values 0.07F at the first point and
     * 0.14F at the second. The double result is narrowed to float before the search.
     */
    private final float method_199_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_114_AbsNode(qx, qy, qz, evalType);
        // A negative range means the search placed the input outside the points, on the first
        // point's side. Range 1 is the last point's index, since only interval 0 exists. Both
        // cases go to sampleOutsideRange with that end point's value, the slope array and the
        // point index, so the switch only ever sees an interval that has a following point.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_151, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_151, 0.07F, field_152, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_151, 0.14F, field_152, 1);
        }
        float loc0 = field_151[rangeForLocation];
        float loc1 = field_151[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // t is the input's fraction of the way through the interval. For example, with loc0 = -1,
        // loc1 = 1 and input 0, locDist = 2 and t = 0.5. Adjacent locations must differ, or the
        // division makes t infinite or NaN.
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float lowerValue = 0.07F;
                float upperValue = 0.14F;
                float onDist = upperValue - lowerValue;
                // Each tangent is the point's slope scaled by the interval width, minus the
                // straight-line rise onDist. For example, with slopes 0, locDist 0.5 and values
                // 0.07 to 0.14, onDist is 0.07, startTangent is -0.07 and endTangent is 0.07.
                float startTangent = field_152[rangeForLocation] * locDist - onDist;
                float endTangent = -field_152[rangeForLocation + 1] * locDist + onDist;
                // The result is the lerp of the two values at t, plus t(1-t) times the lerp of the
                // two tangents. The factor t(1-t) is 0 at both ends of the interval and 0.25 at t
                // = 0.5, so the tangents only bend the curve between the points.
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                // Reached only if the search returns an interval the switch does not list. The
                // assertion is raised, and NaN is returned if control comes back.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final float method_200_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Three-point curve keyed on method_93_AddNode. Its point values are themselves curves:
        // method_162 at the first point, method_201 at the middle, method_172 at the last.
        float locationIn = (float) method_93_AddNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_153, locationIn);
        if (rangeForLocation < 0) {
            // Only the nested curve for the end that was hit is evaluated. An input outside the
            // points costs one nested evaluation, and an interior input costs two.
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_162_Spline(qx, qy, qz, evalType), field_154, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_172_Spline(qx, qy, qz, evalType), field_154, 2);
        }
        float loc0 = field_153[rangeForLocation];
        float loc1 = field_153[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                // method_201 closes interval 0 and opens interval 1, so both intervals meet at the
                // same value at the middle point. Each interval calls it afresh; nothing is cached
                // between calls.
                lowerValue = method_162_Spline(qx, qy, qz, evalType);
                upperValue = method_201_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_201_Spline(qx, qy, qz, evalType);
                upperValue = method_172_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // Because both end values vary with the coordinates, onDist and the tangents are
        // recomputed on every call rather than being constants.
        float onDist = upperValue - lowerValue;
        float startTangent = field_154[rangeForLocation] * locDist - onDist;
        float endTangent = -field_154[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * No interval search happens here. Every input, on either side, goes to sampleOutsideRange
     * anchored at point 0 of field_155, with value 0.0F and slope array field_156. The value from
     * method_202 is narrowed back to float.
     */
    private final float method_201_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_202_SplineAstNode(qx, qy, qz, evalType);
        return SplineSupport.sampleOutsideRange(locationIn, field_155, 0.0F, field_156, 0);
    }

    /**
     * Widens method_203's float to double. method_201 narrows it back, and a float widened then
     * narrowed keeps its exact value.
     */
    private final double method_202_SplineAstNode(int qx, int qy, int qz, EvalType evalType) {
        return method_203_Spline(qx, qy, qz, evalType);
    }

    private final float method_203_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Two-point curve keyed on method_102_SplineAstNode. Its end values are method_204 (or
        // method_206) at the first point and method_205 (or method_207) at the second.
        float locationIn = (float) method_102_SplineAstNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_157, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_157, method_204_Spline(qx, qy, qz, evalType), field_158, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_157, method_205_Spline(qx, qy, qz, evalType), field_158, 1);
        }
        float loc0 = field_157[rangeForLocation];
        float loc1 = field_157[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_86_AbsNode is evaluated once, and the value is passed to method_206 and
                // method_207. Both give the same results as method_204 and method_205, which would
                // each evaluate that node again. Outside the points, the non-cached method_204 or
                // method_205 is used, because only one of them is needed.
                float cachedAbs = (float) method_86_AbsNode(qx, qy, qz, evalType);
                float lowerValue = method_206_Spline(qx, qy, qz, evalType, cachedAbs);
                float upperValue = method_207_Spline(qx, qy, qz, evalType, cachedAbs);
                float onDist = upperValue - lowerValue;
                float startTangent = field_158[rangeForLocation] * locDist - onDist;
                float endTangent = -field_158[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final float method_204_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Five-point curve keyed on method_86_AbsNode, with fixed values -0.06F, 0.01F, 0.05F,
        // 0.22F and 0.25F at points 0 to 4.
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_159, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, -0.06F, field_160, 0);
        }
        // Index 4 is the last point, so inputs on that side take sampleOutsideRange with value
        // 0.25F.
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, 0.25F, field_160, 4);
        }
        float loc0 = field_159[rangeForLocation];
        float loc1 = field_159[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        // Each interval runs from one point's value to the next point's value, so adjacent
        // intervals share a value and the curve is continuous across points.
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.06F;
                upperValue = 0.01F;
                break;
            }
            case 1: {
                lowerValue = 0.01F;
                upperValue = 0.05F;
                break;
            }
            case 2: {
                lowerValue = 0.05F;
                upperValue = 0.22F;
                break;
            }
            case 3: {
                lowerValue = 0.22F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_160[rangeForLocation] * locDist - onDist;
        float endTangent = -field_160[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    private final float method_205_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Ten-point curve keyed on method_86_AbsNode. Interval values rise from -0.075F to 0.3F,
        // stay at 0.3F, fall to 0.23F, stay there, then fall to 0.04F at point 9.
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_161, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, -0.075F, field_162, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, 0.04F, field_162, 9);
        }
        float loc0 = field_161[rangeForLocation];
        float loc1 = field_161[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.075F;
                upperValue = 0.05F;
                break;
            }
            case 1: {
                lowerValue = 0.05F;
                upperValue = 0.1F;
                break;
            }
            case 2: {
                lowerValue = 0.1F;
                upperValue = 0.18F;
                break;
            }
            case 3: {
                lowerValue = 0.18F;
                upperValue = 0.3F;
                break;
            }
            // Intervals 4 and 5 have equal ends, so onDist is 0 and only the slopes bend the
            // curve. For example, with t = 0.5 and slopes 0, both tangents are 0 and the result is
            // exactly 0.3.
            case 4:
            case 5: {
                lowerValue = 0.3F;
                upperValue = 0.3F;
                break;
            }
            case 6: {
                lowerValue = 0.3F;
                upperValue = 0.23F;
                break;
            }
            case 7: {
                lowerValue = 0.23F;
                upperValue = 0.23F;
                break;
            }
            // A falling interval: onDist is 0.04 - 0.23 = -0.19. With zero slopes, startTangent =
            // 0.19 and endTangent = -0.19, and the blend runs from 0.23 down to 0.04.
            case 8: {
                lowerValue = 0.23F;
                upperValue = 0.04F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_162[rangeForLocation] * locDist - onDist;
        float endTangent = -field_162[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same curve and arrays as method_204, but the input arrives as cachedAbs instead of being
     * evaluated here. The qx, qy, qz and evalType arguments go unused. The two methods must be
     * kept identical for method_203's interior and outside-range paths to agree.
     */
    private final float method_206_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_159, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, -0.06F, field_160, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, 0.25F, field_160, 4);
        }
        float loc0 = field_159[rangeForLocation];
        float loc1 = field_159[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.06F;
                upperValue = 0.01F;
                break;
            }
            case 1: {
                lowerValue = 0.01F;
                upperValue = 0.05F;
                break;
            }
            case 2: {
                lowerValue = 0.05F;
                upperValue = 0.22F;
                break;
            }
            case 3: {
                lowerValue = 0.22F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_160[rangeForLocation] * locDist - onDist;
        float endTangent = -field_160[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Mirror of method_205 over field_161 and field_162, fed by cachedAbs. Any change to one
     * method's constants must be copied to the other.
     */
    private final float method_207_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_161, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, -0.075F, field_162, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, 0.04F, field_162, 9);
        }
        float loc0 = field_161[rangeForLocation];
        float loc1 = field_161[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.075F;
                upperValue = 0.05F;
                break;
            }
            case 1: {
                lowerValue = 0.05F;
                upperValue = 0.1F;
                break;
            }
            case 2: {
                lowerValue = 0.1F;
                upperValue = 0.18F;
                break;
            }
            case 3: {
                lowerValue = 0.18F;
                upperValue = 0.3F;
                break;
            }
            case 4:
            case 5: {
                lowerValue = 0.3F;
                upperValue = 0.3F;
                break;
            }
            case 6: {
                lowerValue = 0.3F;
                upperValue = 0.23F;
                break;
            }
            case 7: {
                lowerValue = 0.23F;
                upperValue = 0.23F;
                break;
            }
            case 8: {
                lowerValue = 0.23F;
                upperValue = 0.04F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_162[rangeForLocation] * locDist - onDist;
        float endTangent = -field_162[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Three-point curve over field_141, keyed on cachedAbs. The point values come from method_99,
     * method_194 and method_142, and only the ones bounding the chosen interval are evaluated.
     */
    private final float method_208_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_141, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_141, method_99_Spline(qx, qy, qz, evalType), field_142, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_141, method_142_Spline(qx, qy, qz, evalType), field_142, 2);
        }
        float loc0 = field_141[rangeForLocation];
        float loc1 = field_141[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = method_99_Spline(qx, qy, qz, evalType);
                upperValue = method_194_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_194_Spline(qx, qy, qz, evalType);
                upperValue = method_142_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_142[rangeForLocation] * locDist - onDist;
        float endTangent = -field_142[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same arrays, nested curves and interval logic as method_200, but the location is the
     * supplied cachedAbs rather than method_93_AddNode's value.
     */
    private final float method_209_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_153, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_162_Spline(qx, qy, qz, evalType), field_154, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_172_Spline(qx, qy, qz, evalType), field_154, 2);
        }
        float loc0 = field_153[rangeForLocation];
        float loc1 = field_153[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = method_162_Spline(qx, qy, qz, evalType);
                upperValue = method_201_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_201_Spline(qx, qy, qz, evalType);
                upperValue = method_172_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_154[rangeForLocation] * locDist - onDist;
        float endTangent = -field_154[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Three-point curve keyed on method_86_AbsNode, with values -0.1F, 0.075F and 0.25F at points
     * 0 to 2.
     */
    private final float method_210_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_163, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_163, -0.1F, field_164, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_163, 0.25F, field_164, 2);
        }
        float loc0 = field_163[rangeForLocation];
        float loc1 = field_163[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.1F;
                upperValue = 0.075F;
                break;
            }
            case 1: {
                lowerValue = 0.075F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_164[rangeForLocation] * locDist - onDist;
        float endTangent = -field_164[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same values as method_210, but keyed on cachedAbs and searched in field_165 with slopes from
     * field_166. The two curves match only where those arrays match field_163 and field_164.
     */
    private final float method_211_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_165, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_165, -0.1F, field_166, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_165, 0.25F, field_166, 2);
        }
        float loc0 = field_165[rangeForLocation];
        float loc1 = field_165[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.1F;
                upperValue = 0.075F;
                break;
            }
            case 1: {
                lowerValue = 0.075F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_166[rangeForLocation] * locDist - onDist;
        float endTangent = -field_166[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Two-point curve from -0.03F to 0.03F over field_41. With zero slopes and t = 0.5, onDist is
     * 0.06, the tangents are -0.06 and 0.06, their lerp is 0, and the result is 0.0.
     */
    private final float method_212_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_41, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_41, -0.03F, field_42, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_41, 0.03F, field_42, 1);
        }
        float loc0 = field_41[rangeForLocation];
        float loc1 = field_41[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float lowerValue = -0.03F;
                float upperValue = 0.03F;
                float onDist = upperValue - lowerValue;
                float startTangent = field_42[rangeForLocation] * locDist - onDist;
                float endTangent = -field_42[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Two-point curve keyed on method_84_AbsNode, whose end values come from method_214 and
     * method_215 outside the points, and from method_216 and method_217 inside.
     */
    private final float method_213_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_84_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_167, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_167, method_214_Spline(qx, qy, qz, evalType), field_168, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_167, method_215_Spline(qx, qy, qz, evalType), field_168, 1);
        }
        float loc0 = field_167[rangeForLocation];
        float loc1 = field_167[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_86_AbsNode is evaluated only when the input falls in interval 0, and is
                // then shared by both end curves. Outside-range inputs never evaluate it here.
                float cachedAbs = (float) method_86_AbsNode(qx, qy, qz, evalType);
                float lowerValue = method_216_Spline(qx, qy, qz, evalType, cachedAbs);
                float upperValue = method_217_Spline(qx, qy, qz, evalType, cachedAbs);
                float onDist = upperValue - lowerValue;
                float startTangent = field_168[rangeForLocation] * locDist - onDist;
                float endTangent = -field_168[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            // Only interval 0 exists, so any other non-negative range other than 1 lands here and
            // yields NaN after the assertion.
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /*
     * Evaluates a tree of piecewise cubic Hermite splines at an integer x, y, z position and feeds one
     * spline result into a clamped product. Each Spline method finds which segment of its locations
     * array holds the input point and hands points outside the interior segments to
     * SplineSupport.sampleOutsideRange. Otherwise it blends the segment's two end values using slopes
     * from a paired derivatives array. End values are either constants or results of other Spline
     * methods, and methods taking pointCached reuse one method_86_AbsNode result across sibling
     * splines. The node chain at the end computes max(0, min(1, 1 + spline * noise)).
     */
    /**
     * Every evaluation method passes x, y, z and evalType unchanged to the methods it calls, so the
     * same coordinates and evalType reach every node in the tree; the float[] fields must be populated
     * before the first call.
     */

    /**
     * Three-point spline over method_86_AbsNode at the position; same curve and constants as
     * method_216, but it computes its own input.
     */
    private final float method_214_Spline(int x, int y, int z, EvalType evalType) {
        // The double node result is narrowed to float, so the segment search and blending run in
        // float precision.
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        // A negative result means the point lies before the first location, and the last location
        // index (2 here) means it lies past the last interior segment. Any other value i selects
        // the segment between locations i and i + 1.
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_169,
            /* location */ point
        );
        // Below the curve, the first end value -0.1 and the derivative array with index 0 go to
        // sampleOutsideRange.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_169,
                /* values */ -0.1F,
                /* derivatives */ this.field_170,
                /* index */ 0
            );
        }
        // Above the curve, the upper end value 0.22 is used; it equals o of segment 1, so the
        // result meets the interior curve at the last location.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_169,
                /* values */ 0.22F,
                /* derivatives */ this.field_170,
                /* index */ 2
            );
        }
        // loc0 and loc1 bound the chosen segment; rangeForLocation + 1 stays within the array
        // because the upper-end index has already returned.
        float loc0 = this.field_169[rangeForLocation];
        float loc1 = this.field_169[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction along the segment, 0 at loc0 and 1 at loc1; for example, locations -1
        // and 1 with point 0 give locDist 2 and k 0.5. Equal adjacent locations make locDist zero
        // and k infinite or NaN.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Segment i runs from end value i to end value i + 1, so consecutive cases share their
        // joining value (0.15 here) and the curve is continuous.
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.22F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                // If the assertion call returns, NaN becomes the result and would spread through
                // every caller's arithmetic.
                return Float.NaN;
            }
        }
        // onDist is the rise across the segment; p and q compare each end slope times segment
        // length with that rise, and both are zero on a straight line.
        float onDist = o - n;
        float p = this.field_170[rangeForLocation] * locDist - onDist;
        float q = -this.field_170[rangeForLocation + 1] * locDist + onDist;
        // Hermite blend: lerp(k, n, o) is the straight line, and the k * (1 - k) factor vanishes
        // at both ends, so k = 0 gives n and k = 1 gives o exactly. Example: n -0.1, o 0.15, both
        // derivatives 0, k 0.5 gives onDist 0.25, p -0.25 and q 0.25. lerp(0.5, p, q) is then 0,
        // so the result is lerp(0.5, -0.1, 0.15) = 0.025.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Two-point spline over method_86_AbsNode; segment 0 is the only interior one, so the switch
     * has a single case that returns its blend directly.
     */
    private final float method_215_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_171,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_171,
                /* values */ -0.06F,
                /* derivatives */ this.field_172,
                /* index */ 0
            );
        }
        // Index 1 is the upper end here; its value 0.0 equals o of segment 0.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_171,
                /* values */ 0.0F,
                /* derivatives */ this.field_172,
                /* index */ 1
            );
        }
        float loc0 = this.field_171[rangeForLocation];
        float loc1 = this.field_171[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            // Example: derivatives 0 and k 1 give p and q equal to -0.06 and 0.06 times the weight
            // k * (1 - k) = 0, so the result is exactly o = 0.0.
            case 0 -> {
                float n = -0.06F;
                float o = 0.0F;
                float onDist = o - n;
                float p = this.field_172[rangeForLocation] * locDist - onDist;
                float q = -this.field_172[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Same arrays and constants as method_214, but the point comes from the caller, so a parent
     * can compute method_86_AbsNode once and pass it to two children.
     */
    private final float method_216_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_169,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_169,
                /* values */ -0.1F,
                /* derivatives */ this.field_170,
                /* index */ 0
            );
        }
        // Same upper end as method_214, keeping the two variants interchangeable for equal inputs.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_169,
                /* values */ 0.22F,
                /* derivatives */ this.field_170,
                /* index */ 2
            );
        }
        float loc0 = this.field_169[rangeForLocation];
        float loc1 = this.field_169[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.22F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_170[rangeForLocation] * locDist - onDist;
        float q = -this.field_170[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Cached-point counterpart of method_215, with the same arrays and constants.
     */
    private final float method_217_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_171,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_171,
                /* values */ -0.06F,
                /* derivatives */ this.field_172,
                /* index */ 0
            );
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_171,
                /* values */ 0.0F,
                /* derivatives */ this.field_172,
                /* index */ 1
            );
        }
        float loc0 = this.field_171[rangeForLocation];
        float loc1 = this.field_171[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.0F;
                float onDist = o - n;
                float p = this.field_172[rangeForLocation] * locDist - onDist;
                float q = -this.field_172[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * The outer spline's own input is pointCached from the caller, while its end values are child
     * splines evaluated over method_86_AbsNode, so two different inputs are involved.
     */
    private final float method_218_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_167,
            /* location */ pointCached
        );
        // Below the first location, the end value is method_214, which computes method_86_AbsNode
        // itself; only this one child runs on this path.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_167,
                /* values */ method_214_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_168,
                /* index */ 0
            );
        }
        // Above the curve, the end value comes from method_215, the child whose value forms
        // segment 0's upper end.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_167,
                /* values */ method_215_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_168,
                /* index */ 1
            );
        }
        float loc0 = this.field_167[rangeForLocation];
        float loc1 = this.field_167[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                // Both children need the same input, so the node is evaluated once and shared.
                // method_216 and method_217 match method_214 and method_215, so the segment ends
                // agree with the values used outside the range.
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                float n = method_216_Spline(x, y, z, evalType, cache1Local);
                float o = method_217_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_168[rangeForLocation] * locDist - onDist;
                float q = -this.field_168[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Seven-point spline mixing constant end values with child spline results; only the children
     * for the selected segment run, so cost depends on where pointCached falls.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_173,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_173,
                /* values */ 0.65F,
                /* derivatives */ this.field_174,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline at the position.
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_173,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_174,
                /* index */ 6
            );
        }
        float loc0 = this.field_173[rangeForLocation];
        float loc1 = this.field_173[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.65F;
                o = 0.425F;
            }
            case 1 -> {
                n = 0.425F;
                o = 0.33F;
            }
            // Segment 2 starts at 0.33, the value that ends segment 1, and ends at method_220 over
            // the node's input.
            case 2 -> {
                n = 0.33F;
                o = method_220_Spline(x, y, z, evalType);
            }
            // method_221 uses the same arrays and constants as method_220, so segment 3 starts
            // where segment 2 ended. The shared node value feeds both children instead of being
            // computed twice.
            case 3 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_221_Spline(x, y, z, evalType, cache1Local);
                o = method_222_Spline(x, y, z, evalType, cache1Local);
            }
            // method_223 is evaluated once and used for both ends, so onDist is 0 and the shape
            // comes only from the slopes: p = d[4] * locDist and q = -d[5] * locDist.
            case 4 -> {
                n = method_223_Spline(x, y, z, evalType);
                o = n;
            }
            // method_222 shares method_223's curve, so for the same input this segment starts at
            // the value that ended segment 4.
            case 5 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_222_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_174[rangeForLocation] * locDist - onDist;
        float q = -this.field_174[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Three-point spline over method_86_AbsNode; its arrays and constants match method_221, which
     * takes the point from the caller.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_175,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_175,
                /* values */ -0.1F,
                /* derivatives */ this.field_176,
                /* index */ 0
            );
        }
        // 0.25 is both the upper end and o of segment 1.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_175,
                /* values */ 0.25F,
                /* derivatives */ this.field_176,
                /* index */ 2
            );
        }
        float loc0 = this.field_175[rangeForLocation];
        float loc1 = this.field_175[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.25F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_176[rangeForLocation] * locDist - onDist;
        float q = -this.field_176[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Cached-point counterpart of method_220; method_219 relies on the two giving equal values for
     * equal inputs.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_175,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_175,
                /* values */ -0.1F,
                /* derivatives */ this.field_176,
                /* index */ 0
            );
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_175,
                /* values */ 0.25F,
                /* derivatives */ this.field_176,
                /* index */ 2
            );
        }
        float loc0 = this.field_175[rangeForLocation];
        float loc1 = this.field_175[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.25F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_176[rangeForLocation] * locDist - onDist;
        float q = -this.field_176[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Two-point spline on the caller's point, sharing field_177, field_178 and the constants -0.06
     * and 0.01 with method_223.
     */
    private final float method_222_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_177,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_177,
                /* values */ -0.06F,
                /* derivatives */ this.field_178,
                /* index */ 0
            );
        }
        // 0.01 is both the upper end and o of segment 0.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_177,
                /* values */ 0.01F,
                /* derivatives */ this.field_178,
                /* index */ 1
            );
        }
        float loc0 = this.field_177[rangeForLocation];
        float loc1 = this.field_177[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.01F;
                float onDist = o - n;
                float p = this.field_178[rangeForLocation] * locDist - onDist;
                float q = -this.field_178[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Computes its own method_86_AbsNode input and otherwise matches method_222, so the two return
     * the same value for the same point.
     */
    private final float method_223_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_177,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_177,
                /* values */ -0.06F,
                /* derivatives */ this.field_178,
                /* index */ 0
            );
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_177,
                /* values */ 0.01F,
                /* derivatives */ this.field_178,
                /* index */ 1
            );
        }
        float loc0 = this.field_177[rangeForLocation];
        float loc1 = this.field_177[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.01F;
                float onDist = o - n;
                float p = this.field_178[rangeForLocation] * locDist - onDist;
                float q = -this.field_178[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Ten-point outer spline; its structure follows method_226, with its own arrays and constants
     * and method_225 as the child in segments 2 and 3.
     */
    private final float method_224_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_179,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_179,
                /* values */ 0.95F,
                /* derivatives */ this.field_180,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline.
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_179,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_180,
                /* index */ 9
            );
        }
        float loc0 = this.field_179[rangeForLocation];
        float loc1 = this.field_179[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.95F;
                o = 0.55F;
            }
            case 1 -> {
                n = 0.55F;
                o = 0.36F;
            }
            case 2 -> {
                n = 0.36F;
                o = method_225_Spline(x, y, z, evalType);
            }
            // method_225 appears in both segments 2 and 3, but only one segment is evaluated per
            // call, so it never runs twice in one call.
            case 3 -> {
                n = method_225_Spline(x, y, z, evalType);
                o = method_89_Spline(x, y, z, evalType);
            }
            case 4 -> {
                n = method_89_Spline(x, y, z, evalType);
                o = method_184_Spline(x, y, z, evalType);
            }
            // Flat end values on segments 5 and 7: each child is evaluated once and reused, so
            // onDist is 0 and only the derivatives shape the segment.
            case 5 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = n;
            }
            case 6 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = method_210_Spline(x, y, z, evalType);
            }
            case 7 -> {
                n = method_210_Spline(x, y, z, evalType);
                o = n;
            }
            case 8 -> {
                // Segment 8's two children share one node evaluation, passed in as their cached
                // point.
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_211_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_180[rangeForLocation] * locDist - onDist;
        float q = -this.field_180[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Four-point spline over method_86_AbsNode with three interior segments; the constants -0.1,
     * 0.125, 0.225 and 0.3 chain from one segment to the next.
     */
    private final float method_225_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_181,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_181,
                /* values */ -0.1F,
                /* derivatives */ this.field_182,
                /* index */ 0
            );
        }
        // Index 3 is the upper end; 0.3 equals o of segment 2.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_181,
                /* values */ 0.3F,
                /* derivatives */ this.field_182,
                /* index */ 3
            );
        }
        float loc0 = this.field_181[rangeForLocation];
        float loc1 = this.field_181[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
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
                o = 0.3F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_182[rangeForLocation] * locDist - onDist;
        float q = -this.field_182[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Outer ten-point spline on the caller's point; segments 3 through 8 reuse the same child
     * calls as method_224, while segments 0 through 2 use different constants and
     * method_88_Spline.
     */
    private final float method_226_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_39,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_39,
                /* values */ 1.1F,
                /* derivatives */ this.field_40,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline, the same call
        // method_224 uses there.
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_39,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_40,
                /* index */ 9
            );
        }
        float loc0 = this.field_39[rangeForLocation];
        float loc1 = this.field_39[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 1.1F;
                o = 0.65F;
            }
            case 1 -> {
                n = 0.65F;
                o = 0.38F;
            }
            case 2 -> {
                n = 0.38F;
                o = method_88_Spline(x, y, z, evalType);
            }
            case 3 -> {
                n = method_88_Spline(x, y, z, evalType);
                o = method_89_Spline(x, y, z, evalType);
            }
            case 4 -> {
                n = method_89_Spline(x, y, z, evalType);
                o = method_184_Spline(x, y, z, evalType);
            }
            // As in method_224, segments 5 and 7 hold one child value at both ends.
            case 5 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = n;
            }
            case 6 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = method_210_Spline(x, y, z, evalType);
            }
            case 7 -> {
                n = method_210_Spline(x, y, z, evalType);
                o = n;
            }
            case 8 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_211_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_40[rangeForLocation] * locDist - onDist;
        float q = -this.field_40[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Together with method_228, this clamps 1 + spline * noise to [0, 1]. Example: spline 0.5 and
     * noise -3 give 1 - 1.5 = -0.5, which passes min(1, ...) unchanged and becomes 0 here.
     * Math.max and Math.min return NaN when either argument is NaN, so a NaN is not clamped.
     */
    private final double method_227_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(
            0.0,
            method_228_MinNode(
                x, y, z,
                evalType
            )
        );
    }
    /**
     * The upper clamp runs first; for example, 1 + 0.4 gives 1.4 and becomes 1.0.
     */
    private final double method_228_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(
            1.0,
            method_229_AddNode(
                x, y, z,
                evalType
            )
        );
    }
    /**
     * The product is shifted by 1, so a zero product gives 1.0, which passes both clamps
     * unchanged.
     */
    private final double method_229_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0
                + method_230_MulNode(
                    x, y, z,
                    evalType
                )
        ;
    }
    /**
     * The spline result is the factor checked first; it decides whether
     * method_233_GenericShiftedNoiseNode is evaluated at all.
     */
    private final double method_230_MulNode(int x, int y, int z, EvalType evalType) {
        double method_231_SplineAstNode = method_231_SplineAstNode(
            x, y, z,
            evalType
        );
        // A zero spline value returns 0 without calling the noise node. The product is then
        // exactly 0 even where the noise would be infinite or NaN, and -0.0 also takes this path
        // because it compares equal to 0.
        if (method_231_SplineAstNode == 0) return 0;
        return method_231_SplineAstNode * method_233_GenericShiftedNoiseNode(
            x, y, z,
            evalType
        );
    }
    /**
     * Widens method_232_Spline's float result to double for the double-valued node chain above.
     */
    private final double method_231_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_232_Spline(x, y, z, evalType);
    }

    /*
     * Evaluates a compiled density function over a batch of points: each point's Y, clamped, picks one
     * of two per-point node evaluations, and the result is written back into the caller's array in
     * place. The instance holds its inputs, float arrays and noise holders, in numbered fields filled
     * from one argument array. getArgs returns those inputs in the same order, so newInstance can
     * rebuild an equivalent entry from them. Beside the batch path, the class holds a spline evaluator
     * over field_183 and field_184, and a shifted-noise sampler that reads field_185 at scaled X and
     * Z.
     */

    /**
     * Evaluates a spline with a constant input, so the result never depends on x, y, z or
     * evalType. Outside the covered locations it extrapolates from an end derivative; inside, it
     * blends the segment's two fixed values with a curvature term built from the derivatives.
     */
    private final float method_232_Spline(int x, int y, int z, EvalType evalType) {
        float point = 1F;
        {
            // A negative result means the point lies before the first location; 3 is treated as
            // past the last of the three segments the switch below handles.
            int rangeForLocation = SplineSupport.findRangeForLocation(this.field_183, (float) point);
            if (rangeForLocation < 0) {
                // Before the first location: extrapolate from the value 0F using the derivative at
                // index 0.
                return SplineSupport.sampleOutsideRange((float) point, this.field_183, 0F, this.field_184, 0);
            } else if (rangeForLocation == 3) {
                // Past the last segment: extrapolate from the value 0F using the derivative at
                // index 3, the last end point.
                return SplineSupport.sampleOutsideRange((float) point, this.field_183, 0F, this.field_184, 3);
            } else {
                final float loc0;
                final float loc1;
                final float n;
                final float o;
                final float p;
                final float q;
                final float k;
                {
                    loc0 = this.field_183[rangeForLocation];
                    loc1 = this.field_183[rangeForLocation + 1];
                    final float locDist = loc1 - loc0;
                    // k is the point's fraction across the segment. For example, if loc0 were 0
                    // and loc1 were 2, a point of 1 gives k = 0.5. If two locations were equal,
                    // locDist would be 0 and the division would give a non-finite k.
                    k = ((float) point - loc0) / locDist;
                    // n and o are the spline's fixed values at the segment's start and end: 0
                    // rising to 0.7, then flat at 0.7, then falling back to 0.
                    switch (rangeForLocation) {
                        case 0: {
                            n = 0.0F;
                            o = 0.7F;
                            break;
                        }
                        case 1: {
                            n = 0.7F;
                            o = 0.7F;
                            break;
                        }
                        case 2: {
                            n = 0.7F;
                            o = 0;
                            break;
                        }
                        default: {
                            // Only reached for a segment index other than 0 to 3; NaN is returned
                            // if the assertion does not throw.
                            Assertions.assertTrue(false, "boom");
                            return Float.NaN;
                        }
                    }
                    final float onDist = o - n;
                    // p and q are each end's derivative scaled to the segment width, minus the
                    // straight-line rise onDist, so they hold only the deviation from linear
                    // interpolation.
                    p = this.field_184[rangeForLocation] * locDist - onDist;
                    q = -this.field_184[rangeForLocation + 1] * locDist + onDist;
                }
                // At k = 0 the result is n and at k = 1 it is o, because the k * (1 - k) term
                // vanishes at both ends. For example, in segment 1 (n = o = 0.7, onDist = 0) with
                // k = 0.5, the result is 0.7 + 0.25 * (p + q) / 2.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, (float) p, (float) q);
            }
        }
    }

    /**
     * Samples field_185 at (0.4 * X-coordinate node, 0, 0.4 * Z-coordinate node). Both scaled
     * coordinates are computed before the sample call.
     */
    private final double method_233_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        double v1 = method_234_MulNode(x, y, z, evalType);
        // The middle coordinate is always 0, so the sample never varies with y.
        double v0 = 0;
        double v2 = method_235_MulNode(x, y, z, evalType);
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_185, v1, v0, v2);
    }

    private final double method_234_MulNode(int x, int y, int z, EvalType evalType) {
        // Scales the coordinate node's value by 0.4; for example, if that node returned 10.0, the
        // noise would be sampled at 4.0.
        return 0.4 * method_20_CoordinateNode(x, y, z, evalType);
    }

    private final double method_235_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * method_25_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch entry point. array.length sets how many points are evaluated, so xs, ys and zs must
     * each hold at least that many entries, or indexing throws ArrayIndexOutOfBoundsException. On
     * return, array holds one result per point.
     */
    public final void evalMulti(double[] array, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_236_RangeChoiceNode(array, xs, ys, zs, evalType, arrayCache);
    }

    /**
     * Two passes over the same array: first every slot receives its point's clamped Y, then each
     * slot is replaced by the chosen branch's value. The overwrite is safe because each slot is
     * read just before it is written and never read again.
     */
    private final void method_236_RangeChoiceNode(double[] array, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // the array first holds the clamped Y gradient, which selects the branch per point
        method_237_YClampedGradientNode(array, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < array.length; loopIdx++) {
            // Only clamped values in the half-open range [32, 2048) take the MaxNode branch; every
            // other value takes AddNode. Tracing it: y = 100 gives 100.0, which selects MaxNode; y
            // = 2048 is excluded and selects AddNode; y = 5000 clamps to 4062 and selects AddNode;
            // y = -10 selects AddNode. Each branch is evaluated per point with that point's own x,
            // y, z.
            array[loopIdx] = ((array[loopIdx] >= 32.0 && array[loopIdx] < 2048.0) ? method_2_MaxNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType) : method_5_AddNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType));
        }
    }

    private final void method_237_YClampedGradientNode(double[] array, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < array.length; loopIdx++) {
            // The input and output ranges are identical, so this amounts to clamping Y into
            // [-4064, 4062]. For example, 5000 becomes 4062, -5000 becomes -4064, and 100 stays
            // 100.0.
            array[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -4064.0, 4062.0, -4064.0, 4062.0);
        }
    }
    /**
     * Stores each argument by reference; the arrays and holders are not copied, so they stay
     * shared with the caller. args needs at least 186 entries whose types match the casts, or a
     * ClassCastException or ArrayIndexOutOfBoundsException is thrown.
     */
    public DfcCompiled_20_multiNoiseSampler_depth(Object[] args) {
        this.field_0 = (float[]) args[0];
        this.field_1 = (float[]) args[1];
        this.field_2 = (DensityFunction.NoiseHolder) args[2];
        this.field_3 = (DensityFunction.NoiseHolder) args[3];
        this.field_4 = (DensityFunction.NoiseHolder) args[4];
        this.field_5 = (float[]) args[5];
        this.field_6 = (float[]) args[6];
        this.field_7 = (DensityFunction.NoiseHolder) args[7];
        this.field_8 = (DensityFunction.NoiseHolder) args[8];
        this.field_9 = (float[]) args[9];
        this.field_10 = (float[]) args[10];
        this.field_11 = (float[]) args[11];
        this.field_12 = (float[]) args[12];
        this.field_13 = (float[]) args[13];
        this.field_14 = (float[]) args[14];
        this.field_15 = (DensityFunction.NoiseHolder) args[15];
        this.field_16 = (float[]) args[16];
        this.field_17 = (float[]) args[17];
        this.field_18 = (DensityFunction.NoiseHolder) args[18];
        this.field_19 = (float[]) args[19];
        this.field_20 = (float[]) args[20];
        this.field_21 = (float[]) args[21];
        this.field_22 = (float[]) args[22];
        this.field_23 = (float[]) args[23];
        this.field_24 = (float[]) args[24];
        this.field_25 = (float[]) args[25];
        this.field_26 = (float[]) args[26];
        this.field_27 = (float[]) args[27];
        this.field_28 = (float[]) args[28];
        this.field_29 = (float[]) args[29];
        this.field_30 = (float[]) args[30];
        this.field_31 = (float[]) args[31];
        this.field_32 = (float[]) args[32];
        this.field_33 = (float[]) args[33];
        this.field_34 = (float[]) args[34];
        this.field_35 = (float[]) args[35];
        this.field_36 = (float[]) args[36];
        this.field_37 = (float[]) args[37];
        this.field_38 = (float[]) args[38];
        this.field_39 = (float[]) args[39];
        this.field_40 = (float[]) args[40];
        this.field_41 = (float[]) args[41];
        this.field_42 = (float[]) args[42];
        this.field_43 = (DensityFunction.NoiseHolder) args[43];
        this.field_44 = (float[]) args[44];
        this.field_45 = (float[]) args[45];
        this.field_46 = (float[]) args[46];
        this.field_47 = (float[]) args[47];
        this.field_48 = (float[]) args[48];
        this.field_49 = (float[]) args[49];
        this.field_50 = (float[]) args[50];
        this.field_51 = (float[]) args[51];
        this.field_52 = (DensityFunction.NoiseHolder) args[52];
        this.field_53 = (float[]) args[53];
        this.field_54 = (float[]) args[54];
        this.field_55 = (float[]) args[55];
        this.field_56 = (float[]) args[56];
        this.field_57 = (float[]) args[57];
        this.field_58 = (float[]) args[58];
        this.field_59 = (DensityFunction.NoiseHolder) args[59];
        this.field_60 = (float[]) args[60];
        this.field_61 = (float[]) args[61];
        this.field_62 = (float[]) args[62];
        this.field_63 = (float[]) args[63];
        this.field_64 = (float[]) args[64];
        this.field_65 = (float[]) args[65];
        this.field_66 = (DensityFunction.NoiseHolder) args[66];
        this.field_67 = (float[]) args[67];
        this.field_68 = (float[]) args[68];
        this.field_69 = (float[]) args[69];
        this.field_70 = (float[]) args[70];
        this.field_71 = (float[]) args[71];
        this.field_72 = (float[]) args[72];
        this.field_73 = (DensityFunction.NoiseHolder) args[73];
        this.field_74 = (float[]) args[74];
        this.field_75 = (float[]) args[75];
        this.field_76 = (float[]) args[76];
        this.field_77 = (float[]) args[77];
        this.field_78 = (float[]) args[78];
        this.field_79 = (float[]) args[79];
        this.field_80 = (DensityFunction.NoiseHolder) args[80];
        this.field_81 = (float[]) args[81];
        this.field_82 = (float[]) args[82];
        this.field_83 = (float[]) args[83];
        this.field_84 = (float[]) args[84];
        this.field_85 = (float[]) args[85];
        this.field_86 = (float[]) args[86];
        this.field_87 = (float[]) args[87];
        this.field_88 = (float[]) args[88];
        this.field_89 = (float[]) args[89];
        this.field_90 = (float[]) args[90];
        this.field_91 = (float[]) args[91];
        this.field_92 = (float[]) args[92];
        this.field_93 = (float[]) args[93];
        this.field_94 = (float[]) args[94];
        this.field_95 = (float[]) args[95];
        this.field_96 = (float[]) args[96];
        this.field_97 = (float[]) args[97];
        this.field_98 = (float[]) args[98];
        this.field_99 = (float[]) args[99];
        this.field_100 = (float[]) args[100];
        this.field_101 = (DensityFunction.NoiseHolder) args[101];
        this.field_102 = (float[]) args[102];
        this.field_103 = (float[]) args[103];
        this.field_104 = (float[]) args[104];
        this.field_105 = (float[]) args[105];
        this.field_106 = (float[]) args[106];
        this.field_107 = (float[]) args[107];
        this.field_108 = (float[]) args[108];
        this.field_109 = (float[]) args[109];
        this.field_110 = (float[]) args[110];
        this.field_111 = (float[]) args[111];
        this.field_112 = (float[]) args[112];
        this.field_113 = (float[]) args[113];
        this.field_114 = (float[]) args[114];
        this.field_115 = (float[]) args[115];
        this.field_116 = (float[]) args[116];
        this.field_117 = (float[]) args[117];
        this.field_118 = (float[]) args[118];
        this.field_119 = (float[]) args[119];
        this.field_120 = (float[]) args[120];
        this.field_121 = (float[]) args[121];
        this.field_122 = (DensityFunction.NoiseHolder) args[122];
        this.field_123 = (float[]) args[123];
        this.field_124 = (float[]) args[124];
        this.field_125 = (float[]) args[125];
        this.field_126 = (float[]) args[126];
        this.field_127 = (float[]) args[127];
        this.field_128 = (float[]) args[128];
        this.field_129 = (float[]) args[129];
        this.field_130 = (float[]) args[130];
        this.field_131 = (float[]) args[131];
        this.field_132 = (float[]) args[132];
        this.field_133 = (float[]) args[133];
        this.field_134 = (float[]) args[134];
        this.field_135 = (DensityFunction.NoiseHolder) args[135];
        this.field_136 = (float[]) args[136];
        this.field_137 = (float[]) args[137];
        this.field_138 = (DensityFunction.NoiseHolder) args[138];
        this.field_139 = (float[]) args[139];
        this.field_140 = (float[]) args[140];
        this.field_141 = (float[]) args[141];
        this.field_142 = (float[]) args[142];
        this.field_143 = (float[]) args[143];
        this.field_144 = (float[]) args[144];
        this.field_145 = (float[]) args[145];
        this.field_146 = (float[]) args[146];
        this.field_147 = (float[]) args[147];
        this.field_148 = (float[]) args[148];
        this.field_149 = (float[]) args[149];
        this.field_150 = (float[]) args[150];
        this.field_151 = (float[]) args[151];
        this.field_152 = (float[]) args[152];
        this.field_153 = (float[]) args[153];
        this.field_154 = (float[]) args[154];
        this.field_155 = (float[]) args[155];
        this.field_156 = (float[]) args[156];
        this.field_157 = (float[]) args[157];
        this.field_158 = (float[]) args[158];
        this.field_159 = (float[]) args[159];
        this.field_160 = (float[]) args[160];
        this.field_161 = (float[]) args[161];
        this.field_162 = (float[]) args[162];
        this.field_163 = (float[]) args[163];
        this.field_164 = (float[]) args[164];
        this.field_165 = (float[]) args[165];
        this.field_166 = (float[]) args[166];
        this.field_167 = (float[]) args[167];
        this.field_168 = (float[]) args[168];
        this.field_169 = (float[]) args[169];
        this.field_170 = (float[]) args[170];
        this.field_171 = (float[]) args[171];
        this.field_172 = (float[]) args[172];
        this.field_173 = (float[]) args[173];
        this.field_174 = (float[]) args[174];
        this.field_175 = (float[]) args[175];
        this.field_176 = (float[]) args[176];
        this.field_177 = (float[]) args[177];
        this.field_178 = (float[]) args[178];
        this.field_179 = (float[]) args[179];
        this.field_180 = (float[]) args[180];
        this.field_181 = (float[]) args[181];
        this.field_182 = (float[]) args[182];
        this.field_183 = (float[]) args[183];
        this.field_184 = (float[]) args[184];
        this.field_185 = (DensityFunction.NoiseHolder) args[185];
    }

    public final Object[] getArgs() {
        // Returns the stored references in constructor order, so passing the result to newInstance
        // yields an entry that shares the same arrays and noise holders.
        return new Object[]{field_0, field_1, field_2, field_3, field_4, field_5, field_6, field_7, field_8, field_9, field_10, field_11, field_12, field_13, field_14, field_15, field_16, field_17, field_18, field_19, field_20, field_21, field_22, field_23, field_24, field_25, field_26, field_27, field_28, field_29, field_30, field_31, field_32, field_33, field_34, field_35, field_36, field_37, field_38, field_39, field_40, field_41, field_42, field_43, field_44, field_45, field_46, field_47, field_48, field_49, field_50, field_51, field_52, field_53, field_54, field_55, field_56, field_57, field_58, field_59, field_60, field_61, field_62, field_63, field_64, field_65, field_66, field_67, field_68, field_69, field_70, field_71, field_72, field_73, field_74, field_75, field_76, field_77, field_78, field_79, field_80, field_81, field_82, field_83, field_84, field_85, field_86, field_87, field_88, field_89, field_90, field_91, field_92, field_93, field_94, field_95, field_96, field_97, field_98, field_99, field_100, field_101, field_102, field_103, field_104, field_105, field_106, field_107, field_108, field_109, field_110, field_111, field_112, field_113, field_114, field_115, field_116, field_117, field_118, field_119, field_120, field_121, field_122, field_123, field_124, field_125, field_126, field_127, field_128, field_129, field_130, field_131, field_132, field_133, field_134, field_135, field_136, field_137, field_138, field_139, field_140, field_141, field_142, field_143, field_144, field_145, field_146, field_147, field_148, field_149, field_150, field_151, field_152, field_153, field_154, field_155, field_156, field_157, field_158, field_159, field_160, field_161, field_162, field_163, field_164, field_165, field_166, field_167, field_168, field_169, field_170, field_171, field_172, field_173, field_174, field_175, field_176, field_177, field_178, field_179, field_180, field_181, field_182, field_183, field_184, field_185};
    }

    /**
     * Builds a fresh instance from an argument array laid out like the one getArgs returns.
     */
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_20_multiNoiseSampler_depth(args);
    }
}
