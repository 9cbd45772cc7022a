/*
 * Holds one compiled density computation as a `CompiledEntry` whose inputs arrive as one
 * `Object[]`: float arrays, `DensityFunction.NoiseHolder` values and `IFastCacheLike` caches, each
 * cast into a numbered field by its index. `getArgs` hands the same values back in index order, so
 * `newInstance(getArgs())` rebuilds an equivalent entry around the same shared objects. Bulk
 * evaluation fills a caller-supplied `double[]` with one result per coordinate triple taken from
 * three parallel `int[]` arrays. The chain runs multiply → add → (spline + cache-once node); only
 * the `field_229` cache keeps results between calls. Scratch buffers come from the caller's
 * `ArrayCache` and go back to it.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Final and built only from an argument array. Every field is set once in the constructor and
 * never reassigned by the code here, so the object's state after construction is just the args it
 * was given.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * The `float[]` fields are stored as the very array objects passed in args. Their contents are
     * never copied, so whatever else holds these arrays sees the same data.
     */
    private float[] field_0;
    private float[] field_1;
    private float[] field_2;
    private float[] field_3;
    /**
     * `NoiseHolder` fields are cast from args at their matching index. A value of another type at
     * that index makes the constructor throw `ClassCastException`.
     */
    private DensityFunction.NoiseHolder field_4;
    private DensityFunction.NoiseHolder field_5;
    /**
     * Each `IFastCacheLike` field gets its own `postProcessing_` call in the constructor, made
     * only once all fields are assigned.
     */
    private IFastCacheLike field_6;
    private IFastCacheLike field_7;
    private DensityFunction.NoiseHolder field_8;
    private IFastCacheLike field_9;
    private IFastCacheLike field_10;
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
    private IFastCacheLike field_167;
    /**
     * The only cache read by the evaluation code here: `method_395_CacheLikeNode_cache_once` looks
     * up and stores results through it. A null value turns caching off for that node instead of
     * failing.
     */
    private IFastCacheLike field_229;

    /**
     * The position of each field in the returned array must equal the index the constructor reads
     * it from. Otherwise `newInstance(getArgs())` would cast values into the wrong fields or throw
     * `ClassCastException`.
     */
    @Override
    public final Object[] getArgs() {
        // A fresh `Object[]` is built on every call. It holds references only, so the arrays,
        // noise holders and caches end up shared between this entry and any entry built from the
        // result.
        return new Object[]{
                field_0,
                field_1,
                field_2,
                field_3,
                field_4,
                field_5,
                field_6,
                field_7,
                field_8,
                field_9,
                field_10,
                field_11,
                field_12,
                field_13,
                field_14,
                field_15,
                field_16,
                field_17,
                field_18,
                field_19,
                field_20,
                field_21,
                field_22,
                field_23,
                field_24,
                field_25,
                field_26,
                field_27,
                field_28,
                field_29,
                field_30,
                field_31,
                field_32,
                field_33,
                field_34,
                field_35,
                field_36,
                field_37,
                field_38,
                field_39,
                field_40,
                field_41,
                field_42,
                field_43,
                field_44,
                field_45,
                field_46,
                field_47,
                field_48,
                field_49,
                field_50,
                field_51,
                field_52,
                field_53,
                field_54,
                field_55,
                field_56,
                field_57,
                field_58,
                field_59,
                field_60,
                field_61,
                field_62,
                field_63,
                field_64,
                field_65,
                field_66,
                field_67,
                field_68,
                field_69,
                field_70,
                field_71,
                field_72,
                field_73,
                field_74,
                field_75,
                field_76,
                field_77,
                field_78,
                field_79,
                field_80,
                field_81,
                field_82,
                field_83,
                field_84,
                field_85,
                field_86,
                field_87,
                field_88,
                field_89,
                field_90,
                field_91,
                field_92,
                field_93,
                field_94,
                field_95,
                field_96,
                field_97,
                field_98,
                field_99,
                field_100,
                field_101,
                field_102,
                field_103,
                field_104,
                field_105,
                field_106,
                field_107,
                field_108,
                field_109,
                field_110,
                field_111,
                field_112,
                field_113,
                field_114,
                field_115,
                field_116,
                field_117,
                field_118,
                field_119,
                field_120,
                field_121,
                field_122,
                field_123,
                field_124,
                field_125,
                field_126,
                field_127,
                field_128,
                field_129,
                field_130,
                field_131,
                field_132,
                field_133,
                field_134,
                field_135,
                field_136,
                field_137,
                field_138,
                field_139,
                field_140,
                field_141,
                field_142,
                field_143,
                field_144,
                field_145,
                field_146,
                field_147,
                field_148,
                field_149,
                field_150,
                field_151,
                field_152,
                field_153,
                field_154,
                field_155,
                field_156,
                field_157,
                field_158,
                field_159,
                field_160,
                field_161,
                field_162,
                field_163,
                field_164,
                field_165,
                field_166,
                field_167,
                field_168,
                field_169,
                field_170,
                field_171,
                field_172,
                field_173,
                field_174,
                field_175,
                field_176,
                field_177,
                field_178,
                field_179,
                field_180,
                field_181,
                field_182,
                field_183,
                field_184,
                field_185,
                field_186,
                field_187,
                field_188,
                field_189,
                field_190,
                field_191,
                field_192,
                field_193,
                field_194,
                field_195,
                field_196,
                field_197,
                field_198,
                field_199,
                field_200,
                field_201,
                field_202,
                field_203,
                field_204,
                field_205,
                field_206,
                field_207,
                field_208,
                field_209,
                field_210,
                field_211,
                field_212,
                field_213,
                field_214,
                field_215,
                field_216,
                field_217,
                field_218,
                field_219,
                field_220,
                field_221,
                field_222,
                field_223,
                field_224,
                field_225,
                field_226,
                field_227,
                field_228,
                field_229,
                field_230,
                field_231,
                field_232,
                field_233,
                field_234,
                field_235,
                field_236,
                field_237,
                field_238,
                field_239,
                field_240,
                field_241,
        };
    }

    /**
     * Builds a new entry from an argument array laid out like the one `getArgs` returns.
     * Evaluation state lives in those args, so passing this entry's own args yields a twin that
     * shares its caches.
     */
    @Override
    public final CompiledEntry newInstance(Object[] args) {
        // Delegates to the constructor, so the index-to-field mapping and the post-processing
        // order are defined in one place.
        return new DfcCompiled_10_initial_density_without_jaggedness(args);
    }

    /**
     * Reads `args[0]` through `args[241]` by fixed index. An array shorter than 242 entries throws
     * `ArrayIndexOutOfBoundsException` partway through, and a wrongly typed entry throws
     * `ClassCastException`. Fields are filled strictly before any post-processing starts.
     */
    public DfcCompiled_10_initial_density_without_jaggedness(Object[] args) {
        // Do Assignments
        this.field_0 = (float[]) args[0];
        this.field_1 = (float[]) args[1];
        this.field_2 = (float[]) args[2];
        this.field_3 = (float[]) args[3];
        // Indices whose field is a `NoiseHolder` must hold a `DensityFunction.NoiseHolder` in
        // args, and the same holds for the float array and cache slots. The type at each index is
        // fixed by this list, not by the values supplied.
        this.field_4 = (DensityFunction.NoiseHolder) args[4];
        this.field_5 = (DensityFunction.NoiseHolder) args[5];
        this.field_6 = (IFastCacheLike) args[6];
        this.field_7 = (IFastCacheLike) args[7];
        this.field_8 = (DensityFunction.NoiseHolder) args[8];
        this.field_9 = (IFastCacheLike) args[9];
        this.field_10 = (IFastCacheLike) args[10];
        this.field_11 = (IFastCacheLike) args[11];
        this.field_12 = (IFastCacheLike) args[12];
        this.field_13 = (IFastCacheLike) args[13];
        this.field_14 = (DensityFunction.NoiseHolder) args[14];
        this.field_15 = (DensityFunction.NoiseHolder) args[15];
        this.field_16 = (float[]) args[16];
        this.field_17 = (float[]) args[17];
        this.field_18 = (IFastCacheLike) args[18];
        this.field_19 = (IFastCacheLike) args[19];
        this.field_20 = (IFastCacheLike) args[20];
        this.field_21 = (float[]) args[21];
        this.field_22 = (float[]) args[22];
        this.field_23 = (IFastCacheLike) args[23];
        this.field_24 = (IFastCacheLike) args[24];
        this.field_25 = (float[]) args[25];
        this.field_26 = (float[]) args[26];
        this.field_27 = (float[]) args[27];
        this.field_28 = (float[]) args[28];
        this.field_29 = (float[]) args[29];
        this.field_30 = (float[]) args[30];
        this.field_31 = (DensityFunction.NoiseHolder) args[31];
        this.field_32 = (IFastCacheLike) args[32];
        this.field_33 = (IFastCacheLike) args[33];
        this.field_34 = (IFastCacheLike) args[34];
        this.field_35 = (IFastCacheLike) args[35];
        this.field_36 = (float[]) args[36];
        this.field_37 = (float[]) args[37];
        this.field_38 = (DensityFunction.NoiseHolder) args[38];
        this.field_39 = (IFastCacheLike) args[39];
        this.field_40 = (float[]) args[40];
        this.field_41 = (float[]) args[41];
        this.field_42 = (float[]) args[42];
        this.field_43 = (float[]) args[43];
        this.field_44 = (float[]) args[44];
        this.field_45 = (float[]) args[45];
        this.field_46 = (float[]) args[46];
        this.field_47 = (float[]) args[47];
        this.field_48 = (float[]) args[48];
        this.field_49 = (float[]) args[49];
        this.field_50 = (float[]) args[50];
        this.field_51 = (float[]) args[51];
        this.field_52 = (float[]) args[52];
        this.field_53 = (float[]) args[53];
        this.field_54 = (float[]) args[54];
        this.field_55 = (float[]) args[55];
        this.field_56 = (float[]) args[56];
        this.field_57 = (float[]) args[57];
        this.field_58 = (IFastCacheLike) args[58];
        this.field_59 = (IFastCacheLike) args[59];
        this.field_60 = (float[]) args[60];
        this.field_61 = (float[]) args[61];
        this.field_62 = (float[]) args[62];
        this.field_63 = (float[]) args[63];
        this.field_64 = (float[]) args[64];
        this.field_65 = (float[]) args[65];
        this.field_66 = (DensityFunction.NoiseHolder) args[66];
        this.field_67 = (IFastCacheLike) args[67];
        this.field_68 = (float[]) args[68];
        this.field_69 = (float[]) args[69];
        this.field_70 = (float[]) args[70];
        this.field_71 = (float[]) args[71];
        this.field_72 = (float[]) args[72];
        this.field_73 = (float[]) args[73];
        this.field_74 = (float[]) args[74];
        this.field_75 = (float[]) args[75];
        this.field_76 = (DensityFunction.NoiseHolder) args[76];
        this.field_77 = (IFastCacheLike) args[77];
        this.field_78 = (float[]) args[78];
        this.field_79 = (float[]) args[79];
        this.field_80 = (float[]) args[80];
        this.field_81 = (float[]) args[81];
        this.field_82 = (float[]) args[82];
        this.field_83 = (float[]) args[83];
        this.field_84 = (DensityFunction.NoiseHolder) args[84];
        this.field_85 = (IFastCacheLike) args[85];
        this.field_86 = (IFastCacheLike) args[86];
        this.field_87 = (IFastCacheLike) args[87];
        this.field_88 = (float[]) args[88];
        this.field_89 = (float[]) args[89];
        this.field_90 = (float[]) args[90];
        this.field_91 = (float[]) args[91];
        this.field_92 = (float[]) args[92];
        this.field_93 = (float[]) args[93];
        this.field_94 = (DensityFunction.NoiseHolder) args[94];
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
        this.field_108 = (DensityFunction.NoiseHolder) args[108];
        this.field_109 = (IFastCacheLike) args[109];
        this.field_110 = (IFastCacheLike) args[110];
        this.field_111 = (IFastCacheLike) args[111];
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
        this.field_122 = (float[]) args[122];
        this.field_123 = (float[]) args[123];
        this.field_124 = (float[]) args[124];
        this.field_125 = (float[]) args[125];
        this.field_126 = (float[]) args[126];
        this.field_127 = (float[]) args[127];
        this.field_128 = (float[]) args[128];
        this.field_129 = (float[]) args[129];
        this.field_130 = (float[]) args[130];
        this.field_131 = (float[]) args[131];
        this.field_132 = (DensityFunction.NoiseHolder) args[132];
        this.field_133 = (float[]) args[133];
        this.field_134 = (float[]) args[134];
        this.field_135 = (float[]) args[135];
        this.field_136 = (float[]) args[136];
        this.field_137 = (float[]) args[137];
        this.field_138 = (float[]) args[138];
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
        this.field_153 = (DensityFunction.NoiseHolder) args[153];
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
        this.field_166 = (DensityFunction.NoiseHolder) args[166];
        this.field_167 = (IFastCacheLike) args[167];
        this.field_168 = (IFastCacheLike) args[168];
        this.field_169 = (IFastCacheLike) args[169];
        this.field_170 = (IFastCacheLike) args[170];
        this.field_171 = (float[]) args[171];
        this.field_172 = (float[]) args[172];
        this.field_173 = (DensityFunction.NoiseHolder) args[173];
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
        this.field_185 = (float[]) args[185];
        this.field_186 = (float[]) args[186];
        this.field_187 = (float[]) args[187];
        this.field_188 = (float[]) args[188];
        this.field_189 = (float[]) args[189];
        this.field_190 = (float[]) args[190];
        this.field_191 = (float[]) args[191];
        this.field_192 = (float[]) args[192];
        this.field_193 = (float[]) args[193];
        this.field_194 = (float[]) args[194];
        this.field_195 = (float[]) args[195];
        this.field_196 = (float[]) args[196];
        this.field_197 = (float[]) args[197];
        this.field_198 = (IFastCacheLike) args[198];
        this.field_199 = (IFastCacheLike) args[199];
        this.field_200 = (float[]) args[200];
        this.field_201 = (float[]) args[201];
        this.field_202 = (float[]) args[202];
        this.field_203 = (float[]) args[203];
        this.field_204 = (float[]) args[204];
        this.field_205 = (float[]) args[205];
        this.field_206 = (float[]) args[206];
        this.field_207 = (float[]) args[207];
        this.field_208 = (float[]) args[208];
        this.field_209 = (float[]) args[209];
        this.field_210 = (float[]) args[210];
        this.field_211 = (float[]) args[211];
        this.field_212 = (float[]) args[212];
        this.field_213 = (float[]) args[213];
        this.field_214 = (float[]) args[214];
        this.field_215 = (float[]) args[215];
        this.field_216 = (float[]) args[216];
        this.field_217 = (float[]) args[217];
        this.field_218 = (float[]) args[218];
        this.field_219 = (float[]) args[219];
        this.field_220 = (IFastCacheLike) args[220];
        this.field_221 = (IFastCacheLike) args[221];
        this.field_222 = (float[]) args[222];
        this.field_223 = (float[]) args[223];
        this.field_224 = (DensityFunction.NoiseHolder) args[224];
        this.field_225 = (IFastCacheLike) args[225];
        this.field_226 = (IFastCacheLike) args[226];
        this.field_227 = (IFastCacheLike) args[227];
        this.field_228 = (IFastCacheLike) args[228];
        this.field_229 = (IFastCacheLike) args[229];
        this.field_230 = (float[]) args[230];
        this.field_231 = (float[]) args[231];
        this.field_232 = (float[]) args[232];
        this.field_233 = (float[]) args[233];
        this.field_234 = (float[]) args[234];
        this.field_235 = (float[]) args[235];
        this.field_236 = (float[]) args[236];
        this.field_237 = (float[]) args[237];
        this.field_238 = (float[]) args[238];
        this.field_239 = (float[]) args[239];
        this.field_240 = (float[]) args[240];
        this.field_241 = (float[]) args[241];
        

        // Do Post Processing
        this.postProcessing_field_10();
        // Post-processing begins only after the whole assignment block, so any of these calls sees
        // every field already set. The calls follow the field names sorted as text (`10`, `109`,
        // `11`, `110`, …), not numeric order. Any dependency between them must respect this
        // sequence.
        this.postProcessing_field_109();
        this.postProcessing_field_11();
        this.postProcessing_field_110();
        this.postProcessing_field_111();
        this.postProcessing_field_12();
        this.postProcessing_field_13();
        // Each call here is named after an `IFastCacheLike` field assigned above. Reordering these
        // calls or moving them above the assignments would change when each cache field is handled
        // relative to the others.
        this.postProcessing_field_167();
        this.postProcessing_field_168();
        this.postProcessing_field_169();
        this.postProcessing_field_170();
        this.postProcessing_field_18();
        this.postProcessing_field_19();
        this.postProcessing_field_198();
        this.postProcessing_field_199();
        this.postProcessing_field_20();
        this.postProcessing_field_220();
        this.postProcessing_field_221();
        this.postProcessing_field_225();
        this.postProcessing_field_226();
        this.postProcessing_field_227();
        this.postProcessing_field_228();
        // `field_229`, the cache consulted by `method_395_CacheLikeNode_cache_once`, has its
        // post-processing here. This happens during construction, so before any evaluation call
        // can reach it.
        this.postProcessing_field_229();
        this.postProcessing_field_23();
        this.postProcessing_field_24();
        this.postProcessing_field_32();
        this.postProcessing_field_33();
        this.postProcessing_field_34();
        this.postProcessing_field_35();
        this.postProcessing_field_39();
        this.postProcessing_field_58();
        this.postProcessing_field_59();
        this.postProcessing_field_6();
        this.postProcessing_field_67();
        this.postProcessing_field_7();
        this.postProcessing_field_77();
        this.postProcessing_field_85();
        this.postProcessing_field_86();
        this.postProcessing_field_87();
        this.postProcessing_field_9();
    }

    /**
     * Fills `res` with the product of the add node and a per-element range-choice value. `ints0`,
     * `ints1` and `ints2` must each be at least `res.length` long, since element i of all three is
     * read for `res[i]`. `res` serves as both the add node's output and the final result.
     */
    private final void method_392_MulNode(double[] res, int[] ints0, int[] ints1, int[] ints2, EvalType evalType, ArrayCache arrayCache) {
        // Writes the sum into `res` first. The loop below then scales it in place, so no extra
        // buffer is needed for the left operand.
        method_393_AddNode(res, ints0, ints1, ints2, evalType, arrayCache);
        
        // Runs once per element of `res`, and `res.length` sets the element count for all three
        // coordinate arrays. An empty `res` means neither the loop nor any range-choice evaluation
        // runs.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            // A zero sum short-circuits. With `res[i] = 0.0` the result stays `0.0` and
            // `method_378_RangeChoiceNode` is never called for that element, which also keeps a
            // NaN or infinite factor from turning it into NaN. `-0.0` compares equal to `0.0` and
            // so comes out as `0.0`. Example: `res[i] = 2.5` and a range-choice value of `0.4`
            // gives `1.0`.
            res[loopIdx] = value == 0.0 ? 0.0 : value * method_378_RangeChoiceNode(ints0[loopIdx], ints1[loopIdx], ints2[loopIdx], evalType);
        }
    }

    /**
     * Computes an element-wise sum. The spline node goes directly into `res`, while the cache-once
     * node goes into a borrowed scratch array of the same length. Neither operand can overwrite
     * the other before the sum is taken.
     */
    private final void method_393_AddNode(double[] res, int[] ints0, int[] ints1, int[] ints2, EvalType evalType, ArrayCache arrayCache) {
        // The scratch buffer is sized to `res.length` so indices line up one-to-one with `res` and
        // the coordinate arrays. It is taken from `arrayCache` instead of allocated, and handed
        // back at the end of this method.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The left operand is written straight into `res`. The loop below reads it and overwrites
        // it with the sum, so `res` never needs a copy.
        method_394_SplineAstNode(res, ints0, ints1, ints2, evalType, arrayCache);
        // The right operand goes into `res1`, passing the same coordinate arrays, `evalType` and
        // `arrayCache`. It may come from the `field_229` cache rather than being recomputed.
        method_395_CacheLikeNode_cache_once(res1, ints0, ints1, ints2, evalType, arrayCache);
        
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Example: a spline value of `1.2` and a cached-node value of `-0.3` leave `0.9` in
            // `res[i]`. Each element reads only its own index, so the order of the steps within
            // the loop does not matter.
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        // Returns the scratch buffer only after the loop has finished reading it. Nothing in this
        // method touches `res1` after this point.
        arrayCache.recycle(res1);
    }

    /**
     * Evaluates the spline one element at a time, passing each coordinate triple and `evalType` to
     * the single-point `method_7_SplineAstNode`. Every element of `res` is overwritten, so its
     * incoming contents do not matter. `arrayCache` is accepted only to match the bulk-method
     * signature and is not used here.
     */
    private final void method_394_SplineAstNode(double[] res, int[] ints0, int[] ints1, int[] ints2, EvalType evalType, ArrayCache arrayCache) {
        
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Element i takes its coordinates from index i of all three int arrays. Those arrays
            // must therefore be at least as long as `res`, or this line throws
            // `ArrayIndexOutOfBoundsException`.
            res[loopIdx] = method_7_SplineAstNode(ints0[loopIdx], ints1[loopIdx], ints2[loopIdx], evalType);
        }
    }

    /**
     * Fills `res` from `field_229` when it already holds a result for these inputs. Otherwise it
     * computes the value with `method_375_AddNode` and stores it back. With no cache present,
     * every call computes afresh.
     */
    private final void method_395_CacheLikeNode_cache_once(double[] res, int[] ints0, int[] ints1, int[] ints2, EvalType evalType, ArrayCache arrayCache) {
        // A null `field_229` is allowed and simply skips caching. The result then always comes
        // from a full evaluation and nothing is stored.
        if (this.field_229 == null) {
            method_375_AddNode(res, ints0, ints1, ints2, evalType, arrayCache);
            return;
        }
        // A true return is taken to mean `res` has been filled from the cache, so the method
        // returns without evaluating. A false return leaves the computation below to fill `res`.
        if (this.field_229.c2me$getCached(res, ints0, ints1, ints2, evalType)) {
            return;
        }
        // On a miss the full evaluation writes its result into `res`. This must happen before
        // `c2me$cache`, which is handed `res` together with the same coordinates and `evalType`.
        method_375_AddNode(res, ints0, ints1, ints2, evalType, arrayCache);
        // Stores the freshly computed `res` under the same arguments used for the lookup. A later
        // call with matching inputs can then return early at the `c2me$getCached` check.
        this.field_229.c2me$cache(res, ints0, ints1, ints2, evalType);
    }

}
