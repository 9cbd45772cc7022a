/*
 * Evaluates a fixed tree of density computations in two forms. Point methods take one x, y, z and
 * return a value. Batch methods fill a caller's double array from parallel coordinate arrays.
 * Splines, range choices, absolute-value folds and shifted noise samples feed one another, and
 * each IFastCacheLike field sits between two stages; when a field is null the stage skips it and
 * computes directly. The postProcessing methods swap each cache for a wrapper that holds the
 * matching point and batch methods, so they must run after the cache fields are set. Batch methods
 * borrow scratch arrays from ArrayCache and recycle them before returning.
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
 * All state is in the fields below. Only the postProcessing methods assign to them; every other
 * method only reads them.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
	/**
	 * Batch cache used by method_100 in front of method_49_CacheLikeNode_cache_2d.
	 */
	private IFastCacheLike field_5;
	/**
	 * Batch cache used by method_102 in front of method_58_CacheLikeNode_cache_2d.
	 */
	private IFastCacheLike field_8;
	/**
	 * Noise sampled by method_83. field_15 is the noise for method_86, which uses the same scaled
	 * coordinates.
	 */
	private DensityFunction.NoiseHolder field_14;
	private DensityFunction.NoiseHolder field_15;
	/**
	 * Knot locations for method_78, read at indexes 0 to 3. field_17 holds one derivative per
	 * location.
	 */
	private float[] field_16;
	private float[] field_17;
	/**
	 * Cache in front of the method_79 chain. postProcessing_field_18 rewraps it.
	 */
	private IFastCacheLike field_18;
	/**
	 * Knots for method_87, read at indexes 0 and 1. field_20 holds their derivatives.
	 */
	private float[] field_19;
	private float[] field_20;
	/**
	 * Knots for method_93, read at indexes 0 to 3. field_22 holds their derivatives.
	 */
	private float[] field_21;
	private float[] field_22;
	/**
	 * Noise sampled by both method_95 and method_98.
	 */
	private DensityFunction.NoiseHolder field_23;
	/**
	 * Cache over the shifted noise. field_25 caches spline method_92, field_26 caches the range
	 * choice, and field_27 sits in front of field_26.
	 */
	private IFastCacheLike field_24;
	private IFastCacheLike field_25;
	private IFastCacheLike field_26;
	private IFastCacheLike field_27;
	/**
	 * Knots for method_107, read at indexes 0 to 2. field_29 holds their derivatives.
	 */
	private float[] field_28;
	private float[] field_29;

	/**
	 * Cubic spline over method_27's cached value, with knot values 0.7, 0.7, 0 and 0. A negative
	 * index means the point is before the first knot, and index 3 means it is at or past the last.
	 * Both cases extrapolate from the end value and the end derivative, so the switch only sees
	 * segments 0 to 2.
	 */
	private float method_78_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_16, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_16, 0.7f, field_17, 0);
	if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_16, 0f, field_17, 3);
	final float loc0 = field_16[rangeForLocation];
	final float loc1 = field_16[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	// k is the position inside the segment. For example, loc0=0, loc1=2 and point=0.5 give k=0.25.
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = 0.7f;
			o = 0.7f;
			break;
		case 1:
			n = 0.7f;
			o = 0f;
			break;
		case 2:
			n = 0f;
			o = 0f;
			break;
		// This branch is never reached, because the checks above already send negative indexes and
		// index 3 elsewhere.
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	// p and q set the segment's end derivatives, scaled by its width, against its rise. The
	// k*(1-k) term then bends the straight line into a cubic that matches both slopes. If both
	// derivatives equal rise/width, p and q are 0 and the result is linear.
	final float p = field_17[rangeForLocation] * locDist - onDist;
	final float q = -field_17[rangeForLocation + 1] * locDist + onDist;
	// Example in segment 1 (from 0.7 to 0) with k=0.5: the lerp gives 0.35, and 0.25 * (p+q)/2 is
	// added to it.
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Batch form of the field_18 chain: (max(noiseA, noiseB) + 0.05) * method_77 at each point, minus
 * 0.7. Each stage fills res through its inner stage, then changes it in place. For example, a max
 * of 0.15 becomes 0.2, times 2 gives 0.4, minus 0.7 gives -0.3.
 */
private void method_79_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_80_MulNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = -0.7D + res[i];
	}

}
private void method_80_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_81_AddNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		final double d = res[i];
		// Where the sum is exactly 0, the per-point method_77 call is skipped and 0 is kept.
		res[i] = d == 0D ? 0D : d * method_77_SplineAstNode(xs[i], ys[i], zs[i], evalType);
	}

}
private void method_81_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_82_MaxNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.05D + res[i];
	}

}
private void method_82_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	// Scratch array from the pool. method_86 writes every element before the loop reads it.
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_83_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
	method_86_GenericShiftedNoiseNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = Math.max(res[i], res1[i]);
	}

	// Returned to the pool only after the last read of res1. An exception thrown earlier keeps the
	// array out of the pool.
	arrayCache.recycle(res1);
}
/**
 * Samples field_14 at (0.11 * method_46, 0.0, 0.11 * method_48). The middle coordinate is always
 * 0.0.
 */
