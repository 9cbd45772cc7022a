/*
 * Evaluates a fixed arithmetic tree of density functions over a batch of points, writing one
 * double per point into res, where is, is1 and is2 hold the x, y and z of the point at the same
 * index. evalMulti starts at the root sum, and each array node first fills its result array from
 * its child and then transforms it in place. Binary nodes borrow a second array from ArrayCache
 * for the right operand and recycle it afterwards. The methods taking single x, y, z compute the
 * same sub-expressions for one point, and method_764 calls method_733 that way for each element.
 * Two optional IFastCacheLike fields can supply stored results for whole subtrees, the noise
 * holders feed sampling calls through InvocationShim, and field_353 supplies the last term added
 * at the root.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_15_final_final_density implements CompiledEntry {
   /**
    * Optional cache for the subtree that is scaled by 0.64 and squeezed; when null, method_749
    * recomputes it through method_626_AddNode on every call.
    */
   private IFastCacheLike field_333;
   /**
    * Optional cache for the subtree that is capped at 0.02; when null, method_717_MaxShortNode
    * runs on every call.
    */
   private IFastCacheLike field_347;
   /**
    * Sampled at the two coordinate-node values with the middle argument fixed at 0.0, then halved
    * and offset by -0.2.
    */
   private DensityFunction.NoiseHolder field_348;
   /**
    * Sampled only where the y gradient of method_732 or method_765 is nonzero, at coordinates from
    * method_603 and method_604.
    */
   private DensityFunction.NoiseHolder field_349;
   /**
    * Sampled at positions displaced by the field_351 and field_352 samples, and its absolute value
    * is scaled by 16.
    */
   private DensityFunction.NoiseHolder field_350;
   /**
    * Gives the displacement of the first coordinate passed to field_350, scaled by 24.
    */
   private DensityFunction.NoiseHolder field_351;
   /**
    * Gives the displacement of the third coordinate passed to field_350, scaled by 24.
    */
   private DensityFunction.NoiseHolder field_352;
   /**
    * Density function sampled or filled at every point and added last at the root.
    */
   private DensityFunction field_353;

   private final double method_720_MinNode(int x, int y, int z, EvalType evalType) {
      // Caps the sum at 0, so only non-positive values remain; this is the single-point form of
      // method_753.
      return Math.min(0.0, this.method_721_AddNode(x, y, z, evalType));
   }

   private final double method_721_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_722_SquareNode(x, y, z, evalType) + this.method_726_AddNode(x, y, z, evalType);
   }

   private final double method_722_SquareNode(int x, int y, int z, EvalType evalType) {
      // Evaluated once and kept in a local so the max subtree is not computed twice when squaring;
      // e.g. a max of 0.5 gives 0.25 and 2.0 gives 4.0.
      double method_723_MaxNode = this.method_723_MaxNode(x, y, z, evalType);
      return method_723_MaxNode * method_723_MaxNode;
   }

   private final double method_723_MaxNode(int x, int y, int z, EvalType evalType) {
      return Math.max(this.method_724_YClampedGradientNode(x, y, z, evalType), this.method_725_YClampedGradientNode(x, y, z, evalType));
   }

   private final double method_724_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      // Only y is used; x, z and evalType are accepted only to keep the common node signature.
      return InvocationShim.invokeMathHelperClampedMap(y, -60.0, -54.0, 1.0, 0.0);
   }

   private final double method_725_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeMathHelperClampedMap(y, -54.0, 0.0, 0.0, 2.0);
   }

   private final double method_726_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_727_AddNode(x, y, z, evalType) + this.method_730_AddNode(x, y, z, evalType);
   }

   private final double method_727_AddNode(int x, int y, int z, EvalType evalType) {
      // Offsets half the field_348 sample by -0.2, e.g. a sample of 0.4 gives -0.2 + 0.2 = 0.0.
      return -0.2 + this.method_728_MulNode(x, y, z, evalType);
   }

   private final double method_728_MulNode(int x, int y, int z, EvalType evalType) {
      return 0.5 * this.method_729_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_729_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The middle argument is fixed at 0.0, so this sample depends only on the two
      // coordinate-node values.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_348, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_730_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_731_MulNode(x, y, z, evalType) + this.method_735_MulNode(x, y, z, evalType);
   }

   private final double method_731_MulNode(int x, int y, int z, EvalType evalType) {
      double method_732_YClampedGradientNode = this.method_732_YClampedGradientNode(x, y, z, evalType);
      // A zero gradient short-circuits and skips the field_349 sample, so the product is exactly
      // 0.0 even where the sample would be NaN or infinite.
      if (method_732_YClampedGradientNode == 0.0) {
         return 0.0;
      } else {
         return method_732_YClampedGradientNode * this.method_733_AddNode(x, y, z, evalType);
      }
   }

   private final double method_732_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeMathHelperClampedMap(y, -63.0, -52.0, 0.8, 0.0);
   }

   private final double method_733_AddNode(int x, int y, int z, EvalType evalType) {
      // e.g. a field_349 sample of -0.3 gives 0.5, which is then multiplied by the gradient.
      return 0.8 + this.method_734_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_734_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The coordinates come from method_603_MulNode and method_604_MulNode, not from the
      // coordinate nodes that the other samples here use.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_349, this.method_603_MulNode(x, y, z, evalType), 0.0, this.method_604_MulNode(x, y, z, evalType));
   }

   private final double method_735_MulNode(int x, int y, int z, EvalType evalType) {
      return 16.0 * this.method_736_AbsNode(x, y, z, evalType);
   }

   private final double method_736_AbsNode(int x, int y, int z, EvalType evalType) {
      // The absolute value keeps this term non-negative, so 16 * |n| can only raise the sum; a
      // sample of -0.25 contributes 4.0.
      return Math.abs(this.method_737_GenericShiftedNoiseNode(x, y, z, evalType));
   }

   private final double method_737_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      // The sampled position is displaced on both horizontal arguments by the field_351 and
      // field_352 samples, each scaled by 24.
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_350, this.method_738_AddNode(x, y, z, evalType), 0.0, this.method_741_AddNode(x, y, z, evalType));
   }

   private final double method_738_AddNode(int x, int y, int z, EvalType evalType) {
      // e.g. a coordinate of 100 with a field_351 sample of 0.5 gives 100 + 12 = 112.
      return this.method_35_CoordinateNode(x, y, z, evalType) + this.method_739_MulNode(x, y, z, evalType);
   }

   private final double method_739_MulNode(int x, int y, int z, EvalType evalType) {
      return 24.0 * this.method_740_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_740_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_351, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_741_AddNode(int x, int y, int z, EvalType evalType) {
      return this.method_42_CoordinateNode(x, y, z, evalType) + this.method_742_MulNode(x, y, z, evalType);
   }

   private final double method_742_MulNode(int x, int y, int z, EvalType evalType) {
      return 24.0 * this.method_743_GenericShiftedNoiseNode(x, y, z, evalType);
   }

   private final double method_743_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
      return InvocationShim.invokeDensityFunctionNoiseSample(this.field_352, this.method_35_CoordinateNode(x, y, z, evalType), 0.0, this.method_42_CoordinateNode(x, y, z, evalType));
   }

   private final double method_744_BeardifierNode(int x, int y, int z, EvalType evalType) {
      // Wraps the single point in a NoisePosVanillaInterface for the sample call.
      return InvocationShim.invokeDensityFunctionSample(this.field_353, new NoisePosVanillaInterface(x, y, z, evalType));
   }

   /**
    * res receives one value per point, so is, is1 and is2 must be index-aligned with res and at
    * least res.length long.
    */
   public final void evalMulti(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_745_AddNode(res, is, is1, is2, evalType, arrayCache);
   }

   private final void method_745_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      // The scratch array for the right operand is fully written by the child before it is read,
      // and it is handed back to the cache only after the summing loop.
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // The left operand is computed straight into res, so each binary node needs only one extra
      // array.
      this.method_746_AddNode(res, is, is1, is2, evalType, arrayCache);
      this.method_775_BeardifierNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      // Every borrow in these array nodes is paired with exactly one recycle at the end of the
      // same method.
      arrayCache.recycle(res1);
   }

   private final void method_746_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_747_SqueezeNode(res, is, is1, is2, evalType, arrayCache);
      this.method_750_AddNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_747_SqueezeNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_748_MulNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Clamping to [-1, 1] before the cubic bounds the output to about ±0.458333, because v =
         // 1 gives 0.5 - 1/24.
         double v = Math.min(Math.max(res[loopIdx], -1.0), 1.0);
         // e.g. v = 0.5 gives 0.25 - 0.125/24 ≈ 0.244792; the cubic is odd, so negative inputs
         // give the mirrored result.
         res[loopIdx] = v / 2.0 - v * (v * v) / 24.0;
      }

   }

   private final void method_748_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_749_CacheLikeNode_interpolated(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The scaling comes before the squeeze, so a cached value of 1.5625 reaches exactly 1.0,
         // the clamp limit.
         res[loopIdx] = 0.64 * res[loopIdx];
      }

   }

   private final void method_749_CacheLikeNode_interpolated(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      // With no cache, the subtree is evaluated on every call.
      if (this.field_333 == null) {
         this.method_626_AddNode(res, is, is1, is2, evalType, arrayCache);
      } else if (this.field_333.c2me$getCached(res, is, is1, is2, evalType)) {
         // cache hit: res is already filled
      } else {
         // On a miss, res is filled first and then stored, so the cache receives the finished
         // values for these coordinates and evalType.
         this.method_626_AddNode(res, is, is1, is2, evalType, arrayCache);
         this.field_333.c2me$cache(res, is, is1, is2, evalType);
      }
   }

   private final void method_750_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_751_MinNode(res, is, is1, is2, evalType, arrayCache);
      this.method_753_MinNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_751_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_752_CacheLikeNode_interpolated(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Caps the cached subtree at 0.02, e.g. 0.5 becomes 0.02 while -0.3 passes through
         // unchanged.
         res[loopIdx] = Math.min(0.02, res[loopIdx]);
      }

   }

   private final void method_752_CacheLikeNode_interpolated(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      if (this.field_347 == null) {
         this.method_717_MaxShortNode(res, is, is1, is2, evalType, arrayCache);
      } else if (this.field_347.c2me$getCached(res, is, is1, is2, evalType)) {
         // cache hit: res is already filled
      } else {
         this.method_717_MaxShortNode(res, is, is1, is2, evalType, arrayCache);
         this.field_347.c2me$cache(res, is, is1, is2, evalType);
      }
   }

   private final void method_753_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_754_AddNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Only non-positive values remain, matching method_720 for a single point.
         res[loopIdx] = Math.min(0.0, res[loopIdx]);
      }

   }

   private final void method_754_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_755_SquareNode(res, is, is1, is2, evalType, arrayCache);
      this.method_759_AddNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_755_SquareNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_756_MaxNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Squaring makes the maximum of the gradients non-negative, e.g. 0.5 becomes 0.25.
         double d = res[loopIdx];
         res[loopIdx] = d * d;
      }

   }

   private final void method_756_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_757_YClampedGradientNode(res, is, is1, is2, evalType, arrayCache);
      this.method_758_YClampedGradientNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Elementwise maximum of the two gradients, which depend only on y.
         res[loopIdx] = Math.max(res[loopIdx], res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_757_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // is1 holds the y coordinates, so x and z never affect these gradients.
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -60.0, -54.0, 1.0, 0.0);
      }

   }

   private final void method_758_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -54.0, 0.0, 0.0, 2.0);
      }

   }

   private final void method_759_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_760_AddNode(res, is, is1, is2, evalType, arrayCache);
      this.method_763_AddNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_760_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_761_MulNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The same -0.2 offset as method_727, applied after the 0.5 scale in method_761.
         res[loopIdx] = -0.2 + res[loopIdx];
      }

   }

   private final void method_761_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_762_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 0.5 * res[loopIdx];
      }

   }

   private final void method_762_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
      // res holds the first noise coordinate and res1 the third; the loop then overwrites res with
      // the samples, which works because each index is read before it is written.
      this.method_48_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_348, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_763_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_764_MulNode(res, is, is1, is2, evalType, arrayCache);
      this.method_766_MulNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_764_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_765_YClampedGradientNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         double d = res[loopIdx];
         // For each element, a zero gradient skips the method_733 call, so field_349 is sampled
         // only where the gradient is nonzero, at that point's x, y and z.
         res[loopIdx] = d == 0.0 ? 0.0 : d * this.method_733_AddNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
      }

   }

   private final void method_765_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The same gradient as method_732, evaluated for every point in the batch.
         res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -63.0, -52.0, 0.8, 0.0);
      }

   }

   private final void method_766_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_767_AbsNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Scales the absolute field_350 sample by 16, e.g. 0.25 contributes 4.0.
         res[loopIdx] = 16.0 * res[loopIdx];
      }

   }

   private final void method_767_AbsNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_768_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = Math.abs(res[loopIdx]);
      }

   }

   private final void method_768_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // res receives the displaced first coordinate and res1 the displaced third coordinate, as in
      // method_738 and method_741.
      this.method_769_AddNode(res, is, is1, is2, evalType, arrayCache);
      this.method_772_AddNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_350, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_769_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
      // The field_351 sample, scaled by 24, is added to the first coordinate.
      this.method_770_MulNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_770_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_771_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 24.0 * res[loopIdx];
      }

   }

   private final void method_771_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
      this.method_48_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // The sample is taken at undisplaced coordinates, so it can serve as the displacement of
         // the first field_350 coordinate.
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_351, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_772_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      // The third coordinate plus 24 times the field_352 sample.
      this.method_48_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
      this.method_773_MulNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] += res1[loopIdx];
      }

      arrayCache.recycle(res1);
   }

   private final void method_773_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      this.method_774_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         res[loopIdx] = 24.0 * res[loopIdx];
      }

   }

   private final void method_774_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      double[] res1 = arrayCache.getDoubleArray(res.length, false);
      this.method_46_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
      this.method_48_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);

      for(int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
         // Like method_771 but with field_352, giving the displacement of the third coordinate.
         res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_352, res[loopIdx], 0.0, res1[loopIdx]);
      }

      arrayCache.recycle(res1);
   }

   private final void method_775_BeardifierNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
      // A batch of one point is sampled directly rather than through the fill path.
      if (res.length <= 1) {
         res[0] = InvocationShim.invokeDensityFunctionSample(this.field_353, new NoisePosVanillaInterface(is[0], is1[0], is2[0], evalType));
      } else {
         // Larger batches go through a single fill call with an EachApplierVanillaInterface that
         // wraps the coordinate arrays, evalType and arrayCache.
         InvocationShim.invokeDensityFunctionFill(this.field_353, res, new EachApplierVanillaInterface(is, is1, is2, evalType, arrayCache));
      }

   }
}
