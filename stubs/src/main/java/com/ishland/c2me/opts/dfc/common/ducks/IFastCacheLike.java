/* Stand-in for the density compiler's IFastCacheLike: the cache interface a game cache function gains. */
package com.ishland.c2me.opts.dfc.common.ducks;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import net.minecraft.world.level.levelgen.DensityFunction;

public interface IFastCacheLike {
    /** The stored value, or exactly Double.longBitsToDouble(9222769054270909007L) when there is none. */
    double c2me$getCached(int x, int y, int z, EvalType evalType);

    /** True, with res filled, only when every point is stored. */
    boolean c2me$getCached(double[] res, int[] x, int[] y, int[] z, EvalType evalType);

    void c2me$cache(int x, int y, int z, EvalType evalType, double cached);

    void c2me$cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType);

    /** A cache of the same kind that computes through delegate; it replaces this one. */
    IFastCacheLike c2me$withDelegate(DensityFunction delegate);
}
