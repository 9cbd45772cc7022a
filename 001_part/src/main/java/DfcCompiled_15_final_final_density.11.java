/*
 * Evaluates a chain of piecewise cubic splines and an array pipeline that turns noise into a
 * clamped scale factor. Each scalar spline method gets its input coordinate from another node and
 * asks SplineSupport.findRangeForLocation which segment of its location table holds that input. It
 * extrapolates past either end with sampleOutsideRange, and otherwise blends the two neighbouring
 * point values using the paired derivative table. Point values are either constants or nested
 * spline calls, and a nested call runs only for the segment that needs it. The array methods form
 * a chain in which each one first lets its child fill res and then rewrites every element in
 * place, so the innermost step runs first.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.flowsched.util.Assertions;

/**
 * The only state is the float tables below; the shown methods read them and write nothing except
 * the caller's res array.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    // Spline data in pairs: each even-numbered field holds locations, the next one their derivatives.
    private float[] field_170;
    private float[] field_171;
    /**
     * Only index 0 of this pair is read, by method_302_Spline, which never runs a range search on
     * it.
     */
    private float[] field_172;
    private float[] field_173;
    /**
     * Read at indices 0 and 1 only: two locations and one interior segment, used by
     * method_304_Spline.
     */
    private float[] field_174;
    private float[] field_175;
    /**
     * Location table for method_305_Spline; indices 0 through 9 are read, giving nine interior
     * segments.
     */
    private float[] field_176;
    private float[] field_177;
    private float[] field_178;
    private float[] field_179;
    private float[] field_180;
    private float[] field_181;
    /**
     * Shared by method_308_Spline and method_317_Spline, which differ only in where the input
     * coordinate comes from.
     */
    private float[] field_182;
    private float[] field_183;
    /**
     * Like field_172, read only at index 0, by method_309_Spline.
     */
    private float[] field_184;
    private float[] field_185;
    /**
     * Two-location table for method_311_Spline.
     */
    private float[] field_186;
    private float[] field_187;
    /**
     * Shared by method_312_Spline and method_314_Spline; five locations and four segments.
     */
    private float[] field_188;
    private float[] field_189;
    /**
     * Shared by method_313_Spline and method_315_Spline; ten locations and nine segments.
     */
    private float[] field_190;
    private float[] field_191;

    /**
     * Narrows the double from method_303_SplineAstNode to float, then always samples from point 0
     * of field_172/field_173 with a point value of 0.0. No segment search or blending takes place,
     * so the result depends only on that single point and the input.
     */
    private final float method_302_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_303_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(hCached, this.field_172, 0.0f, this.field_173, 0);
    }

    /**
     * Widens the float from method_304_Spline to double; method_302_Spline narrows it back, which
     * is exact because every float fits in a double without loss.
     */
    private final double method_303_SplineAstNode(final int x, final int y, final int z, final EvalType type) {
        return method_304_Spline(x, y, z, type);
    }

    /**
     * The input comes from method_186_CacheLikeNode_flat_cache, the same source that
     * method_311_Spline uses.
     */
    private final float method_304_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_186_CacheLikeNode_flat_cache(x, y, z, type);
        // center is the segment whose left location is field_174[center]; the interior path also
        // reads center + 1, so only centers below the last index may reach it.
        final int center = SplineSupport.findRangeForLocation(this.field_174, hCached);
        // A negative center is handled as lying before the first location: extrapolate from point
        // 0, with method_305_Spline as the value and derivative index 0.
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_174, method_305_Spline(x, y, z, type), this.field_175, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_174, method_213_Spline(x, y, z, type), this.field_175, 1);
        } else
        {
            final float loc0 = this.field_174[center];
            final float loc1 = this.field_174[center + 1];
            final float locDist = loc1 - loc0;
            // t is the input's fraction across the segment; for example, locations -1 and 1 with
            // input 0 give locDist 2 and t 0.5.
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    // Both neighbouring values are spline calls, and they are computed only on
                    // this path.
                    final float val0 = method_305_Spline(x, y, z, type);
                    final float val1 = method_213_Spline(x, y, z, type);
                    final float valDist = val1 - val0;
                    // Each derivative is scaled by the segment width so that a slope per unit of
                    // input becomes a slope per unit of t. Subtracting valDist removes the
                    // straight-line part already covered by the lerp term.
                    final float scaledDerivative0 = this.field_175[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_175[center + 1] * locDist + valDist;
                    // The t * (1 - t) factor is zero at both ends, so the result is val0 at t 0
                    // and val1 at t 1; the derivative terms only bend the curve between them.
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    // Reached only if the range search returns a center beyond the handled
                    // segments; NaN is returned if the assertion call returns.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_305_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_160_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_176, hCached);
        // Below the first location the result extends from the constant 0.13, the same value as
        // point 0 in case 0.
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_176, 0.13f, this.field_177, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_176, 0.17f, this.field_177, 9);
        } else
        {
            final float loc0 = this.field_176[center];
            final float loc1 = this.field_176[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            // Each case picks the values at both ends of its segment. A value shared by
            // neighbouring segments appears in both cases, so the curve is continuous across each
            // location.
            switch(center)
            {
                case 0:
                {
                    val0 = 0.13f;
                    // The nested spline is evaluated only for segments 0 and 1, which share point
                    // 1.
                    val1 = method_306_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_306_Spline(x, y, z, type);
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.01f;
                    break;
                }

                case 3:
                {
                    val0 = 0.01f;
                    val1 = -0.06f;
                    break;
                }

                // Both ends are -0.06, so valDist is zero and any curvature in this segment comes
                // only from the two derivatives.
                case 4:
                {
                    val0 = -0.06f;
                    val1 = -0.06f;
                    break;
                }

                case 5:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 6:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 7:
                {
                    val0 = 0.05f;
                    // method_307_Spline supplies point 8 and is evaluated only for segments 7 and
                    // 8.
                    val1 = method_307_Spline(x, y, z, type);
                    break;
                }

                case 8:
                {
                    val0 = method_307_Spline(x, y, z, type);
                    val1 = 0.17f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared tail for every case: the switch only chooses val0 and val1, so the
            // interpolation is written once.
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_177[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_177[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_306_Spline(final int x, final int y, final int z, final EvalType type) {
        // method_306_Spline and method_307_Spline both read method_208_AbsNode and differ only in
        // their tables and end values.
        final float hCached = (float) method_208_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_178, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_178, 0.05f, this.field_179, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_178, 0.11f, this.field_179, 1);
        } else
        {
            final float loc0 = this.field_178[center];
            final float loc1 = this.field_178[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                // Worked case: if both entries of field_179 were zero and locDist were 1, valDist
                // would be 0.06 and the scaled derivatives -0.06 and 0.06. At t 0.25 the result
                // would be 0.065 + 0.1875 × (-0.03) = 0.059375.
                case 0:
                {
                    final float val0 = 0.05f;
                    final float val1 = 0.11f;
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_179[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_179[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_307_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same input as method_306_Spline; the values are 0.07 and 0.14 at the two locations of
        // field_180.
        final float hCached = (float) method_208_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_180, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_180, 0.07f, this.field_181, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_180, 0.14f, this.field_181, 1);
        } else
        {
            final float loc0 = this.field_180[center];
            final float loc1 = this.field_180[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    final float val0 = 0.07f;
                    final float val1 = 0.14f;
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_181[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_181[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_308_Spline(final int x, final int y, final int z, final EvalType type) {
        // The input comes from method_170_CacheLikeNode_flat_cache. method_317_Spline repeats this
        // logic on the same tables but takes the input as a parameter.
        final float hCached = (float) method_170_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_182, hCached);
        if (center < 0)
        {
            // Outside either end, the value comes from method_262_Spline on the low side or
            // method_272_Spline on the high side.
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_262_Spline(x, y, z, type), this.field_183, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_272_Spline(x, y, z, type), this.field_183, 2);
        } else
        {
            final float loc0 = this.field_182[center];
            final float loc1 = this.field_182[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_262_Spline(x, y, z, type);
                    // method_309_Spline is the middle point, shared by segments 0 and 1, so it
                    // runs for any interior input while only one of the outer splines runs.
                    val1 = method_309_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_309_Spline(x, y, z, type);
                    val1 = method_272_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_183[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_183[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_309_Spline(final int x, final int y, final int z, final EvalType type) {
        // Like method_302_Spline but with field_184/field_185: there is no range search, and the
        // result is always sampled from point 0 with value 0.0.
        final float hCached = (float) method_310_SplineAstNode(x, y, z, type);
        return SplineSupport.sampleOutsideRange(hCached, this.field_184, 0.0f, this.field_185, 0);
    }

    /**
     * Widening wrapper like method_303_SplineAstNode, here around method_311_Spline.
     */
    private final double method_310_SplineAstNode(final int x, final int y, final int z, final EvalType type) {
        return method_311_Spline(x, y, z, type);
    }

    private final float method_311_Spline(final int x, final int y, final int z, final EvalType type) {
        final float hCached = (float) method_186_CacheLikeNode_flat_cache(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_186, hCached);
        if (center < 0)
        {
            // The extrapolation branches call method_312_Spline and method_313_Spline, each of
            // which computes method_159_AbsNode itself because only one of them runs.
            return SplineSupport.sampleOutsideRange(hCached, this.field_186, method_312_Spline(x, y, z, type), this.field_187, 0);
        } else if (center == 1)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_186, method_313_Spline(x, y, z, type), this.field_187, 1);
        } else
        {
            final float loc0 = this.field_186[center];
            final float loc1 = this.field_186[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            switch(center)
            {
                case 0:
                {
                    // In the interior both neighbours need the same method_159_AbsNode value. It
                    // is computed once and handed to method_314_Spline and method_315_Spline,
                    // which repeat method_312_Spline and method_313_Spline with that value as
                    // input instead of calling the node twice.
                    final float absCached = (float) method_159_AbsNode(x, y, z, type);
                    final float val0 = method_314_Spline(x, y, z, type, absCached);
                    final float val1 = method_315_Spline(x, y, z, type, absCached);
                    final float valDist = val1 - val0;
                    final float scaledDerivative0 = this.field_187[center] * locDist - valDist;
                    final float scaledDerivative1 = -this.field_187[center + 1] * locDist + valDist;
                    return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
                }

                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
        }
    }

    private final float method_312_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same tables and end values as method_314_Spline; this version fetches its own input, for
        // the paths where only one neighbour is needed.
        final float hCached = (float) method_159_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_188, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, -0.06f, this.field_189, 0);
        } else if (center == 4)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, 0.25f, this.field_189, 4);
        } else
        {
            final float loc0 = this.field_188[center];
            final float loc1 = this.field_188[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                // The point values rise across the four segments: -0.06, 0.01, 0.05, 0.22, 0.25.
                case 0:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 1:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.22f;
                    break;
                }

                case 3:
                {
                    val0 = 0.22f;
                    val1 = 0.25f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_189[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_189[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_313_Spline(final int x, final int y, final int z, final EvalType type) {
        // Same tables and values as method_315_Spline, but it fetches its own input.
        final float hCached = (float) method_159_AbsNode(x, y, z, type);
        final int center = SplineSupport.findRangeForLocation(this.field_190, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, -0.075f, this.field_191, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, 0.04f, this.field_191, 9);
        } else
        {
            final float loc0 = this.field_190[center];
            final float loc1 = this.field_190[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.075f;
                    val1 = 0.05f;
                    break;
                }

                case 1:
                {
                    val0 = 0.05f;
                    val1 = 0.1f;
                    break;
                }

                case 2:
                {
                    val0 = 0.1f;
                    val1 = 0.18f;
                    break;
                }

                case 3:
                {
                    val0 = 0.18f;
                    val1 = 0.3f;
                    break;
                }

                // Segments 4 and 5 share one case because both run flat at 0.3. The derivatives
                // still differ per segment, since center indexes field_191: segment 4 reads
                // entries 4 and 5, and segment 5 reads entries 5 and 6.
                case 4:
                case 5:
                {
                    val0 = 0.3f;
                    val1 = 0.3f;
                    break;
                }

                case 6:
                {
                    val0 = 0.3f;
                    val1 = 0.23f;
                    break;
                }

                case 7:
                {
                    val0 = 0.23f;
                    val1 = 0.23f;
                    break;
                }

                case 8:
                {
                    // The last segment drops from 0.23 to 0.04, the value that the upper
                    // extrapolation at center 9 also starts from.
                    val0 = 0.23f;
                    val1 = 0.04f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_191[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_191[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_314_Spline(final int x, final int y, final int z, final EvalType type, final float absCached) {
        // The input is the value precomputed by method_311_Spline, so this method never calls
        // method_159_AbsNode itself.
        final float hCached = absCached;
        final int center = SplineSupport.findRangeForLocation(this.field_188, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, -0.06f, this.field_189, 0);
        } else if (center == 4)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_188, 0.25f, this.field_189, 4);
        } else
        {
            final float loc0 = this.field_188[center];
            final float loc1 = this.field_188[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.06f;
                    val1 = 0.01f;
                    break;
                }

                case 1:
                {
                    val0 = 0.01f;
                    val1 = 0.05f;
                    break;
                }

                case 2:
                {
                    val0 = 0.05f;
                    val1 = 0.22f;
                    break;
                }

                case 3:
                {
                    val0 = 0.22f;
                    val1 = 0.25f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_189[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_189[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_315_Spline(final int x, final int y, final int z, final EvalType type, final float absCached) {
        // The input is the value precomputed by method_311_Spline; it is evaluated against the
        // same tables as method_313_Spline.
        final float hCached = absCached;
        final int center = SplineSupport.findRangeForLocation(this.field_190, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, -0.075f, this.field_191, 0);
        } else if (center == 9)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_190, 0.04f, this.field_191, 9);
        } else
        {
            final float loc0 = this.field_190[center];
            final float loc1 = this.field_190[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = -0.075f;
                    val1 = 0.05f;
                    break;
                }

                case 1:
                {
                    val0 = 0.05f;
                    val1 = 0.1f;
                    break;
                }

                case 2:
                {
                    val0 = 0.1f;
                    val1 = 0.18f;
                    break;
                }

                case 3:
                {
                    val0 = 0.18f;
                    val1 = 0.3f;
                    break;
                }

                case 4:
                case 5:
                {
                    val0 = 0.3f;
                    val1 = 0.3f;
                    break;
                }

                case 6:
                {
                    val0 = 0.3f;
                    val1 = 0.23f;
                    break;
                }

                case 7:
                {
                    val0 = 0.23f;
                    val1 = 0.23f;
                    break;
                }

                case 8:
                {
                    val0 = 0.23f;
                    val1 = 0.04f;
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_191[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_191[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_316_Spline(final int x, final int y, final int z, final EvalType type, final float hCached) {
        // hCached is supplied by the caller rather than computed here, so the caller decides which
        // node is located against field_170.
        final int center = SplineSupport.findRangeForLocation(this.field_170, hCached);
        if (center < 0)
        {
            // Low-end extrapolation takes its value from method_183_Spline, and high-end
            // extrapolation from method_242_Spline.
            return SplineSupport.sampleOutsideRange(hCached, this.field_170, method_183_Spline(x, y, z, type), this.field_171, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_170, method_242_Spline(x, y, z, type), this.field_171, 2);
        } else
        {
            final float loc0 = this.field_170[center];
            final float loc1 = this.field_170[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_183_Spline(x, y, z, type);
                    // method_302_Spline is the middle point, evaluated for both interior segments.
                    val1 = method_302_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_302_Spline(x, y, z, type);
                    val1 = method_242_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_171[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_171[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final float method_317_Spline(final int x, final int y, final int z, final EvalType type, final float hCached) {
        // Same tables, cases and outer splines as method_308_Spline; only the input is passed in.
        final int center = SplineSupport.findRangeForLocation(this.field_182, hCached);
        if (center < 0)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_262_Spline(x, y, z, type), this.field_183, 0);
        } else if (center == 2)
        {
            return SplineSupport.sampleOutsideRange(hCached, this.field_182, method_272_Spline(x, y, z, type), this.field_183, 2);
        } else
        {
            final float loc0 = this.field_182[center];
            final float loc1 = this.field_182[center + 1];
            final float locDist = loc1 - loc0;
            final float t = (hCached - loc0) / locDist;
            final float val0;
            final float val1;
            switch(center)
            {
                case 0:
                {
                    val0 = method_262_Spline(x, y, z, type);
                    val1 = method_309_Spline(x, y, z, type);
                    break;
                }

                case 1:
                {
                    val0 = method_309_Spline(x, y, z, type);
                    val1 = method_272_Spline(x, y, z, type);
                    break;
                }

                default:
                {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            final float valDist = val1 - val0;
            final float scaledDerivative0 = this.field_183[center] * locDist - valDist;
            final float scaledDerivative1 = -this.field_183[center + 1] * locDist + valDist;
            return InvocationShim.invokeMathHelperLerp(t, val0, val1) + t * (1 - t) * InvocationShim.invokeMathHelperLerp(t, scaledDerivative0, scaledDerivative1);
        }
    }

    private final void method_318_MulNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Top of the array pipeline: method_319_MaxNode fills res first, then each element is
        // multiplied by method_299_SplineAstNode sampled at the same index of x, y and z. The loop
        // runs over res.length, so x, y and z must have at least that many entries.
        method_319_MaxNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            // After the clamps below, a lies between 0.8 and 1.6 for any non-NaN noise, so the
            // result is the spline value scaled by that factor.
            res[loopIdx] = ((a == 0.0) ? 0.0 : (a * method_299_SplineAstNode(x[loopIdx], y[loopIdx], z[loopIdx], type)));
        }
    }

    private final void method_319_MaxNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Lower clamp: values under 0.8 become 0.8. Given the scale of 0.4 and the offset of 1.2,
        // this happens for noise at or below -1; for example, -2 gives -0.8 + 1.2 = 0.4, which is
        // raised to 0.8.
        method_320_MinNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            final double b = 0.8d;
            res[loopIdx] = Math.max(a, b);
        }
    }

    private final void method_320_MinNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Upper clamp at 1.6, reached for noise at or above 1; for example, noise 2 gives 0.8 +
        // 1.2 = 2.0, which is cut to 1.6. Because the min runs before the max, the pair clamps
        // values to the range 0.8 to 1.6.
        method_321_AddNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            final double a = res[loopIdx];
            final double b = 1.6d;
            res[loopIdx] = Math.min(a, b);
        }
    }

    private final void method_321_AddNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Offsets the scaled noise by 1.2, so noise 0.5 becomes 0.2 + 1.2 = 1.4 and then passes
        // both clamps unchanged.
        method_322_MulNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            res[loopIdx] = 1.2d + res[loopIdx];
        }
    }

    private final void method_322_MulNode(final double[] res, final int[] x, final int[] y, final int[] z, final EvalType type, final ArrayCache cache) {
        // Innermost step: method_323_GenericShiftedNoiseNode writes into res first, then this loop
        // scales each entry by 0.4 in place. Here cache is passed only to that call.
        method_323_GenericShiftedNoiseNode(res, x, y, z, type, cache);
        for (int loopIdx = 0; loopIdx < res.length; loopIdx++)
        {
            res[loopIdx] = 0.4d * res[loopIdx];
        }
    }

}
