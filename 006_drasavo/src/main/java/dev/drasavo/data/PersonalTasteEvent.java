/*
 * One taste of an item by a player, as the personal journal records it. The components are in the
 * order TasteNetwork writes and reads them.
 */
package dev.drasavo.data;

import net.minecraft.resources.ResourceLocation;

public record PersonalTasteEvent(long eventId, ResourceLocation itemId, TasteStage stage, int uniqueCount, int tasteCount,
        boolean lifetimeNew, boolean homemade, long tastedAt) {
}
