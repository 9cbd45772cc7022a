/*
 * Computes one density value per block position from five noise holders and three cubic splines,
 * for a single point or a whole array. An offset is computed as -0.9 plus spline 1 of the absolute
 * value of noise1, which is sampled at x and z coordinates warped by noise2 and noise3. That
 * offset is tested against [-1, -0.5). Inside that range the result is -0.7 plus (0.05 plus the
 * larger of noise4 and noise5) times spline 2 of the offset; outside it, the result is spline 3 of
 * the offset. The batch path builds the same expression stage by stage over arrays, and it reuses
 * the single-point methods for the splines and factors.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Holds the spline tables and noise holders passed to the constructor; every evaluation reads
 * them, and none of the shown methods writes them after construction.
 */
public final class DfcCompiled_18_multiNoiseSampler_continents implements CompiledEntry {
    
    /**
     * Knot positions and slopes for spline 1; the sampler reads indices 0 to 2, so each array
     * needs at least three entries.
     */
    private float[] splineLocations1;
    private float[] splineSlopes1;
    /**
     * noise1 is sampled at warped coordinates and its absolute value drives spline 1; noise2 and
     * noise3 supply the warp; noise4 and noise5 are compared in maxNoise.
     */
    private DensityFunction.NoiseHolder noise1;
    private DensityFunction.NoiseHolder noise2;
    private DensityFunction.NoiseHolder noise3;
    private DensityFunction.NoiseHolder noise4;
    private DensityFunction.NoiseHolder noise5;
    /**
     * Knots and slopes for spline 2, whose values fall from 0.7 to 0.0; the sampler reads indices
     * 0 to 3.
     */
    private float[] splineLocations2;
    private float[] splineSlopes2;
    /**
     * Knots and slopes for spline 3, whose values rise from 0.05 to 0.3; the sampler reads indices
     * 0 and 1.
     */
    private float[] splineLocations3;
    private float[] splineSlopes3;
    