private void method_83_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_85_MulNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_14, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
private void method_84_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_46_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.11D * res[i];
	}

}
private void method_85_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_48_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = 0.11D * res[i];
	}

}
/**
 * Same inputs as method_83, but samples field_15. The two scaled arrays are computed again, not
 * shared.
 */
private void method_86_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_85_MulNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_15, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
	/**
	 * Rewraps field_18 so it delegates to method_69 for single points and to method_79 for
	 * batches, with the old cache passed as the DensityFunction. A null cache stays null, and
	 * callers then compute directly.
	 */
	private void postProcessing_field_18 () {
	final IFastCacheLike field_18 = this.field_18;
	if (field_18 == null) return;
	this.field_18 = field_18.c2me$withDelegate(new SubCompiledDensityFunction(this::method_69_AddNode, this::method_79_AddNode, (DensityFunction) this.field_18));
}private float method_87_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_88_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_19, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_19, method_107_Spline(x, y, z, evalType), field_20, 0);
	if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, field_19, method_107_Spline(x, y, z, evalType), field_20, 1);
	final float loc0 = field_19[rangeForLocation];
	final float loc1 = field_19[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			// One call serves both n and o, since both knots hold the same value.
			n = o = method_107_Spline(x, y, z, evalType);
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_20[rangeForLocation] * locDist - onDist;
	final float q = -field_20[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Flat cache over method_89. The raw bit pattern compared below marks a miss, and any other value
 * is returned as cached. On a miss the value is computed and stored. The raw bits are compared so
 * that the check matches exactly one pattern.
 */
private double method_88_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_27 == null) return method_89_CacheLikeNode_cache_2d(x, y, z, evalType);
	double d = field_27.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_89_CacheLikeNode_cache_2d(x, y, z, evalType);
	field_27.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Second cache layer using the same protocol. With both layers set, a miss in field_27 checks
 * field_26 before computing.
 */
private double method_89_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
	if (field_26 == null) return method_90_RangeChoiceNode(x, y, z, evalType);
	double d = field_26.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_90_RangeChoiceNode(x, y, z, evalType);
	field_26.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Picks by method_68's value. Inside [-64, -0.4) it returns method_91's spline, otherwise -0.55.
 * For example, -1.0 picks the spline, while -0.4 and -70 both give -0.55.
 */
private double method_90_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
	final double inputValue = method_68_CacheLikeNode_flat_cache(x, y, z, evalType);
	return inputValue >= -64.0D && inputValue < -0.4D ? method_91_CacheLikeNode_flat_cache(x, y, z, evalType) : -0.55D;
}
private double method_91_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_25 == null) return method_92_SplineAstNode(x, y, z, evalType);
	double d = field_25.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_92_SplineAstNode(x, y, z, evalType);
	field_25.c2me$cache(x, y, z, evalType, d);
	return d;
}
private double method_92_SplineAstNode(int x, int y, int z, EvalType evalType) {
	return method_93_Spline(x, y, z, evalType);
}

/**
 * Spline with four knots over the field_24 shifted noise, with values -0.4, -0.1, 0.1 and 0.4.
 * Beyond either end it extrapolates from -0.4 or 0.4, using field_22's end derivatives.
 */
