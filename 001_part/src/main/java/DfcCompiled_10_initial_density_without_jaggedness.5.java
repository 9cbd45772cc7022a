/*
 * Evaluates a tree of nested cubic splines whose input coordinates come from other density values,
 * from absolute values of them and from one shifted noise sample, and returns a value for each
 * block position. Each pair of float arrays holds one spline's sorted locations and the matching
 * derivatives. A spline picks its segment with SplineSupport.findRangeForLocation, hands points
 * past either end to sampleOutsideRange, and otherwise blends the two segment end values with a
 * Hermite-style formula. The IFastCacheLike fields are optional caches: when one is null the value
 * is computed directly, otherwise it is looked up first and stored on a miss. The postProcessing
 * methods rewrap two of those caches so that their own evaluation route leads back into the
 * compiled single-point and batch methods here.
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
     * Locations and derivatives of the two-point spline in method_153; index 1 is the last
     * location, so a range of 1 is treated as lying past the end.
     */
    private float[] field_27;
    private float[] field_28;

    /**
     * Two-point spline of method_147, whose end values come from method_143 and method_144 outside
     * the range and from method_145 and method_146 inside it.
     */
    private float[] field_50;
    private float[] field_51;

    /**
     * Two-point spline of method_148, built like field_50 but with method_149 to method_152 as its
     * end values.
     */
    private float[] field_52;
    private float[] field_53;

    /**
     * Three-point spline shared by method_149 and method_151, which differ only in whether the
     * coordinate is computed or passed in, so editing these arrays changes both.
     */
    private float[] field_54;
    private float[] field_55;

    /**
     * Three-point spline shared by method_150 and method_152, in the same way as field_54 and
     * field_55.
     */
    private float[] field_56;
    private float[] field_57;

    /**
     * Batch-capable caches that the postProcessing methods rewrap; the delegate of field_59 fills
     * through method_155, which itself goes through field_58.
     */
    private IFastCacheLike field_58;
    private IFastCacheLike field_59;

    /**
     * field_60 and field_61 hold the seven locations of method_162, field_62 and field_63 the ten
     * of method_163, and field_64 and field_65 the two of method_165.
     */
    private float[] field_60;
    private float[] field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;

    /**
     * Noise holder sampled only by method_168.
     */
    private DensityFunction.NoiseHolder field_66;

    /**
     * Single-point caches: field_67 sits in front of method_168, field_220 in front of method_161,
     * and field_221 in front of field_220, which gives that value two cache layers.
     */
    private IFastCacheLike field_67;
    private IFastCacheLike field_220;
    private IFastCacheLike field_221;

    /**
     * Receives its coordinate already computed, so the caller does not evaluate it twice. Outside
     * the range, sampleOutsideRange gets the nearest end point's index and its value, taken from
     * method_143 or method_144, which work out their own coordinate.
     */
    private final float method_147_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_50, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_50, this.method_143_Spline(x, y, z, evalType), this.field_51, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_50, this.method_144_Spline(x, y, z, evalType), this.field_51, 1);
        }

        final float loc0 = field_50[rangeForLocation];
        final float loc1 = field_50[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        // k is the fraction of the way through the segment, 0 at loc0 and 1 at loc1; locDist must
        // be non-zero, which holds only while the locations are strictly increasing.
        final float k = (pointCached - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                // The inner coordinate is computed once here and shared by both child splines,
                // which is why method_145 and method_146 take it as a parameter.
                final float cache1Local = (float) this.method_123_MulNode(x, y, z, evalType);
                final float n = this.method_145_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_146_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                // p and q are the gaps between the chord and the end derivatives, scaled to the
                // segment. The k*(1-k) weight vanishes at both ends, so the result is n at k=0 and
                // o at k=1. Example: n=0.2, o=0.44682026, both derivatives 0, k=0.5 gives
                // p=-0.24682026, q=0.24682026, lerp(k,p,q)=0, result 0.32341013.
                final float p = field_51[rangeForLocation] * locDist - onDist;
                final float q = -field_51[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                // findRangeForLocation is expected to return only the indices handled above, so
                // this branch marks an impossible segment; if the assertion does not stop
                // execution, NaN is returned.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Same shape as method_147 over field_52 and field_53, with the end values drawn from the
     * three-point splines below.
     */
    private final float method_148_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_52, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_52, this.method_149_Spline(x, y, z, evalType), this.field_53, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_52, this.method_150_Spline(x, y, z, evalType), this.field_53, 1);
        }

        final float loc0 = field_52[rangeForLocation];
        final float loc1 = field_52[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                // method_151 and method_152 are the twins of method_149 and method_150 that take
                // this shared coordinate instead of computing it.
                final float cache1Local = (float) this.method_123_MulNode(x, y, z, evalType);
                final float n = this.method_151_Spline(x, y, z, evalType, cache1Local);
                final float o = this.method_152_Spline(x, y, z, evalType, cache1Local);
                final float onDist = o - n;
                final float p = field_53[rangeForLocation] * locDist - onDist;
                final float q = -field_53[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Computes its own coordinate from method_123, so each out-of-range call from method_148
     * evaluates method_123 again. The end values are constants 0.2, 0.44682026 and 0.88 from first
     * to last location, and the outer two also seed the extrapolation.
     */
    private final float method_149_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_54, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, 0.2F, this.field_55, 0);
        }
        // Index 2 is the third and last location, so this is the case above the range.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_54, 0.88F, this.field_55, 2);
        }
        final float loc0 = field_54[rangeForLocation];
        final float loc1 = field_54[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            // Consecutive cases share an end value, 0.44682026, so the curve stays continuous at
            // the middle location.
            case 0: {
                n = 0.2f;
                o = 0.44682026f;
                break;
            }

            case 1: {
                n = 0.44682026f;
                o = 0.88f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_55[rangeForLocation] * locDist - onDist;
        final float q = -field_55[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Like method_149 but over field_56 and field_57, with end values 0.2, 0.30829495 and
     * 0.70000005.
     */
    private final float method_150_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_123_MulNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_56, 0.2F, this.field_57, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_56, 0.70000005F, this.field_57, 2);
        }
        final float loc0 = field_56[rangeForLocation];
        final float loc1 = field_56[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.30829495f;
                break;
            }

            case 1: {
                n = 0.30829495f;
                o = 0.70000005f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_57[rangeForLocation] * locDist - onDist;
        final float q = -field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Identical to method_149 except that the coordinate arrives as pointCached; keep the two in
     * step, because method_148 uses one outside its range and the other inside it.
     */
    private final float method_151_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_54, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_54, 0.2F, this.field_55, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_54, 0.88F, this.field_55, 2);
        }
        final float loc0 = field_54[rangeForLocation];
        final float loc1 = field_54[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.44682026f;
                break;
            }

            case 1: {
                n = 0.44682026f;
                o = 0.88f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_55[rangeForLocation] * locDist - onDist;
        final float q = -field_55[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Identical to method_150 except that the coordinate arrives as pointCached; method_148 relies
     * on both agreeing.
     */
    private final float method_152_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_56, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, 0.2F, this.field_57, 0);
        }
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_56, 0.70000005F, this.field_57, 2);
        }
        final float loc0 = field_56[rangeForLocation];
        final float loc1 = field_56[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = 0.2f;
                o = 0.30829495f;
                break;
            }

            case 1: {
                n = 0.30829495f;
                o = 0.70000005f;
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = field_57[rangeForLocation] * locDist - onDist;
        final float q = -field_57[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Every branch takes its value from method_122, so both ends are equal. With onDist 0 the
     * segment result is n plus k*(1-k)*lerp(k, field_28[0]*locDist, -field_28[1]*locDist).
     * Example: derivatives 1 and 0, locDist 2, k=0.5 gives p=2, q=0, lerp=1, so the result is
     * n+0.25.
     */
    private final float method_153_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_27, pointCached);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_27, this.method_122_Spline(x, y, z, evalType), this.field_28, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(pointCached, this.field_27, this.method_122_Spline(x, y, z, evalType), this.field_28, 1);
        }
        final float loc0 = field_27[rangeForLocation];
        final float loc1 = field_27[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (pointCached - loc0) / locDist;
        switch (rangeForLocation) {
            case 0: {
                final float n = this.method_122_Spline(x, y, z, evalType);
                final float o = n;
                final float onDist = o - n;
                final float p = field_28[rangeForLocation] * locDist - onDist;
                final float q = -field_28[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    /**
     * Batch form of method_100: it fills res entry by entry from the same index of x, y and z, so
     * the coordinate arrays must be at least as long as res.
     */
    private final void method_154_SplineAstNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache scratch) {
        for (var loopIdx = 0; loopIdx < res.length; loopIdx++) {
            res[loopIdx] = this.method_100_SplineAstNode(x[loopIdx], y[loopIdx], z[loopIdx], evalType);
        }
    }

    private final void postProcessing_field_58() {
        if (this.field_58 == null) return;
        // Wraps a SubCompiledDensityFunction around the existing cache, with method_100 as its
        // single-point path, method_154 as its batch path and the old cache as a reference, then
        // stores whatever withDelegate returns. A null cache is left alone, and later calls bypass
        // caching.
        this.field_58 = this.field_58.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_100_SplineAstNode, this::method_154_SplineAstNode, (DensityFunction) this.field_58));
    }

    private final void method_155_CacheLikeNode_cache_2d(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache scratch) {
        if (this.field_58 == null) {
            this.method_154_SplineAstNode(res, x, y, z, evalType, scratch);
            return;
        }
        // A true result ends the call with res as the cache left it; otherwise res is computed in
        // full and then handed to the cache.
        if (this.field_58.c2me$getCached(res, x, y, z, evalType)) return;
        this.method_154_SplineAstNode(res, x, y, z, evalType, scratch);
        this.field_58.c2me$cache(res, x, y, z, evalType);
    }

    private final void postProcessing_field_59() {
        if (this.field_59 == null) return;
        // Same wrapping for field_59, pairing method_99 with method_155, so a batch fill through
        // field_59 consults field_58 first.
        this.field_59 = this.field_59.c2me$withDelegate((DensityFunction) (Object) new SubCompiledDensityFunction(this::method_99_CacheLikeNode_cache_2d, this::method_155_CacheLikeNode_cache_2d, (DensityFunction) this.field_59));
    }

    /**
     * The product short-circuits: a zero left factor returns 0.0 without calling method_157, so
     * the right side is skipped even where it would be NaN or infinite.
     */
    private final double method_156_MulNode(int x, int y, int z, EvalType evalType) {
        double left = this.method_73_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (left == 0.0D) {
            return 0.0D;
        }
        return left * this.method_157_MulNode(x, y, z, evalType);
    }

    /**
     * Multiplies a factor of 1.3 or 1.0 by the same method_159 value that chose it; method_159 is
     * called twice, and when field_221 is set the second call checks that cache first. Examples: a
     * value of 10 gives 13.0, and a value of 70 gives 70.0.
     */
    private final double method_157_MulNode(int x, int y, int z, EvalType evalType) {
        double left = this.method_158_RangeChoiceNode(x, y, z, evalType);
        if (left == 0.0D) {
            return 0.0D;
        }
        return left * this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_158_RangeChoiceNode(int x, int y, int z, EvalType evalType) {
        double inputValue = this.method_159_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Half-open range: 0 counts as inside and 64 as outside, so -0.5 and 64 both give 1.0
        // while 0 and 63.9 give 1.3. The result is never 0, so the zero check in method_157 cannot
        // fire.
        return inputValue >= 0.0D && inputValue < 64.0D ? 1.3D : 1.0D;
    }

    /**
     * Outer cache layer over method_160; a miss computes the value and stores it in field_221.
     */
    private final double method_159_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_160_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        double d = this.field_221.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            // The miss is filled through the inner layer, which can itself hit field_220.
            double eval = this.method_160_CacheLikeNode_cache_2d(x, y, z, evalType);
            this.field_221.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    /**
     * Inner cache layer, with the same miss-and-store steps as method_159, over the spline of
     * method_162.
     */
    private final double method_160_CacheLikeNode_cache_2d(int x, int y, int z, EvalType evalType) {
        if (this.field_220 == null) {
            return this.method_161_SplineAstNode(x, y, z, evalType);
        }
        double d = this.field_220.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            double eval = this.method_161_SplineAstNode(x, y, z, evalType);
            this.field_220.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    private final double method_161_SplineAstNode(int x, int y, int z, EvalType evalType) {
        // Widens the spline's float to double; the value already has only float precision.
        return this.method_162_Spline(x, y, z, evalType);
    }

    /**
     * Seven-location spline keyed on method_16. Below the range it extrapolates from method_140,
     * and above it from method_163, which is a ten-location spline itself, so a point above the
     * range evaluates that whole subtree.
     */
    private final float method_162_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_60, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_60, this.method_140_Spline(x, y, z, evalType), this.field_61, 0);
        }
        if (rangeForLocation == 6) {
            return SplineSupport.sampleOutsideRange(point, this.field_60, this.method_163_Spline(x, y, z, evalType), this.field_61, 6);
        }
        final float loc0 = this.field_60[rangeForLocation];
        final float loc1 = this.field_60[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            case 0: {
                n = this.method_140_Spline(x, y, z, evalType);
                o = this.method_141_Spline(x, y, z, evalType);
                break;
            }

            // Cases 1 and 2 meet at the constant -0.14, which pins the curve to that value at
            // field_60[2].
            case 1: {
                n = this.method_141_Spline(x, y, z, evalType);
                o = -0.14F;
                break;
            }

            case 2: {
                n = -0.14F;
                o = this.method_335_Spline(x, y, z, evalType);
                break;
            }

            // Cases 3 to 5 each compute the absolute value of method_106 once and share it between
            // their two child splines. Neighbouring cases reuse the same child spline at their
            // shared location, which keeps the curve continuous.
            case 3: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_340_Spline(x, y, z, evalType, cache1Local);
                o = this.method_341_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            case 4: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_341_Spline(x, y, z, evalType, cache1Local);
                o = this.method_346_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            case 5: {
                final float cache1Local = (float) this.method_164_AbsNode(x, y, z, evalType);
                n = this.method_346_Spline(x, y, z, evalType, cache1Local);
                o = this.method_348_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.field_61[rangeForLocation] * locDist - onDist;
        final float q = -this.field_61[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Ten-location spline keyed on the absolute value of method_106, where index 9 is the last
     * location. Below the range it extrapolates from the constant 1.1, and above it from
     * method_165.
     */
    private final float method_163_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_164_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_62, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, 1.1F, this.field_63, 0);
        }
        if (rangeForLocation == 9) {
            return SplineSupport.sampleOutsideRange(point, this.field_62, this.method_165_Spline(x, y, z, evalType), this.field_63, 9);
        }
        final float loc0 = this.field_62[rangeForLocation];
        final float loc1 = this.field_62[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;
        final float n;
        final float o;
        switch (rangeForLocation) {
            // The first two segments run through the fixed values 1.1, 0.65 and 0.38 before child
            // splines take over.
            case 0: {
                n = 1.1F;
                o = 0.65F;
                break;
            }

            case 1: {
                n = 0.65F;
                o = 0.38F;
                break;
            }

            case 2: {
                n = 0.38F;
                o = this.method_170_Spline(x, y, z, evalType);
                break;
            }

            case 3: {
                n = this.method_170_Spline(x, y, z, evalType);
                o = this.method_171_Spline(x, y, z, evalType);
                break;
            }

            case 4: {
                n = this.method_171_Spline(x, y, z, evalType);
                o = this.method_297_Spline(x, y, z, evalType);
                break;
            }

            // Cases 5 and 7 have equal ends, so onDist is 0 and only field_63[i]*locDist and
            // -field_63[i+1]*locDist bend the segment around that value.
            case 5: {
                n = this.method_297_Spline(x, y, z, evalType);
                o = n;
                break;
            }

            case 6: {
                n = this.method_297_Spline(x, y, z, evalType);
                o = this.method_332_Spline(x, y, z, evalType);
                break;
            }

            case 7: {
                n = this.method_332_Spline(x, y, z, evalType);
                o = n;
                break;
            }

            case 8: {
                // This coordinate comes from the noise path of method_166, unlike the method_164
                // value that chose the segment.
                final float cache1Local = (float) this.method_166_AbsNode(x, y, z, evalType);
                n = this.method_333_Spline(x, y, z, evalType, cache1Local);
                o = this.method_334_Spline(x, y, z, evalType, cache1Local);
                break;
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        final float p = this.field_63[rangeForLocation] * locDist - onDist;
        final float q = -this.field_63[rangeForLocation + 1] * locDist + onDist;
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    /**
     * Taking the absolute value means the splines keyed on this coordinate only see values from 0
     * upward.
     */
    private final double method_164_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_106_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Two-point spline from -0.03 to 0.03. Example: k=0.25 with both derivatives 0 gives
     * lerp(k,n,o)=-0.015, p=-0.06, q=0.06, lerp(k,p,q)=-0.03, and a weighted term of
     * 0.1875*-0.03=-0.005625, so the result is -0.020625.
     */
    private final float method_165_Spline(int x, int y, int z, EvalType evalType) {
        float point = (float) this.method_166_AbsNode(x, y, z, evalType);
        int rangeForLocation = SplineSupport.findRangeForLocation(this.field_64, point);
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_64, -0.03F, this.field_65, 0);
        }
        if (rangeForLocation == 1) {
            return SplineSupport.sampleOutsideRange(point, this.field_64, 0.03F, this.field_65, 1);
        }
        final float loc0 = field_64[rangeForLocation];
        final float loc1 = field_64[rangeForLocation + 1];
        final float locDist = loc1 - loc0;
        final float k = (point - loc0) / locDist;

        switch (rangeForLocation) {
            case 0: {
                final float n = -0.03F;
                final float o = 0.03F;
                final float onDist = o - n;
                final float p = field_65[rangeForLocation] * locDist - onDist;
                final float q = -field_65[rangeForLocation + 1] * locDist + onDist;
                return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
            }

            default: {
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
    }

    private final double method_166_AbsNode(int x, int y, int z, EvalType evalType) {
        return Math.abs(this.method_167_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    /**
     * Both uses of method_166 in method_163, in case 8 and through method_165, pass through this
     * layer when field_67 is set; a miss samples the noise and stores it.
     */
    private final double method_167_CacheLikeNode_flat_cache(int x, int y, int z, EvalType evalType) {
        if (this.field_67 == null) {
            return this.method_168_GenericShiftedNoiseNode(x, y, z, evalType);
        }
        double d = this.field_67.c2me$getCached(x, y, z, evalType);
        // these raw bits mark a cache miss
        if (Double.doubleToRawLongBits(d) == 9222769054270909007L) {
            double eval = this.method_168_GenericShiftedNoiseNode(x, y, z, evalType);
            this.field_67.c2me$cache(x, y, z, evalType, eval);
            return eval;
        }
        return d;
    }

    private final double method_168_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // Samples field_66 with method_111 and method_112 as the outer coordinates and the
        // constant 0.0 in the middle, so the block position reaches the noise only through those
        // two nodes.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_66, this.method_111_AddNode(x, y, z, evalType), 0.0D, this.method_112_AddNode(x, y, z, evalType));
    }
}
