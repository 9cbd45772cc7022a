/*
 * Computes a final density value from nested cubic splines, a shifted noise sample and caches.
 * Each spline method finds the segment of its location array that holds the input. It then blends
 * the values at the segment's two ends with a Hermite-style cubic, using the matching derivative
 * array, and sends inputs outside the table to SplineSupport.sampleOutsideRange. Splines nest:
 * method_333 and method_327 take some of their end values from other spline methods. Paired
 * methods share arrays, so one samples method_158_AbsNode itself while its twin reuses a value the
 * caller already computed. The postProcessing methods rewire field_192 and field_193 so their
 * caches delegate to methods here.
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
 * All state lives in the fields below. The spline and noise methods only read them, so evaluation
 * changes the object only through the two postProcessing methods.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * field_58 holds the segment bounds and field_59 the derivative at each location for
     * method_326. They are indexed in lockstep, and consecutive location entries serve as segment
     * start and end.
     */
    private float[] field_58;
    private float[] field_59;
    /**
     * Sampled once per array element by method_322.
     */
    private DensityFunction.NoiseHolder field_167;
    /**
     * Read and filled by method_323. When it is null, method_323 computes on every call and
     * postProcessing_field_192 returns without changes.
     */
    private IFastCacheLike field_192;
    /**
     * Rewired by postProcessing_field_193 to delegate to method_291 and method_323.
     */
    private IFastCacheLike field_193;
    /**
     * Locations and derivatives for method_324, indexed in lockstep.
     */
    private float[] field_194;
    private float[] field_195;
    /**
     * Locations and derivatives for method_325.
     */
    private float[] field_196;
    private float[] field_197;
    /**
     * Shared by method_327 and method_332, which have two points.
     */
    private float[] field_198;
    private float[] field_199;
    /**
     * Shared by method_328 and method_330, so both produce the same curve.
     */
    private float[] field_200;
    private float[] field_201;
    /**
     * Shared by method_329 and method_331.
     */
    private float[] field_202;
    private float[] field_203;
    /**
     * Seven locations and their derivatives for method_333.
     */
    private float[] field_204;
    private float[] field_205;
    /**
     * Shared by method_334 and method_335.
     */
    private float[] field_206;
    private float[] field_207;
    /**
     * Shared by method_336 and method_337.
     */
    private float[] field_208;
    private float[] field_209;

    /**
     * Replaces field_192 with a cache whose delegate pairs method_292_MulNode and
     * method_317_MulNode with the cache held on entry.
     */
    private final void postProcessing_field_192() {
        var cache = this.field_192;
        // No cache means there is nothing to wrap.
        if (cache == null) return;
        // The third argument reads field_192 before the assignment, so the delegate wraps the
        // cache as it was on entry.
        this.field_192 = cache.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_292_MulNode, this::method_317_MulNode, (DensityFunction) this.field_192));
    }

    /**
     * Applies the same rewiring to field_193, pairing method_291_CacheLikeNode_cache_2d and
     * method_323_CacheLikeNode_cache_2d with the current cache.
     */
    private final void postProcessing_field_193() {
        final var cache2d = this.field_193;
        if (cache2d == null) return;
        this.field_193 = cache2d.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_291_CacheLikeNode_cache_2d, this::method_323_CacheLikeNode_cache_2d, (DensityFunction) this.field_193));
    }

    /**
     * Samples a three-point spline over field_194 and field_195, with values -0.1, 0.075 and 0.25
     * at its locations. The input is the value of method_158_AbsNode at the given position.
     */
    private final float method_324_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // Narrowed to float because the whole spline is evaluated in float precision.
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        // A negative index means the input lies before the first location. Index 2, the last of
        // three points, means it lies past the last segment, so only 0 and 1 pick an interior
        // segment.
        int range = SplineSupport.findRangeForLocation(this.field_194, point);
        if (range < 0) {
            // Passes the end value -0.1 and its index 0, together with both arrays, to the helper.
            return SplineSupport.sampleOutsideRange(point, this.field_194, -0.1F, this.field_195, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, 0.25F, this.field_195, 2);
        } else {
            // start and end bound the chosen segment. t is 0 at start and 1 at end and varies
            // linearly in between.
            float start = this.field_194[range];
            float end = this.field_194[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.075F;
                    break;
                case 1:
                    from = 0.075F;
                    to = 0.25F;
                    break;
                default:
                    // This branch runs only if the range lookup returns an index with no segment
                    // here. The assertion flags it, and NaN is returned instead of an invented
                    // value.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            // The derivatives are scaled by width because t spans 0..1 while they are per unit of
            // input. Subtracting delta makes each end slope relative to the straight line from
            // from to to.
            float startSlope = this.field_195[range] * width - delta;
            float endSlope = -this.field_195[range + 1] * width + delta;
            // At t = 0 and t = 1 the factor t*(1-t) vanishes, so the ends hit from and to exactly.
            // Example for segment 0 with both derivatives 0: delta = 0.175, startSlope = -0.175
            // and endSlope = 0.175. At t = 0.25 the linear part is -0.05625 and the correction is
            // 0.1875 * -0.0875 = -0.01640625, giving -0.07265625.
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Has the same three values as method_324 but reads field_196 and field_197, and the caller
     * supplies the point instead of it coming from method_158_AbsNode.
     */
    private final float method_325_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_196, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, -0.1F, this.field_197, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, 0.25F, this.field_197, 2);
        } else {
            float start = this.field_196[range];
            float end = this.field_196[range + 1];
            // Equal adjacent locations would make width 0 and t infinite or NaN, so consecutive
            // locations must differ.
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.075F;
                    break;
                case 1:
                    from = 0.075F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            // Same scaling as in method_324: derivative times width, minus the straight-line rise.
            float startSlope = this.field_197[range] * width - delta;
            float endSlope = -this.field_197[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_58 and field_59 from -0.03 to 0.03 with one interior
     * segment. Range 1 already lies past that segment, so the switch has only case 0.
     */
    private final float method_326_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_58, point);
        if (range < 0) {
            // Before the table the helper gets the first value -0.03 and index 0.
            return SplineSupport.sampleOutsideRange(point, this.field_58, -0.03F, this.field_59, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_58, 0.03F, this.field_59, 1);
        } else {
            float start = this.field_58[range];
            float end = this.field_58[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.03F;
                    float to = 0.03F;
                    // delta is 0.06. With zero derivatives, startSlope = -0.06 and endSlope =
                    // 0.06, and at t = 0.5 their blend is 0, so the result is the midpoint 0.0.
                    float delta = to - from;
                    float startSlope = this.field_59[range] * width - delta;
                    float endSlope = -this.field_59[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a two-point spline on the value of method_156_AbsNode whose point values are
     * themselves splines of method_158_AbsNode. Index 0 uses the field_200 curve and index 1 the
     * field_202 curve. method_332 works the same way but takes the outer point from its caller.
     */
    private final float method_327_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_156_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_198, point);
        if (range < 0) {
            // Outside the table the end values come from method_328 and method_329, which sample
            // method_158_AbsNode themselves. They share arrays with method_330 and method_331, so
            // they match the interior branch's end values.
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_328_Spline(x, y, z, evalType), this.field_199, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_329_Spline(x, y, z, evalType), this.field_199, 1);
        } else {
            float start = this.field_198[range];
            float end = this.field_198[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    // Computed once and handed to both inner splines, so neither samples it
                    // separately.
                    float inner = (float)method_158_AbsNode(x, y, z, evalType);
                    float from = method_330_Spline(x, y, z, evalType, inner);
                    float to = method_331_Spline(x, y, z, evalType, inner);
                    float delta = to - from;
                    float startSlope = this.field_199[range] * width - delta;
                    float endSlope = -this.field_199[range + 1] * width + delta;
                    // The ends of this segment are not constants, so delta and both slopes change
                    // with position.
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a three-point spline over field_200 and field_201 with values -0.1, 0.15 and 0.22 on
     * the value of method_158_AbsNode. method_327 and method_332 use it as their end value when
     * the outer input lies before their table.
     */
    private final float method_328_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_200, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, -0.1F, this.field_201, 0);
        } else if (range == 2) {
            // Past the last segment the helper gets the last value 0.22 and index 2.
            return SplineSupport.sampleOutsideRange(point, this.field_200, 0.22F, this.field_201, 2);
        } else {
            float start = this.field_200[range];
            float end = this.field_200[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.22F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            // In segment 1 the value rises only 0.07, from 0.15 to 0.22, so the slope terms are
            // width times the stored derivatives minus or plus 0.07.
            float delta = to - from;
            float startSlope = this.field_201[range] * width - delta;
            float endSlope = -this.field_201[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_202 and field_203 from -0.06 to 0.0. It supplies the
     * high-end value of method_327 and method_332 when their input lies past the table.
     */
    private final float method_329_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_202, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, -0.06F, this.field_203, 0);
        } else if (range == 1) {
            // The end value here is 0.0, the second point's value.
            return SplineSupport.sampleOutsideRange(point, this.field_202, 0.0F, this.field_203, 1);
        } else {
            float start = this.field_202[range];
            float end = this.field_202[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.0F;
                    float delta = to - from;
                    float startSlope = this.field_203[range] * width - delta;
                    float endSlope = -this.field_203[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Produces the same curve as method_328, with the same arrays and values, but from a supplied
     * point. This lets method_327 and method_332 share one method_158_AbsNode result between it
     * and method_331.
     */
    private final float method_330_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_200, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, -0.1F, this.field_201, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_200, 0.22F, this.field_201, 2);
        } else {
            float start = this.field_200[range];
            float end = this.field_200[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.22F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_201[range] * width - delta;
            float endSlope = -this.field_201[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Twin of method_329 that takes a supplied point. It gives the index 1 value inside segment 0
     * of method_327 and method_332.
     */
    private final float method_331_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_202, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, -0.06F, this.field_203, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_202, 0.0F, this.field_203, 1);
        } else {
            float start = this.field_202[range];
            float end = this.field_202[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.0F;
                    float delta = to - from;
                    float startSlope = this.field_203[range] * width - delta;
                    float endSlope = -this.field_203[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Evaluates the outer spline over field_198 and field_199 like method_327, except that the
     * point is passed in. It still samples method_158_AbsNode itself for the inner values.
     */
    private final float method_332_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_198, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_328_Spline(x, y, z, evalType), this.field_199, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_198, method_329_Spline(x, y, z, evalType), this.field_199, 1);
        } else {
            float start = this.field_198[range];
            float end = this.field_198[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    // Fetched once for both ends of the only segment.
                    float inner = (float)method_158_AbsNode(x, y, z, evalType);
                    float from = method_330_Spline(x, y, z, evalType, inner);
                    float to = method_331_Spline(x, y, z, evalType, inner);
                    float delta = to - from;
                    float startSlope = this.field_199[range] * width - delta;
                    float endSlope = -this.field_199[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Samples a seven-point spline over field_204 and field_205. Its first three values are the
     * constants 0.65, 0.425 and 0.33, and its later values come from nested splines. Index 6 means
     * the input lies past the last segment.
     */
    private final float method_333_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_204, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_204, 0.65F, this.field_205, 0);
        } else if (range == 6) {
            // Past the end, the value comes from method_157_Spline rather than from an interior
            // end value.
            return SplineSupport.sampleOutsideRange(point, this.field_204, method_157_Spline(x, y, z, evalType), this.field_205, 6);
        } else {
            float start = this.field_204[range];
            float end = this.field_204[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            float inner;
            float delta;
            float startSlope;
            // Each case sets from and to to the values at its segment's two ends. Nested splines
            // are evaluated only when the input falls in a segment that needs them.
            switch(range) {
                case 0:
                    from = 0.65F;
                    to = 0.425F;
                    break;
                case 1:
                    from = 0.425F;
                    to = 0.33F;
                    break;
                case 2:
                    from = 0.33F;
                    // The right end of segment 2 is method_334. Segment 3 starts from method_335,
                    // which gives the same curve on the same input, so the two segments meet at a
                    // common value.
                    to = method_334_Spline(x, y, z, evalType);
                    break;
                case 3:
                    // Fetched once and shared by both ends of this segment.
                    inner = (float)method_158_AbsNode(x, y, z, evalType);
                    from = method_335_Spline(x, y, z, evalType, inner);
                    to = method_336_Spline(x, y, z, evalType, inner);
                    break;
                case 4:
                    // Both ends share one value, so delta is 0. The result is that value plus only
                    // t*(1-t)*lerp(t, field_205[4]*width, -field_205[5]*width).
                    from = to = method_337_Spline(x, y, z, evalType);
                    break;
                case 5:
                    inner = (float)method_158_AbsNode(x, y, z, evalType);
                    from = method_336_Spline(x, y, z, evalType, inner);
                    // The right end is method_326, fed the same method_158_AbsNode value.
                    to = method_326_Spline(x, y, z, evalType, inner);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            delta = to - from;
            // Indexed by range, so each segment reads the derivatives at its own two locations.
            startSlope = this.field_205[range] * width - delta;
            float endSlope = -this.field_205[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a three-point spline over field_206 and field_207 with values -0.1, 0.15 and 0.25,
     * sampling method_158_AbsNode itself. method_335 is its twin that takes a supplied point.
     */
    private final float method_334_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_206, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, -0.1F, this.field_207, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, 0.25F, this.field_207, 2);
        } else {
            float start = this.field_206[range];
            float end = this.field_206[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_207[range] * width - delta;
            float endSlope = -this.field_207[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Same curve as method_334, from a supplied point.
     */
    private final float method_335_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_206, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, -0.1F, this.field_207, 0);
        } else if (range == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_206, 0.25F, this.field_207, 2);
        } else {
            float start = this.field_206[range];
            float end = this.field_206[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            float from;
            float to;
            switch(range) {
                case 0:
                    from = -0.1F;
                    to = 0.15F;
                    break;
                case 1:
                    from = 0.15F;
                    to = 0.25F;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }

            float delta = to - from;
            float startSlope = this.field_207[range] * width - delta;
            float endSlope = -this.field_207[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
        }
    }

    /**
     * Samples a two-point spline over field_208 and field_209 from -0.06 to 0.01 using a supplied
     * point. method_337 gives the same curve, so segment 3's right end and segment 4's value in
     * method_333 agree.
     */
    private final float method_336_Spline(final int x, final int y, final int z, final EvalType evalType, float point) {
        int range = SplineSupport.findRangeForLocation(this.field_208, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, -0.06F, this.field_209, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, 0.01F, this.field_209, 1);
        } else {
            float start = this.field_208[range];
            float end = this.field_208[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.01F;
                    float delta = to - from;
                    float startSlope = this.field_209[range] * width - delta;
                    float endSlope = -this.field_209[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Same curve as method_336, but it samples method_158_AbsNode itself.
     */
    private final float method_337_Spline(final int x, final int y, final int z, final EvalType evalType) {
        float point = (float)method_158_AbsNode(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_208, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, -0.06F, this.field_209, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_208, 0.01F, this.field_209, 1);
        } else {
            float start = this.field_208[range];
            float end = this.field_208[range + 1];
            float width = end - start;
            float t = (point - start) / width;
            switch(range) {
                case 0:
                    float from = -0.06F;
                    float to = 0.01F;
                    float delta = to - from;
                    float startSlope = this.field_209[range] * width - delta;
                    float endSlope = -this.field_209[range + 1] * width + delta;
                    return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startSlope, endSlope);
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Fills res with one noise sample per position. method_44_MulNode writes the first coordinate
     * straight into res, method_46_MulNode writes the third into a borrowed buffer, and field_167
     * is sampled with the middle coordinate fixed at 0.0.
     */
    private final void method_322_GenericShiftedNoiseNode(final double[] res, final int[] is, final int[] is1, final int[] is2, final EvalType evalType, final ArrayCache arrayCache) {
        // Borrowed from arrayCache at the output's length and handed back at the end, so no array
        // is allocated for each call.
        final double[] shiftZ = arrayCache.getDoubleArray(res.length, false);
        method_44_MulNode(res, is, is1, is2, evalType, arrayCache);
        method_46_MulNode(shiftZ, is, is1, is2, evalType, arrayCache);
        // Overwriting res[n] in place works because each element is read once, just before it is
        // replaced.
        for (int n = 0; n < res.length; n++) {
            res[n] = InvocationShim.invokeDensityFunctionNoiseSample(field_167, res[n], 0.0, shiftZ[n]);
        }
        // The buffer may be handed to another caller after this, so it must not be used past this
        // point.
        arrayCache.recycle(shiftZ);
    }

    // Serves from the cache when possible, otherwise computes and stores the result
    private final void method_323_CacheLikeNode_cache_2d(final double[] out, final int[] posz, final int[] posx, final int[] posy, final EvalType evalType, final ArrayCache cache) {
        // With no cache set, every call computes through method_317_MulNode.
        if (this.field_192 == null) {
            method_317_MulNode(out, posz, posx, posy, evalType, cache);
            return;
        }
        // A hit means c2me$getCached has already filled out, so nothing is computed.
        if (this.field_192.c2me$getCached(out, posz, posx, posy, evalType)) {
            return;
        }
        // The result is computed into out before it is stored, so the cache only ever receives a
        // completed array.
        method_317_MulNode(out, posz, posx, posy, evalType, cache);
        this.field_192.c2me$cache(out, posz, posx, posy, evalType);
    }

}
