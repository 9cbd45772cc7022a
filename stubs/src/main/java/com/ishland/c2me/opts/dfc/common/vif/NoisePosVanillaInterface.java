/* Stand-in for the density compiler's NoisePosVanillaInterface: a compiled class's point handed to a game density function. */
package com.ishland.c2me.opts.dfc.common.vif;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import net.minecraft.world.level.levelgen.DensityFunction;

public record NoisePosVanillaInterface(int x, int y, int z, EvalType evalType) implements DensityFunction.Point {
}
