/*
 * Evaluates one layered noise expression at a block position and returns it as a double, either
 * one point at a time through evalSingle or for whole coordinate arrays through evalMulti. The
 * result is A·B + (1 − A)·S. A is 1 only when an offset value lies in [-1, -0.5). B mixes two
 * noises with a spline of that offset, and S is a second spline of the same offset. The offset
 * itself is -0.9 plus a spline of the absolute value of a domain-shifted noise. Each intermediate
 * node may sit behind an IFastCacheLike and has a single-point eval method mirrored by a batch
 * fill method; the constructor takes every noise, spline array and cache from one argument array
 * and then rewraps each non-null cache so it can call back into this object.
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
 * Fields are set once in the constructor, and only the cache fields are replaced afterwards, each
 * exactly once by its wrapped version. Every cache field may be null; the matching eval or fill
 * method then computes directly with no caching.
 */
public final class DfcCompiled_6_continents implements CompiledEntry {
    // spline 0 state
    private float[] spline0Locations;
    /**
     * Read as the slope at each location: the segment code multiplies entries i and i+1 by the
     * segment width, and sampleOutsideRange receives the first or the last entry for
     * extrapolation.
     */
    private float[] spline0Values;

    // noise 0 state
    private DensityFunction.NoiseHolder noise0;

    // noise 1 state
    private DensityFunction.NoiseHolder noise1;

    // cache 4 state
    private IFastCacheLike cache4;

    // cache 5 state
    private IFastCacheLike cache5;

    // noise 2 state
    private DensityFunction.NoiseHolder noise2;

    // cache 7 state
    private IFastCacheLike cache7;

    // cache 8 state
    private IFastCacheLike cache8;

    // cache 9 state
    private IFastCacheLike cache9;

    // cache 10 state
    private IFastCacheLike cache10;

    // cache 11 state
    private IFastCacheLike cache11;

    // noise 3 state
    private DensityFunction.NoiseHolder noise3;

    // noise 4 state
    private DensityFunction.NoiseHolder noise4;

    // spline 1 state
    private float[] spline1Locations;
    /**
     * Slopes for spline1Locations, used exactly as spline0Values are for spline 0.
     */
    private float[] spline1Values;

    // cache 16 state
    private IFastCacheLike cache16;

    // cache 17 state
    private IFastCacheLike cache17;

    // cache 18 state
    private IFastCacheLike cache18;

    // spline 2 state
    private float[] spline2Locations;
    /**
     * Slopes for spline2Locations; only entries 0 and 1 are read, since only segment 0 and the two
     * outside cases are handled.
     */
    private float[] spline2Values;

    // cache 21 state
    private IFastCacheLike cache21;

    // cache 22 state
    private IFastCacheLike cache22;

