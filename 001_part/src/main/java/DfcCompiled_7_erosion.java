/*
 * Computes one density value per integer (x, y, z) point, either for a single point (evalSingle)
 * or for a whole batch of coordinate arrays (evalMulti), using cubic splines, range tests,
 * products and 2D noise samples. Every noise sample puts 0.0 in one argument slot and is fed only
 * scaled x and z, so y never changes the result. The root value is the sum of two products whose
 * first factors are complementary: rangeSelectA (0 or 1) and 1 minus it. Because of this, for any
 * point only one of the factorB branch or the splineD branch counts. Intermediate values pass
 * through optional IFastCacheLike caches: a null cache means compute directly, otherwise the cache
 * is read, the value is computed on a miss, and the result is stored. The constructor reads all
 * splines, noises and caches from one Object[] in a fixed index order and then rewires each
 * non-null cache to call back into this instance.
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
 * Every field is set once from the constructor's argument array, and getArgs hands the fields back
 * in the same index order. The spline tables and noise holders are only read. The cache fields are
 * replaced once during construction by their wrapped versions.
 */
public final class DfcCompiled_7_erosion implements CompiledEntry {

    // constant data arrays

    private float[] splineALocations;

    /**
     * In the Hermite step of splineAEval these entries are multiplied by the segment width, so
     * they act as per-knot slopes. The values at the knots themselves are the float constants
     * written in the switch.
     */
    private float[] splineAValues;

    // aux noise data

    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseA;

    /**
     * Sampled at (x/4, 0, z/4). Its output is scaled by 4 and added to the x-side arguments of
     * noiseA, noiseF and noiseG.
     */
    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseB;

    /**
     * Holds 4 * noiseB for a point. Both the scalar path (cachedScaledNoiseB) and the batch path
     * (fillCached4) check it first.
     */
    private IFastCacheLike cache4;

    /**
     * Sits in front of cache4 and stores the same value, 4 * noiseB. Both cachedNoiseArgB and
     * fillCached5 consult this one before cache4.
     */
    private IFastCacheLike cache5;

    /**
     * Sampled as (z/4, x/4, 0). The z-derived value goes in the first slot and the x-derived value
     * in the second, unlike noiseB.
     */
    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseC;

    /**
     * Holds 4 * noiseC. cache8 sits in front of it and stores the same value.
     */
    private IFastCacheLike cache7;

    /**
     * The outer cache for 4 * noiseC. The z-side arguments of noiseA, noiseF and noiseG read it
     * through cachedNoiseArgC.
     */
    private IFastCacheLike cache8;

    /**
     * Holds offsetA, which is splineA minus 0.9. The range test behind factorA and the inputs of
     * splineB and splineE all read it.
     */
    private IFastCacheLike cache9;

    /**
     * Holds the 0/1 result of rangeSelectA. cache11 sits in front of it with the same value.
     */
    private IFastCacheLike cache10;

    /**
     * The outer cache for factorA, the 0/1 switch. productTerm uses it directly, and productC uses
     * it through 1 - factorA.
     */
    private IFastCacheLike cache11;

    /**
     * noiseD and noiseE are both sampled at (0.11x, 0, 0.11z). maxNoise keeps the larger of the
     * two.
     */
    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseD;

    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseE;

    private float[] splineBLocations;

    /**
     * Per-knot slopes for splineB. The knot values come from the switch in splineBEval.
     */
    private float[] splineBValues;

    /**
     * Holds offsetB, the value rangeSelectB tests against [-64, -0.4).
     */
    private IFastCacheLike cache16;

    private float[] splineCLocations;

    /**
     * Per-knot slopes for splineC, whose input is the cached noiseF sample.
     */
    private float[] splineCValues;

    /**
     * Sampled at (x/4 + 4*noiseB, 0, z/4 + 4*noiseC). This is the input of splineC.
     */
    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseF;

    /**
     * Holds the noiseF sample read by splineCEval.
     */
    private IFastCacheLike cache20;

    /**
     * Holds splineC. Both rangeSelectB and absSplineDInput read it, so one point's spline is
     * evaluated at most once while cached.
     */
    private IFastCacheLike cache21;

    /**
     * Holds rangeSelectB. cache23 sits in front of it with the same value.
     */
    private IFastCacheLike cache22;

    /**
     * The outer cache for factorB, read by productTerm and by fillProductA for points where
     * factorA is nonzero.
     */
    private IFastCacheLike cache23;

    /**
     * Holds offsetC, which is 1 - factorA. cache25 sits in front of it with the same value.
     */
    private IFastCacheLike cache24;

    /**
     * The outer cache for factorC, the complement of factorA that gates splineD.
     */
    private IFastCacheLike cache25;

    private float[] splineDLocations;

    /**
     * Per-knot slopes for splineD. It has eleven knots, and some of its knot values are computed
     * at call time from splineE and splineF.
     */
    private float[] splineDValues;

    private float[] splineELocations;

    /**
     * Per-knot slopes for splineE. It has a single interior segment.
     */
    private float[] splineEValues;

    private float[] splineFLocations;

    /**
     * Per-knot slopes for splineF. It has a single interior segment.
     */
    private float[] splineFValues;

    /**
     * Sampled at (1.1x + 4*noiseB, 0, 1.1z + 4*noiseC). It feeds offsetD and then splineF.
     */
    private net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder noiseG;

    /**
     * Holds offsetD, which is 0.1 plus the noiseG sample.
     */
    private IFastCacheLike cache33;

    /**
     * The outermost cache, holding rootTerms for a whole point.
     */
    private IFastCacheLike cache34;

