/*
 * Computes one density value per block position, either singly through evalSingle or for whole
 * coordinate arrays through evalMulti. It draws on six noise holders, eight float splines and
 * fourteen optional caches handed to the constructor. A selector A is 1.0 when -0.9 plus a spline
 * of |noise0| lies in [-1.0, -0.5) and 0.0 otherwise, and the result is A × clamped noise3 + (1 −
 * A) × a nested spline tree driven by noise4 and noise5, so each point takes only one branch.
 * Every noise input is shifted by two 4× terms from noise1 and noise2. Each eval/fill pair
 * consults its cache, computes on a miss and stores; the constructor rewraps every non-null cache
 * so it can call back into this object.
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
 * All state lives in the fields below, assigned in the constructor. Only the cache fields are
 * reassigned afterwards, once each by the wrapCache calls, and every evaluation method reads the
 * fields fresh on each call.
 */
public final class DfcCompiled_9_ridges implements CompiledEntry {

    @Override
    public final double evalSingle(final int x, final int y, final int z, final EvalType evalType) {
        // Single-point entry: goes through evalRoot, so when cache13 holds the position no noise
        // or spline is touched at all.
        return this.evalRoot(x, y, z, evalType);
    }

    /**
     * With cache13 null every call recomputes evalSum. Otherwise a hit returns the stored double
     * unchanged, and a miss computes evalSum once, stores it keyed by x, y, z and evalType, and
     * returns it. The miss test compares exact raw bits rather than using ==, so only that one bit
     * pattern counts as a miss and any other stored value, including -0.0, is returned as is.
     */
    private final double evalCachedRoot(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache13 == null) return this.evalSum(x, y, z, evalType);
        final double cached;
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits((cached = this.cache13.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            // Storing before returning lets later calls at the same position and evalType hit
            // instead of recomputing.
            this.cache13.c2me$cache(x, y, z, evalType, (computed = this.evalSum(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalRoot(final int x, final int y, final int z, final EvalType evalType) {
        // Adding 0.0 leaves every value unchanged except that -0.0 becomes 0.0, since 0.0 + -0.0
        // is 0.0 in IEEE arithmetic.
        return 0.0 + this.evalCachedRoot(x, y, z, evalType);
    }

    private final double evalSum(final int x, final int y, final int z, final EvalType evalType) {
        // Because the selector evalCachedA computes only 1.0 or 0.0 and evalCachedFactor is 1.0 −
        // A, at most one operand is non-zero and the other branch returns 0.0 before sampling its
        // noise. Worked: A = 1.0 gives clampedNoise3 + 0.0; A = 0.0 gives 0.0 + splineC.
        return this.evalProductA(x, y, z, evalType) + this.evalMulTerm(x, y, z, evalType);
    }

    /**
     * Knot positions and per-knot slopes for the spline over |noise0|. sampleSpline0 reads three
     * knots, indices 0 to 2, whose outputs are fixed in its code as 0.0, 0.575 and 0.68. The
     * slopes are multiplied by the segment width when the curve is built.
     */
    private float[] spline0Locations;
    private float[] spline0Values;

    /**
     * Sampled at (0.13x + x shift, 0.0, 0.13z + z shift); its absolute value is the input of
     * spline0.
     */
    private DensityFunction.NoiseHolder noise0;

    /**
     * Sampled at (0.25x, 0.0, 0.25z) and scaled by 4 to give the x shift used by every shifted
     * noise input.
     */
    private DensityFunction.NoiseHolder noise1;

    /**
     * Inner cache of the x shift 4 × noise1, consulted only after cache1 misses or when cache1 is
     * null.
     */
    private IFastCacheLike cache0;

    /**
     * Outer cache of the x shift, consulted first by evalCachedShift and fillCachedShiftTerm.
     */
    private IFastCacheLike cache1;

    /**
     * Sampled at (0.25z, 0.25x, 0.0), an argument order unlike noise1's, and scaled by 4 to give
     * the z shift.
     */
    private DensityFunction.NoiseHolder noise2;

    /**
     * Inner cache of the z shift 4 × noise2, reached after cache3.
     */
    private IFastCacheLike cache2;

    /**
     * Outer cache of the z shift, consulted first by evalCachedShiftB and fillCachedShiftTermB.
     */
    private IFastCacheLike cache3;

    /**
     * Caches -0.9 + spline0. The range test reads it, and sampleSpline3 uses it as its input
     * point.
     */
    private IFastCacheLike cache4;

    /**
     * Inner cache of the 0/1 selector produced by the range test.
     */
    private IFastCacheLike cache5;

    /**
     * Outer cache of the selector. Both branches read it: directly in evalProductA and through 1 −
     * A in evalMulTerm.
     */
    private IFastCacheLike cache6;

    /**
     * Sampled at the quarter-scale shifted inputs; 1.2 × its value, clamped, is the A branch term.
     */
    private DensityFunction.NoiseHolder noise3;

    /**
     * Caches the clamped noise3 term. A position is only filled when its selector is non-zero,
     * because of the short-circuit in evalProductA.
     */
    private IFastCacheLike cache7;

    /**
     * Inner cache of 1 − A.
     */
    private IFastCacheLike cache8;

    /**
     * Outer cache of 1 − A, the factor of the spline branch.
     */
    private IFastCacheLike cache9;

    /**
     * Top spline of the second branch. Its input is |cachedC|, and its three knot outputs come
     * from spline3, spline7 and spline6 instead of constants.
     */
    private float[] spline1Locations;
    private float[] spline1Values;

    /**
     * Spline over the noise4 value with four knots whose outputs are fixed at -0.4, -0.1, 0.1 and
     * 0.4; its result is cached by cache11.
     */
    private float[] spline2Locations;
    private float[] spline2Values;

    /**
     * Sampled at the quarter-scale shifted inputs; its value, through cache10, is the point for
     * spline2.
     */
    private DensityFunction.NoiseHolder noise4;

    /**
     * Caches the raw noise4 sample.
     */
    private IFastCacheLike cache10;

    /**
     * Caches the spline2 output, before the absolute value taken in evalAbsCachedC.
     */
    private IFastCacheLike cache11;

    /**
     * Two-knot spline over cachedB. Its knot outputs are spline4 and spline5, both evaluated at
     * cachedE.
     */
    private float[] spline3Locations;
    private float[] spline3Values;

    /**
     * Four knots over cachedE with outputs -0.35, -0.35, 0.35 and 0.35.
     */
    private float[] spline4Locations;
    private float[] spline4Values;

    /**
     * Sampled at the same shifted inputs as noise3 and noise4. Its cached value, cachedE, is the
     * point for spline4 to spline7.
     */
    private DensityFunction.NoiseHolder noise5;

    /**
     * Caches the noise5 sample. Several splines in one spline1 evaluation read it, so with this
     * cache null each of those reads samples noise5 again.
     */
    private IFastCacheLike cache12;

    /**
     * Four knots over cachedE with outputs -0.5, -0.5, 0.5 and 0.5.
     */
    private float[] spline5Locations;
    private float[] spline5Values;

    /**
     * Five knots over cachedE with outputs -0.5, -0.1, 0.0, 0.1 and 0.5.
     */
    private float[] spline6Locations;
    private float[] spline6Values;

    /**
     * Five knots over cachedE with outputs -1.0, -0.1, 0.0, 0.1 and 1.0.
     */
    private float[] spline7Locations;
    private float[] spline7Values;

    /**
     * Caches the final sum, before the +0.0 added in evalRoot and fillCachedRoot.
     */
    private IFastCacheLike cache13;

    private final double evalProductA(final int x, final int y, final int z, final EvalType evalType) {
        final double cachedA;
        // When the selector is exactly 0.0 (or -0.0) the method returns 0.0 at once, so
        // evalCachedMax, noise3 and cache7 are not touched for that position. Worked: A = 1.0 with
        // a clamped term of 0.6 gives 0.6.
        if ((cachedA = this.evalCachedA(x, y, z, evalType)) == 0.0) return 0.0;
        return cachedA * this.evalCachedMax(x, y, z, evalType);
    }

    private final double evalCachedA(final int x, final int y, final int z, final EvalType evalType) {
        // Two-level lookup: cache6 first, then the cache5 level on a miss or when cache6 is null.
        // Whatever the cache5 level returns is stored in cache6. The raw-bit miss test is the same
        // as in evalCachedRoot.
        if (this.cache6 == null) return this.evalCachedA2d(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache6.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache6.c2me$cache(x, y, z, evalType, (computed = this.evalCachedA2d(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalCachedA2d(final int x, final int y, final int z, final EvalType evalType) {
        // Second level of the selector lookup. On a miss it runs the range test and stores the
        // result in cache5.
        if (this.cache5 == null) return this.evalRangeChoice(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache5.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache5.c2me$cache(x, y, z, evalType, (computed = this.evalRangeChoice(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalRangeChoice(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue;
        // Returns 1.0 only when cachedB lies in the half-open range [-1.0, -0.5), else 0.0; a NaN
        // fails both comparisons and gives 0.0. Since cachedB is -0.9 + spline0, a spline value of
        // 0.3 gives -0.6 and selects 1.0, while 0.5 gives -0.4 and selects 0.0.
        return (((inputValue = this.evalCachedB(x, y, z, evalType)) >= -1.0 && inputValue < -0.5) ? 1.0 : 0.0);
    }

    private final double evalCachedB(final int x, final int y, final int z, final EvalType evalType) {
        // Caching -0.9 + spline0 in cache4 gives the range test and sampleSpline3 the same value
        // at the same position.
        if (this.cache4 == null) return this.evalOffsetB(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache4.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache4.c2me$cache(x, y, z, evalType, (computed = this.evalOffsetB(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalOffsetB(final int x, final int y, final int z, final EvalType evalType) {
        // Worked: a spline0 value of 0.575 gives -0.325, outside [-1.0, -0.5), so the selector
        // becomes 0.0.
        return -0.9 + this.evalSplineB(x, y, z, evalType);
    }

    private final double evalSplineB(final int x, final int y, final int z, final EvalType evalType) {
        // Widens the float spline result to double; the spline itself works in float precision.
        return this.sampleSpline0(x, y, z, evalType);
    }

    /**
     * Interpolates over |noise0| cast to float. findRangeForLocation picks the segment. A negative
     * index goes to sampleOutsideRange with the first knot's output 0.0 and index 0. Index 2, the
     * last knot where no segment starts, goes there with 0.68 and index 2. Inside a segment the
     * result is lerp(k, n, o) plus a k(1 − k) correction built from the knot slopes.
     */
    private final float sampleSpline0(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalAbsNoise(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline0Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline0Locations, 0.0F, this.spline0Values, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.spline0Locations, 0.68F, this.spline0Values, 2);
        }
        // Both bounds exist because the last index was diverted above, so i + 1 is at most 2.
        final float loc0 = this.spline0Locations[i];
        final float loc1 = this.spline0Locations[i + 1];
        // f is the segment width and k the fractional position, 0 at loc0 and 1 at loc1; a point
        // halfway across gives k = 0.5.
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        // n and o are the fixed outputs at the segment's lower and upper knots.
        switch (i) {
            case 0 -> {
                n = 0.0F;
                o = 0.575F;
            }
            case 1 -> {
                n = 0.575F;
                o = 0.68F;
            }
            // Not reached while findRangeForLocation returns only -1 to 2 here. It calls
            // Assertions.assertTrue(false, ...) and otherwise yields NaN.
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // p and q compare each slope, scaled by f, with the rise o − n. If slope × f equals that
        // rise at both knots, p and q are zero and the curve is the plain lerp. Worked for segment
        // 0 (n = 0, o = 0.575) at k = 0.5: the result is 0.2875 + 0.25 × (p + q) / 2, and p + q =
        // (v0 − v1) × f, so equal slopes give exactly 0.2875.
        final float onDist = o - n;
        final float p = this.spline0Values[i] * f - onDist;
        final float q = -this.spline0Values[i + 1] * f + onDist;
        // At k = 0 and k = 1 the k(1 − k) factor is zero, so the curve passes exactly through n
        // and o and joins the neighbouring segments without a jump.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double evalAbsNoise(final int x, final int y, final int z, final EvalType evalType) {
        // The absolute value folds negative noise onto positive, so spline0 only sees inputs of 0
        // or more; -0.4 and 0.4 both give 0.4.
        return Math.abs(this.evalShiftedNoise0(x, y, z, evalType));
    }

    private final double evalShiftedNoise0(final int x, final int y, final int z, final EvalType evalType) {
        // noise0 is sampled with y fixed at 0.0, so the whole result depends only on x and z.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise0, this.evalShiftedX(x, y, z, evalType), 0.0, this.evalOffsetCoordZ(x, y, z, evalType));
    }

    private final double evalShiftedX(final int x, final int y, final int z, final EvalType evalType) {
        // Worked: x = 100 gives 13.0 plus the cached x shift.
        return this.evalScaledX(x, y, z, evalType) + this.evalCachedShift(x, y, z, evalType);
    }

    private final double evalScaledX(final int x, final int y, final int z, final EvalType evalType) {
        // This 0.13 scale applies only to the noise0 inputs; the shift noises and noise3 to noise5
        // use 0.25.
        return 0.13 * (double) this.evalCoordX(x, y, z, evalType);
    }

    private final double evalCoordX(final int x, final int y, final int z, final EvalType evalType) {
        return (double) x;
    }

    /**
     * Outer level of the x shift lookup, cache1 and then cache0. Both evalShiftedX and
     * evalNoiseInputA use it, so noise0, noise3, noise4 and noise5 can reuse one stored shift per
     * position.
     */
    private final double evalCachedShift(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache1 == null) return this.evalCachedShift2d(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache1.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache1.c2me$cache(x, y, z, evalType, (computed = this.evalCachedShift2d(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    /**
     * Inner level of the x shift lookup. On a miss it computes 4 × noise1 and stores it in cache0.
     */
    private final double evalCachedShift2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache0 == null) return this.evalShiftNoiseTerm(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache0.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache0.c2me$cache(x, y, z, evalType, (computed = this.evalShiftNoiseTerm(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalShiftNoiseTerm(final int x, final int y, final int z, final EvalType evalType) {
        // Worked: a noise1 sample of 0.1 shifts the x input by 0.4.
        return 4.0 * (double) this.evalShiftNoise1(x, y, z, evalType);
    }

    private final double evalShiftNoise1(final int x, final int y, final int z, final EvalType evalType) {
        // The argument order (0.25x, 0.0, 0.25z) must match fillShiftedNoise0, which computes the
        // same samples in bulk for the cache0 wrapper.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise1, this.evalScaledCoordX(x, y, z, evalType), 0.0, this.evalScaledCoordZ(x, y, z, evalType));
    }

    private final double evalScaledCoordX(final int x, final int y, final int z, final EvalType evalType) {
        // Quarter-scale x shared by both shift noises and the noise3 to noise5 inputs; x = 100
        // gives 25.0.
        return 0.25 * (double) this.evalCoordX(x, y, z, evalType);
    }

    private final double evalScaledCoordZ(final int x, final int y, final int z, final EvalType evalType) {
        // Quarter-scale z, used as the third noise1 argument but as the first noise2 argument.
        return 0.25 * (double) this.evalCoordZ(x, y, z, evalType);
    }

    private final double evalCoordZ(final int x, final int y, final int z, final EvalType evalType) {
        return (double) z;
    }

    /**
     * Batch counterpart of evalShiftNoiseTerm and the fill side of cache0's wrapper, so each
     * element must equal the single-point result. Only res.length entries are written, and xs and
     * zs must be at least that long.
     */
    private final void fillRoot(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillShiftedNoise0(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 4.0 * (double) res[i];
        }
    }

    /**
     * res receives scaled x and a pooled scratch array receives scaled z; noise1 is then sampled
     * per element back into res.
     */
    private final void fillShiftedNoise0(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // The scratch array's previous contents do not matter, because fillScaledZ writes every
        // index below res.length before it is read.
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillScaledX(res, xs, ys, zs, evalType, arrayCache);
        this.fillScaledZ(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            // res[i] is read as the x input before being overwritten with the sample, so each
            // element is consumed exactly once.
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise1, res[i], 0.0, res1[i]);
        }

        // Hands the scratch array back to the pool; it must not be used after this point.
        arrayCache.recycle(res1);
    }

    private final void fillScaledX(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // Writes x into res, then scales in place by 0.25, matching evalScaledCoordX.
        this.fillCoordX(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 0.25 * (double) res[i];
        }
    }

    private final void fillCoordX(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // The ys array and the other parameters are unused here; the signature matches the other
        // fill methods.
        for (int i = 0; i < res.length; ++i) {
            res[i] = (double) xs[i];
        }
    }

    private final void fillScaledZ(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // Writes z into res, then scales in place by 0.25, matching evalScaledCoordZ.
        this.fillCoordZ(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 0.25 * (double) res[i];
        }
    }

    private final void fillCoordZ(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = (double) zs[i];
        }
    }

    private final void wrapCache0() {
        if (this.cache0 == null) return;
        // Replaces cache0 with the result of c2me$withDelegate. The new delegate computes through
        // evalShiftNoiseTerm for single points and fillRoot for batches, and takes the previous
        // cache0 as its third argument. Java evaluates the right-hand side before assigning, so
        // that argument is the instance from before the wrap. The method references are bound to
        // this object and read fields only when they run.
        this.cache0 = this.cache0.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalShiftNoiseTerm, this::fillRoot, (DensityFunction) this.cache0));
    }

    /**
     * Batch form of evalCachedShift2d. With cache0 null it always computes. Otherwise
     * c2me$getCached returning true means res was filled from the cache, and false means fillRoot
     * computes the array and the whole array is then stored.
     */
    private final void fillCachedShift2d(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache0 == null) {
            this.fillRoot(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache0.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillRoot(res, xs, ys, zs, evalType, arrayCache);
            this.cache0.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache1() {
        if (this.cache1 == null) return;
        // cache1's delegate is the cache0 level, evalCachedShift2d and fillCachedShift2d, so a
        // cache1 miss may still be answered by cache0.
        this.cache1 = this.cache1.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedShift2d, this::fillCachedShift2d, (DensityFunction) this.cache1));
    }

    private final double evalOffsetCoordZ(final int x, final int y, final int z, final EvalType evalType) {
        // 0.13z plus the cached z shift, used as the z input of noise0.
        return this.evalScaledZ(x, y, z, evalType) + this.evalCachedShiftB(x, y, z, evalType);
    }

    private final double evalScaledZ(final int x, final int y, final int z, final EvalType evalType) {
        return 0.13 * (double) this.evalCoordZ(x, y, z, evalType);
    }

    /**
     * Outer level of the z shift lookup, cache3 and then cache2. Both the noise0 input and
     * evalNoiseInputB use it.
     */
    private final double evalCachedShiftB(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache3 == null) return this.evalCachedShiftB2d(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache3.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache3.c2me$cache(x, y, z, evalType, (computed = this.evalCachedShiftB2d(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    /**
     * Inner level of the z shift lookup. On a miss it computes 4 × noise2 and stores it in cache2.
     */
    private final double evalCachedShiftB2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache2 == null) return this.evalShiftNoiseTermB(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache2.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache2.c2me$cache(x, y, z, evalType, (computed = this.evalShiftNoiseTermB(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalShiftNoiseTermB(final int x, final int y, final int z, final EvalType evalType) {
        // Worked: a noise2 sample of -0.05 shifts the z input by -0.2.
        return 4.0 * (double) this.evalShiftNoise2(x, y, z, evalType);
    }

    private final double evalShiftNoise2(final int x, final int y, final int z, final EvalType evalType) {
        // noise2 gets (0.25z, 0.25x, 0.0), unlike noise1's (x, 0, z). fillShiftNoise2 builds the
        // same order, so a change to one must be made to the other.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise2, this.evalScaledCoordZ(x, y, z, evalType), this.evalScaledCoordX(x, y, z, evalType), 0.0);
    }

    /**
     * Batch form of evalShiftNoiseTermB and the fill side of cache2's wrapper.
     */
    private final void fillShiftedRoot(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillShiftNoise2(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 4.0 * (double) res[i];
        }
    }

    /**
     * res receives scaled z and the scratch array scaled x; they are passed as the first and
     * second noise2 arguments to match evalShiftNoise2.
     */
    private final void fillShiftNoise2(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillScaledZ(res, xs, ys, zs, evalType, arrayCache);
        this.fillScaledX(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise2, res[i], res1[i], 0.0);
        }

        arrayCache.recycle(res1);
    }

    private final void wrapCache2() {
        if (this.cache2 == null) return;
        // Same wrapping as wrapCache0, for the z shift: single points go through
        // evalShiftNoiseTermB and batches through fillShiftedRoot.
        this.cache2 = this.cache2.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalShiftNoiseTermB, this::fillShiftedRoot, (DensityFunction) this.cache2));
    }

    /**
     * Batch form of evalCachedShiftB2d with the same hit, miss and store steps as
     * fillCachedShift2d.
     */
    private final void fillCachedShiftB2d(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache2 == null) {
            this.fillShiftedRoot(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache2.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillShiftedRoot(res, xs, ys, zs, evalType, arrayCache);
            this.cache2.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache3() {
        if (this.cache3 == null) return;
        // cache3's delegate is the cache2 level, so a cache3 miss may still be answered by cache2.
        this.cache3 = this.cache3.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedShiftB2d, this::fillCachedShiftB2d, (DensityFunction) this.cache3));
    }

    /**
     * Batch form of evalOffsetB: spline samples per element, then -0.9 added in place.
     */
    private final void fillSplineB(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillSplineSampleB(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = -0.9 + (double) res[i];
        }
    }

    private final void fillSplineSampleB(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        // The spline is not computed in bulk: each element goes through evalSplineB, so noise0 and
        // both shifts are fetched through their single-point caches one position at a time.
        for (int i = 0; i < res.length; ++i) {
            res[i] = this.evalSplineB(xs[i], ys[i], zs[i], evalType);
        }
    }

    private final void wrapCache4() {
        if (this.cache4 == null) return;
        // cache4 wraps the -0.9 + spline0 computation. Its batch side, fillSplineB, still
        // evaluates each element singly.
        this.cache4 = this.cache4.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalOffsetB, this::fillSplineB, (DensityFunction) this.cache4));
    }

    /**
     * Batch range test with the same half-open bounds as evalRangeChoice: -1.0 gives 1.0 and -0.5
     * gives 0.0.
     */
    private final void fillRangeChoice(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillCachedB(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = (res[i] >= -1.0 && res[i] < -0.5) ? 1.0 : 0.0;
        }
    }

    /**
     * Batch cachedB lookup: on a cache4 miss the array is computed with fillSplineB and stored in
     * cache4.
     */
    private final void fillCachedB(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache4 == null) {
            this.fillSplineB(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache4.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillSplineB(res, xs, ys, zs, evalType, arrayCache);
            this.cache4.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache5() {
        if (this.cache5 == null) return;
        // cache5 wraps the range test itself: evalRangeChoice for single points and
        // fillRangeChoice for batches.
        this.cache5 = this.cache5.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalRangeChoice, this::fillRangeChoice, (DensityFunction) this.cache5));
    }

    /**
     * Batch form of evalCachedA2d. On a cache5 miss it runs the range test over the array and
     * stores the result.
     */
    private final void fillCachedA2d(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache5 == null) {
            this.fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache5.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillRangeChoice(res, xs, ys, zs, evalType, arrayCache);
            this.cache5.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache6() {
        if (this.cache6 == null) return;
        // cache6's delegate is the cache5 level, so a cache6 miss may still be answered by cache5.
        this.cache6 = this.cache6.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedA2d, this::fillCachedA2d, (DensityFunction) this.cache6));
    }

    /**
     * Cached clamped noise3. It is only called where the selector is non-zero, in both the single
     * and batch paths.
     */
    private final double evalCachedMax(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache7 == null) return this.evalMaxClamp(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache7.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache7.c2me$cache(x, y, z, evalType, (computed = this.evalMaxClamp(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalMaxClamp(final int x, final int y, final int z, final EvalType evalType) {
        // Clamps 1.2 × noise3 to [-0.95, 0.95], applying min before max. Worked: noise3 = 0.9
        // gives 1.08, clamped to 0.95; noise3 = -0.5 gives -0.6 unchanged.
        return Math.max(-0.95, this.evalMinClamp(x, y, z, evalType));
    }

    private final double evalMinClamp(final int x, final int y, final int z, final EvalType evalType) {
        return Math.min(0.95, this.evalScaledNoise3(x, y, z, evalType));
    }

    private final double evalScaledNoise3(final int x, final int y, final int z, final EvalType evalType) {
        return 1.2 * this.evalNoise3(x, y, z, evalType);
    }

    private final double evalNoise3(final int x, final int y, final int z, final EvalType evalType) {
        // noise3 is sampled with y fixed at 0.0 at the quarter-scale coordinates plus the shared
        // shifts.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise3, this.evalNoiseInputA(x, y, z, evalType), 0.0, this.evalNoiseInputB(x, y, z, evalType));
    }

    private final double evalNoiseInputA(final int x, final int y, final int z, final EvalType evalType) {
        // 0.25x plus the cached x shift. noise3, noise4 and noise5 all use this input, while
        // noise0 uses 0.13x.
        return this.evalScaledCoordX(x, y, z, evalType) + this.evalCachedShift(x, y, z, evalType);
    }

    private final double evalNoiseInputB(final int x, final int y, final int z, final EvalType evalType) {
        // 0.25z plus the cached z shift, the z-side partner of evalNoiseInputA.
        return this.evalScaledCoordZ(x, y, z, evalType) + this.evalCachedShiftB(x, y, z, evalType);
    }

    /**
     * Batch form of evalMaxClamp, keeping the single path's order: scale, then min, then max.
     */
    private final void fillMax(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillMin(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = Math.max(-0.95, (double) res[i]);
        }
    }

    private final void fillMin(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillScaledNoise3(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = Math.min(0.95, (double) res[i]);
        }
    }

    private final void fillScaledNoise3(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillNoise3(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 1.2 * (double) res[i];
        }
    }

    /**
     * res receives the x-side input and the scratch array the z-side input, and noise3 gets
     * (res[i], 0.0, res1[i]) to match evalNoise3.
     */
    private final void fillNoise3(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillNoiseInputA(res, xs, ys, zs, evalType, arrayCache);
        this.fillNoiseInputB(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise3, res[i], 0.0, res1[i]);
        }

        arrayCache.recycle(res1);
    }

    /**
     * res receives 0.25x and the scratch array the x shift through the cache1/cache0 levels; the
     * two are then summed in place.
     */
    private final void fillNoiseInputA(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillScaledX(res, xs, ys, zs, evalType, arrayCache);
        this.fillCachedShiftTerm(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] += (double) res1[i];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Batch cache1 lookup. On a miss the array comes from the cache0 level and is then stored in
     * cache1.
     */
    private final void fillCachedShiftTerm(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache1 == null) {
            this.fillCachedShift2d(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache1.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillCachedShift2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache1.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * res receives 0.25z and the scratch array the z shift through the cache3/cache2 levels; the
     * two are then summed in place.
     */
    private final void fillNoiseInputB(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillScaledZ(res, xs, ys, zs, evalType, arrayCache);
        this.fillCachedShiftTermB(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] += (double) res1[i];
        }

        arrayCache.recycle(res1);
    }

    /**
     * Batch cache3 lookup. On a miss the array comes from the cache2 level and is then stored in
     * cache3.
     */
    private final void fillCachedShiftTermB(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache3 == null) {
            this.fillCachedShiftB2d(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache3.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillCachedShiftB2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache3.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache7() {
        if (this.cache7 == null) return;
        // cache7 wraps the clamp chain: evalMaxClamp for single points and fillMax for batches.
        this.cache7 = this.cache7.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalMaxClamp, this::fillMax, (DensityFunction) this.cache7));
    }

    private final double evalMulTerm(final int x, final int y, final int z, final EvalType evalType) {
        final double cachedFactor;
        // When the factor 1 − A is exactly 0.0, which happens when the selector was 1.0, the whole
        // nested spline tree, with noise4, noise5 and their caches, is skipped.
        if ((cachedFactor = this.evalCachedFactor(x, y, z, evalType)) == 0.0) return 0.0;
        return cachedFactor * this.evalSplineC(x, y, z, evalType);
    }

    /**
     * Two-level lookup of 1 − A: cache9 first, then the cache8 level.
     */
    private final double evalCachedFactor(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache9 == null) return this.evalCachedFactor2d(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache9.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache9.c2me$cache(x, y, z, evalType, (computed = this.evalCachedFactor2d(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    /**
     * Inner level of the 1 − A lookup. On a miss it computes evalOnePlus and stores the result in
     * cache8.
     */
    private final double evalCachedFactor2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache8 == null) return this.evalOnePlus(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache8.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache8.c2me$cache(x, y, z, evalType, (computed = this.evalOnePlus(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalOnePlus(final int x, final int y, final int z, final EvalType evalType) {
        // Computes 1 + (−1 × A): A = 1.0 gives 0.0 and A = 0.0 gives 1.0.
        return 1.0 + this.evalNegCachedA(x, y, z, evalType);
    }

    private final double evalNegCachedA(final int x, final int y, final int z, final EvalType evalType) {
        // Reads the same cached selector as evalProductA, so the two branches always agree on
        // which one is live.
        return -1.0 * this.evalCachedA(x, y, z, evalType);
    }

    private final void fillOnePlus(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillNegate(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = 1.0 + (double) res[i];
        }
    }

    /**
     * −1 × 0.0 gives -0.0, which the following 1.0 + turns into 1.0, so the sign of zero does not
     * reach the result.
     */
    private final void fillNegate(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillCachedA(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = -1.0 * (double) res[i];
        }
    }

    /**
     * Batch selector lookup: cache6 first, then the cache5 level, storing the whole array in
     * cache6 on a miss.
     */
    private final void fillCachedA(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache6 == null) {
            this.fillCachedA2d(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache6.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillCachedA2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache6.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache8() {
        if (this.cache8 == null) return;
        // cache8 wraps the 1 − A computation: evalOnePlus for single points and fillOnePlus for
        // batches.
        this.cache8 = this.cache8.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalOnePlus, this::fillOnePlus, (DensityFunction) this.cache8));
    }

    /**
     * Batch form of evalCachedFactor2d. On a cache8 miss it computes 1 − A over the array and
     * stores it.
     */
    private final void fillCachedFactor2d(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache8 == null) {
            this.fillOnePlus(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache8.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillOnePlus(res, xs, ys, zs, evalType, arrayCache);
            this.cache8.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache9() {
        if (this.cache9 == null) return;
        // cache9's delegate is the cache8 level, so a cache9 miss may still be answered by cache8.
        this.cache9 = this.cache9.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalCachedFactor2d, this::fillCachedFactor2d, (DensityFunction) this.cache9));
    }

    private final double evalSplineC(final int x, final int y, final int z, final EvalType evalType) {
        // Widens the float result of the nested spline tree to double.
        return this.sampleSpline1(x, y, z, evalType);
    }

    /**
     * Its knot outputs are splines: knot 0 takes spline3 over cachedB, while knot 1 takes spline7
     * and knot 2 spline6, both over cachedE. Only the knots bounding the chosen segment, or the
     * single end knot outside the range, are evaluated, so at most two nested splines run per
     * call.
     */
    private final float sampleSpline1(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalAbsCachedC(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline1Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline1Locations, this.sampleSpline3(x, y, z, evalType), this.spline1Values, 0);
        }
        if (i == 2) {
            return SplineSupport.sampleOutsideRange(point, this.spline1Locations, this.sampleSpline6(x, y, z, evalType), this.spline1Values, 2);
        }
        final float loc0 = this.spline1Locations[i];
        final float loc1 = this.spline1Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = this.sampleSpline3(x, y, z, evalType);
                o = this.sampleSpline7(x, y, z, evalType);
            }
            case 1 -> {
                // This local float named cache1 holds the noise5 value, not the cache1 field. It
                // is read once and passed to both Cached variants, so spline7 and spline6 share
                // one point.
                final float cache1 = (float) this.evalCachedE(x, y, z, evalType);
                n = this.sampleSpline7Cached(x, y, z, evalType, cache1);
                o = this.sampleSpline6Cached(x, y, z, evalType, cache1);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // Same blend as in sampleSpline0, except that n and o now depend on the position.
        final float onDist = o - n;
        final float p = this.spline1Values[i] * f - onDist;
        final float q = -this.spline1Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double evalAbsCachedC(final int x, final int y, final int z, final EvalType evalType) {
        // Folds spline2's negative knot outputs, -0.4 and -0.1, onto positive before spline1 uses
        // the value as its point.
        return Math.abs(this.evalCachedC(x, y, z, evalType));
    }

    private final double evalCachedC(final int x, final int y, final int z, final EvalType evalType) {
        // Caches the spline2 output in cache11; on a miss spline2 runs, reading noise4 through
        // cache10.
        if (this.cache11 == null) return this.evalSplineCWrapper(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache11.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache11.c2me$cache(x, y, z, evalType, (computed = this.evalSplineCWrapper(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalSplineCWrapper(final int x, final int y, final int z, final EvalType evalType) {
        return this.sampleSpline2(x, y, z, evalType);
    }

    /**
     * Four knots over the noise4 value. Index 3, the last knot, goes to the upper outside branch
     * with output 0.4.
     */
    private final float sampleSpline2(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedD(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline2Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline2Locations, -0.4F, this.spline2Values, 0);
        }
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.spline2Locations, 0.4F, this.spline2Values, 3);
        }
        final float loc0 = this.spline2Locations[i];
        final float loc1 = this.spline2Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        // Segment outputs are (-0.4, -0.1), (-0.1, 0.1) and (0.1, 0.4). Worked: with p and q zero,
        // a point a quarter into segment 1 gives -0.1 + 0.25 × 0.2 = -0.05.
        switch (i) {
            case 0 -> {
                n = -0.4F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.1F;
            }
            case 2 -> {
                n = 0.1F;
                o = 0.4F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline2Values[i] * f - onDist;
        final float q = -this.spline2Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double evalCachedD(final int x, final int y, final int z, final EvalType evalType) {
        // Caches the raw noise4 sample in cache10.
        if (this.cache10 == null) return this.evalNoise4(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache10.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache10.c2me$cache(x, y, z, evalType, (computed = this.evalNoise4(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalNoise4(final int x, final int y, final int z, final EvalType evalType) {
        // Uses the same shifted inputs as noise3 and noise5, so with the shift caches present the
        // shift noises are sampled once per position for all three.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise4, this.evalNoiseInputA(x, y, z, evalType), 0.0, this.evalNoiseInputB(x, y, z, evalType));
    }

    /**
     * Batch form of evalNoise4, the fill side of cache10's wrapper. Its argument layout matches
     * fillNoise3.
     */
    private final void fillNoise4(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillNoiseInputA(res, xs, ys, zs, evalType, arrayCache);
        this.fillNoiseInputB(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise4, res[i], 0.0, res1[i]);
        }

        arrayCache.recycle(res1);
    }

    private final void wrapCache10() {
        if (this.cache10 == null) return;
        this.cache10 = this.cache10.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalNoise4, this::fillNoise4, (DensityFunction) this.cache10));
    }

    /**
     * The spline is not computed in bulk: each element goes through evalSplineCWrapper one
     * position at a time.
     */
    private final void fillSplineC(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        for (int i = 0; i < res.length; ++i) {
            res[i] = this.evalSplineCWrapper(xs[i], ys[i], zs[i], evalType);
        }
    }

    private final void wrapCache11() {
        if (this.cache11 == null) return;
        // cache11 wraps spline2: evalSplineCWrapper for single points and fillSplineC for batches.
        this.cache11 = this.cache11.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalSplineCWrapper, this::fillSplineC, (DensityFunction) this.cache11));
    }

    /**
     * Two knots over cachedB. Below the first knot it is handed spline4's value, and at index 1,
     * the last knot, spline5's value. Inside its only segment it computes both from one read of
     * cachedE. Only case 0 exists because two knots bound a single segment.
     */
    private final float sampleSpline3(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedB(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline3Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline3Locations, this.sampleSpline4(x, y, z, evalType), this.spline3Values, 0);
        }
        if (i == 1) {
            return SplineSupport.sampleOutsideRange(point, this.spline3Locations, this.sampleSpline5(x, y, z, evalType), this.spline3Values, 1);
        }
        final float loc0 = this.spline3Locations[i];
        final float loc1 = this.spline3Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        switch (i) {
            case 0 -> {
                final float cache1 = (float) this.evalCachedE(x, y, z, evalType);
                final float n = this.sampleSpline4Cached(x, y, z, evalType, cache1);
                final float o = this.sampleSpline5Cached(x, y, z, evalType, cache1);
                final float onDist = o - n;
                final float p = this.spline3Values[i] * f - onDist;
                final float q = -this.spline3Values[i + 1] * f + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Outputs -0.35, -0.35, 0.35 and 0.35, so segment 1 rises by 0.7 while segments 0 and 2 are
     * level ends.
     */
    private final float sampleSpline4(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedE(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline4Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline4Locations, -0.35F, this.spline4Values, 0);
        }
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.spline4Locations, 0.35F, this.spline4Values, 3);
        }
        final float loc0 = this.spline4Locations[i];
        final float loc1 = this.spline4Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            // With n equal to o, onDist is 0 and lerp(k, n, o) is constant, so any change across
            // this segment comes only from the slope term k(1 − k) × lerp(k, p, q).
            case 0 -> {
                n = -0.35F;
                o = -0.35F;
            }
            case 1 -> {
                n = -0.35F;
                o = 0.35F;
            }
            case 2 -> {
                n = 0.35F;
                o = 0.35F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline4Values[i] * f - onDist;
        final float q = -this.spline4Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Cached noise5 value, the point read by sampleSpline4 to sampleSpline7 and by the inner
     * segment of sampleSpline3.
     */
    private final double evalCachedE(final int x, final int y, final int z, final EvalType evalType) {
        if (this.cache12 == null) return this.evalNoise5(x, y, z, evalType);
        final double cached;
        if (Double.doubleToRawLongBits((cached = this.cache12.c2me$getCached(x, y, z, evalType))) == 9222769054270909007L) {
            final double computed;
            this.cache12.c2me$cache(x, y, z, evalType, (computed = this.evalNoise5(x, y, z, evalType)));
            return computed;
        } else return cached;
    }

    private final double evalNoise5(final int x, final int y, final int z, final EvalType evalType) {
        // Uses the same shifted inputs as noise3 and noise4.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.noise5, this.evalNoiseInputA(x, y, z, evalType), 0.0, this.evalNoiseInputB(x, y, z, evalType));
    }

    /**
     * Batch form of evalNoise5, the fill side of cache12's wrapper.
     */
    private final void fillNoise5(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillNoiseInputA(res, xs, ys, zs, evalType, arrayCache);
        this.fillNoiseInputB(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.noise5, res[i], 0.0, res1[i]);
        }

        arrayCache.recycle(res1);
    }

    private final void wrapCache12() {
        if (this.cache12 == null) return;
        // cache12 wraps the noise5 sample: evalNoise5 for single points and fillNoise5 for
        // batches.
        this.cache12 = this.cache12.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalNoise5, this::fillNoise5, (DensityFunction) this.cache12));
    }

    /**
     * Same shape as spline4, with level ends at -0.5 and 0.5 and a rise of 1.0 across segment 1.
     */
    private final float sampleSpline5(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedE(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline5Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline5Locations, -0.5F, this.spline5Values, 0);
        }
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(point, this.spline5Locations, 0.5F, this.spline5Values, 3);
        }
        final float loc0 = this.spline5Locations[i];
        final float loc1 = this.spline5Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -0.5F;
                o = -0.5F;
            }
            case 1 -> {
                n = -0.5F;
                o = 0.5F;
            }
            case 2 -> {
                n = 0.5F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline5Values[i] * f - onDist;
        final float q = -this.spline5Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same as sampleSpline4 but takes a point the caller has already read and cast to float, so
     * spline4 and spline5 in sampleSpline3 share one noise5 read. x, y, z and evalType are unused.
     * Its constants must stay equal to sampleSpline4's.
     */
    private final float sampleSpline4Cached(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        final int i = SplineSupport.findRangeForLocation(this.spline4Locations, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline4Locations, -0.35F, this.spline4Values, 0);
        }
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline4Locations, 0.35F, this.spline4Values, 3);
        }
        final float loc0 = this.spline4Locations[i];
        final float loc1 = this.spline4Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (pointCached - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -0.35F;
                o = -0.35F;
            }
            case 1 -> {
                n = -0.35F;
                o = 0.35F;
            }
            case 2 -> {
                n = 0.35F;
                o = 0.35F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline4Values[i] * f - onDist;
        final float q = -this.spline4Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same as sampleSpline5 but takes a precomputed point; its constants must stay equal to
     * sampleSpline5's.
     */
    private final float sampleSpline5Cached(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        final int i = SplineSupport.findRangeForLocation(this.spline5Locations, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline5Locations, -0.5F, this.spline5Values, 0);
        }
        if (i == 3) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline5Locations, 0.5F, this.spline5Values, 3);
        }
        final float loc0 = this.spline5Locations[i];
        final float loc1 = this.spline5Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (pointCached - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -0.5F;
                o = -0.5F;
            }
            case 1 -> {
                n = -0.5F;
                o = 0.5F;
            }
            case 2 -> {
                n = 0.5F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline5Values[i] * f - onDist;
        final float q = -this.spline5Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Five knots over cachedE. Index 4, the last knot, goes to the upper outside branch with
     * output 0.5.
     */
    private final float sampleSpline6(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedE(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline6Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline6Locations, -0.5F, this.spline6Values, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(point, this.spline6Locations, 0.5F, this.spline6Values, 4);
        }
        final float loc0 = this.spline6Locations[i];
        final float loc1 = this.spline6Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            // The middle segments cover only -0.1 to 0.1 of output, while the outer ones span 0.4
            // each.
            case 0 -> {
                n = -0.5F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 0.1F;
            }
            case 3 -> {
                n = 0.1F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline6Values[i] * f - onDist;
        final float q = -this.spline6Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Five knots over cachedE with wider ends than spline6: outputs reach -1.0 and 1.0 at the
     * outer knots.
     */
    private final float sampleSpline7(final int x, final int y, final int z, final EvalType evalType) {
        final float point = (float) this.evalCachedE(x, y, z, evalType);
        final int i = SplineSupport.findRangeForLocation(this.spline7Locations, point);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(point, this.spline7Locations, -1.0F, this.spline7Values, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(point, this.spline7Locations, 1.0F, this.spline7Values, 4);
        }
        final float loc0 = this.spline7Locations[i];
        final float loc1 = this.spline7Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (point - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -1.0F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 0.1F;
            }
            case 3 -> {
                n = 0.1F;
                o = 1.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline7Values[i] * f - onDist;
        final float q = -this.spline7Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same as sampleSpline7 but takes a precomputed point; its constants must stay equal to
     * sampleSpline7's.
     */
    private final float sampleSpline7Cached(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        final int i = SplineSupport.findRangeForLocation(this.spline7Locations, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline7Locations, -1.0F, this.spline7Values, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline7Locations, 1.0F, this.spline7Values, 4);
        }
        final float loc0 = this.spline7Locations[i];
        final float loc1 = this.spline7Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (pointCached - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -1.0F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 0.1F;
            }
            case 3 -> {
                n = 0.1F;
                o = 1.0F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline7Values[i] * f - onDist;
        final float q = -this.spline7Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same as sampleSpline6 but takes a precomputed point; its constants must stay equal to
     * sampleSpline6's.
     */
    private final float sampleSpline6Cached(final int x, final int y, final int z, final EvalType evalType, final float pointCached) {
        final int i = SplineSupport.findRangeForLocation(this.spline6Locations, pointCached);
        if (i < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline6Locations, -0.5F, this.spline6Values, 0);
        }
        if (i == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, this.spline6Locations, 0.5F, this.spline6Values, 4);
        }
        final float loc0 = this.spline6Locations[i];
        final float loc1 = this.spline6Locations[i + 1];
        final float f = loc1 - loc0;
        final float k = (pointCached - loc0) / f;
        final float n;
        final float o;
        switch (i) {
            case 0 -> {
                n = -0.5F;
                o = -0.1F;
            }
            case 1 -> {
                n = -0.1F;
                o = 0.0F;
            }
            case 2 -> {
                n = 0.0F;
                o = 0.1F;
            }
            case 3 -> {
                n = 0.1F;
                o = 0.5F;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.spline6Values[i] * f - onDist;
        final float q = -this.spline6Values[i + 1] * f + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Batch form of evalSum and the fill side of cache13's wrapper: res receives the A branch, the
     * scratch array the 1 − A branch, and they are summed per element.
     */
    private final void fillSumC(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        final double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.fillMulD(res, xs, ys, zs, evalType, arrayCache);
        this.fillMulC(res1, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] += res1[i];
        }

        arrayCache.recycle(res1);
    }

    /**
     * The selector array is filled in bulk. The clamped noise3 term is then fetched per element
     * through evalCachedMax only where the selector is non-zero, matching evalProductA's
     * short-circuit.
     */
    private final void fillMulD(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillCachedA(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.evalCachedMax(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * res first holds 1 − A from the cache9 level. Elements with factor 0.0 stay 0.0, and the
     * spline tree runs per element only for the rest.
     */
    private final void fillMulC(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillCachedC(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            res[i] = res[i] == 0.0 ? 0.0 : res[i] * this.evalSplineC(xs[i], ys[i], zs[i], evalType);
        }
    }

    /**
     * Batch lookup of 1 − A: cache9 first, then the cache8 level, storing the whole array in
     * cache9 on a miss.
     */
    private final void fillCachedC(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache9 == null) {
            this.fillCachedFactor2d(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache9.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillCachedFactor2d(res, xs, ys, zs, evalType, arrayCache);
            this.cache9.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void wrapCache13() {
        if (this.cache13 == null) return;
        // cache13 wraps the final sum: evalSum for single points and fillSumC for batches.
        this.cache13 = this.cache13.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::evalSum, this::fillSumC, (DensityFunction) this.cache13));
    }

    @Override
    public final void evalMulti(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType evalType, final ArrayCache arrayCache) {
        // Batch entry: res.length sets how many positions are computed. x, y and z are read in
        // parallel by index and must be at least that long.
        this.fillCachedRoot(res, x, y, z, evalType, arrayCache);
    }

    private final void fillCachedRoot(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        this.fillCachedRootHelper(res, xs, ys, zs, evalType, arrayCache);

        for (int i = 0; i < res.length; ++i) {
            // Same +0.0 step as evalRoot, turning any -0.0 in the batch into 0.0.
            res[i] = 0.0 + (double) res[i];
        }
    }

    /**
     * Batch cache13 lookup. On a miss fillSumC computes the array and it is stored in cache13.
     */
    private final void fillCachedRootHelper(final double[] res, final int[] xs, final int[] ys, final int[] zs, final EvalType evalType, final ArrayCache arrayCache) {
        if (this.cache13 == null) {
            this.fillSumC(res, xs, ys, zs, evalType, arrayCache);
        } else if (!this.cache13.c2me$getCached(res, xs, ys, zs, evalType)) {
            this.fillSumC(res, xs, ys, zs, evalType, arrayCache);
            this.cache13.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Reads 36 slots in a fixed order that getArgs mirrors. A wrong type makes its cast throw
     * ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException. Cache slots
     * may be null, which turns off that cache level. Noise and spline slots are used without null
     * checks.
     */
    public DfcCompiled_9_ridges(final Object[] args) {
        this.spline0Locations = (float[]) args[0];
        this.spline0Values = (float[]) args[1];
        this.noise0 = (DensityFunction.NoiseHolder) args[2];
        this.noise1 = (DensityFunction.NoiseHolder) args[3];
        this.cache0 = (IFastCacheLike) args[4];
        this.cache1 = (IFastCacheLike) args[5];
        this.noise2 = (DensityFunction.NoiseHolder) args[6];
        this.cache2 = (IFastCacheLike) args[7];
        this.cache3 = (IFastCacheLike) args[8];
        this.cache4 = (IFastCacheLike) args[9];
        this.cache5 = (IFastCacheLike) args[10];
        this.cache6 = (IFastCacheLike) args[11];
        this.noise3 = (DensityFunction.NoiseHolder) args[12];
        this.cache7 = (IFastCacheLike) args[13];
        this.cache8 = (IFastCacheLike) args[14];
        this.cache9 = (IFastCacheLike) args[15];
        this.spline1Locations = (float[]) args[16];
        this.spline1Values = (float[]) args[17];
        this.spline2Locations = (float[]) args[18];
        this.spline2Values = (float[]) args[19];
        this.noise4 = (DensityFunction.NoiseHolder) args[20];
        this.cache10 = (IFastCacheLike) args[21];
        this.cache11 = (IFastCacheLike) args[22];
        this.spline3Locations = (float[]) args[23];
        this.spline3Values = (float[]) args[24];
        this.spline4Locations = (float[]) args[25];
        this.spline4Values = (float[]) args[26];
        this.noise5 = (DensityFunction.NoiseHolder) args[27];
        this.cache12 = (IFastCacheLike) args[28];
        this.spline5Locations = (float[]) args[29];
        this.spline5Values = (float[]) args[30];
        this.spline6Locations = (float[]) args[31];
        this.spline6Values = (float[]) args[32];
        this.spline7Locations = (float[]) args[33];
        this.spline7Values = (float[]) args[34];
        this.cache13 = (IFastCacheLike) args[35];
        // Wraps every non-null cache after all fields are assigned. Each wrapper reads fields
        // through bound method references only when it is invoked, and its third argument is its
        // own previous cache. So the order of these calls does not change which instances later
        // evaluations see.
        this.wrapCache5();
        this.wrapCache6();
        this.wrapCache7();
        this.wrapCache8();
        this.wrapCache9();
        this.wrapCache10();
        this.wrapCache11();
        this.wrapCache12();
        this.wrapCache13();
        this.wrapCache0();
        this.wrapCache1();
        this.wrapCache2();
        this.wrapCache3();
        this.wrapCache4();
    }

    @Override
    public final Object[] getArgs() {
        // Lists the fields in the constructor's reading order, so newInstance(getArgs()) receives
        // the same layout. The cache entries are the current fields, meaning the instances set by
        // the wrapCache calls.
        return new Object[] {this.spline0Locations,this.spline0Values,this.noise0,this.noise1,this.cache0,this.cache1,this.noise2,this.cache2,this.cache3,this.cache4,this.cache5,this.cache6,this.noise3,this.cache7,this.cache8,this.cache9,this.spline1Locations,this.spline1Values,this.spline2Locations,this.spline2Values,this.noise4,this.cache10,this.cache11,this.spline3Locations,this.spline3Values,this.spline4Locations,this.spline4Values,this.noise5,this.cache12,this.spline5Locations,this.spline5Values,this.spline6Locations,this.spline6Values,this.spline7Locations,this.spline7Values,this.cache13};
    }

    @Override
    public final CompiledEntry newInstance(final Object[] args) {
        // Builds a fresh instance through the constructor, which runs the wrapCache calls again on
        // the caches it is given.
        return new DfcCompiled_9_ridges(args);
    }
}
