/*
 * Evaluates a fixed tree of density nodes in two forms: one point at a time (methods taking x, y,
 * z) and over whole arrays (methods filling a double[] from coordinate buffers). Arithmetic,
 * range-choice, max and spline nodes call each other directly. Noise nodes sample the NoiseHolder
 * fields through InvocationShim. Every cache node checks an IFastCacheLike field: null means no
 * cache, otherwise it computes only on a miss and stores the result. The postProcessing methods
 * rebind each cache field to a delegate built from the matching point and array evaluators, so the
 * cache can call back into this object.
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
 * All state lives in these mutable fields, and evaluators read them on every call. A cache
 * replaced by a postProcessing method therefore affects all later calls without rebuilding
 * anything else.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Noise source sampled by both the point path (method_38) and the array path (method_43), with
     * coordinates scaled by 0.25.
     */
    private DensityFunction.NoiseHolder field_3;
    /**
     * Inner cache of the first cache pair; when null, method_36 and method_48 compute straight
     * from the multiply node.
     */
    private IFastCacheLike field_4;
    /**
     * Outer cache consulted before field_4 by method_35; on a miss it falls through to the field_4
     * level and stores what comes back.
     */
    private IFastCacheLike field_5;
    /**
     * Noise source for method_54 and method_56, sampled with the scaled z coordinate in the first
     * slot rather than the third.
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
    private IFastCacheLike field_9;
    /**
     * Cache over the range choice, paired with method_25 and method_60.
     */
    private IFastCacheLike field_10;
    /**
     * Cache whose delegate pairs method_24 with method_62.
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
    private DensityFunction.NoiseHolder field_14;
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
    private IFastCacheLike field_18;
    /**
     * field_50 (inner) and field_51 (outer) cache the float result of the spline in method_66.
     */
    private IFastCacheLike field_50;
    private IFastCacheLike field_51;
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
     * Array form of method_37: fills ds with the shifted noise, then scales every element by 4 in
     * place.
     */
    private final void method_42_MulNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_43_GenericShiftedNoiseNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = 4d * v;
        }
    }
    /**
     * Sampling needs two coordinate columns at once, so the third coordinate goes into a scratch
     * array borrowed from arrayCache and sized to ds. The array is handed back after the loop, and
     * every slot is written by method_46 before it is read.
     */
    private final void method_43_GenericShiftedNoiseNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(ds.length, false);
        // ds takes the first sample coordinate (0.25·x) and tmp the third (0.25·z), matching the
        // argument order of method_38.
        method_44_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        method_46_MulNode(tmp, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            ds[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_3, ds[i], 0.0D, tmp[i]);
        }
        arrayCache.recycle(tmp);
    }
    /**
     * Fills ds with x from xBuffer, then scales it in place by 0.25.
     */
    private final void method_44_MulNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_45_CoordinateNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = 0.25 * v;
        }
    }
    /**
     * Copies xBuffer into ds element by element; ds.length drives the loop, so xBuffer must be at
     * least that long.
     */
    private final void method_45_CoordinateNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < ds.length; i++) {
            ds[i] = xBuffer[i];
        }
    }
    private final void method_46_MulNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_47_CoordinateNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = 0.25 * v;
        }
    }
    /**
     * Copies zBuffer into ds; as in method_45, zBuffer must be at least ds.length long.
     */
    private final void method_47_CoordinateNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < ds.length; i++) {
            ds[i] = zBuffer[i];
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
     * Array form of method_36: a true from c2me$getCached means ds was filled from the cache;
     * otherwise the values are computed into ds and then offered to the cache.
     */
    private final void method_48_CacheLikeNode_cache_2d(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_4 == null) {
            method_42_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_4.c2me$getCached(ds, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_42_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        // The store must follow the computation because it takes the results from ds, not from a
        // separate value.
        field_4.c2me$cache(ds, xBuffer, yBuffer, zBuffer, evalType);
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
     * Array form of method_53: samples into ds, then multiplies each element by 4.
     */
    private final void method_55_MulNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_56_GenericShiftedNoiseNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = 4d * v;
        }
    }
    /**
     * Mirrors method_43 with the columns swapped: ds gets 0.25·z and tmp gets 0.25·x, then field_6
     * is sampled with a zero third coordinate.
     */
    private final void method_56_GenericShiftedNoiseNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(ds.length, false);
        method_46_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        method_44_MulNode(tmp, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            ds[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_6, ds[i], tmp[i], 0.0D);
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
     * Array counterpart of method_52 over field_7; on a hit, ds is left as the cache filled it.
     */
    private final void method_57_CacheLikeNode_cache_2d(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_7 == null) {
            method_55_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_7.c2me$getCached(ds, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_55_MulNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_7.c2me$cache(ds, xBuffer, yBuffer, zBuffer, evalType);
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
    private final void method_58_AddNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_59_SplineAstNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = -0.9D + v;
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
    private final void method_60_RangeChoiceNode(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        method_61_CacheLikeNode_flat_cache(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        for (int i = 0; i < ds.length; i++) {
            final double v = ds[i];
            ds[i] = v >= -1.0D && v < -0.5D ? 1.0D : 0.0D;
        }
    }

    /**
     * Array flat cache over field_9; with no cache it computes method_58 directly on every call.
     */
    private final void method_61_CacheLikeNode_flat_cache(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_9 == null) {
            method_58_AddNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_9.c2me$getCached(ds, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_58_AddNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_9.c2me$cache(ds, xBuffer, yBuffer, zBuffer, evalType);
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
    private final void method_62_CacheLikeNode_cache_2d(double[] ds, int[] xBuffer, int[] yBuffer, int[] zBuffer, EvalType evalType, ArrayCache arrayCache) {
        if (field_10 == null) {
            method_60_RangeChoiceNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
            return;
        }
        if (field_10.c2me$getCached(ds, xBuffer, yBuffer, zBuffer, evalType)) {
            return;
        }
        method_60_RangeChoiceNode(ds, xBuffer, yBuffer, zBuffer, evalType, arrayCache);
        field_10.c2me$cache(ds, xBuffer, yBuffer, zBuffer, evalType);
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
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

}
