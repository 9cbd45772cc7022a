/* Stand-in for the storage mods' StorageContainerMenuBase: the menu of an open storage, with its upgrade slots and the settings containers of the installed upgrades. */
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;

public class StorageContainerMenuBase<S extends IStorageWrapper> {
    protected final Player player;
    protected final S storageWrapper;
    private final List<StorageUpgradeSlot> upgradeSlots = new ArrayList<>();
    private final Map<Integer, UpgradeContainerBase<?>> upgradeContainers = new LinkedHashMap<>();

    /** Opens the storage's menu for {@code player}. */
    public StorageContainerMenuBase(Player player, S storageWrapper) {
        this.player = player;
        this.storageWrapper = storageWrapper;
        UpgradeHandler upgradeHandler = storageWrapper.getUpgradeHandler();
        for (int i = 0; i < upgradeHandler.getSlots(); i++) {
            upgradeSlots.add(new StorageUpgradeSlot(upgradeHandler, i));
        }
        upgradeHandler.getSlotWrappers().forEach((slot, wrapper) ->
                UpgradeContainerRegistry.instantiateContainer(player, wrapper).ifPresent(container -> upgradeContainers.put(slot, container)));
    }

    public StorageUpgradeSlot getUpgradeSlot(int index) {
        return upgradeSlots.get(index);
    }

    public Map<Integer, UpgradeContainerBase<?>> getUpgradeContainers() {
        return Collections.unmodifiableMap(upgradeContainers);
    }

    /** One upgrade slot of the menu. */
    public class StorageUpgradeSlot {
        private final UpgradeHandler upgradeHandler;
        private final int slot;

        public StorageUpgradeSlot(UpgradeHandler upgradeHandler, int slot) {
            this.upgradeHandler = upgradeHandler;
            this.slot = slot;
        }

        /** Only upgrade items, and only while the storage holds fewer than its limits of that upgrade and of its group. */
        public boolean mayPlace(ItemStack stack) {
            if (!(stack.getItem() instanceof UpgradeItemBase<?> upgrade)) {
                return false;
            }
            int same = 0;
            int inGroup = 0;
            for (int i = 0; i < upgradeHandler.getSlots(); i++) {
                ItemStack installed = upgradeHandler.getStackInSlot(i);
                if (i == slot || !(installed.getItem() instanceof UpgradeItemBase<?> other)) {
                    continue;
                }
                if (other == upgrade) {
                    same++;
                }
                if (upgrade.getUpgradeGroup() != UpgradeGroup.NONE && other.getUpgradeGroup() == upgrade.getUpgradeGroup()) {
                    inGroup++;
                }
            }
            String storageType = storageWrapper.getStorageType();
            return same < upgrade.getUpgradesPerStorage(storageType) && inGroup < upgrade.getUpgradesInGroupPerStorage(storageType);
        }

        /** The player puts {@code stack} into this empty slot: one item goes in if it may be placed; returns what is left. */
        public ItemStack safeInsert(ItemStack stack) {
            if (stack.isEmpty() || !upgradeHandler.getStackInSlot(slot).isEmpty() || !mayPlace(stack)) {
                return stack;
            }
            upgradeHandler.setStackInSlot(slot, stack.copyWithCount(1));
            return stack.copyWithCount(stack.getCount() - 1);
        }
    }
}
