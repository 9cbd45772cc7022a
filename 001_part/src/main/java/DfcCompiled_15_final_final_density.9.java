/*
 * Evaluates a tree of cubic Hermite splines for one block position and returns a float. Each
 * spline method finds which pair of knots its input falls between and blends the two knot values
 * using the slopes at those knots. Inputs come from node methods such as method_159_AbsNode and
 * the CacheLikeNode methods. A knot value is either a constant or the result of another spline
 * method, so one call can descend several levels. Knot locations and slopes are held in paired
 * float arrays in fields. The pointCached overloads take an input the caller has already computed,
 * so a value needed by both ends of a segment is evaluated only once.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction;

/*
 * Generated evaluation of density function nodes through spline and noise lookups.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {

    /**
     * Two-knot spline over field_129 and field_130, driven by method_159_AbsNode, with constant
     * knot values -0.06 and 0.01. Index 1 is the last knot, so case 0 is the only interior
     * segment.
     */
    private final float method_255_Spline(int x, int y, int z, EvalType evalType) {
        // The double node value is narrowed to float before the lookup, so every knot comparison
        // and blend runs in float precision.
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_129, point);
        // The branches read findRangeForLocation's result this way: a negative index means the
        // input is below the first knot, the last knot index (here 1) goes to end-of-curve
        // handling, and any other index is the left knot of the segment to interpolate.
        if (rangeForLocation < 0) {
            // Outside the knots, the nearer end's value and its slope index go to
            // sampleOutsideRange instead of the cubic blend.
            return SplineSupport.sampleOutsideRange(point, this.field_129, -0.06F, this.field_130, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_129, 0.01F, this.field_130, 1);
        } else {
            float k = this.field_129[rangeForLocation];
            float l = this.field_129[rangeForLocation + 1];
            float locDist = l - k;
            // locFactor is how far the input lies from knot k toward knot l. With knots at 0.0 and
            // 0.5 and an input of 0.25, it is 0.5. Knot locations must strictly increase, because
            // equal neighbours make locDist zero and locFactor infinite or NaN.
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = -0.06F;
                    float o = 0.01F;
                    float onDist = o - n;
                    // p and q combine the segment's end slopes, scaled by locDist, with the rise
                    // onDist. With both slopes zero they are -onDist and +onDist.
                    float p = field_130[rangeForLocation] * locDist - onDist;
                    float q = -field_130[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    // s plus f(1-f)t is the Hermite blend. At f = 0 and at f = 1 the correction
                    // term is zero, so the curve passes exactly through n and o. For example, with
                    // n = 0, o = 1, zero slopes and f = 0.25: s = 0.25, t = lerp(0.25, -1, 1) =
                    // -0.5, and the result is 0.25 + 0.1875 × -0.5 = 0.15625.
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    // Reached only when the index names no segment this method handles. After the
                    // assertion call, the method returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Spline over field_120 and field_121 whose input arrives from the caller instead of being
     * computed here. Below the first knot it uses method_246_Spline's value, and at the last knot
     * (index 1) it uses method_252_Spline's. Each of these is evaluated only on its own branch.
     */
    private final float method_256_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // The lookup uses the caller's value directly, so this method evaluates no node of its own
        // before choosing a branch.
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_120, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_120, method_246_Spline(x, y, z, evalType), this.field_121, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_120, method_252_Spline(x, y, z, evalType), this.field_121, 1);
        } else {
            float k = this.field_120[rangeForLocation];
            float l = this.field_120[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // method_159_AbsNode is computed once and handed to both method_253_Spline and
                    // method_254_Spline as their input, so neither evaluates it again.
                    float cache1Local = (float) method_159_AbsNode(x, y, z, evalType);
                    float n = method_253_Spline(x, y, z, evalType, cache1Local);
                    float o = method_254_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_121[rangeForLocation] * locDist - onDist;
                    float q = -field_121[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Three-knot spline over field_131 and field_132 whose knot values come from
     * method_252_Spline, method_259_Spline and method_258_Spline. It shares both arrays and all
     * knot splines with method_260_Spline; the only difference is that the input comes from the
     * caller.
     */
    private final float method_257_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_131, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_131, method_252_Spline(x, y, z, evalType), this.field_132, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_131, method_258_Spline(x, y, z, evalType), this.field_132, 2);
        } else {
            float k = this.field_131[rangeForLocation];
            float l = this.field_131[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            float n;
            float o;
            // Only the two knot splines bounding the current segment are evaluated. Case 1 starts
            // from method_259_Spline, which is also case 0's right end, so the curve stays
            // continuous at the middle knot.
            switch (rangeForLocation) {
                case 0:
                    n = method_252_Spline(x, y, z, evalType);
                    o = method_259_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = method_259_Spline(x, y, z, evalType);
                    o = method_258_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            // From here on the blend is the same for every segment; only n, o and the slope
            // indices change.
            float onDist = o - n;
            float p = field_132[rangeForLocation] * locDist - onDist;
            float q = -field_132[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Five-knot spline over field_133 and field_134, driven by method_159_AbsNode, with constant
     * knot values -0.06, 0.01, 0.015, 0.05 and 0.6 in order.
     */
    private final float method_258_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_133, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, -0.06F, this.field_134, 0);
        } else if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_133, 0.6F, this.field_134, 4);
        } else {
            float k = this.field_133[rangeForLocation];
            float l = this.field_133[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            // Each case's o equals the next case's n, and the end values passed to
            // sampleOutsideRange equal the first n and the last o. This keeps the piecewise curve
            // free of jumps at the knots.
            switch (rangeForLocation) {
                case 0: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                case 1: {
                    n = 0.01F;
                    o = 0.015F;
                    break;
                }
                case 2: {
                    n = 0.015F;
                    o = 0.05F;
                    break;
                }
                case 3: {
                    n = 0.05F;
                    o = 0.6F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            // Example for segment 0 with knots at 0.0 and 0.5, both slopes zero and an input of
            // 0.25: locFactor = 0.5, onDist = 0.07, p = -0.07, q = 0.07, s = -0.025 and t = 0. The
            // result is -0.025, exactly midway between -0.06 and 0.01.
            float p = field_134[rangeForLocation] * locDist - onDist;
            float q = -field_134[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Six-knot spline over field_135 and field_136, driven by method_160_CacheLikeNode_flat_cache.
     * Its knot values fall from 0.05 to -0.06, hold at -0.06, then rise to 0.01.
     */
    private final float method_259_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_160_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_135, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.05F, this.field_136, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, this.field_135, 0.01F, this.field_136, 5);
        } else {
            float k = this.field_135[rangeForLocation];
            float l = this.field_135[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = 0.05F;
                    o = 0.015F;
                    break;
                }
                case 1: {
                    n = 0.015F;
                    o = 0.01F;
                    break;
                }
                case 2: {
                    n = 0.01F;
                    o = -0.06F;
                    break;
                }
                // Segment 3 has equal ends, so onDist is 0 and the result is -0.06 plus a bump
                // built only from the two slopes. With both slopes zero it stays at exactly -0.06.
                case 3: {
                    n = -0.06F;
                    o = -0.06F;
                    break;
                }
                case 4: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            // The slopes are read at rangeForLocation and rangeForLocation + 1, so field_136 needs
            // an entry for every knot, six here.
            float p = field_136[rangeForLocation] * locDist - onDist;
            float q = -field_136[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same curve as method_257_Spline: same arrays, knot splines and segment cases. The difference
     * is that this method computes its own input from method_223_CacheLikeNode_flat_cache.
     */
    private final float method_260_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_223_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_131, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_131, method_252_Spline(x, y, z, evalType), this.field_132, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_131, method_258_Spline(x, y, z, evalType), this.field_132, 2);
        } else {
            float k = this.field_131[rangeForLocation];
            float l = this.field_131[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0:
                    n = method_252_Spline(x, y, z, evalType);
                    o = method_259_Spline(x, y, z, evalType);
                    break;
                case 1:
                    n = method_259_Spline(x, y, z, evalType);
                    o = method_258_Spline(x, y, z, evalType);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_132[rangeForLocation] * locDist - onDist;
            float q = -field_132[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Two-knot spline over field_137 and field_138, driven by method_170_CacheLikeNode_flat_cache.
     * It uses method_262_Spline's value at the first knot and method_272_Spline's at the second.
     */
    private final float method_261_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_170_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_137, point);
        // Outside the knots only the nearer end's spline is evaluated. Inside the segment, case 0
        // evaluates both.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, method_262_Spline(x, y, z, evalType), this.field_138, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_137, method_272_Spline(x, y, z, evalType), this.field_138, 1);
        } else {
            float k = this.field_137[rangeForLocation];
            float l = this.field_137[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = method_262_Spline(x, y, z, evalType);
                    float o = method_272_Spline(x, y, z, evalType);
                    float onDist = o - n;
                    float p = field_138[rangeForLocation] * locDist - onDist;
                    float q = -field_138[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Single-knot spline over field_139 and field_140. There is no interior segment, so no range
     * lookup is made and every input goes straight to sampleOutsideRange with knot value 0.0 at
     * index 0.
     */
    private final float method_262_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_263_SplineAstNode(x, y, z, evalType));
        return SplineSupport.sampleOutsideRange(point, this.field_139, 0.0F, this.field_140, 0);
    }

    /**
     * Widens method_264_Spline's float result to double so it can be used where a double node
     * value is expected.
     */
    private final double method_263_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return this.method_264_Spline(x, y, z, evalType);
    }

    /**
     * Two-knot spline over field_141 and field_142, driven by method_186_CacheLikeNode_flat_cache.
     * Below the first knot it uses method_265_Spline, and at the last knot it uses
     * method_269_Spline.
     */
    private final float method_264_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_186_CacheLikeNode_flat_cache(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_141, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, method_265_Spline(x, y, z, evalType), this.field_142, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_141, method_269_Spline(x, y, z, evalType), this.field_142, 1);
        } else {
            float k = this.field_141[rangeForLocation];
            float l = this.field_141[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    // Inside the segment the same two curves are needed. Here they are reached
                    // through method_270_Spline and method_271_Spline, which share one
                    // method_159_AbsNode value instead of each computing it as method_265 and
                    // method_269 do.
                    float cache1Local = (float) method_159_AbsNode(x, y, z, evalType);
                    float n = method_270_Spline(x, y, z, evalType, cache1Local);
                    float o = method_271_Spline(x, y, z, evalType, cache1Local);
                    float onDist = o - n;
                    float p = field_142[rangeForLocation] * locDist - onDist;
                    float q = -field_142[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Seven-knot spline over field_143 and field_144, driven by method_159_AbsNode. Knots 3 and 5
     * take their values from method_207_Spline and method_266_Spline; all other knots are
     * constants.
     */
    private final float method_265_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_143, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, -0.06F, this.field_144, 0);
        } else if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_143, 0.5F, this.field_144, 6);
        } else {
            float k = this.field_143[rangeForLocation];
            float l = this.field_143[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                case 1: {
                    n = 0.01F;
                    o = 0.05F;
                    break;
                }
                // Segments 2 and 3 both touch the knot valued by method_207_Spline, so an input in
                // either segment calls it once. Inputs in other segments never call it.
                case 2: {
                    n = 0.05F;
                    o = method_207_Spline(x, y, z, evalType);
                    break;
                }
                case 3: {
                    n = method_207_Spline(x, y, z, evalType);
                    o = 0.25F;
                    break;
                }
                case 4: {
                    n = 0.25F;
                    o = method_266_Spline(x, y, z, evalType);
                    break;
                }
                case 5: {
                    n = method_266_Spline(x, y, z, evalType);
                    o = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_144[rangeForLocation] * locDist - onDist;
            float q = -field_144[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Two-knot spline over field_145 and field_146, driven by method_267_AbsNode, rising from 0.25
     * at the first knot to 0.45 at the second.
     */
    private final float method_266_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_267_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_145, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.25F, this.field_146, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_145, 0.45F, this.field_146, 1);
        } else {
            float k = this.field_145[rangeForLocation];
            float l = this.field_145[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            switch (rangeForLocation) {
                case 0: {
                    float n = 0.25F;
                    float o = 0.45F;
                    float onDist = o - n;
                    float p = field_146[rangeForLocation] * locDist - onDist;
                    float q = -field_146[rangeForLocation + 1] * locDist + onDist;
                    float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
                    float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
                    return s + locFactor * (1.0F - locFactor) * t;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    /**
     * Takes the absolute value of the shifted-noise sample, so the spline that reads it receives
     * no negative inputs.
     */
    private final double method_267_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_268_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    /**
     * Samples the noise in field_147 with method_210_MulNode's result as the first coordinate, 0.0
     * as the second and method_211_MulNode's result as the third. Java evaluates arguments left to
     * right, so method_210 always runs before method_211.
     */
    private final double method_268_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_147, this.method_210_MulNode(x, y, z, evalType), 0.0, this.method_211_MulNode(x, y, z, evalType));
    }

    /**
     * Ten-knot spline over field_148 and field_149, driven by method_159_AbsNode. Its values climb
     * from -0.075 to 0.7, then fall to 0.04, with flat stretches at 0.6 and at 0.4.
     */
    private final float method_269_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_159_AbsNode(x, y, z, evalType));
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_148, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, -0.075F, this.field_149, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_148, 0.04F, this.field_149, 9);
        } else {
            float k = this.field_148[rangeForLocation];
            float l = this.field_148[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (point - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.075F;
                    o = 0.05F;
                    break;
                }
                case 1: {
                    n = 0.05F;
                    o = 0.1F;
                    break;
                }
                case 2: {
                    n = 0.1F;
                    o = 0.225F;
                    break;
                }
                case 3: {
                    n = 0.225F;
                    o = 0.6F;
                    break;
                }
                case 4: {
                    n = 0.6F;
                    o = 0.6F;
                    break;
                }
                case 5: {
                    n = 0.6F;
                    o = 0.7F;
                    break;
                }
                case 6: {
                    n = 0.7F;
                    o = 0.4F;
                    break;
                }
                case 7: {
                    n = 0.4F;
                    o = 0.4F;
                    break;
                }
                case 8: {
                    n = 0.4F;
                    o = 0.04F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_149[rangeForLocation] * locDist - onDist;
            float q = -field_149[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same knots, values and nested splines as method_265_Spline, but the input is passed in.
     * method_264_Spline computes that input once from method_159_AbsNode and shares it with
     * method_271_Spline. Changing this method without method_265_Spline would make method_264's
     * curve jump at its first knot, because method_264 uses this method inside the segment and
     * method_265 below it.
     */
    private final float method_270_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_143, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, -0.06F, this.field_144, 0);
        } else if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_143, 0.5F, this.field_144, 6);
        } else {
            float k = this.field_143[rangeForLocation];
            float l = this.field_143[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.06F;
                    o = 0.01F;
                    break;
                }
                case 1: {
                    n = 0.01F;
                    o = 0.05F;
                    break;
                }
                case 2: {
                    n = 0.05F;
                    o = method_207_Spline(x, y, z, evalType);
                    break;
                }
                case 3: {
                    n = method_207_Spline(x, y, z, evalType);
                    o = 0.25F;
                    break;
                }
                case 4: {
                    n = 0.25F;
                    o = method_266_Spline(x, y, z, evalType);
                    break;
                }
                case 5: {
                    n = method_266_Spline(x, y, z, evalType);
                    o = 0.5F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_144[rangeForLocation] * locDist - onDist;
            float q = -field_144[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Same curve as method_269_Spline, with a caller-supplied input. method_264_Spline uses this
     * method inside its segment and method_269 beyond its last knot. Editing one without the other
     * would break continuity at that knot.
     */
    private final float method_271_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_148, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, -0.075F, this.field_149, 0);
        } else if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_148, 0.04F, this.field_149, 9);
        } else {
            float k = this.field_148[rangeForLocation];
            float l = this.field_148[rangeForLocation + 1];
            float locDist = l - k;
            float locFactor = (pointCached - k) / locDist;
            float n;
            float o;
            switch (rangeForLocation) {
                case 0: {
                    n = -0.075F;
                    o = 0.05F;
                    break;
                }
                case 1: {
                    n = 0.05F;
                    o = 0.1F;
                    break;
                }
                case 2: {
                    n = 0.1F;
                    o = 0.225F;
                    break;
                }
                case 3: {
                    n = 0.225F;
                    o = 0.6F;
                    break;
                }
                case 4: {
                    n = 0.6F;
                    o = 0.6F;
                    break;
                }
                case 5: {
                    n = 0.6F;
                    o = 0.7F;
                    break;
                }
                case 6: {
                    n = 0.7F;
                    o = 0.4F;
                    break;
                }
                case 7: {
                    n = 0.4F;
                    o = 0.4F;
                    break;
                }
                case 8: {
                    n = 0.4F;
                    o = 0.04F;
                    break;
                }
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            float onDist = o - n;
            float p = field_149[rangeForLocation] * locDist - onDist;
            float q = -field_149[rangeForLocation + 1] * locDist + onDist;
            float s = InvocationShim.invokeMathHelperLerp(locFactor, n, o);
            float t = InvocationShim.invokeMathHelperLerp(locFactor, p, q);
            return s + locFactor * (1.0F - locFactor) * t;
        }
    }

    /**
     * Single-knot spline over field_150 and field_151, driven by
     * method_273_CacheLikeNode_flat_cache. It is handled entirely by sampleOutsideRange, with
     * value 0.0 at index 0.
     */
    private final float method_272_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) (method_273_CacheLikeNode_flat_cache(x, y, z, evalType));
        return SplineSupport.sampleOutsideRange(point, this.field_150, 0.0F, this.field_151, 0);
    }

    /**
     * Knot locations (field_120) and slopes (field_121) for method_256_Spline. The two arrays are
     * indexed together, so their lengths must match.
     */
    private float[] field_120;
    private float[] field_121;
    /**
     * Locations and slopes for method_255_Spline's two knots.
     */
    private float[] field_129;
    private float[] field_130;
    /**
     * Locations and slopes for three knots, shared by method_257_Spline and method_260_Spline.
     */
    private float[] field_131;
    private float[] field_132;
    /**
     * Locations and slopes for method_258_Spline's five knots.
     */
    private float[] field_133;
    private float[] field_134;
    /**
     * Locations and slopes for method_259_Spline's six knots.
     */
    private float[] field_135;
    private float[] field_136;
    /**
     * Locations and slopes for method_261_Spline's two knots.
     */
    private float[] field_137;
    private float[] field_138;
    /**
     * Locations and slopes for method_262_Spline; the code here passes only index 0.
     */
    private float[] field_139;
    private float[] field_140;
    /**
     * Locations and slopes for method_264_Spline's two knots.
     */
    private float[] field_141;
    private float[] field_142;
    /**
     * Locations and slopes for seven knots, shared by method_265_Spline and method_270_Spline.
     */
    private float[] field_143;
    private float[] field_144;
    /**
     * Locations and slopes for method_266_Spline's two knots.
     */
    private float[] field_145;
    private float[] field_146;
    /**
     * Noise sampled by method_268_GenericShiftedNoiseNode through InvocationShim.
     */
    private DensityFunction.NoiseHolder field_147;
    /**
     * Locations and slopes for ten knots, shared by method_269_Spline and method_271_Spline.
     */
    private float[] field_148;
    private float[] field_149;
    /**
     * Locations and slopes for method_272_Spline; the code here passes only index 0.
     */
    private float[] field_150;
    private float[] field_151;
}
