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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * Batch cache used only by method_367. While it is null, every call recomputes through
     * method_149.
     */
    private IFastCacheLike field_53;
    /**
     * Spline locations for method_341, paired index by index with the derivatives in field_57. The
     * code reads index 9, so both arrays need at least ten entries.
     */
    private float[] field_56;
    private float[] field_57;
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
     * Cache that postProcessing_field_214 wraps around method_154 and method_342. method_343
     * consults it.
     */
    private IFastCacheLike field_214;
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
    private DensityFunction.NoiseHolder field_218;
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
    private IFastCacheLike field_221;
    private IFastCacheLike field_222;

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
}
