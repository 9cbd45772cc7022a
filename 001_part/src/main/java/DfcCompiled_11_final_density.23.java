/*
 * Unpacks one positional Object[] into typed private fields: float[] arrays,
 * DensityFunction.NoiseHolder noise holders, IFastCacheLike caches and a single DensityFunction.
 * The constructor works in two fixed phases. First it reads every slot from 0 to 352 and casts it
 * into the field with the same number. Then it calls one postProcessing_field_N method for each
 * IFastCacheLike field. Because the second phase starts only after the first has finished, each
 * post-processing call can rely on every field already holding its value from args. The caller
 * must build the array so that each index holds an object of the type its field expects.
 */
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Implements CompiledEntry and holds, in numbered fields, the objects handed in through the
 * constructor's Object[] argument. A field's number always equals the index of the args slot it is
 * read from, so field_N comes from args[N]. When a field is added, its type, its cast and the slot
 * the caller fills must all agree, or construction fails at that cast.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * The first two slots are float arrays. Every float[] field keeps the very array object found
     * in args, because the constructor casts and assigns the reference without copying, so changes
     * made through either reference are seen through the other.
     */
    private float[] field_0;
    private float[] field_1;
    /**
     * NoiseHolder fields such as this one are taken from args as they are. Like the other fields,
     * they are not final, so the language does not stop a later assignment.
     */
    private NoiseHolder field_2;
    private NoiseHolder field_3;
    /**
     * Every IFastCacheLike field, starting with field_4, is paired with exactly one
     * postProcessing_field_N call at the end of the constructor. A cache field added without its
     * call would skip that step, and a call without a matching field would name nothing.
     */
    private IFastCacheLike field_4;
    private IFastCacheLike field_5;
    private NoiseHolder field_6;
    private IFastCacheLike field_7;
    private IFastCacheLike field_8;
    private IFastCacheLike field_9;
    private IFastCacheLike field_10;
    private IFastCacheLike field_11;
    private float[] field_12;
    private float[] field_13;
    /**
     * NoiseHolder, IFastCacheLike and float[] fields are interleaved by slot number, not grouped
     * by type. The declared type of each field must therefore be checked one by one against what
     * the caller puts in the matching slot.
     */
    private NoiseHolder field_14;
    private NoiseHolder field_15;
    private float[] field_16;
    private float[] field_17;
    private IFastCacheLike field_18;
    private float[] field_19;
    private float[] field_20;
    private float[] field_21;
    private float[] field_22;
    private NoiseHolder field_23;
    private IFastCacheLike field_24;
    private IFastCacheLike field_25;
    private IFastCacheLike field_26;
    private IFastCacheLike field_27;
    private float[] field_28;
    private float[] field_29;
    private NoiseHolder field_30;
    private IFastCacheLike field_31;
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
    private float[] field_43;
    private float[] field_44;
    private float[] field_45;
    private float[] field_46;
    private float[] field_47;
    private float[] field_48;
    private float[] field_49;
    /**
     * field_50 to field_53 form a run of four consecutive cache slots. Each of them gets its own
     * postProcessing call in the constructor.
     */
    private IFastCacheLike field_50;
    private IFastCacheLike field_51;
    private IFastCacheLike field_52;
    private IFastCacheLike field_53;
    private float[] field_54;
    private float[] field_55;
    private float[] field_56;
    private float[] field_57;
    private float[] field_58;
    private float[] field_59;
    private NoiseHolder field_60;
    private IFastCacheLike field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;
    private float[] field_66;
    private float[] field_67;
    private float[] field_68;
    private float[] field_69;
    private NoiseHolder field_70;
    private IFastCacheLike field_71;
    private float[] field_72;
    private float[] field_73;
    private float[] field_74;
    private float[] field_75;
    private float[] field_76;
    private float[] field_77;
    private NoiseHolder field_78;
    private IFastCacheLike field_79;
    private IFastCacheLike field_80;
    private IFastCacheLike field_81;
    private float[] field_82;
    private float[] field_83;
    private float[] field_84;
    private float[] field_85;
    private float[] field_86;
    private float[] field_87;
    private NoiseHolder field_88;
    private float[] field_89;
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private float[] field_94;
    private NoiseHolder field_95;
    private float[] field_96;
    private float[] field_97;
    private float[] field_98;
    private float[] field_99;
    private float[] field_100;
    private float[] field_101;
    private NoiseHolder field_102;
    private IFastCacheLike field_103;
    private IFastCacheLike field_104;
    private IFastCacheLike field_105;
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
    private float[] field_122;
    private float[] field_123;
    private float[] field_124;
    private float[] field_125;
    /**
     * field_126 is a lone NoiseHolder between two long runs of float arrays. The arrays in slots
     * 106 to 125 and 127 to 146 are plain reference copies with no post-processing.
     */
    private NoiseHolder field_126;
    private float[] field_127;
    private float[] field_128;
    private float[] field_129;
    private float[] field_130;
    private float[] field_131;
    private float[] field_132;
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
    private NoiseHolder field_147;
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
    private NoiseHolder field_160;
    /**
     * field_161 to field_164 are four consecutive cache slots. They are post-processed in the
     * constructor right after field_105 and before field_18, because the calls are ordered by
     * field number read as text.
     */
    private IFastCacheLike field_161;
    private IFastCacheLike field_162;
    private IFastCacheLike field_163;
    private IFastCacheLike field_164;
    private float[] field_165;
    private float[] field_166;

    /**
     * Takes a single Object[] whose position decides where each value goes. The array must have at
     * least 353 entries, indexes 0 to 352, or the first out-of-range read throws
     * ArrayIndexOutOfBoundsException. In that case no post-processing runs and no object is
     * returned. A slot holding an object of the wrong type throws ClassCastException at its cast.
     * A null slot passes its cast and is stored as null.
     */
    public DfcCompiled_11_final_density(Object[] args) {
        // Each statement reads args[N] into field_N, so changing the order of these statements
        // does not change the result. Only the index inside each statement decides which value a
        // field gets.
        this.field_0 = (float[]) args[0];
        this.field_1 = (float[]) args[1];
        this.field_2 = (NoiseHolder) args[2];
        this.field_3 = (NoiseHolder) args[3];
        // field_4 and field_5 are the lowest-numbered cache slots. Their postProcessing calls are
        // nonetheless among the last ones made, since "4" and "5" sort after every number that
        // starts with 1, 2 or 3.
        this.field_4 = (IFastCacheLike) args[4];
        this.field_5 = (IFastCacheLike) args[5];
        this.field_6 = (NoiseHolder) args[6];
        this.field_7 = (IFastCacheLike) args[7];
        this.field_8 = (IFastCacheLike) args[8];
        this.field_9 = (IFastCacheLike) args[9];
        this.field_10 = (IFastCacheLike) args[10];
        this.field_11 = (IFastCacheLike) args[11];
        this.field_12 = (float[]) args[12];
        this.field_13 = (float[]) args[13];
        this.field_14 = (NoiseHolder) args[14];
        this.field_15 = (NoiseHolder) args[15];
        this.field_16 = (float[]) args[16];
        this.field_17 = (float[]) args[17];
        // field_18 is a cache on its own between float arrays. Its postProcessing call comes after
        // the field_16x calls and before field_192, following the text order of the numbers.
        this.field_18 = (IFastCacheLike) args[18];
        this.field_19 = (float[]) args[19];
        this.field_20 = (float[]) args[20];
        this.field_21 = (float[]) args[21];
        this.field_22 = (float[]) args[22];
        this.field_23 = (NoiseHolder) args[23];
        this.field_24 = (IFastCacheLike) args[24];
        this.field_25 = (IFastCacheLike) args[25];
        this.field_26 = (IFastCacheLike) args[26];
        this.field_27 = (IFastCacheLike) args[27];
        this.field_28 = (float[]) args[28];
        this.field_29 = (float[]) args[29];
        this.field_30 = (NoiseHolder) args[30];
        this.field_31 = (IFastCacheLike) args[31];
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
        this.field_43 = (float[]) args[43];
        this.field_44 = (float[]) args[44];
        this.field_45 = (float[]) args[45];
        this.field_46 = (float[]) args[46];
        this.field_47 = (float[]) args[47];
        this.field_48 = (float[]) args[48];
        this.field_49 = (float[]) args[49];
        this.field_50 = (IFastCacheLike) args[50];
        this.field_51 = (IFastCacheLike) args[51];
        this.field_52 = (IFastCacheLike) args[52];
        this.field_53 = (IFastCacheLike) args[53];
        this.field_54 = (float[]) args[54];
        this.field_55 = (float[]) args[55];
        this.field_56 = (float[]) args[56];
        this.field_57 = (float[]) args[57];
        this.field_58 = (float[]) args[58];
        this.field_59 = (float[]) args[59];
        // A NoiseHolder followed directly by a cache, as in slots 60 and 61, recurs at 70 and 71,
        // 78 and 79, and 300 and 301. Only the cache in each such pair gets a postProcessing call.
        this.field_60 = (NoiseHolder) args[60];
        this.field_61 = (IFastCacheLike) args[61];
        this.field_62 = (float[]) args[62];
        this.field_63 = (float[]) args[63];
        this.field_64 = (float[]) args[64];
        this.field_65 = (float[]) args[65];
        this.field_66 = (float[]) args[66];
        this.field_67 = (float[]) args[67];
        this.field_68 = (float[]) args[68];
        this.field_69 = (float[]) args[69];
        this.field_70 = (NoiseHolder) args[70];
        this.field_71 = (IFastCacheLike) args[71];
        this.field_72 = (float[]) args[72];
        this.field_73 = (float[]) args[73];
        this.field_74 = (float[]) args[74];
        this.field_75 = (float[]) args[75];
        this.field_76 = (float[]) args[76];
        this.field_77 = (float[]) args[77];
        this.field_78 = (NoiseHolder) args[78];
        this.field_79 = (IFastCacheLike) args[79];
        this.field_80 = (IFastCacheLike) args[80];
        this.field_81 = (IFastCacheLike) args[81];
        this.field_82 = (float[]) args[82];
        this.field_83 = (float[]) args[83];
        this.field_84 = (float[]) args[84];
        this.field_85 = (float[]) args[85];
        this.field_86 = (float[]) args[86];
        this.field_87 = (float[]) args[87];
        this.field_88 = (NoiseHolder) args[88];
        this.field_89 = (float[]) args[89];
        this.field_90 = (float[]) args[90];
        this.field_91 = (float[]) args[91];
        this.field_92 = (float[]) args[92];
        this.field_93 = (float[]) args[93];
        this.field_94 = (float[]) args[94];
        this.field_95 = (NoiseHolder) args[95];
        this.field_96 = (float[]) args[96];
        this.field_97 = (float[]) args[97];
        this.field_98 = (float[]) args[98];
        this.field_99 = (float[]) args[99];
        this.field_100 = (float[]) args[100];
        this.field_101 = (float[]) args[101];
        this.field_102 = (NoiseHolder) args[102];
        this.field_103 = (IFastCacheLike) args[103];
        this.field_104 = (IFastCacheLike) args[104];
        this.field_105 = (IFastCacheLike) args[105];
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
        this.field_122 = (float[]) args[122];
        this.field_123 = (float[]) args[123];
        this.field_124 = (float[]) args[124];
        this.field_125 = (float[]) args[125];
        // field_126 is stored from args[126] like every other NoiseHolder here, with no later step
        // applied to it by this constructor.
        this.field_126 = (NoiseHolder) args[126];
        this.field_127 = (float[]) args[127];
        this.field_128 = (float[]) args[128];
        this.field_129 = (float[]) args[129];
        this.field_130 = (float[]) args[130];
        this.field_131 = (float[]) args[131];
        this.field_132 = (float[]) args[132];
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
        this.field_147 = (NoiseHolder) args[147];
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
        this.field_160 = (NoiseHolder) args[160];
        this.field_161 = (IFastCacheLike) args[161];
        this.field_162 = (IFastCacheLike) args[162];
        this.field_163 = (IFastCacheLike) args[163];
        this.field_164 = (IFastCacheLike) args[164];
        this.field_165 = (float[]) args[165];
        this.field_166 = (float[]) args[166];
        this.field_167 = (NoiseHolder) args[167];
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
        this.field_185 = (float[]) args[185];
        this.field_186 = (float[]) args[186];
        this.field_187 = (float[]) args[187];
        this.field_188 = (float[]) args[188];
        this.field_189 = (float[]) args[189];
        this.field_190 = (float[]) args[190];
        this.field_191 = (float[]) args[191];
        // field_192 and field_193 are cache slots placed directly after the float arrays in slots
        // 168 to 191. Both are post-processed.
        this.field_192 = (IFastCacheLike) args[192];
        this.field_193 = (IFastCacheLike) args[193];
        this.field_194 = (float[]) args[194];
        this.field_195 = (float[]) args[195];
        this.field_196 = (float[]) args[196];
        this.field_197 = (float[]) args[197];
        this.field_198 = (float[]) args[198];
        this.field_199 = (float[]) args[199];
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
        this.field_214 = (IFastCacheLike) args[214];
        this.field_215 = (IFastCacheLike) args[215];
        this.field_216 = (float[]) args[216];
        this.field_217 = (float[]) args[217];
        // Slot 218 holds a NoiseHolder, and slots 219 to 223 hold five caches in a row. Each of
        // those five has its own postProcessing call.
        this.field_218 = (NoiseHolder) args[218];
        this.field_219 = (IFastCacheLike) args[219];
        this.field_220 = (IFastCacheLike) args[220];
        this.field_221 = (IFastCacheLike) args[221];
        this.field_222 = (IFastCacheLike) args[222];
        this.field_223 = (IFastCacheLike) args[223];
        this.field_224 = (float[]) args[224];
        this.field_225 = (float[]) args[225];
        this.field_226 = (float[]) args[226];
        this.field_227 = (float[]) args[227];
        this.field_228 = (float[]) args[228];
        this.field_229 = (float[]) args[229];
        this.field_230 = (float[]) args[230];
        this.field_231 = (float[]) args[231];
        this.field_232 = (float[]) args[232];
        this.field_233 = (float[]) args[233];
        this.field_234 = (float[]) args[234];
        this.field_235 = (float[]) args[235];
        this.field_236 = (float[]) args[236];
        this.field_237 = (float[]) args[237];
        this.field_238 = (NoiseHolder) args[238];
        this.field_239 = (float[]) args[239];
        this.field_240 = (float[]) args[240];
        this.field_241 = (float[]) args[241];
        this.field_242 = (float[]) args[242];
        this.field_243 = (float[]) args[243];
        this.field_244 = (float[]) args[244];
        this.field_245 = (IFastCacheLike) args[245];
        this.field_246 = (IFastCacheLike) args[246];
        this.field_247 = (float[]) args[247];
        this.field_248 = (float[]) args[248];
        this.field_249 = (float[]) args[249];
        this.field_250 = (float[]) args[250];
        this.field_251 = (float[]) args[251];
        this.field_252 = (float[]) args[252];
        this.field_253 = (float[]) args[253];
        this.field_254 = (float[]) args[254];
        this.field_255 = (float[]) args[255];
        this.field_256 = (float[]) args[256];
        this.field_257 = (IFastCacheLike) args[257];
        this.field_258 = (IFastCacheLike) args[258];
        this.field_259 = (NoiseHolder) args[259];
        this.field_260 = (float[]) args[260];
        this.field_261 = (float[]) args[261];
        this.field_262 = (float[]) args[262];
        this.field_263 = (float[]) args[263];
        this.field_264 = (IFastCacheLike) args[264];
        this.field_265 = (IFastCacheLike) args[265];
        this.field_266 = (float[]) args[266];
        this.field_267 = (float[]) args[267];
        // Slots 268 to 272 are five consecutive NoiseHolder values, followed by three caches in
        // slots 273 to 275. Only the three caches are post-processed.
        this.field_268 = (NoiseHolder) args[268];
        this.field_269 = (NoiseHolder) args[269];
        this.field_270 = (NoiseHolder) args[270];
        this.field_271 = (NoiseHolder) args[271];
        this.field_272 = (NoiseHolder) args[272];
        this.field_273 = (IFastCacheLike) args[273];
        this.field_274 = (IFastCacheLike) args[274];
        this.field_275 = (IFastCacheLike) args[275];
        this.field_276 = (float[]) args[276];
        this.field_277 = (float[]) args[277];
        this.field_278 = (float[]) args[278];
        this.field_279 = (float[]) args[279];
        this.field_280 = (float[]) args[280];
        this.field_281 = (float[]) args[281];
        this.field_282 = (float[]) args[282];
        this.field_283 = (float[]) args[283];
        this.field_284 = (float[]) args[284];
        this.field_285 = (float[]) args[285];
        this.field_286 = (float[]) args[286];
        this.field_287 = (float[]) args[287];
        this.field_288 = (float[]) args[288];
        this.field_289 = (float[]) args[289];
        this.field_290 = (float[]) args[290];
        this.field_291 = (float[]) args[291];
        this.field_292 = (float[]) args[292];
        this.field_293 = (float[]) args[293];
        this.field_294 = (float[]) args[294];
        this.field_295 = (float[]) args[295];
        this.field_296 = (float[]) args[296];
        this.field_297 = (float[]) args[297];
        this.field_298 = (float[]) args[298];
        this.field_299 = (float[]) args[299];
        this.field_300 = (NoiseHolder) args[300];
        this.field_301 = (IFastCacheLike) args[301];
        this.field_302 = (float[]) args[302];
        this.field_303 = (float[]) args[303];
        this.field_304 = (NoiseHolder) args[304];
        this.field_305 = (float[]) args[305];
        this.field_306 = (float[]) args[306];
        this.field_307 = (NoiseHolder) args[307];
        this.field_308 = (IFastCacheLike) args[308];
        this.field_309 = (float[]) args[309];
        this.field_310 = (float[]) args[310];
        this.field_311 = (IFastCacheLike) args[311];
        this.field_312 = (float[]) args[312];
        this.field_313 = (float[]) args[313];
        this.field_314 = (NoiseHolder) args[314];
        this.field_315 = (float[]) args[315];
        this.field_316 = (float[]) args[316];
        this.field_317 = (float[]) args[317];
        this.field_318 = (float[]) args[318];
        this.field_319 = (IFastCacheLike) args[319];
        this.field_320 = (IFastCacheLike) args[320];
        // Slot 321 is the only one cast to DensityFunction, so the caller must place a
        // DensityFunction there. Any other kind of object in that slot fails this cast.
        this.field_321 = (DensityFunction) args[321];
        this.field_322 = (float[]) args[322];
        this.field_323 = (float[]) args[323];
        this.field_324 = (float[]) args[324];
        this.field_325 = (float[]) args[325];
        this.field_326 = (float[]) args[326];
        this.field_327 = (float[]) args[327];
        // Slots 328 to 352 mix NoiseHolder values with caches at 332, 333, 336, 341, 343 and 347.
        // Those six are the cache fields from this range that get postProcessing calls.
        this.field_328 = (NoiseHolder) args[328];
        this.field_329 = (NoiseHolder) args[329];
        this.field_330 = (NoiseHolder) args[330];
        this.field_331 = (NoiseHolder) args[331];
        this.field_332 = (IFastCacheLike) args[332];
        this.field_333 = (IFastCacheLike) args[333];
        this.field_334 = (NoiseHolder) args[334];
        this.field_335 = (NoiseHolder) args[335];
        this.field_336 = (IFastCacheLike) args[336];
        this.field_337 = (NoiseHolder) args[337];
        this.field_338 = (float[]) args[338];
        this.field_339 = (float[]) args[339];
        this.field_340 = (NoiseHolder) args[340];
        this.field_341 = (IFastCacheLike) args[341];
        this.field_342 = (NoiseHolder) args[342];
        this.field_343 = (IFastCacheLike) args[343];
        this.field_344 = (float[]) args[344];
        this.field_345 = (float[]) args[345];
        this.field_346 = (NoiseHolder) args[346];
        this.field_347 = (IFastCacheLike) args[347];
        this.field_348 = (NoiseHolder) args[348];
        this.field_349 = (NoiseHolder) args[349];
        this.field_350 = (NoiseHolder) args[350];
        this.field_351 = (NoiseHolder) args[351];
        // Slot 352 is the last one read, which sets the minimum length of args at 353. An array
        // longer than that is accepted, and its extra entries are never read.
        this.field_352 = (NoiseHolder) args[352];
        // Post-processing starts only after every slot has been assigned, so each postProcessing
        // call can see all fields already set. Moving a call above the assignments would let it
        // run while later fields are still at their default null.
        postProcessing_field_10();
        postProcessing_field_103();
        postProcessing_field_104();
        postProcessing_field_105();
        // The calls follow the text order of the field numbers rather than numeric order. For
        // example, 10, 103, 104 and 105 come before 11, and 347 comes before 4. If the calls
        // depend on one another, this exact order is the one the constructor performs, so a
        // numeric re-sort would change it.
        postProcessing_field_11();
        postProcessing_field_161();
        postProcessing_field_162();
        postProcessing_field_163();
        postProcessing_field_164();
        postProcessing_field_18();
        postProcessing_field_192();
        postProcessing_field_193();
        postProcessing_field_214();
        postProcessing_field_215();
        postProcessing_field_219();
        postProcessing_field_220();
        postProcessing_field_221();
        postProcessing_field_222();
        postProcessing_field_223();
        // field_24 follows field_223 because "24" sorts after "223" by comparing characters: at
        // the second character, '4' is greater than '2'.
        postProcessing_field_24();
        postProcessing_field_245();
        postProcessing_field_246();
        postProcessing_field_25();
        postProcessing_field_257();
        postProcessing_field_258();
        postProcessing_field_26();
        postProcessing_field_264();
        postProcessing_field_265();
        postProcessing_field_27();
        postProcessing_field_273();
        postProcessing_field_274();
        postProcessing_field_275();
        postProcessing_field_301();
        postProcessing_field_308();
        // field_31 falls between field_308 and field_311 in this order, because "31" sorts after
        // "308" and before "311".
        postProcessing_field_31();
        postProcessing_field_311();
        postProcessing_field_319();
        postProcessing_field_320();
        postProcessing_field_332();
        postProcessing_field_333();
        postProcessing_field_336();
        postProcessing_field_341();
        postProcessing_field_343();
        postProcessing_field_347();
        // Here the single-digit and lower two-digit numbers appear: field_4, field_5, then
        // field_50 to field_53, then field_61. Each is placed after every number starting with a
        // smaller first digit.
        postProcessing_field_4();
        postProcessing_field_5();
        postProcessing_field_50();
        postProcessing_field_51();
        postProcessing_field_52();
        postProcessing_field_53();
        postProcessing_field_61();
        postProcessing_field_7();
        postProcessing_field_71();
        postProcessing_field_79();
        postProcessing_field_8();
        postProcessing_field_80();
        postProcessing_field_81();
        // The last call, for field_9, finishes the set of 58 cache fields. If any postProcessing
        // call throws, the calls after it do not run and the constructor does not return an
        // object.
        postProcessing_field_9();
    }

}
