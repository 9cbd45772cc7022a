/*
 * Forwards sampling to one wrapped DensityFunction. A single point becomes a
 * NoisePosVanillaInterface position. A batch is handed to the function's fill together with an
 * EachApplierVanillaInterface built from the coordinate arrays and the ArrayCache. The wrapped
 * function, taken from args[0], is the only state.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_37_multiNoiseSampler_erosion implements CompiledEntry {
   private DensityFunction densityFunction;

   public final double evalSingle(int x, int y, int z, EvalType evalType) {
      return this.sampleSingle(x, y, z, evalType);
   }

   private final double sampleSingle(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionSample(this.densityFunction, new NoisePosVanillaInterface(x, y, z, evalType));
   }

   public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      this.sampleMulti(res, xs, ys, zs, evalType, arrayCache);
   }

   private final void sampleMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
      // A single position is sampled directly instead of through a fill
      if (res.length == 1) {
         res[0] = InvocationShim.invokeDensityFunctionSample(
            this.densityFunction, new NoisePosVanillaInterface(xs[0], ys[0], zs[0], evalType)
         );
      } else {
         // For two or more positions, the whole batch goes through one fill call rather than one
         // sample per element.
         InvocationShim.invokeDensityFunctionFill(this.densityFunction, res, new EachApplierVanillaInterface(xs, ys, zs, evalType, arrayCache));
      }
   }

   /**
    * args[0] must be a DensityFunction or the cast throws. getArgs returns it alone, so
    * newInstance(getArgs()) rebuilds an equivalent wrapper.
    */
   public DfcCompiled_37_multiNoiseSampler_erosion(Object[] args) {
      this.densityFunction = (DensityFunction)args[0];
   }

   public final Object[] getArgs() {
      return new Object[]{this.densityFunction};
   }

   public final CompiledEntry newInstance(Object[] args) {
      return new DfcCompiled_37_multiNoiseSampler_erosion(args);
   }
}
