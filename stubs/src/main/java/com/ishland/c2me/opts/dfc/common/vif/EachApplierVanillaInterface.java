/* Stand-in for the density compiler's EachApplierVanillaInterface: a compiled class's batch of points handed to a game density function. */
package com.ishland.c2me.opts.dfc.common.vif;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import net.minecraft.world.level.levelgen.DensityFunction;

public record EachApplierVanillaInterface(int[] xs, int[] ys, int[] zs, EvalType evalType, ArrayCache arrayCache)
        implements DensityFunction.PointBatch {
    @Override
    public DensityFunction.Point point(int index) {
        return new NoisePosVanillaInterface(this.xs[index], this.ys[index], this.zs[index], this.evalType);
    }
}
