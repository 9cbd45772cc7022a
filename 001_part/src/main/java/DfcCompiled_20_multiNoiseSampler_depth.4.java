/*
 * Evaluates a fixed tree of density nodes for one position (x, y, z). Noise samples taken at
 * scaled and shifted coordinates feed absolute values and piecewise cubic splines, and the outputs
 * of inner splines become the control values of outer splines. Each method computes one node and
 * calls its children directly, passing x, y, z and evalType along unchanged. The only shared state
 * is the location/slope float arrays and NoiseHolder fields, which the shown code only reads.
 * Nothing is cached between calls, except that method_119 evaluates method_121_AbsNode once and
 * hands it to two spline variants.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SplineSupport;
import com.ishland.flowsched.util.Assertions;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Every spline pairs a location array with a same-indexed slope array, so both arrays of a pair
 * must be at least as long as the highest index its method reads.
 */
public final class DfcCompiled_20_multiNoiseSampler_depth implements CompiledEntry {
  /**
   * Locations searched by method_103_Spline. Indices up to 7 are read, so it needs at least 8
   * entries. Neighbouring entries must differ, because their difference divides point minus loc0.
   */
  private float[] field_57;

  /**
   * Slopes for method_103_Spline, indexed like field_57. Entry i shapes the start of segment i,
   * and entry i+1 shapes its end.
   */
  private float[] field_58;

  /**
   * Noise sampled by method_105 at the first and third coordinates built by method_106 and
   * method_108.
   */
  private DensityFunction.NoiseHolder field_59;

  /**
   * Location array passed to sampleOutsideRange by method_110, always with index 0.
   */
  private float[] field_60;

  /**
   * Slope array paired with field_60 in method_110.
   */
  private float[] field_61;

  /**
   * Locations for method_112. Indices up to 9 are read, so at least 10 entries are needed.
   */
  private float[] field_62;

  /**
   * Slopes for method_112, indexed like field_62.
   */
  private float[] field_63;

  /**
   * Two locations for method_113, read at indices 0 and 1.
   */
  private float[] field_64;

  /**
   * Slopes for method_113, indexed like field_64.
   */
  private float[] field_65;

  /**
   * Noise sampled by method_115 at 0.35-scaled coordinates that have no added shift term.
   */
  private DensityFunction.NoiseHolder field_66;

  /**
   * Two locations for method_118.
   */
  private float[] field_67;

  /**
   * Slopes for method_118, indexed like field_67.
   */
  private float[] field_68;

  /**
   * Locations for method_119. Indices up to 3 are read.
   */
  private float[] field_69;

  /**
   * Slopes for method_119.
   */
  private float[] field_70;

  /**
   * Locations shared by method_120 and method_127, so both methods segment a point the same way.
   */
  private float[] field_71;

  /**
   * Slopes shared by method_120 and method_127.
   */
  private float[] field_72;

  /**
   * Noise sampled by method_122 at coordinates scaled by 0.35 and shifted.
   */
  private DensityFunction.NoiseHolder field_73;

  /**
   * Locations shared by method_125 and method_126.
   */
  private float[] field_74;

  /**
   * Slopes shared by method_125 and method_126.
   */
  private float[] field_75;

  /**
   * Two locations for method_128.
   */
  private float[] field_76;

  /**
   * Slopes for method_128.
   */
  private float[] field_77;

  /**
   * Locations for method_130, read at indices 0 to 7 like field_57.
   */
  private float[] field_78;

  /**
   * Slopes for method_130.
   */
  private float[] field_79;

  /**
   * Noise sampled by method_132 at the same coordinates used for field_59.
   */
  private DensityFunction.NoiseHolder field_80;

  /**
   * Location array passed to sampleOutsideRange by method_133, always with index 0.
   */
  private float[] field_81;

  /**
   * Slope array paired with field_81 in method_133.
   */
  private float[] field_82;

