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
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_11_final_density implements CompiledEntry {
    // Raw bits of the value a cache returns when it holds no entry for the position
    private static final long CACHE_MISS_BITS = 9222769054270909007L;

    /**
     * Caches read by the batch methods method_99 and method_101; while null, the cache_2d result
     * is recomputed on every call.
     */
    private IFastCacheLike field_5;
    private IFastCacheLike field_8;

    /**
     * Noise sources for the two shifted-noise samples compared in method_81_MaxNode; both are
     * sampled at the same scaled coordinates.
     */
    private DensityFunction.NoiseHolder field_14;
    private DensityFunction.NoiseHolder field_15;

    /**
     * Batch cache in front of method_78_AddNode, read by method_104; postProcessing_field_18 gives
     * it a delegate built from method_68_AddNode and method_78_AddNode.
     */
    private IFastCacheLike field_18;
    /**
     * Locations and per-location slopes of the two-point spline in method_86_Spline.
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
     * Cache for the field_23 shifted-noise sample; postProcessing_field_24 wires its delegate to
     * method_94 and method_97.
     */
    private IFastCacheLike field_24;
    private DensityFunction.NoiseHolder field_23;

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

    private IFastCacheLike field_25;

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

    private IFastCacheLike field_26;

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

    private IFastCacheLike field_27;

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
     * Locations and slopes of the three-point spline in method_106_Spline, with point values 0.2,
     * 0.5391705 and 1.0.
     */
    private float[] field_28;
    private float[] field_29;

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

    /**
     * Cache for the clamped field_30 noise from method_114.
     */
    private IFastCacheLike field_31;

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
     * Noise source for method_117, sampled at the same coordinates as field_23 in method_94.
     */
    private DensityFunction.NoiseHolder field_30;

    /**
     * Shares method_95 and method_96 with method_94, so both noises read the same offset
     * coordinates, each recomputed per call.
     */
    private final double method_117_GenericShiftedNoiseNode(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_30, method_95_AddNode(x, y, z, type), 0.0D, method_96_AddNode(x, y, z, type));
    }
}
