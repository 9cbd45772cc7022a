/*
 * Produces a noise value for each (x, z) column by reading noise0 at displaced coordinates. The x
 * input is 0.33 * x plus 4.0 times noise1 at (x/4, 0.0, z/4), and the z input is 0.33 * z plus 4.0
 * times noise2 at (z/4, x/4, 0.0). y never influences the result. evalSingle recomputes every
 * subterm per call; evalMulti fills arrays stage by stage, using the caller's res as one buffer
 * and a cache-borrowed scratch array for the other operand of each binary step.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Samples noise0 at (x, z), each shifted by a scaled coordinate plus a scaled auxiliary noise.
 */
public final class DfcCompiled_17_multiNoiseSampler_vegetation implements CompiledEntry {
   /**
    * Final sampler, read with the two displaced coordinates and a 0.0 middle coordinate; taken
    * from constants[0].
    */
   private DensityFunction.NoiseHolder noise0;
   /**
    * Source of the x displacement, multiplied by 4.0 after sampling; taken from constants[1].
    */
   private DensityFunction.NoiseHolder noise1;
   /**
    * Source of the z displacement; its sample coordinates start with z/4, not x/4. Taken from
    * constants[2].
    */
   private DensityFunction.NoiseHolder noise2;

   /**
    * The result depends only on x and z; y and evalType are passed along but never read.
    */
   public final double evalSingle(int x, int y, int z, EvalType evalType) {
      return this.evalRoot(x, y, z, evalType);
   }

   private final double evalRoot(int x, int y, int z, EvalType evalType) {
      // This 0.0 and the one in evalOffset only turn a -0.0 into 0.0; the array path repeats both
      // additions so the two paths stay identical.
      return 0.0 + this.evalOffset(x, y, z, evalType);
   }

   private final double evalOffset(int x, int y, int z, EvalType evalType) {
      return 0.0 + this.sampleNoise0(x, y, z, evalType);
   }

   private final double sampleNoise0(int x, int y, int z, EvalType evalType) {
      // The x argument is evaluated before the z argument, so noise1 is sampled before noise2. For
      // x = 4, z = 12: x input = 1.32 + 4 * noise1(1.0, 0.0, 3.0), and z input = 3.96 + 4 *
      // noise2(3.0, 1.0, 0.0).
      return InvocationShim.invokeDensityFunctionNoiseSample(noise0, shiftedX(x, y, z, evalType), 0.0, shiftedZ(x, y, z, evalType));
   }

   private final double shiftedX(int x, int y, int z, EvalType evalType) {
      return scaledX(x, y, z, evalType) + scaledNoise1(x, y, z, evalType);
   }

   private final double scaledX(int x, int y, int z, EvalType evalType) {
      return 0.33 * coordX(x, y, z, evalType);
   }

   private final double coordX(int x, int y, int z, EvalType evalType) {
      return x;
   }

   private final double scaledNoise1(int x, int y, int z, EvalType evalType) {
      return 4.0 * sampleNoise1(x, y, z, evalType);
   }

   private final double sampleNoise1(int x, int y, int z, EvalType evalType) {
      // Quarter-scale read: x = 4, z = 12 samples noise1 at (1.0, 0.0, 3.0) before scaledNoise1
      // multiplies by 4.0.
      return InvocationShim.invokeDensityFunctionNoiseSample(noise1, quarterX(x, y, z, evalType), 0.0, quarterZ(x, y, z, evalType));
   }

   private final double quarterX(int x, int y, int z, EvalType evalType) {
      return 0.25 * coordX(x, y, z, evalType);
   }

   private final double quarterZ(int x, int y, int z, EvalType evalType) {
      return 0.25 * coordZ(x, y, z, evalType);
   }

   private final double coordZ(int x, int y, int z, EvalType evalType) {
      return z;
   }

   private final double shiftedZ(int x, int y, int z, EvalType evalType) {
      return scaledZ(x, y, z, evalType) + scaledNoise2(x, y, z, evalType);
   }

   private final double scaledZ(int x, int y, int z, EvalType evalType) {
      return 0.33 * coordZ(x, y, z, evalType);
   }

   private final double scaledNoise2(int x, int y, int z, EvalType evalType) {
      return 4.0 * sampleNoise2(x, y, z, evalType);
   }

   private final double sampleNoise2(int x, int y, int z, EvalType evalType) {
      // The z quarter goes first and the x quarter second, the reverse of sampleNoise1.
      // sampleNoise2Multi must keep this order for the two paths to agree.
      return InvocationShim.invokeDensityFunctionNoiseSample(noise2, quarterZ(x, y, z, evalType), quarterX(x, y, z, evalType), 0.0);
   }

