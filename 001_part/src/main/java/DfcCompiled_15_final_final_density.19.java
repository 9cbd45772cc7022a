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

/**
 * Fields hold Java defaults until assigned; spline arrays and noise holders are read without null
 * checks, while field_319 and field_320 may be null to turn that cache layer off.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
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
    private DensityFunction.NoiseHolder field_314;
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
    private DensityFunction.NoiseHolder field_328;
    private DensityFunction.NoiseHolder field_329;
    private DensityFunction.NoiseHolder field_330;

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

}
