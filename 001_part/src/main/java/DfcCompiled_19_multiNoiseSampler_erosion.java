/*
 * Computes one density value from x and z by sampling seven noise holders and chaining six
 * splines, either one point at a time through evalSingle or in a batch through evalMulti. The
 * value is the sum of two terms of which at most one is non-zero. When offsetA falls in [-1,
 * -0.5), the result is the gated spline B/C branch; otherwise it is spline D, whose span endpoints
 * partly come from splines E and F. Every helper recomputes its inputs from the coordinates, so
 * shared sub-results such as offsetA and the warp noises B and C are sampled again by each caller.
 * All state is the nineteen references taken from the constructor's argument array, which getArgs
 * returns in the same order.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Fields are written only in the constructor and afterwards only read by the evaluation methods;
 * the arrays and holders are whatever objects the caller passed in.
 */
public final class DfcCompiled_19_multiNoiseSampler_erosion implements CompiledEntry {

    /**
     * Each spline uses a pair of arrays. Span i runs from locations[i] to locations[i+1], and
     * values[i] is used as the slope at locations[i] in the span formula, not as the curve's
     * height.
     */
    private float[] splineALocations;
    private float[] splineAValues;
    /**
     * Noise A feeds spline A, and B and C supply the warp added to x and z. D and E are combined
     * by max, while F and G are sampled at warped coordinates for splines C and F.
     */
    private NoiseHolder noiseASampler;
    private NoiseHolder noiseBSampler;
    private NoiseHolder noiseCSampler;
    private NoiseHolder noiseDSampler;
    private NoiseHolder noiseESampler;
    private float[] splineBLocations;
    private float[] splineBValues;
    private float[] splineCLocations;
    private float[] splineCValues;
    private NoiseHolder noiseFSampler;
    private float[] splineDLocations;
    private float[] splineDValues;
    private float[] splineELocations;
    private float[] splineEValues;
    private float[] splineFLocations;
    private float[] splineFValues;
    private NoiseHolder noiseGSampler;