    // scalar eval

    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        // Goes straight to computeRoot. For the same inputs it produces the same value as one slot
        // of evalMulti.
        return computeRoot(x, y, z, evalType);
    }

    private final double computeRoot(int x, int y, int z, EvalType evalType) {
        // Adding 0.0 keeps the value, except that a -0.0 result becomes +0.0.
        double sum = 0.0 + cachedRoot(x, y, z, evalType);
        return sum;
    }

    private final double cachedRoot(int x, int y, int z, EvalType evalType) {
        // With no cache supplied, the value is recomputed on every call.
        if (this.cache34 == null) {
            return rootTerms(x, y, z, evalType);
        }
        // A raw-bits comparison is exact, so only this single bit pattern counts as a miss, and
        // any other stored double is returned as is.
        double value = this.cache34.c2me$getCached(x, y, z, evalType);

        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        // On a miss the value is computed once and written back, so the next lookup for the same
        // point and evalType can be served from cache34.
        value = rootTerms(x, y, z, evalType);
        this.cache34.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double rootTerms(int x, int y, int z, EvalType evalType) {
        // factorA is either 0 or 1, and factorC is 1 - factorA. So one of these two products is
        // always zero: the sum equals factorB when factorA is 1 and splineD when factorA is 0.
        return productTerm(x, y, z, evalType) + productC(x, y, z, evalType);
    }

    private final double productTerm(int x, int y, int z, EvalType evalType) {
        double factor = cachedFactorA(x, y, z, evalType);

        // The comparison skips the whole factorB subtree, including its noise samples and splines,
        // whenever the switch is off.
        if (factor == 0.0) {
            return 0.0;
        } else {
            return factor * cachedFactorB(x, y, z, evalType);
        }
    }

    /**
     * Two cache layers, cache11 over cache10, both store the same 0/1 value. A miss here falls
     * through to cachedRangeChoiceA, which checks cache10 before computing.
     */
    private final double cachedFactorA(int x, int y, int z, EvalType evalType) {
        if (this.cache11 == null) {
            return cachedRangeChoiceA(x, y, z, evalType);
        }
        double value = this.cache11.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = cachedRangeChoiceA(x, y, z, evalType);
        this.cache11.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double cachedRangeChoiceA(int x, int y, int z, EvalType evalType) {
        if (this.cache10 == null) {
            return rangeSelectA(x, y, z, evalType);
        }
        double value = this.cache10.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = rangeSelectA(x, y, z, evalType);
        this.cache10.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double rangeSelectA(int x, int y, int z, EvalType evalType) {
        double inputValue = cachedOffsetA(x, y, z, evalType);

        // A half-open interval: offsetA = -0.7 gives 1.0, while -0.5 and -1.01 both give 0.0.
        // Because offsetA = splineA - 0.9, this is 1 exactly when splineA lies in [-0.1, 0.4).
        return inputValue >= -1.0 && inputValue < -0.5 ? 1.0 : 0.0;
    }

    private final double cachedOffsetA(int x, int y, int z, EvalType evalType) {
        if (this.cache9 == null) {
            return offsetA(x, y, z, evalType);
        }
        double value = this.cache9.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = offsetA(x, y, z, evalType);
        this.cache9.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double offsetA(int x, int y, int z, EvalType evalType) {
        // Example: a splineA value of 0.2 gives offsetA = -0.7, which rangeSelectA accepts.
        return -0.9 + splineA(x, y, z, evalType);
    }

    private final double splineA(int x, int y, int z, EvalType evalType) {
        return splineAEval(x, y, z, evalType);
    }

    /**
     * Cubic Hermite evaluation over the knots in splineALocations. The knot values are 0.0, 0.575
     * and 0.68, and splineAValues supplies the slopes.
     */
    private final float splineAEval(int x, int y, int z, EvalType evalType) {
        float point = (float) absShift(x, y, z, evalType);
        // A negative index is handled as below the first knot, and index 2 as past the last knot.
        // Only indices 0 and 1 reach the interpolation below.
        int i = SplineSupport.findRangeForLocation(splineALocations, point);
        if (i < 0) {
            // Outside the knots the value is extended from the end knot's value (0.0 here) and its
            // slope entry at index 0.
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0.0f, splineAValues, 0);
        } else if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0.68f, splineAValues, 2);
        }
        // h is the segment width and j is the position within it, which runs from 0 to 1 between
        // the two knots. A zero-width segment would make j infinite or NaN.
        float f = splineALocations[i];
        float g = splineALocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        // Each case supplies the spline's value at the two ends of segment i. The default branch
        // asserts and returns NaN for any index outside the table.
        switch (i) {
            case 0:
                n = 0.0f;
                o = 0.575f;
                break;
            case 1:
                n = 0.575f;
                o = 0.68f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // r and s turn the end slopes into Hermite correction terms. Example in segment 0 with
        // both slopes 0 and j = 0.5: q = 0.575, r = -0.575, s = 0.575, the inner lerp is 0, and
        // the result is lerp(0.5, 0, 0.575) = 0.2875.
        float q = o - n;
        float r = splineAValues[i] * h - q;
        float s = -splineAValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * Only the magnitude of the noiseA sample is used, so splineA only sees inputs of 0 or above.
     */
    private final double absShift(int x, int y, int z, EvalType evalType) {
        return Math.abs(shiftedNoiseA(x, y, z, evalType));
    }

    /**
     * The y argument is fixed at 0.0, so the sample depends only on the distorted x and z.
     */
    private final double shiftedNoiseA(int x, int y, int z, EvalType evalType) {

        double xArg = noiseArgA(x, y, z, evalType);
        double zArg = offsetNoiseArg(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseA, xArg, 0.0, zArg);
    }

    private final double noiseArgA(int x, int y, int z, EvalType evalType) {
        // Distorts the x argument. Example for x = 100: 0.13 * 100 = 13, plus 4 * noiseB(25, 0,
        // z/4) taken through cache5/cache4.
        return scaledX(x, y, z, evalType) + cachedNoiseArgB(x, y, z, evalType);
    }

    private final double scaledX(int x, int y, int z, EvalType evalType) {
        return 0.13 * coordX(x, y, z, evalType);
    }

    /**
     * Ignores y, z and evalType. All coordinate leaves in this file are plain casts of the integer
     * inputs.
     */
    private final double coordX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    /**
     * A miss on cache5 goes to cachedScaledNoiseB, which checks cache4 before sampling. Both
     * layers end up holding the same value.
     */
    private final double cachedNoiseArgB(int x, int y, int z, EvalType evalType) {
        if (this.cache5 == null) {
            return cachedScaledNoiseB(x, y, z, evalType);
        }
        double value = this.cache5.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = cachedScaledNoiseB(x, y, z, evalType);
        this.cache5.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double cachedScaledNoiseB(int x, int y, int z, EvalType evalType) {
        if (this.cache4 == null) {
            return scaledNoiseB(x, y, z, evalType);
        }
        double value = this.cache4.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = scaledNoiseB(x, y, z, evalType);
        this.cache4.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Scales the raw noiseB sample by 4. Example: a sample of 0.25 gives an offset of 1.0.
     */
    private final double scaledNoiseB(int x, int y, int z, EvalType evalType) {
        return 4.0 * shiftedNoiseB(x, y, z, evalType);
    }

    /**
     * Samples noiseB at a quarter of x and z with y fixed at 0.0.
     */
    private final double shiftedNoiseB(int x, int y, int z, EvalType evalType) {

        double xArg = scaledX025(x, y, z, evalType);
        double zArg = scaledZ025(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseB, xArg, 0.0, zArg);
    }

    private final double scaledX025(int x, int y, int z, EvalType evalType) {
        return 0.25 * coordX(x, y, z, evalType);
    }

    private final double scaledZ025(int x, int y, int z, EvalType evalType) {
        return 0.25 * coordZ(x, y, z, evalType);
    }

    private final double coordZ(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * Works in place: res first receives the noiseB samples and then each entry is scaled
     * by 4. The scalar counterpart is scaledNoiseB.
     */
    private final void fillScaledNoiseB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillShiftedNoiseB(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 4.0 * res[idx];
        }
    }

    /**
     * rhs is borrowed from arrayCache for the z arguments and returned at the end. res
     * holds the x arguments and is overwritten entry by entry, which is fine because each index is
     * read before it is written.
     */
    private final void fillShiftedNoiseB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledX025(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 2
            fillScaledZ025(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseB,
                    // arg 0
                    res[idx],
                    // arg 1
                    0.0D,
                    // arg 2
                    rhs[idx]
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Fills the plain x coordinates and then scales them in place by 0.25, matching scaledX025.
     */
    private final void fillScaledX025(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordX(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.25 * res[idx];
        }
    }

    /**
     * Only xArray is read. The loop runs over res.length, so xArray must be at least that
     * long.
     */
    private final void fillCoordX(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = ((double) xArray[idx]);
        }
    }

    private final void fillScaledZ025(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordZ(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.25 * res[idx];
        }
    }

    private final void fillCoordZ(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = ((double) zArray[idx]);
        }
    }

    /**
     * A null cache is left null, so the direct-compute branches keep being used. Otherwise the
     * cache is rebuilt around a SubCompiledDensityFunction carrying this instance's scalar and
     * batch evaluators for 4 * noiseB, with the previous cache object passed as the third
     * argument.
     */
    private final void wrapCache4() {
        if (this.cache4 == null) {
            return;
        }
        this.cache4 = this.cache4.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::scaledNoiseB,
                this::fillScaledNoiseB,
                (DensityFunction) this.cache4
        ));
    }

    /**
     * The array form of getCached returns true when it has filled res itself. Otherwise the batch
     * is computed and then handed to the cache to store.
     */
    private final void fillCached4(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache4 == null) {
            fillScaledNoiseB(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache4.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillScaledNoiseB(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache4.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * The delegate's evaluators go through cache4 (cachedScaledNoiseB and fillCached4), so work
     * that cache5 hands back to this instance can still hit the inner layer.
     */
    private final void wrapCache5() {
        if (this.cache5 == null) {
            return;
        }
        this.cache5 = this.cache5.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::cachedScaledNoiseB,
                this::fillCached4,
                (DensityFunction) this.cache5
        ));
    }

    /**
     * The z-side counterpart of noiseArgA: 0.13z plus the cached 4 * noiseC offset.
     */
    private final double offsetNoiseArg(int x, int y, int z, EvalType evalType) {
        return scaledZ013(x, y, z, evalType) + cachedNoiseArgC(x, y, z, evalType);
    }

    private final double scaledZ013(int x, int y, int z, EvalType evalType) {
        return 0.13 * coordZ(x, y, z, evalType);
    }

    private final double cachedNoiseArgC(int x, int y, int z, EvalType evalType) {
        if (this.cache8 == null) {
            return cachedScaledNoiseC(x, y, z, evalType);
        }
        double value = this.cache8.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = cachedScaledNoiseC(x, y, z, evalType);
        this.cache8.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double cachedScaledNoiseC(int x, int y, int z, EvalType evalType) {
        if (this.cache7 == null) {
            return scaledNoiseC(x, y, z, evalType);
        }
        double value = this.cache7.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = scaledNoiseC(x, y, z, evalType);
        this.cache7.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double scaledNoiseC(int x, int y, int z, EvalType evalType) {
        return 4.0 * shiftedNoiseC(x, y, z, evalType);
    }

    /**
     * The argument order differs from noiseB: z/4 goes in the first slot, x/4 in the second, and
     * the third slot is 0.0. The batch version fillShiftedNoiseC keeps the same placement.
     */
    private final double shiftedNoiseC(int x, int y, int z, EvalType evalType) {

        double xArg = scaledZ025(x, y, z, evalType);
        double yArg = scaledX025(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseC, xArg, yArg, 0.0);
    }

    /**
     * In-place batch form of scaledNoiseC: it samples noiseC for every entry and then multiplies
     * each by 4.
     */
    private final void fillScaledNoiseC(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillShiftedNoiseC(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 4.0 * res[idx];
        }
    }

    /**
     * res receives the z/4 values for slot 0 and the borrowed rhs receives the x/4 values
     * for slot 1, mirroring shiftedNoiseC.
     */
    private final void fillShiftedNoiseC(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledZ025(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillScaledX025(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseC,
                    // arg 0
                    res[idx],
                    // arg 1
                    rhs[idx],
                    // arg 2
                    0.0D
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Wraps cache7 with the uncached scalar and batch evaluators for 4 * noiseC, since cache7 is
     * the innermost layer for that value.
     */
    private final void wrapCache7() {
        if (this.cache7 == null) {
            return;
        }
        this.cache7 = this.cache7.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::scaledNoiseC,
                this::fillScaledNoiseC,
                (DensityFunction) this.cache7
        ));
    }

    /**
     * Batch lookup on cache7. On a miss the noiseC batch is computed and stored.
     */
    private final void fillCached7(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache7 == null) {
            fillScaledNoiseC(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache7.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillScaledNoiseC(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache7.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * cache8's delegate goes through cache7 (cachedScaledNoiseC and fillCached7), the same
     * layering used for cache5 over cache4.
     */
    private final void wrapCache8() {
        if (this.cache8 == null) {
            return;
        }
        this.cache8 = this.cache8.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::cachedScaledNoiseC,
                this::fillCached7,
                (DensityFunction) this.cache8
        ));
    }

    /**
     * In-place batch form of offsetA: it fills the splineA values and then subtracts 0.9 from
     * each.
     */
    private final void fillOffsetA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillSplineA(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = -0.9 + res[idx];
        }
    }

    /**
     * Each point goes through the scalar splineA path, so the cache5 and cache8 noise offsets are
     * looked up once per point rather than as a batch.
     */
    private final void fillSplineA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = splineA(xArray[idx], yArray[idx], zArray[idx], evalType);
        }
    }

    /**
     * Wraps cache9 with offsetA and fillOffsetA. Any code that reads offsetA through cache9 then
     * shares these values.
     */
    private final void wrapCache9() {
        if (this.cache9 == null) {
            return;
        }
        this.cache9 = this.cache9.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::offsetA,
                this::fillOffsetA,
                (DensityFunction) this.cache9
        ));
    }

    /**
     * The batch offsets come through cache9, and then the same half-open [-1, -0.5) test as
     * rangeSelectA turns each one into 1.0 or 0.0.
     */
    private final void fillRangeSelectA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached9(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] >= -1.0 && res[idx] < -0.5 ? 1.0 : 0.0;
        }
    }

    /**
     * Batch lookup on cache9, falling back to fillOffsetA and storing the result on a miss.
     */
    private final void fillCached9(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache9 == null) {
            fillOffsetA(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache9.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillOffsetA(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache9.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Wraps cache10 with the uncached range selection. The delegate's batch path still reads
     * offsetA through cache9.
     */
    private final void wrapCache10() {
        if (this.cache10 == null) {
            return;
        }
        this.cache10 = this.cache10.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::rangeSelectA,
                this::fillRangeSelectA,
                (DensityFunction) this.cache10
        ));
    }

    /**
     * Batch lookup on cache10, falling back to fillRangeSelectA.
     */
    private final void fillCached10(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache10 == null) {
            fillRangeSelectA(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache10.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillRangeSelectA(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache10.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * cache11's delegate goes through cache10 (cachedRangeChoiceA and fillCached10), so both
     * layers can serve factorA.
     */
    private final void wrapCache11() {
        if (this.cache11 == null) {
            return;
        }
        this.cache11 = this.cache11.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::cachedRangeChoiceA,
                this::fillCached10,
                (DensityFunction) this.cache11
        ));
    }

    /**
     * factorB, cached as cache23 over cache22. It is only evaluated when factorA is nonzero.
     */
    private final double cachedFactorB(int x, int y, int z, EvalType evalType) {
        if (this.cache23 == null) {
            return cachedRangeChoiceB(x, y, z, evalType);
        }
        double value = this.cache23.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = cachedRangeChoiceB(x, y, z, evalType);
        this.cache23.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double cachedRangeChoiceB(int x, int y, int z, EvalType evalType) {
        if (this.cache22 == null) {
            return rangeSelectB(x, y, z, evalType);
        }
        double value = this.cache22.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = rangeSelectB(x, y, z, evalType);
        this.cache22.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double rangeSelectB(int x, int y, int z, EvalType evalType) {
        double inputValue = cachedOffsetB(x, y, z, evalType);

        // splineC is only evaluated inside [-64, -0.4). Example: offsetB = -0.5 returns splineC,
        // while offsetB = -0.3 or -0.4 returns the constant -0.55.
        return inputValue >= -64.0 && inputValue < -0.4 ? cachedSplineC(x, y, z, evalType) : -0.55;
    }

    private final double cachedOffsetB(int x, int y, int z, EvalType evalType) {
        if (this.cache16 == null) {
            return offsetB(x, y, z, evalType);
        }
        double value = this.cache16.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = offsetB(x, y, z, evalType);
        this.cache16.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Example: productB = 0.2 gives offsetB = -0.5, which selects splineC in rangeSelectB.
     */
    private final double offsetB(int x, int y, int z, EvalType evalType) {
        return -0.7 + productB(x, y, z, evalType);
    }

    /**
     * A zero factor returns 0.0 without evaluating splineB, which also skips its read of offsetA.
     */
    private final double productB(int x, int y, int z, EvalType evalType) {
        double factor = offsetPlus005(x, y, z, evalType);

        if (factor == 0.0) {
            return 0.0;
        } else {
            return factor * splineB(x, y, z, evalType);
        }
    }

    /**
     * Shifts the larger noise by 0.05. Example: max = -0.05 makes the factor exactly 0.0, so
     * productB short-circuits.
     */
    private final double offsetPlus005(int x, int y, int z, EvalType evalType) {
        return 0.05 + maxNoise(x, y, z, evalType);
    }

    /**
     * Takes the element-wise maximum of the two noises sampled at the same 0.11-scaled
     * coordinates. fillMaxNoise is its batch counterpart.
     */
    private final double maxNoise(int x, int y, int z, EvalType evalType) {
        return Math.max(
                shiftedNoiseD(x, y, z, evalType),
                shiftedNoiseE(x, y, z, evalType)
        );
    }

    /**
     * noiseD at (0.11x, 0, 0.11z). Unlike noiseA and noiseF, the x and z arguments carry no added
     * noise offset.
     */
    private final double shiftedNoiseD(int x, int y, int z, EvalType evalType) {

        double xArg = scaledX011(x, y, z, evalType);
        double zArg = scaledZ011(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseD, xArg, 0.0, zArg);
    }

    private final double scaledX011(int x, int y, int z, EvalType evalType) {
        return 0.11 * coordX(x, y, z, evalType);
    }

    private final double scaledZ011(int x, int y, int z, EvalType evalType) {
        return 0.11 * coordZ(x, y, z, evalType);
    }

    /**
     * The same arguments as shiftedNoiseD, only with noiseE.
     */
    private final double shiftedNoiseE(int x, int y, int z, EvalType evalType) {

        double xArg = scaledX011(x, y, z, evalType);
        double zArg = scaledZ011(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseE, xArg, 0.0, zArg);
    }

    private final double splineB(int x, int y, int z, EvalType evalType) {
        return splineBEval(x, y, z, evalType);
    }

    /**
     * Hermite spline over offsetA, read through cache9 and shared with the factorA test. The knot
     * values are 0.7, 0.7, 0.0 and 0.0. Example in segment 1 with zero slopes and j = 0.5: q =
     * -0.7, r = 0.7, s = -0.7, the inner lerp is 0, and the result is 0.35.
     */
    private final float splineBEval(int x, int y, int z, EvalType evalType) {
        float point = (float) cachedOffsetA(x, y, z, evalType);
        // Index 3 is past the last knot. Only segments 0 to 2 are interpolated.
        int i = SplineSupport.findRangeForLocation(splineBLocations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, splineBLocations, 0.7f, splineBValues, 0);
        } else if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, splineBLocations, 0.0f, splineBValues, 3);
        }
        float f = splineBLocations[i];
        float g = splineBLocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        switch (i) {
            case 0:
                n = 0.7f;
                o = 0.7f;
                break;
            case 1:
                n = 0.7f;
                o = 0.0f;
                break;
            case 2:
                n = 0.0f;
                o = 0.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float q = o - n;
        float r = splineBValues[i] * h - q;
        float s = -splineBValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * In-place batch form of offsetB: it fills productB and then adds -0.7.
     */
    private final void fillOffsetB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillProductB(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = -0.7 + res[idx];
        }
    }

    /**
     * Multiplies the batch factor by splineB point by point. splineB is called through the scalar
     * path, and only for entries whose factor is nonzero, the same short-circuit as productB.
     */
    private final void fillProductB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillOffsetPlus005(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            double factor = res[idx];
            if (factor == 0.0) {
                res[idx] = 0.0;
            } else {
                res[idx] = factor * splineB(xArray[idx], yArray[idx], zArray[idx], evalType);
            }
        }
    }

    /**
     * Adds 0.05 in place to the batch maximum of noiseD and noiseE.
     */
    private final void fillOffsetPlus005(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillMaxNoise(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.05 + res[idx];
        }
    }

    /**
     * res gets the noiseD samples and the borrowed rhs gets the noiseE samples. The
     * element-wise max is written back into res before rhs is recycled.
     */
    private final void fillMaxNoise(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillShiftedNoiseD(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillShiftedNoiseE(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = Math.max(res[idx], rhs[idx]);
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Same layout as fillShiftedNoiseB, with 0.11 scaling and noiseD.
     */
    private final void fillShiftedNoiseD(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledX011(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 2
            fillScaledZ011(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseD,
                    // arg 0
                    res[idx],
                    // arg 1
                    0.0D,
                    // arg 2
                    rhs[idx]
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Fills the plain x coordinates and then scales them in place by 0.11.
     */
    private final void fillScaledX011(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordX(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.11 * res[idx];
        }
    }

    /**
     * Fills the plain z coordinates and then scales them in place by 0.11.
     */
    private final void fillScaledZ011(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordZ(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.11 * res[idx];
        }
    }

    /**
     * Identical to fillShiftedNoiseD except that it samples noiseE.
     */
    private final void fillShiftedNoiseE(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledX011(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 2
            fillScaledZ011(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseE,
                    // arg 0
                    res[idx],
                    // arg 1
                    0.0D,
                    // arg 2
                    rhs[idx]
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Wraps cache16 with offsetB and fillOffsetB. fillCached16 and cachedOffsetB then read the
     * wrapped cache.
     */
    private final void wrapCache16() {
        if (this.cache16 == null) {
            return;
        }
        this.cache16 = this.cache16.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::offsetB,
                this::fillOffsetB,
                (DensityFunction) this.cache16
        ));
    }

    /**
     * Both the rangeSelectB branch and the |splineC| input of splineD read splineC through this
     * cache.
     */
    private final double cachedSplineC(int x, int y, int z, EvalType evalType) {
        if (this.cache21 == null) {
            return splineC(x, y, z, evalType);
        }
        double value = this.cache21.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = splineC(x, y, z, evalType);
        this.cache21.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double splineC(int x, int y, int z, EvalType evalType) {
        return splineCEval(x, y, z, evalType);
    }

    /**
     * Hermite spline over the noiseF sample, with knot values -0.4, -0.1, 0.1 and 0.4. Index 3
     * means past the last knot, and a negative index extends from the -0.4 end.
     */
    private final float splineCEval(int x, int y, int z, EvalType evalType) {
        float point = (float) cachedNoiseArgD(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(splineCLocations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, -0.4f, splineCValues, 0);
        } else if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, 0.4f, splineCValues, 3);
        }
        float f = splineCLocations[i];
        float g = splineCLocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        switch (i) {
            case 0:
                n = -0.4f;
                o = -0.1f;
                break;
            case 1:
                n = -0.1f;
                o = 0.1f;
                break;
            case 2:
                n = 0.1f;
                o = 0.4f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float q = o - n;
        float r = splineCValues[i] * h - q;
        float s = -splineCValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * On a miss, noiseF is sampled directly. There is no second layer for this value.
     */
    private final double cachedNoiseArgD(int x, int y, int z, EvalType evalType) {
        if (this.cache20 == null) {
            return shiftedNoiseF(x, y, z, evalType);
        }
        double value = this.cache20.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = shiftedNoiseF(x, y, z, evalType);
        this.cache20.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * noiseF's x argument is x/4 + 4*noiseB(x/4, 0, z/4). Example for x = 100 and a noiseB sample
     * of 0.5: 25 + 2 = 27.
     */
    private final double shiftedNoiseF(int x, int y, int z, EvalType evalType) {

        double xArg = noiseArgF(x, y, z, evalType);
        double zArg = noiseArgG(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseF, xArg, 0.0, zArg);
    }

    /**
     * The same cached offset as noiseArgA, but added to a 0.25 scaling of x instead of 0.13.
     */
    private final double noiseArgF(int x, int y, int z, EvalType evalType) {
        return scaledX025(x, y, z, evalType) + cachedNoiseArgB(x, y, z, evalType);
    }

    /**
     * The z-side argument for noiseF: z/4 plus the cached 4 * noiseC offset.
     */
    private final double noiseArgG(int x, int y, int z, EvalType evalType) {
        return scaledZ025(x, y, z, evalType) + cachedNoiseArgC(x, y, z, evalType);
    }

    /**
     * Slot 0 gets the x sums from fillSumA and the borrowed rhs gets the z sums from fillSumB.
     * noiseF is then sampled per entry with y = 0.0.
     */
    private final void fillShiftedNoiseF(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillSumA(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 2
            fillSumB(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseF,
                    // arg 0
                    res[idx],
                    // arg 1
                    0.0D,
                    // arg 2
                    rhs[idx]
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Adds x/4 to the batch noiseB offsets read through cache5. The temporary rhs is returned to
     * arrayCache afterwards.
     */
    private final void fillSumA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledX025(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillCached5(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] + rhs[idx];
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Batch lookup on cache5, falling back to fillCached4 and so to cache4 before any noise is
     * sampled.
     */
    private final void fillCached5(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache5 == null) {
            fillCached4(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache5.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillCached4(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache5.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Adds z/4 to the batch noiseC offsets read through cache8.
     */
    private final void fillSumB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledZ025(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillCached8(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] + rhs[idx];
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Batch lookup on cache8, falling back to fillCached7.
     */
    private final void fillCached8(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache8 == null) {
            fillCached7(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache8.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillCached7(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache8.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Wraps cache20 with the direct noiseF evaluators, since cache20 has no inner layer.
     */
    private final void wrapCache20() {
        if (this.cache20 == null) {
            return;
        }
        this.cache20 = this.cache20.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::shiftedNoiseF,
                this::fillShiftedNoiseF,
                (DensityFunction) this.cache20
        ));
    }

    /**
     * Evaluates splineC point by point. Each call reads the noiseF sample through cache20.
     */
    private final void fillSplineC(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = splineC(xArray[idx], yArray[idx], zArray[idx], evalType);
        }
    }

    /**
     * Wraps cache21 with splineC and its batch form.
     */
    private final void wrapCache21() {
        if (this.cache21 == null) {
            return;
        }
        this.cache21 = this.cache21.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::splineC,
                this::fillSplineC,
                (DensityFunction) this.cache21
        ));
    }

    /**
     * The batch offsets come through cache16. splineC is looked up per point only where offsetB
     * falls in [-64, -0.4), and every other entry becomes -0.55.
     */
    private final void fillRangeSelectB(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached16(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] >= -64.0 && res[idx] < -0.4 ? cachedSplineC(xArray[idx], yArray[idx], zArray[idx], evalType) : -0.55;
        }
    }

    /**
     * Batch lookup on cache16, falling back to fillOffsetB.
     */
    private final void fillCached16(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache16 == null) {
            fillOffsetB(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache16.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillOffsetB(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache16.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Wraps cache22 with the uncached range selection. The batch side reads offsetB through
     * cache16.
     */
    private final void wrapCache22() {
        if (this.cache22 == null) {
            return;
        }
        this.cache22 = this.cache22.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::rangeSelectB,
                this::fillRangeSelectB,
                (DensityFunction) this.cache22
        ));
    }

    /**
     * Batch lookup on cache22, falling back to fillRangeSelectB.
     */
    private final void fillCached22(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache22 == null) {
            fillRangeSelectB(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache22.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillRangeSelectB(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache22.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * cache23's delegate goes through cache22, mirroring the cache11 over cache10 pairing.
     */
    private final void wrapCache23() {
        if (this.cache23 == null) {
            return;
        }
        this.cache23 = this.cache23.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::cachedRangeChoiceB,
                this::fillCached22,
                (DensityFunction) this.cache23
        ));
    }

    /**
     * factorC is 0 whenever factorA is 1, so splineD is only evaluated on points where the factorB
     * branch is off.
     */
    private final double productC(int x, int y, int z, EvalType evalType) {
        double factor = cachedFactorC(x, y, z, evalType);

        if (factor == 0.0) {
            return 0.0;
        } else {
            return factor * splineD(x, y, z, evalType);
        }
    }

    /**
     * factorC, cached as cache25 over cache24. Both layers store 1 - factorA.
     */
    private final double cachedFactorC(int x, int y, int z, EvalType evalType) {
        if (this.cache25 == null) {
            return cachedOffsetC(x, y, z, evalType);
        }
        double value = this.cache25.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = cachedOffsetC(x, y, z, evalType);
        this.cache25.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    private final double cachedOffsetC(int x, int y, int z, EvalType evalType) {
        if (this.cache24 == null) {
            return offsetC(x, y, z, evalType);
        }
        double value = this.cache24.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = offsetC(x, y, z, evalType);
        this.cache24.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Example: factorA = 1 gives 1 + (-1) = 0, and factorA = 0 gives 1. So factorC is the exact
     * complement of the 0/1 switch.
     */
    private final double offsetC(int x, int y, int z, EvalType evalType) {
        return 1.0 + negatedFactorA(x, y, z, evalType);
    }

    /**
     * Reads factorA through cache11. The scalar value therefore comes from the same cache as
     * productTerm.
     */
    private final double negatedFactorA(int x, int y, int z, EvalType evalType) {
        return -1.0 * cachedFactorA(x, y, z, evalType);
    }

    /**
     * In-place batch form of offsetC: it fills the negated factorA values and then adds 1.
     */
    private final void fillOffsetC(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillNegatedFactorA(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 1.0 + res[idx];
        }
    }

    /**
     * Fills factorA through cache11 and negates each entry in place.
     */
    private final void fillNegatedFactorA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached11(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = -1.0 * res[idx];
        }
    }

    /**
     * Batch lookup on cache11, falling back to fillCached10.
     */
    private final void fillCached11(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache11 == null) {
            fillCached10(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache11.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillCached10(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache11.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Wraps cache24 with offsetC and fillOffsetC.
     */
    private final void wrapCache24() {
        if (this.cache24 == null) {
            return;
        }
        this.cache24 = this.cache24.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::offsetC,
                this::fillOffsetC,
                (DensityFunction) this.cache24
        ));
    }

    /**
     * Batch lookup on cache24, falling back to fillOffsetC.
     */
    private final void fillCached24(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache24 == null) {
            fillOffsetC(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache24.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillOffsetC(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache24.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * cache25's delegate goes through cache24 (cachedOffsetC and fillCached24).
     */
    private final void wrapCache25() {
        if (this.cache25 == null) {
            return;
        }
        this.cache25 = this.cache25.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::cachedOffsetC,
                this::fillCached24,
                (DensityFunction) this.cache25
        ));
    }

    private final double splineD(int x, int y, int z, EvalType evalType) {
        return splineDEval(x, y, z, evalType);
    }

    /**
     * An eleven-knot Hermite spline over |splineC|. Its knot values are splineE, -0.5, -0.5, -0.3,
     * -0.3, -0.05, splineF, splineF, 0.5, 0.5 and 0.6, so knots 0, 6 and 7 are computed for each
     * point rather than fixed. Index 10 means past the last knot.
     */
    private final float splineDEval(int x, int y, int z, EvalType evalType) {
        float point = (float) absSplineDInput(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(splineDLocations, point);
        if (i < 0) {
            // Below the first knot, the extension starts from the current splineE value, so
            // splineE is computed here as well as in case 0.
            return SplineSupport.sampleOutsideRange(point, splineDLocations, splineEEval(x, y, z, evalType), splineDValues, 0);
        } else if (i == 10) {
            return SplineSupport.sampleOutsideRange(point, splineDLocations, 0.6f, splineDValues, 10);
        }
        float f = splineDLocations[i];
        float g = splineDLocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        switch (i) {
            case 0:
                // Only segments touching knot 0 call splineEEval, and only segments touching knots
                // 6 or 7 call splineFEval. Other segments skip both.
                n = splineEEval(x, y, z, evalType);
                o = -0.5f;
                break;
            case 1:
                n = -0.5f;
                o = -0.5f;
                break;
            case 2:
                n = -0.5f;
                o = -0.3f;
                break;
            case 3:
                n = -0.3f;
                o = -0.3f;
                break;
            case 4:
                n = -0.3f;
                o = -0.05f;
                break;
            case 5:
                n = -0.05f;
                o = splineFEval(x, y, z, evalType);
                break;
            case 6:
                // Both ends of segment 6 take the same splineF value. It is computed once and
                // reused, so this segment is flat apart from the slope terms.
                n = splineFEval(x, y, z, evalType);
                o = n;
                break;
            case 7:
                n = splineFEval(x, y, z, evalType);
                o = 0.5f;
                break;
            case 8:
                n = 0.5f;
                o = 0.5f;
                break;
            case 9:
                n = 0.5f;
                o = 0.6f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float q = o - n;
        float r = splineDValues[i] * h - q;
        float s = -splineDValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * Input to splineD is the magnitude of the cached splineC value. A negative splineC of -0.3
     * and a positive 0.3 land on the same point.
     */
    private final double absSplineDInput(int x, int y, int z, EvalType evalType) {
        return Math.abs(cachedSplineC(x, y, z, evalType));
    }

    /**
     * Single-segment Hermite spline over offsetA from cache9, going from -0.5 at the first knot to
     * -1.0 at the second. Index 1 means past the second knot.
     */
    private final float splineEEval(int x, int y, int z, EvalType evalType) {
        float point = (float) cachedOffsetA(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(splineELocations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -0.5f, splineEValues, 0);
        } else if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -1.0f, splineEValues, 1);
        }
        float f = splineELocations[i];
        float g = splineELocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        switch (i) {
            case 0:
                n = -0.5f;
                o = -1.0f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float q = o - n;
        float r = splineEValues[i] * h - q;
        float s = -splineEValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * Single-segment Hermite spline over offsetD from cache33, going from 0.0 to 0.3. Index 1
     * means past the second knot.
     */
    private final float splineFEval(int x, int y, int z, EvalType evalType) {
        float point = (float) cachedOffsetD(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(splineFLocations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.0f, splineFValues, 0);
        } else if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.3f, splineFValues, 1);
        }
        float f = splineFLocations[i];
        float g = splineFLocations[i + 1];
        float h = (g - f);
        float j = (point - f) / h;
        float n, o;
        switch (i) {
            case 0:
                n = 0.0f;
                o = 0.3f;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float q = o - n;
        float r = splineFValues[i] * h - q;
        float s = -splineFValues[i + 1] * h + q;
        return InvocationShim.invokeMathHelperLerp(j, n, o) + j * (1.0f - j) * InvocationShim.invokeMathHelperLerp(j, r, s);
    }

    /**
     * Only this scalar method reads cache33. splineFEval calls it once per point that needs
     * splineF.
     */
    private final double cachedOffsetD(int x, int y, int z, EvalType evalType) {
        if (this.cache33 == null) {
            return offsetD(x, y, z, evalType);
        }
        double value = this.cache33.c2me$getCached(x, y, z, evalType);

        if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
            return value;
        }
        value = offsetD(x, y, z, evalType);
        this.cache33.c2me$cache(x, y, z, evalType, value);
        return value;
    }

    /**
     * Example: a noiseG sample of -0.1 gives offsetD = 0.0, which is splineF's first knot value if
     * the first knot lies at 0.0.
     */
    private final double offsetD(int x, int y, int z, EvalType evalType) {
        return 0.1 + shiftedNoiseH(x, y, z, evalType);
    }

    /**
     * noiseG's arguments reuse the cached noiseB and noiseC offsets, with x and z scaled by 1.1. y
     * is fixed at 0.0.
     */
    private final double shiftedNoiseH(int x, int y, int z, EvalType evalType) {

        double xArg = noiseArgH(x, y, z, evalType);
        double zArg = noiseArgI(x, y, z, evalType);

        return InvocationShim.invokeDensityFunctionNoiseSample(this.noiseG, xArg, 0.0, zArg);
    }

    /**
     * Example for x = 10: 1.1 * 10 = 11, plus the cached 4 * noiseB offset for that point.
     */
    private final double noiseArgH(int x, int y, int z, EvalType evalType) {
        return scaledX11(x, y, z, evalType) + cachedNoiseArgB(x, y, z, evalType);
    }

    /**
     * Scales x by 1.1. This is the largest x scaling in this file.
     */
    private final double scaledX11(int x, int y, int z, EvalType evalType) {
        return 1.1 * coordX(x, y, z, evalType);
    }

    /**
     * The z-side argument for noiseG: 1.1z plus the cached noiseC offset.
     */
    private final double noiseArgI(int x, int y, int z, EvalType evalType) {
        return scaledZ11(x, y, z, evalType) + cachedNoiseArgC(x, y, z, evalType);
    }

    private final double scaledZ11(int x, int y, int z, EvalType evalType) {
        return 1.1 * coordZ(x, y, z, evalType);
    }

    /**
     * In-place batch form of offsetD: it fills the noiseG samples and then adds 0.1.
     */
    private final void fillOffsetD(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillShiftedNoiseH(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.1 + res[idx];
        }
    }

    /**
     * Slot 0 gets the x sums from fillSumC and rhs gets the z sums from fillSumD. noiseG is then
     * sampled per entry.
     */
    private final void fillShiftedNoiseH(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillSumC(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 2
            fillSumD(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noiseG,
                    // arg 0
                    res[idx],
                    // arg 1
                    0.0D,
                    // arg 2
                    rhs[idx]
            );
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Adds 1.1x to the batch noiseB offsets read through cache5.
     */
    private final void fillSumC(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledX11(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillCached5(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] + rhs[idx];
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Fills the plain x coordinates and then scales them in place by 1.1.
     */
    private final void fillScaledX11(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordX(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 1.1 * res[idx];
        }
    }

    /**
     * Adds 1.1z to the batch noiseC offsets read through cache8.
     */
    private final void fillSumD(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillScaledZ11(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillCached8(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] + rhs[idx];
        }
        arrayCache.recycle(rhs);
    }

    /**
     * Fills the plain z coordinates and then scales them in place by 1.1.
     */
    private final void fillScaledZ11(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        { // arg 0
            fillCoordZ(res, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 1.1 * res[idx];
        }
    }

    /**
     * Wraps cache33 with offsetD and fillOffsetD.
     */
    private final void wrapCache33() {
        if (this.cache33 == null) {
            return;
        }
        this.cache33 = this.cache33.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::offsetD,
                this::fillOffsetD,
                (DensityFunction) this.cache33
        ));
    }

    /**
     * Batch form of rootTerms: the factorB product goes into res, the splineD product goes
     * into rhs, and the two are summed in place.
     */
    private final void fillRootTerms(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        double[] rhs = arrayCache.getDoubleArray(res.length, false);

        { // arg 0
            fillProductA(res, xArray, yArray, zArray, evalType, arrayCache);
        }


        { // arg 1
            fillProductD(rhs, xArray, yArray, zArray, evalType, arrayCache);
        }

        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = res[idx] + rhs[idx];
        }
        arrayCache.recycle(rhs);
    }

    /**
     * factorA comes as a batch through cache11. cachedFactorB is called per point only where
     * factorA is nonzero, so the factorB subtree is skipped on the other points.
     */
    private final void fillProductA(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached11(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            double factor = res[idx];
            if (factor == 0.0) {
                res[idx] = 0.0;
            } else {
                res[idx] = factor * cachedFactorB(xArray[idx], yArray[idx], zArray[idx], evalType);
            }
        }
    }

    /**
     * factorC comes as a batch through cache25. splineD is evaluated per point only where factorC
     * is nonzero, which are the points where factorA is 0.
     */
    private final void fillProductD(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached25(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            double factor = res[idx];
            if (factor == 0.0) {
                res[idx] = 0.0;
            } else {
                res[idx] = factor * splineD(xArray[idx], yArray[idx], zArray[idx], evalType);
            }
        }
    }

    /**
     * Batch lookup on cache25, falling back to fillCached24.
     */
    private final void fillCached25(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache25 == null) {
            fillCached24(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache25.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillCached24(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache25.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    /**
     * Wraps cache34 with rootTerms and fillRootTerms. The delegate therefore works on the sum
     * below the root, which the cache stores.
     */
    private final void wrapCache34() {
        if (this.cache34 == null) {
            return;
        }
        this.cache34 = this.cache34.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(
                this::rootTerms,
                this::fillRootTerms,
                (DensityFunction) this.cache34
        ));
    }

    // batch eval

    @Override
    public final void evalMulti(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        // Fills res in place, with one result per index. The coordinate arrays must be at
        // least res.length long, and arrayCache supplies the temporary arrays.
        fillRoot(res, xArray, yArray, zArray, evalType, arrayCache);
    }

    /**
     * Gets the batch through cache34 and then adds 0.0 to each entry, which leaves values
     * unchanged except that -0.0 becomes +0.0.
     */
    private final void fillRoot(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        fillCached34(res, xArray, yArray, zArray, evalType, arrayCache);
        for (int idx = 0; idx < res.length; idx++) {
            res[idx] = 0.0 + res[idx];
        }
    }

    /**
     * Batch lookup on cache34. If it reports a hit, res is already filled and nothing is
     * computed.
     */
    private final void fillCached34(double[] res, int[] xArray, int[] yArray, int[] zArray, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache34 == null) {
            fillRootTerms(res, xArray, yArray, zArray, evalType, arrayCache);
            return;
        }
        if (this.cache34.c2me$getCached(res, xArray, yArray, zArray, evalType)) return;
        fillRootTerms(res, xArray, yArray, zArray, evalType, arrayCache);
        this.cache34.c2me$cache(res, xArray, yArray, zArray, evalType);
    }

    // constructor

    public DfcCompiled_7_erosion(Object[] args) {
        // Argument indices are fixed: float arrays, noise holders and caches are cast in order
        // from args[0] to args[34]. A wrong type at any index throws ClassCastException, and any
        // cache entry may be null.
        this.splineALocations = (float[]) args[0];
        this.splineAValues = (float[]) args[1];
        this.noiseA = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[2];
        this.noiseB = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[3];
        this.cache4 = (IFastCacheLike) args[4];
        this.cache5 = (IFastCacheLike) args[5];
        this.noiseC = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[6];
        this.cache7 = (IFastCacheLike) args[7];
        this.cache8 = (IFastCacheLike) args[8];
        this.cache9 = (IFastCacheLike) args[9];
        this.cache10 = (IFastCacheLike) args[10];
        this.cache11 = (IFastCacheLike) args[11];
        this.noiseD = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[12];
        this.noiseE = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[13];
        this.splineBLocations = (float[]) args[14];
        this.splineBValues = (float[]) args[15];
        this.cache16 = (IFastCacheLike) args[16];
        this.splineCLocations = (float[]) args[17];
        this.splineCValues = (float[]) args[18];
        this.noiseF = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[19];
        this.cache20 = (IFastCacheLike) args[20];
        this.cache21 = (IFastCacheLike) args[21];
        this.cache22 = (IFastCacheLike) args[22];
        this.cache23 = (IFastCacheLike) args[23];
        this.cache24 = (IFastCacheLike) args[24];
        this.cache25 = (IFastCacheLike) args[25];
        this.splineDLocations = (float[]) args[26];
        this.splineDValues = (float[]) args[27];
        this.splineELocations = (float[]) args[28];
        this.splineEValues = (float[]) args[29];
        this.splineFLocations = (float[]) args[30];
        this.splineFValues = (float[]) args[31];
        this.noiseG = (net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder) args[32];
        this.cache33 = (IFastCacheLike) args[33];
        this.cache34 = (IFastCacheLike) args[34];
        // All fields are assigned before any wrapping. The wrappers hold method references bound
        // to this, and those read the cache fields when called, so they see the wrapped caches
        // whatever the wrapping order.
        wrapCache10();
        wrapCache11();
        wrapCache16();
        wrapCache20();
        wrapCache21();
        wrapCache22();
        wrapCache23();
        wrapCache24();
        wrapCache25();
        wrapCache33();
        wrapCache34();
        wrapCache4();
        wrapCache5();
        wrapCache7();
        wrapCache8();
        wrapCache9();
    }

    /**
     * Returns the fields in the same index order the constructor reads, so the two lists must be
     * changed together. The cache entries are the wrapped caches, not the ones originally passed
     * in.
     */
    @Override
    public final Object[] getArgs() {
        return new Object[]{
                this.splineALocations,
                this.splineAValues,
                this.noiseA,
                this.noiseB,
                this.cache4,
                this.cache5,
                this.noiseC,
                this.cache7,
                this.cache8,
                this.cache9,
                this.cache10,
                this.cache11,
                this.noiseD,
                this.noiseE,
                this.splineBLocations,
                this.splineBValues,
                this.cache16,
                this.splineCLocations,
                this.splineCValues,
                this.noiseF,
                this.cache20,
                this.cache21,
                this.cache22,
                this.cache23,
                this.cache24,
                this.cache25,
                this.splineDLocations,
                this.splineDValues,
                this.splineELocations,
                this.splineEValues,
                this.splineFLocations,
                this.splineFValues,
                this.noiseG,
                this.cache33,
                this.cache34,
        };
    }

    /**
     * Creates a new instance from an argument array laid out as the constructor expects. The new
     * instance wraps its own non-null caches.
     */
    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_7_erosion(args);
    }

}
