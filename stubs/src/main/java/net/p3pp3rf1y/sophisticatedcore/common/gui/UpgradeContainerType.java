/* Stand-in for the storage mods' UpgradeContainerType: makes the settings container of an installed upgrade. */
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import net.minecraft.world.entity.player.Player;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;

public class UpgradeContainerType<W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> {
    private final IFactory<W, C> factory;

    public UpgradeContainerType(IFactory<W, C> factory) {
        this.factory = factory;
    }

    public C create(Player player, W upgradeWrapper) {
        return factory.create(player, upgradeWrapper, this);
    }

    public interface IFactory<W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> {
        C create(Player player, W upgradeWrapper, UpgradeContainerType<W, C> type);
    }
}
