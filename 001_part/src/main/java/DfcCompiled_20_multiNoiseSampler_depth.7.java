/*
 * Evaluates one density value by walking a tree of nested cubic splines whose inputs come from
 * noise samples, absolute-value nodes and arithmetic nodes. Each Spline method reads its input
 * through another node method and picks a segment from its paired location and derivative arrays.
 * It takes that segment's end values from constants or from child splines, so control flows
 * downward and only the branches for the chosen segment run. All methods pass along the same
 * integer coordinates and EvalType and keep no state between calls. They read only the float
 * arrays and noise holders in the fields, which must be filled before any method runs.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

// Spline nodes: find the segment the point falls in, then blend its two values with a cubic Hermite curve
// built from the stored derivatives; points outside the locations are extrapolated by SplineSupport.
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {

	/**
	 * Ascending locations for method_174, paired index by index with the derivatives in field_128;
	 * the code treats index 1 as the last location, so two entries are expected.
	 */
	private float[] field_127;
	private float[] field_128;
	/**
	 * Locations and derivatives for method_175, also treated as two entries.
	 */
	private float[] field_129;
	private float[] field_130;
	/**
	 * Three-entry locations and derivatives shared by method_176 and method_181.
	 */
	private float[] field_131;
	private float[] field_132;
	/**
	 * Four-entry locations and derivatives for method_177.
	 */
	private float[] field_133;
	private float[] field_134;
	/**
	 * Noise sampled by method_178.
	 */
	private DensityFunction.NoiseHolder field_135;
	/**
	 * Two-entry locations and derivatives for method_182.
	 */
	private float[] field_50;
	private float[] field_51;
	/**
	 * Two-entry locations and derivatives for method_183.
	 */
	private float[] field_112;
	private float[] field_113;
	/**
	 * Location and derivative for method_184, which reads only index 0.
	 */
	private float[] field_136;
	private float[] field_137;
	/**
	 * Two-entry locations and derivatives for method_192.
	 */
	private float[] field_139;
	private float[] field_140;
	/**
	 * Three-entry locations and derivatives for method_193.
	 */
	private float[] field_141;
	private float[] field_142;
	/**
	 * Location and derivative for method_194, which reads only index 0.
	 */
	private float[] field_143;
	private float[] field_144;
	/**
	 * Two-entry locations and derivatives for method_196.
	 */
	private float[] field_145;
	private float[] field_146;
	/**
	 * Noise sampled by method_190.
	 */
	private DensityFunction.NoiseHolder field_138;
	/**
	 * Ten-entry locations and derivatives for method_197.
	 */
	private float[] field_147;
	private float[] field_148;
	/**
	 * Two-entry locations and derivatives for method_198.
	 */
	private float[] field_149;
	private float[] field_150;

	/**
	 * Two-location spline whose input is method_102_SplineAstNode and whose end values are the
	 * child splines method_175 and method_155.
	 */
	private final float method_174_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_102_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_127, x);
    // A negative range means x lies below the first location, so the lower child's value is
    // extended along derivative 0 instead of interpolated.
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_127, this.method_175_Spline(ix, iy, iz, evalType), field_128, 0);
    } else if (range == 1) {
        // Index 1 is the last location here, so x at or above it extends the upper child's value
        // along derivative 1.
        return SplineSupport.sampleOutsideRange(x, field_127, this.method_155_Spline(ix, iy, iz, evalType), field_128, 1);
    } else {
        float start = field_127[range];
        float end = field_127[range + 1];
        float width = end - start;
        // t is x's fraction of the segment, 0 at start and approaching 1 at end; the locations
        // must ascend so width is positive.
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_175_Spline(ix, iy, iz, evalType);
            float to = this.method_155_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            // Tangents are taken relative to the straight chord: each stored derivative is scaled
            // to segment width and the rise delta is subtracted, so zero derivatives give a
            // smoothstep shape.
            float slopeStart = field_128[range] * width - delta;
            float slopeEnd = -field_128[range + 1] * width + delta;
            // With from 0, to 1, both derivatives 0 and t 0.25: lerp gives 0.25, slopes -1 and 1
            // lerp to -0.5, t(1-t) is 0.1875, so the result is 0.25 - 0.09375 = 0.15625; at t 0 or
            // 1 the correction vanishes and the ends are hit exactly.
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            // Reached only if findRangeForLocation returns an index with no case, meaning the
            // arrays disagree with this switch; the assertion reports it and NaN is returned.
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Two-location spline on method_129_SplineAstNode; outside the range its values come from
	 * method_152 and method_176, inside it blends method_154 and method_181.
	 */
	private final float method_175_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_129_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_129, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_129, this.method_152_Spline(ix, iy, iz, evalType), field_130, 0);
    } else if (range == 1) {
        // On this path no cached input exists, so method_176 computes the absolute-value node
        // itself.
        return SplineSupport.sampleOutsideRange(x, field_129, this.method_176_Spline(ix, iy, iz, evalType), field_130, 1);
    } else {
        float start = field_129[range];
        float end = field_129[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            // The absolute-value node is evaluated once and passed as the input of both children,
            // so they see the same x without sampling it twice.
            float cached = (float)this.method_86_AbsNode(ix, iy, iz, evalType);
            float from = this.method_154_Spline(ix, iy, iz, evalType, cached);
            float to = this.method_181_Spline(ix, iy, iz, evalType, cached);
            float delta = to - from;
            float slopeStart = field_130[range] * width - delta;
            float slopeEnd = -field_130[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Three-location spline on the absolute-value node; segment 0 blends two constants and segment
	 * 1 blends a constant into child method_177.
	 */
	private final float method_176_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_86_AbsNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_131, x);
    if (range < 0) {
        // Below the first location the start value of segment 0 is extended, so no child is
        // evaluated.
        return SplineSupport.sampleOutsideRange(x, field_131, -0.05999999865889549F, field_132, 0);
    } else if (range == 2) {
        // Index 2 is the last of the three locations, so x at or above it extends method_177's
        // value along derivative 2.
        return SplineSupport.sampleOutsideRange(x, field_131, this.method_177_Spline(ix, iy, iz, evalType), field_132, 2);
    } else {
        float start = field_131[range];
        float end = field_131[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 1: {
            from = 0.009999999776482582F;
            // Only segment 1 and the upper extrapolation call method_177, so its noise is sampled
            // only when x reaches the second location or beyond.
            to = this.method_177_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_132[range] * width - delta;
        float slopeEnd = -field_132[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Four-location spline on a shifted noise sample with constant knot values: it goes from one
	 * constant to a second, holds the second across segment 1 and returns to the first; both
	 * outside cases extend that first constant along the outer derivatives.
	 */
	private final float method_177_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_178_GenericShiftedNoiseNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_133, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_133, -0.029999999329447746F, field_134, 0);
    } else if (range == 3) {
        return SplineSupport.sampleOutsideRange(x, field_133, -0.029999999329447746F, field_134, 3);
    } else {
        float start = field_133[range];
        float end = field_133[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.029999999329447746F;
            to = 0.004999999888241291F;
            break;
        }
        case 1: {
            // Equal ends make delta zero, so only the stored derivatives bend this segment; with
            // both derivatives zero it is flat.
            from = 0.004999999888241291F;
            to = 0.004999999888241291F;
            break;
        }
        case 2: {
            from = 0.004999999888241291F;
            to = -0.029999999329447746F;
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_134[range] * width - delta;
        float slopeEnd = -field_134[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	private final double method_178_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	// Samples field_135 with the middle argument fixed at 0, so the result varies only with the
	// two scaled coordinate inputs.
	return InvocationShim.invokeDensityFunctionNoiseSample(field_135, this.method_179_MulNode(x, y, z, evalType), 0, this.method_180_MulNode(x, y, z, evalType));
	}

	private final double method_179_MulNode(int x, int y, int z, EvalType evalType) {
	// Scaling by 0.8 before sampling stretches the noise so features span 1.25 times as many
	// coordinate units.
	return 0.8 * this.method_20_CoordinateNode(x, y, z, evalType);
	}

	private final double method_180_MulNode(int x, int y, int z, EvalType evalType) {
	return 0.8 * this.method_25_CoordinateNode(x, y, z, evalType);
	}

	/**
	 * Same segments and constants as method_176 over field_131 and field_132, but the input
	 * arrives as a parameter; method_175 uses this to reuse one absolute-value result.
	 */
	private final float method_181_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_131, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_131, -0.05999999865889549F, field_132, 0);
    } else if (range == 2) {
        return SplineSupport.sampleOutsideRange(x, field_131, this.method_177_Spline(ix, iy, iz, evalType), field_132, 2);
    } else {
        float start = field_131[range];
        float end = field_131[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 1: {
            from = 0.009999999776482582F;
            to = this.method_177_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_132[range] * width - delta;
        float slopeEnd = -field_132[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Two-location spline over a caller-supplied input, with method_99 and method_142 serving both
	 * as the interpolated ends and as the extrapolated outside values.
	 */
	private final float method_182_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_50, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_50, this.method_99_Spline(ix, iy, iz, evalType), field_51, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_50, this.method_142_Spline(ix, iy, iz, evalType), field_51, 1);
    } else {
        float start = field_50[range];
        float end = field_50[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_99_Spline(ix, iy, iz, evalType);
            float to = this.method_142_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_51[range] * width - delta;
            float slopeEnd = -field_51[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Two-location spline over a caller-supplied input, built the same way from method_162 and
	 * method_172.
	 */
	private final float method_183_Spline(int ix, int iy, int iz, EvalType evalType, float x) {
    int range = SplineSupport.findRangeForLocation(field_112, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_112, this.method_162_Spline(ix, iy, iz, evalType), field_113, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_112, this.method_172_Spline(ix, iy, iz, evalType), field_113, 1);
    } else {
        float start = field_112[range];
        float end = field_112[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_162_Spline(ix, iy, iz, evalType);
            float to = this.method_172_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_113[range] * width - delta;
            float slopeEnd = -field_113[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * One-location spline: every input is handled as extrapolation from index 0 with base value 0,
	 * so the result follows the single stored derivative away from that location.
	 */
	private final float method_184_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_185_MulNode(ix, iy, iz, evalType);
    return SplineSupport.sampleOutsideRange(x, field_136, 0.0F, field_137, 0);
	}

	private final double method_185_MulNode(int x, int y, int z, EvalType evalType) {
	// method_186 keeps this factor at or above 0.8 and method_187 keeps it at or below 1.6, so the
	// spline from method_191 is scaled by a value in that range.
	final double max = this.method_186_MaxNode(x, y, z, evalType);
	if (max == 0.0) return 0.0;
	return max * this.method_191_SplineAstNode(x, y, z, evalType);
	}

	private final double method_186_MaxNode(int x, int y, int z, EvalType evalType) {
	// Together with method_187 this clamps the sum to [0.8, 1.6]: noise 0.5 gives 1.2 + 0.2 = 1.4
	// and passes unchanged, 1.5 gives 1.8 and is capped at 1.6, and -2 gives 0.4 and is raised to
	// 0.8.
	return Math.max(0.8, this.method_187_MinNode(x, y, z, evalType));
	}

	private final double method_187_MinNode(int x, int y, int z, EvalType evalType) {
	return Math.min(1.6, this.method_188_AddNode(x, y, z, evalType));
	}

	private final double method_188_AddNode(int x, int y, int z, EvalType evalType) {
	return 1.2 + this.method_189_MulNode(x, y, z, evalType);
	}

	private final double method_189_MulNode(int x, int y, int z, EvalType evalType) {
	return 0.4 * this.method_190_GenericShiftedNoiseNode(x, y, z, evalType);
	}

	private final double method_190_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
	// Samples field_138 with the middle argument fixed at 0, using the scaled inputs from
	// method_23_MulNode and method_24_MulNode.
	return InvocationShim.invokeDensityFunctionNoiseSample(field_138, this.method_23_MulNode(x, y, z, evalType), 0, this.method_24_MulNode(x, y, z, evalType));
	}

	private final double method_191_SplineAstNode(int x, int y, int z, EvalType evalType) {
					// Widens the float spline result to double so method_185 can multiply it like
					// any other node value.
					return this.method_192_Spline(x, y, z, evalType);
	}

	/**
	 * Two-location spline on method_44_SplineAstNode; outside the range its values come from
	 * method_193 and method_200, inside it blends method_208 and method_209.
	 */
	private final float method_192_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_44_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_139, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_139, this.method_193_Spline(ix, iy, iz, evalType), field_140, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_139, this.method_200_Spline(ix, iy, iz, evalType), field_140, 1);
    } else {
        float start = field_139[range];
        float end = field_139[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            // method_93_AddNode is computed once and shared as the input of both children;
            // method_193 recomputes it on its own outside-range path.
            float cached = (float)this.method_93_AddNode(ix, iy, iz, evalType);
            float from = this.method_208_Spline(ix, iy, iz, evalType, cached);
            float to = this.method_209_Spline(ix, iy, iz, evalType, cached);
            float delta = to - from;
            float slopeStart = field_140[range] * width - delta;
            float slopeEnd = -field_140[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Three-location spline on method_93_AddNode whose outer knots come from method_99 and
	 * method_142 and whose middle knot comes from method_194.
	 */
	private final float method_193_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_93_AddNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_141, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_141, this.method_99_Spline(ix, iy, iz, evalType), field_142, 0);
    } else if (range == 2) {
        return SplineSupport.sampleOutsideRange(x, field_141, this.method_142_Spline(ix, iy, iz, evalType), field_142, 2);
    } else {
        float start = field_141[range];
        float end = field_141[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = this.method_99_Spline(ix, iy, iz, evalType);
            to = this.method_194_Spline(ix, iy, iz, evalType);
            break;
        }
        case 1: {
            // Both inner segments touch the middle knot, but the switch runs only one case, so
            // method_194 is evaluated once per call.
            from = this.method_194_Spline(ix, iy, iz, evalType);
            to = this.method_142_Spline(ix, iy, iz, evalType);
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        float delta = to - from;
        float slopeStart = field_142[range] * width - delta;
        float slopeEnd = -field_142[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * One-location spline driven by method_196 and extended from base value 0 along its single
	 * derivative, as in method_184.
	 */
	private final float method_194_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_195_SplineAstNode(ix, iy, iz, evalType);
    return SplineSupport.sampleOutsideRange(x, field_143, 0.0F, field_144, 0);
	}

	private final double method_195_SplineAstNode(int x, int y, int z, EvalType evalType) {
					// Widens the float result of method_196 to double so it can serve as
					// method_194's input.
					return this.method_196_Spline(x, y, z, evalType);
	}

	/**
	 * Two-location spline on method_102_SplineAstNode, the same input as method_174, blending
	 * method_197 and method_119.
	 */
	private final float method_196_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_102_SplineAstNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_145, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_145, this.method_197_Spline(ix, iy, iz, evalType), field_146, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_145, this.method_119_Spline(ix, iy, iz, evalType), field_146, 1);
    } else {
        float start = field_145[range];
        float end = field_145[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = this.method_197_Spline(ix, iy, iz, evalType);
            float to = this.method_119_Spline(ix, iy, iz, evalType);
            float delta = to - from;
            float slopeStart = field_146[range] * width - delta;
            float slopeEnd = -field_146[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}

	/**
	 * Ten-location spline on method_87_GenericShiftedNoiseNode; most knot values are constants,
	 * but the second and ninth come from method_198 and method_199, so those children run only in
	 * the two segments that touch each of them.
	 */
	private final float method_197_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_87_GenericShiftedNoiseNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_147, x);
    if (range < 0) {
        // Below the first location and at or past index 9, the outer constants are extended, so
        // neither child spline runs.
        return SplineSupport.sampleOutsideRange(x, field_147, 0.12999999523162842F, field_148, 0);
    } else if (range == 9) {
        return SplineSupport.sampleOutsideRange(x, field_147, 0.17000000178813934F, field_148, 9);
    } else {
        float start = field_147[range];
        float end = field_147[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		final float from;
		final float to;
		switch (range) {
        case 0: {
            from = 0.12999999523162842F;
            to = this.method_198_Spline(ix, iy, iz, evalType);
            break;
        }
        case 1: {
            from = this.method_198_Spline(ix, iy, iz, evalType);
            to = 0.05000000074505806F;
            break;
        }
        case 2: {
            from = 0.05000000074505806F;
            to = 0.009999999776482582F;
            break;
        }
        case 3: {
            from = 0.009999999776482582F;
            to = -0.05999999865889549F;
            break;
        }
        case 4: {
            // Equal ends make this segment a plateau bent only by its derivatives.
            from = -0.05999999865889549F;
            to = -0.05999999865889549F;
            break;
        }
        case 5: {
            from = -0.05999999865889549F;
            to = 0.009999999776482582F;
            break;
        }
        case 6: {
            from = 0.009999999776482582F;
            to = 0.05000000074505806F;
            break;
        }
        case 7: {
            from = 0.05000000074505806F;
            to = this.method_199_Spline(ix, iy, iz, evalType);
            break;
        }
        case 8: {
            from = this.method_199_Spline(ix, iy, iz, evalType);
            to = 0.17000000178813934F;
            break;
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
        // Every segment shares this tail: only from and to differ per case, while the derivatives
        // are picked by the segment index.
        float delta = to - from;
        float slopeStart = field_148[range] * width - delta;
        float slopeEnd = -field_148[range + 1] * width + delta;
        return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
    }
	}

	/**
	 * Two-location spline on method_114_AbsNode blending two constants; with zero derivatives at t
	 * 0.5 it returns their midpoint, because the correction term lerps two opposite slopes to 0.
	 */
	private final float method_198_Spline(int ix, int iy, int iz, EvalType evalType) {
    float x = (float)this.method_114_AbsNode(ix, iy, iz, evalType);
    int range = SplineSupport.findRangeForLocation(field_149, x);
    if (range < 0) {
        return SplineSupport.sampleOutsideRange(x, field_149, 0.050000000745058063F, field_150, 0);
    } else if (range == 1) {
        return SplineSupport.sampleOutsideRange(x, field_149, 0.10999999940395355F, field_150, 1);
    } else {
        float start = field_149[range];
        float end = field_149[range + 1];
        float width = end - start;
        float t = (x - start) / width;

		switch (range) {
        case 0: {
            float from = 0.050000000745058063F;
            float to = 0.10999999940395355F;
            float delta = to - from;
            float slopeStart = field_150[range] * width - delta;
            float slopeEnd = -field_150[range + 1] * width + delta;
            return InvocationShim.invokeMathHelperLerp(t, from, to) + t * (1.0F - t) * InvocationShim.invokeMathHelperLerp(t, slopeStart, slopeEnd);
        }
        default: {
            Assertions.assertTrue(false, "boom");
            return Float.NaN;
        }
		}
    }
	}
}
