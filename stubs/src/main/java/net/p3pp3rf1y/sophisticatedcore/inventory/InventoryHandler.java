/* Stand-in for the storage mods' InventoryHandler: a storage's item slots, each holding up to a slot limit of one item. */
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class InventoryHandler {
    private final ItemStack[] stacks;
    private final int slotLimit;

    public InventoryHandler(int slots, int slotLimit) {
        this.stacks = new ItemStack[slots];
        this.slotLimit = slotLimit;
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    /**
     * Puts as much of {@code stack} as fits, first onto slots holding the same item, then into empty slots, and
     * returns what is left (the given stack is not changed). A stack that fits whole into an empty slot is stored as
     * it is. With {@code simulate} nothing changes.
     */
    public ItemStack insertItem(ItemStack stack, boolean simulate) {
        if (stack.isEmpty()) {
            return stack;
        }
        int left = stack.getCount();
        for (int pass = 0; pass < 2 && left > 0; pass++) {
            for (int i = 0; i < stacks.length && left > 0; i++) {
                ItemStack existing = stacks[i];
                boolean fits = pass == 0 ? !existing.isEmpty() && existing.getItem() == stack.getItem() : existing.isEmpty();
                int move = fits ? Math.min(slotLimit - existing.getCount(), left) : 0;
                if (move <= 0) {
                    continue;
                }
                if (!simulate) {
                    stacks[i] = existing.isEmpty() && move == stack.getCount() ? stack : stack.copyWithCount(existing.getCount() + move);
                }
                left -= move;
            }
        }
        return left == 0 ? ItemStack.EMPTY : stack.copyWithCount(left);
    }
}
