/*
 * Computes a shifted-noise value at block positions: firstNoise is sampled at a horizontal
 * position displaced by two further noises, with its y input always 0. The shifted x is 0.15x + 4
 * * secondNoise(0.25x, 0, 0.25z) and the shifted z is 0.15z + 4 * thirdNoise(0.25z, 0.25x, 0), so
 * the third noise reads its inputs in swapped order. evalSingle evaluates this per point through
 * small node methods. evalMulti builds the same terms in whole arrays, borrowing scratch arrays
 * from the ArrayCache and returning each before its method exits. Neither y nor evalType ever
 * affects the result.
 */
import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.gen.jvm.InvocationShim;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class DfcCompiled_35_multiNoiseSampler_temperature implements CompiledEntry {

    /**
     * Sampled last, at the two shifted coordinates; the other two holders only produce the
     * displacements.
     */
    private DensityFunction.NoiseHolder firstNoise;
    private DensityFunction.NoiseHolder secondNoise;
    private DensityFunction.NoiseHolder thirdNoise;

    @Override
    public final double evalSingle(int x, int y, int z, EvalType evalType) {
        return this.method_0_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * Worked example at x = 8, z = 4: the x input is 1.2 + 4 * secondNoise(2, 0, 1) and the z
     * input is 0.6 + 4 * thirdNoise(1, 2, 0).
     */
    private final double method_0_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.firstNoise, method_1_AddNode(x, y, z, evalType), 0, method_9_AddNode(x, y, z, evalType));
    }

    private final double method_1_AddNode(int x, int y, int z, EvalType evalType) {
        return method_2_MulNode(x, y, z, evalType) + method_4_MulNode(x, y, z, evalType);
    }

    private final double method_2_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.15 * method_3_CoordinateNode(x, y, z, evalType);
    }

    private final double method_3_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return x;
    }

    private final double method_4_MulNode(int x, int y, int z, EvalType evalType) {
        return 4 * method_5_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    /**
     * method_6_MulNode and method_7_MulNode are shared with method_12_GenericShiftedNoiseNode,
     * which passes them in the opposite argument positions; each call recomputes them.
     */
    private final double method_5_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        return InvocationShim.invokeDensityFunctionNoiseSample(this.secondNoise, method_6_MulNode(x, y, z, evalType), 0, method_7_MulNode(x, y, z, evalType));
    }

    private final double method_6_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25 * method_3_CoordinateNode(x, y, z, evalType);
    }

    private final double method_7_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.25 * method_8_CoordinateNode(x, y, z, evalType);
    }

    private final double method_8_CoordinateNode(int x, int y, int z, EvalType evalType) {
        return z;
    }

    private final double method_9_AddNode(int x, int y, int z, EvalType evalType) {
        return method_10_MulNode(x, y, z, evalType) + method_11_MulNode(x, y, z, evalType);
    }

    private final double method_10_MulNode(int x, int y, int z, EvalType evalType) {
        return 0.15 * method_8_CoordinateNode(x, y, z, evalType);
    }

    private final double method_11_MulNode(int x, int y, int z, EvalType evalType) {
        return 4 * method_12_GenericShiftedNoiseNode(x, y, z, evalType);
    }

    private final double method_12_GenericShiftedNoiseNode(int x, int y, int z, EvalType evalType) {
        // The z-derived value goes first and the x-derived value second, the reverse of the
        // secondNoise call, and the last input is 0 rather than the middle one.
        return InvocationShim.invokeDensityFunctionNoiseSample(this.thirdNoise, method_7_MulNode(x, y, z, evalType), method_6_MulNode(x, y, z, evalType), 0);
    }

    @Override
    public final void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        method_13_GenericShiftedNoiseNode(res, x, y, z, evalType, cache);
    }

    /**
     * res is first filled with the shifted x and a borrowed array with the shifted z. firstNoise
     * is then sampled element by element, overwriting res, and the borrowed array is recycled
     * after the loop.
     */
    private final void method_13_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_14_AddNode(res, x, y, z, evalType, cache);
        this.method_22_AddNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.firstNoise, res[i], 0, tmp0[i]);
        }
        cache.recycle(tmp0);
    }

    /**
     * Adds 0.15x to the scaled second-noise displacement; both operands are complete arrays before
     * the loop combines them.
     */
    private final void method_14_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_15_MulNode(res, x, y, z, evalType, cache);
        this.method_17_MulNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] + tmp0[i];
        }
        cache.recycle(tmp0);
    }

    private final void method_15_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_16_CoordinateNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.15 * res[i];
        }
    }

    /**
     * Copies the int coordinates into res as doubles; the z counterpart below does the same from
     * the z array.
     */
    private final void method_16_CoordinateNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = x[i];
        }
    }

    private final void method_17_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_18_GenericShiftedNoiseNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4 * res[i];
        }
    }

    /**
     * Builds the sample inputs, 0.25x in res and 0.25z in a borrowed array, then samples
     * secondNoise for each element into res, replacing its own x input.
     */
    private final void method_18_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_19_MulNode(res, x, y, z, evalType, cache);
        this.method_20_MulNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.secondNoise, res[i], 0, tmp0[i]);
        }
        cache.recycle(tmp0);
    }

    private final void method_19_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_16_CoordinateNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    /**
     * Reused both for the z input of secondNoise and for the first input of thirdNoise, matching
     * method_7_MulNode in the scalar path.
     */
    private final void method_20_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_21_CoordinateNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.25 * res[i];
        }
    }

    private final void method_21_CoordinateNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        for (int i = 0; i < res.length; i++) {
            res[i] = z[i];
        }
    }

    private final void method_22_AddNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_23_MulNode(res, x, y, z, evalType, cache);
        this.method_24_MulNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = res[i] + tmp0[i];
        }
        cache.recycle(tmp0);
    }

    private final void method_23_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_21_CoordinateNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 0.15 * res[i];
        }
    }

    private final void method_24_MulNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        this.method_25_GenericShiftedNoiseNode(res, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = 4 * res[i];
        }
    }

    /**
     * Mirrors method_12_GenericShiftedNoiseNode: res takes 0.25z from method_20_MulNode and the
     * borrowed array takes 0.25x from method_19_MulNode. This keeps the swapped argument order in
     * the batch path.
     */
    private final void method_25_GenericShiftedNoiseNode(double[] res, int[] x, int[] y, int[] z, EvalType evalType, ArrayCache cache) {
        double[] tmp0 = cache.getDoubleArray(res.length, false);
        this.method_20_MulNode(res, x, y, z, evalType, cache);
        this.method_19_MulNode(tmp0, x, y, z, evalType, cache);
        for (int i = 0; i < res.length; i++) {
            res[i] = InvocationShim.invokeDensityFunctionNoiseSample(this.thirdNoise, res[i], tmp0[i], 0);
        }
        cache.recycle(tmp0);
    }

    /**
     * args must hold the three noise holders in the order first, second, third. getArgs returns
     * them in that same order, so newInstance(getArgs()) builds an equivalent instance.
     */
    public DfcCompiled_35_multiNoiseSampler_temperature(Object[] args) {
        this.firstNoise = (DensityFunction.NoiseHolder) args[0];
        this.secondNoise = (DensityFunction.NoiseHolder) args[1];
        this.thirdNoise = (DensityFunction.NoiseHolder) args[2];
    }

    @Override
    public final Object[] getArgs() {
        return new Object[]{this.firstNoise, this.secondNoise, this.thirdNoise};
    }

    @Override
    public final CompiledEntry newInstance(Object[] args) {
        return new DfcCompiled_35_multiNoiseSampler_temperature(args);
    }

}
