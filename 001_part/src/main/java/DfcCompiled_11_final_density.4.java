/*
 * Evaluates one final density value per block from a tree of noise, arithmetic and spline nodes,
 * for single points and for whole batches of points. The batch path runs through a chain of
 * in-place transforms: shifted noise, then scale, then clamp. Each level fills the result array by
 * calling the level below, then rewrites it. Each spline method finds the segment that holds its
 * coordinate, picks end values (constants or child splines), and blends them with the stored
 * slopes. The two postProcessing methods replace the cache fields with copies that delegate to
 * this class's own single-point and batch methods.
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
 * Holds the spline tables, noise holder and cache wrappers that the node methods below read. The
 * float array fields come in pairs: one array of locations searched with findRangeForLocation, and
 * one array of slopes read at the same index.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Locations for method_137_Spline; its slopes are in field_20.
     */
    private float[] field_19;

    private float[] field_20;

    /**
     * Noise sampled by method_121_GenericShiftedNoiseNode. The y coordinate is always 0.0.
     */
    private DensityFunction.NoiseHolder field_30;

    /**
     * Cache that postProcessing_field_31 rewraps so that it delegates to method_114_MaxNode and
     * method_118_MaxNode.
     */
    private IFastCacheLike field_31;

    /**
     * Read only by method_124_Spline, always at index 0 and with value 0, together with field_33.
     */
    private float[] field_32;

    private float[] field_33;

    private float[] field_34;

    private float[] field_35;

    /**
     * Two-location table for method_126_Spline; slopes in field_37.
     */
    private float[] field_36;

    private float[] field_37;

    /**
     * Shared by method_127_Spline and method_129_Spline; slopes in field_39. Changing it changes
     * both.
     */
    private float[] field_38;

    private float[] field_39;

    /**
     * Six-location table used by method_128_Spline and method_130_Spline; slopes in field_41.
     */
    private float[] field_40;

    private float[] field_41;

    /**
     * Table for method_131_Spline, which has the same layout as method_126 but takes its
     * coordinate from the caller.
     */
    private float[] field_42;

    private float[] field_43;

    /**
     * Three-location table shared by method_133_Spline and method_135_Spline; slopes in field_47.
     */
    private float[] field_44;

    private float[] field_45;

    private float[] field_46;

    private float[] field_47;

    /**
     * Three-location table shared by method_134_Spline and method_136_Spline; slopes in field_49.
     */
    private float[] field_48;

    private float[] field_49;

    /**
     * Cache that postProcessing_field_50 rewraps around the spline methods method_65 and
     * method_138.
     */
    private IFastCacheLike field_50;

    /**
     * Outermost batch step. It fills res through the whole chain, then raises every value to at
     * least -0.95. Example: a noise value of -1.0 becomes -1.2 after scaling, stays -1.2 after the
     * min clamp, and ends as -0.95.
     */
    private final void method_118_MaxNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_119_MinNode(res, is, is1, is2, evalType, arrayCache);
        // The loop runs over res.length, so the coordinate arrays must be at least that long. An
        // empty res produces no work.
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    /**
     * Caps every value at 0.95 after the scaled noise has been written. Example: noise 0.9 becomes
     * 1.08 after scaling and is capped to 0.95.
     */
    private final void method_119_MinNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_120_MulNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    /**
     * Scales the shifted-noise output by 1.2 in place. The noise must be written first, because
     * this loop reads res.
     */
    private final void method_120_MulNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        method_121_GenericShiftedNoiseNode(res, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    /**
     * Uses res for the x coordinates and a borrowed scratch array for the z coordinates, then
     * overwrites res with the noise sampled at (x, 0, z).
     */
    private final void method_121_GenericShiftedNoiseNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        // Scratch buffer sized to res. Its starting contents are not relied on, because
        // method_100_AddNode overwrites them before they are read.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        // res must hold the x values before the loop. The loop reads res[loopIdx] and then
        // replaces it with the noise result at the same index.
        method_98_AddNode(res, is, is1, is2, evalType, arrayCache);
        method_100_AddNode(res1, is, is1, is2, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_30, res[loopIdx], 0.0, res1[loopIdx]);
        }
        // Returns the scratch buffer to the cache. res1 must not be touched after this line.
        arrayCache.recycle(res1);
    }

    /**
     * Wraps field_31 so that single-point and batch requests go to method_114_MaxNode and
     * method_118_MaxNode. The old cache is passed as the third argument. If the field is null,
     * nothing is wrapped. A second call would wrap the value already produced by the first.
     */
    private final void postProcessing_field_31() {
        IFastCacheLike orig = this.field_31;
        if (orig == null) {
            return;
        }
        // this.field_31 is read before the assignment, so the delegate keeps a reference to the
        // unwrapped cache.
        this.field_31 = orig.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_114_MaxNode, this::method_118_MaxNode, (DensityFunction) this.field_31)));
    }

    /**
     * Example: if method_123_CubeNode returns 0.125 (a cached value of 0.5), the result is 0.0375.
     */
    private final double method_122_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * method_123_CubeNode(x, y, z, evalType);
    }

    /**
     * Cubes the cached value. The sign is kept and the magnitude shrinks below 1. Example: -0.5
     * gives -0.125.
     */
    private final double method_123_CubeNode(int x, int y, int z, EvalType evalType) {
        double value = method_113_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * (value * value);
    }

    /**
     * The coordinate is a constant, so the result never depends on x, y or z. It is read outside
     * the range of field_32 at index 0, with end value 0.
     */
    private final float method_124_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)-0.22;
        return SplineSupport.sampleOutsideRange(point, this.field_32, 0.0F, this.field_33, 0);
    }

    /**
     * Same form as method_124_Spline, with a different constant coordinate and the tables field_34
     * and field_35.
     */
    private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)-0.12;
        return SplineSupport.sampleOutsideRange(point, this.field_34, 0.0F, this.field_35, 0);
    }

    /**
     * Two-location spline over the value of method_87. The end values are themselves splines over
     * method_107_MulNode, so the result blends two curves.
     */
    private final float method_126_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_87_CacheLikeNode_flat_cache(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_36, point);
        // A negative index means the coordinate is below the first location. The value is extended
        // from location 0 using the slope at index 0 and the value of method_127.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_36, method_127_Spline(x, y, z, evalType), this.field_37, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_36, method_128_Spline(x, y, z, evalType), this.field_37, 1);
        } else {
            final float loc0 = this.field_36[rangeForLocation];
            final float loc1 = this.field_36[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            // k is the fraction of the way from loc0 to loc1, from 0 to 1 inside the segment.
            final float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // both child splines share the same sampled coordinate
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_129_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_130_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    // p and q add the slope terms. At k=0 and k=1 the bump factor k*(1-k) is zero,
                    // so the result equals n or o exactly.
                    final float p = this.field_37[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_37[rangeForLocation + 1] * locDist + onDist;
                    // Hermite-style blend: the linear interpolation from n to o, plus a curve term
                    // weighted by k*(1-k).
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    // Reached only when the index is none of the handled segments. It returns NaN
                    // after the assertion call.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Two-location spline over method_107_MulNode with constant end values.
     */
    private final float method_127_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_38, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_38, -0.115760356F, this.field_39, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_38, 0.6400001F, this.field_39, 1);
        } else {
            final float loc0 = this.field_38[rangeForLocation];
            final float loc1 = this.field_38[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // Worked example with both slopes zero: onDist is 0.75576046, p is -0.7558 and
                    // q is 0.7558. At k=0.25 the linear part is 0.07318, and the curve term 0.1875
                    // * -0.3779 gives -0.07086, so the result is about 0.0023. At k=0.5 the curve
                    // term vanishes and the result is 0.26212.
                    final float n = -0.115760356F;
                    final float o = 0.6400001F;

                    final float onDist = o - n;
                    final float p = this.field_39[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_39[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Six-location spline over method_107_MulNode. Each of the five segments sets its own end
     * values n and o in the switch below.
     */
    private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_40, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_40, -0.2222F, this.field_41, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_40, 0.100000024F, this.field_41, 5);
        } else {
            final float loc0 = this.field_40[rangeForLocation];
            final float loc1 = this.field_40[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                // A flat segment: with equal ends, onDist is 0 and only the slope terms in p and q
                // bend it.
                case 0 -> {
                    n = -0.2222F;
                    o = -0.2222F;
                }
                // Example with zero slopes: at k=0.5 the result is the midpoint of n and o, which
                // is -0.1111.
                case 1 -> {
                    n = -0.2222F;
                    o = 0.0F;
                }
                case 2 -> {
                    n = 0.0F;
                    o = 2.9802322E-8F;
                }
                case 3 -> {
                    n = 2.9802322E-8F;
                    o = 2.9802322E-8F;
                }
                case 4 -> {
                    n = 2.9802322E-8F;
                    o = 0.100000024F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            // This code is shared by every case. The switch sets only n and o, and the default
            // case returns early, so both are always assigned here.
            final float onDist = o - n;
            final float p = this.field_41[rangeForLocation] * locDist - onDist;
            final float q = -this.field_41[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same table and constants as method_127_Spline, but the coordinate is supplied by the caller.
     * The two methods must be kept identical, or the inside and outside branches of the parent
     * splines will disagree.
     */
    private final float method_129_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_38, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_38, -0.115760356F, this.field_39, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_38, 0.6400001F, this.field_39, 1);
        } else {
            final float loc0 = this.field_38[rangeForLocation];
            final float loc1 = this.field_38[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    final float n = -0.115760356F;
                    final float o = 0.6400001F;

                    final float onDist = o - n;
                    final float p = this.field_39[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_39[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Copy of method_128_Spline that takes a precomputed coordinate. Its six segment values must
     * stay in step with method_128.
     */
    private final float method_130_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_40, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_40, -0.2222F, this.field_41, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_40, 0.100000024F, this.field_41, 5);
        } else {
            final float loc0 = this.field_40[rangeForLocation];
            final float loc1 = this.field_40[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = -0.2222F;
                    o = -0.2222F;
                }
                case 1 -> {
                    n = -0.2222F;
                    o = 0.0F;
                }
                case 2 -> {
                    n = 0.0F;
                    o = 2.9802322E-8F;
                }
                case 3 -> {
                    n = 2.9802322E-8F;
                    o = 2.9802322E-8F;
                }
                case 4 -> {
                    n = 2.9802322E-8F;
                    o = 0.100000024F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            final float onDist = o - n;
            final float p = this.field_41[rangeForLocation] * locDist - onDist;
            final float q = -this.field_41[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Same structure as method_126_Spline, but over field_42 and field_43 with the coordinate
     * given by the caller. Outside the range it still calls method_127 and method_128, which
     * evaluate method_107_MulNode themselves.
     */
    private final float method_131_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_42, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_42, method_127_Spline(x, y, z, evalType), this.field_43, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_42, method_128_Spline(x, y, z, evalType), this.field_43, 1);
        } else {
            final float loc0 = this.field_42[rangeForLocation];
            final float loc1 = this.field_42[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // One evaluation of method_107_MulNode is shared by both child splines in this
                    // segment.
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_129_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_130_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    final float p = this.field_43[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_43[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Two-location spline over field_44 and field_45. Outside the range it takes end values from
     * method_133 or method_134. Inside, it uses their copies, method_135 and method_136, with a
     * single shared coordinate.
     */
    private final float method_132_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_44, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_44, method_133_Spline(x, y, z, evalType), this.field_45, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_44, method_134_Spline(x, y, z, evalType), this.field_45, 1);
        } else {
            final float loc0 = this.field_44[rangeForLocation];
            final float loc1 = this.field_44[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    final float cache1Local = (float)method_107_MulNode(x, y, z, evalType);
                    final float n = method_135_Spline(x, y, z, evalType, cache1Local);
                    final float o = method_136_Spline(x, y, z, evalType, cache1Local);

                    final float onDist = o - n;
                    final float p = this.field_45[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_45[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Three-location spline over method_107_MulNode. Its values are 0.2, 0.44682026 and 0.88, and
     * its slopes come from field_47.
     */
    private final float method_133_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_46, 0.2F, this.field_47, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_46, 0.88F, this.field_47, 2);
        } else {
            final float loc0 = this.field_46[rangeForLocation];
            final float loc1 = this.field_46[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.2F;
                    o = 0.44682026F;
                }
                case 1 -> {
                    n = 0.44682026F;
                    o = 0.88F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            final float onDist = o - n;
            final float p = this.field_47[rangeForLocation] * locDist - onDist;
            final float q = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Three-location spline over method_107_MulNode. Its values are 0.2, 0.30829495 and
     * 0.70000005, and its slopes come from field_49.
     */
    private final float method_134_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float)method_107_MulNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_48, 0.2F, this.field_49, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_48, 0.70000005F, this.field_49, 2);
        } else {
            final float loc0 = this.field_48[rangeForLocation];
            final float loc1 = this.field_48[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (point - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.2F;
                    o = 0.30829495F;
                }
                case 1 -> {
                    n = 0.30829495F;
                    o = 0.70000005F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            final float onDist = o - n;
            final float p = this.field_49[rangeForLocation] * locDist - onDist;
            final float q = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of method_133_Spline that takes a given coordinate. Its constants and tables must
     * match method_133.
     */
    private final float method_135_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_46, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_46, 0.2F, this.field_47, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_46, 0.88F, this.field_47, 2);
        } else {
            final float loc0 = this.field_46[rangeForLocation];
            final float loc1 = this.field_46[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.2F;
                    o = 0.44682026F;
                }
                case 1 -> {
                    n = 0.44682026F;
                    o = 0.88F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            final float onDist = o - n;
            final float p = this.field_47[rangeForLocation] * locDist - onDist;
            final float q = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Mirror of method_134_Spline that takes a given coordinate. Its constants and tables must
     * match method_134.
     */
    private final float method_136_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_48, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_48, 0.2F, this.field_49, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_48, 0.70000005F, this.field_49, 2);
        } else {
            final float loc0 = this.field_48[rangeForLocation];
            final float loc1 = this.field_48[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            final float n;
            final float o;
            switch (rangeForLocation) {
                case 0 -> {
                    n = 0.2F;
                    o = 0.30829495F;
                }
                case 1 -> {
                    n = 0.30829495F;
                    o = 0.70000005F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }

            final float onDist = o - n;
            final float p = this.field_49[rangeForLocation] * locDist - onDist;
            final float q = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
        }
    }

    /**
     * Two-location spline over field_19 and field_20. Every branch takes its value from
     * method_106_Spline, which is evaluated once per call.
     */
    private final float method_137_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_19, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, method_106_Spline(x, y, z, evalType), this.field_20, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_19, method_106_Spline(x, y, z, evalType), this.field_20, 1);
        } else {
            final float loc0 = this.field_19[rangeForLocation];
            final float loc1 = this.field_19[rangeForLocation + 1];
            final float locDist = loc1 - loc0;
            final float k = (pointCached - loc0) / locDist;
            switch (rangeForLocation) {
                case 0 -> {
                    // Both ends are the same value, so onDist is 0. The result is then n plus
                    // k*(1-k) times the blend of the slope terms; with zero slopes it is n for
                    // every k.
                    final float n = method_106_Spline(x, y, z, evalType);
                    final float o = n;

                    final float onDist = o - n;
                    final float p = this.field_20[rangeForLocation] * locDist - onDist;
                    final float q = -this.field_20[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o) + (k * (1.0f - k)) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Batch form of method_65_SplineAstNode. It evaluates each point separately, using the x, y
     * and z arrays at the same index, so those arrays must be at least res.length long.
     */
    private final void method_138_SplineAstNode(double[] res, int[] is, int[] is1, int[] is2, EvalType evalType, ArrayCache arrayCache) {
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = method_65_SplineAstNode(is[loopIdx], is1[loopIdx], is2[loopIdx], evalType);
        }
    }

    /**
     * Same wrapping as postProcessing_field_31, but for field_50, delegating to method_65 for
     * single points and to method_138 for batches. If the field is null, it is left as is.
     */
    private final void postProcessing_field_50() {
        IFastCacheLike orig = this.field_50;
        if (orig == null) {
            return;
        }
        // The original field_50 is read before it is overwritten, so the delegate keeps the
        // unwrapped cache.
        this.field_50 = orig.c2me$withDelegate((DensityFunction)(Object)(new SubCompiledDensityFunction(this::method_65_SplineAstNode, this::method_138_SplineAstNode, (DensityFunction) this.field_50)));
    }
}
