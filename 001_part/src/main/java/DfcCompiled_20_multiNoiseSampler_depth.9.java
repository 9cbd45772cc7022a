/*
 * Evaluates a tree of piecewise cubic Hermite splines at an integer x, y, z position and feeds one
 * spline result into a clamped product. Each Spline method finds which segment of its locations
 * array holds the input point and hands points outside the interior segments to
 * SplineSupport.sampleOutsideRange. Otherwise it blends the segment's two end values using slopes
 * from a paired derivatives array. End values are either constants or results of other Spline
 * methods, and methods taking pointCached reuse one method_86_AbsNode result across sibling
 * splines. The node chain at the end computes max(0, min(1, 1 + spline * noise)).
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

/**
 * Every evaluation method passes x, y, z and evalType unchanged to the methods it calls, so the
 * same coordinates and evalType reach every node in the tree; the float[] fields must be populated
 * before the first call.
 */
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
    /**
     * Locations for method_226; it needs at least ten entries, since segments 0 through 8 read
     * index rangeForLocation + 1 and index 9 is the upper end.
     */
    private float[] field_39;
    /**
     * Derivatives paired with field_39 and read at the same indices, 0 through 9, so it must be at
     * least as long.
     */
    private float[] field_40;
    /**
     * Locations for method_218: index 0 starts its only interior segment and index 1 is the upper
     * end.
     */
    private float[] field_167;
    /**
     * Derivatives for field_167's points, read at indices 0 and 1.
     */
    private float[] field_168;
    /**
     * Locations shared by method_214 and method_216, so both evaluate the same three-point curve;
     * indices 0 and 1 start interior segments and 2 is the upper end.
     */
    private float[] field_169;
    /**
     * Derivatives shared by method_214 and method_216, read at indices 0 through 2.
     */
    private float[] field_170;
    /**
     * Locations shared by method_215 and method_217: two points with one interior segment.
     */
    private float[] field_171;
    /**
     * Derivatives for field_171, read at indices 0 and 1.
     */
    private float[] field_172;
    /**
     * Locations for method_219: segments 0 through 5 are interior and index 6 is the upper end, so
     * at least seven entries.
     */
    private float[] field_173;
    /**
     * Derivatives for method_219, read at indices 0 through 6.
     */
    private float[] field_174;
    /**
     * Locations shared by method_220 and method_221, a three-point curve.
     */
    private float[] field_175;
    /**
     * Derivatives shared by method_220 and method_221, read at indices 0 through 2.
     */
    private float[] field_176;
    /**
     * Locations shared by method_222 and method_223, a two-point curve.
     */
    private float[] field_177;
    /**
     * Derivatives for field_177, read at indices 0 and 1.
     */
    private float[] field_178;
    /**
     * Locations for method_224: segments 0 through 8 are interior and index 9 is the upper end.
     */
    private float[] field_179;
    /**
     * Derivatives for method_224, read at indices 0 through 9.
     */
    private float[] field_180;
    /**
     * Locations for method_225: segments 0 through 2 are interior and index 3 is the upper end.
     */
    private float[] field_181;
    /**
     * Derivatives for method_225, read at indices 0 through 3.
     */
    private float[] field_182;

    /**
     * Three-point spline over method_86_AbsNode at the position; same curve and constants as
     * method_216, but it computes its own input.
     */
    private final float method_214_Spline(int x, int y, int z, EvalType evalType) {
        // The double node result is narrowed to float, so the segment search and blending run in
        // float precision.
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        // A negative result means the point lies before the first location, and the last location
        // index (2 here) means it lies past the last interior segment. Any other value i selects
        // the segment between locations i and i + 1.
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_169,
            /* location */ point
        );
        // Below the curve, the first end value -0.1 and the derivative array with index 0 go to
        // sampleOutsideRange.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_169,
                /* values */ -0.1F,
                /* derivatives */ this.field_170,
                /* index */ 0
            );
        }
        // Above the curve, the upper end value 0.22 is used; it equals o of segment 1, so the
        // result meets the interior curve at the last location.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_169,
                /* values */ 0.22F,
                /* derivatives */ this.field_170,
                /* index */ 2
            );
        }
        // loc0 and loc1 bound the chosen segment; rangeForLocation + 1 stays within the array
        // because the upper-end index has already returned.
        float loc0 = this.field_169[rangeForLocation];
        float loc1 = this.field_169[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction along the segment, 0 at loc0 and 1 at loc1; for example, locations -1
        // and 1 with point 0 give locDist 2 and k 0.5. Equal adjacent locations make locDist zero
        // and k infinite or NaN.
        float k = (point - loc0) / locDist;
        float n;
        float o;
        // Segment i runs from end value i to end value i + 1, so consecutive cases share their
        // joining value (0.15 here) and the curve is continuous.
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.22F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                // If the assertion call returns, NaN becomes the result and would spread through
                // every caller's arithmetic.
                return Float.NaN;
            }
        }
        // onDist is the rise across the segment; p and q compare each end slope times segment
        // length with that rise, and both are zero on a straight line.
        float onDist = o - n;
        float p = this.field_170[rangeForLocation] * locDist - onDist;
        float q = -this.field_170[rangeForLocation + 1] * locDist + onDist;
        // Hermite blend: lerp(k, n, o) is the straight line, and the k * (1 - k) factor vanishes
        // at both ends, so k = 0 gives n and k = 1 gives o exactly. Example: n -0.1, o 0.15, both
        // derivatives 0, k 0.5 gives onDist 0.25, p -0.25 and q 0.25. lerp(0.5, p, q) is then 0,
        // so the result is lerp(0.5, -0.1, 0.15) = 0.025.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Two-point spline over method_86_AbsNode; segment 0 is the only interior one, so the switch
     * has a single case that returns its blend directly.
     */
    private final float method_215_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_171,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_171,
                /* values */ -0.06F,
                /* derivatives */ this.field_172,
                /* index */ 0
            );
        }
        // Index 1 is the upper end here; its value 0.0 equals o of segment 0.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_171,
                /* values */ 0.0F,
                /* derivatives */ this.field_172,
                /* index */ 1
            );
        }
        float loc0 = this.field_171[rangeForLocation];
        float loc1 = this.field_171[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            // Example: derivatives 0 and k 1 give p and q equal to -0.06 and 0.06 times the weight
            // k * (1 - k) = 0, so the result is exactly o = 0.0.
            case 0 -> {
                float n = -0.06F;
                float o = 0.0F;
                float onDist = o - n;
                float p = this.field_172[rangeForLocation] * locDist - onDist;
                float q = -this.field_172[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Same arrays and constants as method_214, but the point comes from the caller, so a parent
     * can compute method_86_AbsNode once and pass it to two children.
     */
    private final float method_216_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_169,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_169,
                /* values */ -0.1F,
                /* derivatives */ this.field_170,
                /* index */ 0
            );
        }
        // Same upper end as method_214, keeping the two variants interchangeable for equal inputs.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_169,
                /* values */ 0.22F,
                /* derivatives */ this.field_170,
                /* index */ 2
            );
        }
        float loc0 = this.field_169[rangeForLocation];
        float loc1 = this.field_169[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.22F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_170[rangeForLocation] * locDist - onDist;
        float q = -this.field_170[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Cached-point counterpart of method_215, with the same arrays and constants.
     */
    private final float method_217_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_171,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_171,
                /* values */ -0.06F,
                /* derivatives */ this.field_172,
                /* index */ 0
            );
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_171,
                /* values */ 0.0F,
                /* derivatives */ this.field_172,
                /* index */ 1
            );
        }
        float loc0 = this.field_171[rangeForLocation];
        float loc1 = this.field_171[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.0F;
                float onDist = o - n;
                float p = this.field_172[rangeForLocation] * locDist - onDist;
                float q = -this.field_172[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * The outer spline's own input is pointCached from the caller, while its end values are child
     * splines evaluated over method_86_AbsNode, so two different inputs are involved.
     */
    private final float method_218_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_167,
            /* location */ pointCached
        );
        // Below the first location, the end value is method_214, which computes method_86_AbsNode
        // itself; only this one child runs on this path.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_167,
                /* values */ method_214_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_168,
                /* index */ 0
            );
        }
        // Above the curve, the end value comes from method_215, the child whose value forms
        // segment 0's upper end.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_167,
                /* values */ method_215_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_168,
                /* index */ 1
            );
        }
        float loc0 = this.field_167[rangeForLocation];
        float loc1 = this.field_167[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                // Both children need the same input, so the node is evaluated once and shared.
                // method_216 and method_217 match method_214 and method_215, so the segment ends
                // agree with the values used outside the range.
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                float n = method_216_Spline(x, y, z, evalType, cache1Local);
                float o = method_217_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_168[rangeForLocation] * locDist - onDist;
                float q = -this.field_168[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Seven-point spline mixing constant end values with child spline results; only the children
     * for the selected segment run, so cost depends on where pointCached falls.
     */
    private final float method_219_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_173,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_173,
                /* values */ 0.65F,
                /* derivatives */ this.field_174,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline at the position.
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_173,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_174,
                /* index */ 6
            );
        }
        float loc0 = this.field_173[rangeForLocation];
        float loc1 = this.field_173[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.65F;
                o = 0.425F;
            }
            case 1 -> {
                n = 0.425F;
                o = 0.33F;
            }
            // Segment 2 starts at 0.33, the value that ends segment 1, and ends at method_220 over
            // the node's input.
            case 2 -> {
                n = 0.33F;
                o = method_220_Spline(x, y, z, evalType);
            }
            // method_221 uses the same arrays and constants as method_220, so segment 3 starts
            // where segment 2 ended. The shared node value feeds both children instead of being
            // computed twice.
            case 3 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_221_Spline(x, y, z, evalType, cache1Local);
                o = method_222_Spline(x, y, z, evalType, cache1Local);
            }
            // method_223 is evaluated once and used for both ends, so onDist is 0 and the shape
            // comes only from the slopes: p = d[4] * locDist and q = -d[5] * locDist.
            case 4 -> {
                n = method_223_Spline(x, y, z, evalType);
                o = n;
            }
            // method_222 shares method_223's curve, so for the same input this segment starts at
            // the value that ended segment 4.
            case 5 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_222_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_174[rangeForLocation] * locDist - onDist;
        float q = -this.field_174[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Three-point spline over method_86_AbsNode; its arrays and constants match method_221, which
     * takes the point from the caller.
     */
    private final float method_220_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_175,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_175,
                /* values */ -0.1F,
                /* derivatives */ this.field_176,
                /* index */ 0
            );
        }
        // 0.25 is both the upper end and o of segment 1.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_175,
                /* values */ 0.25F,
                /* derivatives */ this.field_176,
                /* index */ 2
            );
        }
        float loc0 = this.field_175[rangeForLocation];
        float loc1 = this.field_175[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.25F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_176[rangeForLocation] * locDist - onDist;
        float q = -this.field_176[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Cached-point counterpart of method_220; method_219 relies on the two giving equal values for
     * equal inputs.
     */
    private final float method_221_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_175,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_175,
                /* values */ -0.1F,
                /* derivatives */ this.field_176,
                /* index */ 0
            );
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_175,
                /* values */ 0.25F,
                /* derivatives */ this.field_176,
                /* index */ 2
            );
        }
        float loc0 = this.field_175[rangeForLocation];
        float loc1 = this.field_175[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.15F;
            }
            case 1 -> {
                n = 0.15F;
                o = 0.25F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_176[rangeForLocation] * locDist - onDist;
        float q = -this.field_176[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Two-point spline on the caller's point, sharing field_177, field_178 and the constants -0.06
     * and 0.01 with method_223.
     */
    private final float method_222_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_177,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_177,
                /* values */ -0.06F,
                /* derivatives */ this.field_178,
                /* index */ 0
            );
        }
        // 0.01 is both the upper end and o of segment 0.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_177,
                /* values */ 0.01F,
                /* derivatives */ this.field_178,
                /* index */ 1
            );
        }
        float loc0 = this.field_177[rangeForLocation];
        float loc1 = this.field_177[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.01F;
                float onDist = o - n;
                float p = this.field_178[rangeForLocation] * locDist - onDist;
                float q = -this.field_178[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Computes its own method_86_AbsNode input and otherwise matches method_222, so the two return
     * the same value for the same point.
     */
    private final float method_223_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_177,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_177,
                /* values */ -0.06F,
                /* derivatives */ this.field_178,
                /* index */ 0
            );
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_177,
                /* values */ 0.01F,
                /* derivatives */ this.field_178,
                /* index */ 1
            );
        }
        float loc0 = this.field_177[rangeForLocation];
        float loc1 = this.field_177[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0 -> {
                float n = -0.06F;
                float o = 0.01F;
                float onDist = o - n;
                float p = this.field_178[rangeForLocation] * locDist - onDist;
                float q = -this.field_178[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }
    /**
     * Ten-point outer spline; its structure follows method_226, with its own arrays and constants
     * and method_225 as the child in segments 2 and 3.
     */
    private final float method_224_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_179,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_179,
                /* values */ 0.95F,
                /* derivatives */ this.field_180,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline.
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_179,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_180,
                /* index */ 9
            );
        }
        float loc0 = this.field_179[rangeForLocation];
        float loc1 = this.field_179[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 0.95F;
                o = 0.55F;
            }
            case 1 -> {
                n = 0.55F;
                o = 0.36F;
            }
            case 2 -> {
                n = 0.36F;
                o = method_225_Spline(x, y, z, evalType);
            }
            // method_225 appears in both segments 2 and 3, but only one segment is evaluated per
            // call, so it never runs twice in one call.
            case 3 -> {
                n = method_225_Spline(x, y, z, evalType);
                o = method_89_Spline(x, y, z, evalType);
            }
            case 4 -> {
                n = method_89_Spline(x, y, z, evalType);
                o = method_184_Spline(x, y, z, evalType);
            }
            // Flat end values on segments 5 and 7: each child is evaluated once and reused, so
            // onDist is 0 and only the derivatives shape the segment.
            case 5 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = n;
            }
            case 6 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = method_210_Spline(x, y, z, evalType);
            }
            case 7 -> {
                n = method_210_Spline(x, y, z, evalType);
                o = n;
            }
            case 8 -> {
                // Segment 8's two children share one node evaluation, passed in as their cached
                // point.
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_211_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_180[rangeForLocation] * locDist - onDist;
        float q = -this.field_180[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Four-point spline over method_86_AbsNode with three interior segments; the constants -0.1,
     * 0.125, 0.225 and 0.3 chain from one segment to the next.
     */
    private final float method_225_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_86_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_181,
            /* location */ point
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_181,
                /* values */ -0.1F,
                /* derivatives */ this.field_182,
                /* index */ 0
            );
        }
        // Index 3 is the upper end; 0.3 equals o of segment 2.
        if (rangeForLocation == 3) {
            return SplineSupport.sampleOutsideRange(
                /* location */ point,
                /* locations */ this.field_181,
                /* values */ 0.3F,
                /* derivatives */ this.field_182,
                /* index */ 3
            );
        }
        float loc0 = this.field_181[rangeForLocation];
        float loc1 = this.field_181[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = -0.1F;
                o = 0.125F;
            }
            case 1 -> {
                n = 0.125F;
                o = 0.225F;
            }
            case 2 -> {
                n = 0.225F;
                o = 0.3F;
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_182[rangeForLocation] * locDist - onDist;
        float q = -this.field_182[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Outer ten-point spline on the caller's point; segments 3 through 8 reuse the same child
     * calls as method_224, while segments 0 through 2 use different constants and
     * method_88_Spline.
     */
    private final float method_226_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(
            /* locations */ this.field_39,
            /* location */ pointCached
        );
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_39,
                /* values */ 1.1F,
                /* derivatives */ this.field_40,
                /* index */ 0
            );
        }
        // Above the last location, the end value comes from method_85_Spline, the same call
        // method_224 uses there.
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(
                /* location */ pointCached,
                /* locations */ this.field_39,
                /* values */ method_85_Spline(
                    x, y, z,
                    evalType
                ),
                /* derivatives */ this.field_40,
                /* index */ 9
            );
        }
        float loc0 = this.field_39[rangeForLocation];
        float loc1 = this.field_39[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (pointCached - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0 -> {
                n = 1.1F;
                o = 0.65F;
            }
            case 1 -> {
                n = 0.65F;
                o = 0.38F;
            }
            case 2 -> {
                n = 0.38F;
                o = method_88_Spline(x, y, z, evalType);
            }
            case 3 -> {
                n = method_88_Spline(x, y, z, evalType);
                o = method_89_Spline(x, y, z, evalType);
            }
            case 4 -> {
                n = method_89_Spline(x, y, z, evalType);
                o = method_184_Spline(x, y, z, evalType);
            }
            // As in method_224, segments 5 and 7 hold one child value at both ends.
            case 5 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = n;
            }
            case 6 -> {
                n = method_184_Spline(x, y, z, evalType);
                o = method_210_Spline(x, y, z, evalType);
            }
            case 7 -> {
                n = method_210_Spline(x, y, z, evalType);
                o = n;
            }
            case 8 -> {
                float cache1Local = (float) method_86_AbsNode(x, y, z, evalType);
                n = method_211_Spline(x, y, z, evalType, cache1Local);
                o = method_212_Spline(x, y, z, evalType, cache1Local);
            }
            default -> {
                // unreachable
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        float onDist = o - n;
        float p = this.field_40[rangeForLocation] * locDist - onDist;
        float q = -this.field_40[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1 - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }
    /**
     * Together with method_228, this clamps 1 + spline * noise to [0, 1]. Example: spline 0.5 and
     * noise -3 give 1 - 1.5 = -0.5, which passes min(1, ...) unchanged and becomes 0 here.
     * Math.max and Math.min return NaN when either argument is NaN, so a NaN is not clamped.
     */
    private final double method_227_MaxNode(int x, int y, int z, EvalType evalType) {
        return Math.max(
            0.0,
            method_228_MinNode(
                x, y, z,
                evalType
            )
        );
    }
    /**
     * The upper clamp runs first; for example, 1 + 0.4 gives 1.4 and becomes 1.0.
     */
    private final double method_228_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(
            1.0,
            method_229_AddNode(
                x, y, z,
                evalType
            )
        );
    }
    /**
     * The product is shifted by 1, so a zero product gives 1.0, which passes both clamps
     * unchanged.
     */
    private final double method_229_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.0
                + method_230_MulNode(
                    x, y, z,
                    evalType
                )
        ;
    }
    /**
     * The spline result is the factor checked first; it decides whether
     * method_233_GenericShiftedNoiseNode is evaluated at all.
     */
    private final double method_230_MulNode(int x, int y, int z, EvalType evalType) {
        double method_231_SplineAstNode = method_231_SplineAstNode(
            x, y, z,
            evalType
        );
        // A zero spline value returns 0 without calling the noise node. The product is then
        // exactly 0 even where the noise would be infinite or NaN, and -0.0 also takes this path
        // because it compares equal to 0.
        if (method_231_SplineAstNode == 0) return 0;
        return method_231_SplineAstNode * method_233_GenericShiftedNoiseNode(
            x, y, z,
            evalType
        );
    }
    /**
     * Widens method_232_Spline's float result to double for the double-valued node chain above.
     */
    private final double method_231_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_232_Spline(x, y, z, evalType);
    }
}
