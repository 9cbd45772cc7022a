/*
 * Computes one density value for an integer block position by evaluating a tree of steps, each a
 * private method that calls the methods for its inputs and combines their results with constants,
 * height gradients, range choices, a spline and noise sampling. evalSingle is the only entry point
 * and starts the walk at method_0. Every CacheLikeNode method first asks its IFastCacheLike field
 * for a stored value, and on a miss computes the value from its input method and stores it back.
 * Multiplications evaluate their right-hand input only when the left one is nonzero, so whole
 * subtrees are skipped wherever a gate evaluates to 0. The spline reads its point locations and
 * derivatives from float[] fields, and noise steps read NoiseHolder fields; these and the cache
 * fields are the only state shared between calls.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * The float[] fields hold spline data, as field_0 and field_1 do for method_29. Each NoiseHolder
 * field is passed to a noise sample call. Each IFastCacheLike field backs exactly one caching
 * method, and leaving one null only turns caching off for that step.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * The first two slots are float arrays. Every float[] field keeps the very array object found
     * in args, because the constructor casts and assigns the reference without copying, so changes
     * made through either reference are seen through the other.
     */
    /**
     * Spline point locations searched by method_29. Segments 0 and 1 read index and index + 1, so
     * this array must have at least three entries.
     */
    private float[] field_0;

    /**
     * The float arrays come in adjacent pairs declared higher suffix first. getArgs returns field_0
     * at index 0, ahead of field_1 at index 1, so code that reads by position sees the lower suffix
     * first.
     */
    /**
     * Per-point derivatives for method_29. Inside the spline they are multiplied by the segment
     * width to form the correction terms, and for out-of-range inputs they go to
     * SplineSupport.sampleOutsideRange.
     */
    private float[] field_1;

    /**
     * NoiseHolder fields such as this one are taken from args as they are. Like the other fields,
     * they are not final, so the language does not stop a later assignment.
     */
    /**
     * Noise sampled by method_31 with the y argument fixed at 0.
     */
    private DensityFunction.NoiseHolder field_2;

    /**
     * Noise source sampled by both the point path (method_38) and the array path (method_43), with
     * coordinates scaled by 0.25.
     */
    /**
     * field_3 and field_2 are declared in descending order, and getArgs returns them in ascending
     * order at indices 2 and 3. Each is a NoiseHolder, the platform's pairing of noise parameters
     * with their sampled noise.
     */
    private DensityFunction.NoiseHolder field_3;

    /**
     * Inner cache of the first cache pair; when null, method_36 and method_48 compute straight
     * from the multiply node.
     */
    /**
     * Every IFastCacheLike field, starting with field_4, is paired with exactly one
     * postProcessing_field_N call at the end of the constructor. A cache field added without its
     * call would skip that step, and a call without a matching field would name nothing.
     */
    /**
     * field_4 is declared first, but getArgs puts it at index 4. Only the suffix decides a field's
     * slot, so reordering these declarations does not change the argument layout.
     */
    private IFastCacheLike field_4;

    /**
     * Outer cache consulted before field_4 by method_35; on a miss it falls through to the field_4
     * level and stores what comes back.
     */
    /**
     * Caches read by the batch methods method_99 and method_101; while null, the cache_2d result
     * is recomputed on every call.
     */
    private IFastCacheLike field_5;

    /**
     * Noise source for method_54 and method_56, sampled with the scaled z coordinate in the first
     * slot rather than the third.
     */
    /**
     * field_6 is declared between array and cache fields, yet it occupies index 6, the slot right
     * after field_5.
     */
    private DensityFunction.NoiseHolder field_6;

    /**
     * Inner cache of the second noise chain, layered under field_8 the same way field_4 sits under
     * field_5.
     */
    private IFastCacheLike field_7;

    /**
     * Outer cache of the second noise chain, consulted first by method_51.
     */
    private IFastCacheLike field_8;

    /**
     * Cache over the spline shifted by -0.9; its delegate pairs method_27 with method_58, and
     * method_61 reads it on the array path.
     */
    /**
     * Cache consulted by method_26 in front of method_27.
     */
    private IFastCacheLike field_9;

    /**
     * Cache over the range choice, paired with method_25 and method_60.
     */
    /**
     * Inner cache of the pair used by method_23 and method_24. It is only reached after field_11
     * misses or is null.
     */
    private IFastCacheLike field_10;

    /**
     * Cache whose delegate pairs method_24 with method_62.
     */
    /**
     * Array-path cache consulted by method_147; null means method_147 always recomputes through
     * method_62.
     */
    /**
     * These four caches are declared 11, 10, 9, 8 after field_7, and getArgs places them at indices
     * 8 through 11 in ascending order.
     */
    /**
     * Outer cache of the pair, consulted before field_10.
     */
    private IFastCacheLike field_11;

    /**
     * Spline locations for method_66. Index 9 is treated as past the last range and each interior
     * range i reads entries i and i+1, so at least ten entries are required.
     */
    private float[] field_12;

    /**
     * Per-location derivatives for method_66, indexed in step with field_12.
     */
    private float[] field_13;

    /**
     * Together with field_15, a noise source sampled at the same 0.11-scaled coordinates;
     * method_71 keeps the larger value.
     */
    /**
     * Noise sources for the two shifted-noise samples compared in method_81_MaxNode; both are
     * sampled at the same scaled coordinates.
     */
    /**
     * NoiseHolder, IFastCacheLike and float[] fields are interleaved by slot number, not grouped
     * by type. The declared type of each field must therefore be checked one by one against what
     * the caller puts in the matching slot.
     */
    private DensityFunction.NoiseHolder field_14;

    /**
     * field_15 and field_14 follow the same descending pattern as the earlier NoiseHolder pair and
     * land at indices 14 and 15.
     */
    private DensityFunction.NoiseHolder field_15;

    /**
     * Locations for method_77; index 3 is treated as past the last range, so four entries are
     * expected.
     */
    private float[] field_16;

    /**
     * Derivatives for method_77, one per location in field_16.
     */
    private float[] field_17;

    /**
     * Flat cache for the coordinate that method_66 looks up in field_12.
     */
    /**
     * Batch cache in front of method_78_AddNode, read by method_104; postProcessing_field_18 gives
     * it a delegate built from method_68_AddNode and method_78_AddNode.
     */
    /**
     * field_18 is a single cache placed among array pairs. It keeps index 18, between field_17 and
     * field_19.
     */
    private IFastCacheLike field_18;

    /**
     * Locations and per-location slopes of the two-point spline in method_86_Spline.
     */
    /**
     * Locations for method_137_Spline; its slopes are in field_20.
     */
    private float[] field_19;

    private float[] field_20;

    /**
     * Locations and slopes of the four-point spline in method_92_Spline, whose point values are
     * -0.4, -0.1, 0.1 and 0.4.
     */
    private float[] field_21;

    private float[] field_22;

    /**
     * field_23 lands at index 23, directly after the field_22 array. Array slots therefore carry
     * mixed element types, and each element has to be cast to the type of its field.
     */
    private DensityFunction.NoiseHolder field_23;

    /**
     * Cache for the field_23 shifted-noise sample; postProcessing_field_24 wires its delegate to
     * method_94 and method_97.
     */
    private IFastCacheLike field_24;

    private IFastCacheLike field_25;

    private IFastCacheLike field_26;

    /**
     * The caches field_27 down to field_24 are declared in descending order and take indices 24 to
     * 27.
     */
    private IFastCacheLike field_27;

    /**
     * Locations and slopes of the three-point spline in method_106_Spline, with point values 0.2,
     * 0.5391705 and 1.0.
     */
    private float[] field_28;

    private float[] field_29;

    /**
     * Noise source for method_117, sampled at the same coordinates as field_23 in method_94.
     */
    /**
     * Noise sampled by method_121_GenericShiftedNoiseNode. The y coordinate is always 0.0.
     */
    private DensityFunction.NoiseHolder field_30;

    /**
     * Cache for the clamped field_30 noise from method_114.
     */
    /**
     * Cache that postProcessing_field_31 rewraps so that it delegates to method_114_MaxNode and
     * method_118_MaxNode.
     */
    private IFastCacheLike field_31;

    /**
     * Read only by method_124_Spline, always at index 0 and with value 0, together with field_33.
     */
    private float[] field_32;

    /**
     * A long run of array pairs, field_33 and field_32 through field_49 and field_48, holds only
     * float[] fields. getArgs returns them as indices 32 to 49 with no other type in between.
     */
    private float[] field_33;

    private float[] field_34;

    private float[] field_35;

    /**
     * Two-location table for method_126_Spline; slopes in field_37.
     */
    private float[] field_36;

    private float[] field_37;

    /**
     * Shared by method_127_Spline and method_129_Spline; slopes in field_39. Changing it changes
     * both.
     */
    private float[] field_38;

    private float[] field_39;

    /**
     * Six-location table used by method_128_Spline and method_130_Spline; slopes in field_41.
     */
    private float[] field_40;

    private float[] field_41;

    /**
     * Table for method_131_Spline, which has the same layout as method_126 but takes its
     * coordinate from the caller.
     */
    private float[] field_42;

    private float[] field_43;

    /**
     * Three-location table shared by method_133_Spline and method_135_Spline; slopes in field_47.
     */
    private float[] field_44;

    private float[] field_45;

    private float[] field_46;

    private float[] field_47;

    /**
     * Three-location table shared by method_134_Spline and method_136_Spline; slopes in field_49.
     */
    private float[] field_48;

    private float[] field_49;

    /**
     * field_50 (inner) and field_51 (outer) cache the float result of the spline in method_66.
     */
    /**
     * Cache that postProcessing_field_50 rewraps around the spline methods method_65 and
     * method_138.
     */
    /**
     * Array-path cache for method_139; null means that spline subtree is always recomputed.
     */
    /**
     * field_50 to field_53 form a run of four consecutive cache slots. Each of them gets its own
     * postProcessing call in the constructor.
     */
    private IFastCacheLike field_50;

    /**
     * Only read here by postProcessing_field_51, which rewraps it around method_64 and method_139.
     */
    /**
     * These caches are declared in swapped pairs (51, 50, 53, 52) instead of one descending run.
     * Their slots are still 50, 51, 52 and 53 in that order.
     */
    private IFastCacheLike field_51;

    /**
     * Cache for the AddNode subtree: read by method_142 for single points and by method_148 for
     * arrays.
     */
    private IFastCacheLike field_52;

    /**
     * Outer single-point cache in method_141, stacked above the field_52 cache.
     */
    /**
     * Cache used by the batch method method_366, which wraps method_148_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_53;

    /**
     * Locations for method_154; index 6 is the upper out-of-range case and segments 0 to 5 read
     * [i] and [i+1], so at least 7 entries are expected, with slopes at the same indices in
     * field_55.
     */
    private float[] field_54;

    /**
     * Slopes for the field_54 locations, indexed per location; method_154 reads [i] and [i+1] for
     * segment i.
     */
    private float[] field_55;

    /**
     * Locations for method_155; index 9 is its upper out-of-range case, so 10 entries are read.
     */
    /**
     * Spline locations read by method_340 (ten entries, since index 9 is the upper boundary case);
     * field_57 holds the derivative at each location.
     */
    private float[] field_56;

    /**
     * Slopes paired with field_56.
     */
    private float[] field_57;

    /**
     * Two locations for method_157; index 1 is the upper out-of-range case.
     */
    /**
     * field_58 holds the segment bounds and field_59 the derivative at each location for
     * method_326. They are indexed in lockstep, and consecutive location entries serve as segment
     * start and end.
     */
    private float[] field_58;

    /**
     * Slopes paired with field_58.
     */
    private float[] field_59;

    /**
     * Noise sampled by both GenericShiftedNoiseNode methods.
     */
    /**
     * field_60 and field_61 are a NoiseHolder followed by a cache, and they take the adjacent slots
     * 60 and 61.
     */
    private DensityFunction.NoiseHolder field_60;

    /**
     * Cache in front of the shifted-noise sample, used by method_159 and rewrapped by
     * postProcessing_field_61.
     */
    private IFastCacheLike field_61;

    /**
     * Locations for method_162, whose upper out-of-range index is 3.
     */
    private float[] field_62;

    private float[] field_63;

    /**
     * Single location table for method_163, which has no in-range branch.
     */
    private float[] field_64;

    private float[] field_65;

    /**
     * Locations for method_167, whose upper out-of-range index is 1; slopes follow in field_67.
     */
    private float[] field_66;

    private float[] field_67;

    /**
     * Spline locations for method_168_Spline; index 1 is treated as the last location, so at least
     * two entries are read.
     */
    /**
     * Spline data comes in pairs: one array holds locations in the order the segment lookup
     * expects, and the next holds one derivative per location. For example, field_152 with
     * field_153 and field_156 with field_157. Several methods share a pair, so editing one array
     * changes every spline that reads it.
     */
    private float[] field_68;

    /**
     * Per-location derivatives for method_168_Spline, scaled by the segment width before entering
     * the interpolation.
     */
    private float[] field_69;

    /**
     * Noise sampled by the scalar and bulk GenericShiftedNoiseNode pair method_171/method_177.
     */
    /**
     * field_70 and field_71 repeat the NoiseHolder-then-cache arrangement at indices 70 and 71.
     */
    private DensityFunction.NoiseHolder field_70;

    /**
     * Cache around the method_170_AddNode subtree; null means no caching, and
     * postProcessing_field_71 replaces it with a delegating copy.
     */
    private IFastCacheLike field_71;

    /**
     * Locations for method_182_Spline, of which only index 0 is ever read.
     */
    private float[] field_72;

    /**
     * Derivatives for method_182_Spline, likewise read only at index 0.
     */
    private float[] field_73;

    /**
     * Locations for method_184_Spline; index 4 is treated as the last one.
     */
    private float[] field_74;

    /**
     * Derivatives matching field_74, indexed by the same range.
     */
    private float[] field_75;

    /**
     * Cache that method_191_GenericShiftedNoiseNode results pass through before reaching
     * method_188_Spline.
     */
    private float[] field_76;

    /**
     * Locations for method_188_Spline; index 7 is treated as the last one.
     */
    private float[] field_77;

    /**
     * Derivatives matching field_76.
     */
    private DensityFunction.NoiseHolder field_78;

    /**
     * Noise sampled by method_191/method_196 with the 0.33 coordinate scale.
     */
    private IFastCacheLike field_79;

    /**
     * Cache_2d layer over method_187_SplineAstNode, read by method_186 and method_202.
     */
    private IFastCacheLike field_80;

    /**
     * Flat cache layer over method_186, giving two stacked caches in front of method_188_Spline.
     */
    /**
     * The three caches field_81, field_80 and field_79 follow field_78 and map to indices 79, 80
     * and 81.
     */
    private IFastCacheLike field_81;

    /**
     * Locations for method_203_Spline, of which only index 0 is read.
     */
    private float[] field_82;

    /**
     * Derivatives for method_203_Spline, read only at index 0.
     */
    private float[] field_83;

    /**
     * Locations for method_205_Spline; index 9 is treated as the last one.
     */
    private float[] field_84;

    /**
     * Derivatives matching field_84.
     */
    private float[] field_85;

    /**
     * Location table for method_206_Spline, read at rangeForLocation and rangeForLocation + 1;
     * field_87 holds the derivative at each of those locations, so both arrays must have the same
     * length.
     */
    private float[] field_86;

    private float[] field_87;

    /**
     * Noise sampled by method_208 at the scaled x and z coordinates with y fixed at 0.
     */
    /**
     * field_88 is a NoiseHolder followed only by array pairs up to field_94 and field_93. The same
     * shape recurs at field_95 and field_102.
     */
    private DensityFunction.NoiseHolder field_88;

    private float[] field_89;

    private float[] field_90;

    /**
     * Locations for method_211; field_90 holds the matching derivatives.
     */
    private float[] field_91;

    private float[] field_92;

    /**
     * Locations shared by method_213 and method_220, with field_94 as their derivatives; sharing
     * them keeps those two splines identical apart from where their input comes from.
     */
    private float[] field_93;

    private float[] field_94;

    /**
     * Noise for method_215, sampled at coordinates shifted by the flat-cache values from method_35
     * and method_51.
     */
    private DensityFunction.NoiseHolder field_95;

    private float[] field_96;

    /**
     * Locations shared by method_218 and method_219; field_97 holds their derivatives.
     */
    private float[] field_97;

    /**
     * Knot locations for method_235_Spline, of which indexes 0 and 1 are read, with 1 handled as
     * the last knot; field_99 holds the matching slopes.
     */
    private float[] field_98;

    /**
     * Locations for method_221, whose end values are themselves splines; field_99 holds the
     * derivatives.
     */
    private float[] field_99;

    /**
     * Eight locations for method_225 with derivatives in field_101; index 7 is the last location,
     * so segments 0 through 6 are interpolated.
     */
    private float[] field_100;

    private float[] field_101;

    /**
     * Noise sampled by method_228 and, in batches, by method_229.
     */
    private DensityFunction.NoiseHolder field_102;

    /**
     * Inner flat cache in front of method_228; null means no caching. postProcessing_field_103
     * replaces it with a delegating copy.
     */
    private IFastCacheLike field_103;

    /**
     * 2D cache in front of the method_224 spline, used by both the per-point and the batch paths.
     */
    private IFastCacheLike field_104;

    /**
     * Outer flat cache in front of method_223, so a hit here skips the 2D cache and everything
     * beneath it.
     */
    /**
     * field_105 down to field_103 are declared in descending order and fill indices 103 to 105,
     * just after the NoiseHolder at 102.
     */
    private IFastCacheLike field_105;

    /**
     * Single-location table for method_232; field_107 supplies its one derivative.
     */
    private float[] field_106;

    /**
     * The run of arrays field_106 through field_125 has no other field type inside it, and getArgs
     * lists it in ascending suffix order.
     */
    private float[] field_107;

    /**
     * Knot locations and slopes for method_234_Spline; indexes 0 through 11 of both arrays are
     * read.
     */
    private float[] field_108;

    private float[] field_109;

    /**
     * Knot locations and slopes shared by method_236_Spline and method_240_Spline; indexes 0
     * through 3 are read.
     */
    private float[] field_110;

    private float[] field_111;

    /**
     * Only index 0 of these two arrays is ever read, by method_237_Spline.
     */
    private float[] field_112;

    private float[] field_113;

    /**
     * Knot locations and slopes for method_239_Spline; indexes 0 through 11 are read.
     */
    private float[] field_114;

    private float[] field_115;

    /**
     * Only index 0 of these two arrays is ever read, by method_241_Spline.
     */
    private float[] field_116;

    private float[] field_117;

    /**
     * Knot locations and slopes for method_243_Spline; indexes 0 through 2 are read.
     */
    private float[] field_118;

    private float[] field_119;

    /**
     * Knot locations and slopes for method_244_Spline; indexes 0 and 1 are read.
     */
    /**
     * Locations for method_255_Spline, indexed by findRangeForLocation. The paired field_121 is
     * read at i and i + 1, so it needs at least as many entries as this array.
     */
    private float[] field_120;

    /**
     * One slope per location of field_120, scaled by the segment width in the Hermite blend.
     */
    private float[] field_121;

    /**
     * Knot locations and slopes shared by method_245_Spline and method_252_Spline; indexes 0
     * through 2 are read.
     */
    private float[] field_122;

    private float[] field_123;

    /**
     * Only index 0 of these two arrays is ever read, by method_246_Spline.
     */
    private float[] field_124;

    private float[] field_125;

    /**
     * Noise sampled by method_248_GenericShiftedNoiseNode; it must be set before that path runs.
     */
    /**
     * field_126 is a lone NoiseHolder between two long runs of float arrays. The arrays in slots
     * 106 to 125 and 127 to 146 are plain reference copies with no post-processing.
     */
    /**
     * field_126 is followed by arrays field_127 to field_146, then field_147 starts the next block
     * of the same shape.
     */
    private DensityFunction.NoiseHolder field_126;

    /**
     * Knot locations and slopes shared by method_251_Spline and method_253_Spline; indexes 0 and 1
     * are read.
     */
    private float[] field_127;

    private float[] field_128;

    /**
     * Knot locations and slopes for method_254_Spline; indexes 0 and 1 are read.
     */
    private float[] field_129;

    private float[] field_130;

    /**
     * Locations shared by method_256_Spline and method_259_Spline, with slopes in field_132;
     * changing them changes both methods.
     */
    private float[] field_131;

    private float[] field_132;

    /**
     * Location and slope tables for method_257_Spline.
     */
    private float[] field_133;

    private float[] field_134;

    /**
     * Location and slope tables for method_258_Spline.
     */
    private float[] field_135;

    private float[] field_136;

    /**
     * Location and slope tables for method_260_Spline.
     */
    private float[] field_137;

    private float[] field_138;

    /**
     * Tables for the single-location spline in method_261_Spline; only index 0 is passed.
     */
    private float[] field_139;

    private float[] field_140;

    /**
     * Location and slope tables for method_263_Spline.
     */
    private float[] field_141;

    private float[] field_142;

    /**
     * Shared by method_264_Spline and method_269_Spline, with slopes in field_144.
     */
    private float[] field_143;

    private float[] field_144;

    /**
     * Location and slope tables for method_265_Spline.
     */
    private float[] field_145;

    private float[] field_146;

    /**
     * Noise source sampled by method_267_GenericShiftedNoiseNode.
     */
    private DensityFunction.NoiseHolder field_147;

    /**
     * Shared by method_268_Spline and method_270_Spline, with slopes in field_149.
     */
    private float[] field_148;

    private float[] field_149;

    /**
     * Tables for the single-location spline in method_271_Spline.
     */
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

    /**
     * Noise sampled by method_279, at coordinates scaled by 0.8.
     */
    /**
     * field_160 precedes the last group of caches, and it stays at index 160.
     */
    private DensityFunction.NoiseHolder field_160;

    /**
     * Inner cache used by method_273_CacheLikeNode_cache_2d; null disables it.
     */
    /**
     * Cache fields wrapped by the postProcessing methods. A null cache means every lookup falls
     * through to direct evaluation.
     */
    /**
     * field_161 to field_164 are four consecutive cache slots. They are post-processed in the
     * constructor right after field_105 and before field_18, because the calls are ordered by
     * field number read as text.
     */
    private IFastCacheLike field_161;

    /**
     * Outer cache used by method_272_CacheLikeNode_flat_cache; null disables it.
     */
    private IFastCacheLike field_162;

    /**
     * Inner cache for method_165, with field_164 stacked above it in method_164.
     */
    private IFastCacheLike field_163;

    /**
     * The final caches are declared 164 down to 161 and appear in getArgs as 161, 162, 163 and 164.
     */
    private IFastCacheLike field_164;

    private float[] field_165;

    /**
     * field_166 and field_165 are the last declared pair and sit at indices 165 and 166.
     */
    private float[] field_166;

    /**
     * Noise sampled by method_297, which feeds the clamped multiplier in method_292.
     */
    /**
     * Sampled once per array element by method_322.
     */
    private DensityFunction.NoiseHolder field_167;

    private float[] field_168;

    private float[] field_169;

    /**
     * Locations for method_315. field_171 holds the slope at each location, indexed the same way;
     * the other fields below follow the same pattern in pairs.
     */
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

    private float[] field_185;

    private float[] field_186;

    private float[] field_187;

    private float[] field_188;

    private float[] field_189;

    private float[] field_190;

    private float[] field_191;

    /**
     * field_192 memoises method_292 through method_291, and field_193 sits on top of that through
     * method_290, so a miss in field_193 can still hit field_192.
     */
    /**
     * Read and filled by method_323. When it is null, method_323 computes on every call and
     * postProcessing_field_192 returns without changes.
     */
    private IFastCacheLike field_192;

    /**
     * Rewired by postProcessing_field_193 to delegate to method_291 and method_323.
     */
    private IFastCacheLike field_193;

    /**
     * Locations and derivatives for method_324, indexed in lockstep.
     */
    private float[] field_194;

    private float[] field_195;

    /**
     * Locations and derivatives for method_325.
     */
    private float[] field_196;

    private float[] field_197;

    /**
     * Shared by method_327 and method_332, which have two points.
     */
    private float[] field_198;

    private float[] field_199;

    /**
     * Shared by method_328 and method_330, so both produce the same curve.
     */
    private float[] field_200;

    private float[] field_201;

    /**
     * Shared by method_329 and method_331.
     */
    private float[] field_202;

    private float[] field_203;

    /**
     * Seven locations and their derivatives for method_333.
     */
    private float[] field_204;

    private float[] field_205;

    /**
     * Shared by method_334 and method_335.
     */
    private float[] field_206;

    private float[] field_207;

    /**
     * Shared by method_336 and method_337.
     */
    private float[] field_208;

    private float[] field_209;

    /**
     * Locations (ten) and per-location derivatives for method_338.
     */
    private float[] field_210;

    private float[] field_211;

    /**
     * Locations (four) and derivatives for method_339.
     */
    private float[] field_212;

    private float[] field_213;

    /**
     * Inner cache for method_152, with field_215 stacked above it in method_151.
     */
    /**
     * Cache around method_153 and its batch form method_341, rebound by postProcessing_field_214.
     */
    private IFastCacheLike field_214;

    /**
     * Cache rebound by postProcessing_field_215 around method_152 and method_342.
     */
    private IFastCacheLike field_215;

    /**
     * Locations (four) and derivatives for method_350, whose point is always 1.0.
     */
    private float[] field_216;

    private float[] field_217;

    /**
     * Noise sampled by method_351 at scaled coordinates.
     */
    private DensityFunction.NoiseHolder field_218;

    /**
     * field_219 caches method_345 (the clamped product), and field_220 caches method_344, which
     * itself reads field_219, so a lookup can pass through two layers.
     */
    private IFastCacheLike field_219;

    private IFastCacheLike field_220;

    /**
     * Caches rebound by postProcessing_field_221 and postProcessing_field_222.
     */
    /**
     * Inner cache behind field_222, wrapping method_18.
     */
    private IFastCacheLike field_221;

    /**
     * Array cache used by method_370. When it is non-null, it may fill a whole result array so
     * that method_367 is not run.
     */
    /**
     * Outer cache consulted by method_16 before field_221.
     */
    private IFastCacheLike field_222;

    /**
     * Cache that postProcessing_field_223 replaces with a copy whose delegate evaluates through
     * method_14_AddNode and method_368_AddNode.
     */
    /**
     * Each IFastCacheLike field may be null; a null field makes the matching CacheLikeNode method
     * compute its subtree on every call instead of consulting a cache.
     */
    /**
     * Cache consulted by method_13 in front of method_14. Its value is the input that method_12
     * tests against its range.
     */
    private IFastCacheLike field_223;

    /**
     * Spline locations for method_380. SplineSupport.findRangeForLocation searches them, and
     * entries i and i+1 bound segment i.
     */
    private float[] field_224;

    /**
     * Derivatives at each location of field_224, indexed the same way. They feed the p and q terms
     * of method_380.
     */
    private float[] field_225;

    /**
     * Locations for method_381; field_227 holds the matching derivatives.
     */
    private float[] field_226;

    private float[] field_227;

    /**
     * Locations for method_382; field_229 holds the matching derivatives.
     */
    private float[] field_228;

    private float[] field_229;

    /**
     * Locations for method_383; field_231 holds the matching derivatives.
     */
    private float[] field_230;

    private float[] field_231;

    /**
     * Locations for method_384; field_233 holds the matching derivatives.
     */
    private float[] field_232;

    private float[] field_233;

    /**
     * Locations for method_385, whose input is method_158_AbsNode; field_235 holds the
     * derivatives.
     */
    private float[] field_234;

    private float[] field_235;

    /**
     * Locations shared by method_386 and method_392, with field_237 as the derivatives. Keep both
     * methods' end values identical if either is changed.
     */
    private float[] field_236;

    private float[] field_237;

    /**
     * Noise that method_389 samples.
     */
    private DensityFunction.NoiseHolder field_238;

    /**
     * Locations shared by method_393 and method_394, with field_240 as the derivatives.
     */
    private float[] field_239;

    private float[] field_240;

    /**
     * Locations for method_395; field_242 holds the derivatives.
     */
    private float[] field_241;

    private float[] field_242;

    /**
     * Knot locations for the spline in method_396 and method_397, paired index for index with the
     * derivatives in field_244. Index 2 is read, so it holds at least three knots.
     */
    private float[] field_243;

    private float[] field_244;

    /**
     * Inner per-point cache behind method_378. A hit here is still written into field_246 by
     * method_377.
     */
    /**
     * Optional cache around method_379. When it is null, single and bulk lookups always compute.
     */
    private IFastCacheLike field_245;

    /**
     * Outer per-point cache, checked first by method_377.
     */
    /**
     * Optional cache whose delegate, after postProcessing_field_246, evaluates through method_378
     * and method_399.
     */
    private IFastCacheLike field_246;

    /**
     * Knots and derivatives for the outer spline in method_405.
     */
    private float[] field_247;

    private float[] field_248;

    /**
     * Knots and derivatives shared by method_406 and method_411.
     */
    private float[] field_249;

    private float[] field_250;

    /**
     * Knots and derivatives for method_407. Only indices 0 and 1 are read, so this is a two-knot
     * spline.
     */
    private float[] field_251;

    private float[] field_252;

    /**
     * Knots and derivatives shared by method_408 and method_410.
     */
    private float[] field_253;

    private float[] field_254;

    /**
     * Knots and derivatives for the two-knot spline in method_409.
     */
    private float[] field_255;

    private float[] field_256;

    /**
     * Inner 2D cache used by method_403. field_258 is the outer flat cache in method_402, so a
     * miss there can still hit here before the spline is computed.
     */
    private IFastCacheLike field_257;

    private IFastCacheLike field_258;

    /**
     * Noise sampled by method_415 at scaled x and z coordinates.
     */
    private DensityFunction.NoiseHolder field_259;

    /**
     * Spline locations for method_422_Spline, searched by SplineSupport.findRangeForLocation and
     * read at indexes 0 and 1.
     */
    private float[] field_260;

    /**
     * Per-location derivatives paired with field_260; each is multiplied by the segment width to
     * form an end slope.
     */
    private float[] field_261;

    /**
     * Locations for method_423_Spline, used with the derivatives in field_263 the same way
     * field_260 and field_261 are used.
     */
    private float[] field_262;

    private float[] field_263;

    /**
     * Same two-level arrangement as field_257 and field_258, here wrapping method_421. field_264
     * is the inner cache and field_265 the outer one.
     */
    /**
     * Batch cache for the spline branch: when null, method_425 evaluates directly, and
     * postProcessing_field_264 replaces it with a delegating wrapper.
     */
    private IFastCacheLike field_264;

    /**
     * Batch cache that postProcessing_field_265 wraps around method_420 and method_425.
     */
    private IFastCacheLike field_265;

    /**
     * Locations for method_433_Spline, paired with the derivatives in field_267.
     */
    private float[] field_266;

    private float[] field_267;

    /**
     * Noise sources: field_268 feeds method_435, field_269 the base noise in method_446 and
     * method_471, field_270 the displaced sample, and field_271 and field_272 the offset samples
     * whose differences displace x and z.
     */
    private DensityFunction.NoiseHolder field_268;

    private DensityFunction.NoiseHolder field_269;

    private DensityFunction.NoiseHolder field_270;

    /**
     * Noise sampled by method_483 at the three coordinates it builds for each index.
     */
    private DensityFunction.NoiseHolder field_271;

    /**
     * Noise sampled by method_493, which shares method_483's y input but moves the +10 offset from
     * x to z.
     */
    private DensityFunction.NoiseHolder field_272;

    /**
     * Point caches stacked from inner to outer: field_273 around method_445, field_274 around
     * method_444 and field_275 around method_442; any of them may be null.
     */
    /**
     * Cache layer that method_496 puts in front of method_470; while null, every call computes
     * directly.
     */
    private IFastCacheLike field_273;

    /**
     * Cache layer that method_498 stacks on top of method_496, so a miss here can still be
     * answered by field_273.
     */
    private IFastCacheLike field_274;

    private IFastCacheLike field_275;

    // spline locations / derivatives pairs
    private float[] field_276;

    /**
     * field_276 and field_277 drive method_501. Its interpolation reads index rangeForLocation + 1
     * for ranges up to 2, so both arrays need at least four entries, and each derivative pairs
     * with the location at the same index.
     */
    private float[] field_277;

    /**
     * Read by both method_502 and method_507, which also share the same child spline and both take
     * their point from method_156.
     */
    private float[] field_278;

    private float[] field_279;

    /**
     * Drive method_503, which has two locations with value 5.6 at index 0 and 1.3 at index 1.
     */
    private float[] field_280;

    private float[] field_281;

    /**
     * Drive method_504: four locations with values 5.6, method_505's result at indices 1 and 2,
     * then 5.6.
     */
    private float[] field_282;

    private float[] field_283;

    /**
     * Drive method_505: two locations with values 5.6 then 0.6.
     */
    private float[] field_284;

    private float[] field_285;

    /**
     * Drive method_506, which has method_504's value layout but its own arrays and a point
     * supplied by the caller.
     */
    private float[] field_286;

    private float[] field_287;

    /**
     * Knot locations for method_512_Spline; field_289 holds its derivatives. Every spline here
     * pairs a location array with the derivative array declared right after it, and both are read
     * at the same index.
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
     * Noise read by method_525 and method_530 at coordinates scaled by 0.76, with y fixed at 0.
     */
    private DensityFunction.NoiseHolder field_300;

    /**
     * Optional cache for the -|noise| subtree of method_523. When it is null, method_522
     * recomputes the subtree on every call. postProcessing_field_301 replaces it with a wrapped
     * copy.
     */
    private IFastCacheLike field_301;

    private float[] field_302;

    private float[] field_303;

    /**
     * Noise read by method_537 at a position offset by the two cached splines.
     */
    private DensityFunction.NoiseHolder field_304;

    private float[] field_305;

    private float[] field_306;

    /**
     * Noise shared by method_542 and method_549 through method_543, so both splines see the same
     * input value at a given position.
     */
    private DensityFunction.NoiseHolder field_307;

    /**
     * Optional cache for method_541, read through method_540.
     */
    private IFastCacheLike field_308;

    private float[] field_309;

    private float[] field_310;

    /**
     * Optional cache for method_548, read through method_547.
     */
    private IFastCacheLike field_311;

    /**
     * Spline locations read by method_552_Spline. Each segment's width is the difference of
     * adjacent entries and is used as a divisor, so adjacent entries must differ.
     */
    private float[] field_312;

    /**
     * Spline derivatives indexed in step with field_312, so this array needs at least as many
     * entries.
     */
    private float[] field_313;

    private DensityFunction.NoiseHolder field_314;

    private float[] field_315;

    private float[] field_316;

    private float[] field_317;

    private float[] field_318;

    /**
     * Optional cache for method_565_AddNode; when null, every lookup recomputes the value.
     */
    private IFastCacheLike field_319;

    /**
     * Optional cache layered over the field_319 lookup, so a miss here falls through to field_319
     * before any value is computed.
     */
    private IFastCacheLike field_320;

    private DensityFunction field_321;

    private float[] field_322;

    private float[] field_323;

    private float[] field_324;

    private float[] field_325;

    private float[] field_326;

    private float[] field_327;

    private DensityFunction.NoiseHolder field_328;

    private DensityFunction.NoiseHolder field_329;

    /**
     * Noise sources are sampled only through InvocationShim.invokeDensityFunctionNoiseSample, each
     * at its own scaled coordinates.
     */
    private DensityFunction.NoiseHolder field_330;

    private DensityFunction.NoiseHolder field_331;

    /**
     * Per-point cache for the whole method_372 result, used by method_371.
     */
    private IFastCacheLike field_332;

    /**
     * Cache consulted before method_625_AddNode in the interpolated branch; when null, that
     * subtree is recomputed on every call.
     */
    /**
     * Cache consulted by method_3 in front of method_4.
     */
    private IFastCacheLike field_333;

    private DensityFunction.NoiseHolder field_334;

    private DensityFunction.NoiseHolder field_335;

    /**
     * Cache placed around method_647_MulNode by method_718; when null, the call falls through to
     * direct computation.
     */
    private IFastCacheLike field_336;

    // fields
    private DensityFunction.NoiseHolder field_337;

    /**
     * Spline locations for method_666, searched by SplineSupport.findRangeForLocation; segment i
     * spans field_338[i] to field_338[i + 1], and the shown cases cover segments 0 and 1 with the
     * values 1.0, 2.2 and 0.0.
     */
    private float[] field_338;

    /**
     * Per-location slopes for method_666, read at the segment's own index and the next index and
     * scaled by the segment width to form the cubic's p and q terms.
     */
    private float[] field_339;

    /**
     * Noise holder that both method_675 (one point) and method_681 (arrays) sample, so both paths
     * give the same values.
     */
    private DensityFunction.NoiseHolder field_340;

    /**
     * Cache used by method_672; when it is null, every call recomputes method_673.
     * postProcessing_field_341 replaces it with a cache that wraps this class's evaluators.
     */
    private IFastCacheLike field_341;

    /**
     * Noise holder sampled by method_692 and method_699 with the middle coordinate fixed at 0.0.
     */
    private DensityFunction.NoiseHolder field_342;

    /**
     * Cache used by method_687 and rewrapped by postProcessing_field_343; when it is null,
     * method_688 runs on every call.
     */
    private IFastCacheLike field_343;

    /**
     * Spline locations for method_703. Only segment 0 is interpolated; an index of 1 is passed to
     * sampleOutsideRange.
     */
    private float[] field_344;

    /**
     * Slopes for method_703, used in the same way as field_339.
     */
    private float[] field_345;

    /**
     * Noise holder used only by method_715, which reuses method_693 and method_694 for its scaled
     * coordinates.
     */
    private DensityFunction.NoiseHolder field_346;

    /**
     * Cache for method_716_MaxShortNode results; postProcessing_field_347 replaces it with the
     * object returned by c2me$withDelegate.
     */
    private IFastCacheLike field_347;

    /**
     * Sampled by both the scalar method_728 and the batch method_759, so both paths produce the
     * same noise for the same coordinates.
     */
    private DensityFunction.NoiseHolder field_348;

    /**
     * Sampled only by method_733, which the scalar path and the batch method_761 both reach.
     */
    private DensityFunction.NoiseHolder field_349;

    /**
     * Sampled at coordinates displaced by field_351 and field_352 noise, and the result feeds the
     * absolute-value term.
     */
    private DensityFunction.NoiseHolder field_350;

    /**
     * Supplies the displacement added to the first coordinate before field_350 is sampled.
     */
    private DensityFunction.NoiseHolder field_351;

    /**
     * Supplies the displacement added to the second coordinate before field_350 is sampled.
     */
    private DensityFunction.NoiseHolder field_352;
    // Raw bits of the value a cache returns when it holds no entry for the position
    private static final long CACHE_MISS_BITS = 9222769054270909007L;

    /**
     * Evaluates the whole tree for one position. evalType is passed unchanged down to every step
     * and into every cache lookup and store.
     */
    @Override
    public final double evalSingle(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_0_AddNode(x, y, z, evalType);
    }

    /**
     * Both terms are always evaluated: unlike the multiplications, an addition has no shortcut.
     */
    private final double method_0_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_1_SqueezeNode(x, y, z, evalType) + this.method_628_AddNode(x, y, z, evalType);
    }

    private final double method_1_SqueezeNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamping first keeps the cubic below in the range [-0.5 + 1/24, 0.5 - 1/24]; any input
        // above 1 or below -1 gives the same result as 1 or -1.
        final double inputValue = Math.min(Math.max(this.method_2_MulNode(x, y, z, evalType), -1), 1);
        // Worked example: an input of 1 gives 0.5 - 1/24 ≈ 0.4583, and 0.5 gives 0.25 - 0.125/24 ≈
        // 0.2448. The cubic term flattens the curve toward the ends.
        return inputValue / 2 - inputValue * inputValue * inputValue / 24;
    }

    private final double method_2_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: a cached value of 1 becomes 0.64, and method_1 then gives 0.32 -
        // 0.262144/24 ≈ 0.3091.
        return 0.64 * this.method_3_CacheLikeNode_interpolated(x, y, z, evalType);
    }

    /**
     * With field_333 null every call recomputes method_4. Otherwise the cache is read first, and
     * only a miss triggers the computation.
     */
    private final double method_3_CacheLikeNode_interpolated(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_333 == null) {
            return this.method_4_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_333.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                // On a miss the value is computed and stored, so the next lookup for the same
                // position and evalType can return it without walking the subtree again.
                value = this.method_4_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_333.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_4_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: if method_6 returns 1 and method_10 returns 0, method_9 is 0 and
        // method_7 gives -1.1. This step then yields 0.1 - 1.1 = -1.0, and method_2 and method_1
        // turn that into about -0.3091.
        return 0.1 + this.method_5_MulNode(x, y, z, evalType);
    }

    private final double method_5_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // When the gradient is exactly 0, the product is returned as 0 and method_7's whole
        // subtree is never evaluated. The result is 0 even where that subtree would have produced
        // NaN or an infinity.
        final double yResult = this.method_6_YClampedGradientNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_7_AddNode(x, y, z, evalType);
        }
    }

    private final double method_6_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Only y feeds this value; x, z and evalType are ignored. The arguments map the height
        // span -64 to -40 onto the output pair 0 and 1.
        return InvocationShim.invokeMathHelperClampedMap(y, -64, -40, 0, 1);
    }

    private final double method_7_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Together with method_8, this subtracts 1.1 in total from method_9's result.
        return -0.1 + this.method_8_AddNode(x, y, z, evalType);
    }

    private final double method_8_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return -1 + this.method_9_MulNode(x, y, z, evalType);
    }

    private final double method_9_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // The same zero shortcut applies here. method_11, with its cached subtrees, runs only
        // where this gradient, taken over heights 420 to 460, is nonzero.
        final double yResult = this.method_10_YClampedGradientNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_11_AddNode(x, y, z, evalType);
        }
    }

    private final double method_10_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 420, 460, 1, 0);
    }

    private final double method_11_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: method_12 returns 0.2 outside its range, so this step gives 1.2 there.
        return 1 + this.method_12_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_12_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_13_CacheLikeNode_cache_once(x, y, z, evalType);
        // The lower bound is inclusive and the upper bound exclusive. An input of 0.05 takes
        // method_371, while 0.1 and anything above it give the constant 0.2. A NaN input fails
        // both comparisons and also gives 0.2.
        return inputValue >= -1000000.0 && inputValue < 0.1 ? this.method_371_CacheLikeNode_cache_once(x, y, z, evalType) : 0.2;
    }

    private final double method_13_CacheLikeNode_cache_once(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_223 == null) {
            return this.method_14_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_223.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_14_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_223.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_14_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both terms are always evaluated. The gradient depends only on y, mapping -64 to 640 onto
        // 1.5 down to -4, so height and the cached value add directly.
        return this.method_15_YClampedGradientNode(x, y, z, evalType) + this.method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_15_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, -64, 640, 1.5, -4);
    }

    /**
     * This cache sits in front of a second one (field_221). A lookup tries field_222 first, then
     * field_221, and only if both miss does method_18 run; the fresh value is then stored in each
     * layer it passed through.
     */
    private final double method_16_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_222 == null) {
            return this.method_17_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_222.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_17_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_222.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_17_CacheLikeNode_cache_2d(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_18_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_221.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_18_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_221.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_18_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adding the constant 0 leaves the value unchanged, except that a result of -0.0 comes out
        // as 0.0.
        return 0 + this.method_19_MulNode(x, y, z, evalType);
    }

    private final double method_19_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // method_343 is evaluated only where the offset sum from method_20 is nonzero.
        final double yResult = this.method_20_AddNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_343_CacheLikeNode_flat_cache(x, y, z, evalType);
        }
    }

    private final double method_20_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The offset is exact as written, so the sum is 0 only where method_21 equals it exactly.
        return -0.5037500262260437 + this.method_21_AddNode(x, y, z, evalType);
    }

    private final double method_21_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both products are always evaluated, though each may skip its own right-hand input.
        return this.method_22_MulNode(x, y, z, evalType) + this.method_140_MulNode(x, y, z, evalType);
    }

    private final double method_22_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // method_23 ultimately yields the 0 or 1 from method_25. Here it acts as a switch:
        // method_63 runs only where that indicator is 1, and elsewhere this product is 0.
        final double yResult = this.method_23_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_63_CacheLikeNode_flat_cache(x, y, z, evalType);
        }
    }

    /**
     * Two stacked caches, field_11 then field_10, guard method_25. A miss in both recomputes the
     * indicator and stores it in each layer.
     */
    private final double method_23_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_11 == null) {
            return this.method_24_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_11.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_24_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_11.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_24_CacheLikeNode_cache_2d(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_10 == null) {
            return this.method_25_RangeChoiceNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_10.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_25_RangeChoiceNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_10.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_25_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Worked example: an input of -0.7 gives 1, -0.5 gives 0 because the upper bound is
        // exclusive, -1 gives 1, and NaN gives 0.
        return inputValue >= -1 && inputValue < -0.5 ? 1 : 0;
    }

    /**
     * Caches the offset spline value that method_25 tests, so the indicator's input is not
     * recomputed on a hit.
     */
    private final double method_26_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_9 == null) {
            return this.method_27_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_9.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) {
                return value;
            } else {
                value = this.method_27_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_9.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_27_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Shifting by -0.9 places method_25's range [-1, -0.5) over spline outputs [-0.1, 0.4).
        // For example, a spline value of 0.2875 becomes -0.6125, which gives an indicator of 1.
        return -0.9 + this.method_28_SplineAstNode(x, y, z, evalType);
    }

    private final double method_28_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        // The spline works in float, and its result is widened to double here.
        return this.method_29_Spline(x, y, z, evalType);
    }

    private final float method_29_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // The input is an absolute value and is narrowed to float before the search, so the spline
        // is sampled with float precision.
        final float inputValue = (float) this.method_30_AbsNode(x, y, z, evalType);
        // The search runs over the locations in field_0. The branches below handle a negative
        // index, index 2, and the segments 0 and 1.
        final int index = SplineSupport.findRangeForLocation(this.field_0, inputValue);
        if (index < 0) {
            // Inputs the search places before the first point are handled by SplineSupport with
            // point 0, whose value is 0.
            return SplineSupport.sampleOutsideRange(inputValue, this.field_0, 0f, this.field_1, 0);
        } else if (index == 2) {
            // Index 2 is the last point, with value 0.68. The segment formula is only defined for
            // index 0 and 1, so this case goes to SplineSupport instead.
            return SplineSupport.sampleOutsideRange(inputValue, this.field_0, 0.68f, this.field_1, 2);
        } else {
            final float startPointX = this.field_0[index];
            final float endPointX = this.field_0[index + 1];
            // The factor is 0 at the segment's start location and 1 at its end, for example 0.5
            // halfway between field_0[index] and field_0[index + 1].
            final float interpolationFactor = (inputValue - startPointX) / (endPointX - startPointX);
            float slope0;
            float slope1;
            // Despite their names, slope0 and slope1 hold the values at the segment's two points:
            // 0, 0.575 and 0.68 for points 0, 1 and 2. The derivatives come from field_1.
            switch (index) {
                case 0 -> {
                    slope0 = 0;
                    slope1 = 0.575f;
                }
                case 1 -> {
                    slope0 = 0.575f;
                    slope1 = 0.68f;
                }
                default -> {
                    // Only index 0 and 1 reach this switch through the shown branches. Any other
                    // index triggers the assertion and returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // t0 is the value change across the segment. t1 and t2 set how far the curve bends
            // away from a straight line, using each end's derivative times the segment width.
            final float t0 = slope1 - slope0;
            final float t1 = this.field_1[index] * (endPointX - startPointX) - t0;
            final float t2 = -this.field_1[index + 1] * (endPointX - startPointX) + t0;
            // At factor 0 or 1 the product factor * (1 - factor) is 0, so the curve passes exactly
            // through the point values. Worked example for segment 0 at factor 0.5: the straight
            // part is 0.2875, and the correction is 0.25 * (t1 + t2) / 2 = 0.125 * width *
            // (field_1[0] - field_1[1]). With equal derivatives the result is exactly 0.2875.
            return InvocationShim.invokeMathHelperLerp(interpolationFactor, slope0, slope1) + interpolationFactor * (1 - interpolationFactor) * InvocationShim.invokeMathHelperLerp(interpolationFactor, t1, t2);
        }
    }

    private final double method_30_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        // Taking the absolute value makes the spline input never negative, so positive and
        // negative noise of the same size give the same result.
        return Math.abs(this.method_31_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_31_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        // The noise is sampled at a shifted, scaled x, a y of 0 and a z from method_49, so the
        // result depends only on the horizontal position.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_2, this.method_32_AddNode(x, y, z, evalType), 0, this.method_49_AddNode(x, y, z, evalType));
    }

    private final double method_32_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The shifted x coordinate is 0.13 times the block x plus a cached offset.
        return this.method_33_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_33_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: x = 100 gives 13 before the offset from method_35 is added.
        return 0.13 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_34_CoordinateNode(final int x, final int y, final int z, final EvalType evalType) {
        // The int coordinate is widened to double by the return; no scaling happens here.
        return x;
    }

    /*
     * Evaluates a fixed tree of density nodes in two forms: one point at a time (methods taking x, y,
     * z) and over whole arrays (methods filling a double[] from coordinate buffers). Arithmetic,
     * range-choice, max and spline nodes call each other directly. Noise nodes sample the NoiseHolder
     * fields through InvocationShim. Every cache node checks an IFastCacheLike field: null means no
     * cache, otherwise it computes only on a miss and stores the result. The postProcessing methods
     * rebind each cache field to a delegate built from the matching point and array evaluators, so the
     * cache can call back into this object.
     */
    /**
     * All state lives in these mutable fields, and evaluators read them on every call. A cache
     * replaced by a postProcessing method therefore affects all later calls without rebuilding
     * anything else.
     */

    /**
     * Point lookup through the outer cache field_5: a hit returns at once, and a miss evaluates
     * the inner cache chain and writes the value back, so later calls at the same point skip both
     * levels.
     */
    private final double method_35_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_5 == null) {
            return method_36_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            // The sentinel is matched by its exact bit pattern, so any result with different bits
            // is returned as a hit.
            double cached = field_5.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            // The value is computed before the store, so an exception during computation leaves
            // the cache unchanged.
            final double invoked = method_36_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_5.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Same hit/miss scheme as method_35, one level down and around method_37; with field_4 null
     * every call recomputes.
     */
    private final double method_36_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_4 == null) {
            return method_37_MulNode(x, y, z, evalType);
        } else {
            double cached = field_4.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_37_MulNode(x, y, z, evalType);
            field_4.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Scales the shifted noise by 4; a sample of 0.5 yields 2.0.
     */
    private final double method_37_MulNode(int x, int y, int z, EvalType evalType) {
        final double x2 = method_38_GenericShiftedNoiseNode(x, y, z, evalType);
        return 4d * x2;
    }
    /**
     * Samples field_3 at (0.25·method_34, 0, 0.25·z); the middle coordinate is fixed at zero.
     */
    private final double method_38_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_3, method_39_MulNode(x, y, z, evalType), 0.0D, method_40_MulNode(x, y, z, evalType));
    }
    /**
     * Returns 0.25 times the value of method_34; an input of 16 gives 4.0.
     */
    private final double method_39_MulNode(int x, int y, int z, EvalType evalType) {
        final double x2 = method_34_CoordinateNode(x, y, z, evalType);
        return 0.25 * x2;
    }
    private final double method_40_MulNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_41_CoordinateNode(x, y, z, evalType);
        return 0.25 * x1;
    }
    /**
     * Returns z unchanged, widened to double; every z-based node on the point path starts here.
     */
    private final double method_41_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * Array form of method_37: fills res with the shifted noise, then scales every element by 4 in
     * place.
     */
    private final void method_42_MulNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_43_GenericShiftedNoiseNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = 4d * v;
        }
    }
    /**
     * Sampling needs two coordinate columns at once, so the third coordinate goes into a scratch
     * array borrowed from arrayCache and sized to res. The array is handed back after the loop, and
     * every slot is written by method_46 before it is read.
     */
    private final void method_43_GenericShiftedNoiseNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        // res takes the first sample coordinate (0.25·x) and tmp the third (0.25·z), matching the
        // argument order of method_38.
        method_44_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        method_46_MulNode(tmp, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_3, res[i], 0.0D, tmp[i]);
        }
        arrayCache.recycle(tmp);
    }
    /**
     * Fills res with x from xBuffer, then scales it in place by 0.25.
     */
    private final void method_44_MulNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = 0.25 * v;
        }
    }
    /**
     * Copies xBuffer into res element by element; res.length drives the loop, so xBuffer must be at
     * least that long.
     */
    private final void method_45_CoordinateNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = xBuffer[i];
        }
    }
    private final void method_46_MulNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = 0.25 * v;
        }
    }
    /**
     * Copies zBuffer into res; as in method_45, zBuffer must be at least res.length long.
     */
    private final void method_47_CoordinateNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = zBuffer[i];
        }
    }
    /**
     * Rebinds field_4 to the cache that c2me$withDelegate returns, with a delegate built from
     * method_37 (single point), method_42 (array) and the old field_4; returns early when there is
     * no cache.
     */
    private final void postProcessing_field_4() {
        if (field_4 == null) return;
        // The method references are bound to this, not to field values, so they always see the
        // cache fields current at call time.
        field_4 = field_4.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_37_MulNode, this::method_42_MulNode, (DensityFunction) field_4));
    }

    /**
     * Array form of method_36: a true from c2me$getCached means res was filled from the cache;
     * otherwise the values are computed into res and then offered to the cache.
     */
    private final void method_48_CacheLikeNode_cache_2d(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_4 == null) {
            method_42_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_4.c2me$getCached(res, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_42_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        // The store must follow the computation because it takes the results from res, not from a
        // separate value.
        field_4.c2me$cache(res, xBuffer, yBuffer, zBuffer, evalType);
    }

    /**
     * Pairs the point and array forms of the field_4 level with the existing field_5.
     */
    private final void postProcessing_field_5() {
        if (field_5 == null) return;
        field_5 = field_5.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_36_CacheLikeNode_cache_2d, this::method_48_CacheLikeNode_cache_2d, (DensityFunction) field_5));
    }
    /**
     * Adds 0.13·z to the cached second noise chain; z = 100 contributes 13.0 before the cached
     * term is added.
     */
    private final double method_49_AddNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_50_MulNode(x, y, z, evalType);
        final double x2 = method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
        return x1 + x2;
    }
    private final double method_50_MulNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_41_CoordinateNode(x, y, z, evalType);
        return 0.13 * x1;
    }
    /**
     * Outer cache of the second chain, the same scheme as method_35 but over field_8 and
     * method_52.
     */
    private final double method_51_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_8 == null) {
            return method_52_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double cached = field_8.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_52_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_8.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Inner cache of the second chain over field_7.
     */
    private final double method_52_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_7 == null) {
            return method_53_MulNode(x, y, z, evalType);
        } else {
            double cached = field_7.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_53_MulNode(x, y, z, evalType);
            field_7.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Scales the field_6 noise by 4.
     */
    private final double method_53_MulNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_54_GenericShiftedNoiseNode(x, y, z, evalType);
        return 4d * x1;
    }
    /**
     * Unlike method_38, the scaled z goes in first, the scaled method_34 value in the middle, and
     * the third coordinate is zero.
     */
    private final double method_54_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_6, method_40_MulNode(x, y, z, evalType), method_39_MulNode(x, y, z, evalType), 0.0);
    }
    /**
     * Array form of method_53: samples into res, then multiplies each element by 4.
     */
    private final void method_55_MulNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_56_GenericShiftedNoiseNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = 4d * v;
        }
    }
    /**
     * Mirrors method_43 with the columns swapped: res gets 0.25·z and tmp gets 0.25·x, then field_6
     * is sampled with a zero third coordinate.
     */
    private final void method_56_GenericShiftedNoiseNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        method_46_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        method_44_MulNode(tmp, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_6, res[i], tmp[i], 0.0D);
        }
        arrayCache.recycle(tmp);
    }
    /**
     * Installs the method_53/method_55 point and array pair as the delegate of field_7.
     */
    private final void postProcessing_field_7() {
        if (field_7 == null) return;
        field_7 = field_7.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_53_MulNode, this::method_55_MulNode, (DensityFunction) field_7));
    }

    /**
     * Array counterpart of method_52 over field_7; on a hit, res is left as the cache filled it.
     */
    private final void method_57_CacheLikeNode_cache_2d(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_7 == null) {
            method_55_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_7.c2me$getCached(res, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_55_MulNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_7.c2me$cache(res, xBuffer, yBuffer, zBuffer, evalType);
    }

    /**
     * Installs method_52 and method_57 as the delegate of field_8.
     */
    private final void postProcessing_field_8() {
        if (field_8 == null) return;
        field_8 = field_8.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_52_CacheLikeNode_cache_2d, this::method_57_CacheLikeNode_cache_2d, (DensityFunction) field_8));
    }
    /**
     * Shifts the spline values by -0.9; a spline value of 0.3 becomes -0.6.
     */
    private final void method_58_AddNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_59_SplineAstNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = -0.9D + v;
        }
    }
    /**
     * The spline has no array form here: each slot is filled by a single-point call to method_28
     * with that slot's x, y and z.
     */
    private final void method_59_SplineAstNode(double[] out, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < out.length; i++) {
            out[i] = method_28_SplineAstNode(xBuffer[i], yBuffer[i], zBuffer[i], evalType);
        }
    }
    /**
     * Pairs method_27 with the array path method_58 for field_9.
     */
    private final void postProcessing_field_9() {
        if (field_9 == null) return;
        field_9 = field_9.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_27_AddNode, this::method_58_AddNode, (DensityFunction) field_9));
    }

    /**
     * Turns the field_9 values into an indicator: 1.0 for v in [-1.0, -0.5), otherwise 0.0. For
     * example, -1.0 gives 1.0, -0.5 gives 0.0, and NaN gives 0.0 because both comparisons fail.
     */
    private final void method_60_RangeChoiceNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_61_CacheLikeNode_flat_cache(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            final double v = res[i];
            res[i] = v >= -1.0D && v < -0.5D ? 1.0D : 0.0D;
        }
    }

    /**
     * Array flat cache over field_9; with no cache it computes method_58 directly on every call.
     */
    private final void method_61_CacheLikeNode_flat_cache(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_9 == null) {
            method_58_AddNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_9.c2me$getCached(res, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_58_AddNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_9.c2me$cache(res, xBuffer, yBuffer, zBuffer, evalType);
    }
    /**
     * Pairs method_25 with method_60 for field_10.
     */
    private final void postProcessing_field_10() {
        if (field_10 == null) return;
        field_10 = field_10.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_25_RangeChoiceNode, this::method_60_RangeChoiceNode, (DensityFunction) field_10));
    }

    /**
     * Array cache over field_10, wrapping the range choice.
     */
    private final void method_62_CacheLikeNode_cache_2d(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_10 == null) {
            method_60_RangeChoiceNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_10.c2me$getCached(res, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_60_RangeChoiceNode(res, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_10.c2me$cache(res, xBuffer, yBuffer, zBuffer, evalType);
    }

    /**
     * Pairs method_24 with method_62 for field_11.
     */
    private final void postProcessing_field_11() {
        if (field_11 == null) return;
        field_11 = field_11.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_24_CacheLikeNode_cache_2d, this::method_62_CacheLikeNode_cache_2d, (DensityFunction) field_11));
    }
    /**
     * Outer point cache over field_51, in front of the field_50 spline cache.
     */
    private final double method_63_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_51 == null) {
            return method_64_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double cached = field_51.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_64_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_51.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Inner cache over field_50; the float spline value is widened to double before it is stored.
     */
    private final double method_64_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_50 == null) {
            return method_65_SplineAstNode(x, y, z, evalType);
        } else {
            double cached = field_50.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_65_SplineAstNode(x, y, z, evalType);
            field_50.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Widens the float result of method_66 to double so it fits the double-valued cache chain.
     */
    private final double method_65_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_66_Spline(x, y, z, evalType);
    }

    /**
     * Piecewise spline over field_12. Below the first location and past the last range, the
     * location goes to SplineSupport.sampleOutsideRange with the end value and the index of its
     * derivative in field_13. Inside, the result is interpolated between the two neighbouring
     * points.
     */
    private final float method_66_Spline(int x, int y, int z, EvalType evalType) {
        // The coordinate is narrowed to float, so the lookup and the interpolation both run in
        // float precision.
        final float sampledNoise = (float) method_67_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeIndex = SplineSupport.findRangeForLocation(field_12, sampledNoise);
        if (rangeIndex < 0) {
            return SplineSupport.sampleOutsideRange(sampledNoise, field_12, 0.044F, field_13, 0);
        } else if (rangeIndex == 9) {
            return SplineSupport.sampleOutsideRange(sampledNoise, field_12, method_86_Spline(x, y, z, evalType), field_13, 9);
        } else {
            // alphaLerp runs from 0 at the left location to 1 at the right; a location of 0.25 in
            // a range from 0 to 1 gives 0.25.
            final float leftXRange = field_12[rangeIndex];
            final float rightXRange = field_12[rangeIndex + 1];
            final float range = rightXRange - leftXRange;
            final float alphaLerp = (sampledNoise - leftXRange) / range;

            final float leftYValue, rightYValue;

            // Each case evaluates only the two point values bordering the chosen range, so nested
            // splines at other points are never called.
            switch (rangeIndex) {
                case 0 -> {
                    leftYValue = 0.044F;
                    rightYValue = method_124_Spline(x, y, z, evalType);
                }
                // Both sides hold the same nested spline, so it is evaluated once and the result
                // is reused.
                case 1 -> {
                    final float value0 = method_124_Spline(x, y, z, evalType);
                    leftYValue = value0;
                    rightYValue = value0;
                }
                case 2 -> {
                    leftYValue = method_124_Spline(x, y, z, evalType);
                    rightYValue = method_125_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    leftYValue = method_125_Spline(x, y, z, evalType);
                    rightYValue = -0.12F;
                }
                case 4 -> {
                    leftYValue = -0.12F;
                    rightYValue = method_126_Spline(x, y, z, evalType);
                }
                case 5, 6 -> {
                    final float value0 = method_126_Spline(x, y, z, evalType);
                    leftYValue = value0;
                    rightYValue = value0;
                }
                case 7 -> {
                    // both neighbouring points share the same sampled location
                    final float cachedPoint = (float) method_87_CacheLikeNode_flat_cache(x, y, z, evalType);
                    leftYValue = method_131_Spline(x, y, z, evalType, cachedPoint);
                    rightYValue = method_132_Spline(x, y, z, evalType, cachedPoint);
                }
                case 8 -> {
                    final float cachedPoint = (float) method_87_CacheLikeNode_flat_cache(x, y, z, evalType);
                    leftYValue = method_132_Spline(x, y, z, evalType, cachedPoint);
                    rightYValue = method_137_Spline(x, y, z, evalType, cachedPoint);
                }
                // Indexes 0 to 8 are all covered above; any other index trips the assertion and
                // yields NaN.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // The result is the lerp between the two values plus a correction weighted by
            // alpha·(1−alpha). That weight is zero at both ends, so the result equals leftYValue
            // at alpha 0 and rightYValue at alpha 1, and the derivative terms scale with the range
            // width.
            final float range1 = rightYValue - leftYValue;
            final float yDerivativeLeft = field_13[rangeIndex] * range - range1;
            final float yDerivativeRight = -field_13[rangeIndex + 1] * range + range1;
            return InvocationShim.invokeMathHelperLerp(alphaLerp, leftYValue, rightYValue) + alphaLerp * (1.0F - alphaLerp) * InvocationShim.invokeMathHelperLerp(alphaLerp, yDerivativeLeft, yDerivativeRight);
        }
    }
    /**
     * Flat cache over field_18 for the spline coordinate of method_66.
     */
    private final double method_67_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_18 == null) {
            return method_68_AddNode(x, y, z, evalType);
        } else {
            double cached = field_18.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            }
            final double invoked = method_68_AddNode(x, y, z, evalType);
            field_18.c2me$cache(x, y, z, evalType, invoked);
            return invoked;
        }
    }
    /**
     * Offsets the product by -0.7; a product of 0 yields exactly -0.7.
     */
    private final double method_68_AddNode(int x, int y, int z, EvalType evalType) {
        final double v = method_69_MulNode(x, y, z, evalType);
        final double x1 = -0.7D + v;
        return x1;
    }
    /**
     * Because the shortcut returns 0.0 without evaluating method_76, a NaN or infinite spline
     * value is never multiplied in when v is zero. A v of -0.0 also returns +0.0.
     */
    private final double method_69_MulNode(int x, int y, int z, EvalType evalType) {
        final double v = method_70_AddNode(x, y, z, evalType);
        // skip the second operand when the product is known to be zero
        if (v == 0.0D) {
            return 0.0D;
        } else {
            final double x1 = method_76_SplineAstNode(x, y, z, evalType);
            final double x2 = v * x1;
            return x2;
        }
    }
    /**
     * Adds 0.05 to the larger of the two noises, so v is zero only when that maximum is exactly
     * -0.05.
     */
    private final double method_70_AddNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_71_MaxNode(x, y, z, evalType);
        return 0.05D + x1;
    }
    /**
     * Both noise nodes use the same coordinates, so only the noise sources differ between v and
     * v1.
     */
    private final double method_71_MaxNode(int x, int y, int z, EvalType evalType) {
        final double v = method_72_GenericShiftedNoiseNode(x, y, z, evalType);
        final double v1 = method_75_GenericShiftedNoiseNode(x, y, z, evalType);
        return Math.max(v, v1);
    }
    private final double method_72_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_14, method_73_MulNode(x, y, z, evalType), 0.0D, method_74_MulNode(x, y, z, evalType));
    }
    /**
     * Returns 0.11 times method_34; this is the first coordinate for both noises in method_71.
     */
    private final double method_73_MulNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_34_CoordinateNode(x, y, z, evalType);
        return 0.11D * x1;
    }
    /**
     * Returns 0.11 times z, the third noise coordinate for both noises.
     */
    private final double method_74_MulNode(int x, int y, int z, EvalType evalType) {
        final double x1 = method_41_CoordinateNode(x, y, z, evalType);
        return 0.11D * x1;
    }
    private final double method_75_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_15, method_73_MulNode(x, y, z, evalType), 0.0D, method_74_MulNode(x, y, z, evalType));
    }
    private final double method_76_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_77_Spline(x, y, z, evalType);
    }

    /**
     * Four-point spline over field_16 with constant values 0.7, 0.7, 0.0, 0.0 and derivatives from
     * field_17; its location comes from the cache node method_26.
     */
    private final float method_77_Spline(int x, int y, int z, EvalType evalType) {
        final float sampledNoise = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeIndex = SplineSupport.findRangeForLocation(field_16, sampledNoise);
        if (rangeIndex < 0) {
            // Below the first location the end value 0.7 is passed with derivative index 0; past
            // the last range, 0.0 is passed with index 3.
            return SplineSupport.sampleOutsideRange(sampledNoise, field_16, 0.7F, field_17, 0);
        } else if (rangeIndex == 3) {
            return SplineSupport.sampleOutsideRange(sampledNoise, field_16, 0.0F, field_17, 3);
        } else {
            final float leftXRange = field_16[rangeIndex];
            final float rightXRange = field_16[rangeIndex + 1];
            final float range = rightXRange - leftXRange;
            final float alphaLerp = (sampledNoise - leftXRange) / range;

            final float leftYValue, rightYValue;

            // Ranges 0 and 2 are flat, and range 1 falls from 0.7 to 0.0. With width 1, alpha 0.25
            // and both derivatives 0, yDerivativeLeft is 0.7 and yDerivativeRight is -0.7, giving
            // 0.525 + 0.1875·0.35 = 0.590625.
            switch (rangeIndex) {
                case 0 -> {
                    leftYValue = 0.7F;
                    rightYValue = 0.7F;
                }
                case 1 -> {
                    leftYValue = 0.7F;
                    rightYValue = 0.0F;
                }
                case 2 -> {
                    leftYValue = 0.0F;
                    rightYValue = 0.0F;
                }
                // Only indexes 0 to 2 reach the switch, since negative indexes and index 3 return
                // earlier.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float range1 = rightYValue - leftYValue;
            final float yDerivativeLeft = field_17[rangeIndex] * range - range1;
            final float yDerivativeRight = -field_17[rangeIndex + 1] * range + range1;
            return InvocationShim.invokeMathHelperLerp(alphaLerp, leftYValue, rightYValue) + alphaLerp * (1.0F - alphaLerp) * InvocationShim.invokeMathHelperLerp(alphaLerp, yDerivativeLeft, yDerivativeRight);
        }
    }

    /*
     * Evaluates a layered density function at block positions, either for one point (int x, y, z) or
     * for a batch, where parallel coordinate arrays fill a result array. Batch methods first fill
     * `res` from child nodes, then apply constants, noise samples and splines element by element,
     * borrowing scratch arrays from ArrayCache and handing them back. Intermediate results pass
     * through optional IFastCacheLike fields: a null field means compute directly; otherwise the cache
     * is read, and on a miss the value is computed and stored. The postProcessing methods have effect
     * only once their cache field is set, and they re-wrap that cache so its delegate computes the
     * value beneath it without going back through the same cache.
     */

    /**
     * Computes (max(noise14, noise15) + 0.05) * spline - 0.7 per element; e.g. a max of 0.15
     * becomes 0.2, times a spline of 2 gives 0.4, minus 0.7 gives -0.3.
     */
    private final void method_78_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_79_MulNode(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.7 + res[i];
        }
    }

    /**
     * A zero product is written without calling method_76_SplineAstNode, so the spline is only
     * evaluated where the left operand is nonzero; a max of -0.05 becomes 0 after the +0.05 and
     * ends as -0.7 without any spline sample.
     */
    private final void method_79_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_80_AddNode(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            res[i] = d == 0.0 ? 0.0 : d * method_76_SplineAstNode(xs[i], ys[i], zs[i], type);
        }
    }

    private final void method_80_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_81_MaxNode(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.05 + res[i];
        }
    }

    /**
     * Both operands are full arrays: `res` holds the field_14 sample and `other` the field_15
     * sample before the per-element max.
     */
    private final void method_81_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        // Scratch buffer of the same length as `res`; it must not be the same array as `res`, or
        // the second noise pass would overwrite the first.
        final double[] other = cache.getDoubleArray(res.length, false);
        method_82_GenericShiftedNoiseNode(res, xs, ys, zs, type, cache);
        method_85_GenericShiftedNoiseNode(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = Math.max(res[i], other[i]);
        }
        // Returned only after the last read of `other`, so the pool can hand the buffer out again.
        cache.recycle(other);
    }

    /**
     * Samples field_14 at (0.11 times the method_45 value, 0, 0.11 times the method_47 value); the
     * middle coordinate is always 0.0.
     */
    private final void method_82_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        final double[] other = cache.getDoubleArray(res.length, false);
        method_83_MulNode(res, xs, ys, zs, type, cache);
        method_84_MulNode(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_14, res[i], 0.0D, other[i]);
        }
        cache.recycle(other);
    }

    /**
     * Scales each element in place, e.g. an input of 100 becomes 11.0.
     */
    private final void method_83_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_45_CoordinateNode(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    private final void method_84_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_47_CoordinateNode(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    /**
     * Same scaled inputs as method_82, but sampled from field_15; the coordinate inputs are
     * recomputed rather than shared with method_82.
     */
    private final void method_85_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        final double[] other = cache.getDoubleArray(res.length, false);
        method_83_MulNode(res, xs, ys, zs, type, cache);
        method_84_MulNode(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_15, res[i], 0.0D, other[i]);
        }
        cache.recycle(other);
    }

    /**
     * Leaves the field untouched when no cache was set.
     */
    private final void postProcessing_field_18() {
        IFastCacheLike field_18 = this.field_18;
        if (field_18 == null) {
            return;
        }
        // The delegate pairs a single-point and a batch method that compute the cached value
        // directly, with the old cache as the fallback function; neither method reads field_18, so
        // a miss cannot recurse into this cache.
        this.field_18 = field_18.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_68_AddNode, this::method_78_AddNode, (DensityFunction) this.field_18));
    }

    /**
     * Two-point spline over the cached value from method_87; both point values come from
     * method_106_Spline, evaluated at most once per call.
     */
    private final float method_86_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_87_CacheLikeNode_flat_cache(x, y, z, type);
        int range = SplineSupport.findRangeForLocation(field_19, point);
        if (range < 0) {
            // A negative range uses the first point's value and slope; range 1, the last index,
            // uses the last point's.
            return SplineSupport.sampleOutsideRange(point, field_19, method_106_Spline(x, y, z, type), field_20, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, field_19, method_106_Spline(x, y, z, type), field_20, 1);
        } else {
            float loc0 = field_19[range];
            float loc1 = field_19[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            // With start equal to end, valueDist is 0, so p = field_20[0] * locDist and q =
            // -field_20[1] * locDist and only the slopes bend the curve.
            switch (range) {
                case 0: {
                    float start = method_106_Spline(x, y, z, type);
                    float end = start;
                    float valueDist = end - start;
                    float p = field_20[range] * locDist - valueDist;
                    float q = -field_20[range + 1] * locDist + valueDist;
                    return InvocationShim.invokeMathHelperLerp(k, start, end) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    // Any other range index reaches the assertion, with NaN as the return value.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * On a hit, returns the cached value; on a miss, computes through method_88 and stores it
     * before returning, so each position is computed once while the cache holds it.
     */
    private final double method_87_CacheLikeNode_flat_cache(int x, int y, int z, EvalType type) {
        if (field_27 == null) {
            return method_88_CacheLikeNode_cache_2d(x, y, z, type);
        }
        double d = field_27.c2me$getCached(x, y, z, type);
        // Raw bits are compared rather than using ==, since the marker pattern is a NaN and NaN
        // never equals itself; any other value, including other NaNs, counts as a hit.
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        d = method_88_CacheLikeNode_cache_2d(x, y, z, type);
        field_27.c2me$cache(x, y, z, type, d);
        return d;
    }

    /**
     * Cache between method_87's cache and the range choice; the same hit, miss and store order
     * applies.
     */
    private final double method_88_CacheLikeNode_cache_2d(int x, int y, int z, EvalType type) {
        if (field_26 == null) {
            return method_89_RangeChoiceNode(x, y, z, type);
        }
        double d = field_26.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        d = method_89_RangeChoiceNode(x, y, z, type);
        field_26.c2me$cache(x, y, z, type, d);
        return d;
    }

    /**
     * Keeps method_90's result only when the input lies in [-64, -0.4); e.g. -0.5 selects
     * method_90, while -0.4 or -70 yields -0.55.
     */
    private final double method_89_RangeChoiceNode(int x, int y, int z, EvalType type) {
        double d = method_67_CacheLikeNode_flat_cache(x, y, z, type);
        return d >= -64.0 && d < -0.4 ? method_90_CacheLikeNode_flat_cache(x, y, z, type) : -0.55;
    }

    /**
     * Caches the method_92 spline result in field_25.
     */
    private final double method_90_CacheLikeNode_flat_cache(int x, int y, int z, EvalType type) {
        if (field_25 == null) {
            return method_91_SplineAstNode(x, y, z, type);
        }
        double d = field_25.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        d = method_91_SplineAstNode(x, y, z, type);
        field_25.c2me$cache(x, y, z, type, d);
        return d;
    }

    private final double method_91_SplineAstNode(int x, int y, int z, EvalType type) {
        return method_92_Spline(x, y, z, type);
    }

    /**
     * Four-point spline over the shifted noise from method_93; outside the locations it extends
     * from -0.4 or 0.4 using the edge slope.
     */
    private final float method_92_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_93_CacheLikeNode_flat_cache(x, y, z, type);
        int range = SplineSupport.findRangeForLocation(field_21, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_21, -0.4F, field_22, 0);
        } else if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, field_21, 0.4F, field_22, 3);
        } else {
            float loc0 = field_21[range];
            float loc1 = field_21[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float start;
            float end;
            switch (range) {
                case 0:
                    start = -0.4F;
                    end = -0.1F;
                    break;
                case 1:
                    start = -0.1F;
                    end = 0.1F;
                    break;
                case 2:
                    start = 0.1F;
                    end = 0.4F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float valueDist = end - start;
            float p = field_22[range] * locDist - valueDist;
            float q = -field_22[range + 1] * locDist + valueDist;
            // Hermite-style blend: with zero slopes, range 1 and k = 0.25, the lerp gives -0.05, p
            // = -0.2 and q = 0.2 lerp to -0.1, times k(1-k) = 0.1875 adds -0.01875, for -0.06875.
            return InvocationShim.invokeMathHelperLerp(k, start, end) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Caches the field_23 noise sample in field_24.
     */
    private final double method_93_CacheLikeNode_flat_cache(int x, int y, int z, EvalType type) {
        if (field_24 == null) {
            return method_94_GenericShiftedNoiseNode(x, y, z, type);
        }
        double d = field_24.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        d = method_94_GenericShiftedNoiseNode(x, y, z, type);
        field_24.c2me$cache(x, y, z, type, d);
        return d;
    }

    /**
     * Samples field_23 at (method_95 value, 0, method_96 value); method_117 uses the same
     * coordinates with field_30.
     */
    private final double method_94_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_23, method_95_AddNode(x, y, z, type), 0.0D, method_96_AddNode(x, y, z, type));
    }

    private final double method_95_AddNode(int x, int y, int z, EvalType type) {
        return method_39_MulNode(x, y, z, type) + method_35_CacheLikeNode_flat_cache(x, y, z, type);
    }

    private final double method_96_AddNode(int x, int y, int z, EvalType type) {
        return method_40_MulNode(x, y, z, type) + method_51_CacheLikeNode_flat_cache(x, y, z, type);
    }

    /**
     * Batch form of the field_23 sample: `res` receives the first offset coordinate and `other`
     * the second before sampling.
     */
    private final void method_97_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        final double[] other = cache.getDoubleArray(res.length, false);
        method_98_AddNode(res, xs, ys, zs, type, cache);
        method_100_AddNode(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_23, res[i], 0.0D, other[i]);
        }
        cache.recycle(other);
    }

    private final void method_98_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        final double[] other = cache.getDoubleArray(res.length, false);
        method_44_MulNode(res, xs, ys, zs, type, cache);
        method_99_CacheLikeNode_flat_cache(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] + other[i];
        }
        cache.recycle(other);
    }

    /**
     * The batch getCached reports with true that `res` was filled from the cache; otherwise `res`
     * is computed, then handed to the cache to store.
     */
    private final void method_99_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        if (field_5 == null) {
            method_48_CacheLikeNode_cache_2d(res, xs, ys, zs, type, cache);
            return;
        }
        if (field_5.c2me$getCached(res, xs, ys, zs, type)) {
            return;
        }
        method_48_CacheLikeNode_cache_2d(res, xs, ys, zs, type, cache);
        field_5.c2me$cache(res, xs, ys, zs, type);
    }

    /**
     * Adds the method_46 scaled value to the field_8 cached value per element, giving the third
     * sample coordinate.
     */
    private final void method_100_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        final double[] other = cache.getDoubleArray(res.length, false);
        method_46_MulNode(res, xs, ys, zs, type, cache);
        method_101_CacheLikeNode_flat_cache(other, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] + other[i];
        }
        cache.recycle(other);
    }

    private final void method_101_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        if (field_8 == null) {
            method_57_CacheLikeNode_cache_2d(res, xs, ys, zs, type, cache);
            return;
        }
        if (field_8.c2me$getCached(res, xs, ys, zs, type)) {
            return;
        }
        method_57_CacheLikeNode_cache_2d(res, xs, ys, zs, type, cache);
        field_8.c2me$cache(res, xs, ys, zs, type);
    }

    /**
     * Rewraps field_24 so its delegate samples noise directly rather than calling method_93, which
     * would read field_24 again.
     */
    private final void postProcessing_field_24() {
        IFastCacheLike field_24 = this.field_24;
        if (field_24 == null) {
            return;
        }
        this.field_24 = field_24.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_94_GenericShiftedNoiseNode, this::method_97_GenericShiftedNoiseNode, (DensityFunction) this.field_24));
    }

    /**
     * Batch form that evaluates the single-point spline for each element, so each element still
     * goes through the field_24 cache.
     */
    private final void method_102_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = method_91_SplineAstNode(xs[i], ys[i], zs[i], type);
        }
    }

    private final void postProcessing_field_25() {
        IFastCacheLike field_25 = this.field_25;
        if (field_25 == null) {
            return;
        }
        this.field_25 = field_25.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_91_SplineAstNode, this::method_102_SplineAstNode, (DensityFunction) this.field_25));
    }

    /**
     * Batch range choice: the inputs are filled in one pass from method_104, then each element in
     * [-64, -0.4) is replaced by the single-point method_90 result, and all others by -0.55.
     */
    private final void method_103_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        method_104_CacheLikeNode_flat_cache(res, xs, ys, zs, type, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] >= -64.0 && res[i] < -0.4 ? method_90_CacheLikeNode_flat_cache(xs[i], ys[i], zs[i], type) : -0.55;
        }
    }

    /**
     * Uses field_18 to cache the whole batch from method_78_AddNode.
     */
    private final void method_104_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        if (field_18 == null) {
            method_78_AddNode(res, xs, ys, zs, type, cache);
            return;
        }
        if (field_18.c2me$getCached(res, xs, ys, zs, type)) {
            return;
        }
        method_78_AddNode(res, xs, ys, zs, type, cache);
        field_18.c2me$cache(res, xs, ys, zs, type);
    }

    private final void postProcessing_field_26() {
        IFastCacheLike field_26 = this.field_26;
        if (field_26 == null) {
            return;
        }
        this.field_26 = field_26.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_89_RangeChoiceNode, this::method_103_RangeChoiceNode, (DensityFunction) this.field_26));
    }

    /**
     * Batch counterpart of method_88, using the field_26 cache in front of method_103.
     */
    private final void method_105_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType type, ArrayCache cache) {
        if (field_26 == null) {
            method_103_RangeChoiceNode(res, xs, ys, zs, type, cache);
            return;
        }
        if (field_26.c2me$getCached(res, xs, ys, zs, type)) {
            return;
        }
        method_103_RangeChoiceNode(res, xs, ys, zs, type, cache);
        field_26.c2me$cache(res, xs, ys, zs, type);
    }

    /**
     * Delegate methods read field_26 and never field_27, so a field_27 miss cannot loop back into
     * itself.
     */
    private final void postProcessing_field_27() {
        IFastCacheLike field_27 = this.field_27;
        if (field_27 == null) {
            return;
        }
        this.field_27 = field_27.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_88_CacheLikeNode_cache_2d, this::method_105_CacheLikeNode_cache_2d, (DensityFunction) this.field_27));
    }

    /**
     * Three-point spline over method_107; below the first location it extends from 0.2, past the
     * last from 1.0.
     */
    private final float method_106_Spline(int x, int y, int z, EvalType type) {
        float point = (float) method_107_MulNode(x, y, z, type);
        int range = SplineSupport.findRangeForLocation(field_28, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, field_28, 0.2F, field_29, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, field_28, 1.0F, field_29, 2);
        } else {
            float loc0 = field_28[range];
            float loc1 = field_28[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float start;
            float end;
            switch (range) {
                case 0:
                    start = 0.2F;
                    end = 0.5391705F;
                    break;
                case 1:
                    start = 0.5391705F;
                    end = 1.0F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float valueDist = end - start;
            float p = field_29[range] * locDist - valueDist;
            float q = -field_29[range + 1] * locDist + valueDist;
            return InvocationShim.invokeMathHelperLerp(k, start, end) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Derived as -3 * (|(|a| - 0.666)| - 0.333), where a is method_112's sum; a = 0 gives -0.999
     * and a = 0.666 gives 0.999.
     */
    private final double method_107_MulNode(int x, int y, int z, EvalType type) {
        return -3.0D * method_108_AddNode(x, y, z, type);
    }

    private final double method_108_AddNode(int x, int y, int z, EvalType type) {
        return -0.333D + method_109_AbsNode(x, y, z, type);
    }

    private final double method_109_AbsNode(int x, int y, int z, EvalType type) {
        return Math.abs(method_110_AddNode(x, y, z, type));
    }

    private final double method_110_AddNode(int x, int y, int z, EvalType type) {
        return -0.666D + method_111_AbsNode(x, y, z, type);
    }

    private final double method_111_AbsNode(int x, int y, int z, EvalType type) {
        return Math.abs(method_112_AddNode(x, y, z, type));
    }

    private final double method_112_AddNode(int x, int y, int z, EvalType type) {
        // Sum of the clamped field_30 noise and method_122_MulNode; the absolute values that
        // follow fold negative sums onto positive ones.
        return method_113_CacheLikeNode_flat_cache(x, y, z, type) + method_122_MulNode(x, y, z, type);
    }

    private final double method_113_CacheLikeNode_flat_cache(int x, int y, int z, EvalType type) {
        if (field_31 == null) {
            return method_114_MaxNode(x, y, z, type);
        }
        double d = field_31.c2me$getCached(x, y, z, type);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        d = method_114_MaxNode(x, y, z, type);
        field_31.c2me$cache(x, y, z, type, d);
        return d;
    }

    /**
     * Clamps 1.2 times the noise into [-0.95, 0.95]; a sample of 0.9 gives 1.08 and is capped to
     * 0.95, while -0.5 gives -0.6 unchanged.
     */
    private final double method_114_MaxNode(int x, int y, int z, EvalType type) {
        return Math.max(-0.95D, method_115_MinNode(x, y, z, type));
    }

    private final double method_115_MinNode(int x, int y, int z, EvalType type) {
        return Math.min(0.95D, method_116_MulNode(x, y, z, type));
    }

    private final double method_116_MulNode(int x, int y, int z, EvalType type) {
        return 1.2D * method_117_GenericShiftedNoiseNode(x, y, z, type);
    }

    /**
     * Shares method_95 and method_96 with method_94, so both noises read the same offset
     * coordinates, each recomputed per call.
     */
    private final double method_117_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_30, method_95_AddNode(x, y, z, type), 0.0D, method_96_AddNode(x, y, z, type));
    }

    /*
     * Evaluates one final density value per block from a tree of noise, arithmetic and spline nodes,
     * for single points and for whole batches of points. The batch path runs through a chain of
     * in-place transforms: shifted noise, then scale, then clamp. Each level fills the result array by
     * calling the level below, then rewrites it. Each spline method finds the segment that holds its
     * coordinate, picks end values (constants or child splines), and blends them with the stored
     * slopes. The two postProcessing methods replace the cache fields with copies that delegate to
     * this class's own single-point and batch methods.
     */
    /**
     * Holds the spline tables, noise holder and cache wrappers that the node methods below read. The
     * float array fields come in pairs: one array of locations searched with findRangeForLocation, and
     * one array of slopes read at the same index.
     */

    /**
     * Outermost batch step. It fills res through the whole chain, then raises every value to at
     * least -0.95. Example: a noise value of -1.0 becomes -1.2 after scaling, stays -1.2 after the
     * min clamp, and ends as -0.95.
     */
    private final void method_118_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_119_MinNode(res, xs, ys, zs, evalType, arrayCache);
        // The loop runs over res.length, so the coordinate arrays must be at least that long. An
        // empty res produces no work.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    /**
     * Caps every value at 0.95 after the scaled noise has been written. Example: noise 0.9 becomes
     * 1.08 after scaling and is capped to 0.95.
     */
    private final void method_119_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_120_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    /**
     * Scales the shifted-noise output by 1.2 in place. The noise must be written first, because
     * this loop reads res.
     */
    private final void method_120_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_121_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    /**
     * Uses res for the x coordinates and a borrowed scratch array for the z coordinates, then
     * overwrites res with the noise sampled at (x, 0, z).
     */
    private final void method_121_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch buffer sized to res. Its starting contents are not relied on, because
        // method_100_AddNode overwrites them before they are read.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res must hold the x values before the loop. The loop reads res[loopIdx] and then
        // replaces it with the noise result at the same index.
        method_98_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_30, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // Returns the scratch buffer to the cache. res1 must not be touched after this line.
        arrayCache.recycle(res1);
    }

    /**
     * Wraps field_31 so that single-point and batch requests go to method_114_MaxNode and
     * method_118_MaxNode. The old cache is passed as the third argument. If the field is null,
     * nothing is wrapped. A second call would wrap the value already produced by the first.
     */
    private final void postProcessing_field_31() {
        IFastCacheLike orig = this.field_31;
        if (orig == null) {
            return;
        }
        // this.field_31 is read before the assignment, so the delegate keeps a reference to the
        // unwrapped cache.
        this.field_31 = orig.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_114_MaxNode, this::method_118_MaxNode, (DensityFunction) this.field_31)));
    }

    /**
     * Example: if method_123_CubeNode returns 0.125 (a cached value of 0.5), the result is 0.0375.
     */
    private final double method_122_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * method_123_CubeNode(x, y, z, evalType);
    }

    /**
     * Cubes the cached value. The sign is kept and the magnitude shrinks below 1. Example: -0.5
     * gives -0.125.
     */
    private final double method_123_CubeNode(int x, int y, int z, EvalType evalType) {
        double value = method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * (value * value);
    }

    /**
     * The coordinate is a constant, so the result never depends on x, y or z. It is read outside
     * the range of field_32 at index 0, with end value 0.
     */
    private final float method_124_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)-0.22;
        return SplineSupport.sampleOutsideRange(point, this.field_32, 0.0F, this.field_33, 0);
    }

    /**
     * Same form as method_124_Spline, with a different constant coordinate and the tables field_34
     * and field_35.
     */
    private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)-0.12;
        return SplineSupport.sampleOutsideRange(point, this.field_34, 0.0F, this.field_35, 0);
    }

    /**
     * Two-location spline over the value of method_87. The end values are themselves splines over
     * method_107_MulNode, so the result blends two curves.
     */
    private final float method_126_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_87_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_36, point);
        // A negative index means the coordinate is below the first location. The value is extended
        // from location 0 using the slope at index 0 and the value of method_127.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_36, method_127_Spline(x, y, z, evalType), this.field_37, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_36, method_128_Spline(x, y, z, evalType), this.field_37, 1);
        } else {
            final float loc0 = this.field_36[rangeForLocation];
            final float loc1 = this.field_36[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // k is the fraction of the way from loc0 to loc1, from 0 to 1 inside the segment.
            final float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // both child splines share the same sampled coordinate
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_129_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_130_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    // p and q add the slope terms. At k=0 and k=1 the bump factor k*(1-k) is zero,
                    // so the result equals n or o exactly.
                    final float p = this.field_37[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_37[rangeForLocation + 1] * locDist + onDist;
                    // Hermite-style blend: the linear interpolation from n to o, plus a curve term
                    // weighted by k*(1-k).
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    // Reached only when the index is none of the handled segments. It returns NaN
                    // after the assertion call.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Two-location spline over method_107_MulNode with constant end values.
     */
    private final float method_127_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_38, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_38, -0.115760356F, this.field_39, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_38, 0.6400001F, this.field_39, 1);
        } else {
            final float loc0 = this.field_38[rangeForLocation];
            final float loc1 = this.field_38[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // Worked example with both slopes zero: onDist is 0.75576046, p is -0.7558 and
                    // q is 0.7558. At k=0.25 the linear part is 0.07318, and the curve term 0.1875
                    // * -0.3779 gives -0.07086, so the result is about 0.0023. At k=0.5 the curve
                    // term vanishes and the result is 0.26212.
                    final float n = -0.115760356F;
                    final float o = 0.6400001F;

                    final float onDist = o - n;
                    final float p = this.field_39[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_39[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Six-location spline over method_107_MulNode. Each of the five segments sets its own end
     * values n and o in the switch below.
     */
    private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_40, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_40, -0.2222F, this.field_41, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_40, 0.100000024F, this.field_41, 5);
        } else {
            final float loc0 = this.field_40[rangeForLocation];
            final float loc1 = this.field_40[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                // A flat segment: with equal ends, onDist is 0 and only the slope terms in p and q
                // bend it.
                case 0 -> {
                    n = -0.2222F;
                    o = -0.2222F;
                }
                // Example with zero slopes: at k=0.5 the result is the midpoint of n and o, which
                // is -0.1111.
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

            // This code is shared by every case. The switch sets only n and o, and the default
            // case returns early, so both are always assigned here.
            final float onDist = o - n;
            final float p = this.field_41[rangeForLocation] * locDist - onDist;
            final float q = -this.field_41[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same table and constants as method_127_Spline, but the coordinate is supplied by the caller.
     * The two methods must be kept identical, or the inside and outside branches of the parent
     * splines will disagree.
     */
    private final float method_129_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_38, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_38, -0.115760356F, this.field_39, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_38, 0.6400001F, this.field_39, 1);
        } else {
            final float loc0 = this.field_38[rangeForLocation];
            final float loc1 = this.field_38[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    final float n = -0.115760356F;
                    final float o = 0.6400001F;

                    final float onDist = o - n;
                    final float p = this.field_39[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_39[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Copy of method_128_Spline that takes a precomputed coordinate. Its six segment values must
     * stay in step with method_128.
     */
    private final float method_130_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_40, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_40, -0.2222F, this.field_41, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_40, 0.100000024F, this.field_41, 5);
        } else {
            final float loc0 = this.field_40[rangeForLocation];
            final float loc1 = this.field_40[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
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
            final float p = this.field_41[rangeForLocation] * locDist - onDist;
            final float q = -this.field_41[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same structure as method_126_Spline, but over field_42 and field_43 with the coordinate
     * given by the caller. Outside the range it still calls method_127 and method_128, which
     * evaluate method_107_MulNode themselves.
     */
    private final float method_131_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_42, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_42, method_127_Spline(x, y, z, evalType), this.field_43, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_42, method_128_Spline(x, y, z, evalType), this.field_43, 1);
        } else {
            final float loc0 = this.field_42[rangeForLocation];
            final float loc1 = this.field_42[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // One evaluation of method_107_MulNode is shared by both child splines in this
                    // segment.
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_129_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_130_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    final float p = this.field_43[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_43[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Two-location spline over field_44 and field_45. Outside the range it takes end values from
     * method_133 or method_134. Inside, it uses their copies, method_135 and method_136, with a
     * single shared coordinate.
     */
    private final float method_132_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_44, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_44, method_133_Spline(x, y, z, evalType), this.field_45, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_44, method_134_Spline(x, y, z, evalType), this.field_45, 1);
        } else {
            final float loc0 = this.field_44[rangeForLocation];
            final float loc1 = this.field_44[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_135_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_136_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    final float p = this.field_45[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_45[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Three-location spline over method_107_MulNode. Its values are 0.2, 0.44682026 and 0.88, and
     * its slopes come from field_47.
     */
    private final float method_133_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_46, 0.2F, this.field_47, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_46, 0.88F, this.field_47, 2);
        } else {
            final float loc0 = this.field_46[rangeForLocation];
            final float loc1 = this.field_46[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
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
            final float p = this.field_47[rangeForLocation] * locDist - onDist;
            final float q = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Three-location spline over method_107_MulNode. Its values are 0.2, 0.30829495 and
     * 0.70000005, and its slopes come from field_49.
     */
    private final float method_134_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_48, 0.2F, this.field_49, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_48, 0.70000005F, this.field_49, 2);
        } else {
            final float loc0 = this.field_48[rangeForLocation];
            final float loc1 = this.field_48[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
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
            final float p = this.field_49[rangeForLocation] * locDist - onDist;
            final float q = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of method_133_Spline that takes a given coordinate. Its constants and tables must
     * match method_133.
     */
    private final float method_135_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_46, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_46, 0.2F, this.field_47, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_46, 0.88F, this.field_47, 2);
        } else {
            final float loc0 = this.field_46[rangeForLocation];
            final float loc1 = this.field_46[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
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
            final float p = this.field_47[rangeForLocation] * locDist - onDist;
            final float q = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of method_134_Spline that takes a given coordinate. Its constants and tables must
     * match method_134.
     */
    private final float method_136_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_48, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_48, 0.2F, this.field_49, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_48, 0.70000005F, this.field_49, 2);
        } else {
            final float loc0 = this.field_48[rangeForLocation];
            final float loc1 = this.field_48[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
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
            final float p = this.field_49[rangeForLocation] * locDist - onDist;
            final float q = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_19 and field_20. Every branch takes its value from
     * method_106_Spline, which is evaluated once per call.
     */
    private final float method_137_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_19, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, method_106_Spline(x, y, z, evalType), this.field_20, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, method_106_Spline(x, y, z, evalType), this.field_20, 1);
        } else {
            final float loc0 = this.field_19[rangeForLocation];
            final float loc1 = this.field_19[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // Both ends are the same value, so onDist is 0. The result is then n plus
                    // k*(1-k) times the blend of the slope terms; with zero slopes it is n for
                    // every k.
                    final float n = method_106_Spline(x, y, z, evalType);
                    final float o = n;

                    final float onDist = o - n;
                    final float p = this.field_20[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_20[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Batch form of method_65_SplineAstNode. It evaluates each point separately, using the x, y
     * and z arrays at the same index, so those arrays must be at least res.length long.
     */
    private final void method_138_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_65_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Same wrapping as postProcessing_field_31, but for field_50, delegating to method_65 for
     * single points and to method_138 for batches. If the field is null, it is left as is.
     */
    private final void postProcessing_field_50() {
        IFastCacheLike orig = this.field_50;
        if (orig == null) {
            return;
        }
        // The original field_50 is read before it is overwritten, so the delegate keeps the
        // unwrapped cache.
        this.field_50 = orig.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_65_SplineAstNode, this::method_138_SplineAstNode, (DensityFunction) this.field_50)));
    }

    /*
     * Computes a density value as a tree of nested private methods. Single-point methods take x, y, z
     * and an EvalType and return a double. Array methods fill res in place for the coordinate arrays
     * xs, ys and zs, borrowing scratch arrays from an ArrayCache. Each cache-like method consults an
     * IFastCacheLike field first and computes and stores the subtree only on a miss; a null field
     * skips caching entirely. Spline methods find a segment in a float location table and blend the
     * values at its two ends using a matching slope table. The postProcessing methods rewrap cache
     * fields so a cache can evaluate the subtree it guards through this class's own methods.
     */
    /**
     * Evaluation only reads the fields; the postProcessing methods are the only shown code that writes
     * them, each replacing one cache field with a rewrapped one.
     */

    /**
     * On a miss, fills res via method_138 and then stores it; with no cache, res is simply filled.
     */
    private final void method_139_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_50 == null) {
            method_138_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            // A true result means the cache has already written res, so nothing is recomputed.
            if (field_50.c2me$getCached(res, xs, ys, zs, evalType)) {
                return;
            }
            method_138_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            // Must follow the fill, because the cache records the current contents of res.
            field_50.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Does nothing while field_51 is null. Otherwise it replaces the field with a copy whose
     * delegate can evaluate single points via method_64 and arrays via method_139, with the old
     * cache object as the third argument.
     */
    private final void postProcessing_field_51() {
        final IFastCacheLike field_51 = this.field_51;
        if (field_51 == null) return;
        this.field_51 = field_51.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_64_CacheLikeNode_cache_2d, this::method_139_CacheLikeNode_cache_2d, (DensityFunction) this.field_51));
    }

    /**
     * Multiplies the flat-cached value by method_149. When the first factor equals 0.0 (including
     * -0.0), it returns 0.0 without evaluating the second factor at all, even where that factor
     * would be NaN or infinite.
     */
    private final double method_140_MulNode(int x, int y, int z, EvalType evalType) {
        final double method_141_CacheLikeNode_flat_cache = method_141_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (method_141_CacheLikeNode_flat_cache == 0.0D) {
            return 0.0D;
        } else {
            return method_141_CacheLikeNode_flat_cache * method_149_MulNode(x, y, z, evalType);
        }
    }

    /**
     * Two cache layers are stacked here: field_53 is checked first, then method_142 checks
     * field_52, so a miss in both reaches method_143 once and fills both caches on the way back.
     */
    private final double method_141_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_53 == null) {
            return method_142_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = field_53.c2me$getCached(x, y, z, evalType);
            // One fixed bit pattern marks "not cached". The comparison is by raw bits, so any
            // other double, including one that compares equal numerically, is returned as a hit.
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_142_CacheLikeNode_cache_2d(x, y, z, evalType);
            // Stores the freshly computed value so the next lookup at this position is a hit.
            field_53.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Same hit-or-compute pattern as method_141 but against field_52; with a null field it is just
     * method_143.
     */
    private final double method_142_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_52 == null) {
            return method_143_AddNode(x, y, z, evalType);
        } else {
            final double d = field_52.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_143_AddNode(x, y, z, evalType);
            field_52.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Together with method_144 this yields 1 - v for v from method_23; for example, v = 0.25 gives
     * 1 + (-0.25) = 0.75.
     */
    private final double method_143_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0D + method_144_MulNode(x, y, z, evalType);
    }

    private final double method_144_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0D * method_23_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Array form of 1 - v: method_146 first writes -v into every slot, then this loop adds 1. Both
     * loops run over the whole of res.
     */
    private final void method_145_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_146_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.0D + res[loopIdx];
        }
    }

    /**
     * Fills res through the field_11 flat cache path and then negates each element in place.
     */
    private final void method_146_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_147_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0D * res[loopIdx];
        }
    }

    /**
     * Mirrors method_139 but for field_11 and method_62: a hit leaves res as filled by the cache,
     * while a miss fills res and then stores it.
     */
    private final void method_147_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_11 == null) {
            method_62_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_11.c2me$getCached(res, xs, ys, zs, evalType)) {
                return;
            }
            method_62_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            field_11.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Rewraps field_52 so its delegate evaluates the AddNode subtree directly: method_143 for
     * points and method_145 for arrays. A null field is left untouched.
     */
    private final void postProcessing_field_52() {
        final IFastCacheLike field_52 = this.field_52;
        if (field_52 == null) return;
        this.field_52 = field_52.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_143_AddNode, this::method_145_AddNode, (DensityFunction) this.field_52));
    }

    /**
     * Array counterpart of method_142, computing 1 - v per element through method_145 on a miss.
     */
    private final void method_148_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_52 == null) {
            method_145_AddNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (field_52.c2me$getCached(res, xs, ys, zs, evalType)) {
                return;
            }
            method_145_AddNode(res, xs, ys, zs, evalType, arrayCache);
            field_52.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Rewraps field_53 around method_142 and method_148, so the outer cache's delegate still
     * passes through the inner field_52 cache.
     */
    private final void postProcessing_field_53() {
        final IFastCacheLike field_53 = this.field_53;
        if (field_53 == null) return;
        this.field_53 = field_53.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_142_CacheLikeNode_cache_2d, this::method_148_CacheLikeNode_cache_2d, (DensityFunction) this.field_53));
    }

    /**
     * method_151 is reached twice per call, once inside the range choice and once here; when
     * field_215 is set, the second call is a cache hit. The range choice only returns 1.3 or 1.0.
     */
    private final double method_149_MulNode(int x, int y, int z, EvalType evalType) {
        final double method_150_RangeChoiceNode = method_150_RangeChoiceNode(x, y, z, evalType);
        if (method_150_RangeChoiceNode == 0.0D) {
            return 0.0D;
        } else {
            return method_150_RangeChoiceNode * method_151_CacheLikeNode_flat_cache(x, y, z, evalType);
        }
    }

    private final double method_150_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        final double inputValue = method_151_CacheLikeNode_flat_cache(x, y, z, evalType);
        // The range is half-open: 10.0 gives 1.3, 64.0 gives 1.0, and -0.5 gives 1.0. A NaN input
        // fails both comparisons and gives 1.0.
        return inputValue >= 0.0D && inputValue < 64.0D ? 1.3D : 1.0D;
    }

    /**
     * Outer cache layer over method_152; misses fall through to the field_214 layer and then to
     * the spline.
     */
    private final double method_151_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_215 == null) {
            return method_152_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = field_215.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_152_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_215.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Inner cache layer; a miss evaluates method_154 through method_153 and stores the widened
     * result.
     */
    private final double method_152_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_214 == null) {
            return method_153_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = field_214.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_153_SplineAstNode(x, y, z, evalType);
            field_214.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Widens the float spline result to double, so cached values carry only float precision.
     */
    private final double method_153_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_154_Spline(x, y, z, evalType);
    }

    /**
     * The point comes from method_26, narrowed to float. Below the first location the spline
     * extends from segment 0 with method_124's value. At index 6 it extends from the last location
     * using method_155's value.
     */
    private final float method_154_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_54, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_54, method_124_Spline(x, y, z, evalType), field_55, 0);
        } else if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, field_54, method_155_Spline(x, y, z, evalType), field_55, 6);
        } else {
            // Segment i spans field_54[i] to field_54[i+1]; k is the fraction of the way along it.
            // For example, locations 0 and 2 with point 0.5 give locDist 2 and k 0.25.
            final float loc0 = field_54[rangeForLocation];
            final float loc1 = field_54[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            final float q;
            float cache1Local;
            switch (rangeForLocation) {
                case 0 -> {
                    n = method_124_Spline(x, y, z, evalType);
                    o = method_125_Spline(x, y, z, evalType);
                }
                case 1 -> {
                    n = method_125_Spline(x, y, z, evalType);
                    // Segment 1 ends at the constant -0.14, which segment 2 starts from, so the
                    // curve meets the same value at that location from both sides.
                    o = -0.14F;
                }
                case 2 -> {
                    n = -0.14F;
                    o = method_327_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    // input shared by both neighbouring splines
                    cache1Local = (float) method_156_AbsNode(x, y, z, evalType);
                    // Segments 3 to 5 all depend on method_156, so it is evaluated once per call
                    // and passed to both end splines.
                    n = method_332_Spline(x, y, z, evalType, cache1Local);
                    o = method_333_Spline(x, y, z, evalType, cache1Local);
                }
                case 4 -> {
                    // input shared by both neighbouring splines
                    cache1Local = (float) method_156_AbsNode(x, y, z, evalType);
                    n = method_333_Spline(x, y, z, evalType, cache1Local);
                    o = method_338_Spline(x, y, z, evalType, cache1Local);
                }
                case 5 -> {
                    // input shared by both neighbouring splines
                    cache1Local = (float) method_156_AbsNode(x, y, z, evalType);
                    n = method_338_Spline(x, y, z, evalType, cache1Local);
                    o = method_340_Spline(x, y, z, evalType, cache1Local);
                }
                // Only reached if findRangeForLocation returns an index outside 0 to 6. It asserts
                // and returns NaN.
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // p and q mix each end's slope, scaled by the segment width, with the value change
            // across it. The k(1 - k) factor removes this correction at both ends and is largest
            // at k = 0.5, where it equals 0.25. At k = 0 and k = 1 the result is exactly the end
            // values n and o.
            final float onDist = o - n;
            final float p = this.field_55[rangeForLocation] * locDist - onDist;
            q = -this.field_55[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Driven by method_156, which is the absolute value of method_90. Below the first location it
     * extends from the constant 1.1. At index 9 it extends from method_157's value.
     */
    private final float method_155_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_156_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_56, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_56, 1.1F, field_57, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_56, method_157_Spline(x, y, z, evalType), field_57, 9);
        } else {
            final float loc0 = field_56[rangeForLocation];
            final float loc1 = field_56[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n, o;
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
                    o = method_162_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    n = method_162_Spline(x, y, z, evalType);
                    o = method_163_Spline(x, y, z, evalType);
                }
                case 4 -> {
                    n = method_163_Spline(x, y, z, evalType);
                    o = method_289_Spline(x, y, z, evalType);
                }
                case 5 -> {
                    // Both ends are the same spline value, so onDist is 0 and only the slopes bend
                    // the segment.
                    n = o = method_289_Spline(x, y, z, evalType);
                }
                case 6 -> {
                    n = method_289_Spline(x, y, z, evalType);
                    o = method_324_Spline(x, y, z, evalType);
                }
                case 7 -> {
                    n = o = method_324_Spline(x, y, z, evalType);
                }
                // Only segment 8 needs method_158, so the absolute noise is computed here only
                // when this segment is chosen.
                case 8 -> {
                    // input shared by both neighbouring splines
                    final float cache1Local = (float) method_158_AbsNode(x, y, z, evalType);
                    n = method_325_Spline(x, y, z, evalType, cache1Local);
                    o = method_326_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = this.field_57[rangeForLocation] * locDist - onDist;
            final float q = -this.field_57[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Taking the absolute value makes the input symmetric: -0.4 and 0.4 select the same segment in
     * every spline it feeds.
     */
    private final double method_156_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_90_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * A single segment from -0.03 to 0.03 over the absolute noise. Outside the locations, it
     * extends from those same end values with the field_59 slopes.
     */
    private final float method_157_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_158_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_58, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_58, -0.03F, field_59, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_58, 0.03F, field_59, 1);
        } else {
            final float loc0 = field_58[rangeForLocation];
            final float loc1 = field_58[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n, o;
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
            final float p = this.field_59[rangeForLocation] * locDist - onDist;
            final float q = -this.field_59[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Feeds method_157, method_162 and segment 8 of method_155; the field_61 cache keeps repeated
     * calls for one position from resampling.
     */
    private final double method_158_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_159_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * A miss samples the noise once and stores it in field_61.
     */
    private final double method_159_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_61 == null) {
            return method_160_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            final double d = field_61.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_160_GenericShiftedNoiseNode(x, y, z, evalType);
            field_61.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * Samples field_60 with the middle coordinate fixed at 0.0. The two outer coordinates come
     * from method_95 and method_96.
     */
    private final double method_160_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                field_60,
                method_95_AddNode(x, y, z, evalType),
                0.0,
                method_96_AddNode(x, y, z, evalType)
        );
    }

    /**
     * Array form of method_160: res receives the first coordinate from method_98, and a borrowed
     * array res1 receives the second from method_100. Each slot is then replaced by its noise
     * sample.
     */
    private final void method_161_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Sized to res so the loop can index both arrays with the same loopIdx.
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_98_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                    field_60,
                    res[loopIdx],
                    0.0,
                    res1[loopIdx]
            );
        }
        // Returned only after the loop, since res1 is read up to the last element.
        arrayCache.recycle(res1);
    }

    /**
     * Lets the field_61 cache compute noise through method_160 for points and method_161 for
     * arrays.
     */
    private final void postProcessing_field_61() {
        final IFastCacheLike field_61 = this.field_61;
        if (field_61 == null) return;
        this.field_61 = field_61.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_160_GenericShiftedNoiseNode, this::method_161_GenericShiftedNoiseNode, (DensityFunction) this.field_61));
    }

    /**
     * Piecewise curve over the absolute noise through the constants -0.1, 0.125, 0.225 and 0.33.
     * Outside the locations it extends from -0.1 below the first location and from 0.33 at index
     * 3.
     */
    private final float method_162_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_158_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_62, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_62, -0.1F, field_63, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_62, 0.33F, field_63, 3);
        } else {
            final float loc0 = field_62[rangeForLocation];
            final float loc1 = field_62[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n, o;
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
                    o = 0.33F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = this.field_63[rangeForLocation] * locDist - onDist;
            final float q = -this.field_63[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * No segment lookup is done: every point goes to the out-of-range helper anchored at index 0
     * with value 0.0, so only field_64 and field_65 shape the result.
     */
    private final float method_163_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_164_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_64, 0.0F, field_65, 0);
    }

    /**
     * Outer cache over method_165, which in turn checks field_163 before evaluating method_167.
     */
    private final double method_164_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_164 == null) {
            return method_165_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = field_164.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_165_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_164.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    /**
     * With both this cache and field_164 null, every call re-evaluates the full method_167 spline.
     */
    private final double method_165_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_163 == null) {
            return method_166_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = field_163.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            }
            final double eval = method_166_SplineAstNode(x, y, z, evalType);
            field_163.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
    }

    private final double method_166_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_167_Spline(x, y, z, evalType);
    }

    /**
     * Driven by method_90 itself rather than its absolute value. Below the first location the
     * outer helper takes method_168's value. At index 1 it takes method_260's value.
     */
    private final float method_167_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) method_90_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(field_66, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_66, method_168_Spline(x, y, z, evalType), field_67, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_66, method_260_Spline(x, y, z, evalType), field_67, 1);
        } else {
            final float loc0 = field_66[rangeForLocation];
            final float loc1 = field_66[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n, o;
            switch (rangeForLocation) {
                case 0 -> {
                    // input shared by both neighbouring splines
                    final float cache1Local = (float) method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_285_Spline(x, y, z, evalType, cache1Local);
                    o = method_286_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = this.field_67[rangeForLocation] * locDist - onDist;
            final float q = -this.field_67[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /*
     * Evaluates nested splines whose coordinates come from shifted noise samples and
     * coordinate-derived terms, with up to four optional caches (field_71, field_79, field_80,
     * field_81) placed between the layers. The outermost spline shown, method_168_Spline, takes its
     * coordinate from field_71's subtree and its segment values from inner splines, which in turn read
     * cached noise. Each non-null cache is asked first and is filled on a miss, so a cached subtree
     * runs at most once per lookup. The postProcessing_* methods rewrap each non-null cache around a
     * scalar and a bulk evaluator of the subtree beneath it, so every such pair must produce identical
     * values.
     */
    // Compiled density function that evaluates splines, noise and cache nodes, together with the
    // post-processing that wraps the cache fields around their compiled delegates.

    /**
     * Interpolates between the values of method_182_Spline and method_241_Spline using field_68 as
     * locations, with field_71's cached value as the coordinate.
     */
    private final float method_168_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_68, point);
        // A negative range means the point lies before the first location, so the else branch
        // extrapolates from location 0 with the first value.
        if (range >= 0) {
            if (range != 1) {
                final float loc0 = this.field_68[range];
                final float loc1 = this.field_68[range + 1];
                final float locDist = loc1 - loc0;
                // k is the fraction of the segment covered, 0 at loc0 and 1 at loc1.
                final float k = (point - loc0) / locDist;
                switch (range) {
                    case 0: {
                        final float n = this.method_182_Spline(x, y, z, evalType);
                        final float o = this.method_241_Spline(x, y, z, evalType);
                        final float onDist = o - n;
                        // p and q fold the endpoint derivatives into a correction that vanishes at
                        // k = 0 and k = 1 through the k * (1 - k) factor.
                        final float p = this.field_69[range] * locDist - onDist;
                        final float q = -this.field_69[range + 1] * locDist + onDist;
                        // With loc0 = 0, loc1 = 2, point = 1, n = 1, o = 2 and both derivatives 0:
                        // k = 0.5, p = -1, q = 1, the correction lerp is 0, so the result is 1.5;
                        // with the first derivative 1 instead, p = 1, and the result is 1.5 + 0.25
                        // * 1 = 1.75.
                        return InvocationShim.invokeMathHelperLerp(k, n, o)
                                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                    }
                    default:
                        // Only range 0 lies inside the segments here, so any other value ends in
                        // this branch, which returns NaN once the assertion lets it continue.
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
            } else {
                // Range 1 is the last location, so the curve is extended past it from method_241's
                // value and derivative index 1.
                return SplineSupport.sampleOutsideRange(point, this.field_68, this.method_241_Spline(x, y, z, evalType), this.field_69, 1);
            }
        } else {
            return SplineSupport.sampleOutsideRange(point, this.field_68, this.method_182_Spline(x, y, z, evalType), this.field_69, 0);
        }
    }
    /**
     * Flat cache lookup for method_170_AddNode; with field_71 null every call recomputes.
     */
    private final double method_169_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_71;
        if (cache == null) {
            return this.method_170_AddNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            } else {
                final double value = this.method_170_AddNode(x, y, z, evalType);
                // Stores the freshly computed value so the next lookup at the same position
                // returns it instead of resampling the noise.
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    private final double method_170_AddNode(int x, int y, int z, EvalType evalType) {
        // Adds a fixed 0.1 offset to the noise sample.
        return 0.1 + this.method_171_GenericShiftedNoiseNode(x, y, z, evalType);
    }
    private final double method_171_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is sampled at (method_172, 0.0, method_174); the middle coordinate is always
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, this.method_172_AddNode(x, y, z, evalType), 0.0, this.method_174_AddNode(x, y, z, evalType));
    }
    private final double method_172_AddNode(int x, int y, int z, EvalType evalType) {
        // The first noise coordinate is 1.1 times method_34's value plus method_35's cached shift;
        // method_192 reuses the same shift with a 0.33 scale.
        return this.method_173_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_173_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_34_CoordinateNode(x, y, z, evalType);
    }
    private final double method_174_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_175_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_175_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_41_CoordinateNode(x, y, z, evalType);
    }
    /**
     * Bulk twin of method_170_AddNode, filling res element by element with the same 0.1 offset so
     * cached and uncached paths agree.
     */
    private final void method_176_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_177_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.1 + res[i];
        }
    }
    private final void method_177_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // tmp is borrowed from arrayCache with res's length and handed back at the end; res
        // receives the first noise coordinate and tmp the third.
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_178_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_180_AddNode(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            // Overwrites each first coordinate in place with the noise sample, matching the scalar
            // method_171 element for element.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, res[i], 0.0, tmp[i]);
        }

        arrayCache.recycle(tmp);
    }
    /**
     * Bulk twin of method_172: scales coordinates into res, then adds the shift array in tmp.
     */
    private final void method_178_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_179_MulNode(res, xs, ys, zs, evalType, arrayCache);
        // The shift comes from method_99, the bulk counterpart used wherever the scalar code calls
        // method_35.
        this.method_99_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_179_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 1.1 * res[i];
        }
    }
    /**
     * Bulk twin of method_174, pairing method_47 with the method_101 shift in place of method_41
     * and method_51.
     */
    private final void method_180_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_181_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_101_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_181_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 1.1 * res[i];
        }
    }
    /**
     * Replaces field_71 with a delegating cache whose scalar and bulk evaluators are method_170
     * and method_176; the old cache is passed along as the third argument.
     */
    private final void postProcessing_field_71() {
        final IFastCacheLike cache = this.field_71;
        if (cache != null) {
            // The evaluators sit below the cache check, so filling the wrapped cache never calls
            // back through method_169 into itself.
            this.field_71 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_170_AddNode, this::method_176_AddNode, (DensityFunction) this.field_71));
        }
    }
    /**
     * Single-location spline: the value is always extrapolated from location 0 with value 0.0 and
     * derivative field_73[0], whatever the point.
     */
    private final float method_182_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_183_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_72, 0.0F, this.field_73, 0);
    }
    private final double method_183_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_184_Spline(x, y, z, evalType);
    }
    /**
     * Five-location spline over method_185's doubly cached coordinate, with inner splines as
     * segment values.
     */
    private final float method_184_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_74, point);
        if (range >= 0) {
            if (range != 4) {
                final float loc0 = this.field_74[range];
                final float loc1 = this.field_74[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;

                float n;
                float o;
                switch (range) {
                    case 0:
                        n = this.method_203_Spline(x, y, z, evalType);
                        o = this.method_221_Spline(x, y, z, evalType);
                        break;
                    case 1: {
                        // method_222's value is computed once here and passed to both method_235
                        // and method_236, so the two child splines share one coordinate.
                        final float pointCached = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
                        n = this.method_235_Spline(x, y, z, evalType, pointCached);
                        o = this.method_236_Spline(x, y, z, evalType, pointCached);
                        break;
                    }
                    case 2:
                        n = this.method_240_Spline(x, y, z, evalType);
                        o = this.method_203_Spline(x, y, z, evalType);
                        break;
                    case 3:
                        n = this.method_203_Spline(x, y, z, evalType);
                        o = this.method_212_Spline(x, y, z, evalType);
                        break;
                    // Ranges above 3 but other than 4 are not expected, so this branch returns NaN
                    // after the assertion.
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_75[range] * locDist - onDist;
                final float q = -this.field_75[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // At or past the last location (index 4), the curve extends from method_212's
                // value.
                return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_212_Spline(x, y, z, evalType), this.field_75, 4);
            }
        } else {
            // Before the first location, it extends from method_203's value, the same one segment
            // 0 starts from.
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_203_Spline(x, y, z, evalType), this.field_75, 0);
        }
    }
    /**
     * Outer flat cache in front of the cache_2d layer, so a miss here may still hit field_80.
     */
    private final double method_185_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_81;
        if (cache == null) {
            return this.method_186_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            } else {
                final double value = this.method_186_CacheLikeNode_cache_2d(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    /**
     * Cache_2d layer; on a miss it evaluates method_188_Spline through method_187 and stores the
     * result in field_80.
     */
    private final double method_186_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_80;
        if (cache == null) {
            return this.method_187_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            } else {
                final double value = this.method_187_SplineAstNode(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    private final double method_187_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_188_Spline(x, y, z, evalType);
    }
    /**
     * Eight-location spline with constant values 1, 2, 2, 3, 3, 4, 4, 5 at successive locations,
     * read from the noise-derived coordinate of method_189.
     */
    private final float method_188_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_189_AddNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_76, point);
        if (range >= 0) {
            if (range != 7) {
                final float loc0 = this.field_76[range];
                final float loc1 = this.field_76[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;
                float n;
                float o;
                switch(range) {
                    case 0:
                        // Segments where n equals o (ranges 1, 3, 5) still bend if the derivatives
                        // at their ends are nonzero, since p and q then differ from zero.
                        n = 1.0F;
                        o = 2.0F;
                        break;
                    case 1:
                        n = 2.0F;
                        o = 2.0F;
                        break;
                    case 2:
                        n = 2.0F;
                        o = 3.0F;
                        break;
                    case 3:
                        n = 3.0F;
                        o = 3.0F;
                        break;
                    case 4:
                        n = 3.0F;
                        o = 4.0F;
                        break;
                    case 5:
                        n = 4.0F;
                        o = 4.0F;
                        break;
                    case 6:
                        n = 4.0F;
                        o = 5.0F;
                        break;
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_77[range] * locDist - onDist;
                final float q = -this.field_77[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // Past the last location (index 7) the spline extends from value 5.0 with
                // derivative field_77[7].
                return SplineSupport.sampleOutsideRange(point, this.field_76, 5.0F, this.field_77, 7);
            }
        } else {
            // Before the first location it extends from value 1.0 with derivative field_77[0].
            return SplineSupport.sampleOutsideRange(point, this.field_76, 1.0F, this.field_77, 0);
        }
    }
    /**
     * Adds 0.0 to the cached noise, so the spline coordinate equals field_79's value.
     */
    private final double method_189_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_190_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_190_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_79;
        if (cache == null) {
            return this.method_191_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
                return cached;
            } else {
                final double value = this.method_191_GenericShiftedNoiseNode(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    /**
     * Samples field_78 at (method_192, 0.0, method_194), the same shape as method_171 but with
     * 0.33 instead of 1.1 scaling.
     */
    private final double method_191_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, this.method_192_AddNode(x, y, z, evalType), 0.0, this.method_194_AddNode(x, y, z, evalType));
    }
    private final double method_192_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_193_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_193_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_34_CoordinateNode(x, y, z, evalType);
    }
    private final double method_194_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_195_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_195_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_41_CoordinateNode(x, y, z, evalType);
    }
    /**
     * Bulk twin of method_191; res takes the first coordinate and the borrowed tmp the third
     * before both feed field_78 per element.
     */
    private final void method_196_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_197_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_199_AddNode(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, res[i], 0.0, tmp[i]);
        }

        arrayCache.recycle(tmp);
    }
    /**
     * Bulk twin of method_192, adding the method_99 shift to the 0.33-scaled coordinates.
     */
    private final void method_197_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_198_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_99_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_198_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.33 * res[i];
        }
    }
    /**
     * Bulk twin of method_194, adding the method_101 shift.
     */
    private final void method_199_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_200_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_101_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_200_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.33 * res[i];
        }
    }
    /**
     * Rewraps field_79 with method_191 and method_196 as evaluators, which skip the cache check in
     * method_190.
     */
    private final void postProcessing_field_79() {
        final IFastCacheLike cache = this.field_79;
        if (cache != null) {
            this.field_79 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_191_GenericShiftedNoiseNode, this::method_196_GenericShiftedNoiseNode, (DensityFunction) this.field_79));
        }
    }
    /**
     * Bulk form of method_187 that simply evaluates the scalar spline once per position;
     * arrayCache is not used.
     */
    private final void method_201_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for(int i = 0; i < res.length; ++i) {
            res[i] = this.method_187_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }
    /**
     * Gives field_80 the scalar method_187 and the bulk method_201 as its delegates.
     */
    private final void postProcessing_field_80() {
        final IFastCacheLike cache = this.field_80;
        if (cache != null) {
            this.field_80 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_187_SplineAstNode, this::method_201_SplineAstNode, (DensityFunction) this.field_80));
        }
    }
    /**
     * Bulk counterpart of method_186: with no cache it computes directly, otherwise it computes
     * and stores only when the cache reports a miss.
     */
    private final void method_202_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final IFastCacheLike cache = this.field_80;
        if (cache == null) {
            this.method_201_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (!cache.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_201_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            cache.c2me$cache(res, xs, ys, zs, evalType);
        }

    }
    /**
     * Gives field_81 the cache_2d methods as delegates, so a miss in field_81 still tries field_80
     * before evaluating the spline.
     */
    private final void postProcessing_field_81() {
        final IFastCacheLike cache = this.field_81;
        if (cache != null) {
            this.field_81 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_186_CacheLikeNode_cache_2d, this::method_202_CacheLikeNode_cache_2d, (DensityFunction) this.field_81));
        }
    }
    /**
     * Single-location spline like method_182: always extrapolated from location 0 with value 0.0
     * and derivative field_83[0].
     */
    private final float method_203_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_204_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_82, 0.0F, this.field_83, 0);
    }
    private final double method_204_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_205_Spline(x, y, z, evalType);
    }
    /**
     * Ten-location spline over method_159's cached coordinate; values run 0.25, method_206, 0.05,
     * 0.01, -0.06, -0.06, 0.01, 0.05, method_211, 0.35.
     */
    private final float method_205_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_84, point);
        if (range >= 0) {
            if (range != 9) {
                final float loc0 = this.field_84[range];
                final float loc1 = this.field_84[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;
                float n;
                float o;
                switch(range) {
                    // Each child spline is evaluated only in the two segments that touch its
                    // location, so method_206 runs only for ranges 0 and 1 and method_211 only for
                    // ranges 7 and 8.
                    case 0:
                        n = 0.25F;
                        o = this.method_206_Spline(x, y, z, evalType);
                        break;
                    case 1:
                        n = this.method_206_Spline(x, y, z, evalType);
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
                    // With both derivatives 0 here, onDist, p and q are all 0, so the result stays
                    // at -0.06 across the segment.
                    case 4:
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
                        o = this.method_211_Spline(x, y, z, evalType);
                        break;
                    case 8:
                        n = this.method_211_Spline(x, y, z, evalType);
                        o = 0.35F;
                        break;
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_85[range] * locDist - onDist;
                final float q = -this.field_85[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // Past location 9 the curve extends from 0.35 with field_85[9]; before location 0
                // it extends from 0.25 with field_85[0].
                return SplineSupport.sampleOutsideRange(point, this.field_84, 0.35F, this.field_85, 9);
            }
        } else {
            return SplineSupport.sampleOutsideRange(point, this.field_84, 0.25F, this.field_85, 0);
        }
    }

    /*
     * Evaluates one compiled density-function tree at a block position, both one point at a time and
     * in batches over coordinate arrays. Spline methods turn an input value into a float by piecewise
     * cubic interpolation over paired location and derivative tables. The input values come from abs,
     * add, multiply and shifted-noise methods that bottom out in coordinate nodes. Three optional
     * IFastCacheLike fields sit on one chain, from the outer flat cache through the 2D cache and
     * spline to the inner flat cache and noise; a null cache means the value is computed directly. The
     * post-processing methods rebind each non-null cache so that on a miss it calls this class's own
     * per-point and batch evaluators.
     */

    /**
     * Two-location spline over the absolute noise value from method_207, with values 0.1 and 0.22
     * at the two locations.
     */
    private final float method_206_Spline(int x, int y, int z, EvalType evalType) {
        // The double input is narrowed to float, so the lookup and all interpolation run in float
        // precision.
        float point = (float) this.method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_86, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        // A negative index means the point lies below the first location, and the result comes
        // from the first location's value 0.1 and derivative field_87[0].
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_86, 0.1F, this.field_87, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_86, 0.22F, this.field_87, 1);
        } else {
            loc0 = this.field_86[rangeForLocation];
            loc1 = this.field_86[rangeForLocation + 1];
            locDist = loc1 - loc0;
            // t is the point's fraction across the segment, 0 at loc0 and 1 at loc1.
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.1F;
                    upper = 0.22F;
                    onDist = upper - lower;
                    // Tangents are the end derivatives scaled to the segment width minus the
                    // straight-line rise. The t(1-t) term then bends the linear blend into a cubic
                    // that matches those slopes. Example with both derivatives 0 and t = 0.5: the
                    // lerp gives 0.16, the tangents are -0.12 and 0.12, their lerp at 0.5 is 0, so
                    // the result is 0.16.
                    lowerTangent = this.field_87[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_87[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    // Reached only if findRangeForLocation returns an index this switch does not
                    // handle; it fails the assertion and returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_207_AbsNode(int x, int y, int z, EvalType evalType) {
        // Folds negative noise onto positive values, so the splines reading this only ever see
        // inputs of zero or more.
        return Math.abs(this.method_208_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_208_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is always 0.0, so this noise varies only with the two scaled
        // horizontal inputs.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_88, this.method_209_MulNode(x, y, z, evalType), 0.0, this.method_210_MulNode(x, y, z, evalType));
    }

    private final double method_209_MulNode(int x, int y, int z, EvalType evalType) {
        // Scales the coordinate value by 0.35 before it is used as a noise input; method_216
        // reuses this same scaled value.
        return 0.35 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_210_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.35 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_206 and reads the same method_207 input, but uses its own tables and
     * the values 0.135 and 0.28. The noise under method_207 is therefore sampled again here rather
     * than shared.
     */
    private final float method_211_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_89, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_89, 0.135F, this.field_90, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_89, 0.28F, this.field_90, 1);
        } else {
            loc0 = this.field_89[rangeForLocation];
            loc1 = this.field_89[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.135F;
                    upper = 0.28F;
                    onDist = upper - lower;
                    lowerTangent = this.field_90[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_90[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-location spline over method_158_AbsNode. Its segments mix constant values with values
     * taken from other splines, and only the segment that contains the point evaluates those
     * splines.
     */
    private final float method_212_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_91, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_91, -0.15F, this.field_92, 0);
        } else if (rangeForLocation == 3) {
            // Beyond the last location, the end value is whatever method_213 returns at this
            // position, not a constant.
            return SplineSupport.sampleOutsideRange(point, this.field_91, this.method_213_Spline(x, y, z, evalType), this.field_92, 3);
        } else {
            loc0 = this.field_91[rangeForLocation];
            loc1 = this.field_91[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = -0.15F;
                    upper = 0.04F;
                }
                case 1 -> {
                    lower = 0.04F;
                    // The upper end of segment 1 is computed from method_218 only when the point
                    // falls in this segment.
                    upper = this.method_218_Spline(x, y, z, evalType);
                }
                case 2 -> {
                    // The absolute noise is computed once here and passed to both end splines.
                    // Each end would otherwise resample the method_215 noise.
                    float cache1Local = (float) this.method_214_AbsNode(x, y, z, evalType);
                    lower = this.method_219_Spline(x, y, z, evalType, cache1Local);
                    upper = this.method_220_Spline(x, y, z, evalType, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared Hermite tail for all three segments, run once the switch has fixed lower and
            // upper.
            float onDist = upper - lower;
            float lowerTangent = this.field_92[rangeForLocation] * locDist - onDist;
            float upperTangent = -this.field_92[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Three-location spline over method_214 with values 0.05, 0.185 and 0.5. method_220 repeats it
     * for an input that is already computed.
     */
    private final float method_213_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_214_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_93, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.05F, this.field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.5F, this.field_94, 2);
        } else {
            loc0 = this.field_93[rangeForLocation];
            loc1 = this.field_93[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.185F;
                }
                case 1 -> {
                    lower = 0.185F;
                    upper = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Example for segment 1 with zero derivatives at t = 0.5: the lerp gives 0.3425,
            // onDist is 0.315, the tangents are -0.315 and 0.315, and their lerp is 0, so the
            // result is 0.3425.
            onDist = upper - lower;
            lowerTangent = this.field_94[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    private final double method_214_AbsNode(int x, int y, int z, EvalType evalType) {
        // Evaluates method_215 each time it is called; callers that need the value twice pass it
        // along, as method_212 case 2 does.
        return Math.abs(this.method_215_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_215_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Unlike method_208, both inputs are shifted by cached values, so this noise differs from
        // field_88's even at the same x and z.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_95, this.method_216_AddNode(x, y, z, evalType), 0.0, this.method_217_AddNode(x, y, z, evalType));
    }

    private final double method_216_AddNode(int x, int y, int z, EvalType evalType) {
        // Offsets the same 0.35-scaled input as method_209 by the flat-cache value from method_35.
        return this.method_209_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_217_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_210_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Three-location spline over method_214 with values 0.05, 0.15 and 0.185. It must stay in step
     * with method_219, which shares its tables.
     */
    private final float method_218_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_214_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_96, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.05F, this.field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.185F, this.field_97, 2);
        } else {
            loc0 = this.field_96[rangeForLocation];
            loc1 = this.field_96[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.15F;
                }
                case 1 -> {
                    lower = 0.15F;
                    upper = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_97[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Same spline as method_218, but the input arrives as pointCached. Callers must pass the
     * method_214 value for this same position.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_96, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.05F, this.field_97, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_96, 0.185F, this.field_97, 2);
        } else {
            loc0 = this.field_96[rangeForLocation];
            loc1 = this.field_96[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.15F;
                }
                case 1 -> {
                    lower = 0.15F;
                    upper = 0.185F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_97[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_97[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Same spline as method_213 with the input passed in. Any change to either copy must be
     * mirrored in the other.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_93, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.05F, this.field_94, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_93, 0.5F, this.field_94, 2);
        } else {
            loc0 = this.field_93[rangeForLocation];
            loc1 = this.field_93[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 0.05F;
                    upper = 0.185F;
                }
                case 1 -> {
                    lower = 0.185F;
                    upper = 0.5F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_94[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_94[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    /**
     * Two-location spline over the cached method_222 value. Its end values are the outputs of
     * method_232 and method_203 at the same position.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_98, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            // Below the range only method_232 is evaluated, and above it only method_203. Only
            // inside the segment are both computed.
            return SplineSupport.sampleOutsideRange(point, this.field_98, this.method_232_Spline(x, y, z, evalType), this.field_99, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_98, this.method_203_Spline(x, y, z, evalType), this.field_99, 1);
        } else {
            loc0 = this.field_98[rangeForLocation];
            loc1 = this.field_98[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = this.method_232_Spline(x, y, z, evalType);
                    upper = this.method_203_Spline(x, y, z, evalType);
                    onDist = upper - lower;
                    lowerTangent = this.field_99[rangeForLocation] * locDist - onDist;
                    upperTangent = -this.field_99[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Outermost step of the cached chain. On a miss it falls through to the 2D cache in
     * method_223, then to the spline in method_224.
     */
    private final double method_222_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a cache, every call recomputes the whole chain underneath.
        if (this.field_105 == null) {
            return this.method_223_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_105.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        // On a miss the value is computed and stored, so the next lookup with the same arguments
        // can return it directly.
        double eval = this.method_223_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_105.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Same pattern as method_222, one level down. A miss in field_104 evaluates the spline and
     * stores the result in field_104 only.
     */
    private final double method_223_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_104 == null) {
            return this.method_224_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_104.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = this.method_224_SplineAstNode(x, y, z, evalType);
        this.field_104.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Widens the spline's float result to double so it fits the cache interface.
     */
    private final double method_224_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_225_Spline(x, y, z, evalType);
    }

    /**
     * Spline over the cached noise value with values 1, 2, 2, 3, 3, 4, 4, 5 at its eight
     * locations, alternating rising and level segments. Example for segment 0 with zero
     * derivatives at t = 0.25: the lerp gives 1.25, the tangents are -1 and 1, their lerp is -0.5,
     * times 0.1875 gives -0.09375, so the result is 1.15625.
     */
    private final float method_225_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_226_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_100, point);
        float loc0;
        float loc1;
        float locDist;
        float t;
        float lower;
        float upper;
        float onDist;
        float lowerTangent;
        float upperTangent;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_100, 1.0F, this.field_101, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_100, 5.0F, this.field_101, 7);
        } else {
            loc0 = this.field_100[rangeForLocation];
            loc1 = this.field_100[rangeForLocation + 1];
            locDist = loc1 - loc0;
            t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    lower = 1.0F;
                    upper = 2.0F;
                }
                case 1 -> {
                    lower = 2.0F;
                    // In a level segment onDist is 0, so only the end derivatives can move the
                    // result away from 2. With both derivatives 0 it stays exactly 2.0.
                    upper = 2.0F;
                }
                case 2 -> {
                    lower = 2.0F;
                    upper = 3.0F;
                }
                case 3 -> {
                    lower = 3.0F;
                    upper = 3.0F;
                }
                case 4 -> {
                    lower = 3.0F;
                    upper = 4.0F;
                }
                case 5 -> {
                    lower = 4.0F;
                    upper = 4.0F;
                }
                case 6 -> {
                    lower = 4.0F;
                    upper = 5.0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            onDist = upper - lower;
            lowerTangent = this.field_101[rangeForLocation] * locDist - onDist;
            upperTangent = -this.field_101[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lower, upper) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowerTangent, upperTangent);
        }
    }

    private final double method_226_AddNode(int x, int y, int z, EvalType evalType) {
        // Adding 0.0 leaves the cached noise value as it is.
        return 0.0 + this.method_227_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Innermost cache on the chain, in front of the raw noise sample in method_228.
     */
    private final double method_227_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_103 == null) {
            return this.method_228_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_103.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = this.method_228_GenericShiftedNoiseNode(x, y, z, evalType);
        this.field_103.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_228_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Both inputs come from method_192 and method_194, and the middle coordinate is fixed at
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_102, this.method_192_AddNode(x, y, z, evalType), 0.0, this.method_194_AddNode(x, y, z, evalType));
    }

    /**
     * Batch form of method_228 for postProcessing_field_103. res serves first as the buffer for
     * the first noise input, then as the output.
     */
    private final void method_229_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // A scratch array of the same length is borrowed for the second input and returned at the
        // end; if the sampling throws, it is never returned.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_197_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_199_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each slot is read as the first input before it is overwritten with the sample, so
            // doing this in place within one index is sound.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_102, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Replaces field_103 with a copy whose delegate is a SubCompiledDensityFunction over
     * method_228 and method_229. Until this runs, the cache holds whatever delegate it was built
     * with.
     */
    private final void postProcessing_field_103() {
        IFastCacheLike cache = this.field_103;
        if (cache == null) {
            return;
        }
        // The previous field_103 is passed in as the wrapped function, and the field is then
        // overwritten with the returned cache.
        this.field_103 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_228_GenericShiftedNoiseNode, this::method_229_GenericShiftedNoiseNode, (DensityFunction) this.field_103));
    }

    /**
     * Batch form of the spline, done point by point. It goes through method_224 directly, so no
     * cache is consulted here.
     */
    private final void method_230_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_224_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_104() {
        IFastCacheLike cache = this.field_104;
        if (cache == null) {
            return;
        }
        this.field_104 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_224_SplineAstNode, this::method_230_SplineAstNode, (DensityFunction) this.field_104));
    }

    /**
     * Batch form of method_223. If field_104 has no answer for the whole batch, it computes every
     * point and stores the batch.
     */
    private final void method_231_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_104 == null) {
            this.method_230_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A false return is treated as a miss. res is then fully overwritten, so partial cache
        // contents do not leak into the result.
        if (!this.field_104.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_230_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_104.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Gives the outer flat cache method_223 and method_231 as its delegate. Misses from field_105
     * therefore pass through the 2D cache rather than straight to the spline.
     */
    private final void postProcessing_field_105() {
        IFastCacheLike cache = this.field_105;
        if (cache == null) {
            return;
        }
        // method_231 reads field_104 on each call, so it uses whatever field_104 holds at that
        // time, wrapped or not.
        this.field_105 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_223_CacheLikeNode_cache_2d, this::method_231_CacheLikeNode_cache_2d, (DensityFunction) this.field_105));
    }

    /**
     * Single-location spline: the code never interpolates and always hands the one location, value
     * 0 and derivative field_107[0] to sampleOutsideRange.
     */
    private final float method_232_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_233_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_106, 0.0F, this.field_107, 0);
    }

    /**
     * Widens the float from method_234 to double; method_232 narrows it back to float before
     * sampling.
     */
    private final double method_233_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_234_Spline(x, y, z, evalType);
    }

    /*
     * Evaluates a fixed tree of cubic splines that turns a position into a float density term, reading
     * knot locations and slopes from pairs of float-array fields. Each spline method gets an input
     * value, either computed from a cached or absolute-value node or handed in by its caller as
     * pointCached. It finds the segment the input falls in and blends the two end values with a cubic
     * Hermite formula; those values are constants or the results of deeper spline methods. Inputs
     * outside the knot range are extrapolated from the first or last knot. The only raw noise read
     * here is field_126, sampled at scaled coordinates and then taken as an absolute value.
     */
    /**
     * Keeps only knot tables and a noise handle as fields; every method recomputes its inputs from x,
     * y, z and evalType, which are passed unchanged down the whole tree.
     */

    /**
     * Twelve-knot spline over method_159_CacheLikeNode_flat_cache; knot 2 takes its value from
     * method_206_Spline and knot 9 from method_211_Spline, so those nested splines run only when
     * the input lands in a segment touching that knot.
     */
    private final float method_234_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative index is handled by extrapolating from knot 0, index 11 by extrapolating from
        // the last knot, and any index i in between picks the segment from field_108[i] to
        // field_108[i + 1].
        int rangeForLocation = SplineSupport.findRangeForLocation(field_108, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_108, 0.03F, field_109, 0);
        }
        if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_108, 0.03F, field_109, 11);
        }
        // rangeForLocation is at most 10 here, so rangeForLocation + 1 never reads past index 11.
        float loc0 = field_108[rangeForLocation];
        float loc1 = field_108[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment: with knots at 0.2 and 0.6 and a point
        // of 0.3, locDist is 0.4 and k is 0.25.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // n and o are the spline values at the segment's start and end knots; constants come from
        // the knot values, and the two non-constant knots are recomputed on every call.
        switch (rangeForLocation) {
            case 0:
                n = 0.03F;
                o = 0.25F;
                break;
            case 1:
                n = 0.25F;
                o = method_206_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_206_Spline(x, y, z, evalType);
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
                o = method_211_Spline(x, y, z, evalType);
                break;
            case 9:
                n = method_211_Spline(x, y, z, evalType);
                o = 0.35F;
                break;
            case 10:
                n = 0.35F;
                o = 0.03F;
                break;
            // Not reached for indexes 0 to 10 after the end checks above; NaN is returned only if
            // the assertion lets execution continue.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        // Each stored slope is scaled by locDist and offset by the straight-line rise onDist;
        // slopes that both equal onDist / locDist give p = q = 0 and a purely linear blend.
        float p = field_109[rangeForLocation] * locDist - onDist;
        float q = -field_109[rangeForLocation + 1] * locDist + onDist;
        // At k = 0 the second term vanishes and the result is n; at k = 1 it is o. Segment 0 with
        // zero slopes: n = 0.03, o = 0.25, onDist = 0.22, p = -0.22, q = 0.22; at k = 0.5 the
        // first lerp gives 0.14 and lerp(0.5, p, q) is 0, so the result is 0.14.
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-knot spline whose input comes from the caller as pointCached instead of being computed
     * here; knot 0 takes its value from method_232_Spline and knot 1 from method_203_Spline.
     */
    private final float method_235_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_98, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_98, method_232_Spline(x, y, z, evalType),
                    field_99, 0);
        }
        // Index 1 is the last knot, so only segment 0 is interpolated below.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_98, method_203_Spline(x, y, z, evalType),
                    field_99, 1);
        }
        float loc0 = field_98[rangeForLocation];
        float loc1 = field_98[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            // Both knot values are computed before blending, so both nested splines run for any
            // input inside the segment.
            case 0:
                {
                    float n = method_232_Spline(x, y, z, evalType);
                    float o = method_203_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_99[rangeForLocation] * locDist - onDist;
                    float q = -field_99[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Four-knot spline over a caller-supplied input, sharing field_110, field_111 and its knot
     * values with method_240_Spline; the two differ only in where the input comes from.
     */
    private final float method_236_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_110, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_110, method_232_Spline(x, y, z, evalType),
                    field_111, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_110, method_237_Spline(x, y, z, evalType),
                    field_111, 3);
        }
        float loc0 = field_110[rangeForLocation];
        float loc1 = field_110[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_232_Spline(x, y, z, evalType);
                o = method_203_Spline(x, y, z, evalType);
                break;
            case 1:
                // Both ends of segment 1 take the same value, so method_203_Spline runs once and
                // onDist is 0, which leaves only the slope-driven bulge k * (1 - k) * lerp(k, p,
                // q) on top of n.
                o = n = method_203_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_203_Spline(x, y, z, evalType);
                o = method_237_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_111[rangeForLocation] * locDist - onDist;
        float q = -field_111[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-knot spline: only index 0 of field_112 and field_113 is used, with knot value 0.0,
     * over the result of method_239_Spline.
     */
    private final float method_237_Spline(int x, int y, int z, EvalType evalType) {
        // The float from method_239_Spline is widened to double by method_238_SplineAstNode and
        // narrowed back here, so the value is unchanged.
        float point = (float) method_238_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_112, 0.0F, field_113, 0);
    }

    /**
     * Returns method_239_Spline's float as a double, the form in which spline inputs are read.
     */
    private final double method_238_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_239_Spline(x, y, z, evalType);
    }

    /**
     * Same knot values and input as method_234_Spline but reads field_114 and field_115, so the
     * two agree only where those arrays match field_108 and field_109; an edit to one switch does
     * not carry over to the other.
     */
    private final float method_239_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_114, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 0);
        }
        if (rangeForLocation == 11) {
            return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 11);
        }
        float loc0 = field_114[rangeForLocation];
        float loc1 = field_114[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.03F;
                o = 0.25F;
                break;
            case 1:
                n = 0.25F;
                o = method_206_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_206_Spline(x, y, z, evalType);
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
                o = method_211_Spline(x, y, z, evalType);
                break;
            case 9:
                n = method_211_Spline(x, y, z, evalType);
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
        float p = field_115[rangeForLocation] * locDist - onDist;
        float q = -field_115[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Computes its own input from method_222_CacheLikeNode_flat_cache, then follows the same path
     * as method_236_Spline; changes to one switch need the same change in the other.
     */
    private final float method_240_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_110, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_110, method_232_Spline(x, y, z, evalType), field_111,
                    0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_110, method_237_Spline(x, y, z, evalType), field_111,
                    3);
        }
        float loc0 = field_110[rangeForLocation];
        float loc1 = field_110[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_232_Spline(x, y, z, evalType);
                o = method_203_Spline(x, y, z, evalType);
                break;
            case 1:
                o = n = method_203_Spline(x, y, z, evalType);
                break;
            case 2:
                n = method_203_Spline(x, y, z, evalType);
                o = method_237_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_111[rangeForLocation] * locDist - onDist;
        float q = -field_111[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Another single-knot spline, reading only index 0 of field_116 and field_117 with knot value
     * 0.0, over the result of method_243_Spline.
     */
    private final float method_241_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_242_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_116, 0.0F, field_117, 0);
    }

    private final double method_242_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_243_Spline(x, y, z, evalType);
    }

    /**
     * Three-knot spline over method_185_CacheLikeNode_flat_cache. Extrapolation uses
     * method_244_Spline below the range and method_254_Spline above it, while segment 0 blends
     * method_255_Spline and method_256_Spline, so a knot's value depends on the side from which it
     * is reached.
     */
    private final float method_243_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_118, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_118, method_244_Spline(x, y, z, evalType), field_119,
                    0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_118, method_254_Spline(x, y, z, evalType), field_119,
                    2);
        }
        float loc0 = field_118[rangeForLocation];
        float loc1 = field_118[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                {
                    // The method_222 input is computed once and passed as pointCached to both
                    // nested splines, so it is not evaluated twice for one position.
                    float cache1Local = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_255_Spline(x, y, z, evalType, cache1Local);
                    o = method_256_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
            case 1:
                n = method_259_Spline(x, y, z, evalType);
                o = method_254_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_119[rangeForLocation] * locDist - onDist;
        float q = -field_119[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-knot spline over method_222_CacheLikeNode_flat_cache. It extrapolates from
     * method_245_Spline below the range and from method_251_Spline above it. Inside segment 0 it
     * uses method_252_Spline and method_253_Spline, which read the same tables as those two but
     * take their input ready-made.
     */
    private final float method_244_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_120, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_120, method_245_Spline(x, y, z, evalType), field_121,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_120, method_251_Spline(x, y, z, evalType), field_121,
                    1);
        }
        float loc0 = field_120[rangeForLocation];
        float loc1 = field_120[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    // method_158_AbsNode is evaluated once here and shared by both nested splines.
                    float cache1Local = (float) method_158_AbsNode(x, y, z, evalType);
                    float n = method_252_Spline(x, y, z, evalType, cache1Local);
                    float o = method_253_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_121[rangeForLocation] * locDist - onDist;
                    float q = -field_121[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Three-knot spline over method_158_AbsNode; knots 0 and 1 are constants, and knot 2 takes its
     * value from method_246_Spline, which is driven by noise.
     */
    private final float method_245_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_122, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_122, -0.06F, field_123, 0);
        }
        // Above the range it extrapolates from method_246_Spline, the same value that segment 1
        // ends on.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_122, method_246_Spline(x, y, z, evalType), field_123,
                    2);
        }
        float loc0 = field_122[rangeForLocation];
        float loc1 = field_122[rangeForLocation + 1];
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
                o = method_246_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_123[rangeForLocation] * locDist - onDist;
        float q = -field_123[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-knot spline with knot value 0.01 at index 0 of field_124 and field_125, over the
     * absolute noise from method_247_AbsNode.
     */
    private final float method_246_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_247_AbsNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_124, 0.01F, field_125, 0);
    }

    private final double method_247_AbsNode(int x, int y, int z, EvalType evalType) {
        // Math.abs folds negative noise onto positive values, so this input is never below 0.0.
        return Math.abs(method_248_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_248_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate passed to the noise is always 0.0; only the two scaled values
        // change from one position to the next.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_126, method_249_MulNode(x, y, z, evalType), 0.0,
                method_250_MulNode(x, y, z, evalType));
    }

    private final double method_249_MulNode(int x, int y, int z, EvalType evalType) {
        // A change of 5 in method_34_CoordinateNode moves this noise coordinate by 1.
        return 0.2 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_250_MulNode(int x, int y, int z, EvalType evalType) {
        // Same 0.2 scale as method_249_MulNode, applied to the other varying noise coordinate.
        return 0.2 * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Two-knot spline over method_158_AbsNode with constant knot values -0.06 and 0.01, so it
     * never calls another spline.
     */
    private final float method_251_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_127, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_127, -0.06F, field_128, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_127, 0.01F, field_128, 1);
        }
        float loc0 = field_127[rangeForLocation];
        float loc1 = field_127[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_128[rangeForLocation] * locDist - onDist;
                    float q = -field_128[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same tables and knot values as method_245_Spline, but it takes its input as pointCached;
     * method_244_Spline passes the method_158_AbsNode value it has already computed.
     */
    private final float method_252_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_122, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_122, -0.06F, field_123, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_122, method_246_Spline(x, y, z, evalType),
                    field_123, 2);
        }
        float loc0 = field_122[rangeForLocation];
        float loc1 = field_122[rangeForLocation + 1];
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
                o = method_246_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_123[rangeForLocation] * locDist - onDist;
        float q = -field_123[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same tables and knot values as method_251_Spline, but over a caller-supplied input.
     */
    private final float method_253_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_127, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_127, -0.06F, field_128, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, field_127, 0.01F, field_128, 1);
        }
        float loc0 = field_127[rangeForLocation];
        float loc1 = field_127[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_128[rangeForLocation] * locDist - onDist;
                    float q = -field_128[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same constant knot values as method_251_Spline but its own tables, field_129 and field_130;
     * method_243_Spline uses it as the end value of segment 1 and as the base for extrapolating
     * past knot 2.
     */
    private final float method_254_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_129, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_129, -0.06F, field_130, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_129, 0.01F, field_130, 1);
        }
        float loc0 = field_129[rangeForLocation];
        float loc1 = field_129[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    float p = field_130[rangeForLocation] * locDist - onDist;
                    float q = -field_130[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /*
     * Evaluates a tree of spline nodes over block coordinates. Each spline method reads an input node
     * at (x, y, z), finds which segment of its location table holds that value, and blends the
     * segment's two end values with a cubic Hermite curve whose slopes come from a paired float array.
     * End values are either constants or calls to other spline methods. Calls therefore recurse down
     * the tree, and a child runs only when its segment is chosen. The tables sit in fields that
     * sibling methods share, one branch samples a noise holder, and one input node is memoized through
     * two optional cache layers, with the outer layer checked first.
     */
    /**
     * No method in this class assigns the table, noise or cache fields, so they must be set before any
     * spline is evaluated; the two caches alone are allowed to stay null.
     */

    /**
     * Two-location spline over field_120 at a caller-supplied point. Points below the first
     * location extend method_245_Spline's value at index 0, and points at or past index 1 extend
     * method_251_Spline's value, both through sampleOutsideRange with the slopes in field_121.
     */
    private final float method_255_Spline(final int x, final int y, final int z, final EvalType evalType, final float point) {
        final int i = SplineSupport.findRangeForLocation(this.field_120, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_120,
                    this.method_245_Spline(x, y, z, evalType),
                    this.field_121, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_120,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_121, i);
        }
        {
            // k is the fraction of the way through segment i. For example, h0 = -1, h1 = 1 and
            // point 0 give hDist 2 and k 0.5. Equal neighbouring locations would make hDist 0 and
            // k infinite or NaN.
            final float h0 = this.field_120[i];
            final float h1 = this.field_120[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    // The input shared by method_252_Spline and method_253_Spline is evaluated
                    // once here and passed to both.
                    final float cache1Local = (float) this.method_158_AbsNode(x, y, z, evalType);
                    final float n = this.method_252_Spline(x, y, z, evalType, cache1Local);
                    final float o = this.method_253_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = o - n;
                    // p and q are the Hermite correction terms. With n at k = 0 and o at k = 1,
                    // the curve's slope per unit of point works out to field_121[i] at the left
                    // end and field_121[i + 1] at the right end.
                    final float p = this.field_121[i] * hDist - onDist;
                    final float q = -this.field_121[i + 1] * hDist + onDist;
                    // At k = 0 and k = 1 the factor k * (1 - k) is zero, so the result is exactly
                    // n or o. In between, the second lerp bends the straight line to match the two
                    // slopes.
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    // Reached only when findRangeForLocation returns an index with no case. The
                    // NaN return follows the assertion so that every path yields a value.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Three-location spline over field_131 at a caller-supplied point. It uses the same tables and
     * children as method_259_Spline, which differs only in reading its point from
     * method_222_CacheLikeNode_flat_cache.
     */
    private final float method_256_Spline(final int x, final int y, final int z, final EvalType evalType, final float point) {
        final int i = SplineSupport.findRangeForLocation(this.field_131, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_132, 0);
        }
        // Index 2 is the last location, so points at or beyond it extend method_257_Spline's
        // value. Only the children bounding the chosen segment are ever evaluated.
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_257_Spline(x, y, z, evalType),
                    this.field_132, i);
        }
        {
            final float h0 = this.field_131[i];
            final float h1 = this.field_131[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            // Neighbouring segments share their boundary child: method_258_Spline ends segment 0
            // and starts segment 1, which keeps the curve continuous at field_131[1].
            switch (i) {
                case 0:
                    n = this.method_251_Spline(x, y, z, evalType);
                    o = this.method_258_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = this.method_258_Spline(x, y, z, evalType);
                    o = this.method_257_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_132[i] * hDist - onDist;
            final float q = -this.field_132[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Five-location spline over field_133, keyed on method_158_AbsNode, with constant values only,
     * so it recurses no further. Below the range it extends from -0.06, and at or past index 4
     * from 0.6.
     */
    private final float method_257_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_133, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, -0.06f, this.field_134, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, 0.6f, this.field_134, i);
        }
        {
            final float h0 = this.field_133[i];
            final float h1 = this.field_133[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.015f;
                    break;
                case 2:
                    n = 0.015f;
                    o = 0.05f;
                    break;
                case 3:
                    n = 0.05f;
                    o = 0.6f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Worked example for segment 3 with zero slopes: onDist is 0.55, p is -0.55 and q is
            // 0.55. At k = 0.5 their lerp is 0, so the result is the midpoint 0.325.
            final float onDist = o - n;
            final float p = this.field_134[i] * hDist - onDist;
            final float q = -this.field_134[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Six-location spline over field_135, keyed on method_159_CacheLikeNode_flat_cache. Its
     * constant values fall from 0.05 to -0.06, then rise back to 0.01 by the last location.
     */
    private final float method_258_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_135, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.05f, this.field_136, 0);
        }
        if (i == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.01f, this.field_136, i);
        }
        {
            final float h0 = this.field_135[i];
            final float h1 = this.field_135[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = 0.05f;
                    o = 0.015f;
                    break;
                case 1:
                    n = 0.015f;
                    o = 0.01f;
                    break;
                case 2:
                    n = 0.01f;
                    o = -0.06f;
                    break;
                // Segment 3 has equal ends, so onDist is 0 and p and q reduce to the scaled
                // slopes. The value departs from -0.06 inside it only if field_136[3] or
                // field_136[4] is nonzero.
                case 3:
                    n = -0.06f;
                    o = -0.06f;
                    break;
                case 4:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_136[i] * hDist - onDist;
            final float q = -this.field_136[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same spline as method_256_Spline, but the point comes from
     * method_222_CacheLikeNode_flat_cache rather than from the caller.
     */
    private final float method_259_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_131, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_251_Spline(x, y, z, evalType),
                    this.field_132, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131,
                    this.method_257_Spline(x, y, z, evalType),
                    this.field_132, i);
        }
        {
            final float h0 = this.field_131[i];
            final float h1 = this.field_131[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = this.method_251_Spline(x, y, z, evalType);
                    o = this.method_258_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = this.method_258_Spline(x, y, z, evalType);
                    o = this.method_257_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_132[i] * hDist - onDist;
            final float q = -this.field_132[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_137, keyed on method_169_CacheLikeNode_flat_cache.
     * method_261_Spline supplies the value at and below the first location, and method_271_Spline
     * supplies it at and beyond the second. Inside the single segment both are evaluated and
     * blended.
     */
    private final float method_260_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_137, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, this.method_261_Spline(x, y, z, evalType),
                    this.field_138, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, this.method_271_Spline(x, y, z, evalType),
                    this.field_138, i);
        }
        {
            final float h0 = this.field_137[i];
            final float h1 = this.field_137[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    final float n = this.method_261_Spline(x, y, z, evalType);
                    final float o = this.method_271_Spline(x, y, z, evalType);
                    final float onDist = o - n;
                    final float p = this.field_138[i] * hDist - onDist;
                    final float q = -this.field_138[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Single-location spline. Every point goes to sampleOutsideRange with value 0 and index 0 of
     * field_139 and field_140, so no segment search is made.
     */
    private final float method_261_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_262_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_139, 0.0f, this.field_140, 0);
    }

    /**
     * Widens method_263_Spline's float to a double. The caller narrows it straight back, and a
     * float survives that round trip exactly.
     */
    private final double method_262_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_263_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over field_141, keyed on method_185_CacheLikeNode_flat_cache. Points
     * below it extend method_264_Spline, points at or past index 1 extend method_268_Spline, and
     * the one segment blends those two trees.
     */
    private final float method_263_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_141, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, this.method_264_Spline(x, y, z, evalType),
                    this.field_142, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, this.method_268_Spline(x, y, z, evalType),
                    this.field_142, i);
        }
        {
            final float h0 = this.field_141[i];
            final float h1 = this.field_141[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    // method_158_AbsNode is read once and given to method_269_Spline and
                    // method_270_Spline, which repeat the tables of method_264_Spline and
                    // method_268_Spline. This avoids computing the shared input twice for one
                    // blend.
                    final float cache1Local = (float) this.method_158_AbsNode(x, y, z, evalType);
                    final float n = this.method_269_Spline(x, y, z, evalType, cache1Local);
                    final float o = this.method_270_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = o - n;
                    final float p = this.field_142[i] * hDist - onDist;
                    final float q = -this.field_142[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Seven-location spline over field_143, keyed on method_158_AbsNode. Both outer ends are
     * constants, so out-of-range points never call a child. The inner values come from
     * method_206_Spline and method_265_Spline.
     */
    private final float method_264_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_143, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, -0.06f, this.field_144, 0);
        }
        if (i == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, 0.5f, this.field_144, i);
        }
        {
            final float h0 = this.field_143[i];
            final float h1 = this.field_143[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.05f;
                    break;
                case 2:
                    n = 0.05f;
                    // Segments 2 and 3 meet at field_143[3], so method_206_Spline gives o for one
                    // and n for the other. A point in either segment runs it once, and points
                    // elsewhere never run it.
                    o = this.method_206_Spline(x, y, z, evalType);
                    break;
                case 3:
                    n = this.method_206_Spline(x, y, z, evalType);
                    o = 0.25f;
                    break;
                case 4:
                    n = 0.25f;
                    o = this.method_265_Spline(x, y, z, evalType);
                    break;
                case 5:
                    n = this.method_265_Spline(x, y, z, evalType);
                    o = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_144[i] * hDist - onDist;
            final float q = -this.field_144[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_145, whose point is the absolute value of a noise sample and
     * so is never negative. The value runs from 0.25 at the first location to 0.45 at the second,
     * and those same constants seed extrapolation on each side.
     */
    private final float method_265_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_266_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_145, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.25f, this.field_146, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.45f, this.field_146, i);
        }
        {
            final float h0 = this.field_145[i];
            final float h1 = this.field_145[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            switch (i) {
                case 0: {
                    final float n = 0.25f;
                    final float o = 0.45f;
                    final float onDist = o - n;
                    // With both slopes 0 and k = 0.5, onDist is 0.2, p is -0.2 and q is 0.2. Their
                    // lerp is 0, so the result is the midpoint 0.35.
                    final float p = this.field_146[i] * hDist - onDist;
                    final float q = -this.field_146[i + 1] * hDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Math.abs folds negative samples onto positive ones: a sample of -0.7 becomes a point of 0.7
     * for method_265_Spline, and a NaN sample stays NaN.
     */
    private final double method_266_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        return Math.abs(this.method_267_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Passes method_209_MulNode's result, 0.0 and method_210_MulNode's result as the three sample
     * coordinates. The int y argument therefore reaches the noise only through those two nodes.
     */
    private final double method_267_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_147,
                this.method_209_MulNode(x, y, z, evalType),
                0.0,
                this.method_210_MulNode(x, y, z, evalType));
    }

    /**
     * Ten-location spline over field_148, keyed on method_158_AbsNode, with constant values only.
     * It climbs from -0.075 to a peak of 0.7 at field_148[6], holds flat stretches at 0.6 and 0.4,
     * and ends at 0.04, which also seeds extrapolation past index 9.
     */
    private final float method_268_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.field_148, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, -0.075f, this.field_149, 0);
        }
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, 0.04f, this.field_149, i);
        }
        {
            final float h0 = this.field_148[i];
            final float h1 = this.field_148[i + 1];
            final float hDist = h1 - h0;
            final float k = (point - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.075f;
                    o = 0.05f;
                    break;
                case 1:
                    n = 0.05f;
                    o = 0.1f;
                    break;
                case 2:
                    n = 0.1f;
                    o = 0.225f;
                    break;
                case 3:
                    n = 0.225f;
                    o = 0.6f;
                    break;
                // Equal ends give onDist 0, so this segment stays exactly 0.6 only when
                // field_149[4] and field_149[5] are both 0.
                case 4:
                    n = 0.6f;
                    o = 0.6f;
                    break;
                case 5:
                    n = 0.6f;
                    o = 0.7f;
                    break;
                case 6:
                    n = 0.7f;
                    o = 0.4f;
                    break;
                case 7:
                    n = 0.4f;
                    o = 0.4f;
                    break;
                case 8:
                    n = 0.4f;
                    o = 0.04f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_149[i] * hDist - onDist;
            final float q = -this.field_149[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    // Same spline as method_264_Spline, with the location input already evaluated by the caller.
    private final float method_269_Spline(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        // pointCached must equal what method_158_AbsNode returns for the same x, y, z and
        // evalType, or this method and method_264_Spline give different values.
        final int i = SplineSupport.findRangeForLocation(this.field_143, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, -0.06f, this.field_144, 0);
        }
        if (i == 6) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, 0.5f, this.field_144, i);
        }
        {
            final float h0 = this.field_143[i];
            final float h1 = this.field_143[i + 1];
            final float hDist = h1 - h0;
            final float k = (pointCached - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.06f;
                    o = 0.01f;
                    break;
                case 1:
                    n = 0.01f;
                    o = 0.05f;
                    break;
                case 2:
                    n = 0.05f;
                    o = this.method_206_Spline(x, y, z, evalType);
                    break;
                case 3:
                    n = this.method_206_Spline(x, y, z, evalType);
                    o = 0.25f;
                    break;
                case 4:
                    n = 0.25f;
                    o = this.method_265_Spline(x, y, z, evalType);
                    break;
                case 5:
                    n = this.method_265_Spline(x, y, z, evalType);
                    o = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_144[i] * hDist - onDist;
            final float q = -this.field_144[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    // Same spline as method_268_Spline, with the location input already evaluated by the caller.
    private final float method_270_Spline(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        // As with method_269_Spline, the caller must pass the method_158_AbsNode value for these
        // coordinates, or results diverge from method_268_Spline.
        final int i = SplineSupport.findRangeForLocation(this.field_148, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, -0.075f, this.field_149, 0);
        }
        if (i == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, 0.04f, this.field_149, i);
        }
        {
            final float h0 = this.field_148[i];
            final float h1 = this.field_148[i + 1];
            final float hDist = h1 - h0;
            final float k = (pointCached - h0) / hDist;
            final float n;
            final float o;
            switch (i) {
                case 0:
                    n = -0.075f;
                    o = 0.05f;
                    break;
                case 1:
                    n = 0.05f;
                    o = 0.1f;
                    break;
                case 2:
                    n = 0.1f;
                    o = 0.225f;
                    break;
                case 3:
                    n = 0.225f;
                    o = 0.6f;
                    break;
                case 4:
                    n = 0.6f;
                    o = 0.6f;
                    break;
                case 5:
                    n = 0.6f;
                    o = 0.7f;
                    break;
                case 6:
                    n = 0.7f;
                    o = 0.4f;
                    break;
                case 7:
                    n = 0.4f;
                    o = 0.4f;
                    break;
                case 8:
                    n = 0.4f;
                    o = 0.04f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            final float onDist = o - n;
            final float p = this.field_149[i] * hDist - onDist;
            final float q = -this.field_149[i + 1] * hDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
                    + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Single-location spline like method_261_Spline, with value 0 at index 0 of field_150 and
     * field_151. Its point comes through both cache layers.
     */
    private final float method_271_Spline(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.method_272_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_150, 0.0f, this.field_151, 0);
    }

    /**
     * Outer cache layer. A null field_162 means nothing is cached here and every call falls
     * through to method_273_CacheLikeNode_cache_2d, which applies its own optional cache.
     */
    private final double method_272_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_162 == null) {
            return this.method_273_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double d = this.field_162.c2me$getCached(x, y, z, evalType);
            // A NaN with this exact bit pattern marks a cache miss.
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            } else {
                // On a miss the value is computed through the inner layer and then handed to
                // c2me$cache, so a later lookup for the same coordinates and evalType can hit
                // without going deeper.
                final double eval = this.method_273_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_162.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache layer, using the same miss marker and store-after-compute order as
     * method_272_CacheLikeNode_flat_cache. A null field_161 sends every call to
     * method_274_SplineAstNode.
     */
    private final double method_273_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_161 == null) {
            return this.method_274_SplineAstNode(x, y, z, evalType);
        } else {
            final double d = this.field_161.c2me$getCached(x, y, z, evalType);
            // A NaN with this exact bit pattern marks a cache miss.
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return d;
            } else {
                // Because the value is computed before it is stored, a throw from
                // method_274_SplineAstNode leaves nothing in field_161.
                final double eval = this.method_274_SplineAstNode(x, y, z, evalType);
                this.field_161.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /*
     * Evaluates a compiled tree of density-function nodes as straight-line Java. Each Spline method
     * places a sample point in a location array, then either extends an end value or blends two
     * control values with cubic slope terms; those control values come from constants, child splines
     * or noise samples. Shifted-noise nodes scale two coordinate values by constants before sampling a
     * NoiseHolder. IFastCacheLike fields memoise results: each is read before evaluating and filled
     * after a miss. The postProcessing methods must run once those cache fields are assigned, so that
     * each cache gets a delegate that computes misses with this class's own single-point and bulk
     * methods.
     */
    /**
     * All state is held in fields assigned outside these methods; the evaluation methods only read the
     * spline arrays and noise holders, and write only to the cache fields (in postProcessing) and to
     * caller-supplied result arrays.
     */

    /**
     * Widens the float spline result to the double return type that the cache and delegate paths
     * use.
     */
    private final double method_274_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_275_Spline(x, y, z, evalType);
    }

    private final float method_275_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative range means the point lies before the first location. A range equal to the
        // last index means it lies at or past the last location. Any other value selects the
        // segment between that location and the next one.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_152, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_152, this.method_276_Spline(x, y, z, evalType), this.field_153, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_152, this.method_254_Spline(x, y, z, evalType), this.field_153, 1);
        } else {
            float loc0 = this.field_152[rangeForLocation];
            float loc1 = this.field_152[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the point's fraction of the way through the segment. For locations -1 and 1 and
            // a point of 0, k is (0 - -1) / 2 = 0.5.
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_276_Spline(x, y, z, evalType);
                    float o = this.method_254_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    // p and q are the end slopes scaled by the segment width, less the chord rise.
                    // Adding k(1-k) times their lerp to the linear lerp gives a cubic that meets n
                    // at k=0 and o at k=1.
                    float p = this.field_153[rangeForLocation] * locDist - onDist;
                    float q = -this.field_153[rangeForLocation + 1] * locDist + onDist;
                    // For example, with n=0, o=1, locDist=2 and both derivatives 0.5: onDist=1,
                    // p=0.5*2-1=0 and q=-1+1=0. The result is then just the linear blend, 0.5 at
                    // k=0.5.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    // With two locations only segment 0 lies between them, so this branch is
                    // reached only if the lookup returns an index outside that shape.
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from a different cached input than method_275, but it is evaluated in
        // the same way.
        float point = (float)method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_154, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_154, this.method_251_Spline(x, y, z, evalType), this.field_155, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_154, this.method_277_Spline(x, y, z, evalType), this.field_155, 1);
        } else {
            float loc0 = this.field_154[rangeForLocation];
            float loc1 = this.field_154[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    // The absolute-value node is evaluated once, and its value is handed to both
                    // child splines as their point, so neither child has to recompute it.
                    float cache1Local = (float)method_158_AbsNode(x, y, z, evalType);
                    float n = this.method_253_Spline(x, y, z, evalType, cache1Local);
                    float o = this.method_282_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = this.field_155[rangeForLocation] * locDist - onDist;
                    float q = -this.field_155[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_277_Spline(int x, int y, int z, EvalType evalType) {
        // Uses the same location and derivative pair as method_282, but computes its own point
        // from the absolute-value node rather than receiving it.
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, point);
        if (rangeForLocation < 0) {
            // field_156 has three locations. Before the first one, the constant -0.06 is extended
            // with derivative index 0. Past the last one (index 2), the child spline method_278
            // supplies the end value.
            return SplineSupport.sampleOutsideRange(point, this.field_156, -0.06F, this.field_157, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_156, this.method_278_Spline(x, y, z, evalType), this.field_157, 2);
        } else {
            float loc0 = this.field_156[rangeForLocation];
            float loc1 = this.field_156[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                // Segment 0 blends two constants, while segment 1 blends 0.01 into the child
                // spline's value, so the child is evaluated only for points in the upper segment
                // or past the end.
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_278_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }

            float onDist = o - n;
            // The same cubic blend as the other Spline methods, applied after the switch picks n
            // and o for the segment.
            float p = this.field_157[rangeForLocation] * locDist - onDist;
            float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final float method_278_Spline(int x, int y, int z, EvalType evalType) {
        // The point is a noise sample. field_158 has four locations, with values -0.03, 0.005,
        // 0.005 and -0.03 across its segments.
        float point = (float)method_279_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_158, point);
        if (rangeForLocation < 0) {
            // Both ends extend the constant -0.03, using derivative index 0 below the range and 3
            // above it.
            return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 3);
        } else {
            float loc0 = this.field_158[rangeForLocation];
            float loc1 = this.field_158[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                case 0:
                    n = -0.03F;
                    o = 0.005F;
                    break;
                case 1:
                    // In this flat middle segment onDist is 0, so p and q are the pure scaled
                    // derivatives. If both derivatives are 0, the result is exactly 0.005 for
                    // every k.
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
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_279_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples the noise at (0.8·a, 0, 0.8·b), where a and b are the two coordinate-node
        // values. The middle coordinate is always 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_160, this.method_280_MulNode(x, y, z, evalType), 0.0D, this.method_281_MulNode(x, y, z, evalType));
    }

    private final double method_280_MulNode(int x, int y, int z, EvalType evalType) {
        // For example, a coordinate value of 10 is scaled to 8.0 before sampling.
        return 0.8D * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_281_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.8D * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same breakpoints and constants as method_277, but the point is passed in by the caller. This
     * lets method_276 share one absolute-value result between its two children.
     */
    private final float method_282_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_156, -0.06F, this.field_157, 0);
        } else if (rangeForLocation == 2) {
            // Past the last location, the child spline method_278 is evaluated for the end value,
            // just as in method_277.
            return SplineSupport.sampleOutsideRange(pointCached, this.field_156, this.method_278_Spline(x, y, z, evalType), this.field_157, 2);
        } else {
            float loc0 = this.field_156[rangeForLocation];
            float loc1 = this.field_156[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_278_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }

            float onDist = o - n;
            float p = this.field_157[rangeForLocation] * locDist - onDist;
            float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final void method_283_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The bulk form loops the single-point method over parallel coordinate arrays. res.length
        // sets the count, so each index array must be at least that long.
        for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = this.method_274_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }

    }

    private final void postProcessing_field_161() {
        IFastCacheLike cache = this.field_161;
        if (cache == null) {
            return ;
        } else {
            // Replaces the cache with a copy whose delegate computes misses with method_274 for
            // single points and method_283 for arrays. With a null cache the method does nothing.
            this.field_161 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_274_SplineAstNode, this::method_283_SplineAstNode, (DensityFunction)this.field_161));
            return ;
        }
    }

    private final void method_284_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Without a cache, every call recomputes the whole array.
        if (this.field_161 == null) {
            this.method_283_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.field_161.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_283_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_161.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_162() {
        IFastCacheLike cache = this.field_162;
        if (cache == null) {
            return ;
        } else {
            // The bulk path of this delegate is method_284, which goes through field_161. A bulk
            // miss on field_162 can therefore still be served by field_161.
            this.field_162 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_273_CacheLikeNode_cache_2d, this::method_284_CacheLikeNode_cache_2d, (DensityFunction)this.field_162));
            return ;
        }
    }

    private final float method_285_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same shape as method_275, but the point is supplied by the caller and the
        // field_68/field_69 pair is used, with method_182 and method_241 as the control values.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_68, this.method_182_Spline(x, y, z, evalType), this.field_69, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_68, this.method_241_Spline(x, y, z, evalType), this.field_69, 1);
        } else {
            float loc0 = this.field_68[rangeForLocation];
            float loc1 = this.field_68[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_182_Spline(x, y, z, evalType);
                    float o = this.method_241_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_69[rangeForLocation] * locDist - onDist;
                    float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_286_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Two-location spline over field_137/field_138. Its two children are evaluated only when
        // needed: one below the range, the other above it, and both inside segment 0.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_137, this.method_261_Spline(x, y, z, evalType), this.field_138, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_137, this.method_271_Spline(x, y, z, evalType), this.field_138, 1);
        } else {
            float loc0 = this.field_137[rangeForLocation];
            float loc1 = this.field_137[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_261_Spline(x, y, z, evalType);
                    float o = this.method_271_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_138[rangeForLocation] * locDist - onDist;
                    float q = -this.field_138[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    /**
     * Bulk form that fills res from method_166, one coordinate triple per index.
     */
    private final void method_287_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = this.method_166_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }

    }

    private final void postProcessing_field_163() {
        IFastCacheLike cache = this.field_163;
        if (cache == null) {
            return ;
        } else {
            // Wraps field_163 so that misses are computed through method_166 and method_287.
            this.field_163 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_166_SplineAstNode, this::method_287_SplineAstNode, (DensityFunction)this.field_163));
            return ;
        }
    }

    /**
     * The cache-aware bulk path: it evaluates directly when field_163 is null, and caches the
     * result after a miss otherwise.
     */
    private final void method_288_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_163 == null) {
            this.method_287_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.field_163.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_287_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_163.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_164() {
        IFastCacheLike cache = this.field_164;
        if (cache == null) {
            return ;
        } else {
            // The bulk delegate for field_164 is method_288, which checks field_163 first, so the
            // two caches are layered for array requests.
            this.field_164 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_165_CacheLikeNode_cache_2d, this::method_288_CacheLikeNode_cache_2d, (DensityFunction)this.field_164));
            return ;
        }
    }

    private final float method_289_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_290_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A one-location spline: every input is handed to sampleOutsideRange with the single value
        // 0.0 at index 0 and its derivative from field_166.
        return SplineSupport.sampleOutsideRange(point, this.field_165, 0.0F, this.field_166, 0);
    }

    private final double method_290_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_193 == null) {
            // With no flat cache, evaluation goes down to the 2D cache layer.
            return this.method_291_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double d = this.field_193.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return (double)d;
            } else {
                double eval = this.method_291_CacheLikeNode_cache_2d(x, y, z, evalType);
                // After a miss, the result is stored so that the next call with the same arguments
                // returns it directly.
                this.field_193.c2me$cache(x, y, z, evalType, eval);
                return (double)eval;
            }
        }
    }

    private final double method_291_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_192 == null) {
            // With no cache, the MulNode is evaluated on every call.
            return this.method_292_MulNode(x, y, z, evalType);
        } else {
            double d = this.field_192.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
                return (double)d;
            } else {
                double eval = this.method_292_MulNode(x, y, z, evalType);
                this.field_192.c2me$cache(x, y, z, evalType, eval);
                return (double)eval;
            }
        }
    }

    private final double method_292_MulNode(int x, int y, int z, EvalType evalType) {
        // The multiplier is clamped to [0.8, 1.6]. For a noise value of 0.5, it is 1.2 + 0.2 =
        // 1.4. For 1.5 it is 1.8, which is clipped to 1.6. For -1.5 it is 0.6, which is raised to
        // 0.8.
        double method_293_MaxNode = this.method_293_MaxNode(x, y, z, evalType);
        if (method_293_MaxNode == 0.0D) {
            return 0.0D;
        } else {
            // The clamped multiplier scales the spline result from method_298.
            return method_293_MaxNode * this.method_298_SplineAstNode(x, y, z, evalType);
        }
    }

    private final double method_293_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.8D, this.method_294_MinNode(x, y, z, evalType));
    }

    private final double method_294_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.6D, this.method_295_AddNode(x, y, z, evalType));
    }

    private final double method_295_AddNode(int x, int y, int z, EvalType evalType) {
        // For example, a noise value of 0.5 gives 1.2 + 0.4 × 0.5 = 1.4, which is then clamped by
        // the enclosing Min and Max nodes.
        return 1.2D + this.method_296_MulNode(x, y, z, evalType);
    }

    private final double method_296_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4D * this.method_297_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_297_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is sampled at the outputs of the two MulNodes method_39 and method_40, with
        // the middle coordinate fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_167, this.method_39_MulNode(x, y, z, evalType), 0.0D, this.method_40_MulNode(x, y, z, evalType));
    }

    private final double method_298_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_299_Spline(x, y, z, evalType);
    }

    private final float method_299_Spline(int x, int y, int z, EvalType evalType) {
        // The outer spline reads its point from a flat cache, and in segment 0 it also reads the
        // point that its children share.
        float point = (float)method_90_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_168, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_168, this.method_300_Spline(x, y, z, evalType), this.field_169, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_168, this.method_307_Spline(x, y, z, evalType), this.field_169, 1);
        } else {
            float loc0 = this.field_168[rangeForLocation];
            float loc1 = this.field_168[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    // Inside segment 0, the cached value is read once and given to both child
                    // splines, so each child skips its own lookup.
                    float cache1Local = (float)method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
                    float n = this.method_315_Spline(x, y, z, evalType, cache1Local);
                    float o = this.method_316_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = this.field_169[rangeForLocation] * locDist - onDist;
                    float q = -this.field_169[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_300_Spline(int x, int y, int z, EvalType evalType) {
        // field_170 has three locations. Below the range it extends method_182, above the range it
        // extends method_241, and method_301 is the shared middle control value.
        float point = (float)method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_170, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_170, this.method_182_Spline(x, y, z, evalType), this.field_171, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_170, this.method_241_Spline(x, y, z, evalType), this.field_171, 2);
        } else {
            float loc0 = this.field_170[rangeForLocation];
            float loc1 = this.field_170[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_182_Spline(x, y, z, evalType);
                    float o = this.method_301_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_171[rangeForLocation] * locDist - onDist;
                    float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                // Segment 1 reuses method_301 as its lower value, so the middle control point
                // joins the two segments at the same value.
                case 1: {
                    float n = this.method_301_Spline(x, y, z, evalType);
                    float o = this.method_241_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_171[rangeForLocation] * locDist - onDist;
                    float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_301_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from a nested spline rather than a coordinate or a noise sample.
        float point = (float)method_302_SplineAstNode(x, y, z, evalType);
        // A one-location spline like method_289: the single value 0.0 is extended in both
        // directions using the field_173 derivative.
        return SplineSupport.sampleOutsideRange(point, this.field_172, 0.0F, this.field_173, 0);
    }

    private final double method_302_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Delegates to method_303 and widens its float result to double.
        return method_303_Spline(x, y, z, evalType);
    }

    /*
     * Computes a density value for batches of positions. A noise result is written into the output
     * array, then scaled by 0.4, offset by 1.2, clamped to the range 0.8 to 1.6, and finally
     * multiplied per position by a spline value. The spline methods form a tree. Each node uses its
     * input value to pick a segment from a location array, takes the values at that segment's two ends
     * either from constants or from child splines, and blends them with a cubic term built from a
     * matching slope array. Each node reads one location/slope field pair, and some pairs are shared
     * by two nodes. The array nodes run innermost-first: each one calls the node it wraps to fill res,
     * then rewrites res in place.
     */
    /**
     * Generated evaluator for compiled density functions. Holds spline evaluators and a chain of
     * nodes that scale and clamp results for arrays of sampled positions.
     */

    /**
     * Spline over method_185's value with two locations in field_174. Below the first location it
     * extrapolates from method_304's value, and at or past the second it extrapolates from
     * method_212's. Only a point between the two locations evaluates both children.
     */
    private final float method_303_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative index or the last location's index marks a point outside the covered span.
        // Any other index i means the point lies between field_174[i] and field_174[i + 1].
        int rangeForLocation = SplineSupport.findRangeForLocation(field_174, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_174, method_304_Spline(x, y, z, evalType), field_175,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_174, method_212_Spline(x, y, z, evalType), field_175,
                    1);
        }
        float loc0 = field_174[rangeForLocation];
        float loc1 = field_174[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the position within the segment, 0 at loc0 and 1 at loc1. For example, loc0 = 0.2,
        // loc1 = 0.6 and point = 0.3 give locDist = 0.4 and k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = method_304_Spline(x, y, z, evalType);
                    float o = method_212_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    // p and q fold each end's slope, scaled by the segment width, against the
                    // straight-line rise onDist. With both slopes zero they are -onDist and
                    // +onDist.
                    float p = field_175[rangeForLocation] * locDist - onDist;
                    float q = -field_175[rangeForLocation + 1] * locDist + onDist;
                    // A straight blend plus a correction that vanishes at both ends, because k *
                    // (1 - k) is 0 there. With n = 0, o = 1, zero slopes and k = 0.25: lerp gives
                    // 0.25, the inner lerp of -1 and 1 gives -0.5, and 0.25 + 0.1875 * -0.5 =
                    // 0.15625.
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                // Reached only for a segment index this node does not handle; it fails the
                // assertion and otherwise yields NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Spline over method_159's value with ten locations in field_176, giving nine segments. The
     * outside-range values are constants, so no child runs there. Children run only in segments 0
     * and 1 (method_305) and segments 7 and 8 (method_306).
     */
    private final float method_304_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_176, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_176, 0.13F, field_177, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_176, 0.17F, field_177, 9);
        }
        float loc0 = field_176[rangeForLocation];
        float loc1 = field_176[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Each case supplies the values at the segment's left and right locations. Consecutive
        // cases share an end value, so the curve stays continuous across locations.
        switch (rangeForLocation) {
            case 0:
                n = 0.13F;
                o = method_305_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_305_Spline(x, y, z, evalType);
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
            // With equal end values onDist is 0, so only the slopes in field_177 bend this
            // segment.
            case 4:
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
                o = method_306_Spline(x, y, z, evalType);
                break;
            case 8:
                n = method_306_Spline(x, y, z, evalType);
                o = 0.17F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // Same blend as in method_303, with this node's slope array field_177.
        float onDist = o - n;
        float p = field_177[rangeForLocation] * locDist - onDist;
        float q = -field_177[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-location spline over method_207's value with constant end values. Only the slopes in
     * field_179 make it differ from a straight line between the two ends.
     */
    private final float method_305_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_178, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_178, 0.05F, field_179, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_178, 0.11F, field_179, 1);
        }
        float loc0 = field_178[rangeForLocation];
        float loc1 = field_178[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = 0.05F;
                    float o = 0.11F;
                    float onDist = o - n;
                    float p = field_179[rangeForLocation] * locDist - onDist;
                    float q = -field_179[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same shape as method_305, also driven by method_207, but with its own location/slope pair
     * and end values. Each of the two recomputes method_207 when called.
     */
    private final float method_306_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_180, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_180, 0.07F, field_181, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_180, 0.14F, field_181, 1);
        }
        float loc0 = field_180[rangeForLocation];
        float loc1 = field_180[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = 0.07F;
                    float o = 0.14F;
                    float onDist = o - n;
                    float p = field_181[rangeForLocation] * locDist - onDist;
                    float q = -field_181[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Spline over method_169's value with three locations in field_182. The left end comes from
     * method_261, the middle from method_308 and the right end from method_271. method_316
     * computes the same thing from a value passed in.
     */
    private final float method_307_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_182, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_182, method_261_Spline(x, y, z, evalType), field_183,
                    0);
        }
        // Index 2 is the last of the three locations, so the point is at or past it.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_182, method_271_Spline(x, y, z, evalType), field_183,
                    2);
        }
        float loc0 = field_182[rangeForLocation];
        float loc1 = field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_261_Spline(x, y, z, evalType);
                o = method_308_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_308_Spline(x, y, z, evalType);
                o = method_271_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_183[rangeForLocation] * locDist - onDist;
        float q = -field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Always uses the outside-range path at index 0 with end value 0, so the result depends only
     * on sampleOutsideRange, field_184, field_185 and method_309's value.
     */
    private final float method_308_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_309_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_184, 0.0F, field_185, 0);
    }

    /**
     * Widens method_310's float result to double. method_308 narrows it back to float.
     */
    private final double method_309_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_310_Spline(x, y, z, evalType);
    }

    /**
     * Spline over method_185's value with two locations in field_186. This is the same input
     * method_303 uses, and each call recomputes it.
     */
    private final float method_310_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_186, point);
        if (rangeForLocation < 0) {
            // Only one child is needed outside the range, and method_311 evaluates method_158 on
            // its own.
            return SplineSupport.sampleOutsideRange(point, field_186, method_311_Spline(x, y, z, evalType), field_187,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_186, method_312_Spline(x, y, z, evalType), field_187,
                    1);
        }
        float loc0 = field_186[rangeForLocation];
        float loc1 = field_186[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    // both child splines share the same input, so it is evaluated once
                    float cache1Local = (float) method_158_AbsNode(x, y, z, evalType);
                    // method_313 and method_314 compute the same values as method_311 and
                    // method_312 but take the input as a parameter instead of calling method_158
                    // again.
                    float n = method_313_Spline(x, y, z, evalType, cache1Local);
                    float o = method_314_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_187[rangeForLocation] * locDist - onDist;
                    float q = -field_187[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Five-location spline over method_158's value with constant end values that rise from -0.06
     * to 0.25 across the four segments.
     */
    private final float method_311_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_188, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_188, -0.06F, field_189, 0);
        }
        // Index 4 is the last location; past it the curve extrapolates from 0.25.
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, field_188, 0.25F, field_189, 4);
        }
        float loc0 = field_188[rangeForLocation];
        float loc1 = field_188[rangeForLocation + 1];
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
        float p = field_189[rangeForLocation] * locDist - onDist;
        float q = -field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline over method_158's value. Its constant end values rise to 0.3, hold
     * there, then fall to 0.04.
     */
    private final float method_312_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_190, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_190, -0.075F, field_191, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_190, 0.04F, field_191, 9);
        }
        float loc0 = field_190[rangeForLocation];
        float loc1 = field_190[rangeForLocation + 1];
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
            // Segments 4 and 5 share the same two end values, so both are shaped only by their
            // slopes.
            case 4:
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
        float p = field_191[rangeForLocation] * locDist - onDist;
        float q = -field_191[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Copy of method_311's spline over field_188 and field_189, driven by a caller-supplied input.
     * x, y and z are unused here because no branch calls a child.
     */
    private final float method_313_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_188, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_188, -0.06F, field_189, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, field_188, 0.25F, field_189, 4);
        }
        float loc0 = field_188[rangeForLocation];
        float loc1 = field_188[rangeForLocation + 1];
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
        float p = field_189[rangeForLocation] * locDist - onDist;
        float q = -field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Copy of method_312's spline over field_190 and field_191 with a caller-supplied input. As in
     * method_313, no branch calls a child.
     */
    private final float method_314_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_190, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_190, -0.075F, field_191, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, field_190, 0.04F, field_191, 9);
        }
        float loc0 = field_190[rangeForLocation];
        float loc1 = field_190[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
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
        float p = field_191[rangeForLocation] * locDist - onDist;
        float q = -field_191[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Spline over a caller-supplied input with three locations in field_170. The left end comes
     * from method_182, the middle from method_301 and the right end from method_241. Those
     * children still receive x, y and z and compute their own inputs.
     */
    private final float method_315_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_170, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_170, method_182_Spline(x, y, z, evalType),
                    field_171, 0);
        }
        // Index 2 is the last of the three locations, so method_241 supplies the value for
        // extrapolation.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_170, method_241_Spline(x, y, z, evalType),
                    field_171, 2);
        }
        float loc0 = field_170[rangeForLocation];
        float loc1 = field_170[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        // Only the two children bounding the chosen segment are evaluated, not all three.
        switch (rangeForLocation) {
            case 0:
                n = method_182_Spline(x, y, z, evalType);
                o = method_301_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_301_Spline(x, y, z, evalType);
                o = method_241_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_171[rangeForLocation] * locDist - onDist;
        float q = -field_171[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same spline as method_307 over field_182 and field_183, but the caller passes the input in
     * place of calling method_169.
     */
    private final float method_316_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_182, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_182, method_261_Spline(x, y, z, evalType),
                    field_183, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_182, method_271_Spline(x, y, z, evalType),
                    field_183, 2);
        }
        float loc0 = field_182[rangeForLocation];
        float loc1 = field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_261_Spline(x, y, z, evalType);
                o = method_308_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_308_Spline(x, y, z, evalType);
                o = method_271_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_183[rangeForLocation] * locDist - onDist;
        float q = -field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Final array stage. Position i uses xs[i], ys[i] and zs[i], so each coordinate array must be
     * at least as long as res. The output is the clamped, offset, scaled noise times method_298's
     * value at that position.
     */
    private final void method_317_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        // res must be fully filled by the inner chain before the product, since the loop reads
        // each entry in place.
        method_318_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // skip evaluating the second operand when the product is known to be zero
            res[loopIdx] = d == 0.0 ? 0.0
                    : d * method_298_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Applies a lower bound of 0.8 after the upper bound. For scaled noise of -2: 1.2 - 0.8 = 0.4,
     * then min gives 0.4, then max gives 0.8.
     */
    private final void method_318_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_319_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(0.8, res[loopIdx]);
        }
    }

    /**
     * Applies an upper bound of 1.6. Noise of 1 reaches exactly 1.6 (0.4 + 1.2), and any larger
     * noise is cut to 1.6.
     */
    private final void method_319_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_320_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(1.6, res[loopIdx]);
        }
    }

    /**
     * Adds 1.2 to the scaled noise, so noise of 0 becomes 1.2, which lies inside the later clamp
     * range.
     */
    private final void method_320_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_321_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 + res[loopIdx];
        }
    }

    /**
     * Innermost scaling stage. It multiplies every entry by 0.4 after method_322 has written the
     * noise values.
     */
    private final void method_321_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        // arrayCache is only forwarded here; this loop works in place on res without extra arrays.
        method_322_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.4 * res[loopIdx];
        }
    }

    /*
     * Computes a final density value from nested cubic splines, a shifted noise sample and caches.
     * Each spline method finds the segment of its location array that holds the input. It then blends
     * the values at the segment's two ends with a Hermite-style cubic, using the matching derivative
     * array, and sends inputs outside the table to SplineSupport.sampleOutsideRange. Splines nest:
     * method_333 and method_327 take some of their end values from other spline methods. Paired
     * methods share arrays, so one samples method_158_AbsNode itself while its twin reuses a value the
     * caller already computed. The postProcessing methods rewire field_192 and field_193 so their
     * caches delegate to methods here.
     */
    /**
     * All state lives in the fields below. The spline and noise methods only read them, so evaluation
     * changes the object only through the two postProcessing methods.
     */

    /**
     * Replaces field_192 with a cache whose delegate pairs method_292_MulNode and
     * method_317_MulNode with the cache held on entry.
     */
    private final void postProcessing_field_192() {
        var cache = this.field_192;
        // No cache means there is nothing to wrap.
        if (cache == null) return;
        // The third argument reads field_192 before the assignment, so the delegate wraps the
        // cache as it was on entry.
        this.field_192 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_292_MulNode, this::method_317_MulNode, (DensityFunction) this.field_192));
    }

    /**
     * Applies the same rewiring to field_193, pairing method_291_CacheLikeNode_cache_2d and
     * method_323_CacheLikeNode_cache_2d with the current cache.
     */
    private final void postProcessing_field_193() {
        final var cache2d = this.field_193;
        if (cache2d == null) return;
        this.field_193 = cache2d.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_291_CacheLikeNode_cache_2d, this::method_323_CacheLikeNode_cache_2d, (DensityFunction) this.field_193));
    }

    /**
     * Samples a three-point spline over field_194 and field_195, with values -0.1, 0.075 and 0.25
     * at its locations. The input is the value of method_158_AbsNode at the given position.
     */
    private final float method_324_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // Narrowed to float because the whole spline is evaluated in float precision.
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        // A negative index means the input lies before the first location. Index 2, the last of
        // three points, means it lies past the last segment, so only 0 and 1 pick an interior
        // segment.
        int range = SplineSupport.findRangeForLocation(this.field_194, point);
        if (range < 0) {
            // Passes the end value -0.1 and its index 0, together with both arrays, to the helper.
            return SplineSupport.sampleOutsideRange(point, this.field_194, -0.1F, this.field_195, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, 0.25F, this.field_195, 2);
        } else {
            // start and end bound the chosen segment. t is 0 at start and 1 at end and varies
            // linearly in between.
            float start = this.field_194[range];
            float end = this.field_194[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.075F;
                    break;
                case 1:
                    from = 0.075F;
                    to = 0.25F;
                    break;
                default:
                    // This branch runs only if the range lookup returns an index with no segment
                    // here. The assertion flags it, and NaN is returned instead of an invented
                    // value.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            // The derivatives are scaled by width because t spans 0..1 while they are per unit of
            // input. Subtracting delta makes each end slope relative to the straight line from
            // from to to.
            float startSlope = this.field_195[range] * width - delta;
            float endSlope = -this.field_195[range + 1] * width + delta;
            // At t = 0 and t = 1 the factor t*(1-t) vanishes, so the ends hit from and to exactly.
            // Example for segment 0 with both derivatives 0: delta = 0.175, startSlope = -0.175
            // and endSlope = 0.175. At t = 0.25 the linear part is -0.05625 and the correction is
            // 0.1875 * -0.0875 = -0.01640625, giving -0.07265625.
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Has the same three values as method_324 but reads field_196 and field_197, and the caller
     * supplies the point instead of it coming from method_158_AbsNode.
     */
    private final float method_325_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_196, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, -0.1F, this.field_197, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, 0.25F, this.field_197, 2);
        } else {
            float start = this.field_196[range];
            float end = this.field_196[range + 1];
            // Equal adjacent locations would make width 0 and t infinite or NaN, so consecutive
            // locations must differ.
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.075F;
                    break;
                case 1:
                    from = 0.075F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            // Same scaling as in method_324: derivative times width, minus the straight-line rise.
            float startSlope = this.field_197[range] * width - delta;
            float endSlope = -this.field_197[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_58 and field_59 from -0.03 to 0.03 with one interior
     * segment. Range 1 already lies past that segment, so the switch has only case 0.
     */
    private final float method_326_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_58, point);
        if (range < 0) {
            // Before the table the helper gets the first value -0.03 and index 0.
            return SplineSupport.sampleOutsideRange(point, this.field_58, -0.03F, this.field_59, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_58, 0.03F, this.field_59, 1);
        } else {
            float start = this.field_58[range];
            float end = this.field_58[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.03F;
                    float to = 0.03F;
                    // delta is 0.06. With zero derivatives, startSlope = -0.06 and endSlope =
                    // 0.06, and at t = 0.5 their blend is 0, so the result is the midpoint 0.0.
                    float delta = to - from;
                    float startSlope = this.field_59[range] * width - delta;
                    float endSlope = -this.field_59[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a two-point spline on the value of method_156_AbsNode whose point values are
     * themselves splines of method_158_AbsNode. Index 0 uses the field_200 curve and index 1 the
     * field_202 curve. method_332 works the same way but takes the outer point from its caller.
     */
    private final float method_327_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_156_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_198, point);
        if (range < 0) {
            // Outside the table the end values come from method_328 and method_329, which sample
            // method_158_AbsNode themselves. They share arrays with method_330 and method_331, so
            // they match the interior branch's end values.
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_328_Spline(x, y, z, evalType), this.field_199, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_329_Spline(x, y, z, evalType), this.field_199, 1);
        } else {
            float start = this.field_198[range];
            float end = this.field_198[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    // Computed once and handed to both inner splines, so neither samples it
                    // separately.
                    float inner = (float)method_158_AbsNode(x, y, z, evalType);
                    float from = method_330_Spline(x, y, z, evalType, inner);
                    float to = method_331_Spline(x, y, z, evalType, inner);
                    float delta = to - from;
                    float startSlope = this.field_199[range] * width - delta;
                    float endSlope = -this.field_199[range + 1] * width + delta;
                    // The ends of this segment are not constants, so delta and both slopes change
                    // with position.
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a three-point spline over field_200 and field_201 with values -0.1, 0.15 and 0.22 on
     * the value of method_158_AbsNode. method_327 and method_332 use it as their end value when
     * the outer input lies before their table.
     */
    private final float method_328_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_200, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, -0.1F, this.field_201, 0);
        } else if (range == 2) {
            // Past the last segment the helper gets the last value 0.22 and index 2.
            return SplineSupport.sampleOutsideRange(point, this.field_200, 0.22F, this.field_201, 2);
        } else {
            float start = this.field_200[range];
            float end = this.field_200[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.22F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            // In segment 1 the value rises only 0.07, from 0.15 to 0.22, so the slope terms are
            // width times the stored derivatives minus or plus 0.07.
            float delta = to - from;
            float startSlope = this.field_201[range] * width - delta;
            float endSlope = -this.field_201[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_202 and field_203 from -0.06 to 0.0. It supplies the
     * high-end value of method_327 and method_332 when their input lies past the table.
     */
    private final float method_329_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_202, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, -0.06F, this.field_203, 0);
        } else if (range == 1) {
            // The end value here is 0.0, the second point's value.
            return SplineSupport.sampleOutsideRange(point, this.field_202, 0.0F, this.field_203, 1);
        } else {
            float start = this.field_202[range];
            float end = this.field_202[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.0F;
                    float delta = to - from;
                    float startSlope = this.field_203[range] * width - delta;
                    float endSlope = -this.field_203[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Produces the same curve as method_328, with the same arrays and values, but from a supplied
     * point. This lets method_327 and method_332 share one method_158_AbsNode result between it
     * and method_331.
     */
    private final float method_330_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_200, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, -0.1F, this.field_201, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, 0.22F, this.field_201, 2);
        } else {
            float start = this.field_200[range];
            float end = this.field_200[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.22F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_201[range] * width - delta;
            float endSlope = -this.field_201[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Twin of method_329 that takes a supplied point. It gives the index 1 value inside segment 0
     * of method_327 and method_332.
     */
    private final float method_331_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_202, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, -0.06F, this.field_203, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, 0.0F, this.field_203, 1);
        } else {
            float start = this.field_202[range];
            float end = this.field_202[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.0F;
                    float delta = to - from;
                    float startSlope = this.field_203[range] * width - delta;
                    float endSlope = -this.field_203[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Evaluates the outer spline over field_198 and field_199 like method_327, except that the
     * point is passed in. It still samples method_158_AbsNode itself for the inner values.
     */
    private final float method_332_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_198, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_328_Spline(x, y, z, evalType), this.field_199, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_329_Spline(x, y, z, evalType), this.field_199, 1);
        } else {
            float start = this.field_198[range];
            float end = this.field_198[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    // Fetched once for both ends of the only segment.
                    float inner = (float)method_158_AbsNode(x, y, z, evalType);
                    float from = method_330_Spline(x, y, z, evalType, inner);
                    float to = method_331_Spline(x, y, z, evalType, inner);
                    float delta = to - from;
                    float startSlope = this.field_199[range] * width - delta;
                    float endSlope = -this.field_199[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a seven-point spline over field_204 and field_205. Its first three values are the
     * constants 0.65, 0.425 and 0.33, and its later values come from nested splines. Index 6 means
     * the input lies past the last segment.
     */
    private final float method_333_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_204, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_204, 0.65F, this.field_205, 0);
        } else if (range == 6) {
            // Past the end, the value comes from method_157_Spline rather than from an interior
            // end value.
            return SplineSupport.sampleOutsideRange(point, this.field_204, method_157_Spline(x, y, z, evalType), this.field_205, 6);
        } else {
            float start = this.field_204[range];
            float end = this.field_204[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            float inner;
            float delta;
            float startSlope;
            // Each case sets from and to to the values at its segment's two ends. Nested splines
            // are evaluated only when the input falls in a segment that needs them.
            switch(range) {
                case 0:
                    from = 0.65F;
                    to = 0.425F;
                    break;
                case 1:
                    from = 0.425F;
                    to = 0.33F;
                    break;
                case 2:
                    from = 0.33F;
                    // The right end of segment 2 is method_334. Segment 3 starts from method_335,
                    // which gives the same curve on the same input, so the two segments meet at a
                    // common value.
                    to = method_334_Spline(x, y, z, evalType);
                    break;
                case 3:
                    // Fetched once and shared by both ends of this segment.
                    inner = (float)method_158_AbsNode(x, y, z, evalType);
                    from = method_335_Spline(x, y, z, evalType, inner);
                    to = method_336_Spline(x, y, z, evalType, inner);
                    break;
                case 4:
                    // Both ends share one value, so delta is 0. The result is that value plus only
                    // t*(1-t)*lerp(t, field_205[4]*width, -field_205[5]*width).
                    from = to = method_337_Spline(x, y, z, evalType);
                    break;
                case 5:
                    inner = (float)method_158_AbsNode(x, y, z, evalType);
                    from = method_336_Spline(x, y, z, evalType, inner);
                    // The right end is method_326, fed the same method_158_AbsNode value.
                    to = method_326_Spline(x, y, z, evalType, inner);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            delta = to - from;
            // Indexed by range, so each segment reads the derivatives at its own two locations.
            startSlope = this.field_205[range] * width - delta;
            float endSlope = -this.field_205[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a three-point spline over field_206 and field_207 with values -0.1, 0.15 and 0.25,
     * sampling method_158_AbsNode itself. method_335 is its twin that takes a supplied point.
     */
    private final float method_334_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_206, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, -0.1F, this.field_207, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, 0.25F, this.field_207, 2);
        } else {
            float start = this.field_206[range];
            float end = this.field_206[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_207[range] * width - delta;
            float endSlope = -this.field_207[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Same curve as method_334, from a supplied point.
     */
    private final float method_335_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_206, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, -0.1F, this.field_207, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, 0.25F, this.field_207, 2);
        } else {
            float start = this.field_206[range];
            float end = this.field_206[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_207[range] * width - delta;
            float endSlope = -this.field_207[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_208 and field_209 from -0.06 to 0.01 using a supplied
     * point. method_337 gives the same curve, so segment 3's right end and segment 4's value in
     * method_333 agree.
     */
    private final float method_336_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_208, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, -0.06F, this.field_209, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, 0.01F, this.field_209, 1);
        } else {
            float start = this.field_208[range];
            float end = this.field_208[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.01F;
                    float delta = to - from;
                    float startSlope = this.field_209[range] * width - delta;
                    float endSlope = -this.field_209[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Same curve as method_336, but it samples method_158_AbsNode itself.
     */
    private final float method_337_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_208, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, -0.06F, this.field_209, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, 0.01F, this.field_209, 1);
        } else {
            float start = this.field_208[range];
            float end = this.field_208[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.01F;
                    float delta = to - from;
                    float startSlope = this.field_209[range] * width - delta;
                    float endSlope = -this.field_209[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Fills res with one noise sample per position. method_44_MulNode writes the first coordinate
     * straight into res, method_46_MulNode writes the third into a borrowed buffer, and field_167
     * is sampled with the middle coordinate fixed at 0.0.
     */
    private final void method_322_GenericShiftedNoiseNode(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // Borrowed from arrayCache at the output's length and handed back at the end, so no array
        // is allocated for each call.
        final double[] shiftZ = arrayCache.getDoubleArray(res.length, false);
        method_44_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_46_MulNode(shiftZ, xs, ys, zs, evalType, arrayCache);
        // Overwriting res[n] in place works because each element is read once, just before it is
        // replaced.
        for (int n = 0; n < res.length; n++) {
            res[n] = InvocationShim.invokeDensityFunctionNoiseSample(field_167, res[n], 0.0, shiftZ[n]);
        }
        // The buffer may be handed to another caller after this, so it must not be used past this
        // point.
        arrayCache.recycle(shiftZ);
    }

    // Serves from the cache when possible, otherwise computes and stores the result
    private final void method_323_CacheLikeNode_cache_2d(final double[] out, final int[] posz, final int[] posx, final int[] posy, final EvalType evalType, final ArrayCache cache) {
        // With no cache set, every call computes through method_317_MulNode.
        if (this.field_192 == null) {
            method_317_MulNode(out, posz, posx, posy, evalType, cache);
            return;
        }
        // A hit means c2me$getCached has already filled out, so nothing is computed.
        if (this.field_192.c2me$getCached(out, posz, posx, posy, evalType)) {
            return;
        }
        // The result is computed into out before it is stored, so the cache only ever receives a
        // completed array.
        method_317_MulNode(out, posz, posx, posy, evalType, cache);
        this.field_192.c2me$cache(out, posz, posx, posy, evalType);
    }

    /*
     * Evaluates one part of a compiled density-function graph, both one point at a time and in batches
     * that fill a res array for parallel xs, ys and zs arrays. Spline methods pick a segment from a
     * location array and blend two end values cubically, using a matching derivative array; some end
     * values come from nested splines. Cache fields sit between nodes: on a hit the stored value is
     * returned, and on a miss the inner node is computed and then stored. The postProcessing methods
     * rebind each cache so that its delegate calls back into this class's scalar and batch methods.
     * They must run after the fields have been assigned.
     */
    /**
     * Every IFastCacheLike field may be null, and each cache method then computes its inner node
     * directly, so results stay the same with or without caching.
     */

    /**
     * Takes its point from the caller, so the caller can compute that input once and share it.
     */
    private final float method_338_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_210, pointCached);
        // A negative range means the point lies below the first location; sampling then uses value
        // 0.95 and derivative index 0.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_210, 0.95F, field_211, 0);
        } else if (rangeForLocation == 9) {
            // Index 9 is the last of the ten locations, so the point is at or past the end. The
            // boundary value comes from method_157_Spline and is evaluated only in this case.
            return SplineSupport.sampleOutsideRange(
                    pointCached,
                    field_210,
                    method_157_Spline(x, y, z, evalType),
                    field_211,
                    9);
        } else {
            float loc0 = field_210[rangeForLocation];
            float loc1 = field_210[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // t is the fraction of the way through the segment. For example, loc0 = 0, loc1 = 2
            // and a point of 0.5 give t = 0.25.
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 0.95F;
                    endValue = 0.55F;
                }
                case 1 -> {
                    startValue = 0.55F;
                    endValue = 0.36F;
                }
                case 2 -> {
                    startValue = 0.36F;
                    endValue = method_339_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    startValue = method_339_Spline(x, y, z, evalType);
                    endValue = method_163_Spline(x, y, z, evalType);
                }
                case 4 -> {
                    startValue = method_163_Spline(x, y, z, evalType);
                    endValue = method_289_Spline(x, y, z, evalType);
                }
                // The segment is flat at both ends, so the node is evaluated once and shared
                // instead of being called twice.
                case 5 -> endValue = startValue = method_289_Spline(x, y, z, evalType);
                case 6 -> {
                    startValue = method_289_Spline(x, y, z, evalType);
                    endValue = method_324_Spline(x, y, z, evalType);
                }
                case 7 -> endValue = startValue = method_324_Spline(x, y, z, evalType);
                case 8 -> {
                    // The abs node is computed once and passed as the point to both child splines,
                    // so neither child has to evaluate it again.
                    float absValue = (float) method_158_AbsNode(x, y, z, evalType);
                    startValue = method_325_Spline(x, y, z, evalType, absValue);
                    endValue = method_326_Spline(x, y, z, evalType, absValue);
                }
                default -> {
                    // The range checks above limit the index to 0..8, so this branch is only
                    // reached if findRangeForLocation returns something else.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            // The slopes are the stored derivatives scaled to the segment length, minus the
            // straight-line rise. Their lerp, weighted by t*(1-t), bends the linear blend while
            // keeping the exact end values at t = 0 and t = 1.
            float startSlope = field_211[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_211[rangeForLocation + 1] * locDist + valueDelta;
            // Worked example: start 0, end 0.7, both derivatives 0 and t = 0.5. valueDelta is 0.7,
            // so the slopes are -0.7 and 0.7. Their lerp at 0.5 is 0, and the result is just the
            // linear 0.35.
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final float method_339_Spline(int x, int y, int z, EvalType evalType) {
        // Unlike methods 338 and 340, this spline computes its own point from the abs node on
        // every call.
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_212, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_212, -0.1F, field_213, 0);
        } else if (rangeForLocation == 3) {
            // Index 3 is the last of the four locations, and the end value 0.3 is used there.
            return SplineSupport.sampleOutsideRange(point, field_212, 0.3F, field_213, 3);
        } else {
            float loc0 = field_212[rangeForLocation];
            float loc1 = field_212[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = -0.1F;
                    endValue = 0.125F;
                }
                case 1 -> {
                    startValue = 0.125F;
                    endValue = 0.225F;
                }
                case 2 -> {
                    startValue = 0.225F;
                    endValue = 0.3F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_213[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_213[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Same shape as method_338, but with field_56 and field_57, the constants 1.1, 0.65 and 0.38,
     * and method_162 in place of method_339.
     */
    private final float method_340_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_56, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_56, 1.1F, field_57, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                    pointCached,
                    field_56,
                    method_157_Spline(x, y, z, evalType),
                    field_57,
                    9);
        } else {
            float loc0 = field_56[rangeForLocation];
            float loc1 = field_56[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (pointCached - loc0) / locDist;
            float startValue, endValue;
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 1.1F;
                    endValue = 0.65F;
                }
                case 1 -> {
                    startValue = 0.65F;
                    endValue = 0.38F;
                }
                case 2 -> {
                    startValue = 0.38F;
                    endValue = method_162_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    startValue = method_162_Spline(x, y, z, evalType);
                    endValue = method_163_Spline(x, y, z, evalType);
                }
                case 4 -> {
                    startValue = method_163_Spline(x, y, z, evalType);
                    endValue = method_289_Spline(x, y, z, evalType);
                }
                case 5 -> endValue = startValue = method_289_Spline(x, y, z, evalType);
                case 6 -> {
                    startValue = method_289_Spline(x, y, z, evalType);
                    endValue = method_324_Spline(x, y, z, evalType);
                }
                case 7 -> endValue = startValue = method_324_Spline(x, y, z, evalType);
                case 8 -> {
                    float absValue = (float) method_158_AbsNode(x, y, z, evalType);
                    startValue = method_325_Spline(x, y, z, evalType, absValue);
                    endValue = method_326_Spline(x, y, z, evalType, absValue);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_57[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_57[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Batch form of method_153, filling every slot by calling the scalar version once per point.
     */
    private final void method_341_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_153_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_214() {
        // The field is copied to a local first, so the null check and the rebinding work on the
        // same reference.
        IFastCacheLike field_214 = this.field_214;
        if (field_214 == null) return;

        // The right side is evaluated before the assignment, so the third argument is the old
        // cache. The double cast through Object leaves the type check to run time.
        this.field_214 = field_214.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_153_SplineAstNode,
                this::method_341_SplineAstNode,
                (DensityFunction) this.field_214
        ));
    }

    /**
     * On a miss the values are computed into res and only then stored. The order matters, because
     * c2me$cache reads res.
     */
    private final void method_342_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_214 == null) {
            method_341_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_214 = this.field_214;
        // A true return means res was filled from the cache, and nothing more is computed.
        if (field_214.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_341_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        field_214.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_215() {
        IFastCacheLike field_215 = this.field_215;
        if (field_215 == null) return;

        // Pairs scalar method_152 with batch method_342. method_342 itself consults field_214, so
        // a miss here can still be served by the inner cache.
        this.field_215 = field_215.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_152_CacheLikeNode_cache_2d,
                this::method_342_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_215
        ));
    }

    /**
     * Scalar flat cache over field_220. A miss falls through to method_344, which may be served by
     * field_219 before anything is computed.
     */
    private final double method_343_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_220 == null) {
            return method_344_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        IFastCacheLike field_220 = this.field_220;
        double value = field_220.c2me$getCached(x, y, z, evalType);
        // the cache signals a miss with this specific NaN bit pattern
        if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) return value;
        value = method_344_CacheLikeNode_cache_2d(x, y, z, evalType);
        // The value is stored only after a miss, so later calls with the same arguments can skip
        // recomputation.
        field_220.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double method_344_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_219 == null) {
            return method_345_MaxNode(x, y, z, evalType);
        }
        IFastCacheLike field_219 = this.field_219;
        double value = field_219.c2me$getCached(x, y, z, evalType);
        // the cache signals a miss with this specific NaN bit pattern
        if (Double.doubleToRawLongBits(value) != CACHE_MISS_BITS) return value;
        value = method_345_MaxNode(x, y, z, evalType);
        field_219.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Together with methods 346 to 348, computes max(0, min(1, 1 + spline * noise)). For example,
     * spline 0.7 and noise -0.5 give 0.65. Noise -2 gives -0.4, which is clamped to 0.
     */
    private final double method_345_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_346_MinNode(x, y, z, evalType));
    }

    private final double method_346_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_347_AddNode(x, y, z, evalType));
    }

    private final double method_347_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_348_MulNode(x, y, z, evalType);
    }

    private final double method_348_MulNode(int x, int y, int z, EvalType evalType) {
        double splineValue = method_349_SplineAstNode(x, y, z, evalType);
        // A zero spline makes the product zero, so noise is not sampled. The clamped result is
        // then exactly 1.0.
        if (splineValue == 0.0) return 0.0;
        return splineValue * method_351_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_349_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_350_Spline(x, y, z, evalType);
    }

    private final float method_350_Spline(int x, int y, int z, EvalType evalType) {
        // The point is fixed at 1.0, so the chosen segment and the result depend only on field_216
        // and field_217, not on the coordinates.
        float point = (float) 1d;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_216, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_216, 0f, field_217, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_216, 0f, field_217, 3);
        } else {
            float loc0 = field_216[rangeForLocation];
            float loc1 = field_216[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float startValue, endValue;
            // The end values 0, 0.7, 0.7 and 0 rise to a plateau and fall back. Segment 1 only
            // changes height if its derivatives are nonzero.
            switch (rangeForLocation) {
                case 0 -> {
                    startValue = 0f;
                    endValue = 0.7f;
                }
                case 1 -> {
                    startValue = 0.7f;
                    endValue = 0.7f;
                }
                case 2 -> {
                    startValue = 0.7f;
                    endValue = 0f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float valueDelta = endValue - startValue;
            float startSlope = field_217[rangeForLocation] * locDist - valueDelta;
            float endSlope = -field_217[rangeForLocation + 1] * locDist + valueDelta;
            return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    private final double method_351_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples at (0.4 times the method_34 result, 0, 0.4 times the method_41 result). The
        // middle argument is always 0.
        return InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_218,
                method_352_MulNode(x, y, z, evalType),
                0.0D,
                method_353_MulNode(x, y, z, evalType)
        );
    }

    private final double method_352_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4d * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_353_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4d * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * The batch chain mirrors methods 345 to 349. Each step first has its inner node fill res,
     * then transforms it in place. No scratch arrays are needed.
     */
    private final void method_354_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_355_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(0.0, res[loopIdx]);
        }
    }

    private final void method_355_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_356_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(1.0, res[loopIdx]);
        }
    }

    private final void method_356_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_357_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.0 + res[loopIdx];
        }
    }

    private final void method_357_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_358_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Noise is sampled per element through the scalar method, and only where the spline
            // value is nonzero.
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_351_GenericShiftedNoiseNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    /**
     * Fills the batch by calling the scalar spline once per element. Any caching inside the scalar
     * path applies to each point.
     */
    private final void method_358_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_349_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_219() {
        IFastCacheLike field_219 = this.field_219;
        if (field_219 == null) return;

        // Pairs method_345 with method_354, so when field_219 fills itself it computes the clamped
        // product without consulting field_219 again.
        this.field_219 = field_219.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_345_MaxNode,
                this::method_354_MaxNode,
                (DensityFunction) this.field_219
        ));
    }

    private final void method_359_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_219 == null) {
            method_354_MaxNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_219 = this.field_219;
        // Same hit-or-compute-then-store order as method_342, applied to field_219.
        if (field_219.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_354_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        field_219.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_220() {
        IFastCacheLike field_220 = this.field_220;
        if (field_220 == null) return;

        // The delegate's scalar side, method_344, still checks field_219. A miss in field_220 can
        // therefore be answered by the inner cache.
        this.field_220 = field_220.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_344_CacheLikeNode_cache_2d,
                this::method_359_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_220
        ));
    }

    /**
     * Adding 0.0 leaves every value the same, except that -0.0 becomes 0.0.
     */
    private final void method_360_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_361_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_361_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Multiplies (method_362 result) by the scalar flat cache method_343, skipping the cache
        // lookup wherever the left side is exactly zero.
        method_362_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_343_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_362_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_363_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Shifts every sum by a fixed negative constant before the multiplication in
            // method_361.
            res[loopIdx] = -0.5037500262260437d + res[loopIdx];
        }
    }

    private final void method_363_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Borrowed scratch space for the right-hand operand. The second argument is passed through
        // to getDoubleArray as is. Both children overwrite every slot of their array, so leftover
        // contents do not matter.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_364_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_365_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        // Recycled only after the sum loop has finished reading it. Recycling earlier could let a
        // nested call reuse the same array.
        arrayCache.recycle(res1);
    }

    private final void method_364_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The left factor comes from the batch flat cache method_147. The right factor, from
        // method_63, is fetched per element only for nonzero entries.
        method_147_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_63_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_365_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The left factor comes from method_366, and each nonzero entry is multiplied by the
        // scalar method_149 result.
        method_366_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double value = res[loopIdx];
            if (value == 0.0) {
                res[loopIdx] = 0.0;
            } else {
                res[loopIdx] = value * method_149_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
            }
        }
    }

    private final void method_366_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // With no field_53 the batch goes straight to method_148, with no lookup or store.
        if (this.field_53 == null) {
            method_148_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_53 = this.field_53;
        if (field_53.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_148_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_53.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_221() {
        IFastCacheLike field_221 = this.field_221;
        if (field_221 == null) return;

        // Pairs scalar method_18 with batch method_360 as the delegate of field_221.
        this.field_221 = field_221.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_18_AddNode,
                this::method_360_AddNode,
                (DensityFunction) this.field_221
        ));
    }

    private final void method_367_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_221 == null) {
            method_360_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        IFastCacheLike field_221 = this.field_221;
        // Same hit-or-compute-then-store order as the other batch caches, here around method_360.
        if (field_221.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_360_AddNode(res, xs, ys, zs, evalType, arrayCache);
        field_221.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_222() {
        IFastCacheLike field_222 = this.field_222;
        if (field_222 == null) return;

        // Pairs scalar method_17 with batch method_367. method_367 consults field_221, so
        // field_222 is stacked over field_221.
        this.field_222 = field_222.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_17_CacheLikeNode_cache_2d,
                this::method_367_CacheLikeNode_cache_2d,
                (DensityFunction) this.field_222
        ));
    }

    /**
     * Sums the height gradient and method_370 element by element. The second operand goes into a
     * scratch array that is recycled after the sum.
     */
    private final void method_368_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_369_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        method_370_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_369_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Maps y linearly from -64..640 onto 1.5..-4 and clamps outside that span. y = -64
            // gives 1.5, y = 288 gives -1.25, y = 640 or above gives -4, and y below -64 gives
            // 1.5. x and z are ignored.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -64.0D, 640.0D, 1.5D, -4.0D);
        }
    }

    /*
     * Evaluates a compiled density-function tree at integer positions. method_371 sums a product
     * scaled by 4 with method_508_AddNode. The product's left factor comes from nested cubic splines,
     * a shifted noise sample and several caches. Each spline method finds the segment of its location
     * array that holds the input, then blends the end values of that segment with derivatives read
     * from a paired array. IFastCacheLike fields are checked before a cached subtree is computed and
     * are filled after a miss. A null cache means the subtree is computed on every call.
     */

    /**
     * Fills res for every position in the xs/ys/zs arrays. Without field_222 it always runs
     * method_367 directly.
     */
    private final void method_370_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_222 == null) {
            method_367_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true result means the cache has already written res, so nothing else is computed.
        if (field_222.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        // The values are computed before they are stored, so the cache receives a filled res.
        // Swapping these two calls would cache stale array contents.
        method_367_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        field_222.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Runs after field_223 has been assigned. A null field is left as it is.
     */
    private final void postProcessing_field_223() {
        IFastCacheLike cache = this.field_223;
        if (cache == null) {
            return;
        }
        // Passes the current cache, cast to DensityFunction, as the fallback inside the new
        // delegate. The field is then overwritten with the rebuilt cache.
        this.field_223 = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::method_14_AddNode, this::method_368_AddNode, (DensityFunction) this.field_223));
    }

    /**
     * One-slot cache around method_372. A miss computes the value and stores it, so a repeat call
     * at the same coordinates and evalType can return it without recomputing.
     */
    private final double method_371_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (field_332 == null) {
            return method_372_AddNode(x, y, z, evalType);
        }
        double d = field_332.c2me$getCached(x, y, z, evalType);
        // A value whose raw bits equal this constant counts as a miss. Any other value, including
        // NaN with a different bit pattern, is returned as cached.
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_372_AddNode(x, y, z, evalType);
        field_332.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * The product branch scaled by 4, plus method_508_AddNode. Both terms are always evaluated.
     */
    private final double method_372_AddNode(int x, int y, int z, EvalType evalType) {
        return method_373_MulNode(x, y, z, evalType) + method_508_AddNode(x, y, z, evalType);
    }

    private final double method_373_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_374_MulNode(x, y, z, evalType);
    }

    /**
     * When the sum is exactly 0.0 (or -0.0), method_499_RangeChoiceNode is never evaluated and 0.0
     * is returned.
     */
    private final double method_374_MulNode(int x, int y, int z, EvalType evalType) {
        double method_375_AddNode = method_375_AddNode(x, y, z, evalType);
        if (method_375_AddNode == 0.0) {
            return 0.0;
        }
        return method_375_AddNode * method_499_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_375_AddNode(int x, int y, int z, EvalType evalType) {
        return method_376_AddNode(x, y, z, evalType) + method_400_AddNode(x, y, z, evalType);
    }

    private final double method_376_AddNode(int x, int y, int z, EvalType evalType) {
        return method_13_CacheLikeNode_cache_once(x, y, z, evalType) + method_377_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Two cache layers. On a field_246 miss, method_378 checks field_245 and only then evaluates
     * the spline. Whatever comes back is stored in field_246.
     */
    private final double method_377_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_246 == null) {
            return method_378_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = field_246.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_378_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_246.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_378_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_245 == null) {
            return method_379_SplineAstNode(x, y, z, evalType);
        }
        double d = field_245.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_379_SplineAstNode(x, y, z, evalType);
        field_245.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_379_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_380_Spline(x, y, z, evalType);
    }

    /**
     * Cubic spline keyed on method_26_CacheLikeNode_flat_cache, narrowed to float. It has two
     * locations: segment 0 runs from value 0.0 to method_381's result.
     */
    private final float method_380_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_224, point);
        // Negative index means the point lies before the first location. The first point's value
        // 0.0 and derivative index 0 are passed on.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_224, 0.0F, field_225, 0);
        }
        // Index 1 is the last location. The value passed is method_381's result, the same end
        // value segment 0 uses, so the curve stays continuous across that boundary.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_224, method_381_Spline(x, y, z, evalType), field_225, 1);
        }
        float loc0 = field_224[rangeForLocation];
        float loc1 = field_224[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment. For example, loc0 = -1, loc1 = 1 and
        // point = 0 give k = 0.5.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = 0.0F;
                float o = method_381_Spline(x, y, z, evalType);
                float onDist = o - n;
                // p and q turn the end derivatives into offsets from the straight chord. With both
                // derivatives 0 and n = 0, o = 0.25, this gives p = -0.25 and q = 0.25.
                float p = field_225[rangeForLocation] * locDist - onDist;
                float q = -field_225[rangeForLocation + 1] * locDist + onDist;
                // Hermite-style blend. Continuing that example at k = 0.5: lerp(n, o) = 0.125, k(1
                // - k) = 0.25 and lerp(p, q) = 0, so the result is 0.125. At k = 0 or 1 only the
                // end value remains.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // Any other index has no segment in this spline. Reaching it trips the assertion,
                // and NaN is returned if execution continues.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Four-location spline keyed on method_90_CacheLikeNode_flat_cache. Its point values are 0,
     * method_382, method_382 and 0.
     */
    private final float method_381_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_90_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_226, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_226, 0.0F, field_227, 0);
        }
        // Index 3 is the last location. The value 0.0 passed here matches the end value that case
        // 2 uses.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_226, 0.0F, field_227, 3);
        }
        float loc0 = field_226[rangeForLocation];
        float loc1 = field_226[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = method_382_Spline(x, y, z, evalType);
            }
            case 1 -> {
                // Both ends share one value, so onDist is 0 and only the derivative term shapes
                // this segment. method_382 is evaluated once for both ends.
                o = n = method_382_Spline(x, y, z, evalType);
            }
            case 2 -> {
                n = method_382_Spline(x, y, z, evalType);
                o = 0.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_227[rangeForLocation] * locDist - onDist;
        float q = -field_227[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-location spline keyed on method_169_CacheLikeNode_flat_cache, running from 0.0 to
     * method_383's result. The past-the-end path reuses that same method_383 value.
     */
    private final float method_382_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_228, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_228, 0.0F, field_229, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_228, method_383_Spline(x, y, z, evalType), field_229, 1);
        }
        float loc0 = field_228[rangeForLocation];
        float loc1 = field_228[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = 0.0F;
                float o = method_383_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = field_229[rangeForLocation] * locDist - onDist;
                float q = -field_229[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Three-location spline keyed on method_185_CacheLikeNode_flat_cache. Its point values are 0,
     * method_384 and 0. Index 2 takes the outside-range path with the final 0.0.
     */
    private final float method_383_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_230, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_230, 0.0F, field_231, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_230, 0.0F, field_231, 2);
        }
        float loc0 = field_230[rangeForLocation];
        float loc1 = field_230[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = method_384_Spline(x, y, z, evalType);
            }
            case 1 -> {
                n = method_384_Spline(x, y, z, evalType);
                o = 0.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_231[rangeForLocation] * locDist - onDist;
        float q = -field_231[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline keyed on method_222_CacheLikeNode_flat_cache. Its point values are 0,
     * method_395 and method_385. The index-2 path evaluates method_385 again as the value of the
     * last point.
     */
    private final float method_384_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_232, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_232, 0.0F, field_233, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_232, method_385_Spline(x, y, z, evalType), field_233, 2);
        }
        float loc0 = field_232[rangeForLocation];
        float loc1 = field_232[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = method_395_Spline(x, y, z, evalType);
            }
            case 1 -> {
                // Both end values are full spline evaluations, so this segment costs a method_395
                // call and a method_385 call.
                n = method_395_Spline(x, y, z, evalType);
                o = method_385_Spline(x, y, z, evalType);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_233[rangeForLocation] * locDist - onDist;
        float q = -field_233[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Four-location spline keyed on method_158_AbsNode. Its point values are 0, the method_386
     * spline, the pair method_392/method_393, and then method_394 and 0.
     */
    private final float method_385_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_234, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_234, 0.0F, field_235, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_234, 0.0F, field_235, 3);
        }
        float loc0 = field_234[rangeForLocation];
        float loc1 = field_234[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = method_386_Spline(x, y, z, evalType);
            }
            case 1 -> {
                // The noise-based input is computed once and fed to the cached-point variants.
                // Calling method_386 and method_394 here instead would sample the noise twice with
                // the same result.
                float cache1Local = (float) method_387_MulNode(x, y, z, evalType);
                n = method_392_Spline(x, y, z, evalType, cache1Local);
                o = method_393_Spline(x, y, z, evalType, cache1Local);
            }
            case 2 -> {
                n = method_394_Spline(x, y, z, evalType);
                o = 0.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_235[rangeForLocation] * locDist - onDist;
        float q = -field_235[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline keyed on method_387. Its constant point values are 0, 0.25 and 0.5, so
     * no further spline or cache is reached.
     */
    private final float method_386_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_387_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_236, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_236, 0.0F, field_237, 0);
        }
        if (rangeForLocation == 2) {
            // 0.5 is the value of the last point, the same as the o of case 1.
            return SplineSupport.sampleOutsideRange(point, field_236, 0.5F, field_237, 2);
        }
        float loc0 = field_236[rangeForLocation];
        float loc1 = field_236[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = 0.25F;
            }
            case 1 -> {
                n = 0.25F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_237[rangeForLocation] * locDist - onDist;
        float q = -field_237[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Scaled, offset noise. For example, a noise sample of 0.5 gives 1.7 * (-0.35 + 0.5) = 0.255.
     */
    private final double method_387_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * method_388_AddNode(x, y, z, evalType);
    }

    private final double method_388_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.35 + method_389_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_389_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_238 at method_34 and method_41 each scaled by 8, with 0.0 as the middle
        // coordinate.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_238, method_390_MulNode(x, y, z, evalType), 0.0, method_391_MulNode(x, y, z, evalType));
    }

    private final double method_390_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_391_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same curve as method_386 (field_236/field_237, values 0, 0.25 and 0.5), but it takes an
     * input that is already computed instead of calling method_387.
     */
    private final float method_392_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_236, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_236, 0.0F, field_237, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_236, 0.5F, field_237, 2);
        }
        float loc0 = field_236[rangeForLocation];
        float loc1 = field_236[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = 0.25F;
            }
            case 1 -> {
                n = 0.25F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_237[rangeForLocation] * locDist - onDist;
        float q = -field_237[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same curve as method_394 (field_239/field_240, values 0, 0.45 and 0.75), with an input that
     * is already computed.
     */
    private final float method_393_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_239, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_239, 0.0F, field_240, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_239, 0.75F, field_240, 2);
        }
        float loc0 = field_239[rangeForLocation];
        float loc1 = field_239[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = 0.45F;
            }
            case 1 -> {
                n = 0.45F;
                o = 0.75F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_240[rangeForLocation] * locDist - onDist;
        float q = -field_240[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline on method_387 with constant point values 0, 0.45 and 0.75. The
     * past-the-end path uses 0.75.
     */
    private final float method_394_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_387_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_239, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_239, 0.0F, field_240, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_239, 0.75F, field_240, 2);
        }
        float loc0 = field_239[rangeForLocation];
        float loc1 = field_239[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.0F;
                o = 0.45F;
            }
            case 1 -> {
                n = 0.45F;
                o = 0.75F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_240[rangeForLocation] * locDist - onDist;
        float q = -field_240[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline keyed on method_159_CacheLikeNode_flat_cache. Below the first location
     * it takes the method_396 value; past index 2 it takes 0.0.
     */
    private final float method_395_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_241, point);
        if (rangeForLocation < 0) {
            // method_396_Spline is evaluated only on this before-first-location path.
            return SplineSupport.sampleOutsideRange(point, field_241, method_396_Spline(x, y, z, evalType), field_242, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_241, 0.0F, field_242, 2);
        }
        float loc0 = field_241[rangeForLocation];
        float loc1 = field_241[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                // One method_387 evaluation serves both method_397 and method_392 as their
                // precomputed input.
                float cache1Local = (float) method_387_MulNode(x, y, z, evalType);
                n = method_397_Spline(x, y, z, evalType, cache1Local);
                o = method_392_Spline(x, y, z, evalType, cache1Local);
            }
            case 1 -> {
                // The start of segment 1 is a full method_386 evaluation, which calls method_387
                // again itself.
                n = method_386_Spline(x, y, z, evalType);
                o = 0.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_242[rangeForLocation] * locDist - onDist;
        float q = -field_242[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

	/*
	 * Evaluates one composed density value at integer block coordinates by wiring spline lookups,
	 * shifted noise sampling and optional caches into direct method calls. The top-level sum in
	 * method_400 adds two products. In each product the first factor is read through a flat cache,
	 * which falls back to a 2D cache, which falls back to a spline. Splines nest, so an inner spline
	 * can supply a segment end value for an outer one. Every IFastCacheLike field may be null, in
	 * which case the node computes directly. The postProcessing methods replace each non-null cache
	 * with one that delegates back into this object's single-point and bulk evaluators.
	 */

	/**
	 * Cubic Hermite spline over field_243, whose input is method_387. The segment value is lerp(t,
	 * lo, hi) plus a t*(1-t) correction that bends the curve toward the stored derivatives. For
	 * example, with knots -1 and 0, zero derivatives and point -0.5, t is 0.5 and the result is
	 * 0.2 + 0.25*0 = 0.2.
	 */
	private final float method_396_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_387_MulNode(x, y, z, evalType);
		// A negative result means the point lies before the first knot. The value 2 is the last
		// knot index, meaning the point lies at or past the end. Only 0 and 1 select an interior
		// segment.
		int rangeForLocation = SplineSupport.findRangeForLocation(field_243, point);
		if (rangeForLocation < 0) {
			// Outside the knots, the end knot's value and derivative index are handed to
			// SplineSupport instead of interpolating.
			return SplineSupport.sampleOutsideRange(point, field_243, 0.0F, field_244, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_243, 0.7F, field_244, 2);
		}
		float loc0 = field_243[rangeForLocation];
		float loc1 = field_243[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		// Fraction of the way across the segment. For example, knots 0.2 and 0.6 with point 0.3
		// give locDist 0.4 and t 0.25.
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.4F;
				break;
			case 1:
				lo = 0.4F;
				hi = 0.7F;
				break;
			default:
				// Reached only if findRangeForLocation returns an index that neither the end
				// checks nor the cases cover.
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		// Each slope term is the knot derivative scaled to the segment length, less or plus the
		// rise. For example, derivative 0 with span 0.4 gives slopeLo -0.4 and slopeHi 0.4, so the
		// correction term vanishes at both ends and at t 0.5.
		float slopeLo = field_244[rangeForLocation] * locDist - span;
		float slopeHi = -field_244[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same spline as method_396, but the caller supplies the already evaluated input point, so no
	 * extra evaluation of method_387 happens here.
	 */
	private final float method_397_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_243, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_243, 0.0F, field_244, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_243, 0.7F, field_244, 2);
		}
		float loc0 = field_243[rangeForLocation];
		float loc1 = field_243[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.4F;
				break;
			case 1:
				lo = 0.4F;
				hi = 0.7F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_244[rangeForLocation] * locDist - span;
		float slopeHi = -field_244[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Fills res one coordinate at a time through the single-point path. The loop runs to
	 * res.length, so xs, ys and zs must each be at least that long.
	 */
	private final void method_398_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i++) {
			res[i] = method_379_SplineAstNode(xs[i], ys[i], zs[i], evalType);
		}
	}
	/**
	 * Swaps field_245 for a cache that delegates to this object's single-point evaluator
	 * (method_379) and bulk evaluator (method_398). The previous cache is passed as the third
	 * argument. A null cache is left as is.
	 */
	private final void postProcessing_field_245() {
		IFastCacheLike field_245 = this.field_245;
		if (field_245 == null) {
			return;
		}
		this.field_245 = field_245.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_379_SplineAstNode, this::method_398_SplineAstNode, (DensityFunction) this.field_245));
	}
	/**
	 * A cache hit fills res and returns at once. A miss computes every entry and then stores the
	 * whole array.
	 */
	private final void method_399_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (field_245 == null) {
			method_398_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (field_245.c2me$getCached(res, xs, ys, zs, evalType)) return;
		method_398_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
		field_245.c2me$cache(res, xs, ys, zs, evalType);
	}
	private final void postProcessing_field_246() {
		IFastCacheLike field_246 = this.field_246;
		if (field_246 == null) {
			return;
		}
		// The method references read this.field_245 each time they run, so this delegate goes
		// through whatever cache field_245 holds at evaluation time.
		this.field_246 = field_246.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_378_CacheLikeNode_cache_2d, this::method_399_CacheLikeNode_cache_2d, (DensityFunction) this.field_246));
	}
	/**
	 * Sum of two products: a cached spline times shaped noise, plus a second cached spline times
	 * method_426.
	 */
	private final double method_400_AddNode(int x, int y, int z, EvalType evalType) {
		return method_401_MulNode(x, y, z, evalType) + (method_418_MulNode(x, y, z, evalType));
	}
	private final double method_401_MulNode(int x, int y, int z, EvalType evalType) {
		double method_402_CacheLikeNode_flat_cache = method_402_CacheLikeNode_flat_cache(x, y, z, evalType);
		// A zero first factor returns 0.0 without sampling the noise in method_414. With a factor
		// of 0.5 and noise 0.8, the result is 0.4.
		if (method_402_CacheLikeNode_flat_cache == 0.0) return 0.0;
		return method_402_CacheLikeNode_flat_cache * method_414_NegMulNode(x, y, z, evalType);
	}
	/**
	 * Checks the flat cache first. On a miss it goes through method_403, which consults the 2D
	 * cache before computing the spline.
	 */
	private final double method_402_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_258 == null) {
			return method_403_CacheLikeNode_cache_2d(x, y, z, evalType);
		}
		double cached = field_258.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double eval = method_403_CacheLikeNode_cache_2d(x, y, z, evalType);
		// Stores the computed value so that a later call with the same key returns it without
		// recomputing.
		field_258.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_403_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
		if (field_257 == null) {
			return method_404_SplineAstNode(x, y, z, evalType);
		}
		double cached = field_257.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double eval = method_404_SplineAstNode(x, y, z, evalType);
		field_257.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_404_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_405_Spline(x, y, z, evalType);
	}
	/**
	 * Three-knot outer spline driven by method_67. Segment 0 blends 0.0 toward method_408. Segment
	 * 1 takes both ends from nested splines. Past the last knot, method_406 supplies the end
	 * value. Nested splines are evaluated only in the branch that needs them.
	 */
	private final float method_405_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_67_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_247, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_247, 0.0F, field_248, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_247, method_406_Spline(x, y, z, evalType), field_248, 2);
		}
		float loc0 = field_247[rangeForLocation];
		float loc1 = field_247[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = method_408_Spline(x, y, z, evalType);
				break;
			case 1:
				// method_107 is evaluated once here and shared by both nested splines, instead of
				// each one evaluating it again.
				float cache1Local = (float) method_107_MulNode(x, y, z, evalType);
				lo = method_410_Spline(x, y, z, evalType, cache1Local);
				hi = method_411_Spline(x, y, z, evalType, cache1Local);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_248[rangeForLocation] * locDist - span;
		float slopeHi = -field_248[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Three-knot spline on method_107. It is flat at 0.0 across the first segment and rises from
	 * 0.0 toward method_407 on the second. method_407 is also used as the value past the end.
	 */
	private final float method_406_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_107_MulNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_249, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_249, 0.0F, field_250, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_249, method_407_Spline(x, y, z, evalType), field_250, 2);
		}
		float loc0 = field_249[rangeForLocation];
		float loc1 = field_249[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_407_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_250[rangeForLocation] * locDist - span;
		float slopeHi = -field_250[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Two-knot spline on method_113 running from 0.63 to 0.3. Since there is only segment 0, a
	 * range of 1 already means past the end.
	 */
	private final float method_407_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_251, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_251, 0.63F, field_252, 0);
		}
		if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_251, 0.3F, field_252, 1);
		}
		float loc0 = field_251[rangeForLocation];
		float loc1 = field_251[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.63F;
				hi = 0.3F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_252[rangeForLocation] * locDist - span;
		float slopeHi = -field_252[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same shape as method_406, but using field_253 and field_254, with method_409 as the far end
	 * value.
	 */
	private final float method_408_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_107_MulNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_253, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_253, 0.0F, field_254, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_253, method_409_Spline(x, y, z, evalType), field_254, 2);
		}
		float loc0 = field_253[rangeForLocation];
		float loc1 = field_253[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_409_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_254[rangeForLocation] * locDist - span;
		float slopeHi = -field_254[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Two-knot spline on method_113 with end values 0.315 and 0.15, exactly half of the 0.63 and
	 * 0.3 in method_407.
	 */
	private final float method_409_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_255, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_255, 0.315F, field_256, 0);
		}
		if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_255, 0.15F, field_256, 1);
		}
		float loc0 = field_255[rangeForLocation];
		float loc1 = field_255[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.315F;
				hi = 0.15F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_256[rangeForLocation] * locDist - span;
		float slopeHi = -field_256[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same computation as method_408, but with the method_107 value supplied by the caller.
	 */
	private final float method_410_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_253, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_253, 0.0F, field_254, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_253, method_409_Spline(x, y, z, evalType), field_254, 2);
		}
		float loc0 = field_253[rangeForLocation];
		float loc1 = field_253[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_409_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_254[rangeForLocation] * locDist - span;
		float slopeHi = -field_254[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same computation as method_406, but with the method_107 value supplied by the caller.
	 */
	private final float method_411_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_249, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_249, 0.0F, field_250, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_249, method_407_Spline(x, y, z, evalType), field_250, 2);
		}
		float loc0 = field_249[rangeForLocation];
		float loc1 = field_249[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_407_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_250[rangeForLocation] * locDist - span;
		float slopeHi = -field_250[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Bulk counterpart of method_404. It has the same per-index loop and the same length
	 * precondition as method_398.
	 */
	private final void method_412_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i++) {
			res[i] = method_404_SplineAstNode(xs[i], ys[i], zs[i], evalType);
		}
	}
	/**
	 * Swaps field_257 for a cache whose delegate computes the spline through method_404 and
	 * method_412. The previous cache is passed as the fallback argument.
	 */
	private final void postProcessing_field_257() {
		IFastCacheLike field_257 = this.field_257;
		if (field_257 == null) {
			return;
		}
		this.field_257 = field_257.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_404_SplineAstNode, this::method_412_SplineAstNode, (DensityFunction) this.field_257));
	}
	/**
	 * Bulk 2D cache step. It fills res from field_257 on a hit, and otherwise computes all entries
	 * and stores them.
	 */
	private final void method_413_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (field_257 == null) {
			method_412_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (field_257.c2me$getCached(res, xs, ys, zs, evalType)) return;
		method_412_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
		field_257.c2me$cache(res, xs, ys, zs, evalType);
	}
	/**
	 * The delegate built here calls method_403 and method_413, and both read field_257 at each
	 * call. The delegate therefore uses whatever 2D cache field_257 holds when evaluation happens,
	 * not the one present during this swap.
	 */
	private final void postProcessing_field_258() {
		IFastCacheLike field_258 = this.field_258;
		if (field_258 == null) {
			return;
		}
		this.field_258 = field_258.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_403_CacheLikeNode_cache_2d, this::method_413_CacheLikeNode_cache_2d, (DensityFunction) this.field_258));
	}
	/**
	 * Positive values pass through unchanged, while zero and negative values are halved. For
	 * example, -0.4 becomes -0.2 and 0.6 stays 0.6.
	 */
	private final double method_414_NegMulNode(int x, int y, int z, EvalType evalType) {
		double v = method_415_GenericShiftedNoiseNode(x, y, z, evalType);
		return v > 0.0 ? v : v * 0.5;
	}
	/**
	 * Samples field_259 with y fixed at 0.0, so the result varies only with x and z.
	 */
	private final double method_415_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(field_259, method_416_MulNode(x, y, z, evalType), 0.0, method_417_MulNode(x, y, z, evalType));
	}
	/**
	 * Scales the coordinate by 1500 before sampling. For example, a coordinate value of 2 gives a
	 * sample position of 3000.
	 */
	private final double method_416_MulNode(int x, int y, int z, EvalType evalType) {
		return 1500.0 * method_34_CoordinateNode(x, y, z, evalType);
	}
	private final double method_417_MulNode(int x, int y, int z, EvalType evalType) {
		return 1500.0 * method_41_CoordinateNode(x, y, z, evalType);
	}
	/**
	 * Second product of method_400. A zero cached factor skips evaluating method_426 entirely.
	 */
	private final double method_418_MulNode(int x, int y, int z, EvalType evalType) {
		double method_419_CacheLikeNode_flat_cache = method_419_CacheLikeNode_flat_cache(x, y, z, evalType);
		if (method_419_CacheLikeNode_flat_cache == 0.0) return 0.0;
		return method_419_CacheLikeNode_flat_cache * method_426_AddNode(x, y, z, evalType);
	}
	/**
	 * Same two-level lookup as method_402, with field_265 as the outer flat cache over field_264.
	 */
	private final double method_419_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_265 == null) {
			return method_420_CacheLikeNode_cache_2d(x, y, z, evalType);
		}
		double cached = field_265.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double eval = method_420_CacheLikeNode_cache_2d(x, y, z, evalType);
		field_265.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_420_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
		if (field_264 == null) {
			return method_421_SplineAstNode(x, y, z, evalType);
		}
		double cached = field_264.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double eval = method_421_SplineAstNode(x, y, z, evalType);
		field_264.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	/**
	 * Delegates to method_422. Both cache layers in method_420 and method_419 wrap this call.
	 */
	private final double method_421_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_422_Spline(x, y, z, evalType);
	}

    /*
     * Evaluates a fixed tree of density operations at a block position, either one value at a time or
     * over whole coordinate arrays. Each private method is one node: it calls its child nodes and
     * combines their results using constants, abs, min/max, two-point splines or noise sampling. Point
     * results reach the top through method_426_AddNode, which adds a clamped, inverted spline term to
     * an offset read through three stacked caches. The array methods walk the same kind of tree into
     * caller-supplied buffers, borrowing scratch arrays from ArrayCache. Every IFastCacheLike field
     * may be null, in which case each lookup evaluates directly, and the postProcessing methods wrap
     * the two batch caches so they can call back into this instance.
     */
    // final_density

    /**
     * Two-point spline whose input is method_26_CacheLikeNode_flat_cache narrowed to float. The
     * value is 0 at the first location and the nested spline method_423 at the second, and that
     * nested spline is computed only on the branches that need it.
     */
    private final float method_422_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_260, point);
        // A negative index means the input lies before the first location, so SplineSupport
        // extrapolates from point 0 using value 0 and derivative field_261[0].
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_260, 0.0f, this.field_261, 0);
        }
        // Index 1 is the last location, so the input is handled from the end point there; this
        // leaves segment 0 as the only one the switch interpolates.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_260, this.method_423_Spline(x, y, z, evalType), this.field_261, 1);
        }
        float loc0 = this.field_260[rangeForLocation];
        float loc1 = this.field_260[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // t is the input's fraction of the way through the segment: with locations 0 and 2 and an
        // input of 0.5, t = 0.25.
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.0f;
                float valueHigh = this.method_423_Spline(x, y, z, evalType);
                float onDist = valueHigh - valueLow;
                // Each end slope is the derivative scaled by locDist minus the rise in value. The
                // t*(1-t) term then bends the straight lerp so the curve meets those derivatives
                // at both ends.
                float slopeLow = this.field_261[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_261[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                // Any other index falls outside the cases handled above; the assertion reports it
                // and NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same two-point spline shape over method_156_AbsNode, falling from 0.65 at the first location
     * to 0 at the second.
     */
    private final float method_423_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_262, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_262, 0.65f, this.field_263, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_262, 0.0f, this.field_263, 1);
        }
        float loc0 = this.field_262[rangeForLocation];
        float loc1 = this.field_262[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.65f;
                float valueHigh = 0.0f;
                // onDist is -0.65. With both derivatives 0, slopeLow = 0.65 and slopeHigh = -0.65,
                // so at t = 0.5 the result is 0.325 + 0.25 * 0 = 0.325, halfway between the end
                // values.
                float onDist = valueHigh - valueLow;
                float slopeLow = this.field_263[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_263[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Batch form of method_421_SplineAstNode: it evaluates that method once per index, so xs, ys
     * and zs must be at least res.length long, and an empty res does nothing.
     */
    private final void method_424_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_421_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_264 with what c2me$withDelegate returns for a SubCompiledDensityFunction that
     * pairs the point method method_421 and the batch method method_424 with the current cache
     * object, so misses can be computed through this instance. A null cache is left as it is.
     */
    private final void postProcessing_field_264() {
        IFastCacheLike field_264 = this.field_264;
        if (field_264 == null) {
            return;
        }
        this.field_264 = field_264.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_421_SplineAstNode, this::method_424_SplineAstNode, (DensityFunction) this.field_264));
    }

    /**
     * With no cache the values are computed directly. Otherwise, a true result from c2me$getCached
     * means res has been filled; a false one leads to computing res and then storing it, in that
     * order, so the cache receives the fresh values.
     */
    private final void method_425_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_264 == null) {
            this.method_424_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_264.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_424_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_264.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Same wrapping as postProcessing_field_264, applied to field_265 and pairing
     * method_420_CacheLikeNode_cache_2d with the batch method method_425.
     */
    private final void postProcessing_field_265() {
        IFastCacheLike field_265 = this.field_265;
        if (field_265 == null) {
            return;
        }
        this.field_265 = field_265.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_420_CacheLikeNode_cache_2d, this::method_425_CacheLikeNode_cache_2d, (DensityFunction) this.field_265));
    }

    /**
     * Point result: a spline term in [-0.1, 0] plus 0.6 plus the value from the outer cache.
     */
    private final double method_426_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_427_MulNode(x, y, z, evalType) + this.method_440_AddNode(x, y, z, evalType);
    }

    /**
     * Turns the clamped spline into a small non-positive term. For a spline value of 0.3: the
     * clamp gives 0.3, negation gives -0.3, adding 1 gives 0.7, and -0.1 times that gives -0.07.
     * Values of 0 or less end at -0.1, and values of 1 or more end at 0.
     */
    private final double method_427_MulNode(int x, int y, int z, EvalType evalType) {
        return -0.1 * this.method_428_AddNode(x, y, z, evalType);
    }

    private final double method_428_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_429_MulNode(x, y, z, evalType);
    }

    private final double method_429_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_430_MaxNode(x, y, z, evalType);
    }

    /**
     * Together with method_431, this clamps the spline value to [0, 1] before it is inverted.
     */
    private final double method_430_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, this.method_431_MinNode(x, y, z, evalType));
    }

    private final double method_431_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, this.method_432_SplineAstNode(x, y, z, evalType));
    }

    /**
     * Widens the float spline result to double.
     */
    private final double method_432_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_433_Spline(x, y, z, evalType);
    }

    /**
     * Two-point spline over an absolute noise value, rising from 0 at the first location to 1 at
     * the second; the input never goes below zero because of the Math.abs.
     */
    private final float method_433_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_434_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_266, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_266, 0.0f, this.field_267, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_266, 1.0f, this.field_267, 1);
        }
        float loc0 = this.field_266[rangeForLocation];
        float loc1 = this.field_266[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.0f;
                float valueHigh = 1.0f;
                // onDist is 1. With both derivatives 0 the slopes are -1 and 1, and t = 0.25 gives
                // 0.25 + 0.1875 * lerp(0.25, -1, 1) = 0.25 - 0.09375 = 0.15625.
                float onDist = valueHigh - valueLow;
                float slopeLow = this.field_267[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_267[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_434_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_435_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_268 at (2.5 * the method_34 value, 2 * y, 2.5 * the method_41 value).
     */
    private final double method_435_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_268, this.method_436_MulNode(x, y, z, evalType), this.method_437_MulNode(x, y, z, evalType), this.method_439_MulNode(x, y, z, evalType));
    }

    private final double method_436_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_437_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_438_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Block y as a double, shared by several noise inputs below.
     */
    private final double method_438_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return y;
    }

    private final double method_439_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Adds 0.6 to the outer cached value; that value is the negated cache_2d result, so a base of
     * 0.2 gives 0.6 - 0.2 = 0.4.
     */
    private final double method_440_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.6 + this.method_441_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * With a null cache the value is computed directly. Otherwise a returned value whose raw bits
     * equal the fixed constant counts as a miss: it is computed, stored, then returned. Comparing
     * raw bits matches exactly one bit pattern.
     */
    private final double method_441_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_275 == null) {
            return this.method_442_MulNode(x, y, z, evalType);
        }
        double cached = this.field_275.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == CACHE_MISS_BITS) {
            cached = this.method_442_MulNode(x, y, z, evalType);
            this.field_275.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Negates the value read through the middle cache.
     */
    private final double method_442_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_443_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Same miss-check-then-store pattern as method_441, here using field_274; lookups consult
     * field_275 first and field_273 last.
     */
    private final double method_443_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_274 == null) {
            return this.method_444_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = this.field_274.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == CACHE_MISS_BITS) {
            cached = this.method_444_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_274.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Innermost point cache, field_273, placed around the noise sum in method_445.
     */
    private final double method_444_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_273 == null) {
            return this.method_445_AddNode(x, y, z, evalType);
        }
        double cached = this.field_273.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == CACHE_MISS_BITS) {
            cached = this.method_445_AddNode(x, y, z, evalType);
            this.field_273.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Base noise plus 0.6 times a second noise whose x and z are displaced by differences of other
     * noises. method_446 is evaluated again inside both displacement terms rather than reused.
     */
    private final double method_445_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_449_MulNode(x, y, z, evalType);
    }

    /**
     * Samples field_269 at (1.7 * the method_34 value, y, 1.7 * the method_41 value).
     */
    private final double method_446_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_269, this.method_447_MulNode(x, y, z, evalType), this.method_438_CoordinateNode(x, y, z, evalType), this.method_448_MulNode(x, y, z, evalType));
    }

    private final double method_447_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_448_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_449_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * this.method_450_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_270 on the plane y = 0, at the displaced x from method_451 and the displaced z
     * from method_461.
     */
    private final double method_450_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_270, this.method_451_AddNode(x, y, z, evalType), 0.0, this.method_461_AddNode(x, y, z, evalType));
    }

    private final double method_451_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_452_MulNode(x, y, z, evalType) + this.method_453_MulNode(x, y, z, evalType);
    }

    private final double method_452_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    /**
     * The displacement grows with the noise difference: an absolute difference of 0.01 moves the
     * sample by 3000 * 0.01 = 30.
     */
    private final double method_453_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * this.method_454_AbsNode(x, y, z, evalType);
    }

    private final double method_454_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_455_AddNode(x, y, z, evalType));
    }

    /**
     * Difference between the base noise and field_271 sampled 10 units further along the scaled x
     * input.
     */
    private final double method_455_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_456_MulNode(x, y, z, evalType);
    }

    private final double method_456_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_457_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_457_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_271, this.method_458_AddNode(x, y, z, evalType), this.method_459_AddNode(x, y, z, evalType), this.method_460_AddNode(x, y, z, evalType));
    }

    private final double method_458_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + this.method_447_MulNode(x, y, z, evalType);
    }

    private final double method_459_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_460_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_448_MulNode(x, y, z, evalType);
    }

    /**
     * z counterpart of method_451: 2 * the method_41 value plus 3000 times the absolute difference
     * between the base noise and the field_272 noise.
     */
    private final double method_461_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_462_MulNode(x, y, z, evalType) + this.method_463_MulNode(x, y, z, evalType);
    }

    private final double method_462_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_463_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * this.method_464_AbsNode(x, y, z, evalType);
    }

    private final double method_464_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_465_AddNode(x, y, z, evalType));
    }

    private final double method_465_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_466_MulNode(x, y, z, evalType);
    }

    private final double method_466_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_467_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_272 with the 10 offset on z instead of x, so the x and z displacements use
     * differently placed samples.
     */
    private final double method_467_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_272, this.method_468_AddNode(x, y, z, evalType), this.method_459_AddNode(x, y, z, evalType), this.method_469_AddNode(x, y, z, evalType));
    }

    private final double method_468_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_447_MulNode(x, y, z, evalType);
    }

    private final double method_469_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + this.method_448_MulNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_445 but over arrays: the base noise goes into res, 0.6 times the
     * displaced noise into a borrowed array, and the two are summed elementwise. The borrowed
     * array is returned to arrayCache only after its values have been added.
     */
    private final void method_470_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_475_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills res with the scaled x input first and the other two inputs into borrowed arrays, then
     * overwrites each res entry with the field_269 sample, so res also serves as the x buffer.
     */
    private final void method_471_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        double[] res2 = arrayCache.getDoubleArray(res.length, false);
        this.method_472_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_473_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);
        this.method_474_MulNode(res2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_269, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    /**
     * res is filled by method_45_CoordinateNode and then scaled in place by 1.7.
     */
    private final void method_472_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    /**
     * Copies ys into res, widening each int.
     */
    private final void method_473_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = ys[loopIdx];
        }
    }

    private final void method_474_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_475_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_476_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }
    }

    /**
     * res first holds the displaced x from method_477 and res1 the z from method_487; the y input
     * stays fixed at 0, as in the point form.
     */
    private final void method_476_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_477_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_487_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_270, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * res receives 2 * the method_45 value and res1 the 3000-scaled absolute difference before the
     * two are summed.
     */
    private final void method_477_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_478_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_479_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_478_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    private final void method_479_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_480_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    /**
     * Takes the absolute value in place after method_481 fills res, so method_479 scales a
     * magnitude.
     */
    private final void method_480_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_481_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * Base field_269 noise plus the negated method_483 noise, written into res; res1 is borrowed
     * for the negated term and recycled after the sum.
     */
    private final void method_481_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_482_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Negates in place so that method_481 can add rather than subtract.
     */
    private final void method_482_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_483_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /*
     * Evaluates a tree of density-function nodes, each node a private method that either fills a whole
     * batch array or returns one value for one coordinate triple. Batch methods write into the
     * caller's res array and borrow scratch arrays from the ArrayCache passed in. An outer node fills
     * its buffers by calling inner nodes and then combines them index by index. Cache nodes consult an
     * IFastCacheLike field when it is set and compute directly when it is null, and the postProcessing
     * methods swap those fields for copies that delegate back to this object's methods. Spline methods
     * interpolate between constants and nested spline results, using location and derivative arrays
     * held in float-array fields.
     */
    /**
     * Batch results live only in the caller's arrays or in buffers borrowed for one call. The only
     * state shared between calls is the fields below, and among the shown methods only the
     * postProcessing methods reassign them.
     */

    /**
     * Builds x into res, and y and z into borrowed buffers, then replaces each x with the
     * field_271 sample at that point. Only y and z need extra arrays, because res doubles as the x
     * input.
     */
    private final void method_483_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false); // y
        double[] res2 = arrayCache.getDoubleArray(res.length, false); // z
        // x is method_472's value plus 10; y and z are method_473's and method_474's values
        // unchanged.
        this.method_484_AddNode(res, xs, ys, zs, evalType, arrayCache); // x
        this.method_485_AddNode(res1, xs, ys, zs, evalType, arrayCache); // y
        this.method_486_AddNode(res2, xs, ys, zs, evalType, arrayCache); // z
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each slot is read as x before it is overwritten, and no other index is touched, so
            // sampling in place is sound.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_271, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        // Both buffers go back to the cache only after the loop, which is their last reader.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_484_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_472_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 10.0 + res[loopIdx];
        }
    }

    /**
     * Adding 0.0 leaves method_473's value as the y input; method_483 and method_493 both use this
     * node.
     */
    private final void method_485_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_473_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_486_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_474_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    /**
     * Computes 2 * method_47's coordinate + 3000 * |noise difference|. For example, coordinate 5
     * and difference -0.01 give 10 + 30 = 40.
     */
    private final void method_487_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Holds the second summand while res holds the first.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_488_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_489_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_488_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    /**
     * Because the input is an absolute value, this term is never below zero for finite noise. It
     * amplifies small noise differences, so 0.002 becomes 6.0.
     */
    private final void method_489_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_490_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    private final void method_490_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_491_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * Computes method_471's noise minus field_272's noise by adding the negated sample from
     * method_492. For example, 0.30 and 0.25 give 0.05.
     */
    private final void method_491_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_492_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_492_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_493_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /**
     * Same shape as method_483 but samples field_272, with the +10 shift on z instead of x, so the
     * two noises are read at offset points.
     */
    private final void method_493_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false); // y
        double[] res2 = arrayCache.getDoubleArray(res.length, false); // z
        this.method_494_AddNode(res, xs, ys, zs, evalType, arrayCache); // x
        this.method_485_AddNode(res1, xs, ys, zs, evalType, arrayCache); // y
        this.method_495_AddNode(res2, xs, ys, zs, evalType, arrayCache); // z
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_272, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    /**
     * Adding 0.0 keeps method_472's value, unlike method_484, which shifts it by 10.
     */
    private final void method_494_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_472_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    private final void method_495_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_474_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 10.0 + res[loopIdx];
        }
    }

    /**
     * When a cache is present, replaces it with the result of c2me$withDelegate. The delegate
     * pairs method_445_AddNode with the batch method_470_AddNode, plus the current cache object.
     * The method references are bound to this, so they read the other cache fields when called,
     * not when wrapped.
     */
    private final void postProcessing_field_273() {
        final IFastCacheLike field_273 = this.field_273;
        // With no cache object there is nothing to wrap, and method_496 keeps computing directly.
        if (field_273 == null) {
            return;
        }
        // The old cache object is passed as the third argument; the field is overwritten only
        // after c2me$withDelegate returns.
        this.field_273 = field_273.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_445_AddNode, this::method_470_AddNode, (DensityFunction) this.field_273)
        );
    }

    /**
     * Read-through cache over method_470. A true return from c2me$getCached ends the call with res
     * as that method left it; on a miss the batch is computed and then stored.
     */
    private final void method_496_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_273 == null) {
            this.method_470_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_273.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_470_AddNode(res, xs, ys, zs, evalType, arrayCache);
        // Stored only after method_470 has returned, so the cache receives the finished batch.
        this.field_273.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps method_444 and method_496. Because method_496 consults field_273, a miss through this
     * delegate still passes through the 2D layer.
     */
    private final void postProcessing_field_274() {
        final IFastCacheLike field_274 = this.field_274;
        if (field_274 == null) {
            return;
        }
        this.field_274 = field_274.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_444_CacheLikeNode_cache_2d, this::method_496_CacheLikeNode_cache_2d, (DensityFunction) this.field_274)
        );
    }

    /**
     * Negates the flat-cached batch, so a cached 0.4 becomes -0.4.
     */
    private final void method_497_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_498_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

    /**
     * Same read-through shape as method_496, stacked on it. A hit in field_274 skips both lower
     * steps, and a miss tries field_273 before computing method_470.
     */
    private final void method_498_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_274 == null) {
            this.method_496_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_274.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_496_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        this.field_274.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps method_442 and method_497, following the same null check and swap as the other
     * postProcessing methods.
     */
    private final void postProcessing_field_275() {
        final IFastCacheLike field_275 = this.field_275;
        if (field_275 == null) {
            return;
        }
        this.field_275 = field_275.c2me$withDelegate(
                (DensityFunction) (Object) new SubCompiledDensityFunction(this::method_442_MulNode, this::method_497_MulNode, (DensityFunction) this.field_275)
        );
    }

    /**
     * Evaluates the spline only when the flat-cached input lies in [0.9, 1.1); otherwise returns
     * 5.6 without touching it. For example, 1.0 takes the spline, while 0.89 and 1.1 give 5.6.
     */
    private final double method_499_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        final double inputValue = this.method_141_CacheLikeNode_flat_cache(x, y, z, evalType);
        return inputValue >= 0.9 && inputValue < 1.1 ? this.method_500_SplineAstNode(x, y, z, evalType) : 5.6;
    }

    /**
     * The float spline result is widened to double.
     */
    private final double method_500_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_501_Spline(x, y, z, evalType);
    }

    /**
     * Cubic spline over the field_276 locations at method_26's value cast to float. Location
     * values are 5.6, method_504, method_504, then method_506 or method_507. Below the range it
     * extrapolates from index 0 with 5.6; at index 3, the last location, it extrapolates using
     * method_502's value.
     */
    private final float method_501_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_276, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_276, 5.6f, field_277, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_276, this.method_502_Spline(x, y, z, evalType), field_277, 3);
        }
        // alpha is the point's fraction of the way across the interval. For example, locations -1
        // and 1 with point 0 give locDist 2 and alpha 0.5.
        final float locBefore = field_276[rangeForLocation];
        final float locPast = field_276[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        // Each case gives the values at both ends of the interval, so nested splines run only in
        // the intervals that need them.
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_504_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_504_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                // Both end values of interval 2 depend on method_156's absolute value, so it is
                // computed once and handed to both splines.
                final float cache = (float) this.method_156_AbsNode(x, y, z, evalType);
                int1 = this.method_506_Spline(x, y, z, evalType, cache);
                int2 = this.method_507_Spline(x, y, z, evalType, cache);
                break;
            // Reached only for an index that the earlier checks and cases don't cover; it fails
            // the assertion and yields NaN.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // lerp2 is the rise across the interval, and lerp3 and lerp4 are the scaled end slopes
        // minus that rise. Their correction term is multiplied by alpha * alpha2, so it vanishes
        // at both ends. Example: 5.6 to 1.3, zero derivatives, alpha 0.5 gives lerp3 4.3, lerp4
        // -4.3, correction 0, and result 3.45.
        final float lerp2 = int2 - int1;
        final float lerp3 = field_277[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_277[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Four locations over field_278 at method_156's value, with values 5.6, method_503,
     * method_503, 5.6. Past either end it extrapolates from the constant 5.6.
     */
    private final float method_502_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_278, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6f, field_279, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_278, 5.6f, field_279, 3);
        }
        final float locBefore = field_278[rangeForLocation];
        final float locPast = field_278[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_503_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_279[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_279[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Two locations over field_280 at method_158's value. Interval 0 is the only interior one and
     * blends the constants 5.6 and 1.3; index 1 is the last location and extrapolates from 1.3.
     */
    private final float method_503_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_280, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_280, 5.6f, field_281, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_280, 1.3f, field_281, 1);
        }
        final float locBefore = field_280[rangeForLocation];
        final float locPast = field_280[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = 1.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_281[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_281[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Same value layout as method_502 but over field_282, with method_505 as the child spline.
     */
    private final float method_504_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_282, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6f, field_283, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_282, 5.6f, field_283, 3);
        }
        final float locBefore = field_282[rangeForLocation];
        final float locPast = field_282[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_505_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_283[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_283[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Two locations over field_284 at method_159's flat-cached value, blending 5.6 toward 0.6 and
     * extrapolating past the last location from 0.6.
     */
    private final float method_505_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_284, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_284, 5.6f, field_285, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_284, 0.6f, field_285, 1);
        }
        final float locBefore = field_284[rangeForLocation];
        final float locPast = field_284[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (point - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = 0.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_285[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_285[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * The point arrives from method_501, so method_156 is not evaluated again here.
     */
    private final float method_506_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_286, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6f, field_287, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_286, 5.6f, field_287, 3);
        }
        final float locBefore = field_286[rangeForLocation];
        final float locPast = field_286[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (pointCached - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_505_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_505_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_287[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_287[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Same arrays, child and value layout as method_502, with the point supplied by the caller
     * instead of recomputed.
     */
    private final float method_507_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_278, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6f, field_279, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, field_278, 5.6f, field_279, 3);
        }
        final float locBefore = field_278[rangeForLocation];
        final float locPast = field_278[rangeForLocation + 1];
        final float locDist = locPast - locBefore;
        final float alpha = (pointCached - locBefore) / locDist;
        final float alpha2 = 1.0f - alpha;
        float int1;
        float int2;
        switch (rangeForLocation) {
            case 0:
                int1 = 5.6f;
                int2 = this.method_503_Spline(x, y, z, evalType);
                break;
            case 1:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = int1;
                break;
            case 2:
                int1 = this.method_503_Spline(x, y, z, evalType);
                int2 = 5.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float lerp2 = int2 - int1;
        final float lerp3 = field_279[rangeForLocation] * locDist - lerp2;
        final float lerp4 = - field_279[rangeForLocation + 1] * locDist + lerp2;
        return InvocationShim.invokeMathHelperLerp(alpha, int1, int2) + alpha * alpha2 * InvocationShim.invokeMathHelperLerp(alpha, lerp3, lerp4);
    }

    /**
     * Sum of a product clamped at zero and method_559's value.
     */
    private final double method_508_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_509_MaxNode(x, y, z, evalType) + this.method_559_AddNode(x, y, z, evalType);
    }

    /**
     * Clamps negatives to zero: -2.5 becomes 0.0 and 1.2 stays 1.2.
     */
    private final double method_509_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, this.method_510_MulNode(x, y, z, evalType));
    }

    private final double method_510_MulNode(int x, int y, int z, EvalType evalType) {
        final double exp = this.method_511_SplineAstNode(x, y, z, evalType);
        // When the first factor is exactly 0, the second spline is never evaluated. The result is
        // 0 even where the product would have been NaN because the second factor was infinite or
        // NaN.
        if (exp == 0.0) {
            return 0.0;
        }
        return exp * this.method_517_SplineAstNode(x, y, z, evalType);
    }

    /**
     * Widens method_512's result to double.
     */
    private final double method_511_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_512_Spline(x, y, z, evalType);
    }

    /*
     * Evaluates a density value at an integer position by walking a fixed tree of spline, add,
     * multiply, absolute-value, noise and cache nodes, with array variants for two cached subtrees.
     * Each spline reads a cubic Hermite curve from a pair of float arrays, knot locations then
     * derivatives, and a knot value may itself be another spline evaluated on demand.
     * method_512_Spline and method_517_SplineAstNode are the two roots in this code, and the second
     * feeds a product of cached noise and splines into its spline. Three cache fields, field_301,
     * field_308 and field_311, memoize subtrees by x, y, z and evalType, and a null cache means the
     * subtree is recomputed on every call. The postProcessing methods replace a non-null cache with
     * one whose delegate calls back into this object, both for single points and for arrays.
     */
    /**
     * Compiled form of the final_density density function.
     */

    /**
     * The curve runs from 0 at knot 0 to method_513's value at knot 1, and its input is
     * method_26's cached value. findRangeForLocation gives a segment index. A negative index means
     * the input is below the first knot. Here index 1 is treated as past the last knot. Both cases
     * extend the nearest knot's value along its derivative through sampleOutsideRange.
     */
    private final float method_512_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_288, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_288, 0.0F, field_289, 0);
        }
        else if (rangeForLocation == 1) {
            // The inner spline is still evaluated past the last knot, because its value is the
            // knot value that gets extrapolated. Below the first knot it is skipped.
            return SplineSupport.sampleOutsideRange(var, field_288, method_513_Spline(x, y, z, evalType), field_289, 1);
        }
        else {
            // Within segment i, k is 0 at knot i and 1 at knot i+1, scaled by the gap locDist.
            float loc0 = field_288[rangeForLocation];
            float loc1 = field_288[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.0F;
                    float o = method_513_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    // p and q fold in the knot slopes. The result is lerp(k,n,o) +
                    // k(1-k)·lerp(k,p,q), which meets n at k=0 and o at k=1 with slopes
                    // field_289[i] and field_289[i+1] per unit of location. For n=0, o=1,
                    // locDist=2 and both slopes 0, p=-1 and q=1. At k=0.25 that gives 0.25 +
                    // 0.1875·(-0.5) = 0.15625.
                    float p = field_289[rangeForLocation] * locDist - onDist;
                    float q = -field_289[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    // Reached for any segment index that has no case. The assertion is given false
                    // with message boom, and NaN is returned if it does not throw.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Four-knot plateau on an absolute value, so the input is never negative. The knot values are
     * 0, method_514, method_514 and 0, and both outer ranges extend 0.
     */
    private final float method_513_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_290, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_290, 0.0F, field_291, 0);
        }
        else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(var, field_290, 0.0F, field_291, 3);
        }
        else {
            float loc0 = field_290[rangeForLocation];
            float loc1 = field_290[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.0F;
                    float o = method_514_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_291[rangeForLocation] * locDist - onDist;
                    float q = -field_291[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                // n equals o, so onDist is 0. This segment bends only through the derivatives,
                // with p = field_291[1]·locDist and q = -field_291[2]·locDist.
                case 1 -> {
                    float n = method_514_Spline(x, y, z, evalType);
                    float o = n;
                    float onDist = o - n;
                    float p = field_291[rangeForLocation] * locDist - onDist;
                    float q = -field_291[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                // This segment falls from the inner spline to 0 at the last knot. Only one case
                // runs, so method_514 is called at most once per evaluation.
                case 2 -> {
                    float n = method_514_Spline(x, y, z, evalType);
                    float o = 0.0F;
                    float onDist = o - n;
                    float p = field_291[rangeForLocation] * locDist - onDist;
                    float q = -field_291[rangeForLocation + 1] * locDist + onDist;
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
     * Same two-knot shape as method_512, on method_185's cached value: it rises from 0 to
     * method_515's value, which also drives the extension past knot 1.
     */
    private final float method_514_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_292, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_292, 0.0F, field_293, 0);
        }
        else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(var, field_292, method_515_Spline(x, y, z, evalType), field_293, 1);
        }
        else {
            float loc0 = field_292[rangeForLocation];
            float loc1 = field_292[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.0F;
                    float o = method_515_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_293[rangeForLocation] * locDist - onDist;
                    float q = -field_293[rangeForLocation + 1] * locDist + onDist;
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
     * Same shape on method_169's cached value, nesting method_516.
     */
    private final float method_515_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_294, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_294, 0.0F, field_295, 0);
        }
        else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(var, field_294, method_516_Spline(x, y, z, evalType), field_295, 1);
        }
        else {
            float loc0 = field_294[rangeForLocation];
            float loc1 = field_294[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.0F;
                    float o = method_516_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_295[rangeForLocation] * locDist - onDist;
                    float q = -field_295[rangeForLocation + 1] * locDist + onDist;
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
     * Innermost spline in this chain. It goes from 0 to the constant 6 on the absolute value from
     * method_158 and calls no further spline.
     */
    private final float method_516_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_296, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_296, 0.0F, field_297, 0);
        }
        else if (rangeForLocation == 1) {
            // Past the last knot, 6 is extended along field_297[1].
            return SplineSupport.sampleOutsideRange(var, field_296, 6.0F, field_297, 1);
        }
        else {
            float loc0 = field_296[rangeForLocation];
            float loc1 = field_296[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.0F;
                    float o = 6.0F;
                    float onDist = o - n;
                    float p = field_297[rangeForLocation] * locDist - onDist;
                    float q = -field_297[rangeForLocation + 1] * locDist + onDist;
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
     * Widens the float spline result to double, so this value carries only float precision.
     */
    private final double method_517_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_518_Spline(x, y, z, evalType);
    }

    /**
     * Maps the product from method_519 onto a curve from -0.2 to 0.2. Outside the knots each end
     * extends along its derivative.
     */
    private final float method_518_Spline(int x, int y, int z, EvalType evalType) {
        // The double product is narrowed to float before the knot search.
        float var = (float) method_519_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_298, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_298, -0.2F, field_299, 0);
        }
        else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(var, field_298, 0.2F, field_299, 1);
        }
        else {
            float loc0 = field_298[rangeForLocation];
            float loc1 = field_298[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = -0.2F;
                    float o = 0.2F;
                    float onDist = o - n;
                    float p = field_299[rangeForLocation] * locDist - onDist;
                    float q = -field_299[rangeForLocation + 1] * locDist + onDist;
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
     * A zero left factor returns 0 at once, so method_551's spline is not evaluated at that
     * position. -0.0 also compares equal to 0, and in that case +0 is returned.
     */
    private final double method_519_MulNode(int x, int y, int z, EvalType evalType) {
        double var = method_520_MulNode(x, y, z, evalType);
        if (var == 0) {
            return 0;
        }
        var *= method_551_SplineAstNode(x, y, z, evalType);
        return var;
    }

    /**
     * Same short cut: when 1 + cached term is 0, method_533 is skipped.
     */
    private final double method_520_MulNode(int x, int y, int z, EvalType evalType) {
        double var = method_521_AddNode(x, y, z, evalType);
        if (var == 0) {
            return 0;
        }
        var *= method_533_SplineAstNode(x, y, z, evalType);
        return var;
    }

    /**
     * Adds 1 to the cached -|noise| term. When the term is computed here it is never positive, so
     * the sum is at most 1. It is 0 exactly when the noise magnitude is 1, which triggers the
     * short cut in method_520.
     */
    private final double method_521_AddNode(int x, int y, int z, EvalType evalType) {
        double var = 1;
        var += method_522_CacheLikeNode_cache_2d(x, y, z, evalType);
        return var;
    }

    /**
     * Read-through cache. A stored value is returned directly. A miss computes method_523 and
     * stores the result under the same x, y, z and evalType, so later lookups return it. Comparing
     * exact bits means only that single pattern counts as a miss.
     */
    private final double method_522_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_301 == null) {
            return method_523_MulNode(x, y, z, evalType);
        }
        double d = field_301.c2me$getCached(x, y, z, evalType);
        // raw bits of the cache-miss marker
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_523_MulNode(x, y, z, evalType);
        field_301.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_523_MulNode(int x, int y, int z, EvalType evalType) {
        // Gives -|noise|, a value that is never positive.
        double var = -1;
        var *= method_524_AbsNode(x, y, z, evalType);
        return var;
    }

    private final double method_524_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_525_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_525_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples at (0.76·method_34, 0, 0.76·method_41). y is always 0 here, so only the two
        // coordinate nodes move the sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_300, method_526_MulNode(x, y, z, evalType), 0, method_527_MulNode(x, y, z, evalType));
    }

    private final double method_526_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.76 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_527_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.76 * method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_523. It fills res with |noise| and then negates each element in place.
     */
    private final void method_528_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_529_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = -1 * res[i];
        }
    }

    /**
     * Array form of method_524, working in place on res.
     */
    private final void method_529_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_530_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = Math.abs(res[i]);
        }
    }

    /**
     * res receives the first scaled coordinate and the borrowed res1 the second. res is then
     * overwritten element by element with the noise sample. res1 has the same length as res and
     * goes back to arrayCache after the loop, so it must not be read afterwards.
     */
    private final void method_530_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_531_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_532_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_300, res[i], 0, res1[i]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Array counterpart of method_526, scaling method_45's per-element values by 0.76.
     */
    private final void method_531_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = 0.76 * res[i];
        }
    }

    /**
     * Array counterpart of method_527, scaling method_47's values by 0.76.
     */
    private final void method_532_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = 0.76 * res[i];
        }
    }

    /**
     * The new delegate uses method_523 for single points and method_528 for arrays, and the old
     * cache is passed in as the wrapped DensityFunction. The cast fails with ClassCastException if
     * the cache is not also a DensityFunction. A null cache is left as is.
     */
    private final void postProcessing_field_301() {
        if (field_301 == null) return;
        field_301 = field_301.c2me$withDelegate(new SubCompiledDensityFunction(
                this::method_523_MulNode,
                this::method_528_MulNode,
                (DensityFunction) field_301
        ));
    }

    private final double method_533_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_534_Spline(x, y, z, evalType);
    }

    /**
     * A curve from 0.8 to 1.0 on method_535's sum, used as the second factor in method_520.
     */
    private final float method_534_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_535_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_302, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_302, 0.8F, field_303, 0);
        }
        else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(var, field_302, 1.0F, field_303, 1);
        }
        else {
            float loc0 = field_302[rangeForLocation];
            float loc1 = field_302[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = 0.8F;
                    float o = 1.0F;
                    float onDist = o - n;
                    float p = field_303[rangeForLocation] * locDist - onDist;
                    float q = -field_303[rangeForLocation + 1] * locDist + onDist;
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
     * Reads the same cache as method_521. With field_301 set, the -|noise| term can be served from
     * the cache instead of being sampled again.
     */
    private final double method_535_AddNode(int x, int y, int z, EvalType evalType) {
        double var = method_522_CacheLikeNode_cache_2d(x, y, z, evalType);
        var += method_536_AbsNode(x, y, z, evalType);
        return var;
    }

    private final double method_536_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_537_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples at (method_34 + 16·s1, 0, method_41 − 16·s2), where s1 and s2 are the cached splines
     * from method_540 and method_547.
     */
    private final double method_537_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_304, method_538_AddNode(x, y, z, evalType), 0, method_545_AddNode(x, y, z, evalType));
    }

    private final double method_538_AddNode(int x, int y, int z, EvalType evalType) {
        double var = method_34_CoordinateNode(x, y, z, evalType);
        var += method_539_MulNode(x, y, z, evalType);
        return var;
    }

    private final double method_539_MulNode(int x, int y, int z, EvalType evalType) {
        return 16 * method_540_CacheLikeNode_cache_2d(x, y, z, evalType);
    }

    /**
     * Same read-through pattern as method_522, for method_541 backed by field_308.
     */
    private final double method_540_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_308 == null) {
            return method_541_SplineAstNode(x, y, z, evalType);
        }
        double d = field_308.c2me$getCached(x, y, z, evalType);
        // raw bits of the cache-miss marker
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_541_SplineAstNode(x, y, z, evalType);
        field_308.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_541_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_542_Spline(x, y, z, evalType);
    }

    /**
     * Three knots with values -1, 1 and -1. Below the first knot and past the last, -1 is extended
     * along the end derivatives.
     */
    private final float method_542_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_543_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_305, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_305, -1.0F, field_306, 0);
        }
        else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(var, field_305, -1.0F, field_306, 2);
        }
        else {
            float loc0 = field_305[rangeForLocation];
            float loc1 = field_305[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    float n = -1.0F;
                    float o = 1.0F;
                    float onDist = o - n;
                    float p = field_306[rangeForLocation] * locDist - onDist;
                    float q = -field_306[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                // This segment descends, so onDist is -2. That gives p = field_306[1]·locDist + 2
                // and q = -field_306[2]·locDist − 2.
                case 1 -> {
                    float n = 1.0F;
                    float o = -1.0F;
                    float onDist = o - n;
                    float p = field_306[rangeForLocation] * locDist - onDist;
                    float q = -field_306[rangeForLocation + 1] * locDist + onDist;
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
     * Unscaled counterpart of method_525, using the same y=0 layout.
     */
    private final double method_543_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_307, method_34_CoordinateNode(x, y, z, evalType), 0, method_41_CoordinateNode(x, y, z, evalType));
    }

    /**
     * Array variant handed to the field_308 wrapper. It loops the single-point path, so no work is
     * shared across elements.
     */
    private final void method_544_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = method_541_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * Same wrapping as postProcessing_field_301, using method_541 and method_544.
     */
    private final void postProcessing_field_308() {
        if (field_308 == null) return;
        field_308 = field_308.c2me$withDelegate(new SubCompiledDensityFunction(
                this::method_541_SplineAstNode,
                this::method_544_SplineAstNode,
                (DensityFunction) field_308
        ));
    }

    /**
     * Second offset coordinate: method_41 minus 16 times the field_311 spline.
     */
    private final double method_545_AddNode(int x, int y, int z, EvalType evalType) {
        double var = method_41_CoordinateNode(x, y, z, evalType);
        var += method_546_MulNode(x, y, z, evalType);
        return var;
    }

    private final double method_546_MulNode(int x, int y, int z, EvalType evalType) {
        return -16 * method_547_CacheLikeNode_cache_2d(x, y, z, evalType);
    }

    /**
     * Same read-through pattern, for method_548 backed by field_311.
     */
    private final double method_547_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_311 == null) {
            return method_548_SplineAstNode(x, y, z, evalType);
        }
        double d = field_311.c2me$getCached(x, y, z, evalType);
        // raw bits of the cache-miss marker
        if (Double.doubleToRawLongBits(d) != CACHE_MISS_BITS) {
            return d;
        }
        double eval = method_548_SplineAstNode(x, y, z, evalType);
        field_311.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_548_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_549_Spline(x, y, z, evalType);
    }

    /**
     * Both knot values are 0, so the output is 0 at each knot, and outside the knots it follows
     * only the end derivatives.
     */
    private final float method_549_Spline(int x, int y, int z, EvalType evalType) {
        float var = (float) method_543_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_309, var);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(var, field_309, 0.0F, field_310, 0);
        }
        else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(var, field_309, 0.0F, field_310, 1);
        }
        else {
            float loc0 = field_309[rangeForLocation];
            float loc1 = field_309[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (var - loc0) / locDist;
            switch (rangeForLocation) {
                // With n = o = 0 the result is k(1-k)·lerp(k, field_310[0]·locDist,
                // -field_310[1]·locDist). For locDist=1, both derivatives 1 and k=0.25, that is
                // 0.1875·0.5 = 0.09375.
                case 0 -> {
                    float n = 0.0F;
                    float o = 0.0F;
                    float onDist = o - n;
                    float p = field_310[rangeForLocation] * locDist - onDist;
                    float q = -field_310[rangeForLocation + 1] * locDist + onDist;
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
     * Evaluates a density function made of nested noise samples, cubic splines, caches, sums,
     * products, absolute values and min/max, for single block positions and for arrays of positions.
     * Each private method computes one node by calling the methods for its operands, so a call on a
     * top node such as method_559_AddNode walks down the tree to coordinates, noise holders and cached
     * values. Spline nodes read paired location and derivative arrays from fields. Cache-like fields,
     * when set, store intermediate results keyed by position and EvalType. Each postProcessing method
     * rebinds its cache so that misses are computed by calling back into this object's single-point
     * and batch methods.
     */

    /**
     * Batch form that fills each res slot through the single-point method_548 with the matching
     * entries of xs, ys and zs, so those arrays must be at least res.length long.
     */
    private final void method_550_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = method_548_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * Replaces field_311 with the cache returned by c2me$withDelegate, whose delegate computes
     * values through method_548 for one point and method_550 for a batch; returns early when no
     * cache is set.
     */
    private final void postProcessing_field_311() {
        IFastCacheLike field_311 = this.field_311;
        if (field_311 == null) return;
        this.field_311 = field_311.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_548_SplineAstNode, this::method_550_SplineAstNode, (DensityFunction) this.field_311));
    }

    private final double method_551_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_552_Spline(x, y, z, evalType);
    }

    private final float method_552_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        // pos is narrowed from double to float before the lookup, so any precision beyond float is
        // lost.
        pos = (float) method_553_AddNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_312, pos);
        // A negative range means pos lies before the first location, and the value is extrapolated
        // from 1.0 with the first derivative. Range 1 is the last location, so this spline has two
        // points and a single segment.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_312, 1.0f, field_313, 0);
        if (range == 1) return SplineSupport.sampleOutsideRange(pos, field_312, 0.8f, field_313, 1);
        float pos_, pos__, s, k;
        pos_ = field_312[range];
        pos__ = field_312[range + 1];
        s = (pos__ - pos_);
        // k is the fraction of the way through the segment: 0 at pos_ and 1 at pos__.
        k = ((pos - pos_) / s);
        switch (range) {
            case 0: {
                float v3 = 1.0f;
                float v4 = 0.8f;
                float onDev = (v4 - v3);
                float v5 = ((field_313[range] * s) - onDev);
                float v6 = ((-field_313[range + 1] * s) + onDev);
                // Cubic Hermite blend: k=0 gives 1.0 and k=1 gives 0.8. k=0.5 gives 0.9 plus 0.25
                // times the mean of v5 and v6, which is 0.125*(d0-d1)*s, so equal derivatives give
                // exactly 0.9.
                return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
            }
            default:
                // Only segment 0 lies between two points, so any other range ends here; if the
                // assertion does not stop execution, NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    private final double method_553_AddNode(int x, int y, int z, EvalType evalType) {
        // The sum of a cached value and an absolute noise value becomes the float input of the
        // spline in method_552.
        return (method_522_CacheLikeNode_cache_2d(x, y, z, evalType) + method_554_AbsNode(x, y, z, evalType));
    }

    private final double method_554_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_555_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_555_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The y argument is fixed at 0.0, so only the shifted x and z vary the sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_314, method_556_AddNode(x, y, z, evalType), (0.0d), method_558_AddNode(x, y, z, evalType));
    }

    private final double method_556_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_34_CoordinateNode(x, y, z, evalType) + method_557_MulNode(x, y, z, evalType));
    }

    private final double method_557_MulNode(int x, int y, int z, EvalType evalType) {
        // The cached value is scaled by 16 before method_556 adds it to the x coordinate.
        return (16.0d * method_547_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    private final double method_558_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_41_CoordinateNode(x, y, z, evalType) + method_539_MulNode(x, y, z, evalType));
    }

    private final double method_559_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of two spline-weighted products: method_560 scales method_574 by method_562, and
        // method_579 scales method_582 by method_581.
        return (method_560_MulNode(x, y, z, evalType) + method_579_MulNode(x, y, z, evalType));
    }

    private final double method_560_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_561_SplineAstNode(x, y, z, evalType);
        // When the first factor is zero, this returns 0 without evaluating method_574, which skips
        // its noise and nested splines. A NaN or infinite right operand is then not carried into
        // the result.
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_574_MulNode(x, y, z, evalType));
    }

    private final double method_561_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_562_Spline(x, y, z, evalType);
    }

    private final float method_562_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_315, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_315, 1.0f, field_316, 0);
        // Values 1, 0, 0, 1 at four locations; range 3 is the last location and extrapolates from
        // 1.0.
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_315, 1.0f, field_316, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_315[range];
        pos__ = field_315[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 1.0f;
                v4 = 0.0f;
                break;
            case 1:
                v3 = 0.0f;
                v4 = 0.0f;
                break;
            case 2:
                v3 = 0.0f;
                v4 = 1.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // onDev is the change in value across the segment. Subtracting it from derivative times
        // width gives the tangent terms: for example, case 0 with zero derivatives gives v5=1 and
        // v6=-1, and k=0.5 yields 0.5.
        onDev = (v4 - v3);
        v5 = ((field_316[range] * s) - onDev);
        v6 = ((-field_316[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_563_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a flat cache, lookups read straight through to the cache_2d level.
        if (field_320 == null) return method_564_CacheLikeNode_cache_2d(x, y, z, evalType);
        double cached;cached = field_320.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) return cached;
        // On a miss the value comes from method_564, which may itself hit field_319. It is then
        // stored, so the next lookup at the same position and EvalType returns it.
        cached = method_564_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_320.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_564_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_319 == null) return method_565_AddNode(x, y, z, evalType);
        double cached;cached = field_319.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) return cached;
        cached = method_565_AddNode(x, y, z, evalType);
        field_319.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_565_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of two products, each short-circuited when its first factor is zero; this is the
        // value that both cache levels hold.
        return (method_566_MulNode(x, y, z, evalType) + method_567_MulNode(x, y, z, evalType));
    }

    private final double method_566_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_23_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_67_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_567_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_141_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_568_SplineAstNode(x, y, z, evalType));
    }

    private final double method_568_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_569_Spline(x, y, z, evalType);
    }

    private final float method_569_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_317, pos);
        // Two-point spline from 0.05 to 0.3. Positions before the first location or past the
        // second are extrapolated from those end values.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_317, 0.05f, field_318, 0);
        if (range == 1) return SplineSupport.sampleOutsideRange(pos, field_317, 0.3f, field_318, 1);
        float pos_, pos__, s, k;
        pos_ = field_317[range];
        pos__ = field_317[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0: {
                float v3 = 0.05f;
                float v4 = 0.3f;
                float onDev = (v4 - v3);
                float v5 = ((field_318[range] * s) - onDev);
                float v6 = ((-field_318[range + 1] * s) + onDev);
                return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    private final void method_570_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] arg0_vec;
        // arg0_vec is borrowed with length res.length and handed back by recycle at the end, so it
        // must not be kept past this call.
        arg0_vec = cache.getDoubleArray(res.length, false);
        // res receives the first product and arg0_vec the second. They are then added elementwise,
        // so res ends as their sum, as method_565 gives per point.
        method_571_MulNode(res, x, y, z, evalType, cache);
        method_572_MulNode(arg0_vec, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            res[i] += arg0_vec[i];
        }
        cache.recycle(arg0_vec);
    }

    private final void method_571_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        // The first factor is filled for all positions in one batch call. The second factor is
        // then evaluated per position, and only where the first is nonzero.
        method_147_CacheLikeNode_flat_cache(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            double v1 = res[i];
            res[i] = v1 == 0.0d ? 0.0d : v1 * method_67_CacheLikeNode_flat_cache(x[i], y[i], z[i], evalType);
        }
    }

    private final void method_572_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        method_366_CacheLikeNode_flat_cache(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            double v1 = res[i];
            res[i] = v1 == 0.0d ? 0.0d : v1 * method_568_SplineAstNode(x[i], y[i], z[i], evalType);
        }
    }

    private final void postProcessing_field_319() {
        IFastCacheLike field_319 = this.field_319;
        if (field_319 == null) return;
        // method_564 and method_573 read this.field_319 on every call, so they use the rebound
        // cache as soon as this runs.
        this.field_319 = field_319.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_565_AddNode, this::method_570_AddNode, (DensityFunction) this.field_319));
    }

    private final void method_573_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        if (field_319 == null) {
            method_570_AddNode(res, x, y, z, evalType, cache);
            return;
        }
        // When the cache fills res it returns true and nothing is computed. Otherwise the whole
        // batch is computed and written back.
        if (field_319.c2me$getCached(res, x, y, z, evalType)) return;
        method_570_AddNode(res, x, y, z, evalType, cache);
        field_319.c2me$cache(res, x, y, z, evalType);
    }

    private final void postProcessing_field_320() {
        IFastCacheLike field_320 = this.field_320;
        if (field_320 == null) return;
        // The delegate goes through the cache_2d methods, so a miss in field_320 can still be
        // served by field_319.
        this.field_320 = field_320.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_564_CacheLikeNode_cache_2d, this::method_573_CacheLikeNode_cache_2d, (DensityFunction) this.field_320));
    }

    private final double method_574_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_575_InterpolatedNoiseSamplerNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_576_SplineAstNode(x, y, z, evalType));
    }

    private final double method_575_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType) {
        // A new NoisePosVanillaInterface is allocated per call to pass the position and EvalType
        // to field_321.
        return InvocationShim.invokeDensityFunctionSample(field_321, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final double method_576_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_577_Spline(x, y, z, evalType);
    }

    private final float method_577_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_322, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_322, 0.4f, field_323, 0);
        // Past the last of three locations, the end value is itself method_578, a nested spline
        // evaluated at the same position.
        if (range == 2) return SplineSupport.sampleOutsideRange(pos, field_322, method_578_Spline(x, y, z, evalType), field_323, 2);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_322[range];
        pos__ = field_322[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 0.4f;
                v4 = 0.0f;
                break;
            case 1:
                v3 = 0.0f;
                // The nested spline runs only when pos falls in segment 1 or beyond; segment 0
                // never computes it.
                v4 = method_578_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_323[range] * s) - onDev);
        v6 = ((-field_323[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final float method_578_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_156_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_324, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_324, 0.4f, field_325, 0);
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_324, 0.4f, field_325, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_324[range];
        pos__ = field_324[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        // Values 0.4, 1, 1, 0.4 at four locations. Segment 1 stays at exactly 1.0 only when both
        // of its derivatives are zero, since v5 and v6 are then zero.
        switch (range) {
            case 0:
                v3 = 0.4f;
                v4 = 1.0f;
                break;
            case 1:
                v3 = 1.0f;
                v4 = 1.0f;
                break;
            case 2:
                v3 = 1.0f;
                v4 = 0.4f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_325[range] * s) - onDev);
        v6 = ((-field_325[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_579_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_580_SplineAstNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_582_AddNode(x, y, z, evalType));
    }

    private final double method_580_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_581_Spline(x, y, z, evalType);
    }

    private final float method_581_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_326, pos);
        // Values 0, 1, 1, 0, so positions outside the range are extrapolated from 0.0 with the
        // edge derivative.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_326, 0.0f, field_327, 0);
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_326, 0.0f, field_327, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_326[range];
        pos__ = field_326[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 0.0f;
                v4 = 1.0f;
                break;
            case 1:
                v3 = 1.0f;
                v4 = 1.0f;
                break;
            case 2:
                v3 = 1.0f;
                v4 = 0.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_327[range] * s) - onDev);
        v6 = ((-field_327[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_582_AddNode(int x, int y, int z, EvalType evalType) {
        return (-0.3d + method_583_MulNode(x, y, z, evalType));
    }

    private final double method_583_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_584_YClampedGradientNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_585_AddNode(x, y, z, evalType));
    }

    private final double method_584_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y linearly from 0..64 onto 2.0..0.5 with clamping: y=32 gives 1.25, y=-10 gives 2.0
        // and y=100 gives 0.5. x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, 0.0d, 64.0d, 2.0d, 0.5d);
    }

    private final double method_585_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_586_AddNode(x, y, z, evalType) + method_591_MaxNode(x, y, z, evalType));
    }

    private final double method_586_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_587_MulNode(x, y, z, evalType) + method_589_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_587_MulNode(int x, int y, int z, EvalType evalType) {
        return (2.0d * method_588_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_588_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // field_328 is sampled at positions from method_39 and method_40 with y fixed at 0;
        // method_587 doubles the result.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_328, method_39_MulNode(x, y, z, evalType), (0.0d), method_40_MulNode(x, y, z, evalType));
    }

    private final double method_589_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Here y is 4 times method_438, so unlike method_588 this sample varies with height.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_329, method_34_CoordinateNode(x, y, z, evalType), method_590_MulNode(x, y, z, evalType), method_41_CoordinateNode(x, y, z, evalType));
    }

    private final double method_590_MulNode(int x, int y, int z, EvalType evalType) {
        return (4.0d * method_438_CoordinateNode(x, y, z, evalType));
    }

    private final double method_591_MaxNode(int x, int y, int z, EvalType evalType) {
        // Clamps from below at 0, so only positive results of the min reach method_585.
        return Math.max(0.0d, method_592_MinShortNode(x, y, z, evalType));
    }

    private final double method_592_MinShortNode(int x, int y, int z, EvalType evalType) {
        double v1;
        // v1 is 1 - 6*|noise|, so the shortcut below fires when |noise| exceeds about 1.372. For
        // example, |noise|=1.5 gives -8.0, which is returned directly.
        v1 = method_593_AddNode(x, y, z, evalType);
        // below this bound the other operand cannot be smaller, so it is not evaluated
        if (v1 < -7.2333333333333325d) return v1;
        return Math.min(v1, method_599_AddNode(x, y, z, evalType));
    }

    private final double method_593_AddNode(int x, int y, int z, EvalType evalType) {
        return (1.0d + method_594_MulNode(x, y, z, evalType));
    }

    private final double method_594_MulNode(int x, int y, int z, EvalType evalType) {
        return (-6.0d * method_595_AbsNode(x, y, z, evalType));
    }

    private final double method_595_AbsNode(int x, int y, int z, EvalType evalType) {
        // The absolute value keeps method_594 at or below zero, so method_593 is at most 1 unless
        // the noise is NaN.
        return Math.abs(method_596_GenericShiftedNoiseNode(x, y, z, evalType));
    }

	/*
	 * Evaluates one density expression at block positions, either one point at a time (scalar methods
	 * that take x, y, z and return a double) or in batches (void methods that fill res from parallel
	 * x, y, z arrays). Each method handles one node and calls its operand methods, so results flow
	 * upward from coordinates and noise samples through arithmetic, splines and range choices. The
	 * IFastCacheLike fields are optional. When one is null its subtree is evaluated directly;
	 * otherwise the cache is read first and filled on a miss. The postProcessing_ methods rewrap those
	 * caches around this object's own methods, so they must run after the fields are assigned.
	 */

	/**
	 * Samples field_330 at x and z scaled by 0.1, with the noise's y input fixed at 0.0, so this
	 * sample gets no vertical offset.
	 */
	private final double method_596_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_330, this.method_597_MulNode(x, y, z, evalType), 0.0, this.method_598_MulNode(x, y, z, evalType));
	}

	private final double method_597_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.1 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_598_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.1 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Offsets and scales a noise sample. For example, a sample of 0.2 gives -0.3 + 1.5 * 0.2 =
	 * 0.0.
	 */
	private final double method_599_AddNode(int x, int y, int z, EvalType evalType) {
		return -0.3 + this.method_600_MulNode(x, y, z, evalType);
	}

	private final double method_600_MulNode(int x, int y, int z, EvalType evalType) {
		return 1.5 * this.method_601_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Uses the same noise pattern as method_596, but at four times the horizontal frequency, and
	 * takes its y input from method_437.
	 */
	private final double method_601_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_331, this.method_602_MulNode(x, y, z, evalType), this.method_437_MulNode(x, y, z, evalType), this.method_603_MulNode(x, y, z, evalType));
	}

	private final double method_602_MulNode(int x, int y, int z, EvalType evalType) {
		return 4.0 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_603_MulNode(int x, int y, int z, EvalType evalType) {
		return 4.0 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Batch add: the left operand is written straight into res, and the right operand goes into a
	 * borrowed scratch array that is summed in and then recycled. The scratch array must not be
	 * touched after recycle. Every slot of it is overwritten by method_616 before it is read.
	 */
	private final void method_604_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_605_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_616_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Computes the inner product into res first, then scales it in place by 4, which avoids a
	 * second buffer.
	 */
	private final void method_605_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_606_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = 4.0 * res[i];
		}
	}

	/**
	 * The right factor is evaluated per point only where the left value is nonzero.
	 */
	private final void method_606_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_607_AddNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			// A zero left value short-circuits to 0.0 without calling method_499. The result is
			// then 0.0 even where the right factor would be NaN or infinite, and -0.0 also becomes
			// 0.0 because -0.0 == 0.0.
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_499_RangeChoiceNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_607_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_608_AddNode(res, x, y, z, evalType, arrayCache);
		this.method_611_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	private final void method_608_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_609_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
		this.method_610_CacheLikeNode_flat_cache(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Batch cache_once lookup: c2me$getCached returns true when it has filled res itself. On a
	 * miss, res is computed by method_368 and then handed to c2me$cache, so the store always sees
	 * the finished values.
	 */
	private final void method_609_CacheLikeNode_cache_once(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_223 == null) {
			this.method_368_AddNode(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_223.c2me$getCached(res, x, y, z, evalType)) {
				this.method_368_AddNode(res, x, y, z, evalType, arrayCache);
				field_223.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Follows the same lookup-then-fill order as method_609, using field_246 and falling back to
	 * method_399.
	 */
	private final void method_610_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_246 == null) {
			this.method_399_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_246.c2me$getCached(res, x, y, z, evalType)) {
				this.method_399_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_246.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Sums two cached-and-scaled terms, reusing the scratch-array pattern of method_604.
	 */
	private final void method_611_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_612_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_614_MulNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Multiplies the flat-cached values by a per-point scalar factor, skipping that factor
	 * wherever the cached value is 0.0.
	 */
	private final void method_612_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_613_CacheLikeNode_flat_cache(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_414_NegMulNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Lookup-then-fill on field_258, with method_413 as the source on a miss or when no cache is
	 * set.
	 */
	private final void method_613_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_258 == null) {
			this.method_413_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_258.c2me$getCached(res, x, y, z, evalType)) {
				this.method_413_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_258.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Multiplies the field_265 values by method_426 per point, with the usual zero short-circuit.
	 */
	private final void method_614_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_615_CacheLikeNode_flat_cache(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_426_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Lookup-then-fill on field_265, with method_425 as the source on a miss or when no cache is
	 * set.
	 */
	private final void method_615_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_265 == null) {
			this.method_425_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_265.c2me$getCached(res, x, y, z, evalType)) {
				this.method_425_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_265.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Adds the clamped spline product to the sum of the two further spline products computed by
	 * method_620.
	 */
	private final void method_616_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_617_MaxNode(res, x, y, z, evalType, arrayCache);
		this.method_620_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Clamps each entry from below at zero, so -0.4 becomes 0.0 while 0.3 is kept. A NaN entry
	 * stays NaN, because Math.max returns NaN.
	 */
	private final void method_617_MaxNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_618_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = Math.max(0.0, res[i]);
		}
	}

	/**
	 * The product of two splines. The second spline, method_517, is evaluated only where the first
	 * is nonzero.
	 */
	private final void method_618_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_619_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_517_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Splines have only a scalar form here, so the batch is filled one point at a time. Every slot
	 * of res is written, which is what callers rely on when res is a scratch array.
	 */
	private final void method_619_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_511_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Sums two spline-times-factor terms into res, using a scratch array for the second term.
	 */
	private final void method_620_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_621_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_623_MulNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Applies the zero short-circuit before the per-point factor method_574.
	 */
	private final void method_621_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_622_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_574_MulNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_622_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_561_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Applies the zero short-circuit before the per-point factor method_582.
	 */
	private final void method_623_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_624_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_582_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_624_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_580_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * When field_332 is set, it is replaced with whatever c2me$withDelegate returns. The delegate
	 * pairs method_372 for single points and method_604 for batches with the previous field value.
	 * With no cache, nothing changes and method_609-style lookups keep computing directly.
	 */
	private final void postProcessing_field_332() {
		IFastCacheLike cache = this.field_332;
		if (cache == null) return;
		this.field_332 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_372_AddNode, this::method_604_AddNode, (DensityFunction) this.field_332));
	}

	/**
	 * Adds 0.1 to the gradient product. Wherever the gradient is 0, the result is exactly 0.1.
	 */
	private final void method_625_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_626_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = 0.1 + res[i];
		}
	}

	/**
	 * Below the gradient's lower bound, the left value is 0.0, so method_7 is never evaluated for
	 * those points.
	 */
	private final void method_626_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_627_YClampedGradientNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_7_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Maps y linearly from [-64, -40] onto [0, 1] and clamps outside that span. For example, y =
	 * -52 gives 0.5, y = -70 gives 0.0, and y = -30 gives 1.0.
	 */
	private final void method_627_YClampedGradientNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = InvocationShim.invokeMathHelperClampedMap(y[i], -64.0, -40.0, 0.0, 1.0);
		}
	}

	/**
	 * Rewraps field_333 so that its delegate computes through method_4 for single points and
	 * method_625 for batches.
	 */
	private final void postProcessing_field_333() {
		IFastCacheLike cache = this.field_333;
		if (cache == null) return;
		this.field_333 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_4_AddNode, this::method_625_AddNode, (DensityFunction) this.field_333));
	}

	/**
	 * Sums two separately capped terms for a single point.
	 */
	private final double method_628_AddNode(int x, int y, int z, EvalType evalType) {
		return this.method_629_MinNode(x, y, z, evalType) + this.method_719_MinNode(x, y, z, evalType);
	}

	/**
	 * Caps the cached value at 0.02. For example, 0.5 becomes 0.02 and -1.0 is kept.
	 */
	private final double method_629_MinNode(int x, int y, int z, EvalType evalType) {
		return Math.min(0.02, this.method_630_CacheLikeNode_interpolated(x, y, z, evalType));
	}

	/**
	 * Scalar cache lookup: unlike the batch form, c2me$getCached returns the value itself, and a
	 * miss is signalled by the marker bit pattern.
	 */
	private final double method_630_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
		if (field_347 == null) {
			return this.method_631_MaxShortNode(x, y, z, evalType);
		}
		double cached = field_347.c2me$getCached(x, y, z, evalType);
		// raw bits of the cache's "not cached" marker value
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double value = this.method_631_MaxShortNode(x, y, z, evalType);
		field_347.c2me$cache(x, y, z, evalType, value);
		return value;
	}

	/**
	 * Short-circuit max: a left value above 0.2 is returned without evaluating method_649. For
	 * example, 0.5 returns 0.5, while 0.1 returns max(0.1, method_649).
	 */
	private final double method_631_MaxShortNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_632_RangeChoiceNode(x, y, z, evalType);
		if (value > 0.2) return value;
		return Math.max(value, this.method_649_AddNode(x, y, z, evalType));
	}

	/**
	 * Values in [-64, 0.03) collapse to -64 and all others pass through. For example, 0.0 gives
	 * -64.0, 0.03 gives 0.03, and -100 gives -100.
	 */
	private final double method_632_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
		double inputValue = this.method_633_CacheLikeNode_cache_once(x, y, z, evalType);
		return inputValue >= -64.0 && inputValue < 0.03
				? -64.0
				: inputValue;
	}

	/**
	 * Scalar lookup-then-fill on field_336, using the same marker check as method_630.
	 */
	private final double method_633_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
		if (field_336 == null) {
			return this.method_634_MulNode(x, y, z, evalType);
		}
		double cached = field_336.c2me$getCached(x, y, z, evalType);
		// raw bits of the cache's "not cached" marker value
		if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
			return cached;
		}
		double value = this.method_634_MulNode(x, y, z, evalType);
		field_336.c2me$cache(x, y, z, evalType, value);
		return value;
	}

	/**
	 * Multiplies a 0/1 mask by the noise product; a mask of 0 skips all three noise samples below.
	 */
	private final double method_634_MulNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_635_RangeChoiceNode(x, y, z, evalType);
		if (value == 0.0) return 0.0;
		return value * this.method_636_MulNode(x, y, z, evalType);
	}

	/**
	 * Acts as a 0/1 mask: 1.0 for inputs in [0.02, 64), otherwise 0.0. A NaN input gives 0.0,
	 * because both comparisons are false.
	 */
	private final double method_635_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
		double inputValue = this.method_13_CacheLikeNode_cache_once(x, y, z, evalType);
		return inputValue >= 0.02 && inputValue < 64.0
				? 1.0
				: 0.0;
	}

	/**
	 * Skips the cube of method_643 whenever the offset noise is exactly 0.0.
	 */
	private final double method_636_MulNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_637_AddNode(x, y, z, evalType);
		if (value == 0.0) return 0.0;
		return value * this.method_643_CubeNode(x, y, z, evalType);
	}

	/**
	 * Shifts and scales noise; a sample of 0.375 gives -0.75 + 2.0 * 0.375 = 0.0.
	 */
	private final double method_637_AddNode(int x, int y, int z, EvalType evalType) {
		return -0.75 + this.method_638_MulNode(x, y, z, evalType);
	}

	private final double method_638_MulNode(int x, int y, int z, EvalType evalType) {
		return 2.0 * this.method_639_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Samples field_334 at horizontal coordinates scaled by 25 and a vertical coordinate scaled by
	 * 0.3.
	 */
	private final double method_639_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_334, this.method_640_MulNode(x, y, z, evalType), this.method_641_MulNode(x, y, z, evalType), this.method_642_MulNode(x, y, z, evalType));
	}

	private final double method_640_MulNode(int x, int y, int z, EvalType evalType) {
		return 25.0 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_641_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.3 * this.method_438_CoordinateNode(x, y, z, evalType);
	}

	private final double method_642_MulNode(int x, int y, int z, EvalType evalType) {
		return 25.0 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Cubes by multiplication rather than Math.pow. A sample of -1 gives 0.55 + 0.55 * -1 = 0.0,
	 * cubed 0.0; a sample of 1 gives 1.1, cubed 1.331.
	 */
	private final double method_643_CubeNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_644_AddNode(x, y, z, evalType);
		return value * (value * value);
	}

	private final double method_644_AddNode(int x, int y, int z, EvalType evalType) {
		return 0.55 + this.method_645_MulNode(x, y, z, evalType);
	}

	private final double method_645_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.55 * this.method_646_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Samples field_335 at unscaled coordinates.
	 */
	private final double method_646_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_335, this.method_34_CoordinateNode(x, y, z, evalType), this.method_438_CoordinateNode(x, y, z, evalType), this.method_41_CoordinateNode(x, y, z, evalType));
	}

	/**
	 * Batch counterpart of method_634: builds the mask for all points, then evaluates the scalar
	 * noise product only where the mask is 1.0.
	 */
	private final void method_647_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_648_RangeChoiceNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_636_MulNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Fills res from the batch cache_once path of method_609, then overwrites each entry in place
	 * with its 0/1 mask. This reuses res instead of borrowing a scratch array.
	 */
	private final void method_648_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_609_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] >= 0.02 && res[i] < 64.0
					? 1.0
					: 0.0;
		}
	}

	/**
	 * Rewraps field_336 so that its delegate computes through method_634 for single points and
	 * method_647 for batches. The scalar lookup in method_633 therefore fills from the same tree
	 * as the batch path.
	 */
	private final void postProcessing_field_336() {
		IFastCacheLike cache = this.field_336;
		if (cache == null) return;
		this.field_336 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_634_MulNode, this::method_647_MulNode, (DensityFunction) this.field_336));
	}

	/**
	 * Adds the clamped minimum to a product term for a single point; method_631 evaluates this
	 * only when its first operand is at most 0.2.
	 */
	private final double method_649_AddNode(int x, int y, int z, EvalType evalType) {
		return this.method_650_MaxNode(x, y, z, evalType) + this.method_658_MulNode(x, y, z, evalType);
	}

	/**
	 * Floors the inner minimum at 0.0, so the left term of method_649 is never negative unless it
	 * is NaN.
	 */
	private final double method_650_MaxNode(int x, int y, int z, EvalType evalType) {
		return Math.max(0.0, this.method_651_MinNode(x, y, z, evalType));
	}

    /*
     * Computes a chain of density terms, both one point at a time and over coordinate arrays, from
     * shifted noise samples, constant scaling, clamps, two cubic splines and two cache-backed nodes.
     * Each scalar method works out its node by calling its child methods and combining their results
     * with constants, so control runs from outer nodes such as method_658 and method_651 down to the
     * noise holders and coordinate nodes. Multiplications evaluate the left factor first and skip the
     * right one when the left is exactly 0. The array methods fill the caller's res buffer in place
     * and borrow scratch arrays from ArrayCache. The postProcessing methods must run after field_341
     * and field_343 are assigned, because they replace each cache with one that delegates back to this
     * class's scalar and array evaluators.
     */
    // This file shows one part of a larger generated density function class.
    // This part holds the final-density chain: noise sampling, two splines,
    // two cache-backed nodes and their array-based evaluation counterparts.
    // Members used here but declared in other parts of the class:
    //   private final double method_26_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType)
    //   private final double method_34_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final double method_41_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final void method_45_CoordinateNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache)
    //   private final void method_47_CoordinateNode(double[] res, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache)
    //   private final double method_156_AbsNode(int x, int y, int z, EvalType evalType)
    //   private final double method_158_AbsNode(int x, int y, int z, EvalType evalType)
    //   private final double method_438_CoordinateNode(int x, int y, int z, EvalType evalType)
    //   private final void method_473_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache)
    //   private final double method_649_AddNode(int x, int y, int z, EvalType evalType)
    //   private final void method_718_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache)

    // methods
    private final double method_651_MinNode(int x, int y, int z, EvalType evalType) {
        // Result is 0.1 + 0.2 * noise, capped at 0.2. For example, a noise of 0.5 gives 0.2, a
        // noise of 1.0 gives 0.3 which is capped to 0.2, and a noise of -1.0 gives -0.1.
        return Math.min(0.2, method_652_AddNode(x, y, z, evalType));
    }

    private final double method_652_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_653_MulNode(x, y, z, evalType);
    }

    private final double method_653_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.2 * method_654_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_654_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_337 at coordinates scaled by 0.7, 0.05 and 0.7, so this noise changes
        // slowly along the middle coordinate.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_337), method_655_MulNode(x, y, z, evalType), method_656_MulNode(x, y, z, evalType), method_657_MulNode(x, y, z, evalType));
    }

    private final double method_655_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_656_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.05 * method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_657_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.7 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_658_MulNode(int x, int y, int z, EvalType evalType) {
        // Negates the product chain, so a positive method_659 result becomes a negative
        // contribution.
        return -1 * method_659_MulNode(x, y, z, evalType);
    }

    private final double method_659_MulNode(int x, int y, int z, EvalType evalType) {
        // When the first factor is exactly 0, method_667 is never called and its noise and cache
        // work is skipped. The result is 0 even if the other factor would have been NaN or
        // infinite.
        double method_660_MulNode = method_660_MulNode(x, y, z, evalType);
        if (method_660_MulNode == 0.0) {
            return 0.0;
        } else {
            return method_660_MulNode * method_667_MulNode(x, y, z, evalType);
        }
    }

    private final double method_660_MulNode(int x, int y, int z, EvalType evalType) {
        double method_661_MaxNode = method_661_MaxNode(x, y, z, evalType);
        if (method_661_MaxNode == 0.0) {
            return 0.0;
        } else {
            return method_661_MaxNode * method_665_SplineAstNode(x, y, z, evalType);
        }
    }

    private final double method_661_MaxNode(int x, int y, int z, EvalType evalType) {
        // This is 20 * (0.2 + flat) clamped to [0, 1], a linear ramp over flat values from -0.2 to
        // -0.15. For example, flat = -0.175 gives 20 * 0.025 = 0.5, flat = -0.3 gives 0, and flat
        // = -0.1 gives 1.
        return Math.max(0.0, method_662_MinNode(x, y, z, evalType));
    }

    private final double method_662_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_663_MulNode(x, y, z, evalType));
    }

    private final double method_663_MulNode(int x, int y, int z, EvalType evalType) {
        return 20.0 * method_664_AddNode(x, y, z, evalType);
    }

    private final double method_664_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.2 + method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_665_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_666_Spline(x, y, z, evalType);
    }

    private final float method_666_Spline(int x, int y, int z, EvalType evalType) {
        // The spline input is the absolute value of method_156, narrowed to float, so it is never
        // negative.
        float point = (float) method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_338, point);
        // A negative index or the last index (2) means the point lies outside the interpolated
        // segments. Those cases go to sampleOutsideRange with the end value for that side (1.0 at
        // index 0, 0.0 at index 2).
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_338, 1.0F, this.field_339, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_338, 0.0F, this.field_339, 2);
        } else {
            float loc0 = this.field_338[rangeForLocation];
            float loc1 = this.field_338[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the point's position within the segment, 0 at loc0 and 1 at loc1. For a segment
            // from 0.5 to 1.0, a point of 0.75 gives k = 0.5.
            float k = (point - loc0) / locDist;

            float n;
            float o;
            switch (rangeForLocation) {
            case 0:
                n = 1.0F;
                o = 2.2F;
                break;
            case 1:
                n = 2.2F;
                o = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }

            float onDist = o - n;
            // p and q correct the straight line so its slopes at each end match field_339. A slope
            // of locDist * slope equal to onDist makes that term 0.
            float p = this.field_339[rangeForLocation] * locDist - onDist;
            float q = -this.field_339[rangeForLocation + 1] * locDist + onDist;
            // The straight-line value from n to o plus a bump weighted by k * (1 - k), which is 0
            // at both ends. In segment 0 with both slopes 0 and k = 0.5: onDist = 1.2, p = -1.2, q
            // = 1.2, so the line gives 1.6, the bump term is 0.25 * 0, and the result is 1.6.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_667_MulNode(int x, int y, int z, EvalType evalType) {
        double method_668_MaxNode = method_668_MaxNode(x, y, z, evalType);
        if (method_668_MaxNode == 0.0) {
            return 0.0;
        } else {
            return method_668_MaxNode * method_705_MaxNode(x, y, z, evalType);
        }
    }

    private final double method_668_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_669_MinNode(x, y, z, evalType));
    }

    private final double method_669_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_670_AddNode(x, y, z, evalType));
    }

    private final double method_670_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_671_MulNode(x, y, z, evalType);
    }

    private final double method_671_MulNode(int x, int y, int z, EvalType evalType) {
        // Same short-circuit as the other products: a cached value of exactly 0 means method_685
        // and its spline and noise work are skipped.
        double method_672_CacheLikeNode_cache_once = method_672_CacheLikeNode_cache_once(x, y, z, evalType);
        if (method_672_CacheLikeNode_cache_once == 0.0) {
            return 0.0;
        } else {
            return method_672_CacheLikeNode_cache_once * method_685_AbsNode(x, y, z, evalType);
        }
    }

    private final double method_672_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        // With no cache installed, the value is recomputed on every call and nothing is stored.
        if (this.field_341 == null) {
            return method_673_AddNode(x, y, z, evalType);
        }
        double cached = (this.field_341).c2me$getCached(x, y, z, evalType);
        // anything other than the cache-miss marker bits is a cached value
        if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
            return cached;
        }
        // On a miss, the value is computed once and stored under the same coordinates and
        // evalType, so later calls with the same key return it directly.
        double eval = method_673_AddNode(x, y, z, evalType);
        (this.field_341).c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_673_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.05 + method_674_MulNode(x, y, z, evalType);
    }

    private final double method_674_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.03 * method_675_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_675_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_340 at coordinates scaled by 0.5, 1.6 and 0.5. The array version in
        // method_681 uses the same scales and must keep them in step.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_340), method_676_MulNode(x, y, z, evalType), method_677_MulNode(x, y, z, evalType), method_678_MulNode(x, y, z, evalType));
    }

    private final double method_676_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_677_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.6 * method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_678_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final void method_679_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_680_MulNode(res, x, y, z, evalType, arrayCache);

        // Applied after method_680 has filled res, giving the same -0.05 + 0.03 * noise as
        // method_673. For example, a noise of 1.0 gives -0.02.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.05 + res[loopIdx];
        }

    }

    private final void method_680_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_681_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.03 * res[loopIdx];
        }

    }

    private final void method_681_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        // Two scratch buffers the same length as res hold the second and third coordinates, while
        // res itself holds the first until the loop overwrites it.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        double[] res2 = arrayCache.getDoubleArray(res.length, false);
        method_682_MulNode(res, x, y, z, evalType, arrayCache);
        method_683_MulNode(res1, x, y, z, evalType, arrayCache);
        method_684_MulNode(res2, x, y, z, evalType, arrayCache);

        // Each element is read before it is written at the same index, so reusing res as both
        // input and output is consistent.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample((this.field_340), res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }

        // Scratch buffers go back to arrayCache only after the loop has finished reading them.
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    private final void method_682_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.5 * res[loopIdx];
        }

    }

    private final void method_683_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_473_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.6 * res[loopIdx];
        }

    }

    private final void method_684_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.5 * res[loopIdx];
        }

    }

    private final void postProcessing_field_341()
    {
        // Reads the current cache once. A null cache leaves the field null, so method_672 keeps
        // computing directly.
        final IFastCacheLike cache = (this.field_341);
        if (cache == null) return;
        // The new cache receives a SubCompiledDensityFunction built from the scalar evaluator
        // method_673, its array counterpart method_679 and the previous cache object. Because of
        // this, the two evaluators must produce matching values.
        this.field_341 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_673_AddNode, this::method_679_AddNode, (DensityFunction) this.field_341));
    }

    private final double method_685_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_686_AddNode(x, y, z, evalType));
    }

    private final double method_686_AddNode(int x, int y, int z, EvalType evalType) {
        // The flat-cached noise term, which stays within [-68.5, -60], is added to the spline
        // value of the clamped height. The sum's absolute value then feeds method_671.
        return method_687_CacheLikeNode_flat_cache(x, y, z, evalType) + method_702_SplineAstNode(x, y, z, evalType);
    }

    private final double method_687_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_343 == null) {
            return method_688_MaxNode(x, y, z, evalType);
        }
        double cached = (this.field_343).c2me$getCached(x, y, z, evalType);
        // anything other than the cache-miss marker bits is a cached value
        if (Double.doubleToRawLongBits(cached) != CACHE_MISS_BITS) {
            return cached;
        }
        double eval = method_688_MaxNode(x, y, z, evalType);
        (this.field_343).c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_688_MaxNode(int x, int y, int z, EvalType evalType) {
        // The result is -65 + 4.5 * noise clamped to [-68.5, -60]. For example, a noise of 0 gives
        // -65, a noise of 2 gives -56 which is clamped to -60, and a noise of -1 gives -69.5 which
        // is clamped to -68.5.
        return Math.max(-68.5, method_689_MinNode(x, y, z, evalType));
    }

    private final double method_689_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(-60.0, method_690_AddNode(x, y, z, evalType));
    }

    private final double method_690_AddNode(int x, int y, int z, EvalType evalType) {
        return -65.0 + method_691_MulNode(x, y, z, evalType);
    }

    private final double method_691_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.5 * method_692_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_692_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is a constant 0.0, so this noise depends only on the two scaled
        // coordinates from method_693 and method_694.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_342), method_693_MulNode(x, y, z, evalType), 0.0, method_694_MulNode(x, y, z, evalType));
    }

    private final double method_693_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_694_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_41_CoordinateNode(x, y, z, evalType);
    }

    private final void method_695_MaxNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_696_MinNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Last step of the array counterpart of method_688, applied after method_696 has
            // capped each value at -60, so every element ends up in [-68.5, -60].
            res[loopIdx] = Math.max(-68.5, res[loopIdx]);
        }

    }

    private final void method_696_MinNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_697_AddNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(-60.0, res[loopIdx]);
        }

    }

    private final void method_697_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_698_MulNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -65.0 + res[loopIdx];
        }

    }

    private final void method_698_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_699_GenericShiftedNoiseNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.5 * res[loopIdx];
        }

    }

    private final void method_699_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res receives the 0.6-scaled first coordinate and res1 the 0.6-scaled third. The loop
        // then passes 0.0 as the middle coordinate, matching method_692.
        method_700_MulNode(res, x, y, z, evalType, arrayCache);
        method_701_MulNode(res1, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample((this.field_342), res[loopIdx], 0.0, res1[loopIdx]);
        }

        arrayCache.recycle(res1);
    }

    private final void method_700_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }

    }

    private final void method_701_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(res, x, y, z, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }

    }

    private final void postProcessing_field_343()
    {
        final IFastCacheLike cache = (this.field_343);
        if (cache == null) return;
        // Same wrapping as postProcessing_field_341, pairing method_688 with its array form
        // method_695.
        this.field_343 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_688_MaxNode, this::method_695_MaxNode, (DensityFunction) this.field_343));
    }

    private final double method_702_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_703_Spline(x, y, z, evalType);
    }

    private final float method_703_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from the height passed through clampedMap. With equal source and target
        // ranges, this is y itself within -4064 to 4062 and clamped outside that range.
        float point = (float) method_704_YClampedGradientNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation((this.field_344), point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, (this.field_344), 40.0F, (this.field_345), 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, (this.field_344), 60.0F, (this.field_345), 1);
        } else {
            float loc0 = (this.field_344)[rangeForLocation];
            float loc1 = (this.field_344)[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;

            float n;
            float o;
            switch (rangeForLocation) {
            case 0:
                n = 40.0F;
                o = 60.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }

            float onDist = o - n;
            float p = (this.field_345)[rangeForLocation] * locDist - onDist;
            float q = -(this.field_345)[rangeForLocation + 1] * locDist + onDist;
            // Interpolates from 40 to 60. With both slopes equal to 20 / locDist, p and q are 0
            // and the result is linear, for example 50 at k = 0.5.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_704_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from [-4064, 4062] to the same range, so values inside pass through unchanged and
        // values outside are clamped to the nearer end.
        return InvocationShim.invokeMathHelperClampedMap(y, -4064.0, 4062.0, -4064.0, 4062.0);
    }

    private final double method_705_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_706_MinNode(x, y, z, evalType));
    }

    private final double method_706_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_707_AddNode(x, y, z, evalType));
    }

    private final double method_707_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_708_MulNode(x, y, z, evalType);
    }

    private final double method_708_MulNode(int x, int y, int z, EvalType evalType) {
        double method_709_AddNode = method_709_AddNode(x, y, z, evalType);
        if (method_709_AddNode == 0.0) {
            return 0.0;
        } else {
            // method_709 is 11 or more below zero. The product is therefore never positive, so the
            // 1.0 + ... in method_707 lowers the clamp toward 0 as method_158 grows.
            return method_709_AddNode * method_158_AbsNode(x, y, z, evalType);
        }
    }

    private final double method_709_AddNode(int x, int y, int z, EvalType evalType) {
        // The product in method_710 lies in [-10, 0], so this sum lies in [-21, -11]. For example,
        // a product of -5 gives -16.
        return -11.0 + method_710_MulNode(x, y, z, evalType);
    }

    private final double method_710_MulNode(int x, int y, int z, EvalType evalType) {
        double method_711_YClampedGradientNode = method_711_YClampedGradientNode(x, y, z, evalType);
        // For y at or below 64 the gradient is 0, so the noise in method_712 is never sampled.
        if (method_711_YClampedGradientNode == 0.0) {
            return 0.0;
        } else {
            return method_711_YClampedGradientNode * method_712_MaxNode(x, y, z, evalType);
        }
    }

    private final double method_711_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y from 64..80 onto 0..-10, clamped. For example, y = 72 gives -5, and y = 100 gives
        // -10.
        return InvocationShim.invokeMathHelperClampedMap(y, 64.0, 80.0, 0.0, -10.0);
    }

    private final double method_712_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_713_MinNode(x, y, z, evalType));
    }

    private final double method_713_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_714_AddNode(x, y, z, evalType));
    }

    private final double method_714_AddNode(int x, int y, int z, EvalType evalType) {
        // 0.3 + noise, which method_712 and method_713 then clamp to [0, 1]. For example, a noise
        // of -0.5 gives 0, and a noise of 0.2 gives 0.5.
        return 0.3 + method_715_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_715_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Reuses the 0.6-scaled coordinates from method_693 and method_694, but samples field_346
        // instead of field_342.
        return InvocationShim.invokeDensityFunctionNoiseSample((this.field_346), method_693_MulNode(x, y, z, evalType), 0.0, method_694_MulNode(x, y, z, evalType));
    }

    private final void method_716_MaxShortNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_717_RangeChoiceNode(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Entries above 0.2 are kept unchanged, and method_649 is called one point at a time
            // only for the rest. For example, 0.5 stays 0.5, while 0.1 becomes max(0.1,
            // method_649) at that point.
            res[loopIdx] = !(res[loopIdx] > 0.2) ? Math.max(res[loopIdx], method_649_AddNode(x[loopIdx], y[loopIdx], z[loopIdx], evalType)) : res[loopIdx];
        }
    }

    private final void method_717_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
        method_718_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Values in [-64, 0.03) are replaced with -64, and all other values are kept. For
            // example, -10 becomes -64, while 0.03 and -70 stay as they are.
            res[loopIdx] = res[loopIdx] >= -64.0 && res[loopIdx] < 0.03 ? -64.0 : res[loopIdx];
        }
    }

    /*
     * Evaluates a fixed tree of density operations, where each private method is one node that either
     * returns a double for a single x, y, z or fills a whole res array element by element. The batch
     * entry evalMulti adds three branches. The first is a cached, interpolated input scaled by 0.64
     * and squeezed. The second is the field_347-cached method_716 result capped at 0.02, and the third
     * is a y-gated, noise-driven sum capped at 0. Each binary node borrows a scratch array from the
     * ArrayCache for its second operand and hands it back after combining, and every NoiseHolder is
     * sampled with a middle coordinate of 0.0.
     */
    /**
     * Evaluation methods only read the fields below; postProcessing_field_347 is the one place that
     * reassigns a field.
     */

    /**
     * With no cache, every call recomputes. On a hit, c2me$getCached has already filled res and
     * nothing else runs. On a miss, res is computed first and only then stored, so the cache never
     * receives a half-filled array.
     */
    private final void method_718_CacheLikeNode_cache_once(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_336 == null) {
            this.method_647_MulNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_336.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_647_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_336.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Rebinds field_347 to the object c2me$withDelegate returns, built from the scalar method_631
     * and batch method_716 evaluators plus the previous cache as a DensityFunction; a null field
     * is left untouched.
     */
    private final void postProcessing_field_347() {
        IFastCacheLike cache = this.field_347;
        if (cache == null) return;
        // The third argument still reads the old field_347, because the assignment happens only
        // after withDelegate returns.
        this.field_347 = cache.c2me$withDelegate(new SubCompiledDensityFunction(
            this::method_631_MaxShortNode,
            this::method_716_MaxShortNode,
            (DensityFunction) this.field_347
        ));
    }

    /**
     * Scalar counterpart of method_750: positive sums become 0 and negatives pass through, so 0.3
     * gives 0 and -0.4 stays -0.4.
     */
    private final double method_719_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0, this.method_720_AddNode(x, y, z, evalType));
    }

    private final double method_720_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_721_SquareNode(x, y, z, evalType) + this.method_725_AddNode(x, y, z, evalType);
    }

    private final double method_721_SquareNode(int x, int y, int z, EvalType evalType) {
        // The max is held in a local so that the two gradients are evaluated once, not twice.
        double max = this.method_722_MaxNode(x, y, z, evalType);
        return max * max;
    }

    /**
     * Takes the larger of two y ramps. y=-60 gives max(1,0)=1, y=-54 gives 0 from both, y=-27
     * gives max(0,1)=1 and y=0 gives 2.
     */
    private final double method_722_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(this.method_723_YClampedGradientNode(x, y, z, evalType), this.method_724_YClampedGradientNode(x, y, z, evalType));
    }

    private final double method_723_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Falls from 1 at y=-60 to 0 at y=-54 and is held at those end values outside the range,
        // so y=-57 gives 0.5; x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, -60.0, -54.0, 1.0, 0.0);
    }

    private final double method_724_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Rises from 0 at y=-54 to 2 at y=0 and stays at 2 above, so y=-27 gives 1.
        return InvocationShim.invokeMathHelperClampedMap(y, -54.0, 0.0, 0.0, 2.0);
    }

    private final double method_725_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_726_AddNode(x, y, z, evalType) + this.method_729_AddNode(x, y, z, evalType);
    }

    private final double method_726_AddNode(int x, int y, int z, EvalType evalType) {
        // The noise is halved and then offset by -0.2, so a sample of 0.4 gives exactly 0.0.
        return -0.2 + this.method_727_MulNode(x, y, z, evalType);
    }

    private final double method_727_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * this.method_728_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_728_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is always 0.0, so only the two coordinate nodes vary the sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_348,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    private final double method_729_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_730_MulNode(x, y, z, evalType) + this.method_734_MulNode(x, y, z, evalType);
    }

    private final double method_730_MulNode(int x, int y, int z, EvalType evalType) {
        double gate = this.method_731_YClampedGradientNode(x, y, z, evalType);
        // Sampling field_349 is skipped whenever the gate is exactly 0, which for this ramp is
        // every y at or above -52.
        if (gate == 0.0) return 0.0;
        return gate * this.method_732_AddNode(x, y, z, evalType);
    }

    private final double method_731_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // 0.8 at y=-63 and below, falling to 0 at y=-52, so y=-57.5 gives 0.4.
        return InvocationShim.invokeMathHelperClampedMap(y, -63.0, -52.0, 0.8, 0.0);
    }

    /**
     * Also called per element from the batch method_761, so this is the single definition of the
     * term for both paths.
     */
    private final double method_732_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.8 + this.method_733_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_733_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_349,
            this.method_602_MulNode(x, y, z, evalType),
            0.0,
            this.method_603_MulNode(x, y, z, evalType)
        );
    }

    private final double method_734_MulNode(int x, int y, int z, EvalType evalType) {
        // The absolute value keeps the term non-negative, so a sample of -0.25 contributes 4.
        return 16.0 * this.method_735_AbsNode(x, y, z, evalType);
    }

    private final double method_735_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_736_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_736_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Both coordinates are warped by separate noises, see method_737 and method_740, before
        // field_350 is read.
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_350,
            this.method_737_AddNode(x, y, z, evalType),
            0.0,
            this.method_740_AddNode(x, y, z, evalType)
        );
    }

    private final double method_737_AddNode(int x, int y, int z, EvalType evalType) {
        // Shifts the first coordinate by 24 times the field_351 sample, so a sample of 0.1 moves
        // it by 2.4.
        return this.method_34_CoordinateNode(x, y, z, evalType) + this.method_738_MulNode(x, y, z, evalType);
    }

    private final double method_738_MulNode(int x, int y, int z, EvalType evalType) {
        return 24.0 * this.method_739_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_739_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_351,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    private final double method_740_AddNode(int x, int y, int z, EvalType evalType) {
        // Same warp as method_737 applied to the second coordinate, driven by field_352 instead.
        return this.method_41_CoordinateNode(x, y, z, evalType) + this.method_741_MulNode(x, y, z, evalType);
    }

    private final double method_741_MulNode(int x, int y, int z, EvalType evalType) {
        return 24.0 * this.method_742_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_742_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_352,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    /**
     * res.length decides how many elements are computed, so xs, ys and zs need at least that
     * many entries; ys supplies the y that the gradients read.
     */
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_743_AddNode(res, xs, ys, zs, evalType, arrayCache);
    }

    private final void method_743_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for the right-hand branch. It is read only after the callee has written
        // every element, and it is recycled after its last read.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res is filled with the squeezed branch first, and the loop below adds the other branch
        // in place.
        this.method_744_SqueezeNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_747_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_744_SqueezeNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_745_MulNode(res, xs, ys, zs, evalType, arrayCache);
        // squeeze: clamp to [-1, 1], then v / 2 - v^3 / 24
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Clamping first keeps the cubic increasing. v=1 gives 0.5-1/24≈0.4583 and v=0.5 gives
            // ≈0.2448, and inputs beyond ±1 saturate at ±0.4583.
            double v = Math.min(Math.max(res[loopIdx], -1.0), 1.0);
            res[loopIdx] = v / 2.0 - v * (v * v) / 24.0;
        }
    }

    private final void method_745_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The cache step completes before scaling, so cached values are the unscaled ones.
        this.method_746_CacheLikeNode_interpolated(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // An interpolated value of 1.5625 becomes exactly 1.0 here, the point where the
            // following squeeze starts to saturate.
            res[loopIdx] = 0.64 * res[loopIdx];
        }
    }

    private final void method_746_CacheLikeNode_interpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same three-way cache logic as method_718, applied to field_333 and method_625_AddNode.
        if (this.field_333 == null) {
            this.method_625_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_333.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_625_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_333.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void method_747_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The capped field_347 term goes into res, and the capped y/noise term into scratch before
        // the two are summed.
        this.method_748_MinNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_750_MinNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_748_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_749_CacheLikeNode_interpolated(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Upper cap only: 0.5 becomes 0.02 and -0.3 is unchanged.
            res[loopIdx] = Math.min(0.02, res[loopIdx]);
        }
    }

    private final void method_749_CacheLikeNode_interpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same cache logic for field_347; after postProcessing_field_347 this calls into the
        // object returned by withDelegate.
        if (this.field_347 == null) {
            this.method_716_MaxShortNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_347.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_716_MaxShortNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_347.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void method_750_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_751_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // The capped result matches method_719 element by element, so scalar and batch
            // evaluation agree.
            res[loopIdx] = Math.min(0.0, res[loopIdx]);
        }
    }

    private final void method_751_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // At y=0 the square is 4, so the cap in method_750 yields 0 unless the noise sum falls
        // below -4.
        this.method_752_SquareNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_756_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_752_SquareNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_753_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // Inputs come from ramps that never go below 0, so squaring keeps their order; a max
            // of 2 becomes 4.
            res[loopIdx] = d * d;
        }
    }

    private final void method_753_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_754_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_755_YClampedGradientNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Element-wise twin of method_722; both ramps are fully computed before comparison.
            res[loopIdx] = Math.max(res[loopIdx], res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    private final void method_754_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each element uses ys at the same index as y, mirroring method_723.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -60.0, -54.0, 1.0, 0.0);
        }
    }

    private final void method_755_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Mirrors method_724 for each element of ys.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -54.0, 0.0, 0.0, 2.0);
        }
    }

    private final void method_756_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The field_348 term goes into res, and the gated and absolute-noise terms into scratch.
        this.method_757_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_760_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_757_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_758_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // The offset is applied after the halving in method_758, matching method_726 and
            // method_727.
            res[loopIdx] = -0.2 + res[loopIdx];
        }
    }

    private final void method_758_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_759_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Halving happens before the -0.2 offset, so order matters: a sample of 0.4 gives 0.0,
            // not 0.1.
            res[loopIdx] = 0.5 * res[loopIdx];
        }
    }

    private final void method_759_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res temporarily holds the first coordinate and res1 the second; each element of res is
        // overwritten by its sample only after both are read.
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_348,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_760_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Gated term into res, absolute-noise term into scratch.
        this.method_761_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_763_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_761_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_762_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // The gate is computed for the whole batch first, then the scalar method_732 runs only
            // where it is non-zero, with xs, ys and zs at the same index as x, y and z.
            res[loopIdx] = d == 0.0 ? 0.0 : d * this.method_732_AddNode(
                xs[loopIdx],
                ys[loopIdx],
                zs[loopIdx],
                evalType
            );
        }
    }

    private final void method_762_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Batch form of method_731: 0.8 at or below y=-63, 0 at or above y=-52.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -63.0, -52.0, 0.8, 0.0);
        }
    }

    private final void method_763_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_764_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Scaled after the absolute value, so every element ends up non-negative.
            res[loopIdx] = 16.0 * res[loopIdx];
        }
    }

    private final void method_764_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_765_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Applied in place to the field_350 samples produced just before.
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    private final void method_765_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Both warped coordinate arrays are filled before any sampling, since each sample reads
        // one element from each.
        this.method_766_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_769_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_350,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_766_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res holds the first coordinate, and scratch receives 24 times the field_351 noise;
        // mirrors method_737.
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_767_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_767_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_768_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // A field_351 sample of -0.05 shifts the coordinate by -1.2.
            res[loopIdx] = 24.0 * res[loopIdx];
        }
    }

    private final void method_768_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Same coordinate pair as method_759, but sampled from field_351; each coordinate in res
        // is read before being overwritten.
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_351,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_769_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Second coordinate plus 24 times the field_352 noise, mirroring method_740.
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_770_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_770_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_771_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Same 24 multiplier as method_767, so both axes are displaced on the same scale.
            res[loopIdx] = 24.0 * res[loopIdx];
        }
    }

    private final void method_771_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Same coordinate pair again, sampled from field_352; res1 is recycled only after the
        // loop's last read.
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_352,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    /*
     * Unpacks one positional Object[] into typed private fields: float[] arrays,
     * DensityFunction.NoiseHolder noise holders, IFastCacheLike caches and a single DensityFunction.
     * The constructor works in two fixed phases. First it reads every slot from 0 to 352 and casts it
     * into the field with the same number. Then it calls one postProcessing_field_N method for each
     * IFastCacheLike field. Because the second phase starts only after the first has finished, each
     * post-processing call can rely on every field already holding its value from args. The caller
     * must build the array so that each index holds an object of the type its field expects.
     */
    /**
     * Implements CompiledEntry and holds, in numbered fields, the objects handed in through the
     * constructor's Object[] argument. A field's number always equals the index of the args slot it is
     * read from, so field_N comes from args[N]. When a field is added, its type, its cast and the slot
     * the caller fills must all agree, or construction fails at that cast.
     */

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

   /*
    * Groups cache objects (IFastCacheLike), Minecraft DensityFunction.NoiseHolder values and float
    * arrays as one CompiledEntry, and exposes them through that interface's two methods. getArgs
    * reads the fields into a new Object[] whose positions follow the numeric suffix of each field
    * name, not the order of declaration. newInstance builds another entry by passing its argument
    * array unchanged to this class's constructor. The fields are the only state, and neither method
    * here assigns them, so getArgs reflects whatever the constructor stored.
    */
   /**
    * Being final, the class cannot be subclassed, so the fields declared here are the full set that
    * getArgs can read.
    */

   /**
    * A new array is allocated on each call, so a caller can overwrite its slots without touching
    * this entry's fields. The elements are the same references the fields hold, so the float
    * arrays and caches inside are shared with this instance, not copied.
    */
   public final Object[] getArgs() {
      // Element k is always this.field_k. For example, field_23, declared after field_21, ends up
      // at index 23, and field_4, declared first, ends up at index 4.
      return new Object[]{
         this.field_0,
         this.field_1,
         this.field_2,
         this.field_3,
         this.field_4,
         this.field_5,
         this.field_6,
         this.field_7,
         this.field_8,
         this.field_9,
         this.field_10,
         this.field_11,
         this.field_12,
         this.field_13,
         this.field_14,
         this.field_15,
         this.field_16,
         this.field_17,
         this.field_18,
         this.field_19,
         this.field_20,
         this.field_21,
         this.field_22,
         this.field_23,
         this.field_24,
         this.field_25,
         this.field_26,
         this.field_27,
         this.field_28,
         this.field_29,
         this.field_30,
         this.field_31,
         this.field_32,
         this.field_33,
         this.field_34,
         this.field_35,
         this.field_36,
         this.field_37,
         this.field_38,
         this.field_39,
         this.field_40,
         this.field_41,
         this.field_42,
         this.field_43,
         this.field_44,
         this.field_45,
         this.field_46,
         this.field_47,
         this.field_48,
         this.field_49,
         this.field_50,
         this.field_51,
         this.field_52,
         this.field_53,
         this.field_54,
         this.field_55,
         this.field_56,
         this.field_57,
         this.field_58,
         this.field_59,
         this.field_60,
         this.field_61,
         this.field_62,
         this.field_63,
         this.field_64,
         this.field_65,
         this.field_66,
         this.field_67,
         this.field_68,
         this.field_69,
         this.field_70,
         this.field_71,
         this.field_72,
         this.field_73,
         this.field_74,
         this.field_75,
         this.field_76,
         this.field_77,
         this.field_78,
         this.field_79,
         this.field_80,
         this.field_81,
         this.field_82,
         this.field_83,
         this.field_84,
         this.field_85,
         this.field_86,
         this.field_87,
         this.field_88,
         this.field_89,
         this.field_90,
         this.field_91,
         this.field_92,
         this.field_93,
         this.field_94,
         this.field_95,
         this.field_96,
         this.field_97,
         this.field_98,
         this.field_99,
         this.field_100,
         this.field_101,
         this.field_102,
         this.field_103,
         this.field_104,
         this.field_105,
         this.field_106,
         this.field_107,
         this.field_108,
         this.field_109,
         this.field_110,
         this.field_111,
         this.field_112,
         this.field_113,
         this.field_114,
         this.field_115,
         this.field_116,
         this.field_117,
         this.field_118,
         this.field_119,
         this.field_120,
         this.field_121,
         this.field_122,
         this.field_123,
         this.field_124,
         this.field_125,
         this.field_126,
         this.field_127,
         this.field_128,
         this.field_129,
         this.field_130,
         this.field_131,
         this.field_132,
         this.field_133,
         this.field_134,
         this.field_135,
         this.field_136,
         this.field_137,
         this.field_138,
         this.field_139,
         this.field_140,
         this.field_141,
         this.field_142,
         this.field_143,
         this.field_144,
         this.field_145,
         this.field_146,
         this.field_147,
         this.field_148,
         this.field_149,
         this.field_150,
         this.field_151,
         this.field_152,
         this.field_153,
         this.field_154,
         this.field_155,
         this.field_156,
         this.field_157,
         this.field_158,
         this.field_159,
         this.field_160,
         this.field_161,
         this.field_162,
         this.field_163,
         this.field_164,
         this.field_165,
         this.field_166,
         this.field_167,
         this.field_168,
         this.field_169,
         this.field_170,
         this.field_171,
         this.field_172,
         this.field_173,
         this.field_174,
         this.field_175,
         this.field_176,
         this.field_177,
         this.field_178,
         this.field_179,
         this.field_180,
         this.field_181,
         this.field_182,
         this.field_183,
         this.field_184,
         this.field_185,
         this.field_186,
         this.field_187,
         this.field_188,
         this.field_189,
         this.field_190,
         this.field_191,
         this.field_192,
         this.field_193,
         this.field_194,
         this.field_195,
         this.field_196,
         this.field_197,
         this.field_198,
         this.field_199,
         this.field_200,
         this.field_201,
         this.field_202,
         this.field_203,
         this.field_204,
         this.field_205,
         this.field_206,
         this.field_207,
         this.field_208,
         this.field_209,
         this.field_210,
         this.field_211,
         this.field_212,
         this.field_213,
         this.field_214,
         this.field_215,
         this.field_216,
         this.field_217,
         this.field_218,
         this.field_219,
         this.field_220,
         this.field_221,
         this.field_222,
         this.field_223,
         this.field_224,
         this.field_225,
         this.field_226,
         this.field_227,
         this.field_228,
         this.field_229,
         this.field_230,
         this.field_231,
         this.field_232,
         this.field_233,
         this.field_234,
         this.field_235,
         this.field_236,
         this.field_237,
         this.field_238,
         this.field_239,
         this.field_240,
         this.field_241,
         this.field_242,
         this.field_243,
         this.field_244,
         this.field_245,
         this.field_246,
         this.field_247,
         this.field_248,
         this.field_249,
         this.field_250,
         this.field_251,
         this.field_252,
         this.field_253,
         this.field_254,
         this.field_255,
         this.field_256,
         this.field_257,
         this.field_258,
         this.field_259,
         this.field_260,
         this.field_261,
         this.field_262,
         this.field_263,
         this.field_264,
         this.field_265,
         this.field_266,
         this.field_267,
         this.field_268,
         this.field_269,
         this.field_270,
         this.field_271,
         this.field_272,
         this.field_273,
         this.field_274,
         this.field_275,
         this.field_276,
         this.field_277,
         this.field_278,
         this.field_279,
         this.field_280,
         this.field_281,
         this.field_282,
         this.field_283,
         this.field_284,
         this.field_285,
         this.field_286,
         this.field_287,
         this.field_288,
         this.field_289,
         this.field_290,
         this.field_291,
         this.field_292,
         this.field_293,
         this.field_294,
         this.field_295,
         this.field_296,
         this.field_297,
         this.field_298,
         this.field_299,
         this.field_300,
         this.field_301,
         this.field_302,
         this.field_303,
         this.field_304,
         this.field_305,
         this.field_306,
         this.field_307,
         this.field_308,
         this.field_309,
         this.field_310,
         this.field_311,
         this.field_312,
         this.field_313,
         this.field_314,
         this.field_315,
         this.field_316,
         this.field_317,
         this.field_318,
         this.field_319,
         this.field_320,
         this.field_321,
         this.field_322,
         this.field_323,
         this.field_324,
         this.field_325,
         this.field_326,
         this.field_327,
         this.field_328,
         this.field_329,
         this.field_330,
         this.field_331,
         this.field_332,
         this.field_333,
         this.field_334,
         this.field_335,
         this.field_336,
         this.field_337,
         this.field_338,
         this.field_339,
         this.field_340,
         this.field_341,
         this.field_342,
         this.field_343,
         this.field_344,
         this.field_345,
         this.field_346,
         this.field_347,
         this.field_348,
         this.field_349,
         this.field_350,
         this.field_351,
         this.field_352
      };
   }

   /**
    * The result depends only on args. None of this instance's fields are read, and args is not
    * checked here before it is handed on.
    */
   public final CompiledEntry newInstance(Object[] args) {
      // Every call constructs a distinct object and never returns this, so two entries made from
      // the same array are separate instances.
      DfcCompiled_11_final_density instance = new DfcCompiled_11_final_density(args);
      // The new object is returned through the CompiledEntry interface, so callers see only that
      // interface's methods.
      return instance;
   }
}
