/* Stand-in for the storage mods' UpgradeItemBase: an item that can be installed in a storage's upgrade slots, with its type and count limits. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;

public abstract class UpgradeItemBase<T extends IUpgradeWrapper> extends Item {
    private final IUpgradeCountLimitConfig upgradeCountLimitConfig;

    protected UpgradeItemBase(IUpgradeCountLimitConfig upgradeCountLimitConfig) {
        this.upgradeCountLimitConfig = upgradeCountLimitConfig;
    }

    public abstract UpgradeType<T> getType();

    public UpgradeGroup getUpgradeGroup() {
        return UpgradeGroup.NONE;
    }

    public int getUpgradesPerStorage(String storageType) {
        return upgradeCountLimitConfig.getMaxUpgradesPerStorage(storageType, RegisterEvent.getKey(this));
    }

    public int getUpgradesInGroupPerStorage(String storageType) {
        return upgradeCountLimitConfig.getMaxUpgradesInGroupPerStorage(storageType, getUpgradeGroup());
    }
}
