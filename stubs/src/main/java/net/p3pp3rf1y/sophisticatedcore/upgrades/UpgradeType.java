/* Stand-in for the storage mods' UpgradeType: the kind of an upgrade, which makes its wrapper when it is installed. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public class UpgradeType<T extends IUpgradeWrapper> {
    private final IFactory<T> factory;

    public UpgradeType(IFactory<T> factory) {
        this.factory = factory;
    }

    public T create(IStorageWrapper storageWrapper, ItemStack upgrade) {
        return factory.create(storageWrapper, upgrade);
    }

    public interface IFactory<T extends IUpgradeWrapper> {
        T create(IStorageWrapper storageWrapper, ItemStack upgrade);
    }
}
