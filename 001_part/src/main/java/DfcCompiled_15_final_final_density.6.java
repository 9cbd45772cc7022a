/*
 * Computes one density value per block position by chaining splines whose inputs come from shifted
 * noise samples, with caching layered in between. Each noise or arithmetic step has a single-point
 * form that takes x, y and z and returns a number, and a batch form that fills a result array from
 * coordinate arrays. Every cache field may be null, and then the wrapped computation runs
 * directly. The postProcessing methods rewrap each cache around this object's own single and batch
 * evaluators, so a cache miss calls back into this class. Spline methods read paired location and
 * slope arrays from fields.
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
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * The spline arrays are read without null checks, so they must be set before any evaluation. Only
 * the cache fields are reassigned in the shown members, by the postProcessing methods.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * field_66 gives the locations and field_67 the per-location slopes for method_168. Case 0
     * reads index 1, so each needs at least two entries.
     */
    private float[] field_66;
    private float[] field_67;
    /**
     * field_68 and field_69 serve method_169 in the same way as field_66 and field_67.
     */
    private float[] field_68;
    private float[] field_69;
    /**
     * This noise holder is sampled by both forms of the 1.1-scaled shifted noise, method_172 and
     * method_178.
     */
    private NoiseHolder field_70;
    /**
     * This cache fronts method_171 for method_170. When it is null, nothing is cached and every
     * call recomputes.
     */
    private IFastCacheLike field_71;
    /**
     * field_72 and field_73 are used only by method_183, which never looks up a range in them.
     */
    private float[] field_72;
    private float[] field_73;
    /**
     * field_74 and field_75 serve the five-range spline in method_185. Case 3 reads index 4, so
     * each needs at least five entries.
     */
    private float[] field_74;
    private float[] field_75;
    /**
     * field_76 and field_77 serve method_189. Case 6 reads index 7, so each needs at least eight
     * entries.
     */
    private float[] field_76;
    private float[] field_77;
    /**
     * This noise holder is sampled by both forms of the 0.33-scaled shifted noise, method_192 and
     * method_197.
     */
    private NoiseHolder field_78;
    /**
     * field_79 caches the shifted noise. field_80 caches method_188's spline, and field_81 caches
     * method_187, so two cache layers sit in front of that spline.
     */
    private IFastCacheLike field_79;
    private IFastCacheLike field_80;
    private IFastCacheLike field_81;
    /**
     * field_82 and field_83 are used only by method_204.
     */
    private float[] field_82;
    private float[] field_83;

    /**
     * Picks a range for method_91's value in field_66, then blends neighbouring sub-spline values
     * with a cubic Hermite step. Only range 0 is interpolated here.
     */
    private final float method_168_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_66, point);
        // A negative range means the point lies before the locations. The value of method_169 is
        // then extended from location index 0 using its slope.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_66, method_169_Spline(x, y, z, evalType), this.field_67, 0);
        }
        // Range 1 is treated as past the end, and method_261_Spline's value is extended from index
        // 1.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_66, method_261_Spline(x, y, z, evalType), this.field_67, 1);
        }
        float loc0 = this.field_66[rangeForLocation];
        float loc1 = this.field_66[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the range. For example, locations 0.0 and 2.0 with
        // a point of 0.5 give k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_170 is evaluated once here and handed to both neighbours, instead of each
                // neighbour fetching it again.
                float cache1Local = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
                float n = method_286_Spline(x, y, z, evalType, cache1Local);
                float o = method_287_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_67[rangeForLocation] * locDist - onDist;
                float q = -this.field_67[rangeForLocation + 1] * locDist + onDist;
                // Hermite blend: the lerp of the end values plus a k(1-k) correction built from
                // the slopes. With n=1, o=2, locDist=1, both slopes 1 and k=0.5, p and q are 0, so
                // the result is 1.5.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            // Any range not handled above fails the assertion and yields NaN.
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same scheme as method_168, but driven by method_170 over field_68 and field_69. Range 1 is
     * the upper edge.
     */
    private final float method_169_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, method_183_Spline(x, y, z, evalType), this.field_69, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_68, method_242_Spline(x, y, z, evalType), this.field_69, 1);
        }
        float loc0 = this.field_68[rangeForLocation];
        float loc1 = this.field_68[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float n = method_183_Spline(x, y, z, evalType);
                float o = method_242_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = this.field_69[rangeForLocation] * locDist - onDist;
                float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Cache-through lookup: return the cached value unless it has the sentinel bit pattern,
     * otherwise compute, store and return it.
     */
    private final double method_170_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_71 == null) {
            return method_171_AddNode(x, y, z, evalType);
        }
        double d = this.field_71.c2me$getCached(x, y, z, evalType);
        // Raw bits are compared, so only that exact pattern counts as a miss. Every other value,
        // including any other NaN, is returned as cached.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_171_AddNode(x, y, z, evalType);
        // The value is stored only after it is computed. If the computation throws, nothing is
        // cached.
        this.field_71.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Adds a fixed 0.1 to the noise sample. For example, a sample of 0.3 gives 0.4.
     */
    private final double method_171_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.1 + method_172_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_172_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The two scaled-and-shifted inputs become the first and third sample coordinates, and the
        // middle coordinate is fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, method_173_AddNode(x, y, z, evalType), 0.0, method_175_AddNode(x, y, z, evalType));
    }

    /**
     * Multiplies the coordinate node by 1.1, then adds the cached shift from method_36.
     */
    private final double method_173_AddNode(int x, int y, int z, EvalType evalType) {
        return method_174_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_174_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * method_35_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Mirrors method_173 for the third sample coordinate, using method_42 and the shift from
     * method_52.
     */
    private final double method_175_AddNode(int x, int y, int z, EvalType evalType) {
        return method_176_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_176_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.1 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch form of method_171: fills res with the noise, then adds 0.1 to each element in place.
     */
    private final void method_177_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_178_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.1 + res[loopi];
        }
    }

    private final void method_178_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The scratch array comes from arrayCache and is returned through recycle at the end. res
        // holds the first coordinate and res1 the third, and they must have equal length.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_179_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_181_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            // Overwrites each first-coordinate entry with its noise sample, so res ends up holding
            // results rather than inputs.
            res[loopi] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_70, res[loopi], 0.0, res1[loopi]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_173. It computes the scaled coordinate into res and the shift into
     * borrowed scratch, then sums them element by element.
     */
    private final void method_179_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_180_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_174. It scales the coordinate node's output by 1.1 in place.
     */
    private final void method_180_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 1.1 * res[loopi];
        }
    }

    /**
     * Batch form of method_175, using method_182 and method_102.
     */
    private final void method_181_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_182_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_182_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 1.1 * res[loopi];
        }
    }

    /**
     * Rewraps field_71 so its delegate evaluates through method_171 for single points and
     * method_177 for batches. It does nothing when the cache is null.
     */
    private final void postProcessing_field_71() {
        if (this.field_71 == null) return;
        // The old cache is passed as the third argument, so the wrapper keeps a reference to the
        // object it replaces.
        this.field_71 = this.field_71.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_171_AddNode, this::method_177_AddNode, (DensityFunction) this.field_71
        ));
    }

    /**
     * No range lookup happens here. Every point goes to sampleOutsideRange with end index 0 and
     * value 0.0f, with method_185 supplying the point.
     */
    private final float method_183_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_184_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_72, 0.0f, this.field_73, 0);
    }

    private final double method_184_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_185_Spline(x, y, z, evalType);
    }

    /**
     * Five-way spline on the doubly cached method_186 value. Below-range points use method_204,
     * range 4 uses method_213, and ranges 0 to 3 interpolate between the pairs chosen below.
     */
    private final float method_185_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, method_204_Spline(x, y, z, evalType), this.field_75, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_74, method_213_Spline(x, y, z, evalType), this.field_75, 4);
        }
        float loc0 = this.field_74[rangeForLocation];
        float loc1 = this.field_74[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0: {
                n = method_204_Spline(x, y, z, evalType);
                o = method_222_Spline(x, y, z, evalType);
                break;
            }
            case 1: {
                // Range 1 evaluates method_223 once and shares it between both neighbours.
                float cache1Local = (float) method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
                n = method_236_Spline(x, y, z, evalType, cache1Local);
                o = method_237_Spline(x, y, z, evalType, cache1Local);
                break;
            }
            case 2: {
                n = method_241_Spline(x, y, z, evalType);
                o = method_204_Spline(x, y, z, evalType);
                break;
            }
            case 3: {
                n = method_204_Spline(x, y, z, evalType);
                o = method_213_Spline(x, y, z, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // This Hermite step is shared by all interior cases, using the n and o picked by the
        // switch.
        float onDist = o - n;
        float p = this.field_75[rangeForLocation] * locDist - onDist;
        float q = -this.field_75[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Outer cache layer. On a miss it goes through method_187, which may hit field_80 before any
     * spline work runs.
     */
    private final double method_186_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_81 == null) {
            return method_187_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_81.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_187_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_81.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Inner cache layer over method_188, with the same sentinel-miss rule as the other caches.
     */
    private final double method_187_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_80 == null) {
            return method_188_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_80.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_188_SplineAstNode(x, y, z, evalType);
        this.field_80.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_188_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_189_Spline(x, y, z, evalType);
    }

    /**
     * Stepped spline with constant values 1 to 5. Flat segments alternate with rising segments,
     * and points beyond either end are extended from values 1.0 or 5.0.
     */
    private final float method_189_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_190_AddNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_76, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_76, 1.0f, this.field_77, 0);
        }
        if (rangeForLocation == 7) {
            return SplineSupport.sampleOutsideRange(point, this.field_76, 5.0f, this.field_77, 7);
        }
        float loc0 = this.field_76[rangeForLocation];
        float loc1 = this.field_76[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            // In a rising segment such as case 0, with k=0.5, locDist=1 and slopes of 0, p=-1 and
            // q=1, so the lerp gives 1.5 plus 0.25*0, which is 1.5.
            case 0: {
                n = 1.0f;
                o = 2.0f;
                break;
            }
            case 1: {
                n = 2.0f;
                o = 2.0f;
                break;
            }
            case 2: {
                n = 2.0f;
                o = 3.0f;
                break;
            }
            case 3: {
                n = 3.0f;
                o = 3.0f;
                break;
            }
            case 4: {
                n = 3.0f;
                o = 4.0f;
                break;
            }
            case 5: {
                n = 4.0f;
                o = 4.0f;
                break;
            }
            case 6: {
                n = 4.0f;
                o = 5.0f;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_77[rangeForLocation] * locDist - onDist;
        float q = -this.field_77[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Adding 0.0 leaves the cached noise value as the spline input.
     */
    private final double method_190_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_191_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_191_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_79 == null) {
            return method_192_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_79.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = method_192_GenericShiftedNoiseNode(x, y, z, evalType);
        this.field_79.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_192_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Same structure as method_172, but on field_78, with inputs scaled by 0.33 from methods
        // 194 and 196.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, method_193_AddNode(x, y, z, evalType), 0.0, method_195_AddNode(x, y, z, evalType));
    }

    private final double method_193_AddNode(int x, int y, int z, EvalType evalType) {
        return method_194_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_194_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_195_AddNode(int x, int y, int z, EvalType evalType) {
        return method_196_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_196_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.33 * method_42_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Batch form of method_192. It borrows and recycles its scratch array just as method_178 does.
     */
    private final void method_197_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_198_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_200_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_78, res[loopi], 0.0, res1[loopi]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * Batch form of method_193. The 0.33-scaled coordinate is summed with the method_100 shift.
     */
    private final void method_198_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_199_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_199_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.33 * res[loopi];
        }
    }

    /**
     * Batch form of method_195. The 0.33-scaled coordinate is summed with the method_102 shift.
     */
    private final void method_200_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        method_201_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] += res1[loopi];
        }
        arrayCache.recycle(res1);
    }

    private final void method_201_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = 0.33 * res[loopi];
        }
    }

    /**
     * Rewraps field_79 around method_192 and method_197 so that cache misses recompute the noise
     * here.
     */
    private final void postProcessing_field_79() {
        if (this.field_79 == null) return;
        this.field_79 = this.field_79.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_192_GenericShiftedNoiseNode, this::method_197_GenericShiftedNoiseNode, (DensityFunction) this.field_79
        ));
    }

    /**
     * Batch form that just loops the single-point method_188. It bypasses field_80, so when it is
     * used as that cache's delegate it does not recurse into the cache.
     */
    private final void method_202_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopi = 0; loopi < res.length; ++loopi) {
            res[loopi] = method_188_SplineAstNode(xs[loopi], ys[loopi], zs[loopi], evalType);
        }
    }

    private final void postProcessing_field_80() {
        if (this.field_80 == null) return;
        this.field_80 = this.field_80.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_188_SplineAstNode, this::method_202_SplineAstNode, (DensityFunction) this.field_80
        ));
    }

    /**
     * Batch counterpart of method_187. It fills res from the cache when possible, otherwise
     * computes and stores the whole batch.
     */
    private final void method_203_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_80 == null) {
            method_202_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        // A true result means the cache already filled res, so the spline is skipped for the whole
        // batch.
        if (this.field_80.c2me$getCached(res, xs, ys, zs, evalType)) return;
        method_202_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_80.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Rewraps field_81 around method_187 and method_203, so its misses still pass through the
     * field_80 layer.
     */
    private final void postProcessing_field_81() {
        if (this.field_81 == null) return;
        this.field_81 = this.field_81.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::method_187_CacheLikeNode_cache_2d, this::method_203_CacheLikeNode_cache_2d, (DensityFunction) this.field_81
        ));
    }

    /**
     * Like method_183, this always takes the outside-range path at index 0, with value 0.0f, over
     * field_82 and field_83.
     */
    private final float method_204_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_205_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_82, 0.0f, this.field_83, 0);
    }

    /**
     * Passes straight through to method_206_Spline, widening its float result to double.
     */
    private final double method_205_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_206_Spline(x, y, z, evalType);
    }

}
