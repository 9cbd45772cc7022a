/*
 * Computes a temperature-style noise value from x and z only; y is never read and every noise
 * holder is sampled with a fixed 0.0 on one axis. noise0 is sampled at x/4 shifted by 4·noise1 and
 * at z/4 shifted by 4·noise2. noise1 reads (x/4, 0, z/4), and noise2 reads the swapped pair (z/4,
 * x/4, 0). The single-point methods recompute the shared quarter coordinates on each use instead
 * of keeping them. The batch methods build each coordinate array in place, borrowing scratch
 * arrays from arrayCache and returning them before they exit.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_27_multiNoiseSampler_temperature implements CompiledEntry {
private DensityFunction.NoiseHolder noise0;
private DensityFunction.NoiseHolder noise1;
private DensityFunction.NoiseHolder noise2;
public final double evalSingle(int x, int y, int z, EvalType evalType) {
return method_0_GenericShiftedNoiseNode(x, y, z, evalType);
}
private final double method_0_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
// The noise0 y argument is always 0.0, so points that differ only in y give the same result.
return InvocationShim.invokeDensityFunctionNoiseSample(noise0, method_1_AddNode(x, y, z, evalType), 0.0D, method_8_AddNode(x, y, z, evalType));
}
private final double method_1_AddNode(int x, int y, int z, EvalType evalType) {
// For x=8 the quarter coordinate is 2; if noise1 returns 0.1 there, the noise0 x argument becomes
// 2 + 0.4 = 2.4.
return method_2_MulNode(x, y, z, evalType) + method_4_MulNode(x, y, z, evalType);
}
private final double method_2_MulNode(int x, int y, int z, EvalType evalType) {
return 0.25D * method_3_CoordinateNode(x, y, z, evalType);
}
private final double method_3_CoordinateNode(int x, int y, int z, EvalType evalType) {
// Converts the integer coordinate with no offset; the 0.25 scaling happens in the caller.
return (double)(x);
}
private final double method_4_MulNode(int x, int y, int z, EvalType evalType) {
return 4.0D * method_5_GenericShiftedNoiseNode(x, y, z, evalType);
}
private final double method_5_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
// noise1 reads the unshifted quarter coordinates (x/4, 0, z/4).
return InvocationShim.invokeDensityFunctionNoiseSample(noise1, method_2_MulNode(x, y, z, evalType), 0.0D, method_6_MulNode(x, y, z, evalType));
}
private final double method_6_MulNode(int x, int y, int z, EvalType evalType) {
return 0.25D * method_7_CoordinateNode(x, y, z, evalType);
}
private final double method_7_CoordinateNode(int x, int y, int z, EvalType evalType) {
return (double)(z);
}
private final double method_8_AddNode(int x, int y, int z, EvalType evalType) {
// The z-side counterpart of method_1: z/4 plus 4 times the noise2 sample.
return method_6_MulNode(x, y, z, evalType) + method_9_MulNode(x, y, z, evalType);
}
private final double method_9_MulNode(int x, int y, int z, EvalType evalType) {
return 4.0D * method_10_GenericShiftedNoiseNode(x, y, z, evalType);
}
private final double method_10_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
// Argument order is (z/4, x/4, 0), not (x/4, 0, z/4). Changing it would change every temperature
// value.
return InvocationShim.invokeDensityFunctionNoiseSample(noise2, method_6_MulNode(x, y, z, evalType), method_2_MulNode(x, y, z, evalType), 0.0D);
}
public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_11_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
}
private final void method_11_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
// Two arrays are live here: res gathers the noise0 x arguments and gene1 the z arguments, then res
// is overwritten in place with the final samples.
var gene1 = arrayCache.getDoubleArray(res.length, false);
method_12_AddNode(res, xs, ys, zs, evalType, arrayCache);
method_19_AddNode(gene1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise0, res[i], 0.0D, gene1[i]);
}
arrayCache.recycle(gene1);
}
private final void method_12_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
// Nested calls borrow their own scratch arrays, so up to three can be out at once on this branch.
var gene1 = arrayCache.getDoubleArray(res.length, false);
method_13_MulNode(res, xs, ys, zs, evalType, arrayCache);
method_15_MulNode(gene1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = res[i] + gene1[i];
}
arrayCache.recycle(gene1);
}
private final void method_13_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_14_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 0.25D * res[i];
}
}
private final void method_14_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
for (int i = 0; i < res.length; i++) {
res[i] = (double)(xs[i]);
}
}
private final void method_15_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_16_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 4.0D * res[i];
}
}
private final void method_16_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
var gene1 = arrayCache.getDoubleArray(res.length, false);
// res first holds x/4 and is then overwritten with the noise1 sample for the same element.
method_13_MulNode(res, xs, ys, zs, evalType, arrayCache);
method_17_MulNode(gene1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise1, res[i], 0.0D, gene1[i]);
}
arrayCache.recycle(gene1);
}
private final void method_17_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_18_CoordinateNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 0.25D * res[i];
}
}
private final void method_18_CoordinateNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
for (int i = 0; i < res.length; i++) {
res[i] = (double)(zs[i]);
}
}
private final void method_19_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
var gene1 = arrayCache.getDoubleArray(res.length, false);
method_17_MulNode(res, xs, ys, zs, evalType, arrayCache);
// This branch sums z/4 with four times the noise2 batch, mirroring method_12 on the other axis.
method_20_MulNode(gene1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = res[i] + gene1[i];
}
arrayCache.recycle(gene1);
}
private final void method_20_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_21_GenericShiftedNoiseNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 4.0D * res[i];
}
}
private final void method_21_GenericShiftedNoiseNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
var gene1 = arrayCache.getDoubleArray(res.length, false);
// res holds z/4 and gene1 holds x/4, matching the swapped order used by method_10.
method_17_MulNode(res, xs, ys, zs, evalType, arrayCache);
method_13_MulNode(gene1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
// Each element reads its own coordinate pair before res[i] is replaced, so the in-place overwrite
// is ordered per index.
res[i] = InvocationShim.invokeDensityFunctionNoiseSample(noise2, res[i], gene1[i], 0.0D);
}
arrayCache.recycle(gene1);
}
/**
 * The holders are read from args by position: 0 for the outer sample, 1 for the x shift, and 2 for
 * the z shift.
 */
public DfcCompiled_27_multiNoiseSampler_temperature(Object[] args) {
noise0 = (DensityFunction.NoiseHolder) args[0];
noise1 = (DensityFunction.NoiseHolder) args[1];
noise2 = (DensityFunction.NoiseHolder) args[2];
}
public final Object[] getArgs() {
// Returns the holders in constructor order, so newInstance(getArgs()) rebuilds an equivalent
// entry.
return new Object[]{noise0, noise1, noise2};
}
public final CompiledEntry newInstance(Object[] args) {
return new DfcCompiled_27_multiNoiseSampler_temperature(args);
}
}
