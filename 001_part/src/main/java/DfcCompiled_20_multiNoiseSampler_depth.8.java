/*
 * Evaluates a nest of spline curves for an integer coordinate triple and an EvalType, returning a
 * float. Each Spline method turns a node value into a location, finds the interval of its location
 * array that holds it, takes the two end values (fixed constants or other Spline methods'
 * results), and blends them with per-point slopes from a paired array. Calls run downward:
 * method_200 or method_209 reach method_201, then method_202, then method_203, which calls
 * method_204/method_205 or method_206/method_207. The float array fields are state shared by every
 * call; the methods shown only read them.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
    /**
     * Fields work in pairs. The first of each pair holds point locations that findRangeForLocation
     * searches. The second holds one slope per point, read at the interval's start index and at
     * the next index. Both arrays must therefore cover every point index the owning method's
     * switch can reach.
     */
    private float[] field_41;
    private float[] field_42;
    /**
     * Read only by method_208, whose interval cases 0 and 1 read indices 0 through 2, so three
     * points are needed.
     */
    private float[] field_141;
    private float[] field_142;
    /**
     * Read only by method_199, which has one interval, so indices 0 and 1 are used.
     */
    private float[] field_151;
    private float[] field_152;
    /**
     * Shared by method_200 and method_209, so changing these arrays changes both curves the same
     * way; indices 0 through 2 are read.
     */
    private float[] field_153;
    private float[] field_154;
    /**
     * Only index 0 of each is ever passed, in method_201.
     */
    private float[] field_155;
    private float[] field_156;
    /**
     * Used by method_203, which has a single interval from point 0 to point 1.
     */
    private float[] field_157;
    private float[] field_158;
    /**
     * Shared by method_204 and method_206, which read indices 0 through 4.
     */
    private float[] field_159;
    private float[] field_160;
    /**
     * Shared by method_205 and method_207, which read indices 0 through 9.
     */
    private float[] field_161;
    private float[] field_162;
    /**
     * method_210 reads three points here; method_211 uses the same constant values but takes its
     * locations and slopes from field_165 and field_166 instead.
     */
    private float[] field_163;
    private float[] field_164;
    private float[] field_165;
    private float[] field_166;
    /**
     * Used only by method_213, with two points.
     */
    private float[] field_167;
    private float[] field_168;

    /**
     * Two-point curve keyed on method_114_AbsNode, with fixed values 0.07F at the first point and
     * 0.14F at the second. The double result is narrowed to float before the search.
     */
    private final float method_199_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_114_AbsNode(qx, qy, qz, evalType);
        // A negative range means the search placed the input outside the points, on the first
        // point's side. Range 1 is the last point's index, since only interval 0 exists. Both
        // cases go to sampleOutsideRange with that end point's value, the slope array and the
        // point index, so the switch only ever sees an interval that has a following point.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_151, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_151, 0.07F, field_152, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_151, 0.14F, field_152, 1);
        }
        float loc0 = field_151[rangeForLocation];
        float loc1 = field_151[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // t is the input's fraction of the way through the interval. For example, with loc0 = -1,
        // loc1 = 1 and input 0, locDist = 2 and t = 0.5. Adjacent locations must differ, or the
        // division makes t infinite or NaN.
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float lowerValue = 0.07F;
                float upperValue = 0.14F;
                float onDist = upperValue - lowerValue;
                // Each tangent is the point's slope scaled by the interval width, minus the
                // straight-line rise onDist. For example, with slopes 0, locDist 0.5 and values
                // 0.07 to 0.14, onDist is 0.07, startTangent is -0.07 and endTangent is 0.07.
                float startTangent = field_152[rangeForLocation] * locDist - onDist;
                float endTangent = -field_152[rangeForLocation + 1] * locDist + onDist;
                // The result is the lerp of the two values at t, plus t(1-t) times the lerp of the
                // two tangents. The factor t(1-t) is 0 at both ends of the interval and 0.25 at t
                // = 0.5, so the tangents only bend the curve between the points.
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                // Reached only if the search returns an interval the switch does not list. The
                // assertion is raised, and NaN is returned if control comes back.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final float method_200_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Three-point curve keyed on method_93_AddNode. Its point values are themselves curves:
        // method_162 at the first point, method_201 at the middle, method_172 at the last.
        float locationIn = (float) method_93_AddNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_153, locationIn);
        if (rangeForLocation < 0) {
            // Only the nested curve for the end that was hit is evaluated. An input outside the
            // points costs one nested evaluation, and an interior input costs two.
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_162_Spline(qx, qy, qz, evalType), field_154, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_172_Spline(qx, qy, qz, evalType), field_154, 2);
        }
        float loc0 = field_153[rangeForLocation];
        float loc1 = field_153[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                // method_201 closes interval 0 and opens interval 1, so both intervals meet at the
                // same value at the middle point. Each interval calls it afresh; nothing is cached
                // between calls.
                lowerValue = method_162_Spline(qx, qy, qz, evalType);
                upperValue = method_201_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_201_Spline(qx, qy, qz, evalType);
                upperValue = method_172_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        // Because both end values vary with the coordinates, onDist and the tangents are
        // recomputed on every call rather than being constants.
        float onDist = upperValue - lowerValue;
        float startTangent = field_154[rangeForLocation] * locDist - onDist;
        float endTangent = -field_154[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * No interval search happens here. Every input, on either side, goes to sampleOutsideRange
     * anchored at point 0 of field_155, with value 0.0F and slope array field_156. The value from
     * method_202 is narrowed back to float.
     */
    private final float method_201_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_202_SplineAstNode(qx, qy, qz, evalType);
        return SplineSupport.sampleOutsideRange(locationIn, field_155, 0.0F, field_156, 0);
    }

    /**
     * Widens method_203's float to double. method_201 narrows it back, and a float widened then
     * narrowed keeps its exact value.
     */
    private final double method_202_SplineAstNode(int qx, int qy, int qz, EvalType evalType) {
        return method_203_Spline(qx, qy, qz, evalType);
    }

    private final float method_203_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Two-point curve keyed on method_102_SplineAstNode. Its end values are method_204 (or
        // method_206) at the first point and method_205 (or method_207) at the second.
        float locationIn = (float) method_102_SplineAstNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_157, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_157, method_204_Spline(qx, qy, qz, evalType), field_158, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_157, method_205_Spline(qx, qy, qz, evalType), field_158, 1);
        }
        float loc0 = field_157[rangeForLocation];
        float loc1 = field_157[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_86_AbsNode is evaluated once, and the value is passed to method_206 and
                // method_207. Both give the same results as method_204 and method_205, which would
                // each evaluate that node again. Outside the points, the non-cached method_204 or
                // method_205 is used, because only one of them is needed.
                float cachedAbs = (float) method_86_AbsNode(qx, qy, qz, evalType);
                float lowerValue = method_206_Spline(qx, qy, qz, evalType, cachedAbs);
                float upperValue = method_207_Spline(qx, qy, qz, evalType, cachedAbs);
                float onDist = upperValue - lowerValue;
                float startTangent = field_158[rangeForLocation] * locDist - onDist;
                float endTangent = -field_158[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final float method_204_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Five-point curve keyed on method_86_AbsNode, with fixed values -0.06F, 0.01F, 0.05F,
        // 0.22F and 0.25F at points 0 to 4.
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_159, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, -0.06F, field_160, 0);
        }
        // Index 4 is the last point, so inputs on that side take sampleOutsideRange with value
        // 0.25F.
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, 0.25F, field_160, 4);
        }
        float loc0 = field_159[rangeForLocation];
        float loc1 = field_159[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        // Each interval runs from one point's value to the next point's value, so adjacent
        // intervals share a value and the curve is continuous across points.
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.06F;
                upperValue = 0.01F;
                break;
            }
            case 1: {
                lowerValue = 0.01F;
                upperValue = 0.05F;
                break;
            }
            case 2: {
                lowerValue = 0.05F;
                upperValue = 0.22F;
                break;
            }
            case 3: {
                lowerValue = 0.22F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_160[rangeForLocation] * locDist - onDist;
        float endTangent = -field_160[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    private final float method_205_Spline(int qx, int qy, int qz, EvalType evalType) {
        // Ten-point curve keyed on method_86_AbsNode. Interval values rise from -0.075F to 0.3F,
        // stay at 0.3F, fall to 0.23F, stay there, then fall to 0.04F at point 9.
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_161, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, -0.075F, field_162, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, 0.04F, field_162, 9);
        }
        float loc0 = field_161[rangeForLocation];
        float loc1 = field_161[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.075F;
                upperValue = 0.05F;
                break;
            }
            case 1: {
                lowerValue = 0.05F;
                upperValue = 0.1F;
                break;
            }
            case 2: {
                lowerValue = 0.1F;
                upperValue = 0.18F;
                break;
            }
            case 3: {
                lowerValue = 0.18F;
                upperValue = 0.3F;
                break;
            }
            // Intervals 4 and 5 have equal ends, so onDist is 0 and only the slopes bend the
            // curve. For example, with t = 0.5 and slopes 0, both tangents are 0 and the result is
            // exactly 0.3.
            case 4:
            case 5: {
                lowerValue = 0.3F;
                upperValue = 0.3F;
                break;
            }
            case 6: {
                lowerValue = 0.3F;
                upperValue = 0.23F;
                break;
            }
            case 7: {
                lowerValue = 0.23F;
                upperValue = 0.23F;
                break;
            }
            // A falling interval: onDist is 0.04 - 0.23 = -0.19. With zero slopes, startTangent =
            // 0.19 and endTangent = -0.19, and the blend runs from 0.23 down to 0.04.
            case 8: {
                lowerValue = 0.23F;
                upperValue = 0.04F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_162[rangeForLocation] * locDist - onDist;
        float endTangent = -field_162[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same curve and arrays as method_204, but the input arrives as cachedAbs instead of being
     * evaluated here. The qx, qy, qz and evalType arguments go unused. The two methods must be
     * kept identical for method_203's interior and outside-range paths to agree.
     */
    private final float method_206_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_159, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, -0.06F, field_160, 0);
        }
        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(locationIn, field_159, 0.25F, field_160, 4);
        }
        float loc0 = field_159[rangeForLocation];
        float loc1 = field_159[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.06F;
                upperValue = 0.01F;
                break;
            }
            case 1: {
                lowerValue = 0.01F;
                upperValue = 0.05F;
                break;
            }
            case 2: {
                lowerValue = 0.05F;
                upperValue = 0.22F;
                break;
            }
            case 3: {
                lowerValue = 0.22F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_160[rangeForLocation] * locDist - onDist;
        float endTangent = -field_160[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Mirror of method_205 over field_161 and field_162, fed by cachedAbs. Any change to one
     * method's constants must be copied to the other.
     */
    private final float method_207_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_161, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, -0.075F, field_162, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(locationIn, field_161, 0.04F, field_162, 9);
        }
        float loc0 = field_161[rangeForLocation];
        float loc1 = field_161[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.075F;
                upperValue = 0.05F;
                break;
            }
            case 1: {
                lowerValue = 0.05F;
                upperValue = 0.1F;
                break;
            }
            case 2: {
                lowerValue = 0.1F;
                upperValue = 0.18F;
                break;
            }
            case 3: {
                lowerValue = 0.18F;
                upperValue = 0.3F;
                break;
            }
            case 4:
            case 5: {
                lowerValue = 0.3F;
                upperValue = 0.3F;
                break;
            }
            case 6: {
                lowerValue = 0.3F;
                upperValue = 0.23F;
                break;
            }
            case 7: {
                lowerValue = 0.23F;
                upperValue = 0.23F;
                break;
            }
            case 8: {
                lowerValue = 0.23F;
                upperValue = 0.04F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_162[rangeForLocation] * locDist - onDist;
        float endTangent = -field_162[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Three-point curve over field_141, keyed on cachedAbs. The point values come from method_99,
     * method_194 and method_142, and only the ones bounding the chosen interval are evaluated.
     */
    private final float method_208_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_141, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_141, method_99_Spline(qx, qy, qz, evalType), field_142, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_141, method_142_Spline(qx, qy, qz, evalType), field_142, 2);
        }
        float loc0 = field_141[rangeForLocation];
        float loc1 = field_141[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = method_99_Spline(qx, qy, qz, evalType);
                upperValue = method_194_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_194_Spline(qx, qy, qz, evalType);
                upperValue = method_142_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_142[rangeForLocation] * locDist - onDist;
        float endTangent = -field_142[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same arrays, nested curves and interval logic as method_200, but the location is the
     * supplied cachedAbs rather than method_93_AddNode's value.
     */
    private final float method_209_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_153, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_162_Spline(qx, qy, qz, evalType), field_154, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_153, method_172_Spline(qx, qy, qz, evalType), field_154, 2);
        }
        float loc0 = field_153[rangeForLocation];
        float loc1 = field_153[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = method_162_Spline(qx, qy, qz, evalType);
                upperValue = method_201_Spline(qx, qy, qz, evalType);
                break;
            }
            case 1: {
                lowerValue = method_201_Spline(qx, qy, qz, evalType);
                upperValue = method_172_Spline(qx, qy, qz, evalType);
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_154[rangeForLocation] * locDist - onDist;
        float endTangent = -field_154[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Three-point curve keyed on method_86_AbsNode, with values -0.1F, 0.075F and 0.25F at points
     * 0 to 2.
     */
    private final float method_210_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_86_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_163, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_163, -0.1F, field_164, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_163, 0.25F, field_164, 2);
        }
        float loc0 = field_163[rangeForLocation];
        float loc1 = field_163[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.1F;
                upperValue = 0.075F;
                break;
            }
            case 1: {
                lowerValue = 0.075F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_164[rangeForLocation] * locDist - onDist;
        float endTangent = -field_164[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Same values as method_210, but keyed on cachedAbs and searched in field_165 with slopes from
     * field_166. The two curves match only where those arrays match field_163 and field_164.
     */
    private final float method_211_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_165, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_165, -0.1F, field_166, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(locationIn, field_165, 0.25F, field_166, 2);
        }
        float loc0 = field_165[rangeForLocation];
        float loc1 = field_165[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        float lowerValue;
        float upperValue;
        switch (rangeForLocation) {
            case 0: {
                lowerValue = -0.1F;
                upperValue = 0.075F;
                break;
            }
            case 1: {
                lowerValue = 0.075F;
                upperValue = 0.25F;
                break;
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = upperValue - lowerValue;
        float startTangent = field_166[rangeForLocation] * locDist - onDist;
        float endTangent = -field_166[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
    }

    /**
     * Two-point curve from -0.03F to 0.03F over field_41. With zero slopes and t = 0.5, onDist is
     * 0.06, the tangents are -0.06 and 0.06, their lerp is 0, and the result is 0.0.
     */
    private final float method_212_Spline(int qx, int qy, int qz, EvalType evalType, float cachedAbs) {
        float locationIn = cachedAbs;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_41, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_41, -0.03F, field_42, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_41, 0.03F, field_42, 1);
        }
        float loc0 = field_41[rangeForLocation];
        float loc1 = field_41[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                float lowerValue = -0.03F;
                float upperValue = 0.03F;
                float onDist = upperValue - lowerValue;
                float startTangent = field_42[rangeForLocation] * locDist - onDist;
                float endTangent = -field_42[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Two-point curve keyed on method_84_AbsNode, whose end values come from method_214 and
     * method_215 outside the points, and from method_216 and method_217 inside.
     */
    private final float method_213_Spline(int qx, int qy, int qz, EvalType evalType) {
        float locationIn = (float) method_84_AbsNode(qx, qy, qz, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_167, locationIn);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(locationIn, field_167, method_214_Spline(qx, qy, qz, evalType), field_168, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(locationIn, field_167, method_215_Spline(qx, qy, qz, evalType), field_168, 1);
        }
        float loc0 = field_167[rangeForLocation];
        float loc1 = field_167[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float t = (locationIn - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                // method_86_AbsNode is evaluated only when the input falls in interval 0, and is
                // then shared by both end curves. Outside-range inputs never evaluate it here.
                float cachedAbs = (float) method_86_AbsNode(qx, qy, qz, evalType);
                float lowerValue = method_216_Spline(qx, qy, qz, evalType, cachedAbs);
                float upperValue = method_217_Spline(qx, qy, qz, evalType, cachedAbs);
                float onDist = upperValue - lowerValue;
                float startTangent = field_168[rangeForLocation] * locDist - onDist;
                float endTangent = -field_168[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(t, lowerValue, upperValue)
                        + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, startTangent, endTangent);
            }
            // Only interval 0 exists, so any other non-negative range other than 1 lands here and
            // yields NaN after the assertion.
            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

}
