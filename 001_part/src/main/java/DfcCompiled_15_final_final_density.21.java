/*
 * Computes a density value from a tree of small methods, where each method is one node: a constant
 * multiply or add, a clamp, an absolute value, a spline, a noise sample or a cache lookup. Scalar
 * methods take one (x, y, z) and call their children recursively, so data flows from the leaves
 * upward. Array methods fill res in place for many points: the child writes res first, then the
 * parent loops over it. The IFastCacheLike fields are checked before a subtree is computed. The
 * postProcessing methods rewire each non-null cache so that it fills itself from this class's own
 * scalar and array evaluators.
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
 * Holds the noise holders, spline tables and cache handles that the node methods read. Any method
 * whose cache field is null computes its subtree directly, so every path still works when caching
 * is absent.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Array-path cache read by method_719. When it is null, method_648 is run on every call.
     */
    private IFastCacheLike field_336;
    private DensityFunction.NoiseHolder field_337;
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
    private DensityFunction.NoiseHolder field_340;
    private IFastCacheLike field_341;
    private DensityFunction.NoiseHolder field_342;
    private IFastCacheLike field_343;
    /**
     * Spline locations for method_704. Only range 0 is interior and index 1 is past the end, which
     * matches two locations.
     */
    private float[] field_344;
    private float[] field_345;
    private DensityFunction.NoiseHolder field_346;
    /**
     * Touched only by postProcessing_field_347, which sets its delegate to the MaxShortNode pair.
     */
    private IFastCacheLike field_347;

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
}