private float method_93_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_94_CacheLikeNode_flat_cache(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_21, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_21, -0.4f, field_22, 0);
	if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, field_21, 0.4f, field_22, 3);
	final float loc0 = field_21[rangeForLocation];
	final float loc1 = field_21[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = -0.4f;
			o = -0.1f;
			break;
		case 1:
			n = -0.1f;
			o = 0.1f;
			break;
		case 2:
			n = 0.1f;
			o = 0.4f;
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_22[rangeForLocation] * locDist - onDist;
	final float q = -field_22[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
private double method_94_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
	if (field_24 == null) return method_95_GenericShiftedNoiseNode(x, y, z, evalType);
	double d = field_24.c2me$getCached(x, y, z, evalType);
	if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
	d = method_95_GenericShiftedNoiseNode(x, y, z, evalType);
	field_24.c2me$cache(x, y, z, evalType, d);
	return d;
}
/**
 * Samples field_23 at (method_40 + method_36, 0.0, method_41 + method_52). postProcessing_field_24
 * places this method and method_98 behind the same cache.
 */
private double method_95_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	return InvocationShim.invokeDensityFunctionNoiseSample(field_23, method_96_AddNode(x, y, z, evalType), 0.0, method_97_AddNode(x, y, z, evalType));
}
private double method_96_AddNode(int x, int y, int z, EvalType evalType) {
	return method_40_MulNode(x, y, z, evalType) + method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
}
private double method_97_AddNode(int x, int y, int z, EvalType evalType) {
	return method_41_MulNode(x, y, z, evalType) + method_52_CacheLikeNode_flat_cache(x, y, z, evalType);
}
/**
 * Batch form of the shifted noise. The first input is method_45 plus method_49 through field_5,
 * and the third is method_47 plus method_58 through field_8.
 */
private void method_98_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_99_AddNode(res, xs, ys, zs, evalType, arrayCache);
	method_101_AddNode(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = InvocationShim.invokeDensityFunctionNoiseSample(field_23, res[i], 0.0, res1[i]);
	}

	arrayCache.recycle(res1);
}
private void method_99_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_45_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_100_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] += res1[i];
	}

	arrayCache.recycle(res1);
}
/**
 * c2me$getCached fills res and returns true on a hit. On false, method_49 fills res, and only then
 * is it stored, so the store has to come after the fill.
 */
private void method_100_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_5 == null) {
		method_49_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_5.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_49_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
	field_5.c2me$cache(res, xs, ys, zs, evalType);
}
private void method_101_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	final double[] res1 = arrayCache.getDoubleArray(res.length, false);
	method_47_MulNode(res, xs, ys, zs, evalType, arrayCache);
	method_102_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] += res1[i];
	}

	arrayCache.recycle(res1);
}
private void method_102_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_8 == null) {
		method_58_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_8.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_58_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
	field_8.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Same rewrapping as for field_18, pairing method_95 with method_98.
	 */
	private void postProcessing_field_24 () {
	final IFastCacheLike field_24 = this.field_24;
	if (field_24 == null) return;
	this.field_24 = field_24.c2me$withDelegate(new SubCompiledDensityFunction(this::method_95_GenericShiftedNoiseNode, this::method_98_GenericShiftedNoiseNode, (DensityFunction) this.field_24));
}
/**
 * The batch path for field_25 calls method_92 once per point. method_92 does not check field_25
 * itself.
 */
private void method_103_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {

	for (int i = 0; i < res.length; i++) {
		res[i] = method_92_SplineAstNode(xs[i], ys[i], zs[i], evalType);
	}

}
	/**
	 * Pairs the point spline with its per-point batch loop behind field_25.
	 */
	private void postProcessing_field_25 () {
	final IFastCacheLike field_25 = this.field_25;
	if (field_25 == null) return;
	this.field_25 = field_25.c2me$withDelegate(new SubCompiledDensityFunction(this::method_92_SplineAstNode, this::method_103_SplineAstNode, (DensityFunction) this.field_25));
}
/**
 * First fills res with the selector values from method_105, then overwrites each res[i] after
 * reading it. The chosen points go through the point-cached method_91.
 */
private void method_104_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	method_105_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);

	for (int i = 0; i < res.length; i++) {
		res[i] = res[i] >= -64.0D && res[i] < -0.4D ? method_91_CacheLikeNode_flat_cache(xs[i], ys[i], zs[i], evalType) : -0.55D;
	}

}
/**
 * Batch cache in front of method_79, using the same hit-then-store protocol as method_100.
 */
