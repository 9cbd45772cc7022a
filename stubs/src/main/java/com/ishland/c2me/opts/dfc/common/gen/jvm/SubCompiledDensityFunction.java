/* Stand-in for the density compiler's SubCompiledDensityFunction: a node of a compiled class offered as a density function. */
package com.ishland.c2me.opts.dfc.common.gen.jvm;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import com.ishland.c2me.opts.dfc.common.vif.EachApplierVanillaInterface;
import com.ishland.c2me.opts.dfc.common.vif.NoisePosVanillaInterface;
import net.minecraft.world.level.levelgen.DensityFunction;

public class SubCompiledDensityFunction implements DensityFunction {
    @FunctionalInterface
    public interface Single {
        double eval(int x, int y, int z, EvalType type);
    }

    @FunctionalInterface
    public interface Multi {
        void eval(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache arrayCache);
    }

    private final Single single;
    private final Multi multi;
    /** The function this node replaces. */
    private final DensityFunction original;

    public SubCompiledDensityFunction(Single single, Multi multi, DensityFunction original) {
        this.single = single;
        this.multi = multi;
        this.original = original;
    }

    @Override
    public double sample(Point point) {
        // Only a NoisePosVanillaInterface point works here, and any other point fails the cast;
        // the density compiler's class also samples the game's plain points.
        NoisePosVanillaInterface pos = (NoisePosVanillaInterface) point;
        return this.single.eval(pos.x(), pos.y(), pos.z(), pos.evalType());
    }

    @Override
    public void fill(double[] res, PointBatch points) {
        EachApplierVanillaInterface batch = (EachApplierVanillaInterface) points;
        this.multi.eval(res, batch.xs(), batch.ys(), batch.zs(), batch.evalType(), batch.arrayCache());
    }
}
