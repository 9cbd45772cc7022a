/*
 * Computes a density value as a tree of nested private methods. Single-point methods take x, y, z
 * and an EvalType and return a double. Array methods fill res in place for the coordinate arrays
 * is, is1 and is2, borrowing scratch arrays from an ArrayCache. Each cache-like method consults an
 * IFastCacheLike field first and computes and stores the subtree only on a miss; a null field
 * skips caching entirely. Spline methods find a segment in a float location table and blend the
 * values at its two ends using a matching slope table. The postProcessing methods rewrap cache
 * fields so a cache can evaluate the subtree it guards through this class's own methods.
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
 * Evaluation only reads the fields; the postProcessing methods are the only shown code that writes
 * them, each replacing one cache field with a rewrapped one.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Array-path cache consulted by method_147; null means method_147 always recomputes through
     * method_62.
     */
    private IFastCacheLike field_11;
    /**
     * Array-path cache for method_139; null means that spline subtree is always recomputed.
     */
    private IFastCacheLike field_50;
    /**
     * Only read here by postProcessing_field_51, which rewraps it around method_64 and method_139.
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
    private IFastCacheLike field_53;
    /**
     * Locations for method_154; index 6 is the upper out-of-range case and segments 0 to 5 read
     * [i] and [i+1], so at least 7 entries are expected, with slopes at the same indices in
     * field_55.
     */
    private float[] field_54;

    /**
     * On a miss, fills res via method_138 and then stores it; with no cache, res is simply filled.
     */
    private final void method_139_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_50 == null) {
            method_138_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
        } else {
            // A true result means the cache has already written res, so nothing is recomputed.
            if (field_50.c2me$getCached(res, is, is1, is2, evalType)) {
                return;
            }
            method_138_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
            // Must follow the fill, because the cache records the current contents of res.
            field_50.c2me$cache(res, is, is1, is2, evalType);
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
    private final void method_145_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_146_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.0D + res[loopIdx];
        }
    }

    /**
     * Fills res through the field_11 flat cache path and then negates each element in place.
     */
    private final void method_146_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_147_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0D * res[loopIdx];
        }
    }

    /**
     * Mirrors method_139 but for field_11 and method_62: a hit leaves res as filled by the cache,
     * while a miss fills res and then stores it.
     */
    private final void method_147_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_11 == null) {
            method_62_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        } else {
            if (field_11.c2me$getCached(res, is, is1, is2, evalType)) {
                return;
            }
            method_62_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            field_11.c2me$cache(res, is, is1, is2, evalType);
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
    private final void method_148_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_52 == null) {
            method_145_AddNode(res, is, is1, is2, evalType, arrayCache);
        } else {
            if (field_52.c2me$getCached(res, is, is1, is2, evalType)) {
                return;
            }
            method_145_AddNode(res, is, is1, is2, evalType, arrayCache);
            field_52.c2me$cache(res, is, is1, is2, evalType);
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
     * Slopes for the field_54 locations, indexed per location; method_154 reads [i] and [i+1] for
     * segment i.
     */
    private float[] field_55;
    /**
     * Locations for method_155; index 9 is its upper out-of-range case, so 10 entries are read.
     */
    private float[] field_56;
    /**
     * Slopes paired with field_56.
     */
    private float[] field_57;
    /**
     * Two locations for method_157; index 1 is the upper out-of-range case.
     */
    private float[] field_58;
    /**
     * Slopes paired with field_58.
     */
    private float[] field_59;
    /**
     * Noise sampled by both GenericShiftedNoiseNode methods.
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
     * Inner cache for method_165, with field_164 stacked above it in method_164.
     */
    private IFastCacheLike field_163;
    private IFastCacheLike field_164;
    /**
     * Inner cache for method_152, with field_215 stacked above it in method_151.
     */
    private IFastCacheLike field_214;
    private IFastCacheLike field_215;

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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
    private final void method_161_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Sized to res so the loop can index both arrays with the same loopIdx.
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_98_AddNode(res, is, is1, is2, evalType, arrayCache);
        method_100_AddNode(res1, is, is1, is2, evalType, arrayCache);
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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

}
