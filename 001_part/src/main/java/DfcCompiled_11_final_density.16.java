/*
 * Evaluates a fixed tree of density operations at a block position, either one value at a time or
 * over whole coordinate arrays. Each private method is one node: it calls its child nodes and
 * combines their results using constants, abs, min/max, two-point splines or noise sampling. Point
 * results reach the top through method_426_AddNode, which adds a clamped, inverted spline term to
 * an offset read through three stacked caches. The array methods walk the same kind of tree into
 * caller-supplied buffers, borrowing scratch arrays from ArrayCache. Every IFastCacheLike field
 * may be null, in which case each lookup evaluates directly, and the postProcessing methods wrap
 * the two batch caches so they can call back into this instance.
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

// final_density
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Spline locations for method_422_Spline, searched by SplineSupport.findRangeForLocation and
     * read at indexes 0 and 1.
     */
    private float[] field_260;
    /**
     * Per-location derivatives paired with field_260; each is multiplied by the segment width to
     * form an end slope.
     */
    private float[] field_261;
    /**
     * Locations for method_423_Spline, used with the derivatives in field_263 the same way
     * field_260 and field_261 are used.
     */
    private float[] field_262;
    private float[] field_263;
    /**
     * Batch cache for the spline branch: when null, method_425 evaluates directly, and
     * postProcessing_field_264 replaces it with a delegating wrapper.
     */
    private IFastCacheLike field_264;
    /**
     * Batch cache that postProcessing_field_265 wraps around method_420 and method_425.
     */
    private IFastCacheLike field_265;
    /**
     * Locations for method_433_Spline, paired with the derivatives in field_267.
     */
    private float[] field_266;
    private float[] field_267;
    /**
     * Noise sources: field_268 feeds method_435, field_269 the base noise in method_446 and
     * method_471, field_270 the displaced sample, and field_271 and field_272 the offset samples
     * whose differences displace x and z.
     */
    private DensityFunction.NoiseHolder field_268;
    private DensityFunction.NoiseHolder field_269;
    private DensityFunction.NoiseHolder field_270;
    private DensityFunction.NoiseHolder field_271;
    private DensityFunction.NoiseHolder field_272;
    /**
     * Point caches stacked from inner to outer: field_273 around method_445, field_274 around
     * method_444 and field_275 around method_442; any of them may be null.
     */
    private IFastCacheLike field_273;
    private IFastCacheLike field_274;
    private IFastCacheLike field_275;

    /**
     * Two-point spline whose input is method_26_CacheLikeNode_flat_cache narrowed to float. The
     * value is 0 at the first location and the nested spline method_423 at the second, and that
     * nested spline is computed only on the branches that need it.
     */
    private final float method_422_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_260, point);
        // A negative index means the input lies before the first location, so SplineSupport
        // extrapolates from point 0 using value 0 and derivative field_261[0].
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_260, 0.0f, this.field_261, 0);
        }
        // Index 1 is the last location, so the input is handled from the end point there; this
        // leaves segment 0 as the only one the switch interpolates.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_260, this.method_423_Spline(x, y, z, evalType), this.field_261, 1);
        }
        float loc0 = this.field_260[rangeForLocation];
        float loc1 = this.field_260[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // t is the input's fraction of the way through the segment: with locations 0 and 2 and an
        // input of 0.5, t = 0.25.
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.0f;
                float valueHigh = this.method_423_Spline(x, y, z, evalType);
                float onDist = valueHigh - valueLow;
                // Each end slope is the derivative scaled by locDist minus the rise in value. The
                // t*(1-t) term then bends the straight lerp so the curve meets those derivatives
                // at both ends.
                float slopeLow = this.field_261[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_261[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                // Any other index falls outside the cases handled above; the assertion reports it
                // and NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same two-point spline shape over method_156_AbsNode, falling from 0.65 at the first location
     * to 0 at the second.
     */
    private final float method_423_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_156_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_262, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_262, 0.65f, this.field_263, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_262, 0.0f, this.field_263, 1);
        }
        float loc0 = this.field_262[rangeForLocation];
        float loc1 = this.field_262[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.65f;
                float valueHigh = 0.0f;
                // onDist is -0.65. With both derivatives 0, slopeLow = 0.65 and slopeHigh = -0.65,
                // so at t = 0.5 the result is 0.325 + 0.25 * 0 = 0.325, halfway between the end
                // values.
                float onDist = valueHigh - valueLow;
                float slopeLow = this.field_263[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_263[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Batch form of method_421_SplineAstNode: it evaluates that method once per index, so xs, ys
     * and zs must be at least res.length long, and an empty res does nothing.
     */
    private final void method_424_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_421_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Replaces field_264 with what c2me$withDelegate returns for a SubCompiledDensityFunction that
     * pairs the point method method_421 and the batch method method_424 with the current cache
     * object, so misses can be computed through this instance. A null cache is left as it is.
     */
    private final void postProcessing_field_264() {
        IFastCacheLike field_264 = this.field_264;
        if (field_264 == null) {
            return;
        }
        this.field_264 = field_264.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_421_SplineAstNode, this::method_424_SplineAstNode, (DensityFunction) this.field_264));
    }

    /**
     * With no cache the values are computed directly. Otherwise, a true result from c2me$getCached
     * means res has been filled; a false one leads to computing res and then storing it, in that
     * order, so the cache receives the fresh values.
     */
    private final void method_425_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_264 == null) {
            this.method_424_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }
        if (this.field_264.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }
        this.method_424_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
        this.field_264.c2me$cache(res, xs, ys, zs, evalType);
    }

    /**
     * Same wrapping as postProcessing_field_264, applied to field_265 and pairing
     * method_420_CacheLikeNode_cache_2d with the batch method method_425.
     */
    private final void postProcessing_field_265() {
        IFastCacheLike field_265 = this.field_265;
        if (field_265 == null) {
            return;
        }
        this.field_265 = field_265.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_420_CacheLikeNode_cache_2d, this::method_425_CacheLikeNode_cache_2d, (DensityFunction) this.field_265));
    }

    /**
     * Point result: a spline term in [-0.1, 0] plus 0.6 plus the value from the outer cache.
     */
    private final double method_426_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_427_MulNode(x, y, z, evalType) + this.method_440_AddNode(x, y, z, evalType);
    }

    /**
     * Turns the clamped spline into a small non-positive term. For a spline value of 0.3: the
     * clamp gives 0.3, negation gives -0.3, adding 1 gives 0.7, and -0.1 times that gives -0.07.
     * Values of 0 or less end at -0.1, and values of 1 or more end at 0.
     */
    private final double method_427_MulNode(int x, int y, int z, EvalType evalType) {
        return -0.1 * this.method_428_AddNode(x, y, z, evalType);
    }

    private final double method_428_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + this.method_429_MulNode(x, y, z, evalType);
    }

    private final double method_429_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_430_MaxNode(x, y, z, evalType);
    }

    /**
     * Together with method_431, this clamps the spline value to [0, 1] before it is inverted.
     */
    private final double method_430_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, this.method_431_MinNode(x, y, z, evalType));
    }

    private final double method_431_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, this.method_432_SplineAstNode(x, y, z, evalType));
    }

    /**
     * Widens the float spline result to double.
     */
    private final double method_432_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_433_Spline(x, y, z, evalType);
    }

    /**
     * Two-point spline over an absolute noise value, rising from 0 at the first location to 1 at
     * the second; the input never goes below zero because of the Math.abs.
     */
    private final float method_433_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_434_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_266, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_266, 0.0f, this.field_267, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_266, 1.0f, this.field_267, 1);
        }
        float loc0 = this.field_266[rangeForLocation];
        float loc1 = this.field_266[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float valueLow = 0.0f;
                float valueHigh = 1.0f;
                // onDist is 1. With both derivatives 0 the slopes are -1 and 1, and t = 0.25 gives
                // 0.25 + 0.1875 * lerp(0.25, -1, 1) = 0.25 - 0.09375 = 0.15625.
                float onDist = valueHigh - valueLow;
                float slopeLow = this.field_267[rangeForLocation] * locDist - onDist;
                float slopeHigh = -this.field_267[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, valueLow, valueHigh) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, slopeLow, slopeHigh);
            } default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_434_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_435_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples field_268 at (2.5 * the method_34 value, 2 * y, 2.5 * the method_41 value).
     */
    private final double method_435_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_268, this.method_436_MulNode(x, y, z, evalType), this.method_437_MulNode(x, y, z, evalType), this.method_439_MulNode(x, y, z, evalType));
    }

    private final double method_436_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_437_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_438_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Block y as a double, shared by several noise inputs below.
     */
    private final double method_438_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return y;
    }

    private final double method_439_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    /**
     * Adds 0.6 to the outer cached value; that value is the negated cache_2d result, so a base of
     * 0.2 gives 0.6 - 0.2 = 0.4.
     */
    private final double method_440_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.6 + this.method_441_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * With a null cache the value is computed directly. Otherwise a returned value whose raw bits
     * equal the fixed constant counts as a miss: it is computed, stored, then returned. Comparing
     * raw bits matches exactly one bit pattern.
     */
    private final double method_441_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_275 == null) {
            return this.method_442_MulNode(x, y, z, evalType);
        }
        double cached = this.field_275.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == 9222769054270909007L) {
            cached = this.method_442_MulNode(x, y, z, evalType);
            this.field_275.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Negates the value read through the middle cache.
     */
    private final double method_442_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_443_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Same miss-check-then-store pattern as method_441, here using field_274; lookups consult
     * field_275 first and field_273 last.
     */
    private final double method_443_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_274 == null) {
            return this.method_444_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = this.field_274.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == 9222769054270909007L) {
            cached = this.method_444_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_274.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Innermost point cache, field_273, placed around the noise sum in method_445.
     */
    private final double method_444_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_273 == null) {
            return this.method_445_AddNode(x, y, z, evalType);
        }
        double cached = this.field_273.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) == 9222769054270909007L) {
            cached = this.method_445_AddNode(x, y, z, evalType);
            this.field_273.c2me$cache(x, y, z, evalType, cached);
        }
        return cached;
    }

    /**
     * Base noise plus 0.6 times a second noise whose x and z are displaced by differences of other
     * noises. method_446 is evaluated again inside both displacement terms rather than reused.
     */
    private final double method_445_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_449_MulNode(x, y, z, evalType);
    }

    /**
     * Samples field_269 at (1.7 * the method_34 value, y, 1.7 * the method_41 value).
     */
    private final double method_446_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_269, this.method_447_MulNode(x, y, z, evalType), this.method_438_CoordinateNode(x, y, z, evalType), this.method_448_MulNode(x, y, z, evalType));
    }

    private final double method_447_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_448_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_449_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * this.method_450_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_270 on the plane y = 0, at the displaced x from method_451 and the displaced z
     * from method_461.
     */
    private final double method_450_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_270, this.method_451_AddNode(x, y, z, evalType), 0.0, this.method_461_AddNode(x, y, z, evalType));
    }

    private final double method_451_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_452_MulNode(x, y, z, evalType) + this.method_453_MulNode(x, y, z, evalType);
    }

    private final double method_452_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    /**
     * The displacement grows with the noise difference: an absolute difference of 0.01 moves the
     * sample by 3000 * 0.01 = 30.
     */
    private final double method_453_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * this.method_454_AbsNode(x, y, z, evalType);
    }

    private final double method_454_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_455_AddNode(x, y, z, evalType));
    }

    /**
     * Difference between the base noise and field_271 sampled 10 units further along the scaled x
     * input.
     */
    private final double method_455_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_456_MulNode(x, y, z, evalType);
    }

    private final double method_456_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_457_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_457_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_271, this.method_458_AddNode(x, y, z, evalType), this.method_459_AddNode(x, y, z, evalType), this.method_460_AddNode(x, y, z, evalType));
    }

    private final double method_458_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + this.method_447_MulNode(x, y, z, evalType);
    }

    private final double method_459_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_438_CoordinateNode(x, y, z, evalType);
    }

    private final double method_460_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_448_MulNode(x, y, z, evalType);
    }

    /**
     * z counterpart of method_451: 2 * the method_41 value plus 3000 times the absolute difference
     * between the base noise and the field_272 noise.
     */
    private final double method_461_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_462_MulNode(x, y, z, evalType) + this.method_463_MulNode(x, y, z, evalType);
    }

    private final double method_462_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * this.method_41_CoordinateNode(x, y, z, evalType);
    }

    private final double method_463_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * this.method_464_AbsNode(x, y, z, evalType);
    }

    private final double method_464_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_465_AddNode(x, y, z, evalType));
    }

    private final double method_465_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_446_GenericShiftedNoiseNode(x, y, z, evalType) + this.method_466_MulNode(x, y, z, evalType);
    }

    private final double method_466_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * this.method_467_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_272 with the 10 offset on z instead of x, so the x and z displacements use
     * differently placed samples.
     */
    private final double method_467_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_272, this.method_468_AddNode(x, y, z, evalType), this.method_459_AddNode(x, y, z, evalType), this.method_469_AddNode(x, y, z, evalType));
    }

    private final double method_468_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + this.method_447_MulNode(x, y, z, evalType);
    }

    private final double method_469_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + this.method_448_MulNode(x, y, z, evalType);
    }

    /**
     * Same shape as method_445 but over arrays: the base noise goes into res, 0.6 times the
     * displaced noise into a borrowed array, and the two are summed elementwise. The borrowed
     * array is returned to arrayCache only after its values have been added.
     */
    private final void method_470_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_475_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Fills res with the scaled x input first and the other two inputs into borrowed arrays, then
     * overwrites each res entry with the field_269 sample, so res also serves as the x buffer.
     */
    private final void method_471_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        double[] res2 = arrayCache.getDoubleArray(res.length, false);
        this.method_472_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_473_CoordinateNode(res1, xs, ys, zs, evalType, arrayCache);
        this.method_474_MulNode(res2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_269, res[loopIdx], res1[loopIdx], res2[loopIdx]);
        }
        arrayCache.recycle(res1);
        arrayCache.recycle(res2);
    }

    /**
     * res is filled by method_45_CoordinateNode and then scaled in place by 1.7.
     */
    private final void method_472_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    /**
     * Copies ys into res, widening each int.
     */
    private final void method_473_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = ys[loopIdx];
        }
    }

    private final void method_474_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_47_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_475_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_476_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }
    }

    /**
     * res first holds the displaced x from method_477 and res1 the z from method_487; the y input
     * stays fixed at 0, as in the point form.
     */
    private final void method_476_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_477_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_487_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_270, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    /**
     * res receives 2 * the method_45 value and res1 the 3000-scaled absolute difference before the
     * two are summed.
     */
    private final void method_477_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_478_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_479_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_478_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_45_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    private final void method_479_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_480_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    /**
     * Takes the absolute value in place after method_481 fills res, so method_479 scales a
     * magnitude.
     */
    private final void method_480_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_481_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * Base field_269 noise plus the negated method_483 noise, written into res; res1 is borrowed
     * for the negated term and recycled after the sum.
     */
    private final void method_481_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_471_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_482_MulNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    /**
     * Negates in place so that method_481 can add rather than subtract.
     */
    private final void method_482_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_483_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

}
