/*
 * Evaluates a compiled tree of density-function nodes as straight-line Java. Each Spline method
 * places a sample point in a location array, then either extends an end value or blends two
 * control values with cubic slope terms; those control values come from constants, child splines
 * or noise samples. Shifted-noise nodes scale two coordinate values by constants before sampling a
 * NoiseHolder. IFastCacheLike fields memoise results: each is read before evaluating and filled
 * after a miss. The postProcessing methods must run once those cache fields are assigned, so that
 * each cache gets a delegate that computes misses with this class's own single-point and bulk
 * methods.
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
 * All state is held in fields assigned outside these methods; the evaluation methods only read the
 * spline arrays and noise holders, and write only to the cache fields (in postProcessing) and to
 * caller-supplied result arrays.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Spline data comes in pairs: one array holds locations in the order the segment lookup
     * expects, and the next holds one derivative per location. For example, field_152 with
     * field_153 and field_156 with field_157. Several methods share a pair, so editing one array
     * changes every spline that reads it.
     */
    private float[] field_68;
    private float[] field_69;
    private float[] field_137;
    private float[] field_138;
    private float[] field_152;
    private float[] field_153;
    private float[] field_154;
    private float[] field_155;
    private float[] field_156;
    private float[] field_157;
    private float[] field_158;
    private float[] field_159;
    /**
     * Noise sampled by method_279, at coordinates scaled by 0.8.
     */
    private DensityFunction.NoiseHolder field_160;
    /**
     * Cache fields wrapped by the postProcessing methods. A null cache means every lookup falls
     * through to direct evaluation.
     */
    private IFastCacheLike field_161;
    private IFastCacheLike field_162;
    private IFastCacheLike field_163;
    private IFastCacheLike field_164;
    private float[] field_165;
    private float[] field_166;
    /**
     * Noise sampled by method_297, which feeds the clamped multiplier in method_292.
     */
    private DensityFunction.NoiseHolder field_167;
    private float[] field_168;
    private float[] field_169;
    private float[] field_170;
    private float[] field_171;
    private float[] field_172;
    private float[] field_173;
    /**
     * field_192 memoises method_292 through method_291, and field_193 sits on top of that through
     * method_290, so a miss in field_193 can still hit field_192.
     */
    private IFastCacheLike field_192;
    private IFastCacheLike field_193;

    /**
     * Widens the float spline result to the double return type that the cache and delegate paths
     * use.
     */
    private final double method_274_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_275_Spline(x, y, z, evalType);
    }

    private final float method_275_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative range means the point lies before the first location. A range equal to the
        // last index means it lies at or past the last location. Any other value selects the
        // segment between that location and the next one.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_152, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_152, this.method_276_Spline(x, y, z, evalType), this.field_153, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_152, this.method_254_Spline(x, y, z, evalType), this.field_153, 1);
        } else {
            float loc0 = this.field_152[rangeForLocation];
            float loc1 = this.field_152[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // k is the point's fraction of the way through the segment. For locations -1 and 1 and
            // a point of 0, k is (0 - -1) / 2 = 0.5.
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_276_Spline(x, y, z, evalType);
                    float o = this.method_254_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    // p and q are the end slopes scaled by the segment width, less the chord rise.
                    // Adding k(1-k) times their lerp to the linear lerp gives a cubic that meets n
                    // at k=0 and o at k=1.
                    float p = this.field_153[rangeForLocation] * locDist - onDist;
                    float q = -this.field_153[rangeForLocation + 1] * locDist + onDist;
                    // For example, with n=0, o=1, locDist=2 and both derivatives 0.5: onDist=1,
                    // p=0.5*2-1=0 and q=-1+1=0. The result is then just the linear blend, 0.5 at
                    // k=0.5.
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    // With two locations only segment 0 lies between them, so this branch is
                    // reached only if the lookup returns an index outside that shape.
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from a different cached input than method_275, but it is evaluated in
        // the same way.
        float point = (float)method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_154, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_154, this.method_251_Spline(x, y, z, evalType), this.field_155, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_154, this.method_277_Spline(x, y, z, evalType), this.field_155, 1);
        } else {
            float loc0 = this.field_154[rangeForLocation];
            float loc1 = this.field_154[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    // The absolute-value node is evaluated once, and its value is handed to both
                    // child splines as their point, so neither child has to recompute it.
                    float cache1Local = (float)method_158_AbsNode(x, y, z, evalType);
                    float n = this.method_253_Spline(x, y, z, evalType, cache1Local);
                    float o = this.method_282_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = this.field_155[rangeForLocation] * locDist - onDist;
                    float q = -this.field_155[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_277_Spline(int x, int y, int z, EvalType evalType) {
        // Uses the same location and derivative pair as method_282, but computes its own point
        // from the absolute-value node rather than receiving it.
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, point);
        if (rangeForLocation < 0) {
            // field_156 has three locations. Before the first one, the constant -0.06 is extended
            // with derivative index 0. Past the last one (index 2), the child spline method_278
            // supplies the end value.
            return SplineSupport.sampleOutsideRange(point, this.field_156, -0.06F, this.field_157, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_156, this.method_278_Spline(x, y, z, evalType), this.field_157, 2);
        } else {
            float loc0 = this.field_156[rangeForLocation];
            float loc1 = this.field_156[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                // Segment 0 blends two constants, while segment 1 blends 0.01 into the child
                // spline's value, so the child is evaluated only for points in the upper segment
                // or past the end.
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_278_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }

            float onDist = o - n;
            // The same cubic blend as the other Spline methods, applied after the switch picks n
            // and o for the segment.
            float p = this.field_157[rangeForLocation] * locDist - onDist;
            float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final float method_278_Spline(int x, int y, int z, EvalType evalType) {
        // The point is a noise sample. field_158 has four locations, with values -0.03, 0.005,
        // 0.005 and -0.03 across its segments.
        float point = (float)method_279_GenericShiftedNoiseNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_158, point);
        if (rangeForLocation < 0) {
            // Both ends extend the constant -0.03, using derivative index 0 below the range and 3
            // above it.
            return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 3);
        } else {
            float loc0 = this.field_158[rangeForLocation];
            float loc1 = this.field_158[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                case 0:
                    n = -0.03F;
                    o = 0.005F;
                    break;
                case 1:
                    // In this flat middle segment onDist is 0, so p and q are the pure scaled
                    // derivatives. If both derivatives are 0, the result is exactly 0.005 for
                    // every k.
                    n = 0.005F;
                    o = 0.005F;
                    break;
                case 2:
                    n = 0.005F;
                    o = -0.03F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }

            float onDist = o - n;
            float p = this.field_159[rangeForLocation] * locDist - onDist;
            float q = -this.field_159[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double method_279_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples the noise at (0.8·a, 0, 0.8·b), where a and b are the two coordinate-node
        // values. The middle coordinate is always 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_160, this.method_280_MulNode(x, y, z, evalType), 0.0D, this.method_281_MulNode(x, y, z, evalType));
    }

    private final double method_280_MulNode(int x, int y, int z, EvalType evalType) {
        // For example, a coordinate value of 10 is scaled to 8.0 before sampling.
        return 0.8D * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_281_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.8D * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Same breakpoints and constants as method_277, but the point is passed in by the caller. This
     * lets method_276 share one absolute-value result between its two children.
     */
    private final float method_282_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_156, -0.06F, this.field_157, 0);
        } else if (rangeForLocation == 2) {
            // Past the last location, the child spline method_278 is evaluated for the end value,
            // just as in method_277.
            return SplineSupport.sampleOutsideRange(pointCached, this.field_156, this.method_278_Spline(x, y, z, evalType), this.field_157, 2);
        } else {
            float loc0 = this.field_156[rangeForLocation];
            float loc1 = this.field_156[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            float n;
            float o;
            switch(rangeForLocation) {
                case 0:
                    n = -0.06F;
                    o = 0.01F;
                    break;
                case 1:
                    n = 0.01F;
                    o = this.method_278_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }

            float onDist = o - n;
            float p = this.field_157[rangeForLocation] * locDist - onDist;
            float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final void method_283_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // The bulk form loops the single-point method over parallel coordinate arrays. res.length
        // sets the count, so each index array must be at least that long.
        for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = this.method_274_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }

    }

    private final void postProcessing_field_161() {
        IFastCacheLike cache = this.field_161;
        if (cache == null) {
            return ;
        } else {
            // Replaces the cache with a copy whose delegate computes misses with method_274 for
            // single points and method_283 for arrays. With a null cache the method does nothing.
            this.field_161 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_274_SplineAstNode, this::method_283_SplineAstNode, (DensityFunction)this.field_161));
            return ;
        }
    }

    private final void method_284_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Without a cache, every call recomputes the whole array.
        if (this.field_161 == null) {
            this.method_283_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
        } else if (!this.field_161.c2me$getCached(res, is, is1, is2, evalType)) {
            this.method_283_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
            this.field_161.c2me$cache(res, is, is1, is2, evalType);
        }
    }

    private final void postProcessing_field_162() {
        IFastCacheLike cache = this.field_162;
        if (cache == null) {
            return ;
        } else {
            // The bulk path of this delegate is method_284, which goes through field_161. A bulk
            // miss on field_162 can therefore still be served by field_161.
            this.field_162 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_273_CacheLikeNode_cache_2d, this::method_284_CacheLikeNode_cache_2d, (DensityFunction)this.field_162));
            return ;
        }
    }

    private final float method_285_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same shape as method_275, but the point is supplied by the caller and the
        // field_68/field_69 pair is used, with method_182 and method_241 as the control values.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_68, this.method_182_Spline(x, y, z, evalType), this.field_69, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_68, this.method_241_Spline(x, y, z, evalType), this.field_69, 1);
        } else {
            float loc0 = this.field_68[rangeForLocation];
            float loc1 = this.field_68[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_182_Spline(x, y, z, evalType);
                    float o = this.method_241_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_69[rangeForLocation] * locDist - onDist;
                    float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_286_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Two-location spline over field_137/field_138. Its two children are evaluated only when
        // needed: one below the range, the other above it, and both inside segment 0.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_137, this.method_261_Spline(x, y, z, evalType), this.field_138, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_137, this.method_271_Spline(x, y, z, evalType), this.field_138, 1);
        } else {
            float loc0 = this.field_137[rangeForLocation];
            float loc1 = this.field_137[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (pointCached - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_261_Spline(x, y, z, evalType);
                    float o = this.method_271_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_138[rangeForLocation] * locDist - onDist;
                    float q = -this.field_138[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    /**
     * Bulk form that fills res from method_166, one coordinate triple per index.
     */
    private final void method_287_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = this.method_166_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }

    }

    private final void postProcessing_field_163() {
        IFastCacheLike cache = this.field_163;
        if (cache == null) {
            return ;
        } else {
            // Wraps field_163 so that misses are computed through method_166 and method_287.
            this.field_163 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_166_SplineAstNode, this::method_287_SplineAstNode, (DensityFunction)this.field_163));
            return ;
        }
    }

    /**
     * The cache-aware bulk path: it evaluates directly when field_163 is null, and caches the
     * result after a miss otherwise.
     */
    private final void method_288_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_163 == null) {
            this.method_287_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
        } else if (!this.field_163.c2me$getCached(res, is, is1, is2, evalType)) {
            this.method_287_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
            this.field_163.c2me$cache(res, is, is1, is2, evalType);
        }
    }

    private final void postProcessing_field_164() {
        IFastCacheLike cache = this.field_164;
        if (cache == null) {
            return ;
        } else {
            // The bulk delegate for field_164 is method_288, which checks field_163 first, so the
            // two caches are layered for array requests.
            this.field_164 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_165_CacheLikeNode_cache_2d, this::method_288_CacheLikeNode_cache_2d, (DensityFunction)this.field_164));
            return ;
        }
    }

    private final float method_289_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_290_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A one-location spline: every input is handed to sampleOutsideRange with the single value
        // 0.0 at index 0 and its derivative from field_166.
        return SplineSupport.sampleOutsideRange(point, this.field_165, 0.0F, this.field_166, 0);
    }

    private final double method_290_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_193 == null) {
            // With no flat cache, evaluation goes down to the 2D cache layer.
            return this.method_291_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double d = this.field_193.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return (double)d;
            } else {
                double eval = this.method_291_CacheLikeNode_cache_2d(x, y, z, evalType);
                // After a miss, the result is stored so that the next call with the same arguments
                // returns it directly.
                this.field_193.c2me$cache(x, y, z, evalType, eval);
                return (double)eval;
            }
        }
    }

    private final double method_291_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_192 == null) {
            // With no cache, the MulNode is evaluated on every call.
            return this.method_292_MulNode(x, y, z, evalType);
        } else {
            double d = this.field_192.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
                return (double)d;
            } else {
                double eval = this.method_292_MulNode(x, y, z, evalType);
                this.field_192.c2me$cache(x, y, z, evalType, eval);
                return (double)eval;
            }
        }
    }

    private final double method_292_MulNode(int x, int y, int z, EvalType evalType) {
        // The multiplier is clamped to [0.8, 1.6]. For a noise value of 0.5, it is 1.2 + 0.2 =
        // 1.4. For 1.5 it is 1.8, which is clipped to 1.6. For -1.5 it is 0.6, which is raised to
        // 0.8.
        double method_293_MaxNode = this.method_293_MaxNode(x, y, z, evalType);
        if (method_293_MaxNode == 0.0D) {
            return 0.0D;
        } else {
            // The clamped multiplier scales the spline result from method_298.
            return method_293_MaxNode * this.method_298_SplineAstNode(x, y, z, evalType);
        }
    }

    private final double method_293_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.8D, this.method_294_MinNode(x, y, z, evalType));
    }

    private final double method_294_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.6D, this.method_295_AddNode(x, y, z, evalType));
    }

    private final double method_295_AddNode(int x, int y, int z, EvalType evalType) {
        // For example, a noise value of 0.5 gives 1.2 + 0.4 × 0.5 = 1.4, which is then clamped by
        // the enclosing Min and Max nodes.
        return 1.2D + this.method_296_MulNode(x, y, z, evalType);
    }

    private final double method_296_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4D * this.method_297_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_297_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is sampled at the outputs of the two MulNodes method_39 and method_40, with
        // the middle coordinate fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_167, this.method_39_MulNode(x, y, z, evalType), 0.0D, this.method_40_MulNode(x, y, z, evalType));
    }

    private final double method_298_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_299_Spline(x, y, z, evalType);
    }

    private final float method_299_Spline(int x, int y, int z, EvalType evalType) {
        // The outer spline reads its point from a flat cache, and in segment 0 it also reads the
        // point that its children share.
        float point = (float)method_90_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_168, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_168, this.method_300_Spline(x, y, z, evalType), this.field_169, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_168, this.method_307_Spline(x, y, z, evalType), this.field_169, 1);
        } else {
            float loc0 = this.field_168[rangeForLocation];
            float loc1 = this.field_168[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    // Inside segment 0, the cached value is read once and given to both child
                    // splines, so each child skips its own lookup.
                    float cache1Local = (float)method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
                    float n = this.method_315_Spline(x, y, z, evalType, cache1Local);
                    float o = this.method_316_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = this.field_169[rangeForLocation] * locDist - onDist;
                    float q = -this.field_169[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_300_Spline(int x, int y, int z, EvalType evalType) {
        // field_170 has three locations. Below the range it extends method_182, above the range it
        // extends method_241, and method_301 is the shared middle control value.
        float point = (float)method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_170, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_170, this.method_182_Spline(x, y, z, evalType), this.field_171, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_170, this.method_241_Spline(x, y, z, evalType), this.field_171, 2);
        } else {
            float loc0 = this.field_170[rangeForLocation];
            float loc1 = this.field_170[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch(rangeForLocation) {
                case 0: {
                    float n = this.method_182_Spline(x, y, z, evalType);
                    float o = this.method_301_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_171[rangeForLocation] * locDist - onDist;
                    float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                // Segment 1 reuses method_301 as its lower value, so the middle control point
                // joins the two segments at the same value.
                case 1: {
                    float n = this.method_301_Spline(x, y, z, evalType);
                    float o = this.method_241_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = this.field_171[rangeForLocation] * locDist - onDist;
                    float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default:
                    Assertions.assertTrue(false, "boom");

                    return Float.NaN;
            }
        }
    }

    private final float method_301_Spline(int x, int y, int z, EvalType evalType) {
        // The point comes from a nested spline rather than a coordinate or a noise sample.
        float point = (float)method_302_SplineAstNode(x, y, z, evalType);
        // A one-location spline like method_289: the single value 0.0 is extended in both
        // directions using the field_173 derivative.
        return SplineSupport.sampleOutsideRange(point, this.field_172, 0.0F, this.field_173, 0);
    }

    private final double method_302_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Delegates to method_303 and widens its float result to double.
        return method_303_Spline(x, y, z, evalType);
    }

}
