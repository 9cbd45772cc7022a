/*
 * Computes a two-dimensional noise value for each integer x/z position, with y and evalType passed
 * along but never read. evalSingle works on one point through a chain of small methods, each of
 * which recomputes the scaled coordinates it needs. evalMulti computes the same values for whole
 * arrays: each batch step writes into the array it is given and borrows temporary buffers from the
 * ArrayCache, which it returns once it has read them. The three noise holders come from the
 * constructor's argument array in a fixed order, and getArgs hands them back in that order.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Compiled vegetation density function: the outer noise is sampled at x/4 and z/4,
 * each shifted by four times a further noise sample taken at the same scaled coordinates.
 */
public final class DfcCompiled_28_multiNoiseSampler_vegetation implements CompiledEntry {
   /**
    * Sampled last, at x/4 and z/4 after both have been shifted by the other two noises.
    */
   private DensityFunction.NoiseHolder outerNoise;
   /**
    * Its sample, times four, is added to the scaled x before the outer lookup.
    */
   private DensityFunction.NoiseHolder middleNoise;
   /**
    * Its sample, times four, is added to the scaled z before the outer lookup.
    */
   private DensityFunction.NoiseHolder innerNoise;

   /**
    * Worked example for x=8, z=12: scaledX=2 and scaledZ=3, the middle noise is read at (2, 0, 3)
    * giving m, the inner noise at (3, 2, 0) giving n, and the result is the outer noise at (2+4m,
    * 0, 3+4n).
    */
   public final double evalSingle(int x, int y, int z, EvalType evalType) {
      return this.sampleOuter(x, y, z, evalType);
   }

   private final double sampleOuter(int x, int y, int z, EvalType evalType) {
      // The outer noise's y argument is always 0.0, so the input y never changes the result.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.outerNoise, this.outerWarpX(x, y, z, evalType), 0.0, this.outerWarpZ(x, y, z, evalType));
   }

   private final double outerWarpX(int x, int y, int z, EvalType evalType) {
      return this.scaledX(x, y, z, evalType) + this.scaledMiddle(x, y, z, evalType);
   }

   private final double scaledX(int x, int y, int z, EvalType evalType) {
      return 0.25 * this.coordX(x, y, z, evalType);
   }

   private final double coordX(int x, int y, int z, EvalType evalType) {
      return (double)x;
   }

   private final double scaledMiddle(int x, int y, int z, EvalType evalType) {
      return 4.0 * this.sampleMiddle(x, y, z, evalType);
   }

   private final double sampleMiddle(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.middleNoise, this.scaledX(x, y, z, evalType), 0.0, this.scaledZ(x, y, z, evalType));
   }

   private final double scaledZ(int x, int y, int z, EvalType evalType) {
      return 0.25 * this.coordZ(x, y, z, evalType);
   }

   private final double coordZ(int x, int y, int z, EvalType evalType) {
      return (double)z;
   }

   private final double outerWarpZ(int x, int y, int z, EvalType evalType) {
      return this.scaledZ(x, y, z, evalType) + this.scaledInner(x, y, z, evalType);
   }

   private final double scaledInner(int x, int y, int z, EvalType evalType) {
      return 4.0 * this.sampleInner(x, y, z, evalType);
   }

   private final double sampleInner(int x, int y, int z, EvalType evalType) {
      // The coordinate order here is scaled z, then scaled x, then 0.0, which differs from the
      // middle noise's (x, 0, z) order.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.innerNoise, this.scaledZ(x, y, z, evalType), this.scaledX(x, y, z, evalType), 0.0);
   }

   /**
    * res.length sets how many points are computed, so xs and zs need at least that many entries.
    * An empty res leaves every loop with nothing to do.
    */
   public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.sampleOuterBatch(res, xs, ys, zs, evalType, arrayCache);
   }

   private final void sampleOuterBatch(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // Holds the warped z per point while res holds the warped x, so both outer inputs exist
      // before the final loop.
      double[] warp = arrayCache.getDoubleArray(res.length, false);
      // This must fill res before the final loop reads it; res then has its warped x replaced in
      // place by the outer sample.
      this.batchWarpX(res, xs, ys, zs, evalType, arrayCache);
      this.batchOuterWarpZ(warp, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.outerNoise, res[loopIdx], 0.0, warp[loopIdx]);
      }

      // The buffer goes back to the cache only after its last read, so a later borrower cannot
      // overwrite values still in use.
      arrayCache.recycle(warp);
   }

   private final void batchWarpX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] warp = arrayCache.getDoubleArray(res.length, false);
      this.batchScaledX(res, xs, ys, zs, evalType, arrayCache);
      this.batchScaledMiddle(warp, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += warp[loopIdx];
      }

      arrayCache.recycle(warp);
   }

   /**
    * Writes into whichever array it receives, so callers use it for both res and borrowed buffers.
    */
   private final void batchScaledX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.batchCoordX(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.25 * res[loopIdx];
      }
   }

   private final void batchCoordX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = xs[loopIdx];
      }
   }

   private final void batchScaledMiddle(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.sampleMiddleBatch(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 4.0 * res[loopIdx];
      }
   }

   private final void sampleMiddleBatch(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // The middle noise needs scaled x and scaled z together, so scaled z goes into a separate
      // buffer while res holds scaled x.
      double[] warp = arrayCache.getDoubleArray(res.length, false);
      this.batchScaledX(res, xs, ys, zs, evalType, arrayCache);
      this.batchScaledZ(warp, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.middleNoise, res[loopIdx], 0.0, warp[loopIdx]);
      }

      arrayCache.recycle(warp);
   }

   private final void batchScaledZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.batchCoordZ(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.25 * res[loopIdx];
      }
   }

   private final void batchCoordZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = zs[loopIdx];
      }
   }

   private final void batchOuterWarpZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // The inner noise's result, times four, is added element by element to the scaled z already
      // in res.
      double[] warp = arrayCache.getDoubleArray(res.length, false);
      this.batchScaledZ(res, xs, ys, zs, evalType, arrayCache);
      this.batchScaledInner(warp, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += warp[loopIdx];
      }

      arrayCache.recycle(warp);
   }

   private final void batchScaledInner(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.sampleInnerBatch(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 4.0 * res[loopIdx];
      }
   }

   private final void sampleInnerBatch(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] warp = arrayCache.getDoubleArray(res.length, false);
      this.batchScaledZ(res, xs, ys, zs, evalType, arrayCache);
      this.batchScaledX(warp, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         // The same swapped coordinate order as sampleInner keeps the single-point and batch paths
         // returning equal values.
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.innerNoise, res[loopIdx], warp[loopIdx], 0.0);
      }

      arrayCache.recycle(warp);
   }

   /**
    * The order of args is fixed: index 0 is the outer noise, 1 the middle, 2 the inner. A shorter
    * array or another element type fails here.
    */
   public DfcCompiled_28_multiNoiseSampler_vegetation(Object[] args) {
      this.outerNoise = (DensityFunction.NoiseHolder)args[0];
      this.middleNoise = (DensityFunction.NoiseHolder)args[1];
      this.innerNoise = (DensityFunction.NoiseHolder)args[2];
   }

   /**
    * Returns the holders in the order the constructor reads them, so newInstance(getArgs()) builds
    * an instance that computes the same values.
    */
   public final Object[] getArgs() {
      return new Object[]{this.outerNoise, this.middleNoise, this.innerNoise};
   }

   public final CompiledEntry newInstance(Object[] args) {
      return new DfcCompiled_28_multiNoiseSampler_vegetation(args);
   }
}
