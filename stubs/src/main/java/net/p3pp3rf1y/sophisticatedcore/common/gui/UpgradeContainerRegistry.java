/* Stand-in for the storage mods' UpgradeContainerRegistry: the settings container type of each upgrade item, by the item's id; an upgrade without one gets no settings in the menu. */
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;

public class UpgradeContainerRegistry {
    private static final Map<ResourceLocation, UpgradeContainerType<?, ?>> UPGRADE_CONTAINERS = new HashMap<>();

    static {
        // the backpack mod registers its upgrades' containers while the mods load, before their common setup
        net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems.registerContainers();
    }

    private UpgradeContainerRegistry() {
    }

    public static <W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> void register(ResourceLocation upgradeName, UpgradeContainerType<W, C> containerType) {
        UPGRADE_CONTAINERS.put(upgradeName, containerType);
        System.out.println("[host] registered upgrade container " + upgradeName);
    }

    /** The settings container for an installed upgrade, if its item has a container type. */
    @SuppressWarnings("unchecked")
    public static <W extends IUpgradeWrapper> Optional<UpgradeContainerBase<W>> instantiateContainer(Player player, W wrapper) {
        ResourceLocation upgradeName = RegisterEvent.getKey(wrapper.getUpgradeStack().getItem());
        UpgradeContainerType<W, ?> type = (UpgradeContainerType<W, ?>) (upgradeName == null ? null : UPGRADE_CONTAINERS.get(upgradeName));
        return type == null ? Optional.empty() : Optional.of(type.create(player, wrapper));
    }
}
