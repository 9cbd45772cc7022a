/*
 * Samples one noise at horizontally warped coordinates. The root noise is read at x' = 0.33·x +
 * 4·n1 and z' = 0.33·z + 4·n2, with y fixed at 0, where n1 and n2 are two further noises sampled
 * at quarter-scale coordinates. Single points go through evalSingle, which nests small scalar
 * helpers. Batches go through evalMulti, which follows the same tree over whole arrays, borrowing
 * scratch arrays from the ArrayCache and returning each one before its step ends. The three noise
 * holders are set once from the constructor's array and are the only state.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_36_multiNoiseSampler_vegetation implements CompiledEntry {
   /**
    * Sampled last, at the warped (x', 0, z'). It is args[0] in both the constructor and getArgs.
    */
   private DensityFunction.NoiseHolder noiseRoot;
   /**
    * Warps x. It is sampled at (x/4, 0, z/4) and is args[1].
    */
   private DensityFunction.NoiseHolder noiseOne;
   /**
    * Warps z. It is sampled at (z/4, x/4, 0), in the swapped order noted at sampleNoise2, and is
    * args[2].
    */
   private DensityFunction.NoiseHolder noiseTwo;

   /**
    * The y argument never reaches any sample, and evalType is passed down without being used, so
    * the result depends only on x and z.
    */
   public final double evalSingle(int x, int y, int z, EvalType evalType) {
      return this.sampleRoot(x, y, z, evalType);
   }

   /**
    * Example: x=8 and z=4 give noise1 at (2.0, 0, 1.0) and noise2 at (1.0, 2.0, 0), so the root is
    * sampled at (2.64 + 4·n1, 0, 1.32 + 4·n2).
    */
   private final double sampleRoot(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(
            this.noiseRoot,
            rootArg(x, y, z, evalType),
            (double)0.0,
            rootArgZ(x, y, z, evalType)
         );
   }

   private final double rootArg(int x, int y, int z, EvalType evalType) {
      return scaledX(x, y, z, evalType) + scaledNoise1(x, y, z, evalType);
   }

   private final double scaledX(int x, int y, int z, EvalType evalType) {
      return 0.33 * coordX(x, y, z, evalType);
   }

   private final double coordX(int x, int y, int z, EvalType evalType) {
      return (double)x;
   }

   private final double scaledNoise1(int x, int y, int z, EvalType evalType) {
      return (double)4.0F * sampleNoise1(x, y, z, evalType);
   }

   private final double sampleNoise1(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(
            this.noiseOne, noise1ArgX(x, y, z, evalType), (double)0.0, noise1ArgZ(x, y, z, evalType)
         );
   }

   /**
    * Shared by both noise paths: noiseOne takes this value as its x, and noiseTwo takes it as its
    * y.
    */
   private final double noise1ArgX(int x, int y, int z, EvalType evalType) {
      return (double)0.25F * coordX(x, y, z, evalType);
   }

   private final double noise1ArgZ(int x, int y, int z, EvalType evalType) {
      return (double)0.25F * coordZ(x, y, z, evalType);
   }

   private final double coordZ(int x, int y, int z, EvalType evalType) {
      return (double)z;
   }

   private final double rootArgZ(int x, int y, int z, EvalType evalType) {
      return scaledZ(x, y, z, evalType) + scaledNoise2(x, y, z, evalType);
   }

   private final double scaledZ(int x, int y, int z, EvalType evalType) {
      return 0.33 * coordZ(x, y, z, evalType);
   }

   private final double scaledNoise2(int x, int y, int z, EvalType evalType) {
      return (double)4.0F * sampleNoise2(x, y, z, evalType);
   }

   // Second noise samples with the scaled z and x swapped into the x and y slots
   private final double sampleNoise2(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(
            this.noiseTwo, noise1ArgZ(x, y, z, evalType), noise1ArgX(x, y, z, evalType), (double)0.0
         );
   }

   public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.sampleRootMulti(res, xs, ys, zs, evalType, arrayCache);
   }

   /**
    * res doubles as the buffer for the root's x argument, and the z argument goes into a borrowed
    * array of the same length. Both buffers are fully written before the loop reads them pairwise,
    * so the borrowed array's earlier contents never matter.
    */
   private final void sampleRootMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] other = arrayCache.getDoubleArray(res.length, false);
      this.multiArgX(res, xs, ys, zs, evalType, arrayCache);
      this.multiArgZ(other, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseRoot, res[i], (double)0.0, other[i]);
      }

      // Given back only after the last read, so other must not be touched after this call.
      arrayCache.recycle(other);
   }

   /**
    * Computes 0.33·x + 4·n1 per element. res receives the scaled x, a borrowed array receives the
    * noise term, and the loop adds the two in place.
    */
   private final void multiArgX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] other = arrayCache.getDoubleArray(res.length, false);
      this.multiScaledX(res, xs, ys, zs, evalType, arrayCache);
      this.multiScaledNoise1(other, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] += other[i];
      }

      arrayCache.recycle(other);
   }

   /**
    * multiCoordX overwrites every element of res before scaling, so res needs no prior contents.
    */
   private final void multiScaledX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiCoordX(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = 0.33 * res[i];
      }
   }

   private final void multiCoordX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for (int i = 0; i < res.length; i++) {
         res[i] = (double)xs[i];
      }
   }

   private final void multiScaledNoise1(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiSampleNoise1(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = (double)4.0F * res[i];
      }
   }

   /**
    * Uses the same pattern as the root. res holds the quarter-scale x and a borrowed array holds
    * the quarter-scale z, then each pair is replaced by one noiseOne sample.
    */
   private final void multiSampleNoise1(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] other = arrayCache.getDoubleArray(res.length, false);
      this.multiNoise1ArgX(res, xs, ys, zs, evalType, arrayCache);
      this.multiNoise1ArgZ(other, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseOne, res[i], (double)0.0, other[i]);
      }

      arrayCache.recycle(other);
   }

   private final void multiNoise1ArgX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiCoordX(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = (double)0.25F * res[i];
      }
   }

   private final void multiNoise1ArgZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiCoordZ(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = (double)0.25F * res[i];
      }
   }

   private final void multiCoordZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      for (int i = 0; i < res.length; i++) {
         res[i] = (double)zs[i];
      }
   }

   /**
    * Mirrors multiArgX for z, giving 0.33·z plus four times the noiseTwo sample at each index.
    */
   private final void multiArgZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] other = arrayCache.getDoubleArray(res.length, false);
      this.multiScaledZ(res, xs, ys, zs, evalType, arrayCache);
      this.multiScaledNoise2(other, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] += other[i];
      }

      arrayCache.recycle(other);
   }

   private final void multiScaledZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiCoordZ(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = 0.33 * res[i];
      }
   }

   private final void multiScaledNoise2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.multiSampleNoise2(res, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = (double)4.0F * res[i];
      }
   }

   /**
    * Fills res with the quarter-scale z and the borrowed array with the quarter-scale x. This
    * matches the swapped argument order of sampleNoise2, so batch and single results agree.
    */
   private final void multiSampleNoise2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      double[] other = arrayCache.getDoubleArray(res.length, false);
      this.multiNoise1ArgZ(res, xs, ys, zs, evalType, arrayCache);
      this.multiNoise1ArgX(other, xs, ys, zs, evalType, arrayCache);

      for (int i = 0; i < res.length; i++) {
         res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseTwo, res[i], other[i], (double)0.0);
      }

      arrayCache.recycle(other);
   }

   /**
    * Expects at least three entries in this order, and a cast throws ClassCastException on a wrong
    * type. getArgs returns them in the same order, so newInstance(getArgs()) builds an equivalent
    * sampler.
    */
   public DfcCompiled_36_multiNoiseSampler_vegetation(Object[] args) {
      this.noiseRoot = (DensityFunction.NoiseHolder)args[0];
      this.noiseOne = (DensityFunction.NoiseHolder)args[1];
      this.noiseTwo = (DensityFunction.NoiseHolder)args[2];
   }

   public final Object[] getArgs() {
      return new Object[]{this.noiseRoot, this.noiseOne, this.noiseTwo};
   }

   /**
    * Builds a fresh sampler around the given holders and leaves this one unchanged.
    */
   public final CompiledEntry newInstance(Object[] args) {
      return new DfcCompiled_36_multiNoiseSampler_vegetation(args);
   }
}
