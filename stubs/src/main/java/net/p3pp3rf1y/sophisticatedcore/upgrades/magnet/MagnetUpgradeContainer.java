/* Stand-in for the storage mods' MagnetUpgradeContainer: the settings container of an installed magnet. */
package net.p3pp3rf1y.sophisticatedcore.upgrades.magnet;

import net.minecraft.world.entity.player.Player;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public class MagnetUpgradeContainer extends UpgradeContainerBase<MagnetUpgradeWrapper> {
    public MagnetUpgradeContainer(Player player, MagnetUpgradeWrapper upgradeWrapper, UpgradeContainerType<MagnetUpgradeWrapper, MagnetUpgradeContainer> type) {
        super(player, upgradeWrapper, type);
    }
}
