/*
 * Evaluates a density function made of nested noise samples, cubic splines, caches, sums,
 * products, absolute values and min/max, for single block positions and for arrays of positions.
 * Each private method computes one node by calling the methods for its operands, so a call on a
 * top node such as method_559_AddNode walks down the tree to coordinates, noise holders and cached
 * values. Spline nodes read paired location and derivative arrays from fields. Cache-like fields,
 * when set, store intermediate results keyed by position and EvalType. Each postProcessing method
 * rebinds its cache so that misses are computed by calling back into this object's single-point
 * and batch methods.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_11_final_density implements CompiledEntry {

    private IFastCacheLike field_311;

    /**
     * Spline locations read by method_552_Spline. Each segment's width is the difference of
     * adjacent entries and is used as a divisor, so adjacent entries must differ.
     */
    private float[] field_312;

    /**
     * Spline derivatives indexed in step with field_312, so this array needs at least as many
     * entries.
     */
    private float[] field_313;

    private DensityFunction.NoiseHolder field_314;

    private float[] field_315;

    private float[] field_316;

    private float[] field_317;

    private float[] field_318;

    /**
     * Optional cache for method_565_AddNode; when null, every lookup recomputes the value.
     */
    private IFastCacheLike field_319;

    /**
     * Optional cache layered over the field_319 lookup, so a miss here falls through to field_319
     * before any value is computed.
     */
    private IFastCacheLike field_320;

    private DensityFunction field_321;

    private float[] field_322;

    private float[] field_323;

    private float[] field_324;

    private float[] field_325;

    private float[] field_326;

    private float[] field_327;

    private DensityFunction.NoiseHolder field_328;

    private DensityFunction.NoiseHolder field_329;

    /**
     * Batch form that fills each res slot through the single-point method_548 with the matching
     * entries of is, is1 and is2, so those arrays must be at least res.length long.
     */
    private final void method_550_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = method_548_SplineAstNode(is[i], is1[i], is2[i], evalType);
        }
    }

    /**
     * Replaces field_311 with the cache returned by c2me$withDelegate, whose delegate computes
     * values through method_548 for one point and method_550 for a batch; returns early when no
     * cache is set.
     */
    private final void postProcessing_field_311() {
        IFastCacheLike field_311 = this.field_311;
        if (field_311 == null) return;
        this.field_311 = field_311.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_548_SplineAstNode, this::method_550_SplineAstNode, (DensityFunction) this.field_311));
    }

    private final double method_551_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_552_Spline(x, y, z, evalType);
    }

    private final float method_552_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        // pos is narrowed from double to float before the lookup, so any precision beyond float is
        // lost.
        pos = (float) method_553_AddNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_312, pos);
        // A negative range means pos lies before the first location, and the value is extrapolated
        // from 1.0 with the first derivative. Range 1 is the last location, so this spline has two
        // points and a single segment.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_312, 1.0f, field_313, 0);
        if (range == 1) return SplineSupport.sampleOutsideRange(pos, field_312, 0.8f, field_313, 1);
        float pos_, pos__, s, k;
        pos_ = field_312[range];
        pos__ = field_312[range + 1];
        s = (pos__ - pos_);
        // k is the fraction of the way through the segment: 0 at pos_ and 1 at pos__.
        k = ((pos - pos_) / s);
        switch (range) {
            case 0: {
                float v3 = 1.0f;
                float v4 = 0.8f;
                float onDev = (v4 - v3);
                float v5 = ((field_313[range] * s) - onDev);
                float v6 = ((-field_313[range + 1] * s) + onDev);
                // Cubic Hermite blend: k=0 gives 1.0 and k=1 gives 0.8. k=0.5 gives 0.9 plus 0.25
                // times the mean of v5 and v6, which is 0.125*(d0-d1)*s, so equal derivatives give
                // exactly 0.9.
                return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
            }
            default:
                // Only segment 0 lies between two points, so any other range ends here; if the
                // assertion does not stop execution, NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    private final double method_553_AddNode(int x, int y, int z, EvalType evalType) {
        // The sum of a cached value and an absolute noise value becomes the float input of the
        // spline in method_552.
        return (method_522_CacheLikeNode_cache_2d(x, y, z, evalType) + method_554_AbsNode(x, y, z, evalType));
    }

    private final double method_554_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(method_555_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_555_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The y argument is fixed at 0.0, so only the shifted x and z vary the sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_314, method_556_AddNode(x, y, z, evalType), (0.0d), method_558_AddNode(x, y, z, evalType));
    }

    private final double method_556_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_34_CoordinateNode(x, y, z, evalType) + method_557_MulNode(x, y, z, evalType));
    }

    private final double method_557_MulNode(int x, int y, int z, EvalType evalType) {
        // The cached value is scaled by 16 before method_556 adds it to the x coordinate.
        return (16.0d * method_547_CacheLikeNode_cache_2d(x, y, z, evalType));
    }

    private final double method_558_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_41_CoordinateNode(x, y, z, evalType) + method_539_MulNode(x, y, z, evalType));
    }

    private final double method_559_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of two spline-weighted products: method_560 scales method_574 by method_562, and
        // method_579 scales method_582 by method_581.
        return (method_560_MulNode(x, y, z, evalType) + method_579_MulNode(x, y, z, evalType));
    }

    private final double method_560_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_561_SplineAstNode(x, y, z, evalType);
        // When the first factor is zero, this returns 0 without evaluating method_574, which skips
        // its noise and nested splines. A NaN or infinite right operand is then not carried into
        // the result.
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_574_MulNode(x, y, z, evalType));
    }

    private final double method_561_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_562_Spline(x, y, z, evalType);
    }

    private final float method_562_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_315, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_315, 1.0f, field_316, 0);
        // Values 1, 0, 0, 1 at four locations; range 3 is the last location and extrapolates from
        // 1.0.
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_315, 1.0f, field_316, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_315[range];
        pos__ = field_315[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 1.0f;
                v4 = 0.0f;
                break;
            case 1:
                v3 = 0.0f;
                v4 = 0.0f;
                break;
            case 2:
                v3 = 0.0f;
                v4 = 1.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // onDev is the change in value across the segment. Subtracting it from derivative times
        // width gives the tangent terms: for example, case 0 with zero derivatives gives v5=1 and
        // v6=-1, and k=0.5 yields 0.5.
        onDev = (v4 - v3);
        v5 = ((field_316[range] * s) - onDev);
        v6 = ((-field_316[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_563_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a flat cache, lookups read straight through to the cache_2d level.
        if (field_320 == null) return method_564_CacheLikeNode_cache_2d(x, y, z, evalType);
        double cached;cached = field_320.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
        // On a miss the value comes from method_564, which may itself hit field_319. It is then
        // stored, so the next lookup at the same position and EvalType returns it.
        cached = method_564_CacheLikeNode_cache_2d(x, y, z, evalType);
        field_320.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_564_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (field_319 == null) return method_565_AddNode(x, y, z, evalType);
        double cached;cached = field_319.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) return cached;
        cached = method_565_AddNode(x, y, z, evalType);
        field_319.c2me$cache(x, y, z, evalType, cached);
        return cached;
    }

    private final double method_565_AddNode(int x, int y, int z, EvalType evalType) {
        // Sum of two products, each short-circuited when its first factor is zero; this is the
        // value that both cache levels hold.
        return (method_566_MulNode(x, y, z, evalType) + method_567_MulNode(x, y, z, evalType));
    }

    private final double method_566_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_23_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_67_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_567_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_141_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_568_SplineAstNode(x, y, z, evalType));
    }

    private final double method_568_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_569_Spline(x, y, z, evalType);
    }

    private final float method_569_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_317, pos);
        // Two-point spline from 0.05 to 0.3. Positions before the first location or past the
        // second are extrapolated from those end values.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_317, 0.05f, field_318, 0);
        if (range == 1) return SplineSupport.sampleOutsideRange(pos, field_317, 0.3f, field_318, 1);
        float pos_, pos__, s, k;
        pos_ = field_317[range];
        pos__ = field_317[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0: {
                float v3 = 0.05f;
                float v4 = 0.3f;
                float onDev = (v4 - v3);
                float v5 = ((field_318[range] * s) - onDev);
                float v6 = ((-field_318[range + 1] * s) + onDev);
                return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
            }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    private final void method_570_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] arg0_vec;
        // arg0_vec is borrowed with length res.length and handed back by recycle at the end, so it
        // must not be kept past this call.
        arg0_vec = cache.getDoubleArray(res.length, false);
        // res receives the first product and arg0_vec the second. They are then added elementwise,
        // so res ends as their sum, as method_565 gives per point.
        method_571_MulNode(res, x, y, z, evalType, cache);
        method_572_MulNode(arg0_vec, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            res[i] += arg0_vec[i];
        }
        cache.recycle(arg0_vec);
    }

    private final void method_571_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        // The first factor is filled for all positions in one batch call. The second factor is
        // then evaluated per position, and only where the first is nonzero.
        method_147_CacheLikeNode_flat_cache(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            double v1 = res[i];
            res[i] = v1 == 0.0d ? 0.0d : v1 * method_67_CacheLikeNode_flat_cache(x[i], y[i], z[i], evalType);
        }
    }

    private final void method_572_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        method_366_CacheLikeNode_flat_cache(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; ++i) {
            double v1 = res[i];
            res[i] = v1 == 0.0d ? 0.0d : v1 * method_568_SplineAstNode(x[i], y[i], z[i], evalType);
        }
    }

    private final void postProcessing_field_319() {
        IFastCacheLike field_319 = this.field_319;
        if (field_319 == null) return;
        // method_564 and method_573 read this.field_319 on every call, so they use the rebound
        // cache as soon as this runs.
        this.field_319 = field_319.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_565_AddNode, this::method_570_AddNode, (DensityFunction) this.field_319));
    }

    private final void method_573_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        if (field_319 == null) {
            method_570_AddNode(res, x, y, z, evalType, cache);
            return;
        }
        // When the cache fills res it returns true and nothing is computed. Otherwise the whole
        // batch is computed and written back.
        if (field_319.c2me$getCached(res, x, y, z, evalType)) return;
        method_570_AddNode(res, x, y, z, evalType, cache);
        field_319.c2me$cache(res, x, y, z, evalType);
    }

    private final void postProcessing_field_320() {
        IFastCacheLike field_320 = this.field_320;
        if (field_320 == null) return;
        // The delegate goes through the cache_2d methods, so a miss in field_320 can still be
        // served by field_319.
        this.field_320 = field_320.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_564_CacheLikeNode_cache_2d, this::method_573_CacheLikeNode_cache_2d, (DensityFunction) this.field_320));
    }

    private final double method_574_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_575_InterpolatedNoiseSamplerNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_576_SplineAstNode(x, y, z, evalType));
    }

    private final double method_575_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType) {
        // A new NoisePosVanillaInterface is allocated per call to pass the position and EvalType
        // to field_321.
        return InvocationShim.invokeDensityFunctionSample(field_321, new NoisePosVanillaInterface(x, y, z, evalType));
    }

    private final double method_576_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_577_Spline(x, y, z, evalType);
    }

    private final float method_577_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_322, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_322, 0.4f, field_323, 0);
        // Past the last of three locations, the end value is itself method_578, a nested spline
        // evaluated at the same position.
        if (range == 2) return SplineSupport.sampleOutsideRange(pos, field_322, method_578_Spline(x, y, z, evalType), field_323, 2);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_322[range];
        pos__ = field_322[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 0.4f;
                v4 = 0.0f;
                break;
            case 1:
                v3 = 0.0f;
                // The nested spline runs only when pos falls in segment 1 or beyond; segment 0
                // never computes it.
                v4 = method_578_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_323[range] * s) - onDev);
        v6 = ((-field_323[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final float method_578_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_156_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_324, pos);
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_324, 0.4f, field_325, 0);
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_324, 0.4f, field_325, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_324[range];
        pos__ = field_324[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        // Values 0.4, 1, 1, 0.4 at four locations. Segment 1 stays at exactly 1.0 only when both
        // of its derivatives are zero, since v5 and v6 are then zero.
        switch (range) {
            case 0:
                v3 = 0.4f;
                v4 = 1.0f;
                break;
            case 1:
                v3 = 1.0f;
                v4 = 1.0f;
                break;
            case 2:
                v3 = 1.0f;
                v4 = 0.4f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_325[range] * s) - onDev);
        v6 = ((-field_325[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_579_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_580_SplineAstNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_582_AddNode(x, y, z, evalType));
    }

    private final double method_580_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_581_Spline(x, y, z, evalType);
    }

    private final float method_581_Spline(int x, int y, int z, EvalType evalType) {
        float pos;
        pos = (float) method_563_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(field_326, pos);
        // Values 0, 1, 1, 0, so positions outside the range are extrapolated from 0.0 with the
        // edge derivative.
        if (range < 0) return SplineSupport.sampleOutsideRange(pos, field_326, 0.0f, field_327, 0);
        if (range == 3) return SplineSupport.sampleOutsideRange(pos, field_326, 0.0f, field_327, 3);
        float pos_, pos__, s, k, onDev;
        float v3, v4, v5, v6;
        pos_ = field_326[range];
        pos__ = field_326[range + 1];
        s = (pos__ - pos_);
        k = ((pos - pos_) / s);
        switch (range) {
            case 0:
                v3 = 0.0f;
                v4 = 1.0f;
                break;
            case 1:
                v3 = 1.0f;
                v4 = 1.0f;
                break;
            case 2:
                v3 = 1.0f;
                v4 = 0.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        onDev = (v4 - v3);
        v5 = ((field_327[range] * s) - onDev);
        v6 = ((-field_327[range + 1] * s) + onDev);
        return InvocationShim.invokeMathHelperLerp(k, v3, v4) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, v5, v6);
    }

    private final double method_582_AddNode(int x, int y, int z, EvalType evalType) {
        return (-0.3d + method_583_MulNode(x, y, z, evalType));
    }

    private final double method_583_MulNode(int x, int y, int z, EvalType evalType) {
        double v1;
        v1 = method_584_YClampedGradientNode(x, y, z, evalType);
        if (v1 == 0.0d) return 0.0d;
        return (v1 * method_585_AddNode(x, y, z, evalType));
    }

    private final double method_584_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Maps y linearly from 0..64 onto 2.0..0.5 with clamping: y=32 gives 1.25, y=-10 gives 2.0
        // and y=100 gives 0.5. x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, 0.0d, 64.0d, 2.0d, 0.5d);
    }

    private final double method_585_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_586_AddNode(x, y, z, evalType) + method_591_MaxNode(x, y, z, evalType));
    }

    private final double method_586_AddNode(int x, int y, int z, EvalType evalType) {
        return (method_587_MulNode(x, y, z, evalType) + method_589_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_587_MulNode(int x, int y, int z, EvalType evalType) {
        return (2.0d * method_588_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_588_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // field_328 is sampled at positions from method_39 and method_40 with y fixed at 0;
        // method_587 doubles the result.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_328, method_39_MulNode(x, y, z, evalType), (0.0d), method_40_MulNode(x, y, z, evalType));
    }

    private final double method_589_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Here y is 4 times method_438, so unlike method_588 this sample varies with height.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_329, method_34_CoordinateNode(x, y, z, evalType), method_590_MulNode(x, y, z, evalType), method_41_CoordinateNode(x, y, z, evalType));
    }

    private final double method_590_MulNode(int x, int y, int z, EvalType evalType) {
        return (4.0d * method_438_CoordinateNode(x, y, z, evalType));
    }

    private final double method_591_MaxNode(int x, int y, int z, EvalType evalType) {
        // Clamps from below at 0, so only positive results of the min reach method_585.
        return Math.max(0.0d, method_592_MinShortNode(x, y, z, evalType));
    }

    private final double method_592_MinShortNode(int x, int y, int z, EvalType evalType) {
        double v1;
        // v1 is 1 - 6*|noise|, so the shortcut below fires when |noise| exceeds about 1.372. For
        // example, |noise|=1.5 gives -8.0, which is returned directly.
        v1 = method_593_AddNode(x, y, z, evalType);
        // below this bound the other operand cannot be smaller, so it is not evaluated
        if (v1 < -7.2333333333333325d) return v1;
        return Math.min(v1, method_599_AddNode(x, y, z, evalType));
    }

    private final double method_593_AddNode(int x, int y, int z, EvalType evalType) {
        return (1.0d + method_594_MulNode(x, y, z, evalType));
    }

    private final double method_594_MulNode(int x, int y, int z, EvalType evalType) {
        return (-6.0d * method_595_AbsNode(x, y, z, evalType));
    }

    private final double method_595_AbsNode(int x, int y, int z, EvalType evalType) {
        // The absolute value keeps method_594 at or below zero, so method_593 is at most 1 unless
        // the noise is NaN.
        return Math.abs(method_596_GenericShiftedNoiseNode(x, y, z, evalType));
    }

}
