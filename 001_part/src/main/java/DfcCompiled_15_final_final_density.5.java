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
 * Holds no state of its own beyond the cache, noise and spline-array fields, so every result
 * depends only on those fields and the coordinates passed in.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Batch cache used by method_148. When it is null, the batch path always recomputes through
     * method_63.
     */
    private IFastCacheLike field_11;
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
    private final void method_139_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = this.method_66_SplineAstNode(is[i], is1[i], is2[i], evalType);
        }
    }

    private IFastCacheLike field_50;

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
    private final void method_140_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_50 == null) {
            this.method_139_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_50.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_139_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
        this.field_50.c2me$cache(res, is, is1, is2, evalType);
    }

    private IFastCacheLike field_51;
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
    private final void method_146_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Must run before the loop, because the loop reads the values this call writes into res.
        this.method_147_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = 1.0 + res[i];
        }
    }

    /**
     * Negates the batch flat-cache values in place. The result matches method_145 element by
     * element.
     */
    private final void method_147_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_148_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            res[i] = -1.0 * res[i];
        }
    }

    private final void method_148_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_11 == null) {
            this.method_63_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        // A true result means res already holds cached values for these coordinates.
        if (this.field_11.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        // Computes into res first and caches afterwards, so field_11 stores the filled array.
        this.method_63_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        this.field_11.c2me$cache(res, is, is1, is2, evalType);
    }

    private IFastCacheLike field_52;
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
    private final void method_149_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_52 == null) {
            this.method_146_AddNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_52.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_146_AddNode(res, is, is1, is2, evalType, arrayCache);
        this.field_52.c2me$cache(res, is, is1, is2, evalType);
    }

    private IFastCacheLike field_53;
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
     * Inner cache_2d layer for method_153.
     */
    private IFastCacheLike field_214;
    /**
     * Outer flat-cache layer for method_152, checked before field_214.
     */
    private IFastCacheLike field_215;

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

    /**
     * Seven-entry locations array for method_155: indices 0 to 6 are reached through cases 0 to 5
     * and the boundary check at 6.
     */
    private float[] field_54;
    /**
     * Per-location coefficients for method_155, read at rangeForLocation and rangeForLocation + 1.
     */
    private float[] field_55;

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
     * Locations for method_156. Ranges 0 to 8 are blended, and index 9 is the last location.
     */
    private float[] field_56;
    private float[] field_57;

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

    private float[] field_58;
    private float[] field_59;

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
     * Noise source sampled by both forms of the shifted-noise node.
     */
    private DensityFunction.NoiseHolder field_60;
    /**
     * Samples field_60 at the shifted x from method_96, a fixed 0.0 for y, and the shifted z from
     * method_97.
     */
    private final double method_161_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_60, this.method_96_AddNode(x, y, z, evalType), 0.0, this.method_97_AddNode(x, y, z, evalType));
    }

    private final void method_162_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Borrows a scratch array sized to res for the second coordinate. res itself holds the
        // first coordinate until it is overwritten with the noise sample.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_99_AddNode(res, is, is1, is2, evalType, arrayCache);
        this.method_101_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; ++i) {
            // Each element reads res[i] before writing it, so using res as both input and output
            // does not mix up points.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_60, res[i], 0.0, res1[i]);
        }
        // Returns the scratch array to arrayCache once the loop no longer reads it.
        arrayCache.recycle(res1);
    }

    private IFastCacheLike field_61;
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

    private float[] field_62;
    private float[] field_63;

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

    private float[] field_64;
    private float[] field_65;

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

    private IFastCacheLike field_164;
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

    private IFastCacheLike field_163;
}
