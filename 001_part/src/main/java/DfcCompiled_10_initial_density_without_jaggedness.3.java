/*
 * Evaluates one compiled density-function tree, both for a single point (x, y, z) and in batches
 * where res, xs, ys and zs are parallel arrays. Each tree node is a private method that calls its
 * children. Cache nodes check an optional IFastCacheLike field: they return a hit, or compute the
 * child and store it, and they compute directly when the field is null. Spline nodes read a
 * location table and a derivative table from paired float fields, then blend the segment end
 * values, which may themselves be nested splines. Batch methods borrow scratch arrays from
 * ArrayCache and return them once they have combined the results.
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
     * Optional cache used by method_80. When it is null, method_80 recomputes method_77 on every
     * call.
     */
    private IFastCacheLike field_19;

    /**
     * Optional cache used by method_86. A miss there falls through to method_80, so two cache
     * layers, field_20 and then field_19, sit in front of method_77.
     */
    private IFastCacheLike field_20;

    /**
     * Location table (field_21) and derivative table (field_22) for method_82. Both are indexed at
     * range and range + 1, so each interior segment uses two adjacent entries.
     */
    private float[] field_21;
    private float[] field_22;

    /**
     * Cache checked by method_87 around method_83. postProcessing_field_23 rewraps it.
     */
    private IFastCacheLike field_23;

    /**
     * postProcessing_field_24 rewraps it, with method_87 as its batch evaluator.
     */
    private IFastCacheLike field_24;

    /**
     * Locations and derivatives of the outer spline in method_101. Ranges 0 to 8 are interior
     * segments and read up to index 9. Range 9 is extrapolated from the last location.
     */
    private float[] field_25;
    private float[] field_26;
    /**
     * Locations and derivatives for method_102. Only range 0 is interior, so entries 0 and 1 are
     * the ones read.
     */
    private float[] field_27;
    private float[] field_28;
    /**
     * Locations and derivatives for method_108. Ranges 0 to 2 are interior and range 3 is
     * extrapolated.
     */
    private float[] field_29;
    private float[] field_30;

    /**
     * Noise sampled by method_110 and by its batch counterpart method_113.
     */
    private DensityFunction.NoiseHolder field_31;
    /**
     * Per-point caches: field_32 wraps method_109, field_33 wraps method_106, field_34 wraps
     * method_104 and field_35 wraps method_103.
     */
    private IFastCacheLike field_32;
    private IFastCacheLike field_33;
    private IFastCacheLike field_34;

    private IFastCacheLike field_35;

    /**
     * Per-point caches field_58 (method_99) and field_59 (method_98). A field_59 miss consults
     * field_58 before the spline runs.
     */
    private IFastCacheLike field_58;
    private IFastCacheLike field_59;
    /**
     * Per-point caches field_227 (method_92), field_228 (method_91) and field_229 (method_88).
     */
    private IFastCacheLike field_227;

    private IFastCacheLike field_228;

    private IFastCacheLike field_229;

    /**
     * A true result from c2me$getCached means res is already filled, so the method returns at
     * once. On a miss, res is filled by method_77 first and only then handed to c2me$cache, so the
     * cache always receives computed values.
     */
    private final void method_80_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_19 == null) {
            method_77_AddNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_19.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_77_AddNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_19.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    /**
     * Replaces field_20 with a copy whose delegate is a SubCompiledDensityFunction. That function
     * is built from a per-point method, method_80 as the batch method, and the old field_20. A
     * null field is left alone. Each call wraps the current value again.
     */
    private final void postProcessing_field_20() {
        if (this.field_20 == null) return;
        this.field_20 = this.field_20.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_74_CacheLikeNode_cache_2d, this::method_80_CacheLikeNode_cache_2d, (DensityFunction) this.field_20));
    }

    private final double method_81_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_82_Spline(x, y, z, evalType);
    }

    /**
     * Spline over two locations, driven by method_16. Below the first location it extrapolates
     * from 0.05 using derivative index 0. At or past the last location (range 1) it extrapolates
     * from 0.3 using derivative index 1.
     */
    private final float method_82_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_21, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_21, 0.05F, this.field_22, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_21, 0.3F, this.field_22, 1);
        } else {
            float loc0 = this.field_21[range];
            float loc1 = this.field_21[range + 1];
            float locDist = loc1 - loc0;
            // k is the position within the segment: 0 at loc0, 1 at loc1, 0.5 at the midpoint.
            float k = (point - loc0) / locDist;
            switch (range) {
                case 0 -> {
                    float n = 0.05F;
                    float o = 0.3F;
                    float onDist = o - n;
                    // p and q measure how far the width-scaled end derivatives differ from the
                    // straight chord onDist. If both derivatives times locDist equal onDist, both
                    // p and q are 0 and the segment is a straight line.
                    float p = this.field_22[range] * locDist - onDist;
                    float q = -this.field_22[range + 1] * locDist + onDist;
                    float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
                    float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
                    // k * (1 - k) is zero at both ends, so the result is n at k = 0 and o at k =
                    // 1. At k = 0.5 it is the midpoint of n and o plus 0.25 times the mean of p
                    // and q.
                    return lerpValue + k * (1.0F - k) * lerpSlope;
                }
                default -> {
                    // Reached only for a range this table does not define. The assertion reports
                    // it and NaN is returned.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * Element-wise sum of two batch products. res receives the first product and the scratch array
     * the second. The scratch array goes back to arrayCache after the loop, so it must not be
     * kept.
     */
    private final void method_83_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_84_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_85_MulNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += other[i];
        }
        arrayCache.recycle(other);
    }

    private final void method_84_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_79_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        // The first factor comes in as a batch. The second is then fetched one point at a time,
        // only where it is needed.
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // A zero first factor skips method_53 for that point. Because -0.0 also compares equal
            // to 0, it is stored as +0.0.
            if (value == 0) {
                res[i] = 0.0D;
            } else {
                double factor = method_53_CacheLikeNode_flat_cache(xs[i], ys[i], zs[i], evalType);
                res[i] = value * factor;
            }
        }
    }

    private final void method_85_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        method_86_CacheLikeNode_flat_cache(res, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            double value = res[i];
            // As in method_84, a zero value skips the per-point spline method_81 entirely.
            if (value == 0) {
                res[i] = 0.0D;
            } else {
                double factor = method_81_SplineAstNode(xs[i], ys[i], zs[i], evalType);
                res[i] = value * factor;
            }
        }
    }

    /**
     * Batch cache layer in front of method_80, which has its own field_19 layer. A hit here never
     * reaches field_19.
     */
    private final void method_86_CacheLikeNode_flat_cache(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_20 == null) {
            method_80_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_20.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_80_CacheLikeNode_cache_2d(res, xs, ys, zs, evalType, arrayCache);
            this.field_20.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_23() {
        if (this.field_23 == null) return;
        // Wraps field_23 so its delegate evaluates through method_11 per point and method_83 in
        // batches. A null field is left unchanged.
        this.field_23 = this.field_23.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_11_AddNode, this::method_83_AddNode, (DensityFunction) this.field_23));
    }

    /**
     * Same hit, miss and store order as method_80, applied to the sum computed by method_83.
     */
    private final void method_87_CacheLikeNode_cache_2d(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        if (this.field_23 == null) {
            method_83_AddNode(res, xs, ys, zs, evalType, arrayCache);
        } else {
            if (this.field_23.c2me$getCached(res, xs, ys, zs, evalType)) return;
            method_83_AddNode(res, xs, ys, zs, evalType, arrayCache);
            this.field_23.c2me$cache(res, xs, ys, zs, evalType);
        }
    }

    private final void postProcessing_field_24() {
        if (this.field_24 == null) return;
        this.field_24 = this.field_24.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_10_CacheLikeNode_cache_2d, this::method_87_CacheLikeNode_cache_2d, (DensityFunction) this.field_24));
    }

    /**
     * Cache-once step. A hit returns the stored value. A miss computes method_89 and stores it, so
     * later calls for the same input skip the work.
     */
    private final double method_88_CacheLikeNode_cache_once(int x, int y, int z, EvalType evalType) {
        if (this.field_229 == null) {
            return method_89_AddNode(x, y, z, evalType);
        } else {
            double res = this.field_229.c2me$getCached(x, y, z, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_89_AddNode(x, y, z, evalType);
            this.field_229.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_89_AddNode(int x, int y, int z, EvalType evalType) {
        return method_90_YClampedGradientNode(x, y, z, evalType) + method_91_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_90_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
        // Depends only on y. It passes y with the input bounds -64 and 640 and the output bounds
        // 1.5 and -4. x, z and evalType are ignored.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0D, 640.0D, 1.5D, -4.0D);
    }

    /**
     * A miss here goes to method_92, which has its own field_227 layer, before method_93 is
     * computed.
     */
    private final double method_91_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_228 == null) {
            return method_92_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_228.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_92_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_228.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_92_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_227 == null) {
            return method_93_AddNode(x, y, z, evalType);
        } else {
            double res = this.field_227.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_93_AddNode(x, y, z, evalType);
            this.field_227.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_93_AddNode(int x, int y, int z, EvalType evalType) {
        return 0.0D + method_94_MulNode(x, y, z, evalType);
    }

    /**
     * A zero sum returns 0.0 without evaluating method_351 for this point.
     */
    private final double method_94_MulNode(int x, int y, int z, EvalType evalType) {
        double value = method_95_AddNode(x, y, z, evalType);
        if (value == 0) return 0.0D;
        double factor = method_351_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * factor;
    }

    private final double method_95_AddNode(int x, int y, int z, EvalType evalType) {
        // Adds a fixed offset to the sum of the two products from method_96.
        return -0.5037500262260437D + method_96_AddNode(x, y, z, evalType);
    }

    private final double method_96_AddNode(int x, int y, int z, EvalType evalType) {
        return method_97_MulNode(x, y, z, evalType) + method_156_MulNode(x, y, z, evalType);
    }

    private final double method_97_MulNode(int x, int y, int z, EvalType evalType) {
        // A zero first factor skips the cached spline chain that starts at method_98.
        double value = method_13_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (value == 0) return 0.0D;
        double factor = method_98_CacheLikeNode_flat_cache(x, y, z, evalType);
        return value * factor;
    }

    private final double method_98_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_59 == null) {
            return method_99_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_59.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_99_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_59.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Innermost cache before the spline in method_100. A null field_58 evaluates the spline on
     * every call.
     */
    private final double method_99_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_58 == null) {
            return method_100_SplineAstNode(x, y, z, evalType);
        } else {
            double res = this.field_58.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_100_SplineAstNode(x, y, z, evalType);
            this.field_58.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_100_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_101_Spline(x, y, z, evalType);
    }

    /**
     * Outer spline driven by method_53. Below the first location it extrapolates from 0.044. Its
     * interior segments take end values from constants or from the nested splines method_140,
     * method_141, method_142, method_147, method_148 and method_153.
     */
    private final float method_101_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_53_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_25, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_25, 0.044F, this.field_26, 0);
        } else if (range == 9) {
            // Above the last location the start value comes from method_102, so that nested spline
            // is evaluated only in this case.
            return SplineSupport.sampleOutsideRange(point, this.field_25, method_102_Spline(x, y, z, evalType), this.field_26, 9);
        } else {
            float loc0 = this.field_25[range];
            float loc1 = this.field_25[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n = 0.0F;
            float o = 0.0F;
            // Each case sets the segment's end values n and o, and only the nested splines a
            // segment needs are evaluated. For example, range 3 calls method_141 for n and uses
            // -0.12 as o.
            switch (range) {
                case 0 -> {
                    n = 0.044F;
                    o = method_140_Spline(x, y, z, evalType);
                }
                // Equal ends make onDist 0, so the segment deviates from a constant only through
                // the derivative terms.
                case 1 -> o = n = method_140_Spline(x, y, z, evalType);
                case 2 -> {
                    n = method_140_Spline(x, y, z, evalType);
                    o = method_141_Spline(x, y, z, evalType);
                }
                case 3 -> {
                    n = method_141_Spline(x, y, z, evalType);
                    o = -0.12F;
                }
                case 4 -> {
                    n = -0.12F;
                    o = method_142_Spline(x, y, z, evalType);
                }
                case 5, 6 -> o = n = method_142_Spline(x, y, z, evalType);
                case 7 -> {
                    // The input is read once here and passed to both nested splines rather than
                    // each spline reading it again.
                    float cachedPoint = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_147_Spline(x, y, z, evalType, cachedPoint);
                    o = method_148_Spline(x, y, z, evalType, cachedPoint);
                }
                case 8 -> {
                    float cachedPoint = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
                    n = method_148_Spline(x, y, z, evalType, cachedPoint);
                    o = method_153_Spline(x, y, z, evalType, cachedPoint);
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // Shared blend for every interior case, the same cubic form as in method_82, applied
            // to the chosen n and o.
            float onDist = o - n;
            float p = this.field_26[range] * locDist - onDist;
            float q = -this.field_26[range + 1] * locDist + onDist;
            float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
            float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
            return lerpValue + k * (1.0F - k) * lerpSlope;
        }
    }

    /**
     * Spline driven by method_103 whose end values all come from method_122. Both outside cases
     * extrapolate from it too, using derivative index 0 below the table and index 1 above it.
     */
    private final float method_102_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_103_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_27, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_27, method_122_Spline(x, y, z, evalType), this.field_28, 0);
        } else if (range == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_27, method_122_Spline(x, y, z, evalType), this.field_28, 1);
        } else {
            float loc0 = this.field_27[range];
            float loc1 = this.field_27[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            switch (range) {
                case 0 -> {
                    // n equals o, so onDist is 0 and p and q reduce to the scaled derivatives. At
                    // k = 0 or k = 1 the result is exactly the method_122 value.
                    float n = method_122_Spline(x, y, z, evalType);
                    float o = n;
                    float onDist = o - n;
                    float p = this.field_28[range] * locDist - onDist;
                    float q = -this.field_28[range + 1] * locDist + onDist;
                    float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
                    float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
                    return lerpValue + k * (1.0F - k) * lerpSlope;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
        }
    }

    /**
     * A miss goes to method_104, with its field_34 layer, before the range choice runs.
     */
    private final double method_103_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_35 == null) {
            return method_104_CacheLikeNode_cache_2d(x, y, z, evalType);
        } else {
            double res = this.field_35.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_104_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_35.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_104_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_34 == null) {
            return method_105_RangeChoiceNode(x, y, z, evalType);
        } else {
            double res = this.field_34.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_105_RangeChoiceNode(x, y, z, evalType);
            this.field_34.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Half-open test on the method_53 value. For example, -0.5 takes the cached spline from
     * method_106, while exactly -0.4 or any larger value returns -0.55 without evaluating that
     * spline.
     */
    private final double method_105_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = method_53_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (inputValue >= -64.0D && inputValue < -0.4D) {
            return method_106_CacheLikeNode_flat_cache(x, y, z, evalType);
        } else {
            return -0.55D;
        }
    }

    private final double method_106_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_33 == null) {
            return method_107_SplineAstNode(x, y, z, evalType);
        } else {
            double res = this.field_33.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_107_SplineAstNode(x, y, z, evalType);
            this.field_33.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    private final double method_107_SplineAstNode(int x, int y, int z, EvalType evalType) {
        return method_108_Spline(x, y, z, evalType);
    }

    /**
     * Spline driven by the shifted noise from method_109. Below the first location it extrapolates
     * from -0.4, and from range 3 upward it extrapolates from 0.4.
     */
    private final float method_108_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) method_109_CacheLikeNode_flat_cache(x, y, z, evalType);
        int range = SplineSupport.findRangeForLocation(this.field_29, point);
        if (range < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_29, -0.4F, this.field_30, 0);
        } else if (range == 3) {
            return SplineSupport.sampleOutsideRange(point, this.field_29, 0.4F, this.field_30, 3);
        } else {
            float loc0 = this.field_29[range];
            float loc1 = this.field_29[range + 1];
            float locDist = loc1 - loc0;
            float k = (point - loc0) / locDist;
            float n = 0.0F;
            float o = 0.0F;
            // Segment ends run -0.4 to -0.1, -0.1 to 0.1, and 0.1 to 0.4. For example, range 1 has
            // onDist 0.2, so p = field_30[1] * locDist - 0.2.
            switch (range) {
                case 0 -> {
                    n = -0.4F;
                    o = -0.1F;
                }
                case 1 -> {
                    n = -0.1F;
                    o = 0.1F;
                }
                case 2 -> {
                    n = 0.1F;
                    o = 0.4F;
                }
                default -> {
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            float onDist = o - n;
            float p = this.field_30[range] * locDist - onDist;
            float q = -this.field_30[range + 1] * locDist + onDist;
            float lerpValue = InvocationShim.invokeMathHelperLerp(k, n, o);
            float lerpSlope = InvocationShim.invokeMathHelperLerp(k, p, q);
            return lerpValue + k * (1.0F - k) * lerpSlope;
        }
    }

    /**
     * Cache layer around the noise sample. A miss samples field_31 again and stores the result.
     */
    private final double method_109_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_32 == null) {
            return method_110_GenericShiftedNoiseNode(x, y, z, evalType);
        } else {
            double res = this.field_32.c2me$getCached(x, y, z, evalType);
            if (Double.doubleToRawLongBits(res) != 9222769054270909007L) return res;
            res = method_110_GenericShiftedNoiseNode(x, y, z, evalType);
            this.field_32.c2me$cache(x, y, z, evalType, res);
            return res;
        }
    }

    /**
     * Samples field_31 with the second coordinate fixed at 0.0. The first and third coordinates
     * are the shifted values from method_111 and method_112, and both are evaluated on every
     * uncached call.
     */
    private final double method_110_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(field_31, method_111_AddNode(x, y, z, evalType), 0.0D, method_112_AddNode(x, y, z, evalType));
    }

    private final double method_111_AddNode(int x, int y, int z, EvalType evalType) {
        return method_29_MulNode(x, y, z, evalType) + method_25_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_112_AddNode(int x, int y, int z, EvalType evalType) {
        return method_30_MulNode(x, y, z, evalType) + method_41_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    /**
     * Batch form of method_110. res receives the first coordinate and the scratch array the third,
     * then each element is sampled in place, overwriting that coordinate.
     */
    private final void method_113_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_114_AddNode(res, xs, ys, zs, evalType, arrayCache);
        method_116_AddNode(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.field_31, res[i], 0.0D, other[i]);
        }
        arrayCache.recycle(other);
    }

    /**
     * Batch sum for the first noise coordinate. method_34 fills res and method_115 fills the
     * scratch array, which is recycled after the sum.
     */
    private final void method_114_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
        double[] other = arrayCache.getDoubleArray(res.length, false);
        method_34_MulNode(res, xs, ys, zs, evalType, arrayCache);
        method_115_CacheLikeNode_flat_cache(other, xs, ys, zs, evalType, arrayCache);
        for (int i = 0; i < res.length; i++) {
            res[i] += other[i];
        }
        arrayCache.recycle(other);
    }

}
