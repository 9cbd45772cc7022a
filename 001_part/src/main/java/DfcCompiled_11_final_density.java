/*
 * Computes one density value for an integer block position by evaluating a tree of steps, each a
 * private method that calls the methods for its inputs and combines their results with constants,
 * height gradients, range choices, a spline and noise sampling. evalSingle is the only entry point
 * and starts the walk at method_0. Every CacheLikeNode method first asks its IFastCacheLike field
 * for a stored value, and on a miss computes the value from its input method and stores it back.
 * Multiplications evaluate their right-hand input only when the left one is nonzero, so whole
 * subtrees are skipped wherever a gate evaluates to 0. The spline reads its point locations and
 * derivatives from float[] fields, and noise steps read NoiseHolder fields; these and the cache
 * fields are the only state shared between calls.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * The float[] fields hold spline data, as field_0 and field_1 do for method_29. Each NoiseHolder
 * field is passed to a noise sample call. Each IFastCacheLike field backs exactly one caching
 * method, and leaving one null only turns caching off for that step.
 */
public final class DfcCompiled_11_final_density implements CompiledEntry {

    /**
     * Spline point locations searched by method_29. Segments 0 and 1 read index and index + 1, so
     * this array must have at least three entries.
     */
    private float[] field_0;

    /**
     * Per-point derivatives for method_29. Inside the spline they are multiplied by the segment
     * width to form the correction terms, and for out-of-range inputs they go to
     * SplineSupport.sampleOutsideRange.
     */
    private float[] field_1;

    /**
     * Noise sampled by method_31 with the y argument fixed at 0.
     */
    private DensityFunction.NoiseHolder field_2;

    private DensityFunction.NoiseHolder field_3;

    private IFastCacheLike field_4;

    private IFastCacheLike field_5;

    private DensityFunction.NoiseHolder field_6;

    private IFastCacheLike field_7;

    private IFastCacheLike field_8;

    /**
     * Cache consulted by method_26 in front of method_27.
     */
    private IFastCacheLike field_9;

    /**
     * Inner cache of the pair used by method_23 and method_24. It is only reached after field_11
     * misses or is null.
     */
    private IFastCacheLike field_10;

    /**
     * Outer cache of the pair, consulted before field_10.
     */
    private IFastCacheLike field_11;

    private float[] field_12;

    private float[] field_13;

    private DensityFunction.NoiseHolder field_14;

    private DensityFunction.NoiseHolder field_15;

    private float[] field_16;

    private float[] field_17;

    private IFastCacheLike field_18;

    private float[] field_19;

    private float[] field_20;

    private float[] field_21;

    private float[] field_22;

    private DensityFunction.NoiseHolder field_23;

    private IFastCacheLike field_24;

    private IFastCacheLike field_25;

    private IFastCacheLike field_26;

    private IFastCacheLike field_27;

    private float[] field_28;

    private float[] field_29;

    private DensityFunction.NoiseHolder field_30;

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

    private DensityFunction.NoiseHolder field_60;

    private IFastCacheLike field_61;

    private float[] field_62;

    private float[] field_63;

    private float[] field_64;

    private float[] field_65;

    private float[] field_66;

    private float[] field_67;

    private float[] field_68;

    private float[] field_69;

    private DensityFunction.NoiseHolder field_70;

    private IFastCacheLike field_71;

    private float[] field_72;

    private float[] field_73;

    private float[] field_74;

    private float[] field_75;

    private float[] field_76;

    private float[] field_77;

    private DensityFunction.NoiseHolder field_78;

    private IFastCacheLike field_79;

    private IFastCacheLike field_80;

    private IFastCacheLike field_81;

    private float[] field_82;

    private float[] field_83;

    private float[] field_84;

    private float[] field_85;

    private float[] field_86;

    private float[] field_87;

    private DensityFunction.NoiseHolder field_88;

    private float[] field_89;

    private float[] field_90;

    private float[] field_91;

    private float[] field_92;

    private float[] field_93;

    private float[] field_94;

    private DensityFunction.NoiseHolder field_95;

    private float[] field_96;

