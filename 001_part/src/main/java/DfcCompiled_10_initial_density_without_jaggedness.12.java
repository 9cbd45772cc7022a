/*
 * Evaluates part of a density graph in two forms: per-point float splines and an array pipeline
 * that fills a double[] for many positions at once. The array path enters at
 * method_331_CacheLikeNode_cache_2d, which consults field_198 and otherwise runs
 * method_325_MulNode. That node starts a chain where each node first calls the next one and then
 * rewrites the buffer in place, ending in a shifted noise sample. Every spline method blends the
 * two knot values and slopes around its input with the same cubic form, and some of those knot
 * values are themselves other splines. The postProcessing methods replace field_198 and field_199
 * with wrapped objects and do nothing while those fields are null.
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
import net.minecraft.world.level.levelgen.DensityFunction$NoiseHolder;

public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {

    /**
     * Knot locations for method_334_Spline, which reads indices 0 and 1; field_65 holds the
     * matching slopes.
     */
    private float[] field_64;
    private float[] field_65;
    /**
     * Noise source read by method_330_GenericShiftedNoiseNode for every buffer entry.
     */
    private DensityFunction$NoiseHolder field_173;
    /**
     * Locations (three are read) and slopes for method_323_Spline, whose knot values are other
     * splines.
     */
    private float[] field_176;
    private float[] field_177;
    /**
     * Locations and slopes for method_324_Spline, laid out like field_176 and field_177.
     */
    private float[] field_188;
    private float[] field_189;
    /**
     * Ten locations and their slopes for method_322_Spline; index 9 is the last knot and marks the
     * upper edge.
     */
    private float[] field_196;
    private float[] field_197;
    /**
     * Cache object read by method_331_CacheLikeNode_cache_2d and replaced in
     * postProcessing_field_198; while it is null every call recomputes.
     */
    private IFastCacheLike field_198;
    /**
     * Replaced in postProcessing_field_199 by a wrapper whose array path is
     * method_331_CacheLikeNode_cache_2d.
     */
    private IFastCacheLike field_199;
    /**
     * field_200/field_201 serve method_332_Spline, and field_202/field_203 serve
     * method_333_Spline, which uses the same knot values.
     */
    private float[] field_200;
    private float[] field_201;
    private float[] field_202;
    private float[] field_203;
    /**
     * field_204/205 are shared by method_335 and method_340, field_206/207 by method_336 and
     * method_338, and field_208/209 by method_337 and method_339.
     */
    private float[] field_204;
    private float[] field_205;
    private float[] field_206;
    private float[] field_207;
    private float[] field_208;
    private float[] field_209;

    /**
     * Maps pointCached, supplied by the caller, through a ten-knot spline whose values are
     * constants. The values rise from -0.075 to a plateau of 0.3 and fall to 0.04 at the last
     * knot.
     */
    private final float method_322_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_196;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        // A negative range means the point lies below the first knot, so the curve is continued
        // from knot 0 using its value -0.075 and slope field_197[0] instead of being interpolated.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.075F, this.field_197, 0);
        } else {
            // Index 9 is the last knot and has no segment to its right, so the point is extended
            // past it with value 0.04 and slope field_197[9].
            if (rangeForLocation == 9) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.04F, this.field_197, 9);
            } else {
                // Segment i spans knots i and i+1. The locations must strictly increase, because
                // equal neighbours make locDist zero and k non-finite.
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                // k is the fraction of the way across the segment: 0 at loc0 and 1 at loc1. For
                // example, loc0 = 0, loc1 = 0.5 and a point of 0.2 give k = 0.4.
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                // n and o are the knot values at the segment's two ends. Each case pairs knot i's
                // value with knot i+1's, so neighbouring segments meet at the same value.
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.075F;
                        o = 0.05F;
                    }
                    case 1 -> {
                        n = 0.05F;
                        o = 0.1F;
                    }
                    case 2 -> {
                        n = 0.1F;
                        o = 0.18F;
                    }
                    case 3 -> {
                        n = 0.18F;
                        o = 0.3F;
                    }
                    // Knots 4, 5 and 6 all hold 0.3, so segments 4 and 5 join equal values and
                    // only their slopes can bend them.
                    case 4, 5 -> {
                        n = 0.3F;
                        o = 0.3F;
                    }
                    case 6 -> {
                        n = 0.3F;
                        o = 0.23F;
                    }
                    case 7 -> {
                        n = 0.23F;
                        o = 0.23F;
                    }
                    case 8 -> {
                        n = 0.23F;
                        o = 0.04F;
                    }
                    // Any other index lies outside this spline's segments. The failure is reported
                    // through Assertions and NaN is returned, which spreads through any arithmetic
                    // that uses it.
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                // lerp(k, n, o) is the straight line between the knots. The term k(1-k)·lerp(k, p,
                // q) adds the bend from the slopes scaled by locDist, and it vanishes at k = 0 and
                // k = 1, so the curve still passes through n and o.
                final float onDist = o - n;
                final float p = this.field_197[rangeForLocation] * locDist - onDist;
                final float q = -this.field_197[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Three-knot spline over field_176 whose knot values are method_190_Spline, method_309_Spline
     * and method_249_Spline evaluated at the same position. Only the one or two values that the
     * chosen segment or edge needs are computed on each call.
     */
    private final float method_323_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_176;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            // Below the first knot only method_190_Spline is evaluated, since the curve is
            // extended from knot 0 alone.
            return SplineSupport.sampleOutsideRange(pointCached, locations, method_190_Spline(x, y, z, evalType), this.field_177, 0);
        } else {
            // With three knots, index 2 is the upper edge, continued from method_249_Spline's
            // value and slope field_177[2].
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, method_249_Spline(x, y, z, evalType), this.field_177, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    // method_309_Spline supplies the middle knot, so it is o in segment 0 and n in
                    // segment 1.
                    case 0 -> {
                        n = method_190_Spline(x, y, z, evalType);
                        o = method_309_Spline(x, y, z, evalType);
                    }
                    case 1 -> {
                        n = method_309_Spline(x, y, z, evalType);
                        o = method_249_Spline(x, y, z, evalType);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                // The slopes are fixed in field_177 while the knot values change with position, so
                // the same k gives different curves at different points.
                final float p = this.field_177[rangeForLocation] * locDist - onDist;
                final float q = -this.field_177[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same three-knot shape as method_323_Spline, but over field_188 locations and field_189
     * slopes, with knot values from method_269_Spline, method_316_Spline and method_279_Spline.
     */
    private final float method_324_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_188;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            // Each edge evaluates only its own knot's spline: method_269_Spline below the range
            // and method_279_Spline above it.
            return SplineSupport.sampleOutsideRange(pointCached, locations, method_269_Spline(x, y, z, evalType), this.field_189, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, method_279_Spline(x, y, z, evalType), this.field_189, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = method_269_Spline(x, y, z, evalType);
                        o = method_316_Spline(x, y, z, evalType);
                    }
                    case 1 -> {
                        n = method_316_Spline(x, y, z, evalType);
                        o = method_279_Spline(x, y, z, evalType);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_189[rangeForLocation] * locDist - onDist;
                final float q = -this.field_189[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Outermost array node: fills res through the chain below, then multiplies each entry by
     * method_306_SplineAstNode at that entry's coordinates. Entries that are exactly 0 stay 0
     * without calling the spline. After the chain an entry equals max(0.8, min(1.6, 1.2 +
     * 0.4·noise)), so noise 0.5 becomes 1.4 before the multiply.
     */
    private final void method_325_MulNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_326_MaxNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        // The buffers are parallel: entry i belongs to position (ctxXs[i], ctxYs[i], ctxZs[i]), so
        // each coordinate array must be at least as long as res.
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            final double d = res[loopIdx];
            res[loopIdx] = d == 0 ? 0 : d * this.method_306_SplineAstNode(ctxXs[loopIdx], ctxYs[loopIdx], ctxZs[loopIdx], evalType);
        }
    }

    /**
     * Lower clamp, applied after the inner min. Noise -1.5 gives 1.2 - 0.6 = 0.6 through the
     * chain, which is raised to 0.8 here.
     */
    private final void method_326_MaxNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_327_MinNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.max(0.8, res[loopIdx]);
        }
    }

    /**
     * Upper clamp at 1.6. Together with the max in method_326_MaxNode it keeps every non-NaN entry
     * within [0.8, 1.6]; noise 1.5 gives 1.8, which is cut to 1.6.
     */
    private final void method_327_MinNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_328_AddNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = Math.min(1.6, res[loopIdx]);
        }
    }

    /**
     * Adding 1.2 puts a noise value of 0 at 1.2, the middle of the later clamp band.
     */
    private final void method_328_AddNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_329_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 1.2 + res[loopIdx];
        }
    }

    /**
     * Scales the noise in place. With the later offset, noise from -1 to 1 maps to 0.8 to 1.6,
     * exactly the band the clamps allow.
     */
    private final void method_329_MulNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        this.method_330_GenericShiftedNoiseNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = 0.4 * res[loopIdx];
        }
    }

    /**
     * method_34_MulNode writes each entry's first noise coordinate into res, and method_36_MulNode
     * writes the third into res1. field_173 is then sampled with the second coordinate fixed at 0,
     * and the result overwrites res after that entry has been read.
     */
    private final void method_330_GenericShiftedNoiseNode(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        // res1 is borrowed from the cache with the same length as res and handed back with recycle
        // once the loop has read it, so no reference to it may outlive this call.
        final double[] res1 = cache.getDoubleArray(res.length, false);
        this.method_34_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        this.method_36_MulNode(res1, ctxXs, ctxYs, ctxZs, evalType, cache);
        for (int loopIdx = 0; loopIdx < res.length; ++loopIdx) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_173, res[loopIdx], 0, res1[loopIdx]);
        }
        cache.recycle(res1);
    }

    /**
     * Replaces field_198 with what c2me$withDelegate returns, wrapping a
     * SubCompiledDensityFunction that pairs single-point method_300_MulNode with array
     * method_325_MulNode. The constructor argument reads field_198 before the assignment, so the
     * wrapper receives the previous cache object.
     */
    private final void postProcessing_field_198() {
        final IFastCacheLike field_198 = this.field_198;
        if (field_198 == null) return;
        this.field_198 = field_198.c2me$withDelegate((DensityFunction) (Object)
            new SubCompiledDensityFunction(this::method_300_MulNode, this::method_325_MulNode, (DensityFunction) this.field_198)
        );
    }

    /**
     * Array entry that goes through field_198. With no cache object it computes directly through
     * method_325_MulNode.
     */
    private final void method_331_CacheLikeNode_cache_2d(double[] res, int[] ctxXs, int[] ctxYs, int[] ctxZs, EvalType evalType, ArrayCache cache) {
        if (this.field_198 == null) {
            this.method_325_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
            return;
        }
        // A true return is taken as res already holding values for these positions, so the chain
        // is skipped.
        if (this.field_198.c2me$getCached(res, ctxXs, ctxYs, ctxZs, evalType)) return;
        this.method_325_MulNode(res, ctxXs, ctxYs, ctxZs, evalType, cache);
        // Values are stored only after the chain has finished writing res, so the cache never
        // receives a partly filled buffer.
        this.field_198.c2me$cache(res, ctxXs, ctxYs, ctxZs, evalType);
    }

    /**
     * Wraps field_199 the same way, pairing method_299_CacheLikeNode_cache_2d with
     * method_331_CacheLikeNode_cache_2d. Because method_331 reads field_198 on every call, this
     * wrapper's array path uses whatever field_198 holds at that moment.
     */
    private final void postProcessing_field_199() {
        final IFastCacheLike field_199 = this.field_199;
        if (field_199 == null) return;
        this.field_199 = field_199.c2me$withDelegate((DensityFunction) (Object)
            new SubCompiledDensityFunction(this::method_299_CacheLikeNode_cache_2d, this::method_331_CacheLikeNode_cache_2d, (DensityFunction) this.field_199)
        );
    }

    /**
     * Computes its own input from method_166_AbsNode, narrowed to float, and runs it through three
     * knots from field_200 with values -0.1, 0.075 and 0.25 and slopes from field_201.
     */
    private final float method_332_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_200;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.1F, this.field_201, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0.25F, this.field_201, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.1F;
                        o = 0.075F;
                    }
                    case 1 -> {
                        n = 0.075F;
                        o = 0.25F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_201[rangeForLocation] * locDist - onDist;
                final float q = -this.field_201[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Takes its input as pointCached rather than computing it, over field_202 locations and
     * field_203 slopes, with the same knot values as method_332_Spline.
     */
    private final float method_333_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_202;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.1F, this.field_203, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.25F, this.field_203, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.1F;
                        o = 0.075F;
                    }
                    case 1 -> {
                        n = 0.075F;
                        o = 0.25F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_203[rangeForLocation] * locDist - onDist;
                final float q = -this.field_203[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Two-knot spline over field_64 with values -0.03 and 0.03, so only segment 0 interpolates. If
     * both field_65 slopes were zero and k = 0.25, lerp(k, n, o) = -0.015, p = -0.06, q = 0.06 and
     * lerp(k, p, q) = -0.03. Adding 0.1875·-0.03 then gives -0.020625.
     */
    private final float method_334_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_64;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.03F, this.field_65, 0);
        } else {
            // With only two knots, index 1 is already the upper edge and is extended with value
            // 0.03 and slope field_65[1].
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.03F, this.field_65, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.03F;
                        o = 0.03F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_65[rangeForLocation] * locDist - onDist;
                final float q = -this.field_65[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Outer spline keyed by method_164_AbsNode over field_204 and field_205. Its two knot values
     * are inner splines keyed by method_166_AbsNode: the field_206 curve gives knot 0 and the
     * field_208 curve gives knot 1.
     */
    private final float method_335_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_204;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, this.method_336_Spline(x, y, z, evalType), this.field_205, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, this.method_337_Spline(x, y, z, evalType), this.field_205, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        // Inside the segment both inner splines need the same method_166_AbsNode
                        // value, so it is computed once and shared. On the edges only one inner
                        // spline is needed, and method_336_Spline or method_337_Spline computes
                        // that value itself.
                        final float innerPoint = (float) this.method_166_AbsNode(x, y, z, evalType);
                        n = this.method_338_Spline(x, y, z, evalType, innerPoint);
                        o = this.method_339_Spline(x, y, z, evalType, innerPoint);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_205[rangeForLocation] * locDist - onDist;
                final float q = -this.field_205[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Knot values -0.1, 0.15 and 0.22 over field_206 with slopes from field_207. It computes its
     * input itself, whereas method_338_Spline receives the same input from its caller.
     */
    private final float method_336_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_206;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.1F, this.field_207, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0.22F, this.field_207, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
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
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_207[rangeForLocation] * locDist - onDist;
                final float q = -this.field_207[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Two knots over field_208 with values -0.06 and 0, with slopes from field_209. It computes
     * its input itself, whereas method_339_Spline receives it from its caller.
     */
    private final float method_337_Spline(int x, int y, int z, EvalType evalType) {
        final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
        final float[] locations = this.field_208;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, cache1Local);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(cache1Local, locations, -0.06F, this.field_209, 0);
        } else {
            if (rangeForLocation == 1) {
                // At or beyond the last knot the curve continues from value 0 with slope
                // field_209[1].
                return SplineSupport.sampleOutsideRange(cache1Local, locations, 0F, this.field_209, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (cache1Local - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.06F;
                        o = 0F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_209[rangeForLocation] * locDist - onDist;
                final float q = -this.field_209[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same curve as method_336_Spline, evaluated at the supplied point; method_335_Spline and
     * method_340_Spline pass a shared input so it is not computed twice.
     */
    private final float method_338_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_206;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.1F, this.field_207, 0);
        } else {
            if (rangeForLocation == 2) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0.22F, this.field_207, 2);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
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
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_207[rangeForLocation] * locDist - onDist;
                final float q = -this.field_207[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same curve as method_337_Spline, evaluated at the supplied point.
     */
    private final float method_339_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_208;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, -0.06F, this.field_209, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, 0F, this.field_209, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        n = -0.06F;
                        o = 0F;
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_209[rangeForLocation] * locDist - onDist;
                final float q = -this.field_209[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }

    /**
     * Same outer spline as method_335_Spline, but its outer input arrives as pointCached. The
     * inner input is still method_166_AbsNode at (x, y, z).
     */
    private final float method_340_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        final float[] locations = this.field_204;
        final int rangeForLocation = SplineSupport.findRangeForLocation(locations, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, locations, this.method_336_Spline(x, y, z, evalType), this.field_205, 0);
        } else {
            if (rangeForLocation == 1) {
                return SplineSupport.sampleOutsideRange(pointCached, locations, this.method_337_Spline(x, y, z, evalType), this.field_205, 1);
            } else {
                final float loc0 = locations[rangeForLocation];
                final float loc1 = locations[rangeForLocation + 1];
                final float locDist = loc1 - loc0;
                final float k = (pointCached - loc0) / locDist;
                final float n;
                final float o;
                switch (rangeForLocation) {
                    case 0 -> {
                        final float innerPoint = (float) this.method_166_AbsNode(x, y, z, evalType);
                        n = this.method_338_Spline(x, y, z, evalType, innerPoint);
                        o = this.method_339_Spline(x, y, z, evalType, innerPoint);
                    }
                    default -> {
                        Assertions.assertTrue(false, "boom");
                        return Float.NaN;
                    }
                }

                final float onDist = o - n;
                final float p = this.field_205[rangeForLocation] * locDist - onDist;
                final float q = -this.field_205[rangeForLocation + 1] * locDist + onDist;
                final float r = InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
                return r;
            }
        }
    }
}
