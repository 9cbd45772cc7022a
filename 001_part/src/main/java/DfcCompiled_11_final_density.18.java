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
 * Compiled form of the final_density density function.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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

}
