/*
 * Evaluates a compiled density-function tree at integer positions. method_371 sums a product
 * scaled by 4 with method_508_AddNode. The product's left factor comes from nested cubic splines,
 * a shifted noise sample and several caches. Each spline method finds the segment of its location
 * array that holds the input, then blends the end values of that segment with derivatives read
 * from a paired array. IFastCacheLike fields are checked before a cached subtree is computed and
 * are filled after a miss. A null cache means the subtree is computed on every call.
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

    /**
     * Array cache used by method_370. When it is non-null, it may fill a whole result array so
     * that method_367 is not run.
     */
    private IFastCacheLike field_222;
    /**
     * Cache that postProcessing_field_223 replaces with a copy whose delegate evaluates through
     * method_14_AddNode and method_368_AddNode.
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
     * Inner per-point cache behind method_378. A hit here is still written into field_246 by
     * method_377.
     */
    private IFastCacheLike field_245;
    /**
     * Outer per-point cache, checked first by method_377.
     */
    private IFastCacheLike field_246;
    /**
     * Per-point cache for the whole method_372 result, used by method_371.
     */
    private IFastCacheLike field_332;

    /**
     * Fills res for every position in the is/is1/is2 arrays. Without field_222 it always runs
     * method_367 directly.
     */
    private final void method_370_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (field_222 == null) {
            method_367_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        // A true result means the cache has already written res, so nothing else is computed.
        if (field_222.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        // The values are computed before they are stored, so the cache receives a filled res.
        // Swapping these two calls would cache stale array contents.
        method_367_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        field_222.c2me$cache(res, is, is1, is2, evalType);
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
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
}
