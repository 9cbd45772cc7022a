/*
 * Computes a density value for a point or a batch: a cached inner value is scaled, clamped and
 * squeezed, then a beardifier sample is added on top. The inner value blends a sampled density
 * function through two y gradients. evalSingle follows the chain for one point. evalMulti fills
 * arrays in place with batch versions of the same steps, but falls back to the single-point chain
 * beneath the first gradient. Both paths share the cache field, which the constructor rewraps so
 * that a cache miss can compute the inner subtree from this object.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.gen.jvm.SubCompiledDensityFunction;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_26_final_final_density implements CompiledEntry {
private DensityFunction sampledFunction;
private IFastCacheLike cache;
private DensityFunction beardifier;
public final double evalSingle(int x, int y, int z, EvalType evalType) {
return method_0_AddNode(x, y, z, evalType);
}
private final double method_0_AddNode(int x, int y, int z, EvalType evalType) {
// The squeezed part always lies within about ±0.4583, but the beardifier term is added unclamped,
// so the sum can leave that range.
return method_1_SqueezeNode(x, y, z, evalType) + method_16_BeardifierNode(x, y, z, evalType);
}
private final double method_1_SqueezeNode(int x, int y, int z, EvalType evalType) {
// Clamps to [-1, 1] and then applies v/2 - v³/24. For example, 0.5 gives 0.25 - 0.125/24 ≈ 0.2448,
// and any input ≥ 1 gives 0.5 - 1/24 ≈ 0.4583.
var v = Math.min(Math.max(method_2_MulNode(x, y, z, evalType), -1.0D), 1.0D); return v * 0.5D - v * v * v / 24.0D;
}
private final double method_2_MulNode(int x, int y, int z, EvalType evalType) {
// An inner value of 2.5 becomes 1.6, which the squeeze then clamps to 1.
return 0.64D * method_3_CacheLikeNode_interpolated(x, y, z, evalType);
}
private final double method_3_CacheLikeNode_interpolated(int x, int y, int z, EvalType evalType) {
// With no cache, the subtree is recomputed on every call and nothing is stored.
if (cache == null) return method_4_AddNode(x, y, z, evalType); var d = cache.c2me$getCached(x, y, z, evalType);
// any value other than the sentinel bit pattern is a cache hit
if (Double.doubleToRawLongBits(d) != 9222769054270909007L) return d; var eval = method_4_AddNode(x, y, z, evalType);
// Storing the freshly computed miss lets later lookups at the same point and evalType return it
// directly.
cache.c2me$cache(x, y, z, evalType, eval);
return eval;
}
private final double method_4_AddNode(int x, int y, int z, EvalType evalType) {
// Expands to 2.5 + g·(-2.5 + 0.9375 + h·(-0.9375 + n)), where g and h are the two gradients and n
// is the sample. With g=0 the result is 2.5; with g=1 and h=0 it is 0.9375; with g=1 and h=1 it is
// exactly n.
return 2.5D + method_5_MulNode(x, y, z, evalType);
}
private final double method_5_MulNode(int x, int y, int z, EvalType evalType) {
var _method_6_YClampedGradientNode = method_6_YClampedGradientNode(x, y, z, evalType);
// A zero gradient skips method_7 and its sample entirely. The result is then 0.0 even if that
// branch would have returned NaN or infinity.
if(_method_6_YClampedGradientNode == 0.0D) return 0.0D;
return _method_6_YClampedGradientNode * method_7_AddNode(x, y, z, evalType);
}
private final double method_6_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
// Passes y with the bounds -8..24 mapped onto 0..1.
return InvocationShim.invokeMathHelperClampedMap(y, -8.0D, 24.0D, 0.0D, 1.0D);
}
private final double method_7_AddNode(int x, int y, int z, EvalType evalType) {
return -2.5D + method_8_AddNode(x, y, z, evalType);
}
private final double method_8_AddNode(int x, int y, int z, EvalType evalType) {
return 0.9375D + method_9_MulNode(x, y, z, evalType);
}
private final double method_9_MulNode(int x, int y, int z, EvalType evalType) {
var _method_10_YClampedGradientNode = method_10_YClampedGradientNode(x, y, z, evalType);
if(_method_10_YClampedGradientNode == 0.0D) return 0.0D;
return _method_10_YClampedGradientNode * method_11_AddNode(x, y, z, evalType);
}
private final double method_10_YClampedGradientNode(int x, int y, int z, EvalType evalType) {
// The bounds are reversed here: y from 104..128 maps onto 1..0, so with h=0 the expression in
// method_8 collapses to 0.9375.
return InvocationShim.invokeMathHelperClampedMap(y, 104.0D, 128.0D, 1.0D, 0.0D);
}
private final double method_11_AddNode(int x, int y, int z, EvalType evalType) {
return -0.9375D + method_12_InterpolatedNoiseSamplerNode(x, y, z, evalType);
}
private final double method_12_InterpolatedNoiseSamplerNode(int x, int y, int z, EvalType evalType) {
// Builds a new position wrapper on every call; this is the only place sampledFunction is sampled.
return InvocationShim.invokeDensityFunctionSample(sampledFunction, new NoisePosVanillaInterface(x, y, z, evalType));
}
/**
 * This batch form of method_4 is handed to the cache delegate and fills res in place.
 */
