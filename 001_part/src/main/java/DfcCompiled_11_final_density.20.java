/*
 * Evaluates one density expression at block positions, either one point at a time (scalar methods
 * that take x, y, z and return a double) or in batches (void methods that fill res from parallel
 * x, y, z arrays). Each method handles one node and calls its operand methods, so results flow
 * upward from coordinates and noise samples through arithmetic, splines and range choices. The
 * IFastCacheLike fields are optional. When one is null its subtree is evaluated directly;
 * otherwise the cache is read first and filled on a miss. The postProcessing_ methods rewrap those
 * caches around this object's own methods, so they must run after the fields are assigned.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_11_final_density implements CompiledEntry {

	/**
	 * Each IFastCacheLike field may be null; a null field makes the matching CacheLikeNode method
	 * compute its subtree on every call instead of consulting a cache.
	 */
	private IFastCacheLike field_223;
	private IFastCacheLike field_246;
	private IFastCacheLike field_258;
	private IFastCacheLike field_265;
	/**
	 * Noise sources are sampled only through InvocationShim.invokeDensityFunctionNoiseSample, each
	 * at its own scaled coordinates.
	 */
	private DensityFunction.NoiseHolder field_330;
	private DensityFunction.NoiseHolder field_331;
	private IFastCacheLike field_332;
	private IFastCacheLike field_333;
	private DensityFunction.NoiseHolder field_334;
	private DensityFunction.NoiseHolder field_335;
	private IFastCacheLike field_336;
	private IFastCacheLike field_347;

	/**
	 * Samples field_330 at x and z scaled by 0.1, with the noise's y input fixed at 0.0, so this
	 * sample gets no vertical offset.
	 */
	private final double method_596_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_330, this.method_597_MulNode(x, y, z, evalType), 0.0, this.method_598_MulNode(x, y, z, evalType));
	}

	private final double method_597_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.1 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_598_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.1 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Offsets and scales a noise sample. For example, a sample of 0.2 gives -0.3 + 1.5 * 0.2 =
	 * 0.0.
	 */
	private final double method_599_AddNode(int x, int y, int z, EvalType evalType) {
		return -0.3 + this.method_600_MulNode(x, y, z, evalType);
	}

	private final double method_600_MulNode(int x, int y, int z, EvalType evalType) {
		return 1.5 * this.method_601_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Uses the same noise pattern as method_596, but at four times the horizontal frequency, and
	 * takes its y input from method_437.
	 */
	private final double method_601_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_331, this.method_602_MulNode(x, y, z, evalType), this.method_437_MulNode(x, y, z, evalType), this.method_603_MulNode(x, y, z, evalType));
	}

	private final double method_602_MulNode(int x, int y, int z, EvalType evalType) {
		return 4.0 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_603_MulNode(int x, int y, int z, EvalType evalType) {
		return 4.0 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Batch add: the left operand is written straight into res, and the right operand goes into a
	 * borrowed scratch array that is summed in and then recycled. The scratch array must not be
	 * touched after recycle. Every slot of it is overwritten by method_616 before it is read.
	 */
	private final void method_604_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_605_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_616_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Computes the inner product into res first, then scales it in place by 4, which avoids a
	 * second buffer.
	 */
	private final void method_605_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_606_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = 4.0 * res[i];
		}
	}

	/**
	 * The right factor is evaluated per point only where the left value is nonzero.
	 */
	private final void method_606_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_607_AddNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			// A zero left value short-circuits to 0.0 without calling method_499. The result is
			// then 0.0 even where the right factor would be NaN or infinite, and -0.0 also becomes
			// 0.0 because -0.0 == 0.0.
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_499_RangeChoiceNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_607_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_608_AddNode(res, x, y, z, evalType, arrayCache);
		this.method_611_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	private final void method_608_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_609_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
		this.method_610_CacheLikeNode_flat_cache(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Batch cache_once lookup: c2me$getCached returns true when it has filled res itself. On a
	 * miss, res is computed by method_368 and then handed to c2me$cache, so the store always sees
	 * the finished values.
	 */
	private final void method_609_CacheLikeNode_cache_once(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_223 == null) {
			this.method_368_AddNode(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_223.c2me$getCached(res, x, y, z, evalType)) {
				this.method_368_AddNode(res, x, y, z, evalType, arrayCache);
				field_223.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Follows the same lookup-then-fill order as method_609, using field_246 and falling back to
	 * method_399.
	 */
	private final void method_610_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_246 == null) {
			this.method_399_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_246.c2me$getCached(res, x, y, z, evalType)) {
				this.method_399_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_246.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Sums two cached-and-scaled terms, reusing the scratch-array pattern of method_604.
	 */
	private final void method_611_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_612_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_614_MulNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Multiplies the flat-cached values by a per-point scalar factor, skipping that factor
	 * wherever the cached value is 0.0.
	 */
	private final void method_612_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_613_CacheLikeNode_flat_cache(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_414_NegMulNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Lookup-then-fill on field_258, with method_413 as the source on a miss or when no cache is
	 * set.
	 */
	private final void method_613_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_258 == null) {
			this.method_413_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_258.c2me$getCached(res, x, y, z, evalType)) {
				this.method_413_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_258.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Multiplies the field_265 values by method_426 per point, with the usual zero short-circuit.
	 */
	private final void method_614_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_615_CacheLikeNode_flat_cache(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_426_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Lookup-then-fill on field_265, with method_425 as the source on a miss or when no cache is
	 * set.
	 */
	private final void method_615_CacheLikeNode_flat_cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		if (field_265 == null) {
			this.method_425_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
		} else {
			if (!field_265.c2me$getCached(res, x, y, z, evalType)) {
				this.method_425_CacheLikeNode_cache_2d(res, x, y, z, evalType, arrayCache);
				field_265.c2me$cache(res, x, y, z, evalType);
			}
		}
	}

	/**
	 * Adds the clamped spline product to the sum of the two further spline products computed by
	 * method_620.
	 */
	private final void method_616_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_617_MaxNode(res, x, y, z, evalType, arrayCache);
		this.method_620_AddNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Clamps each entry from below at zero, so -0.4 becomes 0.0 while 0.3 is kept. A NaN entry
	 * stays NaN, because Math.max returns NaN.
	 */
	private final void method_617_MaxNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_618_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = Math.max(0.0, res[i]);
		}
	}

	/**
	 * The product of two splines. The second spline, method_517, is evaluated only where the first
	 * is nonzero.
	 */
	private final void method_618_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_619_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_517_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Splines have only a scalar form here, so the batch is filled one point at a time. Every slot
	 * of res is written, which is what callers rely on when res is a scratch array.
	 */
	private final void method_619_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_511_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Sums two spline-times-factor terms into res, using a scratch array for the second term.
	 */
	private final void method_620_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		double[] array = arrayCache.getDoubleArray(res.length, false);
		this.method_621_MulNode(res, x, y, z, evalType, arrayCache);
		this.method_623_MulNode(array, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] += array[i];
		}
		arrayCache.recycle(array);
	}

	/**
	 * Applies the zero short-circuit before the per-point factor method_574.
	 */
	private final void method_621_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_622_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_574_MulNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_622_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_561_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Applies the zero short-circuit before the per-point factor method_582.
	 */
	private final void method_623_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_624_SplineAstNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_582_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	private final void method_624_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = this.method_580_SplineAstNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * When field_332 is set, it is replaced with whatever c2me$withDelegate returns. The delegate
	 * pairs method_372 for single points and method_604 for batches with the previous field value.
	 * With no cache, nothing changes and method_609-style lookups keep computing directly.
	 */
	private final void postProcessing_field_332() {
		IFastCacheLike cache = this.field_332;
		if (cache == null) return;
		this.field_332 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_372_AddNode, this::method_604_AddNode, (DensityFunction) this.field_332));
	}

	/**
	 * Adds 0.1 to the gradient product. Wherever the gradient is 0, the result is exactly 0.1.
	 */
	private final void method_625_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_626_MulNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = 0.1 + res[i];
		}
	}

	/**
	 * Below the gradient's lower bound, the left value is 0.0, so method_7 is never evaluated for
	 * those points.
	 */
	private final void method_626_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_627_YClampedGradientNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_7_AddNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Maps y linearly from [-64, -40] onto [0, 1] and clamps outside that span. For example, y =
	 * -52 gives 0.5, y = -70 gives 0.0, and y = -30 gives 1.0.
	 */
	private final void method_627_YClampedGradientNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i ++) {
			res[i] = InvocationShim.invokeMathHelperClampedMap(y[i], -64.0, -40.0, 0.0, 1.0);
		}
	}

	/**
	 * Rewraps field_333 so that its delegate computes through method_4 for single points and
	 * method_625 for batches.
	 */
	private final void postProcessing_field_333() {
		IFastCacheLike cache = this.field_333;
		if (cache == null) return;
		this.field_333 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_4_AddNode, this::method_625_AddNode, (DensityFunction) this.field_333));
	}

	/**
	 * Sums two separately capped terms for a single point.
	 */
	private final double method_628_AddNode(int x, int y, int z, EvalType evalType) {
		return this.method_629_MinNode(x, y, z, evalType) + this.method_719_MinNode(x, y, z, evalType);
	}

	/**
	 * Caps the cached value at 0.02. For example, 0.5 becomes 0.02 and -1.0 is kept.
	 */
	private final double method_629_MinNode(int x, int y, int z, EvalType evalType) {
		return Math.min(0.02, this.method_630_CacheLikeNode_interpolated(x, y, z, evalType));
	}

	/**
	 * Scalar cache lookup: unlike the batch form, c2me$getCached returns the value itself, and a
	 * miss is signalled by the marker bit pattern.
	 */
	private final double method_630_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
		if (field_347 == null) {
			return this.method_631_MaxShortNode(x, y, z, evalType);
		}
		double cached = field_347.c2me$getCached(x, y, z, evalType);
		// raw bits of the cache's "not cached" marker value
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double value = this.method_631_MaxShortNode(x, y, z, evalType);
		field_347.c2me$cache(x, y, z, evalType, value);
		return value;
	}

	/**
	 * Short-circuit max: a left value above 0.2 is returned without evaluating method_649. For
	 * example, 0.5 returns 0.5, while 0.1 returns max(0.1, method_649).
	 */
	private final double method_631_MaxShortNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_632_RangeChoiceNode(x, y, z, evalType);
		if (value > 0.2) return value;
		return Math.max(value, this.method_649_AddNode(x, y, z, evalType));
	}

	/**
	 * Values in [-64, 0.03) collapse to -64 and all others pass through. For example, 0.0 gives
	 * -64.0, 0.03 gives 0.03, and -100 gives -100.
	 */
	private final double method_632_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
		double inputValue = this.method_633_CacheLikeNode_cache_once(x, y, z, evalType);
		return inputValue >= -64.0 && inputValue < 0.03
				? -64.0
				: inputValue;
	}

	/**
	 * Scalar lookup-then-fill on field_336, using the same marker check as method_630.
	 */
	private final double method_633_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
		if (field_336 == null) {
			return this.method_634_MulNode(x, y, z, evalType);
		}
		double cached = field_336.c2me$getCached(x, y, z, evalType);
		// raw bits of the cache's "not cached" marker value
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double value = this.method_634_MulNode(x, y, z, evalType);
		field_336.c2me$cache(x, y, z, evalType, value);
		return value;
	}

	/**
	 * Multiplies a 0/1 mask by the noise product; a mask of 0 skips all three noise samples below.
	 */
	private final double method_634_MulNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_635_RangeChoiceNode(x, y, z, evalType);
		if (value == 0.0) return 0.0;
		return value * this.method_636_MulNode(x, y, z, evalType);
	}

	/**
	 * Acts as a 0/1 mask: 1.0 for inputs in [0.02, 64), otherwise 0.0. A NaN input gives 0.0,
	 * because both comparisons are false.
	 */
	private final double method_635_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
		double inputValue = this.method_13_CacheLikeNode_cache_once(x, y, z, evalType);
		return inputValue >= 0.02 && inputValue < 64.0
				? 1.0
				: 0.0;
	}

	/**
	 * Skips the cube of method_643 whenever the offset noise is exactly 0.0.
	 */
	private final double method_636_MulNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_637_AddNode(x, y, z, evalType);
		if (value == 0.0) return 0.0;
		return value * this.method_643_CubeNode(x, y, z, evalType);
	}

	/**
	 * Shifts and scales noise; a sample of 0.375 gives -0.75 + 2.0 * 0.375 = 0.0.
	 */
	private final double method_637_AddNode(int x, int y, int z, EvalType evalType) {
		return -0.75 + this.method_638_MulNode(x, y, z, evalType);
	}

	private final double method_638_MulNode(int x, int y, int z, EvalType evalType) {
		return 2.0 * this.method_639_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Samples field_334 at horizontal coordinates scaled by 25 and a vertical coordinate scaled by
	 * 0.3.
	 */
	private final double method_639_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_334, this.method_640_MulNode(x, y, z, evalType), this.method_641_MulNode(x, y, z, evalType), this.method_642_MulNode(x, y, z, evalType));
	}

	private final double method_640_MulNode(int x, int y, int z, EvalType evalType) {
		return 25.0 * this.method_34_CoordinateNode(x, y, z, evalType);
	}

	private final double method_641_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.3 * this.method_438_CoordinateNode(x, y, z, evalType);
	}

	private final double method_642_MulNode(int x, int y, int z, EvalType evalType) {
		return 25.0 * this.method_41_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Cubes by multiplication rather than Math.pow. A sample of -1 gives 0.55 + 0.55 * -1 = 0.0,
	 * cubed 0.0; a sample of 1 gives 1.1, cubed 1.331.
	 */
	private final double method_643_CubeNode(int x, int y, int z, EvalType evalType) {
		double value = this.method_644_AddNode(x, y, z, evalType);
		return value * (value * value);
	}

	private final double method_644_AddNode(int x, int y, int z, EvalType evalType) {
		return 0.55 + this.method_645_MulNode(x, y, z, evalType);
	}

	private final double method_645_MulNode(int x, int y, int z, EvalType evalType) {
		return 0.55 * this.method_646_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	/**
	 * Samples field_335 at unscaled coordinates.
	 */
	private final double method_646_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(this.field_335, this.method_34_CoordinateNode(x, y, z, evalType), this.method_438_CoordinateNode(x, y, z, evalType), this.method_41_CoordinateNode(x, y, z, evalType));
	}

	/**
	 * Batch counterpart of method_634: builds the mask for all points, then evaluates the scalar
	 * noise product only where the mask is 1.0.
	 */
	private final void method_647_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_648_RangeChoiceNode(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.method_636_MulNode(x[i], y[i], z[i], evalType);
		}
	}

	/**
	 * Fills res from the batch cache_once path of method_609, then overwrites each entry in place
	 * with its 0/1 mask. This reuses res instead of borrowing a scratch array.
	 */
	private final void method_648_RangeChoiceNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache arrayCache) {
		this.method_609_CacheLikeNode_cache_once(res, x, y, z, evalType, arrayCache);
		for (int i = 0; i < res.length; i ++) {
			res[i] = res[i] >= 0.02 && res[i] < 64.0
					? 1.0
					: 0.0;
		}
	}

	/**
	 * Rewraps field_336 so that its delegate computes through method_634 for single points and
	 * method_647 for batches. The scalar lookup in method_633 therefore fills from the same tree
	 * as the batch path.
	 */
	private final void postProcessing_field_336() {
		IFastCacheLike cache = this.field_336;
		if (cache == null) return;
		this.field_336 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_634_MulNode, this::method_647_MulNode, (DensityFunction) this.field_336));
	}

	/**
	 * Adds the clamped minimum to a product term for a single point; method_631 evaluates this
	 * only when its first operand is at most 0.2.
	 */
	private final double method_649_AddNode(int x, int y, int z, EvalType evalType) {
		return this.method_650_MaxNode(x, y, z, evalType) + this.method_658_MulNode(x, y, z, evalType);
	}

	/**
	 * Floors the inner minimum at 0.0, so the left term of method_649 is never negative unless it
	 * is NaN.
	 */
	private final double method_650_MaxNode(int x, int y, int z, EvalType evalType) {
		return Math.max(0.0, this.method_651_MinNode(x, y, z, evalType));
	}

}
