/*
 * Evaluates one density value per x, y, z block position by walking a fixed tree of private
 * methods, entered through a flat-cache layer and then a 2D-cache layer. On a cache miss, a
 * shifted noise sample is scaled by 0.4, offset by 1.2 and clamped to [0.8, 1.6]. That result is
 * then multiplied by a nested spline. Each spline method finds which interval of its location
 * array holds its input and handles points outside the array separately. Otherwise it blends two
 * neighbour values, which are constants or further splines, by Hermite interpolation using a
 * parallel derivative array. The arrays and the noise holder must be set before evaluation; either
 * cache field may be null, and then that layer just recomputes.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;
import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

/**
 * Implements CompiledEntry with all evaluation state in the fields below. Every helper takes the
 * same x, y, z and evalType and passes them unchanged down the tree.
 */
public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Spline fields come in pairs. The first array of each pair is searched by
     * findRangeForLocation and read as interval ends. The second holds one derivative per
     * location, read at rangeForLocation and rangeForLocation + 1.
     */
    private float[] field_171; // Spline @ method_297
    private float[] field_172; // Spline @ method_297
    /**
     * Sampled at x and z inputs taken from method_29_MulNode and method_30_MulNode, with y fixed
     * at 0, so this term does not vary with height.
     */
    private DensityFunction$NoiseHolder field_173; // GenericShiftedNoiseNode @ method_305
    private float[] field_174; // Spline @ method_307
    private float[] field_175; // Spline @ method_307
    private float[] field_176; // Spline @ method_308
    private float[] field_177; // Spline @ method_308
    private float[] field_178; // Spline @ method_309
    private float[] field_179; // Spline @ method_309
    private float[] field_180; // Spline @ method_311
    private float[] field_181; // Spline @ method_311
    private float[] field_182; // Spline @ method_312
    private float[] field_183; // Spline @ method_312
    private float[] field_184; // Spline @ method_313
    private float[] field_185; // Spline @ method_313
    private float[] field_186; // Spline @ method_314
    private float[] field_187; // Spline @ method_314
    private float[] field_188; // Spline @ method_315
    private float[] field_189; // Spline @ method_315
    private float[] field_190; // Spline @ method_316
    private float[] field_191; // Spline @ method_316
    private float[] field_192; // Spline @ method_318
    private float[] field_193; // Spline @ method_318
    /**
     * Shared by method_319_Spline and method_321_Spline, which hold the same constants per
     * interval. Any change to this pair must be matched in both methods.
     */
    private float[] field_194; // Spline @ method_319, method_321
    private float[] field_195; // Spline @ method_319, method_321
    private float[] field_196; // Spline @ method_320
    private float[] field_197; // Spline @ method_320
    /**
     * Inner cache, consulted by method_299. When it is null, every call recomputes
     * method_300_MulNode.
     */
    private IFastCacheLike field_198; // CacheLikeNode @ method_299
    /**
     * Outer cache in front of field_198, checked first by method_298.
     */
    private IFastCacheLike field_199; // CacheLikeNode @ method_298

    /**
     * Single-entry spline with no range lookup. The point read through the flat cache goes
     * straight to sampleOutsideRange at index 0, with end value 0.
     */
    private final float method_297_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_298_CacheLikeNode_flat_cache(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_171, 0.0F, this.field_172, 0);
    }

    /**
     * Outer memo layer. It returns the value from field_199 unless it is the miss pattern;
     * otherwise it evaluates the 2D-cache layer and stores the result under the same x, y, z and
     * evalType.
     */
    private final double method_298_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_199 == null) {
            return method_299_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_199.c2me$getCached(x, y, z, evalType);
        // Comparing raw bits rather than double values means only this one exact bit pattern
        // counts as a miss. Any other value, including 0 or a negative number, is returned as
        // cached.
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = method_299_CacheLikeNode_cache_2d(x, y, z, evalType);
        // Storing after evaluation means the next call at the same coordinates and evalType takes
        // the hit path.
        this.field_199.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    /**
     * Inner memo layer with the same hit/miss protocol as method_298, backed by field_198 and
     * computing method_300_MulNode on a miss.
     */
    private final double method_299_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_198 == null) {
            return method_300_MulNode(x, y, z, evalType);
        }
        double d = this.field_198.c2me$getCached(x, y, z, evalType);
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) {
            return d;
        }
        double eval = method_300_MulNode(x, y, z, evalType);
        this.field_198.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_300_MulNode(int x, int y, int z, EvalType evalType) {
        // The clamped noise factor is computed first, and the spline tree is evaluated only when
        // that factor is non-zero.
        double method_301_MaxNode = method_301_MaxNode(x, y, z, evalType);
        if (method_301_MaxNode == 0.0D) {
            return 0.0D;
        }
        return method_301_MaxNode * method_306_SplineAstNode(x, y, z, evalType);
    }

    private final double method_301_MaxNode(int x, int y, int z, EvalType evalType) {
        // Together with method_302, method_303 and method_304, this maps noise n to max(0.8,
        // min(1.6, 1.2 + 0.4n)). For example, n = 0.5 gives 1.4; n = 1.5 gives 1.8, clamped to
        // 1.6; and n = -2 gives 0.4, raised to 0.8.
        return Math.max(0.8D, method_302_MinNode(x, y, z, evalType));
    }

    private final double method_302_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(1.6D, method_303_AddNode(x, y, z, evalType));
    }

    private final double method_303_AddNode(int x, int y, int z, EvalType evalType) {
        return 1.2D + method_304_MulNode(x, y, z, evalType);
    }

    private final double method_304_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.4D * method_305_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_305_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Arguments are the noise holder, the x input from method_29_MulNode, 0.0 in the middle
        // slot, and the z input from method_30_MulNode.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_173, method_29_MulNode(x, y, z, evalType), 0.0D, method_30_MulNode(x, y, z, evalType));
    }

    private final double method_306_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_307_Spline(x, y, z, evalType);
    }

    /**
     * Top-level spline over the flat-cached value from method_106. Below the first location it
     * extends from method_308_Spline, at index 1 it extends from method_315_Spline, and interval 0
     * blends method_323 and method_324 of the method_177 value.
     */
    private final float method_307_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_174, point);
        // A negative range means the point lies below the first location, so the first end value
        // and first derivative are used.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_174, method_308_Spline(x, y, z, evalType), this.field_175, 0);
        }

        // Index 1 is handled as the upper outside case, so interval 0 is the only one the switch
        // has to cover.
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_174, method_315_Spline(x, y, z, evalType), this.field_175, 1);
        }

        float loc0 = this.field_174[rangeForLocation];
        float loc1 = this.field_174[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        // k is the fraction of the way through the interval. For example, locations 0 and 2 with
        // point 0.5 give locDist 2 and k = 0.25.
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                // The method_177 value is computed once and handed to both neighbour splines,
                // rather than each of them reading it again.
                float cache1Local = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
                float n = method_323_Spline(x, y, z, evalType, cache1Local);
                float o = method_324_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                // p and q weigh the end derivatives, scaled by interval width, against the
                // straight-line rise onDist. With both derivatives zero they become -onDist and
                // +onDist.
                float p = this.field_175[rangeForLocation] * locDist - onDist;
                float q = -this.field_175[rangeForLocation + 1] * locDist + onDist;
                // Cubic Hermite blend, taking lerp(k, a, b) as a + k(b - a); at k = 0 it gives n
                // and at k = 1 it gives o. Worked example with n = 0.05, o = 0.11, zero
                // derivatives and k = 0.25: the linear part is 0.065, p = -0.06 and q = 0.06, so
                // lerp gives -0.03. Times k(1 - k) = 0.1875 that is -0.005625, for a result of
                // 0.059375.
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                // Any index other than the handled intervals trips the assertion, and otherwise
                // NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Three-location spline over the method_177 value. The ends extend from method_190_Spline and
     * method_249_Spline, and method_309_Spline is the middle value shared by intervals 0 and 1.
     */
    private final float method_308_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_176, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_176, method_190_Spline(x, y, z, evalType), this.field_177, 0);
        }

        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_176, method_249_Spline(x, y, z, evalType), this.field_177, 2);
        }

        float loc0 = this.field_176[rangeForLocation];
        float loc1 = this.field_176[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                // Only the two neighbours of the chosen interval are evaluated; a spline not
                // bordering it is never called for this point.
                n = method_190_Spline(x, y, z, evalType);
                o = method_309_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_309_Spline(x, y, z, evalType);
                o = method_249_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        // From here the blend is the same Hermite step as in method_307, with field_177 supplying
        // the end slopes.
        float onDist = o - n;
        float p = this.field_177[rangeForLocation] * locDist - onDist;
        float q = -this.field_177[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Wraps method_311_Spline in a single-entry spline: its result goes to sampleOutsideRange at
     * index 0 with end value 0, with no range lookup.
     */
    private final float method_309_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_310_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_178, 0.0F, this.field_179, 0);
    }

    private final double method_310_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_311_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over the method_193 flat-cached value. The same two neighbours,
     * method_312_Spline and method_220_Spline, serve below, inside and above the interval.
     */
    private final float method_311_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_180, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_180, method_312_Spline(x, y, z, evalType), this.field_181, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_180, method_220_Spline(x, y, z, evalType), this.field_181, 1);
        }

        float loc0 = this.field_180[rangeForLocation];
        float loc1 = this.field_180[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = method_312_Spline(x, y, z, evalType);
                float o = method_220_Spline(x, y, z, evalType);
                float onDist = o - n;
                float p = this.field_181[rangeForLocation] * locDist - onDist;
                float q = -this.field_181[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Ten-location spline over the method_167 cached value, with mostly constant values. It starts
     * at 0.13, dips to -0.06 across locations 4 and 5, and rises to 0.17 at the end. Location 1
     * comes from method_313_Spline and location 8 from method_314_Spline, both driven by
     * method_215_AbsNode.
     */
    private final float method_312_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_167_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_182, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_182, 0.13F, this.field_183, 0);
        }

        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_182, 0.17F, this.field_183, 9);
        }

        float loc0 = this.field_182[rangeForLocation];
        float loc1 = this.field_182[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = 0.13F;
                o = method_313_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_313_Spline(x, y, z, evalType);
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
            case 4:
                // Both ends are -0.06, so onDist is 0 and the curve comes only from the field_183
                // slopes. With zero slopes this interval is flat at -0.06.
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
                o = method_314_Spline(x, y, z, evalType);
                break;
            case 8:
                n = method_314_Spline(x, y, z, evalType);
                o = 0.17F;
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_183[rangeForLocation] * locDist - onDist;
        float q = -this.field_183[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Two-location spline of method_215_AbsNode running from 0.05 to 0.11; it supplies location 1
     * of method_312.
     */
    private final float method_313_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_184, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_184, 0.05F, this.field_185, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_184, 0.11F, this.field_185, 1);
        }

        float loc0 = this.field_184[rangeForLocation];
        float loc1 = this.field_184[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = 0.05F;
                float o = 0.11F;
                float onDist = o - n;
                float p = this.field_185[rangeForLocation] * locDist - onDist;
                float q = -this.field_185[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Same shape as method_313 over the same input, but running from 0.07 to 0.14 with its own
     * arrays; it supplies location 8 of method_312.
     */
    private final float method_314_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_215_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_186, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_186, 0.07F, this.field_187, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_186, 0.14F, this.field_187, 1);
        }

        float loc0 = this.field_186[rangeForLocation];
        float loc1 = this.field_186[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                float n = 0.07F;
                float o = 0.14F;
                float onDist = o - n;
                float p = this.field_187[rangeForLocation] * locDist - onDist;
                float q = -this.field_187[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Structured like method_308 over the method_177 value, with method_269_Spline and
     * method_279_Spline at the ends and method_316_Spline as the shared middle value.
     */
    private final float method_315_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_177_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_188, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_188, method_269_Spline(x, y, z, evalType), this.field_189, 0);
        }

        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_188, method_279_Spline(x, y, z, evalType), this.field_189, 2);
        }

        float loc0 = this.field_188[rangeForLocation];
        float loc1 = this.field_188[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        float n;
        float o;
        switch (rangeForLocation) {
            case 0:
                n = method_269_Spline(x, y, z, evalType);
                o = method_316_Spline(x, y, z, evalType);
                break;
            case 1:
                n = method_316_Spline(x, y, z, evalType);
                o = method_279_Spline(x, y, z, evalType);
                break;
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
        float onDist = o - n;
        float p = this.field_189[rangeForLocation] * locDist - onDist;
        float q = -this.field_189[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Single-entry wrapper around method_318_Spline, mirroring how method_309 wraps method_311.
     */
    private final float method_316_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_317_SplineAstNode(x, y, z, evalType);
        return SplineSupport.sampleOutsideRange(point, this.field_190, 0.0F, this.field_191, 0);
    }

    private final double method_317_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_318_Spline(x, y, z, evalType);
    }

    /**
     * Two-location spline over the method_193 value. Below the interval it uses method_319_Spline,
     * above it uses method_320_Spline, and inside it blends method_321 and method_322, which
     * receive the method_166_AbsNode value as an argument.
     */
    private final float method_318_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_193_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_192, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_192, method_319_Spline(x, y, z, evalType), this.field_193, 0);
        }

        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_192, method_320_Spline(x, y, z, evalType), this.field_193, 1);
        }

        float loc0 = this.field_192[rangeForLocation];
        float loc1 = this.field_192[rangeForLocation + 1];
        float locDist = loc1 - loc0;
        float k = (point - loc0) / locDist;
        switch (rangeForLocation) {
            case 0:
                // Computing method_166_AbsNode once here lets both neighbours share it; method_321
                // is the argument-taking form of method_319.
                float cache1Local = (float) method_166_AbsNode(x, y, z, evalType);
                float n = method_321_Spline(x, y, z, evalType, cache1Local);
                float o = method_322_Spline(x, y, z, evalType, cache1Local);
                float onDist = o - n;
                float p = this.field_193[rangeForLocation] * locDist - onDist;
                float q = -this.field_193[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            default:
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
        }
    }

    /**
     * Five-location spline of method_166_AbsNode rising through -0.06, 0.01, 0.05, 0.22 and 0.25.
     * Index 4 is the last location, and points there and beyond extend from 0.25.
     */
    private final float method_319_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_194, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, -0.06F, this.field_195, 0);
        }

        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(point, this.field_194, 0.25F, this.field_195, 4);
        }

        float loc0 = this.field_194[rangeForLocation];
        float loc1 = this.field_194[rangeForLocation + 1];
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
        float p = this.field_195[rangeForLocation] * locDist - onDist;
        float q = -this.field_195[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline of method_166_AbsNode. It climbs from -0.075 to a 0.3 plateau over
     * locations 4 to 6, holds 0.23 across locations 7 and 8, then ends at 0.04.
     */
    private final float method_320_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_196, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, -0.075F, this.field_197, 0);
        }

        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_196, 0.04F, this.field_197, 9);
        }

        float loc0 = this.field_196[rangeForLocation];
        float loc1 = this.field_196[rangeForLocation + 1];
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
            case 4:
            // Intervals 4 and 5 both join two 0.3 values, so they share one case and the shape
            // there comes only from the field_197 slopes.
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
        float p = this.field_197[rangeForLocation] * locDist - onDist;
        float q = -this.field_197[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Uses the same arrays and constants as method_319 but takes the point from the caller instead
     * of calling method_166_AbsNode. The two must stay identical to return the same value for the
     * same input.
     */
    private final float method_321_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_194, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_194, -0.06F, this.field_195, 0);
        }

        if (rangeForLocation == 4) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_194, 0.25F, this.field_195, 4);
        }

        float loc0 = this.field_194[rangeForLocation];
        float loc1 = this.field_194[rangeForLocation + 1];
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
        float p = this.field_195[rangeForLocation] * locDist - onDist;
        float q = -this.field_195[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0F - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

}
