/*
 * Computes density values by walking a tree of spline, noise, arithmetic and cache nodes, each
 * held in its own private method. Single-point methods take x, y, z and return a value, while
 * array methods fill res in place from xs, ys and zs and borrow scratch arrays from ArrayCache.
 * Spline methods find a segment in a float location array and blend child results with a cubic
 * formula. Cache methods consult an optional IFastCacheLike before computing. The postProcessing
 * methods must run after their cache fields are assigned, so that a cache miss is answered by this
 * class's own point and array methods.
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
import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Noise holder sampled for every element by the array method method_169.
     */
    private DensityFunction$NoiseHolder field_66;
    /**
     * Cache for the node served by method_168 and method_169; postProcessing_field_67 replaces it
     * with a cache that delegates to them, and it may be null.
     */
    private IFastCacheLike field_67;
    /**
     * Locations (field_68) and derivatives (field_69) of the spline in method_170; indices 0
     * through 3 are read, so each needs at least four entries.
     */
    private float[] field_68;
    private float[] field_69;
    /**
     * Locations and derivatives for method_171, which only ever passes index 0.
     */
    private float[] field_70;
    private float[] field_71;
    /**
     * Locations and derivatives for method_175; indices 0 and 1 are read.
     */
    private float[] field_72;
    private float[] field_73;
    /**
     * Locations and derivatives for method_176; indices 0 and 1 are read.
     */
    private float[] field_74;
    private float[] field_75;
    /**
     * Noise holder for method_179 and method_185, whose shifted inputs are scaled by 1.1.
     */
    private DensityFunction$NoiseHolder field_76;
    /**
     * Optional cache in front of method_178; postProcessing_field_77 rewraps it.
     */
    private IFastCacheLike field_77;
    /**
     * Locations and derivatives for method_190, which only passes index 0.
     */
    private float[] field_78;
    private float[] field_79;
    /**
     * Locations and derivatives for method_192; indices 0 through 4 are read.
     */
    private float[] field_80;
    private float[] field_81;
    /**
     * Locations and derivatives for method_196; indices 0 through 7 are read.
     */
    private float[] field_82;
    private float[] field_83;
    /**
     * Noise holder for method_199 and method_204, whose shifted inputs are scaled by 0.33.
     */
    private DensityFunction$NoiseHolder field_84;
    /**
     * Optional cache over the noise result of method_199, consulted by method_198.
     */
    private IFastCacheLike field_85;
    /**
     * Two cache layers for the method_196 spline: field_87 is checked first and field_86 second.
     */
    private IFastCacheLike field_86;
    private IFastCacheLike field_87;
    /**
     * Two cache layers for the method_175 spline: field_170 is checked first and field_169 second.
     */
    private IFastCacheLike field_169;
    private IFastCacheLike field_170;

    /**
     * Array form of a shifted noise node: res gets the first sample input from method_114, res1
     * the third from method_116, and field_66 is then sampled per element with the second input
     * fixed at 0.0.
     */
    private final void method_169_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_116_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each element of res is read before it is overwritten at the same index, so res
            // safely serves as both input and output.
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_66, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // res1 goes back to arrayCache only after the loop's last read of it.
        arrayCache.recycle(res1);
    }

    /**
     * Must run after field_67 is assigned. A null cache is left null, and a cache is otherwise
     * replaced by one whose misses go to method_168 for single points and method_169 for arrays.
     */
    private final void postProcessing_field_67() {
        final IFastCacheLike cache = this.field_67;
        if (cache == null) return;
        // this.field_67 is read before the assignment, so the old cache instance becomes the third
        // argument of the delegate.
        this.field_67 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_168_GenericShiftedNoiseNode, this::method_169_GenericShiftedNoiseNode, (DensityFunction) this.field_67));
    }

    /**
     * Four-location spline over the value of method_166, with fixed outputs -0.1, 0.125, 0.225 and
     * 0.33. A negative range extends from index 0 with -0.1, and range 3 extends from index 3 with
     * 0.33.
     */
    private final float method_170_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_166_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, -0.1F, this.field_69, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, 0.33F, this.field_69, 3);
        } else {
            final float loc0 = this.field_68[rangeForLocation];
            final float loc1 = this.field_68[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // t is the point's fraction of the segment; for example, loc0 0.0, loc1 0.5 and point
            // 0.25 give t 0.5.
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = -0.1F;
                    highOut = 0.125F;
                    break;
                case 1:
                    lowOut = 0.125F;
                    highOut = 0.225F;
                    break;
                case 2:
                    lowOut = 0.225F;
                    highOut = 0.33F;
                    break;
                default:
                    // Reached only if the range is none of 0 to 2. The assertion runs, and NaN is
                    // returned if execution continues.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Cubic blend: a straight lerp plus t(1-t) times a lerp of end tangents. For example,
            // in segment 1 with locDist 0.5, t 0.5 and zero derivatives: onDist is 0.1, the
            // tangents are -0.1 and 0.1, the bump is 0.25*0, and the result is 0.175.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_69[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_69[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Never searches for a range; every point is passed to sampleOutsideRange from index 0 with
     * value 0.0.
     */
    private final float method_171_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_172_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_70, 0.0F, this.field_71, 0);
    }

    /**
     * Outer layer of a two-level cache: field_170, then field_169 through method_173, then the
     * spline in method_175. Comparing raw bits means only that exact bit pattern counts as a miss;
     * any other stored value is returned as it is.
     */
    private final double method_172_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_170 == null) {
            return this.method_173_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = this.field_170.c2me$getCached(x, y, z, evalType);
            // On a miss the value is computed and stored, so the next identical query at these
            // coordinates and evalType hits.
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_173_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_170.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner cache layer; when field_169 is null the spline is evaluated on every call.
     */
    private final double method_173_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_169 == null) {
            return this.method_174_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = this.field_169.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_174_SplineAstNode(x, y, z, evalType);
                this.field_169.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Widens the float spline result to double for the cache layers above it.
     */
    private final double method_174_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_175_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline driven by the cached value of method_106. Below index 0 it extends from
     * method_176, at range 1 it extends from method_268, and only segment 0 blends.
     */
    private final float method_175_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_72, point);
        if (rangeForLocation < 0) {
            // Child splines are evaluated only in the branch that needs them, so a point outside
            // the range never computes method_293 or method_294.
            return SplineSupport.sampleOutsideRange(point, this.field_72, this.method_176_Spline(x, y, z, evalType), this.field_73, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_72, this.method_268_Spline(x, y, z, evalType), this.field_73, 1);
        } else {
            final float loc0 = this.field_72[rangeForLocation];
            final float loc1 = this.field_72[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // method_177 is evaluated once and passed to both child splines, so neither
                    // recomputes it.
                    final float cache1Local = (float) this.method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
                    final float lowOut = this.method_293_Spline(x, y, z, evalType, cache1Local);
                    final float highOut = this.method_294_Spline(x, y, z, evalType, cache1Local);
                    final float onDist = highOut - lowOut;
                    final float lowTangent = this.field_73[rangeForLocation] * locDist - onDist;
                    final float highTangent = -this.field_73[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Two-location spline over method_177. The end values come from method_190 and method_249, and
     * the same pair also supplies the outside-range values.
     */
    private final float method_176_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_190_Spline(x, y, z, evalType), this.field_75, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, this.method_249_Spline(x, y, z, evalType), this.field_75, 1);
        } else {
            final float loc0 = this.field_74[rangeForLocation];
            final float loc1 = this.field_74[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    final float lowOut = this.method_190_Spline(x, y, z, evalType);
                    final float highOut = this.method_249_Spline(x, y, z, evalType);
                    final float onDist = highOut - lowOut;
                    final float lowTangent = this.field_75[rangeForLocation] * locDist - onDist;
                    final float highTangent = -this.field_75[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Cache over method_178. When field_77 is null, the noise is sampled again on every call,
     * including the repeated calls from method_175 and method_176.
     */
    private final double method_177_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_77 == null) {
            return this.method_178_AddNode(x, y, z, evalType);
        } else {
            final double cached = this.field_77.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_178_AddNode(x, y, z, evalType);
                this.field_77.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Offsets the shifted noise of method_179 by 0.1.
     */
    private final double method_178_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + this.method_179_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_76 at (1.1*method_24 + method_25, 0.0, 1.1*method_31 + method_41). Java
     * evaluates method_180 before method_182.
     */
    private final double method_179_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_76, this.method_180_AddNode(x, y, z, evalType), 0.0, this.method_182_AddNode(x, y, z, evalType));
    }

    private final double method_180_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_181_MulNode(x, y, z, evalType) + this.method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_181_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_182_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_183_MulNode(x, y, z, evalType) + this.method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_183_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * this.method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_178: fills res with the method_185 noise, then adds 0.1 to each
     * element, giving the same per-element order of operations as the point path.
     */
    private final void method_184_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_185_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.1 + res[loopIdx];
        }
    }

    /**
     * Array form of method_179: res holds the first noise input, res1 the third, and field_76 is
     * sampled per element with 0.0 as the second input.
     */
    private final void method_185_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_186_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_188_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_76, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills res with method_187's scaled coordinates plus the cached offsets from method_115,
     * which are held in a borrowed scratch array until summed.
     */
    private final void method_186_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_187_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_115_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Scales method_35's coordinates by 1.1, matching the factor in method_181.
     */
    private final void method_187_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_35_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.1 * res[loopIdx];
        }
    }

    /**
     * Fills the third noise input: 1.1-scaled coordinates from method_189 plus cached offsets from
     * method_117.
     */
    private final void method_188_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_189_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_117_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Scales method_37's coordinates by 1.1, matching the factor in method_183.
     */
    private final void method_189_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_37_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.1 * res[loopIdx];
        }
    }

    /**
     * Must run after field_77 is assigned. The wrapped cache answers single points with method_178
     * and arrays with method_184, both computing 0.1 plus the field_76 noise.
     */
    private final void postProcessing_field_77() {
        final IFastCacheLike cache = this.field_77;
        if (cache == null) return;
        this.field_77 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_178_AddNode, this::method_184_AddNode, (DensityFunction) this.field_77));
    }

    /**
     * Single-location spline: the method_191 value always extends from index 0 with output 0.0.
     */
    private final float method_190_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_191_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_78, 0.0F, this.field_79, 0);
    }

    /**
     * Widens the float result of method_192 to double.
     */
    private final double method_191_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_192_Spline(x, y, z, evalType);
    }

    /**
     * Five-location spline over the doubly cached method_196 value. method_211 serves as the
     * below-range value and as an end of segments 0, 2 and 3, and it is recomputed wherever it
     * appears.
     */
    private final float method_192_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_80, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_80, this.method_211_Spline(x, y, z, evalType), this.field_81, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_80, this.method_220_Spline(x, y, z, evalType), this.field_81, 4);
        } else {
            final float loc0 = this.field_80[rangeForLocation];
            final float loc1 = this.field_80[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = this.method_211_Spline(x, y, z, evalType);
                    highOut = this.method_229_Spline(x, y, z, evalType);
                    break;
                case 1: {
                    // method_230 is read once and shared by both child splines of segment 1.
                    final float cache1Local = (float) this.method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
                    lowOut = this.method_243_Spline(x, y, z, evalType, cache1Local);
                    highOut = this.method_244_Spline(x, y, z, evalType, cache1Local);
                    break;
                }
                case 2:
                    lowOut = this.method_248_Spline(x, y, z, evalType);
                    highOut = this.method_211_Spline(x, y, z, evalType);
                    break;
                case 3:
                    lowOut = this.method_211_Spline(x, y, z, evalType);
                    highOut = this.method_220_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // Same cubic blend as in method_170, here with end values that come from child
            // splines.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_81[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_81[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Outer layer: field_87 is checked first, then field_86 through method_194, then the spline in
     * method_196.
     */
    private final double method_193_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_87 == null) {
            return this.method_194_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            final double cached = this.field_87.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_194_CacheLikeNode_cache_2d(x, y, z, evalType);
                this.field_87.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Inner layer; when field_86 is null, method_196 runs on every call.
     */
    private final double method_194_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_86 == null) {
            return this.method_195_SplineAstNode(x, y, z, evalType);
        } else {
            final double cached = this.field_86.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_195_SplineAstNode(x, y, z, evalType);
                this.field_86.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    private final double method_195_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_196_Spline(x, y, z, evalType);
    }

    /**
     * Eight-location step spline with outputs rising from 1 to 5 and flat segments at 2, 3 and 4.
     * Below range it extends from 1.0 at index 0, and at range 7 from 5.0 at index 7.
     */
    private final float method_196_Spline(int x, int y, int z, EvalType evalType) {
        final float point = (float) this.method_197_AddNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_82, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_82, 1.0F, this.field_83, 0);
        } else if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_82, 5.0F, this.field_83, 7);
        } else {
            final float loc0 = this.field_82[rangeForLocation];
            final float loc1 = this.field_82[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float t = (point - loc0) / locDist;
            float lowOut, highOut;
            switch (rangeForLocation) {
                case 0:
                    lowOut = 1.0F;
                    highOut = 2.0F;
                    break;
                case 1:
                    lowOut = 2.0F;
                    highOut = 2.0F;
                    break;
                case 2:
                    lowOut = 2.0F;
                    highOut = 3.0F;
                    break;
                case 3:
                    lowOut = 3.0F;
                    highOut = 3.0F;
                    break;
                case 4:
                    lowOut = 3.0F;
                    highOut = 4.0F;
                    break;
                case 5:
                    lowOut = 4.0F;
                    highOut = 4.0F;
                    break;
                case 6:
                    lowOut = 4.0F;
                    highOut = 5.0F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // In a flat segment such as case 1, onDist is 0, so the tangents are
            // field_83[1]*locDist and -field_83[2]*locDist. With zero derivatives the result is
            // exactly 2 for every t.
            final float onDist = highOut - lowOut;
            final float lowTangent = this.field_83[rangeForLocation] * locDist - onDist;
            final float highTangent = -this.field_83[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(t, lowOut, highOut) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, lowTangent, highTangent);
        }
    }

    /**
     * Adding 0.0 leaves every value unchanged except -0.0, which becomes 0.0.
     */
    private final double method_197_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_198_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Cache over the field_84 noise; a null field_85 means the noise is sampled on every call.
     */
    private final double method_198_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_85 == null) {
            return this.method_199_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            final double cached = this.field_85.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
                return cached;
            } else {
                final double eval = this.method_199_GenericShiftedNoiseNode(x, y, z, evalType);
                this.field_85.c2me$cache(x, y, z, evalType, eval);
                return eval;
            }
        }
    }

    /**
     * Samples field_84 at (0.33*method_24 + method_25, 0.0, 0.33*method_31 + method_41). It uses
     * the same coordinate and offset sources as method_179, but with a smaller scale.
     */
    private final double method_199_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_84, this.method_200_AddNode(x, y, z, evalType), 0.0, this.method_202_AddNode(x, y, z, evalType));
    }

    private final double method_200_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_201_MulNode(x, y, z, evalType) + this.method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_201_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_24_CoordinateNode(x, y, z, evalType);
    }

    private final double method_202_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_203_MulNode(x, y, z, evalType) + this.method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_203_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * this.method_31_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Array form of method_199: res is filled by method_205, res1 by method_207, and field_84 is
     * sampled per element with 0.0 as the second input.
     */
    private final void method_204_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_205_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_207_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_84, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills the first noise input for method_204: method_206 writes res, and the cached offsets
     * from method_115 are added from a borrowed array.
     */
    private final void method_205_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_206_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_115_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

}
