/*
 * Evaluates nested splines whose coordinates come from shifted noise samples and
 * coordinate-derived terms, with up to four optional caches (field_71, field_79, field_80,
 * field_81) placed between the layers. The outermost spline shown, method_168_Spline, takes its
 * coordinate from field_71's subtree and its segment values from inner splines, which in turn read
 * cached noise. Each non-null cache is asked first and is filled on a miss, so a cached subtree
 * runs at most once per lookup. The postProcessing_* methods rewrap each non-null cache around a
 * scalar and a bulk evaluator of the subtree beneath it, so every such pair must produce identical
 * values.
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

// Compiled density function that evaluates splines, noise and cache nodes, together with the
// post-processing that wraps the cache fields around their compiled delegates.
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Spline locations for method_168_Spline; index 1 is treated as the last location, so at least
     * two entries are read.
     */
    private float[] field_68;
    /**
     * Per-location derivatives for method_168_Spline, scaled by the segment width before entering
     * the interpolation.
     */
    private float[] field_69;
    /**
     * Noise sampled by the scalar and bulk GenericShiftedNoiseNode pair method_171/method_177.
     */
    private DensityFunction.NoiseHolder field_70;
    /**
     * Cache around the method_170_AddNode subtree; null means no caching, and
     * postProcessing_field_71 replaces it with a delegating copy.
     */
    private IFastCacheLike field_71;
    /**
     * Locations for method_182_Spline, of which only index 0 is ever read.
     */
    private float[] field_72;
    /**
     * Derivatives for method_182_Spline, likewise read only at index 0.
     */
    private float[] field_73;
    /**
     * Locations for method_184_Spline; index 4 is treated as the last one.
     */
    private float[] field_74;
    /**
     * Derivatives matching field_74, indexed by the same range.
     */
    private float[] field_75;
    /**
     * Cache that method_191_GenericShiftedNoiseNode results pass through before reaching
     * method_188_Spline.
     */
    private float[] field_76;
    /**
     * Locations for method_188_Spline; index 7 is treated as the last one.
     */
    private float[] field_77;
    /**
     * Derivatives matching field_76.
     */
    private DensityFunction.NoiseHolder field_78;
    /**
     * Noise sampled by method_191/method_196 with the 0.33 coordinate scale.
     */
    private IFastCacheLike field_79;
    /**
     * Cache_2d layer over method_187_SplineAstNode, read by method_186 and method_202.
     */
    private IFastCacheLike field_80;
    /**
     * Flat cache layer over method_186, giving two stacked caches in front of method_188_Spline.
     */
    private IFastCacheLike field_81;
    /**
     * Locations for method_203_Spline, of which only index 0 is read.
     */
    private float[] field_82;
    /**
     * Derivatives for method_203_Spline, read only at index 0.
     */
    private float[] field_83;
    /**
     * Locations for method_205_Spline; index 9 is treated as the last one.
     */
    private float[] field_84;
    /**
     * Derivatives matching field_84.
     */
    private float[] field_85;

    /**
     * Interpolates between the values of method_182_Spline and method_241_Spline using field_68 as
     * locations, with field_71's cached value as the coordinate.
     */
    private final float method_168_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_68, point);
        // A negative range means the point lies before the first location, so the else branch
        // extrapolates from location 0 with the first value.
        if (range >= 0) {
            if (range != 1) {
                final float loc0 = this.field_68[range];
                final float loc1 = this.field_68[range + 1];
                final float locDist = loc1 - loc0;
                // k is the fraction of the segment covered, 0 at loc0 and 1 at loc1.
                final float k = (point - loc0) / locDist;
                switch (range) {
                    case 0: {
                        final float n = this.method_182_Spline(x, y, z, evalType);
                        final float o = this.method_241_Spline(x, y, z, evalType);
                        final float onDist = o - n;
                        // p and q fold the endpoint derivatives into a correction that vanishes at
                        // k = 0 and k = 1 through the k * (1 - k) factor.
                        final float p = this.field_69[range] * locDist - onDist;
                        final float q = -this.field_69[range + 1] * locDist + onDist;
                        // With loc0 = 0, loc1 = 2, point = 1, n = 1, o = 2 and both derivatives 0:
                        // k = 0.5, p = -1, q = 1, the correction lerp is 0, so the result is 1.5;
                        // with the first derivative 1 instead, p = 1, and the result is 1.5 + 0.25
                        // * 1 = 1.75.
                        return InvocationShim.invokeMathHelperLerp(k, n, o)
                                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                    }
                    default:
                        // Only range 0 lies inside the segments here, so any other value ends in
                        // this branch, which returns NaN once the assertion lets it continue.
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
            } else {
                // Range 1 is the last location, so the curve is extended past it from method_241's
                // value and derivative index 1.
                return SplineSupport.sampleOutsideRange(point, this.field_68, this.method_241_Spline(x, y, z, evalType), this.field_69, 1);
            }
        } else {
            return SplineSupport.sampleOutsideRange(point, this.field_68, this.method_182_Spline(x, y, z, evalType), this.field_69, 0);
        }
    }
    /**
     * Flat cache lookup for method_170_AddNode; with field_71 null every call recomputes.
     */
    private final double method_169_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_71;
        if (cache == null) {
            return this.method_170_AddNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double value = this.method_170_AddNode(x, y, z, evalType);
                // Stores the freshly computed value so the next lookup at the same position
                // returns it instead of resampling the noise.
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    private final double method_170_AddNode(int x, int y, int z, EvalType evalType) {
        // Adds a fixed 0.1 offset to the noise sample.
        return 0.1 + this.method_171_GenericShiftedNoiseNode(x, y, z, evalType);
    }
    private final double method_171_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The noise is sampled at (method_172, 0.0, method_174); the middle coordinate is always
        // 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, this.method_172_AddNode(x, y, z, evalType), 0.0, this.method_174_AddNode(x, y, z, evalType));
    }
    private final double method_172_AddNode(int x, int y, int z, EvalType evalType) {
        // The first noise coordinate is 1.1 times method_34's value plus method_35's cached shift;
        // method_192 reuses the same shift with a 0.33 scale.
        return this.method_173_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_173_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_34_CoordinateNode(x, y, z, evalType);
    }
    private final double method_174_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_175_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_175_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_41_CoordinateNode(x, y, z, evalType);
    }
    /**
     * Bulk twin of method_170_AddNode, filling res element by element with the same 0.1 offset so
     * cached and uncached paths agree.
     */
    private final void method_176_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_177_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.1 + res[i];
        }
    }
    private final void method_177_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // tmp is borrowed from arrayCache with res's length and handed back at the end; res
        // receives the first noise coordinate and tmp the third.
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_178_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_180_AddNode(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            // Overwrites each first coordinate in place with the noise sample, matching the scalar
            // method_171 element for element.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, res[i], 0.0, tmp[i]);
        }

        arrayCache.recycle(tmp);
    }
    /**
     * Bulk twin of method_172: scales coordinates into res, then adds the shift array in tmp.
     */
    private final void method_178_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_179_MulNode(res, xs, ys, zs, evalType, arrayCache);
        // The shift comes from method_99, the bulk counterpart used wherever the scalar code calls
        // method_35.
        this.method_99_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_179_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 1.1 * res[i];
        }
    }
    /**
     * Bulk twin of method_174, pairing method_47 with the method_101 shift in place of method_41
     * and method_51.
     */
    private final void method_180_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_181_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_101_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_181_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 1.1 * res[i];
        }
    }
    /**
     * Replaces field_71 with a delegating cache whose scalar and bulk evaluators are method_170
     * and method_176; the old cache is passed along as the third argument.
     */
    private final void postProcessing_field_71() {
        final IFastCacheLike cache = this.field_71;
        if (cache != null) {
            // The evaluators sit below the cache check, so filling the wrapped cache never calls
            // back through method_169 into itself.
            this.field_71 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_170_AddNode, this::method_176_AddNode, (DensityFunction) this.field_71));
        }
    }
    /**
     * Single-location spline: the value is always extrapolated from location 0 with value 0.0 and
     * derivative field_73[0], whatever the point.
     */
    private final float method_182_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_183_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_72, 0.0F, this.field_73, 0);
    }
    private final double method_183_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_184_Spline(x, y, z, evalType);
    }
    /**
     * Five-location spline over method_185's doubly cached coordinate, with inner splines as
     * segment values.
     */
    private final float method_184_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_74, point);
        if (range >= 0) {
            if (range != 4) {
                final float loc0 = this.field_74[range];
                final float loc1 = this.field_74[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;

                float n;
                float o;
                switch (range) {
                    case 0:
                        n = this.method_203_Spline(x, y, z, evalType);
                        o = this.method_221_Spline(x, y, z, evalType);
                        break;
                    case 1: {
                        // method_222's value is computed once here and passed to both method_235
                        // and method_236, so the two child splines share one coordinate.
                        final float pointCached = (float) this.method_222_CacheLikeNode_flat_cache(x, y, z, evalType);
                        n = this.method_235_Spline(x, y, z, evalType, pointCached);
                        o = this.method_236_Spline(x, y, z, evalType, pointCached);
                        break;
                    }
                    case 2:
                        n = this.method_240_Spline(x, y, z, evalType);
                        o = this.method_203_Spline(x, y, z, evalType);
                        break;
                    case 3:
                        n = this.method_203_Spline(x, y, z, evalType);
                        o = this.method_212_Spline(x, y, z, evalType);
                        break;
                    // Ranges above 3 but other than 4 are not expected, so this branch returns NaN
                    // after the assertion.
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_75[range] * locDist - onDist;
                final float q = -this.field_75[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // At or past the last location (index 4), the curve extends from method_212's
                // value.
                return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_212_Spline(x, y, z, evalType), this.field_75, 4);
            }
        } else {
            // Before the first location, it extends from method_203's value, the same one segment
            // 0 starts from.
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_203_Spline(x, y, z, evalType), this.field_75, 0);
        }
    }
    /**
     * Outer flat cache in front of the cache_2d layer, so a miss here may still hit field_80.
     */
    private final double method_185_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_81;
        if (cache == null) {
            return this.method_186_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double value = this.method_186_CacheLikeNode_cache_2d(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    /**
     * Cache_2d layer; on a miss it evaluates method_188_Spline through method_187 and stores the
     * result in field_80.
     */
    private final double method_186_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_80;
        if (cache == null) {
            return this.method_187_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double value = this.method_187_SplineAstNode(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    private final double method_187_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_188_Spline(x, y, z, evalType);
    }
    /**
     * Eight-location spline with constant values 1, 2, 2, 3, 3, 4, 4, 5 at successive locations,
     * read from the noise-derived coordinate of method_189.
     */
    private final float method_188_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_189_AddNode(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_76, point);
        if (range >= 0) {
            if (range != 7) {
                final float loc0 = this.field_76[range];
                final float loc1 = this.field_76[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;
                float n;
                float o;
                switch(range) {
                    case 0:
                        // Segments where n equals o (ranges 1, 3, 5) still bend if the derivatives
                        // at their ends are nonzero, since p and q then differ from zero.
                        n = 1.0F;
                        o = 2.0F;
                        break;
                    case 1:
                        n = 2.0F;
                        o = 2.0F;
                        break;
                    case 2:
                        n = 2.0F;
                        o = 3.0F;
                        break;
                    case 3:
                        n = 3.0F;
                        o = 3.0F;
                        break;
                    case 4:
                        n = 3.0F;
                        o = 4.0F;
                        break;
                    case 5:
                        n = 4.0F;
                        o = 4.0F;
                        break;
                    case 6:
                        n = 4.0F;
                        o = 5.0F;
                        break;
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_77[range] * locDist - onDist;
                final float q = -this.field_77[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // Past the last location (index 7) the spline extends from value 5.0 with
                // derivative field_77[7].
                return SplineSupport.sampleOutsideRange(point, this.field_76, 5.0F, this.field_77, 7);
            }
        } else {
            // Before the first location it extends from value 1.0 with derivative field_77[0].
            return SplineSupport.sampleOutsideRange(point, this.field_76, 1.0F, this.field_77, 0);
        }
    }
    /**
     * Adds 0.0 to the cached noise, so the spline coordinate equals field_79's value.
     */
    private final double method_189_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_190_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_190_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        final IFastCacheLike cache = this.field_79;
        if (cache == null) {
            return this.method_191_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            final double cached = cache.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a cache miss
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double value = this.method_191_GenericShiftedNoiseNode(x, y, z, evalType);
                cache.c2me$cache(x, y, z, evalType, value);
                return value;
            }
        }
    }
    /**
     * Samples field_78 at (method_192, 0.0, method_194), the same shape as method_171 but with
     * 0.33 instead of 1.1 scaling.
     */
    private final double method_191_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, this.method_192_AddNode(x, y, z, evalType), 0.0, this.method_194_AddNode(x, y, z, evalType));
    }
    private final double method_192_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_193_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_193_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_34_CoordinateNode(x, y, z, evalType);
    }
    private final double method_194_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_195_MulNode(x, y, z, evalType) + this.method_51_CacheLikeNode_flat_cache(x, y, z, evalType);
    }
    private final double method_195_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_41_CoordinateNode(x, y, z, evalType);
    }
    /**
     * Bulk twin of method_191; res takes the first coordinate and the borrowed tmp the third
     * before both feed field_78 per element.
     */
    private final void method_196_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_197_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_199_AddNode(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, res[i], 0.0, tmp[i]);
        }

        arrayCache.recycle(tmp);
    }
    /**
     * Bulk twin of method_192, adding the method_99 shift to the 0.33-scaled coordinates.
     */
    private final void method_197_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_198_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_99_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_198_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.33 * res[i];
        }
    }
    /**
     * Bulk twin of method_194, adding the method_101 shift.
     */
    private final void method_199_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] tmp = arrayCache.getDoubleArray(res.length, false);
        this.method_200_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_101_CacheLikeNode_flat_cache(tmp, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] += tmp[i];
        }

        arrayCache.recycle(tmp);
    }
    private final void method_200_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

        for(int i = 0; i < res.length; ++i) {
            res[i] = 0.33 * res[i];
        }
    }
    /**
     * Rewraps field_79 with method_191 and method_196 as evaluators, which skip the cache check in
     * method_190.
     */
    private final void postProcessing_field_79() {
        final IFastCacheLike cache = this.field_79;
        if (cache != null) {
            this.field_79 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_191_GenericShiftedNoiseNode, this::method_196_GenericShiftedNoiseNode, (DensityFunction) this.field_79));
        }
    }
    /**
     * Bulk form of method_187 that simply evaluates the scalar spline once per position;
     * arrayCache is not used.
     */
    private final void method_201_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for(int i = 0; i < res.length; ++i) {
            res[i] = this.method_187_SplineAstNode(xs[i], ys[i], zs[i], evalType);
        }
    }
    /**
     * Gives field_80 the scalar method_187 and the bulk method_201 as its delegates.
     */
    private final void postProcessing_field_80() {
        final IFastCacheLike cache = this.field_80;
        if (cache != null) {
            this.field_80 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_187_SplineAstNode, this::method_201_SplineAstNode, (DensityFunction) this.field_80));
        }
    }
    /**
     * Bulk counterpart of method_186: with no cache it computes directly, otherwise it computes
     * and stores only when the cache reports a miss.
     */
    private final void method_202_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final IFastCacheLike cache = this.field_80;
        if (cache == null) {
            this.method_201_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        } else if (!cache.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.method_201_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            cache.c2me$cache(res, xs, ys, zs, evalType);
        }

    }
    /**
     * Gives field_81 the cache_2d methods as delegates, so a miss in field_81 still tries field_80
     * before evaluating the spline.
     */
    private final void postProcessing_field_81() {
        final IFastCacheLike cache = this.field_81;
        if (cache != null) {
            this.field_81 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_186_CacheLikeNode_cache_2d, this::method_202_CacheLikeNode_cache_2d, (DensityFunction) this.field_81));
        }
    }
    /**
     * Single-location spline like method_182: always extrapolated from location 0 with value 0.0
     * and derivative field_83[0].
     */
    private final float method_203_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_204_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_82, 0.0F, this.field_83, 0);
    }
    private final double method_204_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_205_Spline(x, y, z, evalType);
    }
    /**
     * Ten-location spline over method_159's cached coordinate; values run 0.25, method_206, 0.05,
     * 0.01, -0.06, -0.06, 0.01, 0.05, method_211, 0.35.
     */
    private final float method_205_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float)this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int range = SplineSupport.findRangeForLocation(this.field_84, point);
        if (range >= 0) {
            if (range != 9) {
                final float loc0 = this.field_84[range];
                final float loc1 = this.field_84[range + 1];
                final float locDist = loc1 - loc0;
                final float k = (point - loc0) / locDist;
                float n;
                float o;
                switch(range) {
                    // Each child spline is evaluated only in the two segments that touch its
                    // location, so method_206 runs only for ranges 0 and 1 and method_211 only for
                    // ranges 7 and 8.
                    case 0:
                        n = 0.25F;
                        o = this.method_206_Spline(x, y, z, evalType);
                        break;
                    case 1:
                        n = this.method_206_Spline(x, y, z, evalType);
                        o = 0.05F;
                        break;
                    case 2:
                        n = 0.05F;
                        o = 0.01F;
                        break;
                    case 3:
                        n = 0.01F;
                        o = -0.06F;
                        break;
                    // With both derivatives 0 here, onDist, p and q are all 0, so the result stays
                    // at -0.06 across the segment.
                    case 4:
                        n = -0.06F;
                        o = -0.06F;
                        break;
                    case 5:
                        n = -0.06F;
                        o = 0.01F;
                        break;
                    case 6:
                        n = 0.01F;
                        o = 0.05F;
                        break;
                    case 7:
                        n = 0.05F;
                        o = this.method_211_Spline(x, y, z, evalType);
                        break;
                    case 8:
                        n = this.method_211_Spline(x, y, z, evalType);
                        o = 0.35F;
                        break;
                    default:
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                }
                final float onDist = o - n;
                final float p = this.field_85[range] * locDist - onDist;
                final float q = -this.field_85[range + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o)
                        + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            } else {
                // Past location 9 the curve extends from 0.35 with field_85[9]; before location 0
                // it extends from 0.25 with field_85[0].
                return SplineSupport.sampleOutsideRange(point, this.field_84, 0.35F, this.field_85, 9);
            }
        } else {
            return SplineSupport.sampleOutsideRange(point, this.field_84, 0.25F, this.field_85, 0);
        }
    }
}