    private float[] field_97;

    private float[] field_98;

    private float[] field_99;

    private float[] field_100;

    private float[] field_101;

    private DensityFunction.NoiseHolder field_102;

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

    private DensityFunction.NoiseHolder field_126;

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

    private DensityFunction.NoiseHolder field_147;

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

    private DensityFunction.NoiseHolder field_160;

    private IFastCacheLike field_161;

    private IFastCacheLike field_162;

    private IFastCacheLike field_163;

    private IFastCacheLike field_164;

    private float[] field_165;

    private float[] field_166;

    private DensityFunction.NoiseHolder field_167;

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

    private DensityFunction.NoiseHolder field_218;

    private IFastCacheLike field_219;

    private IFastCacheLike field_220;

    /**
     * Inner cache behind field_222, wrapping method_18.
     */
    private IFastCacheLike field_221;

    /**
     * Outer cache consulted by method_16 before field_221.
     */
    private IFastCacheLike field_222;

    /**
     * Cache consulted by method_13 in front of method_14. Its value is the input that method_12
     * tests against its range.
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

    private DensityFunction.NoiseHolder field_238;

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

    private DensityFunction.NoiseHolder field_259;

    private float[] field_260;

    private float[] field_261;

    private float[] field_262;

    private float[] field_263;

    private IFastCacheLike field_264;

    private IFastCacheLike field_265;

    private float[] field_266;

    private float[] field_267;

    private DensityFunction.NoiseHolder field_268;

    private DensityFunction.NoiseHolder field_269;

    private DensityFunction.NoiseHolder field_270;

    private DensityFunction.NoiseHolder field_271;

    private DensityFunction.NoiseHolder field_272;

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

    private DensityFunction.NoiseHolder field_300;

    private IFastCacheLike field_301;

    private float[] field_302;

    private float[] field_303;

    private DensityFunction.NoiseHolder field_304;

    private float[] field_305;

    private float[] field_306;

    private DensityFunction.NoiseHolder field_307;

    private IFastCacheLike field_308;

    private float[] field_309;

    private float[] field_310;

    private IFastCacheLike field_311;

    private float[] field_312;

    private float[] field_313;

    private DensityFunction.NoiseHolder field_314;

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

    private DensityFunction.NoiseHolder field_328;

    private DensityFunction.NoiseHolder field_329;

    private DensityFunction.NoiseHolder field_330;

    private DensityFunction.NoiseHolder field_331;

    private IFastCacheLike field_332;

    /**
     * Cache consulted by method_3 in front of method_4.
     */
    private IFastCacheLike field_333;

    private DensityFunction.NoiseHolder field_334;

    private DensityFunction.NoiseHolder field_335;

    private IFastCacheLike field_336;

    private DensityFunction.NoiseHolder field_337;

    private float[] field_338;

    private float[] field_339;

    private DensityFunction.NoiseHolder field_340;

    private IFastCacheLike field_341;

    private DensityFunction.NoiseHolder field_342;

    private IFastCacheLike field_343;

    private float[] field_344;

    private float[] field_345;

    private DensityFunction.NoiseHolder field_346;

    private IFastCacheLike field_347;

    private DensityFunction.NoiseHolder field_348;

    private DensityFunction.NoiseHolder field_349;

    private DensityFunction.NoiseHolder field_350;

    private DensityFunction.NoiseHolder field_351;

    private DensityFunction.NoiseHolder field_352;

    /**
     * Evaluates the whole tree for one position. evalType is passed unchanged down to every step
     * and into every cache lookup and store.
     */
    @Override
    public final double evalSingle(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_0_AddNode(x, y, z, evalType);
    }

