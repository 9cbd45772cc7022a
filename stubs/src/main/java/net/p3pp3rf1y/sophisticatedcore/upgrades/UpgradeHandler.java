/* Stand-in for the storage mods' UpgradeHandler: a storage's upgrade slots and the wrappers of the upgrades installed in them. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public class UpgradeHandler {
    private final IStorageWrapper storageWrapper;
    private final ItemStack[] stacks;
    private Map<Integer, IUpgradeWrapper> slotWrappers;
    private Map<UpgradeType<?>, List<IUpgradeWrapper>> typeWrappers;

    public UpgradeHandler(IStorageWrapper storageWrapper, int slots) {
        this.storageWrapper = storageWrapper;
        this.stacks = new ItemStack[slots];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    /** Installs (or removes, with an empty stack) the upgrade of a slot; the wrappers are made anew. */
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        slotWrappers = null;
        typeWrappers = null;
    }

    /** The wrapper of each installed upgrade, by slot; the same instances until the slots change. */
    public Map<Integer, IUpgradeWrapper> getSlotWrappers() {
        if (slotWrappers == null) {
            slotWrappers = new LinkedHashMap<>();
            typeWrappers = new LinkedHashMap<>();
            for (int i = 0; i < stacks.length; i++) {
                if (stacks[i].getItem() instanceof UpgradeItemBase<?> upgrade) {
                    IUpgradeWrapper wrapper = upgrade.getType().create(storageWrapper, stacks[i]);
                    slotWrappers.put(i, wrapper);
                    typeWrappers.computeIfAbsent(upgrade.getType(), t -> new ArrayList<>()).add(wrapper);
                }
            }
        }
        return Collections.unmodifiableMap(slotWrappers);
    }

    /** The wrappers of the installed upgrades whose item has this type. */
    @SuppressWarnings("unchecked")
    public <T extends IUpgradeWrapper> List<T> getTypeWrappers(UpgradeType<T> type) {
        getSlotWrappers();
        return (List<T>) Collections.unmodifiableList(typeWrappers.getOrDefault(type, List.of()));
    }

    /** The wrappers of the installed upgrades that implement {@code type}, in slot order. */
    public <T> List<T> getWrappersThatImplement(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (IUpgradeWrapper wrapper : getSlotWrappers().values()) {
            if (type.isInstance(wrapper)) {
                found.add(type.cast(wrapper));
            }
        }
        return found;
    }
}
