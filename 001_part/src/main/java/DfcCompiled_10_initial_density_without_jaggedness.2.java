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
 * All evaluation state lives in the fields below; the cache fields may be null, and each
 * postProcessing method rewrites its field in place.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Cache for the batch path of method_38; when null, every call recomputes through
     * method_32_MulNode.
     */
    private IFastCacheLike field_6;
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
    private IFastCacheLike field_19;
    private IFastCacheLike field_20;

    /**
     * On a hit, getCached has already filled res. On a miss, res is computed first and only then
     * handed to the cache, so the cache always stores finished values.
     */
    private final void method_38_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_6 == null) {
            method_32_MulNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_6.c2me$getCached(res, is, is1, is2, evalType)) return;
        method_32_MulNode(res, is, is1, is2, evalType, arrayCache);
        field_6.c2me$cache(res, is, is1, is2, evalType);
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

    private final void method_45_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_46_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4.0 * res[i];
        }
    }

    private final void method_46_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // The scratch array holds the second coordinate while res holds the first, so both exist
        // side by side before sampling.
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_36_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_34_MulNode(other, is, is1, is2, evalType, arrayCache);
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

    private final void method_47_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_9 == null) {
            method_45_MulNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        // A true result means res already holds cached values and no noise is sampled.
        if (field_9.c2me$getCached(res, is, is1, is2, evalType)) return;
        method_45_MulNode(res, is, is1, is2, evalType, arrayCache);
        field_9.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void postProcessing_field_10() {
        IFastCacheLike cache = this.field_10;
        if (cache == null) return;
        this.field_10 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_42_CacheLikeNode_cache_2d, this::method_47_CacheLikeNode_cache_2d, (DensityFunction) this.field_10));
    }

    private final void method_48_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_49_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The spline value is shifted down by 0.9; a spline value of 0.2 becomes -0.7.
            res[i] = -0.9 + res[i];
        }
    }

    private final void method_49_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            // No vectorized spline exists, so each element is evaluated through the point spline
            // with its own coordinates.
            res[i] = method_18_SplineAstNode(is[i], is1[i], is2[i], evalType);
        }
    }

    private final void postProcessing_field_11() {
        IFastCacheLike cache = this.field_11;
        if (cache == null) return;
        // The point form given here is method_17_AddNode, while the batch form is method_48.
        this.field_11 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_17_AddNode, this::method_48_AddNode, (DensityFunction) this.field_11));
    }

    private final void method_50_RangeChoiceNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_51_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // The interval is half-open: -1.0 gives 1.0 and -0.5 gives 0.0. A spline value of 0.2
            // shifted to -0.7 yields 1.0, while 0.5 shifted to -0.4 yields 0.0.
            res[i] = (res[i] >= -1.0 && res[i] < -0.5) ? 1.0 : 0.0;
        }
    }

    private final void method_51_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_11 == null) {
            method_48_AddNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_11.c2me$getCached(res, is, is1, is2, evalType)) return;
        method_48_AddNode(res, is, is1, is2, evalType, arrayCache);
        field_11.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void postProcessing_field_12() {
        IFastCacheLike cache = this.field_12;
        if (cache == null) return;
        // Pairs the point method_15 with the batch method_50 so that the cache can fill either
        // form.
        this.field_12 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_15_RangeChoiceNode, this::method_50_RangeChoiceNode, (DensityFunction) this.field_12));
    }

    private final void method_52_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_12 == null) {
            method_50_RangeChoiceNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (field_12.c2me$getCached(res, is, is1, is2, evalType)) return;
        method_50_RangeChoiceNode(res, is, is1, is2, evalType, arrayCache);
        field_12.c2me$cache(res, is, is1, is2, evalType);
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

    private final void method_64_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_65_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.7 + res[i];
        }
    }

    private final void method_65_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_66_AddNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // Same zero skip as method_55, applied per element, so the spline runs only for
            // nonzero entries.
            res[i] = (value == 0.0) ? 0.0 : value * method_62_SplineAstNode(is[i], is1[i], is2[i], evalType);
        }
    }

    private final void method_66_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_67_MaxNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.05 + res[i];
        }
    }

    private final void method_67_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Both noise branches get full-length arrays; the max is taken element by element and then
        // the scratch array is returned.
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_68_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        method_71_GenericShiftedNoiseNode(other, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = Math.max(res[i], other[i]);
        }
        arrayCache.recycle(other);
    }

    private final void method_68_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_69_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_70_MulNode(other, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // Coordinate order (res, 0.0, other) matches the point form method_58, so the middle
            // coordinate stays 0.0 in both paths.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_14, res[i], 0.0, other[i]);
        }
        arrayCache.recycle(other);
    }

    private final void method_69_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    private final void method_70_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.11 * res[i];
        }
    }

    private final void method_71_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_69_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_70_MulNode(other, is, is1, is2, evalType, arrayCache);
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

    private final void method_77_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_78_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 1.0 + res[i];
        }
    }

    private final void method_78_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // The batch input comes from field_13 and then field_12 over the range choice, so values
        // that reach this path from method_50 are 0 or 1 before inversion.
        method_79_CacheLikeNode_flat_cache(res, is, is1, is2, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -1.0 * res[i];
        }
    }

    private final void method_79_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_13 == null) {
            method_52_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        // On a hit res is already filled; on a miss method_52 may itself hit field_12 before
        // anything is recomputed.
        if (field_13.c2me$getCached(res, is, is1, is2, evalType)) return;
        method_52_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        field_13.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void postProcessing_field_19() {
        IFastCacheLike cache = this.field_19;
        if (cache == null) return;
        // Pairs method_75 with method_77 so that both forms of the field_19 cache compute 1 −
        // value.
        this.field_19 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_75_AddNode, this::method_77_AddNode, (DensityFunction) this.field_19));
    }
}
