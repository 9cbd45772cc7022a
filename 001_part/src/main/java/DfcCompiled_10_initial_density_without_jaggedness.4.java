/*
 * Evaluates one density-function tree, both at a single point and in batches that fill a double
 * array from parallel xs, ys and zs arrays. A noise sample is shifted, scaled, clamped and folded
 * into a value that drives cubic Hermite splines, and a range choice selects between a per-point
 * node and a constant. Each wrapper that holds an IFastCacheLike field first tries the cache,
 * computes on a miss, then stores the result. The postProcessing methods replace a cache field
 * with one whose delegate is a SubCompiledDensityFunction built from a per-point method and a
 * batch method of this class. Each does nothing while its field is null, so it only takes effect
 * once that field is set.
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

public final class DfcCompiled_10_initial_density_without_jaggedness implements CompiledEntry {
    /**
     * Each cache field backs one wrapper method below. A null field means the wrapper skips
     * caching and evaluates its node on every call.
     */
    private IFastCacheLike field_7;
    private IFastCacheLike field_10;
    private IFastCacheLike field_18;
    private IFastCacheLike field_32;
    private IFastCacheLike field_33;
    private IFastCacheLike field_34;
    private IFastCacheLike field_35;
    /**
     * Spline tables come in pairs: the first array holds the locations searched by
     * findRangeForLocation and the second the derivative at the same index. That gives
     * field_36/37, 40/41, 42/43, 44/45, 46/47 and 48/49, read in lockstep at rangeForLocation and
     * rangeForLocation + 1.
     */
    private float[] field_36;
    private float[] field_37;
    /**
     * Noise source shared by the per-point and batch shifted-noise nodes. Both sample it with the
     * middle coordinate fixed at 0.0, so only the two shifted coordinates vary.
     */
    private DensityFunction.NoiseHolder field_38;
    private IFastCacheLike field_39;
    private float[] field_40;
    private float[] field_41;
    private float[] field_42;
    private float[] field_43;
    private float[] field_44;
    private float[] field_45;
    private float[] field_46;
    private float[] field_47;
    private float[] field_48;
    private float[] field_49;

    /**
     * On a cache hit res is already filled and method_38 is skipped. On a miss method_38 fills res
     * and the array is stored, so later calls for the same coordinates can hit.
     */
    private final void method_115_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (field_7 == null) {
            this.method_38_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_7.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_38_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_7.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void method_116_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The second operand goes into a pooled scratch array so that res can hold the first. The
        // scratch array goes back to the pool once the element-wise sum is done.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_36_MulNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_117_CacheLikeNode_flat_cache(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = res[loopIdx] + res1[loopIdx];
        }
        arrayCache.recycle(res1);
    }

    private final void method_117_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same check, compute, store order as method_115, here over field_10 and method_47.
        if (field_10 == null) {
            this.method_47_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_10.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_47_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);

        field_10.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_32() {
        // Points field_32's delegate at the shifted-noise pair: method_110 for one point and
        // method_113 for a batch.
        if (this.field_32 == null) return;
        this.field_32 = this.field_32.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_110_GenericShiftedNoiseNode, this::method_113_GenericShiftedNoiseNode, (DensityFunction) this.field_32));
    }

    private final void method_118_SplineAstNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Batch form built by calling the per-point spline once per index, so xs, ys and zs must
        // be at least as long as res.
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = this.method_107_SplineAstNode(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_33() {
        if (this.field_33 == null) return;
        // field_33's delegate uses method_107 per point and method_118 for batches, so both paths
        // end in the same per-point spline.
        this.field_33 = this.field_33.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_107_SplineAstNode, this::method_118_SplineAstNode, (DensityFunction) this.field_33));
    }

    private final void method_119_RangeChoiceNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // res first receives the selector values from method_120 and is then overwritten in place.
        // Each slot is read before it is replaced, so no second buffer is needed.
        this.method_120_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            // Only selectors in [-64.0, -0.4) evaluate method_106 at that point; every other
            // value, including NaN, becomes -0.55. For example, -0.5 takes method_106's value,
            // while -0.4 or 0.0 gives -0.55.
            res[loopIdx] = res[loopIdx] >= -64.0 && res[loopIdx] < -0.4 ? this.method_106_CacheLikeNode_flat_cache(xs[loopIdx], ys[loopIdx], zs[loopIdx], evalType) : -0.55;
        }
    }

    private final void method_120_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Same cache pattern over field_18, wrapping the batch sum in method_64 that supplies the
        // range-choice selector.
        if (field_18 == null) {
            this.method_64_AddNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_18.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_64_AddNode(res, xs, ys, zs, evalType, arrayCache);

        field_18.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_34() {
        if (this.field_34 == null) return;
        // field_34's delegate pairs the per-point range choice method_105 with the batch
        // method_119 above.
        this.field_34 = this.field_34.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_105_RangeChoiceNode, this::method_119_RangeChoiceNode, (DensityFunction) this.field_34));
    }

    private final void method_121_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // Batch range choice behind field_34. method_121 is also the batch half of field_35's
        // delegate, so batch fills through field_35 consult field_34 first.
        if (field_34 == null) {
            this.method_119_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);
            return;
        } else if (field_34.c2me$getCached(res, xs, ys, zs, evalType)) {
            return;
        }

        this.method_119_RangeChoiceNode(res, xs, ys, zs, evalType, arrayCache);

        field_34.c2me$cache(res, xs, ys, zs, evalType);
    }

    private final void postProcessing_field_35() {
        if (this.field_35 == null) return;
        // field_35's delegate pairs method_104 for single points with method_121 for batches.
        this.field_35 = this.field_35.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_104_CacheLikeNode_cache_2d, this::method_121_CacheLikeNode_cache_2d, (DensityFunction) this.field_35));
    }

    private final float method_122_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // A negative result and 2 are handled as the two outside cases, passed the end values 0.2
        // at index 0 and 1.0 at index 2. Results 0 and 1 are the interior segments.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_36, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_36, 0.2f, field_37, 0);
        } else if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, field_36, 1.0f, field_37, 2);
        } else {
            // loc0 and loc1 bound the segment that contains point. locDist is its width, used both
            // to normalise k and to scale the stored derivatives into tangents.
            float loc0 = this.field_36[rangeForLocation];
            float loc1 = this.field_36[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            // The segment values chain so that the curve is continuous: segment 0 runs 0.2 to
            // 0.5391705 and segment 1 continues from 0.5391705 to 1.0.
            switch (rangeForLocation) {
                case 1 -> {
                    lower = 0.5391705f;
                    upper = 1.0f;
                }
                case 0 -> {
                    lower = 0.2f;
                    upper = 0.5391705f;
                }
                default -> {
                    // Reached only for an index the switch does not list. After the assertion call
                    // the method returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            ;
            // Cubic Hermite step. With locDist 1 and both derivatives 0 on segment 0, tangentLo is
            // -0.3391705 and tangentHi is 0.3391705. At k = 0.25 this gives 0.2848 + 0.1875 *
            // -0.1696 = 0.2530, the same as 0.2 + 0.3391705 * (3k^2 - 2k^3).
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_37[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_37[rangeForLocation + 1] * locDist + onDist;
            // k * (1 - k) vanishes at both ends, so the result is exactly lower at k = 0 and upper
            // at k = 1.
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    /**
     * Folds v = method_128 into -3 * (| |v| - 0.666 | - 0.333). For example, v = 0 gives -0.999, v
     * = 0.666 gives 0.999 and v = 1 gives -0.003. With the flat value clamped to [-0.95, 0.95],
     * |v| is at most 1.2072125, so the result stays within [-0.999, 0.999].
     */
    private final double method_123_MulNode(int x, int y, int z, EvalType evalType) {
        return -3.0 * this.method_124_AddNode(x, y, z, evalType);
    }

    private final double method_124_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.333 + this.method_125_AbsNode(x, y, z, evalType);
    }

    private final double method_125_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_126_AddNode(x, y, z, evalType));
    }

    private final double method_126_AddNode(int x, int y, int z, EvalType evalType) {
        return -0.666 + this.method_127_AbsNode(x, y, z, evalType);
    }

    private final double method_127_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_128_AddNode(x, y, z, evalType));
    }

    private final double method_128_AddNode(int x, int y, int z, EvalType evalType) {
        // The flat value is fetched twice, once directly and once inside the cube. When field_39
        // is set, the second fetch is a cache hit instead of a second noise sample. A flat value
        // of 0.5 gives 0.5 + 0.3 * 0.125 = 0.5375.
        return this.method_129_CacheLikeNode_flat_cache(x, y, z, evalType) + this.method_138_MulNode(x, y, z, evalType);
    }

    private final double method_129_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        // Without a cache every call samples the noise again, including the repeat call made
        // through method_139.
        if (field_39 == null) return this.method_130_MaxNode(x, y, z, evalType);
        double d = field_39.c2me$getCached(x, y, z, evalType);
        // this bit pattern marks a cache miss
        if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d;
        double eval = this.method_130_MaxNode(x, y, z, evalType);
        field_39.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_130_MaxNode(int x, int y, int z, EvalType evalType) {
        // Clamps the scaled noise to [-0.95, 0.95]. A noise value of 0.9 becomes 1.08 and then
        // 0.95, while -0.5 becomes -0.6 and passes unchanged.
        return Math.max(-0.95, this.method_131_MinNode(x, y, z, evalType));
    }

    private final double method_131_MinNode(int x, int y, int z, EvalType evalType) {
        return Math.min(0.95, this.method_132_MulNode(x, y, z, evalType));
    }

    private final double method_132_MulNode(int x, int y, int z, EvalType evalType) {
        return 1.2 * this.method_133_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_133_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The first coordinate comes from method_111 and the third from method_112, with the
        // middle one fixed at 0.0.
        return InvocationShim.invokeDensityFunctionNoiseSample(field_38, this.method_111_AddNode(x, y, z, evalType), 0.0, this.method_112_AddNode(x, y, z, evalType));
    }

    private final void method_134_MaxNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // The batch chain runs innermost first and then applies each outer step in place on res:
        // noise, times 1.2, min 0.95, max -0.95. This matches the nesting of method_130 through
        // method_133.
        this.method_135_MinNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = Math.max(-0.95, res[loopIdx]);
        }
    }

    private final void method_135_MinNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_136_MulNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = Math.min(0.95, res[loopIdx]);
        }
    }

    private final void method_136_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        this.method_137_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = 1.2 * res[loopIdx];
        }
    }

    private final void method_137_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        // res receives the first shifted coordinate from method_114 and the pooled res1 receives
        // the third from method_116. res is then overwritten slot by slot with the noise sample,
        // and res1 is recycled.
        double[] res1 = arrayCache.getDoubleArray(res.length, false);
        this.method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        this.method_116_AddNode(res1, xs, ys, zs, evalType, arrayCache);
        for (int loopIdx = 0 ; loopIdx < res.length ; loopIdx++ ) {
            res[loopIdx] = InvocationShim.invokeDensityFunctionNoiseSample(field_38, res[loopIdx], 0.0, res1[loopIdx]);
        }
        arrayCache.recycle(res1);
    }

    private final void postProcessing_field_39() {
        if (this.field_39 == null) return;
        // field_39's delegate computes the clamped noise: method_130 per point and method_134 for
        // batches.
        this.field_39 = this.field_39.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_130_MaxNode, this::method_134_MaxNode, (DensityFunction) this.field_39));
    }

    private final double method_138_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.3 * this.method_139_CubeNode(x, y, z, evalType);
    }

    private final double method_139_CubeNode(int x, int y, int z, EvalType evalType) {
        // An odd power keeps the sign: a flat value of -0.5 cubes to -0.125.
        double flatValue = this.method_129_CacheLikeNode_flat_cache(x, y, z, evalType);
        return flatValue * flatValue * flatValue;
    }

    private final float method_140_Spline(int x, int y, int z, EvalType evalType) {
        // The coordinate is a fixed -0.22 and x, y, z are not read. The result depends only on
        // field_40 and field_41, sampled as an outside case at index 0 with value 0.
        float point = (float) -0.22;
        return SplineSupport.sampleOutsideRange(point, field_40, 0f, field_41, 0);
    }

    private final float method_141_Spline(int x, int y, int z, EvalType evalType) {
        // Likewise fixed at -0.12, with the result depending only on field_42 and field_43.
        float point = (float) -0.12;
        return SplineSupport.sampleOutsideRange(point, field_42, 0f, field_43, 0);
    }

    private final float method_142_Spline(int x, int y, int z, EvalType evalType) {
        // The outer spline over field_44 is keyed by method_103's value, and its end and segment
        // values are themselves splines keyed by the folded value. Index 1 is the outside-after
        // case, so only segment 0 is interpolated.
        float point = (float) this.method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(field_44, point);
        if (rangeForLocation < 0) {
            // Before the first location, the end value comes from the nested spline method_143.
            // After the last location it comes from method_144.
            return SplineSupport.sampleOutsideRange(point, field_44, this.method_143_Spline(x, y, z, evalType), field_45, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_44, this.method_144_Spline(x, y, z, evalType), field_45, 1);
        } else {
            float loc0 = this.field_44[rangeForLocation];
            float loc1 = this.field_44[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    // The folded value is computed once and passed to both nested splines, so the
                    // noise behind it is not evaluated twice. method_145 and method_146 repeat
                    // method_143 and method_144 but take this precomputed coordinate.
                    float pointLocal = (float) this.method_123_MulNode(x, y, z, evalType);
                    lower = this.method_145_Spline(x, y, z, evalType, pointLocal);
                    upper = this.method_146_Spline(x, y, z, evalType, pointLocal);
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_45[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_45[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_143_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // The spline over field_46 has a single interior segment 0, rising from -0.115760356 to
        // 0.6400001. Index 1 is the outside-after case.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_46, -0.115760356f, field_47, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_46, 0.6400001f, field_47, 1);
        } else {
            float loc0 = this.field_46[rangeForLocation];
            float loc1 = this.field_46[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.115760356f;
                    upper = 0.6400001f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_47[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_144_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        // The spline over field_48 has five interior segments, and index 5 is the outside-after
        // case. Adjacent segments share their end values, so the curve is continuous from -0.2222
        // to 0.100000024.
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_48, -0.2222f, field_49, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, field_48, 0.100000024f, field_49, 5);
        } else {
            float loc0 = this.field_48[rangeForLocation];
            float loc1 = this.field_48[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            // Segments 0 and 3 have equal lower and upper, so onDist is 0 and only the derivative
            // terms can bend them. If both derivatives were 0, segment 0 would return -0.2222 for
            // every k.
            switch (rangeForLocation) {
                case 2 -> {
                    lower = 0.0f;
                    upper = 2.9802322E-8f;
                }
                case 1 -> {
                    lower = -0.2222f;
                    upper = 0.0f;
                }
                case 4 -> {
                    lower = 2.9802322E-8f;
                    upper = 0.100000024f;
                }
                case 3 -> {
                    lower = 2.9802322E-8f;
                    upper = 2.9802322E-8f;
                }
                case 0 -> {
                    lower = -0.2222f;
                    upper = -0.2222f;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_49[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_145_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same table and segment values as method_143, except the coordinate is supplied by the
        // caller instead of being computed here.
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_46, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_46, -0.115760356f, field_47, 0);
        } else if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, field_46, 0.6400001f, field_47, 1);
        } else {
            float loc0 = this.field_46[rangeForLocation];
            float loc1 = this.field_46[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.115760356f;
                    upper = 0.6400001f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;
            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_47[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_47[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }

    private final float method_146_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        // Same table and segment values as method_144, with the caller-supplied coordinate, and
        // the cases listed in index order.
        float point = pointCached;
        int rangeForLocation = SplineSupport.findRangeForLocation(field_48, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, field_48, -0.2222f, field_49, 0);
        } else if (rangeForLocation == 5) {
            return SplineSupport.sampleOutsideRange(point, field_48, 0.100000024f, field_49, 5);
        } else {
            float loc0 = this.field_48[rangeForLocation];
            float loc1 = this.field_48[rangeForLocation + 1];
            float locDist = loc1 - loc0;
            float lower = 0.0f;
            float upper = 0.0f;
            switch (rangeForLocation) {
                case 0:
                    lower = -0.2222f;
                    upper = -0.2222f;
                    break;
                case 1:
                    lower = -0.2222f;
                    upper = 0.0f;
                    break;
                case 2:
                    lower = 0.0f;
                    upper = 2.9802322E-8f;
                    break;
                case 3:
                    lower = 2.9802322E-8f;
                    upper = 2.9802322E-8f;
                    break;
                case 4:
                    lower = 2.9802322E-8f;
                    upper = 0.100000024f;
                    break;
                default:
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
            }
            ;

            float k = (point - loc0) / locDist;
            float onDist = upper - lower;
            float tangentLo = this.field_49[rangeForLocation] * locDist - onDist;
            float tangentHi = -this.field_49[rangeForLocation + 1] * locDist + onDist;
            return InvocationShim.invokeMathHelperLerp(k, lower, upper) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, tangentLo, tangentHi);
        }
    }
}
