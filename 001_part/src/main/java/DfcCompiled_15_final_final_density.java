/*
 * Computes one density value for integer block coordinates by walking a fixed expression tree,
 * with one private method per node: sums, products, clamps, range choices, a spline and a noise
 * sample. Control starts at evalSingle and recurses down the tree. Caching nodes wrap a subtree
 * with an IFastCacheLike: they read it first, evaluate the subtree only on the sentinel result,
 * and store what they computed. When a cache field is null, that node simply evaluates its
 * subtree. The instance fields are only read here, so they must be populated before any
 * evaluation.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunction.NoiseHolder;

/**
 * Every node receives the same x, y, z and evalType and forwards them unchanged, even when it
 * ignores some of them. A cache therefore sees the same evalType that the caller passed to
 * evalSingle.
 */
public final class DfcCompiled_15_final_final_density implements CompiledEntry {
    /**
     * Spline locations for method_30_Spline. Indices 0, 1 and 2 are read (segment 1 reads index 2
     * as its upper bound, and the upper outside sample uses index 2), so this array needs at least
     * three entries.
     */
    private float[] field_0;
    /**
     * Per-location slopes, paired with field_0 by index. Entries i and i+1 bend segment i, and
     * entries 0 and 2 are passed to sampleOutsideRange for points beyond the two ends.
     */
    private float[] field_1;
    /**
     * Noise sampled by method_32_GenericShiftedNoiseNode at the shifted horizontal coordinates.
     */
    private NoiseHolder field_2;
    private NoiseHolder field_3;
    private IFastCacheLike field_4;
    private IFastCacheLike field_5;
    private NoiseHolder field_6;
    private IFastCacheLike field_7;
    private IFastCacheLike field_8;
    /**
     * Flat cache around method_28_AddNode, the spline-based input of the first range choice.
     */
    private IFastCacheLike field_9;
    /**
     * cache_2d layer that method_25 consults before computing method_26_RangeChoiceNode.
     */
    private IFastCacheLike field_10;
    /**
     * Outer flat cache over field_10's node, read first by method_24.
     */
    private IFastCacheLike field_11;
    private float[] field_12;
    private float[] field_13;
    private NoiseHolder field_14;
    private NoiseHolder field_15;
    private float[] field_16;
    private float[] field_17;
    private IFastCacheLike field_18;
    private float[] field_19;
    private float[] field_20;
    private float[] field_21;
    private float[] field_22;
    private NoiseHolder field_23;
    private IFastCacheLike field_24;
    private IFastCacheLike field_25;
    private IFastCacheLike field_26;
    private IFastCacheLike field_27;
    private float[] field_28;
    private float[] field_29;
    private NoiseHolder field_30;
    private IFastCacheLike field_31;
    private float[] field_32;
    private float[] field_33;
    private float[] field_34;
    private float[] field_35;
    private float[] field_36;
    private float[] field_37;
    private float[] field_38;
    private float[] field_39;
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
    private IFastCacheLike field_50;
    private IFastCacheLike field_51;
    private IFastCacheLike field_52;
    private IFastCacheLike field_53;
    private float[] field_54;
    private float[] field_55;
    private float[] field_56;
    private float[] field_57;
    private float[] field_58;
    private float[] field_59;
    private NoiseHolder field_60;
    private IFastCacheLike field_61;
    private float[] field_62;
    private float[] field_63;
    private float[] field_64;
    private float[] field_65;
    private float[] field_66;
    private float[] field_67;
    private float[] field_68;
    private float[] field_69;
    private NoiseHolder field_70;
    private IFastCacheLike field_71;
    private float[] field_72;
    private float[] field_73;
    private float[] field_74;
    private float[] field_75;
    private float[] field_76;
    private float[] field_77;
    private NoiseHolder field_78;
    private IFastCacheLike field_79;
    private IFastCacheLike field_80;
    private IFastCacheLike field_81;
    private float[] field_82;
    private float[] field_83;
    private float[] field_84;
    private float[] field_85;
    private float[] field_86;
    private float[] field_87;
    private NoiseHolder field_88;
    private float[] field_89;
    private float[] field_90;
    private float[] field_91;
    private float[] field_92;
    private float[] field_93;
    private float[] field_94;
    private NoiseHolder field_95;
    private float[] field_96;
    private float[] field_97;
    private float[] field_98;
    private float[] field_99;
    private float[] field_100;
    private float[] field_101;
    private NoiseHolder field_102;
    private IFastCacheLike field_103;
    private IFastCacheLike field_104;
    private IFastCacheLike field_105;
    private float[] field_106;
    private float[] field_107;
    private float[] field_108;
    private float[] field_109;
    private float[] field_110;
    private float[] field_111;
    private float[] field_112;
    private float[] field_113;
    private float[] field_114;
    private float[] field_115;
    private float[] field_116;
    private float[] field_117;
    private float[] field_118;
    private float[] field_119;
    private float[] field_120;
    private float[] field_121;
    private float[] field_122;
    private float[] field_123;
    private float[] field_124;
    private float[] field_125;
    private NoiseHolder field_126;
    private float[] field_127;
    private float[] field_128;
    private float[] field_129;
    private float[] field_130;
    private float[] field_131;
    private float[] field_132;
    private float[] field_133;
    private float[] field_134;
    private float[] field_135;
    private float[] field_136;
    private float[] field_137;
    private float[] field_138;
    private float[] field_139;
    private float[] field_140;
    private float[] field_141;
    private float[] field_142;
    private float[] field_143;
    private float[] field_144;
    private float[] field_145;
    private float[] field_146;
    private NoiseHolder field_147;
    private float[] field_148;
    private float[] field_149;
    private float[] field_150;
    private float[] field_151;
    private float[] field_152;
    private float[] field_153;
    private float[] field_154;
    private float[] field_155;
    private float[] field_156;
    private float[] field_157;
    private float[] field_158;
    private float[] field_159;
    private NoiseHolder field_160;
    private IFastCacheLike field_161;
    private IFastCacheLike field_162;
    private IFastCacheLike field_163;
    private IFastCacheLike field_164;
    private float[] field_165;
    private float[] field_166;
    private NoiseHolder field_167;
    private float[] field_168;
    private float[] field_169;
    private float[] field_170;
    private float[] field_171;
    private float[] field_172;
    private float[] field_173;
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
    private IFastCacheLike field_192;
    private IFastCacheLike field_193;
    private float[] field_194;
    private float[] field_195;
    private float[] field_196;
    private float[] field_197;
    private float[] field_198;
    private float[] field_199;
    private float[] field_200;
    private float[] field_201;
    private float[] field_202;
    private float[] field_203;
    private float[] field_204;
    private float[] field_205;
    private float[] field_206;
    private float[] field_207;
    private float[] field_208;
    private float[] field_209;
    private float[] field_210;
    private float[] field_211;
    private float[] field_212;
    private float[] field_213;
    private IFastCacheLike field_214;
    private IFastCacheLike field_215;
    private float[] field_216;
    private float[] field_217;
    private NoiseHolder field_218;
    private IFastCacheLike field_219;
    private IFastCacheLike field_220;
    /**
     * cache_2d layer under field_222. It is reached only when field_222 is null or reports the
     * sentinel.
     */
    private IFastCacheLike field_221;
    /**
     * Outer flat cache that method_17 reads before field_221.
     */
    private IFastCacheLike field_222;
    /**
     * cache_once storage for method_15_AddNode, the input of the range choice in method_13.
     */
    private IFastCacheLike field_223;
    private float[] field_224;
    private float[] field_225;
    private float[] field_226;
    private float[] field_227;
    private float[] field_228;
    private float[] field_229;
    private float[] field_230;
    private float[] field_231;
    private float[] field_232;
    private float[] field_233;
    private float[] field_234;
    private float[] field_235;
    private float[] field_236;
    private float[] field_237;
    private NoiseHolder field_238;
    private float[] field_239;
    private float[] field_240;
    private float[] field_241;
    private float[] field_242;
    private float[] field_243;
    private float[] field_244;
    private IFastCacheLike field_245;
    private IFastCacheLike field_246;
    private float[] field_247;
    private float[] field_248;
    private float[] field_249;
    private float[] field_250;
    private float[] field_251;
    private float[] field_252;
    private float[] field_253;
    private float[] field_254;
    private float[] field_255;
    private float[] field_256;
    private IFastCacheLike field_257;
    private IFastCacheLike field_258;
    private NoiseHolder field_259;
    private float[] field_260;
    private float[] field_261;
    private float[] field_262;
    private float[] field_263;
    private IFastCacheLike field_264;
    private IFastCacheLike field_265;
    private float[] field_266;
    private float[] field_267;
    private NoiseHolder field_268;
    private NoiseHolder field_269;
    private NoiseHolder field_270;
    private NoiseHolder field_271;
    private NoiseHolder field_272;
    private IFastCacheLike field_273;
    private IFastCacheLike field_274;
    private IFastCacheLike field_275;
    private float[] field_276;
    private float[] field_277;
    private float[] field_278;
    private float[] field_279;
    private float[] field_280;
    private float[] field_281;
    private float[] field_282;
    private float[] field_283;
    private float[] field_284;
    private float[] field_285;
    private float[] field_286;
    private float[] field_287;
    private float[] field_288;
    private float[] field_289;
    private float[] field_290;
    private float[] field_291;
    private float[] field_292;
    private float[] field_293;
    private float[] field_294;
    private float[] field_295;
    private float[] field_296;
    private float[] field_297;
    private float[] field_298;
    private float[] field_299;
    private NoiseHolder field_300;
    private IFastCacheLike field_301;
    private float[] field_302;
    private float[] field_303;
    private NoiseHolder field_304;
    private float[] field_305;
    private float[] field_306;
    private NoiseHolder field_307;
    private IFastCacheLike field_308;
    private float[] field_309;
    private float[] field_310;
    private IFastCacheLike field_311;
    private float[] field_312;
    private float[] field_313;
    private NoiseHolder field_314;
    private float[] field_315;
    private float[] field_316;
    private float[] field_317;
    private float[] field_318;
    private IFastCacheLike field_319;
    private IFastCacheLike field_320;
    private DensityFunction field_321;
    private float[] field_322;
    private float[] field_323;
    private float[] field_324;
    private float[] field_325;
    private float[] field_326;
    private float[] field_327;
    private NoiseHolder field_328;
    private NoiseHolder field_329;
    private NoiseHolder field_330;
    private NoiseHolder field_331;
    private IFastCacheLike field_332;
    /**
     * Cache for the scaled term that method_4 feeds, via method_3, into the squeeze. A null value
     * means the term is recomputed on every call.
     */
    private IFastCacheLike field_333;
    private NoiseHolder field_334;
    private NoiseHolder field_335;
    private IFastCacheLike field_336;
    private NoiseHolder field_337;
    private float[] field_338;
    private float[] field_339;
    private NoiseHolder field_340;
    private IFastCacheLike field_341;
    private NoiseHolder field_342;
    private IFastCacheLike field_343;
    private float[] field_344;
    private float[] field_345;
    private NoiseHolder field_346;
    private IFastCacheLike field_347;
    private NoiseHolder field_348;
    private NoiseHolder field_349;
    private NoiseHolder field_350;
    private NoiseHolder field_351;
    private NoiseHolder field_352;
    private DensityFunction field_353;

