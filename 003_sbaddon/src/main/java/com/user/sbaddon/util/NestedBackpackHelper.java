/*
 * Walks the backpacks a player carries, backpacks inside backpacks included: depth first in
 * inventory order, each backpack before the backpacks it holds. The callback gets each backpack's
 * storage wrapper; a true return stops the whole walk.
 */
package com.user.sbaddon.util;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;

public class NestedBackpackHelper {
    /** Returns true if the callback stopped the walk. */
    public static boolean runOnAllBackpacks(Player player, Predicate<IStorageWrapper> callback) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (runOnBackpack(inventory.getItem(i), callback)) {
                return true;
            }
        }
        return false;
    }

    private static boolean runOnBackpack(ItemStack stack, Predicate<IStorageWrapper> callback) {
        if (!(stack.getItem() instanceof BackpackItem)) {
            return false;
        }
        IStorageWrapper wrapper = BackpackWrapper.fromStack(stack);
        if (callback.test(wrapper)) {
            return true;
        }
        InventoryHandler contents = wrapper.getInventoryForInputOutput();
        for (int i = 0; i < contents.getSlots(); i++) {
            if (runOnBackpack(contents.getStackInSlot(i), callback)) {
                return true;
            }
        }
        return false;
    }
}
