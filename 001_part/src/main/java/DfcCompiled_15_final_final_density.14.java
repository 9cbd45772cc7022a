/*
 * Computes a single density value at integer coordinates as 4·(A·B) + C, and also fills arrays
 * through method_371. Each private method evaluates one node of an expression tree and calls its
 * child nodes directly. Cache-like nodes first check an optional IFastCacheLike field and compute
 * only on a miss; a null cache is simply skipped. Spline nodes look up the segment that contains
 * the input in a float location table, then blend the child values at its two ends using a
 * matching derivative table. postProcessing_field_223 must run after field_223 is assigned,
 * because it wraps whatever that field holds at that moment.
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
     * Cache for the array path in method_371; when it is null, every array request recomputes.
     */
    private IFastCacheLike field_222;
    /**
     * Replaced in place by postProcessing_field_223 with a delegate that wraps a sub-function.
     */
    private IFastCacheLike field_223;
    /**
     * Location table read by method_381; field_225 holds the derivative for the same index, so the
     * two arrays are always read in step.
     */
    private float[] field_224;
    private float[] field_225;
    /**
     * The location/derivative pairs are field_226/227 for method_382, field_228/229 for
     * method_383, field_230/231 for method_384, field_232/233 for method_385 and field_234/235 for
     * method_386.
     */
    private float[] field_226;
    private float[] field_227;
    private float[] field_228;
    private float[] field_229;
    private float[] field_230;
    private float[] field_231;
    private float[] field_232;
    private float[] field_233;
    private float[] field_234;
    /**
     * field_236/237 is shared by method_387 and method_393, so both give the same curve for the
     * same input.
     */
    private float[] field_235;
    private float[] field_236;
    private float[] field_237;
    /**
     * Noise source sampled by method_390.
     */
    private DensityFunction.NoiseHolder field_238;
    /**
     * field_239/240 is shared by method_394 and method_395, and field_241/242 serves method_396.
     */
    private float[] field_239;
    private float[] field_240;
    private float[] field_241;
    private float[] field_242;
    /**
     * Point caches: field_245 wraps the spline, field_246 wraps field_245's method, and field_332
     * wraps the whole final sum. Each one is bypassed when it is null.
     */
    private IFastCacheLike field_245;
    private IFastCacheLike field_246;
    private IFastCacheLike field_332;

    /**
     * Array form of a cache lookup. On a hit, getCached fills res and no computation runs. On a
     * miss, res is filled by method_368 and only then handed to c2me$cache, so the stored data is
     * the freshly computed result.
     */
    private final void method_371_CacheLikeNode_flat_cache(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_222 == null) {
            method_368_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
        } else if (!this.field_222.c2me$getCached(res, is, is1, is2, evalType)) {
            method_368_CacheLikeNode_cache_2d(res, is, is1, is2, evalType, arrayCache);
            this.field_222.c2me$cache(res, is, is1, is2, evalType);
        }
    }

    /**
     * Wraps the current field_223 inside a SubCompiledDensityFunction built from two method
     * references. Each call nests one more layer around the previous value, and a null field is
     * left as it is.
     */
    private final void postProcessing_field_223() {
        if (this.field_223 == null) return;
        this.field_223 = this.field_223.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_15_AddNode, this::method_369_AddNode, (DensityFunction) this.field_223));
    }

    /**
     * Top-level point entry. With no cache it evaluates method_373 directly; otherwise it returns
     * a hit, or computes, stores and returns on a miss.
     */
    private final double method_372_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (this.field_332 == null) {
            return method_373_AddNode(x, y, z, evalType);
        }
        double cached = this.field_332.c2me$getCached(x, y, z, evalType);
        // a cache miss is signalled by a NaN with these exact raw bits
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        // The stored value is the one returned, so a later hit gives back exactly what this call
        // produced.
        cached = method_373_AddNode(x, y, z, evalType);
        this.field_332.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_373_AddNode(int x, int y, int z, EvalType evalType) {
        // Example: if method_375 yields 0.1 and method_509 yields −0.1, the result is 4·0.1 − 0.1
        // = 0.3.
        return method_374_MulNode(x, y, z, evalType) + method_509_AddNode(x, y, z, evalType);
    }

    private final double method_374_MulNode(int x, int y, int z, EvalType evalType) {
        return 4.0 * method_375_MulNode(x, y, z, evalType);
    }

    private final double method_375_MulNode(int x, int y, int z, EvalType evalType) {
        // The left factor is evaluated first so that a zero can skip method_500 completely. Both
        // +0.0 and −0.0 pass this test and give +0.0.
        double d = method_376_AddNode(x, y, z, evalType);
        if (d == 0.0) {
            return 0.0;
        }
        return d * method_500_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_376_AddNode(int x, int y, int z, EvalType evalType) {
        return method_377_AddNode(x, y, z, evalType) + method_401_AddNode(x, y, z, evalType);
    }

    private final double method_377_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of a cache_once node and a flat-cache node wrapping the spline chain.
        return method_14_CacheLikeNode_cache_once(x, y, z, evalType) + method_378_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Two cache layers sit in front of the spline. A miss here falls through to method_379, which
     * checks field_245, and a miss in both evaluates the spline and stores into field_245 first
     * and field_246 second.
     */
    private final double method_378_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_246 == null) {
            return method_379_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = this.field_246.c2me$getCached(x, y, z, evalType);
        // Same miss sentinel as in method_372: any other bit pattern, ordinary NaNs included,
        // counts as a hit.
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        cached = method_379_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_246.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_379_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_245 == null) {
            return method_380_SplineAstNode(x, y, z, evalType);
        }
        double cached = this.field_245.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;

        cached = method_380_SplineAstNode(x, y, z, evalType);
        this.field_245.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_380_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // The spline works in float, so this double carries only float precision.
        return method_381_Spline(x, y, z, evalType);
    }

    /**
     * Two control points in field_224: the value is 0.0 at the first and method_382 at the second.
     * method_382 runs only in the branches that need the second value.
     */
    private final float method_381_Spline(int x, int y, int z, EvalType evalType) {
        // The input is narrowed to float before the search, so the segment is chosen on the float
        // value.
        float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_224, point);
        // A negative index means the point lies below the first location. The result extends from
        // control point 0 using its value 0.0 and its derivative.
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_224, 0.0f, this.field_225, 0);
        }
        // Index 1 is the last control point, so the point lies at or beyond the top of the table
        // and extends from there using method_382's value.
        if (i == 1) {
            float cache1Local = (float) method_382_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_224, cache1Local, this.field_225, 1);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            // Cubic Hermite-style segment. h is the input's fraction of the way from f to g2, and
            // j is the rise between the end values n and o. k and l are each end's derivative
            // times the width, minus that rise. q = h·(1−h) is zero at both ends, so the result
            // equals n at h = 0 and o at h = 1; between them, the lerp of k and l bends the line.
            case 0 -> {
                float f = this.field_224[i];
                float g2 = this.field_224[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_382_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_225[i] * g - j;
                l = -this.field_225[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            // Indices not handled above are not expected: the assertion fires, and if it returns,
            // the method gives NaN.
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Four control points in field_226 with values 0, s, s and 0, where s comes from method_383.
     * Each branch evaluates s at most once.
     */
    private final float method_382_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_226, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_226, 0.0f, this.field_227, 0);
        }
        // Index 3 is the last control point, whose value is 0.0, so method_383 is not needed here.
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_226, 0.0f, this.field_227, 3);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_383_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // Both ends share the value s, so j is 0 and only the derivatives shape this
                // segment. At h = 0.5, for example, the result is s + 0.25·lerp(0.5, k, l).
                o = n = (float) method_383_Spline(x, y, z, evalType);
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 2 -> {
                n = (float) method_383_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_226[i];
                float g2 = this.field_226[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_227[i] * g - j;
                l = -this.field_227[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Two control points in field_228: 0.0 at the first and method_384 at the second. method_384
     * runs for every input that is not below the range.
     */
    private final float method_383_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_228, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_228, 0.0f, this.field_229, 0);
        }
        if (i == 1) {
            float cache1Local = (float) method_384_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_228, cache1Local, this.field_229, 1);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                float f = this.field_228[i];
                float g2 = this.field_228[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                n = 0.0f;
                o = (float) method_384_Spline(x, y, z, evalType);
                j = o - n;
                k = this.field_229[i] * g - j;
                l = -this.field_229[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_230 with values 0, method_385 and 0. The child runs only for
     * indices 0 and 1.
     */
    private final float method_384_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_230, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_230, 0.0f, this.field_231, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_230, 0.0f, this.field_231, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = (float) method_385_Spline(x, y, z, evalType);
                float f = this.field_230[i];
                float g2 = this.field_230[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_231[i] * g - j;
                l = -this.field_231[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                n = (float) method_385_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_230[i];
                float g2 = this.field_230[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_231[i] * g - j;
                l = -this.field_231[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_232 with values 0, method_396 and method_386. Above the range
     * only method_386 runs, and inside the range case 1 needs both children.
     */
    private final float method_385_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_232, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_232, 0.0f, this.field_233, 0);
        }
        if (i == 2) {
            float cache1Local = (float) method_386_Spline(x, y, z, evalType);
            return SplineSupport.sampleOutsideRange(point, this.field_232, cache1Local, this.field_233, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = (float) method_396_Spline(x, y, z, evalType);
                float f = this.field_232[i];
                float g2 = this.field_232[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_233[i] * g - j;
                l = -this.field_233[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                n = (float) method_396_Spline(x, y, z, evalType);
                o = (float) method_386_Spline(x, y, z, evalType);
                float f = this.field_232[i];
                float g2 = this.field_232[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_233[i] * g - j;
                l = -this.field_233[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    private final float method_386_Spline(int x, int y, int z, EvalType evalType) {
        // Unlike the other splines, this one takes its input from method_159.
        float point = (float) method_159_AbsNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_234, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_234, 0.0f, this.field_235, 0);
        }
        // Four control points in field_234 with values 0, X, Y and 0. X is the field_236 curve and
        // Y the field_239 curve, both evaluated at method_388.
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_234, 0.0f, this.field_235, 3);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                // method_387 computes method_388 on its own, so this segment samples the noise
                // once.
                o = (float) method_387_Spline(x, y, z, evalType);
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // method_388 is computed once and passed to both child splines, so the noise is
                // sampled once instead of twice. method_393 uses the same table as method_387, so
                // the value at control point 1 agrees with case 0's right end.
                float cache1Local = (float) method_388_MulNode(x, y, z, evalType);
                n = method_393_Spline(x, y, z, evalType, cache1Local);
                o = method_394_Spline(x, y, z, evalType, cache1Local);
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 2 -> {
                // method_395 is method_394's curve with its input computed internally, so this
                // segment's left end matches case 1's right end.
                n = (float) method_395_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_234[i];
                float g2 = this.field_234[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_235[i] * g - j;
                l = -this.field_235[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_236 with fixed values 0, 0.25 and 0.5; the input is
     * method_388.
     */
    private final float method_387_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_388_MulNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_236, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.0f, this.field_237, 0);
        }
        if (i == 2) {
            // Above the range the curve extends from the last control point with value 0.5 and its
            // derivative.
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.5f, this.field_237, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                // Example with both derivatives at 0 and r = 0.5: j = 0.25, k = −0.25, l = 0.25, m
                // = 0.125, q = lerp(0.5, −0.25, 0.25) = 0, so the result is 0.125.
                n = 0.0f;
                o = 0.25f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.25f;
                o = 0.5f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    private final double method_388_MulNode(int x, int y, int z, EvalType evalType) {
        // Example: a noise sample of 0.5 gives 1.7·(−0.35 + 0.5) = 0.255, and a sample of 0 gives
        // −0.595.
        return 1.7 * method_389_AddNode(x, y, z, evalType);
    }

    private final double method_389_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.35 + method_390_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_390_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is read at (8·a, 0.0, 8·b), where a and b come from method_35 and method_42;
        // the middle coordinate is fixed at zero.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_238, method_391_MulNode(x, y, z, evalType), 0.0, method_392_MulNode(x, y, z, evalType));
    }

    private final double method_391_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_392_MulNode(int x, int y, int z, EvalType evalType) {
        return 8.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same curve as method_387, but it takes an input already computed by the caller. Its tables
     * and end values must stay identical to method_387's, because method_386 and method_396 mix
     * the two at shared control points.
     */
    private final float method_393_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int i = SplineSupport.findRangeForLocation(this.field_236, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.0f, this.field_237, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_236, 0.5f, this.field_237, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.25f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.25f;
                o = 0.5f;
                float f = this.field_236[i];
                float g = this.field_236[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_237[i] * h - j;
                l = -this.field_237[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_239 with values 0, 0.45 and 0.75, using an input supplied by
     * the caller.
     */
    private final float method_394_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int i = SplineSupport.findRangeForLocation(this.field_239, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.0f, this.field_240, 0);
        }
        if (i == 2) {
            // Above the range the curve extends from the last control point with value 0.75.
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.75f, this.field_240, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.45f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.45f;
                o = 0.75f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Same curve as method_394, except that it computes its input from method_388 itself.
     */
    private final float method_395_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_388_MulNode(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_239, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.0f, this.field_240, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_239, 0.75f, this.field_240, 2);
        }

        final float j, k, l, m, n, o, q, p;

        switch (i) {
            case 0 -> {
                n = 0.0f;
                o = 0.45f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            case 1 -> {
                n = 0.45f;
                o = 0.75f;
                float f = this.field_239[i];
                float g = this.field_239[i + 1];
                float h = g - f;
                float r = (point - f) / h;
                j = o - n;
                k = this.field_240[i] * h - j;
                l = -this.field_240[i + 1] * h + j;
                m = InvocationShim.invokeMathHelperLerp(r, n, o);
                q = InvocationShim.invokeMathHelperLerp(r, k, l);
                p = r * (1.0f - r);
                return m + p * q;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

    /**
     * Three control points in field_241; the input comes from method_160. The value at control
     * point 1 is the field_236 curve, and at control point 2 it is 0.
     */
    private final float method_396_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_160_CacheLikeNode_flat_cache(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.field_241, point);
        if (i < 0) {
            // Below the range, the end value comes from method_397, which runs only on this path.
            return SplineSupport.sampleOutsideRange(point, this.field_241, method_397_Spline(x, y, z, evalType), this.field_242, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_241, 0.0f, this.field_242, 2);
        }

        final float g, j, k, l, m, n, o, p, q;

        switch (i) {
            case 0 -> {
                // The noise is sampled once and shared: method_398 gives the left end and
                // method_393 the right end of segment 0.
                float cache1Local = (float) method_388_MulNode(x, y, z, evalType);
                n = method_398_Spline(x, y, z, evalType, cache1Local);
                o = method_393_Spline(x, y, z, evalType, cache1Local);
                float f = this.field_241[i];
                float g2 = this.field_241[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_242[i] * g - j;
                l = -this.field_242[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            case 1 -> {
                // method_387 matches method_393's curve, so this left end equals case 0's right
                // end when both receive the same input.
                n = (float) method_387_Spline(x, y, z, evalType);
                o = 0.0f;
                float f = this.field_241[i];
                float g2 = this.field_241[i + 1];
                g = g2 - f;
                float h = (point - f) / g;
                j = o - n;
                k = this.field_242[i] * g - j;
                l = -this.field_242[i + 1] * g + j;
                m = InvocationShim.invokeMathHelperLerp(h, n, o);
                p = InvocationShim.invokeMathHelperLerp(h, k, l);
                q = h * (1.0f - h);
                return m + q * p;
            }
            default -> Assertions.assertTrue(false, "boom");
        }
        return Float.NaN;
    }

}
