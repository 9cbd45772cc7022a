/*
 * Evaluates one composed density value at integer block coordinates by wiring spline lookups,
 * shifted noise sampling and optional caches into direct method calls. The top-level sum in
 * method_400 adds two products. In each product the first factor is read through a flat cache,
 * which falls back to a 2D cache, which falls back to a spline. Splines nest, so an inner spline
 * can supply a segment end value for an outer one. Every IFastCacheLike field may be null, in
 * which case the node computes directly. The postProcessing methods replace each non-null cache
 * with one that delegates back into this object's single-point and bulk evaluators.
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

public final class DfcCompiled_11_final_density implements CompiledEntry {

	/**
	 * Knot locations for the spline in method_396 and method_397, paired index for index with the
	 * derivatives in field_244. Index 2 is read, so it holds at least three knots.
	 */
	private float[] field_243;
	private float[] field_244;
	/**
	 * Optional cache around method_379. When it is null, single and bulk lookups always compute.
	 */
	private IFastCacheLike field_245;
	/**
	 * Optional cache whose delegate, after postProcessing_field_246, evaluates through method_378
	 * and method_399.
	 */
	private IFastCacheLike field_246;
	/**
	 * Knots and derivatives for the outer spline in method_405.
	 */
	private float[] field_247;
	private float[] field_248;
	/**
	 * Knots and derivatives shared by method_406 and method_411.
	 */
	private float[] field_249;
	private float[] field_250;
	/**
	 * Knots and derivatives for method_407. Only indices 0 and 1 are read, so this is a two-knot
	 * spline.
	 */
	private float[] field_251;
	private float[] field_252;
	/**
	 * Knots and derivatives shared by method_408 and method_410.
	 */
	private float[] field_253;
	private float[] field_254;
	/**
	 * Knots and derivatives for the two-knot spline in method_409.
	 */
	private float[] field_255;
	private float[] field_256;
	/**
	 * Inner 2D cache used by method_403. field_258 is the outer flat cache in method_402, so a
	 * miss there can still hit here before the spline is computed.
	 */
	private IFastCacheLike field_257;
	private IFastCacheLike field_258;
	/**
	 * Noise sampled by method_415 at scaled x and z coordinates.
	 */
	private DensityFunction$NoiseHolder field_259;
	/**
	 * Same two-level arrangement as field_257 and field_258, here wrapping method_421. field_264
	 * is the inner cache and field_265 the outer one.
	 */
	private IFastCacheLike field_264;
	private IFastCacheLike field_265;
	/**
	 * Cubic Hermite spline over field_243, whose input is method_387. The segment value is lerp(t,
	 * lo, hi) plus a t*(1-t) correction that bends the curve toward the stored derivatives. For
	 * example, with knots -1 and 0, zero derivatives and point -0.5, t is 0.5 and the result is
	 * 0.2 + 0.25*0 = 0.2.
	 */
	private final float method_396_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_387_MulNode(x, y, z, evalType);
		// A negative result means the point lies before the first knot. The value 2 is the last
		// knot index, meaning the point lies at or past the end. Only 0 and 1 select an interior
		// segment.
		int rangeForLocation = SplineSupport.findRangeForLocation(field_243, point);
		if (rangeForLocation < 0) {
			// Outside the knots, the end knot's value and derivative index are handed to
			// SplineSupport instead of interpolating.
			return SplineSupport.sampleOutsideRange(point, field_243, 0.0F, field_244, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_243, 0.7F, field_244, 2);
		}
		float loc0 = field_243[rangeForLocation];
		float loc1 = field_243[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		// Fraction of the way across the segment. For example, knots 0.2 and 0.6 with point 0.3
		// give locDist 0.4 and t 0.25.
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.4F;
				break;
			case 1:
				lo = 0.4F;
				hi = 0.7F;
				break;
			default:
				// Reached only if findRangeForLocation returns an index that neither the end
				// checks nor the cases cover.
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		// Each slope term is the knot derivative scaled to the segment length, less or plus the
		// rise. For example, derivative 0 with span 0.4 gives slopeLo -0.4 and slopeHi 0.4, so the
		// correction term vanishes at both ends and at t 0.5.
		float slopeLo = field_244[rangeForLocation] * locDist - span;
		float slopeHi = -field_244[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same spline as method_396, but the caller supplies the already evaluated input point, so no
	 * extra evaluation of method_387 happens here.
	 */
	private final float method_397_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_243, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_243, 0.0F, field_244, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_243, 0.7F, field_244, 2);
		}
		float loc0 = field_243[rangeForLocation];
		float loc1 = field_243[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.4F;
				break;
			case 1:
				lo = 0.4F;
				hi = 0.7F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_244[rangeForLocation] * locDist - span;
		float slopeHi = -field_244[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Fills res one coordinate at a time through the single-point path. The loop runs to
	 * res.length, so xs, ys and zs must each be at least that long.
	 */
	private final void method_398_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i++) {
			res[i] = method_379_SplineAstNode(xs[i], ys[i], zs[i], evalType);
		}
	}
	/**
	 * Swaps field_245 for a cache that delegates to this object's single-point evaluator
	 * (method_379) and bulk evaluator (method_398). The previous cache is passed as the third
	 * argument. A null cache is left as is.
	 */
	private final void postProcessing_field_245() {
		IFastCacheLike field_245 = this.field_245;
		if (field_245 == null) {
			return;
		}
		this.field_245 = field_245.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_379_SplineAstNode, this::method_398_SplineAstNode, (DensityFunction) this.field_245));
	}
	/**
	 * A cache hit fills res and returns at once. A miss computes every entry and then stores the
	 * whole array.
	 */
	private final void method_399_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (field_245 == null) {
			method_398_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (field_245.c2me$getCached(res, xs, ys, zs, evalType)) return;
		method_398_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
		field_245.c2me$cache(res, xs, ys, zs, evalType);
	}
	private final void postProcessing_field_246() {
		IFastCacheLike field_246 = this.field_246;
		if (field_246 == null) {
			return;
		}
		// The method references read this.field_245 each time they run, so this delegate goes
		// through whatever cache field_245 holds at evaluation time.
		this.field_246 = field_246.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_378_CacheLikeNode_cache_2d, this::method_399_CacheLikeNode_cache_2d, (DensityFunction) this.field_246));
	}
	/**
	 * Sum of two products: a cached spline times shaped noise, plus a second cached spline times
	 * method_426.
	 */
	private final double method_400_AddNode(int x, int y, int z, EvalType evalType) {
		return method_401_MulNode(x, y, z, evalType) + (method_418_MulNode(x, y, z, evalType));
	}
	private final double method_401_MulNode(int x, int y, int z, EvalType evalType) {
		double method_402_CacheLikeNode_flat_cache = method_402_CacheLikeNode_flat_cache(x, y, z, evalType);
		// A zero first factor returns 0.0 without sampling the noise in method_414. With a factor
		// of 0.5 and noise 0.8, the result is 0.4.
		if (method_402_CacheLikeNode_flat_cache == 0.0) return 0.0;
		return method_402_CacheLikeNode_flat_cache * method_414_NegMulNode(x, y, z, evalType);
	}
	/**
	 * Checks the flat cache first. On a miss it goes through method_403, which consults the 2D
	 * cache before computing the spline.
	 */
	private final double method_402_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_258 == null) {
			return method_403_CacheLikeNode_cache_2d(x, y, z, evalType);
		}
		double cached = field_258.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double eval = method_403_CacheLikeNode_cache_2d(x, y, z, evalType);
		// Stores the computed value so that a later call with the same key returns it without
		// recomputing.
		field_258.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_403_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
		if (field_257 == null) {
			return method_404_SplineAstNode(x, y, z, evalType);
		}
		double cached = field_257.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double eval = method_404_SplineAstNode(x, y, z, evalType);
		field_257.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_404_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_405_Spline(x, y, z, evalType);
	}
	/**
	 * Three-knot outer spline driven by method_67. Segment 0 blends 0.0 toward method_408. Segment
	 * 1 takes both ends from nested splines. Past the last knot, method_406 supplies the end
	 * value. Nested splines are evaluated only in the branch that needs them.
	 */
	private final float method_405_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_67_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_247, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_247, 0.0F, field_248, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_247, method_406_Spline(x, y, z, evalType), field_248, 2);
		}
		float loc0 = field_247[rangeForLocation];
		float loc1 = field_247[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = method_408_Spline(x, y, z, evalType);
				break;
			case 1:
				// method_107 is evaluated once here and shared by both nested splines, instead of
				// each one evaluating it again.
				float cache1Local = (float) method_107_MulNode(x, y, z, evalType);
				lo = method_410_Spline(x, y, z, evalType, cache1Local);
				hi = method_411_Spline(x, y, z, evalType, cache1Local);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_248[rangeForLocation] * locDist - span;
		float slopeHi = -field_248[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Three-knot spline on method_107. It is flat at 0.0 across the first segment and rises from
	 * 0.0 toward method_407 on the second. method_407 is also used as the value past the end.
	 */
	private final float method_406_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_107_MulNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_249, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_249, 0.0F, field_250, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_249, method_407_Spline(x, y, z, evalType), field_250, 2);
		}
		float loc0 = field_249[rangeForLocation];
		float loc1 = field_249[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_407_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_250[rangeForLocation] * locDist - span;
		float slopeHi = -field_250[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Two-knot spline on method_113 running from 0.63 to 0.3. Since there is only segment 0, a
	 * range of 1 already means past the end.
	 */
	private final float method_407_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_251, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_251, 0.63F, field_252, 0);
		}
		if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_251, 0.3F, field_252, 1);
		}
		float loc0 = field_251[rangeForLocation];
		float loc1 = field_251[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.63F;
				hi = 0.3F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_252[rangeForLocation] * locDist - span;
		float slopeHi = -field_252[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same shape as method_406, but using field_253 and field_254, with method_409 as the far end
	 * value.
	 */
	private final float method_408_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_107_MulNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_253, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_253, 0.0F, field_254, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_253, method_409_Spline(x, y, z, evalType), field_254, 2);
		}
		float loc0 = field_253[rangeForLocation];
		float loc1 = field_253[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_409_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_254[rangeForLocation] * locDist - span;
		float slopeHi = -field_254[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Two-knot spline on method_113 with end values 0.315 and 0.15, exactly half of the 0.63 and
	 * 0.3 in method_407.
	 */
	private final float method_409_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_255, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_255, 0.315F, field_256, 0);
		}
		if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_255, 0.15F, field_256, 1);
		}
		float loc0 = field_255[rangeForLocation];
		float loc1 = field_255[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (point - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.315F;
				hi = 0.15F;
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_256[rangeForLocation] * locDist - span;
		float slopeHi = -field_256[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same computation as method_408, but with the method_107 value supplied by the caller.
	 */
	private final float method_410_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_253, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_253, 0.0F, field_254, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_253, method_409_Spline(x, y, z, evalType), field_254, 2);
		}
		float loc0 = field_253[rangeForLocation];
		float loc1 = field_253[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_409_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_254[rangeForLocation] * locDist - span;
		float slopeHi = -field_254[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Same computation as method_406, but with the method_107 value supplied by the caller.
	 */
	private final float method_411_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_249, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_249, 0.0F, field_250, 0);
		}
		if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(pointCached, field_249, method_407_Spline(x, y, z, evalType), field_250, 2);
		}
		float loc0 = field_249[rangeForLocation];
		float loc1 = field_249[rangeForLocation + 1];
		float locDist = loc1 - loc0;
		float t = (pointCached - loc0) / locDist;
		float lo;
		float hi;
		switch (rangeForLocation) {
			case 0:
				lo = 0.0F;
				hi = 0.0F;
				break;
			case 1:
				lo = 0.0F;
				hi = method_407_Spline(x, y, z, evalType);
				break;
			default:
				Assertions.assertTrue(false, "boom");
				return Float.NaN;
		}
		float span = hi - lo;
		float slopeLo = field_250[rangeForLocation] * locDist - span;
		float slopeHi = -field_250[rangeForLocation + 1] * locDist + span;
		return InvocationShim.invokeMathHelperLerp(t, lo, hi) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeLo, slopeHi);
	}
	/**
	 * Bulk counterpart of method_404. It has the same per-index loop and the same length
	 * precondition as method_398.
	 */
	private final void method_412_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		for (int i = 0; i < res.length; i++) {
			res[i] = method_404_SplineAstNode(xs[i], ys[i], zs[i], evalType);
		}
	}
	/**
	 * Swaps field_257 for a cache whose delegate computes the spline through method_404 and
	 * method_412. The previous cache is passed as the fallback argument.
	 */
	private final void postProcessing_field_257() {
		IFastCacheLike field_257 = this.field_257;
		if (field_257 == null) {
			return;
		}
		this.field_257 = field_257.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_404_SplineAstNode, this::method_412_SplineAstNode, (DensityFunction) this.field_257));
	}
	/**
	 * Bulk 2D cache step. It fills res from field_257 on a hit, and otherwise computes all entries
	 * and stores them.
	 */
	private final void method_413_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
		if (field_257 == null) {
			method_412_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
			return;
		}
		if (field_257.c2me$getCached(res, xs, ys, zs, evalType)) return;
		method_412_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
		field_257.c2me$cache(res, xs, ys, zs, evalType);
	}
	/**
	 * The delegate built here calls method_403 and method_413, and both read field_257 at each
	 * call. The delegate therefore uses whatever 2D cache field_257 holds when evaluation happens,
	 * not the one present during this swap.
	 */
	private final void postProcessing_field_258() {
		IFastCacheLike field_258 = this.field_258;
		if (field_258 == null) {
			return;
		}
		this.field_258 = field_258.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_403_CacheLikeNode_cache_2d, this::method_413_CacheLikeNode_cache_2d, (DensityFunction) this.field_258));
	}
	/**
	 * Positive values pass through unchanged, while zero and negative values are halved. For
	 * example, -0.4 becomes -0.2 and 0.6 stays 0.6.
	 */
	private final double method_414_NegMulNode(int x, int y, int z, EvalType evalType) {
		double v = method_415_GenericShiftedNoiseNode(x, y, z, evalType);
		return v > 0.0 ? v : v * 0.5;
	}
	/**
	 * Samples field_259 with y fixed at 0.0, so the result varies only with x and z.
	 */
	private final double method_415_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(field_259, method_416_MulNode(x, y, z, evalType), 0.0, method_417_MulNode(x, y, z, evalType));
	}
	/**
	 * Scales the coordinate by 1500 before sampling. For example, a coordinate value of 2 gives a
	 * sample position of 3000.
	 */
	private final double method_416_MulNode(int x, int y, int z, EvalType evalType) {
		return 1500.0 * method_34_CoordinateNode(x, y, z, evalType);
	}
	private final double method_417_MulNode(int x, int y, int z, EvalType evalType) {
		return 1500.0 * method_41_CoordinateNode(x, y, z, evalType);
	}
	/**
	 * Second product of method_400. A zero cached factor skips evaluating method_426 entirely.
	 */
	private final double method_418_MulNode(int x, int y, int z, EvalType evalType) {
		double method_419_CacheLikeNode_flat_cache = method_419_CacheLikeNode_flat_cache(x, y, z, evalType);
		if (method_419_CacheLikeNode_flat_cache == 0.0) return 0.0;
		return method_419_CacheLikeNode_flat_cache * method_426_AddNode(x, y, z, evalType);
	}
	/**
	 * Same two-level lookup as method_402, with field_265 as the outer flat cache over field_264.
	 */
	private final double method_419_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_265 == null) {
			return method_420_CacheLikeNode_cache_2d(x, y, z, evalType);
		}
		double cached = field_265.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double eval = method_420_CacheLikeNode_cache_2d(x, y, z, evalType);
		field_265.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	private final double method_420_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
		if (field_264 == null) {
			return method_421_SplineAstNode(x, y, z, evalType);
		}
		double cached = field_264.c2me$getCached(x, y, z, evalType);
		// a NaN with these exact raw bits marks a cache miss
		if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
			return cached;
		}
		double eval = method_421_SplineAstNode(x, y, z, evalType);
		field_264.c2me$cache(x, y, z, evalType, eval);
		return eval;
	}
	/**
	 * Delegates to method_422. Both cache layers in method_420 and method_419 wrap this call.
	 */
	private final double method_421_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_422_Spline(x, y, z, evalType);
	}

}
