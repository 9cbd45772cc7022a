/*
 * Evaluates a fixed tree of density nodes at block coordinates, with each private method computing
 * one node from its children, in a per-point form that takes x, y, z and an array form that fills
 * res from parallel coordinate arrays. Three two-point cubic splines map a driver value through
 * stored locations and slopes. Noise is sampled through five noise holders at scaled and offset
 * coordinates. Nullable IFastCacheLike fields memoize node results, and the tree is computed
 * directly whenever a cache field is null. The postProcessing methods replace two caches with
 * copies whose delegate calls back into this class's per-point and array methods, so they must run
 * after those fields are assigned. Array helpers borrow scratch arrays from the passed ArrayCache
 * and recycle them once the results are combined.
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

// Compiled density function: spline evaluation, noise sampling through holders, cache lookups
// and array-based helpers.
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Noise sampled by method_436 at (2.5·method_35, 2·y, 2.5·method_42); the absolute value of
     * that sample drives the spline in method_434.
     */
    private DensityFunction.NoiseHolder field_268;

    /**
     * Noise shared by the scalar path (method_447) and the array path (method_472), sampled at x
     * and z scaled by 1.7 with y unchanged; it feeds the cached sum and both differences that are
     * scaled by 3000.
     */
    private DensityFunction.NoiseHolder field_269;

    /**
     * Noise sampled at y 0, with x and z shifted by 3000 times the absolute differences between
     * field_269 and field_271 or field_272; its sample is scaled by 0.6.
     */
    private DensityFunction.NoiseHolder field_270;

    /**
     * Noise subtracted from field_269's sample to form the x shift for field_270; it is read with
     * 10 added to the scaled x.
     */
    private DensityFunction.NoiseHolder field_271;

    /**
     * Noise subtracted from field_269's sample to form the z shift for field_270; it is read with
     * 10 added to the scaled z.
     */
    private DensityFunction.NoiseHolder field_272;

    /**
     * Spline locations for method_423; only indices 0 and 1 are read, as the two ends of the
     * single interior segment.
     */
    private float[] field_260;

    /**
     * Slopes paired index for index with field_260, used both for interpolation and for
     * out-of-range sampling.
     */
    private float[] field_261;

    /**
     * Locations for method_424, laid out like field_260.
     */
    private float[] field_262;

    /**
     * Slopes for method_424, paired with field_262.
     */
    private float[] field_263;

    /**
     * Cache around the SplineAstNode result; null means no caching, and postProcessing_field_264
     * replaces it with a copy that can compute its own misses.
     */
    private IFastCacheLike field_264;

    /**
     * Cache whose delegate, set in postProcessing_field_265, calls method_421 per point and
     * method_426 for arrays, so its array misses fall through to the field_264 layer.
     */
    private IFastCacheLike field_265;

    /**
     * Locations for method_434, laid out like field_260.
     */
    private float[] field_266;

    /**
     * Slopes for method_434, paired with field_266.
     */
    private float[] field_267;

    /**
     * Innermost cache of the scalar chain, holding the field_269 + 0.6·field_270 sum computed by
     * method_446.
     */
    private IFastCacheLike field_273;

    /**
     * Middle cache over method_445's result; a hit here skips field_273 and all noise sampling.
     */
    private IFastCacheLike field_274;

    /**
     * Outer cache over the negated value from method_443; on a hit, neither inner cache is
     * consulted.
     */
    private IFastCacheLike field_275;

    /**
     * Two-point spline driven by method_27's value: findRangeForLocation picks a segment index, a
     * negative index or index 1 extrapolates from the first or second point, and only index 0
     * interpolates. The first point's value is 0 and the second is the nested spline method_424,
     * which is evaluated only on paths that need it.
     */
    private final float method_423_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_260, point);
        if (rangeForLocation < 0) {
            // Left of the table: value 0 with slope slot 0.
            return SplineSupport.sampleOutsideRange(point, field_260, (float)0,
                    field_261, 0);
        } else if (rangeForLocation == 1) {
            // With two locations, index 1 lies past the only interval, so the second point's
            // value, the nested spline, is computed here.
            return SplineSupport.sampleOutsideRange(point, field_260, (float)method_424_Spline(x, y, z, evalType),
                    field_261, 1);
        } else {
            float loc0 = field_260[rangeForLocation];
            float loc1 = field_260[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            // t is the fraction of the way from loc0 to loc1; for example, locations -1 and 1 with
            // point 0 give locDist 2 and t 0.5. Equal locations would make locDist 0 and t
            // non-finite.
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0;
                    p1 = (float)method_424_Spline(x, y, z, evalType);
                    p2 = p1 - p0;
                    // m0 and m1 are the slopes scaled by segment length, minus the chord p2; the
                    // t·(1−t) factor is zero at both ends, so the slopes shape only the interior.
                    m0 = field_261[rangeForLocation] * locDist - p2;
                    m1 = -field_261[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    // A two-point table has only segment 0; any other index trips the assertion,
                    // and NaN is returned if execution continues past it.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Nested spline keyed by method_157's value, going from 0.65 at the first location to 0 at the
     * second.
     */
    private final float method_424_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_157_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_262, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_262, (float)0.65,
                    field_263, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_262, (float)0,
                    field_263, 1);
        } else {
            float loc0 = field_262[rangeForLocation];
            float loc1 = field_262[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0.65;
                    p1 = (float)0;
                    p2 = p1 - p0;
                    // With zero stored slopes, p2 = -0.65 gives m0 = 0.65 and m1 = -0.65.
                    m0 = field_263[rangeForLocation] * locDist - p2;
                    m1 = -field_263[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Array form built by calling method_422 once per index; xs, ys and zs must be at least as
     * long as res.
     */
    private final void method_425_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_422_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Rebuilds field_264 from a SubCompiledDensityFunction over method_422, method_425 and the old
     * cache, so the cache fills misses through this class; each call wraps the current value
     * again, so it belongs once after assignment.
     */
    private final void postProcessing_field_264() {
        if (field_264 == null) return; // no cache layer exists
        field_264 = field_264.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_422_SplineAstNode, this::method_425_SplineAstNode, (DensityFunction) field_264)); // replace with delegate
    }

    /**
     * Array lookup through field_264: a true return from c2me$getCached means res already holds
     * the values; otherwise the whole batch is computed by method_425 and then handed to the cache
     * for storage.
     */
    private final void method_426_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_264 == null) { // no cache layer exists
            method_425_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        }

        if (field_264.c2me$getCached(res, xs, ys, zs, evalType)) { // caching layer returned values
            return;
        } else { // fill results
            method_425_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
            field_264.c2me$cache(res, xs, ys, zs, evalType);
            return;
        }

    }

    /**
     * Same wrapping for field_265, with method_421 per point and method_426 for arrays.
     */
    private final void postProcessing_field_265() {
        if (field_265 == null) return; // no cache layer exists
        field_265 = field_265.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_421_CacheLikeNode_cache_2d, this::method_426_CacheLikeNode_cache_2d, (DensityFunction) field_265)); // replace with delegate
    }

    /**
     * Top of the scalar chain: −0.1·(1 − clamp(spline, 0, 1)) + 0.6 + cached negated noise sum.
     * For example, a spline value of 0.4 contributes −0.1·0.6 = −0.06, while 1.3 clamps to 1 and
     * contributes zero.
     */
    private final double method_427_AddNode(int x, int y, int z, EvalType evalType) {
        return method_428_MulNode(x, y, z, evalType) + method_441_AddNode(x, y, z, evalType);
    }

    private final double method_428_MulNode(int x, int y, int z, EvalType evalType) {
        return -0.1 * method_429_AddNode(x, y, z, evalType);
    }

    private final double method_429_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0 + method_430_MulNode(x, y, z, evalType);
    }

    private final double method_430_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_431_MaxNode(x, y, z, evalType);
    }

    /**
     * Max applied after min clamps the spline to [0, 1]; a NaN from the spline's fallback passes
     * through both unchanged.
     */
    private final double method_431_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(0.0, method_432_MinNode(x, y, z, evalType));
    }

    private final double method_432_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.0, method_433_SplineAstNode(x, y, z, evalType));
    }

    private final double method_433_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_434_Spline(x, y, z, evalType);
    }

    /**
     * Spline on the absolute value of field_268's noise, going from 0 at the first location to 1
     * at the second; outside the range, sampleOutsideRange is given that end's value and slope
     * slot.
     */
    private final float method_434_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_435_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_266, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_266, (float)0,
                    field_267, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_266, (float)1,
                    field_267, 1);
        } else {
            float loc0 = field_266[rangeForLocation];
            float loc1 = field_266[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float t = (point - loc0) / locDist;
            float p0, p1, p2, m0, m1;
            switch (rangeForLocation) {
                case 0: {
                    p0 = (float)0;
                    p1 = (float)1;
                    p2 = p1 - p0;
                    // With zero slopes, p2 = 1, so m0 = -1 and m1 = 1.
                    m0 = field_267[rangeForLocation] * locDist - p2;
                    m1 = -field_267[rangeForLocation + 1] * locDist + p2;
                    return InvocationShim.invokeMathHelperLerp(t, p0, p1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, m0, m1);
                }
                default: {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final double method_435_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_436_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * The three coordinate arguments are evaluated left to right before field_268 is sampled.
     */
    private final double method_436_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_268, method_437_MulNode(x, y, z, evalType), method_438_MulNode(x, y, z, evalType), method_440_MulNode(x, y, z, evalType));
    }

    private final double method_437_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_438_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_439_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return y;
    }

    private final double method_440_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.5 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_441_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.6 + method_442_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Returns field_275's stored value when present; otherwise it computes method_443 and stores
     * the result. With no cache it recomputes every time.
     */
    private final double method_442_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_275 == null) {
            return method_443_MulNode(x, y, z, evalType);
        }
        // The lookup always returns a double, so a miss is signalled by a reserved bit pattern;
        // comparing raw bits instead of using == keeps the test exact, because == never matches
        // NaN and treats 0.0 and -0.0 as equal.
        double cached = field_275.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            // The value is stored only after computing, so a miss costs one full evaluation of the
            // inner chain, which may still hit field_274 or field_273.
            double value = method_443_MulNode(x, y, z, evalType);
            field_275.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Negates the middle cached value, so field_275 holds the negated sum rather than the raw one.
     */
    private final double method_443_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_444_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_444_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (field_274 == null) {
            return method_445_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double cached = field_274.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            double value = method_445_CacheLikeNode_cache_2d(x, y, z, evalType);
            field_274.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Same hit-or-store pattern over method_446, the layer nearest the noise sampling.
     */
    private final double method_445_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_273 == null) {
            return method_446_AddNode(x, y, z, evalType);
        }
        double cached = field_273.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) { // cache hit
            return cached;
        } else { // store
            double value = method_446_AddNode(x, y, z, evalType);
            field_273.c2me$cache(x, y, z, evalType, value);
            return value;
        }

    }

    /**
     * Sum of field_269's sample and 0.6 times field_270's sample at shifted coordinates.
     */
    private final double method_446_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_450_MulNode(x, y, z, evalType);
    }

    /**
     * Samples field_269 at (1.7·method_35, y, 1.7·method_42); method_456 and method_466 call it
     * again at the same point, so without caches one evaluation samples it three times.
     */
    private final double method_447_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_269, method_448_MulNode(x, y, z, evalType), method_439_CoordinateNode(x, y, z, evalType), method_449_MulNode(x, y, z, evalType));
    }

    private final double method_448_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_449_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.7 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_450_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.6 * method_451_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Samples field_270 at x = 2·method_35 + 3000·|field_269 − field_271|, y = 0 and z =
     * 2·method_42 + 3000·|field_269 − field_272|. For example, a difference of 0.05 shifts x by
     * 150.
     */
    private final double method_451_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_270, method_452_AddNode(x, y, z, evalType), 0.0, method_462_AddNode(x, y, z, evalType));
    }

    private final double method_452_AddNode(int x, int y, int z, EvalType evalType) {
        return method_453_MulNode(x, y, z, evalType) + method_454_MulNode(x, y, z, evalType);
    }

    private final double method_453_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_35_CoordinateNode(x, y, z, evalType);
    }

    private final double method_454_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * method_455_AbsNode(x, y, z, evalType);
    }

    private final double method_455_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_456_AddNode(x, y, z, evalType));
    }

    private final double method_456_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_457_MulNode(x, y, z, evalType);
    }

    private final double method_457_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_458_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * field_271 is read at the field_269 coordinates shifted by 10 along x.
     */
    private final double method_458_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_271, method_459_AddNode(x, y, z, evalType), method_460_AddNode(x, y, z, evalType), method_461_AddNode(x, y, z, evalType));
    }

    private final double method_459_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + method_448_MulNode(x, y, z, evalType);
    }

    private final double method_460_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_439_CoordinateNode(x, y, z, evalType);
    }

    private final double method_461_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_449_MulNode(x, y, z, evalType);
    }

    private final double method_462_AddNode(int x, int y, int z, EvalType evalType) {
        return method_463_MulNode(x, y, z, evalType) + method_464_MulNode(x, y, z, evalType);
    }

    private final double method_463_MulNode(int x, int y, int z, EvalType evalType) {
        return 2.0 * method_42_CoordinateNode(x, y, z, evalType);
    }

    private final double method_464_MulNode(int x, int y, int z, EvalType evalType) {
        return 3000.0 * method_465_AbsNode(x, y, z, evalType);
    }

    private final double method_465_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_466_AddNode(x, y, z, evalType));
    }

    private final double method_466_AddNode(int x, int y, int z, EvalType evalType) {
        return method_447_GenericShiftedNoiseNode(x, y, z, evalType) + method_467_MulNode(x, y, z, evalType);
    }

    private final double method_467_MulNode(int x, int y, int z, EvalType evalType) {
        return -1.0 * method_468_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * field_272 is read at the field_269 coordinates shifted by 10 along z instead.
     */
    private final double method_468_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_272, method_469_AddNode(x, y, z, evalType), method_460_AddNode(x, y, z, evalType), method_470_AddNode(x, y, z, evalType));
    }

    private final double method_469_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0 + method_448_MulNode(x, y, z, evalType);
    }

    private final double method_470_AddNode(int x, int y, int z, EvalType evalType) {
        return 10.0 + method_449_MulNode(x, y, z, evalType);
    }

    /**
     * Array form of the noise sum: res receives field_269's samples, tmp1 receives the 0.6-scaled
     * field_270 samples, and the two are added in place. tmp1 is recycled only after the loop that
     * reads it.
     */
    private final void method_471_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_476_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * res doubles as the x buffer: each entry is read before it is overwritten with the sample, so
     * no separate x array is needed. tmp1 holds y and tmp2 holds the scaled z.
     */
    private final void method_472_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        double[] tmp2 = arrayCache.getDoubleArray(res.length, false);
        method_473_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_474_CoordinateNode(tmp1, xs, ys, zs, evalType, arrayCache);
        method_475_MulNode(tmp2, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_269, res[loopIdx], tmp1[loopIdx], tmp2[loopIdx]);
        }
        arrayCache.recycle(tmp1);
        arrayCache.recycle(tmp2);
    }

    /**
     * Fills res through method_46, then scales each entry by 1.7 in place.
     */
    private final void method_473_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_474_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = ys[loopIdx];
        }
    }

    private final void method_475_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.7 * res[loopIdx];
        }
    }

    private final void method_476_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_477_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.6 * res[loopIdx];
        }
    }

    /**
     * Array sampling of field_270: res carries the x values from method_478, tmp1 the z values
     * from method_488, and y stays 0.
     */
    private final void method_477_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_478_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_488_AddNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_270, res[loopIdx], 0.0, tmp1[loopIdx]);
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * Writes 2·method_46 plus 3000 times the absolute value from method_481 into res, reusing res
     * as the first operand.
     */
    private final void method_478_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_479_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_480_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    private final void method_479_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 2.0 * res[loopIdx];
        }
    }

    private final void method_480_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_481_AbsNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 3000.0 * res[loopIdx];
        }
    }

    private final void method_481_AbsNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_482_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    /**
     * res first receives field_269's samples, tmp1 receives the negation from method_483, and
     * their sum is written back into res before method_481 takes the absolute value.
     */
    private final void method_482_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] tmp1 = arrayCache.getDoubleArray(res.length, false);
        method_472_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        method_483_MulNode(tmp1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += tmp1[loopIdx];
        }
        arrayCache.recycle(tmp1);
    }

    /**
     * Negates in place whatever method_484 writes into res.
     */
    private final void method_483_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_484_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = -1.0 * res[loopIdx];
        }
    }

}
