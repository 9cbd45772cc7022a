/* Stand-in for the game's CreativeModeTab: one tab of the creative inventory and the stacks it shows. */
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    public Collection<ItemStack> getDisplayItems() {
        return Collections.unmodifiableList(displayItems);
    }

    /** Stand-in only: adds a stack while the tab's contents are built. */
    public void addDisplayItem(ItemStack stack) {
        displayItems.add(stack);
    }
}
