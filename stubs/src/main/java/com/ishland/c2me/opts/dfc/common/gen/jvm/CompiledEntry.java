/* Stand-in for the density compiler's CompiledEntry: one compiled density function, evaluated at a point or over a batch. */
package com.ishland.c2me.opts.dfc.common.gen.jvm;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;

public interface CompiledEntry {
    double evalSingle(int x, int y, int z, EvalType type);

    void evalMulti(double[] res, int[] x, int[] y, int[] z, EvalType type, ArrayCache arrayCache);

    /** The constructor arguments this entry was built from, caches as they stand now. */
    Object[] getArgs();

    /** A new entry of the same class built from the given arguments. */
    CompiledEntry newInstance(Object[] args);
}
