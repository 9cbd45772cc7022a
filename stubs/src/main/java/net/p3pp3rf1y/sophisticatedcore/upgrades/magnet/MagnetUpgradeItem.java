/* Stand-in for the storage mods' MagnetUpgradeItem: the magnet upgrade, with its range and filter slot count read from suppliers; all magnets share TYPE. */
package net.p3pp3rf1y.sophisticatedcore.upgrades.magnet;

import java.util.function.IntSupplier;

import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

public class MagnetUpgradeItem extends UpgradeItemBase<MagnetUpgradeWrapper> {
    public static final UpgradeType<MagnetUpgradeWrapper> TYPE = new UpgradeType<>(MagnetUpgradeWrapper::new);
    /** The pick-up range; the stand-in has no ranged pick-up, so nothing reads it. */
    private final IntSupplier radius;
    private final IntSupplier filterSlotCount;

    public MagnetUpgradeItem(IntSupplier radius, IntSupplier filterSlotCount, IUpgradeCountLimitConfig upgradeCountLimitConfig) {
        super(upgradeCountLimitConfig);
        this.radius = radius;
        this.filterSlotCount = filterSlotCount;
    }

    @Override
    public UpgradeType<MagnetUpgradeWrapper> getType() {
        return TYPE;
    }

    public int getFilterSlotCount() {
        return filterSlotCount.getAsInt();
    }
}