   /**
    * Requires xs and zs at least as long as res, since every loop is bounded by res.length; ys is
    * ignored. Previous contents of res are overwritten, never read.
    */
   public final void evalMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.evalMultiRoot(res, xs, ys, zs, evalType, arrayCache);
   }

   private final void evalMultiRoot(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.evalMultiOffset(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.0 + res[loopIdx];
      }
   }

   private final void evalMultiOffset(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.sampleNoise0Multi(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.0 + res[loopIdx];
      }
   }

   private final void sampleNoise0Multi(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // Scratch for the z displacement; res is reused to hold the x displacement until the final
      // loop replaces each entry with the noise0 sample.
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      this.shiftedXMulti(res, xs, ys, zs, evalType, arrayCache);
      this.shiftedZMulti(tmpArray1, xs, ys, zs, evalType, arrayCache);

      // Per index, both inputs are read before res[i] is overwritten, so writing into the same
      // array is fine.
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noise0, res[loopIdx], 0.0, tmpArray1[loopIdx]);
      }

      // Handed back once the loop has consumed it; later calls may receive this same array from
      // the cache.
      arrayCache.recycle(tmpArray1);
   }

   private final void shiftedXMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // Sums 0.33 * x from res with 4 * noise1 from the scratch. With x = 4 and a noise1 sample of
      // -0.25, the entry becomes 1.32 - 1.0 = 0.32.
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      this.scaledXMulti(res, xs, ys, zs, evalType, arrayCache);
      this.scaledNoise1Multi(tmpArray1, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmpArray1[loopIdx];
      }

      arrayCache.recycle(tmpArray1);
   }

   private final void scaledXMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.fillX(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.33 * res[loopIdx];
      }
   }

   private final void fillX(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // int values are widened to double on copy; a shorter xs throws
      // ArrayIndexOutOfBoundsException.
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = xs[loopIdx];
      }
   }

   private final void scaledNoise1Multi(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.sampleNoise1Multi(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 4.0 * res[loopIdx];
      }
   }

   private final void sampleNoise1Multi(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // x/4 lands in res and z/4 in the scratch; noise1 then reads (res[i], 0.0, tmp[i]), and the
      // sample replaces res[i].
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      this.quarterXMulti(res, xs, ys, zs, evalType, arrayCache);
      this.quarterZMulti(tmpArray1, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noise1, res[loopIdx], 0.0, tmpArray1[loopIdx]);
      }

      arrayCache.recycle(tmpArray1);
   }

   private final void quarterXMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.fillX(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.25 * res[loopIdx];
      }
   }

   private final void quarterZMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.fillZ(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.25 * res[loopIdx];
      }
   }

   private final void fillZ(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = zs[loopIdx];
      }
   }

   private final void shiftedZMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // Same shape as shiftedXMulti: res ends as 0.33 * z plus 4 times the noise2 sample, e.g.
      // 3.96 + 4 * n for z = 12.
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      this.scaledZMulti(res, xs, ys, zs, evalType, arrayCache);
      this.scaledNoise2Multi(tmpArray1, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] += tmpArray1[loopIdx];
      }

      arrayCache.recycle(tmpArray1);
   }

   private final void scaledZMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.fillZ(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 0.33 * res[loopIdx];
      }
   }

   private final void scaledNoise2Multi(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      this.sampleNoise2Multi(res, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = 4.0 * res[loopIdx];
      }
   }

   private final void sampleNoise2Multi(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      // res takes z/4 and the scratch takes x/4, giving noise2 the (z/4, x/4, 0.0) order used by
      // sampleNoise2.
      this.quarterZMulti(res, xs, ys, zs, evalType, arrayCache);
      this.quarterXMulti(tmpArray1, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noise2, res[loopIdx], tmpArray1[loopIdx], 0.0);
      }

      arrayCache.recycle(tmpArray1);
   }

   /**
    * Reads exactly indices 0 to 2 as NoiseHolder; fewer entries or another type throws before the
    * instance exists.
    */
   public DfcCompiled_17_multiNoiseSampler_vegetation(Object[] constants) {
      this.noise0 = (DensityFunction.NoiseHolder)constants[0];
      this.noise1 = (DensityFunction.NoiseHolder)constants[1];
      this.noise2 = (DensityFunction.NoiseHolder)constants[2];
   }

   /**
    * Order matches the constructor, so passing this array to newInstance yields an instance over
    * the same holders.
    */
   public final Object[] getArgs() {
      return new Object[]{this.noise0, this.noise1, this.noise2};
   }

   public final CompiledEntry newInstance(Object[] constants) {
      return new DfcCompiled_17_multiNoiseSampler_vegetation(constants);
   }
}
