/*
 * Evaluates part of a density function over single points and over batches of coordinates. A
 * shifted-noise step samples field_167 at coordinates produced by two product nodes. Two
 * IFastCacheLike fields hold cached results for 2D nodes. A family of piecewise cubic spline
 * methods finds which segment an input falls in and blends that segment's two knot values. Some
 * knot values come from other spline methods, so the splines form a tree, and only the branch for
 * the segment the input lands in is evaluated. The postProcessing methods do nothing while their
 * cache field is null and rewrap the cache once it is assigned.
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
 * Implements CompiledEntry; all state lives in the fields below, and the spline methods only read
 * the knot arrays.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * Knot locations for method_327_Spline, which treats index 1 as past the last knot, so two
     * knots are used.
     */
    private float[] field_58;
    /**
     * Per-knot slopes paired with field_58; method_327_Spline reads the slope at the segment's
     * start and end to shape the cubic bump.
     */
    private float[] field_59;
    /**
     * Noise source sampled by method_323_GenericShiftedNoiseNode at one position per array slot.
     */
    private DensityFunction.NoiseHolder field_167;
    /**
     * Cache in front of method_318_MulNode, read and filled by method_324_CacheLikeNode_cache_2d;
     * postProcessing_field_192 replaces it with a delegating copy.
     */
    private IFastCacheLike field_192;
    /**
     * Cache whose delegate routes batch misses through method_324_CacheLikeNode_cache_2d, so a
     * miss here can still be answered by field_192.
     */
    private IFastCacheLike field_193;
    /**
     * Knot arrays used in pairs: each even-numbered field holds locations and the next field holds
     * matching slopes, for example field_194 with field_195 and field_208 with field_209. Several
     * spline methods share a pair, such as method_329 and method_331 both reading field_200 and
     * field_201.
     */
    private float
            field_194[],
            field_195[],
            field_196[],
            field_197[],
            field_198[],
            field_199[],
            field_200[],
            field_201[],
            field_202[],
            field_203[],
            field_204[],
            field_205[],
            field_206[],
            field_207[],
            field_208[],
            field_209[];

    /**
     * Fills res in place. The x input comes from method_45_MulNode and the z input from
     * method_47_MulNode. Each slot is then sampled from field_167 with y fixed at 0.0, so the
     * output depends only on those two product values per slot.
     */
    private final void method_323_GenericShiftedNoiseNode(final double[] res, int[] A, int[] B, int[] C, EvalType type, ArrayCache arrayCache) {
        {
            // Scratch buffer for the z inputs, borrowed at the same length as res so that the
            // index i lines up with res in the loop below.
            final double[] res1 = arrayCache.getDoubleArray(res.length, false);
            // res is written with the x inputs first and then overwritten by the loop below, so it
            // works as both input and output buffer.
            this.method_45_MulNode(res, A, B, C, type, arrayCache);
            this.method_47_MulNode(res1, A, B, C, type, arrayCache);
            for (int i = 0; i < res.length; i++) {
                // Each read of res[i] happens before its write, and slot i depends only on slot i,
                // so sampling in place loses nothing.
                res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_167, res[i], 0.0, res1[i]);
            }
            // Returns the borrowed buffer to arrayCache for reuse once every slot has been
            // sampled; res1 must not be read after this.
            arrayCache.recycle(res1);
        }
    }

    // Replaces the cache with one delegating to the compiled sub-function.
    private final void postProcessing_field_192() {
        // A null cache means no caching is set up, and the method then leaves the field untouched.
        IFastCacheLike tmp = this.field_192;
        if (tmp == null) return;
        // The wrapper takes method_293_MulNode and method_318_MulNode as the evaluation paths and
        // the current cache as the wrapped function. The cast reads this.field_192 before the
        // assignment on the next line, so it wraps the old instance.
        tmp = tmp.c2me$withDelegate((net.minecraft.world.level.levelgen.DensityFunction) (Object) new SubCompiledDensityFunction(this::method_293_MulNode, this::method_318_MulNode, (DensityFunction) this.field_192));
        this.field_192 = tmp;
    }

    /**
     * Batch path for the 2D cache node. It tries field_192 first and falls back to
     * method_318_MulNode. On a miss it stores the freshly computed res, so a later call with the
     * same A, B, C and type can be served from the cache.
     */
    private final void method_324_CacheLikeNode_cache_2d(final double[] res, final int[] A, final int[] B, final int[] C, final EvalType type, final ArrayCache arrayCache) {
        // Without a cache every call recomputes directly and nothing is stored.
        if (this.field_192 == null) {
            this.method_318_MulNode(res, A, B, C, type, arrayCache);
            return;
        }
        // A hit means c2me$getCached has already filled res, so the method returns without
        // recomputing.
        if (this.field_192.c2me$getCached(res, A, B, C, type)) {
            return;
        }
        this.method_318_MulNode(res, A, B, C, type, arrayCache);
        // Caching happens only after res holds the computed values, so the cache never sees a
        // half-filled array.
        this.field_192.c2me$cache(res, A, B, C, type);
    }

    // Replaces the cache with one delegating to the compiled sub-function.
    private final void postProcessing_field_193() {
        // Mirrors postProcessing_field_192 for field_193 and does nothing while the field is null.
        IFastCacheLike tmp = this.field_193;
        if (tmp == null) return;
        // The batch path given here is method_324_CacheLikeNode_cache_2d, so a miss on the new
        // field_193 wrapper is served through field_192's cache and not straight from
        // method_318_MulNode.
        tmp = tmp.c2me$withDelegate((net.minecraft.world.level.levelgen.DensityFunction) (Object) new SubCompiledDensityFunction(this::method_292_CacheLikeNode_cache_2d, this::method_324_CacheLikeNode_cache_2d, (DensityFunction) this.field_193));
        this.field_193 = tmp;
    }

    /**
     * Spline over field_194 and field_195, with its input computed by method_159_AbsNode at the
     * point. Knot values run -0.1, 0.075, 0.25. Below the first knot, or at index 2, it
     * extrapolates from the end knot's value and slope. Otherwise it interpolates within segment 0
     * or 1.
     */
    private final float method_325_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        // A negative index means the input lies below the first knot, and index 2 is handled as
        // past the last knot. Only 0 and 1 reach the interpolation.
        final int cache1 = SplineSupport.findRangeForLocation(this.field_194, cache0);
        // Extrapolation uses the first knot's value -0.1 and slope field_195[0].
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_194, -0.1F, this.field_195, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_194, 0.25F, this.field_195, 2);
        }
        // Bounds of the segment containing cache0. cache4 is its width, and this assumes
        // consecutive locations differ, since cache5 divides by it.
        final float cache2 = this.field_194[cache1];
        final float cache3 = this.field_194[cache1 + 1];
        final float cache4 = cache3 - cache2;
        // cache5 is the input's position within the segment, from 0 at its start to 1 at its end.
        // For example, an input halfway across gives 0.5.
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        // Selects the knot values at the two ends of the chosen segment.
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.075F;
                break;
            case 1:
                cache6 = 0.075F;
                cache7 = 0.25F;
                break;
            // Indexes below zero and equal to 2 have already returned, so this branch is reached
            // only for an index the knot layout does not expect. It then asserts and returns NaN.
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // cache8 is the rise across the segment, and the slope terms are measured against it.
        final float cache8 = cache7 - cache6;
        // cache9 and cache10 compare each end's slope, scaled by the segment width, with the
        // straight-line rise. If both slopes match the rise, both terms are 0 and the curve is a
        // straight line.
        final float cache9 = this.field_195[cache1] * cache4 - cache8;
        final float cache10 = -this.field_195[cache1 + 1] * cache4 + cache8;
        // The result is the straight blend plus a bump weighted by cache5*(1-cache5), which is
        // zero at both knots. So the curve passes exactly through the knot values. For example, in
        // segment 0 with cache5 = 0.5 and equal end slopes, the bump cancels and the result is
        // -0.1 + 0.5*0.175 = -0.0125.
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve and knot values as method_325_Spline, but over field_196 and field_197, and with
     * the input passed in as cache0 instead of computed here.
     */
    private final float method_326_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_196, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_196, -0.1F, this.field_197, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_196, 0.25F, this.field_197, 2);
        }
        final float cache2 = this.field_196[cache1];
        final float cache3 = this.field_196[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.075F;
                break;
            case 1:
                cache6 = 0.075F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_197[cache1] * cache4 - cache8;
        final float cache10 = -this.field_197[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_58 and field_59, running from -0.03 to 0.03. Index 1 already
     * counts as past the end, so only segment 0 is interpolated.
     */
    private final float method_327_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_58, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_58, -0.03f, this.field_59, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_58, 0.03f, this.field_59, 1);
        }
        final float cache2 = this.field_58[cache1];
        final float cache3 = this.field_58[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.03f;
                cache7 = 0.03f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_59[cache1] * cache4 - cache8;
        final float cache10 = -this.field_59[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline keyed on method_157_AbsNode whose knot values are themselves splines of
     * method_159_AbsNode. Outside its two knots, the extrapolated end value comes from
     * method_329_Spline or method_330_Spline. Inside, both end values are computed.
     */
    private final float method_328_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_157_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_198, cache0);
        if (cache1 < 0) {
            // The nested spline is evaluated only on this branch. Inputs inside the range skip it.
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_329_Spline(x, y, z, type), this.field_199, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_330_Spline(x, y, z, type), this.field_199, 1);
        }
        final float cache2 = this.field_198[cache1];
        final float cache3 = this.field_198[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        // Holds the shared input for both nested splines, so method_159_AbsNode runs once per call
        // on this branch instead of once for each end.
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                // method_331 and method_332 are the same curves as method_329 and method_330, but
                // they take this precomputed input.
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_331_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_332_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_199[cache1] * cache4 - cache8;
        final float cache10 = -this.field_199[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline over field_200 and field_201 with values -0.1, 0.15, 0.22, and its input computed by
     * method_159_AbsNode. It is called for the low-end extrapolation in method_328 and method_333.
     */
    private final float method_329_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_200, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, -0.1F, this.field_201, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, 0.22F, this.field_201, 2);
        }
        final float cache2 = this.field_200[cache1];
        final float cache3 = this.field_200[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.22F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_201[cache1] * cache4 - cache8;
        final float cache10 = -this.field_201[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_202 and field_203 from -0.06 to 0.0, and its input computed by
     * method_159_AbsNode. Index 1 already counts as past the end.
     */
    private final float method_330_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_202, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, -0.06F, this.field_203, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, 0.0F, this.field_203, 1);
        }
        final float cache2 = this.field_202[cache1];
        final float cache3 = this.field_202[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_203[cache1] * cache4 - cache8;
        final float cache10 = -this.field_203[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_329_Spline, reading field_200 and field_201, but it takes cache0 from
     * the caller. That lets method_328 and method_333 share one method_159_AbsNode result between
     * both ends of a segment.
     */
    private final float method_331_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_200, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, -0.1F, this.field_201, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_200, 0.22F, this.field_201, 2);
        }
        final float cache2 = this.field_200[cache1];
        final float cache3 = this.field_200[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.22F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_201[cache1] * cache4 - cache8;
        final float cache10 = -this.field_201[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_330_Spline, reading field_202 and field_203, and taking its input as
     * cache0 from the caller.
     */
    private final float method_332_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_202, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, -0.06F, this.field_203, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_202, 0.0F, this.field_203, 1);
        }
        final float cache2 = this.field_202[cache1];
        final float cache3 = this.field_202[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.0F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_203[cache1] * cache4 - cache8;
        final float cache10 = -this.field_203[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same as method_328_Spline except that the outer input arrives as cache0 instead of coming
     * from method_157_AbsNode. Its extrapolation branches still call method_329 and method_330,
     * which compute method_159_AbsNode themselves.
     */
    private final float method_333_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_198, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_329_Spline(x, y, z, type), this.field_199, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_198, this.method_330_Spline(x, y, z, type), this.field_199, 1);
        }
        final float cache2 = this.field_198[cache1];
        final float cache3 = this.field_198[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_331_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_332_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_199[cache1] * cache4 - cache8;
        final float cache10 = -this.field_199[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Seven-knot spline over field_204 and field_205, with indexes 0 to 5 interpolated and 6 past
     * the end. The first three values are constants, 0.65, 0.425 and 0.33. Later knot values come
     * from nested splines, so each segment evaluates only the children at its own two ends.
     */
    private final float method_334_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_204, cache0);
        if (cache1 < 0) {
            // Below the first knot, it extrapolates from the constant 0.65 with slope
            // field_205[0].
            return SplineSupport.sampleOutsideRange(cache0, this.field_204, 0.65F, this.field_205, 0);
        } else if (cache1 == 6) {
            // Past the last knot, the end value comes from method_158_Spline, which is called only
            // on this branch.
            return SplineSupport.sampleOutsideRange(cache0, this.field_204, this.method_158_Spline(x, y, z, type), this.field_205, 6);
        }
        final float cache2 = this.field_204[cache1];
        final float cache3 = this.field_204[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        float cache1_1 = 0;
        switch (cache1) {
            case 0:
                cache6 = 0.65F;
                cache7 = 0.425F;
                break;
            case 1:
                cache6 = 0.425F;
                cache7 = 0.33F;
                break;
            // Segment 2 runs from a constant to a nested spline, so only the upper end needs
            // evaluation.
            case 2:
                cache6 = 0.33F;
                cache7 = this.method_335_Spline(x, y, z, type);
                break;
            // Both ends are nested splines of the same method_159_AbsNode input, so it is computed
            // once and passed to both.
            case 3:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_336_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_337_Spline(x, y, z, type, cache1_1);
                break;
            case 4:
                // Both ends share one value here, so cache8 is 0. The result is that value plus a
                // bump driven only by the end slopes: cache9 = field_205[4]*cache4 and cache10 =
                // -field_205[5]*cache4.
                cache7 = cache6 = this.method_338_Spline(x, y, z, type);
                break;
            // The lower end reuses method_337's curve and the upper end uses method_327_Spline.
            // Both receive the same precomputed method_159_AbsNode input.
            case 5:
                cache1_1 = (float) this.method_159_AbsNode(x, y, z, type);
                cache6 = this.method_337_Spline(x, y, z, type, cache1_1);
                cache7 = this.method_327_Spline(x, y, z, type, cache1_1);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_205[cache1] * cache4 - cache8;
        final float cache10 = -this.field_205[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Spline over field_206 and field_207 with values -0.1, 0.15, 0.25, and its input computed by
     * method_159_AbsNode. It supplies the upper end of segment 2 in method_334_Spline.
     */
    private final float method_335_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_206, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, -0.1F, this.field_207, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, 0.25F, this.field_207, 2);
        }
        final float cache2 = this.field_206[cache1];
        final float cache3 = this.field_206[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_207[cache1] * cache4 - cache8;
        final float cache10 = -this.field_207[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_335_Spline, but it takes cache0 from the caller so that segment 3 of
     * method_334 can share one input.
     */
    private final float method_336_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_206, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, -0.1F, this.field_207, 0);
        } else if (cache1 == 2) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_206, 0.25F, this.field_207, 2);
        }
        final float cache2 = this.field_206[cache1];
        final float cache3 = this.field_206[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.1F;
                cache7 = 0.15F;
                break;
            case 1:
                cache6 = 0.15F;
                cache7 = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_207[cache1] * cache4 - cache8;
        final float cache10 = -this.field_207[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Two-knot spline over field_208 and field_209 from -0.06 to 0.01, taking its input as cache0.
     * Index 1 already counts as past the end.
     */
    private final float method_337_Spline(final int x, final int y, final int z, final EvalType type, final float cache0) {
        final int cache1 = SplineSupport.findRangeForLocation(this.field_208, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, -0.06F, this.field_209, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, 0.01F, this.field_209, 1);
        }
        final float cache2 = this.field_208[cache1];
        final float cache3 = this.field_208[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.01F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_209[cache1] * cache4 - cache8;
        final float cache10 = -this.field_209[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }

    /**
     * Same curve as method_337_Spline, but it computes its own input via method_159_AbsNode.
     * method_334 uses it where both ends of segment 4 take this single value.
     */
    private final float method_338_Spline(final int x, final int y, final int z, final EvalType type) {
        final float cache0 = (float) this.method_159_AbsNode(x, y, z, type);
        final int cache1 = SplineSupport.findRangeForLocation(this.field_208, cache0);
        if (cache1 < 0) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, -0.06F, this.field_209, 0);
        } else if (cache1 == 1) {
            return SplineSupport.sampleOutsideRange(cache0, this.field_208, 0.01F, this.field_209, 1);
        }
        final float cache2 = this.field_208[cache1];
        final float cache3 = this.field_208[cache1 + 1];
        final float cache4 = cache3 - cache2;
        final float cache5 = (cache0 - cache2) / cache4;
        float cache6 = 0;
        float cache7 = 0;
        switch (cache1) {
            case 0:
                cache6 = -0.06F;
                cache7 = 0.01F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        final float cache8 = cache7 - cache6;
        final float cache9 = this.field_209[cache1] * cache4 - cache8;
        final float cache10 = -this.field_209[cache1 + 1] * cache4 + cache8;
        return InvocationShim.invokeMathHelperLerp(cache5, cache6, cache7) + cache5 * (1 - cache5) * InvocationShim.invokeMathHelperLerp(cache5, cache9, cache10);
    }
}