    /**
     * Each single-point call evaluates continentsOffset three times, sampling noise1, noise2 and
     * noise3 each time, because no value is cached between the helpers. The y coordinate never
     * reaches a noise sample, so the result depends on x and z only.
     */
    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return evalRoot(x, y, z, evalType);
    }
    
    private final double evalRoot(int x, int y, int z, EvalType evalType) {
        return 0d
        + evalSum(x, y, z, evalType)
        ;
    }
    /**
     * The two terms are complementary: inContinentRange is 0 or 1, so one term is gated to zero
     * and the sum equals the other branch's value.
     */
    private final double evalSum(int x, int y, int z, EvalType evalType) {
        return evalContinentsTerm(x, y, z, evalType)
        + evalGatedFactorC(x, y, z, evalType)
        ;
    }
    private final double evalContinentsTerm(int x, int y, int z, EvalType evalType) {
        double rangeChoice = inContinentRange(x, y, z, evalType);
        // Skips offsetFactor, and with it the noise4 and noise5 samples and spline 2, when the
        // offset lies outside the range.
        if (rangeChoice == 0) return 0d;
        return rangeChoice * offsetFactor(x, y, z, evalType);
    }
    private final double inContinentRange(int x, int y, int z, EvalType evalType) {
        double inputValue = continentsOffset(x, y, z, evalType);
        // The range is half-open: an offset of exactly -1 counts as inside and exactly -0.5 as
        // outside. For example, spline 1 returning 0 gives offset -0.9 and a flag of 1, while
        // 0.575 gives -0.325 and a flag of 0.
        return inputValue >= -1d && inputValue < -0.5 ? 1d : 0d;
    }
    /**
     * Shared input for the range test and for splines 2 and 3; with spline 1 at its knot values 0
     * to 0.68, the offset spans -0.9 to -0.22.
     */
    private final double continentsOffset(int x, int y, int z, EvalType evalType) {
        return -0.9d
        + continentsSpline(x, y, z, evalType)
        ;
    }
    private final double continentsSpline(int x, int y, int z, EvalType evalType) {
        return continentsSplineSample(x, y, z, evalType);
    }
    /**
     * Evaluates spline 1 at |noise1|. findRangeForLocation picks the segment; an index below 0 or
     * equal to 2 goes to sampleOutsideRange with that edge's value and slope, and segments 0 and 1
     * use the cubic form below.
     */
    private final float continentsSplineSample(int x, int y, int z, EvalType evalType) {
        // The point is narrowed to float, so the spline works in float precision and callers widen
        // the result back to double.
        float point = (float) absContinents(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineLocations1, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineLocations1, 0.0f, splineSlopes1, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, splineLocations1, 0.68f, splineSlopes1, 2);
        }
        float loc0 = this.splineLocations1[rangeForLocation];
        float loc1 = this.splineLocations1[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // t runs from 0 at loc0 to 1 at loc1; a point halfway between the knots gives t = 0.5.
        float t = (point - loc0) / locDist;
        float startValue;
        float endValue;
        // Segment 0 rises from 0 to 0.575 and segment 1 from 0.575 to 0.68, so the curve is
        // continuous at the shared knot.
        switch (rangeForLocation) {
            case 0: startValue = 0.0f; endValue = 0.575f; break;
            case 1: startValue = 0.575f; endValue = 0.68f; break;
            // Any other index has no segment; this branch calls the assertion and then returns
            // NaN.
            default: Assertions.assertTrue(false, "boom");return Float.NaN;
        }
        // cubic interpolation between the segment's end values, shaped by the slopes
        float segmentValueDelta = endValue - startValue;
        // Each tangent term is slope times segment width minus the value change, so where a knot's
        // slope matches the straight line between the knots, its term is zero.
        float startTangent = this.splineSlopes1[rangeForLocation] * locDist - segmentValueDelta;
        float endTangent = -this.splineSlopes1[rangeForLocation + 1] * locDist + segmentValueDelta;
        // The t*(1-t) factor vanishes at both ends, so t = 0 returns startValue and t = 1 returns
        // endValue whatever the slopes. At t = 0.5 the result is the midpoint plus 0.25 times the
        // average of the two tangents.
        return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }
    /**
     * Folds negative noise1 values onto positive ones, so spline 1 only ever sees points at or
     * above 0.
     */
    private final double absContinents(int x, int y, int z, EvalType evalType) {
        return Math.abs(shiftedNoise1(x, y, z, evalType));
    }
    /**
     * Samples noise1 at a warped point: x becomes 0.13x + 4*noise2 and z becomes 0.13z + 4*noise3,
     * with y fixed at 0.
     */
    private final double shiftedNoise1(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise1,
        noise1Coords(x, y, z, evalType),
        0,
        noise1ZCoords(x, y, z, evalType));
    }
    private final double noise1Coords(int x, int y, int z, EvalType evalType) {
        return scaledX(x, y, z, evalType)
        + scaledNoise2Term(x, y, z, evalType)
        ;
    }
    private final double scaledX(int x, int y, int z, EvalType evalType) {
        return 0.13d * coordX(x, y, z, evalType);
    }
    private final double coordX(int x, int y, int z, EvalType evalType) {
        return x;
    }
    private final double scaledNoise2Term(int x, int y, int z, EvalType evalType) {
        return 4d * noise2Sample(x, y, z, evalType);
    }
    /**
     * noise2 is sampled at (x/4, 0, z/4).
     */
    private final double noise2Sample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise2,
        scaledQuarterX(x, y, z, evalType),
        0,
        scaledQuarterZ(x, y, z, evalType));
    }
    private final double scaledQuarterX(int x, int y, int z, EvalType evalType) {
        return 0.25d * coordX(x, y, z, evalType);
    }
    private final double scaledQuarterZ(int x, int y, int z, EvalType evalType) {
        return 0.25d * coordZ(x, y, z, evalType);
    }
    private final double coordZ(int x, int y, int z, EvalType evalType) {
        return z;
    }
    private final double noise1ZCoords(int x, int y, int z, EvalType evalType) {
        return scaledZ(x, y, z, evalType)
        + noise3Term(x, y, z, evalType)
        ;
    }
    private final double scaledZ(int x, int y, int z, EvalType evalType) {
        return 0.13d * coordZ(x, y, z, evalType);
    }
    private final double noise3Term(int x, int y, int z, EvalType evalType) {
        return 4d * noise3Sample(x, y, z, evalType);
    }
    /**
     * noise3 takes its coordinates in the order (z/4, x/4, 0), unlike noise2's (x/4, 0, z/4).
     */
    private final double noise3Sample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise3,
        scaledQuarterZ(x, y, z, evalType),
        scaledQuarterX(x, y, z, evalType),
        0);
    }
    /**
     * Worked example: if maxNoise is 0.15, baseOffset is 0.2; with spline 2 at 0.7 the gated
     * factor is 0.14, and this returns -0.56.
     */
    private final double offsetFactor(int x, int y, int z, EvalType evalType) {
        return -0.7d
        + gatedFactor(x, y, z, evalType)
        ;
    }
    private final double gatedFactor(int x, int y, int z, EvalType evalType) {
        double baseOffset = baseOffset(x, y, z, evalType);
        // Skips spline 2 and a further offset evaluation when baseOffset is exactly 0, that is,
        // when the larger noise equals -0.05.
        if (baseOffset == 0) return 0d;
        return baseOffset * splineB(x, y, z, evalType);
    }
    private final double baseOffset(int x, int y, int z, EvalType evalType) {
        return 0.05d
        + maxNoise(x, y, z, evalType)
        ;
    }
    /**
     * Both noises are sampled at the same point (0.11x, 0, 0.11z), and only the larger value is
     * kept.
     */
    private final double maxNoise(int x, int y, int z, EvalType evalType) {
        return Math.max(noise4Sample(x, y, z, evalType),
        noise5Sample(x, y, z, evalType));
    }
    private final double noise4Sample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise4,
        scaledX11(x, y, z, evalType),
        0,
        scaledZ11(x, y, z, evalType));
    }
    private final double scaledX11(int x, int y, int z, EvalType evalType) {
        return 0.11d * coordX(x, y, z, evalType);
    }
    private final double scaledZ11(int x, int y, int z, EvalType evalType) {
        return 0.11d * coordZ(x, y, z, evalType);
    }
    private final double noise5Sample(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noise5,
        scaledX11(x, y, z, evalType),
        0,
        scaledZ11(x, y, z, evalType));
    }
    private final double splineB(int x, int y, int z, EvalType evalType) {
        return splineBSample(x, y, z, evalType);
    }
    /**
     * Spline 2 over the offset: from value 0.7 below the first knot, 0.7 to 0.7 across segment 0,
     * falling from 0.7 to 0 across segment 1, 0 to 0 across segment 2, and from value 0 with slope
     * 3 past the last knot.
     */
    private final float splineBSample(int x, int y, int z, EvalType evalType) {
        float point = (float) continentsOffset(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineLocations2, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineLocations2, 0.7f, splineSlopes2, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineLocations2, 0.0f, splineSlopes2, 3);
        }
        float loc0 = this.splineLocations2[rangeForLocation];
        float loc1 = this.splineLocations2[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        float startValue;
        float endValue;
        // Segments 0 and 2 keep the same value at both ends, so any curvature there comes only
        // from the slope terms; with zero slopes they stay flat at 0.7 and 0.
        switch (rangeForLocation) {
            case 0: startValue = 0.7f; endValue = 0.7f; break;
            case 1: startValue = 0.7f; endValue = 0.0f; break;
            case 2: startValue = 0.0f; endValue = 0.0f; break;
            default: Assertions.assertTrue(false, "boom");return Float.NaN;
        }
        float segmentValueDelta = endValue - startValue;
        float startTangent = this.splineSlopes2[rangeForLocation] * locDist - segmentValueDelta;
        float endTangent = -this.splineSlopes2[rangeForLocation + 1] * locDist + segmentValueDelta;
        return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }
    /**
     * Because oneMinusRange is 1 minus the range flag, this is 0 inside the range and splineC
     * outside it; the zero test skips spline 3 for points inside the range.
     */
    private final double evalGatedFactorC(int x, int y, int z, EvalType evalType) {
        double oneMinusRange = oneMinusRange(x, y, z, evalType);
        if (oneMinusRange == 0) return 0d;
        return oneMinusRange * splineC(x, y, z, evalType);
    }
    private final double oneMinusRange(int x, int y, int z, EvalType evalType) {
        return 1d
        + negRange(x, y, z, evalType)
        ;
    }
    private final double negRange(int x, int y, int z, EvalType evalType) {
        return -1d * inContinentRange(x, y, z, evalType);
    }
    private final double splineC(int x, int y, int z, EvalType evalType) {
        return splineCSample(x, y, z, evalType);
    }
    /**
     * Spline 3 has two knots and one segment, from 0.05 to 0.3. Index 1 means past the last knot
     * and is sampled from 0.3 with the second slope; points below the first knot are sampled from
     * 0.05.
     */
    private final float splineCSample(int x, int y, int z, EvalType evalType) {
        float point = (float) continentsOffset(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineLocations3, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineLocations3, 0.05f, splineSlopes3, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, splineLocations3, 0.3f, splineSlopes3, 1);
        }
        float loc0 = this.splineLocations3[rangeForLocation];
        float loc1 = this.splineLocations3[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (point - loc0) / locDist;
        float startValue;
        float endValue;
        switch (rangeForLocation) {
            case 0: startValue = 0.05f; endValue = 0.3f; break;
            default: Assertions.assertTrue(false, "boom");return Float.NaN;
        }
        float segmentValueDelta = endValue - startValue;
        float startTangent = this.splineSlopes3[rangeForLocation] * locDist - segmentValueDelta;
        float endTangent = -this.splineSlopes3[rangeForLocation + 1] * locDist + segmentValueDelta;
        return InvocationShim.invokeMathHelperLerp(t, startValue, endValue) + t * (1.0f - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }
    
    /**
     * Batch entry: res[i] receives the value for xs[i], ys[i], zs[i]. The coordinate arrays must
     * be at least res.length long, and any existing contents of res are overwritten.
     */
    @Override
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiRoot(res, xs, ys, zs, evalType, arrayCache);
    }
    
    private final void evalMultiRoot(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiSum(res, xs, ys, zs, evalType, arrayCache);
        // res = 0d
        // + res
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 0d + res[loopIdx];
        }
    }
    /**
     * Builds the in-range term in res and the out-of-range term in a scratch array, then adds the
     * two element by element.
     */
    private final void evalMultiSum(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Scratch buffer of the same length, taken from the cache; it must not be recycled until
        // the addition loop has read it.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        evalMultiGated(res, xs, ys, zs, evalType, arrayCache);
        evalMultiGatedC(res1, xs, ys, zs, evalType, arrayCache);
        // res = res
        // + res1
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        // Hands the scratch buffer back to the cache; res1 must not be used after this point.
        arrayCache.recycle(res1);
    }
    /**
     * The range step first fills res with 0 or 1 flags; offsetFactor is then evaluated point by
     * point, only where the flag is 1.
     */
    private final void evalMultiGated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiRange(res, xs, ys, zs, evalType, arrayCache);
        // res = res * offsetFactor, skipped where res is zero
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = ((res[loopIdx]) == (0)) ? 0 : (res[loopIdx] * offsetFactor(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType));
        }
    }
    /**
     * Writes the offsets into res, then overwrites each one in place with its 0 or 1 range flag.
     */
    private final void evalMultiRange(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiOffset(res, xs, ys, zs, evalType, arrayCache);
        // res = (res) >= (-1d) && (res) < (-0.5) ? 1d : 0d
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = (res[loopIdx]) >= (-1d) && (res[loopIdx]) < (-0.5) ? 1d : 0d;
        }
    }
    private final void evalMultiOffset(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiSpline(res, xs, ys, zs, evalType, arrayCache);
        // res = -0.9d
        // + res
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = -0.9d + res[loopIdx];
        }
    }
    /**
     * Spline 1 is evaluated one point at a time through the single-point method, so both paths
     * share the same noise sampling code.
     */
    private final void evalMultiSpline(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = continentsSpline(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }
    /**
     * Turns res into 1 minus the flag, then multiplies in spline 3 only where that value is
     * nonzero, so a point inside the range ends as 0.
     */
    private final void evalMultiGatedC(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiPlusOne(res, xs, ys, zs, evalType, arrayCache);
        // res = res * splineC, skipped where res is zero
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = ((res[loopIdx]) == (0)) ? 0 : (res[loopIdx] * splineC(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType));
        }
    }
    private final void evalMultiPlusOne(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiNeg(res, xs, ys, zs, evalType, arrayCache);
        // res = 1d
        // + res
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = 1d + res[loopIdx];
        }
    }
    /**
     * Recomputes the offsets and range flags rather than sharing them with evalMultiGated, then
     * negates them: flag 1 becomes -1 and flag 0 becomes -0.0, which adds to 1 in the next step.
     */
    private final void evalMultiNeg(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        evalMultiRange(res, xs, ys, zs, evalType, arrayCache);
        // res = -1d * res
        for (int loopIdx = 0; loopIdx < res.length; loopIdx ++) {
            res[loopIdx] = -1d * res[loopIdx];
        }
    }
    
    /**
     * The argument order is fixed: indices 0 and 1 hold spline 1's knots and slopes, 2 to 6 hold
     * noise1 to noise5, 7 and 8 hold spline 2, and 9 and 10 hold spline 3. An element of the wrong
     * type at any index throws ClassCastException.
     */
    public DfcCompiled_18_multiNoiseSampler_continents(Object[] args) {
        this.splineLocations1 = (float[])args[0];
        this.splineSlopes1 = (float[])args[1];
        this.noise1 = (DensityFunction.NoiseHolder)args[2];
        this.noise2 = (DensityFunction.NoiseHolder)args[3];
        this.noise3 = (DensityFunction.NoiseHolder)args[4];
        this.noise4 = (DensityFunction.NoiseHolder)args[5];
        this.noise5 = (DensityFunction.NoiseHolder)args[6];
        this.splineLocations2 = (float[])args[7];
        this.splineSlopes2 = (float[])args[8];
        this.splineLocations3 = (float[])args[9];
        this.splineSlopes3 = (float[])args[10];
    }
    
    /**
     * Returns the fields in the constructor's order, so newInstance(getArgs()) builds an instance
     * that shares the same spline arrays and noise holders.
     */
    @Override
    public final Object[] getArgs() {
        return new Object[] {
            this.splineLocations1,
            this.splineSlopes1,
            this.noise1,
            this.noise2,
            this.noise3,
            this.noise4,
            this.noise5,
            this.splineLocations2,
            this.splineSlopes2,
            this.splineLocations3,
            this.splineSlopes3,
        };
    }
    
    /**
     * Builds a fresh instance from args laid out in the constructor's order; this instance is left
     * unchanged.
     */
    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_18_multiNoiseSampler_continents(args);
    }
    
}
