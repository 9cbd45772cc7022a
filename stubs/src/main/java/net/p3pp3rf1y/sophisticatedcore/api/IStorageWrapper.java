/* Stand-in for the storage mods' IStorageWrapper: one storage (a backpack) with its inventory and its upgrades. */
package net.p3pp3rf1y.sophisticatedcore.api;

import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public interface IStorageWrapper {
    /** The inventory items are put into and taken out of. */
    InventoryHandler getInventoryForInputOutput();

    UpgradeHandler getUpgradeHandler();

    /** The kind of storage ("backpack"), which upgrade count limits are asked about. */
    String getStorageType();
}
