/*
 * Lets potion charms work while they sit inside a storage rather than in the player's own
 * inventory.
 */
package com.user.sbaddon.compat;

import dev.shadowsoffire.apotheosis.item.PotionCharmItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

/**
 * Compatibility class for Apotheosis potion charms.
 * Ticks every potion charm stored in the storage's inventory for the given player.
 */
public class ApotheosisCompat {
    public static void tickCharms(IStorageWrapper storageWrapper, Player player, Level level) {
        int slots = storageWrapper.getInventoryForInputOutput().getSlots();
        for (int i = 0; i < slots; i++) {
            ItemStack stack = storageWrapper.getInventoryForInputOutput().getStackInSlot(i);
            // Empty slots and other items are skipped. Each charm gets its own inventory tick with
            // the storage slot index and false for the selected flag, as if it were carried in
            // that slot.
            if (!stack.isEmpty() && stack.getItem() instanceof PotionCharmItem charmItem) {
                charmItem.inventoryTick(stack, level, player, i, false);
            }
        }
    }
}
