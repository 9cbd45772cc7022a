/* Stand-in for the storage mods' ContentsFilterLogic: an upgrade's item filter, an allow or block list over a number of filter slots (an empty block list lets everything through). */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ContentsFilterLogic {
    private final ItemStack[] filters;
    private ContentsFilterType filterType = ContentsFilterType.BLOCK;

    public ContentsFilterLogic(int filterSlots) {
        this.filters = new ItemStack[filterSlots];
        Arrays.fill(filters, ItemStack.EMPTY);
    }

    public void setFilterType(ContentsFilterType filterType) {
        this.filterType = filterType;
    }

    /** Sets the item of one filter slot. */
    public void setFilter(int slot, ItemStack stack) {
        filters[slot] = stack;
    }

    public boolean matchesFilter(ItemStack stack) {
        boolean listed = false;
        for (ItemStack filter : filters) {
            if (!filter.isEmpty() && filter.getItem() == stack.getItem()) {
                listed = true;
                break;
            }
        }
        return filterType == ContentsFilterType.ALLOW ? listed : !listed;
    }
}
