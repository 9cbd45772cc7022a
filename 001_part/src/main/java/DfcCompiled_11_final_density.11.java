/*
 * Computes a density value for batches of positions. A noise result is written into the output
 * array, then scaled by 0.4, offset by 1.2, clamped to the range 0.8 to 1.6, and finally
 * multiplied per position by a spline value. The spline methods form a tree. Each node uses its
 * input value to pick a segment from a location array, takes the values at that segment's two ends
 * either from constants or from child splines, and blends them with a cubic term built from a
 * matching slope array. Each node reads one location/slope field pair, and some pairs are shared
 * by two nodes. The array nodes run innermost-first: each one calls the node it wraps to fill res,
 * then rewrites res in place.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

/**
 * Generated evaluator for compiled density functions. Holds spline evaluators and a chain of
 * nodes that scale and clamp results for arrays of sampled positions.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {
    /**
     * Locations for method_315. field_171 holds the slope at each location, indexed the same way;
     * the other fields below follow the same pattern in pairs.
     */
    private float[] field_170;
    private float[] field_171;
    private float[] field_174;
    private float[] field_175;
    private float[] field_176;
    private float[] field_177;
    private float[] field_178;
    private float[] field_179;
    private float[] field_180;
    private float[] field_181;
    private float[] field_182;
    private float[] field_183;
    private float[] field_184;
    private float[] field_185;
    private float[] field_186;
    private float[] field_187;
    private float[] field_188;
    private float[] field_189;
    private float[] field_190;
    private float[] field_191;

    /**
     * Spline over method_185's value with two locations in field_174. Below the first location it
     * extrapolates from method_304's value, and at or past the second it extrapolates from
     * method_212's. Only a point between the two locations evaluates both children.
     */
    private final float method_303_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        // A negative index or the last location's index marks a point outside the covered span.
        // Any other index i means the point lies between field_174[i] and field_174[i + 1].
        int rangeForLocation = SplineSupport.findRangeForLocation(field_174, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_174, method_304_Spline(x, y, z, evalType), field_175,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_174, method_212_Spline(x, y, z, evalType), field_175,
                    1);
        }
        float loc0 = field_174[rangeForLocation];
        float loc1 = field_174[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the position within the segment, 0 at loc0 and 1 at loc1. For example, loc0 = 0.2,
        // loc1 = 0.6 and point = 0.3 give locDist = 0.4 and k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = method_304_Spline(x, y, z, evalType);
                    float o = method_212_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    // p and q fold each end's slope, scaled by the segment width, against the
                    // straight-line rise onDist. With both slopes zero they are -onDist and
                    // +onDist.
                    float p = field_175[rangeForLocation] * locDist - onDist;
                    float q = -field_175[rangeForLocation + 1] * locDist + onDist;
                    // A straight blend plus a correction that vanishes at both ends, because k *
                    // (1 - k) is 0 there. With n = 0, o = 1, zero slopes and k = 0.25: lerp gives
                    // 0.25, the inner lerp of -1 and 1 gives -0.5, and 0.25 + 0.1875 * -0.5 =
                    // 0.15625.
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                // Reached only for a segment index this node does not handle; it fails the
                // assertion and otherwise yields NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Spline over method_159's value with ten locations in field_176, giving nine segments. The
     * outside-range values are constants, so no child runs there. Children run only in segments 0
     * and 1 (method_305) and segments 7 and 8 (method_306).
     */
    private final float method_304_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_176, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_176, 0.13F, field_177, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_176, 0.17F, field_177, 9);
        }
        float loc0 = field_176[rangeForLocation];
        float loc1 = field_176[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Each case supplies the values at the segment's left and right locations. Consecutive
        // cases share an end value, so the curve stays continuous across locations.
        switch (rangeForLocation) {
            case 0:
                n = 0.13F;
                o = method_305_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_305_Spline(x, y, z, evalType);
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.01F;
                break;
            case 3:
                n = 0.01F;
                o = -0.06F;
                break;
            // With equal end values onDist is 0, so only the slopes in field_177 bend this
            // segment.
            case 4:
                n = -0.06F;
                o = -0.06F;
                break;
            case 5:
                n = -0.06F;
                o = 0.01F;
                break;
            case 6:
                n = 0.01F;
                o = 0.05F;
                break;
            case 7:
                n = 0.05F;
                o = method_306_Spline(x, y, z, evalType);
                break;
            case 8:
                n = method_306_Spline(x, y, z, evalType);
                o = 0.17F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // Same blend as in method_303, with this node's slope array field_177.
        float onDist = o - n;
        float p = field_177[rangeForLocation] * locDist - onDist;
        float q = -field_177[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-location spline over method_207's value with constant end values. Only the slopes in
     * field_179 make it differ from a straight line between the two ends.
     */
    private final float method_305_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_178, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_178, 0.05F, field_179, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_178, 0.11F, field_179, 1);
        }
        float loc0 = field_178[rangeForLocation];
        float loc1 = field_178[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = 0.05F;
                    float o = 0.11F;
                    float onDist = o - n;
                    float p = field_179[rangeForLocation] * locDist - onDist;
                    float q = -field_179[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same shape as method_305, also driven by method_207, but with its own location/slope pair
     * and end values. Each of the two recomputes method_207 when called.
     */
    private final float method_306_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_207_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_180, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_180, 0.07F, field_181, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_180, 0.14F, field_181, 1);
        }
        float loc0 = field_180[rangeForLocation];
        float loc1 = field_180[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    float n = 0.07F;
                    float o = 0.14F;
                    float onDist = o - n;
                    float p = field_181[rangeForLocation] * locDist - onDist;
                    float q = -field_181[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Spline over method_169's value with three locations in field_182. The left end comes from
     * method_261, the middle from method_308 and the right end from method_271. method_316
     * computes the same thing from a value passed in.
     */
    private final float method_307_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_169_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_182, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_182, method_261_Spline(x, y, z, evalType), field_183,
                    0);
        }
        // Index 2 is the last of the three locations, so the point is at or past it.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_182, method_271_Spline(x, y, z, evalType), field_183,
                    2);
        }
        float loc0 = field_182[rangeForLocation];
        float loc1 = field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_261_Spline(x, y, z, evalType);
                o = method_308_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_308_Spline(x, y, z, evalType);
                o = method_271_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_183[rangeForLocation] * locDist - onDist;
        float q = -field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Always uses the outside-range path at index 0 with end value 0, so the result depends only
     * on sampleOutsideRange, field_184, field_185 and method_309's value.
     */
    private final float method_308_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_309_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, field_184, 0.0F, field_185, 0);
    }

    /**
     * Widens method_310's float result to double. method_308 narrows it back to float.
     */
    private final double method_309_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_310_Spline(x, y, z, evalType);
    }

    /**
     * Spline over method_185's value with two locations in field_186. This is the same input
     * method_303 uses, and each call recomputes it.
     */
    private final float method_310_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_185_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_186, point);
        if (rangeForLocation < 0) {
            // Only one child is needed outside the range, and method_311 evaluates method_158 on
            // its own.
            return SplineSupport.sampleOutsideRange(point, field_186, method_311_Spline(x, y, z, evalType), field_187,
                    0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_186, method_312_Spline(x, y, z, evalType), field_187,
                    1);
        }
        float loc0 = field_186[rangeForLocation];
        float loc1 = field_186[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                {
                    // both child splines share the same input, so it is evaluated once
                    float cache1Local = (float) method_158_AbsNode(x, y, z, evalType);
                    // method_313 and method_314 compute the same values as method_311 and
                    // method_312 but take the input as a parameter instead of calling method_158
                    // again.
                    float n = method_313_Spline(x, y, z, evalType, cache1Local);
                    float o = method_314_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_187[rangeForLocation] * locDist - onDist;
                    float q = -field_187[rangeForLocation + 1] * locDist + onDist;
                    return InvocationShim.invokeMathHelperLerp(k, n, o)
                            + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                }
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Five-location spline over method_158's value with constant end values that rise from -0.06
     * to 0.25 across the four segments.
     */
    private final float method_311_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_188, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_188, -0.06F, field_189, 0);
        }
        // Index 4 is the last location; past it the curve extrapolates from 0.25.
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, field_188, 0.25F, field_189, 4);
        }
        float loc0 = field_188[rangeForLocation];
        float loc1 = field_188[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.22F;
                break;
            case 3:
                n = 0.22F;
                o = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_189[rangeForLocation] * locDist - onDist;
        float q = -field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline over method_158's value. Its constant end values rise to 0.3, hold
     * there, then fall to 0.04.
     */
    private final float method_312_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_158_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_190, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_190, -0.075F, field_191, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, field_190, 0.04F, field_191, 9);
        }
        float loc0 = field_190[rangeForLocation];
        float loc1 = field_190[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.075F;
                o = 0.05F;
                break;
            case 1:
                n = 0.05F;
                o = 0.1F;
                break;
            case 2:
                n = 0.1F;
                o = 0.18F;
                break;
            case 3:
                n = 0.18F;
                o = 0.3F;
                break;
            // Segments 4 and 5 share the same two end values, so both are shaped only by their
            // slopes.
            case 4:
            case 5:
                n = 0.3F;
                o = 0.3F;
                break;
            case 6:
                n = 0.3F;
                o = 0.23F;
                break;
            case 7:
                n = 0.23F;
                o = 0.23F;
                break;
            case 8:
                n = 0.23F;
                o = 0.04F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_191[rangeForLocation] * locDist - onDist;
        float q = -field_191[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Copy of method_311's spline over field_188 and field_189, driven by a caller-supplied input.
     * x, y and z are unused here because no branch calls a child.
     */
    private final float method_313_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_188, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_188, -0.06F, field_189, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, field_188, 0.25F, field_189, 4);
        }
        float loc0 = field_188[rangeForLocation];
        float loc1 = field_188[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.06F;
                o = 0.01F;
                break;
            case 1:
                n = 0.01F;
                o = 0.05F;
                break;
            case 2:
                n = 0.05F;
                o = 0.22F;
                break;
            case 3:
                n = 0.22F;
                o = 0.25F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_189[rangeForLocation] * locDist - onDist;
        float q = -field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Copy of method_312's spline over field_190 and field_191 with a caller-supplied input. As in
     * method_313, no branch calls a child.
     */
    private final float method_314_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_190, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_190, -0.075F, field_191, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, field_190, 0.04F, field_191, 9);
        }
        float loc0 = field_190[rangeForLocation];
        float loc1 = field_190[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = -0.075F;
                o = 0.05F;
                break;
            case 1:
                n = 0.05F;
                o = 0.1F;
                break;
            case 2:
                n = 0.1F;
                o = 0.18F;
                break;
            case 3:
                n = 0.18F;
                o = 0.3F;
                break;
            case 4:
            case 5:
                n = 0.3F;
                o = 0.3F;
                break;
            case 6:
                n = 0.3F;
                o = 0.23F;
                break;
            case 7:
                n = 0.23F;
                o = 0.23F;
                break;
            case 8:
                n = 0.23F;
                o = 0.04F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_191[rangeForLocation] * locDist - onDist;
        float q = -field_191[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Spline over a caller-supplied input with three locations in field_170. The left end comes
     * from method_182, the middle from method_301 and the right end from method_241. Those
     * children still receive x, y and z and compute their own inputs.
     */
    private final float method_315_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_170, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_170, method_182_Spline(x, y, z, evalType),
                    field_171, 0);
        }
        // Index 2 is the last of the three locations, so method_241 supplies the value for
        // extrapolation.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_170, method_241_Spline(x, y, z, evalType),
                    field_171, 2);
        }
        float loc0 = field_170[rangeForLocation];
        float loc1 = field_170[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        // Only the two children bounding the chosen segment are evaluated, not all three.
        switch (rangeForLocation) {
            case 0:
                n = method_182_Spline(x, y, z, evalType);
                o = method_301_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_301_Spline(x, y, z, evalType);
                o = method_241_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_171[rangeForLocation] * locDist - onDist;
        float q = -field_171[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Same spline as method_307 over field_182 and field_183, but the caller passes the input in
     * place of calling method_169.
     */
    private final float method_316_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(field_182, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, field_182, method_261_Spline(x, y, z, evalType),
                    field_183, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, field_182, method_271_Spline(x, y, z, evalType),
                    field_183, 2);
        }
        float loc0 = field_182[rangeForLocation];
        float loc1 = field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_261_Spline(x, y, z, evalType);
                o = method_308_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_308_Spline(x, y, z, evalType);
                o = method_271_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = field_183[rangeForLocation] * locDist - onDist;
        float q = -field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o)
                + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Final array stage. Position i uses xs[i], ys[i] and zs[i], so each coordinate array must be
     * at least as long as res. The output is the clamped, offset, scaled noise times method_298's
     * value at that position.
     */
    private final void method_317_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        // res must be fully filled by the inner chain before the product, since the loop reads
        // each entry in place.
        method_318_MaxNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            double d = res[loopIdx];
            // skip evaluating the second operand when the product is known to be zero
            res[loopIdx] = d == 0.0 ? 0.0
                    : d * method_298_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    /**
     * Applies a lower bound of 0.8 after the upper bound. For scaled noise of -2: 1.2 - 0.8 = 0.4,
     * then min gives 0.4, then max gives 0.8.
     */
    private final void method_318_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_319_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.max(0.8, res[loopIdx]);
        }
    }

    /**
     * Applies an upper bound of 1.6. Noise of 1 reaches exactly 1.6 (0.4 + 1.2), and any larger
     * noise is cut to 1.6.
     */
    private final void method_319_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_320_AddNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = Math.min(1.6, res[loopIdx]);
        }
    }

    /**
     * Adds 1.2 to the scaled noise, so noise of 0 becomes 1.2, which lies inside the later clamp
     * range.
     */
    private final void method_320_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        method_321_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 1.2 + res[loopIdx];
        }
    }

    /**
     * Innermost scaling stage. It multiplies every entry by 0.4 after method_322 has written the
     * noise values.
     */
    private final void method_321_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType,
            ArrayCache arrayCache) {
        // arrayCache is only forwarded here; this loop works in place on res without extra arrays.
        method_322_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = 0.4 * res[loopIdx];
        }
    }
}