private void method_105_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_18 == null) {
		method_79_AddNode(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_18.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_79_AddNode(res, xs, ys, zs, evalType, arrayCache);
	field_18.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Pairs the point and batch range choices behind field_26.
	 */
	private void postProcessing_field_26 () {
	final IFastCacheLike field_26 = this.field_26;
	if (field_26 == null) return;
	this.field_26 = field_26.c2me$withDelegate(new SubCompiledDensityFunction(this::method_90_RangeChoiceNode, this::method_104_RangeChoiceNode, (DensityFunction) this.field_26));
}
/**
 * Batch twin of method_89. On a miss it fills res from method_104 and then stores it in field_26.
 */
private void method_106_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
	if (field_26 == null) {
		method_104_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
		return;
	}

	if (field_26.c2me$getCached(res, xs, ys, zs, evalType)) return;
	method_104_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
	field_26.c2me$cache(res, xs, ys, zs, evalType);
}
	/**
	 * Pairs method_89 with method_106 behind field_27, so both forms still check field_26 inside.
	 */
	private void postProcessing_field_27 () {
	final IFastCacheLike field_27 = this.field_27;
	if (field_27 == null) return;
	this.field_27 = field_27.c2me$withDelegate(new SubCompiledDensityFunction(this::method_89_CacheLikeNode_cache_2d, this::method_106_CacheLikeNode_cache_2d, (DensityFunction) this.field_27));
}
/**
 * Spline with three knots over method_108, with values 0.2, 0.5391705 and 1. Before knot 0 or at
 * or past knot 2, it extrapolates from 0.2 or from 1.
 */
private float method_107_Spline(int x, int y, int z, EvalType evalType) {
	final float point = (float) method_108_MulNode(x, y, z, evalType);
	final int rangeForLocation = SplineSupport.findRangeForLocation(field_28, point);
	if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, field_28, 0.2f, field_29, 0);
	if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, field_28, 1f, field_29, 2);
	final float loc0 = field_28[rangeForLocation];
	final float loc1 = field_28[rangeForLocation + 1];
	final float locDist = loc1 - loc0;
	final float k = (point - loc0) / locDist;
	final float n;
	final float o;
	switch (rangeForLocation) {
		case 0:
			n = 0.2f;
			o = 0.5391705f;
			break;
		case 1:
			n = 0.5391705f;
			o = 1f;
			break;
		default:
			Assertions.assertTrue(false, "boom");
			return Float.NaN;
	}
	final float onDist = o - n;
	final float p = field_29[rangeForLocation] * locDist - onDist;
	final float q = -field_29[rangeForLocation + 1] * locDist + onDist;
	return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
}
/**
 * Maps method_113's value t to -3 * (||t| - 0.666| - 0.333). For example, t=0 gives -0.999,
 * t=0.666 gives 0.999 and t=1.332 gives -0.999. The peak is at |t| = 0.666, and the value drops
 * without bound as |t| grows.
 */
private double method_108_MulNode(int x, int y, int z, EvalType evalType) {
	return -3.0D * method_109_AddNode(x, y, z, evalType);
}
private double method_109_AddNode(int x, int y, int z, EvalType evalType) {
	return -0.333D + method_110_AbsNode(x, y, z, evalType);
}
private double method_110_AbsNode(int x, int y, int z, EvalType evalType) {
	return Math.abs(method_111_AddNode(x, y, z, evalType));
}
private double method_111_AddNode(int x, int y, int z, EvalType evalType) {
	return -0.666D + method_112_AbsNode(x, y, z, evalType);
}
private double method_112_AbsNode(int x, int y, int z, EvalType evalType) {
	return Math.abs(method_113_AddNode(x, y, z, evalType));
}
/**
 * Evaluates both the cached method_114 value and method_123 on every call and adds them.
 */
private double method_113_AddNode(int x, int y, int z, EvalType evalType) {
	return method_114_CacheLikeNode_flat_cache(x, y, z, evalType) + method_123_MulNode(x, y, z, evalType);
}

}
