/*
 * A magnet upgrade item whose count-limit config allows exactly one per storage and one per
 * upgrade group, whatever storage or upgrade id is asked about. Range and filter slots come from
 * the suppliers passed to the magnet base class. TYPE pairs the item with the standard
 * MagnetUpgradeWrapper.
 */
package com.user.sbaddon.upgrades.absolutemagnet;

import java.util.function.IntSupplier;

import net.minecraft.resources.ResourceLocation;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeWrapper;

public class AbsoluteMagnetUpgradeItem extends MagnetUpgradeItem {
    public static final UpgradeType<MagnetUpgradeWrapper> TYPE = new UpgradeType<>(MagnetUpgradeWrapper::new);

    public AbsoluteMagnetUpgradeItem(IntSupplier magnetRange, IntSupplier filterSlots) {
        super(magnetRange, filterSlots, new IUpgradeCountLimitConfig() {
            @Override
            public int getMaxUpgradesPerStorage(String storageId, ResourceLocation upgradeId) {
                return 1;
            }

            @Override
            public int getMaxUpgradesInGroupPerStorage(String storageId, UpgradeGroup upgradeGroup) {
                return 1;
            }
        });
    }
}
