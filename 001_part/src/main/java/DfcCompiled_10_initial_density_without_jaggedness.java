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
     * The `float[]` fields are stored as the very array objects passed in args. Their contents are
     * never copied, so whatever else holds these arrays sees the same data.
     */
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
     * `NoiseHolder` fields are cast from args at their matching index. A value of another type at
     * that index makes the constructor throw `ClassCastException`.
     */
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
     * Cache for the batch path of method_38; when null, every call recomputes through
     * method_32_MulNode.
     */
    /**
     * Each `IFastCacheLike` field gets its own `postProcessing_` call in the constructor, made
     * only once all fields are assigned.
     */
    /**
     * field_6 is the inner cache around method_27's value, and field_7 is the outer one.
     * postProcessing_field_6 replaces field_6 with a wrapped copy.
     */
    private IFastCacheLike field_6;
    /**
     * Each cache field backs one wrapper method below. A null field means the wrapper skips
     * caching and evaluates its node on every call.
     */
    private IFastCacheLike field_7;
    /**
     * Noise read by both GenericShiftedNoiseNode forms of the 4.0 multiplier chain, always with
     * the third coordinate 0.0.
     */
    private DensityFunction.NoiseHolder field_8;
    /**
     * Cache over method_43_MulNode; field_10 sits in front of it, so a point lookup tries field_10
     * first and then this one.
     */
    private IFastCacheLike field_9;
    private IFastCacheLike field_10;
    /**
     * Flat cache over method_48_AddNode, which is the spline value minus 0.9.
     */
    /**
     * Caches for the mask chain: field_11 wraps method_17, field_12 wraps method_15's 0/1 choice,
     * and field_13 sits outside field_12.
     */
    private IFastCacheLike field_11;
    /**
     * Cache over the 0/1 range choice of method_50; field_13 is layered in front of it for the
     * batch path of method_79.
     */
    private IFastCacheLike field_12;
    private IFastCacheLike field_13;
    /**
     * field_14 and field_15 are sampled at the same coordinates, and the larger sample wins in the
     * MaxNode methods.
     */
    private DensityFunction.NoiseHolder field_14;
    private DensityFunction.NoiseHolder field_15;
    /**
     * Spline locations; the interpolation reads indices range and range + 1 for ranges 0 to 2, so
     * the array needs at least four entries.
     */
    private float[] field_16;
    /**
     * Spline derivatives, indexed in step with field_16 and scaled by the segment width before
     * use.
     */
    private float[] field_17;
    /**
     * Flat cache over method_54_AddNode; field_20 is a separate flat cache layered over field_19.
     */
    private IFastCacheLike field_18;
    /**
     * Optional cache used by method_80. When it is null, method_80 recomputes method_77 on every
     * call.
     */
    private IFastCacheLike field_19;
    /**
     * Optional cache used by method_86. A miss there falls through to method_80, so two cache
     * layers, field_20 and then field_19, sit in front of method_77.
     */
    private IFastCacheLike field_20;
    /**
     * Location table (field_21) and derivative table (field_22) for method_82. Both are indexed at
     * range and range + 1, so each interior segment uses two adjacent entries.
     */
    private float[] field_21;
    private float[] field_22;
    /**
     * Cache checked by method_87 around method_83. postProcessing_field_23 rewraps it.
     */
    /**
     * field_23 is the inner cache and field_24 the outer cache around method_11's sum, which is
     * the input of method_8_Spline.
     */
    private IFastCacheLike field_23;
    /**
     * postProcessing_field_24 rewraps it, with method_87 as its batch evaluator.
     */
    private IFastCacheLike field_24;
    /**
     * Locations and derivatives of the outer spline in method_101. Ranges 0 to 8 are interior
     * segments and read up to index 9. Range 9 is extrapolated from the last location.
     */
    private float[] field_25;
    private float[] field_26;
    /**
     * Locations and derivatives for method_102. Only range 0 is interior, so entries 0 and 1 are
     * the ones read.
     */
    /**
     * Locations and derivatives of the two-point spline in method_153; index 1 is the last
     * location, so a range of 1 is treated as lying past the end.
     */
    private float[] field_27;
    private float[] field_28;
    /**
     * Locations and derivatives for method_108. Ranges 0 to 2 are interior and range 3 is
     * extrapolated.
     */
    private float[] field_29;
    private float[] field_30;
    /**
     * Noise sampled by method_110 and by its batch counterpart method_113.
     */
    private DensityFunction.NoiseHolder field_31;
    /**
     * Per-point caches: field_32 wraps method_109, field_33 wraps method_106, field_34 wraps
     * method_104 and field_35 wraps method_103.
     */
    private IFastCacheLike field_32;
    private IFastCacheLike field_33;
    private IFastCacheLike field_34;
    private IFastCacheLike field_35;
    /**
     * Spline tables come in pairs: the first array holds the locations searched by
     * findRangeForLocation and the second the derivative at the same index. That gives
     * field_36/37, 40/41, 42/43, 44/45, 46/47 and 48/49, read in lockstep at rangeForLocation and
     * rangeForLocation + 1.
     */
    private float[] field_36;
    private float[] field_37;
    /**
     * Noise source shared by the per-point and batch shifted-noise nodes. Both sample it with the
     * middle coordinate fixed at 0.0, so only the two shifted coordinates vary.
     */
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
    /**
     * Two-point spline of method_147, whose end values come from method_143 and method_144 outside
     * the range and from method_145 and method_146 inside it.
     */
    private float[] field_50;
    private float[] field_51;
    /**
     * Two-point spline of method_148, built like field_50 but with method_149 to method_152 as its
     * end values.
     */
    private float[] field_52;
    private float[] field_53;
    /**
     * Three-point spline shared by method_149 and method_151, which differ only in whether the
     * coordinate is computed or passed in, so editing these arrays changes both.
     */
    private float[] field_54;
    private float[] field_55;
    /**
     * Three-point spline shared by method_150 and method_152, in the same way as field_54 and
     * field_55.
     */
    private float[] field_56;
    private float[] field_57;
    /**
     * Per-point caches field_58 (method_99) and field_59 (method_98). A field_59 miss consults
     * field_58 before the spline runs.
     */
    /**
     * Batch-capable caches that the postProcessing methods rewrap; the delegate of field_59 fills
     * through method_155, which itself goes through field_58.
     */
    private IFastCacheLike field_58;
    private IFastCacheLike field_59;
    /**
     * field_60 and field_61 hold the seven locations of method_162, field_62 and field_63 the ten
     * of method_163, and field_64 and field_65 the two of method_165.
     */
    private float[] field_60;
    private float[] field_61;
    /**
     * Location array and matching derivative array for method_348_Spline. Each location index also
     * indexes the derivative array.
     */
    private float[] field_62;
    private float[] field_63;
    /**
     * Knot locations for method_334_Spline, which reads indices 0 and 1; field_65 holds the
     * matching slopes.
     */
    private float[] field_64;
    private float[] field_65;
    /**
     * Noise holder sampled only by method_168.
     */
    /**
     * Noise holder sampled for every element by the array method method_169.
     */
    private DensityFunction.NoiseHolder field_66;
    /**
     * Single-point caches: field_67 sits in front of method_168, field_220 in front of method_161,
     * and field_221 in front of field_220, which gives that value two cache layers.
     */
    /**
     * Cache for the node served by method_168 and method_169; postProcessing_field_67 replaces it
     * with a cache that delegates to them, and it may be null.
     */
    private IFastCacheLike field_67;
    /**
     * Locations (field_68) and derivatives (field_69) of the spline in method_170; indices 0
     * through 3 are read, so each needs at least four entries.
     */
    private float[] field_68;
    private float[] field_69;
    /**
     * Locations and derivatives for method_171, which only ever passes index 0.
     */
    private float[] field_70;
    private float[] field_71;
    /**
     * Locations and derivatives for method_175; indices 0 and 1 are read.
     */
    private float[] field_72;
    private float[] field_73;
    /**
     * Locations and derivatives for method_176; indices 0 and 1 are read.
     */
    /**
     * Location and derivative arrays come in adjacent pairs: field_74 with field_75, 143 with 144,
     * 149 with 150, 154 with 155, 156 with 157, 158 with 159, 160 with 161, 162 with 163 and 164
     * with 165. Index i of a derivative array belongs to index i of its location array.
     */
    private float[] field_74;
    private float[] field_75;
    /**
     * Noise holder for method_179 and method_185, whose shifted inputs are scaled by 1.1.
     */
    private DensityFunction.NoiseHolder field_76;
    /**
     * Optional cache in front of method_178; postProcessing_field_77 rewraps it.
     */
    private IFastCacheLike field_77;
    /**
     * Locations and derivatives for method_190, which only passes index 0.
     */
    private float[] field_78;
    private float[] field_79;
    /**
     * Locations and derivatives for method_192; indices 0 through 4 are read.
     */
    private float[] field_80;
    private float[] field_81;
    /**
     * Locations and derivatives for method_196; indices 0 through 7 are read.
     */
    private float[] field_82;
    private float[] field_83;
    /**
     * Noise holder for method_199 and method_204, whose shifted inputs are scaled by 0.33.
     */
    private DensityFunction.NoiseHolder field_84;
    /**
     * Optional cache over the noise result of method_199, consulted by method_198.
     */
    /**
     * Cache for one node, rewired by postProcessing_field_85; when it is null, the cache steps are
     * skipped.
     */
    private IFastCacheLike field_85;
    /**
     * Two cache layers for the method_196 spline: field_87 is checked first and field_86 second.
     */
    /**
     * Cache read and filled by method_210_CacheLikeNode_cache_2d; a null value makes that method
     * compute every call.
     */
    private IFastCacheLike field_86;
    private IFastCacheLike field_87;
    /**
     * Point locations (field_88) and slopes (field_89) for the spline in method_211_Spline.
     */
    private float[] field_88;
    private float[] field_89;
    /**
     * field_90/field_91 are the locations and slopes of the ten-point spline in method_213_Spline;
     * field_92/field_93 serve method_214_Spline; field_94 is the noise used by method_216.
     */
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private DensityFunction.NoiseHolder field_94;
    /**
     * Locations and slopes for method_219_Spline, which has two points.
     */
    private float[] field_95;
    private float[] field_96;
    /**
     * field_97/field_98 describe the four-point spline in method_220_Spline; field_99/field_100
     * describe the three-point splines in method_221 and method_228.
     */
    private float[] field_97;
    private float[] field_98;
    private float[] field_99;
    private float[] field_100;
    /**
     * Noise used only by method_223_GenericShiftedNoiseNode; field_102/field_103 are the
     * three-point spline shared by method_226 and method_227.
     */
    private DensityFunction.NoiseHolder field_101;
    private float[] field_102;
    private float[] field_103;
    /**
     * Locations and slopes for the two-point spline in method_229_Spline.
     */
    /**
     * Locations for method_243, which reads only indices 0 and 1 and treats 1 as the last
     * location; field_105 holds the derivative for each location.
     */
    private float[] field_104;
    private float[] field_105;
    /**
     * Locations for method_233, which reads indices 0 through 7 and treats 7 as the last;
     * field_107 holds one derivative per location at the same index.
     */
    private float[] field_106;
    private float[] field_107;
    /**
     * Noise sampled by both the single-point and the bulk shifted-noise evaluators, always with
     * the middle coordinate set to 0.0.
     */
    private DensityFunction.NoiseHolder field_108;
    /**
     * Flat cache for the shifted-noise value. It may be null, in which case method_235 samples the
     * noise on every call; postProcessing_field_109 swaps in a copy whose delegate is this class's
     * own evaluators.
     */
    private IFastCacheLike field_109;
    /**
     * field_110 and field_111 are the two cache layers used by method_231 and method_230; either
     * may be null.
     */
    /**
     * Cache wrapping the method_232 spline result; every use checks for null and falls back to
     * computing directly.
     */
    private IFastCacheLike field_110;
    /**
     * Cache whose delegate, after postProcessing_field_111, evaluates through method_231 and the
     * field_110-backed bulk path.
     */
    private IFastCacheLike field_111;
    /**
     * Location and derivative arrays for method_240; only index 0 of each is read.
     */
    private float[] field_112;
    private float[] field_113;
    /**
     * Twelve locations, indices 0 to 11, for method_242; field_115 holds matching derivatives.
     */
    private float[] field_114;
    private float[] field_115;
    /**
     * Four locations shared by method_244 and method_248, with field_117 as their derivatives, so
     * editing either array changes both methods.
     */
    private float[] field_116;
    private float[] field_117;
    /**
     * Single-location spline data for method_245; only index 0 is read.
     */
    private float[] field_118;
    private float[] field_119;
    /**
     * Twelve locations for method_247; field_121 holds matching derivatives.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Single-location spline data for method_249; only index 0 is read.
     */
    private float[] field_122;
    private float[] field_123;
    /**
     * Three locations for method_251; field_125 holds matching derivatives.
     */
    private float[] field_124;
    private float[] field_125;
    /**
     * Two locations for method_252; field_127 holds matching derivatives.
     */
    /**
     * Locations and derivatives come in pairs: field_126 is searched as method_263's location
     * array and field_127 gives its per-point derivatives. Each later pair follows the same
     * pattern for one or two spline methods. Both arrays of a pair need at least as many entries
     * as the highest point index their user touches.
     */
    private float[] field_126;
    private float[] field_127;
    /**
     * Three locations for method_253; field_129 holds matching derivatives.
     */
    private float[] field_128;
    private float[] field_129;
    /**
     * Single-location spline data for method_254; only index 0 is read.
     */
    private float[] field_130;
    private float[] field_131;
    /**
     * Noise sampled by method_256.
     */
    private DensityFunction.NoiseHolder field_132;
    /**
     * Location array shared by method_259 and method_261, which run the same two-point spline on
     * it with field_134 as derivatives.
     */
    private float[] field_133;
    private float[] field_134;
    private float[] field_135;
    private float[] field_136;
    /**
     * Location array shared by method_264 and method_267, paired with field_138; the two methods
     * differ only in where their input comes from.
     */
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
    /**
     * Noise sampled by method_275, whose result method_274 folds to a non-negative value.
     */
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
    /**
     * Noise sampled by method_287_GenericShiftedNoiseNode.
     */
    private DensityFunction.NoiseHolder field_166;
    /**
     * Each cache may be null, in which case the uncached path runs. field_167 fronts method_282
     * and field_168 fronts method_281, and each postProcessing method replaces its field with a
     * rewired instance.
     */
    private IFastCacheLike field_167;
    private IFastCacheLike field_168;
    /**
     * Two cache layers for the method_175 spline: field_170 is checked first and field_169 second.
     */
    private IFastCacheLike field_169;
    private IFastCacheLike field_170;
    /**
     * Spline fields come in pairs. The first array of each pair is searched by
     * findRangeForLocation and read as interval ends. The second holds one derivative per
     * location, read at rangeForLocation and rangeForLocation + 1.
     */
    // Spline @ method_297
    private float[] field_171;
    // Spline @ method_297
    private float[] field_172;
    /**
     * Sampled at x and z inputs taken from method_29_MulNode and method_30_MulNode, with y fixed
     * at 0, so this term does not vary with height.
     */
    // GenericShiftedNoiseNode @ method_305
    /**
     * Noise source read by method_330_GenericShiftedNoiseNode for every buffer entry.
     */
    private DensityFunction.NoiseHolder field_173;
    // Spline @ method_307
    private float[] field_174;
    // Spline @ method_307
    private float[] field_175;
    // Spline @ method_308
    /**
     * Locations (three are read) and slopes for method_323_Spline, whose knot values are other
     * splines.
     */
    private float[] field_176;
    // Spline @ method_308
    private float[] field_177;
    // Spline @ method_309
    private float[] field_178;
    // Spline @ method_309
    private float[] field_179;
    // Spline @ method_311
    private float[] field_180;
    // Spline @ method_311
    private float[] field_181;
    // Spline @ method_312
    private float[] field_182;
    // Spline @ method_312
    private float[] field_183;
    // Spline @ method_313
    private float[] field_184;
    // Spline @ method_313
    private float[] field_185;
    // Spline @ method_314
    private float[] field_186;
    // Spline @ method_314
    private float[] field_187;
    // Spline @ method_315
    /**
     * Locations and slopes for method_324_Spline, laid out like field_176 and field_177.
     */
    private float[] field_188;
    // Spline @ method_315
    private float[] field_189;
    // Spline @ method_316
    private float[] field_190;
    // Spline @ method_316
    private float[] field_191;
    // Spline @ method_318
    private float[] field_192;
    // Spline @ method_318
    private float[] field_193;
    /**
     * Shared by method_319_Spline and method_321_Spline, which hold the same constants per
     * interval. Any change to this pair must be matched in both methods.
     */
    // Spline @ method_319, method_321
    private float[] field_194;
    // Spline @ method_319, method_321
    private float[] field_195;
    // Spline @ method_320
    /**
     * Ten locations and their slopes for method_322_Spline; index 9 is the last knot and marks the
     * upper edge.
     */
    private float[] field_196;
    // Spline @ method_320
    private float[] field_197;
    /**
     * Inner cache, consulted by method_299. When it is null, every call recomputes
     * method_300_MulNode.
     */
    // CacheLikeNode @ method_299
    /**
     * Cache object read by method_331_CacheLikeNode_cache_2d and replaced in
     * postProcessing_field_198; while it is null every call recomputes.
     */
    private IFastCacheLike field_198;
    /**
     * Outer cache in front of field_198, checked first by method_298.
     */
    // CacheLikeNode @ method_298
    /**
     * Replaced in postProcessing_field_199 by a wrapper whose array path is
     * method_331_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_199;
    /**
     * field_200/field_201 serve method_332_Spline, and field_202/field_203 serve
     * method_333_Spline, which uses the same knot values.
     */
    private float[] field_200;
    private float[] field_201;
    private float[] field_202;
    private float[] field_203;
    /**
     * field_204/205 are shared by method_335 and method_340, field_206/207 by method_336 and
     * method_338, and field_208/209 by method_337 and method_339.
     */
    private float[] field_204;
    private float[] field_205;
    private float[] field_206;
    private float[] field_207;
    private float[] field_208;
    private float[] field_209;
    /**
     * Locations and derivatives for method_341_Spline. It reads index 6 as the last point, so both
     * arrays need seven entries.
     */
    private float[] field_210;
    private float[] field_211;
    /**
     * Locations and derivatives shared by method_342_Spline and method_343_Spline. Index 2 is the
     * last point.
     */
    private float[] field_212;
    private float[] field_213;
    /**
     * Locations and derivatives shared by method_344_Spline and method_345_Spline. These hold only
     * two points, so there is a single interior segment, index 0.
     */
    private float[] field_214;
    private float[] field_215;
    /**
     * Locations and derivatives for method_346_Spline. It uses ten points with the last at index
     * 9.
     */
    private float[] field_216;
    private float[] field_217;
    /**
     * Locations and derivatives for method_347_Spline. It uses four points with the last at index
     * 3.
     */
    private float[] field_218;
    private float[] field_219;
    /**
     * Array-level cache for method_349_SplineAstNode. It may be null, in which case callers
     * compute directly. postProcessing_field_220 swaps it for a delegating copy.
     */
    private IFastCacheLike field_220;
    /**
     * Cache rewired by postProcessing_field_221 to delegate to method_160 for single points and
     * method_350 for arrays.
     */
    private IFastCacheLike field_221;
    /**
     * Locations and derivatives for method_358_Spline. It uses four points with the last at index
     * 3.
     */
    private float[] field_222;
    private float[] field_223;
    /**
     * Noise sampled by method_359_GenericShiftedNoiseNode at scaled x and z with y fixed at zero.
     */
    private DensityFunction.NoiseHolder field_224;
    /**
     * Per-point cache in front of method_353_MaxNode, read through method_352. Null means no
     * caching.
     */
    /**
     * Cache slots used by the cache-through methods. Any slot may be null; the methods that read a
     * null slot simply compute directly, and the postProcessing methods leave a null slot as it
     * is. field_228 sits in front of method_374, which itself uses field_227, so a point missed by
     * field_228 can still be served by field_227.
     */
    private IFastCacheLike field_225;
    /**
     * Outer per-point cache in front of method_352, read through method_351. A hit here skips the
     * inner cache as well.
     */
    private IFastCacheLike field_226;
    /**
     * Per-point caches field_227 (method_92), field_228 (method_91) and field_229 (method_88).
     */
    private IFastCacheLike field_227;
    private IFastCacheLike field_228;
    /**
     * The only cache read by the evaluation code here: `method_395_CacheLikeNode_cache_once` looks
     * up and stores results through it. A null value turns caching off for that node instead of
     * failing.
     */
    private IFastCacheLike field_229;
    /**
     * Spline tables in location/slope pairs, where entry i of the slopes is read together with
     * location i. field_230/231 serve method_380, field_232/233 are shared by method_381 and
     * method_386, field_234/235 serve method_382, field_236/237 method_383, field_238/239
     * method_384 and field_240/241 method_385. The Spline methods read these arrays without null
     * checks, so they must be set before any spline is evaluated.
     */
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
    private final void method_32_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // For each index this must give the same value as method_27 at the matching coordinates,
        // so batch fills and single-point lookups through field_6 agree.
        method_33_GenericShiftedNoiseNode(res,xs,ys,zs,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    private final void method_33_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A second buffer is borrowed for the z inputs because res itself holds the x inputs. The
        // loop indexes it up to res.length.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The order is fixed: res takes 0.25 * x, res1 takes 0.25 * z, and then the loop
        // overwrites res in place with the noise samples.
        method_34_MulNode(res,xs,ys,zs,evalType,arrayCache);
        method_36_MulNode(res1,xs,ys,zs,evalType,arrayCache);
        for (int loopIdx=0;loopIdx<res.length;loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_5,res[loopIdx],0.0,res1[loopIdx]);
        }
        // The buffer goes back to arrayCache here and must not be used afterwards.
        arrayCache.recycle(res1);
    }

    private final void method_34_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res,xs,ys,zs,evalType,arrayCache);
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

    private final void method_36_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res,xs,ys,zs,evalType,arrayCache);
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

    /*
     * Evaluates one density function as a tree of node methods, each in two forms: a single-point form
     * that takes int coordinates and returns a double, and a batch form that fills a double array from
     * three parallel coordinate arrays. Cache nodes consult an IFastCacheLike field and compute their
     * child directly when that field is null. A point lookup signals a miss through the marker bit
     * pattern, and a batch lookup signals one by returning false. The postProcessing methods replace
     * each cache field with one built around a SubCompiledDensityFunction that pairs the point and
     * batch methods of the node it caches. Both forms share the noise holders and the spline's
     * location and derivative arrays, and batch nodes borrow scratch arrays from the ArrayCache and
     * recycle them after combining.
     */
    /**
     * All evaluation state lives in the fields below; the cache fields may be null, and each
     * postProcessing method rewrites its field in place.
     */

    /**
     * On a hit, getCached has already filled res. On a miss, res is computed first and only then
     * handed to the cache, so the cache always stores finished values.
     */
    private final void method_38_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_6 == null) {
            method_32_MulNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_6.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_32_MulNode(res, xs, ys, zs, evalType, arrayCache);
        field_6.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_7() {
        IFastCacheLike cache = this.field_7;
        if (cache == null) return;
        // Replaces field_7 with the cache that withDelegate returns, built from the point
        // method_26, the batch method_38 and the previous field_7 cast to a DensityFunction.
        this.field_7 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_26_CacheLikeNode_cache_2d, this::method_38_CacheLikeNode_cache_2d, (DensityFunction) this.field_7));
    }

    private final double method_39_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of 0.13 times the coordinate node and the cached 4×noise value; for example, a
        // coordinate of 10 adds 1.3 to it.
        return method_40_MulNode(x, y, z, evalType) + method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_40_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.13 * method_31_CoordinateNode(x, y, z, evalType);
    }

    private final double method_41_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Two cache layers: a miss in field_10 falls to method_42, which checks field_9 and only
        // samples noise on a second miss, then both caches store the result.
        if (field_10 == null) return method_42_CacheLikeNode_cache_2d(x, y, z, evalType);
        double cached = field_10.c2me$getCached(x, y, z, evalType);
        // any value other than the cache-miss marker bits is a hit
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        } else {
            double computed = method_42_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_10.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_42_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_9 == null) return method_43_MulNode(x, y, z, evalType);
        double cached = field_9.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        } else {
            double computed = method_43_MulNode(x, y, z, evalType);
            field_9.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_43_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_44_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_44_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise coordinates come from method_30 and method_29, and the last coordinate is
        // fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_8, method_30_MulNode(x, y, z, evalType), method_29_MulNode(x, y, z, evalType), 0.0);
    }

    private final void method_45_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    private final void method_46_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The scratch array holds the second coordinate while res holds the first, so both exist
        // side by side before sampling.
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_36_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_34_MulNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // Overwriting res[i] in place works because each index is read before it is written.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_8, res[i], other[i], 0.0);
        }
        // Only the borrowed scratch array is recycled; res belongs to the caller.
        arrayCache.recycle(other);
    }

    private final void postProcessing_field_9() {
        IFastCacheLike cache = this.field_9;
        if (cache == null) return;
        // Pairs the point method_43 with the batch method_45 so that both forms of the field_9
        // cache compute 4 × noise.
        this.field_9 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_43_MulNode, this::method_45_MulNode, (DensityFunction) this.field_9));
    }

    private final void method_47_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_9 == null) {
            method_45_MulNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true result means res already holds cached values and no noise is sampled.
        if (field_9.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_45_MulNode(res, xs, ys, zs, evalType, arrayCache);
        field_9.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_10() {
        IFastCacheLike cache = this.field_10;
        if (cache == null) return;
        this.field_10 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_42_CacheLikeNode_cache_2d, this::method_47_CacheLikeNode_cache_2d, (DensityFunction) this.field_10));
    }

    private final void method_48_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_49_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The spline value is shifted down by 0.9; a spline value of 0.2 becomes -0.7.
            res[i] = -0.9 + res[i];
        }
    }

    private final void method_49_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            // No vectorized spline exists, so each element is evaluated through the point spline
            // with its own coordinates.
            res[i] = method_18_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    private final void postProcessing_field_11() {
        IFastCacheLike cache = this.field_11;
        if (cache == null) return;
        // The point form given here is method_17_AddNode, while the batch form is method_48.
        this.field_11 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_17_AddNode, this::method_48_AddNode, (DensityFunction) this.field_11));
    }

    private final void method_50_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_51_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The interval is half-open: -1.0 gives 1.0 and -0.5 gives 0.0. A spline value of 0.2
            // shifted to -0.7 yields 1.0, while 0.5 shifted to -0.4 yields 0.0.
            res[i] = (res[i] >= -1.0 && res[i] < -0.5) ? 1.0 : 0.0;
        }
    }

    private final void method_51_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_11 == null) {
            method_48_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_11.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_48_AddNode(res, xs, ys, zs, evalType, arrayCache);
        field_11.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_12() {
        IFastCacheLike cache = this.field_12;
        if (cache == null) return;
        // Pairs the point method_15 with the batch method_50 so that the cache can fill either
        // form.
        this.field_12 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_15_RangeChoiceNode, this::method_50_RangeChoiceNode, (DensityFunction) this.field_12));
    }

    private final void method_52_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_12 == null) {
            method_50_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_12.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_50_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
        field_12.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_13() {
        IFastCacheLike cache = this.field_13;
        if (cache == null) return;
        // The field_13 wrapper gets the batch path through method_52, so its batch fill passes
        // through the field_12 cache too.
        this.field_13 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_14_CacheLikeNode_cache_2d, this::method_52_CacheLikeNode_cache_2d, (DensityFunction) this.field_13));
    }

    private final double method_53_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // With no cache the value is recomputed on every call, which costs two noise samples and
        // possibly a spline.
        if (field_18 == null) return method_54_AddNode(x, y, z, evalType);
        double cached = field_18.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        } else {
            double computed = method_54_AddNode(x, y, z, evalType);
            field_18.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_54_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.7 + method_55_MulNode(x, y, z, evalType);
    }

    private final double method_55_MulNode(int x, int y, int z, EvalType evalType) {
        double addValue = method_56_AddNode(x, y, z, evalType);
        // skip the spline when the product is zero anyway
        if (addValue == 0.0) return 0.0;
        // Because of the zero skip, an infinite or NaN spline value cannot turn a zero factor into
        // NaN; the result stays 0.0.
        return addValue * method_62_SplineAstNode(x, y, z, evalType);
    }

    private final double method_56_AddNode(int x, int y, int z, EvalType evalType) {
        // If both noises return -0.05, the max is -0.05 and this gives 0.0, so the spline is
        // skipped and method_54 returns exactly -0.7.
        return 0.05 + method_57_MaxNode(x, y, z, evalType);
    }

    private final double method_57_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(method_58_GenericShiftedNoiseNode(x, y, z, evalType), method_61_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_58_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Sampled at (0.11·method_24, 0.0, 0.11·method_31); method_61 uses the same coordinates
        // with field_15.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_14, method_59_MulNode(x, y, z, evalType), 0.0, method_60_MulNode(x, y, z, evalType));
    }

    private final double method_59_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11 * method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_60_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11 * method_31_CoordinateNode(x, y, z, evalType);
    }

    private final double method_61_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_15, method_59_MulNode(x, y, z, evalType), 0.0, method_60_MulNode(x, y, z, evalType));
    }

    private final double method_62_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Widens the float spline result to double, so the float precision carries through to the
        // sum.
        return method_63_Spline(x, y, z, evalType);
    }

    private final float method_63_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the range lookup, so tiny differences in the
        // double can map to the same point.
        float point = (float) method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_16, point);
        // A negative range extrapolates from location 0 with value 0.7.
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_16, 0.7F, field_17, 0);
        }
        // Range 3 extrapolates from location 3 with value 0.0; the interpolating cases below
        // therefore see only ranges 0 to 2.
        if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, field_16, 0.0F, field_17, 3);
        }
        float loc0 = field_16[range];
        float loc1 = field_16[range + 1];
        float locDist = loc1 - loc0;
        // t is the fraction across the segment; for locations 0.0 and 1.0 with point 0.25, t is
        // 0.25.
        float t = (point - loc0) / locDist;
        float startValue;
        float endValue;
        // The segment values step from 0.7 to 0.0 across range 1 and stay flat on ranges 0 and 2.
        switch (range) {
            case 0 -> {
                startValue = 0.7F;
                endValue = 0.7F;
            }
            case 1 -> {
                startValue = 0.7F;
                endValue = 0.0F;
            }
            case 2 -> {
                startValue = 0.0F;
                endValue = 0.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float valueDist = endValue - startValue;
        // Hermite form: the slopes are derivatives times the segment width, minus or plus the
        // value change, so the cubic term vanishes at t = 0 and t = 1.
        float startSlope = field_17[range] * locDist - valueDist;
        float endSlope = -field_17[range + 1] * locDist + valueDist;
        // Worked case: on range 1 with zero derivatives, startSlope is 0.7 and endSlope is -0.7.
        // At t = 0.5 the lerp gives 0.35, and the cubic term is 0.25 × 0.0, so the result is 0.35.
        return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + ((t * (1.0F - t)) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope));
    }

    private final void method_64_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_65_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.7 + res[i];
        }
    }

    private final void method_65_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_66_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // Same zero skip as method_55, applied per element, so the spline runs only for
            // nonzero entries.
            res[i] = (value == 0.0) ? 0.0 : value * method_62_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    private final void method_66_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_67_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.05 + res[i];
        }
    }

    private final void method_67_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Both noise branches get full-length arrays; the max is taken element by element and then
        // the scratch array is returned.
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_68_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_71_GenericShiftedNoiseNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = Math.max(res[i], other[i]);
        }
        arrayCache.recycle(other);
    }

    private final void method_68_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_69_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_70_MulNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // Coordinate order (res, 0.0, other) matches the point form method_58, so the middle
            // coordinate stays 0.0 in both paths.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_14, res[i], 0.0, other[i]);
        }
        arrayCache.recycle(other);
    }

    private final void method_69_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    private final void method_70_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    private final void method_71_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_69_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_70_MulNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_15, res[i], 0.0, other[i]);
        }
        arrayCache.recycle(other);
    }

    private final void postProcessing_field_18() {
        IFastCacheLike cache = this.field_18;
        if (cache == null) return;
        // Pairs method_54 with method_64 so that field_18 can fill point and batch requests with
        // the same -0.7 + product formula.
        this.field_18 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_54_AddNode, this::method_64_AddNode, (DensityFunction) this.field_18));
    }

    private final double method_72_MulNode(int x, int y, int z, EvalType evalType) {
        double cacheValue = method_73_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A zero cached value skips the method_81 spline entirely and returns 0.0.
        if (cacheValue == 0.0) return 0.0;
        return cacheValue * method_81_SplineAstNode(x, y, z, evalType);
    }

    private final double method_73_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // field_20 is consulted before field_19; a miss in both calls method_75 once and then
        // stores its result in each cache.
        if (field_20 == null) return method_74_CacheLikeNode_cache_2d(x, y, z, evalType);
        double cached = field_20.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        } else {
            double computed = method_74_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_20.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_74_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_19 == null) return method_75_AddNode(x, y, z, evalType);
        double cached = field_19.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        } else {
            double computed = method_75_AddNode(x, y, z, evalType);
            field_19.c2me$cache(x, y, z, evalType, computed);
            return computed;
        }
    }

    private final double method_75_AddNode(int x, int y, int z, EvalType evalType) {
        // Together with method_76 this computes 1 − value; a cached value of 1.0 gives 0.0, and
        // 0.0 gives 1.0.
        return 1.0 + method_76_MulNode(x, y, z, evalType);
    }

    private final double method_76_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_13_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final void method_77_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_78_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 1.0 + res[i];
        }
    }

    private final void method_78_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The batch input comes from field_13 and then field_12 over the range choice, so values
        // that reach this path from method_50 are 0 or 1 before inversion.
        method_79_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -1.0 * res[i];
        }
    }

    private final void method_79_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_13 == null) {
            method_52_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // On a hit res is already filled; on a miss method_52 may itself hit field_12 before
        // anything is recomputed.
        if (field_13.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_52_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_13.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_19() {
        IFastCacheLike cache = this.field_19;
        if (cache == null) return;
        // Pairs method_75 with method_77 so that both forms of the field_19 cache compute 1 −
        // value.
        this.field_19 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_75_AddNode, this::method_77_AddNode, (DensityFunction) this.field_19));
    }

    /*
     * Evaluates one compiled density-function tree, both for a single point (x, y, z) and in batches
     * where res, xs, ys and zs are parallel arrays. Each tree node is a private method that calls its
     * children. Cache nodes check an optional IFastCacheLike field: they return a hit, or compute the
     * child and store it, and they compute directly when the field is null. Spline nodes read a
     * location table and a derivative table from paired float fields, then blend the segment end
     * values, which may themselves be nested splines. Batch methods borrow scratch arrays from
     * ArrayCache and return them once they have combined the results.
     */

    /**
     * A true result from c2me$getCached means res is already filled, so the method returns at
     * once. On a miss, res is filled by method_77 first and only then handed to c2me$cache, so the
     * cache always receives computed values.
     */
    private final void method_80_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_19 == null) {
            method_77_AddNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_19.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_77_AddNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_19.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Replaces field_20 with a copy whose delegate is a SubCompiledDensityFunction. That function
     * is built from a per-point method, method_80 as the batch method, and the old field_20. A
     * null field is left alone. Each call wraps the current value again.
     */
    private final void postProcessing_field_20() {
        if (this.field_20 == null) return;
        this.field_20 = this.field_20.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_74_CacheLikeNode_cache_2d, this::method_80_CacheLikeNode_cache_2d, (DensityFunction) this.field_20));
    }

    private final double method_81_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_82_Spline(x, y, z, evalType);
    }

    /**
     * Spline over two locations, driven by method_16. Below the first location it extrapolates
     * from 0.05 using derivative index 0. At or past the last location (range 1) it extrapolates
     * from 0.3 using derivative index 1.
     */
    private final float method_82_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_21, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_21, 0.05F, this.field_22, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_21, 0.3F, this.field_22, 1);
        } else {
            float loc0 = this.field_21[range];
            float loc1 = this.field_21[range + 1];
            float locDist = loc1 - loc0;
            // k is the position within the segment: 0 at loc0, 1 at loc1, 0.5 at the midpoint.
            float k = (point - loc0) / locDist;
            switch (range) {
                case 0 -> {
                    float n = 0.05F;
                    float o = 0.3F;
                    float onDist = o - n;
                    // p and q measure how far the width-scaled end derivatives differ from the
                    // straight chord onDist. If both derivatives times locDist equal onDist, both
                    // p and q are 0 and the segment is a straight line.
                    float p = this.field_22[range] * locDist - onDist;
                    float q = -this.field_22[range + 1] * locDist + onDist;
                    float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
                    float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
                    // k * (1 - k) is zero at both ends, so the result is n at k = 0 and o at k =
                    // 1. At k = 0.5 it is the midpoint of n and o plus 0.25 times the mean of p
                    // and q.
                    return lerpValue + k * (1.0F - k) * lerpSlope;
                }
                default -> {
                    // Reached only for a range this table does not define. The assertion reports
                    // it and NaN is returned.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Element-wise sum of two batch products. res receives the first product and the scratch array
     * the second. The scratch array goes back to arrayCache after the loop, so it must not be
     * kept.
     */
    private final void method_83_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_85_MulNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += other[i];
        }
        arrayCache.recycle(other);
    }

    private final void method_84_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_79_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        // The first factor comes in as a batch. The second is then fetched one point at a time,
        // only where it is needed.
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // A zero first factor skips method_53 for that point. Because -0.0 also compares equal
            // to 0, it is stored as +0.0.
            if (value == 0) {
                res[i] = 0.0D;
            } else {
                double factor = method_53_CacheLikeNode_flat_cache(xs[i], ys[i], zs[i], evalType);
                res[i] = value * factor;
            }
        }
    }

    private final void method_85_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_86_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // As in method_84, a zero value skips the per-point spline method_81 entirely.
            if (value == 0) {
                res[i] = 0.0D;
            } else {
                double factor = method_81_SplineAstNode(xs[i], ys[i], zs[i], evalType);
                res[i] = value * factor;
            }
        }
    }

    /**
     * Batch cache layer in front of method_80, which has its own field_19 layer. A hit here never
     * reaches field_19.
     */
    private final void method_86_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_20 == null) {
            method_80_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_20.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_80_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            this.field_20.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_23() {
        if (this.field_23 == null) return;
        // Wraps field_23 so its delegate evaluates through method_11 per point and method_83 in
        // batches. A null field is left unchanged.
        this.field_23 = this.field_23.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_11_AddNode, this::method_83_AddNode, (DensityFunction) this.field_23));
    }

    /**
     * Same hit, miss and store order as method_80, applied to the sum computed by method_83.
     */
    private final void method_87_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_23 == null) {
            method_83_AddNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_23.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_83_AddNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_23.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_24() {
        if (this.field_24 == null) return;
        this.field_24 = this.field_24.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_10_CacheLikeNode_cache_2d, this::method_87_CacheLikeNode_cache_2d, (DensityFunction) this.field_24));
    }

    /**
     * Cache-once step. A hit returns the stored value. A miss computes method_89 and stores it, so
     * later calls for the same input skip the work.
     */
    private final double method_88_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (this.field_229 == null) {
            return method_89_AddNode(x, y, z, evalType);
        } else {
            double res = this.field_229.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_89_AddNode(x, y, z, evalType);
            this.field_229.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_89_AddNode(int x, int y, int z, EvalType evalType) {
        return method_90_YClampedGradientNode(x, y, z, evalType) + method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_90_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Depends only on y. It passes y with the input bounds -64 and 640 and the output bounds
        // 1.5 and -4. x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0D, 640.0D, 1.5D, -4.0D);
    }

    /**
     * A miss here goes to method_92, which has its own field_227 layer, before method_93 is
     * computed.
     */
    private final double method_91_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_228 == null) {
            return method_92_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_228.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_92_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_228.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_92_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_227 == null) {
            return method_93_AddNode(x, y, z, evalType);
        } else {
            double res = this.field_227.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_93_AddNode(x, y, z, evalType);
            this.field_227.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_93_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0D + method_94_MulNode(x, y, z, evalType);
    }

    /**
     * A zero sum returns 0.0 without evaluating method_351 for this point.
     */
    private final double method_94_MulNode(int x, int y, int z, EvalType evalType) {
        double value = method_95_AddNode(x, y, z, evalType);
        if (value == 0) return 0.0D;
        double factor = method_351_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * factor;
    }

    private final double method_95_AddNode(int x, int y, int z, EvalType evalType) {
        // Adds a fixed offset to the sum of the two products from method_96.
        return -0.5037500262260437D + method_96_AddNode(x, y, z, evalType);
    }

    private final double method_96_AddNode(int x, int y, int z, EvalType evalType) {
        return method_97_MulNode(x, y, z, evalType) + method_156_MulNode(x, y, z, evalType);
    }

    private final double method_97_MulNode(int x, int y, int z, EvalType evalType) {
        // A zero first factor skips the cached spline chain that starts at method_98.
        double value = method_13_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (value == 0) return 0.0D;
        double factor = method_98_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * factor;
    }

    private final double method_98_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_59 == null) {
            return method_99_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_59.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_99_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_59.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Innermost cache before the spline in method_100. A null field_58 evaluates the spline on
     * every call.
     */
    private final double method_99_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_58 == null) {
            return method_100_SplineAstNode(x, y, z, evalType);
        } else {
            double res = this.field_58.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_100_SplineAstNode(x, y, z, evalType);
            this.field_58.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_100_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_101_Spline(x, y, z, evalType);
    }

    /**
     * Outer spline driven by method_53. Below the first location it extrapolates from 0.044. Its
     * interior segments take end values from constants or from the nested splines method_140,
     * method_141, method_142, method_147, method_148 and method_153.
     */
    private final float method_101_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_53_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_25, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_25, 0.044F, this.field_26, 0);
        } else if (range == 9) {
            // Above the last location the start value comes from method_102, so that nested spline
            // is evaluated only in this case.
            return SplineSupport.sampleOutsideRange(point, this.field_25, method_102_Spline(x, y, z, evalType), this.field_26, 9);
        } else {
            float loc0 = this.field_25[range];
            float loc1 = this.field_25[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n = 0.0F;
            float o = 0.0F;
            // Each case sets the segment's end values n and o, and only the nested splines a
            // segment needs are evaluated. For example, range 3 calls method_141 for n and uses
            // -0.12 as o.
            switch (range) {
                case 0 -> {
                    n = 0.044F;
                    o = method_140_Spline(x, y, z, evalType);
                }
                // Equal ends make onDist 0, so the segment deviates from a constant only through
                // the derivative terms.
                case 1 -> o = n = method_140_Spline(x, y, z, evalType);
                case 2 -> {
                    n = method_140_Spline(x, y, z, evalType);
                    o = method_141_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    n = method_141_Spline(x, y, z, evalType);
                    o = -0.12F;
                }
                case 4 -> {
                    n = -0.12F;
                    o = method_142_Spline(x, y, z, evalType);
                }
                case 5, 6 -> o = n = method_142_Spline(x, y, z, evalType);
                case 7 -> {
                    // The input is read once here and passed to both nested splines rather than
                    // each spline reading it again.
                    float cachedPoint = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_147_Spline(x, y, z, evalType, cachedPoint);
                    o = method_148_Spline(x, y, z, evalType, cachedPoint);
                }
                case 8 -> {
                    float cachedPoint = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_148_Spline(x, y, z, evalType, cachedPoint);
                    o = method_153_Spline(x, y, z, evalType, cachedPoint);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared blend for every interior case, the same cubic form as in method_82, applied
            // to the chosen n and o.
            float onDist = o - n;
            float p = this.field_26[range] * locDist - onDist;
            float q = -this.field_26[range + 1] * locDist + onDist;
            float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
            float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
            return lerpValue + k * (1.0F - k) * lerpSlope;
        }
    }

    /**
     * Spline driven by method_103 whose end values all come from method_122. Both outside cases
     * extrapolate from it too, using derivative index 0 below the table and index 1 above it.
     */
    private final float method_102_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_27, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_27, method_122_Spline(x, y, z, evalType), this.field_28, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_27, method_122_Spline(x, y, z, evalType), this.field_28, 1);
        } else {
            float loc0 = this.field_27[range];
            float loc1 = this.field_27[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (range) {
                case 0 -> {
                    // n equals o, so onDist is 0 and p and q reduce to the scaled derivatives. At
                    // k = 0 or k = 1 the result is exactly the method_122 value.
                    float n = method_122_Spline(x, y, z, evalType);
                    float o = n;
                    float onDist = o - n;
                    float p = this.field_28[range] * locDist - onDist;
                    float q = -this.field_28[range + 1] * locDist + onDist;
                    float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
                    float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
                    return lerpValue + k * (1.0F - k) * lerpSlope;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * A miss goes to method_104, with its field_34 layer, before the range choice runs.
     */
    private final double method_103_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_35 == null) {
            return method_104_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_35.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_104_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_35.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_104_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_34 == null) {
            return method_105_RangeChoiceNode(x, y, z, evalType);
        } else {
            double res = this.field_34.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_105_RangeChoiceNode(x, y, z, evalType);
            this.field_34.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Half-open test on the method_53 value. For example, -0.5 takes the cached spline from
     * method_106, while exactly -0.4 or any larger value returns -0.55 without evaluating that
     * spline.
     */
    private final double method_105_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_53_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (inputValue >= -64.0D && inputValue < -0.4D) {
            return method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        } else {
            return -0.55D;
        }
    }

    private final double method_106_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_33 == null) {
            return method_107_SplineAstNode(x, y, z, evalType);
        } else {
            double res = this.field_33.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_107_SplineAstNode(x, y, z, evalType);
            this.field_33.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_107_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_108_Spline(x, y, z, evalType);
    }

    /**
     * Spline driven by the shifted noise from method_109. Below the first location it extrapolates
     * from -0.4, and from range 3 upward it extrapolates from 0.4.
     */
    private final float method_108_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_109_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_29, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_29, -0.4F, this.field_30, 0);
        } else if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_29, 0.4F, this.field_30, 3);
        } else {
            float loc0 = this.field_29[range];
            float loc1 = this.field_29[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n = 0.0F;
            float o = 0.0F;
            // Segment ends run -0.4 to -0.1, -0.1 to 0.1, and 0.1 to 0.4. For example, range 1 has
            // onDist 0.2, so p = field_30[1] * locDist - 0.2.
            switch (range) {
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
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = this.field_30[range] * locDist - onDist;
            float q = -this.field_30[range + 1] * locDist + onDist;
            float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
            float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
            return lerpValue + k * (1.0F - k) * lerpSlope;
        }
    }

    /**
     * Cache layer around the noise sample. A miss samples field_31 again and stores the result.
     */
    private final double method_109_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_32 == null) {
            return method_110_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            double res = this.field_32.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_110_GenericShiftedNoiseNode(x, y, z, evalType);
            this.field_32.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Samples field_31 with the second coordinate fixed at 0.0. The first and third coordinates
     * are the shifted values from method_111 and method_112, and both are evaluated on every
     * uncached call.
     */
    private final double method_110_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_31, method_111_AddNode(x, y, z, evalType), 0.0D, method_112_AddNode(x, y, z, evalType));
    }

    private final double method_111_AddNode(int x, int y, int z, EvalType evalType) {
        return method_29_MulNode(x, y, z, evalType) + method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_112_AddNode(int x, int y, int z, EvalType evalType) {
        return method_30_MulNode(x, y, z, evalType) + method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Batch form of method_110. res receives the first coordinate and the scratch array the third,
     * then each element is sampled in place, overwriting that coordinate.
     */
    private final void method_113_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_116_AddNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_31, res[i], 0.0D, other[i]);
        }
        arrayCache.recycle(other);
    }

    /**
     * Batch sum for the first noise coordinate. method_34 fills res and method_115 fills the
     * scratch array, which is recycled after the sum.
     */
    private final void method_114_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_34_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_115_CacheLikeNode_flat_cache(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += other[i];
        }
        arrayCache.recycle(other);
    }

    /*
     * Evaluates one density-function tree, both at a single point and in batches that fill a double
     * array from parallel xs, ys and zs arrays. A noise sample is shifted, scaled, clamped and folded
     * into a value that drives cubic Hermite splines, and a range choice selects between a per-point
     * node and a constant. Each wrapper that holds an IFastCacheLike field first tries the cache,
     * computes on a miss, then stores the result. The postProcessing methods replace a cache field
     * with one whose delegate is a SubCompiledDensityFunction built from a per-point method and a
     * batch method of this class. Each does nothing while its field is null, so it only takes effect
     * once that field is set.
     */

    /**
     * On a cache hit res is already filled and method_38 is skipped. On a miss method_38 fills res
     * and the array is stored, so later calls for the same coordinates can hit.
     */
    private final void method_115_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_7 == null) {
            this.method_38_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_7.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_38_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_7.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void method_116_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The second operand goes into a pooled scratch array so that res can hold the first. The
        // scratch array goes back to the pool once the element-wise sum is done.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_36_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_117_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_117_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same check, compute, store order as method_115, here over field_10 and method_47.
        if (field_10 == null) {
            this.method_47_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_10.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_47_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_10.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_32() {
        // Points field_32's delegate at the shifted-noise pair: method_110 for one point and
        // method_113 for a batch.
        if (this.field_32 == null) return;
        this.field_32 = this.field_32.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_110_GenericShiftedNoiseNode, this::method_113_GenericShiftedNoiseNode, (DensityFunction) this.field_32));
    }

    private final void method_118_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Batch form built by calling the per-point spline once per index, so xs, ys and zs must
        // be at least as long as res.
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = this.method_107_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_33() {
        if (this.field_33 == null) return;
        // field_33's delegate uses method_107 per point and method_118 for batches, so both paths
        // end in the same per-point spline.
        this.field_33 = this.field_33.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_107_SplineAstNode, this::method_118_SplineAstNode, (DensityFunction) this.field_33));
    }

    private final void method_119_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // res first receives the selector values from method_120 and is then overwritten in place.
        // Each slot is read before it is replaced, so no second buffer is needed.
        this.method_120_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            // Only selectors in [-64.0, -0.4) evaluate method_106 at that point; every other
            // value, including NaN, becomes -0.55. For example, -0.5 takes method_106's value,
            // while -0.4 or 0.0 gives -0.55.
            res[loopIdx] = res[loopIdx] >= -64.0 && res[loopIdx] < -0.4 ? this.method_106_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType) : -0.55;
        }
    }

    private final void method_120_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same cache pattern over field_18, wrapping the batch sum in method_64 that supplies the
        // range-choice selector.
        if (field_18 == null) {
            this.method_64_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_18.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_64_AddNode(res, xs, ys, zs, evalType, arrayCache);

        field_18.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_34() {
        if (this.field_34 == null) return;
        // field_34's delegate pairs the per-point range choice method_105 with the batch
        // method_119 above.
        this.field_34 = this.field_34.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_105_RangeChoiceNode, this::method_119_RangeChoiceNode, (DensityFunction) this.field_34));
    }

    private final void method_121_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Batch range choice behind field_34. method_121 is also the batch half of field_35's
        // delegate, so batch fills through field_35 consult field_34 first.
        if (field_34 == null) {
            this.method_119_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_34.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_119_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);

        field_34.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_35() {
        if (this.field_35 == null) return;
        // field_35's delegate pairs method_104 for single points with method_121 for batches.
        this.field_35 = this.field_35.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_104_CacheLikeNode_cache_2d, this::method_121_CacheLikeNode_cache_2d, (DensityFunction) this.field_35));
    }

    private final float method_122_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // A negative result and 2 are handled as the two outside cases, passed the end values 0.2
        // at index 0 and 1.0 at index 2. Results 0 and 1 are the interior segments.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_36, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_36, 0.2f, field_37, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_36, 1.0f, field_37, 2);
        } else {
            // loc0 and loc1 bound the segment that contains point. locDist is its width, used both
            // to normalise k and to scale the stored derivatives into tangents.
            float loc0 = this.field_36[rangeForLocation];
            float loc1 = this.field_36[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            // The segment values chain so that the curve is continuous: segment 0 runs 0.2 to
            // 0.5391705 and segment 1 continues from 0.5391705 to 1.0.
            switch (rangeForLocation) {
                case 1 -> {
                    lower = 0.5391705f;
                    upper = 1.0f;
                }
                case 0 -> {
                    lower = 0.2f;
                    upper = 0.5391705f;
                }
                default -> {
                    // Reached only for an index the switch does not list. After the assertion call
                    // the method returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            ;
            // Cubic Hermite step. With locDist 1 and both derivatives 0 on segment 0, tangentLo is
            // -0.3391705 and tangentHi is 0.3391705. At k = 0.25 this gives 0.2848 + 0.1875 *
            // -0.1696 = 0.2530, the same as 0.2 + 0.3391705 * (3k^2 - 2k^3).
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_37[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_37[rangeForLocation + 1] * locDist + onDist;
            // k * (1 - k) vanishes at both ends, so the result is exactly lower at k = 0 and upper
            // at k = 1.
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    /**
     * Folds v = method_128 into -3 * (| |v| - 0.666 | - 0.333). For example, v = 0 gives -0.999, v
     * = 0.666 gives 0.999 and v = 1 gives -0.003. With the flat value clamped to [-0.95, 0.95],
     * |v| is at most 1.2072125, so the result stays within [-0.999, 0.999].
     */
    private final double method_123_MulNode(int x, int y, int z, EvalType evalType) {
        return -3.0 * this.method_124_AddNode(x, y, z, evalType);
    }

    private final double method_124_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.333 + this.method_125_AbsNode(x, y, z, evalType);
    }

    private final double method_125_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_126_AddNode(x, y, z, evalType));
    }

    private final double method_126_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.666 + this.method_127_AbsNode(x, y, z, evalType);
    }

    private final double method_127_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_128_AddNode(x, y, z, evalType));
    }

    private final double method_128_AddNode(int x, int y, int z, EvalType evalType) {
        // The flat value is fetched twice, once directly and once inside the cube. When field_39
        // is set, the second fetch is a cache hit instead of a second noise sample. A flat value
        // of 0.5 gives 0.5 + 0.3 * 0.125 = 0.5375.
        return this.method_129_CacheLikeNode_flat_cache(x, y, z, evalType) + this.method_138_MulNode(x, y, z, evalType);
    }

    private final double method_129_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a cache every call samples the noise again, including the repeat call made
        // through method_139.
        if (field_39 == null) return this.method_130_MaxNode(x, y, z, evalType);
        double d = field_39.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_130_MaxNode(x, y, z, evalType);
        field_39.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_130_MaxNode(int x, int y, int z, EvalType evalType) {
        // Clamps the scaled noise to [-0.95, 0.95]. A noise value of 0.9 becomes 1.08 and then
        // 0.95, while -0.5 becomes -0.6 and passes unchanged.
        return Math.max(-0.95, this.method_131_MinNode(x, y, z, evalType));
    }

    private final double method_131_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.95, this.method_132_MulNode(x, y, z, evalType));
    }

    private final double method_132_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.2 * this.method_133_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_133_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The first coordinate comes from method_111 and the third from method_112, with the
        // middle one fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_38, this.method_111_AddNode(x, y, z, evalType), 0.0, this.method_112_AddNode(x, y, z, evalType));
    }

    private final void method_134_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The batch chain runs innermost first and then applies each outer step in place on res:
        // noise, times 1.2, min 0.95, max -0.95. This matches the nesting of method_130 through
        // method_133.
        this.method_135_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    private final void method_135_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_136_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    private final void method_136_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_137_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    private final void method_137_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // res receives the first shifted coordinate from method_114 and the pooled res1 receives
        // the third from method_116. res is then overwritten slot by slot with the noise sample,
        // and res1 is recycled.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_116_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_38, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    private final void postProcessing_field_39() {
        if (this.field_39 == null) return;
        // field_39's delegate computes the clamped noise: method_130 per point and method_134 for
        // batches.
        this.field_39 = this.field_39.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_130_MaxNode, this::method_134_MaxNode, (DensityFunction) this.field_39));
    }

    private final double method_138_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * this.method_139_CubeNode(x, y, z, evalType);
    }

    private final double method_139_CubeNode(int x, int y, int z, EvalType evalType) {
        // An odd power keeps the sign: a flat value of -0.5 cubes to -0.125.
        double flatValue = this.method_129_CacheLikeNode_flat_cache(x, y, z, evalType);
        return flatValue * flatValue * flatValue;
    }

    private final float method_140_Spline(int x, int y, int z, EvalType evalType) {
        // The coordinate is a fixed -0.22 and x, y, z are not read. The result depends only on
        // field_40 and field_41, sampled as an outside case at index 0 with value 0.
        float point = (float) -0.22;
        return SplineSupport.sampleOutsideRange(point, field_40, 0f, field_41, 0);
    }

    private final float method_141_Spline(int x, int y, int z, EvalType evalType) {
        // Likewise fixed at -0.12, with the result depending only on field_42 and field_43.
        float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_42, 0f, field_43, 0);
    }

    private final float method_142_Spline(int x, int y, int z, EvalType evalType) {
        // The outer spline over field_44 is keyed by method_103's value, and its end and segment
        // values are themselves splines keyed by the folded value. Index 1 is the outside-after
        // case, so only segment 0 is interpolated.
        float point = (float) this.method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_44, point);
        if (rangeForLocation < 0) {
            // Before the first location, the end value comes from the nested spline method_143.
            // After the last location it comes from method_144.
            return SplineSupport.sampleOutsideRange(point, field_44, this.method_143_Spline(x, y, z, evalType), field_45, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_44, this.method_144_Spline(x, y, z, evalType), field_45, 1);
        } else {
            float loc0 = this.field_44[rangeForLocation];
            float loc1 = this.field_44[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    // The folded value is computed once and passed to both nested splines, so the
                    // noise behind it is not evaluated twice. method_145 and method_146 repeat
                    // method_143 and method_144 but take this precomputed coordinate.
                    float pointLocal = (float) this.method_123_MulNode(x, y, z, evalType);
                    lower = this.method_145_Spline(x, y, z, evalType, pointLocal);
                    upper = this.method_146_Spline(x, y, z, evalType, pointLocal);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_45[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_45[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_143_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // The spline over field_46 has a single interior segment 0, rising from -0.115760356 to
        // 0.6400001. Index 1 is the outside-after case.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_46, -0.115760356f, field_47, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_46, 0.6400001f, field_47, 1);
        } else {
            float loc0 = this.field_46[rangeForLocation];
            float loc1 = this.field_46[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.115760356f;
                    upper = 0.6400001f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_47[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_144_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // The spline over field_48 has five interior segments, and index 5 is the outside-after
        // case. Adjacent segments share their end values, so the curve is continuous from -0.2222
        // to 0.100000024.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_48, -0.2222f, field_49, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, field_48, 0.100000024f, field_49, 5);
        } else {
            float loc0 = this.field_48[rangeForLocation];
            float loc1 = this.field_48[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            // Segments 0 and 3 have equal lower and upper, so onDist is 0 and only the derivative
            // terms can bend them. If both derivatives were 0, segment 0 would return -0.2222 for
            // every k.
            switch (rangeForLocation) {
                case 2 -> {
                    lower = 0.0f;
                    upper = 2.9802322E-8f;
                }
                case 1 -> {
                    lower = -0.2222f;
                    upper = 0.0f;
                }
                case 4 -> {
                    lower = 2.9802322E-8f;
                    upper = 0.100000024f;
                }
                case 3 -> {
                    lower = 2.9802322E-8f;
                    upper = 2.9802322E-8f;
                }
                case 0 -> {
                    lower = -0.2222f;
                    upper = -0.2222f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_49[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_145_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same table and segment values as method_143, except the coordinate is supplied by the
        // caller instead of being computed here.
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_46, -0.115760356f, field_47, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_46, 0.6400001f, field_47, 1);
        } else {
            float loc0 = this.field_46[rangeForLocation];
            float loc1 = this.field_46[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.115760356f;
                    upper = 0.6400001f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_47[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_146_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same table and segment values as method_144, with the caller-supplied coordinate, and
        // the cases listed in index order.
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_48, -0.2222f, field_49, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, field_48, 0.100000024f, field_49, 5);
        } else {
            float loc0 = this.field_48[rangeForLocation];
            float loc1 = this.field_48[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.2222f;
                    upper = -0.2222f;
                    break;
                case 1:
                    lower = -0.2222f;
                    upper = 0.0f;
                    break;
                case 2:
                    lower = 0.0f;
                    upper = 2.9802322E-8f;
                    break;
                case 3:
                    lower = 2.9802322E-8f;
                    upper = 2.9802322E-8f;
                    break;
                case 4:
                    lower = 2.9802322E-8f;
                    upper = 0.100000024f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;

            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_49[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    /*
     * Evaluates a tree of nested cubic splines whose input coordinates come from other density values,
     * from absolute values of them and from one shifted noise sample, and returns a value for each
     * block position. Each pair of float arrays holds one spline's sorted locations and the matching
     * derivatives. A spline picks its segment with SplineSupport.findRangeForLocation, hands points
     * past either end to sampleOutsideRange, and otherwise blends the two segment end values with a
     * Hermite-style formula. The IFastCacheLike fields are optional caches: when one is null the value
     * is computed directly, otherwise it is looked up first and stored on a miss. The postProcessing
     * methods rewrap two of those caches so that their own evaluation route leads back into the
     * compiled single-point and batch methods here.
     */

    /**
     * Receives its coordinate already computed, so the caller does not evaluate it twice. Outside
     * the range, sampleOutsideRange gets the nearest end point's index and its value, taken from
     * method_143 or method_144, which work out their own coordinate.
     */
    private final float method_147_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_50, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_50, this.method_143_Spline(x, y, z, evalType), this.field_51, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_50, this.method_144_Spline(x, y, z, evalType), this.field_51, 1);
        }

        final float loc0 = field_50[rangeForLocation];
        final float loc1 = field_50[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment, 0 at loc0 and 1 at loc1; locDist must
        // be non-zero, which holds only while the locations are strictly increasing.
        final float k = (pointCached - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                // The inner coordinate is computed once here and shared by both child splines,
                // which is why method_145 and method_146 take it as a parameter.
                final float cache1Local = (float) this.method_123_MulNode(x, y, z, evalType);
                final float n = this.method_145_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_146_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                // p and q are the gaps between the chord and the end derivatives, scaled to the
                // segment. The k*(1-k) weight vanishes at both ends, so the result is n at k=0 and
                // o at k=1. Example: n=0.2, o=0.44682026, both derivatives 0, k=0.5 gives
                // p=-0.24682026, q=0.24682026, lerp(k,p,q)=0, result 0.32341013.
                final float p = field_51[rangeForLocation] * locDist - onDist;
                final float q = -field_51[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                // findRangeForLocation is expected to return only the indices handled above, so
                // this branch marks an impossible segment; if the assertion does not stop
                // execution, NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same shape as method_147 over field_52 and field_53, with the end values drawn from the
     * three-point splines below.
     */
    private final float method_148_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_52, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_52, this.method_149_Spline(x, y, z, evalType), this.field_53, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_52, this.method_150_Spline(x, y, z, evalType), this.field_53, 1);
        }

        final float loc0 = field_52[rangeForLocation];
        final float loc1 = field_52[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                // method_151 and method_152 are the twins of method_149 and method_150 that take
                // this shared coordinate instead of computing it.
                final float cache1Local = (float) this.method_123_MulNode(x, y, z, evalType);
                final float n = this.method_151_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_152_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                final float p = field_53[rangeForLocation] * locDist - onDist;
                final float q = -field_53[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Computes its own coordinate from method_123, so each out-of-range call from method_148
     * evaluates method_123 again. The end values are constants 0.2, 0.44682026 and 0.88 from first
     * to last location, and the outer two also seed the extrapolation.
     */
    private final float method_149_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_54, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, 0.2F, this.field_55, 0);
        }
        // Index 2 is the third and last location, so this is the case above the range.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, 0.88F, this.field_55, 2);
        }
        final float loc0 = field_54[rangeForLocation];
        final float loc1 = field_54[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            // Consecutive cases share an end value, 0.44682026, so the curve stays continuous at
            // the middle location.
            case 0: {
                n = 0.2f;
                o = 0.44682026f;
                break;
            }

            case 1: {
                n = 0.44682026f;
                o = 0.88f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_55[rangeForLocation] * locDist - onDist;
        final float q = -field_55[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Like method_149 but over field_56 and field_57, with end values 0.2, 0.30829495 and
     * 0.70000005.
     */
    private final float method_150_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_56, 0.2F, this.field_57, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_56, 0.70000005F, this.field_57, 2);
        }
        final float loc0 = field_56[rangeForLocation];
        final float loc1 = field_56[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.30829495f;
                break;
            }

            case 1: {
                n = 0.30829495f;
                o = 0.70000005f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_57[rangeForLocation] * locDist - onDist;
        final float q = -field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Identical to method_149 except that the coordinate arrives as pointCached; keep the two in
     * step, because method_148 uses one outside its range and the other inside it.
     */
    private final float method_151_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_54, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_54, 0.2F, this.field_55, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_54, 0.88F, this.field_55, 2);
        }
        final float loc0 = field_54[rangeForLocation];
        final float loc1 = field_54[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.44682026f;
                break;
            }

            case 1: {
                n = 0.44682026f;
                o = 0.88f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_55[rangeForLocation] * locDist - onDist;
        final float q = -field_55[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Identical to method_150 except that the coordinate arrives as pointCached; method_148 relies
     * on both agreeing.
     */
    private final float method_152_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, 0.2F, this.field_57, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, 0.70000005F, this.field_57, 2);
        }
        final float loc0 = field_56[rangeForLocation];
        final float loc1 = field_56[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.30829495f;
                break;
            }

            case 1: {
                n = 0.30829495f;
                o = 0.70000005f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_57[rangeForLocation] * locDist - onDist;
        final float q = -field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Every branch takes its value from method_122, so both ends are equal. With onDist 0 the
     * segment result is n plus k*(1-k)*lerp(k, field_28[0]*locDist, -field_28[1]*locDist).
     * Example: derivatives 1 and 0, locDist 2, k=0.5 gives p=2, q=0, lerp=1, so the result is
     * n+0.25.
     */
    private final float method_153_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_27, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_27, this.method_122_Spline(x, y, z, evalType), this.field_28, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_27, this.method_122_Spline(x, y, z, evalType), this.field_28, 1);
        }
        final float loc0 = field_27[rangeForLocation];
        final float loc1 = field_27[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                final float n = this.method_122_Spline(x, y, z, evalType);
                final float o = n;
                final float onDist = o - n;
                final float p = field_28[rangeForLocation] * locDist - onDist;
                final float q = -field_28[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Batch form of method_100: it fills res entry by entry from the same index of x, y and z, so
     * the coordinate arrays must be at least as long as res.
     */
    private final void method_154_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache scratch) {
        for (var loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_100_SplineAstNode(x[loopIdx], y[loopIdx], z[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_58() {
        if (this.field_58 == null) return;
        // Wraps a SubCompiledDensityFunction around the existing cache, with method_100 as its
        // single-point path, method_154 as its batch path and the old cache as a reference, then
        // stores whatever withDelegate returns. A null cache is left alone, and later calls bypass
        // caching.
        this.field_58 = this.field_58.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_100_SplineAstNode, this::method_154_SplineAstNode, (DensityFunction) this.field_58));
    }

    private final void method_155_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache scratch) {
        if (this.field_58 == null) {
            this.method_154_SplineAstNode(res, x, y, z, evalType, scratch);
            return;
        }
        // A true result ends the call with res as the cache left it; otherwise res is computed in
        // full and then handed to the cache.
        if (this.field_58.c2me$getCached(res, x, y, z, evalType)) return;
        this.method_154_SplineAstNode(res, x, y, z, evalType, scratch);
        this.field_58.c2me$cache(res, x, y, z, evalType);
    }

    private final void postProcessing_field_59() {
        if (this.field_59 == null) return;
        // Same wrapping for field_59, pairing method_99 with method_155, so a batch fill through
        // field_59 consults field_58 first.
        this.field_59 = this.field_59.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_99_CacheLikeNode_cache_2d, this::method_155_CacheLikeNode_cache_2d, (DensityFunction) this.field_59));
    }

    /**
     * The product short-circuits: a zero left factor returns 0.0 without calling method_157, so
     * the right side is skipped even where it would be NaN or infinite.
     */
    private final double method_156_MulNode(int x, int y, int z, EvalType evalType) {
        double left = this.method_73_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (left == 0.0D) {
            return 0.0D;
        }
        return left * this.method_157_MulNode(x, y, z, evalType);
    }

    /**
     * Multiplies a factor of 1.3 or 1.0 by the same method_159 value that chose it; method_159 is
     * called twice, and when field_221 is set the second call checks that cache first. Examples: a
     * value of 10 gives 13.0, and a value of 70 gives 70.0.
     */
    private final double method_157_MulNode(int x, int y, int z, EvalType evalType) {
        double left = this.method_158_RangeChoiceNode(x, y, z, evalType);
        if (left == 0.0D) {
            return 0.0D;
        }
        return left * this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_158_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Half-open range: 0 counts as inside and 64 as outside, so -0.5 and 64 both give 1.0
        // while 0 and 63.9 give 1.3. The result is never 0, so the zero check in method_157 cannot
        // fire.
        return inputValue >= 0.0D && inputValue < 64.0D ? 1.3D : 1.0D;
    }

    /**
     * Outer cache layer over method_160; a miss computes the value and stores it in field_221.
     */
    private final double method_159_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_160_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_221.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            // The miss is filled through the inner layer, which can itself hit field_220.
            double eval = this.method_160_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_221.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    /**
     * Inner cache layer, with the same miss-and-store steps as method_159, over the spline of
     * method_162.
     */
    private final double method_160_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_220 == null) {
            return this.method_161_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_220.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            double eval = this.method_161_SplineAstNode(x, y, z, evalType);
            this.field_220.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    private final double method_161_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Widens the spline's float to double; the value already has only float precision.
        return this.method_162_Spline(x, y, z, evalType);
    }

    /**
     * Seven-location spline keyed on method_16. Below the range it extrapolates from method_140,
     * and above it from method_163, which is a ten-location spline itself, so a point above the
     * range evaluates that whole subtree.
     */
    private final float method_162_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_60, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_60, this.method_140_Spline(x, y, z, evalType), this.field_61, 0);
        }
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_60, this.method_163_Spline(x, y, z, evalType), this.field_61, 6);
        }
        final float loc0 = this.field_60[rangeForLocation];
        final float loc1 = this.field_60[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = this.method_140_Spline(x, y, z, evalType);
                o = this.method_141_Spline(x, y, z, evalType);
                break;
            }

            // Cases 1 and 2 meet at the constant -0.14, which pins the curve to that value at
            // field_60[2].
            case 1: {
                n = this.method_141_Spline(x, y, z, evalType);
                o = -0.14F;
                break;
            }

            case 2: {
                n = -0.14F;
                o = this.method_335_Spline(x, y, z, evalType);
                break;
            }

            // Cases 3 to 5 each compute the absolute value of method_106 once and share it between
            // their two child splines. Neighbouring cases reuse the same child spline at their
            // shared location, which keeps the curve continuous.
            case 3: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_340_Spline(x, y, z, evalType, cache1Local);
                o = this.method_341_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            case 4: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_341_Spline(x, y, z, evalType, cache1Local);
                o = this.method_346_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            case 5: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_346_Spline(x, y, z, evalType, cache1Local);
                o = this.method_348_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.field_61[rangeForLocation] * locDist - onDist;
        final float q = -this.field_61[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline keyed on the absolute value of method_106, where index 9 is the last
     * location. Below the range it extrapolates from the constant 1.1, and above it from
     * method_165.
     */
    private final float method_163_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_62, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, 1.1F, this.field_63, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, this.method_165_Spline(x, y, z, evalType), this.field_63, 9);
        }
        final float loc0 = this.field_62[rangeForLocation];
        final float loc1 = this.field_62[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            // The first two segments run through the fixed values 1.1, 0.65 and 0.38 before child
            // splines take over.
            case 0: {
                n = 1.1F;
                o = 0.65F;
                break;
            }

            case 1: {
                n = 0.65F;
                o = 0.38F;
                break;
            }

            case 2: {
                n = 0.38F;
                o = this.method_170_Spline(x, y, z, evalType);
                break;
            }

            case 3: {
                n = this.method_170_Spline(x, y, z, evalType);
                o = this.method_171_Spline(x, y, z, evalType);
                break;
            }

            case 4: {
                n = this.method_171_Spline(x, y, z, evalType);
                o = this.method_297_Spline(x, y, z, evalType);
                break;
            }

            // Cases 5 and 7 have equal ends, so onDist is 0 and only field_63[i]*locDist and
            // -field_63[i+1]*locDist bend the segment around that value.
            case 5: {
                n = this.method_297_Spline(x, y, z, evalType);
                o = n;
                break;
            }

            case 6: {
                n = this.method_297_Spline(x, y, z, evalType);
                o = this.method_332_Spline(x, y, z, evalType);
                break;
            }

            case 7: {
                n = this.method_332_Spline(x, y, z, evalType);
                o = n;
                break;
            }

            case 8: {
                // This coordinate comes from the noise path of method_166, unlike the method_164
                // value that chose the segment.
                final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
                n = this.method_333_Spline(x, y, z, evalType, cache1Local);
                o = this.method_334_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.field_63[rangeForLocation] * locDist - onDist;
        final float q = -this.field_63[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Taking the absolute value means the splines keyed on this coordinate only see values from 0
     * upward.
     */
    private final double method_164_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_106_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Two-point spline from -0.03 to 0.03. Example: k=0.25 with both derivatives 0 gives
     * lerp(k,n,o)=-0.015, p=-0.06, q=0.06, lerp(k,p,q)=-0.03, and a weighted term of
     * 0.1875*-0.03=-0.005625, so the result is -0.020625.
     */
    private final float method_165_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_64, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_64, -0.03F, this.field_65, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_64, 0.03F, this.field_65, 1);
        }
        final float loc0 = field_64[rangeForLocation];
        final float loc1 = field_64[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                final float n = -0.03F;
                final float o = 0.03F;
                final float onDist = o - n;
                final float p = field_65[rangeForLocation] * locDist - onDist;
                final float q = -field_65[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_166_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_167_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Both uses of method_166 in method_163, in case 8 and through method_165, pass through this
     * layer when field_67 is set; a miss samples the noise and stores it.
     */
    private final double method_167_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_67 == null) {
            return this.method_168_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_67.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            double eval = this.method_168_GenericShiftedNoiseNode(x, y, z, evalType);
            this.field_67.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    private final double method_168_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_66 with method_111 and method_112 as the outer coordinates and the
        // constant 0.0 in the middle, so the block position reaches the noise only through those
        // two nodes.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_66, this.method_111_AddNode(x, y, z, evalType), 0.0D, this.method_112_AddNode(x, y, z, evalType));
    }

    /*
     * Computes density values by walking a tree of spline, noise, arithmetic and cache nodes, each
     * held in its own private method. Single-point methods take x, y, z and return a value, while
     * array methods fill res in place from xs, ys and zs and borrow scratch arrays from ArrayCache.
     * Spline methods find a segment in a float location array and blend child results with a cubic
     * formula. Cache methods consult an optional IFastCacheLike before computing. The postProcessing
     * methods must run after their cache fields are assigned, so that a cache miss is answered by this
     * class's own point and array methods.
     */

    /**
     * Array form of a shifted noise node: res gets the first sample input from method_114, res1
     * the third from method_116, and field_66 is then sampled per element with the second input
     * fixed at 0.0.
     */
    private final void method_169_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_116_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each element of res is read before it is overwritten at the same index, so res
            // safely serves as both input and output.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_66, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // res1 goes back to arrayCache only after the loop's last read of it.
        arrayCache.recycle(res1);
    }

    /**
     * Must run after field_67 is assigned. A null cache is left null, and a cache is otherwise
     * replaced by one whose misses go to method_168 for single points and method_169 for arrays.
     */
    private final void postProcessing_field_67() {
        final IFastCacheLike cache = this.field_67;
        if (cache == null) return;
        // this.field_67 is read before the assignment, so the old cache instance becomes the third
        // argument of the delegate.
        this.field_67 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_168_GenericShiftedNoiseNode, this::method_169_GenericShiftedNoiseNode, (DensityFunction) this.field_67));
    }

    /**
     * Four-location spline over the value of method_166, with fixed outputs -0.1, 0.125, 0.225 and
     * 0.33. A negative range extends from index 0 with -0.1, and range 3 extends from index 3 with
     * 0.33.
     */
    private final float method_170_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_166_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, -0.1F, this.field_69, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, 0.33F, this.field_69, 3);
        } else {
            final float loc0 = this.field_68[rangeForLocation];
            final float loc1 = this.field_68[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // t is the point's fraction of the segment; for example, loc0 0.0, loc1 0.5 and point
            // 0.25 give t 0.5.
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = -0.1F;
                    highOut = 0.125F;
                    break;
                case 1:
                    lowOut = 0.125F;
                    highOut = 0.225F;
                    break;
                case 2:
                    lowOut = 0.225F;
                    highOut = 0.33F;
                    break;
                default:
                    // Reached only if the range is none of 0 to 2. The assertion runs, and NaN is
                    // returned if execution continues.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Cubic blend: a straight lerp plus t(1-t) times a lerp of end tangents. For example,
            // in segment 1 with locDist 0.5, t 0.5 and zero derivatives: onDist is 0.1, the
            // tangents are -0.1 and 0.1, the bump is 0.25*0, and the result is 0.175.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_69[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_69[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Never searches for a range; every point is passed to sampleOutsideRange from index 0 with
     * value 0.0.
     */
    private final float method_171_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_172_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_70, 0.0F, this.field_71, 0);
    }

    /**
     * Outer layer of a two-level cache: field_170, then field_169 through method_173, then the
     * spline in method_175. Comparing raw bits means only that exact bit pattern counts as a miss;
     * any other stored value is returned as it is.
     */
    private final double method_172_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_170 == null) {
            return this.method_173_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = this.field_170.c2me$getCached(x, y, z, evalType);
            // On a miss the value is computed and stored, so the next identical query at these
            // coordinates and evalType hits.
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_173_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_170.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache layer; when field_169 is null the spline is evaluated on every call.
     */
    private final double method_173_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_169 == null) {
            return this.method_174_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = this.field_169.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_174_SplineAstNode(x, y, z, evalType);
                this.field_169.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Widens the float spline result to double for the cache layers above it.
     */
    private final double method_174_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_175_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline driven by the cached value of method_106. Below index 0 it extends from
     * method_176, at range 1 it extends from method_268, and only segment 0 blends.
     */
    private final float method_175_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_72, point);
        if (rangeForLocation < 0) {
            // Child splines are evaluated only in the branch that needs them, so a point outside
            // the range never computes method_293 or method_294.
            return SplineSupport.sampleOutsideRange(point, this.field_72, this.method_176_Spline(x, y, z, evalType), this.field_73, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_72, this.method_268_Spline(x, y, z, evalType), this.field_73, 1);
        } else {
            final float loc0 = this.field_72[rangeForLocation];
            final float loc1 = this.field_72[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // method_177 is evaluated once and passed to both child splines, so neither
                    // recomputes it.
                    final float cache1Local = (float) this.method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
                    final float lowOut = this.method_293_Spline(x, y, z, evalType, cache1Local);
                    final float highOut = this.method_294_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = highOut - lowOut;
                    final float lowTangent = this.field_73[rangeForLocation] * locDist - onDist;
                    final float highTangent = -this.field_73[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Two-location spline over method_177. The end values come from method_190 and method_249, and
     * the same pair also supplies the outside-range values.
     */
    private final float method_176_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_190_Spline(x, y, z, evalType), this.field_75, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_249_Spline(x, y, z, evalType), this.field_75, 1);
        } else {
            final float loc0 = this.field_74[rangeForLocation];
            final float loc1 = this.field_74[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    final float lowOut = this.method_190_Spline(x, y, z, evalType);
                    final float highOut = this.method_249_Spline(x, y, z, evalType);
                    final float onDist = highOut - lowOut;
                    final float lowTangent = this.field_75[rangeForLocation] * locDist - onDist;
                    final float highTangent = -this.field_75[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Cache over method_178. When field_77 is null, the noise is sampled again on every call,
     * including the repeated calls from method_175 and method_176.
     */
    private final double method_177_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_77 == null) {
            return this.method_178_AddNode(x, y, z, evalType);
        } else {
            final double cached = this.field_77.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_178_AddNode(x, y, z, evalType);
                this.field_77.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Offsets the shifted noise of method_179 by 0.1.
     */
    private final double method_178_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + this.method_179_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_76 at (1.1*method_24 + method_25, 0.0, 1.1*method_31 + method_41). Java
     * evaluates method_180 before method_182.
     */
    private final double method_179_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_76, this.method_180_AddNode(x, y, z, evalType), 0.0, this.method_182_AddNode(x, y, z, evalType));
    }

    private final double method_180_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_181_MulNode(x, y, z, evalType) + this.method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_181_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_182_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_183_MulNode(x, y, z, evalType) + this.method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_183_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_178: fills res with the method_185 noise, then adds 0.1 to each
     * element, giving the same per-element order of operations as the point path.
     */
    private final void method_184_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_185_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.1 + res[loopIdx];
        }
    }

    /**
     * Array form of method_179: res holds the first noise input, res1 the third, and field_76 is
     * sampled per element with 0.0 as the second input.
     */
    private final void method_185_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_186_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_188_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_76, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills res with method_187's scaled coordinates plus the cached offsets from method_115,
     * which are held in a borrowed scratch array until summed.
     */
    private final void method_186_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_187_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_115_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Scales method_35's coordinates by 1.1, matching the factor in method_181.
     */
    private final void method_187_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_35_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.1 * res[loopIdx];
        }
    }

    /**
     * Fills the third noise input: 1.1-scaled coordinates from method_189 plus cached offsets from
     * method_117.
     */
    private final void method_188_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_189_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_117_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Scales method_37's coordinates by 1.1, matching the factor in method_183.
     */
    private final void method_189_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_37_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.1 * res[loopIdx];
        }
    }

    /**
     * Must run after field_77 is assigned. The wrapped cache answers single points with method_178
     * and arrays with method_184, both computing 0.1 plus the field_76 noise.
     */
    private final void postProcessing_field_77() {
        final IFastCacheLike cache = this.field_77;
        if (cache == null) return;
        this.field_77 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_178_AddNode, this::method_184_AddNode, (DensityFunction) this.field_77));
    }

    /**
     * Single-location spline: the method_191 value always extends from index 0 with output 0.0.
     */
    private final float method_190_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_191_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_78, 0.0F, this.field_79, 0);
    }

    /**
     * Widens the float result of method_192 to double.
     */
    private final double method_191_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_192_Spline(x, y, z, evalType);
    }

    /**
     * Five-location spline over the doubly cached method_196 value. method_211 serves as the
     * below-range value and as an end of segments 0, 2 and 3, and it is recomputed wherever it
     * appears.
     */
    private final float method_192_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_80, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_80, this.method_211_Spline(x, y, z, evalType), this.field_81, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_80, this.method_220_Spline(x, y, z, evalType), this.field_81, 4);
        } else {
            final float loc0 = this.field_80[rangeForLocation];
            final float loc1 = this.field_80[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = this.method_211_Spline(x, y, z, evalType);
                    highOut = this.method_229_Spline(x, y, z, evalType);
                    break;
                case 1: {
                    // method_230 is read once and shared by both child splines of segment 1.
                    final float cache1Local = (float) this.method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
                    lowOut = this.method_243_Spline(x, y, z, evalType, cache1Local);
                    highOut = this.method_244_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                case 2:
                    lowOut = this.method_248_Spline(x, y, z, evalType);
                    highOut = this.method_211_Spline(x, y, z, evalType);
                    break;
                case 3:
                    lowOut = this.method_211_Spline(x, y, z, evalType);
                    highOut = this.method_220_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Same cubic blend as in method_170, here with end values that come from child
            // splines.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_81[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_81[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Outer layer: field_87 is checked first, then field_86 through method_194, then the spline in
     * method_196.
     */
    private final double method_193_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_87 == null) {
            return this.method_194_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = this.field_87.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_194_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_87.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner layer; when field_86 is null, method_196 runs on every call.
     */
    private final double method_194_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_86 == null) {
            return this.method_195_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = this.field_86.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_195_SplineAstNode(x, y, z, evalType);
                this.field_86.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double method_195_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_196_Spline(x, y, z, evalType);
    }

    /**
     * Eight-location step spline with outputs rising from 1 to 5 and flat segments at 2, 3 and 4.
     * Below range it extends from 1.0 at index 0, and at range 7 from 5.0 at index 7.
     */
    private final float method_196_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_197_AddNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_82, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_82, 1.0F, this.field_83, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_82, 5.0F, this.field_83, 7);
        } else {
            final float loc0 = this.field_82[rangeForLocation];
            final float loc1 = this.field_82[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = 1.0F;
                    highOut = 2.0F;
                    break;
                case 1:
                    lowOut = 2.0F;
                    highOut = 2.0F;
                    break;
                case 2:
                    lowOut = 2.0F;
                    highOut = 3.0F;
                    break;
                case 3:
                    lowOut = 3.0F;
                    highOut = 3.0F;
                    break;
                case 4:
                    lowOut = 3.0F;
                    highOut = 4.0F;
                    break;
                case 5:
                    lowOut = 4.0F;
                    highOut = 4.0F;
                    break;
                case 6:
                    lowOut = 4.0F;
                    highOut = 5.0F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // In a flat segment such as case 1, onDist is 0, so the tangents are
            // field_83[1]*locDist and -field_83[2]*locDist. With zero derivatives the result is
            // exactly 2 for every t.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_83[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_83[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Adding 0.0 leaves every value unchanged except -0.0, which becomes 0.0.
     */
    private final double method_197_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_198_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Cache over the field_84 noise; a null field_85 means the noise is sampled on every call.
     */
    private final double method_198_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_85 == null) {
            return this.method_199_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            final double cached = this.field_85.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_199_GenericShiftedNoiseNode(x, y, z, evalType);
                this.field_85.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Samples field_84 at (0.33*method_24 + method_25, 0.0, 0.33*method_31 + method_41). It uses
     * the same coordinate and offset sources as method_179, but with a smaller scale.
     */
    private final double method_199_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_84, this.method_200_AddNode(x, y, z, evalType), 0.0, this.method_202_AddNode(x, y, z, evalType));
    }

    private final double method_200_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_201_MulNode(x, y, z, evalType) + this.method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_201_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_202_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_203_MulNode(x, y, z, evalType) + this.method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_203_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_199: res is filled by method_205, res1 by method_207, and field_84 is
     * sampled per element with 0.0 as the second input.
     */
    private final void method_204_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_205_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_207_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_84, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills the first noise input for method_204: method_206 writes res, and the cached offsets
     * from method_115 are added from a borrowed array.
     */
    private final void method_205_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_206_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_115_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /*
     * Evaluates part of a density-function tree as plain Java: spline evaluators that blend constants
     * and nested splines, absolute values of shifted noise samples, coordinate scaling, and cache
     * layers. Each node exists as a single-point method taking (x, y, z, evalType) and, for some
     * nodes, a batch method filling a double[] res point by point. Cache-like nodes consult an
     * IFastCacheLike field when it is non-null and compute directly otherwise. The postProcessing
     * methods swap each cache's delegate for one that calls back into these methods, so cache misses
     * are filled by the same code. Spline point and slope arrays and noise holders are fields that
     * must be assigned before any evaluation.
     */
    /**
     * Holds no per-call state beyond its fields, so every evaluation reads the same cache objects,
     * spline arrays and noise holders.
     */

    /**
     * Batch form: fills res from the coordinate node, then scales it in place, so a coordinate of
     * 30 becomes 9.9.
     */
    private final void method_206_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length; loopIdx++) {
            res[loopIdx] = 0.33 * res[loopIdx];
        }
    }

    /**
     * Batch sum of the scaled coordinate and a flat-cached node; the two children write into
     * separate arrays and are then added element by element.
     */
    private final void method_207_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array borrowed from arrayCache with the same length as res; it is returned at
        // the end, so it must not be kept after this method exits.
        double[] cache1 = arrayCache.getDoubleArray(res.length, false);
        // res is filled first and then used as the accumulator, so the second child gets its own
        // buffer rather than overwriting these values.
        method_208_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_117_CacheLikeNode_flat_cache(cache1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length;loopIdx++) {
            res[loopIdx] +=cache1[loopIdx];
        }
        // Returns the scratch buffer to the pool. An exception thrown by a child above would skip
        // this step.
        arrayCache.recycle(cache1);
    }

    /**
     * Same pattern as method_206_MulNode but reads method_37_CoordinateNode, again scaling by
     * 0.33.
     */
    private final void method_208_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length; loopIdx++) {
            res[loopIdx] = 0.33 * res[loopIdx];
        }
    }

    /**
     * Run once the cache object exists. It leaves a null cache alone and otherwise replaces the
     * cache with one whose delegate is this class's shifted-noise node.
     */
    private final void postProcessing_field_85() {
        if (field_85 == null) return;
        // SubCompiledDensityFunction pairs the single-point method with the batch method, and the
        // existing cache is passed as the fallback density function; the result replaces field_85
        // itself.
        field_85 = field_85.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_199_GenericShiftedNoiseNode, this::method_204_GenericShiftedNoiseNode, (DensityFunction) field_85));
    }

    /**
     * Batch spline evaluation, with no vectorised path: each index calls the single-point spline
     * with that index's coordinates, so xs, ys and zs must be at least as long as res.
     */
    private final void method_209_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_195_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewires field_86 so that its misses are computed by method_195_SplineAstNode or its batch
     * twin method_209_SplineAstNode.
     */
    private final void postProcessing_field_86() {
        if (field_86 == null) return;
        field_86 = field_86.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_195_SplineAstNode, this::method_209_SplineAstNode, (DensityFunction) field_86));
    }


    /**
     * Batch cache lookup: a hit fills res entirely and returns; a miss computes every element and
     * then stores the whole array.
     */
    private final void method_210_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Without a cache, the spline is evaluated on every call and nothing is stored.
        if (field_86 == null) {
            method_209_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_86.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        method_209_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        // Stores only after res is fully computed, so the cache never sees a partly filled array.
        field_86.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Same rewiring as the other postProcessing methods, here pairing the single-point and batch
     * cache_2d methods as the delegate for field_87.
     */
    private final void postProcessing_field_87() {
        if (field_87 == null) return;
        field_87 = field_87.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_194_CacheLikeNode_cache_2d, this::method_210_CacheLikeNode_cache_2d, (DensityFunction) field_87));
    }

    /**
     * Does no range lookup: it always passes the location to sampleOutsideRange with point index 0
     * and value 0f, so the result depends only on that location and the first entries of field_88
     * and field_89.
     */
    private final float method_211_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_212_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(location, field_88, 0f, field_89, 0);
    }

    /**
     * Wrapper that widens the float spline result to double so that method_211_Spline can narrow
     * it again.
     */
    private final double method_212_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_213_Spline(x, y, z, evalType);
    }

    /**
     * Piecewise cubic spline over ten points in field_90. Each segment's end values are constants
     * or nested splines, and field_91 supplies the slope at each point.
     */
    private final float method_213_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative result is handled as lying before the first point and 9 as lying at or past
        // the last point; both cases extrapolate from the edge value and slope.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_90, location);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_90, 0.25f, field_91, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(location, field_90, 0.35f, field_91, 9);
        } else {
            // Only segments 0 to 8 reach here, so indexing rangeForLocation + 1 stays within the
            // ten points.
            float i11 = field_90[rangeForLocation];
            float i22 = field_90[rangeForLocation + 1];
            // d is the segment width and e the position inside it, 0 at the left point and 1 at
            // the right; zero-width segments would divide by zero.
            float d = i22 - i11;
            float e = (location - i11) / d;
            float j;
            float k;
            // Picks the values at the segment's two ends. Nested splines are called only for the
            // segments that need them, so the noise behind method_214 and method_219 is sampled
            // only when the location falls in segments 0–1 or 7–8.
            switch (rangeForLocation) {
                case 0:
                    j = 0.25f;
                    k = method_214_Spline(x, y, z, evalType);
                    break;
                case 1:
                    j = method_214_Spline(x, y, z, evalType);
                    k = 0.05f;
                    break;
                case 2:
                    j = 0.05f;
                    k = 0.01f;
                    break;
                case 3:
                    j = 0.01f;
                    k = -0.06f;
                    break;
                case 4:
                    j = -0.06f;
                    k = -0.06f;
                    break;
                case 5:
                    j = -0.06f;
                    k = 0.01f;
                    break;
                case 6:
                    j = 0.01f;
                    k = 0.05f;
                    break;
                case 7:
                    j = 0.05f;
                    k = method_219_Spline(x, y, z, evalType);
                    break;
                case 8:
                    j = method_219_Spline(x, y, z, evalType);
                    k = 0.35f;
                    break;
                // Reached only if the range search returns an index with no segment here; in that
                // case the method returns NaN.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // m and n turn the end slopes into corrections relative to the straight line. For
            // example, with j=0.05, k=0.01 and zero slopes, l=-0.04, m=0.04 and n=-0.04.
            float l = k - j;
            float m = field_91[rangeForLocation] * d - l;
            float n = -field_91[rangeForLocation + 1] * d + l;
            // Hermite-style blend: the straight line from j to k plus e(1-e) times the
            // interpolated correction. Continuing the example at e=0.5, this gives 0.03 + 0.25*0 =
            // 0.03.
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Two-point spline over the absolute shifted noise from method_215_AbsNode. Below the first
     * point it extrapolates from 0.1f, and at or past the second from 0.22f.
     */
    private final float method_214_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_215_AbsNode(x, y, z, evalType);
        // With two points, index 1 is the last point, so only segment 0 is interpolated.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_92, location);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_92, 0.1f, field_93, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(location, field_92, 0.22f, field_93, 1);
        } else {
            float i11 = field_92[rangeForLocation];
            float i22 = field_92[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            float j;
            float k;
            switch (rangeForLocation) {
                case 0:
                    j = 0.1f;
                    k = 0.22f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_93[rangeForLocation] * d - l;
            float n = -field_93[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Absolute value makes the spline location non-negative whatever the sign of the noise.
     */
    private final double method_215_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_216_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_94 at the two scaled coordinates, with the middle argument fixed at 0.0.
     */
    private final double method_216_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_94, method_217_MulNode(x, y, z, evalType), 0.0, method_218_MulNode(x, y, z, evalType));
    }

    /**
     * Scales method_24_CoordinateNode by 0.35; method_224_AddNode reuses this value before adding
     * an offset.
     */
    private final double method_217_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_218_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Uses the same location as method_214_Spline, the absolute shifted noise, but with its own
     * points and end values 0.135f and 0.28f; the noise is sampled again rather than shared.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_95, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_95, 0.135f, field_96, 0);
        } else if (rangeForLocation == 1) {
            // Index 1 is the last point, so this branch extrapolates past it from 0.28f.
            return SplineSupport.sampleOutsideRange(location, field_95, 0.28f, field_96, 1);
        } else {
            float i11 = field_95[rangeForLocation];
            float i22 = field_95[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.135f;
                    k = 0.28f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_96[rangeForLocation] * d - l;
            float n = -field_96[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Four-point spline over method_166_AbsNode. Past the last point it extrapolates from a nested
     * spline value instead of a constant, so method_221_Spline runs even outside the range.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_97, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_97, -0.15f, field_98, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(location, field_97, method_221_Spline(x, y, z, evalType), field_98, 3);
        } else {
            float i11 = field_97[rangeForLocation];
            float i22 = field_97[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            // Holds the absolute noise shared by both nested splines in segment 2.
            float cache1;
            switch (rangeForLocation) {
                case 0:
                    j = -0.15f;
                    k = 0.04f;
                    break;
                case 1:
                    j = 0.04f;
                    k = method_226_Spline(x, y, z, evalType);
                    break;
                // The noise is sampled once here and passed to method_227 and method_228, instead
                // of each of them calling method_222_AbsNode.
                case 2:
                    cache1 = (float) method_222_AbsNode(x, y, z, evalType);
                    j = method_227_Spline(x, y, z, evalType, cache1);
                    k = method_228_Spline(x, y, z, evalType, cache1);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_98[rangeForLocation] * d - l;
            float n = -field_98[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Three-point spline over the absolute value of the second shifted noise, with values 0.05,
     * 0.185 and 0.5 at its points.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_222_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_99, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.05f, field_100, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.5f, field_100, 2);
        } else {
            float i11 = field_99[rangeForLocation];
            float i22 = field_99[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.185f;
                    break;
                case 1:
                    j = 0.185f;
                    k = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_100[rangeForLocation] * d - l;
            float n = -field_100[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    private final double method_222_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_223_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_101 at the scaled coordinates shifted by flat-cached offsets, with the middle
     * argument again fixed at 0.0.
     */
    private final double method_223_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_101, method_224_AddNode(x, y, z, evalType), 0.0, method_225_AddNode(x, y, z, evalType));
    }

    /**
     * First noise coordinate: 0.35 times method_24_CoordinateNode plus the flat-cached value of
     * method_25.
     */
    private final double method_224_AddNode(int x, int y, int z, EvalType evalType) {
        return method_217_MulNode(x, y, z, evalType) + method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_225_AddNode(int x, int y, int z, EvalType evalType) {
        return method_218_MulNode(x, y, z, evalType) + method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Three-point spline over the same absolute noise as method_221, but with values 0.05, 0.15
     * and 0.185 at its points.
     */
    private final float method_226_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_222_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.05f, field_103, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.185f, field_103, 2);
        } else {
            float i11 = field_102[rangeForLocation];
            float i22 = field_102[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.15f;
                    break;
                case 1:
                    j = 0.15f;
                    k = 0.185f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_103[rangeForLocation] * d - l;
            float n = -field_103[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Same points and values as method_226_Spline, but it takes the location from the caller
     * instead of sampling the noise; x, y, z and evalType go unused.
     */
    private final float method_227_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        float location = cache1;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.05f, field_103, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.185f, field_103, 2);
        } else {
            float i11 = field_102[rangeForLocation];
            float i22 = field_102[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.15f;
                    break;
                case 1:
                    j = 0.15f;
                    k = 0.185f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_103[rangeForLocation] * d - l;
            float n = -field_103[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Same points and values as method_221_Spline, with the location passed in from method_220
     * case 2.
     */
    private final float method_228_Spline(int x, int y, int z, EvalType evalType, float cache1) {
        float location = cache1;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_99, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.05f, field_100, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.5f, field_100, 2);
        } else {
            float i11 = field_99[rangeForLocation];
            float i22 = field_99[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.185f;
                    break;
                case 1:
                    j = 0.185f;
                    k = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_100[rangeForLocation] * d - l;
            float n = -field_100[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Two-point spline whose end values are both nested splines. Outside the range, only the
     * spline for the nearer edge is evaluated; inside, both are.
     */
    private final float method_229_Spline(int x, int y, int z, EvalType evalType) {
        float location = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_104, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_104, method_240_Spline(x, y, z, evalType), field_105, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(location, field_104, method_211_Spline(x, y, z, evalType), field_105, 1);
        } else {
            float i11 = field_104[rangeForLocation];
            float i22 = field_104[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = method_240_Spline(x, y, z, evalType);
                    k = method_211_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_105[rangeForLocation] * d - l;
            float n = -field_105[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Outer cache layer: a hit in field_111 returns at once, and a miss falls through to the 2D
     * cache layer and then stores that result here.
     */
    private final double method_230_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_111 == null) return method_231_CacheLikeNode_cache_2d(x, y, z, evalType);
        double cache = field_111.c2me$getCached(x, y, z, evalType);
        // a cache miss is signalled by this exact NaN bit pattern
        if (Double.doubleToRawLongBits(cache) != 9222769054270909007L) return cache;
        // On a miss, the inner layer may itself hit in field_110, so the spline runs only when
        // both caches miss.
        double res = method_231_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_111.c2me$cache(x, y, z, evalType, res);
        return res;
    }

    /**
     * Inner cache layer over the spline. Its behaviour matches the flat cache, using field_110
     * instead.
     */
    private final double method_231_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_110 == null) return method_232_SplineAstNode(x, y, z, evalType);
        double cache = field_110.c2me$getCached(x, y, z, evalType);
        // a cache miss is signalled by this exact NaN bit pattern
        if (Double.doubleToRawLongBits(cache) != 9222769054270909007L) return cache;
        double res = method_232_SplineAstNode(x, y, z, evalType);
        field_110.c2me$cache(x, y, z, evalType, res);
        return res;
    }

    /**
     * Wrapper that widens method_233_Spline's float result to double for the cache layers above.
     */
    private final double method_232_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_233_Spline(x, y, z, evalType);
    }

	/*
	 * Evaluates a compiled density-function graph built from piecewise cubic splines, where each
	 * spline picks its value from a sampled input and many of its control values are themselves nested
	 * spline results. Each spline method finds the segment its input falls in using a location array
	 * and a matching derivative array. Past either end it extrapolates; inside, it blends the two
	 * segment end values with a Hermite-style cubic term. Nested values are computed only on the
	 * branch that needs them. Leaf inputs come from a shared noise holder and from cache wrappers,
	 * which fill themselves through this class's own single-point and bulk evaluators once the
	 * postProcessing methods have rewired them. Bulk methods take parallel coordinate arrays and fill
	 * a result array of the same length.
	 */

	/**
	 * Eight-location spline over the cached shifted noise, with values 1, 2, 2, 3, 3, 4, 4, 5. A
	 * negative index means the input lies before the first location. Index 7 is sent to
	 * extrapolation rather than treated as a segment start, since there is no index 8 to end a
	 * segment.
	 */
	private final float method_233_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_234_AddNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_106, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_106, 1.0F, field_107, 0);
		} else if (rangeForLocation == 7) {
			return SplineSupport.sampleOutsideRange(point, field_106, 5.0F, field_107, 7);
		} else {
			float loc0 = field_106[rangeForLocation];
			float loc1 = field_106[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			// k is the input's fraction of the way across the segment: 0 at loc0 and 1 at loc1.
			// The division relies on adjacent locations differing.
			float k = (point - loc0) / locDist;
			float n;
			float o;
			// Segment i runs from value i to value i+1 of the list above, so each case supplies
			// that pair.
			switch (rangeForLocation) {
				case 0: {
					n = 1.0F;
					o = 2.0F;
					break;
				}
				case 1: {
					n = 2.0F;
					o = 2.0F;
					break;
				}
				case 2: {
					n = 2.0F;
					o = 3.0F;
					break;
				}
				case 3: {
					n = 3.0F;
					o = 3.0F;
					break;
				}
				case 4: {
					n = 3.0F;
					o = 4.0F;
					break;
				}
				case 5: {
					n = 4.0F;
					o = 4.0F;
					break;
				}
				case 6: {
					n = 4.0F;
					o = 5.0F;
					break;
				}
				default:
					// Indices 0 through 6 never reach this. If the assertion does not throw,
					// returning NaN still gives the method a result.
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			// p and q turn the end derivatives, scaled by the segment width, into offsets from the
			// straight chord between n and o.
			float p = field_107[rangeForLocation] * locDist - onDist;
			float q = -field_107[rangeForLocation + 1] * locDist + onDist;
			// Worked example: with k = 0.5, n = 1, o = 2 and both derivatives 0, p = -1 and q = 1,
			// so the cubic term is 0.25 * lerp(0.5, -1, 1) = 0 and the result is 1.5. At k = 0.25
			// the result is 1.25 + 0.1875 * (-0.5) = 1.15625.
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Adding +0.0 leaves every value unchanged, except that a -0.0 result becomes +0.0 under IEEE
	 * addition.
	 */
	private final double method_234_AddNode(int x, int y, int z, EvalType evalType) {
		return +0.0 + method_235_CacheLikeNode_flat_cache(x, y, z, evalType);
	}

	/**
	 * With no cache, the value is computed directly. Otherwise a hit returns the stored value, and
	 * a miss computes the value and stores it before returning, so later lookups that the cache
	 * matches reuse it.
	 */
	private final double method_235_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_109 == null) {
			return method_236_GenericShiftedNoiseNode(x, y, z, evalType);
		}
		double d = field_109.c2me$getCached(x, y, z, evalType);
		// this bit pattern marks a cache miss
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		} else {
			double eval = method_236_GenericShiftedNoiseNode(x, y, z, evalType);
			field_109.c2me$cache(x, y, z, evalType, eval);
			return eval;
		}
	}

	/**
	 * Samples field_108 at the results of method_200 and method_202 with the middle coordinate
	 * fixed at 0.0, so the result varies only with those two values.
	 */
	private final double method_236_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(
				field_108,
				method_200_AddNode(x, y, z, evalType),
				0.0,
				method_202_AddNode(x, y, z, evalType)
		);
	}

	/**
	 * Bulk form of method_236: res first receives the method_205 values and a scratch array from
	 * arrayCache receives the method_207 values. Each res entry is then replaced in place by the
	 * noise sample at that pair.
	 */
	private final void method_237_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		final double[] res1 = arrayCache.getDoubleArray(res.length, false);
		method_205_AddNode(res, xs, ys, zs, evalType, arrayCache);
		method_207_AddNode(res1, xs, ys, zs, evalType, arrayCache);
		// Each index reads res[i] before overwriting it, so the in-place reuse loses no input.
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
					field_108,
					res[loopIdx],
					0.0,
					res1[loopIdx]
			);
		}
		// The scratch array goes back to arrayCache only after the loop has finished reading it,
		// and must not be used after this.
		arrayCache.recycle(res1);
	}

	/**
	 * Replaces the flat cache with one whose delegate is a SubCompiledDensityFunction built from
	 * method_236 and method_237, passing the previous cache as the third argument. A null cache is
	 * left as is.
	 */
	private final void postProcessing_field_109() {
		if (field_109 == null) return;
		field_109 = field_109.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_236_GenericShiftedNoiseNode,
				this::method_237_GenericShiftedNoiseNode,
				(DensityFunction) field_109
		));
	}

	/**
	 * Bulk form of method_232 with no shared work: each index is evaluated through the
	 * single-point path, so xs, ys and zs must each be at least res.length long.
	 */
	private final void method_238_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = method_232_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
		}
	}

	/**
	 * Gives field_110 a delegate made of the single-point method_232 and the bulk method_238, so
	 * cache misses compute through this class.
	 */
	private final void postProcessing_field_110() {
		if (field_110 == null) return;
		field_110 = field_110.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_232_SplineAstNode,
				this::method_238_SplineAstNode,
				(DensityFunction) field_110
		));
	}

	/**
	 * When c2me$getCached reports true, res has been filled from the cache and nothing is
	 * recomputed. Otherwise every entry is computed first and only then handed to the cache, so
	 * the store must come after the computation.
	 */
	private final void method_239_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (field_110 == null) {
			method_238_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (field_110.c2me$getCached(res, xs, ys, zs, evalType)) return;
		method_238_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
		field_110.c2me$cache(res, xs, ys, zs, evalType);
	}

	/**
	 * A bulk miss on field_111 runs method_239, which consults field_110 in turn, so the two
	 * caches stack.
	 */
	private final void postProcessing_field_111() {
		if (field_111 == null) return;
		field_111 = field_111.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_231_CacheLikeNode_cache_2d,
				this::method_239_CacheLikeNode_cache_2d,
				(DensityFunction) field_111
		));
	}

	/**
	 * Single-location spline: every input takes the index-0 extrapolation from value 0, using
	 * field_112[0] and field_113[0].
	 */
	private final float method_240_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_241_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_112, 0, field_113, 0);
	}

	private final double method_241_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_242_Spline(x, y, z, evalType);
	}

	/**
	 * Twelve-location spline over the flat-cached method_167 value, with values 0.03, 0.25,
	 * method_214, 0.05, 0.01, -0.06, -0.06, 0.01, 0.05, method_219, 0.35, 0.03. Index 11 is the
	 * last location and goes to extrapolation.
	 */
	private final float method_242_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_114, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 0);
		} else if (rangeForLocation == 11) {
			return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 11);
		} else {
			float loc0 = field_114[rangeForLocation];
			float loc1 = field_114[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			// Nested splines are called only in the cases that use them: method_214 runs only for
			// segments 1 and 2 and method_219 only for segments 8 and 9. A shared endpoint is
			// recomputed on each call rather than stored.
			switch (rangeForLocation) {
				case 0: {
					n = 0.03F;
					o = 0.25F;
					break;
				}
				case 1: {
					n = 0.25F;
					o = method_214_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_214_Spline(x, y, z, evalType);
					o = 0.05F;
					break;
				}
				case 3: {
					n = 0.05F;
					o = 0.01F;
					break;
				}
				case 4: {
					n = 0.01F;
					o = -0.06F;
					break;
				}
				// Segment 5 is flat: n equals o, so onDist is 0 and the curve leaves -0.06 only
				// through the derivative terms.
				case 5: {
					n = -0.06F;
					o = -0.06F;
					break;
				}
				case 6: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 7: {
					n = 0.01F;
					o = 0.05F;
					break;
				}
				case 8: {
					n = 0.05F;
					o = method_219_Spline(x, y, z, evalType);
					break;
				}
				case 9: {
					n = method_219_Spline(x, y, z, evalType);
					o = 0.35F;
					break;
				}
				case 10: {
					n = 0.35F;
					o = 0.03F;
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_115[rangeForLocation] * locDist - onDist;
			float q = -field_115[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Two-location spline whose input is passed in rather than sampled, so a caller that already
	 * holds it avoids recomputing it. Its end values come from method_240 and method_211, each
	 * evaluated only on a branch that uses it.
	 */
	private final float method_243_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_104, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_104, method_240_Spline(x, y, z, evalType), field_105, 0);
		} else if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(pointCached, field_104, method_211_Spline(x, y, z, evalType), field_105, 1);
		} else {
			float loc0 = field_104[rangeForLocation];
			float loc1 = field_104[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (pointCached - loc0) / locDist;
			// Between two locations only segment 0 exists, so any other index lands in the
			// assertion.
			switch (rangeForLocation) {
				case 0: {
					float n = method_240_Spline(x, y, z, evalType);
					float o = method_211_Spline(x, y, z, evalType);
					float onDist = o - n;
					float p = field_105[rangeForLocation] * locDist - onDist;
					float q = -field_105[rangeForLocation + 1] * locDist + onDist;
					return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
		}
	}

	/**
	 * Four-location spline over a caller-supplied input with values method_240, method_211,
	 * method_211, method_245. It returns the same result as method_248 whenever pointCached equals
	 * (float) method_230 at the same coordinates.
	 */
	private final float method_244_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		// pointCached is already a float, so this cast has no effect.
		float point = (float) pointCached;
		int rangeForLocation = SplineSupport.findRangeForLocation(field_116, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_240_Spline(x, y, z, evalType), field_117, 0);
		} else if (rangeForLocation == 3) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_245_Spline(x, y, z, evalType), field_117, 3);
		} else {
			float loc0 = field_116[rangeForLocation];
			float loc1 = field_116[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = method_240_Spline(x, y, z, evalType);
					o = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 1: {
					// The chained assignment evaluates method_211 once for both ends of the flat
					// segment.
					o = n = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_211_Spline(x, y, z, evalType);
					o = method_245_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_117[rangeForLocation] * locDist - onDist;
			float q = -field_117[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0 over the method_247 result, using field_118 and
	 * field_119.
	 */
	private final float method_245_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_246_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_118, 0, field_119, 0);
	}

	private final double method_246_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_247_Spline(x, y, z, evalType);
	}

	/**
	 * Same values and segment layout as method_242 over the same method_167 input, but reads
	 * field_120 and field_121. The two give equal results when those arrays equal field_114 and
	 * field_115.
	 */
	private final float method_247_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_120, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_120, 0.03F, field_121, 0);
		} else if (rangeForLocation == 11) {
			return SplineSupport.sampleOutsideRange(point, field_120, 0.03F, field_121, 11);
		} else {
			float loc0 = field_120[rangeForLocation];
			float loc1 = field_120[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = 0.03F;
					o = 0.25F;
					break;
				}
				case 1: {
					n = 0.25F;
					o = method_214_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_214_Spline(x, y, z, evalType);
					o = 0.05F;
					break;
				}
				case 3: {
					n = 0.05F;
					o = 0.01F;
					break;
				}
				case 4: {
					n = 0.01F;
					o = -0.06F;
					break;
				}
				case 5: {
					n = -0.06F;
					o = -0.06F;
					break;
				}
				case 6: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 7: {
					n = 0.01F;
					o = 0.05F;
					break;
				}
				case 8: {
					n = 0.05F;
					o = method_219_Spline(x, y, z, evalType);
					break;
				}
				case 9: {
					n = method_219_Spline(x, y, z, evalType);
					o = 0.35F;
					break;
				}
				case 10: {
					n = 0.35F;
					o = 0.03F;
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_121[rangeForLocation] * locDist - onDist;
			float q = -field_121[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Mirrors method_244 case for case, but computes its own input from method_230 instead of
	 * receiving it.
	 */
	private final float method_248_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_116, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_240_Spline(x, y, z, evalType), field_117, 0);
		} else if (rangeForLocation == 3) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_245_Spline(x, y, z, evalType), field_117, 3);
		} else {
			float loc0 = field_116[rangeForLocation];
			float loc1 = field_116[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = method_240_Spline(x, y, z, evalType);
					o = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 1: {
					o = n = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_211_Spline(x, y, z, evalType);
					o = method_245_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_117[rangeForLocation] * locDist - onDist;
			float q = -field_117[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0 over the method_251 result, using field_122 and
	 * field_123.
	 */
	private final float method_249_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_250_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_122, 0, field_123, 0);
	}

	private final double method_250_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_251_Spline(x, y, z, evalType);
	}

	/**
	 * Three-location spline over method_193. Below the first location it extrapolates from
	 * method_252, and at index 2 from method_262; each interior segment blends two nested splines.
	 */
	private final float method_251_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_124, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_124, method_252_Spline(x, y, z, evalType), field_125, 0);
		} else if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_124, method_262_Spline(x, y, z, evalType), field_125, 2);
		} else {
			float loc0 = field_124[rangeForLocation];
			float loc1 = field_124[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					// method_230 is read once into cache1Local and passed to both nested splines,
					// so it is evaluated once here rather than twice.
					float cache1Local = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
					n = method_263_Spline(x, y, z, evalType, cache1Local);
					o = method_264_Spline(x, y, z, evalType, cache1Local);
					break;
				}
				case 1: {
					// Segment 1's upper end is method_262, the same value used for extrapolation
					// past index 2, so the curve's end value continues past the last location.
					n = method_267_Spline(x, y, z, evalType);
					o = method_262_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_125[rangeForLocation] * locDist - onDist;
			float q = -field_125[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Two-location spline over method_230 with end values method_253 and method_259. Its single
	 * segment blends method_260 and method_261.
	 */
	private final float method_252_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_126, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_126, method_253_Spline(x, y, z, evalType), field_127, 0);
		} else if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_126, method_259_Spline(x, y, z, evalType), field_127, 1);
		} else {
			float loc0 = field_126[rangeForLocation];
			float loc1 = field_126[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			switch (rangeForLocation) {
				case 0: {
					// The method_166 value is computed once and shared with both nested splines
					// through their extra float parameter.
					float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
					float n = method_260_Spline(x, y, z, evalType, cache1Local);
					float o = method_261_Spline(x, y, z, evalType, cache1Local);
					float onDist = o - n;
					float p = field_127[rangeForLocation] * locDist - onDist;
					float q = -field_127[rangeForLocation + 1] * locDist + onDist;
					return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
		}
	}

	/**
	 * Three-location spline over method_166 with values -0.06, 0.01 and method_254. method_254
	 * runs only for segment 1 and for the extrapolation at index 2.
	 */
	private final float method_253_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_166_AbsNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_128, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_128, -0.06F, field_129, 0);
		} else if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_128, method_254_Spline(x, y, z, evalType), field_129, 2);
		} else {
			float loc0 = field_128[rangeForLocation];
			float loc1 = field_128[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 1: {
					n = 0.01F;
					o = method_254_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_129[rangeForLocation] * locDist - onDist;
			float q = -field_129[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0.01 over the absolute noise value, using
	 * field_130 and field_131.
	 */
	private final float method_254_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_255_AbsNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_130, 0.01F, field_131, 0);
	}

	/**
	 * Math.abs makes the input non-negative, except that NaN stays NaN; -0.0 becomes 0.0.
	 */
	private final double method_255_AbsNode(int x, int y, int z, EvalType evalType) {
		return Math.abs(method_256_GenericShiftedNoiseNode(x, y, z, evalType));
	}

    /*
     * Evaluates one compiled density function at a point (i, j, k) by walking a fixed tree of cubic
     * splines and noise samples. Each spline method takes its input from another node and uses
     * SplineSupport.findRangeForLocation on a location array to find the segment. It then either
     * extrapolates past an end with sampleOutsideRange or blends the segment's two end values with a
     * Hermite-style cubic built from a paired derivative array. Point values are constants or results
     * of nested spline calls, so control descends depth-first from the outer splines down to the noise
     * and coordinate nodes. The float arrays and noise holders are shared instance state, and they
     * must be populated before any method here runs.
     */

    /**
     * Samples field_132 with the outer coordinates scaled by 0.2 and the middle argument fixed at
     * 0.0, so the result does not vary along that axis. For example, coordinate inputs 10 and -5
     * become sample positions 2.0 and -1.0.
     */
    private final double method_256_GenericShiftedNoiseNode(int i, int j, int k, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_132, method_257_MulNode(i, j, k, evalType), 0.0, method_258_MulNode(i, j, k, evalType));
    }

    private final double method_257_MulNode(int i, int j, int k, EvalType evalType) {
        return 0.2 * method_24_CoordinateNode(i, j, k, evalType);
    }

    private final double method_258_MulNode(int i, int j, int k, EvalType evalType) {
        return 0.2 * method_31_CoordinateNode(i, j, k, evalType);
    }

    /**
     * Two-point spline over method_166's result, with value -0.06 at field_133[0] and 0.01 at
     * field_133[1]. A negative index means the input lies before the first location, and index 1
     * means it is at or past the last one. In both cases the method extrapolates from that end
     * point and its derivative instead of interpolating.
     */
    private final float method_259_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_133, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, -0.06F, field_134, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, 0.01F, field_134, 1);
        }
        final float loc0 = field_133[index];
        final float loc1 = field_133[index + 1];
        final float locDist = loc1 - loc0;
        // k2 is the fraction of the way across the segment: 0 at loc0 and 1 at loc1. Locations
        // must be strictly increasing because locDist is the divisor.
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                // lerpedValue is the rise over the segment. p and q subtract it from the scaled
                // end derivatives, so the k2*(1-k2) term bends the straight lerp to match each
                // end's slope. Worked example: with both derivatives 0 and k2 = 0.5, the lerp
                // gives -0.025, p = -0.07 and q = 0.07, their lerp is 0, and the result is -0.025.
                final float lerpedValue = o - n;
                final float p = field_134[index] * locDist - lerpedValue;
                final float q = -field_134[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                // Reached only if the index names a segment this spline has no case for; the
                // assertion flags it and NaN is returned in place of a value.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Three-point spline over field_128/field_129 whose input is passed in by the caller rather
     * than computed here. The last point's value comes from method_254 and serves both for
     * extrapolation past index 2 and as the upper end of segment 1. It is therefore computed only
     * when the input reaches that part of the range.
     */
    private final float method_260_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_128, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_128, -0.06F, field_129, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_128, method_254_Spline(i, j, k, evalType), field_129, 2);
        }
        final float loc0 = field_128[index];
        final float loc1 = field_128[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            case 1 -> {
                n = 0.01F;
                o = method_254_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // Shared tail of the switch: each case only picks the segment's end values n and o, and
        // then the same cubic blend runs for every segment.
        final float lerpedValue = o - n;
        final float p = field_129[index] * locDist - lerpedValue;
        final float q = -field_129[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Same spline as method_259 on the same tables, but it takes its input as a parameter so
     * method_263 can reuse one method_166 result for both of its nested splines.
     */
    private final float method_261_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_133, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, -0.06F, field_134, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_133, 0.01F, field_134, 1);
        }
        final float loc0 = field_133[index];
        final float loc1 = field_133[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                final float lerpedValue = o - n;
                final float p = field_134[index] * locDist - lerpedValue;
                final float q = -field_134[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Two-point spline of method_166's result over field_135/field_136. It ends at the same
     * values, -0.06 and 0.01, as method_259 but uses its own locations and derivatives.
     */
    private final float method_262_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_135, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_135, -0.06F, field_136, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_135, 0.01F, field_136, 1);
        }
        final float loc0 = field_135[index];
        final float loc1 = field_135[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = -0.06F;
                final float o = 0.01F;
                final float lerpedValue = o - n;
                final float p = field_136[index] * locDist - lerpedValue;
                final float q = -field_136[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Outer two-point spline whose point values are themselves splines, with the input supplied by
     * the caller. For extrapolation the end values come from method_253 and method_259. Inside the
     * segment they come from method_260 and method_261 instead.
     */
    private final float method_263_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_126, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_126, method_253_Spline(i, j, k, evalType), field_127, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_126, method_259_Spline(i, j, k, evalType), field_127, 1);
        }
        final float loc0 = field_126[index];
        final float loc1 = field_126[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                // method_166 is evaluated once here and handed to both nested splines, so neither
                // has to sample it again.
                final float cache1Local = (float) method_166_AbsNode(i, j, k, evalType);
                final float n = method_260_Spline(i, j, k, evalType, cache1Local);
                final float o = method_261_Spline(i, j, k, evalType, cache1Local);
                final float lerpedValue = o - n;
                final float p = field_127[index] * locDist - lerpedValue;
                final float q = -field_127[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Three-point spline whose point values are method_259, method_266 and method_265, in that
     * order. Each nested spline runs only when the input falls in a segment or past an end that
     * uses it. For example, an input in segment 0 evaluates method_259 and method_266 but never
     * method_265.
     */
    private final float method_264_Spline(int i, int j, int k, EvalType evalType, float splineInput) {
        final int index = SplineSupport.findRangeForLocation(field_137, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_259_Spline(i, j, k, evalType), field_138, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_265_Spline(i, j, k, evalType), field_138, 2);
        }
        final float loc0 = field_137[index];
        final float loc1 = field_137[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = method_259_Spline(i, j, k, evalType);
                o = method_266_Spline(i, j, k, evalType);
            }

            case 1 -> {
                n = method_266_Spline(i, j, k, evalType);
                o = method_265_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_138[index] * locDist - lerpedValue;
        final float q = -field_138[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Five-point spline of method_166 with constant values -0.06, 0.01, 0.015, 0.05 and 0.6.
     * Extrapolation past index 4 starts from 0.6, the value segment 3 ends on, so the curve stays
     * continuous at the last point.
     */
    private final float method_265_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_139, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_139, -0.06F, field_140, 0);
        }
        if (index == 4) {
            return SplineSupport.sampleOutsideRange(splineInput, field_139, 0.6F, field_140, 4);
        }
        final float loc0 = field_139[index];
        final float loc1 = field_139[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            // Worked example: in this segment, with both end derivatives 0 and k2 = 0.5, the lerp
            // gives 0.0125 while p = -0.005 and q = 0.005 cancel, so the result is 0.0125.
            case 1 -> {
                n = 0.01F;
                o = 0.015F;
            }

            case 2 -> {
                n = 0.015F;
                o = 0.05F;
            }

            case 3 -> {
                n = 0.05F;
                o = 0.6F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_140[index] * locDist - lerpedValue;
        final float q = -field_140[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Six-point spline over method_167's result whose values fall from 0.05 down to -0.06 and rise
     * back to 0.01.
     */
    private final float method_266_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_167_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_141, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_141, 0.05F, field_142, 0);
        }
        // Index 5 is the last point; extrapolation starts from 0.01, the same value segment 4 ends
        // on.
        if (index == 5) {
            return SplineSupport.sampleOutsideRange(splineInput, field_141, 0.01F, field_142, 5);
        }
        final float loc0 = field_141[index];
        final float loc1 = field_141[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = 0.05F;
                o = 0.015F;
            }

            case 1 -> {
                n = 0.015F;
                o = 0.01F;
            }

            case 2 -> {
                n = 0.01F;
                o = -0.06F;
            }

            // Both ends are -0.06, so lerpedValue is 0 and any bend inside the segment comes only
            // from field_142[3] and field_142[4]. With both of those 0, the segment stays flat at
            // -0.06.
            case 3 -> {
                n = -0.06F;
                o = -0.06F;
            }

            case 4 -> {
                n = -0.06F;
                o = 0.01F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_142[index] * locDist - lerpedValue;
        final float q = -field_142[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Same spline as method_264 over field_137/field_138, with its input taken from method_230
     * instead of a parameter.
     */
    private final float method_267_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_230_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_137, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_259_Spline(i, j, k, evalType), field_138, 0);
        }
        if (index == 2) {
            return SplineSupport.sampleOutsideRange(splineInput, field_137, method_265_Spline(i, j, k, evalType), field_138, 2);
        }
        final float loc0 = field_137[index];
        final float loc1 = field_137[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = method_259_Spline(i, j, k, evalType);
                o = method_266_Spline(i, j, k, evalType);
            }

            case 1 -> {
                n = method_266_Spline(i, j, k, evalType);
                o = method_265_Spline(i, j, k, evalType);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_138[index] * locDist - lerpedValue;
        final float q = -field_138[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Two-point spline over method_177's result whose end values are method_269 and method_279.
     * Inside segment 0 both are evaluated, but each extrapolation side evaluates only one of them.
     */
    private final float method_268_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_177_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_143, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_143, method_269_Spline(i, j, k, evalType), field_144, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_143, method_279_Spline(i, j, k, evalType), field_144, 1);
        }
        final float loc0 = field_143[index];
        final float loc1 = field_143[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = method_269_Spline(i, j, k, evalType);
                final float o = method_279_Spline(i, j, k, evalType);
                final float lerpedValue = o - n;
                final float p = field_144[index] * locDist - lerpedValue;
                final float q = -field_144[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Calls sampleOutsideRange at point 0 for every input, so field_145 acts as a one-point
     * spline. The result is always taken from field_145[0], value 0.0 and derivative field_146[0],
     * and is never interpolated.
     */
    private final float method_269_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_270_SplineAstNode(i, j, k, evalType);
        return SplineSupport.sampleOutsideRange(splineInput, field_145, 0.0F, field_146, 0);
    }

    /**
     * Widens the float spline result to double so it can feed method_269 like any other node.
     */
    private final double method_270_SplineAstNode(int i, int j, int k, EvalType evalType) {
        return method_271_Spline(i, j, k, evalType);
    }

    /**
     * Two-point spline over method_193's result. When extrapolating, its end values come from
     * method_272 and method_276. Inside the segment they come from method_277 and method_278,
     * which share one method_166 result.
     */
    private final float method_271_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_193_CacheLikeNode_flat_cache(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_147, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_147, method_272_Spline(i, j, k, evalType), field_148, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_147, method_276_Spline(i, j, k, evalType), field_148, 1);
        }
        final float loc0 = field_147[index];
        final float loc1 = field_147[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float cache1Local = (float) method_166_AbsNode(i, j, k, evalType);
                final float n = method_277_Spline(i, j, k, evalType, cache1Local);
                final float o = method_278_Spline(i, j, k, evalType, cache1Local);
                final float lerpedValue = o - n;
                final float p = field_148[index] * locDist - lerpedValue;
                final float q = -field_148[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Seven-point spline of method_166 that mixes constants with nested splines: point 3 is
     * method_214 and point 5 is method_273. method_214 is called only for segments 2 and 3, and
     * method_273 only for segments 4 and 5. Inputs below field_149[2] or past the last point never
     * evaluate either.
     */
    private final float method_272_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_166_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_149, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_149, -0.06F, field_150, 0);
        }
        // Index 6 is the last of seven points; past it the curve continues from 0.5, the value
        // segment 5 ends on.
        if (index == 6) {
            return SplineSupport.sampleOutsideRange(splineInput, field_149, 0.5F, field_150, 6);
        }
        final float loc0 = field_149[index];
        final float loc1 = field_149[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        final float n;
        final float o;
        switch (index) {
            case 0 -> {
                n = -0.06F;
                o = 0.01F;
            }

            case 1 -> {
                n = 0.01F;
                o = 0.05F;
            }

            case 2 -> {
                n = 0.05F;
                o = method_214_Spline(i, j, k, evalType);
            }

            case 3 -> {
                n = method_214_Spline(i, j, k, evalType);
                o = 0.25F;
            }

            case 4 -> {
                n = 0.25F;
                o = method_273_Spline(i, j, k, evalType);
            }

            case 5 -> {
                n = method_273_Spline(i, j, k, evalType);
                o = 0.5F;
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float lerpedValue = o - n;
        final float p = field_150[index] * locDist - lerpedValue;
        final float q = -field_150[index + 1] * locDist + lerpedValue;
        return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
    }

    /**
     * Two-point spline rising from 0.25 to 0.45 over method_274's absolute noise, so its input is
     * never negative.
     */
    private final float method_273_Spline(int i, int j, int k, EvalType evalType) {
        float splineInput = (float) method_274_AbsNode(i, j, k, evalType);
        final int index = SplineSupport.findRangeForLocation(field_151, splineInput);
        if (index < 0) {
            return SplineSupport.sampleOutsideRange(splineInput, field_151, 0.25F, field_152, 0);
        }
        if (index == 1) {
            return SplineSupport.sampleOutsideRange(splineInput, field_151, 0.45F, field_152, 1);
        }
        final float loc0 = field_151[index];
        final float loc1 = field_151[index + 1];
        final float locDist = loc1 - loc0;
        final float k2 = (splineInput - loc0) / locDist;
        switch (index) {
            case 0 -> {
                final float n = 0.25F;
                final float o = 0.45F;
                final float lerpedValue = o - n;
                final float p = field_152[index] * locDist - lerpedValue;
                final float q = -field_152[index + 1] * locDist + lerpedValue;
                return InvocationShim.invokeMathHelperLerp(k2, n, o) + k2 * (1.0F - k2) * InvocationShim.invokeMathHelperLerp(k2, p, q);
            }

            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Folds the noise sample to its magnitude; for example, -0.3 and 0.3 both give 0.3.
     */
    private final double method_274_AbsNode(int i, int j, int k, EvalType evalType) {
        return Math.abs(method_275_GenericShiftedNoiseNode(i, j, k, evalType));
    }

    /**
     * Same shape as method_256 but on field_153, with method_217 and method_218 supplying the
     * outer coordinates and 0.0 in the middle.
     */
    private final double method_275_GenericShiftedNoiseNode(int i, int j, int k, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_153, method_217_MulNode(i, j, k, evalType), 0.0, method_218_MulNode(i, j, k, evalType));
    }

    /*
     * Evaluates part of a compiled density function as nested cubic splines over noise and coordinate
     * inputs, with single-point and batch entry points routed through optional caches. Each spline
     * reads a pair of float arrays, locations and per-location derivatives, finds the segment holding
     * its input point, and blends the segment's end values with a Hermite-style correction. End values
     * are either constants or the results of other spline methods, so the calls form a tree. Four
     * IFastCacheLike fields sit in front of selected subtrees, and a null cache means the value is
     * computed directly. The postProcessing methods rebind each non-null cache so that it delegates
     * back into this object's own single-point and batch evaluators.
     */
    // Compiled density function: spline evaluators together with their cached and batched entry points.

        /**
         * Spline over field_154 with constant end values, whose input point comes from
         * method_166_AbsNode. Segments 0 to 8 read locations 0 to 9, so an index of 9 is the
         * above-range case.
         */
        private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_166_AbsNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_154, point);
            // A negative index means the point lies below the first location, so the curve is
            // extended from location 0 using that end's value -0.075 and derivative field_155[0].
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_154, -0.075F, field_155, 0);
            if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(point, field_154, 0.04F, field_155, 9);

            // t is the fractional position inside [lower, upper]. For example, lower 0, upper 0.5
            // and point 0.2 give t = 0.4.
            final float lower = field_154[rangeForLocation];
            final float upper = field_154[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.075F;
                    end = 0.05F;
                    break;
                case 1:
                    start = 0.05F;
                    end = 0.1F;
                    break;
                case 2:
                    start = 0.1F;
                    end = 0.225F;
                    break;
                case 3:
                    start = 0.225F;
                    end = 0.6F;
                    break;
                case 4:
                    start = 0.6F;
                    end = 0.6F;
                    break;
                case 5:
                    start = 0.6F;
                    end = 0.7F;
                    break;
                case 6:
                    start = 0.7F;
                    end = 0.4F;
                    break;
                case 7:
                    start = 0.4F;
                    end = 0.4F;
                    break;
                case 8:
                    start = 0.4F;
                    end = 0.04F;
                    break;
                // Reached only if the index is neither negative, 9, nor 0 to 8; NaN is returned if
                // the assertion does not throw.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Hermite blend: the lerp joins start and end, and t(1-t) times the interpolated
            // tangents bends the curve so its slope at each end equals the stored derivative.
            // Example for segment 0 with both derivatives 0 and t = 0.5: the lerp gives -0.0125,
            // onDist is 0.125, and tangents -0.125 and 0.125 interpolate to 0, so the result is
            // -0.0125.
            final float onDist = (end - start);
            final float startTangent = (field_155[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_155[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Same form as method_276 but over field_149/field_150, with the point supplied by the
         * caller. Index 6 is the above-range case with value 0.5. Segments 2 to 5 take an end from
         * method_214_Spline or method_273_Spline, which run only when the point falls in those
         * segments.
         */
        private final float method_277_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_149, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_149, -0.06F, field_150, 0);
            if (rangeForLocation == 6) return SplineSupport.sampleOutsideRange(pointCached, field_149, 0.5F, field_150, 6);

            final float lower = field_149[rangeForLocation];
            final float upper = field_149[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = 0.05F;
                    break;
                case 2:
                {
                    start = 0.05F;
                    // Segment 2's end and segment 3's start are both method_214_Spline, which
                    // keeps the curve continuous at that shared location.
                    end = this.method_214_Spline(x, y, z, evalType);
                    break;
                }
                case 3:
                {
                    start = this.method_214_Spline(x, y, z, evalType);
                    end = 0.25F;
                    break;
                }
                case 4:
                {
                    start = 0.25F;
                    end = this.method_273_Spline(x, y, z, evalType);
                    break;
                }
                case 5:
                {
                    start = this.method_273_Spline(x, y, z, evalType);
                    end = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_150[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_150[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Same table as method_276_Spline, but it takes a precomputed point instead of evaluating
         * method_166_AbsNode again, so the two must change together.
         */
        private final float method_278_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_154, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_154, -0.075F, field_155, 0);
            if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(pointCached, field_154, 0.04F, field_155, 9);

            final float lower = field_154[rangeForLocation];
            final float upper = field_154[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.075F;
                    end = 0.05F;
                    break;
                case 1:
                    start = 0.05F;
                    end = 0.1F;
                    break;
                case 2:
                    start = 0.1F;
                    end = 0.225F;
                    break;
                case 3:
                    start = 0.225F;
                    end = 0.6F;
                    break;
                case 4:
                    start = 0.6F;
                    end = 0.6F;
                    break;
                case 5:
                    start = 0.6F;
                    end = 0.7F;
                    break;
                case 6:
                    start = 0.7F;
                    end = 0.4F;
                    break;
                case 7:
                    start = 0.4F;
                    end = 0.4F;
                    break;
                case 8:
                    start = 0.4F;
                    end = 0.04F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_155[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_155[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Skips the segment lookup and always takes the single-location path at index 0, with
         * value 0 and derivative from field_157.
         */
        private final float method_279_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_280_CacheLikeNode_flat_cache(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, field_156, 0F, field_157, 0);
        }

    /**
     * Outer cache of the chain field_168, then field_167, then the spline. A hit returns at once;
     * a miss computes through method_281, which may itself be cached, and stores the result under
     * the same coordinates and evalType.
     */
    private final double method_280_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_168 == null) {
            return method_281_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = field_168.c2me$getCached(x, y, z, evalType);
            // raw bits of the cache's "not cached" marker
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                final double eval = method_281_CacheLikeNode_cache_2d(x, y, z, evalType);
                field_168.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache over method_282_SplineAstNode. It uses the same check, compute-on-miss and store
     * steps as method_280, against field_167.
     */
    private final double method_281_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_167 == null) {
            return method_282_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = field_167.c2me$getCached(x, y, z, evalType);
            // raw bits of the cache's "not cached" marker
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return d;
            } else {
                final double eval = method_282_SplineAstNode(x, y, z, evalType);
                field_167.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Widens the float spline result to double for the cache layers.
     */
    private final double method_282_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_283_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over field_158 whose input comes from
     * method_193_CacheLikeNode_flat_cache. Its only segment blends method_284_Spline at the lower
     * location with method_262_Spline at the upper one. Outside the range only the nearer end is
     * evaluated; inside, both ends are.
     */
    private final float method_283_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_158, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_158, method_284_Spline(x, y, z, evalType), field_159, 0);
        // Index 1 is the last location of this two-entry table, so it is the above-range case
        // rather than a segment.
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_158, method_262_Spline(x, y, z, evalType), field_159, 1);

        final float lower = field_158[rangeForLocation];
        final float upper = field_158[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (point - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                final float start = method_284_Spline(x, y, z, evalType);
                final float end = method_262_Spline(x, y, z, evalType);
                final float onDist = (end - start);
                final float startTangent = (field_159[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_159[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Two-location spline over field_160. Below the range it uses method_259_Spline and above it
     * method_285_Spline. Inside its single segment, the ends come from method_261_Spline and
     * method_290_Spline.
     */
    private final float method_284_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_160, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_160, method_259_Spline(x, y, z, evalType), field_161, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_160, method_285_Spline(x, y, z, evalType), field_161, 1);

        final float lower = field_160[rangeForLocation];
        final float upper = field_160[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (point - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                // method_166_AbsNode is evaluated once and handed to both end splines, so the
                // segment path does not compute it twice.
                final float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                final float start = method_261_Spline(x, y, z, evalType, cache1Local);
                final float end = method_290_Spline(x, y, z, evalType, cache1Local);
                final float onDist = (end - start);
                final float startTangent = (field_161[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_161[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

        /**
         * Three-location spline over field_162 whose input comes from method_166_AbsNode. The
         * noise-driven method_286_Spline supplies the value at location 2, both as segment 1's end
         * and as the above-range value.
         */
        private final float method_285_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_166_AbsNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_162, point);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_162, -0.06F, field_163, 0);
            if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_162, this.method_286_Spline(x, y, z, evalType), field_163, 2);

            final float lower = field_162[rangeForLocation];
            final float upper = field_162[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = this.method_286_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_163[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_163[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Four-location spline over field_164 whose input is a noise sample. Values rise from
         * -0.03 to 0.005, stay flat, then fall back to -0.03, so both out-of-range sides extend
         * from -0.03.
         */
        private final float method_286_Spline(int x, int y, int z, EvalType evalType) {
            final float point = (float) method_287_GenericShiftedNoiseNode(x, y, z, evalType);
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_164, point);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_164, -0.03F, field_165, 0);
            if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_164, -0.03F, field_165, 3);

            final float lower = field_164[rangeForLocation];
            final float upper = field_164[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (point - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.03F;
                    end = 0.005F;
                    break;
                case 1:
                    start = 0.005F;
                    end = 0.005F;
                    break;
                case 2:
                    start = 0.005F;
                    end = -0.03F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_165[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_165[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

        /**
         * Samples field_166 with the scaled values from method_288 and method_289. The middle
         * argument is always 0.0.
         */
        private final double method_287_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
            return InvocationShim.invokeDensityFunctionNoiseSample(field_166, method_288_MulNode(x, y, z, evalType), 0.0D, method_289_MulNode(x, y, z, evalType)
            );
        }

        /**
         * Scales by 0.8; for example, a coordinate value of 100 gives 80.0.
         */
        private final double method_288_MulNode(int x, int y, int z, EvalType evalType) {
            return 0.8D * method_24_CoordinateNode(x, y, z, evalType);
        }

        private final double method_289_MulNode(int x, int y, int z, EvalType evalType) {
            return 0.8D * method_31_CoordinateNode(x, y, z, evalType);
        }

        /**
         * Copy of method_285_Spline with the point supplied by the caller; method_284 passes its
         * precomputed method_166_AbsNode value.
         */
        private final float method_290_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_162, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_162, -0.06F, field_163, 0);
            if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(pointCached, field_162, this.method_286_Spline(x, y, z, evalType), field_163, 2);

            final float lower = field_162[rangeForLocation];
            final float upper = field_162[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            final float start, end;
            switch (rangeForLocation) {
                case 0:
                    start = -0.06F;
                    end = 0.01F;
                    break;
                case 1:
                    start = 0.01F;
                    end = this.method_286_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = (end - start);
            final float startTangent = (field_163[rangeForLocation] * locDist) - onDist;
            final float endTangent = (-field_163[rangeForLocation + 1] * locDist) + onDist;
            return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
        }

    /**
     * Batch form of method_282. It fills res one index at a time from the parallel xs, ys and zs
     * arrays, and since res.length bounds the loop, the coordinate arrays must be at least that
     * long.
     */
    private final void method_291_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_282_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_167 with the result of c2me$withDelegate, passing a
     * SubCompiledDensityFunction built from this object's single-point and batch spline paths plus
     * the current cache. A null cache stays null.
     */
    private final void postProcessing_field_167() {
        // The local copy keeps the null check and the delegate call on the same instance before
        // the field is overwritten.
        final IFastCacheLike field_167 = this.field_167;
        if (field_167 == null) return;
        this.field_167 = field_167.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_282_SplineAstNode, this::method_291_SplineAstNode, (DensityFunction) this.field_167));
    }

    /**
     * Batch counterpart of method_281. If the cache reports the batch as cached, res is already
     * filled and the method returns; otherwise every element is computed and the whole array is
     * stored.
     */
    private final void method_292_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_167 == null) {
            method_291_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_167.c2me$getCached(res, xs, ys, zs, evalType)) return;

            method_291_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            
            field_167.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Same rewiring for field_168, delegating to method_281 and method_292, which both go through
     * field_167. The method references capture this rather than the field, so they use whatever
     * field_167 holds at call time, whichever postProcessing method ran first.
     */
    private final void postProcessing_field_168() {
        final IFastCacheLike field_168 = this.field_168;
        if (field_168 == null) return;
        this.field_168 = field_168.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_281_CacheLikeNode_cache_2d, this::method_292_CacheLikeNode_cache_2d, (DensityFunction) this.field_168));
    }

        /**
         * Two-location spline over field_74 with the point supplied by the caller. It blends
         * method_190_Spline at the lower location with method_249_Spline at the upper one.
         */
        private final float method_293_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
            final int rangeForLocation = SplineSupport.findRangeForLocation(field_74, pointCached);
            if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_74, method_190_Spline(x, y, z, evalType), field_75, 0);
            if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(pointCached, field_74, method_249_Spline(x, y, z, evalType), field_75, 1);

            final float lower = field_74[rangeForLocation];
            final float upper = field_74[rangeForLocation + 1];
            final float locDist = (upper - lower);
            final float t = (pointCached - lower) / locDist;

            switch (rangeForLocation) {
                case 0:
                {
                    final float start = method_190_Spline(x, y, z, evalType);
                    final float end = method_249_Spline(x, y, z, evalType);
                    final float onDist = (end - start);
                    final float startTangent = (field_75[rangeForLocation] * locDist) - onDist;
                    final float endTangent = (-field_75[rangeForLocation + 1] * locDist) + onDist;
                    return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }

    /**
     * Two-location spline over field_143 with the point supplied by the caller, between
     * method_269_Spline and the single-point method_279_Spline.
     */
    private final float method_294_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_143, pointCached);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(pointCached, field_143, method_269_Spline(x, y, z, evalType), field_144, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(pointCached, field_143, method_279_Spline(x, y, z, evalType), field_144, 1);

        final float lower = field_143[rangeForLocation];
        final float upper = field_143[rangeForLocation + 1];
        final float locDist = (upper - lower);
        final float t = (pointCached - lower) / locDist;

        switch (rangeForLocation) {
            case 0:
            {
                final float start = method_269_Spline(x, y, z, evalType);
                final float end = method_279_Spline(x, y, z, evalType);
                final float onDist = (end - start);
                final float startTangent = (field_144[rangeForLocation] * locDist) - onDist;
                final float endTangent = (-field_144[rangeForLocation + 1] * locDist) + onDist;
                return (InvocationShim.invokeMathHelperLerp(t, start, end) + (t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent)));
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Batch loop over method_174_SplineAstNode, element by element in the same way as method_291.
     */
    private final void method_295_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_174_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewires field_169 to delegate to method_174_SplineAstNode and its batch loop; a null cache
     * stays null.
     */
    private final void postProcessing_field_169() {
        final IFastCacheLike field_169 = this.field_169;
        if (field_169 == null) return;
        this.field_169 = field_169.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_174_SplineAstNode, this::method_295_SplineAstNode, (DensityFunction) this.field_169));
    }

    /**
     * Batch path cached by field_169, with the same return on a full hit and the same
     * compute-then-store on a miss as method_292.
     */
    private final void method_296_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_169 == null) {
            method_295_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_169.c2me$getCached(res, xs, ys, zs, evalType)) return;

            method_295_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            
            field_169.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Rewires field_170 to delegate to method_173_CacheLikeNode_cache_2d for single points and to
     * method_296 for batches, so batch calls then pass through field_169.
     */
    private final void postProcessing_field_170() {
        final IFastCacheLike field_170 = this.field_170;
        if (field_170 == null) return;
        this.field_170 = field_170.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_173_CacheLikeNode_cache_2d, this::method_296_CacheLikeNode_cache_2d, (DensityFunction) this.field_170));
    }

    /*
     * Evaluates one density value per x, y, z block position by walking a fixed tree of private
     * methods, entered through a flat-cache layer and then a 2D-cache layer. On a cache miss, a
     * shifted noise sample is scaled by 0.4, offset by 1.2 and clamped to [0.8, 1.6]. That result is
     * then multiplied by a nested spline. Each spline method finds which interval of its location
     * array holds its input and handles points outside the array separately. Otherwise it blends two
     * neighbour values, which are constants or further splines, by Hermite interpolation using a
     * parallel derivative array. The arrays and the noise holder must be set before evaluation; either
     * cache field may be null, and then that layer just recomputes.
     */
    /**
     * Implements CompiledEntry with all evaluation state in the fields below. Every helper takes the
     * same x, y, z and evalType and passes them unchanged down the tree.
     */

    /**
     * Single-entry spline with no range lookup. The point read through the flat cache goes
     * straight to sampleOutsideRange at index 0, with end value 0.
     */
    private final float method_297_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_298_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_171, 0.0F, this.field_172, 0);
    }

    /**
     * Outer memo layer. It returns the value from field_199 unless it is the miss pattern;
     * otherwise it evaluates the 2D-cache layer and stores the result under the same x, y, z and
     * evalType.
     */
    private final double method_298_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_199 == null) {
            return method_299_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_199.c2me$getCached(x, y, z, evalType);
        // Comparing raw bits rather than double values means only this one exact bit pattern
        // counts as a miss. Any other value, including 0 or a negative number, is returned as
        // cached.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = method_299_CacheLikeNode_cache_2d(x, y, z, evalType);
        // Storing after evaluation means the next call at the same coordinates and evalType takes
        // the hit path.
        this.field_199.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Inner memo layer with the same hit/miss protocol as method_298, backed by field_198 and
     * computing method_300_MulNode on a miss.
     */
    private final double method_299_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_198 == null) {
            return method_300_MulNode(x, y, z, evalType);
        }
        double d = this.field_198.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = method_300_MulNode(x, y, z, evalType);
        this.field_198.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_300_MulNode(int x, int y, int z, EvalType evalType) {
        // The clamped noise factor is computed first, and the spline tree is evaluated only when
        // that factor is non-zero.
        double method_301_MaxNode = method_301_MaxNode(x, y, z, evalType);
        if (method_301_MaxNode == 0.0D) {
            return 0.0D;
        }
        return method_301_MaxNode * method_306_SplineAstNode(x, y, z, evalType);
    }

    private final double method_301_MaxNode(int x, int y, int z, EvalType evalType) {
        // Together with method_302, method_303 and method_304, this maps noise n to max(0.8,
        // min(1.6, 1.2 + 0.4n)). For example, n = 0.5 gives 1.4; n = 1.5 gives 1.8, clamped to
        // 1.6; and n = -2 gives 0.4, raised to 0.8.
        return Math.max(0.8D, method_302_MinNode(x, y, z, evalType));
    }

    private final double method_302_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.6D, method_303_AddNode(x, y, z, evalType));
    }

    private final double method_303_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.2D + method_304_MulNode(x, y, z, evalType);
    }

    private final double method_304_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4D * method_305_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_305_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Arguments are the noise holder, the x input from method_29_MulNode, 0.0 in the middle
        // slot, and the z input from method_30_MulNode.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_173, method_29_MulNode(x, y, z, evalType), 0.0D, method_30_MulNode(x, y, z, evalType));
    }

    private final double method_306_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_307_Spline(x, y, z, evalType);
    }

    /**
     * Top-level spline over the flat-cached value from method_106. Below the first location it
     * extends from method_308_Spline, at index 1 it extends from method_315_Spline, and interval 0
     * blends method_323 and method_324 of the method_177 value.
     */
    private final float method_307_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_174, point);
        // A negative range means the point lies below the first location, so the first end value
        // and first derivative are used.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_174, method_308_Spline(x, y, z, evalType), this.field_175, 0);
        }

        // Index 1 is handled as the upper outside case, so interval 0 is the only one the switch
        // has to cover.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_174, method_315_Spline(x, y, z, evalType), this.field_175, 1);
        }

        float loc0 = this.field_174[rangeForLocation];
        float loc1 = this.field_174[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the interval. For example, locations 0 and 2 with
        // point 0.5 give locDist 2 and k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                // The method_177 value is computed once and handed to both neighbour splines,
                // rather than each of them reading it again.
                float cache1Local = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
                float n = method_323_Spline(x, y, z, evalType, cache1Local);
                float o = method_324_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                // p and q weigh the end derivatives, scaled by interval width, against the
                // straight-line rise onDist. With both derivatives zero they become -onDist and
                // +onDist.
                float p = this.field_175[rangeForLocation] * locDist - onDist;
                float q = -this.field_175[rangeForLocation + 1] * locDist + onDist;
                // Cubic Hermite blend, taking lerp(k, a, b) as a + k(b - a); at k = 0 it gives n
                // and at k = 1 it gives o. Worked example with n = 0.05, o = 0.11, zero
                // derivatives and k = 0.25: the linear part is 0.065, p = -0.06 and q = 0.06, so
                // lerp gives -0.03. Times k(1 - k) = 0.1875 that is -0.005625, for a result of
                // 0.059375.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                // Any index other than the handled intervals trips the assertion, and otherwise
                // NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Three-location spline over the method_177 value. The ends extend from method_190_Spline and
     * method_249_Spline, and method_309_Spline is the middle value shared by intervals 0 and 1.
     */
    private final float method_308_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_176, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_176, method_190_Spline(x, y, z, evalType), this.field_177, 0);
        }

        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_176, method_249_Spline(x, y, z, evalType), this.field_177, 2);
        }

        float loc0 = this.field_176[rangeForLocation];
        float loc1 = this.field_176[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                // Only the two neighbours of the chosen interval are evaluated; a spline not
                // bordering it is never called for this point.
                n = method_190_Spline(x, y, z, evalType);
                o = method_309_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_309_Spline(x, y, z, evalType);
                o = method_249_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // From here the blend is the same Hermite step as in method_307, with field_177 supplying
        // the end slopes.
        float onDist = o - n;
        float p = this.field_177[rangeForLocation] * locDist - onDist;
        float q = -this.field_177[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Wraps method_311_Spline in a single-entry spline: its result goes to sampleOutsideRange at
     * index 0 with end value 0, with no range lookup.
     */
    private final float method_309_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_310_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_178, 0.0F, this.field_179, 0);
    }

    private final double method_310_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_311_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over the method_193 flat-cached value. The same two neighbours,
     * method_312_Spline and method_220_Spline, serve below, inside and above the interval.
     */
    private final float method_311_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_180, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_180, method_312_Spline(x, y, z, evalType), this.field_181, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_180, method_220_Spline(x, y, z, evalType), this.field_181, 1);
        }

        float loc0 = this.field_180[rangeForLocation];
        float loc1 = this.field_180[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = method_312_Spline(x, y, z, evalType);
                float o = method_220_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = this.field_181[rangeForLocation] * locDist - onDist;
                float q = -this.field_181[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Ten-location spline over the method_167 cached value, with mostly constant values. It starts
     * at 0.13, dips to -0.06 across locations 4 and 5, and rises to 0.17 at the end. Location 1
     * comes from method_313_Spline and location 8 from method_314_Spline, both driven by
     * method_215_AbsNode.
     */
    private final float method_312_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_182, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_182, 0.13F, this.field_183, 0);
        }

        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_182, 0.17F, this.field_183, 9);
        }

        float loc0 = this.field_182[rangeForLocation];
        float loc1 = this.field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.13F;
                o = method_313_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_313_Spline(x, y, z, evalType);
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.01F;
                break;
            case 3:
                n = 0.01F;
                o = -0.06F;
                break;
            case 4:
                // Both ends are -0.06, so onDist is 0 and the curve comes only from the field_183
                // slopes. With zero slopes this interval is flat at -0.06.
                n = -0.06F;
                o = -0.06F;
                break;
            case 5:
                n = -0.06F;
                o = 0.01F;
                break;
            case 6:
                n = 0.01F;
                o = 0.05F;
                break;
            case 7:
                n = 0.05F;
                o = method_314_Spline(x, y, z, evalType);
                break;
            case 8:
                n = method_314_Spline(x, y, z, evalType);
                o = 0.17F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_183[rangeForLocation] * locDist - onDist;
        float q = -this.field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-location spline of method_215_AbsNode running from 0.05 to 0.11; it supplies location 1
     * of method_312.
     */
    private final float method_313_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_184, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_184, 0.05F, this.field_185, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_184, 0.11F, this.field_185, 1);
        }

        float loc0 = this.field_184[rangeForLocation];
        float loc1 = this.field_184[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = 0.05F;
                float o = 0.11F;
                float onDist = o - n;
                float p = this.field_185[rangeForLocation] * locDist - onDist;
                float q = -this.field_185[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same shape as method_313 over the same input, but running from 0.07 to 0.14 with its own
     * arrays; it supplies location 8 of method_312.
     */
    private final float method_314_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_186, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_186, 0.07F, this.field_187, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_186, 0.14F, this.field_187, 1);
        }

        float loc0 = this.field_186[rangeForLocation];
        float loc1 = this.field_186[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = 0.07F;
                float o = 0.14F;
                float onDist = o - n;
                float p = this.field_187[rangeForLocation] * locDist - onDist;
                float q = -this.field_187[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Structured like method_308 over the method_177 value, with method_269_Spline and
     * method_279_Spline at the ends and method_316_Spline as the shared middle value.
     */
    private final float method_315_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_188, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_188, method_269_Spline(x, y, z, evalType), this.field_189, 0);
        }

        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_188, method_279_Spline(x, y, z, evalType), this.field_189, 2);
        }

        float loc0 = this.field_188[rangeForLocation];
        float loc1 = this.field_188[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_269_Spline(x, y, z, evalType);
                o = method_316_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_316_Spline(x, y, z, evalType);
                o = method_279_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_189[rangeForLocation] * locDist - onDist;
        float q = -this.field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-entry wrapper around method_318_Spline, mirroring how method_309 wraps method_311.
     */
    private final float method_316_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_317_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_190, 0.0F, this.field_191, 0);
    }

    private final double method_317_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_318_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over the method_193 value. Below the interval it uses method_319_Spline,
     * above it uses method_320_Spline, and inside it blends method_321 and method_322, which
     * receive the method_166_AbsNode value as an argument.
     */
    private final float method_318_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_192, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_192, method_319_Spline(x, y, z, evalType), this.field_193, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_192, method_320_Spline(x, y, z, evalType), this.field_193, 1);
        }

        float loc0 = this.field_192[rangeForLocation];
        float loc1 = this.field_192[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                // Computing method_166_AbsNode once here lets both neighbours share it; method_321
                // is the argument-taking form of method_319.
                float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                float n = method_321_Spline(x, y, z, evalType, cache1Local);
                float o = method_322_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_193[rangeForLocation] * locDist - onDist;
                float q = -this.field_193[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Five-location spline of method_166_AbsNode rising through -0.06, 0.01, 0.05, 0.22 and 0.25.
     * Index 4 is the last location, and points there and beyond extend from 0.25.
     */
    private final float method_319_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_194, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, -0.06F, this.field_195, 0);
        }

        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, 0.25F, this.field_195, 4);
        }

        float loc0 = this.field_194[rangeForLocation];
        float loc1 = this.field_194[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.22F;
                break;
            case 3:
                n = 0.22F;
                o = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_195[rangeForLocation] * locDist - onDist;
        float q = -this.field_195[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline of method_166_AbsNode. It climbs from -0.075 to a 0.3 plateau over
     * locations 4 to 6, holds 0.23 across locations 7 and 8, then ends at 0.04.
     */
    private final float method_320_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_196, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, -0.075F, this.field_197, 0);
        }

        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, 0.04F, this.field_197, 9);
        }

        float loc0 = this.field_196[rangeForLocation];
        float loc1 = this.field_196[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.075F;
                o = 0.05F;
                break;
            case 1:
                n = 0.05F;
                o = 0.1F;
                break;
            case 2:
                n = 0.1F;
                o = 0.18F;
                break;
            case 3:
                n = 0.18F;
                o = 0.3F;
                break;
            case 4:
            // Intervals 4 and 5 both join two 0.3 values, so they share one case and the shape
            // there comes only from the field_197 slopes.
            case 5:
                n = 0.3F;
                o = 0.3F;
                break;
            case 6:
                n = 0.3F;
                o = 0.23F;
                break;
            case 7:
                n = 0.23F;
                o = 0.23F;
                break;
            case 8:
                n = 0.23F;
                o = 0.04F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_197[rangeForLocation] * locDist - onDist;
        float q = -this.field_197[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Uses the same arrays and constants as method_319 but takes the point from the caller instead
     * of calling method_166_AbsNode. The two must stay identical to return the same value for the
     * same input.
     */
    private final float method_321_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_194, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_194, -0.06F, this.field_195, 0);
        }

        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_194, 0.25F, this.field_195, 4);
        }

        float loc0 = this.field_194[rangeForLocation];
        float loc1 = this.field_194[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.22F;
                break;
            case 3:
                n = 0.22F;
                o = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_195[rangeForLocation] * locDist - onDist;
        float q = -this.field_195[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /*
     * Evaluates part of a density graph in two forms: per-point float splines and an array pipeline
     * that fills a double[] for many positions at once. The array path enters at
     * method_331_CacheLikeNode_cache_2d, which consults field_198 and otherwise runs
     * method_325_MulNode. That node starts a chain where each node first calls the next one and then
     * rewrites the buffer in place, ending in a shifted noise sample. Every spline method blends the
     * two knot values and slopes around its input with the same cubic form, and some of those knot
     * values are themselves other splines. The postProcessing methods replace field_198 and field_199
     * with wrapped objects and do nothing while those fields are null.
     */

    /**
     * Maps pointCached, supplied by the caller, through a ten-knot spline whose values are
     * constants. The values rise from -0.075 to a plateau of 0.3 and fall to 0.04 at the last
     * knot.
     */
    private final float method_322_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_196;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        // A negative range means the point lies below the first knot, so the curve is continued
        // from knot 0 using its value -0.075 and slope field_197[0] instead of being interpolated.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.075F, this.field_197, 0);
        } else {
            // Index 9 is the last knot and has no segment to its right, so the point is extended
            // past it with value 0.04 and slope field_197[9].
            if (rangeForLocation == 9) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.04F, this.field_197, 9);
            } else {
                // Segment i spans knots i and i+1. The locations must strictly increase, because
                // equal neighbours make locDist zero and k non-finite.
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                // k is the fraction of the way across the segment: 0 at loc0 and 1 at loc1. For
                // example, loc0 = 0, loc1 = 0.5 and a point of 0.2 give k = 0.4.
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                // n and o are the knot values at the segment's two ends. Each case pairs knot i's
                // value with knot i+1's, so neighbouring segments meet at the same value.
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.075F;
                        o = 0.05F;
                    }
                    case 1 -> {
                        n = 0.05F;
                        o = 0.1F;
                    }
                    case 2 -> {
                        n = 0.1F;
                        o = 0.18F;
                    }
                    case 3 -> {
                        n = 0.18F;
                        o = 0.3F;
                    }
                    // Knots 4, 5 and 6 all hold 0.3, so segments 4 and 5 join equal values and
                    // only their slopes can bend them.
                    case 4, 5 -> {
                        n = 0.3F;
                        o = 0.3F;
                    }
                    case 6 -> {
                        n = 0.3F;
                        o = 0.23F;
                    }
                    case 7 -> {
                        n = 0.23F;
                        o = 0.23F;
                    }
                    case 8 -> {
                        n = 0.23F;
                        o = 0.04F;
                    }
                    // Any other index lies outside this spline's segments. The failure is reported
                    // through Assertions and NaN is returned, which spreads through any arithmetic
                    // that uses it.
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                // lerp(k, n, o) is the straight line between the knots. The term k(1-k)·lerp(k, p,
                // q) adds the bend from the slopes scaled by locDist, and it vanishes at k = 0 and
                // k = 1, so the curve still passes through n and o.
                final float onDist = o - n;
                final float p = this.field_197[rangeForLocation] * locDist - onDist;
                final float q = -this.field_197[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Three-knot spline over field_176 whose knot values are method_190_Spline, method_309_Spline
     * and method_249_Spline evaluated at the same position. Only the one or two values that the
     * chosen segment or edge needs are computed on each call.
     */
    private final float method_323_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_176;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            // Below the first knot only method_190_Spline is evaluated, since the curve is
            // extended from knot 0 alone.
            return SplineSupport.sampleOutsideRange(pointCached, locations, method_190_Spline(x, y, z, evalType), this.field_177, 0);
        } else {
            // With three knots, index 2 is the upper edge, continued from method_249_Spline's
            // value and slope field_177[2].
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, method_249_Spline(x, y, z, evalType), this.field_177, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    // method_309_Spline supplies the middle knot, so it is o in segment 0 and n in
                    // segment 1.
                    case 0 -> {
                        n = method_190_Spline(x, y, z, evalType);
                        o = method_309_Spline(x, y, z, evalType);
                    }
                    case 1 -> {
                        n = method_309_Spline(x, y, z, evalType);
                        o = method_249_Spline(x, y, z, evalType);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                // The slopes are fixed in field_177 while the knot values change with position, so
                // the same k gives different curves at different points.
                final float p = this.field_177[rangeForLocation] * locDist - onDist;
                final float q = -this.field_177[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same three-knot shape as method_323_Spline, but over field_188 locations and field_189
     * slopes, with knot values from method_269_Spline, method_316_Spline and method_279_Spline.
     */
    private final float method_324_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_188;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            // Each edge evaluates only its own knot's spline: method_269_Spline below the range
            // and method_279_Spline above it.
            return SplineSupport.sampleOutsideRange(pointCached, locations, method_269_Spline(x, y, z, evalType), this.field_189, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, method_279_Spline(x, y, z, evalType), this.field_189, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = method_269_Spline(x, y, z, evalType);
                        o = method_316_Spline(x, y, z, evalType);
                    }
                    case 1 -> {
                        n = method_316_Spline(x, y, z, evalType);
                        o = method_279_Spline(x, y, z, evalType);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_189[rangeForLocation] * locDist - onDist;
                final float q = -this.field_189[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Outermost array node: fills res through the chain below, then multiplies each entry by
     * method_306_SplineAstNode at that entry's coordinates. Entries that are exactly 0 stay 0
     * without calling the spline. After the chain an entry equals max(0.8, min(1.6, 1.2 +
     * 0.4·noise)), so noise 0.5 becomes 1.4 before the multiply.
     */
    private final void method_325_MulNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_326_MaxNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        // The buffers are parallel: entry i belongs to position (ctxXs[i], ctxYs[i], ctxZs[i]), so
        // each coordinate array must be at least as long as res.
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            final double d = res[loopIdx];
            res[loopIdx] = d == 0 ? 0 : d * this.method_306_SplineAstNode(ctxXs[loopIdx], ctxYs[loopIdx], ctxZs[loopIdx], evalType);
        }
    }

    /**
     * Lower clamp, applied after the inner min. Noise -1.5 gives 1.2 - 0.6 = 0.6 through the
     * chain, which is raised to 0.8 here.
     */
    private final void method_326_MaxNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_327_MinNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.max(0.8, res[loopIdx]);
        }
    }

    /**
     * Upper clamp at 1.6. Together with the max in method_326_MaxNode it keeps every non-NaN entry
     * within [0.8, 1.6]; noise 1.5 gives 1.8, which is cut to 1.6.
     */
    private final void method_327_MinNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_328_AddNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.min(1.6, res[loopIdx]);
        }
    }

    /**
     * Adding 1.2 puts a noise value of 0 at 1.2, the middle of the later clamp band.
     */
    private final void method_328_AddNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_329_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 1.2 + res[loopIdx];
        }
    }

    /**
     * Scales the noise in place. With the later offset, noise from -1 to 1 maps to 0.8 to 1.6,
     * exactly the band the clamps allow.
     */
    private final void method_329_MulNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_330_GenericShiftedNoiseNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.4 * res[loopIdx];
        }
    }

    /**
     * method_34_MulNode writes each entry's first noise coordinate into res, and method_36_MulNode
     * writes the third into res1. field_173 is then sampled with the second coordinate fixed at 0,
     * and the result overwrites res after that entry has been read.
     */
    private final void method_330_GenericShiftedNoiseNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        // res1 is borrowed from the cache with the same length as res and handed back with recycle
        // once the loop has read it, so no reference to it may outlive this call.
        final double[] res1 = cache.getDoubleArray(res.length, false);
        this.method_34_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        this.method_36_MulNode(res1, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_173, res[loopIdx], 0, res1[loopIdx]);
        }
        cache.recycle(res1);
    }

    /**
     * Replaces field_198 with what c2me$withDelegate returns, wrapping a
     * SubCompiledDensityFunction that pairs single-point method_300_MulNode with array
     * method_325_MulNode. The constructor argument reads field_198 before the assignment, so the
     * wrapper receives the previous cache object.
     */
    private final void postProcessing_field_198() {
        final IFastCacheLike field_198 = this.field_198;
        if (field_198 == null) return;
        this.field_198 = field_198.c2me$withDelegate((DensityFunction) (Object)
            new SubCompiledDensityFunction(this::method_300_MulNode, this::method_325_MulNode, (DensityFunction) this.field_198)
        );
    }

    /**
     * Array entry that goes through field_198. With no cache object it computes directly through
     * method_325_MulNode.
     */
    private final void method_331_CacheLikeNode_cache_2d(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        if (this.field_198 == null) {
            this.method_325_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
            return;
        }
        // A true return is taken as res already holding values for these positions, so the chain
        // is skipped.
        if (this.field_198.c2me$getCached(res, ctxXs, ctxYs, ctxZs, evalType)) return;
        this.method_325_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        // Values are stored only after the chain has finished writing res, so the cache never
        // receives a partly filled buffer.
        this.field_198.c2me$cache(res, ctxXs, ctxYs, ctxZs, evalType);
    }

    /**
     * Wraps field_199 the same way, pairing method_299_CacheLikeNode_cache_2d with
     * method_331_CacheLikeNode_cache_2d. Because method_331 reads field_198 on every call, this
     * wrapper's array path uses whatever field_198 holds at that moment.
     */
    private final void postProcessing_field_199() {
        final IFastCacheLike field_199 = this.field_199;
        if (field_199 == null) return;
        this.field_199 = field_199.c2me$withDelegate((DensityFunction) (Object)
            new SubCompiledDensityFunction(this::method_299_CacheLikeNode_cache_2d, this::method_331_CacheLikeNode_cache_2d, (DensityFunction) this.field_199)
        );
    }

    /**
     * Computes its own input from method_166_AbsNode, narrowed to float, and runs it through three
     * knots from field_200 with values -0.1, 0.075 and 0.25 and slopes from field_201.
     */
    private final float method_332_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_200;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.1F, this.field_201, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0.25F, this.field_201, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.1F;
                        o = 0.075F;
                    }
                    case 1 -> {
                        n = 0.075F;
                        o = 0.25F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_201[rangeForLocation] * locDist - onDist;
                final float q = -this.field_201[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Takes its input as pointCached rather than computing it, over field_202 locations and
     * field_203 slopes, with the same knot values as method_332_Spline.
     */
    private final float method_333_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_202;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.1F, this.field_203, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.25F, this.field_203, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.1F;
                        o = 0.075F;
                    }
                    case 1 -> {
                        n = 0.075F;
                        o = 0.25F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_203[rangeForLocation] * locDist - onDist;
                final float q = -this.field_203[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Two-knot spline over field_64 with values -0.03 and 0.03, so only segment 0 interpolates. If
     * both field_65 slopes were zero and k = 0.25, lerp(k, n, o) = -0.015, p = -0.06, q = 0.06 and
     * lerp(k, p, q) = -0.03. Adding 0.1875·-0.03 then gives -0.020625.
     */
    private final float method_334_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_64;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.03F, this.field_65, 0);
        } else {
            // With only two knots, index 1 is already the upper edge and is extended with value
            // 0.03 and slope field_65[1].
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.03F, this.field_65, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.03F;
                        o = 0.03F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_65[rangeForLocation] * locDist - onDist;
                final float q = -this.field_65[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Outer spline keyed by method_164_AbsNode over field_204 and field_205. Its two knot values
     * are inner splines keyed by method_166_AbsNode: the field_206 curve gives knot 0 and the
     * field_208 curve gives knot 1.
     */
    private final float method_335_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_204;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, this.method_336_Spline(x, y, z, evalType), this.field_205, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, this.method_337_Spline(x, y, z, evalType), this.field_205, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        // Inside the segment both inner splines need the same method_166_AbsNode
                        // value, so it is computed once and shared. On the edges only one inner
                        // spline is needed, and method_336_Spline or method_337_Spline computes
                        // that value itself.
                        final float innerPoint = (float) this.method_166_AbsNode(x, y, z, evalType);
                        n = this.method_338_Spline(x, y, z, evalType, innerPoint);
                        o = this.method_339_Spline(x, y, z, evalType, innerPoint);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_205[rangeForLocation] * locDist - onDist;
                final float q = -this.field_205[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Knot values -0.1, 0.15 and 0.22 over field_206 with slopes from field_207. It computes its
     * input itself, whereas method_338_Spline receives the same input from its caller.
     */
    private final float method_336_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_206;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.1F, this.field_207, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0.22F, this.field_207, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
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
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_207[rangeForLocation] * locDist - onDist;
                final float q = -this.field_207[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Two knots over field_208 with values -0.06 and 0, with slopes from field_209. It computes
     * its input itself, whereas method_339_Spline receives it from its caller.
     */
    private final float method_337_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_208;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.06F, this.field_209, 0);
        } else {
            if (rangeForLocation == 1) {
                // At or beyond the last knot the curve continues from value 0 with slope
                // field_209[1].
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0F, this.field_209, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.06F;
                        o = 0F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_209[rangeForLocation] * locDist - onDist;
                final float q = -this.field_209[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same curve as method_336_Spline, evaluated at the supplied point; method_335_Spline and
     * method_340_Spline pass a shared input so it is not computed twice.
     */
    private final float method_338_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_206;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.1F, this.field_207, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.22F, this.field_207, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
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
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_207[rangeForLocation] * locDist - onDist;
                final float q = -this.field_207[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same curve as method_337_Spline, evaluated at the supplied point.
     */
    private final float method_339_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_208;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.06F, this.field_209, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0F, this.field_209, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.06F;
                        o = 0F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_209[rangeForLocation] * locDist - onDist;
                final float q = -this.field_209[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same outer spline as method_335_Spline, but its outer input arrives as pointCached. The
     * inner input is still method_166_AbsNode at (x, y, z).
     */
    private final float method_340_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_204;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, this.method_336_Spline(x, y, z, evalType), this.field_205, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, this.method_337_Spline(x, y, z, evalType), this.field_205, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        final float innerPoint = (float) this.method_166_AbsNode(x, y, z, evalType);
                        n = this.method_338_Spline(x, y, z, evalType, innerPoint);
                        o = this.method_339_Spline(x, y, z, evalType, innerPoint);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_205[rangeForLocation] * locDist - onDist;
                final float q = -this.field_205[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /*
     * Evaluates a density function built from nested piecewise cubic splines plus a noise-scaled clamp
     * chain, with single-point and array-filling entry points. Each `*_Spline` method finds which
     * segment of its location array holds the input, then either extrapolates past the ends or blends
     * the segment's two end values with a Hermite-style correction taken from the paired derivative
     * array. Outer splines get their segment end values from inner splines, so inner splines are
     * evaluated only in the segments that need them. The `postProcessing_*` methods replace cache
     * objects with ones that delegate back to this class. `method_351` to `method_353` layer two
     * caches over the clamped product of a spline and a shifted noise sample.
     */

    /**
     * Spline over a caller-supplied input, so the caller can reuse one computed point across
     * several splines. Segment ends are constants for the low segments and nested splines for the
     * higher ones.
     */
    private final float method_341_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // A negative range means the point lies below the first location. The spline is then
        // extended from location 0 using its value 0.65 and derivative 0.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_210, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_210, 0.65F, field_211, 0);
        } else {
            // Index 6 is the last location, so the point is at or beyond the end. Extrapolation
            // uses method_165's value there, which is computed only in this branch.
            if (rangeForLocation == (6)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_210, method_165_Spline(x, y, z, evalType), field_211, 6);
            } else {
                // The point lies between locations i and i+1. jLoc is its fraction across that
                // segment, 0 at loc0 and 1 at loc1.
                float loc0 = field_210[rangeForLocation];
                float loc1 = field_210[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.65F;
                    }
                        endValue = 0.425F;
                        break;
                    case 1: {
                        startValue = 0.425F;
                    }
                        endValue = 0.33F;
                        break;
                    case 2: {
                        startValue = 0.33F;
                    }
                        endValue = method_342_Spline(x, y, z, evalType);
                        break;
                    // Both ends of this segment need the same AbsNode input, so it is computed
                    // once and passed to both nested splines instead of evaluated twice.
                    case 3: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_343_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_344_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    case 4: {
                        // A segment whose start and end are the same nested spline evaluates it
                        // once and uses the result for both ends.
                        endValue = startValue = method_345_Spline(x, y, z, evalType);
                        break;
                    }
                    case 5: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_344_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    // Every interior index up to 5 has a case, so this runs only if the range
                    // lookup returns something unexpected. If the assertion call returns, the
                    // result is NaN.
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                // Hermite correction terms. Derivative times segment width gives the slope
                // expected over the segment, and subtracting the straight-line change leaves only
                // the curvature part. Example: loc0=0, loc1=1, start 0.65, end 0.425, both
                // derivatives 0. Then delta=-0.225 and the two terms are 0.225 and -0.225.
                float valueDelta = endValue - startValue;
                float endTangent = field_211[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_211[rangeForLocation + 1] * locDist + valueDelta;
                // jLoc*(1-jLoc) is 0 at both ends, so the curve passes exactly through startValue
                // and endValue. With the example above at jLoc=0.5, the correction lerp is 0 and
                // the result is the plain midpoint 0.5375.
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Same spline as method_343_Spline, but it computes its own input from method_166_AbsNode
     * instead of taking a precomputed one. It is used where only one segment end needs it.
     */
    private final float method_342_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_212, -0.1F, field_213, 0);
        } else {
            // Index 2 is the last of the three locations. Beyond it, the spline extrapolates from
            // end value 0.25.
            if (rangeForLocation == (2)) {
                return SplineSupport.sampleOutsideRange(point, field_212, 0.25F, field_213, 2);
            } else {
                float loc0 = field_212[rangeForLocation];
                float loc1 = field_212[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.15F;
                        break;
                    case 1: {
                        startValue = 0.15F;
                    }
                        endValue = 0.25F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_213[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_213[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Takes the AbsNode value from its caller so that method_341 can share one evaluation between
     * this spline and method_344_Spline.
     */
    private final float method_343_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_212, -0.1F, field_213, 0);
        } else {
            if (rangeForLocation == (2)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_212, 0.25F, field_213, 2);
            } else {
                float loc0 = field_212[rangeForLocation];
                float loc1 = field_212[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.15F;
                        break;
                    case 1: {
                        startValue = 0.15F;
                    }
                        endValue = 0.25F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_213[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_213[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Two-point spline from -0.06 to 0.01 over a passed-in input. Any point at or past the second
     * location extrapolates, so only segment 0 is interpolated.
     */
    private final float method_344_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_214, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_214, -0.06F, field_215, 0);
        } else {
            if (rangeForLocation == (1)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_214, 0.01F, field_215, 1);
            } else {
                float loc0 = field_214[rangeForLocation];
                float loc1 = field_214[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.06F;
                    }
                        endValue = 0.01F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_215[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_215[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Self-contained form of method_344_Spline that fetches its own AbsNode input. method_341 uses
     * it for a flat segment.
     */
    private final float method_345_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_214, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_214, -0.06F, field_215, 0);
        } else {
            if (rangeForLocation == (1)) {
                return SplineSupport.sampleOutsideRange(point, field_214, 0.01F, field_215, 1);
            } else {
                float loc0 = field_214[rangeForLocation];
                float loc1 = field_214[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.06F;
                    }
                        endValue = 0.01F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_215[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_215[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Ten-point spline over a passed-in input. Segments 0 and 1 blend constants, and segments 2 to
     * 8 take their ends from nested splines, each evaluated only when its segment is hit.
     */
    private final float method_346_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_216, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_216, 0.95F, field_217, 0);
        } else {
            // At or past the tenth location, extrapolation starts from method_165's value, the
            // same tail as method_341 and method_348.
            if (rangeForLocation == (9)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_216, method_165_Spline(x, y, z, evalType), field_217, 9);
            } else {
                float loc0 = field_216[rangeForLocation];
                float loc1 = field_216[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.95F;
                    }
                        endValue = 0.55F;
                        break;
                    case 1: {
                        startValue = 0.55F;
                    }
                        endValue = 0.36F;
                        break;
                    case 2: {
                        startValue = 0.36F;
                    }
                        endValue = method_347_Spline(x, y, z, evalType);
                        break;
                    // The start and end of this segment come from two different nested splines, so
                    // both are evaluated. Adjacent segments share one spline at their common
                    // location, which keeps the curve continuous there.
                    case 3: {
                        startValue = method_347_Spline(x, y, z, evalType);
                    }
                        endValue = method_171_Spline(x, y, z, evalType);
                        break;
                    case 4: {
                        startValue = method_171_Spline(x, y, z, evalType);
                    }
                        endValue = method_297_Spline(x, y, z, evalType);
                        break;
                    case 5: {
                        endValue = startValue = method_297_Spline(x, y, z, evalType);
                        break;
                    }
                    case 6: {
                        startValue = method_297_Spline(x, y, z, evalType);
                    }
                        endValue = method_332_Spline(x, y, z, evalType);
                        break;
                    case 7: {
                        endValue = startValue = method_332_Spline(x, y, z, evalType);
                        break;
                    }
                    // Both nested splines in this segment take the same AbsNode value, so it is
                    // computed once here.
                    case 8: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_333_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_217[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_217[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Four-point spline computing its own AbsNode input, rising -0.1, 0.125, 0.225, 0.3. It serves
     * as the upper end of method_346's segment 2 and the lower end of its segment 3.
     */
    private final float method_347_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_218, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_218, -0.1F, field_219, 0);
        } else {
            if (rangeForLocation == (3)) {
                return SplineSupport.sampleOutsideRange(point, field_218, 0.3F, field_219, 3);
            } else {
                float loc0 = field_218[rangeForLocation];
                float loc1 = field_218[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = -0.1F;
                    }
                        endValue = 0.125F;
                        break;
                    case 1: {
                        startValue = 0.125F;
                    }
                        endValue = 0.225F;
                        break;
                    case 2: {
                        startValue = 0.225F;
                    }
                        endValue = 0.3F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_219[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_219[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Ten-point spline with the same segment layout as method_346_Spline, but with its own
     * locations and constants. Segments 2 and 3 use method_170 in place of method_347.
     */
    private final float method_348_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_62, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_62, 1.1F, field_63, 0);
        } else {
            if (rangeForLocation == (9)) {
                return SplineSupport.sampleOutsideRange(pointCached, field_62, method_165_Spline(x, y, z, evalType), field_63, 9);
            } else {
                float loc0 = field_62[rangeForLocation];
                float loc1 = field_62[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (pointCached - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 1.1F;
                    }
                        endValue = 0.65F;
                        break;
                    case 1: {
                        startValue = 0.65F;
                    }
                        endValue = 0.38F;
                        break;
                    case 2: {
                        startValue = 0.38F;
                    }
                        endValue = method_170_Spline(x, y, z, evalType);
                        break;
                    case 3: {
                        startValue = method_170_Spline(x, y, z, evalType);
                    }
                        endValue = method_171_Spline(x, y, z, evalType);
                        break;
                    case 4: {
                        startValue = method_171_Spline(x, y, z, evalType);
                    }
                        endValue = method_297_Spline(x, y, z, evalType);
                        break;
                    case 5: {
                        endValue = startValue = method_297_Spline(x, y, z, evalType);
                        break;
                    }
                    case 6: {
                        startValue = method_297_Spline(x, y, z, evalType);
                    }
                        endValue = method_332_Spline(x, y, z, evalType);
                        break;
                    case 7: {
                        endValue = startValue = method_332_Spline(x, y, z, evalType);
                        break;
                    }
                    case 8: {
                        float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                        startValue = method_333_Spline(x, y, z, evalType, cache1Local);
                        endValue = method_334_Spline(x, y, z, evalType, cache1Local);
                        break;
                    }
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_63[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_63[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Fills res with one value per coordinate triple by evaluating method_161 point by point. xs,
     * ys and zs must be at least res.length long, and an empty res writes nothing.
     */
    private final void method_349_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = (double) method_161_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_220 with a cache that delegates back to this class. Misses are then computed
     * by method_161 for single points and method_349 for arrays. A null cache stays null.
     */
    private final void postProcessing_field_220() {
        IFastCacheLike field_220 = this.field_220;
        if (field_220 == null) {
            return;
        }
        // The cache is cast through Object because it is also a DensityFunction. The current cache
        // instance is passed as the wrapped function so the new delegate keeps a reference to it.
        this.field_220 = field_220.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_161_SplineAstNode, this::method_349_SplineAstNode, (DensityFunction) this.field_220));
    }

    /**
     * Array-level read-through over field_220. A hit fills res and returns, and a miss computes
     * with method_349 and then stores the whole array. With no cache it always computes.
     */
    private final void method_350_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_220 == null) {
            method_349_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_220.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        } else {
            method_349_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_220.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Same rewiring as postProcessing_field_220, but for field_221 with method_160 and method_350
     * as the delegates.
     */
    private final void postProcessing_field_221() {
        IFastCacheLike field_221 = this.field_221;
        if (field_221 == null) {
            return;
        }
        this.field_221 = field_221.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_160_CacheLikeNode_cache_2d, this::method_350_CacheLikeNode_cache_2d, (DensityFunction) this.field_221));
    }

    /**
     * Outer read-through cache. It tries field_226 first, then falls back to the inner cache
     * chain, and stores what that returns.
     */
    private final double method_351_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_226 == null) {
            return method_352_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = field_226.c2me$getCached(x, y, z, evalType);
        // getCached reports a miss by returning exactly this bit pattern. Raw bits are compared so
        // that only that pattern counts as a miss, and any other stored double is returned
        // unchanged.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        } else {
            double eval = method_352_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_226.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Inner read-through cache over the clamped value from method_353. It uses the same miss
     * marker as the outer cache.
     */
    private final double method_352_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_225 == null) {
            return method_353_MaxNode(x, y, z, evalType);
        }
        double d = field_225.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        } else {
            double eval = method_353_MaxNode(x, y, z, evalType);
            field_225.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Final clamp to the range [0, 1] of 1 + spline * noise. Example: spline 0.7 and noise 0.5
     * give 1.35, which is capped to 1.0. Noise -2 gives -0.4, which is raised to 0.0.
     */
    private final double method_353_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_354_MinNode(x, y, z, evalType));
    }

    private final double method_354_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_355_AddNode(x, y, z, evalType));
    }

    private final double method_355_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_356_MulNode(x, y, z, evalType);
    }

    private final double method_356_MulNode(int x, int y, int z, EvalType evalType) {
        double method_357_SplineAstNode = method_357_SplineAstNode(x, y, z, evalType);
        // A zero spline value makes the product zero, so the noise sample is skipped entirely in
        // that case.
        if (method_357_SplineAstNode == 0.0) return 0.0;
        return method_357_SplineAstNode * method_359_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_357_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_358_Spline(x, y, z, evalType);
    }

    /**
     * The input is the constant 1.0, so this spline always lands in the same segment and returns
     * the same value for a given field_222 and field_223. It does not depend on x, y or z.
     */
    private final float method_358_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) 1.0;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_222, point);
        if (rangeForLocation < 0) {
            // Both extrapolation ends use value 0.0, and the interior goes 0.0, 0.7, 0.7, 0.0,
            // forming a plateau between two ramps.
            return SplineSupport.sampleOutsideRange(point, field_222, 0.0F, field_223, 0);
        } else {
            if (rangeForLocation == (3)) {
                return SplineSupport.sampleOutsideRange(point, field_222, 0.0F, field_223, 3);
            } else {
                float loc0 = field_222[rangeForLocation];
                float loc1 = field_222[rangeForLocation + 1];
                float locDist = loc1 - loc0;
                float jLoc = (point - loc0) / locDist;
                float startValue, endValue;
                switch (rangeForLocation) {
                    case 0: {
                        startValue = 0.0F;
                    }
                        endValue = 0.7F;
                        break;
                    case 1: {
                        startValue = 0.7F;
                    }
                        endValue = 0.7F;
                        break;
                    case 2: {
                        startValue = 0.7F;
                    }
                        endValue = 0.0F;
                        break;
                    default: {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }
                float valueDelta = endValue - startValue;
                float endTangent = field_223[rangeForLocation] * locDist - valueDelta;
                float startTangent = -field_223[rangeForLocation + 1] * locDist + valueDelta;
                return (InvocationShim.invokeMathHelperLerp(jLoc, startValue, endValue) + jLoc * (1.0f - jLoc) * InvocationShim.invokeMathHelperLerp(jLoc, endTangent, startTangent));
            }
        }
    }

    /**
     * Samples field_224 at (0.4 * method_24, 0.0, 0.4 * method_31), so the noise varies only with
     * those two coordinate values. Example: if they return 10 and 20, the sample is at (4.0, 0.0,
     * 8.0).
     */
    private final double method_359_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_224, method_360_MulNode(x, y, z, evalType), 0.0, method_361_MulNode(x, y, z, evalType));
    }

    private final double method_360_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_361_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_353. Each stage first lets its inner stage fill res and then transforms
     * res in place. The order is spline, multiply by noise, add 1, cap at 1, and floor at 0.
     */
    private final void method_362_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_363_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_363_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_364_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.min(1.0, res[loopIdx]);
        }
    }

    private final void method_364_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_365_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 1.0 + res[loopIdx];
        }
    }

    /**
     * Fills res with method_366's spline values and then multiplies each by a per-point noise
     * sample. As in method_356, entries that are exactly zero skip the noise sample.
     */
    private final void method_365_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_366_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_359_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /*
     * Evaluates a fixed tree of density nodes over batches of points, writing one double per point
     * into res. evalMulti runs a chain of scaling, offset and clamping steps on top of
     * method_392_MulNode. Each batch node fills res from its child first and then changes it in place,
     * borrowing a scratch array from ArrayCache when two children have to be summed. The
     * IFastCacheLike fields are shared cache slots. The cache-through methods try c2me$getCached,
     * compute on a miss and then store with c2me$cache, and each postProcessing method rewraps a slot
     * so that its cache delegates to a SubCompiledDensityFunction built from this object's own
     * methods. The float[] fields hold spline locations and slopes, which the Spline methods search
     * and interpolate, with child splines supplying the segment end values.
     */
    /**
     * The only public method is evalMulti; every other method is a private node of the tree. All of
     * them read the same cache slots and spline tables, so state set on one instance applies to every
     * batch it evaluates.
     */

    /**
     * Calls method_357_SplineAstNode once per point. xs, ys and zs must be at least res.length
     * long, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private final void method_366_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_357_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewraps field_225 so that its cache delegates to a SubCompiledDensityFunction pairing
     * method_353_MaxNode with method_362_MaxNode, and passes the old slot value in as the wrapped
     * function.
     */
    private final void postProcessing_field_225() {
        IFastCacheLike maxCache = this.field_225;
        if (maxCache == null) return;
        this.field_225 = maxCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_353_MaxNode, this::method_362_MaxNode, (DensityFunction) this.field_225));
    }

    /**
     * Batch cache-through over field_225. With no slot, it computes method_362_MaxNode straight
     * into res. On a hit, c2me$getCached has already filled res and the method returns. On a miss,
     * it computes into res and then stores that same array, so storing has to come after the
     * computation.
     */
    private final void method_367_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_225;
        if (cache == null) {
            this.method_362_MaxNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_362_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_226 around method_367, so a miss here falls back to the field_225 cache before
     * computing. method_367 reads field_225 at call time, so it sees the slot as
     * postProcessing_field_225 left it.
     */
    private final void postProcessing_field_226() {
        IFastCacheLike maxCache2d = this.field_226;
        if (maxCache2d == null) return;
        this.field_226 = maxCache2d.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_352_CacheLikeNode_cache_2d, this::method_367_CacheLikeNode_cache_2d, (DensityFunction) this.field_226));
    }

    /**
     * Adding 0.0 turns a -0.0 coming from the product into 0.0 and leaves every other value
     * unchanged.
     */
    private final void method_368_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_369_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    /**
     * For example, d = 0.25 with a method_351 value of 2.0 gives 0.5.
     */
    private final void method_369_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_370_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // the second factor is only evaluated where the first one is non-zero
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_351_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Applies a fixed offset to the method_371 sum; for example, a sum of 1.0 becomes
     * 0.4962499737739563.
     */
    private final void method_370_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_371_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.5037500262260437 + res[loopIdx];
        }
    }

    /**
     * Sums two products: method_372 fills res and method_373 fills res1. res1 is a scratch array
     * borrowed from arrayCache and handed back right after the loop, so nothing may keep it past
     * the recycle call. For example, products of 0.3 and -0.1 give 0.2.
     */
    private final void method_371_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_372_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_373_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Multiplies the batch method_79 output by the per-point method_98 value, using the same zero
     * shortcut as method_369. As a result, method_98 runs only for points whose first factor is
     * non-zero.
     */
    private final void method_372_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_79_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_98_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Multiplies the batch method_86 output by the per-point method_157_MulNode value. Points
     * where the method_86 output is 0.0 stay 0.0 without calling method_157.
     */
    private final void method_373_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_86_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_157_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewraps field_227 so that its cache delegates to a pairing of method_93_AddNode with
     * method_368_AddNode.
     */
    private final void postProcessing_field_227() {
        IFastCacheLike addCache = this.field_227;
        if (addCache == null) return;
        this.field_227 = addCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_93_AddNode, this::method_368_AddNode, (DensityFunction) this.field_227));
    }

    /**
     * Cache-through over field_227 for the method_368 chain, with the same null, hit and miss
     * order as method_367.
     */
    private final void method_374_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_227;
        if (cache == null) {
            this.method_368_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_368_AddNode(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_228 around method_374, so a field_228 miss is first looked up in field_227 and
     * only computed by method_368 if both miss.
     */
    private final void postProcessing_field_228() {
        IFastCacheLike gradientCache = this.field_228;
        if (gradientCache == null) return;
        this.field_228 = gradientCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_92_CacheLikeNode_cache_2d, this::method_374_CacheLikeNode_cache_2d, (DensityFunction) this.field_228));
    }

    /**
     * Adds the y gradient from method_376 to the doubly cached method_377 value, borrowing and
     * recycling res1 as method_371 does. For example, y = -64 gives a gradient of 1.5, so a cached
     * value of -0.5 yields 1.0.
     */
    private final void method_375_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_376_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        method_377_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Reads only ys. The clamped map takes y from -64..640 onto 1.5..-4.0: y at or below -64 gives
     * 1.5, y at or above 640 gives -4.0, and y = 288, halfway between, gives -1.25.
     */
    private final void method_376_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -64.0, 640.0, 1.5, -4.0);
        }
    }

    /**
     * Outer cache-through over field_228. Its fallback, method_374, is itself a cache-through over
     * field_227, so a point can be served by either layer before method_368 runs.
     */
    private final void method_377_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_228;
        if (cache == null) {
            this.method_374_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_374_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Rewraps field_229 so that its cache delegates to a pairing of method_89_AddNode with
     * method_375_AddNode.
     */
    private final void postProcessing_field_229() {
        IFastCacheLike outerCache = this.field_229;
        if (outerCache == null) return;
        this.field_229 = outerCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_89_AddNode, this::method_375_AddNode, (DensityFunction) this.field_229));
    }

    /**
     * Chooses per point between two results. If the method_73 input lies in [0.9, 1.1), it returns
     * the spline; otherwise it returns the constant 5.6. For example, 0.95 takes the spline, while
     * both 1.1 and 0.5 return 5.6.
     */
    private final double method_378_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_73_CacheLikeNode_flat_cache(x, y, z, evalType);
        return (inputValue >= 0.9 && inputValue < 1.1) ? method_379_SplineAstNode(x, y, z, evalType) : 5.6;
    }

    /**
     * Widens the float result of method_380 to double.
     */
    private final double method_379_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_380_Spline(x, y, z, evalType);
    }

    /**
     * Spline over the method_16 input, with locations in field_230 and slopes in field_231. A
     * negative range index means the point is below the first location and is handled with the
     * constant 5.6 and slope 0. Index 3 means the last location onward and uses method_381's value
     * with slope 3. Indexes 0 to 2 are the interior segments, so both arrays need at least four
     * entries.
     */
    private final float method_380_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_230, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_230, 5.6F, field_231, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_230, method_381_Spline(x, y, z, evalType), field_231, 3);
        } else {
            // t is the point's fraction of the way from loc0 to loc1; for example, loc0 = -1, loc1
            // = 1 and point = 0 give locDist 2 and t 0.5.
            float loc0 = field_230[rangeForLocation];
            float loc1 = field_230[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            // Segment 1 uses the same child value at both ends, so only the slope terms bend it
            // between them.
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_383_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_383_Spline(x, y, z, evalType);
                    break;
                case 2: {
                    // both child splines share the same input coordinate
                    float cache1Local = (float) method_164_AbsNode(x, y, z, evalType);
                    lo = method_385_Spline(x, y, z, evalType, cache1Local);
                    hi = method_386_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                // Only reached if findRangeForLocation returns an index the switch does not list.
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            // cubic Hermite interpolation between the two neighbouring values
            float delta = hi - lo;
            // When lo equals hi, delta is 0 and the tangents reduce to the two stored slopes
            // scaled by locDist.
            float loTangent = field_231[rangeForLocation] * locDist - delta;
            float hiTangent = -field_231[rangeForLocation + 1] * locDist + delta;
            // lerp gives the straight chord, and t * (1 - t) is 0 at both ends, so the result
            // equals lo at t = 0 and hi at t = 1.
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Spline over the method_164_AbsNode input using field_232/field_233. Below the range, above
     * it and at the outer ends of segments 0 and 2 the value is 5.6, while method_382 supplies the
     * inner end values.
     */
    private final float method_381_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_232, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 3);
        } else {
            float loc0 = field_232[rangeForLocation];
            float loc1 = field_232[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_382_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_233[rangeForLocation] * locDist - delta;
            float hiTangent = -field_233[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Two-location spline over the method_166_AbsNode input. Index 1 means the last location
     * onward and is sampled from 1.3, so segment 0, running from 5.6 down to 1.3, is the only
     * interior segment.
     */
    private final float method_382_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_234, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_234, 5.6F, field_235, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_234, 1.3F, field_235, 1);
        } else {
            float loc0 = field_234[rangeForLocation];
            float loc1 = field_234[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float lo = 5.6F;
                    float hi = 1.3F;
                    // For example, with zero slopes, delta is -4.3, loTangent 4.3 and hiTangent
                    // -4.3. At t = 0.25 the chord gives 4.525 and the tangent blend gives 2.15, so
                    // the result is 4.525 + 0.1875 * 2.15 = 4.928125.
                    float delta = hi - lo;
                    float loTangent = field_235[rangeForLocation] * locDist - delta;
                    float hiTangent = -field_235[rangeForLocation + 1] * locDist + delta;
                    return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
                }
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
        }
    }

    /**
     * Same shape as method_381, but over field_236/field_237 and with method_384 as the inner
     * child. It reads the method_164 input separately.
     */
    private final float method_383_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_236, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_236, 5.6F, field_237, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_236, 5.6F, field_237, 3);
        } else {
            float loc0 = field_236[rangeForLocation];
            float loc1 = field_236[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_384_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_237[rangeForLocation] * locDist - delta;
            float hiTangent = -field_237[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Two-location spline over the method_167 flat-cache value. It runs from 5.6 at the first
     * location to 0.6 at the second and sends points outside that range to sampleOutsideRange with
     * those end values.
     */
    private final float method_384_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_238, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_238, 5.6F, field_239, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_238, 0.6F, field_239, 1);
        } else {
            float loc0 = field_238[rangeForLocation];
            float loc1 = field_238[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float lo = 5.6F;
                    float hi = 0.6F;
                    // For example, with zero slopes and t = 0.5, the chord gives 3.1 and the
                    // tangents 5.0 and -5.0 blend to 0, so the result is exactly 3.1.
                    float delta = hi - lo;
                    float loTangent = field_239[rangeForLocation] * locDist - delta;
                    float hiTangent = -field_239[rangeForLocation + 1] * locDist + delta;
                    return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
                }
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
        }
    }

    /**
     * Same children and constants as method_383, but over field_240/field_241, and it takes the
     * input from the caller instead of reading method_164. This lets method_380 compute that input
     * once for both this method and method_386.
     */
    private final float method_385_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_240, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_240, 5.6F, field_241, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_240, 5.6F, field_241, 3);
        } else {
            float loc0 = field_240[rangeForLocation];
            float loc1 = field_240[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_384_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_241[rangeForLocation] * locDist - delta;
            float hiTangent = -field_241[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Uses the same tables, constants and child as method_381, but takes the input already
     * computed. The two methods must be kept in step whenever either one changes.
     */
    private final float method_386_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_232, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 3);
        } else {
            float loc0 = field_232[rangeForLocation];
            float loc1 = field_232[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_382_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_233[rangeForLocation] * locDist - delta;
            float hiTangent = -field_233[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Fills every entry of res from the matching xs, ys and zs entries. The whole result comes
     * from the clamp-and-scale chain below.
     */
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_387_MaxNode(res, xs, ys, zs, evalType, arrayCache);
    }

    /**
     * Clamps the lower end at -64, so together with method_388 the output lies in [-64, 64]. A NaN
     * passes through Math.max and Math.min unchanged.
     */
    private final void method_387_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_388_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-64.0, res[loopIdx]);
        }
    }

    /**
     * Caps the value at 64 before the lower clamp is applied; for example, 79.3 becomes 64.0.
     */
    private final void method_388_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_389_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(64.0, res[loopIdx]);
        }
    }

    /**
     * For example, a scaled value of -2.0 becomes -2.7, and 80.0 becomes 79.3.
     */
    private final void method_389_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_390_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.7 + res[loopIdx];
        }
    }

    /**
     * For example, a method_391 output of -0.5 becomes -2.0, and 20.0 becomes 80.0.
     */
    private final void method_390_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_391_NegMulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    /**
     * For example, a method_392 output of -2.0 becomes -0.5 and 20.0 stays 20.0. An input of 0.0
     * takes the scaled branch and gives 0.0.
     */
    private final void method_391_NegMulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_392_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double v = res[loopIdx];
            // positive values pass through, negative ones are scaled by a quarter
            res[loopIdx] = v > 0.0 ? v : v * 0.25;
        }
    }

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
    /**
     * Final and built only from an argument array. Every field is set once in the constructor and
     * never reassigned by the code here, so the object's state after construction is just the args it
     * was given.
     */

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
     * Fills `res` with the product of the add node and a per-element range-choice value. `xs`,
     * `ys` and `zs` must each be at least `res.length` long, since element i of all three is
     * read for `res[i]`. `res` serves as both the add node's output and the final result.
     */
    private final void method_392_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Writes the sum into `res` first. The loop below then scales it in place, so no extra
        // buffer is needed for the left operand.
        method_393_AddNode(res, xs, ys, zs, evalType, arrayCache);
        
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
            res[loopIdx] = value == 0.0 ? 0.0 : value * method_378_RangeChoiceNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Computes an element-wise sum. The spline node goes directly into `res`, while the cache-once
     * node goes into a borrowed scratch array of the same length. Neither operand can overwrite
     * the other before the sum is taken.
     */
    private final void method_393_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The scratch buffer is sized to `res.length` so indices line up one-to-one with `res` and
        // the coordinate arrays. It is taken from `arrayCache` instead of allocated, and handed
        // back at the end of this method.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The left operand is written straight into `res`. The loop below reads it and overwrites
        // it with the sum, so `res` never needs a copy.
        method_394_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        // The right operand goes into `res1`, passing the same coordinate arrays, `evalType` and
        // `arrayCache`. It may come from the `field_229` cache rather than being recomputed.
        method_395_CacheLikeNode_cache_once(res1, xs, ys, zs, evalType, arrayCache);
        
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
    private final void method_394_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Element i takes its coordinates from index i of all three int arrays. Those arrays
            // must therefore be at least as long as `res`, or this line throws
            // `ArrayIndexOutOfBoundsException`.
            res[loopIdx] = method_7_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Fills `res` from `field_229` when it already holds a result for these inputs. Otherwise it
     * computes the value with `method_375_AddNode` and stores it back. With no cache present,
     * every call computes afresh.
     */
    private final void method_395_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A null `field_229` is allowed and simply skips caching. The result then always comes
        // from a full evaluation and nothing is stored.
        if (this.field_229 == null) {
            method_375_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true return is taken to mean `res` has been filled from the cache, so the method
        // returns without evaluating. A false return leaves the computation below to fill `res`.
        if (this.field_229.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        // On a miss the full evaluation writes its result into `res`. This must happen before
        // `c2me$cache`, which is handed `res` together with the same coordinates and `evalType`.
        method_375_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // Stores the freshly computed `res` under the same arguments used for the lookup. A later
        // call with matching inputs can then return early at the `c2me$getCached` check.
        this.field_229.c2me$cache(res, xs, ys, zs, evalType);
    }
}
