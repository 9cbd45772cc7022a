/*
 * Computes one value per column by sampling noise0 at a horizontal position. That position's x is
 * 0.33 * x plus four times a noise1 sample taken at quarter-scale coordinates, and its z is built
 * the same way from z and noise2. The y argument never reaches any sample, and noise0's middle
 * coordinate is fixed at 0.0. evalSingle walks this expression point by point through small
 * helpers. evalMulti runs the same steps over whole arrays, borrowing one scratch array per
 * nesting level from the ArrayCache and returning it before that level exits.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Samples noise0 at (x, z), each shifted by a scaled coordinate plus a scaled auxiliary noise.
 */
public final class DfcCompiled_16_multiNoiseSampler_temperature implements CompiledEntry {
   /**
    * Outer noise, read last at the two shifted coordinates; set from constants[0].
    */
   private DensityFunction.NoiseHolder noise0;
   /**
    * Drives the x shift: sampled at (x/4, 0.0, z/4) and then multiplied by 4.0; set from
    * constants[1].
    */
   private DensityFunction.NoiseHolder noise1;
   /**
    * Drives the z shift: sampled with z/4 in the first slot and x/4 in the second; set from
    * constants[2].
    */
   private DensityFunction.NoiseHolder noise2;

   /**
    * No helper reads evalType or y, so calls with the same x and z return the same value.
    */
   public final double evalSingle(int x, int y, int z, EvalType evalType) {
      return this.evalRoot(x, y, z, evalType);
   }

   private final double evalRoot(int x, int y, int z, EvalType evalType) {
      // Adding 0.0 leaves the value as is, except that -0.0 becomes 0.0; evalMultiRoot and
      // evalMultiOffset apply the same two additions, so both paths do identical arithmetic.
      return 0.0 + this.evalOffset(x, y, z, evalType);
   }

   private final double evalOffset(int x, int y, int z, EvalType evalType) {
      return 0.0 + this.sampleNoise0(x, y, z, evalType);
   }

   private final double sampleNoise0(int x, int y, int z, EvalType evalType) {
      // Worked case x = 8, z = -4: shiftedX is 2.64 + 4 * noise1(2.0, 0.0, -1.0) and shiftedZ is
      // -1.32 + 4 * noise2(-1.0, 2.0, 0.0). noise0 is then read at those two values with 0.0
      // between them.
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
      // Unlike noise1, the arguments run z/4, x/4, 0.0. sampleNoise2Multi uses the same order, so
      // any change must be made in both places or the two paths will disagree.
      return InvocationShim.invokeDensityFunctionNoiseSample(noise2, quarterZ(x, y, z, evalType), quarterX(x, y, z, evalType), 0.0);
   }

   /**
    * Writes one value per index of res. xs and zs must hold at least res.length entries, and ys is
    * never read. An empty res makes no noise calls.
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
      // Holds shifted z while res holds shifted x. Each level borrows its own scratch array, so
      // this one is never the array used inside shiftedXMulti or shiftedZMulti.
      double[] tmpArray1 = arrayCache.getDoubleArray(res.length, false);
      this.shiftedXMulti(res, xs, ys, zs, evalType, arrayCache);
      this.shiftedZMulti(tmpArray1, xs, ys, zs, evalType, arrayCache);

      // Writing res in place is fine here: each iteration reads res[i] and tmpArray1[i] before
      // writing only res[i].
      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noise0, res[loopIdx], 0.0, tmpArray1[loopIdx]);
      }

      arrayCache.recycle(tmpArray1);
   }

   private final void shiftedXMulti(
      double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, com.ishland.c2me.opts.dfc.common.util.ArrayCache arrayCache
   ) {
      // res receives 0.33 * x and the scratch receives 4 * noise1, and the sum stays in res. For x
      // = 8 and a noise1 sample of 0.5, the entry is 2.64 + 2.0 = 4.64.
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
      // Widens the int coordinates into the double buffer. The loop is bounded by res.length, so
      // an xs shorter than res throws ArrayIndexOutOfBoundsException.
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
      // res gets x/4 and the scratch gets z/4, then noise1 is sampled at (res[i], 0.0, tmp[i]) and
      // written back into res. For example, x = 8, z = -4 samples (2.0, 0.0, -1.0).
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
      // Mirrors shiftedXMulti for z: res ends as 0.33 * z plus four times the noise2 sample, e.g.
      // -1.32 + 4 * n for z = -4.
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
      // res holds z/4 and the scratch holds x/4, so noise2 receives (z/4, x/4, 0.0), matching
      // sampleNoise2.
      this.quarterZMulti(res, xs, ys, zs, evalType, arrayCache);
      this.quarterXMulti(tmpArray1, xs, ys, zs, evalType, arrayCache);

      for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(noise2, res[loopIdx], tmpArray1[loopIdx], 0.0);
      }

      arrayCache.recycle(tmpArray1);
   }

   /**
    * Needs at least three entries, each a NoiseHolder, in the order noise0, noise1, noise2. A
    * shorter array or a wrong type throws during construction.
    */
   public DfcCompiled_16_multiNoiseSampler_temperature(Object[] constants) {
      this.noise0 = (DensityFunction.NoiseHolder)constants[0];
      this.noise1 = (DensityFunction.NoiseHolder)constants[1];
      this.noise2 = (DensityFunction.NoiseHolder)constants[2];
   }

   /**
    * Returns the holders in constructor order, so newInstance(getArgs()) builds an instance over
    * the same three holders.
    */
   public final Object[] getArgs() {
      return new Object[]{this.noise0, this.noise1, this.noise2};
   }

   public final CompiledEntry newInstance(Object[] constants) {
      return new DfcCompiled_16_multiNoiseSampler_temperature(constants);
   }
}
