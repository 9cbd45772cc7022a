/*
 * Evaluates a fixed tree of density nodes over batches of points, writing one double per point
 * into res. evalMulti runs a chain of scaling, offset and clamping steps on top of
 * method_392_MulNode. Each batch node fills res from its child first and then changes it in place,
 * borrowing a scratch array from ArrayCache when two children have to be summed. The
 * IFastCacheLike fields are shared cache slots. The cache-through methods try c2me$getCached,
 * compute on a miss and then store with c2me$cache, and each postProcessing method rewraps a slot
 * so that its cache delegates to a SubCompiledDensityFunction built from this object's own
 * methods. The float[] fields hold spline locations and slopes, which the Spline methods search
 * and interpolate, with child splines supplying the segment end values.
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
 * The only public method is evalMulti; every other method is a private node of the tree. All of
 * them read the same cache slots and spline tables, so state set on one instance applies to every
 * batch it evaluates.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {

    /**
     * Cache slots used by the cache-through methods. Any slot may be null; the methods that read a
     * null slot simply compute directly, and the postProcessing methods leave a null slot as it
     * is. field_228 sits in front of method_374, which itself uses field_227, so a point missed by
     * field_228 can still be served by field_227.
     */
    private IFastCacheLike field_225;
    private IFastCacheLike field_226;
    private IFastCacheLike field_227;
    private IFastCacheLike field_228;
    private IFastCacheLike field_229;
    /**
     * Spline tables in location/slope pairs, where entry i of the slopes is read together with
     * location i. field_230/231 serve method_380, field_232/233 are shared by method_381 and
     * method_386, field_234/235 serve method_382, field_236/237 method_383, field_238/239
     * method_384 and field_240/241 method_385. The Spline methods read these arrays without null
     * checks, so they must be set before any spline is evaluated.
     */
    private float[] field_230;
    private float[] field_231;
    private float[] field_232;
    private float[] field_233;
    private float[] field_234;
    private float[] field_235;
    private float[] field_236;
    private float[] field_237;
    private float[] field_238;
    private float[] field_239;
    private float[] field_240;
    private float[] field_241;

    /**
     * Calls method_357_SplineAstNode once per point. xs, ys and zs must be at least res.length
     * long, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private final void method_366_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_357_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewraps field_225 so that its cache delegates to a SubCompiledDensityFunction pairing
     * method_353_MaxNode with method_362_MaxNode, and passes the old slot value in as the wrapped
     * function.
     */
    private final void postProcessing_field_225() {
        IFastCacheLike maxCache = this.field_225;
        if (maxCache == null) return;
        this.field_225 = maxCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_353_MaxNode, this::method_362_MaxNode, (DensityFunction) this.field_225));
    }

    /**
     * Batch cache-through over field_225. With no slot, it computes method_362_MaxNode straight
     * into res. On a hit, c2me$getCached has already filled res and the method returns. On a miss,
     * it computes into res and then stores that same array, so storing has to come after the
     * computation.
     */
    private final void method_367_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_225;
        if (cache == null) {
            this.method_362_MaxNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_362_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_226 around method_367, so a miss here falls back to the field_225 cache before
     * computing. method_367 reads field_225 at call time, so it sees the slot as
     * postProcessing_field_225 left it.
     */
    private final void postProcessing_field_226() {
        IFastCacheLike maxCache2d = this.field_226;
        if (maxCache2d == null) return;
        this.field_226 = maxCache2d.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_352_CacheLikeNode_cache_2d, this::method_367_CacheLikeNode_cache_2d, (DensityFunction) this.field_226));
    }

    /**
     * Adding 0.0 turns a -0.0 coming from the product into 0.0 and leaves every other value
     * unchanged.
     */
    private final void method_368_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_369_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.0 + res[loopIdx];
        }
    }

    /**
     * For example, d = 0.25 with a method_351 value of 2.0 gives 0.5.
     */
    private final void method_369_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_370_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // the second factor is only evaluated where the first one is non-zero
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_351_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Applies a fixed offset to the method_371 sum; for example, a sum of 1.0 becomes
     * 0.4962499737739563.
     */
    private final void method_370_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_371_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.5037500262260437 + res[loopIdx];
        }
    }

    /**
     * Sums two products: method_372 fills res and method_373 fills res1. res1 is a scratch array
     * borrowed from arrayCache and handed back right after the loop, so nothing may keep it past
     * the recycle call. For example, products of 0.3 and -0.1 give 0.2.
     */
    private final void method_371_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_372_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_373_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Multiplies the batch method_79 output by the per-point method_98 value, using the same zero
     * shortcut as method_369. As a result, method_98 runs only for points whose first factor is
     * non-zero.
     */
    private final void method_372_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_79_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_98_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Multiplies the batch method_86 output by the per-point method_157_MulNode value. Points
     * where the method_86 output is 0.0 stay 0.0 without calling method_157.
     */
    private final void method_373_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_86_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            res[loopIdx] = d == 0.0 ? 0.0 : d * method_157_MulNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rewraps field_227 so that its cache delegates to a pairing of method_93_AddNode with
     * method_368_AddNode.
     */
    private final void postProcessing_field_227() {
        IFastCacheLike addCache = this.field_227;
        if (addCache == null) return;
        this.field_227 = addCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_93_AddNode, this::method_368_AddNode, (DensityFunction) this.field_227));
    }

    /**
     * Cache-through over field_227 for the method_368 chain, with the same null, hit and miss
     * order as method_367.
     */
    private final void method_374_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_227;
        if (cache == null) {
            this.method_368_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_368_AddNode(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Wraps field_228 around method_374, so a field_228 miss is first looked up in field_227 and
     * only computed by method_368 if both miss.
     */
    private final void postProcessing_field_228() {
        IFastCacheLike gradientCache = this.field_228;
        if (gradientCache == null) return;
        this.field_228 = gradientCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_92_CacheLikeNode_cache_2d, this::method_374_CacheLikeNode_cache_2d, (DensityFunction) this.field_228));
    }

    /**
     * Adds the y gradient from method_376 to the doubly cached method_377 value, borrowing and
     * recycling res1 as method_371 does. For example, y = -64 gives a gradient of 1.5, so a cached
     * value of -0.5 yields 1.0.
     */
    private final void method_375_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_376_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
        method_377_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Reads only ys. The clamped map takes y from -64..640 onto 1.5..-4.0: y at or below -64 gives
     * 1.5, y at or above 640 gives -4.0, and y = 288, halfway between, gives -1.25.
     */
    private final void method_376_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -64.0, 640.0, 1.5, -4.0);
        }
    }

    /**
     * Outer cache-through over field_228. Its fallback, method_374, is itself a cache-through over
     * field_227, so a point can be served by either layer before method_368 runs.
     */
    private final void method_377_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        IFastCacheLike cache = this.field_228;
        if (cache == null) {
            this.method_374_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
        this.method_374_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        cache.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Rewraps field_229 so that its cache delegates to a pairing of method_89_AddNode with
     * method_375_AddNode.
     */
    private final void postProcessing_field_229() {
        IFastCacheLike outerCache = this.field_229;
        if (outerCache == null) return;
        this.field_229 = outerCache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_89_AddNode, this::method_375_AddNode, (DensityFunction) this.field_229));
    }

    /**
     * Chooses per point between two results. If the method_73 input lies in [0.9, 1.1), it returns
     * the spline; otherwise it returns the constant 5.6. For example, 0.95 takes the spline, while
     * both 1.1 and 0.5 return 5.6.
     */
    private final double method_378_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_73_CacheLikeNode_flat_cache(x, y, z, evalType);
        return (inputValue >= 0.9 && inputValue < 1.1) ? method_379_SplineAstNode(x, y, z, evalType) : 5.6;
    }

    /**
     * Widens the float result of method_380 to double.
     */
    private final double method_379_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_380_Spline(x, y, z, evalType);
    }

    /**
     * Spline over the method_16 input, with locations in field_230 and slopes in field_231. A
     * negative range index means the point is below the first location and is handled with the
     * constant 5.6 and slope 0. Index 3 means the last location onward and uses method_381's value
     * with slope 3. Indexes 0 to 2 are the interior segments, so both arrays need at least four
     * entries.
     */
    private final float method_380_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_230, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_230, 5.6F, field_231, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_230, method_381_Spline(x, y, z, evalType), field_231, 3);
        } else {
            // t is the point's fraction of the way from loc0 to loc1; for example, loc0 = -1, loc1
            // = 1 and point = 0 give locDist 2 and t 0.5.
            float loc0 = field_230[rangeForLocation];
            float loc1 = field_230[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            // Segment 1 uses the same child value at both ends, so only the slope terms bend it
            // between them.
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_383_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_383_Spline(x, y, z, evalType);
                    break;
                case 2: {
                    // both child splines share the same input coordinate
                    float cache1Local = (float) method_164_AbsNode(x, y, z, evalType);
                    lo = method_385_Spline(x, y, z, evalType, cache1Local);
                    hi = method_386_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                // Only reached if findRangeForLocation returns an index the switch does not list.
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            // cubic Hermite interpolation between the two neighbouring values
            float delta = hi - lo;
            // When lo equals hi, delta is 0 and the tangents reduce to the two stored slopes
            // scaled by locDist.
            float loTangent = field_231[rangeForLocation] * locDist - delta;
            float hiTangent = -field_231[rangeForLocation + 1] * locDist + delta;
            // lerp gives the straight chord, and t * (1 - t) is 0 at both ends, so the result
            // equals lo at t = 0 and hi at t = 1.
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Spline over the method_164_AbsNode input using field_232/field_233. Below the range, above
     * it and at the outer ends of segments 0 and 2 the value is 5.6, while method_382 supplies the
     * inner end values.
     */
    private final float method_381_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_232, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 3);
        } else {
            float loc0 = field_232[rangeForLocation];
            float loc1 = field_232[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_382_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_233[rangeForLocation] * locDist - delta;
            float hiTangent = -field_233[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Two-location spline over the method_166_AbsNode input. Index 1 means the last location
     * onward and is sampled from 1.3, so segment 0, running from 5.6 down to 1.3, is the only
     * interior segment.
     */
    private final float method_382_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_234, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_234, 5.6F, field_235, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_234, 1.3F, field_235, 1);
        } else {
            float loc0 = field_234[rangeForLocation];
            float loc1 = field_234[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float lo = 5.6F;
                    float hi = 1.3F;
                    // For example, with zero slopes, delta is -4.3, loTangent 4.3 and hiTangent
                    // -4.3. At t = 0.25 the chord gives 4.525 and the tangent blend gives 2.15, so
                    // the result is 4.525 + 0.1875 * 2.15 = 4.928125.
                    float delta = hi - lo;
                    float loTangent = field_235[rangeForLocation] * locDist - delta;
                    float hiTangent = -field_235[rangeForLocation + 1] * locDist + delta;
                    return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
                }
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
        }
    }

    /**
     * Same shape as method_381, but over field_236/field_237 and with method_384 as the inner
     * child. It reads the method_164 input separately.
     */
    private final float method_383_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_236, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_236, 5.6F, field_237, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_236, 5.6F, field_237, 3);
        } else {
            float loc0 = field_236[rangeForLocation];
            float loc1 = field_236[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_384_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_237[rangeForLocation] * locDist - delta;
            float hiTangent = -field_237[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Two-location spline over the method_167 flat-cache value. It runs from 5.6 at the first
     * location to 0.6 at the second and sends points outside that range to sampleOutsideRange with
     * those end values.
     */
    private final float method_384_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_238, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_238, 5.6F, field_239, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_238, 0.6F, field_239, 1);
        } else {
            float loc0 = field_238[rangeForLocation];
            float loc1 = field_238[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float lo = 5.6F;
                    float hi = 0.6F;
                    // For example, with zero slopes and t = 0.5, the chord gives 3.1 and the
                    // tangents 5.0 and -5.0 blend to 0, so the result is exactly 3.1.
                    float delta = hi - lo;
                    float loTangent = field_239[rangeForLocation] * locDist - delta;
                    float hiTangent = -field_239[rangeForLocation + 1] * locDist + delta;
                    return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
                }
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
        }
    }

    /**
     * Same children and constants as method_383, but over field_240/field_241, and it takes the
     * input from the caller instead of reading method_164. This lets method_380 compute that input
     * once for both this method and method_386.
     */
    private final float method_385_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_240, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_240, 5.6F, field_241, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_240, 5.6F, field_241, 3);
        } else {
            float loc0 = field_240[rangeForLocation];
            float loc1 = field_240[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_384_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_384_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_241[rangeForLocation] * locDist - delta;
            float hiTangent = -field_241[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Uses the same tables, constants and child as method_381, but takes the input already
     * computed. The two methods must be kept in step whenever either one changes.
     */
    private final float method_386_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_232, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, field_232, 5.6F, field_233, 3);
        } else {
            float loc0 = field_232[rangeForLocation];
            float loc1 = field_232[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float lo, hi;
            switch (rangeForLocation) {
                case 0:
                    lo = 5.6F;
                    hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 1:
                    lo = hi = method_382_Spline(x, y, z, evalType);
                    break;
                case 2:
                    lo = method_382_Spline(x, y, z, evalType);
                    hi = 5.6F;
                    break;
                default: Assertions.assertTrue(false, "boom"); return Float.NaN;
            }
            float delta = hi - lo;
            float loTangent = field_233[rangeForLocation] * locDist - delta;
            float hiTangent = -field_233[rangeForLocation + 1] * locDist + delta;
            return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, loTangent, hiTangent);
        }
    }

    /**
     * Fills every entry of res from the matching xs, ys and zs entries. The whole result comes
     * from the clamp-and-scale chain below.
     */
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_387_MaxNode(res, xs, ys, zs, evalType, arrayCache);
    }

    /**
     * Clamps the lower end at -64, so together with method_388 the output lies in [-64, 64]. A NaN
     * passes through Math.max and Math.min unchanged.
     */
    private final void method_387_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_388_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-64.0, res[loopIdx]);
        }
    }

    /**
     * Caps the value at 64 before the lower clamp is applied; for example, 79.3 becomes 64.0.
     */
    private final void method_388_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_389_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(64.0, res[loopIdx]);
        }
    }

    /**
     * For example, a scaled value of -2.0 becomes -2.7, and 80.0 becomes 79.3.
     */
    private final void method_389_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_390_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -0.7 + res[loopIdx];
        }
    }

    /**
     * For example, a method_391 output of -0.5 becomes -2.0, and 20.0 becomes 80.0.
     */
    private final void method_390_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_391_NegMulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 4.0 * res[loopIdx];
        }
    }

    /**
     * For example, a method_392 output of -2.0 becomes -0.5 and 20.0 stays 20.0. An input of 0.0
     * takes the scaled branch and gives 0.0.
     */
    private final void method_391_NegMulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_392_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double v = res[loopIdx];
            // positive values pass through, negative ones are scaled by a quarter
            res[loopIdx] = v > 0.0 ? v : v * 0.25;
        }
    }
}