    /**
     * No method in the chain ever reads y, so for a given evalType the value depends on x and z
     * alone.
     */
    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return this.evalRoot(x, y, z, evalType);
    }

    /**
     * Adding 0 leaves every value unchanged, except that a -0.0 result becomes 0.0.
     */
    private final double evalRoot(int x, int y, int z, EvalType evalType) {
        return 0 + this.evalCachedRoot(x, y, z, evalType);
    }

    /**
     * Outermost cache check. With cache22 null the value is computed straight through. Otherwise
     * the cached value is returned unless its raw bits equal the constant below, in which case the
     * value is computed, stored with c2me$cache and returned. The comparison is on exact raw bits
     * rather than ==, so only that one bit pattern triggers a recompute.
     */
    private final double evalCachedRoot(int x, int y, int z, EvalType evalType) {
        if (this.cache22 == null) return this.evalCachedContinents(x, y, z, evalType);
        double d = this.cache22.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalCachedContinents(x, y, z, evalType);
        this.cache22.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * Second cache layer around the same value; postProcessCache22 wires evalCachedContinents in
     * as cache22's computation, so a miss in cache22 consults cache21 before computing.
     */
    private final double evalCachedContinents(int x, int y, int z, EvalType evalType) {
        if (this.cache21 == null) return this.evalContinents(x, y, z, evalType);
        double d = this.cache21.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalContinents(x, y, z, evalType);
        this.cache21.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * Example: for an offset of -0.7, A is 1, so the first term is B and the second is (1 − 1)·S =
     * 0. For an offset of -0.3, A is 0, so the first term is 0 and the second is 1·S.
     */
    private final double evalContinents(int x, int y, int z, EvalType evalType) {
        return this.evalProductA(x, y, z, evalType) + this.evalSecondary(x, y, z, evalType);
    }

    /**
     * Factor A is read first, and factor B, with its two noise samples and its spline, is skipped
     * whenever A is exactly 0. That holds for every offset outside [-1, -0.5).
     */
    private final double evalProductA(int x, int y, int z, EvalType evalType) {
        double a = this.evalCachedFactorA(x, y, z, evalType);
        if (a == 0) return 0d;
        return a * this.evalCachedFactorB(x, y, z, evalType);
    }

    /**
     * The same cache11 value also feeds evalNegFactorA, so both terms of the sum read one shared
     * entry for A.
     */
    private final double evalCachedFactorA(int x, int y, int z, EvalType evalType) {
        if (this.cache11 == null) return this.evalCachedFactorA2d(x, y, z, evalType);
        double d = this.cache11.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalCachedFactorA2d(x, y, z, evalType);
        this.cache11.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double evalCachedFactorA2d(int x, int y, int z, EvalType evalType) {
        if (this.cache10 == null) return this.evalRangeChoice(x, y, z, evalType);
        double d = this.cache10.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalRangeChoice(x, y, z, evalType);
        this.cache10.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * Half-open test on the offset: -1 and -0.75 give 1, while -0.5 and -0.3 give 0. NaN gives 0
     * because both comparisons fail.
     */
    private final double evalRangeChoice(int x, int y, int z, EvalType evalType) {
        double inputValue = this.evalCachedOffset(x, y, z, evalType);
        return inputValue >= -1D && inputValue < -0.5D ? 1D : 0D;
    }

    /**
     * The offset is read through cache9 by three consumers: the range test, spline1 and spline2.
     */
    private final double evalCachedOffset(int x, int y, int z, EvalType evalType) {
        if (this.cache9 == null) return this.evalOffset(x, y, z, evalType);
        double d = this.cache9.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalOffset(x, y, z, evalType);
        this.cache9.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * Worked values: a spline result of 0 gives -0.9, which falls inside the range, so A = 1. A
     * result of 0.575 gives -0.325, which is outside it, so A = 0.
     */
    private final double evalOffset(int x, int y, int z, EvalType evalType) {
        return -0.9D + this.evalSplineAst(x, y, z, evalType);
    }

    /**
     * Widens the float spline result to double; the value keeps float precision.
     */
    private final double evalSplineAst(int x, int y, int z, EvalType evalType) {
        return this.evalSpline0(x, y, z, evalType);
    }

    /**
     * Samples a cubic spline at |noise0| cast to float. findRangeForLocation returns the segment
     * index i. A negative i means the point lies before the first location and is extrapolated
     * from value 0 with slope spline0Values[0]. An i of 2 is treated as past the last location,
     * with value 0.68 and slope spline0Values[2]. Inside a segment the end values are constants
     * per case: 0 to 0.575 on segment 0, and 0.575 to 0.68 on segment 1.
     */
    private final float evalSpline0(int x, int y, int z, EvalType evalType) {
        float point = (float) this.evalAbsNoise(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.spline0Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline0Locations, 0, this.spline0Values, 0);
        } else if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.spline0Locations, 0.68f, this.spline0Values, 2);
        } else {
            float f = this.spline0Locations[i];
            float g = this.spline0Locations[i + 1];
            float h = g - f;
            // j is the fraction across the segment: 0 at location f and 1 at g. Equal consecutive
            // locations would make h zero and j infinite or NaN.
            float j = (point - f) / h;
            float k;
            float l;
            switch (i) {
                case 0 -> {
                    k = 0F;
                    l = 0.575f;
                }
                case 1 -> {
                    k = 0.575f;
                    l = 0.68f;
                }
                default -> {
                    // Reached only for a segment index this spline has no end values for; once the
                    // assertion has run, NaN is returned.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            // m is the rise across the segment. n and o convert the end slopes to the same scale
            // by multiplying by the width h and subtracting m. The j(1 − j) factor is 0 at both
            // ends, so the result still meets k at j = 0 and l at j = 1, while in between it bends
            // toward those slopes.
            float m = l - k;
            float n = this.spline0Values[i] * h - m;
            float o = -this.spline0Values[i + 1] * h + m;
            // At j = 0.5 on segment 0, the straight part is 0.2875, halfway from 0 to 0.575, and
            // the curve adds 0.25 times the blend of n and o.
            return (InvocationShim.invokeMathHelperLerp(j, k, l)) + (j * (1.0f - j)) * (InvocationShim.invokeMathHelperLerp(j, n, o));
        }
    }

    /**
     * Noise values of -0.3 and 0.3 both become 0.3, so they yield the same spline input and the
     * same offset.
     */
    private final double evalAbsNoise(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.evalNoise0(x, y, z, evalType));
    }

    /**
     * noise0 is sampled at the shifted X, a middle coordinate of 0, and the shifted Z.
     */
    private final double evalNoise0(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise0, this.evalNoise0Input(x, y, z, evalType),
                0, this.evalNoise2Input(x, y, z, evalType));
    }

    /**
     * Shifted X is 0.13·x plus the cached shift. Example: x = 100 gives 13 + 4·noise1(25, 0, z/4).
     */
    private final double evalNoise0Input(int x, int y, int z, EvalType evalType) {
        return this.evalScaledX(x, y, z, evalType) + this.evalCachedShift(x, y, z, evalType);
    }

    private final double evalScaledX(int x, int y, int z, EvalType evalType) {
        return 0.13D * this.evalX(x, y, z, evalType);
    }

    private final double evalX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    /**
     * cache5 wraps the cache4 layer, so a miss here falls through to cache4 before noise1 is
     * sampled.
     */
    private final double evalCachedShift(int x, int y, int z, EvalType evalType) {
        if (this.cache5 == null) return this.evalCachedShift2d(x, y, z, evalType);
        double d = this.cache5.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalCachedShift2d(x, y, z, evalType);
        this.cache5.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double evalCachedShift2d(int x, int y, int z, EvalType evalType) {
        if (this.cache4 == null) return this.evalShiftScaled(x, y, z, evalType);
        double d = this.cache4.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalShiftScaled(x, y, z, evalType);
        this.cache4.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * The noise1 sample is scaled by 4 before being added to 0.13·x.
     */
    private final double evalShiftScaled(int x, int y, int z, EvalType evalType) {
        return 4.0D * this.evalNoise1(x, y, z, evalType);
    }

    /**
     * noise1 is sampled at a quarter of x and z with 0 in the middle slot; x = 100, z = 8 gives
     * (25, 0, 2).
     */
    private final double evalNoise1(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise1, this.evalQuarterX(x, y, z, evalType), 0,
                this.evalQuarterZ(x, y, z, evalType));
    }

    private final double evalQuarterX(int x, int y, int z, EvalType evalType) {
        return 0.25D * this.evalX(x, y, z, evalType);
    }

    private final double evalQuarterZ(int x, int y, int z, EvalType evalType) {
        return 0.25D * this.evalZ(x, y, z, evalType);
    }

    private final double evalZ(int x, int y, int z, EvalType evalType) {
        return z;
    }

    /**
     * Batch form of evalShiftScaled: res first receives the noise samples and is then scaled in
     * place.
     */
    private final void fillShiftScaled(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillNoise1(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 4.0D * val;
        }

    }

    /**
     * res receives x/4 and a borrowed array receives z/4. Each res element is then overwritten by
     * the noise1 sample only after its x/4 value has been read. The borrowed array goes back to
     * arrayCache before returning and must not be kept.
     */
    private final void fillNoise1(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillQuarterX(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillQuarterZ(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise1, val, 0, val1);
            }

            arrayCache.recycle(a);
        }

    }

    /**
     * Reuses res as the input buffer: fillX writes x, then each element is quartered in place.
     */
    private final void fillQuarterX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillX(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 0.25D * val;
        }

    }

    /**
     * Loops to res.length, so xs must hold at least that many entries or an
     * ArrayIndexOutOfBoundsException is thrown; extra xs entries are ignored.
     */
    private final void fillX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = xs[loopIdx];
        }

    }

    private final void fillQuarterZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillZ(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 0.25D * val;
        }

    }

    /**
     * Same length rule as fillX, applied to zs.
     */
    private final void fillZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = zs[loopIdx];
        }

    }

    /**
     * Replaces cache4 with the result of c2me$withDelegate. The argument is a
     * SubCompiledDensityFunction that pairs this node's single-point and batch computations with
     * the previous cache4 instance. The method references bind this, not field values, so they
     * read whichever cache instances the fields hold when they run.
     */
    private final void postProcessCache4() {
        if (this.cache4 == null) return;
        this.cache4 = this.cache4.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalShiftScaled, this::fillShiftScaled, (DensityFunction) this.cache4));
    }

    /**
     * Batch counterpart of evalCachedShift2d: if c2me$getCached reports that it filled res, the
     * method returns at once; otherwise it computes res and hands the whole array to c2me$cache.
     */
    private final void fillCachedShift2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache4 == null) {
            this.fillShiftScaled(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache4.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillShiftScaled(res, xs, ys, zs, evalType, arrayCache);
            this.cache4.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The cache5 wrapper computes through the cache4 layer, mirroring how evalCachedShift reaches
     * evalCachedShift2d.
     */
    private final void postProcessCache5() {
        if (this.cache5 == null) return;
        this.cache5 = this.cache5.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedShift2d, this::fillCachedShift2d, (DensityFunction) this.cache5));
    }

    /**
     * Shifted Z is 0.13·z plus 4 times a noise2 sample, read through cache8 and cache7.
     */
    private final double evalNoise2Input(int x, int y, int z, EvalType evalType) {
        return this.evalScaledZ(x, y, z, evalType) + this.evalCachedNoise2(x, y, z, evalType);
    }

    private final double evalScaledZ(int x, int y, int z, EvalType evalType) {
        return 0.13D * this.evalZ(x, y, z, evalType);
    }

    /**
     * cache8 wraps the cache7 layer in the same way that cache5 wraps cache4.
     */
    private final double evalCachedNoise2(int x, int y, int z, EvalType evalType) {
        if (this.cache8 == null) return this.evalCachedNoise2_2d(x, y, z, evalType);
        double d = this.cache8.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalCachedNoise2_2d(x, y, z, evalType);
        this.cache8.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double evalCachedNoise2_2d(int x, int y, int z, EvalType evalType) {
        if (this.cache7 == null) return this.evalScaledNoise2(x, y, z, evalType);
        double d = this.cache7.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalScaledNoise2(x, y, z, evalType);
        this.cache7.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    private final double evalScaledNoise2(int x, int y, int z, EvalType evalType) {
        return 4.0D * this.evalNoise2(x, y, z, evalType);
    }

    /**
     * noise2 takes its axes in a different order from noise1: z/4 first, x/4 second and 0 last.
     * For x = 100, z = 8 it is sampled at (2, 25, 0).
     */
    private final double evalNoise2(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise2, this.evalQuarterZ(x, y, z, evalType),
                this.evalQuarterX(x, y, z, evalType), 0);
    }

    private final void fillScaledNoise2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillNoise2(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 4.0D * val;
        }

    }

    /**
     * Same slot order as evalNoise2: res holds z/4 and the borrowed array holds x/4, so the pair
     * reaches the noise as (z/4, x/4, 0).
     */
    private final void fillNoise2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillQuarterZ(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillQuarterX(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise2, val, val1, 0);
            }

            arrayCache.recycle(a);
        }

    }

    /**
     * The cache7 wrapper computes 4·noise2 through evalScaledNoise2 and fillScaledNoise2.
     */
    private final void postProcessCache7() {
        if (this.cache7 == null) return;
        this.cache7 = this.cache7.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalScaledNoise2, this::fillScaledNoise2, (DensityFunction) this.cache7));
    }

    private final void fillCachedNoise2(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache7 == null) {
            this.fillScaledNoise2(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache7.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillScaledNoise2(res, xs, ys, zs, evalType, arrayCache);
            this.cache7.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessCache8() {
        if (this.cache8 == null) return;
        this.cache8 = this.cache8.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedNoise2_2d, this::fillCachedNoise2, (DensityFunction) this.cache8));
    }

    /**
     * Batch form of evalOffset; res holds the spline values and then has 0.9 subtracted in place.
     */
    private final void fillOffset(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillSplineAst(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = -0.9D + val;
        }

    }

    /**
     * No batched spline path exists: each element calls evalSplineAst, which runs the whole noise0
     * chain for that position through the single-point cache methods.
     */
    private final void fillSplineAst(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = this.evalSplineAst(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }

    }

    private final void postProcessCache9() {
        if (this.cache9 == null) return;
        this.cache9 = this.cache9.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalOffset, this::fillOffset, (DensityFunction) this.cache9));
    }

    /**
     * Same half-open test as evalRangeChoice, applied in place to the batch of offsets.
     */
    private final void fillRangeChoice(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.fillCachedRangeInput(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res[loopIdx];
            res[loopIdx] = val >= -1D && val < -0.5D ? 1D : 0D;
        }

    }

    /**
     * Batch read of the offset through cache9, mirroring evalCachedOffset.
     */
    private final void fillCachedRangeInput(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache9 == null) {
            this.fillOffset(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache9.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillOffset(res, xs, ys, zs, evalType, arrayCache);
            this.cache9.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessCache10() {
        if (this.cache10 == null) return;
        this.cache10 = this.cache10.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalRangeChoice, this::fillRangeChoice, (DensityFunction) this.cache10));
    }

    /**
     * Batch read through cache10 of the range test; fillCachedFactorA layers cache11 over this.
     */
    private final void fillCachedRange(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache10 == null) {
            this.fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache10.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
            this.cache10.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * cache11 wraps the cache10 layer, so its computations go through evalCachedFactorA2d and
     * fillCachedRange.
     */
    private final void postProcessCache11() {
        if (this.cache11 == null) return;
        this.cache11 = this.cache11.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedFactorA2d, this::fillCachedRange, (DensityFunction) this.cache11));
    }

    /**
     * Reached only when A is nonzero, on both the single-point path and the batch path
     * (fillFactorMulA).
     */
    private final double evalCachedFactorB(int x, int y, int z, EvalType evalType) {
        if (this.cache16 == null) return this.evalFactorB(x, y, z, evalType);
        double d = this.cache16.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalFactorB(x, y, z, evalType);
        this.cache16.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * B = -0.7 + (0.05 + max(noise3, noise4))·spline1(offset). Example: a max of 0.25 and a spline
     * value of 0.7 give 0.3·0.7 = 0.21, so B = -0.49.
     */
    private final double evalFactorB(int x, int y, int z, EvalType evalType) {
        return -0.7D + this.evalFactorBMul(x, y, z, evalType);
    }

    /**
     * The sum is 0 only when the larger noise equals exactly -0.05; the spline is then skipped and
     * B is -0.7.
     */
    private final double evalFactorBMul(int x, int y, int z, EvalType evalType) {
        double a = this.evalFactorBAdd(x, y, z, evalType);
        if (a == 0) return 0d;
        return a * this.evalSplineFactor(x, y, z, evalType);
    }

    private final double evalFactorBAdd(int x, int y, int z, EvalType evalType) {
        return 0.05D + this.evalFactorMax(x, y, z, evalType);
    }

    /**
     * Math.max returns NaN if either sample is NaN, and that NaN carries through to B.
     */
    private final double evalFactorMax(int x, int y, int z, EvalType evalType) {
        return (Math.max(this.evalFactorNoise0(x, y, z, evalType), this.evalFactorNoise1(x, y, z, evalType)));
    }

    /**
     * noise3 and noise4 are sampled at the same point, (0.11·x, 0, 0.11·z); x = 100 gives 11 in
     * the first slot.
     */
    private final double evalFactorNoise0(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise3, this.evalFactorX(x, y, z, evalType), 0,
                this.evalFactorZ(x, y, z, evalType));
    }

    private final double evalFactorX(int x, int y, int z, EvalType evalType) {
        return 0.11D * this.evalX(x, y, z, evalType);
    }

    private final double evalFactorZ(int x, int y, int z, EvalType evalType) {
        return 0.11D * this.evalZ(x, y, z, evalType);
    }

    private final double evalFactorNoise1(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise4, this.evalFactorX(x, y, z, evalType), 0,
                this.evalFactorZ(x, y, z, evalType));
    }

    private final double evalSplineFactor(int x, int y, int z, EvalType evalType) {
        return this.evalSplineFactorCurve(x, y, z, evalType);
    }

    /**
     * Samples a cubic spline at the cached offset. Below the first location it extrapolates from
     * 0.7 with slope spline1Values[0], and for i == 3 from 0 with slope spline1Values[3]. The
     * segment end values are 0.7 to 0.7, then 0.7 to 0, then 0 to 0. The interior interpolation
     * matches evalSpline0.
     */
    private final float evalSplineFactorCurve(int x, int y, int z, EvalType evalType) {
        float point = (float) this.evalCachedOffset(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.spline1Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline1Locations, 0.7f, this.spline1Values, 0);
        } else if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.spline1Locations, 0, this.spline1Values, 3);
        } else {
            float f = this.spline1Locations[i];
            float g = this.spline1Locations[i + 1];
            float h = g - f;
            float j = (point - f) / h;
            float k;
            float l;
            switch (i) {
                case 0 -> {
                    k = 0.7f;
                    l = 0.7f;
                }
                case 1 -> {
                    k = 0.7f;
                    l = 0F;
                }
                case 2 -> {
                    k = 0F;
                    l = 0F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            float m = l - k;
            float n = this.spline1Values[i] * h - m;
            float o = -this.spline1Values[i + 1] * h + m;
            return InvocationShim.invokeMathHelperLerp(j, k, l) + (j * (1.0f - j)) * InvocationShim.invokeMathHelperLerp(j, n, o);
        }
    }

    /**
     * Batch form of evalFactorB: builds the product in res, then adds -0.7 in place.
     */
    private final void fillFactorB(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillFactorBMul(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = -0.7D + val;
        }

    }

    /**
     * The spline is evaluated one element at a time, and only where the sum is nonzero; zero
     * elements stay 0 without a spline call.
     */
    private final void fillFactorBMul(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillFactorBAdd(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = val == 0 ? 0d : val * this.evalSplineFactor(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }


    }

    private final void fillFactorBAdd(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillFactorMax(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 0.05D + val;
        }

    }

    /**
     * res takes the noise3 samples and a borrowed array the noise4 samples. res then receives the
     * element-wise maximum, and the borrowed array is recycled before returning.
     */
    private final void fillFactorMax(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillFactorNoise0(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillFactorNoise1(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = (Math.max(val, val1));
            }

            arrayCache.recycle(a);
        }

    }

    /**
     * Both coordinate passes share one layout: res holds 0.11·x and the borrowed array holds
     * 0.11·z before noise3 is sampled into res.
     */
    private final void fillFactorNoise0(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillFactorX(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillFactorZ(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise3, val, 0, val1);
            }

            arrayCache.recycle(a);
        }

    }

    private final void fillFactorX(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillX(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 0.11D * val;
        }

    }

    private final void fillFactorZ(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillZ(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 0.11D * val;
        }

    }

    /**
     * Identical to fillFactorNoise0 except that noise4 is sampled, so both noises see the same
     * coordinates.
     */
    private final void fillFactorNoise1(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillFactorX(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillFactorZ(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise4, val, 0, val1);
            }

            arrayCache.recycle(a);
        }

    }

    /**
     * The cache16 wrapper computes factor B through evalFactorB and fillFactorB, without the A
     * gate.
     */
    private final void postProcessCache16() {
        if (this.cache16 == null) return;
        this.cache16 = this.cache16.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalFactorB, this::fillFactorB, (DensityFunction) this.cache16));
    }

    /**
     * Second term, (1 − A)·S: the multiplier is 0 when A = 1, and in that case spline2 is skipped.
     */
    private final double evalSecondary(int x, int y, int z, EvalType evalType) {
        double a = this.evalCachedSecondaryFactor(x, y, z, evalType);
        if (a == 0) return 0d;
        return a * this.evalSplineSecondary(x, y, z, evalType);
    }

    private final double evalCachedSecondaryFactor(int x, int y, int z, EvalType evalType) {
        if (this.cache18 == null) return this.evalCachedSecondaryFactor2d(x, y, z, evalType);
        double d = this.cache18.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalCachedSecondaryFactor2d(x, y, z, evalType);
        this.cache18.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * cache17 sits inside cache18, the same two-layer pattern used for the shift and noise2 nodes.
     */
    private final double evalCachedSecondaryFactor2d(int x, int y, int z, EvalType evalType) {
        if (this.cache17 == null) return this.evalSecondaryAdd(x, y, z, evalType);
        double d = this.cache17.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        d = this.evalSecondaryAdd(x, y, z, evalType);
        this.cache17.c2me$cache(x, y, z, evalType, d);
        return d;
    }

    /**
     * Together with evalNegFactorA this yields 1 − A: A = 1 gives 0 and A = 0 gives 1.
     */
    private final double evalSecondaryAdd(int x, int y, int z, EvalType evalType) {
        return 1.0D + this.evalNegFactorA(x, y, z, evalType);
    }

    private final double evalNegFactorA(int x, int y, int z, EvalType evalType) {
        return -1.0D * this.evalCachedFactorA(x, y, z, evalType);
    }

    private final void fillSecondaryAdd(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillNegFactorA(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = 1.0D + val;
        }

    }

    private final void fillNegFactorA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillCachedFactorA(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = -1.0D * val;
        }

    }

    /**
     * Batch read of A through cache11. fillSecondaryCombined reaches this twice per batch, once
     * through each term; when cache11 is null, both passes recompute the range test.
     */
    private final void fillCachedFactorA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache11 == null) {
            this.fillCachedRange(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache11.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillCachedRange(res, xs, ys, zs, evalType, arrayCache);
            this.cache11.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The cache17 wrapper computes 1 − A through evalSecondaryAdd and fillSecondaryAdd.
     */
    private final void postProcessCache17() {
        if (this.cache17 == null) return;
        this.cache17 = this.cache17.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalSecondaryAdd, this::fillSecondaryAdd, (DensityFunction) this.cache17));
    }

    private final void fillCachedSecondary2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache17 == null) {
            this.fillSecondaryAdd(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache17.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillSecondaryAdd(res, xs, ys, zs, evalType, arrayCache);
            this.cache17.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The cache18 wrapper computes through the cache17 layer.
     */
    private final void postProcessCache18() {
        if (this.cache18 == null) return;
        this.cache18 = this.cache18.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedSecondaryFactor2d, this::fillCachedSecondary2d, (DensityFunction) this.cache18));
    }

    private final double evalSplineSecondary(int x, int y, int z, EvalType evalType) {
        return this.evalSplineSecondaryCurve(x, y, z, evalType);
    }

    /**
     * Single-segment spline over the cached offset, with end values 0.05 and 0.3. i == 1 is
     * treated as past the last location, and a negative i as before the first.
     */
    private final float evalSplineSecondaryCurve(int x, int y, int z, EvalType evalType) {
        float point = (float) this.evalCachedOffset(x, y, z, evalType);
        int i = SplineSupport.findRangeForLocation(this.spline2Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline2Locations, 0.05f, this.spline2Values, 0);
        } else if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.spline2Locations, 0.3f, this.spline2Values, 1);
        } else {
            float f = this.spline2Locations[i];
            float g = this.spline2Locations[i + 1];
            float h = g - f;
            float j = (point - f) / h;
            float k;
            float l;
            switch (i) {
                case 0 -> {
                    k = 0.05f;
                    l = 0.3f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            float m = l - k;
            float n = this.spline2Values[i] * h - m;
            float o = -this.spline2Values[i + 1] * h + m;
            return InvocationShim.invokeMathHelperLerp(j, k, l) + (j * (1.0f - j)) * InvocationShim.invokeMathHelperLerp(j, n, o);
        }
    }

    /**
     * Batch form of evalContinents: res takes the A·B term, and a borrowed array takes the (1 −
     * A)·S term. The two are summed into res, and the borrowed array is recycled.
     */
    private final void fillSecondaryCombined(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
  // local array 0
        local0: {
            double[] a = arrayCache.getDoubleArray(res.length, false);
            final double[] res1 = res;
            this.fillFactorMulA(res1, xs, ys, zs, evalType, arrayCache);
            final double[] res2 = a;
            this.fillSplineMul(res2, xs, ys, zs, evalType, arrayCache);

            for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
                double val = res1[loopIdx];
                double val1 = res2[loopIdx];
                res[loopIdx] = val + val1;
            }

            arrayCache.recycle(a);
        }

    }

    /**
     * B is fetched one position at a time through the single-point cache16 path, and only where A
     * is nonzero; elsewhere the term is 0.
     */
    private final void fillFactorMulA(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillCachedFactorA(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = val == 0 ? 0d : val * this.evalCachedFactorB(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }


    }

    /**
     * Spline2 is likewise evaluated one element at a time, and only where 1 − A is nonzero.
     */
    private final void fillSplineMul(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        final double[] res1 = res;
        this.fillCachedSecondary(res1, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res1[loopIdx];
            res[loopIdx] = val == 0 ? 0d : val * this.evalSplineSecondary(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }


    }

    private final void fillCachedSecondary(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache18 == null) {
            this.fillCachedSecondary2d(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache18.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillCachedSecondary2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache18.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The cache21 wrapper computes the uncached sum through evalContinents and
     * fillSecondaryCombined.
     */
    private final void postProcessCache21() {
        if (this.cache21 == null) return;
        this.cache21 = this.cache21.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalContinents, this::fillSecondaryCombined, (DensityFunction) this.cache21));
    }

    private final void fillCachedRoot2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache21 == null) {
            this.fillSecondaryCombined(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache21.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillSecondaryCombined(res, xs, ys, zs, evalType, arrayCache);
            this.cache21.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The cache22 wrapper computes through the cache21 layer.
     */
    private final void postProcessCache22() {
        if (this.cache22 == null) return;
        this.cache22 = this.cache22.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedContinents, this::fillCachedRoot2d, (DensityFunction) this.cache22));
    }

    /**
     * Batch entry point. res.length sets how many positions are computed, and xs and zs must cover
     * that length. arrayCache lends the temporary arrays, and each fill method returns its array
     * before exiting.
     */
    @Override
    public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.fillRoot(res, xs, ys, zs, evalType, arrayCache);
    }

    /**
     * As in evalRoot, adding 0 turns any -0.0 into 0.0 and leaves other values unchanged.
     */
    private final void fillRoot(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.fillCachedRoot(res, xs, ys, zs, evalType, arrayCache);

        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            double val = res[loopIdx];
            res[loopIdx] = 0 + val;
        }

    }

    private final void fillCachedRoot(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.cache22 == null) {
            this.fillCachedRoot2d(res, xs, ys, zs, evalType, arrayCache);
        } else {

            if (this.cache22.c2me$getCached(res, xs, ys, zs, evalType)) return;
            this.fillCachedRoot2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache22.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * The argument indices are fixed. Splines sit at 0–1, 14–15 and 19–20; noises at 2, 3, 6, 12
     * and 13; caches at 4, 5, 7–11, 16–18, 21 and 22. A wrong type at an index throws
     * ClassCastException, a shorter array throws ArrayIndexOutOfBoundsException, and any cache
     * slot may be null.
     */
    public DfcCompiled_6_continents(Object[] args) {
        this.spline0Locations = (float[]) args[0];
        this.spline0Values = (float[]) args[1];
        this.noise0 = (DensityFunction.NoiseHolder) args[2];
        this.noise1 = (DensityFunction.NoiseHolder) args[3];
        this.cache4 = (IFastCacheLike) args[4];
        this.cache5 = (IFastCacheLike) args[5];
        this.noise2 = (DensityFunction.NoiseHolder) args[6];
        this.cache7 = (IFastCacheLike) args[7];
        this.cache8 = (IFastCacheLike) args[8];
        this.cache9 = (IFastCacheLike) args[9];
        this.cache10 = (IFastCacheLike) args[10];
        this.cache11 = (IFastCacheLike) args[11];
        this.noise3 = (DensityFunction.NoiseHolder) args[12];
        this.noise4 = (DensityFunction.NoiseHolder) args[13];
        this.spline1Locations = (float[]) args[14];
        this.spline1Values = (float[]) args[15];
        this.cache16 = (IFastCacheLike) args[16];
        this.cache17 = (IFastCacheLike) args[17];
        this.cache18 = (IFastCacheLike) args[18];
        this.spline2Locations = (float[]) args[19];
        this.spline2Values = (float[]) args[20];
        this.cache21 = (IFastCacheLike) args[21];
        this.cache22 = (IFastCacheLike) args[22];
        // Wrapping starts only after every field is assigned. Each call reads and replaces just
        // its own cache field, and the callbacks it registers reach the other fields through this
        // when they run.
        this.postProcessCache10();
        this.postProcessCache11();
        this.postProcessCache16();
        this.postProcessCache17();
        this.postProcessCache18();
        this.postProcessCache21();
        this.postProcessCache22();
        this.postProcessCache4();
        this.postProcessCache5();
        this.postProcessCache7();
        this.postProcessCache8();
        this.postProcessCache9();
    }

    /**
     * Returns the fields in the constructor's index order; after construction, the cache slots
     * hold the wrapped instances rather than the ones originally passed in.
     */
    public final Object[] getArgs() {
        return (new Object[] {
            this.spline0Locations,
            this.spline0Values,
            this.noise0,
            this.noise1,
            this.cache4,
            this.cache5,
            this.noise2,
            this.cache7,
            this.cache8,
            this.cache9,
            this.cache10,
            this.cache11,
            this.noise3,
            this.noise4,
            this.spline1Locations,
            this.spline1Values,
            this.cache16,
            this.cache17,
            this.cache18,
            this.spline2Locations,
            this.spline2Values,
            this.cache21,
            this.cache22,
        });
    }

    /**
     * Builds a separate instance from args, which runs the constructor's cache wrapping again on
     * whatever caches are supplied.
     */
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_6_continents(args);
    }
}
