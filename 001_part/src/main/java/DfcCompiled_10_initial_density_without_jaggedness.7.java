/*
 * Evaluates part of a density-function tree as plain Java: spline evaluators that blend constants
 * and nested splines, absolute values of shifted noise samples, coordinate scaling, and cache
 * layers. Each node exists as a single-point method taking (i1, i2, i3, evalType) and, for some
 * nodes, a batch method filling a double[] res point by point. Cache-like nodes consult an
 * IFastCacheLike field when it is non-null and compute directly otherwise. The postProcessing
 * methods swap each cache's delegate for one that calls back into these methods, so cache misses
 * are filled by the same code. Spline point and slope arrays and noise holders are fields that
 * must be assigned before any evaluation.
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
 * Holds no per-call state beyond its fields, so every evaluation reads the same cache objects,
 * spline arrays and noise holders.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {

    /**
     * Cache for one node, rewired by postProcessing_field_85; when it is null, the cache steps are
     * skipped.
     */
    private IFastCacheLike field_85;
    /**
     * Cache read and filled by method_210_CacheLikeNode_cache_2d; a null value makes that method
     * compute every call.
     */
    private IFastCacheLike field_86;

    /**
     * Batch form: fills res from the coordinate node, then scales it in place, so a coordinate of
     * 30 becomes 9.9.
     */
    private final void method_206_MulNode(double[] res, int[] i1, int[] i2, int[] i3, EvalType evalType, ArrayCache arrayCache) {
        method_35_CoordinateNode(res, i1, i2, i3, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length; loopIdx++) {
            res[loopIdx] = 0.33 * res[loopIdx];
        }
    }

    /**
     * Batch sum of the scaled coordinate and a flat-cached node; the two children write into
     * separate arrays and are then added element by element.
     */
    private final void method_207_AddNode(double[] res, int[] i1, int[] i2, int[] i3, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array borrowed from arrayCache with the same length as res; it is returned at
        // the end, so it must not be kept after this method exits.
        double[] cache1 = arrayCache.getDoubleArray(res.length, false);
        // res is filled first and then used as the accumulator, so the second child gets its own
        // buffer rather than overwriting these values.
        method_208_MulNode(res, i1, i2, i3, evalType, arrayCache);
        method_117_CacheLikeNode_flat_cache(cache1, i1, i2, i3, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length;loopIdx++) {
            res[loopIdx] +=cache1[loopIdx];
        }
        // Returns the scratch buffer to the pool. An exception thrown by a child above would skip
        // this step.
        arrayCache.recycle(cache1);
    }

    /**
     * Same pattern as method_206_MulNode but reads method_37_CoordinateNode, again scaling by
     * 0.33.
     */
    private final void method_208_MulNode(double[] res, int[] i1, int[] i2, int[] i3, EvalType evalType, ArrayCache arrayCache) {
        method_37_CoordinateNode(res, i1, i2, i3, evalType, arrayCache);
        for (int loopIdx=0; loopIdx<res.length; loopIdx++) {
            res[loopIdx] = 0.33 * res[loopIdx];
        }
    }

    /**
     * Run once the cache object exists. It leaves a null cache alone and otherwise replaces the
     * cache with one whose delegate is this class's shifted-noise node.
     */
    private final void postProcessing_field_85() {
        if (field_85 == null) return;
        // SubCompiledDensityFunction pairs the single-point method with the batch method, and the
        // existing cache is passed as the fallback density function; the result replaces field_85
        // itself.
        field_85 = field_85.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_199_GenericShiftedNoiseNode, this::method_204_GenericShiftedNoiseNode, (DensityFunction) field_85));
    }

    /**
     * Batch spline evaluation, with no vectorised path: each index calls the single-point spline
     * with that index's coordinates, so i1, i2 and i3 must be at least as long as res.
     */
    private final void method_209_SplineAstNode(double[] res, int[] i1, int[] i2, int[] i3, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_195_SplineAstNode(i1[loopIdx], i2[loopIdx], i3[loopIdx], evalType);
        }
    }

    /**
     * Rewires field_86 so that its misses are computed by method_195_SplineAstNode or its batch
     * twin method_209_SplineAstNode.
     */
    private final void postProcessing_field_86() {
        if (field_86 == null) return;
        field_86 = field_86.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_195_SplineAstNode, this::method_209_SplineAstNode, (DensityFunction) field_86));
    }


    /**
     * Batch cache lookup: a hit fills res entirely and returns; a miss computes every element and
     * then stores the whole array.
     */
    private final void method_210_CacheLikeNode_cache_2d(double[] res, int[] i1, int[] i2, int[] i3, EvalType evalType, ArrayCache arrayCache) {
        // Without a cache, the spline is evaluated on every call and nothing is stored.
        if (field_86 == null) {
            method_209_SplineAstNode(res, i1, i2, i3, evalType, arrayCache);
            return;
        }
        if (field_86.c2me$getCached(res, i1, i2, i3, evalType)) {
            return;
        }
        method_209_SplineAstNode(res, i1, i2, i3, evalType, arrayCache);
        // Stores only after res is fully computed, so the cache never sees a partly filled array.
        field_86.c2me$cache(res, i1, i2, i3, evalType);
    }

    /**
     * Same rewiring as the other postProcessing methods, here pairing the single-point and batch
     * cache_2d methods as the delegate for field_87.
     */
    private final void postProcessing_field_87() {
        if (field_87 == null) return;
        field_87 = field_87.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_194_CacheLikeNode_cache_2d, this::method_210_CacheLikeNode_cache_2d, (DensityFunction) field_87));
    }

    private IFastCacheLike field_87;
    /**
     * field_110 and field_111 are the two cache layers used by method_231 and method_230; either
     * may be null.
     */
    private IFastCacheLike field_110;
    private IFastCacheLike field_111;
    /**
     * Point locations (field_88) and slopes (field_89) for the spline in method_211_Spline.
     */
    private float[] field_88;
    private float[] field_89;

    /**
     * Does no range lookup: it always passes the location to sampleOutsideRange with point index 0
     * and value 0f, so the result depends only on that location and the first entries of field_88
     * and field_89.
     */
    private final float method_211_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_212_SplineAstNode(i1, i2, i3, evalType);
        return SplineSupport.sampleOutsideRange(location, field_88, 0f, field_89, 0);
    }

    /**
     * Wrapper that widens the float spline result to double so that method_211_Spline can narrow
     * it again.
     */
    private final double method_212_SplineAstNode(int i1, int i2, int i3, EvalType evalType) {
        return method_213_Spline(i1, i2, i3, evalType);
    }

    /**
     * field_90/field_91 are the locations and slopes of the ten-point spline in method_213_Spline;
     * field_92/field_93 serve method_214_Spline; field_94 is the noise used by method_216.
     */
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private DensityFunction.NoiseHolder field_94;

    /**
     * Piecewise cubic spline over ten points in field_90. Each segment's end values are constants
     * or nested splines, and field_91 supplies the slope at each point.
     */
    private final float method_213_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_167_CacheLikeNode_flat_cache(i1, i2, i3, evalType);
        // A negative result is handled as lying before the first point and 9 as lying at or past
        // the last point; both cases extrapolate from the edge value and slope.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_90, location);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_90, 0.25f, field_91, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(location, field_90, 0.35f, field_91, 9);
        } else {
            // Only segments 0 to 8 reach here, so indexing rangeForLocation + 1 stays within the
            // ten points.
            float i11 = field_90[rangeForLocation];
            float i22 = field_90[rangeForLocation + 1];
            // d is the segment width and e the position inside it, 0 at the left point and 1 at
            // the right; zero-width segments would divide by zero.
            float d = i22 - i11;
            float e = (location - i11) / d;
            float j;
            float k;
            // Picks the values at the segment's two ends. Nested splines are called only for the
            // segments that need them, so the noise behind method_214 and method_219 is sampled
            // only when the location falls in segments 0–1 or 7–8.
            switch (rangeForLocation) {
                case 0:
                    j = 0.25f;
                    k = method_214_Spline(i1, i2, i3, evalType);
                    break;
                case 1:
                    j = method_214_Spline(i1, i2, i3, evalType);
                    k = 0.05f;
                    break;
                case 2:
                    j = 0.05f;
                    k = 0.01f;
                    break;
                case 3:
                    j = 0.01f;
                    k = -0.06f;
                    break;
                case 4:
                    j = -0.06f;
                    k = -0.06f;
                    break;
                case 5:
                    j = -0.06f;
                    k = 0.01f;
                    break;
                case 6:
                    j = 0.01f;
                    k = 0.05f;
                    break;
                case 7:
                    j = 0.05f;
                    k = method_219_Spline(i1, i2, i3, evalType);
                    break;
                case 8:
                    j = method_219_Spline(i1, i2, i3, evalType);
                    k = 0.35f;
                    break;
                // Reached only if the range search returns an index with no segment here; in that
                // case the method returns NaN.
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // m and n turn the end slopes into corrections relative to the straight line. For
            // example, with j=0.05, k=0.01 and zero slopes, l=-0.04, m=0.04 and n=-0.04.
            float l = k - j;
            float m = field_91[rangeForLocation] * d - l;
            float n = -field_91[rangeForLocation + 1] * d + l;
            // Hermite-style blend: the straight line from j to k plus e(1-e) times the
            // interpolated correction. Continuing the example at e=0.5, this gives 0.03 + 0.25*0 =
            // 0.03.
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Two-point spline over the absolute shifted noise from method_215_AbsNode. Below the first
     * point it extrapolates from 0.1f, and at or past the second from 0.22f.
     */
    private final float method_214_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_215_AbsNode(i1, i2, i3, evalType);
        // With two points, index 1 is the last point, so only segment 0 is interpolated.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_92, location);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_92, 0.1f, field_93, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(location, field_92, 0.22f, field_93, 1);
        } else {
            float i11 = field_92[rangeForLocation];
            float i22 = field_92[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            float j;
            float k;
            switch (rangeForLocation) {
                case 0:
                    j = 0.1f;
                    k = 0.22f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_93[rangeForLocation] * d - l;
            float n = -field_93[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Absolute value makes the spline location non-negative whatever the sign of the noise.
     */
    private final double method_215_AbsNode(int i1, int i2, int i3, EvalType evalType) {
        return Math.abs(method_216_GenericShiftedNoiseNode(i1, i2, i3, evalType));
    }

    /**
     * Samples field_94 at the two scaled coordinates, with the middle argument fixed at 0.0.
     */
    private final double method_216_GenericShiftedNoiseNode(int i1, int i2, int i3, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_94, method_217_MulNode(i1, i2, i3, evalType), 0.0, method_218_MulNode(i1, i2, i3, evalType));
    }

    /**
     * Scales method_24_CoordinateNode by 0.35; method_224_AddNode reuses this value before adding
     * an offset.
     */
    private final double method_217_MulNode(int i1, int i2, int i3, EvalType evalType) {
        return 0.35 * method_24_CoordinateNode(i1, i2, i3, evalType);
    }

    private final double method_218_MulNode(int i1, int i2, int i3, EvalType evalType) {
        return 0.35 * method_31_CoordinateNode(i1, i2, i3, evalType);
    }

    /**
     * Locations and slopes for method_219_Spline, which has two points.
     */
    private float[] field_95;
    private float[] field_96;

    /**
     * Uses the same location as method_214_Spline, the absolute shifted noise, but with its own
     * points and end values 0.135f and 0.28f; the noise is sampled again rather than shared.
     */
    private final float method_219_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_215_AbsNode(i1, i2, i3, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_95, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_95, 0.135f, field_96, 0);
        } else if (rangeForLocation == 1) {
            // Index 1 is the last point, so this branch extrapolates past it from 0.28f.
            return SplineSupport.sampleOutsideRange(location, field_95, 0.28f, field_96, 1);
        } else {
            float i11 = field_95[rangeForLocation];
            float i22 = field_95[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.135f;
                    k = 0.28f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_96[rangeForLocation] * d - l;
            float n = -field_96[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * field_97/field_98 describe the four-point spline in method_220_Spline; field_99/field_100
     * describe the three-point splines in method_221 and method_228.
     */
    private float[] field_97;
    private float[] field_98;
    private float[] field_99;
    private float[] field_100;

    /**
     * Four-point spline over method_166_AbsNode. Past the last point it extrapolates from a nested
     * spline value instead of a constant, so method_221_Spline runs even outside the range.
     */
    private final float method_220_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_166_AbsNode(i1, i2, i3, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_97, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_97, -0.15f, field_98, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(location, field_97, method_221_Spline(i1, i2, i3, evalType), field_98, 3);
        } else {
            float i11 = field_97[rangeForLocation];
            float i22 = field_97[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            // Holds the absolute noise shared by both nested splines in segment 2.
            float cache1;
            switch (rangeForLocation) {
                case 0:
                    j = -0.15f;
                    k = 0.04f;
                    break;
                case 1:
                    j = 0.04f;
                    k = method_226_Spline(i1, i2, i3, evalType);
                    break;
                // The noise is sampled once here and passed to method_227 and method_228, instead
                // of each of them calling method_222_AbsNode.
                case 2:
                    cache1 = (float) method_222_AbsNode(i1, i2, i3, evalType);
                    j = method_227_Spline(i1, i2, i3, evalType, cache1);
                    k = method_228_Spline(i1, i2, i3, evalType, cache1);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_98[rangeForLocation] * d - l;
            float n = -field_98[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Three-point spline over the absolute value of the second shifted noise, with values 0.05,
     * 0.185 and 0.5 at its points.
     */
    private final float method_221_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_222_AbsNode(i1, i2, i3, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_99, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.05f, field_100, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.5f, field_100, 2);
        } else {
            float i11 = field_99[rangeForLocation];
            float i22 = field_99[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.185f;
                    break;
                case 1:
                    j = 0.185f;
                    k = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_100[rangeForLocation] * d - l;
            float n = -field_100[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    private final double method_222_AbsNode(int i1, int i2, int i3, EvalType evalType) {
        return Math.abs(method_223_GenericShiftedNoiseNode(i1, i2, i3, evalType));
    }

    /**
     * Samples field_101 at the scaled coordinates shifted by flat-cached offsets, with the middle
     * argument again fixed at 0.0.
     */
    private final double method_223_GenericShiftedNoiseNode(int i1, int i2, int i3, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_101, method_224_AddNode(i1, i2, i3, evalType), 0.0, method_225_AddNode(i1, i2, i3, evalType));
    }

    /**
     * First noise coordinate: 0.35 times method_24_CoordinateNode plus the flat-cached value of
     * method_25.
     */
    private final double method_224_AddNode(int i1, int i2, int i3, EvalType evalType) {
        return method_217_MulNode(i1, i2, i3, evalType) + method_25_CacheLikeNode_flat_cache(i1, i2, i3, evalType);
    }

    private final double method_225_AddNode(int i1, int i2, int i3, EvalType evalType) {
        return method_218_MulNode(i1, i2, i3, evalType) + method_41_CacheLikeNode_flat_cache(i1, i2, i3, evalType);
    }

    /**
     * Noise used only by method_223_GenericShiftedNoiseNode; field_102/field_103 are the
     * three-point spline shared by method_226 and method_227.
     */
    private DensityFunction.NoiseHolder field_101;
    private float[] field_102;
    private float[] field_103;

    /**
     * Three-point spline over the same absolute noise as method_221, but with values 0.05, 0.15
     * and 0.185 at its points.
     */
    private final float method_226_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_222_AbsNode(i1, i2, i3, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.05f, field_103, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.185f, field_103, 2);
        } else {
            float i11 = field_102[rangeForLocation];
            float i22 = field_102[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.15f;
                    break;
                case 1:
                    j = 0.15f;
                    k = 0.185f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_103[rangeForLocation] * d - l;
            float n = -field_103[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Same points and values as method_226_Spline, but it takes the location from the caller
     * instead of sampling the noise; i1, i2, i3 and evalType go unused.
     */
    private final float method_227_Spline(int i1, int i2, int i3, EvalType evalType, float cache1) {
        float location = cache1;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_102, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.05f, field_103, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_102, 0.185f, field_103, 2);
        } else {
            float i11 = field_102[rangeForLocation];
            float i22 = field_102[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.15f;
                    break;
                case 1:
                    j = 0.15f;
                    k = 0.185f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_103[rangeForLocation] * d - l;
            float n = -field_103[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Same points and values as method_221_Spline, with the location passed in from method_220
     * case 2.
     */
    private final float method_228_Spline(int i1, int i2, int i3, EvalType evalType, float cache1) {
        float location = cache1;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_99, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.05f, field_100, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(location, field_99, 0.5f, field_100, 2);
        } else {
            float i11 = field_99[rangeForLocation];
            float i22 = field_99[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = 0.05f;
                    k = 0.185f;
                    break;
                case 1:
                    j = 0.185f;
                    k = 0.5f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_100[rangeForLocation] * d - l;
            float n = -field_100[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Locations and slopes for the two-point spline in method_229_Spline.
     */
    private float[] field_104;
    private float[] field_105;

    /**
     * Two-point spline whose end values are both nested splines. Outside the range, only the
     * spline for the nearer edge is evaluated; inside, both are.
     */
    private final float method_229_Spline(int i1, int i2, int i3, EvalType evalType) {
        float location = (float) method_230_CacheLikeNode_flat_cache(i1, i2, i3, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_104, location);
        float j;
        float k;
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(location, field_104, method_240_Spline(i1, i2, i3, evalType), field_105, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(location, field_104, method_211_Spline(i1, i2, i3, evalType), field_105, 1);
        } else {
            float i11 = field_104[rangeForLocation];
            float i22 = field_104[rangeForLocation + 1];
            float d = i22 - i11;
            float e = (location - i11) / d;
            switch (rangeForLocation) {
                case 0:
                    j = method_240_Spline(i1, i2, i3, evalType);
                    k = method_211_Spline(i1, i2, i3, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float l = k - j;
            float m = field_105[rangeForLocation] * d - l;
            float n = -field_105[rangeForLocation + 1] * d + l;
            return InvocationShim.invokeMathHelperLerp(e, j, k) + e * (1.0F - e) * InvocationShim.invokeMathHelperLerp(e, m, n);
        }
    }

    /**
     * Outer cache layer: a hit in field_111 returns at once, and a miss falls through to the 2D
     * cache layer and then stores that result here.
     */
    private final double method_230_CacheLikeNode_flat_cache(int i1, int i2, int i3, EvalType evalType) {
        if (field_111 == null) return method_231_CacheLikeNode_cache_2d(i1, i2, i3, evalType);
        double cache = field_111.c2me$getCached(i1, i2, i3, evalType);
        // a cache miss is signalled by this exact NaN bit pattern
        if (Double.doubleToRawLongBits(cache) != 9222769054270909007L) return cache;
        // On a miss, the inner layer may itself hit in field_110, so the spline runs only when
        // both caches miss.
        double res = method_231_CacheLikeNode_cache_2d(i1, i2, i3, evalType);
        field_111.c2me$cache(i1, i2, i3, evalType, res);
        return res;
    }

    /**
     * Inner cache layer over the spline. Its behaviour matches the flat cache, using field_110
     * instead.
     */
    private final double method_231_CacheLikeNode_cache_2d(int i1, int i2, int i3, EvalType evalType) {
        if (field_110 == null) return method_232_SplineAstNode(i1, i2, i3, evalType);
        double cache = field_110.c2me$getCached(i1, i2, i3, evalType);
        // a cache miss is signalled by this exact NaN bit pattern
        if (Double.doubleToRawLongBits(cache) != 9222769054270909007L) return cache;
        double res = method_232_SplineAstNode(i1, i2, i3, evalType);
        field_110.c2me$cache(i1, i2, i3, evalType, res);
        return res;
    }

    /**
     * Wrapper that widens method_233_Spline's float result to double for the cache layers above.
     */
    private final double method_232_SplineAstNode(int i1, int i2, int i3, EvalType evalType) {
        return method_233_Spline(i1, i2, i3, evalType);
    }
}
