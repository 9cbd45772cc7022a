/*
 * Entry class of the mod "drasavo". The loader constructs it; the payloads register through
 * TasteNetwork and the game events through TasteEvents, both event bus subscribers.
 */
package dev.drasavo;

import net.neoforged.fml.common.Mod;

@Mod("drasavo")
public final class Drasavo {
}