    /**
     * y and evalType are passed down through every helper, but nothing reads them, so the result
     * depends only on x and z.
     */
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return sumRoot(x, y, z, evalType);
    }

    private final double sumRoot(int x, int y, int z, EvalType evalType) {
        // Adding 0.0 leaves every value unchanged, except that a -0.0 sum becomes +0.0.
        return 0.0 + sumTerms(x, y, z, evalType);
    }

    private final double sumTerms(int x, int y, int z, EvalType evalType) {
        // The first term is scaled by inRangeA (0 or 1) and the second by 1 - inRangeA, so at most
        // one can be non-zero. Example: offsetA = -0.7 gives 1 * gatedSplineB + 0, while offsetA =
        // -0.4 gives 0 + splineD.
        return rangeGatedProduct(x, y, z, evalType) + gatedSplineD(x, y, z, evalType);
    }

    private final double rangeGatedProduct(int x, int y, int z, EvalType evalType) {
        double inRangeA = inRangeA(x, y, z, evalType);
        // Returning early skips gatedSplineB and all the noise it samples for points outside the
        // window.
        if (inRangeA == 0.0) {
            return 0.0;
        }
        return inRangeA * gatedSplineB(x, y, z, evalType);
    }

    private final double inRangeA(int x, int y, int z, EvalType evalType) {
        double inputValue = offsetA(x, y, z, evalType);
        // The test is half-open: -1.0 counts as inside and -0.5 does not. NaN fails both
        // comparisons and yields 0.
        return (inputValue >= -1.0 && inputValue < -0.5) ? 1.0 : 0.0;
    }

    private final double offsetA(int x, int y, int z, EvalType evalType) {
        // For example, a spline value of 0.2 gives offsetA = -0.7, inside the inRangeA window,
        // while 0.5 gives -0.4, outside it.
        return -0.9 + splineA(x, y, z, evalType);
    }

    private final double splineA(int x, int y, int z, EvalType evalType) {
        return splineAValue(x, y, z, evalType);
    }

    /**
     * Spline A is evaluated at |noiseA|. A negative range index sends the point to
     * sampleOutsideRange with the start value 0 and slope index 0. Otherwise, span i is
     * interpolated between locations[i] and locations[i+1].
     */
    private final float splineAValue(int x, int y, int z, EvalType evalType) {
        float point = (float) absA(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineALocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0.0f, splineAValues, 0);
        }
        // Index 2 is one past span 1, the last interpolated span. Its end value 0.68 equals span
        // 1's o, so the curve continues from where the span ends.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, splineALocations, 0.68f, splineAValues, 2);
        }
        float loc0 = splineALocations[rangeForLocation];
        float loc1 = splineALocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the point's fraction of the span: 0 at loc0 and 1 at loc1.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // n and o are the curve's heights at the start and end of the chosen span. They are fixed
        // per span here rather than read from an array.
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
                // Indices other than those handled above reach this branch, which asserts and
                // returns NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        // p and q combine each end's slope times the span width with the straight rise o - n,
        // giving the bend term's endpoints.
        float p = splineAValues[rangeForLocation] * locDist - onDist;
        float q = -splineAValues[rangeForLocation + 1] * locDist + onDist;
        // The curve is the straight blend from n to o plus a k(1-k) bump that vanishes at both
        // ends, so it equals n at k=0 and o at k=1. With both slopes zero in span 0, p = -0.575
        // and q = 0.575. At k = 0.5 the bump is 0.25 * 0, so the result is 0.2875.
        return InvocationShim.invokeMathHelperLerp(k, n, o) +
                k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double absA(int x, int y, int z, EvalType evalType) {
        // The absolute value means spline A is only ever keyed on values at or above zero.
        return Math.abs(noiseA(x, y, z, evalType));
    }

    private final double noiseA(int x, int y, int z, EvalType evalType) {
        // Noise A is sampled at (0.13x + 4*noiseB, 0, 0.13z + 4*noiseC), the grid coordinates
        // warped by noises B and C.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseASampler, noiseAInput(x, y, z, evalType), 0.0, noiseAZ(x, y, z, evalType));
    }

    private final double noiseAInput(int x, int y, int z, EvalType evalType) {
        return scaledX013(x, y, z, evalType) + scaledNoiseB(x, y, z, evalType);
    }

    private final double scaledX013(int x, int y, int z, EvalType evalType) {
        return 0.13 * coordX(x, y, z, evalType);
    }

    private final double coordX(int x, int y, int z, EvalType evalType) {
        return x;
    }

    private final double scaledNoiseB(int x, int y, int z, EvalType evalType) {
        return 4.0 * noiseB(x, y, z, evalType);
    }

    private final double noiseB(int x, int y, int z, EvalType evalType) {
        // Noise B samples at a quarter of x and z. Its scaled form is reused by noiseA, noiseF and
        // noiseG, so changing it shifts all three.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseBSampler, scaledX025(x, y, z, evalType), 0.0, scaledZ025(x, y, z, evalType));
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

    private final double noiseAZ(int x, int y, int z, EvalType evalType) {
        return scaledZ013(x, y, z, evalType) + scaledNoiseC(x, y, z, evalType);
    }

    private final double scaledZ013(int x, int y, int z, EvalType evalType) {
        return 0.13 * coordZ(x, y, z, evalType);
    }

    private final double scaledNoiseC(int x, int y, int z, EvalType evalType) {
        return 4.0 * noiseC(x, y, z, evalType);
    }

    private final double noiseC(int x, int y, int z, EvalType evalType) {
        // Unlike noise B, the scaled z goes in the first coordinate and the scaled x in the
        // second, with 0.0 last.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseCSampler, scaledZ025(x, y, z, evalType), scaledX025(x, y, z, evalType), 0.0);
    }

    private final double gatedSplineB(int x, int y, int z, EvalType evalType) {
        double inputValue = offsetB(x, y, z, evalType);
        // The window runs from -64 inclusive to -0.4 exclusive. Inside it the value is spline C of
        // noise F; outside it the value is the constant -0.55.
        return (inputValue >= -64.0 && inputValue < -0.4) ? splineC(x, y, z, evalType) : -0.55;
    }

    private final double offsetB(int x, int y, int z, EvalType evalType) {
        // For example, max(noiseD, noiseE) = 0.25 and splineB = 0.7 give -0.7 + 0.3 * 0.7 = -0.49,
        // which lies inside the spline C window.
        return -0.7 + gatedMulB(x, y, z, evalType);
    }

    private final double gatedMulB(int x, int y, int z, EvalType evalType) {
        double offsetC = offsetC(x, y, z, evalType);
        // A zero factor skips splineB and its second evaluation of offsetA. This happens when
        // max(noiseD, noiseE) is exactly -0.05.
        if (offsetC == 0.0) {
            return 0.0;
        }
        return offsetC * splineB(x, y, z, evalType);
    }

    private final double offsetC(int x, int y, int z, EvalType evalType) {
        return 0.05 + maxNoise(x, y, z, evalType);
    }

    private final double maxNoise(int x, int y, int z, EvalType evalType) {
        // Both noises use the same 0.11-scaled coordinates and differ only in their holder.
        return Math.max(noiseD(x, y, z, evalType), noiseE(x, y, z, evalType));
    }

    private final double noiseD(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseDSampler, scaledX011(x, y, z, evalType), 0.0, scaledZ011(x, y, z, evalType));
    }

    private final double scaledX011(int x, int y, int z, EvalType evalType) {
        return 0.11 * coordX(x, y, z, evalType);
    }

    private final double scaledZ011(int x, int y, int z, EvalType evalType) {
        return 0.11 * coordZ(x, y, z, evalType);
    }

    private final double noiseE(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseESampler, scaledX011(x, y, z, evalType), 0.0, scaledZ011(x, y, z, evalType));
    }

    private final double splineB(int x, int y, int z, EvalType evalType) {
        return splineBValue(x, y, z, evalType);
    }

    private final float splineBValue(int x, int y, int z, EvalType evalType) {
        // Spline B is keyed on offsetA again, so spline A and noises A, B and C are sampled a
        // second time for this point.
        float point = (float) offsetA(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineBLocations, point);
        if (rangeForLocation < 0) {
            // Below the first location the end value is 0.7 with slope index 0. Past the third
            // span it is 0.0 with slope index 3.
            return SplineSupport.sampleOutsideRange(point, splineBLocations, 0.7f, splineBValues, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineBLocations, 0.0f, splineBValues, 3);
        }
        float loc0 = splineBLocations[rangeForLocation];
        float loc1 = splineBLocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Spans 0 and 2 are flat in n and o (0.7 to 0.7, and 0 to 0), so only the slope terms bend
        // the curve there. Span 1 falls from 0.7 to 0.
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.7f;
                o = 0.7f;
            }
            case 1 -> {
                n = 0.7f;
                o = 0.0f;
            }
            case 2 -> {
                n = 0.0f;
                o = 0.0f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = splineBValues[rangeForLocation] * locDist - onDist;
        float q = -splineBValues[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) +
                k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double splineC(int x, int y, int z, EvalType evalType) {
        return splineCValue(x, y, z, evalType);
    }

    private final float splineCValue(int x, int y, int z, EvalType evalType) {
        // Spline C is keyed on noise F, which is sampled at (x/4 + 4*noiseB, 0, z/4 + 4*noiseC).
        float point = (float) noiseF(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineCLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, -0.4f, splineCValues, 0);
        }
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(point, splineCLocations, 0.4f, splineCValues, 3);
        }
        float loc0 = splineCLocations[rangeForLocation];
        float loc1 = splineCLocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // The span ends run -0.4, -0.1, 0.1, 0.4. With zero slopes, a point in the middle of span
        // 1 maps to 0.0.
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
        float onDist = o - n;
        float p = splineCValues[rangeForLocation] * locDist - onDist;
        float q = -splineCValues[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) +
                k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double noiseF(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseFSampler, noiseFInput(x, y, z, evalType), 0.0, noiseFZ(x, y, z, evalType));
    }

    private final double noiseFInput(int x, int y, int z, EvalType evalType) {
        return scaledX025(x, y, z, evalType) + scaledNoiseB(x, y, z, evalType);
    }

    private final double noiseFZ(int x, int y, int z, EvalType evalType) {
        return scaledZ025(x, y, z, evalType) + scaledNoiseC(x, y, z, evalType);
    }

    private final double gatedSplineD(int x, int y, int z, EvalType evalType) {
        // offsetD is 1 - inRangeA, so it is 0 exactly when the range-gated term is active, and
        // splineD is then not evaluated.
        double offsetD = offsetD(x, y, z, evalType);
        if (offsetD == 0.0) {
            return 0.0;
        }
        return offsetD * splineD(x, y, z, evalType);
    }

    private final double offsetD(int x, int y, int z, EvalType evalType) {
        return 1.0 + negInRangeA(x, y, z, evalType);
    }

    private final double negInRangeA(int x, int y, int z, EvalType evalType) {
        return -1.0 * inRangeA(x, y, z, evalType);
    }

    private final double splineD(int x, int y, int z, EvalType evalType) {
        return splineDValue(x, y, z, evalType);
    }

    private final float splineDValue(int x, int y, int z, EvalType evalType) {
        // Spline D is keyed on |splineC|, which recomputes noise F and its warps.
        float point = (float) absC(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineDLocations, point);
        if (rangeForLocation < 0) {
            // The start value is not fixed: it is spline E evaluated at offsetA, computed on
            // demand only for this branch and for span 0.
            return SplineSupport.sampleOutsideRange(point, splineDLocations, splineEValue(x, y, z, evalType), splineDValues, 0);
        }
        // Index 10 is past the last of spans 0-9 and uses the fixed end value 0.6 with slope index
        // 10.
        if (rangeForLocation == 10) {
            return SplineSupport.sampleOutsideRange(point, splineDLocations, 0.6f, splineDValues, 10);
        }
        float loc0 = splineDLocations[rangeForLocation];
        float loc1 = splineDLocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Each span's o equals the next span's n, so the heights join across locations. Spans 5-7
        // take their shared endpoint from spline F at offsetE.
        switch (rangeForLocation) {
            case 0 -> {
                n = splineEValue(x, y, z, evalType);
                o = -0.5f;
            }
            case 1 -> {
                n = -0.5f;
                o = -0.5f;
            }
            case 2 -> {
                n = -0.5f;
                o = -0.3f;
            }
            case 3 -> {
                n = -0.3f;
                o = -0.3f;
            }
            case 4 -> {
                n = -0.3f;
                o = -0.05f;
            }
            case 5 -> {
                n = -0.05f;
                o = splineFValue(x, y, z, evalType);
            }
            case 6 -> {
                n = splineFValue(x, y, z, evalType);
                // Reusing n keeps span 6 flat at the spline F value and avoids sampling noise G a
                // second time.
                o = n;
            }
            case 7 -> {
                n = splineFValue(x, y, z, evalType);
                o = 0.5f;
            }
            case 8 -> {
                n = 0.5f;
                o = 0.5f;
            }
            case 9 -> {
                n = 0.5f;
                o = 0.6f;
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = splineDValues[rangeForLocation] * locDist - onDist;
        float q = -splineDValues[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) +
                k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double absC(int x, int y, int z, EvalType evalType) {
        return Math.abs(splineC(x, y, z, evalType));
    }

    /**
     * Spline E has one interpolated span, index 0, running from -0.5 to -1.0. Index 1 means past
     * it and uses -1.0, and a negative index uses -0.5.
     */
    private final float splineEValue(int x, int y, int z, EvalType evalType) {
        float point = (float) offsetA(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineELocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -0.5f, splineEValues, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, splineELocations, -1.0f, splineEValues, 1);
        }
        float loc0 = splineELocations[rangeForLocation];
        float loc1 = splineELocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.5f;
                float o = -1.0f;
                float onDist = o - n;
                float p = splineEValues[rangeForLocation] * locDist - onDist;
                float q = -splineEValues[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) +
                        k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Spline F also has a single span, from 0.0 to 0.3, keyed on offsetE = 0.1 + noiseG. Outside
     * that span, the matching end value is used.
     */
    private final float splineFValue(int x, int y, int z, EvalType evalType) {
        float point = (float) offsetE(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(splineFLocations, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.0f, splineFValues, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, splineFLocations, 0.3f, splineFValues, 1);
        }
        float loc0 = splineFLocations[rangeForLocation];
        float loc1 = splineFLocations[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = 0.0f;
                float o = 0.3f;
                float onDist = o - n;
                float p = splineFValues[rangeForLocation] * locDist - onDist;
                float q = -splineFValues[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) +
                        k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double offsetE(int x, int y, int z, EvalType evalType) {
        return 0.1 + noiseG(x, y, z, evalType);
    }

    private final double noiseG(int x, int y, int z, EvalType evalType) {
        // Noise G is sampled at 1.1x and 1.1z plus the same noise B and C warps used by noises A
        // and F.
        return InvocationShim.invokeDensityFunctionNoiseSample(noiseGSampler, noiseGInput(x, y, z, evalType), 0.0, noiseGZ(x, y, z, evalType));
    }

    private final double noiseGInput(int x, int y, int z, EvalType evalType) {
        return scaledX11(x, y, z, evalType) + scaledNoiseB(x, y, z, evalType);
    }

    private final double scaledX11(int x, int y, int z, EvalType evalType) {
        return 1.1 * coordX(x, y, z, evalType);
    }

    private final double noiseGZ(int x, int y, int z, EvalType evalType) {
        return scaledZ11(x, y, z, evalType) + scaledNoiseC(x, y, z, evalType);
    }

    private final double scaledZ11(int x, int y, int z, EvalType evalType) {
        return 1.1 * coordZ(x, y, z, evalType);
    }

    /**
     * Fills res[i] with the value evalSingle would give for (xArr[i], yArr[i], zArr[i]). The
     * coordinate arrays must be at least res.length long, and an empty res does no sampling.
     */
    public final void evalMulti(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillRoot(res, xArr, yArr, zArr, evalType, arrayCache);
    }

    private final void fillRoot(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillSum(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // This is the same sign normalisation as sumRoot, turning -0.0 into 0.0 in place.
            res[i] = 0.0 + res[i];
        }
    }

    private final void fillSum(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        // res1 is a scratch buffer borrowed from the cache. fillGatedSplineD writes every entry
        // before it is read, and the buffer is recycled once its values are added into res.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // Each branch computes inRangeA on its own, so spline A and noise A are evaluated twice
        // per point in the batch path.
        fillRangeGated(res, xArr, yArr, zArr, evalType, arrayCache);
        fillGatedSplineD(res1, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += res1[i];
        }
        arrayCache.recycle(res1);
    }

    private final void fillRangeGated(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillInRangeA(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            // Zero entries skip gatedSplineB, matching the early return in rangeGatedProduct. Only
            // in-range points pay for the per-point spline B/C work.
            res[i] = d == 0.0 ? 0.0 : (d * gatedSplineB(xArr[i], yArr[i], zArr[i], evalType));
        }
    }

    private final void fillInRangeA(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillOffsetA(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // This is the same half-open window as inRangeA, turning each offset into a 0/1 mask
            // in place.
            res[i] = (res[i] >= -1.0 && res[i] < -0.5) ? 1.0 : 0.0;
        }
    }

    private final void fillOffsetA(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillSplineA(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -0.9 + res[i];
        }
    }

    private final void fillSplineA(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        for (int i = 0; i < res.length; i++) {
            // Spline A has no batch form, so each element calls the single-point chain, including
            // its noise A, B and C samples.
            res[i] = splineA(xArr[i], yArr[i], zArr[i], evalType);
        }
    }

    private final void fillGatedSplineD(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillOffsetD(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double d = res[i];
            // Entries the mask left at 0 skip splineD, so each point evaluates at most one of
            // splineD and gatedSplineB.
            res[i] = d == 0.0 ? 0.0 : (d * splineD(xArr[i], yArr[i], zArr[i], evalType));
        }
    }

    private final void fillOffsetD(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillNegInRangeA(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            // After the negation this gives 1 - mask: 0 for in-range points and 1 otherwise.
            res[i] = 1.0 + res[i];
        }
    }

    private final void fillNegInRangeA(double[] res, int[] xArr, int[] yArr, int[] zArr, EvalType evalType, ArrayCache arrayCache) {
        fillInRangeA(res, xArr, yArr, zArr, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = -1.0 * res[i];
        }
    }

    /**
     * Argument slots are positional: 0-1 spline A, 2-6 noises A-E, 7-8 spline B, 9-10 spline C, 11
     * noise F, 12-17 splines D, E and F, and 18 noise G. A wrong type in a slot throws
     * ClassCastException here. The references are stored as given, without copying.
     */
    public DfcCompiled_19_multiNoiseSampler_erosion(Object[] args) {
        splineALocations = (float[]) args[0];
        splineAValues = (float[]) args[1];
        noiseASampler = (NoiseHolder) args[2];
        noiseBSampler = (NoiseHolder) args[3];
        noiseCSampler = (NoiseHolder) args[4];
        noiseDSampler = (NoiseHolder) args[5];
        noiseESampler = (NoiseHolder) args[6];
        splineBLocations = (float[]) args[7];
        splineBValues = (float[]) args[8];
        splineCLocations = (float[]) args[9];
        splineCValues = (float[]) args[10];
        noiseFSampler = (NoiseHolder) args[11];
        splineDLocations = (float[]) args[12];
        splineDValues = (float[]) args[13];
        splineELocations = (float[]) args[14];
        splineEValues = (float[]) args[15];
        splineFLocations = (float[]) args[16];
        splineFValues = (float[]) args[17];
        noiseGSampler = (NoiseHolder) args[18];
    }

    public final Object[] getArgs() {
        // Returns the fields in exactly the constructor's slot order, so newInstance(getArgs())
        // builds an instance sharing the same arrays and holders.
        return new Object[]{splineALocations, splineAValues, noiseASampler, noiseBSampler, noiseCSampler, noiseDSampler, noiseESampler, splineBLocations, splineBValues, splineCLocations, splineCValues, noiseFSampler, splineDLocations, splineDValues, splineELocations, splineEValues, splineFLocations, splineFValues, noiseGSampler};
    }

    public final CompiledEntry newInstance(Object[] args) {
        // Takes the same positional slot layout as the constructor.
        return new DfcCompiled_19_multiNoiseSampler_erosion(args);
    }
}