private final void method_13_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_14_MulNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 2.5D + res[i];
}
}
private final void method_14_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_15_YClampedGradientNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
var d = res[i];
// Each element with a nonzero gradient calls the single-point chain, so sampledFunction is sampled
// one point at a time and only where needed.
res[i] = d == 0.0D ? 0.0D : d * method_7_AddNode(xs[i], ys[i], zs[i], evalType);
}
}
private final void method_15_YClampedGradientNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
for (int i = 0; i < res.length; i++) {
res[i] = InvocationShim.invokeMathHelperClampedMap(ys[i], -8.0D, 24.0D, 0.0D, 1.0D);
}
}
// wraps the cache so it delegates to this compiled subtree
private final void postProcessCache() {
if(cache == null) return;
// The cast requires the cache object to also be a DensityFunction. The two method references give
// the delegate a single-point and a batch way to compute the cached subtree.
cache = cache.c2me$withDelegate(new SubCompiledDensityFunction(this::method_4_AddNode, this::method_13_AddNode, (DensityFunction) cache));
}
private final double method_16_BeardifierNode(int x, int y, int z, EvalType evalType) {
return InvocationShim.invokeDensityFunctionSample(beardifier, new NoisePosVanillaInterface(x, y, z, evalType));
}
public final void evalMulti(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_17_AddNode(res, xs, ys, zs, evalType, arrayCache);
}
private final void method_17_AddNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
// The scratch array is borrowed for the beardifier values and must go back to arrayCache once it
// has been summed.
var res1 = arrayCache.getDoubleArray(res.length, false);
method_18_SqueezeNode(res, xs, ys, zs, evalType, arrayCache);
method_21_BeardifierNode(res1, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = res[i] + res1[i];
}
// It is recycled only after its last read; using res1 past this point would share the array with
// later borrowers.
arrayCache.recycle(res1);
}
private final void method_18_SqueezeNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_19_MulNode(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
var v = Math.min(Math.max(res[i], -1.0D), 1.0D);
res[i] = v * 0.5D - v * v * v / 24.0D;
}
}
private final void method_19_MulNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
method_20_CacheLikeNode_interpolated(res, xs, ys, zs, evalType, arrayCache);
for (int i = 0; i < res.length; i++) {
res[i] = 0.64D * res[i];
}
}
private final void method_20_CacheLikeNode_interpolated(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
if (cache == null) {
method_13_AddNode(res, xs, ys, zs, evalType, arrayCache);
return;
}
// A true result means res was fully filled from the cache, so nothing is computed or stored.
if (cache.c2me$getCached(res, xs, ys, zs, evalType)) return;
method_13_AddNode(res, xs, ys, zs, evalType, arrayCache);
cache.c2me$cache(res, xs, ys, zs, evalType);
}
private final void method_21_BeardifierNode(double[] res, int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache) {
// One-element batches take the single-sample path instead of a fill.
if(res.length == 1) {
res[0] = InvocationShim.invokeDensityFunctionSample(beardifier, new NoisePosVanillaInterface(xs[0], ys[0], zs[0], evalType));
return;
}
InvocationShim.invokeDensityFunctionFill(beardifier, res, new EachApplierVanillaInterface(xs, ys, zs, evalType, arrayCache));
}
public DfcCompiled_26_final_final_density(Object[] args) {
sampledFunction = (DensityFunction) args[0];
cache = (IFastCacheLike) args[1];
beardifier = (DensityFunction) args[2];
// This must run after cache is assigned, because it replaces that field with the wrapped cache.
postProcessCache();
}
public final Object[] getArgs() {
// The array order matches the indices the constructor reads, so newInstance can rebuild from it.
return new Object[]{sampledFunction, cache, beardifier};
}
public final CompiledEntry newInstance(Object[] args) {
return new DfcCompiled_26_final_final_density(args);
}
}
