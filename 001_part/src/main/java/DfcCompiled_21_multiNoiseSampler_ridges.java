/*
 * Evaluates one fixed density-function tree whose result depends only on x and z. It returns
 * either a clamped, scaled noise value or a nested spline value, and chooses between them by
 * whether a first spline lands in a narrow band. The single-point path goes down from evalSingle
 * through small private methods: each computes one node and calls its children, so every noise
 * sample is recomputed on demand except where two sibling splines share one noiseF sample. The
 * batch path runs the same tree over parallel coordinate arrays, keeping intermediate results in
 * the destination array and in one temporary array borrowed from the ArrayCache. All spline tables
 * and noise holders arrive through the constructor's positional Object array, which getArgs hands
 * back in the same order so that newInstance can rebuild an equivalent evaluator.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Fields are assigned only in the constructor and are read, never written, by the evaluation
 * methods, so one instance holds no per-call state.
 */
public final class DfcCompiled_21_multiNoiseSampler_ridges implements CompiledEntry {

    /**
     * Knot positions and per-knot slopes for the spline over the absolute value of noiseA. The
     * code treats index 2 as the last knot, so both arrays need at least three entries. The knot
     * outputs 0, 0.575 and 0.68 are constants in splineSampleA, not stored here.
     */
    private float[] splineALocations;
    private float[] splineAValues;
    /**
     * Sampled by noiseA at 0.13 times x and z, each shifted by four times a warp noise.
     */
    private DensityFunction.NoiseHolder noiseHolderA;
    /**
     * noiseHolderB and noiseHolderC supply the warp offsets added to the other noises'
     * coordinates, and both are themselves read at a quarter of x and z.
     */
    private DensityFunction.NoiseHolder noiseHolderB;
    private DensityFunction.NoiseHolder noiseHolderC;
    /**
     * Read through noiseD to feed clampedScale, which is the output used when the band test in
     * rangeChoiceA passes.
     */
    private DensityFunction.NoiseHolder noiseHolderD;
    /**
     * Three knots at indices 0 to 2. Their outputs are not constants but the results of
     * splineSampleD, splineSampleH and splineSampleG, in that order.
     */
    private float[] splineBLocations;
    private float[] splineBValues;
    /**
     * Four knots at indices 0 to 3 with outputs -0.4, -0.1, 0.1 and 0.4, driven by noiseE.
     */
    private float[] splineCLocations;
    private float[] splineCValues;
    /**
     * noiseE drives splineC and is sampled at the same warped quarter-scale point as noiseD and
     * noiseF.
     */
    private DensityFunction.NoiseHolder noiseHolderE;
    /**
     * Only two knots: index 0 outputs splineSampleE and index 1 outputs splineSampleF, with
     * offsetA as the input.
     */
    private float[] splineDLocations;
    private float[] splineDValues;
    /**
     * Four knots over noiseF with outputs -0.35, -0.35, 0.35 and 0.35.
     */
    private float[] splineELocations;
    private float[] splineEValues;
    /**
     * noiseF is the shared input of splines E, F, G and H.
     */
    private DensityFunction.NoiseHolder noiseHolderF;
    /**
     * Four knots over noiseF with outputs -0.5, -0.5, 0.5 and 0.5.
     */
    private float[] splineFLocations;
    private float[] splineFValues;
    /**
     * Five knots at indices 0 to 4 with outputs -0.5, -0.1, 0, 0.1 and 0.5.
     */
    private float[] splineGLocations;
    private float[] splineGValues;
    /**
     * Five knots with outputs -1, -0.1, 0, 0.1 and 1. Same layout as G but reaching further at
     * both ends.
     */
    private float[] splineHLocations;
    private float[] splineHValues;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType type) {
        // Entry point for one coordinate. The result does not change with y because no node below
        // reads it.
        return evalRoot(x, y, z, type);
    }

    private final double evalRoot(int x, int y, int z, EvalType type) {
        double value;
        value = 0.0;
        // Adds the sum to a zero start, so the value passes through unchanged.
        value += evalSum(x, y, z, type);
        return value;
    }

    private final double evalSum(int x, int y, int z, EvalType type) {
        double value;
        value = 0.0;
        // rangeChoiceA yields only 0 or 1, and secondaryTerm multiplies by one minus it. At most
        // one of these two terms is nonzero, so the sum selects between clampedScale and splineB.
        value += evalFirstTerm(x, y, z, type);
        value += secondaryTerm(x, y, z, type);
        return value;
    }

    private final double evalFirstTerm(int x, int y, int z, EvalType type) {
        double value;
        value = 1.0;
        value *= rangeChoiceA(x, y, z, type);
        // Returning early when the band test fails skips noiseD and its warp samples entirely.
        // clampedScale is held within plus or minus 0.95, so for any finite sample the product
        // would be 0 anyway.
        if (value == 0.0) return 0.0;
        value *= clampedScale(x, y, z, type);
        return value;
    }

    private final double rangeChoiceA(int x, int y, int z, EvalType type) {
        double value;
        value = offsetA(x, y, z, type);
        // Band test on offsetA, from -1 inclusive to -0.5 exclusive. Because offsetA is splineA
        // minus 0.9, the test passes when splineA is at least -0.1 and below 0.4. For example,
        // splineA 0.2 gives -0.7 and yields 1, while 0.5 gives -0.4 and yields 0. A NaN fails both
        // comparisons and yields 0.
        value = value >= -1.0 && value < -0.5 ? 1.0 : 0.0;
        return value;
    }

    private final double offsetA(int x, int y, int z, EvalType type) {
        double value;
        // This shifted value is also the input of splineSampleD, so changing -0.9 moves both the
        // band test and that spline's axis.
        value = -0.9;
        value += splineA(x, y, z, type);
        return value;
    }

    private final double splineA(int x, int y, int z, EvalType type) {
        return splineSampleA(x, y, z, type);
    }

    private final float splineSampleA(int x, int y, int z, EvalType type) {
        // Math.abs makes the input non-negative before it is narrowed to float for the spline
        // tables.
        final float point = (float) absA(x, y, z, type);
        // A negative result and the last knot index 2 are handled by the two edge branches, so the
        // interior path only sees 0 or 1 and can read index rangeForLocation + 1 within three
        // entries.
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineALocations, point);
        if (rangeForLocation < 0) {
            // At the low edge the first knot's output 0 and slope index 0 go to
            // sampleOutsideRange. At the high edge below, the last knot's output 0.68 and index 2
            // are used.
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0, splineAValues, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0.68f, splineAValues, 2);
        } else {
            final float loc0 = splineALocations[rangeForLocation];
            final float loc1 = splineALocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // k is the fraction of the segment covered: 0 at loc0, rising toward 1 at loc1.
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            // n and o are the outputs of the segment's two knots.
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.0f;
                    o = 0.575f;
                }
                case 1 -> {
                    n = 0.575f;
                    o = 0.68f;
                }
                default -> {
                    // Reached only if the segment index is neither handled case; after the
                    // assertion, NaN is returned.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            // p and q turn the stored entries into cubic corrections. Differentiating the returned
            // expression at k = 0 gives (o - n) + p = entry0 * locDist, so each entry acts as the
            // slope of output per unit of input at its knot. With both slopes 0, the curve reduces
            // to n + (o - n)(3k^2 - 2k^3); at k = 0.25 in segment 0 that is 0.575 * 0.15625, about
            // 0.0898.
            final float p = splineAValues[rangeForLocation] * locDist - onDist;
            final float q = -splineAValues[rangeForLocation + 1] * locDist + onDist;
            // The first lerp is the straight line between the knot outputs. k * (1 - k) vanishes
            // at both ends, so the result equals n at k = 0 and tends to o as k nears 1, whatever
            // p and q are.
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double absA(int x, int y, int z, EvalType type) {
        return Math.abs(noiseA(x, y, z, type));
    }

    private final double noiseA(int x, int y, int z, EvalType type) {
        // The middle coordinate of the sample point is always 0, which is why no method in this
        // tree reads y.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderA, noiseAOffset(x, y, z, type), 0, noiseAOffsetZ(x, y, z, type));
    }

    private final double noiseAOffset(int x, int y, int z, EvalType type) {
        double value;
        // For x = 100 and a noiseB sample of 0.25, this gives 13 + 1 = 14.
        value = scaledX(x, y, z, type);
        value += scaledNoiseB(x, y, z, type);
        return value;
    }

    private final double scaledX(int x, int y, int z, EvalType type) {
        return 0.13 * coordX(x, y, z, type);
    }

    private final double coordX(int x, int y, int z, EvalType type) {
        return x;
    }

    private final double scaledNoiseB(int x, int y, int z, EvalType type) {
        // Scaling by 4 means a warp noise output of 0.5 moves the sample point by 2 units along
        // that axis.
        return 4.0 * noiseB(x, y, z, type);
    }

    private final double noiseB(int x, int y, int z, EvalType type) {
        // noiseB is read at a quarter of x and z; for x = 8 and z = -12 that is the point (2, 0,
        // -3).
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderB, scaledXQuarter(x, y, z, type), 0, scaledZQuarter(x, y, z, type));
    }

    private final double scaledXQuarter(int x, int y, int z, EvalType type) {
        return 0.25 * coordX(x, y, z, type);
    }

    private final double scaledZQuarter(int x, int y, int z, EvalType type) {
        return 0.25 * coordZ(x, y, z, type);
    }

    private final double coordZ(int x, int y, int z, EvalType type) {
        return z;
    }

    private final double noiseAOffsetZ(int x, int y, int z, EvalType type) {
        double value;
        value = scaledZ(x, y, z, type);
        value += scaledNoiseC(x, y, z, type);
        return value;
    }

    private final double scaledZ(int x, int y, int z, EvalType type) {
        return 0.13 * coordZ(x, y, z, type);
    }

    private final double scaledNoiseC(int x, int y, int z, EvalType type) {
        return 4.0 * noiseC(x, y, z, type);
    }

    private final double noiseC(int x, int y, int z, EvalType type) {
        // noiseC's point puts z/4 first, x/4 second and 0 last, unlike noiseB's (x/4, 0, z/4).
        // Swapping the order changes every warped z coordinate that depends on it.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderC, scaledZQuarter(x, y, z, type), scaledXQuarter(x, y, z, type), 0);
    }

    private final double clampedScale(int x, int y, int z, EvalType type) {
        // Together with minClamp, this clamps 1.2 times noiseD to the range -0.95 to 0.95. A
        // sample of 0.9 becomes 1.08 and is cut to 0.95, while -0.5 gives -0.6 unchanged.
        return Math.max(-0.95, minClamp(x, y, z, type));
    }

    private final double minClamp(int x, int y, int z, EvalType type) {
        return Math.min(0.95, scaledNoiseD(x, y, z, type));
    }

    private final double scaledNoiseD(int x, int y, int z, EvalType type) {
        return 1.2 * noiseD(x, y, z, type);
    }

    private final double noiseD(int x, int y, int z, EvalType type) {
        // noiseD, noiseE and noiseF are all read at this same warped point, so each of them
        // resamples noiseB and noiseC on every call.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderD, offsetXB(x, y, z, type), 0, offsetZC(x, y, z, type));
    }

    private final double offsetXB(int x, int y, int z, EvalType type) {
        double value;
        // Same warp as noiseAOffset, but applied to the quarter-scale coordinate instead of 0.13
        // x.
        value = scaledXQuarter(x, y, z, type);
        value += scaledNoiseB(x, y, z, type);
        return value;
    }

    private final double offsetZC(int x, int y, int z, EvalType type) {
        double value;
        value = scaledZQuarter(x, y, z, type);
        value += scaledNoiseC(x, y, z, type);
        return value;
    }

    private final double secondaryTerm(int x, int y, int z, EvalType type) {
        double value;
        value = oneMinusRange(x, y, z, type);
        // When the band test passed, this factor is 0 and the nested spline tree below is never
        // sampled.
        if (value == 0.0) return 0.0;
        value *= splineB(x, y, z, type);
        return value;
    }

    private final double oneMinusRange(int x, int y, int z, EvalType type) {
        double value;
        value = 1.0;
        // Gives 1 when rangeChoiceA is 0 and 0 when it is 1. rangeChoiceA, and with it splineA and
        // noiseA, is evaluated again here rather than shared with evalFirstTerm.
        value += negRange(x, y, z, type);
        return value;
    }

    private final double negRange(int x, int y, int z, EvalType type) {
        return -1.0 * rangeChoiceA(x, y, z, type);
    }

    private final double splineB(int x, int y, int z, EvalType type) {
        return splineSampleB(x, y, z, type);
    }

    private final float splineSampleB(int x, int y, int z, EvalType type) {
        // The input is the absolute value of splineC, so it is never negative.
        final float point = (float) absB(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineBLocations, point);
        if (rangeForLocation < 0) {
            // Here the knot outputs are other splines, each sampled at this same x and z. Below
            // the first knot splineSampleD supplies the edge output, and past the last knot
            // splineSampleG does.
            return SplineSupport.sampleOutsideRange(point, splineBLocations, splineSampleD(x, y, z, type), splineBValues, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, splineBLocations, splineSampleG(x, y, z, type), splineBValues, 2);
        } else {
            final float loc0 = splineBLocations[rangeForLocation];
            final float loc1 = splineBLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    // Segment 0 calls the uncached forms: splineSampleD reaches splines E and F
                    // through offsetA, and splineSampleH samples noiseF by itself.
                    n = splineSampleD(x, y, z, type);
                    o = splineSampleH(x, y, z, type);
                }
                case 1 -> {
                    // both neighbouring splines share the same noise input, so sample it once
                    final float cache1Local = (float) noiseF(x, y, z, type);
                    // The cached forms take the float already computed, so both knots see exactly
                    // the input that splineSampleH and splineSampleG would compute themselves.
                    n = splineSampleHCached(x, y, z, type, cache1Local);
                    o = splineSampleGCached(x, y, z, type, cache1Local);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineBValues[rangeForLocation] * locDist - onDist;
            final float q = -splineBValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double absB(int x, int y, int z, EvalType type) {
        return Math.abs(splineC(x, y, z, type));
    }

    private final double splineC(int x, int y, int z, EvalType type) {
        return splineSampleC(x, y, z, type);
    }

    private final float splineSampleC(int x, int y, int z, EvalType type) {
        // noiseE feeds splineC directly, without Math.abs, so negative samples reach the -0.4 end
        // of its table.
        final float point = (float) noiseE(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineCLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, -0.4f, splineCValues, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, 0.4f, splineCValues, 3);
        } else {
            final float loc0 = splineCLocations[rangeForLocation];
            final float loc1 = splineCLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.4f;
                    o = -0.1f;
                }
                case 1 -> {
                    n = -0.1f;
                    o = 0.1f;
                }
                case 2 -> {
                    n = 0.1f;
                    o = 0.4f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineCValues[rangeForLocation] * locDist - onDist;
            final float q = -splineCValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double noiseE(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderE, offsetXB(x, y, z, type), 0, offsetZC(x, y, z, type));
    }

    private final float splineSampleD(int x, int y, int z, EvalType type) {
        // Input is offsetA, the same splineA minus 0.9 that the band test reads, so this spline
        // reuses the first branch's value as its axis.
        final float point = (float) offsetA(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineDLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineDLocations, splineSampleE(x, y, z, type), splineDValues, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, splineDLocations, splineSampleF(x, y, z, type), splineDValues, 1);
        } else {
            final float loc0 = splineDLocations[rangeForLocation];
            final float loc1 = splineDLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // both neighbouring splines share the same noise input, so sample it once
                    final float cache1Local = (float) noiseF(x, y, z, type);
                    final float n = splineSampleECached(x, y, z, type, cache1Local);
                    final float o = splineSampleFCached(x, y, z, type, cache1Local);
                    final float onDist = o - n;
                    final float p = splineDValues[rangeForLocation] * locDist - onDist;
                    final float q = -splineDValues[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    private final float splineSampleE(int x, int y, int z, EvalType type) {
        // Every caller that needs splines E, F, G or H together passes one noiseF value to the
        // cached variants; this uncached form samples noiseF again.
        final float point = (float) noiseF(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineELocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -0.35f, splineEValues, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, 0.35f, splineEValues, 3);
        } else {
            final float loc0 = splineELocations[rangeForLocation];
            final float loc1 = splineELocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    // Segments 0 and 2 have equal outputs at both ends, so only the stored slopes
                    // bend them; segment 1 climbs from -0.35 to 0.35.
                    n = -0.35f;
                    o = -0.35f;
                }
                case 1 -> {
                    n = -0.35f;
                    o = 0.35f;
                }
                case 2 -> {
                    n = 0.35f;
                    o = 0.35f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineEValues[rangeForLocation] * locDist - onDist;
            final float q = -splineEValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    private final double noiseF(int x, int y, int z, EvalType type) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseHolderF, offsetXB(x, y, z, type), 0, offsetZC(x, y, z, type));
    }

    private final float splineSampleF(int x, int y, int z, EvalType type) {
        final float point = (float) noiseF(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineFLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, -0.5f, splineFValues, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.5f, splineFValues, 3);
        } else {
            final float loc0 = splineFLocations[rangeForLocation];
            final float loc1 = splineFLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    // Same flat, rising, flat layout as splineSampleE, with outputs of plus or
                    // minus 0.5.
                    n = -0.5f;
                    o = -0.5f;
                }
                case 1 -> {
                    n = -0.5f;
                    o = 0.5f;
                }
                case 2 -> {
                    n = 0.5f;
                    o = 0.5f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineFValues[rangeForLocation] * locDist - onDist;
            final float q = -splineFValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same table and arithmetic as splineSampleE, with the input passed in. Any change to one copy
     * has to be made to the other, or the cached and uncached paths will disagree.
     */
    private final float splineSampleECached(int x, int y, int z, EvalType type, float pointCached) {
        final float point = pointCached;
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineELocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -0.35f, splineEValues, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, 0.35f, splineEValues, 3);
        } else {
            final float loc0 = splineELocations[rangeForLocation];
            final float loc1 = splineELocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.35f;
                    o = -0.35f;
                }
                case 1 -> {
                    n = -0.35f;
                    o = 0.35f;
                }
                case 2 -> {
                    n = 0.35f;
                    o = 0.35f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineEValues[rangeForLocation] * locDist - onDist;
            final float q = -splineEValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of splineSampleF with the input passed in; keep the two tables in step.
     */
    private final float splineSampleFCached(int x, int y, int z, EvalType type, float pointCached) {
        final float point = pointCached;
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineFLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, -0.5f, splineFValues, 0);
        } else if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.5f, splineFValues, 3);
        } else {
            final float loc0 = splineFLocations[rangeForLocation];
            final float loc1 = splineFLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.5f;
                    o = -0.5f;
                }
                case 1 -> {
                    n = -0.5f;
                    o = 0.5f;
                }
                case 2 -> {
                    n = 0.5f;
                    o = 0.5f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineFValues[rangeForLocation] * locDist - onDist;
            final float q = -splineFValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Index 4 is the last of five knots, so rangeForLocation + 1 stays within the arrays for
     * interior segments 0 to 3.
     */
    private final float splineSampleG(int x, int y, int z, EvalType type) {
        final float point = (float) noiseF(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineGLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineGLocations, -0.5f, splineGValues, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, splineGLocations, 0.5f, splineGValues, 4);
        } else {
            final float loc0 = splineGLocations[rangeForLocation];
            final float loc1 = splineGLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.5f;
                    o = -0.1f;
                }
                case 1 -> {
                    n = -0.1f;
                    o = 0.0f;
                }
                case 2 -> {
                    n = 0.0f;
                    o = 0.1f;
                }
                case 3 -> {
                    n = 0.1f;
                    o = 0.5f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineGValues[rangeForLocation] * locDist - onDist;
            final float q = -splineGValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same five-knot shape as splineSampleG but with end outputs of plus or minus 1 instead of
     * 0.5.
     */
    private final float splineSampleH(int x, int y, int z, EvalType type) {
        final float point = (float) noiseF(x, y, z, type);
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineHLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineHLocations, -1.0f, splineHValues, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, splineHLocations, 1.0f, splineHValues, 4);
        } else {
            final float loc0 = splineHLocations[rangeForLocation];
            final float loc1 = splineHLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -1.0f;
                    o = -0.1f;
                }
                case 1 -> {
                    n = -0.1f;
                    o = 0.0f;
                }
                case 2 -> {
                    n = 0.0f;
                    o = 0.1f;
                }
                case 3 -> {
                    n = 0.1f;
                    o = 1.0f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineHValues[rangeForLocation] * locDist - onDist;
            final float q = -splineHValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of splineSampleH with the input passed in; keep the two tables in step.
     */
    private final float splineSampleHCached(int x, int y, int z, EvalType type, float pointCached) {
        final float point = pointCached;
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineHLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineHLocations, -1.0f, splineHValues, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, splineHLocations, 1.0f, splineHValues, 4);
        } else {
            final float loc0 = splineHLocations[rangeForLocation];
            final float loc1 = splineHLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -1.0f;
                    o = -0.1f;
                }
                case 1 -> {
                    n = -0.1f;
                    o = 0.0f;
                }
                case 2 -> {
                    n = 0.0f;
                    o = 0.1f;
                }
                case 3 -> {
                    n = 0.1f;
                    o = 1.0f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineHValues[rangeForLocation] * locDist - onDist;
            final float q = -splineHValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of splineSampleG with the input passed in; keep the two tables in step.
     */
    private final float splineSampleGCached(int x, int y, int z, EvalType type, float pointCached) {
        final float point = pointCached;
        final int rangeForLocation = SplineSupport.findRangeForLocation(splineGLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineGLocations, -0.5f, splineGValues, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, splineGLocations, 0.5f, splineGValues, 4);
        } else {
            final float loc0 = splineGLocations[rangeForLocation];
            final float loc1 = splineGLocations[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.5f;
                    o = -0.1f;
                }
                case 1 -> {
                    n = -0.1f;
                    o = 0.0f;
                }
                case 2 -> {
                    n = 0.0f;
                    o = 0.1f;
                }
                case 3 -> {
                    n = 0.1f;
                    o = 0.5f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float onDist = o - n;
            final float p = splineGValues[rangeForLocation] * locDist - onDist;
            final float q = -splineGValues[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    @Override
    public final void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache cache) {
        // Batch entry: res receives one result per index. x, y and z must be at least as long as
        // res, because every loop is bounded by the destination length.
        evalMultiRoot(res, x, y, z, type, cache);
    }

    private final void evalMultiRoot(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiSum(dst, ctxX, ctxY, ctxZ, type, cache);
        // Adds each element to zero, leaving the sum unchanged, as evalRoot does.
        for (int i = 0; i < dst.length;i ++) {
            double value;
            value = 0.0;
            value += dst[i];
            dst[i] = value;
        }
    }

    private final void evalMultiSum(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        // Borrowed temporary for the second term. evalMultiSpline writes every element before any
        // is read, so its previous contents never matter.
        double[] tempDst = cache.getDoubleArray(dst.length, false);
        // dst receives the first term and tempDst the second, and each of them computes the band
        // test independently.
        evalMultiFirstTerm(dst, ctxX, ctxY, ctxZ, type, cache);
        evalMultiSecondTerm(tempDst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            dst[i] += tempDst[i];
        }
        // Returned to the cache after its last read, so it must not be touched after this point.
        cache.recycle(tempDst);
    }

    private final void evalMultiFirstTerm(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiRangeChoice(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            double value;
            value = dst[i];
            // Per-element form of evalFirstTerm's early exit: clampedScale is sampled only where
            // the band test passed.
            dst[i] = value == 0.0 ? 0.0 : value * clampedScale(ctxX[i], ctxY[i], ctxZ[i], type);
        }
    }

    private final void evalMultiRangeChoice(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiOffset(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            double value;
            value = dst[i];
            // Same half-open band as rangeChoiceA, applied in place to the offsets.
            dst[i] = value >= -1.0 && value < -0.5 ? 1.0 : 0.0;
        }
    }

    private final void evalMultiOffset(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiSpline(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            double value;
            // Applies the -0.9 shift to each spline result in place, as offsetA does.
            value = -0.9;
            value += dst[i];
            dst[i] = value;
        }
    }

    private final void evalMultiSpline(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        for (int i = 0; i < dst.length;i ++) {
            // Each element runs the full single-point splineA chain, including noiseA and both
            // warp samples.
            dst[i] = splineA(ctxX[i], ctxY[i], ctxZ[i], type);
        }
    }

    private final void evalMultiSecondTerm(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiOneMinus(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            double value;
            value = dst[i];
            // splineB runs only where one minus the band result is nonzero, matching
            // secondaryTerm.
            dst[i] = value == 0.0 ? 0.0 : value * splineB(ctxX[i], ctxY[i], ctxZ[i], type);
        }
    }

    private final void evalMultiOneMinus(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiNegRange(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            double value;
            value = 1.0;
            value += dst[i];
            dst[i] = value;
        }
    }

    private final void evalMultiNegRange(double[] dst, int[] ctxX, int[] ctxY, int[] ctxZ, EvalType type, ArrayCache cache) {
        evalMultiRangeChoice(dst, ctxX, ctxY, ctxZ, type, cache);
        for (int i = 0; i < dst.length;i ++) {
            // Negates the band result in place, so evalMultiOneMinus turns 1 into 0 and 0 into 1.
            dst[i] = -1.0 * dst[i];
        }
    }

    public DfcCompiled_21_multiNoiseSampler_ridges(Object[] args) {
        // args is positional: slots 0 to 21 must match this field order, which getArgs repeats.
        // Each slot is cast, so a wrong type in any slot throws ClassCastException during
        // construction.
        splineALocations = (float[]) args[0];
        splineAValues = (float[]) args[1];
        noiseHolderA = (DensityFunction.NoiseHolder) args[2];
        noiseHolderB = (DensityFunction.NoiseHolder) args[3];
        noiseHolderC = (DensityFunction.NoiseHolder) args[4];
        noiseHolderD = (DensityFunction.NoiseHolder) args[5];
        splineBLocations = (float[]) args[6];
        splineBValues = (float[]) args[7];
        splineCLocations = (float[]) args[8];
        splineCValues = (float[]) args[9];
        noiseHolderE = (DensityFunction.NoiseHolder) args[10];
        splineDLocations = (float[]) args[11];
        splineDValues = (float[]) args[12];
        splineELocations = (float[]) args[13];
        splineEValues = (float[]) args[14];
        noiseHolderF = (DensityFunction.NoiseHolder) args[15];
        splineFLocations = (float[]) args[16];
        splineFValues = (float[]) args[17];
        splineGLocations = (float[]) args[18];
        splineGValues = (float[]) args[19];
        splineHLocations = (float[]) args[20];
        splineHValues = (float[]) args[21];
    }

    @Override
    public final Object[] getArgs() {
        // Returns the held references without copying, in constructor order, so passing the result
        // to newInstance builds an evaluator that shares the same tables and noise holders.
        return new Object[] {
            splineALocations,
            splineAValues,
            noiseHolderA,
            noiseHolderB,
            noiseHolderC,
            noiseHolderD,
            splineBLocations,
            splineBValues,
            splineCLocations,
            splineCValues,
            noiseHolderE,
            splineDLocations,
            splineDValues,
            splineELocations,
            splineEValues,
            noiseHolderF,
            splineFLocations,
            splineFValues,
            splineGLocations,
            splineGValues,
            splineHLocations,
            splineHValues,
        };
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        // Builds a fresh evaluator from an args array laid out as getArgs produces it.
        return new DfcCompiled_21_multiNoiseSampler_ridges(args);
    }
}
