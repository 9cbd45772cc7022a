/* Stand-in for the storage mods' UpgradeContainerBase: the menu part (settings container) of one installed upgrade. */
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;

/**
 * Holds no slots, unlike the storage mods' class, whose containers keep upgrade slots.
 */
public abstract class UpgradeContainerBase<W extends IUpgradeWrapper> {
    protected final Player player;
    protected final W upgradeWrapper;
    private final UpgradeContainerType<W, ?> type;

    protected UpgradeContainerBase(Player player, W upgradeWrapper, UpgradeContainerType<W, ?> type) {
        this.player = player;
        this.upgradeWrapper = upgradeWrapper;
        this.type = type;
    }

    public UpgradeContainerType<W, ?> getType() {
        return type;
    }

    public ItemStack getUpgradeStack() {
        return upgradeWrapper.getUpgradeStack();
    }
}
