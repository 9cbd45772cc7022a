/*
 * Evaluates a compiled density-function graph built from piecewise cubic splines, where each
 * spline picks its value from a sampled input and many of its control values are themselves nested
 * spline results. Each spline method finds the segment its input falls in using a location array
 * and a matching derivative array. Past either end it extrapolates; inside, it blends the two
 * segment end values with a Hermite-style cubic term. Nested values are computed only on the
 * branch that needs them. Leaf inputs come from a shared noise holder and from cache wrappers,
 * which fill themselves through this class's own single-point and bulk evaluators once the
 * postProcessing methods have rewired them. Bulk methods take parallel coordinate arrays and fill
 * a result array of the same length.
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
	 * Locations for method_243, which reads only indices 0 and 1 and treats 1 as the last
	 * location; field_105 holds the derivative for each location.
	 */
	private float[] field_104;
	private float[] field_105;
	/**
	 * Locations for method_233, which reads indices 0 through 7 and treats 7 as the last;
	 * field_107 holds one derivative per location at the same index.
	 */
	private float[] field_106;
	private float[] field_107;
	/**
	 * Noise sampled by both the single-point and the bulk shifted-noise evaluators, always with
	 * the middle coordinate set to 0.0.
	 */
	private DensityFunction$NoiseHolder field_108;
	/**
	 * Flat cache for the shifted-noise value. It may be null, in which case method_235 samples the
	 * noise on every call; postProcessing_field_109 swaps in a copy whose delegate is this class's
	 * own evaluators.
	 */
	private IFastCacheLike field_109;
	/**
	 * Cache wrapping the method_232 spline result; every use checks for null and falls back to
	 * computing directly.
	 */
	private IFastCacheLike field_110;
	/**
	 * Cache whose delegate, after postProcessing_field_111, evaluates through method_231 and the
	 * field_110-backed bulk path.
	 */
	private IFastCacheLike field_111;
	/**
	 * Location and derivative arrays for method_240; only index 0 of each is read.
	 */
	private float[] field_112;
	private float[] field_113;
	/**
	 * Twelve locations, indices 0 to 11, for method_242; field_115 holds matching derivatives.
	 */
	private float[] field_114;
	private float[] field_115;
	/**
	 * Four locations shared by method_244 and method_248, with field_117 as their derivatives, so
	 * editing either array changes both methods.
	 */
	private float[] field_116;
	private float[] field_117;
	/**
	 * Single-location spline data for method_245; only index 0 is read.
	 */
	private float[] field_118;
	private float[] field_119;
	/**
	 * Twelve locations for method_247; field_121 holds matching derivatives.
	 */
	private float[] field_120;
	private float[] field_121;
	/**
	 * Single-location spline data for method_249; only index 0 is read.
	 */
	private float[] field_122;
	private float[] field_123;
	/**
	 * Three locations for method_251; field_125 holds matching derivatives.
	 */
	private float[] field_124;
	private float[] field_125;
	/**
	 * Two locations for method_252; field_127 holds matching derivatives.
	 */
	private float[] field_126;
	private float[] field_127;
	/**
	 * Three locations for method_253; field_129 holds matching derivatives.
	 */
	private float[] field_128;
	private float[] field_129;
	/**
	 * Single-location spline data for method_254; only index 0 is read.
	 */
	private float[] field_130;
	private float[] field_131;

	/**
	 * Eight-location spline over the cached shifted noise, with values 1, 2, 2, 3, 3, 4, 4, 5. A
	 * negative index means the input lies before the first location. Index 7 is sent to
	 * extrapolation rather than treated as a segment start, since there is no index 8 to end a
	 * segment.
	 */
	private final float method_233_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_234_AddNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_106, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_106, 1.0F, field_107, 0);
		} else if (rangeForLocation == 7) {
			return SplineSupport.sampleOutsideRange(point, field_106, 5.0F, field_107, 7);
		} else {
			float loc0 = field_106[rangeForLocation];
			float loc1 = field_106[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			// k is the input's fraction of the way across the segment: 0 at loc0 and 1 at loc1.
			// The division relies on adjacent locations differing.
			float k = (point - loc0) / locDist;
			float n;
			float o;
			// Segment i runs from value i to value i+1 of the list above, so each case supplies
			// that pair.
			switch (rangeForLocation) {
				case 0: {
					n = 1.0F;
					o = 2.0F;
					break;
				}
				case 1: {
					n = 2.0F;
					o = 2.0F;
					break;
				}
				case 2: {
					n = 2.0F;
					o = 3.0F;
					break;
				}
				case 3: {
					n = 3.0F;
					o = 3.0F;
					break;
				}
				case 4: {
					n = 3.0F;
					o = 4.0F;
					break;
				}
				case 5: {
					n = 4.0F;
					o = 4.0F;
					break;
				}
				case 6: {
					n = 4.0F;
					o = 5.0F;
					break;
				}
				default:
					// Indices 0 through 6 never reach this. If the assertion does not throw,
					// returning NaN still gives the method a result.
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			// p and q turn the end derivatives, scaled by the segment width, into offsets from the
			// straight chord between n and o.
			float p = field_107[rangeForLocation] * locDist - onDist;
			float q = -field_107[rangeForLocation + 1] * locDist + onDist;
			// Worked example: with k = 0.5, n = 1, o = 2 and both derivatives 0, p = -1 and q = 1,
			// so the cubic term is 0.25 * lerp(0.5, -1, 1) = 0 and the result is 1.5. At k = 0.25
			// the result is 1.25 + 0.1875 * (-0.5) = 1.15625.
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Adding +0.0 leaves every value unchanged, except that a -0.0 result becomes +0.0 under IEEE
	 * addition.
	 */
	private final double method_234_AddNode(int x, int y, int z, EvalType evalType) {
		return +0.0 + method_235_CacheLikeNode_flat_cache(x, y, z, evalType);
	}

	/**
	 * With no cache, the value is computed directly. Otherwise a hit returns the stored value, and
	 * a miss computes the value and stores it before returning, so later lookups that the cache
	 * matches reuse it.
	 */
	private final double method_235_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
		if (field_109 == null) {
			return method_236_GenericShiftedNoiseNode(x, y, z, evalType);
		}
		double d = field_109.c2me$getCached(x, y, z, evalType);
		// this bit pattern marks a cache miss
		if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
			return d;
		} else {
			double eval = method_236_GenericShiftedNoiseNode(x, y, z, evalType);
			field_109.c2me$cache(x, y, z, evalType, eval);
			return eval;
		}
	}

	/**
	 * Samples field_108 at the results of method_200 and method_202 with the middle coordinate
	 * fixed at 0.0, so the result varies only with those two values.
	 */
	private final double method_236_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
		return InvocationShim.invokeDensityFunctionNoiseSample(
				field_108,
				method_200_AddNode(x, y, z, evalType),
				0.0,
				method_202_AddNode(x, y, z, evalType)
		);
	}

	/**
	 * Bulk form of method_236: res first receives the method_205 values and a scratch array from
	 * arrayCache receives the method_207 values. Each res entry is then replaced in place by the
	 * noise sample at that pair.
	 */
	private final void method_237_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
		final double[] res1 = arrayCache.getDoubleArray(res.length, false);
		method_205_AddNode(res, is, is1, is2, evalType, arrayCache);
		method_207_AddNode(res1, is, is1, is2, evalType, arrayCache);
		// Each index reads res[i] before overwriting it, so the in-place reuse loses no input.
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
					field_108,
					res[loopIdx],
					0.0,
					res1[loopIdx]
			);
		}
		// The scratch array goes back to arrayCache only after the loop has finished reading it,
		// and must not be used after this.
		arrayCache.recycle(res1);
	}

	/**
	 * Replaces the flat cache with one whose delegate is a SubCompiledDensityFunction built from
	 * method_236 and method_237, passing the previous cache as the third argument. A null cache is
	 * left as is.
	 */
	private final void postProcessing_field_109() {
		if (field_109 == null) return;
		field_109 = field_109.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_236_GenericShiftedNoiseNode,
				this::method_237_GenericShiftedNoiseNode,
				(DensityFunction) field_109
		));
	}

	/**
	 * Bulk form of method_232 with no shared work: each index is evaluated through the
	 * single-point path, so is, is1 and is2 must each be at least res.length long.
	 */
	private final void method_238_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
		for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
			res[loopIdx] = method_232_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
		}
	}

	/**
	 * Gives field_110 a delegate made of the single-point method_232 and the bulk method_238, so
	 * cache misses compute through this class.
	 */
	private final void postProcessing_field_110() {
		if (field_110 == null) return;
		field_110 = field_110.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_232_SplineAstNode,
				this::method_238_SplineAstNode,
				(DensityFunction) field_110
		));
	}

	/**
	 * When c2me$getCached reports true, res has been filled from the cache and nothing is
	 * recomputed. Otherwise every entry is computed first and only then handed to the cache, so
	 * the store must come after the computation.
	 */
	private final void method_239_CacheLikeNode_cache_2d(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
		if (field_110 == null) {
			method_238_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
			return;
		}
		if (field_110.c2me$getCached(res, is, is1, is2, evalType)) return;
		method_238_SplineAstNode(res, is, is1, is2, evalType, arrayCache);
		field_110.c2me$cache(res, is, is1, is2, evalType);
	}

	/**
	 * A bulk miss on field_111 runs method_239, which consults field_110 in turn, so the two
	 * caches stack.
	 */
	private final void postProcessing_field_111() {
		if (field_111 == null) return;
		field_111 = field_111.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
				this::method_231_CacheLikeNode_cache_2d,
				this::method_239_CacheLikeNode_cache_2d,
				(DensityFunction) field_111
		));
	}

	/**
	 * Single-location spline: every input takes the index-0 extrapolation from value 0, using
	 * field_112[0] and field_113[0].
	 */
	private final float method_240_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_241_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_112, 0, field_113, 0);
	}

	private final double method_241_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_242_Spline(x, y, z, evalType);
	}

	/**
	 * Twelve-location spline over the flat-cached method_167 value, with values 0.03, 0.25,
	 * method_214, 0.05, 0.01, -0.06, -0.06, 0.01, 0.05, method_219, 0.35, 0.03. Index 11 is the
	 * last location and goes to extrapolation.
	 */
	private final float method_242_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_114, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 0);
		} else if (rangeForLocation == 11) {
			return SplineSupport.sampleOutsideRange(point, field_114, 0.03F, field_115, 11);
		} else {
			float loc0 = field_114[rangeForLocation];
			float loc1 = field_114[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			// Nested splines are called only in the cases that use them: method_214 runs only for
			// segments 1 and 2 and method_219 only for segments 8 and 9. A shared endpoint is
			// recomputed on each call rather than stored.
			switch (rangeForLocation) {
				case 0: {
					n = 0.03F;
					o = 0.25F;
					break;
				}
				case 1: {
					n = 0.25F;
					o = method_214_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_214_Spline(x, y, z, evalType);
					o = 0.05F;
					break;
				}
				case 3: {
					n = 0.05F;
					o = 0.01F;
					break;
				}
				case 4: {
					n = 0.01F;
					o = -0.06F;
					break;
				}
				// Segment 5 is flat: n equals o, so onDist is 0 and the curve leaves -0.06 only
				// through the derivative terms.
				case 5: {
					n = -0.06F;
					o = -0.06F;
					break;
				}
				case 6: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 7: {
					n = 0.01F;
					o = 0.05F;
					break;
				}
				case 8: {
					n = 0.05F;
					o = method_219_Spline(x, y, z, evalType);
					break;
				}
				case 9: {
					n = method_219_Spline(x, y, z, evalType);
					o = 0.35F;
					break;
				}
				case 10: {
					n = 0.35F;
					o = 0.03F;
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_115[rangeForLocation] * locDist - onDist;
			float q = -field_115[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Two-location spline whose input is passed in rather than sampled, so a caller that already
	 * holds it avoids recomputing it. Its end values come from method_240 and method_211, each
	 * evaluated only on a branch that uses it.
	 */
	private final float method_243_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		int rangeForLocation = SplineSupport.findRangeForLocation(field_104, pointCached);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(pointCached, field_104, method_240_Spline(x, y, z, evalType), field_105, 0);
		} else if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(pointCached, field_104, method_211_Spline(x, y, z, evalType), field_105, 1);
		} else {
			float loc0 = field_104[rangeForLocation];
			float loc1 = field_104[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (pointCached - loc0) / locDist;
			// Between two locations only segment 0 exists, so any other index lands in the
			// assertion.
			switch (rangeForLocation) {
				case 0: {
					float n = method_240_Spline(x, y, z, evalType);
					float o = method_211_Spline(x, y, z, evalType);
					float onDist = o - n;
					float p = field_105[rangeForLocation] * locDist - onDist;
					float q = -field_105[rangeForLocation + 1] * locDist + onDist;
					return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
		}
	}

	/**
	 * Four-location spline over a caller-supplied input with values method_240, method_211,
	 * method_211, method_245. It returns the same result as method_248 whenever pointCached equals
	 * (float) method_230 at the same coordinates.
	 */
	private final float method_244_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
		// pointCached is already a float, so this cast has no effect.
		float point = (float) pointCached;
		int rangeForLocation = SplineSupport.findRangeForLocation(field_116, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_240_Spline(x, y, z, evalType), field_117, 0);
		} else if (rangeForLocation == 3) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_245_Spline(x, y, z, evalType), field_117, 3);
		} else {
			float loc0 = field_116[rangeForLocation];
			float loc1 = field_116[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = method_240_Spline(x, y, z, evalType);
					o = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 1: {
					// The chained assignment evaluates method_211 once for both ends of the flat
					// segment.
					o = n = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_211_Spline(x, y, z, evalType);
					o = method_245_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_117[rangeForLocation] * locDist - onDist;
			float q = -field_117[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0 over the method_247 result, using field_118 and
	 * field_119.
	 */
	private final float method_245_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_246_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_118, 0, field_119, 0);
	}

	private final double method_246_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_247_Spline(x, y, z, evalType);
	}

	/**
	 * Same values and segment layout as method_242 over the same method_167 input, but reads
	 * field_120 and field_121. The two give equal results when those arrays equal field_114 and
	 * field_115.
	 */
	private final float method_247_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_120, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_120, 0.03F, field_121, 0);
		} else if (rangeForLocation == 11) {
			return SplineSupport.sampleOutsideRange(point, field_120, 0.03F, field_121, 11);
		} else {
			float loc0 = field_120[rangeForLocation];
			float loc1 = field_120[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = 0.03F;
					o = 0.25F;
					break;
				}
				case 1: {
					n = 0.25F;
					o = method_214_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_214_Spline(x, y, z, evalType);
					o = 0.05F;
					break;
				}
				case 3: {
					n = 0.05F;
					o = 0.01F;
					break;
				}
				case 4: {
					n = 0.01F;
					o = -0.06F;
					break;
				}
				case 5: {
					n = -0.06F;
					o = -0.06F;
					break;
				}
				case 6: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 7: {
					n = 0.01F;
					o = 0.05F;
					break;
				}
				case 8: {
					n = 0.05F;
					o = method_219_Spline(x, y, z, evalType);
					break;
				}
				case 9: {
					n = method_219_Spline(x, y, z, evalType);
					o = 0.35F;
					break;
				}
				case 10: {
					n = 0.35F;
					o = 0.03F;
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_121[rangeForLocation] * locDist - onDist;
			float q = -field_121[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Mirrors method_244 case for case, but computes its own input from method_230 instead of
	 * receiving it.
	 */
	private final float method_248_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_116, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_240_Spline(x, y, z, evalType), field_117, 0);
		} else if (rangeForLocation == 3) {
			return SplineSupport.sampleOutsideRange(point, field_116, method_245_Spline(x, y, z, evalType), field_117, 3);
		} else {
			float loc0 = field_116[rangeForLocation];
			float loc1 = field_116[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = method_240_Spline(x, y, z, evalType);
					o = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 1: {
					o = n = method_211_Spline(x, y, z, evalType);
					break;
				}
				case 2: {
					n = method_211_Spline(x, y, z, evalType);
					o = method_245_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_117[rangeForLocation] * locDist - onDist;
			float q = -field_117[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0 over the method_251 result, using field_122 and
	 * field_123.
	 */
	private final float method_249_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_250_SplineAstNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_122, 0, field_123, 0);
	}

	private final double method_250_SplineAstNode(int x, int y, int z, EvalType evalType) {
		return method_251_Spline(x, y, z, evalType);
	}

	/**
	 * Three-location spline over method_193. Below the first location it extrapolates from
	 * method_252, and at index 2 from method_262; each interior segment blends two nested splines.
	 */
	private final float method_251_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_124, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_124, method_252_Spline(x, y, z, evalType), field_125, 0);
		} else if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_124, method_262_Spline(x, y, z, evalType), field_125, 2);
		} else {
			float loc0 = field_124[rangeForLocation];
			float loc1 = field_124[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					// method_230 is read once into cache1Local and passed to both nested splines,
					// so it is evaluated once here rather than twice.
					float cache1Local = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
					n = method_263_Spline(x, y, z, evalType, cache1Local);
					o = method_264_Spline(x, y, z, evalType, cache1Local);
					break;
				}
				case 1: {
					// Segment 1's upper end is method_262, the same value used for extrapolation
					// past index 2, so the curve's end value continues past the last location.
					n = method_267_Spline(x, y, z, evalType);
					o = method_262_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_125[rangeForLocation] * locDist - onDist;
			float q = -field_125[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Two-location spline over method_230 with end values method_253 and method_259. Its single
	 * segment blends method_260 and method_261.
	 */
	private final float method_252_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_230_CacheLikeNode_flat_cache(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_126, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_126, method_253_Spline(x, y, z, evalType), field_127, 0);
		} else if (rangeForLocation == 1) {
			return SplineSupport.sampleOutsideRange(point, field_126, method_259_Spline(x, y, z, evalType), field_127, 1);
		} else {
			float loc0 = field_126[rangeForLocation];
			float loc1 = field_126[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			switch (rangeForLocation) {
				case 0: {
					// The method_166 value is computed once and shared with both nested splines
					// through their extra float parameter.
					float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
					float n = method_260_Spline(x, y, z, evalType, cache1Local);
					float o = method_261_Spline(x, y, z, evalType, cache1Local);
					float onDist = o - n;
					float p = field_127[rangeForLocation] * locDist - onDist;
					float q = -field_127[rangeForLocation + 1] * locDist + onDist;
					return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
		}
	}

	/**
	 * Three-location spline over method_166 with values -0.06, 0.01 and method_254. method_254
	 * runs only for segment 1 and for the extrapolation at index 2.
	 */
	private final float method_253_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_166_AbsNode(x, y, z, evalType);
		int rangeForLocation = SplineSupport.findRangeForLocation(field_128, point);
		if (rangeForLocation < 0) {
			return SplineSupport.sampleOutsideRange(point, field_128, -0.06F, field_129, 0);
		} else if (rangeForLocation == 2) {
			return SplineSupport.sampleOutsideRange(point, field_128, method_254_Spline(x, y, z, evalType), field_129, 2);
		} else {
			float loc0 = field_128[rangeForLocation];
			float loc1 = field_128[rangeForLocation + 1];
			float locDist = loc1 - loc0;
			float k = (point - loc0) / locDist;
			float n;
			float o;
			switch (rangeForLocation) {
				case 0: {
					n = -0.06F;
					o = 0.01F;
					break;
				}
				case 1: {
					n = 0.01F;
					o = method_254_Spline(x, y, z, evalType);
					break;
				}
				default:
					Assertions.assertTrue(false, "boom");
					return Float.NaN;
			}
			float onDist = o - n;
			float p = field_129[rangeForLocation] * locDist - onDist;
			float q = -field_129[rangeForLocation + 1] * locDist + onDist;
			return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
		}
	}

	/**
	 * Single-location spline extrapolating from 0.01 over the absolute noise value, using
	 * field_130 and field_131.
	 */
	private final float method_254_Spline(int x, int y, int z, EvalType evalType) {
		float point = (float) method_255_AbsNode(x, y, z, evalType);
		return SplineSupport.sampleOutsideRange(point, field_130, 0.01F, field_131, 0);
	}

	/**
	 * Math.abs makes the input non-negative, except that NaN stays NaN; -0.0 becomes 0.0.
	 */
	private final double method_255_AbsNode(int x, int y, int z, EvalType evalType) {
		return Math.abs(method_256_GenericShiftedNoiseNode(x, y, z, evalType));
	}

}
