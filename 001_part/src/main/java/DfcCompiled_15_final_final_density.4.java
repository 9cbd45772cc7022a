/*
 * Computes a density value as shifted noise scaled by 1.2 and clamped to [-0.95, 0.95], optionally
 * behind a per-position cache held in field_31. It has a single-point form and a bulk form that
 * fills a double array in place. The single-point chain runs cache lookup, then max, min, multiply
 * and the noise sample; the bulk chain mirrors it stage by stage, each stage letting the inner one
 * fill res before applying its own operation. postProcessing_field_31 rewires the cache so that
 * misses are computed by the uncached entry points. The float methods evaluate nested cubic
 * Hermite splines whose locations and slopes live in paired float arrays, with child splines
 * supplying segment end values and edge values.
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
     * Noise sampled by both the single-point and bulk shifted-noise methods, always with 0.0 as
     * the middle coordinate.
     */
    private DensityFunction.NoiseHolder field_30;
    /**
     * Optional cache in front of the clamped noise chain; when null, method_114 falls straight
     * through to method_115, so method_124 recomputes the noise on every call.
     */
    private IFastCacheLike field_31;
    /**
     * field_32 through field_49 come in pairs: each even-numbered array holds a spline's locations
     * searched by findRangeForLocation, and the next holds the per-location slopes read at the
     * same index; this pair is read only by method_125 at its fixed point.
     */
    private float[] field_32;
    private float[] field_33;
    /**
     * Read only by method_126 at its fixed point.
     */
    private float[] field_34;
    private float[] field_35;
    /**
     * Outer spline of method_127; its early return at index 1 treats index 1 as the last location.
     */
    private float[] field_36;
    private float[] field_37;
    /**
     * Shared by method_128 and method_130, so both evaluate the same curve.
     */
    private float[] field_38;
    private float[] field_39;
    /**
     * Shared by method_129 and method_131; the early return at index 5 treats index 5 as the last
     * location.
     */
    private float[] field_40;
    private float[] field_41;
    /**
     * Outer spline of method_132.
     */
    private float[] field_42;
    private float[] field_43;
    /**
     * Outer spline of method_133.
     */
    private float[] field_44;
    private float[] field_45;
    /**
     * Shared by method_134 and method_136, with index 2 as the last location.
     */
    private float[] field_46;
    private float[] field_47;
    /**
     * Shared by method_135 and method_137, with index 2 as the last location.
     */
    private float[] field_48;
    private float[] field_49;

    /**
     * Returns the stored value for (x, y, z, evalType) when the cache has one, otherwise computes
     * it through the uncached chain and stores it. A repeat query with the same four keys then
     * skips the noise sample; with no cache this is a plain pass-through.
     */
    private final double method_114_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_31 == null) return method_115_MaxNode(x, y, z, evalType);
        double d = field_31.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        // On a miss the stored value is the clamped result of method_115, not the raw noise.
        d = method_115_MaxNode(x, y, z, evalType);
        field_31.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double method_115_MaxNode(int x, int y, int z, EvalType evalType) {
        // Example: noise 1.0 becomes 1.2, is cut to 0.95 by the min, and passes the max; noise
        // -0.5 becomes -0.6 and passes both bounds unchanged.
        return Math.max(-0.95, method_116_MinNode(x, y, z, evalType));
    }

    private final double method_116_MinNode(int x, int y, int z, EvalType evalType) {
        // Applied before the max in method_115, so any non-NaN sample ends up in [-0.95, 0.95]; a
        // NaN sample stays NaN through both.
        return Math.min(0.95, method_117_MulNode(x, y, z, evalType));
    }

    private final double method_117_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.2 * method_118_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_118_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The first and third sample coordinates come from method_96_AddNode and method_97_AddNode
        // at the same position, so with the middle coordinate fixed the result varies only with
        // those two values.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_30, method_96_AddNode(x, y, z, evalType), 0.0, method_97_AddNode(x, y, z, evalType));
    }

    /**
     * Bulk counterpart of method_115: res must already be sized for the batch, and the three int
     * arrays are passed down unchanged to the innermost stage.
     */
    private final void method_119_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_120_MinNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    private final void method_120_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_121_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    private final void method_121_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_122_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    private final void method_122_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Second buffer, the same length as res, borrowed from arrayCache to hold the third sample
        // coordinate for each element.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res doubles as the first-coordinate buffer: it receives method_99_AddNode's values and
        // is then overwritten in place by the samples, so only one extra buffer is needed.
        method_99_AddNode(res, is, is1, is2, evalType, arrayCache);
        method_101_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_30, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // Handed back to the pool once the loop has read every element.
        arrayCache.recycle(res1);
    }

    /**
     * Wraps the current cache around a SubCompiledDensityFunction built from method_115 and
     * method_119, the uncached single and bulk entry points, plus the old cache instance. Using
     * method_114 instead would send each miss back into the cache lookup. With a null cache it
     * does nothing.
     */
    private final void postProcessing_field_31() {
        // Read once into a local so the null check and the withDelegate call see the same
        // instance.
        IFastCacheLike field_31 = this.field_31;
        if (field_31 == null) return;
        this.field_31 = field_31.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_115_MaxNode, this::method_119_MaxNode, (DensityFunction) this.field_31));
    }

    private final double method_123_MulNode(int x, int y, int z, EvalType evalType) {
        // Example: a cached value of 0.95, the largest the clamp allows, cubes to 0.857375 and
        // scales to 0.2572125; the sign of the cached value is kept.
        return 0.3 * method_124_CubeNode(x, y, z, evalType);
    }

    private final double method_124_CubeNode(int x, int y, int z, EvalType evalType) {
        // Goes through the cache, so the cube reuses a value already stored for this position.
        double d = method_114_CacheLikeNode_flat_cache(x, y, z, evalType);
        return d * (d * d);
    }

    private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
        // The point is a constant, so x, y, z and evalType are ignored and every call returns the
        // same value, computed from field_32 and field_33 at index 0 with edge value 0.0f.
        float point = (float) -0.22;
        return SplineSupport.sampleOutsideRange(point, field_32, 0.0f, field_33, 0);
    }

    private final float method_126_Spline(int x, int y, int z, EvalType evalType) {
        // Constant point as in method_125, here over field_34 and field_35.
        float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_34, 0.0f, field_35, 0);
    }

    private final float method_127_Spline(int x, int y, int z, EvalType evalType) {
        // method_88's double result is narrowed to float, so the segment search and the
        // interpolation run in float precision.
        float point = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_36, point);
        // Below the first location the edge value comes from child spline method_128 with slope
        // field_37[0]; at index 1, the last location, it comes from method_129 with slope
        // field_37[1]. Each child runs only on its path.
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_36, method_128_Spline(x, y, z, evalType), field_37, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_36, method_129_Spline(x, y, z, evalType), field_37, 1);
        float loc0 = field_36[rangeForLocation];
        float loc1 = field_36[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the point's fraction across the segment, 0 at loc0 and 1 at loc1; the locations
        // must be strictly increasing, since equal neighbours make locDist zero and k infinite or
        // NaN.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                // method_108 is evaluated once and handed to both children, which is why
                // method_130 and method_131 take the point as an argument instead of computing it
                // as method_128 and method_129 do.
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_130_Spline(x, y, z, evalType, cache1Local);
                float o = method_131_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                // p and q fold the endpoint slopes into the correction term, giving a cubic
                // Hermite curve through n at k = 0 and o at k = 1. Example with lerp as a + k·(b −
                // a): n = 0, o = 1, locDist = 1 and both slopes 0 give p = -1 and q = 1; at k =
                // 0.25 the result is 0.25 + 0.1875·(-0.5) = 0.15625.
                float p = field_37[rangeForLocation] * locDist - onDist;
                float q = -field_37[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        // Reached only by a segment index that the early returns and the switch don't cover; the
        // NaN return follows the assertion call so the method still returns a float.
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Two-location spline over method_108's value; the constants -0.115760356f and 0.6400001f
     * serve both as segment end values and as edge values outside the range.
     */
    private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_38, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_38, -0.115760356f, field_39, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_38, 0.6400001f, field_39, 1);
        float loc0 = field_38[rangeForLocation];
        float loc1 = field_38[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.115760356f;
                float o = 0.6400001f;
                float onDist = o - n;
                float p = field_39[rangeForLocation] * locDist - onDist;
                float q = -field_39[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Six-location spline over method_108's value; segments 0 and 3 have equal end values, so
     * onDist is 0 there and the curve is flat unless the slopes in field_41 bend it through p and
     * q.
     */
    private final float method_129_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_40, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_40, -0.2222f, field_41, 0);
        // Index 5 is the last location, so a point at or past it extrapolates from 0.100000024f
        // with slope field_41[5].
        if (rangeForLocation == 5) return SplineSupport.sampleOutsideRange(point, field_40, 0.100000024f, field_41, 5);
        float loc0 = field_40[rangeForLocation];
        float loc1 = field_40[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            // Each case supplies the end values of one segment; case i ends with the value that
            // case i + 1 starts with, so adjacent segments meet without a jump.
            case 0 -> {
                n = -0.2222f;
                o = -0.2222f;
            }
            case 1 -> {
                n = -0.2222f;
                o = 0.0f;
            }
            case 2 -> {
                n = 0.0f;
                o = 2.9802323E-8f;
            }
            case 3 -> {
                n = 2.9802323E-8f;
                o = 2.9802323E-8f;
            }
            case 4 -> {
                n = 2.9802323E-8f;
                o = 0.100000024f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_41[rangeForLocation] * locDist - onDist;
        float q = -field_41[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same curve as method_128, with the same arrays and constants, but the point comes from the
     * caller so a shared method_108 value is not recomputed.
     */
    private final float method_130_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_38, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_38, -0.115760356f, field_39, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_38, 0.6400001f, field_39, 1);
        float loc0 = field_38[rangeForLocation];
        float loc1 = field_38[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.115760356f;
                float o = 0.6400001f;
                float onDist = o - n;
                float p = field_39[rangeForLocation] * locDist - onDist;
                float q = -field_39[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Same curve as method_129 over field_40 and field_41, with the point supplied by the caller.
     */
    private final float method_131_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_40, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_40, -0.2222f, field_41, 0);
        if (rangeForLocation == 5) return SplineSupport.sampleOutsideRange(point, field_40, 0.100000024f, field_41, 5);
        float loc0 = field_40[rangeForLocation];
        float loc1 = field_40[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.2222f;
                o = -0.2222f;
            }
            case 1 -> {
                n = -0.2222f;
                o = 0.0f;
            }
            case 2 -> {
                n = 0.0f;
                o = 2.9802323E-8f;
            }
            case 3 -> {
                n = 2.9802323E-8f;
                o = 2.9802323E-8f;
            }
            case 4 -> {
                n = 2.9802323E-8f;
                o = 0.100000024f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_41[rangeForLocation] * locDist - onDist;
        float q = -field_41[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same structure and children as method_127, but over field_42 and field_43 and with the point
     * supplied by the caller, so the two differ only in the outer locations, slopes and input.
     */
    private final float method_132_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_42, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_42, method_128_Spline(x, y, z, evalType), field_43, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_42, method_129_Spline(x, y, z, evalType), field_43, 1);
        float loc0 = field_42[rangeForLocation];
        float loc1 = field_42[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_130_Spline(x, y, z, evalType, cache1Local);
                float o = method_131_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = field_43[rangeForLocation] * locDist - onDist;
                float q = -field_43[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Outer spline over field_44 and field_45 with the caller's point; its edges come from
     * method_134 and method_135, and inside its one segment from method_136 and method_137, both
     * fed one shared method_108 value.
     */
    private final float method_133_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_44, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_44, method_134_Spline(x, y, z, evalType), field_45, 0);
        if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_44, method_135_Spline(x, y, z, evalType), field_45, 1);
        float loc0 = field_44[rangeForLocation];
        float loc1 = field_44[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float cache1Local = (float) method_108_MulNode(x, y, z, evalType);
                float n = method_136_Spline(x, y, z, evalType, cache1Local);
                float o = method_137_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = field_45[rangeForLocation] * locDist - onDist;
                float q = -field_45[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
        }
        Assertions.assertTrue(false, "boom");
        return Float.NaN;
    }

    /**
     * Three-location spline over method_108's value with values 0.2f, 0.44682026f and 0.88f at its
     * locations; the segment index picks the adjacent pair, so index 1 gives n = 0.44682026f and o
     * = 0.88f.
     */
    private final float method_134_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_46, 0.2f, field_47, 0);
        // Index 2 is the last location, so a point at or past it extrapolates from 0.88f with
        // slope field_47[2].
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_46, 0.88f, field_47, 2);
        float loc0 = field_46[rangeForLocation];
        float loc1 = field_46[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.44682026f;
            }
            case 1 -> {
                n = 0.44682026f;
                o = 0.88f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_47[rangeForLocation] * locDist - onDist;
        float q = -field_47[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Three-location spline over method_108's value with values 0.2f, 0.30829495f and 0.70000005f;
     * it shares its lower edge value 0.2f with method_134.
     */
    private final float method_135_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_108_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_48, 0.2f, field_49, 0);
        // Index 2 is the last location, so a point at or past it extrapolates from 0.70000005f
        // with slope field_49[2].
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_48, 0.70000005f, field_49, 2);
        float loc0 = field_48[rangeForLocation];
        float loc1 = field_48[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.30829495f;
            }
            case 1 -> {
                n = 0.30829495f;
                o = 0.70000005f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_49[rangeForLocation] * locDist - onDist;
        float q = -field_49[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Caller-supplied-point twin of method_134, reading the same field_46 and field_47 and the
     * same constants.
     */
    private final float method_136_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_46, 0.2f, field_47, 0);
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_46, 0.88f, field_47, 2);
        float loc0 = field_46[rangeForLocation];
        float loc1 = field_46[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.44682026f;
            }
            case 1 -> {
                n = 0.44682026f;
                o = 0.88f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = field_47[rangeForLocation] * locDist - onDist;
        float q = -field_47[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Caller-supplied-point twin of method_135, reading the same field_48 and field_49 and the
     * same constants.
     */
    private final float method_137_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_48, 0.2f, field_49, 0);
        if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_48, 0.70000005f, field_49, 2);
        float loc0 = field_48[rangeForLocation];
        float loc1 = field_48[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.2f;
                o = 0.30829495f;
            }
            case 1 -> {
                n = 0.30829495f;
                o = 0.70000005f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // A segment with n = 0.2f and o = 0.30829495f gives onDist ≈ 0.10829495, which p and q
        // then offset by the scaled slopes.
        float onDist = o - n;
        float p = field_49[rangeForLocation] * locDist - onDist;
        float q = -field_49[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

}
