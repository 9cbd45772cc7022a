/*
 * Computes a density value at integer coordinates from nested piecewise cubic splines whose inputs
 * come from cached sub-values, clamped arithmetic and two noise samples. Each spline method finds
 * where its input falls among sorted locations. Before the first or past the last location it
 * extrapolates through SplineSupport. Otherwise it blends the two end values of the segment with
 * their derivatives. Single-point reads go through up to two IFastCacheLike layers, a flat cache
 * over a 2D cache, and a null cache field just skips its layer; the postProcessing methods swap
 * each cache for one whose delegate calls back into this class's single-point and batch
 * evaluators.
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
 * All state lives in the cache, noise and spline-table fields below, which every evaluator reads;
 * the only writes to them in this class are the cache swaps in the postProcessing methods.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
   /**
    * field_68 holds the locations of method_286's spline and field_69 the matching derivatives,
    * one per location; the code treats the table as two locations, with index 1 meaning past the
    * last one.
    */
   private float[] field_68;
   private float[] field_69;
   /**
    * field_137 and field_138 are the locations and derivatives of method_287's two-location
    * spline.
    */
   private float[] field_137;
   private float[] field_138;
   /**
    * field_152 and field_153 are the two-location table of method_276, whose input comes from
    * method_186_CacheLikeNode_flat_cache.
    */
   private float[] field_152;
   private float[] field_153;
   /**
    * field_154 and field_155 are the two-location table of method_277.
    */
   private float[] field_154;
   private float[] field_155;
   /**
    * field_156 and field_157 form a three-location table shared by method_278 and method_283,
    * which differ only in where their input point comes from.
    */
   private float[] field_156;
   private float[] field_157;
   /**
    * field_158 and field_159 form the four-location table of method_279, whose input is the
    * shifted noise from method_280.
    */
   private float[] field_158;
   private float[] field_159;
   /**
    * Noise sampled by method_280.
    */
   private DensityFunction.NoiseHolder field_160;
   /**
    * 2D cache layer in front of method_275; null disables it.
    */
   private IFastCacheLike field_161;
   /**
    * Flat cache layer in front of method_274, and so in front of field_161.
    */
   private IFastCacheLike field_162;
   /**
    * Cache whose delegate is built from method_167 and the batch loop method_288; method_289 also
    * reads it.
    */
   private IFastCacheLike field_163;
   /**
    * Cache whose delegate pairs method_166 with method_289, so on a batch miss it goes through
    * field_163 first.
    */
   private IFastCacheLike field_164;
   /**
    * field_165 and field_166 hold a one-location table: method_290 only ever samples it through
    * sampleOutsideRange at index 0.
    */
   private float[] field_165;
   private float[] field_166;
   /**
    * Noise sampled by method_298.
    */
   private DensityFunction.NoiseHolder field_167;
   /**
    * field_168 and field_169 are the two-location table of method_300.
    */
   private float[] field_168;
   private float[] field_169;
   /**
    * field_170 and field_171 are the three-location table of method_301.
    */
   private float[] field_170;
   private float[] field_171;
   /**
    * 2D cache layer in front of method_293.
    */
   private IFastCacheLike field_192;
   /**
    * Flat cache layer in front of method_292, and so in front of field_192.
    */
   private IFastCacheLike field_193;

   // A cached value with the raw bits 9222769054270909007L marks a cache miss.
   private final double method_273_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
      // Without a flat cache the call falls straight through to the 2D layer, so results are still
      // correct but recomputed on every call.
      if (this.field_162 == null) {
         return this.method_274_CacheLikeNode_cache_2d(x, y, z, evalType);
      }
      double cached = this.field_162.c2me$getCached(x, y, z, evalType);
      // Raw bits are compared, so only that exact bit pattern counts as a miss; any other stored
      // double, including 0.0, is returned as a hit.
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      // On a miss the value comes from the 2D layer, which may itself hit its own cache, and is
      // stored back so the next call with the same coordinates and EvalType returns it directly.
      double calculated = this.method_274_CacheLikeNode_cache_2d(x, y, z, evalType);
      this.field_162.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   private final double method_274_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
      // A null 2D cache leaves the spline evaluated on every call.
      if (this.field_161 == null) {
         return this.method_275_SplineAstNode(x, y, z, evalType);
      }
      double cached = this.field_161.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      // The stored value is a float spline result widened to double.
      double calculated = this.method_275_SplineAstNode(x, y, z, evalType);
      this.field_161.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   /**
    * The float spline result is widened to double, so values stored in the caches above carry only
    * float precision.
    */
   private final double method_275_SplineAstNode(int x, int y, int z, EvalType evalType) {
      return (double)this.method_276_Spline(x, y, z, evalType);
   }

   /**
    * Two-location spline over field_152 whose input is rounded to float; the values at its two
    * locations come from method_277 and method_255.
    */
   private final float method_276_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_186_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_152, point);
      // A negative range means the input lies before the first location; SplineSupport then
      // extrapolates from location 0 with method_277's value and derivative index 0.
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_152, this.method_277_Spline(x, y, z, evalType), this.field_153, 0
         );
      }
      // Index 1 is the last location of this two-point table, so the input lies past it and is
      // extrapolated from that end with method_255's value.
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_152, this.method_255_Spline(x, y, z, evalType), this.field_153, 1
         );
      }
      // Only segment 0 is left here. k is the input's fraction of the segment: with loc0 = -1,
      // loc1 = 1 and point 0, locDist = 2 and k = 0.5.
      float loc0 = this.field_152[rangeForLocation];
      float loc1 = this.field_152[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_277_Spline(x, y, z, evalType);
            float o = this.method_255_Spline(x, y, z, evalType);
            float onDist = o - n;
            // p and q weigh the end derivatives, scaled by the segment width, against the straight
            // rise onDist. With n = 0, o = 1 and both derivatives 0, p = -1 and q = 1; at k = 0.25
            // the result is 0.25 + 0.1875 * -0.5 = 0.15625, and at k = 0 or 1 the correction term
            // drops out so the ends give n and o.
            float p = this.field_153[rangeForLocation] * locDist - onDist;
            float q = -this.field_153[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         // Reached only if the range search returns an index with no segment; if
         // Assertions.assertTrue returns, NaN is the result.
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Two-location spline over field_154 whose input comes through
    * method_223_CacheLikeNode_flat_cache.
    */
   private final float method_277_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_223_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_154, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_154, this.method_252_Spline(x, y, z, evalType), this.field_155, 0
         );
      }
      // Past the last location the end value comes from method_278, which evaluates method_159 on
      // its own.
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_154, this.method_278_Spline(x, y, z, evalType), this.field_155, 1
         );
      }
      float loc0 = this.field_154[rangeForLocation];
      float loc1 = this.field_154[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            // method_159 is evaluated once and handed to both inner splines; method_283 uses it as
            // its input point instead of computing it again.
            float cache1Local = (float)this.method_159_AbsNode(x, y, z, evalType);
            float n = this.method_254_Spline(x, y, z, evalType, cache1Local);
            float o = this.method_283_Spline(x, y, z, evalType, cache1Local);
            float onDist = o - n;
            float p = this.field_155[rangeForLocation] * locDist - onDist;
            float q = -this.field_155[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Three-location spline over field_156 with input from method_159_AbsNode; its values are -0.06
    * at index 0, 0.01 at index 1 and method_279's result at index 2.
    */
   private final float method_278_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_159_AbsNode(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, point);
      if (rangeForLocation < 0) {
         // Below the first location only the constant -0.06 is used, so method_279 is not
         // evaluated on this path.
         return SplineSupport.sampleOutsideRange(point, this.field_156, -0.06F, this.field_157, 0);
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_156, this.method_279_Spline(x, y, z, evalType), this.field_157, 2
         );
      }
      float loc0 = this.field_156[rangeForLocation];
      float loc1 = this.field_156[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      // Each case picks its segment's end values; method_279 is called only for the segment that
      // touches location 2.
      switch (rangeForLocation) {
         case 0:
            n = -0.06F;
            o = 0.01F;
            break;
         case 1:
            n = 0.01F;
            o = this.method_279_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      // For segment 0, onDist = 0.01 - (-0.06) = 0.07, so p = d0 * locDist - 0.07 and q = -d1 *
      // locDist + 0.07, where d0 and d1 are field_157[0] and field_157[1].
      float onDist = o - n;
      float p = this.field_157[rangeForLocation] * locDist - onDist;
      float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   /**
    * Four-location spline over field_158 whose input is the noise from method_280; its values run
    * -0.03, 0.005, 0.005, -0.03, so both extrapolation ends use -0.03.
    */
   private final float method_279_Spline(int x, int y, int z, EvalType evalType) {
      float point = (float)this.method_280_GenericShiftedNoiseNode(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_158, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 0);
      }
      // Index 3 is the last of the four locations.
      if (rangeForLocation == 3) {
         return SplineSupport.sampleOutsideRange(point, this.field_158, -0.03F, this.field_159, 3);
      }
      float loc0 = this.field_158[rangeForLocation];
      float loc1 = this.field_158[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      switch (rangeForLocation) {
         case 0:
            n = -0.03F;
            o = 0.005F;
            break;
         case 1:
            // In segment 1 both ends are 0.005, so onDist is 0 and only the derivatives shape the
            // curve: p = field_159[1] * locDist and q = -field_159[2] * locDist.
            n = 0.005F;
            o = 0.005F;
            break;
         case 2:
            n = 0.005F;
            o = -0.03F;
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      float onDist = o - n;
      float p = this.field_159[rangeForLocation] * locDist - onDist;
      float q = -this.field_159[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   private final double method_280_GenericShiftedNoiseNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Samples field_160 through InvocationShim with the two scaled coordinates as its first and
      // third arguments and the middle coordinate fixed at 0.0.
      return InvocationShim.invokeDensityFunctionNoiseSample(
         this.field_160,
         this.method_281_MulNode(x, y, z, evalType),
         0.0,
         this.method_282_MulNode(x, y, z, evalType)
      );
   }

   private final double method_281_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales method_35's coordinate by 0.8, so a coordinate of 100 becomes 80.
      return 0.8 * this.method_35_CoordinateNode(x, y, z, evalType);
   }

   private final double method_282_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales method_42's coordinate by 0.8 in the same way.
      return 0.8 * this.method_42_CoordinateNode(x, y, z, evalType);
   }

   /**
    * Same table and values as method_278, but the input point comes from the caller instead of
    * method_159, which lets method_277 share one evaluation.
    */
   private final float method_283_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_156, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(pointCached, this.field_156, -0.06F, this.field_157, 0);
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_156, this.method_279_Spline(x, y, z, evalType), this.field_157, 2
         );
      }
      float loc0 = this.field_156[rangeForLocation];
      float loc1 = this.field_156[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (pointCached - loc0) / locDist;
      float n;
      float o;
      switch (rangeForLocation) {
         case 0:
            n = -0.06F;
            o = 0.01F;
            break;
         case 1:
            n = 0.01F;
            // method_279 is still evaluated on every call here; only the input point is shared.
            o = this.method_279_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      float onDist = o - n;
      float p = this.field_157[rangeForLocation] * locDist - onDist;
      float q = -this.field_157[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

   /**
    * Batch form of method_275: it fills res element by element from the parallel xs, ys and zs,
    * which must be at least as long as res; an empty res leaves everything untouched, and
    * arrayCache is not read.
    */
   private final void method_284_SplineAstNode(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      int i = 0;

      while (i < res.length) {
         // Each element takes the uncached spline path, so the single-point caches field_161 and
         // field_162 are not consulted here.
         res[i] = this.method_275_SplineAstNode(
            xs[i], ys[i], zs[i], evalType
         );
         i++;
      }
   }

   /**
    * Replaces field_161 with the cache returned by c2me$withDelegate, whose delegate computes
    * single points with method_275 and batches with method_284, the level directly below this
    * cache.
    */
   private final void postProcessing_field_161() {
      IFastCacheLike cacheLike = this.field_161;
      if (cacheLike == null) {
         return;
      }

      // The cast needs the current cache object to also be a DensityFunction, or it throws
      // ClassCastException; that object is passed along with the two evaluators.
      this.field_161 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_275_SplineAstNode,
            this::method_284_SplineAstNode,
            (DensityFunction)this.field_161
         )
      );
   }

   private final void method_285_CacheLikeNode_cache_2d(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      // With no cache, the whole batch is computed; otherwise a bulk lookup that reports false
      // leads to a full recompute of res and a bulk store, so any batch the lookup rejects is
      // recomputed in full.
      if (this.field_161 == null) {
         this.method_284_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (!this.field_161.c2me$getCached(res, xs, ys, zs, evalType)) {
         this.method_284_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_161.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   /**
    * Same wrapping for the flat cache; its delegate is the 2D layer, method_274 and method_285, so
    * a flat-cache miss can still be served by field_161.
    */
   private final void postProcessing_field_162() {
      IFastCacheLike cacheLike = this.field_162;
      if (cacheLike == null) {
         return;
      }

      this.field_162 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_274_CacheLikeNode_cache_2d,
            this::method_285_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_162
         )
      );
   }

   /**
    * Two-location spline over field_68 with a caller-supplied input; its end values come from
    * method_183 and method_242, and segment 0 evaluates both.
    */
   private final float method_286_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_68, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_68, this.method_183_Spline(x, y, z, evalType), this.field_69, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_68, this.method_242_Spline(x, y, z, evalType), this.field_69, 1
         );
      }
      float loc0 = this.field_68[rangeForLocation];
      float loc1 = this.field_68[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (pointCached - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_183_Spline(x, y, z, evalType);
            float o = this.method_242_Spline(x, y, z, evalType);
            float onDist = o - n;
            float p = this.field_69[rangeForLocation] * locDist - onDist;
            float q = -this.field_69[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Same shape as method_286, over field_137, with end values from method_262 and method_272.
    */
   private final float method_287_Spline(
      int x, int y, int z, EvalType evalType, float pointCached
   ) {
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, pointCached);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_137, this.method_262_Spline(x, y, z, evalType), this.field_138, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            pointCached, this.field_137, this.method_272_Spline(x, y, z, evalType), this.field_138, 1
         );
      }
      float loc0 = this.field_137[rangeForLocation];
      float loc1 = this.field_137[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (pointCached - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            float n = this.method_262_Spline(x, y, z, evalType);
            float o = this.method_272_Spline(x, y, z, evalType);
            float onDist = o - n;
            float p = this.field_138[rangeForLocation] * locDist - onDist;
            float q = -this.field_138[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Per-element batch loop over method_167_SplineAstNode, with the same length rule as
    * method_284; arrayCache is not read.
    */
   private final void method_288_SplineAstNode(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      int i = 0;

      while (i < res.length) {
         res[i] = this.method_167_SplineAstNode(
            xs[i], ys[i], zs[i], evalType
         );
         i++;
      }
   }

   /**
    * Wraps field_163 with a delegate that evaluates method_167 per point and method_288 per batch.
    */
   private final void postProcessing_field_163() {
      IFastCacheLike cacheLike = this.field_163;
      if (cacheLike == null) {
         return;
      }

      this.field_163 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_167_SplineAstNode,
            this::method_288_SplineAstNode,
            (DensityFunction)this.field_163
         )
      );
   }

   /**
    * Batch read through field_163 that computes and stores the whole batch when the bulk lookup
    * fails; it is the batch half of field_164's delegate, which stacks the two caches.
    */
   private final void method_289_CacheLikeNode_cache_2d(
      double[] res,
      int[] xs,
      int[] ys,
      int[] zs,
      EvalType evalType,
      ArrayCache arrayCache
   ) {
      if (this.field_163 == null) {
         this.method_288_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
      } else if (!this.field_163.c2me$getCached(res, xs, ys, zs, evalType)) {
         this.method_288_SplineAstNode(res, xs, ys, zs, evalType, arrayCache);
         this.field_163.c2me$cache(res, xs, ys, zs, evalType);
      }
   }

   /**
    * field_164's delegate pairs method_166 for single points with method_289 for batches, so batch
    * misses pass through field_163.
    */
   private final void postProcessing_field_164() {
      IFastCacheLike cacheLike = this.field_164;
      if (cacheLike == null) {
         return;
      }

      this.field_164 = cacheLike.c2me$withDelegate(
         new SubCompiledDensityFunction(
            this::method_166_CacheLikeNode_cache_2d,
            this::method_289_CacheLikeNode_cache_2d,
            (DensityFunction)this.field_164
         )
      );
   }

   /**
    * Spline with a single location in field_165: every input, on either side, goes to
    * sampleOutsideRange at index 0 with value 0.0F and derivative table field_166, so no segment
    * search is done.
    */
   private final float method_290_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_291_CacheLikeNode_flat_cache(
         x, y, z, evalType
      );
      return SplineSupport.sampleOutsideRange(
         point, this.field_165, 0.0F, this.field_166, 0
      );
   }

   /**
    * Flat cache layer over method_292 using field_193, with the same miss rule as the other flat
    * caches.
    */
   private final double method_291_CacheLikeNode_flat_cache(
      int x, int y, int z, EvalType evalType
   ) {
      if (this.field_193 == null) {
         return this.method_292_CacheLikeNode_cache_2d(x, y, z, evalType);
      }
      double cached = this.field_193.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      double calculated = this.method_292_CacheLikeNode_cache_2d(x, y, z, evalType);
      this.field_193.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   /**
    * 2D cache layer over method_293 using field_192.
    */
   private final double method_292_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
      if (this.field_192 == null) {
         return this.method_293_MulNode(x, y, z, evalType);
      }
      double cached = this.field_192.c2me$getCached(x, y, z, evalType);
      if (Double.doubleToRawLongBits(cached) != 9222769054270909007L) {
         return cached;
      }
      double calculated = this.method_293_MulNode(x, y, z, evalType);
      this.field_192.c2me$cache(x, y, z, evalType, calculated);
      return calculated;
   }

   // Skips the spline when the first factor is zero.
   private final double method_293_MulNode(int x, int y, int z, EvalType evalType) {
      // method_294 clamps to [0.8, 1.6]: a noise value of 0.5 gives 0.4 * 0.5 + 1.2 = 1.4, 1.5
      // gives 1.8, which clamps to 1.6, and -1.5 gives 0.6, which clamps to 0.8.
      double max = this.method_294_MaxNode(x, y, z, evalType);
      if (max == 0.0) {
         return 0.0;
      }
      // The spline result is scaled by the clamped factor; both are evaluated at the same
      // coordinates and EvalType.
      return max * this.method_299_SplineAstNode(x, y, z, evalType);
   }

   private final double method_294_MaxNode(int x, int y, int z, EvalType evalType) {
      // Lower bound of the clamp: values below 0.8 become 0.8, while a NaN from below stays NaN
      // because Math.max passes NaN through.
      return
          Math.max(0.8, this.method_295_MinNode(x, y, z, evalType));
   }

   private final double method_295_MinNode(int x, int y, int z, EvalType evalType) {
      // Upper bound of the clamp: values above 1.6 become 1.6.
      return
          Math.min(1.6, this.method_296_AddNode(x, y, z, evalType));
   }

   private final double method_296_AddNode(int x, int y, int z, EvalType evalType) {
      // Adds the 1.2 offset after the 0.4 scaling in method_297.
      return 1.2 + this.method_297_MulNode(x, y, z, evalType);
   }

   private final double method_297_MulNode(int x, int y, int z, EvalType evalType) {
      // Scales the noise by 0.4 before the offset in method_296.
      return
         0.4 * this.method_298_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_298_GenericShiftedNoiseNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Samples field_167 at the method_40 and method_41 coordinates with a fixed 0.0 middle
      // coordinate, following the same pattern as method_280 with a different noise.
      return InvocationShim.invokeDensityFunctionNoiseSample(
         this.field_167,
         this.method_40_MulNode(x, y, z, evalType),
         0.0,
         this.method_41_MulNode(x, y, z, evalType)
      );
   }

   private final double method_299_SplineAstNode(
      int x, int y, int z, EvalType evalType
   ) {
      // Widens method_300's float result to double for the product in method_293.
      return (double)this.method_300_Spline(x, y, z, evalType);
   }

   /**
    * Two-location spline over field_168 with input from method_91_CacheLikeNode_flat_cache; before
    * the first location it extrapolates with method_301's value, and past the last with
    * method_308's.
    */
   private final float method_300_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_168, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_168, this.method_301_Spline(x, y, z, evalType), this.field_169, 0
         );
      }
      if (rangeForLocation == 1) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_168, this.method_308_Spline(x, y, z, evalType), this.field_169, 1
         );
      }
      float loc0 = this.field_168[rangeForLocation];
      float loc1 = this.field_168[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      switch (rangeForLocation) {
         case 0: {
            // method_170 is read once and passed as the input point to both method_316 and
            // method_317.
            float cache1Local = (float)this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
            float n = this.method_316_Spline(x, y, z, evalType, cache1Local);
            float o = this.method_317_Spline(x, y, z, evalType, cache1Local);
            float onDist = o - n;
            float p = this.field_169[rangeForLocation] * locDist - onDist;
            float q = -this.field_169[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o)
               + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
         }
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
   }

   /**
    * Three-location spline over field_170 with input from method_170_CacheLikeNode_flat_cache; its
    * values are method_183, method_302 and method_242 at indexes 0, 1 and 2.
    */
   private final float method_301_Spline(
      int x, int y, int z, EvalType evalType
   ) {
      float point = (float)this.method_170_CacheLikeNode_flat_cache(x, y, z, evalType);
      int rangeForLocation = SplineSupport.findRangeForLocation(this.field_170, point);
      if (rangeForLocation < 0) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_170, this.method_183_Spline(x, y, z, evalType), this.field_171, 0
         );
      }
      if (rangeForLocation == 2) {
         return SplineSupport.sampleOutsideRange(
            point, this.field_170, this.method_242_Spline(x, y, z, evalType), this.field_171, 2
         );
      }
      float loc0 = this.field_170[rangeForLocation];
      float loc1 = this.field_170[rangeForLocation + 1];
      float locDist = loc1 - loc0;
      float k = (point - loc0) / locDist;
      float n;
      float o;
      switch (rangeForLocation) {
         // method_302 gives the shared middle value and is evaluated once in either segment; each
         // outer method is evaluated only for the segment that touches it.
         case 0:
            n = this.method_183_Spline(x, y, z, evalType);
            o = this.method_302_Spline(x, y, z, evalType);
            break;
         case 1:
            n = this.method_302_Spline(x, y, z, evalType);
            o = this.method_242_Spline(x, y, z, evalType);
            break;
         default:
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
      }
      // Same Hermite blend as the other splines, here with derivatives from field_171.
      float onDist = o - n;
      float p = this.field_171[rangeForLocation] * locDist - onDist;
      float q = -this.field_171[rangeForLocation + 1] * locDist + onDist;
      return InvocationShim.invokeMathHelperLerp(k, n, o)
         + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
   }

}