  /**
   * Eight-location cubic spline over the noise value from method_104. findRangeForLocation picks a
   * segment. A negative result or the last index goes to sampleOutsideRange with the matching end
   * value. Otherwise the two endpoint values are blended with a cubic correction built from the
   * segment's slopes.
   */
  private final float method_103_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_104_AddNode(x, y, z, evalType);
    // A negative range means the point lies below the first location. It is extrapolated from
    // location 0 with value 1.0F.
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_57, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_57, 1.0F, this.field_58, 0);
    // Index 7 is the last location, so no segment starts there. The point is extrapolated with
    // value 5.0F.
    if (rangeForLocation == 7) return SplineSupport.sampleOutsideRange(point, this.field_57, 5.0F, this.field_58, 7);
    // k is the fraction of the segment covered. For example, with loc0 0.2, loc1 0.6 and point
    // 0.3, locDist is 0.4 and k is 0.25.
    float loc0=this.field_57[rangeForLocation], loc1=this.field_57[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    // n and o are the values at the segment's start and end. Segments 1, 3 and 5 repeat a value,
    // so onDist is 0 there and only the slopes bend the curve.
    switch (rangeForLocation) {
      case 0: n=1.0F; o=2.0F; break;
      case 1: n=2.0F; o=2.0F; break;
      case 2: n=2.0F; o=3.0F; break;
      case 3: n=3.0F; o=3.0F; break;
      case 4: n=3.0F; o=4.0F; break;
      case 5: n=4.0F; o=4.0F; break;
      case 6: n=4.0F; o=5.0F; break;
      // The earlier checks leave only indices 0 to 6, so this runs only if the range search
      // returns something else. If the assertion lets execution continue, the result is NaN.
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    // p and q turn the end slopes into offsets from the straight line. With equal n and o, p is
    // the start slope times locDist, and q is minus the end slope times locDist.
    float onDist=o-n, p=this.field_58[rangeForLocation]*locDist-onDist, q=-this.field_58[rangeForLocation+1]*locDist+onDist;
    // The weight k*(1-k) is 0 at both segment ends and peaks at 0.25 when k is 0.5. With k 0.25 it
    // is 0.1875, so the slope terms never move the values at the locations themselves.
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Adds the field_59 noise sample to a 0.0 constant and returns the sum.
   */
  private final double method_104_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.0
      +method_105_GenericShiftedNoiseNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Samples field_59 at (method_106, 0.0, method_108). The middle coordinate is fixed at 0.0,
   * whatever y is passed.
   */
  private final double method_105_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_59
      , method_106_AddNode(x, y, z, evalType)
      , 0.0, method_108_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * First noise coordinate: the 0.33-scaled value of method_20_CoordinateNode plus
   * method_21_MulNode. Both method_105 and method_132 call this, and it is recomputed on each
   * call.
   */
  private final double method_106_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_107_MulNode(x, y, z, evalType)
      +method_21_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_20_CoordinateNode by 0.33.
   */
  private final double method_107_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.33
      *method_20_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Third noise coordinate, built like method_106 from method_109 and method_28_MulNode.
   */
  private final double method_108_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_109_MulNode(x, y, z, evalType)
      +method_28_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_25_CoordinateNode by 0.33.
   */
  private final double method_109_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.33
      *method_25_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Performs no range search: every point from method_111 goes to sampleOutsideRange with index 0
   * and value 0.0F.
   */
  private final float method_110_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    point = (float)method_111_SplineAstNode(x, y, z, evalType);
    return SplineSupport.sampleOutsideRange(point, this.field_60, 0.0F, this.field_61, 0);
  }

  /**
   * Widens method_112's float result to double. method_110 then narrows it back to float.
   */
  private final double method_111_SplineAstNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_112_Spline(x, y, z, evalType);
    return tmp0;
  }

  /**
   * Ten-location spline over method_87's noise value. Location 1 uses method_113 and location 8
   * uses method_118, each as the end of one segment and the start of the next, so the curve is
   * continuous there. Those nested splines are only evaluated in segments 0, 1, 7 and 8.
   */
  private final float method_112_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_87_GenericShiftedNoiseNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_62, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_62, 0.25F, this.field_63, 0);
    // Index 9 is the last location. The point is extrapolated with value 0.35F.
    if (rangeForLocation == 9) return SplineSupport.sampleOutsideRange(point, this.field_62, 0.35F, this.field_63, 9);
    float loc0=this.field_62[rangeForLocation], loc1=this.field_62[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      // At most one of method_113 and method_118 runs per call, so field_66 is sampled at most
      // once here.
      case 0: n=0.25F; o=method_113_Spline(x, y, z, evalType); break;
      case 1: n=method_113_Spline(x, y, z, evalType); o=0.05F; break;
      case 2: n=0.05F; o=0.01F; break;
      case 3: n=0.01F; o=-0.06F; break;
      case 4: n=-0.06F; o=-0.06F; break;
      case 5: n=-0.06F; o=0.01F; break;
      case 6: n=0.01F; o=0.05F; break;
      case 7: n=0.05F; o=method_118_Spline(x, y, z, evalType); break;
      case 8: n=method_118_Spline(x, y, z, evalType); o=0.35F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_63[rangeForLocation]*locDist-onDist, q=-this.field_63[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Two-location spline over the absolute value of the field_66 noise. Only segment 0 is interior,
   * blending 0.1F to 0.22F.
   */
  private final float method_113_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_114_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_64, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_64, 0.1F, this.field_65, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_64, 0.22F, this.field_65, 1);
    float loc0=this.field_64[rangeForLocation], loc1=this.field_64[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.1F; o=0.22F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_65[rangeForLocation]*locDist-onDist, q=-this.field_65[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Returns the magnitude of the field_66 sample. Points below zero therefore never reach
   * method_113 or method_118.
   */
  private final double method_114_AbsNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = Math.abs(method_115_GenericShiftedNoiseNode(x, y, z, evalType)
      );
    return tmp0;
  }

  /**
   * Samples field_66 at (method_116, 0.0, method_117), with no shift term added to either
   * coordinate.
   */
  private final double method_115_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_66
      , method_116_MulNode(x, y, z, evalType)
      , 0.0, method_117_MulNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * Scales method_20_CoordinateNode by 0.35.
   */
  private final double method_116_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.35
      *method_20_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Scales method_25_CoordinateNode by 0.35.
   */
  private final double method_117_MulNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.35
      *method_25_CoordinateNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Same shape as method_113, with end values 0.135F and 0.28F and arrays field_67/field_68. It
   * resamples field_66 through method_114.
   */
  private final float method_118_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_114_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_67, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_67, 0.135F, this.field_68, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_67, 0.28F, this.field_68, 1);
    float loc0=this.field_67[rangeForLocation], loc1=this.field_67[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.135F; o=0.28F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_68[rangeForLocation]*locDist-onDist, q=-this.field_68[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Four-location spline over method_86_AbsNode. Its segments draw on nested splines of the
   * field_73 magnitude: method_125 for the end of segment 1, method_126 and method_127 for segment
   * 2, and method_120 above the range.
   */
  private final float method_119_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_86_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_69, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_69, -0.15F, this.field_70, 0);
    // method_120 is evaluated only when the point is at or past the last location.
    if (rangeForLocation == 3) return SplineSupport.sampleOutsideRange(point, this.field_69, method_120_Spline(x, y, z, evalType), this.field_70, 3);
    float loc0=this.field_69[rangeForLocation], loc1=this.field_69[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=-0.15F; o=0.04F; break;
      case 1: n=0.04F; o=method_125_Spline(x, y, z, evalType); break;
      // The field_73 magnitude is computed once and passed to both nested splines. This avoids
      // sampling the noise twice in segment 2.
      case 2: float cache1Local = (float)method_121_AbsNode(x, y, z, evalType);
        n=method_126_Spline(x, y, z, evalType, cache1Local); o=method_127_Spline(x, y, z, evalType, cache1Local); break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_70[rangeForLocation]*locDist-onDist, q=-this.field_70[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Three-location spline over the field_73 magnitude, rising from 0.05F through 0.185F to 0.5F.
   */
  private final float method_120_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_121_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_71, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.05F, this.field_72, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.5F, this.field_72, 2);
    float loc0=this.field_71[rangeForLocation], loc1=this.field_71[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.185F; break;
      case 1: n=0.185F; o=0.5F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_72[rangeForLocation]*locDist-onDist, q=-this.field_72[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Returns the magnitude of the field_73 sample, so the spline input is never negative.
   */
  private final double method_121_AbsNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = Math.abs(method_122_GenericShiftedNoiseNode(x, y, z, evalType)
      );
    return tmp0;
  }

  /**
   * Samples field_73 at (method_123, 0.0, method_124).
   */
  private final double method_122_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_73
      , method_123_AddNode(x, y, z, evalType)
      , 0.0, method_124_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * First coordinate for field_73: the same 0.35 scaling as field_66, plus the method_21_MulNode
   * shift.
   */
  private final double method_123_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_116_MulNode(x, y, z, evalType)
      +method_21_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Third coordinate for field_73: method_117 plus the method_28_MulNode shift.
   */
  private final double method_124_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_117_MulNode(x, y, z, evalType)
      +method_28_MulNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Three-location spline over the field_73 magnitude, rising from 0.05F through 0.15F to 0.185F.
   */
  private final float method_125_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_121_AbsNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.05F, this.field_75, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.185F, this.field_75, 2);
    float loc0=this.field_74[rangeForLocation], loc1=this.field_74[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.15F; break;
      case 1: n=0.15F; o=0.185F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_75[rangeForLocation]*locDist-onDist, q=-this.field_75[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Repeats method_125 with identical arrays and values but takes its point as a parameter. Any
   * change to one must be mirrored in the other, or segment 2 of method_119 would diverge from
   * segment 1.
   */
  private final float method_126_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
    float point
         ;
    int rangeForLocation;
    point = pointCached;
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_74, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.05F, this.field_75, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_74, 0.185F, this.field_75, 2);
    float loc0=this.field_74[rangeForLocation], loc1=this.field_74[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.15F; break;
      case 1: n=0.15F; o=0.185F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_75[rangeForLocation]*locDist-onDist, q=-this.field_75[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Repeats method_120 with its point passed in. Any change must be kept in step with method_120.
   */
  private final float method_127_Spline(int x, int y, int z, EvalType evalType, float pointCached) {
    float point
         ;
    int rangeForLocation;
    point = pointCached;
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_71, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.05F, this.field_72, 0);
    if (rangeForLocation == 2) return SplineSupport.sampleOutsideRange(point, this.field_71, 0.5F, this.field_72, 2);
    float loc0=this.field_71[rangeForLocation], loc1=this.field_71[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=0.05F; o=0.185F; break;
      case 1: n=0.185F; o=0.5F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_72[rangeForLocation]*locDist-onDist, q=-this.field_72[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Two-location spline over method_129. method_133 supplies the value below and at the first
   * location, and method_110 supplies the value at and above the second. Inside the segment both
   * are evaluated.
   */
  private final float method_128_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_129_SplineAstNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_76, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_76, method_133_Spline(x, y, z, evalType), this.field_77, 0);
    if (rangeForLocation == 1) return SplineSupport.sampleOutsideRange(point, this.field_76, method_110_Spline(x, y, z, evalType), this.field_77, 1);
    float loc0=this.field_76[rangeForLocation], loc1=this.field_76[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=method_133_Spline(x, y, z, evalType); o=method_110_Spline(x, y, z, evalType); break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_77[rangeForLocation]*locDist-onDist, q=-this.field_77[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Widens method_130's float result to double for use as method_128's point.
   */
  private final double method_129_SplineAstNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = method_130_Spline(x, y, z, evalType);
    return tmp0;
  }

  /**
   * Same segment values and structure as method_103, but it reads field_78/field_79 and takes its
   * point from method_131.
   */
  private final float method_130_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    int rangeForLocation;
    point = (float)method_131_AddNode(x, y, z, evalType);
    rangeForLocation = SplineSupport.findRangeForLocation(this.field_78, point);
    if (rangeForLocation < 0) return SplineSupport.sampleOutsideRange(point, this.field_78, 1.0F, this.field_79, 0);
    if (rangeForLocation == 7) return SplineSupport.sampleOutsideRange(point, this.field_78, 5.0F, this.field_79, 7);
    float loc0=this.field_78[rangeForLocation], loc1=this.field_78[rangeForLocation+1], locDist=loc1-loc0;
    float k=(point-loc0)/locDist, n, o;
    switch (rangeForLocation) {
      case 0: n=1.0F; o=2.0F; break;
      case 1: n=2.0F; o=2.0F; break;
      case 2: n=2.0F; o=3.0F; break;
      case 3: n=3.0F; o=3.0F; break;
      case 4: n=3.0F; o=4.0F; break;
      case 5: n=4.0F; o=4.0F; break;
      case 6: n=4.0F; o=5.0F; break;
      default: Assertions.assertTrue(false, "boom"); return Float.NaN;
    }
    float onDist=o-n, p=this.field_79[rangeForLocation]*locDist-onDist, q=-this.field_79[rangeForLocation+1]*locDist+onDist;
    return InvocationShim.invokeMathHelperLerp(k, n, o)+k*(1.0F-k)*InvocationShim.invokeMathHelperLerp(k, p, q);
  }

  /**
   * Adds the field_80 noise sample to a 0.0 constant.
   */
  private final double method_131_AddNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = 0.0
      +method_132_GenericShiftedNoiseNode(x, y, z, evalType)
      ;
    return tmp0;
  }

  /**
   * Samples field_80 at the same coordinates as field_59, so the two noises are read at one shared
   * point.
   */
  private final double method_132_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
    double tmp0;
    tmp0 = InvocationShim.invokeDensityFunctionNoiseSample(this.field_80
      , method_106_AddNode(x, y, z, evalType)
      , 0.0, method_108_AddNode(x, y, z, evalType));
    return tmp0;
  }

  /**
   * Like method_110: no range search. Every point from method_134 goes to sampleOutsideRange with
   * index 0 and value 0.0F.
   */
  private final float method_133_Spline(int x, int y, int z, EvalType evalType) {
    float point;
    point = (float)method_134_SplineAstNode(x, y, z, evalType);
    return SplineSupport.sampleOutsideRange(point, this.field_81, 0.0F, this.field_82, 0);
  }
}
