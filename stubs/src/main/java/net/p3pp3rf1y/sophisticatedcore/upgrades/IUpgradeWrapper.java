/* Stand-in for the storage mods' IUpgradeWrapper: an upgrade installed in one storage. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.minecraft.world.item.ItemStack;

public interface IUpgradeWrapper {
    ItemStack getUpgradeStack();
}
