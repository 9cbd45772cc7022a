/*
 * Computes one density value for integer block coordinates by walking a fixed expression tree,
 * with one private method per node: sums, products, clamps, range choices, a spline and a noise
 * sample. Control starts at evalSingle and recurses down the tree. Caching nodes wrap a subtree
 * with an IFastCacheLike: they read it first, evaluate the subtree only on the sentinel result,
 * and store what they computed. When a cache field is null, that node simply evaluates its
 * subtree. The instance fields are only read here, so they must be populated before any
 * evaluation.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Every node receives the same x, y, z and evalType and forwards them unchanged, even when it
 * ignores some of them. A cache therefore sees the same evalType that the caller passed to
 * evalSingle.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * field_0 and field_1 take args[0] and args[1]. The cast stores the same array reference the
     * caller passed, so writes to the array by the caller or through this field are visible to
     * both.
     */
    /**
     * First of many float arrays; getArgs hands out this same array reference rather than a copy,
     * so anything written through the returned Object array is visible through this field and the
     * reverse.
     */
    /**
     * Spline locations for method_30_Spline. Indices 0, 1 and 2 are read (segment 1 reads index 2
     * as its upper bound, and the upper outside sample uses index 2), so this array needs at least
     * three entries.
     */
    private float[] field_0;
    /**
     * Per-location slopes, paired with field_0 by index. Entries i and i+1 bend segment i, and
     * entries 0 and 2 are passed to sampleOutsideRange for points beyond the two ends.
     */
    private float[] field_1;
    /**
     * NoiseHolder fields such as field_2 and field_3 are stored as passed and never get a
     * postProcessing call. Only the IFastCacheLike slots get one.
     */
    /**
     * NoiseHolder values sit between the arrays in declaration order; their positions matter
     * because getArgs places each field at the index equal to its number, so field_2 lands at
     * index 2.
     */
    /**
     * Noise sampled by method_32_GenericShiftedNoiseNode at the shifted horizontal coordinates.
     */
    private NoiseHolder field_2;
    /**
     * Noise sampled at (0.25 * first coordinate, 0, 0.25 * third coordinate), scaled by 4, behind
     * the caches field_4 and field_5.
     */
    private NoiseHolder field_3;
    /**
     * Cache for the 4 * field_3 noise subtree. field_5 sits in front of it, so a lookup checks
     * field_5 first and falls through to field_4 only on a miss.
     */
    /**
     * First IFastCacheLike slot. Each field of this type gets its own postProcessing call at the
     * end of the constructor. field_4 is handled near the end of that sequence, because "4" sorts
     * after every name starting with 1, 2 or 3.
     */
    /**
     * IFastCacheLike fields are passed on as references like the others; this class never calls
     * any method on them, so their behaviour comes entirely from whatever object was stored.
     */
    private IFastCacheLike field_4;
    /**
     * Batch cache used by method_100 in front of method_49_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_5;
    /**
     * Second noise, sampled with its first two arguments swapped relative to field_3: (0.25 *
     * third, 0.25 * first, 0). It is cached by field_7 and, in front of that, field_8.
     */
    /**
     * A single NoiseHolder position (args[6]) sits between cache positions. Moving it in the
     * caller's array would break the casts on both sides of it.
     */
    private NoiseHolder field_6;
    private IFastCacheLike field_7;
    /**
     * Batch cache used by method_102 in front of method_58_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_8;
    /**
     * field_9, field_10 and field_11 cache the batched spline-minus-0.9 subtree, the range choice
     * built on it, and method_25's subtree. postProcessing rewires each of them with its own
     * scalar and batch pair.
     */
    /**
     * Flat cache around method_28_AddNode, the spline-based input of the first range choice.
     */
    private IFastCacheLike field_9;
    /**
     * cache_2d layer that method_25 consults before computing method_26_RangeChoiceNode.
     */
    private IFastCacheLike field_10;
    /**
     * Batch cache used by method_148. When it is null, the batch path always recomputes through
     * method_63.
     */
    /**
     * Outer flat cache over field_10's node, read first by method_24.
     */
    private IFastCacheLike field_11;
    /**
     * Spline locations used by method_67. findRangeForLocation searches them, and interior segment
     * i reads entries i and i + 1, so segment 8 needs at least ten entries.
     */
    /**
     * The interleaving of types continues through the list; someone reading getArgs' output by
     * index has to know each slot's type, because a cast to the wrong one fails only at run time.
     */
    private float[] field_12;
    /**
     * Per-location slopes for method_67. Each slope is multiplied by the segment width to form the
     * cubic correction terms p and q.
     */
    private float[] field_13;
    /**
     * field_14 and field_15 are sampled at the same scaled point (0.11 * first, 0, 0.11 * third),
     * and method_72 keeps the larger of the two results.
     */
    /**
     * Noise sampled by method_83. field_15 is the noise for method_86, which uses the same scaled
     * coordinates.
     */
    /**
     * args[14] and args[15] must both be NoiseHolder values. Two neighbouring positions with the
     * same type are the one case where swapping elements in the caller's array would pass every
     * cast unnoticed.
     */
    private NoiseHolder field_14;
    private NoiseHolder field_15;
    /**
     * Knot locations for method_78, read at indexes 0 to 3. field_17 holds one derivative per
     * location.
     */
    private float[] field_16;
    private float[] field_17;
    /**
     * Flat cache in front of the -0.7 + product subtree that supplies method_67's spline input.
     * field_50 and field_51 cache method_66's spline result.
     */
    /**
     * Cache in front of the method_79 chain. postProcessing_field_18 rewraps it.
     */
    /**
     * field_18 is a lone cache slot between float arrays. Its postProcessing call runs after
     * field_164's and before field_192's.
     */
    private IFastCacheLike field_18;
    /**
     * Knots for method_87, read at indexes 0 and 1. field_20 holds their derivatives.
     */
    /**
     * Spline locations for method_138, searched by SplineSupport.findRangeForLocation.
     */
    private float[] field_19;
    /**
     * Per-location coefficients for method_138. Entries at rangeForLocation and rangeForLocation +
     * 1 are scaled by the segment width to form the blend terms p and q.
     */
    private float[] field_20;
    /**
     * Knots for method_93, read at indexes 0 to 3. field_22 holds their derivatives.
     */
    private float[] field_21;
    private float[] field_22;
    /**
     * Noise sampled by both method_95 and method_98.
     */
    private NoiseHolder field_23;
    /**
     * Cache over the shifted noise. field_25 caches spline method_92, field_26 caches the range
     * choice, and field_27 sits in front of field_26.
     */
    private IFastCacheLike field_24;
    private IFastCacheLike field_25;
    private IFastCacheLike field_26;
    private IFastCacheLike field_27;
    /**
     * Knots for method_107, read at indexes 0 to 2. field_29 holds their derivatives.
     */
    private float[] field_28;
    private float[] field_29;
    /**
     * Noise sampled by both the single-point and bulk shifted-noise methods, always with 0.0 as
     * the middle coordinate.
     */
    private NoiseHolder field_30;
    /**
     * Optional cache in front of the clamped noise chain; when null, method_114 falls straight
     * through to method_115, so method_124 recomputes the noise on every call.
     */
    private IFastCacheLike field_31;
    /**
     * field_32 through field_49 come in pairs: each even-numbered array holds a spline's locations
     * searched by findRangeForLocation, and the next holds the per-location slopes read at the
     * same index; this pair is read only by method_125 at its fixed point.
     */
    private float[] field_32;
    private float[] field_33;
    /**
     * Read only by method_126 at its fixed point.
     */
    private float[] field_34;
    private float[] field_35;
    /**
     * Outer spline of method_127; its early return at index 1 treats index 1 as the last location.
     */
    private float[] field_36;
    private float[] field_37;
    /**
     * Shared by method_128 and method_130, so both evaluate the same curve.
     */
    private float[] field_38;
    private float[] field_39;
    /**
     * Shared by method_129 and method_131; the early return at index 5 treats index 5 as the last
     * location.
     */
    private float[] field_40;
    private float[] field_41;
    /**
     * Outer spline of method_132.
     */
    private float[] field_42;
    private float[] field_43;
    /**
     * Outer spline of method_133.
     */
    private float[] field_44;
    private float[] field_45;
    /**
     * Shared by method_134 and method_136, with index 2 as the last location.
     */
    private float[] field_46;
    private float[] field_47;
    /**
     * Shared by method_135 and method_137, with index 2 as the last location.
     */
    private float[] field_48;
    private float[] field_49;
    /**
     * field_50 to field_53 are four consecutive cache slots. Their calls run as a block after
     * field_5 and before field_61.
     */
    /**
     * Four consecutive cache-like fields, 50 through 53, map to four consecutive indices in
     * getArgs' array; inserting a field above this point and renumbering would shift all of them.
     */
    private IFastCacheLike field_50;
    private IFastCacheLike field_51;
    private IFastCacheLike field_52;
    /**
     * Batch cache used only by method_367. While it is null, every call recomputes through
     * method_149.
     */
    private IFastCacheLike field_53;
    /**
     * Seven-entry locations array for method_155: indices 0 to 6 are reached through cases 0 to 5
     * and the boundary check at 6.
     */
    private float[] field_54;
    /**
     * Per-location coefficients for method_155, read at rangeForLocation and rangeForLocation + 1.
     */
    private float[] field_55;
    /**
     * Locations for method_156. Ranges 0 to 8 are blended, and index 9 is the last location.
     */
    /**
     * Spline locations for method_341, paired index by index with the derivatives in field_57. The
     * code reads index 9, so both arrays need at least ten entries.
     */
    private float[] field_56;
    private float[] field_57;
    /**
     * Knot locations for method_327_Spline, which treats index 1 as past the last knot, so two
     * knots are used.
     */
    private float[] field_58;
    /**
     * Per-knot slopes paired with field_58; method_327_Spline reads the slope at the segment's
     * start and end to shape the cubic bump.
     */
    private float[] field_59;
    /**
     * Noise source sampled by both forms of the shifted-noise node.
     */
    /**
     * From field_60 on, each NoiseHolder is usually followed by an IFastCacheLike or a run of
     * float arrays; the order comes from the declarations and has no effect inside this class
     * beyond fixing array positions.
     */
    private NoiseHolder field_60;
    private IFastCacheLike field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;
    /**
     * field_66 gives the locations and field_67 the per-location slopes for method_168. Case 0
     * reads index 1, so each needs at least two entries.
     */
    private float[] field_66;
    private float[] field_67;
    /**
     * field_68 and field_69 serve method_169 in the same way as field_66 and field_67.
     */
    /**
     * field_68 holds the locations of method_286's spline and field_69 the matching derivatives,
     * one per location; the code treats the table as two locations, with index 1 meaning past the
     * last one.
     */
    private float[] field_68;
    private float[] field_69;
    /**
     * This noise holder is sampled by both forms of the 1.1-scaled shifted noise, method_172 and
     * method_178.
     */
    private NoiseHolder field_70;
    /**
     * This cache fronts method_171 for method_170. When it is null, nothing is cached and every
     * call recomputes.
     */
    private IFastCacheLike field_71;
    /**
     * field_72 and field_73 are used only by method_183, which never looks up a range in them.
     */
    private float[] field_72;
    private float[] field_73;
    /**
     * field_74 and field_75 serve the five-range spline in method_185. Case 3 reads index 4, so
     * each needs at least five entries.
     */
    private float[] field_74;
    private float[] field_75;
    /**
     * field_76 and field_77 serve method_189. Case 6 reads index 7, so each needs at least eight
     * entries.
     */
    private float[] field_76;
    private float[] field_77;
    /**
     * This noise holder is sampled by both forms of the 0.33-scaled shifted noise, method_192 and
     * method_197.
     */
    private NoiseHolder field_78;
    /**
     * field_79 caches the shifted noise. field_80 caches method_188's spline, and field_81 caches
     * method_187, so two cache layers sit in front of that spline.
     */
    private IFastCacheLike field_79;
    private IFastCacheLike field_80;
    private IFastCacheLike field_81;
    /**
     * field_82 and field_83 are used only by method_204.
     */
    private float[] field_82;
    private float[] field_83;
    /**
     * Spline locations searched by method_206; indices 0 through 9 are read, so the array needs at
     * least ten entries, and field_85 must use the same indexing.
     */
    private float[] field_84;
    /**
     * Derivative at each location in field_84; it feeds the interior p and q terms and is passed
     * to sampleOutsideRange at the two ends.
     */
    private float[] field_85;
    /**
     * Two spline locations for method_207; only indices 0 and 1 are read.
     */
    private float[] field_86;
    /**
     * Derivatives matching field_86.
     */
    private float[] field_87;
    /**
     * Noise sampled by method_209; its absolute value is the input of both method_207 and
     * method_212.
     */
    private NoiseHolder field_88;
    /**
     * Two spline locations for method_212.
     */
    private float[] field_89;
    /**
     * Derivatives matching field_89.
     */
    private float[] field_90;
    /**
     * Four spline locations for method_213, indices 0 through 3.
     */
    private float[] field_91;
    /**
     * Derivatives matching field_91.
     */
    private float[] field_92;
    /**
     * Three spline locations shared by method_214 and method_221, so both give the same curve.
     */
    private float[] field_93;
    /**
     * Derivatives matching field_93, shared in the same way.
     */
    private float[] field_94;
    /**
     * Noise sampled by method_216; its absolute value drives method_214 and method_219, and is the
     * precomputed point given to method_220 and method_221.
     */
    private NoiseHolder field_95;
    /**
     * Three spline locations shared by method_219 and method_220.
     */
    private float[] field_96;
    /**
     * Derivatives matching field_96.
     */
    private float[] field_97;
    /**
     * Two spline locations for method_222.
     */
    /**
     * Location and slope tables for method_236; only segment 0 is handled there, so the lookup
     * must yield a negative index, 0, or 1 for the upper end.
     */
    private float[] field_98;
    /**
     * Derivatives matching field_98.
     */
    private float[] field_99;
    /**
     * Eight spline locations for method_226, indices 0 through 7.
     */
    private float[] field_100;
    /**
     * Derivatives matching field_100.
     */
    private float[] field_101;
    /**
     * Noise read by both the single-point method_229 and the batch method_230.
     */
    private NoiseHolder field_102;
    /**
     * Optional cache in front of method_229; when null, every call evaluates the noise directly.
     * postProcessing_field_103 replaces it with a copy wired to this class's evaluators.
     */
    /**
     * Like every field here, field_103 is private and is never reassigned by the methods shown, so
     * its value is fixed once the object exists.
     */
    private IFastCacheLike field_103;
    /**
     * Optional cache around method_225, used by method_224 for single points and method_232 for
     * arrays.
     */
    private IFastCacheLike field_104;
    /**
     * Optional outermost cache, wrapped around method_224 by method_223.
     */
    /**
     * Cache-like node held by this object; postProcessing_field_105 replaces it with a copy whose
     * delegate routes single and array evaluation through the compiled cache_2d methods.
     */
    private IFastCacheLike field_105;
    /**
     * Tables for the single-point spline in method_233: only entry 0 is ever read.
     */
    private float[] field_106;
    private float[] field_107;
    /**
     * Twelve-point tables: index 11 is the last point and segments 0 to 10 each read entries i and
     * i+1, so both arrays need at least 12 entries.
     */
    private float[] field_108;
    private float[] field_109;
    /**
     * Four-point tables shared by method_237 and method_241, which differ only in where the
     * coordinate comes from.
     */
    private float[] field_110;
    private float[] field_111;
    /**
     * Tables for the single-point spline in method_238.
     */
    private float[] field_112;
    private float[] field_113;
    /**
     * Twelve-point tables separate from field_108 and field_109, so method_240 can follow
     * different locations and slopes than method_235 while using the same point values.
     */
    private float[] field_114;
    private float[] field_115;
    /**
     * Tables for the single-point spline in method_242, reading only entry 0.
     */
    private float[] field_116;
    private float[] field_117;
    /**
     * Three-point tables: index 2 is the last point and segments 0 and 1 lie between.
     */
    private float[] field_118;
    private float[] field_119;
    /**
     * Two-point tables for method_245, with segment 0 and upper index 1.
     */
    /**
     * Knot locations (field_120) and slopes (field_121) for method_256_Spline. The two arrays are
     * indexed together, so their lengths must match.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Three-point tables shared by method_246 and method_253.
     */
    private float[] field_122;
    private float[] field_123;
    /**
     * Tables for the single-point spline in method_247, reading only entry 0.
     */
    private float[] field_124;
    private float[] field_125;
    /**
     * Noise source for method_249; it must be set before any evaluation that reaches method_247.
     */
    /**
     * The float arrays around this NoiseHolder are referenced, not owned exclusively; several
     * entries may point at arrays that other holders of the same references also modify.
     */
    private NoiseHolder field_126;
    /**
     * Two-point tables shared by method_252 and method_254.
     */
    private float[] field_127;
    private float[] field_128;
    /**
     * Locations and slopes for method_255_Spline's two knots.
     */
    private float[] field_129;
    private float[] field_130;
    /**
     * Locations and slopes for three knots, shared by method_257_Spline and method_260_Spline.
     */
    private float[] field_131;
    private float[] field_132;
    /**
     * Locations and slopes for method_258_Spline's five knots.
     */
    private float[] field_133;
    private float[] field_134;
    /**
     * Locations and slopes for method_259_Spline's six knots.
     */
    private float[] field_135;
    private float[] field_136;
    /**
     * Locations and slopes for method_261_Spline's two knots.
     */
    /**
     * field_137 and field_138 are the locations and derivatives of method_287's two-location
     * spline.
     */
    private float[] field_137;
    private float[] field_138;
    /**
     * Locations and slopes for method_262_Spline; the code here passes only index 0.
     */
    private float[] field_139;
    private float[] field_140;
    /**
     * Locations and slopes for method_264_Spline's two knots.
     */
    private float[] field_141;
    private float[] field_142;
    /**
     * Locations and slopes for seven knots, shared by method_265_Spline and method_270_Spline.
     */
    private float[] field_143;
    private float[] field_144;
    /**
     * Locations and slopes for method_266_Spline's two knots.
     */
    private float[] field_145;
    private float[] field_146;
    /**
     * Noise sampled by method_268_GenericShiftedNoiseNode through InvocationShim.
     */
    private NoiseHolder field_147;
    /**
     * Locations and slopes for ten knots, shared by method_269_Spline and method_271_Spline.
     */
    private float[] field_148;
    private float[] field_149;
    /**
     * Locations and slopes for method_272_Spline; the code here passes only index 0.
     */
    private float[] field_150;
    private float[] field_151;
    /**
     * field_152 and field_153 are the two-location table of method_276, whose input comes from
     * method_186_CacheLikeNode_flat_cache.
     */
    private float[] field_152;
    private float[] field_153;
    /**
     * field_154 and field_155 are the two-location table of method_277.
     */
    private float[] field_154;
    private float[] field_155;
    /**
     * field_156 and field_157 form a three-location table shared by method_278 and method_283,
     * which differ only in where their input point comes from.
     */
    private float[] field_156;
    private float[] field_157;
    /**
     * field_158 and field_159 form the four-location table of method_279, whose input is the
     * shifted noise from method_280.
     */
    private float[] field_158;
    private float[] field_159;
    /**
     * Noise sampled by method_280.
     */
    private NoiseHolder field_160;
    /**
     * 2D cache layer in front of method_275; null disables it.
     */
    /**
     * The last run of cache-like fields, 161 through 164, ends just before the final two float
     * arrays declared in the class.
     */
    private IFastCacheLike field_161;
    /**
     * Flat cache layer in front of method_274, and so in front of field_161.
     */
    private IFastCacheLike field_162;
    /**
     * Cache whose delegate is built from method_167 and the batch loop method_288; method_289 also
     * reads it.
     */
    private IFastCacheLike field_163;
    /**
     * Cache whose delegate pairs method_166 with method_289, so on a batch miss it goes through
     * field_163 first.
     */
    private IFastCacheLike field_164;
    /**
     * field_165 and field_166 hold a one-location table: method_290 only ever samples it through
     * sampleOutsideRange at index 0.
     */
    /**
     * field_165 and field_166 close the declared list and appear in getArgs at indices 165 and
     * 166.
     */
    private float[] field_165;
    private float[] field_166;
    /**
     * Noise sampled by method_298.
     */
    /**
     * Noise source sampled by method_323_GenericShiftedNoiseNode at one position per array slot.
     */
    private NoiseHolder field_167;
    /**
     * field_168 and field_169 are the two-location table of method_300.
     */
    private float[] field_168;
    private float[] field_169;
    /**
     * field_170 and field_171 are the three-location table of method_301.
     */
    // Spline data in pairs: each even-numbered field holds locations, the next one their derivatives.
    private float[] field_170;
    private float[] field_171;
    /**
     * Only index 0 of this pair is read, by method_302_Spline, which never runs a range search on
     * it.
     */
    private float[] field_172;
    private float[] field_173;
    /**
     * Read at indices 0 and 1 only: two locations and one interior segment, used by
     * method_304_Spline.
     */
    private float[] field_174;
    private float[] field_175;
    /**
     * Location table for method_305_Spline; indices 0 through 9 are read, giving nine interior
     * segments.
     */
    private float[] field_176;
    private float[] field_177;
    private float[] field_178;
    private float[] field_179;
    private float[] field_180;
    private float[] field_181;
    /**
     * Shared by method_308_Spline and method_317_Spline, which differ only in where the input
     * coordinate comes from.
     */
    private float[] field_182;
    private float[] field_183;
    /**
     * Like field_172, read only at index 0, by method_309_Spline.
     */
    private float[] field_184;
    private float[] field_185;
    /**
     * Two-location table for method_311_Spline.
     */
    private float[] field_186;
    private float[] field_187;
    /**
     * Shared by method_312_Spline and method_314_Spline; five locations and four segments.
     */
    private float[] field_188;
    private float[] field_189;
    /**
     * Shared by method_313_Spline and method_315_Spline; ten locations and nine segments.
     */
    private float[] field_190;
    private float[] field_191;
    /**
     * 2D cache layer in front of method_293.
     */
    /**
     * Cache in front of method_318_MulNode, read and filled by method_324_CacheLikeNode_cache_2d;
     * postProcessing_field_192 replaces it with a delegating copy.
     */
    private IFastCacheLike field_192;
    /**
     * Flat cache layer in front of method_292, and so in front of field_192.
     */
    /**
     * Cache whose delegate routes batch misses through method_324_CacheLikeNode_cache_2d, so a
     * miss here can still be answered by field_192.
     */
    private IFastCacheLike field_193;
    /**
     * Knot arrays used in pairs: each even-numbered field holds locations and the next field holds
     * matching slopes, for example field_194 with field_195 and field_208 with field_209. Several
     * spline methods share a pair, such as method_329 and method_331 both reading field_200 and
     * field_201.
     */
    private float[] field_194;
    private float[] field_195;
    private float[] field_196;
    private float[] field_197;
    private float[] field_198;
    private float[] field_199;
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
    /**
     * Locations for method_339, with derivatives in field_211. They use the same ten-entry layout
     * as field_56 and field_57.
     */
    private float[] field_210;
    private float[] field_211;
    /**
     * Four locations for method_340, with derivatives in field_213. Range index 3 is treated as
     * lying past the last location.
     */
    private float[] field_212;
    private float[] field_213;
    /**
     * Inner cache_2d layer for method_153.
     */
    /**
     * Cache that postProcessing_field_214 wraps around method_154 and method_342. method_343
     * consults it.
     */
    private IFastCacheLike field_214;
    /**
     * Outer flat-cache layer for method_152, checked before field_214.
     */
    /**
     * Cache that postProcessing_field_215 wraps around method_153 and method_343.
     */
    private IFastCacheLike field_215;
    /**
     * Four locations for method_351, with derivatives in field_217.
     */
    private float[] field_216;
    private float[] field_217;
    /**
     * Noise sampled by method_352 for every point where the spline factor is nonzero.
     */
    private NoiseHolder field_218;
    /**
     * Point and batch cache for the clamped result of method_346. field_220 sits on top of it as a
     * second layer.
     */
    private IFastCacheLike field_219;
    private IFastCacheLike field_220;
    /**
     * Caches replaced by postProcessing_field_221 and postProcessing_field_222. Among the methods
     * here, only method_368 reads field_221.
     */
    /**
     * cache_2d layer under field_222. It is reached only when field_222 is null or reports the
     * sentinel.
     */
    private IFastCacheLike field_221;
    /**
     * Cache for the array path in method_371; when it is null, every array request recomputes.
     */
    /**
     * Outer flat cache that method_17 reads before field_221.
     */
    private IFastCacheLike field_222;
    /**
     * Replaced in place by postProcessing_field_223 with a delegate that wraps a sub-function.
     */
    /**
     * Caches behind the batched cache wrappers method_610, method_611, method_614 and method_616;
     * a null field makes the wrapper compute the child directly on every call.
     */
    /**
     * cache_once storage for method_15_AddNode, the input of the range choice in method_13.
     */
    private IFastCacheLike field_223;
    /**
     * Location table read by method_381; field_225 holds the derivative for the same index, so the
     * two arrays are always read in step.
     */
    private float[] field_224;
    private float[] field_225;
    /**
     * The location/derivative pairs are field_226/227 for method_382, field_228/229 for
     * method_383, field_230/231 for method_384, field_232/233 for method_385 and field_234/235 for
     * method_386.
     */
    private float[] field_226;
    private float[] field_227;
    private float[] field_228;
    private float[] field_229;
    private float[] field_230;
    private float[] field_231;
    private float[] field_232;
    private float[] field_233;
    private float[] field_234;
    /**
     * field_236/237 is shared by method_387 and method_393, so both give the same curve for the
     * same input.
     */
    private float[] field_235;
    private float[] field_236;
    private float[] field_237;
    /**
     * Noise source sampled by method_390.
     */
    private NoiseHolder field_238;
    /**
     * field_239/240 is shared by method_394 and method_395, and field_241/242 serves method_396.
     */
    private float[] field_239;
    private float[] field_240;
    private float[] field_241;
    private float[] field_242;
    /**
     * Control locations for method_397 and method_398, with field_244 holding the derivative at
     * each location by the same index. The code reads field_244[i + 1] for i up to 1 and passes
     * index 2 to the out-of-range sampler, so both arrays need at least three entries.
     */
    private float[] field_243;
    private float[] field_244;
    /**
     * Point caches: field_245 wraps the spline, field_246 wraps field_245's method, and field_332
     * wraps the whole final sum. Each one is bypassed when it is null.
     */
    private IFastCacheLike field_245;
    private IFastCacheLike field_246;
    /**
     * Locations and derivatives for method_406, indexed the same way as field_243 and field_244.
     */
    private float[] field_247;
    private float[] field_248;
    /**
     * Locations and derivatives shared by method_407 and method_412, so those two always follow
     * the same curve.
     */
    private float[] field_249;
    private float[] field_250;
    /**
     * Locations and derivatives for method_408. Index 1 is treated as past the end, so only
     * segment 0 is interpolated.
     */
    private float[] field_251;
    private float[] field_252;
    /**
     * Locations and derivatives shared by method_409 and method_411.
     */
    private float[] field_253;
    private float[] field_254;
    /**
     * Locations and derivatives for method_410, which has one interpolated segment like
     * method_408.
     */
    private float[] field_255;
    private float[] field_256;
    private IFastCacheLike field_257;
    private IFastCacheLike field_258;
    /**
     * Noise source sampled by method_416.
     */
    private NoiseHolder field_259;
    /**
     * Spline locations for method_423; only indices 0 and 1 are read, as the two ends of the
     * single interior segment.
     */
    private float[] field_260;
    /**
     * Slopes paired index for index with field_260, used both for interpolation and for
     * out-of-range sampling.
     */
    private float[] field_261;
    /**
     * Locations for method_424, laid out like field_260.
     */
    private float[] field_262;
    /**
     * Slopes for method_424, paired with field_262.
     */
    private float[] field_263;
    /**
     * Cache around the SplineAstNode result; null means no caching, and postProcessing_field_264
     * replaces it with a copy that can compute its own misses.
     */
    private IFastCacheLike field_264;
    /**
     * Cache whose delegate, set in postProcessing_field_265, calls method_421 per point and
     * method_426 for arrays, so its array misses fall through to the field_264 layer.
     */
    private IFastCacheLike field_265;
    /**
     * Locations for method_434, laid out like field_260.
     */
    private float[] field_266;
    /**
     * Slopes for method_434, paired with field_266.
     */
    private float[] field_267;
    /**
     * Noise sampled by method_436 at (2.5·method_35, 2·y, 2.5·method_42); the absolute value of
     * that sample drives the spline in method_434.
     */
    private NoiseHolder field_268;
    /**
     * Noise shared by the scalar path (method_447) and the array path (method_472), sampled at x
     * and z scaled by 1.7 with y unchanged; it feeds the cached sum and both differences that are
     * scaled by 3000.
     */
    private NoiseHolder field_269;
    /**
     * Noise sampled at y 0, with x and z shifted by 3000 times the absolute differences between
     * field_269 and field_271 or field_272; its sample is scaled by 0.6.
     */
    private NoiseHolder field_270;
    /**
     * Noise subtracted from field_269's sample to form the x shift for field_270; it is read with
     * 10 added to the scaled x.
     */
    /**
     * Noise sampled by method_484_GenericShiftedNoiseNode.
     */
    private NoiseHolder field_271;
    /**
     * Noise subtracted from field_269's sample to form the z shift for field_270; it is read with
     * 10 added to the scaled z.
     */
    /**
     * Noise sampled by method_494_GenericShiftedNoiseNode.
     */
    private NoiseHolder field_272;
    /**
     * Innermost cache of the scalar chain, holding the field_269 + 0.6·field_270 sum computed by
     * method_446.
     */
    /**
     * Cache behind method_497; null means method_497 always computes method_471_AddNode directly.
     */
    private IFastCacheLike field_273;
    /**
     * Middle cache over method_445's result; a hit here skips field_273 and all noise sampling.
     */
    /**
     * Cache behind method_499; it sits in front of method_497, so a miss here may still hit
     * field_273.
     */
    private IFastCacheLike field_274;
    /**
     * Outer cache over the negated value from method_443; on a hit, neither inner cache is
     * consulted.
     */
    /**
     * Cache whose delegate postProcessing_field_275 points at method_498_MulNode; no method in
     * view reads it during evaluation.
     */
    private IFastCacheLike field_275;
    /**
     * Spline locations for method_502. Ranges 0 to 2 read index range + 1, so the table needs at
     * least four entries.
     */
    private float[] field_276;
    /**
     * Per-location slopes matching field_276 index for index; each is scaled by the range width to
     * form a tangent.
     */
    private float[] field_277;
    /**
     * Locations shared by method_503 and method_508, so both splines see the same breakpoints.
     */
    private float[] field_278;
    private float[] field_279;
    /**
     * Two-entry locations for method_504. Only range 0 interpolates; range 1 is treated as past
     * the end.
     */
    private float[] field_280;
    private float[] field_281;
    /**
     * Locations for method_505, paired with the slopes in field_283.
     */
    private float[] field_282;
    private float[] field_283;
    /**
     * Two-entry locations for method_506, paired with the slopes in field_285.
     */
    private float[] field_284;
    private float[] field_285;
    /**
     * Locations for method_507, paired with the slopes in field_287.
     */
    private float[] field_286;
    private float[] field_287;
    /**
     * Float arrays come in pairs, locations then derivatives at the same indices: 288/289 for
     * method_513, 290/291 for method_514, 292/293 for method_515, 294/295 for method_516, 296/297
     * for method_517, 298/299 for method_519, 302/303 for method_535, 305/306 for method_543,
     * 309/310 for method_550.
     */
    private float[] field_288;
    private float[] field_289;
    private float[] field_290;
    private float[] field_291;
    private float[] field_292;
    private float[] field_293;
    private float[] field_294;
    private float[] field_295;
    private float[] field_296;
    private float[] field_297;
    private float[] field_298;
    private float[] field_299;
    /**
     * Noise sampled by method_526 and its batch twin method_531, with both horizontal inputs
     * scaled by 0.76 and the middle input fixed at 0.0.
     */
    private NoiseHolder field_300;
    /**
     * Memoises method_524; when null, method_523 recomputes the noise on every call, including the
     * second read made through method_536.
     */
    private IFastCacheLike field_301;
    private float[] field_302;
    private float[] field_303;
    /**
     * Noise sampled by method_538, whose inputs are offset by 16 times the two cached splines.
     */
    private NoiseHolder field_304;
    private float[] field_305;
    private float[] field_306;
    /**
     * Noise read by method_544; both method_543 and method_550 sample it, so it runs once per
     * spline call unless the caches hit.
     */
    private NoiseHolder field_307;
    /**
     * Memoises method_542, the spline that feeds the first noise input of method_538.
     */
    private IFastCacheLike field_308;
    private float[] field_309;
    private float[] field_310;
    /**
     * Memoises method_549, the spline that feeds the second noise input of method_538.
     */
    /**
     * Cache whose delegate postProcessing_field_311 replaces with method_549 and method_551; a
     * null value is left alone.
     */
    private IFastCacheLike field_311;
    /**
     * Spline locations for method_553; consecutive entries bound each segment, and field_313 holds
     * the derivative at each matching index.
     */
    private float[] field_312;
    private float[] field_313;
    /**
     * Noise sampled by method_556 at horizontally shifted coordinates.
     */
    private NoiseHolder field_314;
    private float[] field_315;
    private float[] field_316;
    private float[] field_317;
    private float[] field_318;
    /**
     * Inner 2D cache around method_566; when null every read recomputes.
     */
    private IFastCacheLike field_319;
    /**
     * Outer flat cache layered on method_565, so a miss here may still hit field_319.
     */
    private IFastCacheLike field_320;
    /**
     * Density function sampled per point by method_576.
     */
    private DensityFunction field_321;
    private float[] field_322;
    private float[] field_323;
    private float[] field_324;
    private float[] field_325;
    private float[] field_326;
    private float[] field_327;
    /**
     * Noise holders used by method_589, method_590 and method_597 respectively.
     */
    private NoiseHolder field_328;
    private NoiseHolder field_329;
    private NoiseHolder field_330;
    /**
     * Noise sources sampled by the shifted-noise nodes: field_331 by method_602, field_334 by
     * method_640 and field_335 by method_647.
     */
    private NoiseHolder field_331;
    /**
     * field_332, field_333 and field_336 are replaced by their postProcessing methods; field_336
     * and field_347 also serve as caches for the scalar wrappers method_634 and method_631.
     */
    private IFastCacheLike field_332;
    /**
     * Optional cache for the subtree that is scaled by 0.64 and squeezed; when null, method_749
     * recomputes it through method_626_AddNode on every call.
     */
    /**
     * Cache for the scaled term that method_4 feeds, via method_3, into the squeeze. A null value
     * means the term is recomputed on every call.
     */
    private IFastCacheLike field_333;
    private NoiseHolder field_334;
    private NoiseHolder field_335;
    /**
     * Array-path cache read by method_719. When it is null, method_648 is run on every call.
     */
    private IFastCacheLike field_336;
    private NoiseHolder field_337;
    /**
     * Spline locations searched by findRangeForLocation for method_667. The code treats ranges 0
     * and 1 as interior and index 2 as past the end, which matches three locations.
     */
    private float[] field_338;
    /**
     * Per-location slopes for method_667. Entries idx and idx+1 shape an interior segment, and
     * entries 0 and 2 give the slopes used outside the range.
     */
    private float[] field_339;
    private NoiseHolder field_340;
    private IFastCacheLike field_341;
    private NoiseHolder field_342;
    private IFastCacheLike field_343;
    /**
     * Spline locations for method_704. Only range 0 is interior and index 1 is past the end, which
     * matches two locations.
     */
    private float[] field_344;
    private float[] field_345;
    private NoiseHolder field_346;
    /**
     * Touched only by postProcessing_field_347, which sets its delegate to the MaxShortNode pair.
     */
    /**
     * Optional cache for the subtree that is capped at 0.02; when null, method_717_MaxShortNode
     * runs on every call.
     */
    private IFastCacheLike field_347;
    /**
     * Sampled at the two coordinate-node values with the middle argument fixed at 0.0, then halved
     * and offset by -0.2.
     */
    private NoiseHolder field_348;
    /**
     * Sampled only where the y gradient of method_732 or method_765 is nonzero, at coordinates from
     * method_603 and method_604.
     */
    private NoiseHolder field_349;
    /**
     * Sampled at positions displaced by the field_351 and field_352 samples, and its absolute value
     * is scaled by 16.
     */
    private NoiseHolder field_350;
    /**
     * Gives the displacement of the first coordinate passed to field_350, scaled by 24.
     */
    private NoiseHolder field_351;
    /**
     * Gives the displacement of the third coordinate passed to field_350, scaled by 24.
     */
    private NoiseHolder field_352;
    /**
     * Density function sampled or filled at every point and added last at the root.
     */
    private DensityFunction field_353;

    /**
     * Single-point evaluation required by CompiledEntry. All of the work happens in the private
     * node methods below.
     */
    @Override
    public final double evalSingle(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_0_AddNode(x, y, z, evalType);
    }

    private final double method_0_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both operands are always evaluated, the left one first. The method_744 term is added
        // after the squeezed main value is complete.
        return this.method_1_AddNode(x, y, z, evalType) + this.method_744_BeardifierNode(x, y, z, evalType);
    }

    private final double method_1_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_2_SqueezeNode(x, y, z, evalType) + this.method_629_AddNode(x, y, z, evalType);
    }

    private final double method_2_SqueezeNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamps to [-1, 1] and then applies v/2 - v³/24. The slope 1/2 - v²/8 stays positive, so
        // the output rises monotonically over [-1, 1]. For example, v = 1 gives 0.5 - 1/24 ≈
        // 0.4583, v = -1 gives -0.4583, and v = 0.5 gives 0.25 - 0.125/24 ≈ 0.2448.
        final double v = Math.min(Math.max(this.method_3_MulNode(x, y, z, evalType), -1.0), 1.0);
        return v / 2.0 - v * (v * v) / 24.0;
    }

    private final double method_3_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Any cached value of 1.5625 or more (1 / 0.64) becomes at least 1.0 here, so the clamp in
        // method_2 caps it.
        return 0.64 * this.method_4_CacheLikeNode_interpolated(x, y, z, evalType);
    }

    private final double method_4_CacheLikeNode_interpolated(final int x, final int y, final int z, final EvalType evalType) {
        // With no cache attached, the subtree runs on every call and nothing is stored.
        if (this.field_333 == null) {
            return this.method_5_AddNode(x, y, z, evalType);
        }
        final double d;
        // The lookup result is compared as raw bits, so only that exact bit pattern counts as a
        // miss. Any other value is returned directly as the cached result.
        if (Double.doubleToRawLongBits(d = this.field_333.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_5_AddNode(x, y, z, evalType);
        // The value is stored only after the subtree returns. If the subtree throws, nothing is
        // cached and the next call retries.
        this.field_333.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_5_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return 0.1 + this.method_6_MulNode(x, y, z, evalType);
    }

    private final double method_6_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate7 = this.method_7_YClampedGradientNode(x, y, z, evalType);
        // When the gradient is exactly 0.0, method_8 and every cache beneath it are skipped, and
        // 0.0 is returned. This holds even if the skipped value would have been NaN or infinite.
        return (gate7 == 0.0) ? 0.0 : (gate7 * this.method_8_AddNode(x, y, z, evalType));
    }

    private final double method_7_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamped gradient over y. It gives 0 at y ≤ -64, 1 at y ≥ -40, and 0.5 at y = -52. Below
        // -64 the gate closes, so method_5 returns just 0.1.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0, -40.0, 0.0, 1.0);
    }

    private final double method_8_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return -0.1 + this.method_9_AddNode(x, y, z, evalType);
    }

    private final double method_9_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // If method_10 yields 0, this gives -1.0, and method_8 then gives -1.1.
        return -1.0 + this.method_10_MulNode(x, y, z, evalType);
    }

    private final double method_10_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate11 = this.method_11_YClampedGradientNode(x, y, z, evalType);
        // The gate falls from 1 at y ≤ 420 to 0 at y ≥ 460 (0.5 at y = 440). At y ≥ 460 the range
        // choice is never evaluated and method_9 returns -1.0.
        return (gate11 == 0.0) ? 0.0 : (gate11 * this.method_12_AddNode(x, y, z, evalType));
    }

    private final double method_11_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 420.0, 460.0, 1.0, 0.0);
    }

    private final double method_12_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adds 1.0 to the chosen value. In the outside case the choice is 0.2, so this gives 1.2.
        return 1.0 + this.method_13_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_13_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_14_CacheLikeNode_cache_once(x, y, z, evalType);
        // Takes method_372 only when the input lies in [-1000000, 0.1). An input of exactly 0.1,
        // anything larger, or NaN (both comparisons fail) yields the constant 0.2. For example,
        // 0.0999 takes method_372 and 0.1 gives 0.2.
        return (inputValue >= -1000000.0 && inputValue < 0.1) ? this.method_372_CacheLikeNode_cache_once(x, y, z, evalType) : 0.2;
    }

    private final double method_14_CacheLikeNode_cache_once(final int x, final int y, final int z, final EvalType evalType) {
        // cache_once layer. On a sentinel it computes method_15 and stores the result, just like
        // the other cache nodes.
        if (this.field_223 == null) {
            return this.method_15_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_223.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_15_AddNode(x, y, z, evalType);
        this.field_223.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_15_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The y gradient is added to a value that comes from the two cache layers below.
        return this.method_16_YClampedGradientNode(x, y, z, evalType) + this.method_17_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_16_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Maps y from -64 → 1.5 to 640 → -4.0, clamped outside that range. At the midpoint y = 288
        // it gives -1.25.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0, 640.0, 1.5, -4.0);
    }

    private final double method_17_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        // First of two stacked caches. On a miss here, method_18 checks field_221 before
        // computing. A fresh value is then stored in field_221 first and in field_222 second.
        if (this.field_222 == null) {
            return this.method_18_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_222.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_18_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_222.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_18_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_19_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_221.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_19_AddNode(x, y, z, evalType);
        this.field_221.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_19_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adding 0.0 leaves nonzero results unchanged and turns a -0.0 product into 0.0.
        return 0.0 + this.method_20_MulNode(x, y, z, evalType);
    }

    private final double method_20_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate21 = this.method_21_AddNode(x, y, z, evalType);
        // A zero sum from method_21 skips method_344 and its cache, and 0.0 is returned.
        return (gate21 == 0.0) ? 0.0 : (gate21 * this.method_344_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_21_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Constant offset applied to the sum of the two products in method_22.
        return -0.5037500262260437 + this.method_22_AddNode(x, y, z, evalType);
    }

    private final double method_22_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_23_MulNode(x, y, z, evalType) + this.method_141_MulNode(x, y, z, evalType);
    }

    private final double method_23_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate24 = this.method_24_CacheLikeNode_flat_cache(x, y, z, evalType);
        // method_24 yields only 1.0 or 0.0, so this either passes method_64 through unchanged or
        // returns 0.0 without evaluating it.
        return (gate24 == 0.0) ? 0.0 : (gate24 * this.method_64_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_24_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_11 == null) {
            return this.method_25_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_11.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_25_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_11.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_25_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_10 == null) {
            return this.method_26_RangeChoiceNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_10.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_26_RangeChoiceNode(x, y, z, evalType);
        this.field_10.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_26_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Returns 1.0 for inputs in [-1, -0.5) and 0.0 otherwise, including NaN. The input is the
        // spline value s minus 0.9, so the result is 1.0 exactly when s lies in [-0.1, 0.4).
        return (inputValue >= -1.0 && inputValue < -0.5) ? 1.0 : 0.0;
    }

    private final double method_27_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_9 == null) {
            return this.method_28_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_9.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_28_AddNode(x, y, z, evalType);
        this.field_9.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_28_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Shifts the spline output down by 0.9 before the range test in method_26.
        return -0.9 + this.method_29_SplineAstNode(x, y, z, evalType);
    }

    private final double method_29_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        // The float returned by the spline widens to double here.
        return this.method_30_Spline(x, y, z, evalType);
    }

    private final float method_30_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // The noise magnitude is narrowed to float because the spline arrays and helpers work in
        // float precision.
        final float point = (float) this.method_31_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_0, point);
        // A negative index means the point lies before the first location. The curve is extended
        // from value 0.0 at location 0 using the slope stored at index 0.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_0, 0.0f, this.field_1, 0);
        }
        // Index 2 means the point lies past the last location. The curve is extended from 0.68,
        // the value at that end, using index 2.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_0, 0.68f, this.field_1, 2);
        }
        final float loc0 = this.field_0[rangeForLocation];
        final float loc2 = this.field_0[rangeForLocation + 1];
        final float locDist = loc2 - loc0;
        // k is the point's fraction of the way through segment i. For locations 0.2 and 0.6 and a
        // point of 0.3, locDist = 0.4 and k = 0.25.
        final float k = (point - loc0) / locDist;
        float n;
        float o;
        // These are the values at each segment's two ends. Segment 0 runs from 0.0 to 0.575 and
        // segment 1 from 0.575 to 0.68, matching the 0.0 and 0.68 used outside, so the curve has
        // no jumps.
        switch (rangeForLocation) {
            case 1 -> {
                n = 0.575f;
                o = 0.68f;
            }
            case 0 -> {
                n = 0.0f;
                o = 0.575f;
            }
            default -> {
                // Any index other than 0, 1 or 2 fails this assertion and the method returns NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        // Compares the slope-scaled rise at the segment start with the straight rise o - n.
        final float p = this.field_1[rangeForLocation] * locDist - onDist;
        // Does the same as p for the end slope, with the sign flipped so the correction bends
        // toward the end slope.
        final float q = -this.field_1[rangeForLocation + 1] * locDist + onDist;
        // The correction vanishes at k = 0 and k = 1 because k(1 - k) = 0, so each segment ends
        // exactly at n and o. At k = 0.5 the result is (n + o) / 2 + 0.25 · (p + q) / 2.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_31_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        // Taking the absolute value means the spline only ever sees non-negative points.
        return Math.abs(this.method_32_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_32_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        // The vertical sample coordinate is fixed at 0.0. Arguments are evaluated left to right,
        // so method_33 runs before method_50.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_2, this.method_33_AddNode(x, y, z, evalType), 0.0, this.method_50_AddNode(x, y, z, evalType));
    }

    private final double method_33_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Scaled coordinate plus a flat-cached offset, giving the first shifted sample coordinate.
        return this.method_34_MulNode(x, y, z, evalType) + this.method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_34_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Scales the coordinate by 0.13 before the offset is added. A coordinate of 100 becomes
        // 13.0.
        return 0.13 * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    /*
     * Evaluates one compiled density-function tree for world generation, both at a single point
     * (methods taking three ints) and in batches (methods filling a double[] from three int arrays).
     * Each tree node becomes one method: coordinate reads, constant multiplies and adds, shifted noise
     * samples through the NoiseHolder fields, range choices, splines, and cache nodes that check an
     * IFastCacheLike field before computing. Scalar and batch versions of a subtree mirror each other.
     * The postProcessing_ methods hand both versions to each cache through SubCompiledDensityFunction,
     * so a cache can compute its own misses. Any cache field may be null, and then its node just
     * evaluates its child.
     */
    /*
     * A compiled density function: coordinate, noise, cache and spline nodes.
     */

    /**
     * Coordinate leaf that returns the first int coordinate widened to double. All other nodes
     * here read coordinates only through this method and method_42.
     */
    private final double method_35_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return x;
    }

    /**
     * Scalar lookup pattern shared by every cache node below. If the field is null, compute
     * directly; on a hit, return the stored value; on a miss, compute through the child and store
     * the result before returning it.
     */
    private final double method_36_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_5 == null) return method_37_CacheLikeNode_cache_2d(x, y, z, evalType);
        double ret = field_5.c2me$getCached(x, y, z, evalType);
        // a cache miss is signalled by a special NaN bit pattern
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        // Computing through method_37 means a miss here can still be answered by the inner field_4
        // cache, without sampling noise again.
        ret = method_37_CacheLikeNode_cache_2d(x, y, z, evalType);
        // Storing after the miss makes the next lookup with the same arguments a hit, so the child
        // is evaluated at most once for those arguments while the cache keeps the value.
        field_5.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    private final double method_37_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_4 == null) return method_38_MulNode(x, y, z, evalType);
        double ret = field_4.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_38_MulNode(x, y, z, evalType);
        field_4.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    /**
     * Example: if field_3 returns 0.3 at the scaled point, this node yields 1.2.
     */
    private final double method_38_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_39_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Example: at first coordinate 8 and third coordinate -4, field_3 is sampled at (2.0, 0.0,
     * -1.0). The middle coordinate is always 0.0 here.
     */
    private final double method_39_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_3, method_40_MulNode(x, y, z, evalType), 0.0, method_41_MulNode(x, y, z, evalType));
    }

    private final double method_40_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_41_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Counterpart of method_35 that returns the third int coordinate. The second coordinate is
     * never read by any node shown.
     */
    private final double method_42_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * Batched mirror of method_38. The noise is written into res in place and then scaled, so res
     * needs no zeroing beforehand.
     */
    private final void method_43_MulNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_44_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    /**
     * Batched mirror of method_39. res holds the scaled first coordinates and the scratch array
     * holds the scaled third coordinates, and both must be filled before the sampling loop reads
     * them.
     */
    private final void method_44_GenericShiftedNoiseNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {

        // The scratch array is taken from arrayCache and handed back at the end. It must not be
        // referenced after recycle, because arrayCache may give it out again.
        final double[] subRes0 = arrayCache.getDoubleArray(res.length, false);

        method_45_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_47_MulNode(subRes0, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; i++) {
            // Each res[i] is read as the first sample coordinate and then overwritten by the
            // sample, which is safe because index i is never read again.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_3, res[i], 0.0, subRes0[i]);
        }

        arrayCache.recycle(subRes0);
    }

    private final void method_45_MulNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    /**
     * Fills every slot of res from xs, so xs must be at least as long as res.
     */
    private final void method_46_CoordinateNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = xs[i];
        }
    }

    private final void method_47_MulNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    private final void method_48_CoordinateNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = zs[i];
        }
    }

    /**
     * The third constructor argument reads the field before the assignment replaces it, so the
     * SubCompiledDensityFunction keeps the old cache object. A null field leaves nothing to wrap.
     */
    private final void postProcessing_field_4() {
        IFastCacheLike compiled = this.field_4;
        if (compiled == null) return;
        // Pairs the scalar method_38 with the batch method_43, so the cache can compute misses for
        // single points and for batches from the same subtree.
        this.field_4 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_38_MulNode, this::method_43_MulNode, (DensityFunction) this.field_4));
    }

    /**
     * Batch cache pattern. getCached fills res and returns true on a hit; otherwise the child
     * fills res, and the whole array is stored afterwards.
     */
    private final void method_49_CacheLikeNode_cache_2d(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_4 == null) {
            method_43_MulNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_4.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        method_43_MulNode(res, xs, ys, zs, evalType, arrayCache);
        field_4.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_5 with the field_4-level nodes as its delegate, so a miss in field_5 still goes
     * through field_4.
     */
    private final void postProcessing_field_5() {
        IFastCacheLike compiled = this.field_5;
        if (compiled == null) return;
        this.field_5 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_37_CacheLikeNode_cache_2d, this::method_49_CacheLikeNode_cache_2d, (DensityFunction) this.field_5));
    }

    /**
     * Example: with third coordinate 100 this is 13.0 plus the cached field_6 noise term.
     */
    private final double method_50_AddNode(int x, int y, int z, EvalType evalType) {
        return method_51_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_51_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.13 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same flat-then-2D cache chain as method_36, but over the field_6 noise subtree through
     * field_8 and then field_7.
     */
    private final double method_52_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_8 == null) return method_53_CacheLikeNode_cache_2d(x, y, z, evalType);
        double ret = field_8.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_53_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_8.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    private final double method_53_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_7 == null) return method_54_MulNode(x, y, z, evalType);
        double ret = field_7.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_54_MulNode(x, y, z, evalType);
        field_7.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    private final double method_54_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_55_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Unlike method_39, the scaled third coordinate is passed first and the scaled first
     * coordinate second, with 0.0 as the last argument.
     */
    private final double method_55_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_6, method_41_MulNode(x, y, z, evalType), method_40_MulNode(x, y, z, evalType), 0.0);
    }

    private final void method_56_MulNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_57_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    /**
     * Batched mirror of method_55. res gets the scaled third coordinates and the scratch array the
     * scaled first coordinates, matching the swapped argument order.
     */
    private final void method_57_GenericShiftedNoiseNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {

        final double[] subRes0 = arrayCache.getDoubleArray(res.length, false);

        method_47_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_45_MulNode(subRes0, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_6, res[i], subRes0[i], 0.0);
        }

        arrayCache.recycle(subRes0);
    }

    private final void postProcessing_field_7() {
        IFastCacheLike compiled = this.field_7;
        if (compiled == null) return;
        this.field_7 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_54_MulNode, this::method_56_MulNode, (DensityFunction) this.field_7));
    }

    /**
     * Batch counterpart of method_53 for field_7, used by postProcessing_field_8 as the batch
     * delegate of the outer cache.
     */
    private final void method_58_CacheLikeNode_cache_2d(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_7 == null) {
            method_56_MulNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_7.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        method_56_MulNode(res, xs, ys, zs, evalType, arrayCache);
        field_7.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_8() {
        IFastCacheLike compiled = this.field_8;
        if (compiled == null) return;
        this.field_8 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_53_CacheLikeNode_cache_2d, this::method_58_CacheLikeNode_cache_2d, (DensityFunction) this.field_8));
    }

    /**
     * Batched form of the spline-minus-0.9 subtree. For example, a spline value of 0.3 becomes
     * -0.6.
     */
    private final void method_59_AddNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_60_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.9 + res[i];
        }
    }

    /**
     * Evaluates no vectorised spline: each element calls the scalar method_29 with its own three
     * coordinates, so the cost grows linearly with res.length.
     */
    private final void method_60_SplineAstNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_29_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * Registers method_28 as the scalar side of field_9, with method_59 as its batch side.
     */
    private final void postProcessing_field_9() {
        IFastCacheLike compiled = this.field_9;
        if (compiled == null) return;
        this.field_9 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_28_AddNode, this::method_59_AddNode, (DensityFunction) this.field_9));
    }

    private final void method_61_RangeChoiceNode(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        method_62_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The range includes -1.0 and excludes -0.5. Since the input is spline - 0.9, a spline
            // value in [-0.1, 0.4) yields 1.0; for example, 0.3 gives -0.6, which yields 1.0,
            // while 0.4 gives -0.5, which yields 0.0.
            res[i] = res[i] >= (-1.0) && res[i] < (-0.5) ? 1.0 : 0.0;
        }
    }

    /**
     * Batch flat-cache node over field_9. A null field_9 makes method_61 read the uncached spline
     * subtree on every call.
     */
    private final void method_62_CacheLikeNode_flat_cache(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_9 == null) {
            method_59_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_9.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        method_59_AddNode(res, xs, ys, zs, evalType, arrayCache);
        field_9.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_10 with method_26 as its scalar side and method_61 as its batch side.
     */
    private final void postProcessing_field_10() {
        IFastCacheLike compiled = this.field_10;
        if (compiled == null) return;
        this.field_10 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_26_RangeChoiceNode, this::method_61_RangeChoiceNode, (DensityFunction) this.field_10));
    }

    private final void method_63_CacheLikeNode_cache_2d(double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (field_10 == null) {
            method_61_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_10.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        method_61_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
        field_10.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_11 with method_25 as its scalar side and the batch cache node method_63 as its
     * batch side, so a batch miss in field_11 can still hit field_10.
     */
    private final void postProcessing_field_11() {
        IFastCacheLike compiled = this.field_11;
        if (compiled == null) return;
        this.field_11 = compiled.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_25_CacheLikeNode_cache_2d, this::method_63_CacheLikeNode_cache_2d, (DensityFunction) this.field_11));
    }

    /**
     * Flat cache field_51 in front of the 2D cache field_50, both over the spline result of
     * method_66.
     */
    private final double method_64_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_51 == null) return method_65_CacheLikeNode_cache_2d(x, y, z, evalType);
        double ret = field_51.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_65_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_51.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    private final double method_65_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_50 == null) return method_66_SplineAstNode(x, y, z, evalType);
        double ret = field_50.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_66_SplineAstNode(x, y, z, evalType);
        field_50.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    /**
     * Widens method_67's float result to double. Any float rounding in the spline is kept.
     */
    private final double method_66_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_67_Spline(x, y, z, evalType);
    }

    /**
     * Piecewise spline driven by the value from method_68. Before and after the locations it
     * extrapolates through sampleOutsideRange; inside, it blends two end values n and o with slope
     * corrections taken from field_13.
     */
    private final float method_67_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float, so all location comparisons and interpolation below run
        // in float precision.
        float point = (float) (method_68_CacheLikeNode_flat_cache(x, y, z, evalType));
        int i = SplineSupport.findRangeForLocation(field_12, point);
        // A negative index means the point lies before the first location; the constant 0.044F
        // stands as the value at index 0.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, field_12, 0.044F, field_13, 0);
        }
        // Index 9 is the last location; past it, the value comes from method_87 and the slope from
        // field_13[9].
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(point, field_12, method_87_Spline(x, y, z, evalType), field_13, 9);
        }
        float loc0 = field_12[i];
        float loc1 = field_12[i + 1];
        float locDist = loc1 - loc0;
        // k is the point's fraction across the segment. Example: loc0 = 0.0, loc1 = 0.5, point =
        // 0.1 gives locDist 0.5 and k = 0.2.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        final float cache1Local;
        // Each segment sets its start value n and end value o. A segment's end value equals the
        // next segment's start value, so the curve is continuous across locations.
        switch (i) {
            case 0 -> {
                n = 0.044F;
                o = method_125_Spline(x, y, z, evalType);
            }
            // With n equal to o, onDist is 0, so only the slope terms bend this segment.
            case 1 -> {
                n = method_125_Spline(x, y, z, evalType);
                o = n;
            }
            case 2 -> {
                n = method_125_Spline(x, y, z, evalType);
                o = method_126_Spline(x, y, z, evalType);
            }
            case 3 -> {
                n = method_126_Spline(x, y, z, evalType);
                o = -0.12F;
            }
            case 4 -> {
                n = -0.12F;
                o = method_127_Spline(x, y, z, evalType);
            }
            case 5, 6 -> {
                n = method_127_Spline(x, y, z, evalType);
                o = n;
            }
            // cache1Local is read once and passed to both sub-splines, so method_88 is evaluated
            // one time per call in this segment.
            case 7 -> {
                cache1Local = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
                n = method_132_Spline(x, y, z, evalType, cache1Local);
                o = method_133_Spline(x, y, z, evalType, cache1Local);
            }
            case 8 -> {
                cache1Local = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
                n = method_133_Spline(x, y, z, evalType, cache1Local);
                o = method_138_Spline(x, y, z, evalType, cache1Local);
            }
            // Reached only when findRangeForLocation returns an index outside 0 to 9. NaN is
            // returned if the assertion does not throw.
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_13[i] * locDist - onDist;
        float q = -field_13[i + 1] * locDist + onDist;
        // Linear blend of n and o plus a k*(1-k) cubic correction. Example: locDist 1, k 0.5, n 0,
        // o 1 and both slopes 0 give p -1 and q 1, so the correction is 0 and the result is 0.5.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_68_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_18 == null) return method_69_AddNode(x, y, z, evalType);
        double ret = field_18.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) return ret;
        ret = method_69_AddNode(x, y, z, evalType);
        field_18.c2me$cache(x, y, z, evalType, ret);
        return ret;
    }

    /**
     * Spline input before caching. For example, a product of 0.2 gives -0.5.
     */
    private final double method_69_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.7 + method_70_MulNode(x, y, z, evalType);
    }

    private final double method_70_MulNode(int x, int y, int z, EvalType evalType) {
        double method_71_AddNode = method_71_AddNode(x, y, z, evalType);
        // When the left factor is exactly 0.0, method_77 is skipped and 0.0 is returned, so the
        // spline is evaluated only for nonzero factors.
        if (method_71_AddNode == 0.0) return 0.0; else return method_71_AddNode * method_77_SplineAstNode(x, y, z, evalType);
    }

    /**
     * The factor is 0.0 only when the larger of the two noises equals -0.05; for instance, a
     * maximum of 0.15 gives 0.2.
     */
    private final double method_71_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.05 + method_72_MaxNode(x, y, z, evalType);
    }

    /**
     * Both noises are always sampled, whichever one ends up larger.
     */
    private final double method_72_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(method_73_GenericShiftedNoiseNode(x, y, z, evalType), method_76_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_73_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_14, method_74_MulNode(x, y, z, evalType), 0.0, method_75_MulNode(x, y, z, evalType));
    }

    /**
     * The same 0.11 scale is applied to both coordinates, so at first coordinate 100 and third
     * coordinate 50 the sample point is (11.0, 0.0, 5.5).
     */
    private final double method_74_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_75_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.11 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_76_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample((DensityFunction.NoiseHolder) field_15, method_74_MulNode(x, y, z, evalType), 0.0, method_75_MulNode(x, y, z, evalType));
    }

    /**
     * Delegates to method_78 and widens its float result to double before method_70 multiplies it.
     */
    private final double method_77_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_78_Spline(x, y, z, evalType);
    }

	/*
	 * Evaluates a fixed tree of density computations in two forms. Point methods take one x, y, z and
	 * return a value. Batch methods fill a caller's double array from parallel coordinate arrays.
	 * Splines, range choices, absolute-value folds and shifted noise samples feed one another, and
	 * each IFastCacheLike field sits between two stages; when a field is null the stage skips it and
	 * computes directly. The postProcessing methods swap each cache for a wrapper that holds the
	 * matching point and batch methods, so they must run after the cache fields are set. Batch methods
	 * borrow scratch arrays from ArrayCache and recycle them before returning.
	 */
	/**
	 * All state is in the fields below. Only the postProcessing methods assign to them; every other
	 * method only reads them.
	 */

	/**
	 * Cubic spline over method_27's cached value, with knot values 0.7, 0.7, 0 and 0. A negative
	 * index means the point is before the first knot, and index 3 means it is at or past the last.
	 * Both cases extrapolate from the end value and the end derivative, so the switch only sees
	 * segments 0 to 2.
	 */
	private float method_78_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_16, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_16, 0.7f, field_17, 0);
	if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_16, 0f, field_17, 3);
	final float loc0 = field_16[rangeForLocation];
	final float loc1 = field_16[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	// k is the position inside the segment. For example, loc0=0, loc1=2 and point=0.5 give k=0.25.
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = 0.7f;
			o = 0.7f;
			break;
		case 1:
			n = 0.7f;
			o = 0f;
			break;
		case 2:
			n = 0f;
			o = 0f;
			break;
		// This branch is never reached, because the checks above already send negative indexes and
		// index 3 elsewhere.
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	// p and q set the segment's end derivatives, scaled by its width, against its rise. The
	// k*(1-k) term then bends the straight line into a cubic that matches both slopes. If both
	// derivatives equal rise/width, p and q are 0 and the result is linear.
	final float p = field_17[rangeForLocation] * locDist - onDist;
	final float q = -field_17[rangeForLocation + 1] * locDist + onDist;
	// Example in segment 1 (from 0.7 to 0) with k=0.5: the lerp gives 0.35, and 0.25 * (p+q)/2 is
	// added to it.
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Batch form of the field_18 chain: (max(noiseA, noiseB) + 0.05) * method_77 at each point, minus
 * 0.7. Each stage fills res through its inner stage, then changes it in place. For example, a max
 * of 0.15 becomes 0.2, times 2 gives 0.4, minus 0.7 gives -0.3.
 */
private void method_79_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_80_MulNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = -0.7D + res[i];
	}

}
private void method_80_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_81_AddNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		final double d = res[i];
		// Where the sum is exactly 0, the per-point method_77 call is skipped and 0 is kept.
		res[i] = d == 0D ? 0D : d * method_77_SplineAstNode(xs[i], ys[i], zs[i], evalType);
	}

}
private void method_81_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_82_MaxNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.05D + res[i];
	}

}
private void method_82_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	// Scratch array from the pool. method_86 writes every element before the loop reads it.
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_83_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
	method_86_GenericShiftedNoiseNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = Math.max(res[i], res1[i]);
	}

	// Returned to the pool only after the last read of res1. An exception thrown earlier keeps the
	// array out of the pool.
	arrayCache.recycle(res1);
}
/**
 * Samples field_14 at (0.11 * method_46, 0.0, 0.11 * method_48). The middle coordinate is always
 * 0.0.
 */
private void method_83_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_85_MulNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_14, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
private void method_84_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.11D * res[i];
	}

}
private void method_85_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.11D * res[i];
	}

}
/**
 * Same inputs as method_83, but samples field_15. The two scaled arrays are computed again, not
 * shared.
 */
private void method_86_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_85_MulNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_15, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
	/**
	 * Rewraps field_18 so it delegates to method_69 for single points and to method_79 for
	 * batches, with the old cache passed as the DensityFunction. A null cache stays null, and
	 * callers then compute directly.
	 */
	private void postProcessing_field_18 () {
	final IFastCacheLike field_18 = this.field_18;
	if (field_18 == null) return;
	this.field_18 = field_18.c2me$withDelegate(new SubCompiledDensityFunction(this::method_69_AddNode, this::method_79_AddNode, (DensityFunction) this.field_18));
}private float method_87_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_19, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_19, method_107_Spline(x, y, z, evalType), field_20, 0);
	if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_19, method_107_Spline(x, y, z, evalType), field_20, 1);
	final float loc0 = field_19[rangeForLocation];
	final float loc1 = field_19[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			// One call serves both n and o, since both knots hold the same value.
			n = o = method_107_Spline(x, y, z, evalType);
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_20[rangeForLocation] * locDist - onDist;
	final float q = -field_20[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Flat cache over method_89. The raw bit pattern compared below marks a miss, and any other value
 * is returned as cached. On a miss the value is computed and stored. The raw bits are compared so
 * that the check matches exactly one pattern.
 */
private double method_88_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_27 == null) return method_89_CacheLikeNode_cache_2d(x, y, z, evalType);
	double d = field_27.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_89_CacheLikeNode_cache_2d(x, y, z, evalType);
	field_27.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Second cache layer using the same protocol. With both layers set, a miss in field_27 checks
 * field_26 before computing.
 */
private double method_89_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
	if (field_26 == null) return method_90_RangeChoiceNode(x, y, z, evalType);
	double d = field_26.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_90_RangeChoiceNode(x, y, z, evalType);
	field_26.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Picks by method_68's value. Inside [-64, -0.4) it returns method_91's spline, otherwise -0.55.
 * For example, -1.0 picks the spline, while -0.4 and -70 both give -0.55.
 */
private double method_90_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
	final double inputValue = method_68_CacheLikeNode_flat_cache(x, y, z, evalType);
	return inputValue >= -64.0D && inputValue < -0.4D ? method_91_CacheLikeNode_flat_cache(x, y, z, evalType) : -0.55D;
}
private double method_91_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_25 == null) return method_92_SplineAstNode(x, y, z, evalType);
	double d = field_25.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_92_SplineAstNode(x, y, z, evalType);
	field_25.c2me$cache(x, y, z, evalType, d);
	return d;
}
private double method_92_SplineAstNode(int x, int y, int z, EvalType evalType) {
	return method_93_Spline(x, y, z, evalType);
}

/**
 * Spline with four knots over the field_24 shifted noise, with values -0.4, -0.1, 0.1 and 0.4.
 * Beyond either end it extrapolates from -0.4 or 0.4, using field_22's end derivatives.
 */
private float method_93_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_94_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_21, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_21, -0.4f, field_22, 0);
	if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_21, 0.4f, field_22, 3);
	final float loc0 = field_21[rangeForLocation];
	final float loc1 = field_21[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = -0.4f;
			o = -0.1f;
			break;
		case 1:
			n = -0.1f;
			o = 0.1f;
			break;
		case 2:
			n = 0.1f;
			o = 0.4f;
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_22[rangeForLocation] * locDist - onDist;
	final float q = -field_22[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
private double method_94_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_24 == null) return method_95_GenericShiftedNoiseNode(x, y, z, evalType);
	double d = field_24.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_95_GenericShiftedNoiseNode(x, y, z, evalType);
	field_24.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Samples field_23 at (method_40 + method_36, 0.0, method_41 + method_52). postProcessing_field_24
 * places this method and method_98 behind the same cache.
 */
private double method_95_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	return InvocationShim.invokeDensityFunctionNoiseSample(field_23, method_96_AddNode(x, y, z, evalType), 0.0, method_97_AddNode(x, y, z, evalType));
}
private double method_96_AddNode(int x, int y, int z, EvalType evalType) {
	return method_40_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
}
private double method_97_AddNode(int x, int y, int z, EvalType evalType) {
	return method_41_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
}
/**
 * Batch form of the shifted noise. The first input is method_45 plus method_49 through field_5,
 * and the third is method_47 plus method_58 through field_8.
 */
private void method_98_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_99_AddNode(res, xs, ys, zs, evalType, arrayCache);
	method_101_AddNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_23, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
private void method_99_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_45_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] += res1[i];
	}

	arrayCache.recycle(res1);
}
/**
 * c2me$getCached fills res and returns true on a hit. On false, method_49 fills res, and only then
 * is it stored, so the store has to come after the fill.
 */
private void method_100_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_5 == null) {
		method_49_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_5.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_49_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
	field_5.c2me$cache(res, xs, ys, zs, evalType);
}
private void method_101_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_47_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] += res1[i];
	}

	arrayCache.recycle(res1);
}
private void method_102_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_8 == null) {
		method_58_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_8.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_58_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
	field_8.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Same rewrapping as for field_18, pairing method_95 with method_98.
	 */
	private void postProcessing_field_24 () {
	final IFastCacheLike field_24 = this.field_24;
	if (field_24 == null) return;
	this.field_24 = field_24.c2me$withDelegate(new SubCompiledDensityFunction(this::method_95_GenericShiftedNoiseNode, this::method_98_GenericShiftedNoiseNode, (DensityFunction) this.field_24));
}
/**
 * The batch path for field_25 calls method_92 once per point. method_92 does not check field_25
 * itself.
 */
private void method_103_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {

	for (int i = 0; i < res.length; i++) {
		res[i] = method_92_SplineAstNode(xs[i], ys[i], zs[i], evalType);
	}

}
	/**
	 * Pairs the point spline with its per-point batch loop behind field_25.
	 */
	private void postProcessing_field_25 () {
	final IFastCacheLike field_25 = this.field_25;
	if (field_25 == null) return;
	this.field_25 = field_25.c2me$withDelegate(new SubCompiledDensityFunction(this::method_92_SplineAstNode, this::method_103_SplineAstNode, (DensityFunction) this.field_25));
}
/**
 * First fills res with the selector values from method_105, then overwrites each res[i] after
 * reading it. The chosen points go through the point-cached method_91.
 */
private void method_104_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_105_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = res[i] >= -64.0D && res[i] < -0.4D ? method_91_CacheLikeNode_flat_cache(xs[i], ys[i], zs[i], evalType) : -0.55D;
	}

}
/**
 * Batch cache in front of method_79, using the same hit-then-store protocol as method_100.
 */
private void method_105_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_18 == null) {
		method_79_AddNode(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_18.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_79_AddNode(res, xs, ys, zs, evalType, arrayCache);
	field_18.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Pairs the point and batch range choices behind field_26.
	 */
	private void postProcessing_field_26 () {
	final IFastCacheLike field_26 = this.field_26;
	if (field_26 == null) return;
	this.field_26 = field_26.c2me$withDelegate(new SubCompiledDensityFunction(this::method_90_RangeChoiceNode, this::method_104_RangeChoiceNode, (DensityFunction) this.field_26));
}
/**
 * Batch twin of method_89. On a miss it fills res from method_104 and then stores it in field_26.
 */
private void method_106_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_26 == null) {
		method_104_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_26.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_104_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
	field_26.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Pairs method_89 with method_106 behind field_27, so both forms still check field_26 inside.
	 */
	private void postProcessing_field_27 () {
	final IFastCacheLike field_27 = this.field_27;
	if (field_27 == null) return;
	this.field_27 = field_27.c2me$withDelegate(new SubCompiledDensityFunction(this::method_89_CacheLikeNode_cache_2d, this::method_106_CacheLikeNode_cache_2d, (DensityFunction) this.field_27));
}
/**
 * Spline with three knots over method_108, with values 0.2, 0.5391705 and 1. Before knot 0 or at
 * or past knot 2, it extrapolates from 0.2 or from 1.
 */
private float method_107_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_108_MulNode(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_28, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_28, 0.2f, field_29, 0);
	if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_28, 1f, field_29, 2);
	final float loc0 = field_28[rangeForLocation];
	final float loc1 = field_28[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = 0.2f;
			o = 0.5391705f;
			break;
		case 1:
			n = 0.5391705f;
			o = 1f;
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_29[rangeForLocation] * locDist - onDist;
	final float q = -field_29[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Maps method_113's value t to -3 * (||t| - 0.666| - 0.333). For example, t=0 gives -0.999,
 * t=0.666 gives 0.999 and t=1.332 gives -0.999. The peak is at |t| = 0.666, and the value drops
 * without bound as |t| grows.
 */
private double method_108_MulNode(int x, int y, int z, EvalType evalType) {
	return -3.0D * method_109_AddNode(x, y, z, evalType);
}
private double method_109_AddNode(int x, int y, int z, EvalType evalType) {
	return -0.333D + method_110_AbsNode(x, y, z, evalType);
}
private double method_110_AbsNode(int x, int y, int z, EvalType evalType) {
	return Math.abs(method_111_AddNode(x, y, z, evalType));
}
private double method_111_AddNode(int x, int y, int z, EvalType evalType) {
	return -0.666D + method_112_AbsNode(x, y, z, evalType);
}
private double method_112_AbsNode(int x, int y, int z, EvalType evalType) {
	return Math.abs(method_113_AddNode(x, y, z, evalType));
}
/**
 * Evaluates both the cached method_114 value and method_123 on every call and adds them.
 */
private double method_113_AddNode(int x, int y, int z, EvalType evalType) {
	return method_114_CacheLikeNode_flat_cache(x, y, z, evalType) + method_123_MulNode(x, y, z, evalType);
}

    /*
     * Computes a density value as shifted noise scaled by 1.2 and clamped to [-0.95, 0.95], optionally
     * behind a per-position cache held in field_31. It has a single-point form and a bulk form that
     * fills a double array in place. The single-point chain runs cache lookup, then max, min, multiply
     * and the noise sample; the bulk chain mirrors it stage by stage, each stage letting the inner one
     * fill res before applying its own operation. postProcessing_field_31 rewires the cache so that
     * misses are computed by the uncached entry points. The float methods evaluate nested cubic
     * Hermite splines whose locations and slopes live in paired float arrays, with child splines
     * supplying segment end values and edge values.
     */

    /**
     * Returns the stored value for (x, y, z, evalType) when the cache has one, otherwise computes
     * it through the uncached chain and stores it. A repeat query with the same four keys then
     * skips the noise sample; with no cache this is a plain pass-through.
     */
    private final double method_114_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_31 == null) return method_115_MaxNode(x, y, z, evalType);
        double d = field_31.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        // On a miss the stored value is the clamped result of method_115, not the raw noise.
        d = method_115_MaxNode(x, y, z, evalType);
        field_31.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double method_115_MaxNode(int x, int y, int z, EvalType evalType) {
        // Example: noise 1.0 becomes 1.2, is cut to 0.95 by the min, and passes the max; noise
        // -0.5 becomes -0.6 and passes both bounds unchanged.
        return Math.max(-0.95, method_116_MinNode(x, y, z, evalType));
    }

    private final double method_116_MinNode(int x, int y, int z, EvalType evalType) {
        // Applied before the max in method_115, so any non-NaN sample ends up in [-0.95, 0.95]; a
        // NaN sample stays NaN through both.
        return Math.min(0.95, method_117_MulNode(x, y, z, evalType));
    }

    private final double method_117_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.2 * method_118_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_118_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The first and third sample coordinates come from method_96_AddNode and method_97_AddNode
        // at the same position, so with the middle coordinate fixed the result varies only with
        // those two values.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_30, method_96_AddNode(x, y, z, evalType), 0.0, method_97_AddNode(x, y, z, evalType));
    }

    /**
     * Bulk counterpart of method_115: res must already be sized for the batch, and the three int
     * arrays are passed down unchanged to the innermost stage.
     */
    private final void method_119_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_120_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    private final void method_120_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_121_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    private final void method_121_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_122_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    private final void method_122_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Second buffer, the same length as res, borrowed from arrayCache to hold the third sample
        // coordinate for each element.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res doubles as the first-coordinate buffer: it receives method_99_AddNode's values and
        // is then overwritten in place by the samples, so only one extra buffer is needed.
        method_99_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_101_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_30, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // Handed back to the pool once the loop has read every element.
        arrayCache.recycle(res1);
    }

    /**
     * Wraps the current cache around a SubCompiledDensityFunction built from method_115 and
     * method_119, the uncached single and bulk entry points, plus the old cache instance. Using
     * method_114 instead would send each miss back into the cache lookup. With a null cache it
     * does nothing.
     */
    private final void postProcessing_field_31() {
        // Read once into a local so the null check and the withDelegate call see the same
        // instance.
        IFastCacheLike field_31 = this.field_31;
        if (field_31 == null) return;
        this.field_31 = field_31.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_115_MaxNode, this::method_119_MaxNode, (DensityFunction) this.field_31));
    }

    private final double method_123_MulNode(int x, int y, int z, EvalType evalType) {
        // Example: a cached value of 0.95, the largest the clamp allows, cubes to 0.857375 and
        // scales to 0.2572125; the sign of the cached value is kept.
        return 0.3 * method_124_CubeNode(x, y, z, evalType);
    }

    private final double method_124_CubeNode(int x, int y, int z, EvalType evalType) {
        // Goes through the cache, so the cube reuses a value already stored for this position.
        double d = method_114_CacheLikeNode_flat_cache(x, y, z, evalType);
        return d * (d * d);
    }

    private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
        // The point is a constant, so x, y, z and evalType are ignored and every call returns the
        // same value, computed from field_32 and field_33 at index 0 with edge value 0.0f.
        float point = (float) -0.22;
        return SplineSupport.sampleOutsideRange(point, field_32, 0.0f, field_33, 0);
    }

    private final float method_126_Spline(int x, int y, int z, EvalType evalType) {
        // Constant point as in method_125, here over field_34 and field_35.
        float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_34, 0.0f, field_35, 0);
    }

    private final float method_127_Spline(int x, int y, int z, EvalType evalType) {
        // method_88's double result is narrowed to float, so the segment search and the
        // interpolation run in float precision.
        float point = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_36, point);
        // Below the first location the edge value comes from child spline method_128 with slope
        // field_37[0]; at index 1, the last location, it comes from method_129 with slope
        // field_37[1]. Each child runs only on its path.
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_36, method_128_Spline(x, y, z, evalType), field_37, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_36, method_129_Spline(x, y, z, evalType), field_37, 1);
        float loc0 = field_36[rangeForLocation];
        float loc1 = field_36[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the point's fraction across the segment, 0 at loc0 and 1 at loc1; the locations
        // must be strictly increasing, since equal neighbours make locDist zero and k infinite or
        // NaN.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                // method_108 is evaluated once and handed to both children, which is why
                // method_130 and method_131 take the point as an argument instead of computing it
                // as method_128 and method_129 do.
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_130_Spline(x, y, z, evalType, cache1Local);
                float o = method_131_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                // p and q fold the endpoint slopes into the correction term, giving a cubic
                // Hermite curve through n at k = 0 and o at k = 1. Example with lerp as a + k·(b −
                // a): n = 0, o = 1, locDist = 1 and both slopes 0 give p = -1 and q = 1; at k =
                // 0.25 the result is 0.25 + 0.1875·(-0.5) = 0.15625.
                float p = field_37[rangeForLocation] * locDist - onDist;
                float q = -field_37[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        // Reached only by a segment index that the early returns and the switch don't cover; the
        // NaN return follows the assertion call so the method still returns a float.
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Two-location spline over method_108's value; the constants -0.115760356f and 0.6400001f
     * serve both as segment end values and as edge values outside the range.
     */
    private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_38, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_38, -0.115760356f, field_39, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_38, 0.6400001f, field_39, 1);
        float loc0 = field_38[rangeForLocation];
        float loc1 = field_38[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.115760356f;
                float o = 0.6400001f;
                float onDist = o - n;
                float p = field_39[rangeForLocation] * locDist - onDist;
                float q = -field_39[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Six-location spline over method_108's value; segments 0 and 3 have equal end values, so
     * onDist is 0 there and the curve is flat unless the slopes in field_41 bend it through p and
     * q.
     */
    private final float method_129_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_40, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_40, -0.2222f, field_41, 0);
        // Index 5 is the last location, so a point at or past it extrapolates from 0.100000024f
        // with slope field_41[5].
        if (rangeForLocation == 5) return SplineSupport.sampleOutsideRange(point, field_40, 0.100000024f, field_41, 5);
        float loc0 = field_40[rangeForLocation];
        float loc1 = field_40[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            // Each case supplies the end values of one segment; case i ends with the value that
            // case i + 1 starts with, so adjacent segments meet without a jump.
            case 0 -> {
                n = -0.2222f;
                o = -0.2222f;
            }
            case 1 -> {
                n = -0.2222f;
                o = 0.0f;
            }
            case 2 -> {
                n = 0.0f;
                o = 2.9802323E-8f;
            }
            case 3 -> {
                n = 2.9802323E-8f;
                o = 2.9802323E-8f;
            }
            case 4 -> {
                n = 2.9802323E-8f;
                o = 0.100000024f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_41[rangeForLocation] * locDist - onDist;
        float q = -field_41[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same curve as method_128, with the same arrays and constants, but the point comes from the
     * caller so a shared method_108 value is not recomputed.
     */
    private final float method_130_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_38, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_38, -0.115760356f, field_39, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_38, 0.6400001f, field_39, 1);
        float loc0 = field_38[rangeForLocation];
        float loc1 = field_38[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.115760356f;
                float o = 0.6400001f;
                float onDist = o - n;
                float p = field_39[rangeForLocation] * locDist - onDist;
                float q = -field_39[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Same curve as method_129 over field_40 and field_41, with the point supplied by the caller.
     */
    private final float method_131_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_40, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_40, -0.2222f, field_41, 0);
        if (rangeForLocation == 5) return SplineSupport.sampleOutsideRange(point, field_40, 0.100000024f, field_41, 5);
        float loc0 = field_40[rangeForLocation];
        float loc1 = field_40[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.2222f;
                o = -0.2222f;
            }
            case 1 -> {
                n = -0.2222f;
                o = 0.0f;
            }
            case 2 -> {
                n = 0.0f;
                o = 2.9802323E-8f;
            }
            case 3 -> {
                n = 2.9802323E-8f;
                o = 2.9802323E-8f;
            }
            case 4 -> {
                n = 2.9802323E-8f;
                o = 0.100000024f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_41[rangeForLocation] * locDist - onDist;
        float q = -field_41[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same structure and children as method_127, but over field_42 and field_43 and with the point
     * supplied by the caller, so the two differ only in the outer locations, slopes and input.
     */
    private final float method_132_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_42, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_42, method_128_Spline(x, y, z, evalType), field_43, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_42, method_129_Spline(x, y, z, evalType), field_43, 1);
        float loc0 = field_42[rangeForLocation];
        float loc1 = field_42[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_130_Spline(x, y, z, evalType, cache1Local);
                float o = method_131_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = field_43[rangeForLocation] * locDist - onDist;
                float q = -field_43[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Outer spline over field_44 and field_45 with the caller's point; its edges come from
     * method_134 and method_135, and inside its one segment from method_136 and method_137, both
     * fed one shared method_108 value.
     */
    private final float method_133_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_44, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_44, method_134_Spline(x, y, z, evalType), field_45, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_44, method_135_Spline(x, y, z, evalType), field_45, 1);
        float loc0 = field_44[rangeForLocation];
        float loc1 = field_44[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_136_Spline(x, y, z, evalType, cache1Local);
                float o = method_137_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = field_45[rangeForLocation] * locDist - onDist;
                float q = -field_45[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Three-location spline over method_108's value with values 0.2f, 0.44682026f and 0.88f at its
     * locations; the segment index picks the adjacent pair, so index 1 gives n = 0.44682026f and o
     * = 0.88f.
     */
    private final float method_134_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_46, 0.2f, field_47, 0);
        // Index 2 is the last location, so a point at or past it extrapolates from 0.88f with
        // slope field_47[2].
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_46, 0.88f, field_47, 2);
        float loc0 = field_46[rangeForLocation];
        float loc1 = field_46[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.44682026f;
            }
            case 1 -> {
                n = 0.44682026f;
                o = 0.88f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_47[rangeForLocation] * locDist - onDist;
        float q = -field_47[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline over method_108's value with values 0.2f, 0.30829495f and 0.70000005f;
     * it shares its lower edge value 0.2f with method_134.
     */
    private final float method_135_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_48, 0.2f, field_49, 0);
        // Index 2 is the last location, so a point at or past it extrapolates from 0.70000005f
        // with slope field_49[2].
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_48, 0.70000005f, field_49, 2);
        float loc0 = field_48[rangeForLocation];
        float loc1 = field_48[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.30829495f;
            }
            case 1 -> {
                n = 0.30829495f;
                o = 0.70000005f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_49[rangeForLocation] * locDist - onDist;
        float q = -field_49[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Caller-supplied-point twin of method_134, reading the same field_46 and field_47 and the
     * same constants.
     */
    private final float method_136_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_46, 0.2f, field_47, 0);
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_46, 0.88f, field_47, 2);
        float loc0 = field_46[rangeForLocation];
        float loc1 = field_46[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.44682026f;
            }
            case 1 -> {
                n = 0.44682026f;
                o = 0.88f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_47[rangeForLocation] * locDist - onDist;
        float q = -field_47[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Caller-supplied-point twin of method_135, reading the same field_48 and field_49 and the
     * same constants.
     */
    private final float method_137_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_48, 0.2f, field_49, 0);
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_48, 0.70000005f, field_49, 2);
        float loc0 = field_48[rangeForLocation];
        float loc1 = field_48[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.30829495f;
            }
            case 1 -> {
                n = 0.30829495f;
                o = 0.70000005f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // A segment with n = 0.2f and o = 0.30829495f gives onDist ≈ 0.10829495, which p and q
        // then offset by the scaled slopes.
        float onDist = o - n;
        float p = field_49[rangeForLocation] * locDist - onDist;
        float q = -field_49[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /*
     * Computes a density value as a tree of nested steps: cubic spline blends, multiplications,
     * additions, absolute values, a range choice and a shifted noise sample. Each step can run for one
     * (x, y, z) point and, for several steps, for whole coordinate arrays at once. Each CacheLikeNode
     * method checks an IFastCacheLike field when that field is non-null, returns a hit, and otherwise
     * evaluates its child and stores the result. When the field is null, the child is simply
     * evaluated. The postProcessing methods re-wrap those cache fields so that a cache miss calls back
     * into this class's own single-point and batch methods. The spline methods read paired float
     * arrays, locations and per-location coefficients, which must be filled in before any evaluation.
     */
    /**
     * Holds no state of its own beyond the cache, noise and spline-array fields, so every result
     * depends only on those fields and the coordinates passed in.
     */

    /**
     * Takes its spline coordinate already computed as pointCached, so a caller that needs the same
     * input for several splines evaluates it once.
     */
    private final float method_138_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_19, pointCached);
        // A negative range means the point lies before the first location, so the value is
        // extrapolated from location 0 instead of blended.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, this.method_107_Spline(x, y, z, evalType), this.field_20, 0);
        }
        // Index 1 is the last location of this two-point spline, so points at or beyond it are
        // extrapolated from there.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, this.method_107_Spline(x, y, z, evalType), this.field_20, 1);
        }
        float loc0 = this.field_19[rangeForLocation];
        float loc1 = this.field_19[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction across the segment. For example, with locations 0 and 2 and a point of
        // 0.5, locDist is 2 and k is 0.25.
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float n;
                // Both ends of the only segment take the same child value, so onDist is 0 and the
                // curve shape comes only from the coefficient terms p and q.
                float o = n = this.method_107_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = this.field_20[rangeForLocation] * locDist - onDist;
                float q = -this.field_20[rangeForLocation + 1] * locDist + onDist;
                // Hermite-style blend: a straight lerp plus a bump k(1 - k) weighted by a lerp of
                // p and q. At k = 0 or k = 1 the bump vanishes and the result is exactly n or o.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default:
                // Only case 0 is reachable here, because ranges below 0 and equal to 1 return
                // earlier.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Batch form of method_66, evaluated one point at a time. arrayCache is passed in but not
     * used.
     */
    private final void method_139_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = this.method_66_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * Wraps field_50 so that a miss delegates to method_66 for single points and method_139 for
     * arrays. The previous cache object is passed as the third argument.
     */
    private final void postProcessing_field_50() {
        // No cache was configured, so the node stays uncached and nothing is wrapped.
        if (this.field_50 == null) return;
        this.field_50 = this.field_50.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(
            this::method_66_SplineAstNode,
            this::method_139_SplineAstNode,
            (DensityFunction)this.field_50
        ));
    }

    /**
     * On a hit, getCached has already filled res and nothing more is computed. On a miss, res is
     * computed and then stored, so the store always sees the final values.
     */
    private final void method_140_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_50 == null) {
            this.method_139_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_50.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_139_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_50.c2me$cache(res, xs, ys, zs, evalType);
    }
    /**
     * Same wrapping as field_50, but the delegate is the cache_2d pair method_65 and method_140,
     * which puts this cache on top of the field_50 layer.
     */
    private final void postProcessing_field_51() {
        if (this.field_51 == null) return;
        this.field_51 = this.field_51.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(
            this::method_65_CacheLikeNode_cache_2d,
            this::method_140_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_51
        ));
    }

    /**
     * Multiplies the cached (1 - v) term by the scaled spline value. The right-hand subtree is
     * skipped when the left side is exactly 0.0.
     */
    private final double method_141_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_142_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Returning 0.0 early avoids evaluating the right side. It also means a NaN or infinite
        // right side yields 0.0 here rather than NaN.
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_150_MulNode(x, y, z, evalType);
    }

    /**
     * Outer cache layer, field_53, sits in front of the inner cache_2d layer, field_52. A lookup
     * checks field_53 first and only falls through to field_52 on a miss.
     */
    private final double method_142_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_53 == null) {
            return this.method_143_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = this.field_53.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        }
        // On a miss the value comes from the inner layer, which may itself be a hit, and is then
        // stored in field_53 for later lookups.
        double eval = this.method_143_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_53.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Inner cache layer over method_144. It uses the same miss marker test as method_142.
     */
    private final double method_143_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_52 == null) {
            return this.method_144_AddNode(x, y, z, evalType);
        }
        double cached = this.field_52.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
            return cached;
        }
        double eval = this.method_144_AddNode(x, y, z, evalType);
        this.field_52.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Together with method_145 this computes 1 - v, where v is method_24's value. For example, v =
     * 0.3 gives 1 + (-0.3) = 0.7.
     */
    private final double method_144_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_145_MulNode(x, y, z, evalType);
    }

    private final double method_145_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_24_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Batch form of method_144: fills res with the negated values, then adds 1 to each element in
     * place.
     */
    private final void method_146_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Must run before the loop, because the loop reads the values this call writes into res.
        this.method_147_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = 1.0 + res[i];
        }
    }

    /**
     * Negates the batch flat-cache values in place. The result matches method_145 element by
     * element.
     */
    private final void method_147_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_148_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = -1.0 * res[i];
        }
    }

    private final void method_148_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_11 == null) {
            this.method_63_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true result means res already holds cached values for these coordinates.
        if (this.field_11.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        // Computes into res first and caches afterwards, so field_11 stores the filled array.
        this.method_63_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        this.field_11.c2me$cache(res, xs, ys, zs, evalType);
    }
    /**
     * Wraps field_52 so that misses delegate to method_144 and method_146, the (1 - v)
     * computation, keeping single-point and batch results consistent.
     */
    private final void postProcessing_field_52() {
        if (this.field_52 == null) return;
        this.field_52 = this.field_52.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(
            this::method_144_AddNode,
            this::method_146_AddNode,
            (DensityFunction)this.field_52
        ));
    }

    /**
     * Batch counterpart of method_143, using the same field_52 cache and the same null fallback.
     */
    private final void method_149_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_52 == null) {
            this.method_146_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_52.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_146_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_52.c2me$cache(res, xs, ys, zs, evalType);
    }
    /**
     * Wraps field_53 with method_143 and method_149, so the outer cache's delegate goes through
     * the inner cache_2d layer instead of computing directly.
     */
    private final void postProcessing_field_53() {
        if (this.field_53 == null) return;
        this.field_53 = this.field_53.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(
            this::method_143_CacheLikeNode_cache_2d,
            this::method_149_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_53
        ));
    }

    /**
     * Returns s times a factor chosen from s itself, where s is method_152's value. method_152 is
     * called twice, and the second call is a cache hit whenever field_215 is set.
     */
    private final double method_150_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_151_RangeChoiceNode(x, y, z, evalType);
        // The factor from method_151 is never 0, so this short-circuit only matters when the
        // factor's caller changes.
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_152_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_151_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_152_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Values in [0, 64) choose 1.3, and everything else chooses 1.0. For example, 10 gives
        // 1.3, 64 gives 1.0, -0.5 gives 1.0, and NaN gives 1.0 because both comparisons fail.
        return d >= 0.0 && d < 64.0 ? 1.3 : 1.0;
    }

    /**
     * Outer cache over the cache_2d layer. A hit skips both the inner cache and the spline.
     */
    private final double method_152_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_215 == null) {
            return this.method_153_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_215.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double e = this.method_153_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_215.c2me$cache(x, y, z, evalType, e);
        return e;
    }

    /**
     * Inner cache over the spline value from method_154. It stores a miss's result only when
     * field_214 is non-null.
     */
    private final double method_153_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_214 == null) {
            return this.method_154_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_214.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double e = this.method_154_SplineAstNode(x, y, z, evalType);
        this.field_214.c2me$cache(x, y, z, evalType, e);
        return e;
    }

    /**
     * Widens method_155's float result to double, so cached values carry float precision.
     */
    private final double method_154_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_155_Spline(x, y, z, evalType);
    }

    private final float method_155_Spline(int x, int y, int z, EvalType evalType) {
        // The spline coordinate is narrowed to float before the search, so location comparisons
        // use float precision.
        float point = (float)this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_54, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, this.method_125_Spline(x, y, z, evalType), this.field_55, 0);
        }
        // Index 6 is the last location. Points at or beyond it extrapolate from the value of
        // method_156 there.
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, this.method_156_Spline(x, y, z, evalType), this.field_55, 6);
        }
        float loc0 = this.field_54[rangeForLocation];
        float loc1 = this.field_54[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        float cache1Local;
        // Each segment blends the values at its two end locations. Neighbouring cases share a
        // child, for example case 0's o and case 1's n both come from method_126, which keeps the
        // curve continuous.
        switch (rangeForLocation) {
            case 0:
                n = this.method_125_Spline(x, y, z, evalType);
                o = this.method_126_Spline(x, y, z, evalType);
                break;
            case 1:
                n = this.method_126_Spline(x, y, z, evalType);
                o = -0.14F;
                break;
            case 2:
                n = -0.14F;
                o = this.method_328_Spline(x, y, z, evalType);
                break;
            case 3:
                // method_157 is evaluated once per call and handed to both child splines through
                // cache1Local, instead of each child recomputing it.
                cache1Local = (float)this.method_157_AbsNode(x, y, z, evalType);
                n = this.method_333_Spline(x, y, z, evalType, cache1Local);
                o = this.method_334_Spline(x, y, z, evalType, cache1Local);
                break;
            case 4:
                cache1Local = (float)this.method_157_AbsNode(x, y, z, evalType);
                n = this.method_334_Spline(x, y, z, evalType, cache1Local);
                o = this.method_339_Spline(x, y, z, evalType, cache1Local);
                break;
            case 5:
                cache1Local = (float)this.method_157_AbsNode(x, y, z, evalType);
                n = this.method_339_Spline(x, y, z, evalType, cache1Local);
                o = this.method_341_Spline(x, y, z, evalType, cache1Local);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // p and q turn the end coefficients into the bump term. If both coefficients are 0, then p
        // = -onDist and q = onDist, and at k = 0.5 the bump is 0, so the result is the plain
        // midpoint.
        float onDist = o - n;
        float p = this.field_55[rangeForLocation] * locDist - onDist;
        float q = -this.field_55[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Spline keyed on |method_91| through method_157. The low segments use constant values, and
     * the higher ones defer to further splines.
     */
    private final float method_156_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_157_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, point);
        if (rangeForLocation < 0) {
            // Below the first location the value is extrapolated from the constant 1.1, which
            // matches case 0's n, so the curve has no jump at the boundary.
            return SplineSupport.sampleOutsideRange(point, this.field_56, 1.1F, this.field_57, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_56, this.method_158_Spline(x, y, z, evalType), this.field_57, 9);
        }
        float loc0 = this.field_56[rangeForLocation];
        float loc1 = this.field_56[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 1.1F;
                o = 0.65F;
                break;
            case 1:
                n = 0.65F;
                o = 0.38F;
                break;
            case 2:
                n = 0.38F;
                o = this.method_163_Spline(x, y, z, evalType);
                break;
            case 3:
                n = this.method_163_Spline(x, y, z, evalType);
                o = this.method_164_Spline(x, y, z, evalType);
                break;
            case 4:
                n = this.method_164_Spline(x, y, z, evalType);
                o = this.method_290_Spline(x, y, z, evalType);
                break;
            case 5:
                // In cases 5 and 7 both ends share one child value, so onDist is 0 and only the
                // coefficient bump shapes the segment.
                o = n = this.method_290_Spline(x, y, z, evalType);
                break;
            case 6:
                n = this.method_290_Spline(x, y, z, evalType);
                o = this.method_325_Spline(x, y, z, evalType);
                break;
            case 7:
                o = n = this.method_325_Spline(x, y, z, evalType);
                break;
            case 8: {
                // Unlike the other cases, this segment's children take |method_160| through
                // method_159, computed once and shared by both.
                float cache1Local = (float)this.method_159_AbsNode(x, y, z, evalType);
                n = this.method_326_Spline(x, y, z, evalType, cache1Local);
                o = this.method_327_Spline(x, y, z, evalType, cache1Local);
                break;
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_57[rangeForLocation] * locDist - onDist;
        float q = -this.field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * The absolute value folds negative inputs onto positive ones. For example, -0.4 and 0.4 both
     * give 0.4 as the spline coordinate.
     */
    private final double method_157_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_91_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Two-location spline from -0.03 to 0.03 over |method_160|. Outside the locations it
     * extrapolates from the matching end value.
     */
    private final float method_158_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_159_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_58, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_58, -0.03F, this.field_59, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_58, 0.03F, this.field_59, 1);
        }
        float loc0 = this.field_58[rangeForLocation];
        float loc1 = this.field_58[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // With zero end coefficients and k = 0.5, the result is the midpoint of -0.03 and 0.03,
        // which is 0.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float n = -0.03F;
                float o = 0.03F;
                float onDist = o - n;
                float p = this.field_59[rangeForLocation] * locDist - onDist;
                float q = -this.field_59[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Shared input for method_158, method_163 and case 8 of method_156. The cache in method_160
     * keeps repeated calls cheap.
     */
    private final double method_159_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_160_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Caches the noise sample through field_61, falling back to a direct sample when field_61 is
     * null.
     */
    private final double method_160_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_61 == null) {
            return this.method_161_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_61.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double e = this.method_161_GenericShiftedNoiseNode(x, y, z, evalType);
        this.field_61.c2me$cache(x, y, z, evalType, e);
        return e;
    }
    /**
     * Samples field_60 at the shifted x from method_96, a fixed 0.0 for y, and the shifted z from
     * method_97.
     */
    private final double method_161_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_60, this.method_96_AddNode(x, y, z, evalType), 0.0, this.method_97_AddNode(x, y, z, evalType));
    }

    private final void method_162_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Borrows a scratch array sized to res for the second coordinate. res itself holds the
        // first coordinate until it is overwritten with the noise sample.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_99_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_101_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            // Each element reads res[i] before writing it, so using res as both input and output
            // does not mix up points.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_60, res[i], 0.0, res1[i]);
        }
        // Returns the scratch array to arrayCache once the loop no longer reads it.
        arrayCache.recycle(res1);
    }
    /**
     * Wraps field_61 with the single-point and batch noise methods, so cache misses resample the
     * noise.
     */
    private final void postProcessing_field_61() {
        if (this.field_61 == null) return;
        this.field_61 = this.field_61.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(
            this::method_161_GenericShiftedNoiseNode,
            this::method_162_GenericShiftedNoiseNode,
            (DensityFunction)this.field_61
        ));
    }

    /**
     * Four-location spline over |method_160| with constant values -0.1, 0.125, 0.225 and 0.33.
     * Outside the locations it extrapolates from -0.1 below and 0.33 above.
     */
    private final float method_163_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_159_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_62, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, -0.1F, this.field_63, 0);
        }
        // Index 3 is the last location, so points at or past it extrapolate from 0.33.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, 0.33F, this.field_63, 3);
        }
        float loc0 = this.field_62[rangeForLocation];
        float loc1 = this.field_62[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.1F;
                o = 0.125F;
                break;
            case 1:
                n = 0.125F;
                o = 0.225F;
                break;
            case 2:
                n = 0.225F;
                o = 0.33F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_63[rangeForLocation] * locDist - onDist;
        float q = -this.field_63[rangeForLocation + 1] * locDist + onDist;
        // For example, in case 0 with both coefficients 0 and k = 0.5, p = -0.225 and q = 0.225,
        // so the bump is 0 and the result is the midpoint, 0.0125.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Never blends a segment. Every coordinate goes to sampleOutsideRange, anchored at location 0
     * with value 0.0 and the coefficients in field_65.
     */
    private final float method_164_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_165_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_64, 0.0F, this.field_65, 0);
    }

    /**
     * Flat cache via field_164 in front of the cache_2d layer in method_166, following the same
     * miss marker rule as the other single-point caches.
     */
    private final double method_165_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_164 == null) {
            return this.method_166_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_164.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double e = this.method_166_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_164.c2me$cache(x, y, z, evalType, e);
        return e;
    }
    /**
     * Inner cache via field_163 over the spline node in method_167. When field_163 is null the
     * spline is evaluated on every call.
     */
    private final double method_166_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_163 == null) {
            return this.method_167_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_163.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double e = this.method_167_SplineAstNode(x, y, z, evalType);
        this.field_163.c2me$cache(x, y, z, evalType, e);
        return e;
    }

    /**
     * Widens method_168's float result to double for the cache layers above it.
     */
    private final double method_167_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_168_Spline(x, y, z, evalType);
    }

    /*
     * Computes one density value per block position by chaining splines whose inputs come from shifted
     * noise samples, with caching layered in between. Each noise or arithmetic step has a single-point
     * form that takes x, y and z and returns a number, and a batch form that fills a result array from
     * coordinate arrays. Every cache field may be null, and then the wrapped computation runs
     * directly. The postProcessing methods rewrap each cache around this object's own single and batch
     * evaluators, so a cache miss calls back into this class. Spline methods read paired location and
     * slope arrays from fields.
     */
    /**
     * The spline arrays are read without null checks, so they must be set before any evaluation. Only
     * the cache fields are reassigned in the shown members, by the postProcessing methods.
     */

    /**
     * Picks a range for method_91's value in field_66, then blends neighbouring sub-spline values
     * with a cubic Hermite step. Only range 0 is interpolated here.
     */
    private final float method_168_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_66, point);
        // A negative range means the point lies before the locations. The value of method_169 is
        // then extended from location index 0 using its slope.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_66, method_169_Spline(x, y, z, evalType), this.field_67, 0);
        }
        // Range 1 is treated as past the end, and method_261_Spline's value is extended from index
        // 1.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_66, method_261_Spline(x, y, z, evalType), this.field_67, 1);
        }
        float loc0 = this.field_66[rangeForLocation];
        float loc1 = this.field_66[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the range. For example, locations 0.0 and 2.0 with
        // a point of 0.5 give k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_170 is evaluated once here and handed to both neighbours, instead of each
                // neighbour fetching it again.
                float cache1Local = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
                float n = method_286_Spline(x, y, z, evalType, cache1Local);
                float o = method_287_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_67[rangeForLocation] * locDist - onDist;
                float q = -this.field_67[rangeForLocation + 1] * locDist + onDist;
                // Hermite blend: the lerp of the end values plus a k(1-k) correction built from
                // the slopes. With n=1, o=2, locDist=1, both slopes 1 and k=0.5, p and q are 0, so
                // the result is 1.5.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            // Any range not handled above fails the assertion and yields NaN.
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same scheme as method_168, but driven by method_170 over field_68 and field_69. Range 1 is
     * the upper edge.
     */
    private final float method_169_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, method_183_Spline(x, y, z, evalType), this.field_69, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, method_242_Spline(x, y, z, evalType), this.field_69, 1);
        }
        float loc0 = this.field_68[rangeForLocation];
        float loc1 = this.field_68[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float n = method_183_Spline(x, y, z, evalType);
                float o = method_242_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = this.field_69[rangeForLocation] * locDist - onDist;
                float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Cache-through lookup: return the cached value unless it has the sentinel bit pattern,
     * otherwise compute, store and return it.
     */
    private final double method_170_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_71 == null) {
            return method_171_AddNode(x, y, z, evalType);
        }
        double d = this.field_71.c2me$getCached(x, y, z, evalType);
        // Raw bits are compared, so only that exact pattern counts as a miss. Every other value,
        // including any other NaN, is returned as cached.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_171_AddNode(x, y, z, evalType);
        // The value is stored only after it is computed. If the computation throws, nothing is
        // cached.
        this.field_71.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Adds a fixed 0.1 to the noise sample. For example, a sample of 0.3 gives 0.4.
     */
    private final double method_171_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_172_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_172_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The two scaled-and-shifted inputs become the first and third sample coordinates, and the
        // middle coordinate is fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, method_173_AddNode(x, y, z, evalType), 0.0, method_175_AddNode(x, y, z, evalType));
    }

    /**
     * Multiplies the coordinate node by 1.1, then adds the cached shift from method_36.
     */
    private final double method_173_AddNode(int x, int y, int z, EvalType evalType) {
        return method_174_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_174_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * method_35_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Mirrors method_173 for the third sample coordinate, using method_42 and the shift from
     * method_52.
     */
    private final double method_175_AddNode(int x, int y, int z, EvalType evalType) {
        return method_176_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_176_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch form of method_171: fills res with the noise, then adds 0.1 to each element in place.
     */
    private final void method_177_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_178_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.1 + res[loopi];
        }
    }

    private final void method_178_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The scratch array comes from arrayCache and is returned through recycle at the end. res
        // holds the first coordinate and res1 the third, and they must have equal length.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_179_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_181_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            // Overwrites each first-coordinate entry with its noise sample, so res ends up holding
            // results rather than inputs.
            res[loopi] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, res[loopi], 0.0, res1[loopi]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_173. It computes the scaled coordinate into res and the shift into
     * borrowed scratch, then sums them element by element.
     */
    private final void method_179_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_180_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_174. It scales the coordinate node's output by 1.1 in place.
     */
    private final void method_180_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 1.1 * res[loopi];
        }
    }

    /**
     * Batch form of method_175, using method_182 and method_102.
     */
    private final void method_181_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_182_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_182_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 1.1 * res[loopi];
        }
    }

    /**
     * Rewraps field_71 so its delegate evaluates through method_171 for single points and
     * method_177 for batches. It does nothing when the cache is null.
     */
    private final void postProcessing_field_71() {
        if (this.field_71 == null) return;
        // The old cache is passed as the third argument, so the wrapper keeps a reference to the
        // object it replaces.
        this.field_71 = this.field_71.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_171_AddNode, this::method_177_AddNode, (DensityFunction) this.field_71
        ));
    }

    /**
     * No range lookup happens here. Every point goes to sampleOutsideRange with end index 0 and
     * value 0.0f, with method_185 supplying the point.
     */
    private final float method_183_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_184_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_72, 0.0f, this.field_73, 0);
    }

    private final double method_184_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_185_Spline(x, y, z, evalType);
    }

    /**
     * Five-way spline on the doubly cached method_186 value. Below-range points use method_204,
     * range 4 uses method_213, and ranges 0 to 3 interpolate between the pairs chosen below.
     */
    private final float method_185_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, method_204_Spline(x, y, z, evalType), this.field_75, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, method_213_Spline(x, y, z, evalType), this.field_75, 4);
        }
        float loc0 = this.field_74[rangeForLocation];
        float loc1 = this.field_74[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0: {
                n = method_204_Spline(x, y, z, evalType);
                o = method_222_Spline(x, y, z, evalType);
                break;
            }
            case 1: {
                // Range 1 evaluates method_223 once and shares it between both neighbours.
                float cache1Local = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
                n = method_236_Spline(x, y, z, evalType, cache1Local);
                o = method_237_Spline(x, y, z, evalType, cache1Local);
                break;
            }
            case 2: {
                n = method_241_Spline(x, y, z, evalType);
                o = method_204_Spline(x, y, z, evalType);
                break;
            }
            case 3: {
                n = method_204_Spline(x, y, z, evalType);
                o = method_213_Spline(x, y, z, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // This Hermite step is shared by all interior cases, using the n and o picked by the
        // switch.
        float onDist = o - n;
        float p = this.field_75[rangeForLocation] * locDist - onDist;
        float q = -this.field_75[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Outer cache layer. On a miss it goes through method_187, which may hit field_80 before any
     * spline work runs.
     */
    private final double method_186_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_81 == null) {
            return method_187_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_81.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_187_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_81.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Inner cache layer over method_188, with the same sentinel-miss rule as the other caches.
     */
    private final double method_187_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_80 == null) {
            return method_188_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_80.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_188_SplineAstNode(x, y, z, evalType);
        this.field_80.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_188_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_189_Spline(x, y, z, evalType);
    }

    /**
     * Stepped spline with constant values 1 to 5. Flat segments alternate with rising segments,
     * and points beyond either end are extended from values 1.0 or 5.0.
     */
    private final float method_189_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_190_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_76, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_76, 1.0f, this.field_77, 0);
        }
        if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_76, 5.0f, this.field_77, 7);
        }
        float loc0 = this.field_76[rangeForLocation];
        float loc1 = this.field_76[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            // In a rising segment such as case 0, with k=0.5, locDist=1 and slopes of 0, p=-1 and
            // q=1, so the lerp gives 1.5 plus 0.25*0, which is 1.5.
            case 0: {
                n = 1.0f;
                o = 2.0f;
                break;
            }
            case 1: {
                n = 2.0f;
                o = 2.0f;
                break;
            }
            case 2: {
                n = 2.0f;
                o = 3.0f;
                break;
            }
            case 3: {
                n = 3.0f;
                o = 3.0f;
                break;
            }
            case 4: {
                n = 3.0f;
                o = 4.0f;
                break;
            }
            case 5: {
                n = 4.0f;
                o = 4.0f;
                break;
            }
            case 6: {
                n = 4.0f;
                o = 5.0f;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_77[rangeForLocation] * locDist - onDist;
        float q = -this.field_77[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Adding 0.0 leaves the cached noise value as the spline input.
     */
    private final double method_190_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_191_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_191_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_79 == null) {
            return method_192_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_79.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_192_GenericShiftedNoiseNode(x, y, z, evalType);
        this.field_79.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_192_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Same structure as method_172, but on field_78, with inputs scaled by 0.33 from methods
        // 194 and 196.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, method_193_AddNode(x, y, z, evalType), 0.0, method_195_AddNode(x, y, z, evalType));
    }

    private final double method_193_AddNode(int x, int y, int z, EvalType evalType) {
        return method_194_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_194_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_195_AddNode(int x, int y, int z, EvalType evalType) {
        return method_196_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_196_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch form of method_192. It borrows and recycles its scratch array just as method_178 does.
     */
    private final void method_197_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_198_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_200_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, res[loopi], 0.0, res1[loopi]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_193. The 0.33-scaled coordinate is summed with the method_100 shift.
     */
    private final void method_198_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_199_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_199_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.33 * res[loopi];
        }
    }

    /**
     * Batch form of method_195. The 0.33-scaled coordinate is summed with the method_102 shift.
     */
    private final void method_200_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_201_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_201_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.33 * res[loopi];
        }
    }

    /**
     * Rewraps field_79 around method_192 and method_197 so that cache misses recompute the noise
     * here.
     */
    private final void postProcessing_field_79() {
        if (this.field_79 == null) return;
        this.field_79 = this.field_79.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_192_GenericShiftedNoiseNode, this::method_197_GenericShiftedNoiseNode, (DensityFunction) this.field_79
        ));
    }

    /**
     * Batch form that just loops the single-point method_188. It bypasses field_80, so when it is
     * used as that cache's delegate it does not recurse into the cache.
     */
    private final void method_202_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = method_188_SplineAstNode(xs[loopi], ys[loopi], zs[loopi], evalType);
        }
    }

    private final void postProcessing_field_80() {
        if (this.field_80 == null) return;
        this.field_80 = this.field_80.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_188_SplineAstNode, this::method_202_SplineAstNode, (DensityFunction) this.field_80
        ));
    }

    /**
     * Batch counterpart of method_187. It fills res from the cache when possible, otherwise
     * computes and stores the whole batch.
     */
    private final void method_203_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_80 == null) {
            method_202_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true result means the cache already filled res, so the spline is skipped for the whole
        // batch.
        if (this.field_80.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_202_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_80.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Rewraps field_81 around method_187 and method_203, so its misses still pass through the
     * field_80 layer.
     */
    private final void postProcessing_field_81() {
        if (this.field_81 == null) return;
        this.field_81 = this.field_81.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_187_CacheLikeNode_cache_2d, this::method_203_CacheLikeNode_cache_2d, (DensityFunction) this.field_81
        ));
    }

    /**
     * Like method_183, this always takes the outside-range path at index 0, with value 0.0f, over
     * field_82 and field_83.
     */
    private final float method_204_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_205_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_82, 0.0f, this.field_83, 0);
    }

    /**
     * Passes straight through to method_206_Spline, widening its float result to double.
     */
    private final double method_205_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_206_Spline(x, y, z, evalType);
    }

    /*
     * Evaluates one density value for a block position by running nested piecewise cubic splines over
     * noise samples, with three optional caches between stages. method_206 takes its input from
     * method_160 and picks, for each segment, either a constant or a nested spline (method_207 or
     * method_212) driven by the absolute value of the noise in field_88. method_213 works the same way
     * over the noise in field_95. method_222 blends method_233 and method_204 by a value that passes
     * through the caches field_105 and field_104 down to the spline method_226, which reads the noise
     * in field_102 through cache field_103. The batch and postProcessing methods give those caches
     * this class's own single-point and array evaluators, so the caches can refill themselves.
     */

    /**
     * Ten-point spline over method_160's value; most segment ends are constants, but point 1 is
     * the spline method_207 and point 8 is method_212, so at most one nested spline runs per call.
     */
    private final float method_206_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the search, so points that differ only past float
        // precision fall in the same segment.
        float point = (float) this.method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_84, point);
        // A negative index means the point lies before the first location; the first value 0.25
        // and derivative index 0 are used.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_84, 0.25F, field_85, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_84, 0.35F, field_85, 9);
        } else {
            // Inside the curve, the point lies between locations i and i+1, and k is its fraction
            // of that gap: for locations 0.0 and 0.4 and point 0.1, k is 0.25.
            float loc0 = field_84[rangeForLocation];
            float loc1 = field_84[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            // n and o are the values at the segment's start and end. Segments 0 and 1 meet at
            // method_207, and 7 and 8 meet at method_212, so adjacent segments agree at shared
            // points.
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.25F;
                    o = this.method_207_Spline(x, y, z, evalType);
                }
                case 1 -> {
                    n = this.method_207_Spline(x, y, z, evalType);
                    o = 0.05F;
                }
                case 2 -> {
                    n = 0.05F;
                    o = 0.01F;
                }
                case 3 -> {
                    n = 0.01F;
                    o = -0.06F;
                }
                case 4 -> {
                    n = -0.06F;
                    o = -0.06F;
                }
                case 5 -> {
                    n = -0.06F;
                    o = 0.01F;
                }
                case 6 -> {
                    n = 0.01F;
                    o = 0.05F;
                }
                case 7 -> {
                    n = 0.05F;
                    o = this.method_212_Spline(x, y, z, evalType);
                }
                case 8 -> {
                    n = this.method_212_Spline(x, y, z, evalType);
                    o = 0.35F;
                }
                // Only indices 0 through 8 reach the switch after the two checks above; any other
                // index fails the assertion and returns NaN.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Cubic Hermite step: the linear blend of n and o, plus k(1-k) times a blend of p and
            // q. p and q come from the end derivatives scaled by the gap. Example, segment 2 with
            // both derivatives 0 and k 0.5: onDist -0.04, p 0.04, q -0.04, so the correction is 0
            // and the result is 0.03.
            float onDist = o - n;
            float p = field_85[rangeForLocation] * locDist - onDist;
            float q = -field_85[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-point spline over |noise field_88| running from 0.1 to 0.22; only segment 0 is interior,
     * and index 1 means the point is past the last location.
     */
    private final float method_207_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_208_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_86, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_86, 0.1F, field_87, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_86, 0.22F, field_87, 1);
        } else {
            float loc0 = field_86[rangeForLocation];
            float loc1 = field_86[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.1F;
                    float o = 0.22F;
                    float onDist = o - n;
                    float p = field_87[rangeForLocation] * locDist - onDist;
                    float q = -field_87[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Absolute value of the field_88 noise, computed again on each call and not stored, so
     * method_207 and method_212 each sample it themselves.
     */
    private final double method_208_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_209_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_88 at the two scaled coordinates, with the middle coordinate fixed at 0.0.
     */
    private final double method_209_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_88, this.method_210_MulNode(x, y, z, evalType), 0.0, this.method_211_MulNode(x, y, z, evalType));
    }

    /**
     * Scales method_35's coordinate by 0.35; method_217 reuses it as the base for the shifted
     * field_95 sample.
     */
    private final double method_210_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Scales method_42's coordinate by 0.35; method_218 reuses it in the same way.
     */
    private final double method_211_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_207 over the same input, but with end values 0.135 and 0.28 and its own
     * arrays field_89 and field_90.
     */
    private final float method_212_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_208_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_89, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.135F, field_90, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_89, 0.28F, field_90, 1);
        } else {
            float loc0 = field_89[rangeForLocation];
            float loc1 = field_89[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.135F;
                    float o = 0.28F;
                    float onDist = o - n;
                    float p = field_90[rangeForLocation] * locDist - onDist;
                    float q = -field_90[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-point spline over method_159's absolute value. Past the last location it takes its end
     * value from method_214, so that nested spline runs only in that case.
     */
    private final float method_213_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_159_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_91, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_91, -0.15F, field_92, 0);
        } else if (rangeForLocation == 3) {
            // The end value is a spline result here, not a constant, so the extrapolated value
            // follows method_214 at this position.
            return SplineSupport.sampleOutsideRange(point, field_91, this.method_214_Spline(x, y, z, evalType), field_92, 3);
        } else {
            float loc0 = field_91[rangeForLocation];
            float loc1 = field_91[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.15F;
                    o = 0.04F;
                }
                case 1 -> {
                    n = 0.04F;
                    o = this.method_219_Spline(x, y, z, evalType);
                }
                // Both ends of segment 2 depend on the same field_95 value, so it is sampled once
                // and passed to method_220 and method_221. They match method_219 and method_214
                // without sampling the noise again.
                case 2 -> {
                    float cache1Local = (float) this.method_215_AbsNode(x, y, z, evalType);
                    n = this.method_220_Spline(x, y, z, evalType, cache1Local);
                    o = this.method_221_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_92[rangeForLocation] * locDist - onDist;
            float q = -field_92[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Three-point spline over |noise field_95|, rising 0.05, 0.185, 0.5; method_221 gives the same
     * curve from a precomputed point.
     */
    private final float method_214_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_93, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_93, 0.05F, field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_93, 0.5F, field_94, 2);
        } else {
            float loc0 = field_93[rangeForLocation];
            float loc1 = field_93[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.185F;
                }
                case 1 -> {
                    n = 0.185F;
                    o = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_94[rangeForLocation] * locDist - onDist;
            float q = -field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Absolute value of the shifted field_95 sample; this is the input of method_214 and
     * method_219, and the value that case 2 of method_213 computes once.
     */
    private final double method_215_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_216_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_95 at positions offset by cached values, with the middle coordinate fixed at
     * 0.0.
     */
    private final double method_216_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_95, this.method_217_AddNode(x, y, z, evalType), 0.0, this.method_218_AddNode(x, y, z, evalType));
    }

    /**
     * Scaled coordinate plus the value from method_36, giving the first sample coordinate for
     * field_95.
     */
    private final double method_217_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_210_MulNode(x, y, z, evalType) + this.method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Scaled coordinate plus the value from method_52, giving the second sample coordinate for
     * field_95.
     */
    private final double method_218_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_211_MulNode(x, y, z, evalType) + this.method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Three-point spline over |noise field_95|, running 0.05, 0.15, 0.185; method_220 gives the
     * same curve from a precomputed point.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_96, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_96, 0.05F, field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_96, 0.185F, field_97, 2);
        } else {
            float loc0 = field_96[rangeForLocation];
            float loc1 = field_96[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.15F;
                }
                case 1 -> {
                    n = 0.15F;
                    o = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_97[rangeForLocation] * locDist - onDist;
            float q = -field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same curve as method_219 over a point passed in by the caller. Results agree with method_219
     * only if pointCached is method_215's value cast to float, as in method_213.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_96, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_96, 0.05F, field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_96, 0.185F, field_97, 2);
        } else {
            float loc0 = field_96[rangeForLocation];
            float loc1 = field_96[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.15F;
                }
                case 1 -> {
                    n = 0.15F;
                    o = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_97[rangeForLocation] * locDist - onDist;
            float q = -field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same curve as method_214 over a point passed in by the caller; the same agreement rule holds
     * as for method_220.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_93, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_93, 0.05F, field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_93, 0.5F, field_94, 2);
        } else {
            float loc0 = field_93[rangeForLocation];
            float loc1 = field_93[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.05F;
                    o = 0.185F;
                }
                case 1 -> {
                    n = 0.185F;
                    o = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_94[rangeForLocation] * locDist - onDist;
            float q = -field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Blends two nested splines by the cached value of method_223; before the first location only
     * method_233 runs, past the last only method_204 runs, and between them both run.
     */
    private final float method_222_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_98, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_98, this.method_233_Spline(x, y, z, evalType), field_99, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_98, this.method_204_Spline(x, y, z, evalType), field_99, 1);
        } else {
            float loc0 = field_98[rangeForLocation];
            float loc1 = field_98[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = this.method_233_Spline(x, y, z, evalType);
                    float o = this.method_204_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_99[rangeForLocation] * locDist - onDist;
                    float q = -field_99[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Outermost cache stage: returns field_105's stored value when present; otherwise it evaluates
     * the cache_2d stage below and stores the result.
     */
    private final double method_223_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // With no cache installed, this stage just passes the call through.
        if (field_105 == null) return this.method_224_CacheLikeNode_cache_2d(x, y, z, evalType);
        double d = field_105.c2me$getCached(x, y, z, evalType);
        // a NaN with this exact bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        // On a miss, the value is computed through the next stage, which may be served by
        // field_104, and is then written back so the next call at this position hits.
        double eval = this.method_224_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_105.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Same lookup, compute and store pattern as method_223, using field_104 over the spline in
     * method_225.
     */
    private final double method_224_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_104 == null) return this.method_225_SplineAstNode(x, y, z, evalType);
        double d = field_104.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_225_SplineAstNode(x, y, z, evalType);
        field_104.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Widens method_226's float result to double; the batch method_231 and the field_104 delegate
     * both evaluate through here.
     */
    private final double method_225_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_226_Spline(x, y, z, evalType);
    }

    /**
     * Eight-point staircase spline over the cached field_102 noise: plateaus at 2, 3 and 4 joined
     * by ramps, clamped toward 1 below the first point and 5 past the last. Example, segment 0
     * with zero derivatives and k 0.5: lerp 1.5, p -1, q 1, correction 0, result 1.5. Segment 1
     * with zero derivatives stays at 2.0.
     */
    private final float method_226_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_227_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_100, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_100, 1.0F, field_101, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, field_100, 5.0F, field_101, 7);
        } else {
            float loc0 = field_100[rangeForLocation];
            float loc1 = field_100[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 1.0F;
                    o = 2.0F;
                }
                case 1 -> {
                    n = 2.0F;
                    o = 2.0F;
                }
                case 2 -> {
                    n = 2.0F;
                    o = 3.0F;
                }
                case 3 -> {
                    n = 3.0F;
                    o = 3.0F;
                }
                case 4 -> {
                    n = 3.0F;
                    o = 4.0F;
                }
                case 5 -> {
                    n = 4.0F;
                    o = 4.0F;
                }
                case 6 -> {
                    n = 4.0F;
                    o = 5.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = field_101[rangeForLocation] * locDist - onDist;
            float q = -field_101[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Adding 0.0 leaves the cached noise value unchanged.
     */
    private final double method_227_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_228_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Innermost cache stage around the field_102 noise, with the same pattern and miss marker as
     * method_223.
     */
    private final double method_228_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_103 == null) return this.method_229_GenericShiftedNoiseNode(x, y, z, evalType);
        double d = field_103.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_229_GenericShiftedNoiseNode(x, y, z, evalType);
        field_103.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Single-point field_102 sample, with the middle coordinate fixed at 0.0; this is what
     * field_103 uses on a miss and what its delegate uses for single points.
     */
    private final double method_229_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_102, this.method_193_AddNode(x, y, z, evalType), 0.0, this.method_195_AddNode(x, y, z, evalType));
    }

    /**
     * Batch form of the field_102 sample: res first receives the first coordinates and is then
     * overwritten in place by the noise values. The second coordinates go in a borrowed array.
     */
    private final void method_230_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The borrowed array has the same length as res, so both can be indexed by loopIdx; it
        // goes back to arrayCache once the loop ends.
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_198_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_200_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        // Each element reads res before writing to it, so overwriting in place needs no separate
        // input copy.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_102, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Gives the field_103 cache a delegate built from this class's single-point and batch noise
     * evaluators, keeping the old cache as the fallback. If no cache is installed, nothing
     * happens.
     */
    private final void postProcessing_field_103() {
        if (field_103 == null) return;
        // The cache returned by c2me$withDelegate replaces the field, so later calls from
        // method_228 go through the wired copy.
        field_103 = field_103.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_229_GenericShiftedNoiseNode, this::method_230_GenericShiftedNoiseNode, (DensityFunction) field_103));
    }

    /**
     * Batch form of method_225, filled one position at a time; arrayCache is not used.
     */
    private final void method_231_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_225_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Same wiring as postProcessing_field_103, giving field_104 the spline evaluators method_225
     * and method_231.
     */
    private final void postProcessing_field_104() {
        if (field_104 == null) return;
        field_104 = field_104.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_225_SplineAstNode, this::method_231_SplineAstNode, (DensityFunction) field_104));
    }

    /**
     * Batch cache_2d stage: with no cache it computes every position. Otherwise it returns when
     * the cache fills the whole array, or computes everything and stores the array back.
     */
    private final void method_232_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_104 == null) {
            this.method_231_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (field_104.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        } else {
            this.method_231_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_104.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /*
     * Evaluates one branch of a compiled density function as a tree of nested cubic splines that map
     * integer coordinates and an EvalType to a float. Each spline method gets its coordinate from an
     * input node or from a value its caller already computed. It then finds the segment in its
     * location table and blends the two point values using the slope table of the same field pair.
     * Point values are constants or further spline calls, so method_244 fans out through method_245 to
     * the absolute-value splines and ends in method_247, whose input is absolute shifted noise.
     * Sibling methods share table pairs, which must be filled before any evaluation.
     */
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
    //   private final void method_232_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache)
    //   private final float method_255_Spline(int x, int y, int z, EvalType evalType)
    //   private final float method_256_Spline(int x, int y, int z, EvalType evalType, float pointCached)
    //   private final float method_257_Spline(int x, int y, int z, EvalType evalType, float pointCached)
    //   private final float method_260_Spline(int x, int y, int z, EvalType evalType)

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
     * Innermost spline: a single point anchored at 0.01f over the absolute noise value from
     * method_248.
     */
    private final float method_247_Spline(int x, int y, int z, EvalType evalType) {
        float coordinate = (float) method_248_AbsNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(coordinate, this.field_124, 0.01f, this.field_125, 0);
    }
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

    /*
     * Evaluates a tree of cubic Hermite splines for one block position and returns a float. Each
     * spline method finds which pair of knots its input falls between and blends the two knot values
     * using the slopes at those knots. Inputs come from node methods such as method_159_AbsNode and
     * the CacheLikeNode methods. A knot value is either a constant or the result of another spline
     * method, so one call can descend several levels. Knot locations and slopes are held in paired
     * float arrays in fields. The pointCached overloads take an input the caller has already computed,
     * so a value needed by both ends of a segment is evaluated only once.
     */
    /*
     * Generated evaluation of density function nodes through spline and noise lookups.
     */

    /**
     * Two-knot spline over field_129 and field_130, driven by method_159_AbsNode, with constant
     * knot values -0.06 and 0.01. Index 1 is the last knot, so case 0 is the only interior
     * segment.
     */
    private final float method_255_Spline(int x, int y, int z, EvalType evalType) {
        // The double node value is narrowed to float before the lookup, so every knot comparison
        // and blend runs in float precision.
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_129, point);
        // The branches read findRangeForLocation's result this way: a negative index means the
        // input is below the first knot, the last knot index (here 1) goes to end-of-curve
        // handling, and any other index is the left knot of the segment to interpolate.
        if (rangeForLocation < 0) {
            // Outside the knots, the nearer end's value and its slope index go to
            // sampleOutsideRange instead of the cubic blend.
            return SplineSupport.sampleOutsideRange(point, this.field_129, -0.06F, this.field_130, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_129, 0.01F, this.field_130, 1);
        } else {
            float k = this.field_129[rangeForLocation];
            float l = this.field_129[rangeForLocation + 1];
            float locDist = l - k;
            // locFactor is how far the input lies from knot k toward knot l. With knots at 0.0 and
            // 0.5 and an input of 0.25, it is 0.5. Knot locations must strictly increase, because
            // equal neighbours make locDist zero and locFactor infinite or NaN.
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    // p and q combine the segment's end slopes, scaled by locDist, with the rise
                    // onDist. With both slopes zero they are -onDist and +onDist.
                    float p = field_130[rangeForLocation] * locDist - onDist;
                    float q = -field_130[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    // s plus f(1-f)t is the Hermite blend. At f = 0 and at f = 1 the correction
                    // term is zero, so the curve passes exactly through n and o. For example, with
                    // n = 0, o = 1, zero slopes and f = 0.25: s = 0.25, t = lerp(0.25, -1, 1) =
                    // -0.5, and the result is 0.25 + 0.1875 × -0.5 = 0.15625.
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    // Reached only when the index names no segment this method handles. After the
                    // assertion call, the method returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Spline over field_120 and field_121 whose input arrives from the caller instead of being
     * computed here. Below the first knot it uses method_246_Spline's value, and at the last knot
     * (index 1) it uses method_252_Spline's. Each of these is evaluated only on its own branch.
     */
    private final float method_256_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // The lookup uses the caller's value directly, so this method evaluates no node of its own
        // before choosing a branch.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_120, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_120, method_246_Spline(x, y, z, evalType), this.field_121, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_120, method_252_Spline(x, y, z, evalType), this.field_121, 1);
        } else {
            float k = this.field_120[rangeForLocation];
            float l = this.field_120[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // method_159_AbsNode is computed once and handed to both method_253_Spline and
                    // method_254_Spline as their input, so neither evaluates it again.
                    float cache1Local = (float) method_159_AbsNode(x, y, z, evalType);
                    float n = method_253_Spline(x, y, z, evalType, cache1Local);
                    float o = method_254_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_121[rangeForLocation] * locDist - onDist;
                    float q = -field_121[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Three-knot spline over field_131 and field_132 whose knot values come from
     * method_252_Spline, method_259_Spline and method_258_Spline. It shares both arrays and all
     * knot splines with method_260_Spline; the only difference is that the input comes from the
     * caller.
     */
    private final float method_257_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_131, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_131, method_252_Spline(x, y, z, evalType), this.field_132, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_131, method_258_Spline(x, y, z, evalType), this.field_132, 2);
        } else {
            float k = this.field_131[rangeForLocation];
            float l = this.field_131[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            float n;
            float o;
            // Only the two knot splines bounding the current segment are evaluated. Case 1 starts
            // from method_259_Spline, which is also case 0's right end, so the curve stays
            // continuous at the middle knot.
            switch (rangeForLocation) {
                case 0:
                    n = method_252_Spline(x, y, z, evalType);
                    o = method_259_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = method_259_Spline(x, y, z, evalType);
                    o = method_258_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // From here on the blend is the same for every segment; only n, o and the slope
            // indices change.
            float onDist = o - n;
            float p = field_132[rangeForLocation] * locDist - onDist;
            float q = -field_132[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Five-knot spline over field_133 and field_134, driven by method_159_AbsNode, with constant
     * knot values -0.06, 0.01, 0.015, 0.05 and 0.6 in order.
     */
    private final float method_258_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_133, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, -0.06F, this.field_134, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, 0.6F, this.field_134, 4);
        } else {
            float k = this.field_133[rangeForLocation];
            float l = this.field_133[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            // Each case's o equals the next case's n, and the end values passed to
            // sampleOutsideRange equal the first n and the last o. This keeps the piecewise curve
            // free of jumps at the knots.
            switch (rangeForLocation) {
                case 0: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                case 1: {
                    n = 0.01F;
                    o = 0.015F;
                    break;
                }
                case 2: {
                    n = 0.015F;
                    o = 0.05F;
                    break;
                }
                case 3: {
                    n = 0.05F;
                    o = 0.6F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            // Example for segment 0 with knots at 0.0 and 0.5, both slopes zero and an input of
            // 0.25: locFactor = 0.5, onDist = 0.07, p = -0.07, q = 0.07, s = -0.025 and t = 0. The
            // result is -0.025, exactly midway between -0.06 and 0.01.
            float p = field_134[rangeForLocation] * locDist - onDist;
            float q = -field_134[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Six-knot spline over field_135 and field_136, driven by method_160_CacheLikeNode_flat_cache.
     * Its knot values fall from 0.05 to -0.06, hold at -0.06, then rise to 0.01.
     */
    private final float method_259_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_160_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_135, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.05F, this.field_136, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.01F, this.field_136, 5);
        } else {
            float k = this.field_135[rangeForLocation];
            float l = this.field_135[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = 0.05F;
                    o = 0.015F;
                    break;
                }
                case 1: {
                    n = 0.015F;
                    o = 0.01F;
                    break;
                }
                case 2: {
                    n = 0.01F;
                    o = -0.06F;
                    break;
                }
                // Segment 3 has equal ends, so onDist is 0 and the result is -0.06 plus a bump
                // built only from the two slopes. With both slopes zero it stays at exactly -0.06.
                case 3: {
                    n = -0.06F;
                    o = -0.06F;
                    break;
                }
                case 4: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            // The slopes are read at rangeForLocation and rangeForLocation + 1, so field_136 needs
            // an entry for every knot, six here.
            float p = field_136[rangeForLocation] * locDist - onDist;
            float q = -field_136[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same curve as method_257_Spline: same arrays, knot splines and segment cases. The difference
     * is that this method computes its own input from method_223_CacheLikeNode_flat_cache.
     */
    private final float method_260_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_223_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_131, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131, method_252_Spline(x, y, z, evalType), this.field_132, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131, method_258_Spline(x, y, z, evalType), this.field_132, 2);
        } else {
            float k = this.field_131[rangeForLocation];
            float l = this.field_131[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0:
                    n = method_252_Spline(x, y, z, evalType);
                    o = method_259_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = method_259_Spline(x, y, z, evalType);
                    o = method_258_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_132[rangeForLocation] * locDist - onDist;
            float q = -field_132[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Two-knot spline over field_137 and field_138, driven by method_170_CacheLikeNode_flat_cache.
     * It uses method_262_Spline's value at the first knot and method_272_Spline's at the second.
     */
    private final float method_261_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_170_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, point);
        // Outside the knots only the nearer end's spline is evaluated. Inside the segment, case 0
        // evaluates both.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, method_262_Spline(x, y, z, evalType), this.field_138, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, method_272_Spline(x, y, z, evalType), this.field_138, 1);
        } else {
            float k = this.field_137[rangeForLocation];
            float l = this.field_137[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = method_262_Spline(x, y, z, evalType);
                    float o = method_272_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_138[rangeForLocation] * locDist - onDist;
                    float q = -field_138[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Single-knot spline over field_139 and field_140. There is no interior segment, so no range
     * lookup is made and every input goes straight to sampleOutsideRange with knot value 0.0 at
     * index 0.
     */
    private final float method_262_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_263_SplineAstNode(x, y, z, evalType));
        return SplineSupport.sampleOutsideRange(point, this.field_139, 0.0F, this.field_140, 0);
    }

    /**
     * Widens method_264_Spline's float result to double so it can be used where a double node
     * value is expected.
     */
    private final double method_263_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_264_Spline(x, y, z, evalType);
    }

    /**
     * Two-knot spline over field_141 and field_142, driven by method_186_CacheLikeNode_flat_cache.
     * Below the first knot it uses method_265_Spline, and at the last knot it uses
     * method_269_Spline.
     */
    private final float method_264_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_186_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_141, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, method_265_Spline(x, y, z, evalType), this.field_142, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, method_269_Spline(x, y, z, evalType), this.field_142, 1);
        } else {
            float k = this.field_141[rangeForLocation];
            float l = this.field_141[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // Inside the segment the same two curves are needed. Here they are reached
                    // through method_270_Spline and method_271_Spline, which share one
                    // method_159_AbsNode value instead of each computing it as method_265 and
                    // method_269 do.
                    float cache1Local = (float) method_159_AbsNode(x, y, z, evalType);
                    float n = method_270_Spline(x, y, z, evalType, cache1Local);
                    float o = method_271_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_142[rangeForLocation] * locDist - onDist;
                    float q = -field_142[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Seven-knot spline over field_143 and field_144, driven by method_159_AbsNode. Knots 3 and 5
     * take their values from method_207_Spline and method_266_Spline; all other knots are
     * constants.
     */
    private final float method_265_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_143, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, -0.06F, this.field_144, 0);
        } else if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, 0.5F, this.field_144, 6);
        } else {
            float k = this.field_143[rangeForLocation];
            float l = this.field_143[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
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
                    o = 0.05F;
                    break;
                }
                // Segments 2 and 3 both touch the knot valued by method_207_Spline, so an input in
                // either segment calls it once. Inputs in other segments never call it.
                case 2: {
                    n = 0.05F;
                    o = method_207_Spline(x, y, z, evalType);
                    break;
                }
                case 3: {
                    n = method_207_Spline(x, y, z, evalType);
                    o = 0.25F;
                    break;
                }
                case 4: {
                    n = 0.25F;
                    o = method_266_Spline(x, y, z, evalType);
                    break;
                }
                case 5: {
                    n = method_266_Spline(x, y, z, evalType);
                    o = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_144[rangeForLocation] * locDist - onDist;
            float q = -field_144[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Two-knot spline over field_145 and field_146, driven by method_267_AbsNode, rising from 0.25
     * at the first knot to 0.45 at the second.
     */
    private final float method_266_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_267_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_145, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.25F, this.field_146, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.45F, this.field_146, 1);
        } else {
            float k = this.field_145[rangeForLocation];
            float l = this.field_145[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = 0.25F;
                    float o = 0.45F;
                    float onDist = o - n;
                    float p = field_146[rangeForLocation] * locDist - onDist;
                    float q = -field_146[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Takes the absolute value of the shifted-noise sample, so the spline that reads it receives
     * no negative inputs.
     */
    private final double method_267_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_268_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples the noise in field_147 with method_210_MulNode's result as the first coordinate, 0.0
     * as the second and method_211_MulNode's result as the third. Java evaluates arguments left to
     * right, so method_210 always runs before method_211.
     */
    private final double method_268_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_147, this.method_210_MulNode(x, y, z, evalType), 0.0, this.method_211_MulNode(x, y, z, evalType));
    }

    /**
     * Ten-knot spline over field_148 and field_149, driven by method_159_AbsNode. Its values climb
     * from -0.075 to 0.7, then fall to 0.04, with flat stretches at 0.6 and at 0.4.
     */
    private final float method_269_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_148, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, -0.075F, this.field_149, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, 0.04F, this.field_149, 9);
        } else {
            float k = this.field_148[rangeForLocation];
            float l = this.field_148[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.075F;
                    o = 0.05F;
                    break;
                }
                case 1: {
                    n = 0.05F;
                    o = 0.1F;
                    break;
                }
                case 2: {
                    n = 0.1F;
                    o = 0.225F;
                    break;
                }
                case 3: {
                    n = 0.225F;
                    o = 0.6F;
                    break;
                }
                case 4: {
                    n = 0.6F;
                    o = 0.6F;
                    break;
                }
                case 5: {
                    n = 0.6F;
                    o = 0.7F;
                    break;
                }
                case 6: {
                    n = 0.7F;
                    o = 0.4F;
                    break;
                }
                case 7: {
                    n = 0.4F;
                    o = 0.4F;
                    break;
                }
                case 8: {
                    n = 0.4F;
                    o = 0.04F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_149[rangeForLocation] * locDist - onDist;
            float q = -field_149[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same knots, values and nested splines as method_265_Spline, but the input is passed in.
     * method_264_Spline computes that input once from method_159_AbsNode and shares it with
     * method_271_Spline. Changing this method without method_265_Spline would make method_264's
     * curve jump at its first knot, because method_264 uses this method inside the segment and
     * method_265 below it.
     */
    private final float method_270_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_143, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, -0.06F, this.field_144, 0);
        } else if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, 0.5F, this.field_144, 6);
        } else {
            float k = this.field_143[rangeForLocation];
            float l = this.field_143[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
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
                    o = 0.05F;
                    break;
                }
                case 2: {
                    n = 0.05F;
                    o = method_207_Spline(x, y, z, evalType);
                    break;
                }
                case 3: {
                    n = method_207_Spline(x, y, z, evalType);
                    o = 0.25F;
                    break;
                }
                case 4: {
                    n = 0.25F;
                    o = method_266_Spline(x, y, z, evalType);
                    break;
                }
                case 5: {
                    n = method_266_Spline(x, y, z, evalType);
                    o = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_144[rangeForLocation] * locDist - onDist;
            float q = -field_144[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same curve as method_269_Spline, with a caller-supplied input. method_264_Spline uses this
     * method inside its segment and method_269 beyond its last knot. Editing one without the other
     * would break continuity at that knot.
     */
    private final float method_271_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_148, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, -0.075F, this.field_149, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, 0.04F, this.field_149, 9);
        } else {
            float k = this.field_148[rangeForLocation];
            float l = this.field_148[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.075F;
                    o = 0.05F;
                    break;
                }
                case 1: {
                    n = 0.05F;
                    o = 0.1F;
                    break;
                }
                case 2: {
                    n = 0.1F;
                    o = 0.225F;
                    break;
                }
                case 3: {
                    n = 0.225F;
                    o = 0.6F;
                    break;
                }
                case 4: {
                    n = 0.6F;
                    o = 0.6F;
                    break;
                }
                case 5: {
                    n = 0.6F;
                    o = 0.7F;
                    break;
                }
                case 6: {
                    n = 0.7F;
                    o = 0.4F;
                    break;
                }
                case 7: {
                    n = 0.4F;
                    o = 0.4F;
                    break;
                }
                case 8: {
                    n = 0.4F;
                    o = 0.04F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_149[rangeForLocation] * locDist - onDist;
            float q = -field_149[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Single-knot spline over field_150 and field_151, driven by
     * method_273_CacheLikeNode_flat_cache. It is handled entirely by sampleOutsideRange, with
     * value 0.0 at index 0.
     */
    private final float method_272_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_273_CacheLikeNode_flat_cache(x, y, z, evalType));
        return SplineSupport.sampleOutsideRange(point, this.field_150, 0.0F, this.field_151, 0);
    }

   /*
    * Computes a density value at integer coordinates from nested piecewise cubic splines whose inputs
    * come from cached sub-values, clamped arithmetic and two noise samples. Each spline method finds
    * where its input falls among sorted locations. Before the first or past the last location it
    * extrapolates through SplineSupport. Otherwise it blends the two end values of the segment with
    * their derivatives. Single-point reads go through up to two IFastCacheLike layers, a flat cache
    * over a 2D cache, and a null cache field just skips its layer; the postProcessing methods swap
    * each cache for one whose delegate calls back into this class's single-point and batch
    * evaluators.
    */
   /**
    * All state lives in the cache, noise and spline-table fields below, which every evaluator reads;
    * the only writes to them in this class are the cache swaps in the postProcessing methods.
    */

   // A cached value with the raw bits 9222769054270909007L marks a cache miss.
   private final double method_273_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
      // Without a flat cache the call falls straight through to the 2D layer, so results are still
      // correct but recomputed on every call.
      if (this.field_162 == null) {
         return this.method_274_CacheLikeNode_cache_2d(x, y, z, evalType);
      }
      double cached = this.field_162.c2me$getCached(x, y, z, evalType);
      // Raw bits are compared, so only that exact bit pattern counts as a miss; any other stored
      // double, including 0.0, is returned as a hit.
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      // On a miss the value comes from the 2D layer, which may itself hit its own cache, and is
      // stored back so the next call with the same coordinates and EvalType returns it directly.
      double calculated = this.method_274_CacheLikeNode_cache_2d(x, y, z, evalType);
      this.field_162.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   private final double method_274_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
      // A null 2D cache leaves the spline evaluated on every call.
      if (this.field_161 == null) {
         return this.method_275_SplineAstNode(x, y, z, evalType);
      }
      double cached = this.field_161.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      // The stored value is a float spline result widened to double.
      double calculated = this.method_275_SplineAstNode(x, y, z, evalType);
      this.field_161.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   /**
    * The float spline result is widened to double, so values stored in the caches above carry only
    * float precision.
    */
   private final double method_275_SplineAstNode(int x, int y, int z, EvalType evalType) {
      return (double)this.method_276_Spline(x, y, z, evalType);
   }

   /**
    * Two-location spline over field_152 whose input is rounded to float; the values at its two
    * locations come from method_277 and method_255.
    */
   private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_152, point);
      // A negative range means the input lies before the first location; SplineSupport then
      // extrapolates from location 0 with method_277's value and derivative index 0.
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_152, this.method_277_Spline(x, y, z, evalType), this.field_153, 0
         );
      }
      // Index 1 is the last location of this two-point table, so the input lies past it and is
      // extrapolated from that end with method_255's value.
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_152, this.method_255_Spline(x, y, z, evalType), this.field_153, 1
         );
      }
      // Only segment 0 is left here. k is the input's fraction of the segment: with loc0 = -1,
      // loc1 = 1 and point 0, locDist = 2 and k = 0.5.
      float loc0 = this.field_152[rangeForLocation];
      float loc1 = this.field_152[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_277_Spline(x, y, z, evalType);
            float o = this.method_255_Spline(x, y, z, evalType);
            float onDist = o - n;
            // p and q weigh the end derivatives, scaled by the segment width, against the straight
            // rise onDist. With n = 0, o = 1 and both derivatives 0, p = -1 and q = 1; at k = 0.25
            // the result is 0.25 + 0.1875 * -0.5 = 0.15625, and at k = 0 or 1 the correction term
            // drops out so the ends give n and o.
            float p = this.field_153[rangeForLocation] * locDist - onDist;
            float q = -this.field_153[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         // Reached only if the range search returns an index with no segment; if
         // Assertions.assertTrue returns, NaN is the result.
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Two-location spline over field_154 whose input comes through
    * method_223_CacheLikeNode_flat_cache.
    */
   private final float method_277_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_154, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_154, this.method_252_Spline(x, y, z, evalType), this.field_155, 0
         );
      }
      // Past the last location the end value comes from method_278, which evaluates method_159 on
      // its own.
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_154, this.method_278_Spline(x, y, z, evalType), this.field_155, 1
         );
      }
      float loc0 = this.field_154[rangeForLocation];
      float loc1 = this.field_154[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            // method_159 is evaluated once and handed to both inner splines; method_283 uses it as
            // its input point instead of computing it again.
            float cache1Local = (float)this.method_159_AbsNode(x, y, z, evalType);
            float n = this.method_254_Spline(x, y, z, evalType, cache1Local);
            float o = this.method_283_Spline(x, y, z, evalType, cache1Local);
            float onDist = o - n;
            float p = this.field_155[rangeForLocation] * locDist - onDist;
            float q = -this.field_155[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Three-location spline over field_156 with input from method_159_AbsNode; its values are -0.06
    * at index 0, 0.01 at index 1 and method_279's result at index 2.
    */
   private final float method_278_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_159_AbsNode(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, point);
      if (rangeForLocation < 0) {
         // Below the first location only the constant -0.06 is used, so method_279 is not
         // evaluated on this path.
         return SplineSupport.sampleOutsideRange(point, this.field_156, -0.06F, this.field_157, 0);
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_156, this.method_279_Spline(x, y, z, evalType), this.field_157, 2
         );
      }
      float loc0 = this.field_156[rangeForLocation];
      float loc1 = this.field_156[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      // Each case picks its segment's end values; method_279 is called only for the segment that
      // touches location 2.
      switch (rangeForLocation) {
         case 0:
            n = -0.06F;
            o = 0.01F;
            break;
         case 1:
            n = 0.01F;
            o = this.method_279_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      // For segment 0, onDist = 0.01 - (-0.06) = 0.07, so p = d0 * locDist - 0.07 and q = -d1 *
      // locDist + 0.07, where d0 and d1 are field_157[0] and field_157[1].
      float onDist = o - n;
      float p = this.field_157[rangeForLocation] * locDist - onDist;
      float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   /**
    * Four-location spline over field_158 whose input is the noise from method_280; its values run
    * -0.03, 0.005, 0.005, -0.03, so both extrapolation ends use -0.03.
    */
   private final float method_279_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_280_GenericShiftedNoiseNode(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_158, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 0);
      }
      // Index 3 is the last of the four locations.
      if (rangeForLocation == 3) {
         return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 3);
      }
      float loc0 = this.field_158[rangeForLocation];
      float loc1 = this.field_158[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      switch (rangeForLocation) {
         case 0:
            n = -0.03F;
            o = 0.005F;
            break;
         case 1:
            // In segment 1 both ends are 0.005, so onDist is 0 and only the derivatives shape the
            // curve: p = field_159[1] * locDist and q = -field_159[2] * locDist.
            n = 0.005F;
            o = 0.005F;
            break;
         case 2:
            n = 0.005F;
            o = -0.03F;
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      float onDist = o - n;
      float p = this.field_159[rangeForLocation] * locDist - onDist;
      float q = -this.field_159[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   private final double method_280_GenericShiftedNoiseNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Samples field_160 through InvocationShim with the two scaled coordinates as its first and
      // third arguments and the middle coordinate fixed at 0.0.
      return InvocationShim.invokeDensityFunctionNoiseSample(
         this.field_160,
         this.method_281_MulNode(x, y, z, evalType),
         0.0,
         this.method_282_MulNode(x, y, z, evalType)
      );
   }

   private final double method_281_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales method_35's coordinate by 0.8, so a coordinate of 100 becomes 80.
      return 0.8 * this.method_35_CoordinateNode(x, y, z, evalType);
   }

   private final double method_282_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales method_42's coordinate by 0.8 in the same way.
      return 0.8 * this.method_42_CoordinateNode(x, y, z, evalType);
   }

   /**
    * Same table and values as method_278, but the input point comes from the caller instead of
    * method_159, which lets method_277 share one evaluation.
    */
   private final float method_283_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(pointCached, this.field_156, -0.06F, this.field_157, 0);
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_156, this.method_279_Spline(x, y, z, evalType), this.field_157, 2
         );
      }
      float loc0 = this.field_156[rangeForLocation];
      float loc1 = this.field_156[rangeForLocation + 1];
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
            // method_279 is still evaluated on every call here; only the input point is shared.
            o = this.method_279_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      float onDist = o - n;
      float p = this.field_157[rangeForLocation] * locDist - onDist;
      float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   /**
    * Batch form of method_275: it fills res element by element from the parallel xs, ys and zs,
    * which must be at least as long as res; an empty res leaves everything untouched, and
    * arrayCache is not read.
    */
   private final void method_284_SplineAstNode(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      int i = 0;

      while (i < res.length) {
         // Each element takes the uncached spline path, so the single-point caches field_161 and
         // field_162 are not consulted here.
         res[i] = this.method_275_SplineAstNode(
            xs[i], ys[i], zs[i], evalType
         );
         i++;
      }
   }

   /**
    * Replaces field_161 with the cache returned by c2me$withDelegate, whose delegate computes
    * single points with method_275 and batches with method_284, the level directly below this
    * cache.
    */
   private final void postProcessing_field_161() {
      IFastCacheLike cacheLike = this.field_161;
      if (cacheLike == null) {
         return;
      }

      // The cast needs the current cache object to also be a DensityFunction, or it throws
      // ClassCastException; that object is passed along with the two evaluators.
      this.field_161 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_275_SplineAstNode,
            this::method_284_SplineAstNode,
            (DensityFunction)this.field_161
         )
      );
   }

   private final void method_285_CacheLikeNode_cache_2d(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      // With no cache, the whole batch is computed; otherwise a bulk lookup that reports false
      // leads to a full recompute of res and a bulk store, so any batch the lookup rejects is
      // recomputed in full.
      if (this.field_161 == null) {
         this.method_284_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (!this.field_161.c2me$getCached(res, xs, ys, zs, evalType)) {
         this.method_284_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_161.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   /**
    * Same wrapping for the flat cache; its delegate is the 2D layer, method_274 and method_285, so
    * a flat-cache miss can still be served by field_161.
    */
   private final void postProcessing_field_162() {
      IFastCacheLike cacheLike = this.field_162;
      if (cacheLike == null) {
         return;
      }

      this.field_162 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_274_CacheLikeNode_cache_2d,
            this::method_285_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_162
         )
      );
   }

   /**
    * Two-location spline over field_68 with a caller-supplied input; its end values come from
    * method_183 and method_242, and segment 0 evaluates both.
    */
   private final float method_286_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_68, this.method_183_Spline(x, y, z, evalType), this.field_69, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_68, this.method_242_Spline(x, y, z, evalType), this.field_69, 1
         );
      }
      float loc0 = this.field_68[rangeForLocation];
      float loc1 = this.field_68[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (pointCached - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_183_Spline(x, y, z, evalType);
            float o = this.method_242_Spline(x, y, z, evalType);
            float onDist = o - n;
            float p = this.field_69[rangeForLocation] * locDist - onDist;
            float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Same shape as method_286, over field_137, with end values from method_262 and method_272.
    */
   private final float method_287_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_137, this.method_262_Spline(x, y, z, evalType), this.field_138, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_137, this.method_272_Spline(x, y, z, evalType), this.field_138, 1
         );
      }
      float loc0 = this.field_137[rangeForLocation];
      float loc1 = this.field_137[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (pointCached - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_262_Spline(x, y, z, evalType);
            float o = this.method_272_Spline(x, y, z, evalType);
            float onDist = o - n;
            float p = this.field_138[rangeForLocation] * locDist - onDist;
            float q = -this.field_138[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Per-element batch loop over method_167_SplineAstNode, with the same length rule as
    * method_284; arrayCache is not read.
    */
   private final void method_288_SplineAstNode(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      int i = 0;

      while (i < res.length) {
         res[i] = this.method_167_SplineAstNode(
            xs[i], ys[i], zs[i], evalType
         );
         i++;
      }
   }

   /**
    * Wraps field_163 with a delegate that evaluates method_167 per point and method_288 per batch.
    */
   private final void postProcessing_field_163() {
      IFastCacheLike cacheLike = this.field_163;
      if (cacheLike == null) {
         return;
      }

      this.field_163 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_167_SplineAstNode,
            this::method_288_SplineAstNode,
            (DensityFunction)this.field_163
         )
      );
   }

   /**
    * Batch read through field_163 that computes and stores the whole batch when the bulk lookup
    * fails; it is the batch half of field_164's delegate, which stacks the two caches.
    */
   private final void method_289_CacheLikeNode_cache_2d(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      if (this.field_163 == null) {
         this.method_288_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (!this.field_163.c2me$getCached(res, xs, ys, zs, evalType)) {
         this.method_288_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_163.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   /**
    * field_164's delegate pairs method_166 for single points with method_289 for batches, so batch
    * misses pass through field_163.
    */
   private final void postProcessing_field_164() {
      IFastCacheLike cacheLike = this.field_164;
      if (cacheLike == null) {
         return;
      }

      this.field_164 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_166_CacheLikeNode_cache_2d,
            this::method_289_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_164
         )
      );
   }

   /**
    * Spline with a single location in field_165: every input, on either side, goes to
    * sampleOutsideRange at index 0 with value 0.0F and derivative table field_166, so no segment
    * search is done.
    */
   private final float method_290_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_291_CacheLikeNode_flat_cache(
         x, y, z, evalType
      );
      return SplineSupport.sampleOutsideRange(
         point, this.field_165, 0.0F, this.field_166, 0
      );
   }

   /**
    * Flat cache layer over method_292 using field_193, with the same miss rule as the other flat
    * caches.
    */
   private final double method_291_CacheLikeNode_flat_cache(
      int x, int y, int z, EvalType evalType
   ) {
      if (this.field_193 == null) {
         return this.method_292_CacheLikeNode_cache_2d(x, y, z, evalType);
      }
      double cached = this.field_193.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      double calculated = this.method_292_CacheLikeNode_cache_2d(x, y, z, evalType);
      this.field_193.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   /**
    * 2D cache layer over method_293 using field_192.
    */
   private final double method_292_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
      if (this.field_192 == null) {
         return this.method_293_MulNode(x, y, z, evalType);
      }
      double cached = this.field_192.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      double calculated = this.method_293_MulNode(x, y, z, evalType);
      this.field_192.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   // Skips the spline when the first factor is zero.
   private final double method_293_MulNode(int x, int y, int z, EvalType evalType) {
      // method_294 clamps to [0.8, 1.6]: a noise value of 0.5 gives 0.4 * 0.5 + 1.2 = 1.4, 1.5
      // gives 1.8, which clamps to 1.6, and -1.5 gives 0.6, which clamps to 0.8.
      double max = this.method_294_MaxNode(x, y, z, evalType);
      if (max == 0.0) {
         return 0.0;
      }
      // The spline result is scaled by the clamped factor; both are evaluated at the same
      // coordinates and EvalType.
      return max * this.method_299_SplineAstNode(x, y, z, evalType);
   }

   private final double method_294_MaxNode(int x, int y, int z, EvalType evalType) {
      // Lower bound of the clamp: values below 0.8 become 0.8, while a NaN from below stays NaN
      // because Math.max passes NaN through.
      return
          Math.max(0.8, this.method_295_MinNode(x, y, z, evalType));
   }

   private final double method_295_MinNode(int x, int y, int z, EvalType evalType) {
      // Upper bound of the clamp: values above 1.6 become 1.6.
      return
          Math.min(1.6, this.method_296_AddNode(x, y, z, evalType));
   }

   private final double method_296_AddNode(int x, int y, int z, EvalType evalType) {
      // Adds the 1.2 offset after the 0.4 scaling in method_297.
      return 1.2 + this.method_297_MulNode(x, y, z, evalType);
   }

   private final double method_297_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales the noise by 0.4 before the offset in method_296.
      return
         0.4 * this.method_298_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_298_GenericShiftedNoiseNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Samples field_167 at the method_40 and method_41 coordinates with a fixed 0.0 middle
      // coordinate, following the same pattern as method_280 with a different noise.
      return InvocationShim.invokeDensityFunctionNoiseSample(
         this.field_167,
         this.method_40_MulNode(x, y, z, evalType),
         0.0,
         this.method_41_MulNode(x, y, z, evalType)
      );
   }

   private final double method_299_SplineAstNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Widens method_300's float result to double for the product in method_293.
      return (double)this.method_300_Spline(x, y, z, evalType);
   }

   /**
    * Two-location spline over field_168 with input from method_91_CacheLikeNode_flat_cache; before
    * the first location it extrapolates with method_301's value, and past the last with
    * method_308's.
    */
   private final float method_300_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_168, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_168, this.method_301_Spline(x, y, z, evalType), this.field_169, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_168, this.method_308_Spline(x, y, z, evalType), this.field_169, 1
         );
      }
      float loc0 = this.field_168[rangeForLocation];
      float loc1 = this.field_168[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            // method_170 is read once and passed as the input point to both method_316 and
            // method_317.
            float cache1Local = (float)this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
            float n = this.method_316_Spline(x, y, z, evalType, cache1Local);
            float o = this.method_317_Spline(x, y, z, evalType, cache1Local);
            float onDist = o - n;
            float p = this.field_169[rangeForLocation] * locDist - onDist;
            float q = -this.field_169[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Three-location spline over field_170 with input from method_170_CacheLikeNode_flat_cache; its
    * values are method_183, method_302 and method_242 at indexes 0, 1 and 2.
    */
   private final float method_301_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_170, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_170, this.method_183_Spline(x, y, z, evalType), this.field_171, 0
         );
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_170, this.method_242_Spline(x, y, z, evalType), this.field_171, 2
         );
      }
      float loc0 = this.field_170[rangeForLocation];
      float loc1 = this.field_170[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      switch (rangeForLocation) {
         // method_302 gives the shared middle value and is evaluated once in either segment; each
         // outer method is evaluated only for the segment that touches it.
         case 0:
            n = this.method_183_Spline(x, y, z, evalType);
            o = this.method_302_Spline(x, y, z, evalType);
            break;
         case 1:
            n = this.method_302_Spline(x, y, z, evalType);
            o = this.method_242_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      // Same Hermite blend as the other splines, here with derivatives from field_171.
      float onDist = o - n;
      float p = this.field_171[rangeForLocation] * locDist - onDist;
      float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

    /*
     * Evaluates a chain of piecewise cubic splines and an array pipeline that turns noise into a
     * clamped scale factor. Each scalar spline method gets its input coordinate from another node and
     * asks SplineSupport.findRangeForLocation which segment of its location table holds that input. It
     * extrapolates past either end with sampleOutsideRange, and otherwise blends the two neighbouring
     * point values using the paired derivative table. Point values are either constants or nested
     * spline calls, and a nested call runs only for the segment that needs it. The array methods form
     * a chain in which each one first lets its child fill res and then rewrites every element in
     * place, so the innermost step runs first.
     */
    /**
     * The only state is the float tables below; the shown methods read them and write nothing except
     * the caller's res array.
     */

    /**
     * Narrows the double from method_303_SplineAstNode to float, then always samples from point 0
     * of field_172/field_173 with a point value of 0.0. No segment search or blending takes place,
     * so the result depends only on that single point and the input.
     */
    private final float method_302_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_303_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(hCached, this.field_172, 0.0f, this.field_173, 0);
    }

    /**
     * Widens the float from method_304_Spline to double; method_302_Spline narrows it back, which
     * is exact because every float fits in a double without loss.
     */
    private final double method_303_SplineAstNode(final int x, final int y, final int z, final EvalType type) {
        return method_304_Spline(x, y, z, type);
    }

    /**
     * The input comes from method_186_CacheLikeNode_flat_cache, the same source that
     * method_311_Spline uses.
     */
    private final float method_304_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_186_CacheLikeNode_flat_cache(x, y, z, type);
        // center is the segment whose left location is field_174[center]; the interior path also
        // reads center + 1, so only centers below the last index may reach it.
        final int center = SplineSupport.findRangeForLocation(this.field_174, hCached);
        // A negative center is handled as lying before the first location: extrapolate from point
        // 0, with method_305_Spline as the value and derivative index 0.
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_174, method_305_Spline(x, y, z, type), this.field_175, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_174, method_213_Spline(x, y, z, type), this.field_175, 1);
        } else
        {
            final float loc0 = this.field_174[center];
            final float loc1 = this.field_174[center + 1];
            final float locDist = loc1 - loc0;
            // t is the input's fraction across the segment; for example, locations -1 and 1 with
            // input 0 give locDist 2 and t 0.5.
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    // Both neighbouring values are spline calls, and they are computed only on
                    // this path.
                    final float val0 = method_305_Spline(x, y, z, type);
                    final float val1 = method_213_Spline(x, y, z, type);
                    final float valDist = val1 - val0;
                    // Each derivative is scaled by the segment width so that a slope per unit of
                    // input becomes a slope per unit of t. Subtracting valDist removes the
                    // straight-line part already covered by the lerp term.
                    final float scaledDerivative0 = this.field_175[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_175[center + 1] * locDist + valDist;
                    // The t * (1 - t) factor is zero at both ends, so the result is val0 at t 0
                    // and val1 at t 1; the derivative terms only bend the curve between them.
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    // Reached only if the range search returns a center beyond the handled
                    // segments; NaN is returned if the assertion call returns.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_305_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_160_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_176, hCached);
        // Below the first location the result extends from the constant 0.13, the same value as
        // point 0 in case 0.
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_176, 0.13f, this.field_177, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_176, 0.17f, this.field_177, 9);
        } else
        {
            final float loc0 = this.field_176[center];
            final float loc1 = this.field_176[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            // Each case picks the values at both ends of its segment. A value shared by
            // neighbouring segments appears in both cases, so the curve is continuous across each
            // location.
            switch(center)
            {
                case 0:
                {
                    val0 = 0.13f;
                    // The nested spline is evaluated only for segments 0 and 1, which share point
                    // 1.
                    val1 = method_306_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_306_Spline(x, y, z, type);
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.01f;
                    break;
                }

                case 3:
                {
                    val0 = 0.01f;
                    val1 = -0.06f;
                    break;
                }

                // Both ends are -0.06, so valDist is zero and any curvature in this segment comes
                // only from the two derivatives.
                case 4:
                {
                    val0 = -0.06f;
                    val1 = -0.06f;
                    break;
                }

                case 5:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 6:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 7:
                {
                    val0 = 0.05f;
                    // method_307_Spline supplies point 8 and is evaluated only for segments 7 and
                    // 8.
                    val1 = method_307_Spline(x, y, z, type);
                    break;
                }

                case 8:
                {
                    val0 = method_307_Spline(x, y, z, type);
                    val1 = 0.17f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared tail for every case: the switch only chooses val0 and val1, so the
            // interpolation is written once.
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_177[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_177[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_306_Spline(final int x, final int y, final int z, final EvalType type) {
        // method_306_Spline and method_307_Spline both read method_208_AbsNode and differ only in
        // their tables and end values.
        final float hCached = (float) method_208_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_178, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_178, 0.05f, this.field_179, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_178, 0.11f, this.field_179, 1);
        } else
        {
            final float loc0 = this.field_178[center];
            final float loc1 = this.field_178[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                // Worked case: if both entries of field_179 were zero and locDist were 1, valDist
                // would be 0.06 and the scaled derivatives -0.06 and 0.06. At t 0.25 the result
                // would be 0.065 + 0.1875 × (-0.03) = 0.059375.
                case 0:
                {
                    final float val0 = 0.05f;
                    final float val1 = 0.11f;
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_179[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_179[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_307_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same input as method_306_Spline; the values are 0.07 and 0.14 at the two locations of
        // field_180.
        final float hCached = (float) method_208_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_180, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_180, 0.07f, this.field_181, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_180, 0.14f, this.field_181, 1);
        } else
        {
            final float loc0 = this.field_180[center];
            final float loc1 = this.field_180[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    final float val0 = 0.07f;
                    final float val1 = 0.14f;
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_181[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_181[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_308_Spline(final int x, final int y, final int z, final EvalType type) {
        // The input comes from method_170_CacheLikeNode_flat_cache. method_317_Spline repeats this
        // logic on the same tables but takes the input as a parameter.
        final float hCached = (float) method_170_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_182, hCached);
        if (center < 0)
        {
            // Outside either end, the value comes from method_262_Spline on the low side or
            // method_272_Spline on the high side.
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_262_Spline(x, y, z, type), this.field_183, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_272_Spline(x, y, z, type), this.field_183, 2);
        } else
        {
            final float loc0 = this.field_182[center];
            final float loc1 = this.field_182[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_262_Spline(x, y, z, type);
                    // method_309_Spline is the middle point, shared by segments 0 and 1, so it
                    // runs for any interior input while only one of the outer splines runs.
                    val1 = method_309_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_309_Spline(x, y, z, type);
                    val1 = method_272_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_183[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_183[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_309_Spline(final int x, final int y, final int z, final EvalType type) {
        // Like method_302_Spline but with field_184/field_185: there is no range search, and the
        // result is always sampled from point 0 with value 0.0.
        final float hCached = (float) method_310_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(hCached, this.field_184, 0.0f, this.field_185, 0);
    }

    /**
     * Widening wrapper like method_303_SplineAstNode, here around method_311_Spline.
     */
    private final double method_310_SplineAstNode(final int x, final int y, final int z, final EvalType type) {
        return method_311_Spline(x, y, z, type);
    }

    private final float method_311_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_186_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_186, hCached);
        if (center < 0)
        {
            // The extrapolation branches call method_312_Spline and method_313_Spline, each of
            // which computes method_159_AbsNode itself because only one of them runs.
            return SplineSupport.sampleOutsideRange(hCached, this.field_186, method_312_Spline(x, y, z, type), this.field_187, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_186, method_313_Spline(x, y, z, type), this.field_187, 1);
        } else
        {
            final float loc0 = this.field_186[center];
            final float loc1 = this.field_186[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    // In the interior both neighbours need the same method_159_AbsNode value. It
                    // is computed once and handed to method_314_Spline and method_315_Spline,
                    // which repeat method_312_Spline and method_313_Spline with that value as
                    // input instead of calling the node twice.
                    final float absCached = (float) method_159_AbsNode(x, y, z, type);
                    final float val0 = method_314_Spline(x, y, z, type, absCached);
                    final float val1 = method_315_Spline(x, y, z, type, absCached);
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_187[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_187[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_312_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same tables and end values as method_314_Spline; this version fetches its own input, for
        // the paths where only one neighbour is needed.
        final float hCached = (float) method_159_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_188, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, -0.06f, this.field_189, 0);
        } else if (center == 4)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, 0.25f, this.field_189, 4);
        } else
        {
            final float loc0 = this.field_188[center];
            final float loc1 = this.field_188[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                // The point values rise across the four segments: -0.06, 0.01, 0.05, 0.22, 0.25.
                case 0:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 1:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.22f;
                    break;
                }

                case 3:
                {
                    val0 = 0.22f;
                    val1 = 0.25f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_189[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_189[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_313_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same tables and values as method_315_Spline, but it fetches its own input.
        final float hCached = (float) method_159_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_190, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, -0.075f, this.field_191, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, 0.04f, this.field_191, 9);
        } else
        {
            final float loc0 = this.field_190[center];
            final float loc1 = this.field_190[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.075f;
                    val1 = 0.05f;
                    break;
                }

                case 1:
                {
                    val0 = 0.05f;
                    val1 = 0.1f;
                    break;
                }

                case 2:
                {
                    val0 = 0.1f;
                    val1 = 0.18f;
                    break;
                }

                case 3:
                {
                    val0 = 0.18f;
                    val1 = 0.3f;
                    break;
                }

                // Segments 4 and 5 share one case because both run flat at 0.3. The derivatives
                // still differ per segment, since center indexes field_191: segment 4 reads
                // entries 4 and 5, and segment 5 reads entries 5 and 6.
                case 4:
                case 5:
                {
                    val0 = 0.3f;
                    val1 = 0.3f;
                    break;
                }

                case 6:
                {
                    val0 = 0.3f;
                    val1 = 0.23f;
                    break;
                }

                case 7:
                {
                    val0 = 0.23f;
                    val1 = 0.23f;
                    break;
                }

                case 8:
                {
                    // The last segment drops from 0.23 to 0.04, the value that the upper
                    // extrapolation at center 9 also starts from.
                    val0 = 0.23f;
                    val1 = 0.04f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_191[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_191[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_314_Spline(final int x, final int y, final int z, final EvalType type, final float absCached) {
        // The input is the value precomputed by method_311_Spline, so this method never calls
        // method_159_AbsNode itself.
        final float hCached = absCached;
        final int center = SplineSupport.findRangeForLocation(this.field_188, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, -0.06f, this.field_189, 0);
        } else if (center == 4)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, 0.25f, this.field_189, 4);
        } else
        {
            final float loc0 = this.field_188[center];
            final float loc1 = this.field_188[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 1:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.22f;
                    break;
                }

                case 3:
                {
                    val0 = 0.22f;
                    val1 = 0.25f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_189[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_189[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_315_Spline(final int x, final int y, final int z, final EvalType type, final float absCached) {
        // The input is the value precomputed by method_311_Spline; it is evaluated against the
        // same tables as method_313_Spline.
        final float hCached = absCached;
        final int center = SplineSupport.findRangeForLocation(this.field_190, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, -0.075f, this.field_191, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, 0.04f, this.field_191, 9);
        } else
        {
            final float loc0 = this.field_190[center];
            final float loc1 = this.field_190[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.075f;
                    val1 = 0.05f;
                    break;
                }

                case 1:
                {
                    val0 = 0.05f;
                    val1 = 0.1f;
                    break;
                }

                case 2:
                {
                    val0 = 0.1f;
                    val1 = 0.18f;
                    break;
                }

                case 3:
                {
                    val0 = 0.18f;
                    val1 = 0.3f;
                    break;
                }

                case 4:
                case 5:
                {
                    val0 = 0.3f;
                    val1 = 0.3f;
                    break;
                }

                case 6:
                {
                    val0 = 0.3f;
                    val1 = 0.23f;
                    break;
                }

                case 7:
                {
                    val0 = 0.23f;
                    val1 = 0.23f;
                    break;
                }

                case 8:
                {
                    val0 = 0.23f;
                    val1 = 0.04f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_191[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_191[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_316_Spline(final int x, final int y, final int z, final EvalType type, final float hCached) {
        // hCached is supplied by the caller rather than computed here, so the caller decides which
        // node is located against field_170.
        final int center = SplineSupport.findRangeForLocation(this.field_170, hCached);
        if (center < 0)
        {
            // Low-end extrapolation takes its value from method_183_Spline, and high-end
            // extrapolation from method_242_Spline.
            return SplineSupport.sampleOutsideRange(hCached, this.field_170, method_183_Spline(x, y, z, type), this.field_171, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_170, method_242_Spline(x, y, z, type), this.field_171, 2);
        } else
        {
            final float loc0 = this.field_170[center];
            final float loc1 = this.field_170[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_183_Spline(x, y, z, type);
                    // method_302_Spline is the middle point, evaluated for both interior segments.
                    val1 = method_302_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_302_Spline(x, y, z, type);
                    val1 = method_242_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_171[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_171[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_317_Spline(final int x, final int y, final int z, final EvalType type, final float hCached) {
        // Same tables, cases and outer splines as method_308_Spline; only the input is passed in.
        final int center = SplineSupport.findRangeForLocation(this.field_182, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_262_Spline(x, y, z, type), this.field_183, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_272_Spline(x, y, z, type), this.field_183, 2);
        } else
        {
            final float loc0 = this.field_182[center];
            final float loc1 = this.field_182[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_262_Spline(x, y, z, type);
                    val1 = method_309_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_309_Spline(x, y, z, type);
                    val1 = method_272_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_183[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_183[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final void method_318_MulNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Top of the array pipeline: method_319_MaxNode fills res first, then each element is
        // multiplied by method_299_SplineAstNode sampled at the same index of x, y and z. The loop
        // runs over res.length, so x, y and z must have at least that many entries.
        method_319_MaxNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            // After the clamps below, a lies between 0.8 and 1.6 for any non-NaN noise, so the
            // result is the spline value scaled by that factor.
            res[loopIdx] = ((a == 0.0) ? 0.0 : (a * method_299_SplineAstNode(x[loopIdx], y[loopIdx], z[loopIdx], type)));
        }
    }

    private final void method_319_MaxNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Lower clamp: values under 0.8 become 0.8. Given the scale of 0.4 and the offset of 1.2,
        // this happens for noise at or below -1; for example, -2 gives -0.8 + 1.2 = 0.4, which is
        // raised to 0.8.
        method_320_MinNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            final double b = 0.8d;
            res[loopIdx] = Math.max(a, b);
        }
    }

    private final void method_320_MinNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Upper clamp at 1.6, reached for noise at or above 1; for example, noise 2 gives 0.8 +
        // 1.2 = 2.0, which is cut to 1.6. Because the min runs before the max, the pair clamps
        // values to the range 0.8 to 1.6.
        method_321_AddNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            final double b = 1.6d;
            res[loopIdx] = Math.min(a, b);
        }
    }

    private final void method_321_AddNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Offsets the scaled noise by 1.2, so noise 0.5 becomes 0.2 + 1.2 = 1.4 and then passes
        // both clamps unchanged.
        method_322_MulNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            res[loopIdx] = 1.2d + res[loopIdx];
        }
    }

    private final void method_322_MulNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Innermost step: method_323_GenericShiftedNoiseNode writes into res first, then this loop
        // scales each entry by 0.4 in place. Here cache is passed only to that call.
        method_323_GenericShiftedNoiseNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            res[loopIdx] = 0.4d * res[loopIdx];
        }
    }

    /*
     * Evaluates part of a density function over single points and over batches of coordinates. A
     * shifted-noise step samples field_167 at coordinates produced by two product nodes. Two
     * IFastCacheLike fields hold cached results for 2D nodes. A family of piecewise cubic spline
     * methods finds which segment an input falls in and blends that segment's two knot values. Some
     * knot values come from other spline methods, so the splines form a tree, and only the branch for
     * the segment the input lands in is evaluated. The postProcessing methods do nothing while their
     * cache field is null and rewrap the cache once it is assigned.
     */
    /**
     * Implements CompiledEntry; all state lives in the fields below, and the spline methods only read
     * the knot arrays.
     */

    /**
     * Fills res in place. The x input comes from method_45_MulNode and the z input from
     * method_47_MulNode. Each slot is then sampled from field_167 with y fixed at 0.0, so the
     * output depends only on those two product values per slot.
     */
    private final void method_323_GenericShiftedNoiseNode(final double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        {
            // Scratch buffer for the z inputs, borrowed at the same length as res so that the
            // index i lines up with res in the loop below.
            final double[] res1 = arrayCache.getDoubleArray(res.length, false);
            // res is written with the x inputs first and then overwritten by the loop below, so it
            // works as both input and output buffer.
            this.method_45_MulNode(res, xs, ys, zs, type, arrayCache);
            this.method_47_MulNode(res1, xs, ys, zs, type, arrayCache);
            for (int i = 0; i < res.length; i++) {
                // Each read of res[i] happens before its write, and slot i depends only on slot i,
                // so sampling in place loses nothing.
                res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_167, res[i], 0.0, res1[i]);
            }
            // Returns the borrowed buffer to arrayCache for reuse once every slot has been
            // sampled; res1 must not be read after this.
            arrayCache.recycle(res1);
        }
    }

    // Replaces the cache with one delegating to the compiled sub-function.
    private final void postProcessing_field_192() {
        // A null cache means no caching is set up, and the method then leaves the field untouched.
        IFastCacheLike tmp = this.field_192;
        if (tmp == null) return;
        // The wrapper takes method_293_MulNode and method_318_MulNode as the evaluation paths and
        // the current cache as the wrapped function. The cast reads this.field_192 before the
        // assignment on the next line, so it wraps the old instance.
        tmp = tmp.c2me$withDelegate((net.minecraft.world.level.levelgen.DensityFunction) (Object) new SubCompiledDensityFunction(this::method_293_MulNode, this::method_318_MulNode, (DensityFunction) this.field_192));
        this.field_192 = tmp;
    }

    /**
     * Batch path for the 2D cache node. It tries field_192 first and falls back to
     * method_318_MulNode. On a miss it stores the freshly computed res, so a later call with the
     * same xs, ys, zs and type can be served from the cache.
     */
    private final void method_324_CacheLikeNode_cache_2d(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType type, final ArrayCache arrayCache) {
        // Without a cache every call recomputes directly and nothing is stored.
        if (this.field_192 == null) {
            this.method_318_MulNode(res, xs, ys, zs, type, arrayCache);
            return;
        }
        // A hit means c2me$getCached has already filled res, so the method returns without
        // recomputing.
        if (this.field_192.c2me$getCached(res, xs, ys, zs, type)) {
            return;
        }
        this.method_318_MulNode(res, xs, ys, zs, type, arrayCache);
        // Caching happens only after res holds the computed values, so the cache never sees a
        // half-filled array.
        this.field_192.c2me$cache(res, xs, ys, zs, type);
    }

    // Replaces the cache with one delegating to the compiled sub-function.
    private final void postProcessing_field_193() {
        // Mirrors postProcessing_field_192 for field_193 and does nothing while the field is null.
        IFastCacheLike tmp = this.field_193;
        if (tmp == null) return;
        // The batch path given here is method_324_CacheLikeNode_cache_2d, so a miss on the new
        // field_193 wrapper is served through field_192's cache and not straight from
        // method_318_MulNode.
        tmp = tmp.c2me$withDelegate((net.minecraft.world.level.levelgen.DensityFunction) (Object) new SubCompiledDensityFunction(this::method_292_CacheLikeNode_cache_2d, this::method_324_CacheLikeNode_cache_2d, (DensityFunction) this.field_193));
        this.field_193 = tmp;
    }

    /**
     * Spline over field_194 and field_195, with its input computed by method_159_AbsNode at the
     * point. Knot values run -0.1, 0.075, 0.25. Below the first knot, or at index 2, it
     * extrapolates from the end knot's value and slope. Otherwise it interpolates within segment 0
     * or 1.
     */
    private final float method_325_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        // A negative index means the input lies below the first knot, and index 2 is handled as
        // past the last knot. Only 0 and 1 reach the interpolation.
        final int cache1 = SplineSupport.findRangeForLocation(this.field_194, cache0);
        // Extrapolation uses the first knot's value -0.1 and slope field_195[0].
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_194, -0.1F, this.field_195, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_194, 0.25F, this.field_195, 2);
        }
        // Bounds of the segment containing cache0. cache4 is its width, and this assumes
        // consecutive locations differ, since cache5 divides by it.
        final float cache2 = this.field_194[cache1];
        final float cache3 = this.field_194[cache1 + 1];
        final float cache4 = cache3 - cache2;
        // cache5 is the input's position within the segment, from 0 at its start to 1 at its end.
        // For example, an input halfway across gives 0.5.
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        // Selects the knot values at the two ends of the chosen segment.
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.075F;
                break;
            case 1:
                cache6 = 0.075F;
                cache7 = 0.25F;
                break;
            // Indexes below zero and equal to 2 have already returned, so this branch is reached
            // only for an index the knot layout does not expect. It then asserts and returns NaN.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // cache8 is the rise across the segment, and the slope terms are measured against it.
        final float cache8 = cache7 - cache6;
        // cache9 and cache10 compare each end's slope, scaled by the segment width, with the
        // straight-line rise. If both slopes match the rise, both terms are 0 and the curve is a
        // straight line.
        final float cache9 = this.field_195[cache1] * cache4 - cache8;
        final float cache10 = -this.field_195[cache1 + 1] * cache4 + cache8;
        // The result is the straight blend plus a bump weighted by cache5*(1-cache5), which is
        // zero at both knots. So the curve passes exactly through the knot values. For example, in
        // segment 0 with cache5 = 0.5 and equal end slopes, the bump cancels and the result is
        // -0.1 + 0.5*0.175 = -0.0125.
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve and knot values as method_325_Spline, but over field_196 and field_197, and with
     * the input passed in as cache0 instead of computed here.
     */
    private final float method_326_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_196, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_196, -0.1F, this.field_197, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_196, 0.25F, this.field_197, 2);
        }
        final float cache2 = this.field_196[cache1];
        final float cache3 = this.field_196[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.075F;
                break;
            case 1:
                cache6 = 0.075F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_197[cache1] * cache4 - cache8;
        final float cache10 = -this.field_197[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_58 and field_59, running from -0.03 to 0.03. Index 1 already
     * counts as past the end, so only segment 0 is interpolated.
     */
    private final float method_327_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_58, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_58, -0.03f, this.field_59, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_58, 0.03f, this.field_59, 1);
        }
        final float cache2 = this.field_58[cache1];
        final float cache3 = this.field_58[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.03f;
                cache7 = 0.03f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_59[cache1] * cache4 - cache8;
        final float cache10 = -this.field_59[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline keyed on method_157_AbsNode whose knot values are themselves splines of
     * method_159_AbsNode. Outside its two knots, the extrapolated end value comes from
     * method_329_Spline or method_330_Spline. Inside, both end values are computed.
     */
    private final float method_328_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_157_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_198, cache0);
        if (cache1 < 0) {
            // The nested spline is evaluated only on this branch. Inputs inside the range skip it.
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_329_Spline(x, y, z, type), this.field_199, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_330_Spline(x, y, z, type), this.field_199, 1);
        }
        final float cache2 = this.field_198[cache1];
        final float cache3 = this.field_198[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        // Holds the shared input for both nested splines, so method_159_AbsNode runs once per call
        // on this branch instead of once for each end.
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                // method_331 and method_332 are the same curves as method_329 and method_330, but
                // they take this precomputed input.
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_331_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_332_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_199[cache1] * cache4 - cache8;
        final float cache10 = -this.field_199[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline over field_200 and field_201 with values -0.1, 0.15, 0.22, and its input computed by
     * method_159_AbsNode. It is called for the low-end extrapolation in method_328 and method_333.
     */
    private final float method_329_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_200, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, -0.1F, this.field_201, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, 0.22F, this.field_201, 2);
        }
        final float cache2 = this.field_200[cache1];
        final float cache3 = this.field_200[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.22F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_201[cache1] * cache4 - cache8;
        final float cache10 = -this.field_201[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_202 and field_203 from -0.06 to 0.0, and its input computed by
     * method_159_AbsNode. Index 1 already counts as past the end.
     */
    private final float method_330_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_202, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, -0.06F, this.field_203, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, 0.0F, this.field_203, 1);
        }
        final float cache2 = this.field_202[cache1];
        final float cache3 = this.field_202[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_203[cache1] * cache4 - cache8;
        final float cache10 = -this.field_203[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_329_Spline, reading field_200 and field_201, but it takes cache0 from
     * the caller. That lets method_328 and method_333 share one method_159_AbsNode result between
     * both ends of a segment.
     */
    private final float method_331_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_200, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, -0.1F, this.field_201, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, 0.22F, this.field_201, 2);
        }
        final float cache2 = this.field_200[cache1];
        final float cache3 = this.field_200[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.22F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_201[cache1] * cache4 - cache8;
        final float cache10 = -this.field_201[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_330_Spline, reading field_202 and field_203, and taking its input as
     * cache0 from the caller.
     */
    private final float method_332_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_202, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, -0.06F, this.field_203, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, 0.0F, this.field_203, 1);
        }
        final float cache2 = this.field_202[cache1];
        final float cache3 = this.field_202[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_203[cache1] * cache4 - cache8;
        final float cache10 = -this.field_203[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same as method_328_Spline except that the outer input arrives as cache0 instead of coming
     * from method_157_AbsNode. Its extrapolation branches still call method_329 and method_330,
     * which compute method_159_AbsNode themselves.
     */
    private final float method_333_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_198, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_329_Spline(x, y, z, type), this.field_199, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_330_Spline(x, y, z, type), this.field_199, 1);
        }
        final float cache2 = this.field_198[cache1];
        final float cache3 = this.field_198[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_331_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_332_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_199[cache1] * cache4 - cache8;
        final float cache10 = -this.field_199[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Seven-knot spline over field_204 and field_205, with indexes 0 to 5 interpolated and 6 past
     * the end. The first three values are constants, 0.65, 0.425 and 0.33. Later knot values come
     * from nested splines, so each segment evaluates only the children at its own two ends.
     */
    private final float method_334_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_204, cache0);
        if (cache1 < 0) {
            // Below the first knot, it extrapolates from the constant 0.65 with slope
            // field_205[0].
            return SplineSupport.sampleOutsideRange(cache0, this.field_204, 0.65F, this.field_205, 0);
        } else if (cache1 == 6) {
            // Past the last knot, the end value comes from method_158_Spline, which is called only
            // on this branch.
            return SplineSupport.sampleOutsideRange(cache0, this.field_204, this.method_158_Spline(x, y, z, type), this.field_205, 6);
        }
        final float cache2 = this.field_204[cache1];
        final float cache3 = this.field_204[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                cache6 = 0.65F;
                cache7 = 0.425F;
                break;
            case 1:
                cache6 = 0.425F;
                cache7 = 0.33F;
                break;
            // Segment 2 runs from a constant to a nested spline, so only the upper end needs
            // evaluation.
            case 2:
                cache6 = 0.33F;
                cache7 = this.method_335_Spline(x, y, z, type);
                break;
            // Both ends are nested splines of the same method_159_AbsNode input, so it is computed
            // once and passed to both.
            case 3:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_336_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_337_Spline(x, y, z, type, cache1_1);
                break;
            case 4:
                // Both ends share one value here, so cache8 is 0. The result is that value plus a
                // bump driven only by the end slopes: cache9 = field_205[4]*cache4 and cache10 =
                // -field_205[5]*cache4.
                cache7 = cache6 = this.method_338_Spline(x, y, z, type);
                break;
            // The lower end reuses method_337's curve and the upper end uses method_327_Spline.
            // Both receive the same precomputed method_159_AbsNode input.
            case 5:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_337_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_327_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_205[cache1] * cache4 - cache8;
        final float cache10 = -this.field_205[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline over field_206 and field_207 with values -0.1, 0.15, 0.25, and its input computed by
     * method_159_AbsNode. It supplies the upper end of segment 2 in method_334_Spline.
     */
    private final float method_335_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_206, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, -0.1F, this.field_207, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, 0.25F, this.field_207, 2);
        }
        final float cache2 = this.field_206[cache1];
        final float cache3 = this.field_206[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_207[cache1] * cache4 - cache8;
        final float cache10 = -this.field_207[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_335_Spline, but it takes cache0 from the caller so that segment 3 of
     * method_334 can share one input.
     */
    private final float method_336_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_206, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, -0.1F, this.field_207, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, 0.25F, this.field_207, 2);
        }
        final float cache2 = this.field_206[cache1];
        final float cache3 = this.field_206[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_207[cache1] * cache4 - cache8;
        final float cache10 = -this.field_207[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_208 and field_209 from -0.06 to 0.01, taking its input as cache0.
     * Index 1 already counts as past the end.
     */
    private final float method_337_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_208, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, -0.06F, this.field_209, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, 0.01F, this.field_209, 1);
        }
        final float cache2 = this.field_208[cache1];
        final float cache3 = this.field_208[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.01F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_209[cache1] * cache4 - cache8;
        final float cache10 = -this.field_209[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_337_Spline, but it computes its own input via method_159_AbsNode.
     * method_334 uses it where both ends of segment 4 take this single value.
     */
    private final float method_338_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_208, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, -0.06F, this.field_209, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, 0.01F, this.field_209, 1);
        }
        final float cache2 = this.field_208[cache1];
        final float cache3 = this.field_208[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.01F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_209[cache1] * cache4 - cache8;
        final float cache10 = -this.field_209[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /*
     * Computes a density value for block positions, both one point at a time and in batches over
     * parallel coordinate arrays, by chaining splines, noise sampling, clamps and optional caches.
     * Each spline method finds which pair of locations holds its input and blends the two endpoint
     * values with a cubic formula that uses per-location derivatives. An endpoint value is either a
     * constant or the result of another spline or node. Batch methods fill the caller's res array in
     * place: the child call writes first, then the node's own operation is applied to each element.
     * Cache fields may be null, in which case the code just computes the value. The postProcessing
     * methods must run after the cache fields are assigned and before any lookups, because they
     * replace each cache with one whose delegate calls back into this class.
     */

    /**
     * The caller passes the spline input as pointCached, so it is not recomputed here. Endpoint
     * values come from constants in ranges 0 and 1, then from nested splines. Only the nested
     * calls that the chosen range needs are ever evaluated.
     */
    private final float method_339_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_210, pointCached);
        // A negative range means the input lies before the first location. The curve is extended
        // from index 0 using the value 0.95 and its derivative.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_210, 0.95f, this.field_211, 0);
        }
        // Index 9 is the last location, so inputs at or beyond it are extended from there.
        // method_158 is evaluated only on this path.
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_210, this.method_158_Spline(x, y, z, evalType), this.field_211, 9);
        }
        float loc0 = this.field_210[rangeForLocation];
        float loc1 = this.field_210[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the input's fraction of the way through the range. For example, loc0 0.2, loc1 0.7
        // and input 0.45 give k 0.5.
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.95f;
                o = 0.55f;
                break;
            case 1:
                n = 0.55f;
                o = 0.36f;
                break;
            case 2:
                n = 0.36f;
                o = this.method_340_Spline(x, y, z, evalType);
                break;
            case 3:
                n = this.method_340_Spline(x, y, z, evalType);
                o = this.method_164_Spline(x, y, z, evalType);
                break;
            case 4:
                n = this.method_164_Spline(x, y, z, evalType);
                o = this.method_290_Spline(x, y, z, evalType);
                break;
            case 5:
                // Both endpoints are the same value here, so onDist is 0. Any curvature comes only
                // from the derivative terms p and q.
                o = n = this.method_290_Spline(x, y, z, evalType);
                break;
            case 6:
                n = this.method_290_Spline(x, y, z, evalType);
                o = this.method_325_Spline(x, y, z, evalType);
                break;
            case 7:
                o = n = this.method_325_Spline(x, y, z, evalType);
                break;
            case 8: {
                // The AbsNode value is computed once and shared by both nested splines. This
                // avoids evaluating it twice for this range.
                float cache1 = (float)this.method_159_AbsNode(x, y, z, evalType);
                n = this.method_326_Spline(x, y, z, evalType, cache1);
                o = this.method_327_Spline(x, y, z, evalType, cache1);
                break;
            }
            default:
                // Every in-range index from 0 to 8 has a case above. Any other index trips the
                // assertion, or yields NaN when the assertion does not throw.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        // p and q adjust the straight line between n and o so that its slopes match the stored
        // derivatives. If both derivatives are 0, then p = -onDist and q = onDist.
        float p = this.field_211[rangeForLocation] * locDist - onDist;
        float q = -this.field_211[rangeForLocation + 1] * locDist + onDist;
        // Cubic blend: linear interpolation plus a correction k(1-k) that is zero at both ends.
        // With zero derivatives and k 0.5, the correction term lerp(0.5, p, q) is 0, so the result
        // is the midpoint of n and o.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Unlike method_339 and method_341, this spline takes its own input from method_159_AbsNode.
     * It interpolates only between constants.
     */
    private final float method_340_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_159_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_212, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_212, -0.1f, this.field_213, 0);
        }
        if (rangeForLocation == 3) {
            // Inputs at or past the fourth location are extended from the value 0.3 using the
            // derivative at index 3.
            return SplineSupport.sampleOutsideRange(point, this.field_212, 0.3f, this.field_213, 3);
        }
        float loc0 = this.field_212[rangeForLocation];
        float loc1 = this.field_212[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.1f;
                o = 0.125f;
                break;
            case 1:
                n = 0.125f;
                o = 0.225f;
                break;
            case 2:
                n = 0.225f;
                o = 0.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_213[rangeForLocation] * locDist - onDist;
        float q = -this.field_213[rangeForLocation + 1] * locDist + onDist;
        // Worked example for range 0 with zero derivatives at k 0.5: (−0.1 + 0.125) / 2 = 0.0125.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same shape as method_339, but it reads field_56 and field_57, starts from 1.1, 0.65 and
     * 0.38, and uses method_163 where method_339 uses method_340.
     */
    private final float method_341_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, 1.1f, this.field_57, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, this.method_158_Spline(x, y, z, evalType), this.field_57, 9);
        }
        float loc0 = this.field_56[rangeForLocation];
        float loc1 = this.field_56[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 1.1f;
                o = 0.65f;
                break;
            case 1:
                n = 0.65f;
                o = 0.38f;
                break;
            case 2:
                n = 0.38f;
                o = this.method_163_Spline(x, y, z, evalType);
                break;
            case 3:
                n = this.method_163_Spline(x, y, z, evalType);
                o = this.method_164_Spline(x, y, z, evalType);
                break;
            case 4:
                n = this.method_164_Spline(x, y, z, evalType);
                o = this.method_290_Spline(x, y, z, evalType);
                break;
            case 5:
                o = n = this.method_290_Spline(x, y, z, evalType);
                break;
            case 6:
                n = this.method_290_Spline(x, y, z, evalType);
                o = this.method_325_Spline(x, y, z, evalType);
                break;
            case 7:
                o = n = this.method_325_Spline(x, y, z, evalType);
                break;
            case 8: {
                float cache1 = (float)this.method_159_AbsNode(x, y, z, evalType);
                n = this.method_326_Spline(x, y, z, evalType, cache1);
                o = this.method_327_Spline(x, y, z, evalType, cache1);
                break;
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_57[rangeForLocation] * locDist - onDist;
        float q = -this.field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Batch form of method_154. It fills each element by a separate per-point call, so no work is
     * shared between points.
     */
    private final void method_342_SplineAstNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        for (int a = 0; a < res.length; ++a) {
            res[a] = this.method_154_SplineAstNode(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    /**
     * Replaces field_214 with a cache whose delegate evaluates through method_154 for single
     * points and method_342 for arrays. A null field means no cache is in use, and it stays null.
     */
    private final void postProcessing_field_214() {
        IFastCacheLike iFastCacheLike = this.field_214;
        if (iFastCacheLike == null) {
            return;
        }
        this.field_214 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_154_SplineAstNode, this::method_342_SplineAstNode, (DensityFunction)this.field_214));
    }

    /**
     * Three outcomes. With no cache, the value is computed. On a hit, getCached has already filled
     * res. On a miss, the value is computed and then stored, so storing must come after res is
     * filled.
     */
    private final void method_343_CacheLikeNode_cache_2d(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_214 == null) {
            this.method_342_SplineAstNode(res, coords0, coords1, coords2, evalType, arrayCache);
            return;
        }
        if (this.field_214.c2me$getCached(res, coords0, coords1, coords2, evalType)) {
            return;
        }
        this.method_342_SplineAstNode(res, coords0, coords1, coords2, evalType, arrayCache);
        this.field_214.c2me$cache(res, coords0, coords1, coords2, evalType);
    }

    private final void postProcessing_field_215() {
        IFastCacheLike iFastCacheLike = this.field_215;
        if (iFastCacheLike == null) {
            return;
        }
        // Pairs method_153 with the batch method_343, so the cache's delegate itself goes through
        // the field_214 cache.
        this.field_215 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_153_CacheLikeNode_cache_2d, this::method_343_CacheLikeNode_cache_2d, (DensityFunction)this.field_215));
    }

    /**
     * Two cache layers: field_220 is checked first, and on a miss method_345 checks field_219
     * before computing method_346. Either layer may be null.
     */
    private final double method_344_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_220 == null) {
            return this.method_345_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_220.c2me$getCached(x, y, z, evalType);
        // raw bits of the NaN marker returned on a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = this.method_345_CacheLikeNode_cache_2d(x, y, z, evalType);
        // The computed value is stored under the same coordinates and evalType. The next lookup
        // then skips both method_345 and method_346.
        this.field_220.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_345_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_219 == null) {
            return this.method_346_MaxNode(x, y, z, evalType);
        }
        double d = this.field_219.c2me$getCached(x, y, z, evalType);
        // raw bits of the NaN marker returned on a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = this.method_346_MaxNode(x, y, z, evalType);
        this.field_219.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Together with method_347 and method_348, this yields clamp(1 + spline × noise, 0, 1). For
     * example, spline 0.7 and noise −0.5 give 0.65, while noise −2 gives −0.4, which is clamped to
     * 0.
     */
    private final double method_346_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, this.method_347_MinNode(x, y, z, evalType));
    }

    private final double method_347_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, this.method_348_AddNode(x, y, z, evalType));
    }

    private final double method_348_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_349_MulNode(x, y, z, evalType);
    }

    /**
     * When the spline factor is exactly 0, the noise is never sampled. The product is then 0
     * whatever the noise would be.
     */
    private final double method_349_MulNode(int x, int y, int z, EvalType evalType) {
        double value = this.method_350_SplineAstNode(x, y, z, evalType);
        if (value == 0.0) {
            return 0.0;
        }
        return value * this.method_352_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_350_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_351_Spline(x, y, z, evalType);
    }

    private final float method_351_Spline(int x, int y, int z, EvalType evalType) {
        // The input is fixed at 1.0, so the result does not depend on x, y, z or evalType. It
        // varies only with the contents of field_216 and field_217.
        float point = (float)1.0;
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_216, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_216, 0.0f, this.field_217, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_216, 0.0f, this.field_217, 3);
        }
        float loc0 = this.field_216[rangeForLocation];
        float loc1 = this.field_216[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // The endpoint values rise from 0 to 0.7, stay at 0.7, then fall back to 0 across the
        // three ranges.
        switch (rangeForLocation) {
            case 0:
                n = 0.0f;
                o = 0.7f;
                break;
            case 1:
                n = 0.7f;
                o = 0.7f;
                break;
            case 2:
                n = 0.7f;
                o = 0.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_217[rangeForLocation] * locDist - onDist;
        float q = -this.field_217[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_352_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_218 at 0.4 times the values of method_35_CoordinateNode and
        // method_42_CoordinateNode, with 0.0 as the middle coordinate.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_218, this.method_353_MulNode(x, y, z, evalType), 0.0, this.method_354_MulNode(x, y, z, evalType));
    }

    private final double method_353_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_354_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4 * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch form of method_346. method_356 fills res through the add and multiply steps and
     * applies the upper clamp at 1. This loop then applies the lower clamp at 0.
     */
    private final void method_355_MaxNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_356_MinNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] = Math.max(0.0, res[a]);
        }
    }

    private final void method_356_MinNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_357_AddNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] = Math.min(1.0, res[a]);
        }
    }

    private final void method_357_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_358_MulNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] = 1.0 + res[a];
        }
    }

    /**
     * The spline value is the same for every element, but the zero check still runs per element.
     * The noise is sampled once for each nonzero point.
     */
    private final void method_358_MulNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_359_SplineAstNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            double value = res[a];
            res[a] = value == 0.0 ? 0.0 : value * this.method_352_GenericShiftedNoiseNode(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    private final void method_359_SplineAstNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        for (int a = 0; a < res.length; ++a) {
            res[a] = this.method_350_SplineAstNode(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    /**
     * The delegate pairs method_346 with method_355, so a cache miss computes the clamped value
     * without going back through field_219.
     */
    private final void postProcessing_field_219() {
        IFastCacheLike iFastCacheLike = this.field_219;
        if (iFastCacheLike == null) {
            return;
        }
        this.field_219 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_346_MaxNode, this::method_355_MaxNode, (DensityFunction)this.field_219));
    }

    private final void method_360_CacheLikeNode_cache_2d(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_219 == null) {
            this.method_355_MaxNode(res, coords0, coords1, coords2, evalType, arrayCache);
            return;
        }
        if (this.field_219.c2me$getCached(res, coords0, coords1, coords2, evalType)) {
            return;
        }
        this.method_355_MaxNode(res, coords0, coords1, coords2, evalType, arrayCache);
        this.field_219.c2me$cache(res, coords0, coords1, coords2, evalType);
    }

    private final void postProcessing_field_220() {
        IFastCacheLike iFastCacheLike = this.field_220;
        if (iFastCacheLike == null) {
            return;
        }
        // The delegate for field_220 goes through method_345 and method_360, so a miss here can
        // still hit the inner field_219 cache.
        this.field_220 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_345_CacheLikeNode_cache_2d, this::method_360_CacheLikeNode_cache_2d, (DensityFunction)this.field_220));
    }

    /**
     * Adding 0.0 leaves every value unchanged, except that −0.0 becomes 0.0.
     */
    private final void method_361_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_362_MulNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] = 0.0 + res[a];
        }
    }

    /**
     * Each nonzero element is multiplied by the clamped factor for its own coordinates, fetched
     * through the two cache layers of method_344. Zero elements skip that lookup.
     */
    private final void method_362_MulNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_363_AddNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            double value = res[a];
            res[a] = value == 0.0 ? 0.0 : value * this.method_344_CacheLikeNode_flat_cache(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    private final void method_363_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_364_AddNode(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            // The same constant offset is added to every element after method_364 has summed its
            // two products.
            res[a] = -0.5037500262260437 + res[a];
        }
    }

    /**
     * res1 is a scratch buffer borrowed from arrayCache, because the second product needs its own
     * array. Both results must be complete before the element-wise sum.
     */
    private final void method_364_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_365_MulNode(res, coords0, coords1, coords2, evalType, arrayCache);
        this.method_366_MulNode(res1, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] += res1[a];
        }
        // The scratch buffer goes back to arrayCache. It must not be used after this point.
        arrayCache.recycle(res1);
    }

    /**
     * Multiplies each nonzero element from the method_148 batch call by the per-point value of
     * method_64.
     */
    private final void method_365_MulNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_148_CacheLikeNode_flat_cache(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            double value = res[a];
            res[a] = value == 0.0 ? 0.0 : value * this.method_64_CacheLikeNode_flat_cache(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    /**
     * Fills res through the field_53 cache, then multiplies each nonzero element by method_150 at
     * that point.
     */
    private final void method_366_MulNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        this.method_367_CacheLikeNode_flat_cache(res, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            double value = res[a];
            res[a] = value == 0.0 ? 0.0 : value * this.method_150_MulNode(coords0[a], coords1[a], coords2[a], evalType);
        }
    }

    /**
     * The same hit and miss logic as method_343, but with field_53 in front of method_149.
     */
    private final void method_367_CacheLikeNode_flat_cache(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_53 == null) {
            this.method_149_CacheLikeNode_cache_2d(res, coords0, coords1, coords2, evalType, arrayCache);
            return;
        }
        if (this.field_53.c2me$getCached(res, coords0, coords1, coords2, evalType)) {
            return;
        }
        this.method_149_CacheLikeNode_cache_2d(res, coords0, coords1, coords2, evalType, arrayCache);
        this.field_53.c2me$cache(res, coords0, coords1, coords2, evalType);
    }

    private final void postProcessing_field_221() {
        IFastCacheLike iFastCacheLike = this.field_221;
        if (iFastCacheLike == null) {
            return;
        }
        // Pairs the single-point method_19_AddNode with the batch method_361. Both forms of the
        // delegate are served by this class.
        this.field_221 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_19_AddNode, this::method_361_AddNode, (DensityFunction)this.field_221));
    }

    /**
     * With field_221 set, a cache hit skips the whole method_361 chain, including its per-point
     * flat-cache multiplications.
     */
    private final void method_368_CacheLikeNode_cache_2d(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_221 == null) {
            this.method_361_AddNode(res, coords0, coords1, coords2, evalType, arrayCache);
            return;
        }
        if (this.field_221.c2me$getCached(res, coords0, coords1, coords2, evalType)) {
            return;
        }
        this.method_361_AddNode(res, coords0, coords1, coords2, evalType, arrayCache);
        this.field_221.c2me$cache(res, coords0, coords1, coords2, evalType);
    }

    private final void postProcessing_field_222() {
        IFastCacheLike iFastCacheLike = this.field_222;
        if (iFastCacheLike == null) {
            return;
        }
        // Pairs method_18_CacheLikeNode_cache_2d with method_368, so batch misses on field_222
        // fall through to the field_221 cache.
        this.field_222 = iFastCacheLike.c2me$withDelegate((DensityFunction)(Object)new SubCompiledDensityFunction(this::method_18_CacheLikeNode_cache_2d, this::method_368_CacheLikeNode_cache_2d, (DensityFunction)this.field_222));
    }

    /**
     * Sums the height gradient with the method_371 batch result, using a scratch array that is
     * recycled afterwards.
     */
    private final void method_369_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_370_YClampedGradientNode(res, coords0, coords1, coords2, evalType, arrayCache);
        this.method_371_CacheLikeNode_flat_cache(res1, coords0, coords1, coords2, evalType, arrayCache);
        for (int a = 0; a < res.length; ++a) {
            res[a] += res1[a];
        }
        arrayCache.recycle(res1);
    }

    private final void method_370_YClampedGradientNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache) {
        for (int a = 0; a < res.length; ++a) {
            // Only the coords1 array is used, which is mapped from the range −64..640 onto
            // 1.5..−4.0 and clamped at both ends. For example, 288 is the midpoint and gives
            // −1.25, while anything below −64 stays at 1.5.
            res[a] = InvocationShim.invokeMathHelperClampedMap((double)coords1[a], -64.0, 640.0, 1.5, -4.0);
        }
    }

    /*
     * Computes a single density value at integer coordinates as 4·(A·B) + C, and also fills arrays
     * through method_371. Each private method evaluates one node of an expression tree and calls its
     * child nodes directly. Cache-like nodes first check an optional IFastCacheLike field and compute
     * only on a miss; a null cache is simply skipped. Spline nodes look up the segment that contains
     * the input in a float location table, then blend the child values at its two ends using a
     * matching derivative table. postProcessing_field_223 must run after field_223 is assigned,
     * because it wraps whatever that field holds at that moment.
     */

    /**
     * Array form of a cache lookup. On a hit, getCached fills res and no computation runs. On a
     * miss, res is filled by method_368 and only then handed to c2me$cache, so the stored data is
     * the freshly computed result.
     */
    private final void method_371_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_222 == null) {
            method_368_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.field_222.c2me$getCached(res, xs, ys, zs, evalType)) {
            method_368_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            this.field_222.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Wraps the current field_223 inside a SubCompiledDensityFunction built from two method
     * references. Each call nests one more layer around the previous value, and a null field is
     * left as it is.
     */
    private final void postProcessing_field_223() {
        if (this.field_223 == null) return;
        this.field_223 = this.field_223.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_15_AddNode, this::method_369_AddNode, (DensityFunction) this.field_223));
    }

    /**
     * Top-level point entry. With no cache it evaluates method_373 directly; otherwise it returns
     * a hit, or computes, stores and returns on a miss.
     */
    private final double method_372_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (this.field_332 == null) {
            return method_373_AddNode(x, y, z, evalType);
        }
        double cached = this.field_332.c2me$getCached(x, y, z, evalType);
        // a cache miss is signalled by a NaN with these exact raw bits
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        // The stored value is the one returned, so a later hit gives back exactly what this call
        // produced.
        cached = method_373_AddNode(x, y, z, evalType);
        this.field_332.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_373_AddNode(int x, int y, int z, EvalType evalType) {
        // Example: if method_375 yields 0.1 and method_509 yields −0.1, the result is 4·0.1 − 0.1
        // = 0.3.
        return method_374_MulNode(x, y, z, evalType) + method_509_AddNode(x, y, z, evalType);
    }

    private final double method_374_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_375_MulNode(x, y, z, evalType);
    }

    private final double method_375_MulNode(int x, int y, int z, EvalType evalType) {
        // The left factor is evaluated first so that a zero can skip method_500 completely. Both
        // +0.0 and −0.0 pass this test and give +0.0.
        double d = method_376_AddNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * method_500_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_376_AddNode(int x, int y, int z, EvalType evalType) {
        return method_377_AddNode(x, y, z, evalType) + method_401_AddNode(x, y, z, evalType);
    }

    private final double method_377_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of a cache_once node and a flat-cache node wrapping the spline chain.
        return method_14_CacheLikeNode_cache_once(x, y, z, evalType) + method_378_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Two cache layers sit in front of the spline. A miss here falls through to method_379, which
     * checks field_245, and a miss in both evaluates the spline and stores into field_245 first
     * and field_246 second.
     */
    private final double method_378_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_246 == null) {
            return method_379_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = this.field_246.c2me$getCached(x, y, z, evalType);
        // Same miss sentinel as in method_372: any other bit pattern, ordinary NaNs included,
        // counts as a hit.
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        cached = method_379_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_246.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_379_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_245 == null) {
            return method_380_SplineAstNode(x, y, z, evalType);
        }
        double cached = this.field_245.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        cached = method_380_SplineAstNode(x, y, z, evalType);
        this.field_245.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_380_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // The spline works in float, so this double carries only float precision.
        return method_381_Spline(x, y, z, evalType);
    }

    /**
     * Two control points in field_224: the value is 0.0 at the first and method_382 at the second.
     * method_382 runs only in the branches that need the second value.
     */
    private final float method_381_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the search, so the segment is chosen on the float
        // value.
        float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_224, point);
        // A negative index means the point lies below the first location. The result extends from
        // control point 0 using its value 0.0 and its derivative.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_224, 0.0f, this.field_225, 0);
        }
        // Index 1 is the last control point, so the point lies at or beyond the top of the table
        // and extends from there using method_382's value.
        if (i == 1) {
            float cache1Local = (float) method_382_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_224, cache1Local, this.field_225, 1);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            // Cubic Hermite-style segment. h is the input's fraction of the way from f to g2, and
            // j is the rise between the end values n and o. k and l are each end's derivative
            // times the width, minus that rise. q = h·(1−h) is zero at both ends, so the result
            // equals n at h = 0 and o at h = 1; between them, the lerp of k and l bends the line.
            case 0 -> {
                float f = this.field_224[i];
                float g2 = this.field_224[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_382_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_225[i] * g - j;
                l = -this.field_225[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            // Indices not handled above are not expected: the assertion fires, and if it returns,
            // the method gives NaN.
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Four control points in field_226 with values 0, s, s and 0, where s comes from method_383.
     * Each branch evaluates s at most once.
     */
    private final float method_382_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_226, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_226, 0.0f, this.field_227, 0);
        }
        // Index 3 is the last control point, whose value is 0.0, so method_383 is not needed here.
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_226, 0.0f, this.field_227, 3);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_383_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // Both ends share the value s, so j is 0 and only the derivatives shape this
                // segment. At h = 0.5, for example, the result is s + 0.25·lerp(0.5, k, l).
                o = n = (float) method_383_Spline(x, y, z, evalType);
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 2 -> {
                n = (float) method_383_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Two control points in field_228: 0.0 at the first and method_384 at the second. method_384
     * runs for every input that is not below the range.
     */
    private final float method_383_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_228, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_228, 0.0f, this.field_229, 0);
        }
        if (i == 1) {
            float cache1Local = (float) method_384_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_228, cache1Local, this.field_229, 1);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                float f = this.field_228[i];
                float g2 = this.field_228[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_384_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_229[i] * g - j;
                l = -this.field_229[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_230 with values 0, method_385 and 0. The child runs only for
     * indices 0 and 1.
     */
    private final float method_384_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_230, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_230, 0.0f, this.field_231, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_230, 0.0f, this.field_231, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = (float) method_385_Spline(x, y, z, evalType);
                float f = this.field_230[i];
                float g2 = this.field_230[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_231[i] * g - j;
                l = -this.field_231[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                n = (float) method_385_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_230[i];
                float g2 = this.field_230[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_231[i] * g - j;
                l = -this.field_231[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_232 with values 0, method_396 and method_386. Above the range
     * only method_386 runs, and inside the range case 1 needs both children.
     */
    private final float method_385_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_232, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_232, 0.0f, this.field_233, 0);
        }
        if (i == 2) {
            float cache1Local = (float) method_386_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_232, cache1Local, this.field_233, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = (float) method_396_Spline(x, y, z, evalType);
                float f = this.field_232[i];
                float g2 = this.field_232[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_233[i] * g - j;
                l = -this.field_233[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                n = (float) method_396_Spline(x, y, z, evalType);
                o = (float) method_386_Spline(x, y, z, evalType);
                float f = this.field_232[i];
                float g2 = this.field_232[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_233[i] * g - j;
                l = -this.field_233[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    private final float method_386_Spline(int x, int y, int z, EvalType evalType) {
        // Unlike the other splines, this one takes its input from method_159.
        float point = (float) method_159_AbsNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_234, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_234, 0.0f, this.field_235, 0);
        }
        // Four control points in field_234 with values 0, X, Y and 0. X is the field_236 curve and
        // Y the field_239 curve, both evaluated at method_388.
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_234, 0.0f, this.field_235, 3);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                // method_387 computes method_388 on its own, so this segment samples the noise
                // once.
                o = (float) method_387_Spline(x, y, z, evalType);
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // method_388 is computed once and passed to both child splines, so the noise is
                // sampled once instead of twice. method_393 uses the same table as method_387, so
                // the value at control point 1 agrees with case 0's right end.
                float cache1Local = (float) method_388_MulNode(x, y, z, evalType);
                n = method_393_Spline(x, y, z, evalType, cache1Local);
                o = method_394_Spline(x, y, z, evalType, cache1Local);
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 2 -> {
                // method_395 is method_394's curve with its input computed internally, so this
                // segment's left end matches case 1's right end.
                n = (float) method_395_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_236 with fixed values 0, 0.25 and 0.5; the input is
     * method_388.
     */
    private final float method_387_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_388_MulNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_236, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.0f, this.field_237, 0);
        }
        if (i == 2) {
            // Above the range the curve extends from the last control point with value 0.5 and its
            // derivative.
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.5f, this.field_237, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                // Example with both derivatives at 0 and r = 0.5: j = 0.25, k = −0.25, l = 0.25, m
                // = 0.125, q = lerp(0.5, −0.25, 0.25) = 0, so the result is 0.125.
                n = 0.0f;
                o = 0.25f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.25f;
                o = 0.5f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    private final double method_388_MulNode(int x, int y, int z, EvalType evalType) {
        // Example: a noise sample of 0.5 gives 1.7·(−0.35 + 0.5) = 0.255, and a sample of 0 gives
        // −0.595.
        return 1.7 * method_389_AddNode(x, y, z, evalType);
    }

    private final double method_389_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.35 + method_390_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_390_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is read at (8·a, 0.0, 8·b), where a and b come from method_35 and method_42;
        // the middle coordinate is fixed at zero.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_238, method_391_MulNode(x, y, z, evalType), 0.0, method_392_MulNode(x, y, z, evalType));
    }

    private final double method_391_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_392_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same curve as method_387, but it takes an input already computed by the caller. Its tables
     * and end values must stay identical to method_387's, because method_386 and method_396 mix
     * the two at shared control points.
     */
    private final float method_393_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int i = SplineSupport.findRangeForLocation(this.field_236, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.0f, this.field_237, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.5f, this.field_237, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.25f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.25f;
                o = 0.5f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_239 with values 0, 0.45 and 0.75, using an input supplied by
     * the caller.
     */
    private final float method_394_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int i = SplineSupport.findRangeForLocation(this.field_239, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.0f, this.field_240, 0);
        }
        if (i == 2) {
            // Above the range the curve extends from the last control point with value 0.75.
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.75f, this.field_240, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.45f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.45f;
                o = 0.75f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Same curve as method_394, except that it computes its input from method_388 itself.
     */
    private final float method_395_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_388_MulNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_239, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.0f, this.field_240, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.75f, this.field_240, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.45f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.45f;
                o = 0.75f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_241; the input comes from method_160. The value at control
     * point 1 is the field_236 curve, and at control point 2 it is 0.
     */
    private final float method_396_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_241, point);
        if (i < 0) {
            // Below the range, the end value comes from method_397, which runs only on this path.
            return SplineSupport.sampleOutsideRange(point, this.field_241, method_397_Spline(x, y, z, evalType), this.field_242, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_241, 0.0f, this.field_242, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                // The noise is sampled once and shared: method_398 gives the left end and
                // method_393 the right end of segment 0.
                float cache1Local = (float) method_388_MulNode(x, y, z, evalType);
                n = method_398_Spline(x, y, z, evalType, cache1Local);
                o = method_393_Spline(x, y, z, evalType, cache1Local);
                float f = this.field_241[i];
                float g2 = this.field_241[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_242[i] * g - j;
                l = -this.field_242[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // method_387 matches method_393's curve, so this left end equals case 0's right
                // end when both receive the same input.
                n = (float) method_387_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_241[i];
                float g2 = this.field_241[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_242[i] * g - j;
                l = -this.field_242[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /*
     * Computes one density value per coordinate triple as a tree of private methods. method_401 adds
     * two products, and each product multiplies a cached spline value by another term. Spline methods
     * locate the input among control locations held in a float array and blend the two end values of
     * the segment in cubic Hermite form, using derivatives from a paired array; those end values can
     * themselves come from nested splines. IFastCacheLike fields sit in front of subtrees: a point
     * method returns a stored value on a hit, and on a miss computes, stores and returns it, while a
     * null cache means plain computation. Each postProcessing method rewraps a set cache so that it
     * delegates back to the matching point and batch methods.
     */

    /**
     * Spline over the float-cast value of method_388 with fixed end values. For example, if the
     * input lies halfway through segment 0 and both derivatives are 0, then j = 0.5, m = 0.4, n =
     * -0.4 and o = 0.4. This gives lerp(0.5, 0, 0.4) + 0.25 * lerp(0.5, -0.4, 0.4) = 0.2 + 0 =
     * 0.2.
     */
    private final float method_397_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_388_MulNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_243, point);
        // A negative index means the input is below the first location, so the sampler gets the
        // first value 0f and derivative index 0 instead of a segment blend.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_243, 0f, this.field_244, 0);
        }
        // Index 2 is the last location, so inputs at or past it are sampled from value 0.7 and
        // derivative index 2.
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_243, 0.7f, this.field_244, 2);
        }
        final float loc0 = this.field_243[i];
        final float loc1 = this.field_243[i + 1];
        final float locl = loc1 - loc0;
        // j is the input's fraction of the way through the segment. It is 0 at loc0 and 1 at loc1,
        // and it divides by zero if two locations are equal.
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0.4f;
                break;
            case 1:
                lower = 0.4f;
                upper = 0.7f;
                break;
            default:
                // Reached only if findRangeForLocation returns an index the switch does not list.
                // NaN is the result if the assertion does not throw.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        // n and o fold the end derivatives, scaled by segment length, against the straight-line
        // rise m. With both derivatives 0 they become -m and +m, and the correction term is 0 at
        // the midpoint.
        final float n = this.field_244[i] * locl - m;
        final float o = -this.field_244[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Same curve as method_397, but the caller passes the input value in, so a caller that already
     * holds it avoids evaluating it again.
     */
    private final float method_398_Spline(int x, int y, int z, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_243, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_243, 0f, this.field_244, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_243, 0.7f, this.field_244, 2);
        }
        final float loc0 = this.field_243[i];
        final float loc1 = this.field_243[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0.4f;
                break;
            case 1:
                lower = 0.4f;
                upper = 0.7f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_244[i] * locl - m;
        final float o = -this.field_244[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Batch form of method_380. It fills res one element at a time from the parallel coordinate
     * arrays, which must be at least res.length long.
     */
    private final void method_399_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_380_SplineAstNode(x[i], y[i], z[i], evalType);
        }
    }

    /**
     * Replaces the cache with one that delegates to a SubCompiledDensityFunction built from the
     * point method method_380, the batch method method_399 and the old cache. It does nothing
     * while field_245 is null.
     */
    private final void postProcessing_field_245() {
        IFastCacheLike field_245 = this.field_245;
        if (field_245 == null) return;
        this.field_245 = field_245.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_380_SplineAstNode, this::method_399_SplineAstNode, (DensityFunction) this.field_245));
    }

    /**
     * Batch lookup through field_245. A null cache computes straight away, and a miss computes the
     * whole batch and then stores it.
     */
    private final void method_400_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_245 == null) {
            this.method_399_SplineAstNode(res, x, y, z, evalType, arrayCache);
            return;
        }
        // A true result means the cache has filled res, so nothing is recomputed.
        if (this.field_245.c2me$getCached(res, x, y, z, evalType)) {
            return;
        } else {
            method_399_SplineAstNode(res, x, y, z, evalType, arrayCache);
            this.field_245.c2me$cache(res, x, y, z, evalType);
        }
    }

    private final void postProcessing_field_246() {
        IFastCacheLike field_246 = this.field_246;
        if (field_246 == null) return;
        // The delegate pairs method_379 for single points with method_400 for batches, so batch
        // requests to field_246 pass through the field_245 cache first.
        this.field_246 = field_246.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_379_CacheLikeNode_cache_2d, this::method_400_CacheLikeNode_cache_2d, (DensityFunction) this.field_246));
    }

    /**
     * Sum of the two product branches, evaluated left then right.
     */
    private final double method_401_AddNode(int x, int y, int z, EvalType evalType) {
        double v = method_402_MulNode(x, y, z, evalType) + method_419_MulNode(x, y, z, evalType);
        return v;
    }

    private final double method_402_MulNode(int x, int y, int z, EvalType evalType) {
        double v = method_403_CacheLikeNode_flat_cache(x, y, z, evalType);
        // When the cached factor is 0, the noise term is never evaluated. -0.0 also compares equal
        // here, while NaN does not and goes on to multiply.
        if (v == 0) {
            return 0.0;
        } else {
            return v * method_415_NegMulNode(x, y, z, evalType);
        }
    }

    /**
     * Outer cache level. On a miss it falls through to method_404, which checks field_257 before
     * computing the spline, and the value it gets is then stored here as well.
     */
    private final double method_403_CacheLikeNode_flat_cache(int i, int j, int k, EvalType evalType) {
        if (this.field_258 == null) {
            return method_404_CacheLikeNode_cache_2d(i, j, k, evalType);
        }

        // a specific NaN bit pattern marks a cache miss
        final double ret = this.field_258.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_404_CacheLikeNode_cache_2d(i, j, k, evalType);
        this.field_258.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    /**
     * Inner cache level in front of the spline of method_405. It skips the cache entirely when
     * field_257 is null.
     */
    private final double method_404_CacheLikeNode_cache_2d(int i, int j, int k, EvalType evalType) {
        if (this.field_257 == null) {
            return method_405_SplineAstNode(i, j, k, evalType);
        }

        final double ret = this.field_257.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_405_SplineAstNode(i, j, k, evalType);
        this.field_257.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private final double method_405_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_406_Spline(x, y, z, evalType);
    }

    /**
     * Nested spline over the value of method_68: the value at each location comes from another
     * spline rather than from a constant. Only the children for the chosen segment are evaluated.
     */
    private final float method_406_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_68_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_247, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_247, 0f, this.field_248, 0);
        }
        if (i == 2) {
            // Past the last location, the end value comes from method_407.
            return SplineSupport.sampleOutsideRange(point, this.field_247, method_407_Spline(x, y, z, evalType), this.field_248, 2);
        }
        float lower;
        float upper;
        final float loc0 = this.field_247[i];
        final float loc1 = this.field_247[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        switch (i) {
            case 0: {
                lower = 0f;
                // In segment 0 the lower end is 0 and the upper end is method_409, which computes
                // method_108 itself.
                upper = method_409_Spline(x, y, z, evalType);
                break;
            }
            case 1: {
                // In segment 1 both ends need method_108, so it is computed once and handed to
                // method_411 and method_412, the twins of method_409 and method_407 that take the
                // input as a parameter.
                final float cache = (float) method_108_MulNode(x, y, z, evalType);
                lower = method_411_Spline(x, y, z, evalType, cache);
                upper = method_412_Spline(x, y, z, evalType, cache);
                break;
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_248[i] * locl - m;
        final float o = -this.field_248[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Spline over method_108 whose values are 0, 0 and then method_408, which also supplies the
     * past-the-end value.
     */
    private final float method_407_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_108_MulNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_249, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_249, 0f, this.field_250, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_249, method_408_Spline(x, y, z, evalType), this.field_250, 2);
        }
        float loc0 = this.field_249[i];
        float loc1 = this.field_249[i + 1];
        float locl = loc1 - loc0;
        float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                // With both ends 0, m is 0 and the lerp term vanishes. The result is only j*(1-j)
                // times a blend of the scaled derivatives, so it is 0 whenever both derivatives
                // are 0.
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_408_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float m = upper - lower;
        float n = this.field_250[i] * locl - m;
        float o = -this.field_250[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Two-location spline over method_114 that falls from 0.63 to 0.3 across its single segment.
     */
    private final float method_408_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_114_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_251, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_251, 0.63f, this.field_252, 0);
        }
        // Index 1 is the last location here, so only index 0 reaches the switch.
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_251, 0.3f, this.field_252, 1);
        }
        final float loc0 = this.field_251[i];
        final float loc1 = this.field_251[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0.63f;
                upper = 0.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_252[i] * locl - m;
        final float o = -this.field_252[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Same curve as method_411, but it evaluates method_108 for its input itself.
     */
    private final float method_409_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_108_MulNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_253, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_253, 0f, this.field_254, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_253, method_410_Spline(x, y, z, evalType), this.field_254, 2);
        }
        final float loc0 = this.field_253[i];
        final float loc1 = this.field_253[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_410_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_254[i] * locl - m;
        final float o = -this.field_254[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Two-location spline over method_114 that falls from 0.315 to 0.15, shaped like method_408
     * but using field_255 and field_256.
     */
    private final float method_410_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_114_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_255, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_255, 0.315f, this.field_256, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_255, 0.15f, this.field_256, 1);
        }
        float lower, upper;
        final float loc0 = this.field_255[i];
        final float loc1 = this.field_255[i + 1];
        final float locl = loc1 - loc0;
        final float j = (point - loc0) / locl;
        switch (i) {
            case 0:
                lower = 0.315f;
                upper = 0.15f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_256[i] * locl - m;
        final float o = -this.field_256[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Uses the arrays and end values of method_409 on an input the caller has already computed.
     */
    private final float method_411_Spline(int x, int y, int z, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_253, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_253, 0f, this.field_254, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_253, method_410_Spline(x, y, z, evalType), this.field_254, 2);
        }
        final float loc0 = this.field_253[i];
        final float loc1 = this.field_253[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_410_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_254[i] * locl - m;
        final float o = -this.field_254[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Uses the arrays and end values of method_407 on an input the caller has already computed.
     */
    private final float method_412_Spline(int x, int y, int z, EvalType evalType, float cache) {
        final int i = SplineSupport.findRangeForLocation(this.field_249, cache);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(cache, this.field_249, 0f, this.field_250, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(cache, this.field_249, method_408_Spline(x, y, z, evalType), this.field_250, 2);
        }
        final float loc0 = this.field_249[i];
        final float loc1 = this.field_249[i + 1];
        final float locl = loc1 - loc0;
        final float j = (cache - loc0) / locl;
        float lower;
        float upper;
        switch (i) {
            case 0:
                lower = 0f;
                upper = 0f;
                break;
            case 1:
                lower = 0f;
                upper = method_408_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float m = upper - lower;
        final float n = this.field_250[i] * locl - m;
        final float o = -this.field_250[i + 1] * locl + m;
        return InvocationShim.invokeMathHelperLerp(j, lower, upper) + j * (1f - j) * InvocationShim.invokeMathHelperLerp(j, n, o);
    }

    /**
     * Batch form of method_405, filled element by element and bypassing every cache.
     */
    private final void method_413_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_405_SplineAstNode(x[i], y[i], z[i], evalType);
        }
    }

    private final void postProcessing_field_257() {
        IFastCacheLike field_257 = this.field_257;
        if (field_257 == null) return;
        // The rewrapped field_257 delegates to the uncached spline, so a miss inside the cache
        // cannot recurse back into itself.
        this.field_257 = field_257.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_405_SplineAstNode, this::method_413_SplineAstNode, (DensityFunction) this.field_257));
    }

    /**
     * Batch counterpart of method_404. It has the same null, hit and miss handling as method_400,
     * but against field_257.
     */
    private final void method_414_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_257 == null) {
            this.method_413_SplineAstNode(res, x, y, z, evalType, arrayCache);
            return;
        }
        if (this.field_257.c2me$getCached(res, x, y, z, evalType)) {
            return;
        } else {
            method_413_SplineAstNode(res, x, y, z, evalType, arrayCache);
            this.field_257.c2me$cache(res, x, y, z, evalType);
        }
    }

    private final void postProcessing_field_258() {
        IFastCacheLike field_258 = this.field_258;
        if (field_258 == null) return;
        // Delegating to method_404 and method_414 means that a miss in field_258 still consults
        // field_257.
        this.field_258 = field_258.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_404_CacheLikeNode_cache_2d, this::method_414_CacheLikeNode_cache_2d, (DensityFunction) this.field_258));
    }

    private final double method_415_NegMulNode(int x, int y, int z, EvalType evalType) {
        final double v = method_416_GenericShiftedNoiseNode(x, y, z, evalType);
        // Positive values pass through and all others are halved. For example, -0.4 becomes -0.2,
        // and 0.0 stays 0.0.
        return v > 0.0 ? v : v * 0.5;
    }

    private final double method_416_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_259 at the two scaled coordinates, with the middle coordinate fixed at
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_259, method_417_MulNode(x, y, z, evalType), 0.0, method_418_MulNode(x, y, z, evalType));
    }

    private final double method_417_MulNode(int x, int y, int z, EvalType evalType) {
        // Scales the coordinate from method_35 by 1500.0 before it is used as a noise coordinate.
        // method_418 does the same for method_42.
        return 1500.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_418_MulNode(int x, int y, int z, EvalType evalType) {
        return 1500.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Second product in method_401. It skips method_427 when the cached factor from method_420 is
     * 0.0.
     */
    private final double method_419_MulNode(int x, int y, int z, EvalType evalType) {
        double v = method_420_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v == 0.0) {
            return 0.0;
        } else {
            return v * method_427_AddNode(x, y, z, evalType);
        }
    }

    /**
     * Outer cache level over field_265. On a miss it falls through to method_421, whose own cache
     * is field_264, and stores the value that comes back.
     */
    private final double method_420_CacheLikeNode_flat_cache(int i, int j, int k, EvalType evalType) {
        if (this.field_265 == null) {
            return method_421_CacheLikeNode_cache_2d(i, j, k, evalType);
        }

        final double ret = this.field_265.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_421_CacheLikeNode_cache_2d(i, j, k, evalType);
        this.field_265.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    /**
     * Inner cache level in front of method_422. It computes directly when field_264 is null.
     */
    private final double method_421_CacheLikeNode_cache_2d(int i, int j, int k, EvalType evalType) {
        if (this.field_264 == null) {
            return method_422_SplineAstNode(i, j, k, evalType);
        }

        final double ret = this.field_264.c2me$getCached(i, j, k, evalType);
        if (Double.doubleToRawLongBits(ret) != 9222769054270909007L) {
            return ret;
        }
        final double ret1 = method_422_SplineAstNode(i, j, k, evalType);
        this.field_264.c2me$cache(i, j, k, evalType, ret1);
        return ret1;
    }

    private final double method_422_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_423_Spline(x, y, z, evalType);
    }

    /*
     * Evaluates a fixed tree of density nodes at block coordinates, with each private method computing
     * one node from its children, in a per-point form that takes x, y, z and an array form that fills
     * res from parallel coordinate arrays. Three two-point cubic splines map a driver value through
     * stored locations and slopes. Noise is sampled through five noise holders at scaled and offset
     * coordinates. Nullable IFastCacheLike fields memoize node results, and the tree is computed
     * directly whenever a cache field is null. The postProcessing methods replace two caches with
     * copies whose delegate calls back into this class's per-point and array methods, so they must run
     * after those fields are assigned. Array helpers borrow scratch arrays from the passed ArrayCache
     * and recycle them once the results are combined.
     */
    // Compiled density function: spline evaluation, noise sampling through holders, cache lookups
    // and array-based helpers.

    /**
     * Two-point spline driven by method_27's value: findRangeForLocation picks a segment index, a
     * negative index or index 1 extrapolates from the first or second point, and only index 0
     * interpolates. The first point's value is 0 and the second is the nested spline method_424,
     * which is evaluated only on paths that need it.
     */
    private final float method_423_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_260, point);
        if (rangeForLocation < 0) {
            // Left of the table: value 0 with slope slot 0.
            return SplineSupport.sampleOutsideRange(point, field_260, (float)0,
                    field_261, 0);
        } else if (rangeForLocation == 1) {
            // With two locations, index 1 lies past the only interval, so the second point's
            // value, the nested spline, is computed here.
            return SplineSupport.sampleOutsideRange(point, field_260, (float)method_424_Spline(x, y, z, evalType),
                    field_261, 1);
        } else {
            float loc0 = field_260[rangeForLocation];
            float loc1 = field_260[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // t is the fraction of the way from loc0 to loc1; for example, locations -1 and 1 with
            // point 0 give locDist 2 and t 0.5. Equal locations would make locDist 0 and t
            // non-finite.
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0;
                    p1 = (float)method_424_Spline(x, y, z, evalType);
                    p2 = p1 - p0;
                    // m0 and m1 are the slopes scaled by segment length, minus the chord p2; the
                    // t·(1−t) factor is zero at both ends, so the slopes shape only the interior.
                    m0 = field_261[rangeForLocation] * locDist - p2;
                    m1 = -field_261[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    // A two-point table has only segment 0; any other index trips the assertion,
                    // and NaN is returned if execution continues past it.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Nested spline keyed by method_157's value, going from 0.65 at the first location to 0 at the
     * second.
     */
    private final float method_424_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_157_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_262, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_262, (float)0.65,
                    field_263, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_262, (float)0,
                    field_263, 1);
        } else {
            float loc0 = field_262[rangeForLocation];
            float loc1 = field_262[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0.65;
                    p1 = (float)0;
                    p2 = p1 - p0;
                    // With zero stored slopes, p2 = -0.65 gives m0 = 0.65 and m1 = -0.65.
                    m0 = field_263[rangeForLocation] * locDist - p2;
                    m1 = -field_263[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Array form built by calling method_422 once per index; xs, ys and zs must be at least as
     * long as res.
     */
    private final void method_425_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_422_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rebuilds field_264 from a SubCompiledDensityFunction over method_422, method_425 and the old
     * cache, so the cache fills misses through this class; each call wraps the current value
     * again, so it belongs once after assignment.
     */
    private final void postProcessing_field_264() {
        if (field_264 == null) return; // no cache layer exists
        field_264 = field_264.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_422_SplineAstNode, this::method_425_SplineAstNode, (DensityFunction) field_264)); // replace with delegate
    }

    /**
     * Array lookup through field_264: a true return from c2me$getCached means res already holds
     * the values; otherwise the whole batch is computed by method_425 and then handed to the cache
     * for storage.
     */
    private final void method_426_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_264 == null) { // no cache layer exists
            method_425_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }

        if (field_264.c2me$getCached(res, xs, ys, zs, evalType)) { // caching layer returned values
            return;
        } else { // fill results
            method_425_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_264.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }

    }

    /**
     * Same wrapping for field_265, with method_421 per point and method_426 for arrays.
     */
    private final void postProcessing_field_265() {
        if (field_265 == null) return; // no cache layer exists
        field_265 = field_265.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_421_CacheLikeNode_cache_2d, this::method_426_CacheLikeNode_cache_2d, (DensityFunction) field_265)); // replace with delegate
    }

    /**
     * Top of the scalar chain: −0.1·(1 − clamp(spline, 0, 1)) + 0.6 + cached negated noise sum.
     * For example, a spline value of 0.4 contributes −0.1·0.6 = −0.06, while 1.3 clamps to 1 and
     * contributes zero.
     */
    private final double method_427_AddNode(int x, int y, int z, EvalType evalType) {
        return method_428_MulNode(x, y, z, evalType) + method_441_AddNode(x, y, z, evalType);
    }

    private final double method_428_MulNode(int x, int y, int z, EvalType evalType) {
        return -0.1 * method_429_AddNode(x, y, z, evalType);
    }

    private final double method_429_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_430_MulNode(x, y, z, evalType);
    }

    private final double method_430_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_431_MaxNode(x, y, z, evalType);
    }

    /**
     * Max applied after min clamps the spline to [0, 1]; a NaN from the spline's fallback passes
     * through both unchanged.
     */
    private final double method_431_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_432_MinNode(x, y, z, evalType));
    }

    private final double method_432_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_433_SplineAstNode(x, y, z, evalType));
    }

    private final double method_433_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_434_Spline(x, y, z, evalType);
    }

    /**
     * Spline on the absolute value of field_268's noise, going from 0 at the first location to 1
     * at the second; outside the range, sampleOutsideRange is given that end's value and slope
     * slot.
     */
    private final float method_434_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_435_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_266, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_266, (float)0,
                    field_267, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_266, (float)1,
                    field_267, 1);
        } else {
            float loc0 = field_266[rangeForLocation];
            float loc1 = field_266[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0;
                    p1 = (float)1;
                    p2 = p1 - p0;
                    // With zero slopes, p2 = 1, so m0 = -1 and m1 = 1.
                    m0 = field_267[rangeForLocation] * locDist - p2;
                    m1 = -field_267[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_435_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_436_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * The three coordinate arguments are evaluated left to right before field_268 is sampled.
     */
    private final double method_436_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_268, method_437_MulNode(x, y, z, evalType), method_438_MulNode(x, y, z, evalType), method_440_MulNode(x, y, z, evalType));
    }

    private final double method_437_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_438_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_439_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return y;
    }

    private final double method_440_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_441_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.6 + method_442_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Returns field_275's stored value when present; otherwise it computes method_443 and stores
     * the result. With no cache it recomputes every time.
     */
    private final double method_442_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_275 == null) {
            return method_443_MulNode(x, y, z, evalType);
        }
        // The lookup always returns a double, so a miss is signalled by a reserved bit pattern;
        // comparing raw bits instead of using == keeps the test exact, because == never matches
        // NaN and treats 0.0 and -0.0 as equal.
        double cached = field_275.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            // The value is stored only after computing, so a miss costs one full evaluation of the
            // inner chain, which may still hit field_274 or field_273.
            double value = method_443_MulNode(x, y, z, evalType);
            field_275.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Negates the middle cached value, so field_275 holds the negated sum rather than the raw one.
     */
    private final double method_443_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_444_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_444_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_274 == null) {
            return method_445_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = field_274.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            double value = method_445_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_274.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Same hit-or-store pattern over method_446, the layer nearest the noise sampling.
     */
    private final double method_445_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_273 == null) {
            return method_446_AddNode(x, y, z, evalType);
        }
        double cached = field_273.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            double value = method_446_AddNode(x, y, z, evalType);
            field_273.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Sum of field_269's sample and 0.6 times field_270's sample at shifted coordinates.
     */
    private final double method_446_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_450_MulNode(x, y, z, evalType);
    }

    /**
     * Samples field_269 at (1.7·method_35, y, 1.7·method_42); method_456 and method_466 call it
     * again at the same point, so without caches one evaluation samples it three times.
     */
    private final double method_447_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_269, method_448_MulNode(x, y, z, evalType), method_439_CoordinateNode(x, y, z, evalType), method_449_MulNode(x, y, z, evalType));
    }

    private final double method_448_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_449_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_450_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_451_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_270 at x = 2·method_35 + 3000·|field_269 − field_271|, y = 0 and z =
     * 2·method_42 + 3000·|field_269 − field_272|. For example, a difference of 0.05 shifts x by
     * 150.
     */
    private final double method_451_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_270, method_452_AddNode(x, y, z, evalType), 0.0, method_462_AddNode(x, y, z, evalType));
    }

    private final double method_452_AddNode(int x, int y, int z, EvalType evalType) {
        return method_453_MulNode(x, y, z, evalType) + method_454_MulNode(x, y, z, evalType);
    }

    private final double method_453_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_454_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * method_455_AbsNode(x, y, z, evalType);
    }

    private final double method_455_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_456_AddNode(x, y, z, evalType));
    }

    private final double method_456_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_457_MulNode(x, y, z, evalType);
    }

    private final double method_457_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_458_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * field_271 is read at the field_269 coordinates shifted by 10 along x.
     */
    private final double method_458_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_271, method_459_AddNode(x, y, z, evalType), method_460_AddNode(x, y, z, evalType), method_461_AddNode(x, y, z, evalType));
    }

    private final double method_459_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + method_448_MulNode(x, y, z, evalType);
    }

    private final double method_460_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_461_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_449_MulNode(x, y, z, evalType);
    }

    private final double method_462_AddNode(int x, int y, int z, EvalType evalType) {
        return method_463_MulNode(x, y, z, evalType) + method_464_MulNode(x, y, z, evalType);
    }

    private final double method_463_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_464_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * method_465_AbsNode(x, y, z, evalType);
    }

    private final double method_465_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_466_AddNode(x, y, z, evalType));
    }

    private final double method_466_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_467_MulNode(x, y, z, evalType);
    }

    private final double method_467_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_468_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * field_272 is read at the field_269 coordinates shifted by 10 along z instead.
     */
    private final double method_468_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_272, method_469_AddNode(x, y, z, evalType), method_460_AddNode(x, y, z, evalType), method_470_AddNode(x, y, z, evalType));
    }

    private final double method_469_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_448_MulNode(x, y, z, evalType);
    }

    private final double method_470_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + method_449_MulNode(x, y, z, evalType);
    }

    /**
     * Array form of the noise sum: res receives field_269's samples, tmp1 receives the 0.6-scaled
     * field_270 samples, and the two are added in place. tmp1 is recycled only after the loop that
     * reads it.
     */
    private final void method_471_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_476_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * res doubles as the x buffer: each entry is read before it is overwritten with the sample, so
     * no separate x array is needed. tmp1 holds y and tmp2 holds the scaled z.
     */
    private final void method_472_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        double[] tmp2 = arrayCache.getDoubleArray(res.length, false);
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_474_CoordinateNode(tmp1, xs, ys, zs, evalType, arrayCache);
        method_475_MulNode(tmp2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_269, res[loopIdx], tmp1[loopIdx], tmp2[loopIdx]);
        }
        arrayCache.recycle(tmp1);
        arrayCache.recycle(tmp2);
    }

    /**
     * Fills res through method_46, then scales each entry by 1.7 in place.
     */
    private final void method_473_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_474_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = ys[loopIdx];
        }
    }

    private final void method_475_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_476_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_477_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }
    }

    /**
     * Array sampling of field_270: res carries the x values from method_478, tmp1 the z values
     * from method_488, and y stays 0.
     */
    private final void method_477_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_478_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_488_AddNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_270, res[loopIdx], 0.0, tmp1[loopIdx]);
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * Writes 2·method_46 plus 3000 times the absolute value from method_481 into res, reusing res
     * as the first operand.
     */
    private final void method_478_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_479_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_480_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    private final void method_479_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    private final void method_480_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_481_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    private final void method_481_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_482_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * res first receives field_269's samples, tmp1 receives the negation from method_483, and
     * their sum is written back into res before method_481 takes the absolute value.
     */
    private final void method_482_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_483_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * Negates in place whatever method_484 writes into res.
     */
    private final void method_483_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_484_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /*
     * Evaluates one density expression tree in two forms: array methods that fill a caller-owned
     * double[] res for many positions at once, and single-point methods that return one value for (x,
     * y, z). Each array node first lets its child fill res and then applies its own step element by
     * element. Nodes with two or three inputs borrow scratch arrays from the ArrayCache and recycle
     * them once they are combined. Cache nodes check the IFastCacheLike fields and fall back to
     * computing the child. Spline nodes interpolate over float location tables kept in fields, each
     * paired with a slope table.
     */
    /**
     * All state is instance fields that are read, never written, during evaluation; only the
     * postProcessing methods replace the cache fields.
     */

    private final void method_484_GenericShiftedNoiseNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        // Two scratch arrays are borrowed because the noise sample needs all three inputs at every
        // index at the same time.
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        double [] res2 = arrayCache.getDoubleArray(res.length, false);
        method_485_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_486_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        method_487_AddNode(res2, xs, ys, zs, evalType, arrayCache);
        // Each element is sampled from the three inputs at the same index. method_485 adds 10.0 to
        // the first input, while method_494 adds it to the third instead.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_271, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        // Scratch arrays are recycled only after the loop has read them; res belongs to the caller
        // and is never recycled here.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_485_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 10.0 + res[loopIdx];
    }

    private final void method_486_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_474_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        // Adding 0.0 leaves finite values unchanged but turns -0.0 into +0.0.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_487_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_475_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_488_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        // res1 is borrowed before either child runs, and both children fill their own array in
        // full before the sum is taken.
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        method_489_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_490_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        // Produces 2*c + 3000*|a - b|, where c comes from method_48, a from method_472 and b from
        // method_494. For example, c=5, a=0.2 and b=0.1 give 10 + 3000*0.1 = 310.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] += res1[loopIdx];
        arrayCache.recycle(res1);
    }

    private final void method_489_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 2.0 * res[loopIdx];
    }

    private final void method_490_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_491_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 3000.0 * res[loopIdx];
    }

    private final void method_491_AbsNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_492_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // The absolute value makes the order of the two noise terms in method_492 irrelevant.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = Math.abs(res[loopIdx]);
    }

    private final void method_492_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_493_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        // res1 holds the negated method_494 result, so this sum is a difference of the two noise
        // nodes.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] += res1[loopIdx];
        arrayCache.recycle(res1);
    }

    private final void method_493_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_494_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = -1.0 * res[loopIdx];
    }

    private final void method_494_GenericShiftedNoiseNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        double [] res1 = arrayCache.getDoubleArray(res.length, false);
        double [] res2 = arrayCache.getDoubleArray(res.length, false);
        method_495_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_486_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        method_496_AddNode(res2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_272, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_495_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 0.0 + res[loopIdx];
    }

    private final void method_496_AddNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_475_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = 10.0 + res[loopIdx];
    }

    /**
     * If a cache is present, it is rewrapped with a delegate that evaluates method_446_AddNode for
     * single points and method_471_AddNode for arrays. With no cache the field stays null and
     * nothing changes.
     */
    private final void postProcessing_field_273() {
                IFastCacheLike cache = this.field_273;
                if (cache == null) return;
                // The old field_273 is passed in as the third argument before the field is
                // overwritten with the result.
                this.field_273 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_446_AddNode, this::method_471_AddNode, (DensityFunction) this.field_273));
    }

    private final void method_497_CacheLikeNode_cache_2d(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_273 == null) {
            method_471_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // On a hit the cache has already filled res, so the child is not evaluated.
        if (field_273.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_471_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // The result is stored only after res has been fully computed, so a failure in the child
        // leaves the cache untouched.
        field_273.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_274() {
                IFastCacheLike cache = this.field_274;
                if (cache == null) return;
                // The delegate pairs method_445_CacheLikeNode_cache_2d with method_497, so a
                // field_274 miss still goes through field_273 first.
                this.field_274 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_445_CacheLikeNode_cache_2d, this::method_497_CacheLikeNode_cache_2d, (DensityFunction) this.field_274));
    }

    private final void method_498_MulNode(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        method_499_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) res[loopIdx] = -1.0 * res[loopIdx];
    }

    private final void method_499_CacheLikeNode_flat_cache(double []res, int []xs, int []ys, int []zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_274 == null) {
            // With no flat cache, evaluation goes to the field_273 layer, which may in turn be
            // null and compute directly.
            method_497_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_274.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_497_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_274.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_275() {
                IFastCacheLike cache = this.field_275;
                if (cache == null) return;
                // The array side of this delegate is method_498, which negates the chained
                // field_274 and field_273 caches.
                this.field_275 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_443_MulNode, this::method_498_MulNode, (DensityFunction) this.field_275));
    }

    private final double method_500_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        // The input comes from method_142; the spline is evaluated only when that input falls
        // inside the window.
        double inputValue = method_142_CacheLikeNode_flat_cache(x, y, z, evalType);
        // The window is half-open: 0.9 selects the spline, while 1.1 and NaN both fail the test
        // and give 5.6. The float spline result is widened to double.
        return (inputValue >= 0.9 && inputValue < 1.1 ? method_501_SplineAstNode(x, y, z, evalType) : 5.6);
    }

    private final double method_501_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_502_Spline(x, y, z, evalType);
    }

    private final float method_502_Spline(int x, int y, int z, EvalType evalType) {
        // The double input is narrowed to float before the range lookup, so all interpolation runs
        // in float precision.
        float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_276, point);
        // A negative range means the point is below the first location; it is extended from
        // location 0 using the constant 5.6 and the first slope.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_276, 5.6F, field_277, 0);
        } else if (rangeForLocation == 3) {
            // Past the last location the extrapolated value is method_503's result, so method_503
            // is evaluated only in this branch.
            return SplineSupport.sampleOutsideRange(point, field_276, method_503_Spline(x, y, z, evalType), field_277, 3);
        } else {
            final float loc0 = field_276[rangeForLocation];
            final float loc1 = field_276[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // t runs from 0 at loc0 to 1 at loc1. For example, locations 0 and 2 with point 0.5
            // give t = 0.25.
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_505_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    // The same value is used at both ends, so method_505 is called once.
                    // valueDelta is then 0, and only the slopes bend the curve.
                    lowValue = method_505_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    // method_157 is evaluated once and shared by both inner splines instead of
                    // each sampling it again.
                    final float cache1 = (float) method_157_AbsNode(x, y, z, evalType);
                    lowValue = method_507_Spline(x, y, z, evalType, cache1);
                    highValue = method_508_Spline(x, y, z, evalType, cache1);
                    break;
                }
                default: {
                    // Ranges 0 to 2 are handled above and negative or 3 have returned already, so
                    // this branch is reached only if the lookup returns more than 3.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            // Each tangent is slope times range width, minus the chord rise. With both slopes 0
            // and a rise of -4.3, the tangents are 4.3 and -4.3.
            final float tangentLow = field_277[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_277[rangeForLocation + 1] * locDist + valueDelta;
            // A cubic built as the lerp of the end values plus t(1-t) times the lerp of the
            // tangents, so it passes through both ends exactly. With low 5.6, high 1.3, both
            // slopes 0 and t=0.5, the result is 3.45 + 0.25*0 = 3.45.
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_503_Spline(int x, int y, int z, EvalType evalType) {
        // method_157 is re-evaluated here; method_508 computes the same spline from a value
        // supplied by the caller.
        float point = (float) method_157_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_278, point);
        if (rangeForLocation < 0) {
            // Both out-of-range sides use 5.6 as the end value; only the slope at location 0 or 3
            // shapes the extension.
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6F, field_279, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6F, field_279, 3);
        } else {
            final float loc0 = field_278[rangeForLocation];
            final float loc1 = field_278[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_504_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    // method_504 is called once and used for both ends of range 1.
                    lowValue = method_504_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_279[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_279[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_504_Spline(int x, int y, int z, EvalType evalType) {
        // The input is method_159, not the method_157 value used by the surrounding splines.
        float point = (float) method_159_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_280, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_280, 5.6F, field_281, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_280, 1.3F, field_281, 1);
        } else {
            final float loc0 = field_280[rangeForLocation];
            final float loc1 = field_280[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            // Only range 0 lies between the two locations, so the whole interpolation is finished
            // inside this case and both ends are constants.
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    final float value2 = 1.3F;
                    highValue = value2;
                    final float valueDelta = highValue - lowValue;
                    final float tangentLow = field_281[rangeForLocation] * locDist - valueDelta;
                    final float tangentHigh = -field_281[rangeForLocation + 1] * locDist + valueDelta;
                    return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final float method_505_Spline(int x, int y, int z, EvalType evalType) {
        // method_157 is sampled again; when method_505 is reached from method_502's range 0 or 1,
        // this is a second evaluation of it.
        float point = (float) method_157_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_282, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6F, field_283, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6F, field_283, 3);
        } else {
            final float loc0 = field_282[rangeForLocation];
            final float loc1 = field_282[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_506_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_283[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_283[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final float method_506_Spline(int x, int y, int z, EvalType evalType) {
        // The input is method_160_CacheLikeNode_flat_cache, unlike the AbsNode inputs of the
        // splines that call this one.
        float point = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_284, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_284, 5.6F, field_285, 0);
        } else if (rangeForLocation == 1) {
            // The top end uses 0.6 where method_504 uses 1.3; otherwise the structure is the same.
            return SplineSupport.sampleOutsideRange(point, field_284, 0.6F, field_285, 1);
        } else {
            final float loc0 = field_284[rangeForLocation];
            final float loc1 = field_284[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    final float value2 = 0.6F;
                    highValue = value2;
                    final float valueDelta = highValue - lowValue;
                    final float tangentLow = field_285[rangeForLocation] * locDist - valueDelta;
                    final float tangentHigh = -field_285[rangeForLocation + 1] * locDist + valueDelta;
                    // With slopes 0, t=0.5 and ends 5.6 and 0.6, the result is the midpoint 3.1.
                    return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * pointCached is the method_157 value computed once in method_502's range 2, so no coordinate
     * lookup happens here.
     */
    private final float method_507_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_286, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6F, field_287, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6F, field_287, 3);
        } else {
            final float loc0 = field_286[rangeForLocation];
            final float loc1 = field_286[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (pointCached - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    // Every interpolating range draws its non-constant end from method_506,
                    // evaluated at most once per call.
                    highValue = method_506_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_506_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_287[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_287[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    /**
     * Uses the same tables and the same branch values as method_503, but takes the point as an
     * argument, so its results match method_503 given the same method_157 value.
     */
    private final float method_508_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_278, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6F, field_279, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6F, field_279, 3);
        } else {
            final float loc0 = field_278[rangeForLocation];
            final float loc1 = field_278[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (pointCached - loc0) / locDist;
            final float lowValue, highValue;
            switch (rangeForLocation) {
                case 0: {
                    final float value = 5.6F;
                    lowValue = value;
                    highValue = method_504_Spline(x, y, z, evalType);
                    break;
                }
                case 1: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    highValue = lowValue;
                    break;
                }
                case 2: {
                    lowValue = method_504_Spline(x, y, z, evalType);
                    final float value = 5.6F;
                    highValue = value;
                    break;
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valueDelta = highValue - lowValue;
            final float tangentLow = field_279[rangeForLocation] * locDist - valueDelta;
            final float tangentHigh = -field_279[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, lowValue, highValue) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, tangentLow, tangentHigh);
        }
    }

    private final double method_509_AddNode(int x, int y, int z, EvalType evalType) {
        // The left term is never negative; the right term from method_560 is added without any
        // clamp.
        return method_510_MaxNode(x, y, z, evalType) + method_560_AddNode(x, y, z, evalType);
    }

    private final double method_510_MaxNode(int x, int y, int z, EvalType evalType) {
        // Math.max passes NaN through, so a NaN product is not clamped to 0.0.
        return Math.max(0.0, method_511_MulNode(x, y, z, evalType));
    }

    private final double method_511_MulNode(int x, int y, int z, EvalType evalType) {
        double operand0 = method_512_SplineAstNode(x, y, z, evalType);
        // Skip the second operand when the product is known to be zero
        if (operand0 == 0.0) return 0.0;
        double operand1 = method_518_SplineAstNode(x, y, z, evalType);
        return operand0 * operand1;
    }

    private final double method_512_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // The spline result from method_513 is returned widened to double.
        return method_513_Spline(x, y, z, evalType);
    }

    /*
     * Computes one density value per block position by walking a fixed tree of private methods: nested
     * splines, noise samples, arithmetic and three optional 2D caches. Each node calls its children
     * directly, so data flows from the leaf noise and coordinate calls up to the spline methods. A
     * spline node looks its input up in a float location array, then either extends from an end value
     * or blends two values with a cubic Hermite formula using the paired derivative array. When the
     * IFastCacheLike fields are present they are consulted before a subtree is computed. The
     * postProcessing methods rebind each cache to a delegate that runs this class's own scalar and
     * batch code. Batch methods mirror their scalar twins over index-aligned arrays and borrow
     * temporaries from an ArrayCache.
     */
    /**
     * Holds no per-call state; every evaluation reads only the fields below plus the (x, y, z,
     * evalType) arguments, so results for a position depend on cache contents only through the
     * memoised values.
     */

    /**
     * Two-location spline on the method_27 value: the value at the first location is 0 and the
     * value at the second comes from method_514. Before the range method_514 is never evaluated;
     * past the range, or inside it, it is evaluated once.
     */
    private final float method_513_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_288, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_288, 0.0F, this.field_289, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_288, this.method_514_Spline(x, y, z, evalType), this.field_289, 1);
        } else {
            // inside range
            float loc0 = this.field_288[clamped];
            float loc1 = this.field_288[clamped + 1];
            float locDist = loc1 - loc0;
            // k is the fraction of the way from loc0 to loc1; for example loc0 = -1, loc1 = 1 and
            // point = 0 give k = 0.5.
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_514_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    // p and q fold each end's derivative, scaled by the segment width, against the
                    // chord onDist, so the k(1-k) term bends the straight lerp to match those
                    // slopes.
                    final float p = this.field_289[clamped] * locDist - onDist;
                    final float q = -this.field_289[(clamped + 1)] * locDist + onDist;
                    // With equal end derivatives d, at k = 0.5 the bend term is 0.25 * lerp(0.5,
                    // p, q) = 0.25 * (dL - dL)/2 = 0, leaving the midpoint of n and o.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    // With only two locations, index 0 is the only in-range segment, so this
                    // branch is reached only if findRangeForLocation returns something else.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-location spline on the method_157 value with end values 0, s, s, 0, where s is
     * method_515. Outside the range both ends are 0, so method_515 is evaluated only for points
     * inside the range, once per call.
     */
    private final float method_514_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_157_AbsNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_290, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_290, 0.0F, this.field_291, 0);
        } else if (clamped == 3) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_290, 0.0F, this.field_291, 3);
        } else {
            // inside range
            float loc0 = this.field_290[clamped];
            float loc1 = this.field_290[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n, o;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    n = 0.0F;
                    o = method_515_Spline(x, y, z, evalType);
                }
                case 1 -> {
                    // resolve values
                    n = method_515_Spline(x, y, z, evalType);
                    // Equal values make onDist 0, so this middle segment is flat except for the
                    // bend from the two derivatives.
                    o = n;
                }
                case 2 -> {
                    // resolve values
                    n = method_515_Spline(x, y, z, evalType);
                    o = 0.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared tail for all three segments; n and o are always assigned because the default
            // branch returns.
            final float onDist = o - n;
            final float p = this.field_291[clamped] * locDist - onDist;
            final float q = -this.field_291[(clamped + 1)] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same two-location shape as method_513, driven by method_186, with method_516 giving the
     * value at the second location.
     */
    private final float method_515_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_292, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_292, 0.0F, this.field_293, 0);
        } else if (clamped == 1) {  // past the last location
            // Past the range the upper end value still has to be computed, so method_516 runs here
            // too; before the range the constant 0 is used instead.
            return SplineSupport.sampleOutsideRange(point, this.field_292, this.method_516_Spline(x, y, z, evalType), this.field_293, 1);
        } else {
            // inside range
            float loc0 = this.field_292[clamped];
            float loc1 = this.field_292[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_516_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_293[clamped] * locDist - onDist;
                    final float q = -this.field_293[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Same two-location shape again, driven by method_170, with method_517 supplying the upper end
     * value.
     */
    private final float method_516_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_294, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_294, 0.0F, this.field_295, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_294, this.method_517_Spline(x, y, z, evalType), this.field_295, 1);
        } else {
            // inside range
            float loc0 = this.field_294[clamped];
            float loc1 = this.field_294[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = method_517_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_295[clamped] * locDist - onDist;
                    final float q = -this.field_295[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Innermost spline of this chain: constant end values 0 and 6 on the method_159 value, so it
     * calls no further splines.
     */
    private final float method_517_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_159_AbsNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_296, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_296, 0.0F, this.field_297, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_296, 6.0F, this.field_297, 1);
        } else {
            // inside range
            float loc0 = this.field_296[clamped];
            float loc1 = this.field_296[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = 6.0F;
                    final float onDist = o - n;
                    final float p = this.field_297[clamped] * locDist - onDist;
                    final float q = -this.field_297[(clamped + 1)] * locDist + onDist;
                    // Example: with equal derivatives d the bend term cancels at k = 0.5, giving
                    // lerp(0.5, 0, 6) = 3.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Adapts the float spline result to the double signature the arithmetic nodes use; precision
     * beyond float is lost here.
     */
    private final double method_518_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_519_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline with values -0.2 and 0.2, driven by the product built in method_520.
     */
    private final float method_519_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_520_MulNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_298, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_298, -0.2F, this.field_299, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_298, 0.2F, this.field_299, 1);
        } else {
            // inside range
            float loc0 = this.field_298[clamped];
            float loc1 = this.field_298[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = -0.2F;
                    final float o = 0.2F;
                    final float onDist = o - n;
                    final float p = this.field_299[clamped] * locDist - onDist;
                    final float q = -this.field_299[(clamped + 1)] * locDist + onDist;
                    // Example at k = 0.5: the lerp gives 0, and p + q = (d0 - d1)L, so the result
                    // is 0.125 * (d0 - d1) * L; equal derivatives return exactly 0.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * A zero left factor skips the right subtree entirely, saving the method_552 evaluation; -0.0
     * also compares equal, so 0.0 is returned in that case too.
     */
    private final double method_520_MulNode(int x, int y, int z, EvalType evalType) {
        final double mul = this.method_521_MulNode(x, y, z, evalType);
        if (mul == 0.0) {
            return 0.0;
        } else {
            return mul * this.method_552_SplineAstNode(x, y, z, evalType);
        }
    }

    /**
     * Same short-circuit: the method_534 spline and its noise are not computed when add is exactly
     * zero.
     */
    private final double method_521_MulNode(int x, int y, int z, EvalType evalType) {
        final double add = this.method_522_AddNode(x, y, z, evalType);
        if (add == 0.0) {
            return 0.0;
        } else {
            return add * this.method_534_SplineAstNode(x, y, z, evalType);
        }
    }

    /**
     * Since method_524 is never positive, this sum is at most 1 and reaches 0 only when the cached
     * value is exactly -1.
     */
    private final double method_522_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_523_CacheLikeNode_cache_2d(x, y, z, evalType);
    }

    /**
     * The null branch bypasses caching entirely; otherwise the cache is consulted first and filled
     * on a miss.
     */
    private final double method_523_CacheLikeNode_cache_2d(int x, int y, int z, EvalType type) {
        if (this.field_301 == null) {
            return this.method_524_MulNode(x, y, z, type);
        } else {
            double d = this.field_301.c2me$getCached(x, y, z, type);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            // Storing the computed value lets the later read through method_536 at the same
            // position hit instead of sampling field_300 again.
            d = this.method_524_MulNode(x, y, z, type);
            this.field_301.c2me$cache(x, y, z, type, d);
            return d;
        }
    }

    /**
     * Negated absolute value, so the result is never positive.
     */
    private final double method_524_MulNode(int x, int y, int z, EvalType type) {
        return (-1.0 * this.method_525_AbsNode(x, y, z, type));
    }

    private final double method_525_AbsNode(int x, int y, int z, EvalType type) {
        return (Math.abs(this.method_526_GenericShiftedNoiseNode(x, y, z, type)));
    }

    /**
     * The middle coordinate is always 0.0, so the sample depends only on the two scaled inputs.
     */
    private final double method_526_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_300, this.method_527_MulNode(x, y, z, type), 0.0, this.method_528_MulNode(x, y, z, type)));
    }

    private final double method_527_MulNode(int x, int y, int z, EvalType type) {
        return (0.76 * this.method_35_CoordinateNode(x, y, z, type));
    }

    private final double method_528_MulNode(int x, int y, int z, EvalType type) {
        return (0.76 * this.method_42_CoordinateNode(x, y, z, type));
    }

    /**
     * Batch twin of method_524: the child first fills res, then each element is negated in place,
     * matching the scalar result index by index.
     */
    private final void method_529_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        // method_524_MulNode(x, y, z, type)
        this.method_530_AbsNode(res, xs, ys, zs, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (-1.0 * res[loopIdx]);
        }
    }

    private final void method_530_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        // method_525_AbsNode(x, y, z, type)
        this.method_531_GenericShiftedNoiseNode(res, xs, ys, zs, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * res is reused as the buffer for the first noise input; each element is read and then
     * overwritten with the noise sample at the same index.
     */
    private final void method_531_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        // method_526_GenericShiftedNoiseNode(x, y, z, type)
        double[] paramZ = arrayCache.getDoubleArray(res.length, false);
        this.method_532_MulNode(res, xs, ys, zs, type, arrayCache);
        this.method_533_MulNode(paramZ, xs, ys, zs, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_300, res[loopIdx], 0.0, paramZ[loopIdx]);
        }
        // Returned only after the loop, because paramZ is read in every iteration.
        arrayCache.recycle(paramZ);
    }

    private final void method_532_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        // method_527_MulNode(x, y, z, type)
        this.method_46_CoordinateNode(res, xs, ys, zs, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.76 * res[loopIdx]);
        }
    }

    private final void method_533_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache arrayCache) {
        // method_528_MulNode(x, y, z, type)
        this.method_48_CoordinateNode(res, xs, ys, zs, type, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = (0.76 * res[loopIdx]);
        }
    }

    /**
     * Swaps field_301 for a cache whose delegate runs method_524 per point and method_529 per
     * batch, with the old cache passed as the third argument; this does nothing while the field is
     * null.
     */
    private final void postProcessing_field_301() {
        if (this.field_301 == null) {
            return;
        }
        this.field_301 = this.field_301.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_524_MulNode, this::method_529_MulNode, (DensityFunction) this.field_301));
    }

    /**
     * Widens the method_535 spline result, which becomes the second factor in method_521.
     */
    private final double method_534_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_535_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline with values 0.8 and 1.0 on method_536, so inside the range the
     * multiplier usually stays near that band, apart from the derivative bend.
     */
    private final float method_535_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_536_AddNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_302, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_302, 0.8F, this.field_303, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_302, 1.0F, this.field_303, 1);
        } else {
            // inside range
            float loc0 = this.field_302[clamped];
            float loc1 = this.field_302[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.8F;
                    final float o = 1.0F;
                    final float onDist = o - n;
                    final float p = this.field_303[clamped] * locDist - onDist;
                    final float q = -this.field_303[(clamped + 1)] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_536_AddNode(int x, int y, int z, EvalType evalType) {
        // The first term reads the same field_301 cache as method_522, so with a cache present the
        // field_300 noise is sampled at most once per position.
        return (this.method_523_CacheLikeNode_cache_2d(x, y, z, evalType) + this.method_537_AbsNode(x, y, z, evalType));
    }

    private final double method_537_AbsNode(int x, int y, int z, EvalType evalType) {
        return (Math.abs(this.method_538_GenericShiftedNoiseNode(x, y, z, evalType)));
    }

    /**
     * Both noise inputs are coordinates shifted by cached splines of the field_307 noise, which
     * makes this a warped sample of field_304.
     */
    private final double method_538_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_304, this.method_539_AddNode(x, y, z, evalType), 0.0, this.method_546_AddNode(x, y, z, evalType)));
    }

    private final double method_539_AddNode(int x, int y, int z, EvalType evalType) {
        return (this.method_35_CoordinateNode(x, y, z, evalType) + this.method_540_MulNode(x, y, z, evalType));
    }

    /**
     * Scales the cached spline so a spline output of 1 moves the first noise input by 16.
     */
    private final double method_540_MulNode(int x, int y, int z, EvalType evalType) {
        return (16.0 * this.method_541_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    /**
     * Same memoising pattern as method_523, applied to field_308 and the method_542 spline.
     */
    private final double method_541_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_308 == null) {
            return this.method_542_SplineAstNode(x, y, z, evalType);
        } else {
            double d = this.field_308.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            d = this.method_542_SplineAstNode(x, y, z, evalType);
            this.field_308.c2me$cache(x, y, z, evalType, d);
            return d;
        }
    }

    private final double method_542_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_543_Spline(x, y, z, evalType);
    }

    /**
     * Three-location spline with values -1, 1, -1, so the output rises to 1 at the middle location
     * and falls back on both sides; index 2 is the last location.
     */
    private final float method_543_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_544_GenericShiftedNoiseNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_305, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_305, -1.0F, this.field_306, 0);
        } else if (clamped == 2) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_305, -1.0F, this.field_306, 2);
        } else {
            // inside range
            float loc0 = this.field_305[clamped];
            float loc1 = this.field_305[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n, o;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    n = -1.0F;
                    o = 1.0F;
                }
                // Second segment runs from 1 down to -1, so onDist is -2 here.
                case 1 -> {
                    // resolve values
                    n = 1.0F;
                    o = -1.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = this.field_306[clamped] * locDist - onDist;
            final float q = -this.field_306[(clamped + 1)] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Samples field_307 at the two coordinate-node values with the middle input at 0.0 and no
     * scaling.
     */
    private final double method_544_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return (InvocationShim.invokeDensityFunctionNoiseSample(this.field_307, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType)));
    }

    /**
     * No vectorised path: each element calls the scalar spline, so the batch cost equals
     * res.length scalar evaluations.
     */
    private final void method_545_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // method_542_SplineAstNode(x, y, z, evalType)
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_542_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Same rebinding as postProcessing_field_301, using method_542 and method_545 as the
     * delegate's scalar and batch paths.
     */
    private final void postProcessing_field_308() {
        if (this.field_308 == null) {
            return;
        }
        this.field_308 = this.field_308.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_542_SplineAstNode, this::method_545_SplineAstNode, (DensityFunction) this.field_308));
    }

    private final double method_546_AddNode(int x, int y, int z, EvalType evalType) {
        return (this.method_42_CoordinateNode(x, y, z, evalType) + this.method_547_MulNode(x, y, z, evalType));
    }

    private final double method_547_MulNode(int x, int y, int z, EvalType evalType) {
        // The negative factor shifts the second noise input opposite to the +16 shift applied to
        // the first.
        return (-16.0 * this.method_548_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    /**
     * Same memoising pattern, applied to field_311 and the method_549 spline.
     */
    private final double method_548_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_311 == null) {
            return this.method_549_SplineAstNode(x, y, z, evalType);
        } else {
            double d = this.field_311.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
            d = this.method_549_SplineAstNode(x, y, z, evalType);
            this.field_311.c2me$cache(x, y, z, evalType, d);
            return d;
        }
    }

    private final double method_549_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_550_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline whose values are both 0, so the output depends only on the derivative
     * bend.
     */
    private final float method_550_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_544_GenericShiftedNoiseNode(x, y, z, evalType);
        int clamped = SplineSupport.findRangeForLocation(this.field_309, point);
        if (clamped < 0) {  // before the first location
            return SplineSupport.sampleOutsideRange(point, this.field_309, 0.0F, this.field_310, 0);
        } else if (clamped == 1) {  // past the last location
            return SplineSupport.sampleOutsideRange(point, this.field_309, 0.0F, this.field_310, 1);
        } else {
            // inside range
            float loc0 = this.field_309[clamped];
            float loc1 = this.field_309[clamped + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (clamped) {
                case 0 -> {
                    // resolve values
                    final float n = 0.0F;
                    final float o = 0.0F;
                    final float onDist = o - n;
                    final float p = this.field_310[clamped] * locDist - onDist;
                    final float q = -this.field_310[(clamped + 1)] * locDist + onDist;
                    // With n = o = 0, p = d0 * L and q = -d1 * L; at k = 0.5 the result is 0.25 *
                    // (d0 - d1) * L / 2, and at either end k(1-k) makes it 0.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /*
     * Computes a composite density value per block position as a tree of spline, noise, arithmetic and
     * cache nodes, each node a private method that calls its children and returns a double. Spline
     * nodes feed a sampled input into a cubic Hermite segment whose locations and derivatives are
     * float arrays held in fields, and noise nodes pass shifted coordinates into noise holders. Two
     * cache fields are layered: the outer flat cache field_320 falls back to the inner 2D cache
     * field_319, which falls back to method_566. Bulk variants take arrays of positions and borrow
     * scratch arrays from an ArrayCache. The postProcessing methods rewrap each non-null cache so its
     * delegate calls back into this class's own scalar and bulk methods.
     */
    /**
     * Fields hold Java defaults until assigned; spline arrays and noise holders are read without null
     * checks, while field_319 and field_320 may be null to turn that cache layer off.
     */

    /**
     * Evaluates each position independently through the scalar method_549, so posX, posY and posZ
     * must be at least res.length long.
     */
    private final void method_551_SplineAstNode(double[] res, int[] posX, int[] posY, int[] posZ, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = this.method_549_SplineAstNode(posX[i], posY[i], posZ[i], evalType);
        }
    }

    private final void postProcessing_field_311() {
        IFastCacheLike thiz = this.field_311;
        if (thiz == null) {
            return;
        }
        // The replacement carries the scalar entry point, the bulk entry point and the current
        // cache, and the field then holds whatever c2me$withDelegate returns for it.
        SubCompiledDensityFunction replacement = new SubCompiledDensityFunction(this::method_549_SplineAstNode, this::method_551_SplineAstNode, (DensityFunction)this.field_311);
        this.field_311 = thiz.c2me$withDelegate((DensityFunction)replacement);
    }

    private final double method_552_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_553_Spline(x, y, z, evalType);
    }

    /**
     * Evaluates a Hermite spline over field_312 at the value from method_554, narrowed to float. A
     * negative range means before the first location and is extended from 1.0 with the derivative
     * at index 0, while range 1 is treated as past the last location with 0.8 and the derivative
     * at index 1.
     */
    private final float method_553_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_554_AddNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_312, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_312, 1.0f, this.field_313, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_312, 0.8f, this.field_313, 1);
        }
        float loc0 = this.field_312[range];
        float loc1 = this.field_312[range + 1];
        float locDist = loc1 - loc0;
        // k is the position inside the segment, 0 at loc0 and 1 at loc1; equal locations would
        // make locDist 0 and k non-finite.
        float k = (point - loc0) / locDist;
        switch (range) {
            case 0: {
                float startValue = 1.0f;
                float endValue = 0.8f;
                float valueDist = endValue - startValue;
                float p = this.field_313[range] * locDist - valueDist;
                float q = -this.field_313[range + 1] * locDist + valueDist;
                // The lerp is the straight line between the end values and k(1-k) bends it by the
                // derivatives. With both derivatives 0: valueDist is -0.2, p is 0.2, q is -0.2,
                // and at k = 0.25 the result is 0.95 + 0.1875 × 0.1 = 0.96875; at k = 0.5 the bend
                // term is 0 and the result is 0.9.
                return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: {
                // A segment index without a case trips the assertion and yields NaN instead of
                // interpolating.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_554_AddNode(int x, int y, int z, EvalType evalType) {
        // Both operands are always evaluated; there is no short-circuit on addition.
        return this.method_523_CacheLikeNode_cache_2d(x, y, z, evalType) + this.method_555_AbsNode(x, y, z, evalType);
    }

    private final double method_555_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_556_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_556_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Noise is sampled at (method_557, 0.0, method_559), so the middle argument is fixed and
        // only the two coordinate sums vary.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_314, this.method_557_AddNode(x, y, z, evalType), 0.0, this.method_559_AddNode(x, y, z, evalType));
    }

    private final double method_557_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_35_CoordinateNode(x, y, z, evalType) + this.method_558_MulNode(x, y, z, evalType);
    }

    private final double method_558_MulNode(int x, int y, int z, EvalType evalType) {
        // The cached offset is scaled by 16 before being added to the coordinate, e.g. a cached
        // 0.5 shifts the sample by 8.
        return 16.0 * this.method_548_CacheLikeNode_cache_2d(x, y, z, evalType);
    }

    private final double method_559_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_42_CoordinateNode(x, y, z, evalType) + this.method_540_MulNode(x, y, z, evalType);
    }

    private final double method_560_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_561_MulNode(x, y, z, evalType) + this.method_580_MulNode(x, y, z, evalType);
    }

    private final double method_561_MulNode(int x, int y, int z, EvalType evalType) {
        // When the spline is exactly 0 the second factor is never evaluated, so the result is 0
        // even where that factor would be NaN or infinite.
        double d = this.method_562_SplineAstNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_575_MulNode(x, y, z, evalType);
    }

    private final double method_562_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_563_Spline(x, y, z, evalType);
    }

    /**
     * Same Hermite evaluation over field_315 and field_316 with input from the flat cache; ranges
     * 0 to 2 are interior with end values 1 to 0, 0 to 0 and 0 to 1, and index 3 or a negative
     * index extends from the edge value 1.0 with the matching edge derivative.
     */
    private final float method_563_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_564_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_315, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_315, 1.0f, this.field_316, 0);
        }
        if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_315, 1.0f, this.field_316, 3);
        }
        float loc0 = this.field_315[range];
        float loc1 = this.field_315[range + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        // Both values start at 0 so each case only sets what the shared Hermite tail below needs.
        float startValue = 0.0f;
        float endValue = 0.0f;
        switch (range) {
            case 0: {
                startValue = 1.0f;
                endValue = 0.0f;
                break;
            }
            case 1: {
                startValue = 0.0f;
                endValue = 0.0f;
                break;
            }
            case 2: {
                startValue = 0.0f;
                endValue = 1.0f;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // For case 1 with zero derivatives, valueDist, p and q are all 0, so the segment stays
        // flat at 0.
        float valueDist = endValue - startValue;
        float p = this.field_316[range] * locDist - valueDist;
        float q = -this.field_316[range + 1] * locDist + valueDist;
        return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_564_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a flat cache every call falls through to method_565, which may still hit the
        // inner cache.
        if (this.field_320 == null) {
            return this.method_565_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_320.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        // On a miss the value is computed through the inner cache and stored here, so later reads
        // at the same position skip both layers.
        double computed = this.method_565_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_320.c2me$cache(x, y, z, evalType, computed);
        return computed;
    }

    private final double method_565_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_319 == null) {
            return this.method_566_AddNode(x, y, z, evalType);
        }
        double d = this.field_319.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        // The store happens only after the child returns, so an exception from it leaves the cache
        // untouched.
        double computed = this.method_566_AddNode(x, y, z, evalType);
        this.field_319.c2me$cache(x, y, z, evalType, computed);
        return computed;
    }

    private final double method_566_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_567_MulNode(x, y, z, evalType) + this.method_568_MulNode(x, y, z, evalType);
    }

    private final double method_567_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_24_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_68_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * The method_569 spline is skipped whenever the method_142 factor is exactly 0.
     */
    private final double method_568_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_142_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_569_SplineAstNode(x, y, z, evalType);
    }

    private final double method_569_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_570_Spline(x, y, z, evalType);
    }

    /**
     * Hermite spline over field_317 and field_318 driven by method_27; only segment 0 is interior,
     * rising from 0.05 to 0.3, while a negative range extends from 0.05 and range 1 from 0.3, each
     * with its edge derivative.
     */
    private final float method_570_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_317, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_317, 0.05f, this.field_318, 0);
        }
        if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_317, 0.3f, this.field_318, 1);
        }
        float loc0 = this.field_317[range];
        float loc1 = this.field_317[range + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (range) {
            case 0: {
                float startValue = 0.05f;
                float endValue = 0.3f;
                float valueDist = endValue - startValue;
                float p = this.field_318[range] * locDist - valueDist;
                float q = -this.field_318[range + 1] * locDist + valueDist;
                // With zero derivatives, valueDist is 0.25, p is -0.25 and q is 0.25; at k = 0.5
                // the lerp gives 0.175 and the bend term is 0, so the result is 0.175.
                return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * res receives the first product and a borrowed scratch array the second, then they are added
     * element by element. The scratch array has length res.length and is recycled at the end, so
     * it must not be kept past this call; an exception from either product skips the recycle.
     */
    private final void method_571_AddNode(double[] res, int[] posX, int[] posY, int[] posZ, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        this.method_572_MulNode(res, posX, posY, posZ, evalType, arrayCache);
        this.method_573_MulNode(other, posX, posY, posZ, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += other[i];
        }
        arrayCache.recycle(other);
    }

    private final void method_572_MulNode(double[] res, int[] posX, int[] posY, int[] posZ, EvalType evalType, ArrayCache arrayCache) {
        // Fills res in bulk first, then multiplies each nonzero entry by the scalar method_68 at
        // that position, so zero entries never evaluate it.
        this.method_148_CacheLikeNode_flat_cache(res, posX, posY, posZ, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            res[i] = d == 0.0 ? 0.0 : d * this.method_68_CacheLikeNode_flat_cache(posX[i], posY[i], posZ[i], evalType);
        }
    }

    private final void method_573_MulNode(double[] res, int[] posX, int[] posY, int[] posZ, EvalType evalType, ArrayCache arrayCache) {
        this.method_367_CacheLikeNode_flat_cache(res, posX, posY, posZ, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            // Same pattern with the method_569 spline as the per-point factor.
            res[i] = d == 0.0 ? 0.0 : d * this.method_569_SplineAstNode(posX[i], posY[i], posZ[i], evalType);
        }
    }

    private final void postProcessing_field_319() {
        IFastCacheLike thiz = this.field_319;
        if (thiz == null) {
            return;
        }
        // Wraps the inner cache so its delegate computes through method_566 for single points and
        // method_571 for arrays.
        SubCompiledDensityFunction replacement = new SubCompiledDensityFunction(this::method_566_AddNode, this::method_571_AddNode, (DensityFunction)this.field_319);
        this.field_319 = thiz.c2me$withDelegate((DensityFunction)replacement);
    }

    /**
     * When the bulk c2me$getCached reports a hit, res is used as filled; otherwise the whole array
     * is recomputed by method_571 and then passed to c2me$cache.
     */
    private final void method_574_CacheLikeNode_cache_2d(double[] res, int[] posX, int[] posY, int[] posZ, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_319 == null) {
            this.method_571_AddNode(res, posX, posY, posZ, evalType, arrayCache);
            return;
        }
        if (this.field_319.c2me$getCached(res, posX, posY, posZ, evalType)) {
            return;
        }
        this.method_571_AddNode(res, posX, posY, posZ, evalType, arrayCache);
        this.field_319.c2me$cache(res, posX, posY, posZ, evalType);
    }

    private final void postProcessing_field_320() {
        IFastCacheLike thiz = this.field_320;
        if (thiz == null) {
            return;
        }
        // The outer cache's delegate goes through method_565 and method_574, so its own misses
        // still consult the inner cache.
        SubCompiledDensityFunction replacement = new SubCompiledDensityFunction(this::method_565_CacheLikeNode_cache_2d, this::method_574_CacheLikeNode_cache_2d, (DensityFunction)this.field_320);
        this.field_320 = thiz.c2me$withDelegate((DensityFunction)replacement);
    }

    private final double method_575_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_576_InterpolatedNoiseSamplerNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_577_SplineAstNode(x, y, z, evalType);
    }

    private final double method_576_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType) {
        // A new NoisePosVanillaInterface is built on every call to pass the position and evalType
        // to field_321.
        return InvocationShim.invokeDensityFunctionSample(this.field_321, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final double method_577_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_578_Spline(x, y, z, evalType);
    }

    /**
     * Hermite spline over field_322 and field_323 whose upper end is itself a spline: segment 0
     * goes 0.4 to 0, segment 1 goes from 0 to the method_579 value at this position, and range 2
     * extends from that same nested value. method_579 is evaluated only in segment 1 or beyond.
     */
    private final float method_578_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_564_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_322, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_322, 0.4f, this.field_323, 0);
        }
        if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_322, this.method_579_Spline(x, y, z, evalType), this.field_323, 2);
        }
        float loc0 = this.field_322[range];
        float loc1 = this.field_322[range + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float startValue = 0.0f;
        float endValue = 0.0f;
        switch (range) {
            case 0: {
                startValue = 0.4f;
                endValue = 0.0f;
                break;
            }
            case 1: {
                startValue = 0.0f;
                endValue = this.method_579_Spline(x, y, z, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float valueDist = endValue - startValue;
        float p = this.field_323[range] * locDist - valueDist;
        float q = -this.field_323[range + 1] * locDist + valueDist;
        return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Spline over field_324 and field_325 driven by the absolute value from method_157, with
     * segments 0.4 to 1, 1 to 1 and 1 to 0.4, extended from 0.4 beyond both ends with the edge
     * derivatives.
     */
    private final float method_579_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_157_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_324, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_324, 0.4f, this.field_325, 0);
        }
        if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_324, 0.4f, this.field_325, 3);
        }
        float loc0 = this.field_324[range];
        float loc1 = this.field_324[range + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float startValue = 0.0f;
        float endValue = 0.0f;
        switch (range) {
            case 0: {
                startValue = 0.4f;
                endValue = 1.0f;
                break;
            }
            case 1: {
                startValue = 1.0f;
                endValue = 1.0f;
                break;
            }
            case 2: {
                startValue = 1.0f;
                endValue = 0.4f;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float valueDist = endValue - startValue;
        float p = this.field_325[range] * locDist - valueDist;
        float q = -this.field_325[range + 1] * locDist + valueDist;
        return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_580_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_581_SplineAstNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_583_AddNode(x, y, z, evalType);
    }

    private final double method_581_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_582_Spline(x, y, z, evalType);
    }

    /**
     * Spline over field_326 and field_327 from the flat cache, rising 0 to 1, flat at 1, then
     * falling 1 to 0, and extended from 0 beyond both ends; a zero result makes method_580 skip
     * method_583.
     */
    private final float method_582_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)this.method_564_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_326, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_326, 0.0f, this.field_327, 0);
        }
        if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_326, 0.0f, this.field_327, 3);
        }
        float loc0 = this.field_326[range];
        float loc1 = this.field_326[range + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float startValue = 0.0f;
        float endValue = 0.0f;
        switch (range) {
            case 0: {
                startValue = 0.0f;
                endValue = 1.0f;
                break;
            }
            case 1: {
                startValue = 1.0f;
                endValue = 1.0f;
                break;
            }
            case 2: {
                startValue = 1.0f;
                endValue = 0.0f;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float valueDist = endValue - startValue;
        float p = this.field_327[range] * locDist - valueDist;
        float q = -this.field_327[range + 1] * locDist + valueDist;
        return InvocationShim.invokeMathHelperLerp(k, startValue, endValue) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_583_AddNode(int x, int y, int z, EvalType evalType) {
        // The constant is added after scaling, e.g. a product of 0.5 yields 0.2.
        return -0.3 + this.method_584_MulNode(x, y, z, evalType);
    }

    private final double method_584_MulNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_585_YClampedGradientNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * this.method_586_AddNode(x, y, z, evalType);
    }

    private final double method_585_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y linearly from [0, 64] onto [2.0, 0.5] and clamps outside: y = 32 gives 1.25, y =
        // -10 gives 2.0 and y = 100 gives 0.5. The result is never 0, so the short-circuit in
        // method_584 is never taken.
        return InvocationShim.invokeMathHelperClampedMap(y, 0.0, 64.0, 2.0, 0.5);
    }

    private final double method_586_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_587_AddNode(x, y, z, evalType) + this.method_592_MaxNode(x, y, z, evalType);
    }

    private final double method_587_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_588_MulNode(x, y, z, evalType) + this.method_590_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_588_MulNode(int x, int y, int z, EvalType evalType) {
        // The field_328 noise is doubled before being added to the field_329 noise in method_587.
        return 2.0 * this.method_589_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_589_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Sampled at (method_40, 0.0, method_41).
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_328, this.method_40_MulNode(x, y, z, evalType), 0.0, this.method_41_MulNode(x, y, z, evalType));
    }

    private final double method_590_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_329, this.method_35_CoordinateNode(x, y, z, evalType), this.method_591_MulNode(x, y, z, evalType), this.method_42_CoordinateNode(x, y, z, evalType));
    }

    private final double method_591_MulNode(int x, int y, int z, EvalType evalType) {
        // Middle argument of the field_329 sample, e.g. a value of 2.5 becomes 10.
        return 4.0 * this.method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_592_MaxNode(int x, int y, int z, EvalType evalType) {
        // Clamps from below at 0, so negative results add nothing to the sum in method_586.
        return Math.max(0.0, this.method_593_MinShortNode(x, y, z, evalType));
    }

    private final double method_593_MinShortNode(int x, int y, int z, EvalType evalType) {
        double d = this.method_594_AddNode(x, y, z, evalType);
        // Below this threshold d is returned directly and method_600 is never evaluated; otherwise
        // the smaller of the two is taken.
        if (d < -7.2333333333333325) {
            return d;
        }
        return Math.min(d, this.method_600_AddNode(x, y, z, evalType));
    }

    private final double method_594_AddNode(int x, int y, int z, EvalType evalType) {
        // With absolute noise n this computes 1 - 6n: n = 0 gives 1 and n = 0.5 gives -2, so the
        // result is never above 1.
        return 1.0 + this.method_595_MulNode(x, y, z, evalType);
    }

    private final double method_595_MulNode(int x, int y, int z, EvalType evalType) {
        return -6.0 * this.method_596_AbsNode(x, y, z, evalType);
    }

    private final double method_596_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_597_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_597_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Noise from field_330 sampled at (method_598, 0.0, method_599).
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_330, this.method_598_MulNode(x, y, z, evalType), 0.0, this.method_599_MulNode(x, y, z, evalType));
    }

    /*
     * Evaluates part of a compiled density-function tree: noise samples, coordinates and constants are
     * combined through add, multiply, min, max, clamp, range-choice and cube steps. Each node has a
     * scalar form for one (x, y, z) point and may also have a batched form that fills a result array
     * from parallel x, y and z coordinate arrays. Batched sums borrow a scratch array from the
     * ArrayCache for their second operand and recycle it afterwards. Cache fields are consulted when
     * present and computed around when null. The postProcessing methods rewrap three cache fields so
     * their delegates run these compiled methods, in scalar or batched form.
     */
    // Density-function evaluation helpers (scalar and batched array forms), cache wrappers and
    // post-processing hooks of a larger compiled class.
    // Members used here but declared elsewhere in the class:
    //   private final double method_14_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType)
    //   private final double method_35_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final double method_42_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final void method_369_AddNode(double[] res, int[] coords0, int[] coords1, int[] coords2, EvalType evalType, ArrayCache arrayCache)
    //   private final double method_373_AddNode(int x, int y, int z, EvalType evalType)
    //   private final void method_400_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache)
    //   private final void method_414_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache)
    //   private final double method_415_NegMulNode(int x, int y, int z, EvalType evalType)
    //   private final void method_426_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache)
    //   private final double method_427_AddNode(int x, int y, int z, EvalType evalType)
    //   private final double method_438_MulNode(int x, int y, int z, EvalType evalType)
    //   private final double method_439_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final double method_500_RangeChoiceNode(int x, int y, int z, EvalType evalType)
    //   private final double method_512_SplineAstNode(int x, int y, int z, EvalType evalType)
    //   private final double method_518_SplineAstNode(int x, int y, int z, EvalType evalType)
    //   private final double method_562_SplineAstNode(int x, int y, int z, EvalType evalType)
    //   private final double method_575_MulNode(int x, int y, int z, EvalType evalType)
    //   private final double method_581_SplineAstNode(int x, int y, int z, EvalType evalType)
    //   private final double method_583_AddNode(int x, int y, int z, EvalType evalType)
    //   private final double method_5_AddNode(int x, int y, int z, EvalType evalType)
    //   private final double method_655_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType)
    //   private final double method_659_MulNode(int x, int y, int z, EvalType evalType)
    //   private final double method_720_MinNode(int x, int y, int z, EvalType evalType)
    //   private final double method_8_AddNode(int x, int y, int z, EvalType evalType)

    private final double method_598_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.1 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_599_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.1 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Computes -0.3 + 1.5 * noise; for example a noise sample of 0.2 gives -0.3 + 0.3 = 0.0.
     */
    private final double method_600_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.3 + method_601_MulNode(x, y, z, evalType);
    }

    private final double method_601_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.5 * method_602_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_331 at (4x, method_438, 4z), so x and z are stretched by four while y comes
     * from a separate node rather than a scaled coordinate.
     */
    private final double method_602_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_331, method_603_MulNode(x, y, z, evalType), method_438_MulNode(x, y, z, evalType), method_604_MulNode(x, y, z, evalType));
    }

    private final double method_603_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_604_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batched form of 4 * (method_608 * method_500) + method_617, written into res in place; res
     * holds the first operand and res1 the second until they are summed.
     */
    private final void method_605_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        // res is filled first, then the borrowed res1; both calls see the same coordinate arrays,
        // so index i of each refers to the same point.
        method_606_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_617_AddNode(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        // res1 goes back to the cache only after its values have been added, so it must not be
        // read after this line.
        arrayCache.recycle(res1);
    }

    private final void method_606_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_607_MulNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    /**
     * Multiplies each element by the scalar range choice at that point. A zero element stays 0.0
     * without calling method_500, which saves the per-point evaluation and also keeps the result
     * 0.0 even when the other factor would be NaN or infinite.
     */
    private final void method_607_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_608_AddNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_500_RangeChoiceNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Sums method_609 and method_612 element by element, using the same borrow, fill, add and
     * recycle pattern as the other batched add nodes.
     */
    private final void method_608_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_609_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_612_AddNode(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    private final void method_609_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_610_CacheLikeNode_cache_once(res, xs, ys, zs, evalType, arrayCache);
        method_611_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Batched cache wrapper around method_369. With no cache it computes directly. Otherwise a
     * true result from c2me$getCached means res is already filled and the method returns at once;
     * on false the values are computed and then handed to c2me$cache so later calls can reuse
     * them.
     */
    private final void method_610_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_223 == null) {
            method_369_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // The store below runs only on the miss path, so a cache hit never writes back into the
        // cache.
        if (field_223.c2me$getCached(res, xs, ys, zs, evalType)) return;

        method_369_AddNode(res, xs, ys, zs, evalType, arrayCache);

        field_223.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Same lookup, compute and store sequence as method_610, but backed by field_246 and computing
     * method_400.
     */
    private final void method_611_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_246 == null) {
            method_400_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_246.c2me$getCached(res, xs, ys, zs, evalType)) return;

        method_400_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_246.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void method_612_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_613_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_615_MulNode(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Scales the cached 2D values from method_614 by method_415 at each point, skipping the scalar
     * call where the cached value is exactly 0.0.
     */
    private final void method_613_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_614_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_415_NegMulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Cache wrapper for method_414 backed by field_258; res must be fully computed before
     * c2me$cache stores it.
     */
    private final void method_614_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_258 == null) {
            method_414_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_258.c2me$getCached(res, xs, ys, zs, evalType)) return;

        method_414_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_258.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Scales the cached values from method_616 by method_427 per point, leaving zeros untouched.
     */
    private final void method_615_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_616_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_427_AddNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Cache wrapper for method_426 backed by field_265, in the same lookup, compute and store
     * order as the others.
     */
    private final void method_616_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_265 == null) {
            method_426_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (field_265.c2me$getCached(res, xs, ys, zs, evalType)) return;

        method_426_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_265.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Computes max(0, method_512 * method_518) + (method_562 * method_575 + method_581 *
     * method_583) for every point.
     */
    private final void method_617_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_618_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        method_621_AddNode(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Clamps the product from below at zero, so a product of -0.4 becomes 0.0 and 0.3 stays 0.3.
     */
    private final void method_618_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_619_MulNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_619_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_620_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_518_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Batched form that has no vectorised kernel: it calls the scalar spline once per index,
     * reading x, y and z from the three parallel arrays.
     */
    private final void method_620_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_512_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Adds two spline-times-factor products; each product skips its scalar factor wherever the
     * spline value is 0.0.
     */
    private final void method_621_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);

        method_622_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_624_MulNode(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] += res1[loopIdx];
        }

        arrayCache.recycle(res1);
    }

    private final void method_622_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_623_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_575_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void method_623_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_562_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void method_624_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_625_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_583_AddNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void method_625_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = method_581_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_332 with a copy whose delegate is a SubCompiledDensityFunction pairing the
     * scalar method_373 with the batched method_605, keeping the old field as the wrapped
     * function. The double cast through Object is needed because IFastCacheLike and
     * DensityFunction are unrelated at compile time; at run time the field object must also be a
     * DensityFunction, or the cast throws ClassCastException.
     */
    private final void postProcessing_field_332() {
        if (field_332 == null) return;
        field_332 = field_332.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_373_AddNode, this::method_605_AddNode, (DensityFunction) field_332));
    }

    /**
     * Batched form of 0.1 + clampedMap(y) * method_8; for example at y = -64 or below the gradient
     * is 0, so every such point becomes exactly 0.1 without calling method_8.
     */
    private final void method_626_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_627_MulNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.1 + res[loopIdx];
        }
    }

    private final void method_627_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_628_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_8_AddNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Maps each y from the range -64..-40 onto 0..1 and clamps it outside that range; only ys (y)
     * is read. For example y = -52 gives 0.5, y = -70 gives 0.0 and y = -30 gives 1.0.
     */
    private final void method_628_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -64.0, -40.0, 0.0, 1.0);
        }
    }

    /**
     * Wraps field_333 so its delegate evaluates method_5 for single points and method_626 for
     * batches; a null field is left as it is.
     */
    private final void postProcessing_field_333() {
        if (field_333 == null) return;
        field_333 = field_333.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_5_AddNode, this::method_626_AddNode, (DensityFunction) field_333));
    }

    /**
     * Sums the capped interpolated value from method_630 and method_720.
     */
    private final double method_629_AddNode(int x, int y, int z, EvalType evalType) {
        return method_630_MinNode(x, y, z, evalType) + method_720_MinNode(x, y, z, evalType);
    }

    /**
     * Caps the interpolated value at 0.02; for example 0.5 becomes 0.02 and -0.1 stays -0.1.
     */
    private final double method_630_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.02, method_631_CacheLikeNode_interpolated(x, y, z, evalType));
    }

    /**
     * Scalar cache wrapper backed by field_347. Without a cache it evaluates method_632 directly.
     * Otherwise a cached value is returned unless it carries the marker bit pattern, in which case
     * the value is computed, stored and returned.
     */
    private final double method_631_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
        if (field_347 == null) {
            return method_632_MaxShortNode(x, y, z, evalType);
        }
        double d = field_347.c2me$getCached(x, y, z, evalType);
        // this NaN bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_632_MaxShortNode(x, y, z, evalType);
        field_347.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Returns the range-choice value unchanged when it exceeds 0.2, so method_650 and its noise
     * sample are evaluated only for values at or below 0.2. At or below that threshold it returns
     * the larger of the two values.
     */
    private final double method_632_MaxShortNode(int x, int y, int z, EvalType evalType) {
        double method_633_RangeChoiceNode = method_633_RangeChoiceNode(x, y, z, evalType);
        if (method_633_RangeChoiceNode > 0.2) return method_633_RangeChoiceNode;
        return Math.max(method_633_RangeChoiceNode, method_650_AddNode(x, y, z, evalType));
    }

    /**
     * Replaces inputs in [-64, 0.03) with -64 and passes all others through. For example 0.01
     * becomes -64, 0.05 stays 0.05 and -70 stays -70, since it lies below the range.
     */
    private final double method_633_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_634_CacheLikeNode_cache_once(x, y, z, evalType);
        return inputValue >= -64.0 && inputValue < 0.03 ? -64.0 : inputValue;
    }

    /**
     * Scalar cache wrapper for method_635 backed by field_336, using the same marker check as
     * method_631. field_336 is also the field that postProcessing_field_336 rewraps.
     */
    private final double method_634_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (field_336 == null) {
            return method_635_MulNode(x, y, z, evalType);
        }
        double d = field_336.c2me$getCached(x, y, z, evalType);
        // this NaN bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_635_MulNode(x, y, z, evalType);
        field_336.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Returns 0.0 without evaluating method_637 when the range choice is 0.0; otherwise the factor
     * is 1.0, so the result equals method_637.
     */
    private final double method_635_MulNode(int x, int y, int z, EvalType evalType) {
        double method_636_RangeChoiceNode = method_636_RangeChoiceNode(x, y, z, evalType);
        if (method_636_RangeChoiceNode == 0.0) return 0.0;
        return method_636_RangeChoiceNode * method_637_MulNode(x, y, z, evalType);
    }

    /**
     * Acts as a 0/1 mask: it gives 1.0 for inputs in [0.02, 64) and 0.0 otherwise. For example 0.5
     * gives 1.0, while 64.0 and 0.01 both give 0.0.
     */
    private final double method_636_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_14_CacheLikeNode_cache_once(x, y, z, evalType);
        return inputValue >= 0.02 && inputValue < 64.0 ? 1.0 : 0.0;
    }

    /**
     * Skips the cube and its noise sample when the first factor is exactly 0.0.
     */
    private final double method_637_MulNode(int x, int y, int z, EvalType evalType) {
        double method_638_AddNode = method_638_AddNode(x, y, z, evalType);
        if (method_638_AddNode == 0.0) return 0.0;
        return method_638_AddNode * method_644_CubeNode(x, y, z, evalType);
    }

    /**
     * Computes -0.75 + 2 * noise; a noise sample of 0.375 gives exactly 0.0, which then
     * short-circuits method_637.
     */
    private final double method_638_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.75 + method_639_MulNode(x, y, z, evalType);
    }

    private final double method_639_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_640_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_334 at (25x, 0.3y, 25z), so the horizontal axes are scaled far more strongly
     * than the vertical one.
     */
    private final double method_640_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_334, method_641_MulNode(x, y, z, evalType), method_642_MulNode(x, y, z, evalType), method_643_MulNode(x, y, z, evalType));
    }

    private final double method_641_MulNode(int x, int y, int z, EvalType evalType) {
        return 25.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_642_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_643_MulNode(int x, int y, int z, EvalType evalType) {
        return 25.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Computes the sum once and multiplies it by itself three times, which avoids evaluating the
     * noise three times. For example noise 1.0 gives 1.1 cubed = 1.331, and noise -1.0 gives 0.0.
     */
    private final double method_644_CubeNode(int x, int y, int z, EvalType evalType) {
        double method_645_AddNode = method_645_AddNode(x, y, z, evalType);
        return method_645_AddNode * (method_645_AddNode * method_645_AddNode);
    }

    private final double method_645_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.55 + method_646_MulNode(x, y, z, evalType);
    }

    private final double method_646_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.55 * method_647_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_335 at the raw, unscaled coordinates.
     */
    private final double method_647_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_335, method_35_CoordinateNode(x, y, z, evalType), method_439_CoordinateNode(x, y, z, evalType), method_42_CoordinateNode(x, y, z, evalType));
    }

    /**
     * Batched counterpart of method_635: it builds the 0/1 mask into res, then multiplies by the
     * scalar method_637 only where the mask is 1.0. The mask input here comes from method_610,
     * while the scalar form reads method_14.
     */
    private final void method_648_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_649_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_637_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Fills res from the cached batched node, then overwrites each value in place with the same
     * [0.02, 64) to 1.0 or 0.0 mapping as method_636.
     */
    private final void method_649_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_610_CacheLikeNode_cache_once(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = res[loopIdx] >= 0.02 && res[loopIdx] < 64.0 ? 1.0 : 0.0;
        }
    }

    /**
     * Installs method_635 as the scalar delegate and method_648 as the batched delegate of
     * field_336, keeping the previous field_336 as the wrapped function.
     */
    private final void postProcessing_field_336() {
        if (field_336 == null) return;
        field_336 = field_336.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_635_MulNode, this::method_648_MulNode, (DensityFunction) field_336));
    }

    /**
     * Adds the clamped noise term to method_659.
     */
    private final double method_650_AddNode(int x, int y, int z, EvalType evalType) {
        return method_651_MaxNode(x, y, z, evalType) + method_659_MulNode(x, y, z, evalType);
    }

    /**
     * Together with method_652 this clamps 0.1 + 0.2 * noise into [0, 0.2]. For example noise 0.5
     * gives 0.2, noise 1.0 gives 0.3 which is capped to 0.2, and noise -1.0 gives -0.1 which is
     * raised to 0.0.
     */
    private final double method_651_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_652_MinNode(x, y, z, evalType));
    }

    private final double method_652_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.2, method_653_AddNode(x, y, z, evalType));
    }

    private final double method_653_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_654_MulNode(x, y, z, evalType);
    }

    private final double method_654_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * method_655_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /*
     * Computes a density value from a tree of small methods, where each method is one node: a constant
     * multiply or add, a clamp, an absolute value, a spline, a noise sample or a cache lookup. Scalar
     * methods take one (x, y, z) and call their children recursively, so data flows from the leaves
     * upward. Array methods fill res in place for many points: the child writes res first, then the
     * parent loops over it. The IFastCacheLike fields are checked before a subtree is computed. The
     * postProcessing methods rewire each non-null cache so that it fills itself from this class's own
     * scalar and array evaluators.
     */
    /**
     * Holds the noise holders, spline tables and cache handles that the node methods read. Any method
     * whose cache field is null computes its subtree directly, so every path still works when caching
     * is absent.
     */

    /**
     * Samples field_337 at the outputs of method_35, method_439 and method_42, scaled by 0.7, 0.05
     * and 0.7, so the middle axis is stretched far more than the outer two.
     */
    private final double method_655_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
               this.field_337,
               this.method_656_MulNode(x, y, z, evalType),
               this.method_657_MulNode(x, y, z, evalType),
               this.method_658_MulNode(x, y, z, evalType));
    }

    private final double method_656_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7D * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_657_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.05D * this.method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_658_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7D * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Negates the product from method_660. When that product returns 0, the early exits there keep
     * this result at 0 too.
     */
    private final double method_659_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0D * this.method_660_MulNode(x, y, z, evalType);
    }

    private final double method_660_MulNode(int x, int y, int z, EvalType evalType) {
        final double weight = this.method_661_MulNode(x, y, z, evalType);
        // A zero weight skips the whole method_668 subtree, including its cache lookups and noise
        // samples, and returns 0 without multiplying.
        if (weight == 0.0D) {
            return 0.0D;
        }

        final double v = this.method_668_MulNode(x, y, z, evalType);
        return weight * v;
    }

    private final double method_661_MulNode(int x, int y, int z, EvalType evalType) {
        final double v = this.method_662_MaxNode(x, y, z, evalType);
        if (v == 0.0D) {
            return 0.0D;
        }

        final double v1 = this.method_666_SplineAstNode(x, y, z, evalType);
        return v * v1;
    }

    /**
     * Ramps from 0 to 1 as the flat-cached value rises from -0.2 to -0.15. For example, -0.175
     * gives 20 * 0.025 = 0.5, and anything at or below -0.2 clamps to 0.
     */
    private final double method_662_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0D, this.method_663_MinNode(x, y, z, evalType));
    }

    private final double method_663_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0D, this.method_664_MulNode(x, y, z, evalType));
    }

    private final double method_664_MulNode(int x, int y, int z, EvalType evalType) {
        return 20.0D * this.method_665_AddNode(x, y, z, evalType);
    }

    private final double method_665_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.2D + this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_666_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_667_Spline(x, y, z, evalType);
    }

    /**
     * Evaluates a cubic segment between two neighbouring locations. The result is the straight
     * lerp between the end values n and o, plus a bump scaled by f1 * (1 - f1). That bump factor
     * is 0 at both ends, so the curve always passes exactly through n and o.
     */
    private final float method_667_Spline(int x, int y, int z, EvalType evalType) {
        final float loc = (float) this.method_157_AbsNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_338, loc);
        if (idx < 0) {
            // Below the first location, the end value 1.0 and slope entry 0 extend the curve.
            // Above the last one, value 0.0 and slope entry 2 do the same.
            return SplineSupport.sampleOutsideRange(loc, this.field_338, 1.0F, this.field_339, 0);
        }
        if (idx == 2) {
            return SplineSupport.sampleOutsideRange(loc, this.field_338, 0.0F, this.field_339, 2);
        }

        final float j = this.field_338[idx];
        final float k = this.field_338[idx + 1];
        final float l = k - j;

        // f1 is the fraction of the way from j to k. A location midway between them gives f1 =
        // 0.5, and the bump factor then peaks at 0.25.
        final float f1 = (loc - j) / l;
        final float n;
        final float o;
        final float p;
        final float q;

        switch (idx) {
            case 0:
                n = 1.0F;
                o = 2.2F;
                break;
            case 1:
                n = 2.2F;
                o = 0.0F;
                break;
            default:
                // After the two early returns only indexes 0 and 1 are expected. Any other index
                // trips the assertion and returns NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }

        // p and q measure how far each end slope departs from the chord r. If field_339[idx] * l
        // and field_339[idx+1] * l both equal r, then p = q = 0 and the segment reduces to the
        // plain lerp.
        final float r = (o - n);
        p = this.field_339[idx] * l - r;
        q = -this.field_339[idx + 1] * l + r;
        return (float) InvocationShim.invokeMathHelperLerp(f1, n, o) + (f1 * (1.0F - f1)) * (float) InvocationShim.invokeMathHelperLerp(f1, p, q);
    }

    private final double method_668_MulNode(int x, int y, int z, EvalType evalType) {
        final double weight = this.method_669_MaxNode(x, y, z, evalType);
        // A zero weight from the clamp in method_669 skips the method_706 subtree.
        if (weight == 0.0D) {
            return 0.0D;
        }

        final double v = this.method_706_MaxNode(x, y, z, evalType);
        return weight * v;
    }

    private final double method_669_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0D, this.method_670_MinNode(x, y, z, evalType));
    }

    private final double method_670_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0D, this.method_671_AddNode(x, y, z, evalType));
    }

    private final double method_671_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0D + this.method_672_MulNode(x, y, z, evalType);
    }

    private final double method_672_MulNode(int x, int y, int z, EvalType evalType) {
        final double scale = this.method_673_CacheLikeNode_cache_once(x, y, z, evalType);
        if (scale == 0.0D) {
            return 0.0D;
        }

        final double v = this.method_686_AbsNode(x, y, z, evalType);
        return scale * v;
    }

    /**
     * Scalar cache for the -0.05 + 0.03 * noise subtree. A hit returns the stored value. A miss
     * computes method_674 and stores the result for the same coordinates and EvalType.
     */
    private final double method_673_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike _cache = this.field_341;
        if (_cache == null) {
            return this.method_674_AddNode(x, y, z, evalType);
        } else {
            double noise = _cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(noise) != 9222769054270909007L) return noise;
            // The miss path calls method_674 rather than this method, so computing a value never
            // consults the cache again.
            final double v = this.method_674_AddNode(x, y, z, evalType);
            _cache.c2me$cache(x, y, z, evalType, v);
            return v;
        }
    }

    private final double method_674_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.05D + this.method_675_MulNode(x, y, z, evalType);
    }

    private final double method_675_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.03D * this.method_676_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_676_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
               this.field_340,
               this.method_677_MulNode(x, y, z, evalType),
               this.method_678_MulNode(x, y, z, evalType),
               this.method_679_MulNode(x, y, z, evalType));
    }

    private final double method_677_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5D * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_678_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.6D * this.method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_679_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5D * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_674, producing the same -0.05 + 0.03 * noise per element. It is handed
     * to the cache delegate for bulk fills.
     */
    private final void method_680_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_681_MulNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = -0.05D + res[loopIdx];
        }
    }

    private final void method_681_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_682_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.03D * res[loopIdx];
        }
    }

    private final void method_682_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        // Two scratch arrays are borrowed for the Y and Z coordinates. res itself serves as the X
        // buffer, so only two extra arrays are needed.
        final double[] noiseCoordsY = arrayCache.getDoubleArray(res.length, false);
        final double[] noiseCoordsZ = arrayCache.getDoubleArray(res.length, false);

        // The children must run before the loop: res holds the scaled X coordinates until each
        // element is replaced by its noise sample.
        this.method_683_MulNode(res, x, y, z, evalType, arrayCache);
        this.method_684_MulNode(noiseCoordsY, x, y, z, evalType, arrayCache);
        this.method_685_MulNode(noiseCoordsZ, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            final double coordX = res[loopIdx];
            final double coordY = noiseCoordsY[loopIdx];
            final double coordZ = noiseCoordsZ[loopIdx];
            // Each index reads res[loopIdx] before overwriting it, so reusing res as both input
            // and output is sound element by element.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_340, coordX, coordY, coordZ);
        }

        // The scratch arrays go back to the ArrayCache only after the loop has finished reading
        // them.
        arrayCache.recycle(noiseCoordsY);
        arrayCache.recycle(noiseCoordsZ);
    }

    private final void method_683_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_46_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.5D * res[loopIdx];
        }
    }

    private final void method_684_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_474_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 1.6D * res[loopIdx];
        }
    }

    private final void method_685_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_48_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.5D * res[loopIdx];
        }
    }

    /**
     * Wraps field_341 so that its delegate evaluates method_674 and method_680, the uncached
     * subtree. This lets the cache fill itself without recursing into method_673. It does nothing
     * while the field is null.
     */
    private final void postProcessing_field_341() {
        if (this.field_341 == null) {
            return;
        }

        this.field_341 = this.field_341.c2me$withDelegate(
            (DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_674_AddNode,
                this::method_680_AddNode,
                (DensityFunction) this.field_341));
    }

    private final double method_686_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_687_AddNode(x, y, z, evalType));
    }

    private final double method_687_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_688_CacheLikeNode_flat_cache(x, y, z, evalType) + this.method_703_SplineAstNode(x, y, z, evalType);
    }

    /**
     * Caches the clamped height value from method_689. On a miss, the computed value is stored
     * before it is returned.
     */
    private final double method_688_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike _cache = this.field_343;
        if (_cache == null) {
            return this.method_689_MaxNode(x, y, z, evalType);
        } else {
            double heightOffset = _cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(heightOffset) != 9222769054270909007L) return heightOffset;
            final double v = this.method_689_MaxNode(x, y, z, evalType);
            _cache.c2me$cache(x, y, z, evalType, v);
            return v;
        }
    }

    /**
     * Clamps -65 + 4.5 * noise into [-68.5, -60]. A noise of 0 gives -65, a noise of 2 gives -56
     * and clamps to -60, and a noise of -1 gives -69.5 and clamps to -68.5.
     */
    private final double method_689_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(-68.5D, this.method_690_MinNode(x, y, z, evalType));
    }

    private final double method_690_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(-60.0D, this.method_691_AddNode(x, y, z, evalType));
    }

    private final double method_691_AddNode(int x, int y, int z, EvalType evalType) {
        return -65.0D + this.method_692_MulNode(x, y, z, evalType);
    }

    private final double method_692_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.5D * this.method_693_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_693_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
               this.field_342,
               this.method_694_MulNode(x, y, z, evalType),
               (double)0.0F,
               this.method_695_MulNode(x, y, z, evalType));
    }

    private final double method_694_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6D * this.method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_695_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6D * this.method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array mirror of method_689, applying the same steps in the same order: noise, scale, offset,
     * then min and max.
     */
    private final void method_696_MaxNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_697_MinNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.max(-68.5D, res[loopIdx]);
        }
    }

    private final void method_697_MinNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_698_AddNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.min(-60.0D, res[loopIdx]);
        }
    }

    private final void method_698_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_699_MulNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = -65.0D + res[loopIdx];
        }
    }

    private final void method_699_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_700_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 4.5D * res[loopIdx];
        }
    }

    private final void method_700_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        // Only a Z buffer is borrowed, because Y is the constant 0 and X reuses res.
        final double[] noiseCoordsZ = arrayCache.getDoubleArray(res.length, false);
        this.method_701_MulNode(res, x, y, z, evalType, arrayCache);
        this.method_702_MulNode(noiseCoordsZ, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            final double coordX = res[loopIdx];
            final double coordY = 0.0D;
            final double coordZ = noiseCoordsZ[loopIdx];
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_342, coordX, coordY, coordZ);
        }

        arrayCache.recycle(noiseCoordsZ);
    }

    private final void method_701_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_46_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.6D * res[loopIdx];
        }
    }

    private final void method_702_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_48_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.6D * res[loopIdx];
        }
    }

    /**
     * Points the field_343 cache at method_689 and method_696, which sit below the cache node, so
     * filling the cache never reads the cache itself.
     */
    private final void postProcessing_field_343() {
        if (this.field_343 == null) {
            return;
        }

        this.field_343 = this.field_343.c2me$withDelegate(
            (DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_689_MaxNode,
                this::method_696_MaxNode,
                (DensityFunction) this.field_343));
    }

    private final double method_703_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_704_Spline(x, y, z, evalType);
    }

    /**
     * Same cubic scheme as method_667, over two locations. It runs from 40.0 to 60.0, and outside
     * that span it is extended from slope entries 0 and 1.
     */
    private final float method_704_Spline(int x, int y, int z, EvalType evalType) {
        final float loc = (float) this.method_705_YClampedGradientNode(x, y, z, evalType);
        final int idx = SplineSupport.findRangeForLocation(this.field_344, loc);
        if (idx < 0) {
            return SplineSupport.sampleOutsideRange(loc, this.field_344, 40.0F, this.field_345, 0);
        }
        if (idx == 1) {
            return SplineSupport.sampleOutsideRange(loc, this.field_344, 60.0F, this.field_345, 1);
        }

        final float j = this.field_344[idx];
        final float k = this.field_344[idx + 1];
        final float l = k - j;

        final float f1 = (loc - j) / l;
        final float n;
        final float o;
        final float p;
        final float q;

        switch (idx) {
            case 0:
                n = 40.0F;
                o = 60.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }

        final float r = (o - n);
        p = this.field_345[idx] * l - r;
        q = -this.field_345[idx + 1] * l + r;
        return (float) InvocationShim.invokeMathHelperLerp(f1, n, o) + (f1 * (1.0F - f1)) * (float) InvocationShim.invokeMathHelperLerp(f1, p, q);
    }

    /**
     * The input and output ranges are identical, so inside -4064..4062 the location is y itself,
     * and outside that range it is clamped to the nearer end.
     */
    private final double method_705_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(
               y,
               -4064.0,
               4062.0,
               -4064.0,
               4062.0);
    }

    private final double method_706_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0D, this.method_707_MinNode(x, y, z, evalType));
    }

    private final double method_707_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0D, this.method_708_AddNode(x, y, z, evalType));
    }

    private final double method_708_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0D + this.method_709_MulNode(x, y, z, evalType);
    }

    private final double method_709_MulNode(int x, int y, int z, EvalType evalType) {
        final double offset = this.method_710_AddNode(x, y, z, evalType);
        // A zero sum skips method_159 and returns 0. The caller then adds 1, so the clamp in
        // method_707 yields 1.
        if (offset == 0.0D) {
            return 0.0D;
        }

        final double v = this.method_159_AbsNode(x, y, z, evalType);
        return offset * v;
    }

    private final double method_710_AddNode(int x, int y, int z, EvalType evalType) {
        return -11.0D + this.method_711_MulNode(x, y, z, evalType);
    }

    private final double method_711_MulNode(int x, int y, int z, EvalType evalType) {
        final double yMap = this.method_712_YClampedGradientNode(x, y, z, evalType);
        // Below y = 64 the gradient is 0, so method_713 and its noise sample are never evaluated.
        if (yMap == 0.0D) {
            return 0.0D;
        }

        final double v = this.method_713_MaxNode(x, y, z, evalType);
        return yMap * v;
    }

    /**
     * Maps y from 64..80 onto 0..-10 and clamps outside that span. For example, y = 72 gives -5,
     * and y = 100 gives -10.
     */
    private final double method_712_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(
               y,
               64.0,
               80.0,
               0.0,
               -10.0);
    }

    private final double method_713_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0D, this.method_714_MinNode(x, y, z, evalType));
    }

    private final double method_714_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0D, this.method_715_AddNode(x, y, z, evalType));
    }

    private final double method_715_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.3D + this.method_716_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Reuses the 0.6-scaled X and Z coordinates of method_693 with Y fixed at 0, but samples
     * field_346 instead of field_342.
     */
    private final double method_716_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
               this.field_346,
               this.method_694_MulNode(x, y, z, evalType),
               (double)0.0F,
               this.method_695_MulNode(x, y, z, evalType));
    }

    /**
     * Array evaluator used as the delegate for field_347. The range-choice result fills res first,
     * and each element is then finished individually.
     */
    private final void method_717_MaxShortNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_718_RangeChoiceNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val;
            // A value above 0.2 is kept as is, and method_650 is not evaluated for that point.
            // Otherwise method_650 is computed at the same coordinates and the larger of the two
            // wins. For example, -64 against 0.1 gives 0.1.
            res[loopIdx] = ((val = res[loopIdx]) > 0.2D) ? val : Math.max(val, this.method_650_AddNode(x[loopIdx], y[loopIdx], z[loopIdx], evalType));
        }
    }

    private final void method_718_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        this.method_719_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            // Values in [-64, 0.03) collapse to -64, and all other values pass through. For
            // example, 0.01 becomes -64, 0.03 stays 0.03, and -70 stays -70.
            res[loopIdx] = (res[loopIdx] >= -64.0D && res[loopIdx] < 0.03D) ? -64.0D : res[loopIdx];
        }
    }

    /**
     * When getCached returns true, it has already written res, so the method returns immediately.
     * On a miss, method_648 fills res and the whole array is stored.
     */
    private final void method_719_CacheLikeNode_cache_once(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        final IFastCacheLike _cache = this.field_336;
        if (_cache == null) {
            this.method_648_MulNode(res, x, y, z, evalType, arrayCache);
        } else {
            if (_cache.c2me$getCached(res, x, y, z, evalType)) {
                return;
            }
            this.method_648_MulNode(res, x, y, z, evalType, arrayCache);
            _cache.c2me$cache(res, x, y, z, evalType);
        }
    }

    /**
     * Gives field_347 a delegate that evaluates method_632 for single points and method_717 for
     * arrays. It does nothing while the field is null.
     */
    private final void postProcessing_field_347() {
        if (this.field_347 == null) {
            return;
        }

        this.field_347 = this.field_347.c2me$withDelegate(
            (DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_632_MaxShortNode,
                this::method_717_MaxShortNode,
                (DensityFunction) this.field_347));
    }

   /*
    * Evaluates a fixed arithmetic tree of density functions over a batch of points, writing one
    * double per point into res, where xs, ys and zs hold the x, y and z of the point at the same
    * index. evalMulti starts at the root sum, and each array node first fills its result array from
    * its child and then transforms it in place. Binary nodes borrow a second array from ArrayCache
    * for the right operand and recycle it afterwards. The methods taking single x, y, z compute the
    * same sub-expressions for one point, and method_764 calls method_733 that way for each element.
    * Two optional IFastCacheLike fields can supply stored results for whole subtrees, the noise
    * holders feed sampling calls through InvocationShim, and field_353 supplies the last term added
    * at the root.
    */

   private final double method_720_MinNode(int x, int y, int z, EvalType evalType) {
      // Caps the sum at 0, so only non-positive values remain; this is the single-point form of
      // method_753.
      return Math.min(0.0, this.method_721_AddNode(x, y, z, evalType));
   }

   private final double method_721_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_722_SquareNode(x, y, z, evalType) + this.method_726_AddNode(x, y, z, evalType);
   }

   private final double method_722_SquareNode(int x, int y, int z, EvalType evalType) {
      // Evaluated once and kept in a local so the max subtree is not computed twice when squaring;
      // e.g. a max of 0.5 gives 0.25 and 2.0 gives 4.0.
      double method_723_MaxNode = this.method_723_MaxNode(x, y, z, evalType);
      return method_723_MaxNode * method_723_MaxNode;
   }

   private final double method_723_MaxNode(int x, int y, int z, EvalType evalType) {
      return Math.max(this.method_724_YClampedGradientNode(x, y, z, evalType), this.method_725_YClampedGradientNode(x, y, z, evalType));
   }

   private final double method_724_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      // Only y is used; x, z and evalType are accepted only to keep the common node signature.
      return InvocationShim.invokeMathHelperClampedMap(y, -60.0, -54.0, 1.0, 0.0);
   }

   private final double method_725_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeMathHelperClampedMap(y, -54.0, 0.0, 0.0, 2.0);
   }

   private final double method_726_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_727_AddNode(x, y, z, evalType) + this.method_730_AddNode(x, y, z, evalType);
   }

   private final double method_727_AddNode(int x, int y, int z, EvalType evalType) {
      // Offsets half the field_348 sample by -0.2, e.g. a sample of 0.4 gives -0.2 + 0.2 = 0.0.
      return -0.2 + this.method_728_MulNode(x, y, z, evalType);
   }

   private final double method_728_MulNode(int x, int y, int z, EvalType evalType) {
      return 0.5 * this.method_729_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_729_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The middle argument is fixed at 0.0, so this sample depends only on the two
      // coordinate-node values.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_348, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_730_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_731_MulNode(x, y, z, evalType) + this.method_735_MulNode(x, y, z, evalType);
   }

   private final double method_731_MulNode(int x, int y, int z, EvalType evalType) {
      double method_732_YClampedGradientNode = this.method_732_YClampedGradientNode(x, y, z, evalType);
      // A zero gradient short-circuits and skips the field_349 sample, so the product is exactly
      // 0.0 even where the sample would be NaN or infinite.
      if (method_732_YClampedGradientNode == 0.0) {
         return 0.0;
      } else {
         return method_732_YClampedGradientNode * this.method_733_AddNode(x, y, z, evalType);
      }
   }

   private final double method_732_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeMathHelperClampedMap(y, -63.0, -52.0, 0.8, 0.0);
   }

   private final double method_733_AddNode(int x, int y, int z, EvalType evalType) {
      // e.g. a field_349 sample of -0.3 gives 0.5, which is then multiplied by the gradient.
      return 0.8 + this.method_734_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_734_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The coordinates come from method_603_MulNode and method_604_MulNode, not from the
      // coordinate nodes that the other samples here use.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_349, this.method_603_MulNode(x, y, z, evalType), 0.0, this.method_604_MulNode(x, y, z, evalType));
   }

   private final double method_735_MulNode(int x, int y, int z, EvalType evalType) {
      return 16.0 * this.method_736_AbsNode(x, y, z, evalType);
   }

   private final double method_736_AbsNode(int x, int y, int z, EvalType evalType) {
      // The absolute value keeps this term non-negative, so 16 * |n| can only raise the sum; a
      // sample of -0.25 contributes 4.0.
      return Math.abs(this.method_737_GenericShiftedNoiseNode(x, y, z, evalType));
   }

   private final double method_737_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The sampled position is displaced on both horizontal arguments by the field_351 and
      // field_352 samples, each scaled by 24.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_350, this.method_738_AddNode(x, y, z, evalType), 0.0, this.method_741_AddNode(x, y, z, evalType));
   }

   private final double method_738_AddNode(int x, int y, int z, EvalType evalType) {
      // e.g. a coordinate of 100 with a field_351 sample of 0.5 gives 100 + 12 = 112.
      return this.method_35_CoordinateNode(x, y, z, evalType) + this.method_739_MulNode(x, y, z, evalType);
   }

   private final double method_739_MulNode(int x, int y, int z, EvalType evalType) {
      return 24.0 * this.method_740_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_740_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_351, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_741_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_42_CoordinateNode(x, y, z, evalType) + this.method_742_MulNode(x, y, z, evalType);
   }

   private final double method_742_MulNode(int x, int y, int z, EvalType evalType) {
      return 24.0 * this.method_743_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_743_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_352, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_744_BeardifierNode(int x, int y, int z, EvalType evalType) {
      // Wraps the single point in a NoisePosVanillaInterface for the sample call.
      return InvocationShim.invokeDensityFunctionSample(this.field_353, new NoisePosVanillaInterface(x, y, z, evalType));
   }

   /**
    * res receives one value per point, so xs, ys and zs must be index-aligned with res and at
    * least res.length long.
    */
   public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_745_AddNode(res, xs, ys, zs, evalType, arrayCache);
   }

   private final void method_745_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // The scratch array for the right operand is fully written by the child before it is read,
      // and it is handed back to the cache only after the summing loop.
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // The left operand is computed straight into res, so each binary node needs only one extra
      // array.
      this.method_746_AddNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_775_BeardifierNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      // Every borrow in these array nodes is paired with exactly one recycle at the end of the
      // same method.
      arrayCache.recycle(res1);
   }

   private final void method_746_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_747_SqueezeNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_750_AddNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_747_SqueezeNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_748_MulNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Clamping to [-1, 1] before the cubic bounds the output to about ±0.458333, because v =
         // 1 gives 0.5 - 1/24.
         double v = Math.min(Math.max(res[loopIdx], -1.0), 1.0);
         // e.g. v = 0.5 gives 0.25 - 0.125/24 ≈ 0.244792; the cubic is odd, so negative inputs
         // give the mirrored result.
         res[loopIdx] = v / 2.0 - v * (v * v) / 24.0;
      }

   }

   private final void method_748_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_749_CacheLikeNode_interpolated(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The scaling comes before the squeeze, so a cached value of 1.5625 reaches exactly 1.0,
         // the clamp limit.
         res[loopIdx] = 0.64 * res[loopIdx];
      }

   }

   private final void method_749_CacheLikeNode_interpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // With no cache, the subtree is evaluated on every call.
      if (this.field_333 == null) {
         this.method_626_AddNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (this.field_333.c2me$getCached(res, xs, ys, zs, evalType)) {
         // cache hit: res is already filled
      } else {
         // On a miss, res is filled first and then stored, so the cache receives the finished
         // values for these coordinates and evalType.
         this.method_626_AddNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_333.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   private final void method_750_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_751_MinNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_753_MinNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_751_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_752_CacheLikeNode_interpolated(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Caps the cached subtree at 0.02, e.g. 0.5 becomes 0.02 while -0.3 passes through
         // unchanged.
         res[loopIdx] = Math.min(0.02, res[loopIdx]);
      }

   }

   private final void method_752_CacheLikeNode_interpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      if (this.field_347 == null) {
         this.method_717_MaxShortNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (this.field_347.c2me$getCached(res, xs, ys, zs, evalType)) {
         // cache hit: res is already filled
      } else {
         this.method_717_MaxShortNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_347.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   private final void method_753_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_754_AddNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Only non-positive values remain, matching method_720 for a single point.
         res[loopIdx] = Math.min(0.0, res[loopIdx]);
      }

   }

   private final void method_754_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_755_SquareNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_759_AddNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_755_SquareNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_756_MaxNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Squaring makes the maximum of the gradients non-negative, e.g. 0.5 becomes 0.25.
         double d = res[loopIdx];
         res[loopIdx] = d * d;
      }

   }

   private final void method_756_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_757_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_758_YClampedGradientNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Elementwise maximum of the two gradients, which depend only on y.
         res[loopIdx] = Math.max(res[loopIdx], res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_757_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // ys holds the y coordinates, so x and z never affect these gradients.
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -60.0, -54.0, 1.0, 0.0);
      }

   }

   private final void method_758_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -54.0, 0.0, 0.0, 2.0);
      }

   }

   private final void method_759_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_760_AddNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_763_AddNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_760_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_761_MulNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The same -0.2 offset as method_727, applied after the 0.5 scale in method_761.
         res[loopIdx] = -0.2 + res[loopIdx];
      }

   }

   private final void method_761_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_762_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 0.5 * res[loopIdx];
      }

   }

   private final void method_762_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
      // res holds the first noise coordinate and res1 the third; the loop then overwrites res with
      // the samples, which works because each index is read before it is written.
      this.method_48_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_348, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_763_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_764_MulNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_766_MulNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_764_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_765_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         double d = res[loopIdx];
         // For each element, a zero gradient skips the method_733 call, so field_349 is sampled
         // only where the gradient is nonzero, at that point's x, y and z.
         res[loopIdx] = d == 0.0 ? 0.0 : d * this.method_733_AddNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
      }

   }

   private final void method_765_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The same gradient as method_732, evaluated for every point in the batch.
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -63.0, -52.0, 0.8, 0.0);
      }

   }

   private final void method_766_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_767_AbsNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Scales the absolute field_350 sample by 16, e.g. 0.25 contributes 4.0.
         res[loopIdx] = 16.0 * res[loopIdx];
      }

   }

   private final void method_767_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_768_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }

   }

   private final void method_768_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // res receives the displaced first coordinate and res1 the displaced third coordinate, as in
      // method_738 and method_741.
      this.method_769_AddNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_772_AddNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_350, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_769_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
      // The field_351 sample, scaled by 24, is added to the first coordinate.
      this.method_770_MulNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_770_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_771_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 24.0 * res[loopIdx];
      }

   }

   private final void method_771_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_48_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The sample is taken at undisplaced coordinates, so it can serve as the displacement of
         // the first field_350 coordinate.
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_351, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_772_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // The third coordinate plus 24 times the field_352 sample.
      this.method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_773_MulNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_773_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.method_774_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 24.0 * res[loopIdx];
      }

   }

   private final void method_774_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
      this.method_48_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Like method_771 but with field_352, giving the displacement of the third coordinate.
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_352, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_775_BeardifierNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // A batch of one point is sampled directly rather than through the fill path.
      if (res.length == 1) {
         res[0] = InvocationShim.invokeDensityFunctionSample(this.field_353, new NoisePosVanillaInterface(xs[0], ys[0], zs[0], evalType));
      } else {
         // Larger batches go through a single fill call with an EachApplierVanillaInterface that
         // wraps the coordinate arrays, evalType and arrayCache.
         InvocationShim.invokeDensityFunctionFill(this.field_353, res, new EachApplierVanillaInterface(xs, ys, zs, evalType, arrayCache));
      }

   }

    /*
     * Builds an object whose whole state is a long positional list of inputs taken from one Object[]
     * handed to the constructor: float arrays, DensityFunction.NoiseHolder values, IFastCacheLike
     * instances and two plain DensityFunction values. The element at index i is cast to the declared
     * type of field_i and stored there, so the caller and this class must agree on the type at every
     * position. Once every field is assigned, the constructor runs one postProcessing_field_N call for
     * each IFastCacheLike field and for no field of any other type. Those calls run in the order of
     * the field numbers sorted as text rather than as numbers.
     */
    /**
     * Final, so no subclass can add to or reinterpret the positional layout. Every field is private
     * and non-final, and the constructor assigns each one exactly once.
     */

    // Unpacks the argument array into the fields, then post-processes the cache entries.
    public DfcCompiled_15_final_final_density(Object[] args) {
        // args is read by fixed index from 0 up to 353. A null array throws NullPointerException
        // on this first read. An array with fewer than 354 elements throws
        // ArrayIndexOutOfBoundsException partway through the assignments, before any
        // postProcessing call runs. Elements past index 353 are never read.
        this.field_0 = (float[]) args[0];
        this.field_1 = (float[]) args[1];
        // Each cast checks the runtime type of its element. An element of the wrong type throws
        // ClassCastException here. A null element passes every cast and is stored as null, so a
        // misplaced value is caught at construction but an absent one is not.
        this.field_2 = (DensityFunction.NoiseHolder) args[2];
        this.field_3 = (DensityFunction.NoiseHolder) args[3];
        // Worked mapping: args[4] must be an IFastCacheLike and ends up in field_4, while args[6]
        // must be a NoiseHolder and ends up in field_6. Inserting one extra element early in the
        // array would shift every later value by one place. The first shifted value whose type
        // differs from its new slot would then throw ClassCastException.
        this.field_4 = (IFastCacheLike) args[4];
        this.field_5 = (IFastCacheLike) args[5];
        this.field_6 = (DensityFunction.NoiseHolder) args[6];
        this.field_7 = (IFastCacheLike) args[7];
        this.field_8 = (IFastCacheLike) args[8];
        this.field_9 = (IFastCacheLike) args[9];
        this.field_10 = (IFastCacheLike) args[10];
        this.field_11 = (IFastCacheLike) args[11];
        this.field_12 = (float[]) args[12];
        this.field_13 = (float[]) args[13];
        this.field_14 = (DensityFunction.NoiseHolder) args[14];
        this.field_15 = (DensityFunction.NoiseHolder) args[15];
        this.field_16 = (float[]) args[16];
        this.field_17 = (float[]) args[17];
        this.field_18 = (IFastCacheLike) args[18];
        this.field_19 = (float[]) args[19];
        this.field_20 = (float[]) args[20];
        this.field_21 = (float[]) args[21];
        this.field_22 = (float[]) args[22];
        // args[23] is a NoiseHolder followed by four cache positions, args[24] to args[27]. All
        // five are taken by reference with no further checks.
        this.field_23 = (DensityFunction.NoiseHolder) args[23];
        this.field_24 = (IFastCacheLike) args[24];
        this.field_25 = (IFastCacheLike) args[25];
        this.field_26 = (IFastCacheLike) args[26];
        this.field_27 = (IFastCacheLike) args[27];
        this.field_28 = (float[]) args[28];
        this.field_29 = (float[]) args[29];
        this.field_30 = (DensityFunction.NoiseHolder) args[30];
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
        this.field_60 = (DensityFunction.NoiseHolder) args[60];
        this.field_61 = (IFastCacheLike) args[61];
        this.field_62 = (float[]) args[62];
        this.field_63 = (float[]) args[63];
        this.field_64 = (float[]) args[64];
        this.field_65 = (float[]) args[65];
        this.field_66 = (float[]) args[66];
        this.field_67 = (float[]) args[67];
        this.field_68 = (float[]) args[68];
        this.field_69 = (float[]) args[69];
        this.field_70 = (DensityFunction.NoiseHolder) args[70];
        this.field_71 = (IFastCacheLike) args[71];
        this.field_72 = (float[]) args[72];
        this.field_73 = (float[]) args[73];
        this.field_74 = (float[]) args[74];
        this.field_75 = (float[]) args[75];
        this.field_76 = (float[]) args[76];
        this.field_77 = (float[]) args[77];
        this.field_78 = (DensityFunction.NoiseHolder) args[78];
        this.field_79 = (IFastCacheLike) args[79];
        this.field_80 = (IFastCacheLike) args[80];
        this.field_81 = (IFastCacheLike) args[81];
        this.field_82 = (float[]) args[82];
        this.field_83 = (float[]) args[83];
        this.field_84 = (float[]) args[84];
        this.field_85 = (float[]) args[85];
        this.field_86 = (float[]) args[86];
        this.field_87 = (float[]) args[87];
        this.field_88 = (DensityFunction.NoiseHolder) args[88];
        this.field_89 = (float[]) args[89];
        this.field_90 = (float[]) args[90];
        this.field_91 = (float[]) args[91];
        this.field_92 = (float[]) args[92];
        this.field_93 = (float[]) args[93];
        this.field_94 = (float[]) args[94];
        this.field_95 = (DensityFunction.NoiseHolder) args[95];
        this.field_96 = (float[]) args[96];
        this.field_97 = (float[]) args[97];
        this.field_98 = (float[]) args[98];
        this.field_99 = (float[]) args[99];
        this.field_100 = (float[]) args[100];
        this.field_101 = (float[]) args[101];
        this.field_102 = (DensityFunction.NoiseHolder) args[102];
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
        // args[126] is a NoiseHolder with twenty float-array positions on each side (106 to 125
        // and 127 to 146). A miscount in either run is only detected when a cast reaches a
        // position of a different type.
        this.field_126 = (DensityFunction.NoiseHolder) args[126];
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
        this.field_147 = (DensityFunction.NoiseHolder) args[147];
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
        this.field_160 = (DensityFunction.NoiseHolder) args[160];
        this.field_161 = (IFastCacheLike) args[161];
        this.field_162 = (IFastCacheLike) args[162];
        this.field_163 = (IFastCacheLike) args[163];
        this.field_164 = (IFastCacheLike) args[164];
        this.field_165 = (float[]) args[165];
        this.field_166 = (float[]) args[166];
        this.field_167 = (DensityFunction.NoiseHolder) args[167];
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
        this.field_218 = (DensityFunction.NoiseHolder) args[218];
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
        this.field_238 = (DensityFunction.NoiseHolder) args[238];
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
        this.field_259 = (DensityFunction.NoiseHolder) args[259];
        this.field_260 = (float[]) args[260];
        this.field_261 = (float[]) args[261];
        this.field_262 = (float[]) args[262];
        this.field_263 = (float[]) args[263];
        this.field_264 = (IFastCacheLike) args[264];
        this.field_265 = (IFastCacheLike) args[265];
        this.field_266 = (float[]) args[266];
        this.field_267 = (float[]) args[267];
        // args[268] through args[272] are five NoiseHolder positions in a row, followed directly
        // by three cache positions, args[273] to args[275].
        this.field_268 = (DensityFunction.NoiseHolder) args[268];
        this.field_269 = (DensityFunction.NoiseHolder) args[269];
        this.field_270 = (DensityFunction.NoiseHolder) args[270];
        this.field_271 = (DensityFunction.NoiseHolder) args[271];
        this.field_272 = (DensityFunction.NoiseHolder) args[272];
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
        this.field_300 = (DensityFunction.NoiseHolder) args[300];
        this.field_301 = (IFastCacheLike) args[301];
        this.field_302 = (float[]) args[302];
        this.field_303 = (float[]) args[303];
        this.field_304 = (DensityFunction.NoiseHolder) args[304];
        this.field_305 = (float[]) args[305];
        this.field_306 = (float[]) args[306];
        this.field_307 = (DensityFunction.NoiseHolder) args[307];
        this.field_308 = (IFastCacheLike) args[308];
        this.field_309 = (float[]) args[309];
        this.field_310 = (float[]) args[310];
        this.field_311 = (IFastCacheLike) args[311];
        this.field_312 = (float[]) args[312];
        this.field_313 = (float[]) args[313];
        this.field_314 = (DensityFunction.NoiseHolder) args[314];
        this.field_315 = (float[]) args[315];
        this.field_316 = (float[]) args[316];
        this.field_317 = (float[]) args[317];
        this.field_318 = (float[]) args[318];
        this.field_319 = (IFastCacheLike) args[319];
        this.field_320 = (IFastCacheLike) args[320];
        // args[321] is cast to DensityFunction itself rather than to NoiseHolder or
        // IFastCacheLike. It is one of only two such positions, the other being args[353], and
        // neither gets a postProcessing call.
        this.field_321 = (DensityFunction) args[321];
        this.field_322 = (float[]) args[322];
        this.field_323 = (float[]) args[323];
        this.field_324 = (float[]) args[324];
        this.field_325 = (float[]) args[325];
        this.field_326 = (float[]) args[326];
        this.field_327 = (float[]) args[327];
        this.field_328 = (DensityFunction.NoiseHolder) args[328];
        this.field_329 = (DensityFunction.NoiseHolder) args[329];
        this.field_330 = (DensityFunction.NoiseHolder) args[330];
        this.field_331 = (DensityFunction.NoiseHolder) args[331];
        this.field_332 = (IFastCacheLike) args[332];
        this.field_333 = (IFastCacheLike) args[333];
        this.field_334 = (DensityFunction.NoiseHolder) args[334];
        this.field_335 = (DensityFunction.NoiseHolder) args[335];
        this.field_336 = (IFastCacheLike) args[336];
        this.field_337 = (DensityFunction.NoiseHolder) args[337];
        this.field_338 = (float[]) args[338];
        this.field_339 = (float[]) args[339];
        this.field_340 = (DensityFunction.NoiseHolder) args[340];
        this.field_341 = (IFastCacheLike) args[341];
        this.field_342 = (DensityFunction.NoiseHolder) args[342];
        this.field_343 = (IFastCacheLike) args[343];
        this.field_344 = (float[]) args[344];
        this.field_345 = (float[]) args[345];
        this.field_346 = (DensityFunction.NoiseHolder) args[346];
        this.field_347 = (IFastCacheLike) args[347];
        // args[348] through args[352] form another run of five NoiseHolder positions, ending just
        // before the last element the constructor reads.
        this.field_348 = (DensityFunction.NoiseHolder) args[348];
        this.field_349 = (DensityFunction.NoiseHolder) args[349];
        this.field_350 = (DensityFunction.NoiseHolder) args[350];
        this.field_351 = (DensityFunction.NoiseHolder) args[351];
        this.field_352 = (DensityFunction.NoiseHolder) args[352];
        // args[353] is the highest index read, which is why the array needs at least 354 entries.
        // A shorter array fails at this read or earlier, before post-processing starts.
        this.field_353 = (DensityFunction) args[353];
        // Post-processing starts only after the last assignment. Any postProcessing call that
        // reads other fields therefore finds all of them already taken from args. The 58 calls
        // cover every IFastCacheLike field exactly once, in text order of the number: 10, 103,
        // 104, 105, 11, 161 and onward, ending with 9.
        this.postProcessing_field_10();
        this.postProcessing_field_103();
        this.postProcessing_field_104();
        this.postProcessing_field_105();
        // field_11 comes after field_105 because "105" and "11" match on their first character and
        // '0' sorts before '1'. This is text order, not numeric order.
        this.postProcessing_field_11();
        this.postProcessing_field_161();
        this.postProcessing_field_162();
        this.postProcessing_field_163();
        this.postProcessing_field_164();
        // field_18 follows field_164: the first characters tie, and '8' sorts after '6'.
        this.postProcessing_field_18();
        this.postProcessing_field_192();
        this.postProcessing_field_193();
        this.postProcessing_field_214();
        this.postProcessing_field_215();
        this.postProcessing_field_219();
        this.postProcessing_field_220();
        this.postProcessing_field_221();
        this.postProcessing_field_222();
        this.postProcessing_field_223();
        // field_24 follows field_223: "223" and "24" match on '2', then '2' sorts before '4'. This
        // is why the two-digit name comes after the three-digit one.
        this.postProcessing_field_24();
        this.postProcessing_field_245();
        this.postProcessing_field_246();
        this.postProcessing_field_25();
        this.postProcessing_field_257();
        this.postProcessing_field_258();
        this.postProcessing_field_26();
        this.postProcessing_field_264();
        this.postProcessing_field_265();
        this.postProcessing_field_27();
        this.postProcessing_field_273();
        this.postProcessing_field_274();
        this.postProcessing_field_275();
        this.postProcessing_field_301();
        // field_308 runs before field_31: "308" and "31" match on '3', and '0' sorts before '1'.
        this.postProcessing_field_308();
        this.postProcessing_field_31();
        this.postProcessing_field_311();
        this.postProcessing_field_319();
        this.postProcessing_field_320();
        this.postProcessing_field_332();
        this.postProcessing_field_333();
        this.postProcessing_field_336();
        this.postProcessing_field_341();
        this.postProcessing_field_343();
        this.postProcessing_field_347();
        // field_4 and field_5, the lowest-numbered cache slots, run only after every field whose
        // name starts with 1, 2 or 3 has been processed.
        this.postProcessing_field_4();
        this.postProcessing_field_5();
        // field_50 follows field_5 because a name that is a prefix of another sorts first.
        // Likewise field_7 comes before field_71 and field_8 before field_80.
        this.postProcessing_field_50();
        this.postProcessing_field_51();
        this.postProcessing_field_52();
        this.postProcessing_field_53();
        this.postProcessing_field_61();
        this.postProcessing_field_7();
        this.postProcessing_field_71();
        this.postProcessing_field_79();
        this.postProcessing_field_8();
        this.postProcessing_field_80();
        this.postProcessing_field_81();
        // field_9 runs last because '9' is the highest leading digit. Its call is the final step
        // of the constructor, so no caller receives the object until this call returns. An
        // exception thrown by any postProcessing call leaves no constructed object for the caller.
        this.postProcessing_field_9();
    }

    /*
     * Holds a fixed set of float arrays, NoiseHolder objects and IFastCacheLike objects as private
     * state, and exposes it in two ways required by CompiledEntry. getArgs packs the current
     * references into a fresh Object array whose positions follow the field numbers. newInstance
     * builds another object of this same class from a caller-supplied argument array and does not look
     * at the current object's fields. No method shown here writes to any field after construction, so
     * they are only read, and only by getArgs.
     */
    /**
     * Final, so the argument layout produced by getArgs and the type created by newInstance cannot
     * change through a subclass; every CompiledEntry operation here goes through the two overridden
     * methods below.
     */

    /**
     * Implements CompiledEntry's accessor for the object's arguments; each call allocates a new
     * array, so callers may keep or change the array itself without affecting later calls, but not
     * the objects inside it.
     */
    @Override
    public final Object[] getArgs() {
        // The array literal has 354 entries, field_0 through field_353, and index N always holds
        // the value of field_N at the moment of the call; for example, index 4 is field_4 and
        // index 165 is field_165. Because callers can only read by position, adding, removing or
        // reordering an entry moves every later index.
        return new Object[]{this.field_0, this.field_1, this.field_2, this.field_3, this.field_4, this.field_5, this.field_6, this.field_7, this.field_8, this.field_9, this.field_10, this.field_11, this.field_12, this.field_13, this.field_14, this.field_15, this.field_16, this.field_17, this.field_18, this.field_19, this.field_20, this.field_21, this.field_22, this.field_23, this.field_24, this.field_25, this.field_26, this.field_27, this.field_28, this.field_29, this.field_30, this.field_31, this.field_32, this.field_33, this.field_34, this.field_35, this.field_36, this.field_37, this.field_38, this.field_39, this.field_40, this.field_41, this.field_42, this.field_43, this.field_44, this.field_45, this.field_46, this.field_47, this.field_48, this.field_49, this.field_50, this.field_51, this.field_52, this.field_53, this.field_54, this.field_55, this.field_56, this.field_57, this.field_58, this.field_59, this.field_60, this.field_61, this.field_62, this.field_63, this.field_64, this.field_65, this.field_66, this.field_67, this.field_68, this.field_69, this.field_70, this.field_71, this.field_72, this.field_73, this.field_74, this.field_75, this.field_76, this.field_77, this.field_78, this.field_79, this.field_80, this.field_81, this.field_82, this.field_83, this.field_84, this.field_85, this.field_86, this.field_87, this.field_88, this.field_89, this.field_90, this.field_91, this.field_92, this.field_93, this.field_94, this.field_95, this.field_96, this.field_97, this.field_98, this.field_99, this.field_100, this.field_101, this.field_102, this.field_103, this.field_104, this.field_105, this.field_106, this.field_107, this.field_108, this.field_109, this.field_110, this.field_111, this.field_112, this.field_113, this.field_114, this.field_115, this.field_116, this.field_117, this.field_118, this.field_119, this.field_120, this.field_121, this.field_122, this.field_123, this.field_124, this.field_125, this.field_126, this.field_127, this.field_128, this.field_129, this.field_130, this.field_131, this.field_132, this.field_133, this.field_134, this.field_135, this.field_136, this.field_137, this.field_138, this.field_139, this.field_140, this.field_141, this.field_142, this.field_143, this.field_144, this.field_145, this.field_146, this.field_147, this.field_148, this.field_149, this.field_150, this.field_151, this.field_152, this.field_153, this.field_154, this.field_155, this.field_156, this.field_157, this.field_158, this.field_159, this.field_160, this.field_161, this.field_162, this.field_163, this.field_164, this.field_165, this.field_166, this.field_167, this.field_168, this.field_169, this.field_170, this.field_171, this.field_172, this.field_173, this.field_174, this.field_175, this.field_176, this.field_177, this.field_178, this.field_179, this.field_180, this.field_181, this.field_182, this.field_183, this.field_184, this.field_185, this.field_186, this.field_187, this.field_188, this.field_189, this.field_190, this.field_191, this.field_192, this.field_193, this.field_194, this.field_195, this.field_196, this.field_197, this.field_198, this.field_199, this.field_200, this.field_201, this.field_202, this.field_203, this.field_204, this.field_205, this.field_206, this.field_207, this.field_208, this.field_209, this.field_210, this.field_211, this.field_212, this.field_213, this.field_214, this.field_215, this.field_216, this.field_217, this.field_218, this.field_219, this.field_220, this.field_221, this.field_222, this.field_223, this.field_224, this.field_225, this.field_226, this.field_227, this.field_228, this.field_229, this.field_230, this.field_231, this.field_232, this.field_233, this.field_234, this.field_235, this.field_236, this.field_237, this.field_238, this.field_239, this.field_240, this.field_241, this.field_242, this.field_243, this.field_244, this.field_245, this.field_246, this.field_247, this.field_248, this.field_249, this.field_250, this.field_251, this.field_252, this.field_253, this.field_254, this.field_255, this.field_256, this.field_257, this.field_258, this.field_259, this.field_260, this.field_261, this.field_262, this.field_263, this.field_264, this.field_265, this.field_266, this.field_267, this.field_268, this.field_269, this.field_270, this.field_271, this.field_272, this.field_273, this.field_274, this.field_275, this.field_276, this.field_277, this.field_278, this.field_279, this.field_280, this.field_281, this.field_282, this.field_283, this.field_284, this.field_285, this.field_286, this.field_287, this.field_288, this.field_289, this.field_290, this.field_291, this.field_292, this.field_293, this.field_294, this.field_295, this.field_296, this.field_297, this.field_298, this.field_299, this.field_300, this.field_301, this.field_302, this.field_303, this.field_304, this.field_305, this.field_306, this.field_307, this.field_308, this.field_309, this.field_310, this.field_311, this.field_312, this.field_313, this.field_314, this.field_315, this.field_316, this.field_317, this.field_318, this.field_319, this.field_320, this.field_321, this.field_322, this.field_323, this.field_324, this.field_325, this.field_326, this.field_327, this.field_328, this.field_329, this.field_330, this.field_331, this.field_332, this.field_333, this.field_334, this.field_335, this.field_336, this.field_337, this.field_338, this.field_339, this.field_340, this.field_341, this.field_342, this.field_343, this.field_344, this.field_345, this.field_346, this.field_347, this.field_348, this.field_349, this.field_350, this.field_351, this.field_352, this.field_353};
    }

    /**
     * Implements CompiledEntry's factory method; it is an instance method, but it ignores this
     * object's state and uses only the array it is given.
     */
    @Override
    public final CompiledEntry newInstance(Object[] constructorArgs) {
        // Always returns a newly allocated object of this exact class, never this; whatever fields
        // the result has come only from constructorArgs, so passing the same array twice yields
        // two separate objects built from the same references.
        return new DfcCompiled_15_final_final_density(constructorArgs);
    }
}