    /**
     * Both terms are always evaluated: unlike the multiplications, an addition has no shortcut.
     */
    private final double method_0_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return this.method_1_SqueezeNode(x, y, z, evalType) + this.method_628_AddNode(x, y, z, evalType);
    }

    private final double method_1_SqueezeNode(final int x, final int y, final int z, final EvalType evalType) {
        // Clamping first keeps the cubic below in the range [-0.5 + 1/24, 0.5 - 1/24]; any input
        // above 1 or below -1 gives the same result as 1 or -1.
        final double inputValue = Math.min(Math.max(this.method_2_MulNode(x, y, z, evalType), -1), 1);
        // Worked example: an input of 1 gives 0.5 - 1/24 ≈ 0.4583, and 0.5 gives 0.25 - 0.125/24 ≈
        // 0.2448. The cubic term flattens the curve toward the ends.
        return inputValue / 2 - inputValue * inputValue * inputValue / 24;
    }

    private final double method_2_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: a cached value of 1 becomes 0.64, and method_1 then gives 0.32 -
        // 0.262144/24 ≈ 0.3091.
        return 0.64 * this.method_3_CacheLikeNode_interpolated(x, y, z, evalType);
    }

    /**
     * With field_333 null every call recomputes method_4. Otherwise the cache is read first, and
     * only a miss triggers the computation.
     */
    private final double method_3_CacheLikeNode_interpolated(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_333 == null) {
            return this.method_4_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_333.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            // these raw bits mark a value that is not cached yet
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                // On a miss the value is computed and stored, so the next lookup for the same
                // position and evalType can return it without walking the subtree again.
                value = this.method_4_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_333.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_4_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: if method_6 returns 1 and method_10 returns 0, method_9 is 0 and
        // method_7 gives -1.1. This step then yields 0.1 - 1.1 = -1.0, and method_2 and method_1
        // turn that into about -0.3091.
        return 0.1 + this.method_5_MulNode(x, y, z, evalType);
    }

    private final double method_5_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // When the gradient is exactly 0, the product is returned as 0 and method_7's whole
        // subtree is never evaluated. The result is 0 even where that subtree would have produced
        // NaN or an infinity.
        final double yResult = this.method_6_YClampedGradientNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_7_AddNode(x, y, z, evalType);
        }
    }

    private final double method_6_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        // Only y feeds this value; x, z and evalType are ignored. The arguments map the height
        // span -64 to -40 onto the output pair 0 and 1.
        return InvocationShim.invokeMathHelperClampedMap(y, -64, -40, 0, 1);
    }

    private final double method_7_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Together with method_8, this subtracts 1.1 in total from method_9's result.
        return -0.1 + this.method_8_AddNode(x, y, z, evalType);
    }

    private final double method_8_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        return -1 + this.method_9_MulNode(x, y, z, evalType);
    }

    private final double method_9_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // The same zero shortcut applies here. method_11, with its cached subtrees, runs only
        // where this gradient, taken over heights 420 to 460, is nonzero.
        final double yResult = this.method_10_YClampedGradientNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_11_AddNode(x, y, z, evalType);
        }
    }

    private final double method_10_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, 420, 460, 1, 0);
    }

    private final double method_11_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: method_12 returns 0.2 outside its range, so this step gives 1.2 there.
        return 1 + this.method_12_RangeChoiceNode(x, y, z, evalType);
    }

    private final double method_12_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_13_CacheLikeNode_cache_once(x, y, z, evalType);
        // The lower bound is inclusive and the upper bound exclusive. An input of 0.05 takes
        // method_371, while 0.1 and anything above it give the constant 0.2. A NaN input fails
        // both comparisons and also gives 0.2.
        return inputValue >= -1000000.0 && inputValue < 0.1 ? this.method_371_CacheLikeNode_cache_once(x, y, z, evalType) : 0.2;
    }

    private final double method_13_CacheLikeNode_cache_once(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_223 == null) {
            return this.method_14_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_223.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_14_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_223.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_14_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both terms are always evaluated. The gradient depends only on y, mapping -64 to 640 onto
        // 1.5 down to -4, so height and the cached value add directly.
        return this.method_15_YClampedGradientNode(x, y, z, evalType) + this.method_16_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_15_YClampedGradientNode(final int x, final int y, final int z, final EvalType evalType) {
        return InvocationShim.invokeMathHelperClampedMap(y, -64, 640, 1.5, -4);
    }

    /**
     * This cache sits in front of a second one (field_221). A lookup tries field_222 first, then
     * field_221, and only if both miss does method_18 run; the fresh value is then stored in each
     * layer it passed through.
     */
    private final double method_16_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_222 == null) {
            return this.method_17_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_222.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_17_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_222.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_17_CacheLikeNode_cache_2d(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_221 == null) {
            return this.method_18_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_221.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_18_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_221.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_18_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Adding the constant 0 leaves the value unchanged, except that a result of -0.0 comes out
        // as 0.0.
        return 0 + this.method_19_MulNode(x, y, z, evalType);
    }

    private final double method_19_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // method_343 is evaluated only where the offset sum from method_20 is nonzero.
        final double yResult = this.method_20_AddNode(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_343_CacheLikeNode_flat_cache(x, y, z, evalType);
        }
    }

    private final double method_20_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The offset is exact as written, so the sum is 0 only where method_21 equals it exactly.
        return -0.5037500262260437 + this.method_21_AddNode(x, y, z, evalType);
    }

    private final double method_21_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Both products are always evaluated, though each may skip its own right-hand input.
        return this.method_22_MulNode(x, y, z, evalType) + this.method_140_MulNode(x, y, z, evalType);
    }

    private final double method_22_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // method_23 ultimately yields the 0 or 1 from method_25. Here it acts as a switch:
        // method_63 runs only where that indicator is 1, and elsewhere this product is 0.
        final double yResult = this.method_23_CacheLikeNode_flat_cache(x, y, z, evalType);
        if (yResult == 0) {
            return 0;
        } else {
            return yResult * this.method_63_CacheLikeNode_flat_cache(x, y, z, evalType);
        }
    }

    /**
     * Two stacked caches, field_11 then field_10, guard method_25. A miss in both recomputes the
     * indicator and stores it in each layer.
     */
    private final double method_23_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_11 == null) {
            return this.method_24_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_11.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_24_CacheLikeNode_cache_2d(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_11.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_24_CacheLikeNode_cache_2d(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_10 == null) {
            return this.method_25_RangeChoiceNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_10.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_25_RangeChoiceNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_10.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_25_RangeChoiceNode(final int x, final int y, final int z, final EvalType evalType) {
        final double inputValue = this.method_26_CacheLikeNode_flat_cache(x, y, z, evalType);
        // Worked example: an input of -0.7 gives 1, -0.5 gives 0 because the upper bound is
        // exclusive, -1 gives 1, and NaN gives 0.
        return inputValue >= -1 && inputValue < -0.5 ? 1 : 0;
    }

    /**
     * Caches the offset spline value that method_25 tests, so the indicator's input is not
     * recomputed on a hit.
     */
    private final double method_26_CacheLikeNode_flat_cache(final int finalParamX, final int finalParamY, final int finalParamZ, final EvalType evalType) {
        if (this.field_9 == null) {
            return this.method_27_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
        } else {
            double value = this.field_9.c2me$getCached(finalParamX, finalParamY, finalParamZ, evalType);
            if (Double.doubleToRawLongBits(value) != 9222769054270909007L) {
                return value;
            } else {
                value = this.method_27_AddNode(finalParamX, finalParamY, finalParamZ, evalType);
                this.field_9.c2me$cache(finalParamX, finalParamY, finalParamZ, evalType, value);
                return value;
            }
        }
    }

    private final double method_27_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // Shifting by -0.9 places method_25's range [-1, -0.5) over spline outputs [-0.1, 0.4).
        // For example, a spline value of 0.2875 becomes -0.6125, which gives an indicator of 1.
        return -0.9 + this.method_28_SplineAstNode(x, y, z, evalType);
    }

    private final double method_28_SplineAstNode(final int x, final int y, final int z, final EvalType evalType) {
        // The spline works in float, and its result is widened to double here.
        return this.method_29_Spline(x, y, z, evalType);
    }

    private final float method_29_Spline(final int x, final int y, final int z, final EvalType evalType) {
        // The input is an absolute value and is narrowed to float before the search, so the spline
        // is sampled with float precision.
        final float inputValue = (float) this.method_30_AbsNode(x, y, z, evalType);
        // The search runs over the locations in field_0. The branches below handle a negative
        // index, index 2, and the segments 0 and 1.
        final int index = SplineSupport.findRangeForLocation(this.field_0, inputValue);
        if (index < 0) {
            // Inputs the search places before the first point are handled by SplineSupport with
            // point 0, whose value is 0.
            return SplineSupport.sampleOutsideRange(inputValue, this.field_0, 0f, this.field_1, 0);
        } else if (index == 2) {
            // Index 2 is the last point, with value 0.68. The segment formula is only defined for
            // index 0 and 1, so this case goes to SplineSupport instead.
            return SplineSupport.sampleOutsideRange(inputValue, this.field_0, 0.68f, this.field_1, 2);
        } else {
            final float startPointX = this.field_0[index];
            final float endPointX = this.field_0[index + 1];
            // The factor is 0 at the segment's start location and 1 at its end, for example 0.5
            // halfway between field_0[index] and field_0[index + 1].
            final float interpolationFactor = (inputValue - startPointX) / (endPointX - startPointX);
            float slope0;
            float slope1;
            // Despite their names, slope0 and slope1 hold the values at the segment's two points:
            // 0, 0.575 and 0.68 for points 0, 1 and 2. The derivatives come from field_1.
            switch (index) {
                case 0 -> {
                    slope0 = 0;
                    slope1 = 0.575f;
                }
                case 1 -> {
                    slope0 = 0.575f;
                    slope1 = 0.68f;
                }
                default -> {
                    // Only index 0 and 1 reach this switch through the shown branches. Any other
                    // index triggers the assertion and returns NaN.
                    Assertions.assertTrue(false, "boom");
                    return Float.NaN;
                }
            }
            // t0 is the value change across the segment. t1 and t2 set how far the curve bends
            // away from a straight line, using each end's derivative times the segment width.
            final float t0 = slope1 - slope0;
            final float t1 = this.field_1[index] * (endPointX - startPointX) - t0;
            final float t2 = -this.field_1[index + 1] * (endPointX - startPointX) + t0;
            // At factor 0 or 1 the product factor * (1 - factor) is 0, so the curve passes exactly
            // through the point values. Worked example for segment 0 at factor 0.5: the straight
            // part is 0.2875, and the correction is 0.25 * (t1 + t2) / 2 = 0.125 * width *
            // (field_1[0] - field_1[1]). With equal derivatives the result is exactly 0.2875.
            return InvocationShim.invokeMathHelperLerp(interpolationFactor, slope0, slope1) + interpolationFactor * (1 - interpolationFactor) * InvocationShim.invokeMathHelperLerp(interpolationFactor, t1, t2);
        }
    }

    private final double method_30_AbsNode(final int x, final int y, final int z, final EvalType evalType) {
        // Taking the absolute value makes the spline input never negative, so positive and
        // negative noise of the same size give the same result.
        return Math.abs(this.method_31_GenericShiftedNoiseNode(x, y, z, evalType));
    }

    private final double method_31_GenericShiftedNoiseNode(final int x, final int y, final int z, final EvalType evalType) {
        // The noise is sampled at a shifted, scaled x, a y of 0 and a z from method_49, so the
        // result depends only on the horizontal position.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.field_2, this.method_32_AddNode(x, y, z, evalType), 0, this.method_49_AddNode(x, y, z, evalType));
    }

    private final double method_32_AddNode(final int x, final int y, final int z, final EvalType evalType) {
        // The shifted x coordinate is 0.13 times the block x plus a cached offset.
        return this.method_33_MulNode(x, y, z, evalType) + this.method_35_CacheLikeNode_flat_cache(x, y, z, evalType);
    }

    private final double method_33_MulNode(final int x, final int y, final int z, final EvalType evalType) {
        // Worked example: x = 100 gives 13 before the offset from method_35 is added.
        return 0.13 * this.method_34_CoordinateNode(x, y, z, evalType);
    }

    private final double method_34_CoordinateNode(final int x, final int y, final int z, final EvalType evalType) {
        // The int coordinate is widened to double by the return; no scaling happens here.
        return x;
    }

}
