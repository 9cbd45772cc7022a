/* Stand-in for the storage mods' MagnetUpgradeWrapper: an installed magnet with its item filter. */
package net.p3pp3rf1y.sophisticatedcore.upgrades.magnet;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;

/**
 * Never ticks, unlike the storage mods' magnet, which pulls nearby items into its storage.
 */
public class MagnetUpgradeWrapper implements IUpgradeWrapper {
    private final ItemStack upgrade;
    private final ContentsFilterLogic filterLogic;

    public MagnetUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade) {
        this.upgrade = upgrade;
        this.filterLogic = new ContentsFilterLogic(((MagnetUpgradeItem) upgrade.getItem()).getFilterSlotCount());
    }

    @Override
    public ItemStack getUpgradeStack() {
        return upgrade;
    }

    public ContentsFilterLogic getFilterLogic() {
        return filterLogic;
    }
}
