/*
 * The mod's entry class: it only names the mod, whose work is done by the mixins of its mixin config.
 */
package tw.cyvora.craftyeyeballs_wsmc_compat;

import net.neoforged.fml.common.Mod;

@Mod("craftyeyeballs_wsmc_compat")
public class CraftyEyeballsWsmcCompat {
}
