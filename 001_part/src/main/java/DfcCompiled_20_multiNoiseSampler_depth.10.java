/*
 * Evaluates a compiled density function over a batch of points: each point's Y, clamped, picks one
 * of two per-point node evaluations, and the result is written back into the caller's array in
 * place. The instance holds its inputs, float arrays and noise holders, in numbered fields filled
 * from one argument array. getArgs returns those inputs in the same order, so newInstance can
 * rebuild an equivalent entry from them. Beside the batch path, the class holds a spline evaluator
 * over field_183 and field_184, and a shifted-noise sampler that reads field_185 at scaled X and
 * Z.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {

    /**
     * Fields are positional: field_i is always taken from args[i] in the constructor and put back
     * at index i by getArgs, so their order must not change independently in either place.
     */
    private float[] field_0;
    private float[] field_1;
    private DensityFunction.NoiseHolder field_2;
    private DensityFunction.NoiseHolder field_3;
    private DensityFunction.NoiseHolder field_4;
    private float[] field_5;
    private float[] field_6;
    private DensityFunction.NoiseHolder field_7;
    private DensityFunction.NoiseHolder field_8;
    private float[] field_9;
    private float[] field_10;
    private float[] field_11;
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