    /**
     * Single-point evaluation required by CompiledEntry. All of the work happens in the private
     * node methods below.
     */
    @Override
    public final double evalSingle(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_0_AddNode(x, y, z, evalType);
    }

    private final double method_0_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both operands are always evaluated, the left one first. The method_744 term is added
        // after the squeezed main value is complete.
        return this.method_1_AddNode(x, y, z, evalType) + this.method_744_BeardifierNode(x, y, z, evalType);
    }

    private final double method_1_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_2_SqueezeNode(x, y, z, evalType) + this.method_629_AddNode(x, y, z, evalType);
    }

    private final double method_2_SqueezeNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamps to [-1, 1] and then applies v/2 - v³/24. The slope 1/2 - v²/8 stays positive, so
        // the output rises monotonically over [-1, 1]. For example, v = 1 gives 0.5 - 1/24 ≈
        // 0.4583, v = -1 gives -0.4583, and v = 0.5 gives 0.25 - 0.125/24 ≈ 0.2448.
        final double v = Math.min(Math.max(this.method_3_MulNode(x, y, z, evalType), -1.0), 1.0);
        return v / 2.0 - v * (v * v) / 24.0;
    }

    private final double method_3_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Any cached value of 1.5625 or more (1 / 0.64) becomes at least 1.0 here, so the clamp in
        // method_2 caps it.
        return 0.64 * this.method_4_CacheLikeNode_interpolated(x, y, z, evalType);
    }

    private final double method_4_CacheLikeNode_interpolated(final int x, final int y, final int z, final EvalType evalType) {
        // With no cache attached, the subtree runs on every call and nothing is stored.
        if (this.field_333 == null) {
            return this.method_5_AddNode(x, y, z, evalType);
        }
        final double d;
        // The lookup result is compared as raw bits, so only that exact bit pattern counts as a
        // miss. Any other value is returned directly as the cached result.
        if (Double.doubleToRawLongBits(d = this.field_333.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_5_AddNode(x, y, z, evalType);
        // The value is stored only after the subtree returns. If the subtree throws, nothing is
        // cached and the next call retries.
        this.field_333.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_5_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return 0.1 + this.method_6_MulNode(x, y, z, evalType);
    }

    private final double method_6_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate7 = this.method_7_YClampedGradientNode(x, y, z, evalType);
        // When the gradient is exactly 0.0, method_8 and every cache beneath it are skipped, and
        // 0.0 is returned. This holds even if the skipped value would have been NaN or infinite.
        return (gate7 == 0.0) ? 0.0 : (gate7 * this.method_8_AddNode(x, y, z, evalType));
    }

    private final double method_7_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamped gradient over y. It gives 0 at y ≤ -64, 1 at y ≥ -40, and 0.5 at y = -52. Below
        // -64 the gate closes, so method_5 returns just 0.1.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0, -40.0, 0.0, 1.0);
    }

    private final double method_8_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return -0.1 + this.method_9_AddNode(x, y, z, evalType);
    }

    private final double method_9_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // If method_10 yields 0, this gives -1.0, and method_8 then gives -1.1.
        return -1.0 + this.method_10_MulNode(x, y, z, evalType);
    }

    private final double method_10_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate11 = this.method_11_YClampedGradientNode(x, y, z, evalType);
        // The gate falls from 1 at y ≤ 420 to 0 at y ≥ 460 (0.5 at y = 440). At y ≥ 460 the range
        // choice is never evaluated and method_9 returns -1.0.
        return (gate11 == 0.0) ? 0.0 : (gate11 * this.method_12_AddNode(x, y, z, evalType));
    }

    private final double method_11_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 420.0, 460.0, 1.0, 0.0);
    }

    private final double method_12_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adds 1.0 to the chosen value. In the outside case the choice is 0.2, so this gives 1.2.
        return 1.0 + this.method_13_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_13_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_14_CacheLikeNode_cache_once(x, y, z, evalType);
        // Takes method_372 only when the input lies in [-1000000, 0.1). An input of exactly 0.1,
        // anything larger, or NaN (both comparisons fail) yields the constant 0.2. For example,
        // 0.0999 takes method_372 and 0.1 gives 0.2.
        return (inputValue >= -1000000.0 && inputValue < 0.1) ? this.method_372_CacheLikeNode_cache_once(x, y, z, evalType) : 0.2;
    }

    private final double method_14_CacheLikeNode_cache_once(final int x, final int y, final int z, final EvalType evalType) {
        // cache_once layer. On a sentinel it computes method_15 and stores the result, just like
        // the other cache nodes.
        if (this.field_223 == null) {
            return this.method_15_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_223.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_15_AddNode(x, y, z, evalType);
        this.field_223.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_15_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The y gradient is added to a value that comes from the two cache layers below.
        return this.method_16_YClampedGradientNode(x, y, z, evalType) + this.method_17_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_16_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Maps y from -64 → 1.5 to 640 → -4.0, clamped outside that range. At the midpoint y = 288
        // it gives -1.25.
        return InvocationShim.invokeMathHelperClampedMap(y, -64.0, 640.0, 1.5, -4.0);
    }

    private final double method_17_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        // First of two stacked caches. On a miss here, method_18 checks field_221 before
        // computing. A fresh value is then stored in field_221 first and in field_222 second.
        if (this.field_222 == null) {
            return this.method_18_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_222.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_18_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_222.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_18_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_19_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_221.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_19_AddNode(x, y, z, evalType);
        this.field_221.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_19_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adding 0.0 leaves nonzero results unchanged and turns a -0.0 product into 0.0.
        return 0.0 + this.method_20_MulNode(x, y, z, evalType);
    }

    private final double method_20_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate21 = this.method_21_AddNode(x, y, z, evalType);
        // A zero sum from method_21 skips method_344 and its cache, and 0.0 is returned.
        return (gate21 == 0.0) ? 0.0 : (gate21 * this.method_344_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_21_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Constant offset applied to the sum of the two products in method_22.
        return -0.5037500262260437 + this.method_22_AddNode(x, y, z, evalType);
    }

    private final double method_22_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_23_MulNode(x, y, z, evalType) + this.method_141_MulNode(x, y, z, evalType);
    }

    private final double method_23_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        final double gate24 = this.method_24_CacheLikeNode_flat_cache(x, y, z, evalType);
        // method_24 yields only 1.0 or 0.0, so this either passes method_64 through unchanged or
        // returns 0.0 without evaluating it.
        return (gate24 == 0.0) ? 0.0 : (gate24 * this.method_64_CacheLikeNode_flat_cache(x, y, z, evalType));
    }

    private final double method_24_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_11 == null) {
            return this.method_25_CacheLikeNode_cache_2d(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_11.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_25_CacheLikeNode_cache_2d(x, y, z, evalType);
        this.field_11.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_25_CacheLikeNode_cache_2d(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_10 == null) {
            return this.method_26_RangeChoiceNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_10.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_26_RangeChoiceNode(x, y, z, evalType);
        this.field_10.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_26_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_27_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Returns 1.0 for inputs in [-1, -0.5) and 0.0 otherwise, including NaN. The input is the
        // spline value s minus 0.9, so the result is 1.0 exactly when s lies in [-0.1, 0.4).
        return (inputValue >= -1.0 && inputValue < -0.5) ? 1.0 : 0.0;
    }

    private final double method_27_CacheLikeNode_flat_cache(final int x, final int y, final int z, final EvalType evalType) {
        if (this.field_9 == null) {
            return this.method_28_AddNode(x, y, z, evalType);
        }
        final double d;
        if (Double.doubleToRawLongBits(d = this.field_9.c2me$getCached(x, y, z, evalType)) != 9222769054270909007L) {
            return d;
        }
        final double eval = this.method_28_AddNode(x, y, z, evalType);
        this.field_9.c2me$cache(x, y, z, evalType, eval);
        return eval;
    }

    private final double method_28_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Shifts the spline output down by 0.9 before the range test in method_26.
        return -0.9 + this.method_29_SplineAstNode(x, y, z, evalType);
    }

    private final double method_29_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        // The float returned by the spline widens to double here.
        return this.method_30_Spline(x, y, z, evalType);
    }

    private final float method_30_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // The noise magnitude is narrowed to float because the spline arrays and helpers work in
        // float precision.
        final float point = (float) this.method_31_AbsNode(x, y, z, evalType);
        final int rangeForLocation = SplineSupport.findRangeForLocation(this.field_0, point);
        // A negative index means the point lies before the first location. The curve is extended
        // from value 0.0 at location 0 using the slope stored at index 0.
        if (rangeForLocation < 0) {
            return SplineSupport.sampleOutsideRange(point, this.field_0, 0.0f, this.field_1, 0);
        }
        // Index 2 means the point lies past the last location. The curve is extended from 0.68,
        // the value at that end, using index 2.
        if (rangeForLocation == 2) {
            return SplineSupport.sampleOutsideRange(point, this.field_0, 0.68f, this.field_1, 2);
        }
        final float loc0 = this.field_0[rangeForLocation];
        final float loc2 = this.field_0[rangeForLocation + 1];
        final float locDist = loc2 - loc0;
        // k is the point's fraction of the way through segment i. For locations 0.2 and 0.6 and a
        // point of 0.3, locDist = 0.4 and k = 0.25.
        final float k = (point - loc0) / locDist;
        float n;
        float o;
        // These are the values at each segment's two ends. Segment 0 runs from 0.0 to 0.575 and
        // segment 1 from 0.575 to 0.68, matching the 0.0 and 0.68 used outside, so the curve has
        // no jumps.
        switch (rangeForLocation) {
            case 1 -> {
                n = 0.575f;
                o = 0.68f;
            }
            case 0 -> {
                n = 0.0f;
                o = 0.575f;
            }
            default -> {
                // Any index other than 0, 1 or 2 fails this assertion and the method returns NaN.
                Assertions.assertTrue(false, "boom");
                return Float.NaN;
            }
        }
        final float onDist = o - n;
        // Compares the slope-scaled rise at the segment start with the straight rise o - n.
        final float p = this.field_1[rangeForLocation] * locDist - onDist;
        // Does the same as p for the end slope, with the sign flipped so the correction bends
        // toward the end slope.
        final float q = -this.field_1[rangeForLocation + 1] * locDist + onDist;
        // The correction vanishes at k = 0 and k = 1 because k(1 - k) = 0, so each segment ends
        // exactly at n and o. At k = 0.5 the result is (n + o) / 2 + 0.25 · (p + q) / 2.
        return InvocationShim.invokeMathHelperLerp(k, n, o) + k * (1.0f - k) * InvocationShim.invokeMathHelperLerp(k, p, q);
    }

    private final double method_31_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        // Taking the absolute value means the spline only ever sees non-negative points.
        return Math.abs(this.method_32_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_32_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        // The vertical sample coordinate is fixed at 0.0. Arguments are evaluated left to right,
        // so method_33 runs before method_50.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_2, this.method_33_AddNode(x, y, z, evalType), 0.0, this.method_50_AddNode(x, y, z, evalType));
    }

    private final double method_33_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Scaled coordinate plus a flat-cached offset, giving the first shifted sample coordinate.
        return this.method_34_MulNode(x, y, z, evalType) + this.method_36_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_34_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Scales the coordinate by 0.13 before the offset is added. A coordinate of 100 becomes
        // 13.0.
        return 0.13 * this.method_35_CoordinateNode(x, y, z, evalType);
    }
}
