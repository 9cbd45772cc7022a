/*
 * Evaluates a fixed tree of density operations, where each private method is one node that either
 * returns a double for a single x, y, z or fills a whole res array element by element. The batch
 * entry evalMulti adds three branches. The first is a cached, interpolated input scaled by 0.64
 * and squeezed. The second is the field_347-cached method_716 result capped at 0.02, and the third
 * is a y-gated, noise-driven sum capped at 0. Each binary node borrows a scratch array from the
 * ArrayCache for its second operand and hands it back after combining, and every NoiseHolder is
 * sampled with a middle coordinate of 0.0.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Evaluation methods only read the fields below; postProcessing_field_347 is the one place that
 * reassigns a field.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Cache consulted before method_625_AddNode in the interpolated branch; when null, that
     * subtree is recomputed on every call.
     */
    private IFastCacheLike field_333;

    /**
     * Cache placed around method_647_MulNode by method_718; when null, the call falls through to
     * direct computation.
     */
    private IFastCacheLike field_336;

    /**
     * Cache for method_716_MaxShortNode results; postProcessing_field_347 replaces it with the
     * object returned by c2me$withDelegate.
     */
    private IFastCacheLike field_347;

    /**
     * Sampled by both the scalar method_728 and the batch method_759, so both paths produce the
     * same noise for the same coordinates.
     */
    private DensityFunction.NoiseHolder field_348;

    /**
     * Sampled only by method_733, which the scalar path and the batch method_761 both reach.
     */
    private DensityFunction.NoiseHolder field_349;

    /**
     * Sampled at coordinates displaced by field_351 and field_352 noise, and the result feeds the
     * absolute-value term.
     */
    private DensityFunction.NoiseHolder field_350;

    /**
     * Supplies the displacement added to the first coordinate before field_350 is sampled.
     */
    private DensityFunction.NoiseHolder field_351;

    /**
     * Supplies the displacement added to the second coordinate before field_350 is sampled.
     */
    private DensityFunction.NoiseHolder field_352;

    /**
     * With no cache, every call recomputes. On a hit, c2me$getCached has already filled res and
     * nothing else runs. On a miss, res is computed first and only then stored, so the cache never
     * receives a half-filled array.
     */
    private final void method_718_CacheLikeNode_cache_once(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_336 == null) {
            this.method_647_MulNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_336.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_647_MulNode(res, is, is1, is2, evalType, arrayCache);
        this.field_336.c2me$cache(res, is, is1, is2, evalType);
    }

    /**
     * Rebinds field_347 to the object c2me$withDelegate returns, built from the scalar method_631
     * and batch method_716 evaluators plus the previous cache as a DensityFunction; a null field
     * is left untouched.
     */
    private final void postProcessing_field_347() {
        IFastCacheLike cache = this.field_347;
        if (cache == null) return;
        // The third argument still reads the old field_347, because the assignment happens only
        // after withDelegate returns.
        this.field_347 = cache.c2me$withDelegate(new SubCompiledDensityFunction(
            this::method_631_MaxShortNode,
            this::method_716_MaxShortNode,
            (DensityFunction) this.field_347
        ));
    }

    /**
     * Scalar counterpart of method_750: positive sums become 0 and negatives pass through, so 0.3
     * gives 0 and -0.4 stays -0.4.
     */
    private final double method_719_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0, this.method_720_AddNode(x, y, z, evalType));
    }

    private final double method_720_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_721_SquareNode(x, y, z, evalType) + this.method_725_AddNode(x, y, z, evalType);
    }

    private final double method_721_SquareNode(int x, int y, int z, EvalType evalType) {
        // The max is held in a local so that the two gradients are evaluated once, not twice.
        double max = this.method_722_MaxNode(x, y, z, evalType);
        return max * max;
    }

    /**
     * Takes the larger of two y ramps. y=-60 gives max(1,0)=1, y=-54 gives 0 from both, y=-27
     * gives max(0,1)=1 and y=0 gives 2.
     */
    private final double method_722_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(this.method_723_YClampedGradientNode(x, y, z, evalType), this.method_724_YClampedGradientNode(x, y, z, evalType));
    }

    private final double method_723_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Falls from 1 at y=-60 to 0 at y=-54 and is held at those end values outside the range,
        // so y=-57 gives 0.5; x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, -60.0, -54.0, 1.0, 0.0);
    }

    private final double method_724_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Rises from 0 at y=-54 to 2 at y=0 and stays at 2 above, so y=-27 gives 1.
        return InvocationShim.invokeMathHelperClampedMap(y, -54.0, 0.0, 0.0, 2.0);
    }

    private final double method_725_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_726_AddNode(x, y, z, evalType) + this.method_729_AddNode(x, y, z, evalType);
    }

    private final double method_726_AddNode(int x, int y, int z, EvalType evalType) {
        // The noise is halved and then offset by -0.2, so a sample of 0.4 gives exactly 0.0.
        return -0.2 + this.method_727_MulNode(x, y, z, evalType);
    }

    private final double method_727_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.5 * this.method_728_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_728_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The middle coordinate is always 0.0, so only the two coordinate nodes vary the sample.
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_348,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    private final double method_729_AddNode(int x, int y, int z, EvalType evalType) {
        return this.method_730_MulNode(x, y, z, evalType) + this.method_734_MulNode(x, y, z, evalType);
    }

    private final double method_730_MulNode(int x, int y, int z, EvalType evalType) {
        double gate = this.method_731_YClampedGradientNode(x, y, z, evalType);
        // Sampling field_349 is skipped whenever the gate is exactly 0, which for this ramp is
        // every y at or above -52.
        if (gate == 0.0) return 0.0;
        return gate * this.method_732_AddNode(x, y, z, evalType);
    }

    private final double method_731_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // 0.8 at y=-63 and below, falling to 0 at y=-52, so y=-57.5 gives 0.4.
        return InvocationShim.invokeMathHelperClampedMap(y, -63.0, -52.0, 0.8, 0.0);
    }

    /**
     * Also called per element from the batch method_761, so this is the single definition of the
     * term for both paths.
     */
    private final double method_732_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.8 + this.method_733_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_733_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_349,
            this.method_602_MulNode(x, y, z, evalType),
            0.0,
            this.method_603_MulNode(x, y, z, evalType)
        );
    }

    private final double method_734_MulNode(int x, int y, int z, EvalType evalType) {
        // The absolute value keeps the term non-negative, so a sample of -0.25 contributes 4.
        return 16.0 * this.method_735_AbsNode(x, y, z, evalType);
    }

    private final double method_735_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_736_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_736_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Both coordinates are warped by separate noises, see method_737 and method_740, before
        // field_350 is read.
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_350,
            this.method_737_AddNode(x, y, z, evalType),
            0.0,
            this.method_740_AddNode(x, y, z, evalType)
        );
    }

    private final double method_737_AddNode(int x, int y, int z, EvalType evalType) {
        // Shifts the first coordinate by 24 times the field_351 sample, so a sample of 0.1 moves
        // it by 2.4.
        return this.method_34_CoordinateNode(x, y, z, evalType) + this.method_738_MulNode(x, y, z, evalType);
    }

    private final double method_738_MulNode(int x, int y, int z, EvalType evalType) {
        return 24.0 * this.method_739_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_739_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_351,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    private final double method_740_AddNode(int x, int y, int z, EvalType evalType) {
        // Same warp as method_737 applied to the second coordinate, driven by field_352 instead.
        return this.method_41_CoordinateNode(x, y, z, evalType) + this.method_741_MulNode(x, y, z, evalType);
    }

    private final double method_741_MulNode(int x, int y, int z, EvalType evalType) {
        return 24.0 * this.method_742_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_742_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(
            this.field_352,
            this.method_34_CoordinateNode(x, y, z, evalType),
            0.0,
            this.method_41_CoordinateNode(x, y, z, evalType)
        );
    }

    /**
     * res.length decides how many elements are computed, so is, is1 and is2 need at least that
     * many entries; is1 supplies the y that the gradients read.
     */
    public final void evalMulti(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_743_AddNode(res, is, is1, is2, evalType, arrayCache);
    }

    private final void method_743_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Scratch array for the right-hand branch. It is read only after the callee has written
        // every element, and it is recycled after its last read.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res is filled with the squeezed branch first, and the loop below adds the other branch
        // in place.
        this.method_744_SqueezeNode(res, is, is1, is2, evalType, arrayCache);
        this.method_747_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_744_SqueezeNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_745_MulNode(res, is, is1, is2, evalType, arrayCache);
        // squeeze: clamp to [-1, 1], then v / 2 - v^3 / 24
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Clamping first keeps the cubic increasing. v=1 gives 0.5-1/24≈0.4583 and v=0.5 gives
            // ≈0.2448, and inputs beyond ±1 saturate at ±0.4583.
            double v = Math.min(Math.max(res[loopIdx], -1.0), 1.0);
            res[loopIdx] = v / 2.0 - v * (v * v) / 24.0;
        }
    }

    private final void method_745_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // The cache step completes before scaling, so cached values are the unscaled ones.
        this.method_746_CacheLikeNode_interpolated(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // An interpolated value of 1.5625 becomes exactly 1.0 here, the point where the
            // following squeeze starts to saturate.
            res[loopIdx] = 0.64 * res[loopIdx];
        }
    }

    private final void method_746_CacheLikeNode_interpolated(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Same three-way cache logic as method_718, applied to field_333 and method_625_AddNode.
        if (this.field_333 == null) {
            this.method_625_AddNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_333.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_625_AddNode(res, is, is1, is2, evalType, arrayCache);
        this.field_333.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void method_747_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The capped field_347 term goes into res, and the capped y/noise term into scratch before
        // the two are summed.
        this.method_748_MinNode(res, is, is1, is2, evalType, arrayCache);
        this.method_750_MinNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_748_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_749_CacheLikeNode_interpolated(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Upper cap only: 0.5 becomes 0.02 and -0.3 is unchanged.
            res[loopIdx] = Math.min(0.02, res[loopIdx]);
        }
    }

    private final void method_749_CacheLikeNode_interpolated(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Same cache logic for field_347; after postProcessing_field_347 this calls into the
        // object returned by withDelegate.
        if (this.field_347 == null) {
            this.method_716_MaxShortNode(res, is, is1, is2, evalType, arrayCache);
            return;
        }
        if (this.field_347.c2me$getCached(res, is, is1, is2, evalType)) {
            return;
        }
        this.method_716_MaxShortNode(res, is, is1, is2, evalType, arrayCache);
        this.field_347.c2me$cache(res, is, is1, is2, evalType);
    }

    private final void method_750_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_751_AddNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // The capped result matches method_719 element by element, so scalar and batch
            // evaluation agree.
            res[loopIdx] = Math.min(0.0, res[loopIdx]);
        }
    }

    private final void method_751_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // At y=0 the square is 4, so the cap in method_750 yields 0 unless the noise sum falls
        // below -4.
        this.method_752_SquareNode(res, is, is1, is2, evalType, arrayCache);
        this.method_756_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_752_SquareNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_753_MaxNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // Inputs come from ramps that never go below 0, so squaring keeps their order; a max
            // of 2 becomes 4.
            res[loopIdx] = d * d;
        }
    }

    private final void method_753_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_754_YClampedGradientNode(res, is, is1, is2, evalType, arrayCache);
        this.method_755_YClampedGradientNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Element-wise twin of method_722; both ramps are fully computed before comparison.
            res[loopIdx] = Math.max(res[loopIdx], res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    private final void method_754_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Each element uses is1 at the same index as y, mirroring method_723.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -60.0, -54.0, 1.0, 0.0);
        }
    }

    private final void method_755_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Mirrors method_724 for each element of is1.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -54.0, 0.0, 0.0, 2.0);
        }
    }

    private final void method_756_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // The field_348 term goes into res, and the gated and absolute-noise terms into scratch.
        this.method_757_AddNode(res, is, is1, is2, evalType, arrayCache);
        this.method_760_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_757_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_758_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // The offset is applied after the halving in method_758, matching method_726 and
            // method_727.
            res[loopIdx] = -0.2 + res[loopIdx];
        }
    }

    private final void method_758_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_759_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Halving happens before the -0.2 offset, so order matters: a sample of 0.4 gives 0.0,
            // not 0.1.
            res[loopIdx] = 0.5 * res[loopIdx];
        }
    }

    private final void method_759_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res temporarily holds the first coordinate and res1 the second; each element of res is
        // overwritten by its sample only after both are read.
        this.method_45_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_348,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_760_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Gated term into res, absolute-noise term into scratch.
        this.method_761_MulNode(res, is, is1, is2, evalType, arrayCache);
        this.method_763_MulNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_761_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_762_YClampedGradientNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // The gate is computed for the whole batch first, then the scalar method_732 runs only
            // where it is non-zero, with is, is1 and is2 at the same index as x, y and z.
            res[loopIdx] = d == 0.0 ? 0.0 : d * this.method_732_AddNode(
                is[loopIdx],
                is1[loopIdx],
                is2[loopIdx],
                evalType
            );
        }
    }

    private final void method_762_YClampedGradientNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Batch form of method_731: 0.8 at or below y=-63, 0 at or above y=-52.
            res[loopIdx] = InvocationShim.invokeMathHelperClampedMap(is1[loopIdx], -63.0, -52.0, 0.8, 0.0);
        }
    }

    private final void method_763_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_764_AbsNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Scaled after the absolute value, so every element ends up non-negative.
            res[loopIdx] = 16.0 * res[loopIdx];
        }
    }

    private final void method_764_AbsNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_765_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Applied in place to the field_350 samples produced just before.
            res[loopIdx] = Math.abs(res[loopIdx]);
        }
    }

    private final void method_765_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Both warped coordinate arrays are filled before any sampling, since each sample reads
        // one element from each.
        this.method_766_AddNode(res, is, is1, is2, evalType, arrayCache);
        this.method_769_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_350,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_766_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res holds the first coordinate, and scratch receives 24 times the field_351 noise;
        // mirrors method_737.
        this.method_45_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        this.method_767_MulNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_767_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_768_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // A field_351 sample of -0.05 shifts the coordinate by -1.2.
            res[loopIdx] = 24.0 * res[loopIdx];
        }
    }

    private final void method_768_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Same coordinate pair as method_759, but sampled from field_351; each coordinate in res
        // is read before being overwritten.
        this.method_45_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_351,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }

    private final void method_769_AddNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Second coordinate plus 24 times the field_352 noise, mirroring method_740.
        this.method_47_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        this.method_770_MulNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] += res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_770_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        this.method_771_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            // Same 24 multiplier as method_767, so both axes are displaced on the same scale.
            res[loopIdx] = 24.0 * res[loopIdx];
        }
    }

    private final void method_771_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Same coordinate pair again, sampled from field_352; res1 is recycled only after the
        // loop's last read.
        this.method_45_CoordinateNode(res, is, is1, is2, evalType, arrayCache);
        this.method_47_CoordinateNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(
                this.field_352,
                res[loopIdx],
                0.0,
                res1[loopIdx]
            );
        }
        arrayCache.recycle(res1);
    }
}
