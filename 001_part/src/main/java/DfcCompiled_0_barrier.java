/*
 * Evaluates one fixed density-function tree, either one point at a time through evalSingle or a
 * batch of points through evalMulti; both paths compute the same values. Clamped y decides whether
 * a nested test runs: the absolute noiseA sample, then two splines fed by noiseD and noiseF, are
 * each checked against a band, giving an inner gate of 1.0 or 0.0. The gate 1.0 leads to a
 * y-limited noiseG sample or -1.0, and 0.0 samples noiseG directly. Every intermediate with an
 * IFastCacheLike field is read from that cache, then computed and stored on a miss, or simply
 * computed when the field is null. The constructor takes all noises, caches and spline tables from
 * one positional array, then rewraps each non-null cache so it calls back into this instance's
 * eval and fill methods.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_0_barrier implements CompiledEntry {

	/**
	 * noiseA is sampled at offset quarter-scale coordinates, and its absolute value is the first
	 * band test in evalRangeAbs.
	 */
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseA;
	/**
	 * noiseB, scaled by 4, is the x-side offset that evalAddA and evalAddD add to their scaled x.
	 */
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseB;
	/**
	 * cache2d holds 4 * noiseB and cacheFlat sits above it, so a cacheFlat miss falls through to
	 * cache2d before noiseB is sampled.
	 */
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cache2d;
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheFlat;
	/**
	 * noiseC takes z/4 as its first coordinate and x/4 as its second, the reverse of noiseB;
	 * scaled by 4 it is the z-side offset.
	 */
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseC;
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cache2dC;
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheFlatC;
	/**
	 * cacheFlatA holds the raw noiseA sample; the absolute value is taken only after the cache
	 * lookup.
	 */
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheFlatA;
	/**
	 * evalSpline1 reads index 2 of both spline arrays, so each needs at least three entries.
	 */
	private float[] splineLocs1;
	private float[] splineDerivs1;
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseD;
	/**
	 * cacheSplineAst stores the spline value after the -0.9 shift in evalAddB, not the raw spline
	 * output.
	 */
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheSplineAst;
	/**
	 * evalSpline2 reads index 3 of both arrays, so each needs at least four entries.
	 */
	private float[] splineLocs2;
	private float[] splineDerivs2;
	/**
	 * noiseF is sampled at exactly the same coordinates as noiseA, so it reuses the cacheFlat and
	 * cacheFlatC offsets.
	 */
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseF;
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheFlatF;
	/**
	 * cacheSplineAst2 holds the raw spline2 output; evalAbsC takes the absolute value afterwards.
	 */
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheSplineAst2;
	/**
	 * cacheOuter stores the evalRange32 gate, and the code of evalRange32 only ever returns 0.0 or
	 * 1.0.
	 */
	private com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike cacheOuter;
	/**
	 * noiseG supplies the final output on every path except the -1.0 case in evalRangeHigh.
	 */
	private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseG;

	@Override
	public final double evalSingle(int x, int y, int z, EvalType evalType) {
		return evalOuter(x, y, z, evalType);
	}

	/**
	 * The gate below is 1.0 only when every band test passes, so 1.0 goes to evalRangeHigh and 0.0
	 * goes straight to noiseG.
	 */
	private final double evalOuter(int x, int y, int z, EvalType evalType) {
		double inputValue = evalCachedOnce(x, y, z, evalType);
		// Worked case: y=40 with every band passing gives gate 1.0, and evalRangeHigh returns -1.0
		// because 40 lies below 64. The same y with any band failing gives 0.0, and noiseG is
		// sampled at (x, 20, z).
		return inputValue >= 0.9 && inputValue < 1.1? evalRangeHigh(x, y, z, evalType) : evalNoiseG(x, y, z, evalType);
	}

	/**
	 * With no cache this computes directly. Otherwise it reads the cache and only computes and
	 * stores when the read returns the marker bit pattern.
	 */
	private final double evalCachedOnce(int x, int y, int z, EvalType evalType) {
		if (cacheOuter == null) {
			return evalRange32(x, y, z, evalType);
		}
		double d = cacheOuter.c2me$getCached(x, y, z, evalType);
		// The raw bits are compared against one fixed marker, so only that exact bit pattern
		// counts as a miss; every other returned value is used as is.
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalRange32(x, y, z, evalType);
		// The result is stored so a later call at the same point and evalType takes the hit
		// branch.
		cacheOuter.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalRange32(int x, int y, int z, EvalType evalType) {
		double inputValue = evalYClamp(x, y, z, evalType);
		// Both bounds are checked on the clamped y, and the upper bound is exclusive: y=50
		// continues to evalRangeAbs, while y=72 returns 0.0.
		return inputValue >= 32.0 && inputValue < 72.0? evalRangeAbs(x, y, z, evalType) : 0.0;
	}

	private final double evalYClamp(int x, int y, int z, EvalType evalType) {
		// The same bounds are passed as source and target range, so the mapping can only limit y
		// and never rescales it.
		return InvocationShim.invokeMathHelperClampedMap(y, -4064.0, 4062.0, -4064.0, 4062.0);
	}

	private final double evalRangeAbs(int x, int y, int z, EvalType evalType) {
		double inputValue = evalAbsA(x, y, z, evalType);
		// When |noiseA| falls outside [0, 0.2) the remaining tests are skipped entirely, which
		// also spares both spline samples.
		return inputValue >= 0.0 && inputValue < 0.2? evalRangeBand(x, y, z, evalType) : 0.0;
	}

	private final double evalAbsA(int x, int y, int z, EvalType evalType) {
		// The absolute value is applied after the cached lookup, so cacheFlatA keeps the signed
		// sample.
		return Math.abs(evalCachedFlat7(x, y, z, evalType));
	}

	private final double evalCachedFlat7(int x, int y, int z, EvalType evalType) {
		if (cacheFlatA == null) {
			return evalNoiseA(x, y, z, evalType);
		}
		double d = cacheFlatA.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalNoiseA(x, y, z, evalType);
		cacheFlatA.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalNoiseA(int x, int y, int z, EvalType evalType) {
		// The coordinates are (x/4 + x-offset, 0, z/4 + z-offset). For x=8 the first argument is
		// 2.0 plus the cached 4 * noiseB value.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseA, evalAddA(x, y, z, evalType), 0.0, evalAddZ(x, y, z, evalType));
	}

	private final double evalAddA(int x, int y, int z, EvalType evalType) {
		// noiseA and noiseF both call this, so the cacheFlat offset is computed at most once per
		// point when the caches are present.
		return evalMulQuarterX(x, y, z, evalType) + evalCachedFlat3(x, y, z, evalType);
	}

	private final double evalMulQuarterX(int x, int y, int z, EvalType evalType) {
		// The coordinate is scaled by a quarter, so x=10 becomes 2.5.
		return 0.25 * evalCoordX(x, y, z, evalType);
	}

	private final double evalCoordX(int x, int y, int z, EvalType evalType) {
		return x;
	}

	/**
	 * This is the outer of two stacked caches: a miss here goes through evalCached2d2, which may
	 * still hit cache2d.
	 */
	private final double evalCachedFlat3(int x, int y, int z, EvalType evalType) {
		if (cacheFlat == null) {
			return evalCached2d2(x, y, z, evalType);
		}
		double d = cacheFlat.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalCached2d2(x, y, z, evalType);
		cacheFlat.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalCached2d2(int x, int y, int z, EvalType evalType) {
		if (cache2d == null) {
			return evalMul4B(x, y, z, evalType);
		}
		double d = cache2d.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalMul4B(x, y, z, evalType);
		cache2d.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalMul4B(int x, int y, int z, EvalType evalType) {
		return 4.0 * evalNoiseB(x, y, z, evalType);
	}

	private final double evalNoiseB(int x, int y, int z, EvalType evalType) {
		// noiseB is sampled at (x/4, 0, z/4), with no offset of its own.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseB, evalMulQuarterX(x, y, z, evalType), 0.0, evalMulQuarterZ(x, y, z, evalType));
	}

	private final double evalMulQuarterZ(int x, int y, int z, EvalType evalType) {
		return 0.25 * evalCoordZ(x, y, z, evalType);
	}

	private final double evalCoordZ(int x, int y, int z, EvalType evalType) {
		return z;
	}

	/**
	 * The noise values are filled first and then scaled in place, so the result equals evalMul4B
	 * point by point.
	 */
	private final void fillMul4B(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillNoiseB(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = 4.0 * res[loopIdx];
		}
	}

	private final void fillNoiseB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		// res first holds x/4 and res1 holds z/4. Each slot of res is read before it is
		// overwritten with the sample, and the scratch array is recycled before returning.
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillMulQuarterX(res, xs, ys, zs, evalType, arrayCache);
		fillMulQuarterZ(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseB, res[loopIdx], 0.0, res1[loopIdx]);
		}
		arrayCache.recycle(res1);
	}

	private final void fillMulQuarterX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillCoordX(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = 0.25 * res[loopIdx];
		}
	}

	private final void fillCoordX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		// The loop runs to res.length, so xs (and ys, zs in the sibling fills) must be at least
		// that long.
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = xs[loopIdx];
		}
	}

	private final void fillMulQuarterZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillCoordZ(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = 0.25 * res[loopIdx];
		}
	}

	private final void fillCoordZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = zs[loopIdx];
		}
	}

	/**
	 * Replaces cache2d with a delegate that computes 4 * noiseB through this instance's bound
	 * methods and carries the previous cache as its third argument. A null field is left null, and
	 * the eval paths then skip caching.
	 */
	private final void wrapCache2() {
		if (this.cache2d == null) return;
		this.cache2d = this.cache2d.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalMul4B, this::fillMul4B, (DensityFunction) this.cache2d));
	}

	/**
	 * This is the batch form of evalCached2d2: a true return from getCached means res was filled
	 * from the cache, so nothing is computed.
	 */
	private final void fillCached2d2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (cache2d == null) {
			fillMul4B(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (cache2d.c2me$getCached(res, xs, ys, zs, evalType)) {
			return;
		}
		fillMul4B(res, xs, ys, zs, evalType, arrayCache);
		cache2d.c2me$cache(res, xs, ys, zs, evalType);
	}

	/**
	 * The delegate computes through evalCached2d2, so a cacheFlat miss still consults the
	 * already-wrapped cache2d, because that method reads the field on every call.
	 */
	private final void wrapCacheFlat3() {
		if (this.cacheFlat == null) return;
		this.cacheFlat = this.cacheFlat.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCached2d2, this::fillCached2d2, (DensityFunction) this.cacheFlat));
	}

	private final double evalAddZ(int x, int y, int z, EvalType evalType) {
		// This mirrors evalAddA on the z axis: z/4 plus the 4 * noiseC offset held in cacheFlatC
		// and cache2dC.
		return evalMulQuarterZ(x, y, z, evalType) + evalCachedFlat6(x, y, z, evalType);
	}

	private final double evalCachedFlat6(int x, int y, int z, EvalType evalType) {
		if (cacheFlatC == null) {
			return evalCached2d5(x, y, z, evalType);
		}
		double d = cacheFlatC.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalCached2d5(x, y, z, evalType);
		cacheFlatC.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalCached2d5(int x, int y, int z, EvalType evalType) {
		if (cache2dC == null) {
			return evalMul4C(x, y, z, evalType);
		}
		double d = cache2dC.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalMul4C(x, y, z, evalType);
		cache2dC.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalMul4C(int x, int y, int z, EvalType evalType) {
		return 4.0 * evalNoiseC(x, y, z, evalType);
	}

	private final double evalNoiseC(int x, int y, int z, EvalType evalType) {
		// The argument order differs from noiseB: z/4 comes first, x/4 second and 0 third.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseC, evalMulQuarterZ(x, y, z, evalType), evalMulQuarterX(x, y, z, evalType), 0.0);
	}

	private final void fillMul4C(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillNoiseC(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = 4.0 * res[loopIdx];
		}
	}

	/**
	 * The roles of res and res1 are the reverse of fillNoiseB, so the first noise coordinate is
	 * z/4, matching evalNoiseC.
	 */
	private final void fillNoiseC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillMulQuarterZ(res, xs, ys, zs, evalType, arrayCache);
		fillMulQuarterX(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseC, res[loopIdx], res1[loopIdx], 0.0);
		}
		arrayCache.recycle(res1);
	}

	private final void wrapCache5() {
		if (this.cache2dC == null) return;
		// This wraps cache2dC the same way cache2d is wrapped, with the noiseC computation as its
		// delegate.
		this.cache2dC = this.cache2dC.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalMul4C, this::fillMul4C, (DensityFunction) this.cache2dC));
	}

	/**
	 * This is the batch form of evalCached2d5, following the same hit-or-compute-and-store order.
	 */
	private final void fillCached2d5(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (cache2dC == null) {
			fillMul4C(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (cache2dC.c2me$getCached(res, xs, ys, zs, evalType)) {
			return;
		}
		fillMul4C(res, xs, ys, zs, evalType, arrayCache);
		cache2dC.c2me$cache(res, xs, ys, zs, evalType);
	}

	private final void wrapCacheFlat6() {
		if (this.cacheFlatC == null) return;
		// The delegate goes through fillCached2d5, so a cacheFlatC miss can still be served by
		// cache2dC.
		this.cacheFlatC = this.cacheFlatC.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCached2d5, this::fillCached2d5, (DensityFunction) this.cacheFlatC));
	}

	private final void fillNoiseA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		// res receives the x-side sums and res1 the z-side sums, matching the argument order of
		// evalNoiseA.
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillAddA(res, xs, ys, zs, evalType, arrayCache);
		fillAddB(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseA, res[loopIdx], 0.0, res1[loopIdx]);
		}
		arrayCache.recycle(res1);
	}

	private final void fillAddA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		// Batch evalAddA: x/4 goes into res, the cached x-offset into scratch, and then they are
		// summed in place.
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillMulQuarterX(res, xs, ys, zs, evalType, arrayCache);
		fillCachedFlat3(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = (res[loopIdx] + res1[loopIdx]);
		}
		arrayCache.recycle(res1);
	}

	private final void fillCachedFlat3(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (cacheFlat == null) {
			fillCached2d2(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (cacheFlat.c2me$getCached(res, xs, ys, zs, evalType)) {
			return;
		}
		fillCached2d2(res, xs, ys, zs, evalType, arrayCache);
		cacheFlat.c2me$cache(res, xs, ys, zs, evalType);
	}

	private final void fillAddB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		// Batch evalAddZ, despite its name: z/4 plus the cached z-offset.
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillMulQuarterZ(res, xs, ys, zs, evalType, arrayCache);
		fillCachedFlat6(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = (res[loopIdx] + res1[loopIdx]);
		}
		arrayCache.recycle(res1);
	}

	private final void fillCachedFlat6(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (cacheFlatC == null) {
			fillCached2d5(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (cacheFlatC.c2me$getCached(res, xs, ys, zs, evalType)) {
			return;
		}
		fillCached2d5(res, xs, ys, zs, evalType, arrayCache);
		cacheFlatC.c2me$cache(res, xs, ys, zs, evalType);
	}

	private final void wrapCacheFlat7() {
		if (this.cacheFlatA == null) return;
		// cacheFlatA's delegate computes the signed noiseA sample, matching what evalCachedFlat7
		// stores.
		this.cacheFlatA = this.cacheFlatA.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalNoiseA, this::fillNoiseA, (DensityFunction) this.cacheFlatA));
	}

	private final double evalRangeBand(int x, int y, int z, EvalType evalType) {
		double inputValue = evalCachedFlat11(x, y, z, evalType);
		// The spline result is already shifted by -0.9, so a spline value of 0.68 gives -0.22 and
		// fails, while 0.8 gives -0.1 and passes on to evalRangeUnit.
		return inputValue >= -0.17 && inputValue < 64.0? evalRangeUnit(x, y, z, evalType) : 0.0;
	}

	/**
	 * A miss computes evalAddB, so the stored value includes the -0.9 shift.
	 */
	private final double evalCachedFlat11(int x, int y, int z, EvalType evalType) {
		if (cacheSplineAst == null) {
			return evalAddB(x, y, z, evalType);
		}
		double d = cacheSplineAst.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalAddB(x, y, z, evalType);
		cacheSplineAst.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalAddB(int x, int y, int z, EvalType evalType) {
		return -0.9 + evalSplineAst(x, y, z, evalType);
	}

	private final double evalSplineAst(int x, int y, int z, EvalType evalType) {
		return evalSpline1(x, y, z, evalType);
	}

	/**
	 * The spline location is |noiseD|. A negative range index means the location lies before the
	 * first location, index 2 means at or after the last one, and 0 or 1 select an inner segment.
	 */
	private final float evalSpline1(int x, int y, int z, EvalType evalType) {
		float point = (float) evalAbsB(x, y, z, evalType);
		int rangeForLocation = com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.findRangeForLocation(splineLocs1, point);
		if (rangeForLocation < 0) {
			// Outside the range, the end value (0.0 here, 0.68 for the upper end) is passed with
			// the derivative index of that end.
			return com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.sampleOutsideRange(point, splineLocs1, 0.0F, splineDerivs1, 0);
		}
		if (rangeForLocation == 2) {
			return com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.sampleOutsideRange(point, splineLocs1, 0.68F, splineDerivs1, 2);
		}
		float loc0 = splineLocs1[rangeForLocation];
		float loc1 = splineLocs1[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		// k is the position within the segment: for locations 0.0 and 0.5 and a point at 0.2, k =
		// 0.4.
		float k = (point - loc0) / locDist;
		float n, o;
		switch (rangeForLocation) {
			// n and o are the spline values at the segment's two ends.
			case 0 -> {n = 0.0F; o = 0.575F;}
			case 1 -> {n = 0.575F; o = 0.68F;}
			default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
		}
		float onDist = (o - n);
		// p and q fold the end derivatives into the cubic term. Example: with both derivatives 0,
		// p = -(o-n) and q = o-n.
		float p = splineDerivs1[rangeForLocation] * locDist - onDist;
		float q = -splineDerivs1[rangeForLocation + 1] * locDist + onDist;
		// Continuing that example on segment 0 with k = 0.5: the lerp gives 0.2875, the second
		// lerp gives 0, so the result is 0.2875.
		return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
	}

	private final double evalAbsB(int x, int y, int z, EvalType evalType) {
		return Math.abs(evalNoiseD(x, y, z, evalType));
	}

	private final double evalNoiseD(int x, int y, int z, EvalType evalType) {
		// noiseD uses a 0.13 scale instead of 0.25 but the same cached x and z offsets as noiseA.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseD, evalAddD(x, y, z, evalType), 0.0, evalAddE(x, y, z, evalType));
	}

	private final double evalAddD(int x, int y, int z, EvalType evalType) {
		// This reuses evalCachedFlat3, so noiseD shares the x-offset cache with noiseA.
		return evalMulD(x, y, z, evalType) + evalCachedFlat3(x, y, z, evalType);
	}

	private final double evalMulD(int x, int y, int z, EvalType evalType) {
		return 0.13 * evalCoordX(x, y, z, evalType);
	}

	private final double evalAddE(int x, int y, int z, EvalType evalType) {
		return evalMulE(x, y, z, evalType) + evalCachedFlat6(x, y, z, evalType);
	}

	private final double evalMulE(int x, int y, int z, EvalType evalType) {
		return 0.13 * evalCoordZ(x, y, z, evalType);
	}

	/**
	 * The batch path evaluates the spline per point and then applies the same -0.9 shift as
	 * evalAddB.
	 */
	private final void fillShiftB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillSplineAst(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = -0.9 + res[loopIdx];
		}
	}

	/**
	 * Each point runs its own segment choice, so this loops over evalSplineAst rather than filling
	 * its input as a batch.
	 */
	private final void fillSplineAst(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = evalSplineAst(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
		}
	}

	private final void wrapCacheSplineAst() {
		if (this.cacheSplineAst == null) return;
		// The delegate pairs evalAddB with fillShiftB, so both single and batch fills store
		// shifted values.
		this.cacheSplineAst = this.cacheSplineAst.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalAddB, this::fillShiftB, (DensityFunction) this.cacheSplineAst));
	}

	private final double evalRangeUnit(int x, int y, int z, EvalType evalType) {
		double inputValue = evalAbsC(x, y, z, evalType);
		// This returns 1.0 only for |spline2| below 0.37. For example, a spline value of -0.3
		// gives 1.0, and 0.4 gives 0.0.
		return inputValue >= 0.0 && inputValue < 0.37? 1.0 : 0.0;
	}

	private final double evalAbsC(int x, int y, int z, EvalType evalType) {
		return Math.abs(evalCachedFlat16(x, y, z, evalType));
	}

	/**
	 * A miss computes the raw spline2 output, with no absolute value applied.
	 */
	private final double evalCachedFlat16(int x, int y, int z, EvalType evalType) {
		if (cacheSplineAst2 == null) {
			return evalSplineAst2(x, y, z, evalType);
		}
		double d = cacheSplineAst2.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalSplineAst2(x, y, z, evalType);
		cacheSplineAst2.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalSplineAst2(int x, int y, int z, EvalType evalType) {
		return evalSpline2(x, y, z, evalType);
	}

	/**
	 * There are four locations and three inner segments. The location comes from the cached noiseF
	 * sample, which is signed.
	 */
	private final float evalSpline2(int x, int y, int z, EvalType evalType) {
		float point = (float) evalCachedFlat15(x, y, z, evalType);
		int rangeForLocation = com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.findRangeForLocation(splineLocs2, point);
		if (rangeForLocation < 0) {
			// Below the first location the value is -0.4, and at or past the last one (index 3) it
			// is 0.4, each with its end derivative.
			return com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.sampleOutsideRange(point, splineLocs2, -0.4F, splineDerivs2, 0);
		}
		if (rangeForLocation == 3) {
			return com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport.sampleOutsideRange(point, splineLocs2, 0.4F, splineDerivs2, 3);
		}
		float loc0 = splineLocs2[rangeForLocation];
		float loc1 = splineLocs2[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float k = (point - loc0) / locDist;
		float n, o;
		switch (rangeForLocation) {
			// The segment end values rise from -0.4 through -0.1 and 0.1 to 0.4.
			case 0 -> {n = -0.4F; o = -0.1F;}
			case 1 -> {n = -0.1F; o = 0.1F;}
			case 2 -> {n = 0.1F; o = 0.4F;}
			default -> {Assertions.assertTrue(false, "boom"); return Float.NaN;}
		}
		float onDist = (o - n);
		float p = splineDerivs2[rangeForLocation] * locDist - onDist;
		float q = -splineDerivs2[rangeForLocation + 1] * locDist + onDist;
		return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
	}

	/**
	 * A miss samples noiseF directly; no other cache sits beneath this one.
	 */
	private final double evalCachedFlat15(int x, int y, int z, EvalType evalType) {
		if (cacheFlatF == null) {
			return evalNoiseF(x, y, z, evalType);
		}
		double d = cacheFlatF.c2me$getCached(x, y, z, evalType);
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		}
		double eval = evalNoiseF(x, y, z, evalType);
		cacheFlatF.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}

	private final double evalNoiseF(int x, int y, int z, EvalType evalType) {
		// This uses the same offset coordinates as evalNoiseA but a different noise.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseF, evalAddA(x, y, z, evalType), 0.0, evalAddZ(x, y, z, evalType));
	}

	/**
	 * This has the same layout as fillNoiseA, with noiseF as the sampled noise.
	 */
	private final void fillNoiseF(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		double[] res1 = arrayCache.getDoubleArray(res.length, false);
		fillAddA(res, xs, ys, zs, evalType, arrayCache);
		fillAddB(res1, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noiseF, res[loopIdx], 0.0, res1[loopIdx]);
		}
		arrayCache.recycle(res1);
	}

	private final void wrapCacheFlatF() {
		if (this.cacheFlatF == null) return;
		// The delegate returns the signed noiseF sample, matching what evalCachedFlat15 stores.
		this.cacheFlatF = this.cacheFlatF.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalNoiseF, this::fillNoiseF, (DensityFunction) this.cacheFlatF));
	}

	/**
	 * This fills point by point, since each point can take a different spline segment.
	 */
	private final void fillSplineAst2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = evalSplineAst2(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
		}
	}

	private final void wrapCacheSplineAst2() {
		if (this.cacheSplineAst2 == null) return;
		// cacheSplineAst2 is wrapped with the raw spline evaluation, matching evalCachedFlat16.
		this.cacheSplineAst2 = this.cacheSplineAst2.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalSplineAst2, this::fillSplineAst2, (DensityFunction) this.cacheSplineAst2));
	}

	/**
	 * Batch evalRange32: res first holds the clamped y of each point, and then each slot becomes
	 * either the full evalRangeAbs chain or 0.0.
	 */
	private final void fillRangeChoice(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillYClamp(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = (res[loopIdx] >= 32.0 && res[loopIdx] < 72.0) ? evalRangeAbs(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType) : 0.0;
		}
	}

	private final void fillYClamp(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			// This applies the same bounds as evalYClamp to each point's y.
			res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(ys[loopIdx], -4064.0, 4062.0, -4064.0, 4062.0);
		}
	}

	private final void wrapCacheOuter() {
		if (this.cacheOuter == null) return;
		// The delegate computes evalRange32 and fillRangeChoice, so cacheOuter always receives the
		// 0.0/1.0 gate.
		this.cacheOuter = this.cacheOuter.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalRange32, this::fillRangeChoice, (DensityFunction) this.cacheOuter));
	}

	private final double evalRangeHigh(int x, int y, int z, EvalType evalType) {
		double inputValue = evalYClamp(x, y, z, evalType);
		// The y limit is narrower than in evalRange32: y=66 gives the noiseG sample, while y=40
		// gives -1.0.
		return inputValue >= 64.0 && inputValue < 72.0? evalNoiseG(x, y, z, evalType) : -1.0;
	}

	private final double evalNoiseG(int x, int y, int z, EvalType evalType) {
		// noiseG is sampled at full-scale x and z and half-scale y, so y=20 becomes 10.0.
		return InvocationShim.invokeDensityFunctionNoiseSample(noiseG, evalCoordX(x, y, z, evalType), evalMulG(x, y, z, evalType), evalCoordZ(x, y, z, evalType));
	}

	private final double evalMulG(int x, int y, int z, EvalType evalType) {
		return 0.5 * evalCoordY(x, y, z, evalType);
	}

	private final double evalCoordY(int x, int y, int z, EvalType evalType) {
		return y;
	}

	@Override
	public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillOuter(res, xs, ys, zs, evalType, arrayCache);
	}
	/**
	 * res is filled with the gate values first, and then each slot is replaced in place by that
	 * point's final value.
	 */
	private final void fillOuter(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		fillCachedOnce(res, xs, ys, zs, evalType, arrayCache);
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = (res[loopIdx] >= 0.9 && res[loopIdx] < 1.1) ? evalRangeHigh(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType): evalNoiseG(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
		}
	}

	/**
	 * This is the batch form of evalCachedOnce: a cache hit fills res completely, and a miss
	 * computes through fillRangeChoice and stores the result.
	 */
	private final void fillCachedOnce(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (cacheOuter == null) {
			fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (cacheOuter.c2me$getCached(res, xs, ys, zs, evalType)) {
			return;
		}
		fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
		cacheOuter.c2me$cache(res, xs, ys, zs, evalType);
	}

	/**
	 * The positional indices 0 to 18 must match the order in getArgs. Wrapping starts only after
	 * every field is set, because the delegates call methods that read the other cache and noise
	 * fields.
	 */
	public DfcCompiled_0_barrier(Object[] args) {
		this.noiseA = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[0];
		this.noiseB = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[1];
		this.cache2d = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[2];
		this.cacheFlat = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[3];
		this.noiseC = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[4];
		this.cache2dC = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[5];
		this.cacheFlatC = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[6];
		this.cacheFlatA = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[7];
		this.splineLocs1 = (float[]) args[8];
		this.splineDerivs1 = (float[]) args[9];
		this.noiseD = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[10];
		this.cacheSplineAst = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[11];
		this.splineLocs2 = (float[]) args[12];
		this.splineDerivs2 = (float[]) args[13];
		this.noiseF = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[14];
		this.cacheFlatF = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[15];
		this.cacheSplineAst2 = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[16];
		this.cacheOuter = (com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike) args[17];
		this.noiseG = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[18];
		wrapCacheSplineAst();
		wrapCacheFlatF();
		wrapCacheSplineAst2();
		wrapCacheOuter();
		wrapCache2();
		wrapCacheFlat3();
		wrapCache5();
		wrapCacheFlat6();
		wrapCacheFlat7();
	}
	@Override
	public final Object[] getArgs() {
		// The array order matches the constructor's indices. The cache fields returned here are
		// the already-wrapped ones.
		return new Object[] { this.noiseA, this.noiseB, this.cache2d, this.cacheFlat, this.noiseC, this.cache2dC, this.cacheFlatC, this.cacheFlatA, this.splineLocs1, this.splineDerivs1, this.noiseD, this.cacheSplineAst, this.splineLocs2, this.splineDerivs2, this.noiseF, this.cacheFlatF, this.cacheSplineAst2, this.cacheOuter, this.noiseG, };
	}
	@Override
	public final CompiledEntry newInstance(Object[] args) {
		// The new instance goes through the same constructor, so its non-null caches are wrapped
		// again around its own methods.
		return new DfcCompiled_0_barrier(args);
	}

}
