/*
 * Registers the mod with NeoForge under the craftyeyeballs id.
 */
package cn.alsator.craftyeyeballs.neoforge;

import net.neoforged.fml.common.Mod;

@Mod(CraftyEyeballsNeoForge.MOD_ID)
public final class CraftyEyeballsNeoForge {
    public static final String MOD_ID = "craftyeyeballs";
}
