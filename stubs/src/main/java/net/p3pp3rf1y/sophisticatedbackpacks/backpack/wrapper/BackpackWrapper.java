/* Stand-in for the backpack mod's BackpackWrapper: the storage of one backpack stack (tied here to the stack instance, as the real mod ties it to an id kept in the stack), with its inventory and upgrade slots. */
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public class BackpackWrapper implements IStorageWrapper {
    private static final Map<ItemStack, BackpackWrapper> WRAPPERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private final InventoryHandler inventory;
    private final UpgradeHandler upgradeHandler;

    private BackpackWrapper(BackpackItem backpack) {
        this.inventory = new InventoryHandler(backpack.getNumberOfSlots(), 64);
        this.upgradeHandler = new UpgradeHandler(this, backpack.getNumberOfUpgradeSlots());
    }

    /** The storage of a backpack stack, made empty on first use. */
    public static BackpackWrapper fromStack(ItemStack stack) {
        if (!(stack.getItem() instanceof BackpackItem backpack)) {
            throw new IllegalArgumentException("not a backpack: " + stack);
        }
        return WRAPPERS.computeIfAbsent(stack, s -> new BackpackWrapper(backpack));
    }

    @Override
    public InventoryHandler getInventoryForInputOutput() {
        return inventory;
    }

    @Override
    public UpgradeHandler getUpgradeHandler() {
        return upgradeHandler;
    }

    @Override
    public String getStorageType() {
        return "backpack";
    }
}
