/* Stand-in for the backpack mod's ModItems: its backpack and advanced magnet items, the advanced magnet's settings container type and that container's tab. */
package net.p3pp3rf1y.sophisticatedbackpacks.init;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.Config;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonDefinition;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeContainer;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeTab;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeWrapper;

public class ModItems {
    /** A backpack with 27 slots and 2 upgrade slots. */
    public static final BackpackItem BACKPACK = register("backpack", new BackpackItem(27, 2));
    /**
     * Allows any number of advanced magnets per storage and per group, where the backpack mod
     * takes these limits from its server config.
     */
    public static final MagnetUpgradeItem ADVANCED_MAGNET_UPGRADE = register("advanced_magnet_upgrade", new MagnetUpgradeItem(
            Config.SERVER.advancedMagnetUpgrade.magnetRange::get, Config.SERVER.advancedMagnetUpgrade.filterSlots::get, new IUpgradeCountLimitConfig() {
                @Override
                public int getMaxUpgradesPerStorage(String storageType, ResourceLocation upgradeRegistryName) {
                    return Integer.MAX_VALUE;
                }

                @Override
                public int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup) {
                    return Integer.MAX_VALUE;
                }
            }));
    public static final UpgradeContainerType<MagnetUpgradeWrapper, MagnetUpgradeContainer> ADVANCED_MAGNET_TYPE = new UpgradeContainerType<>(MagnetUpgradeContainer::new);

    private ModItems() {
    }

    /**
     * Puts the item into the item registry as soon as the class loads, not through a deferred
     * register on the mod bus as the backpack mod does.
     */
    private static <T> T register(String name, T item) {
        RegisterEvent.put(RegisterEvent.ITEMS, ResourceLocation.fromNamespaceAndPath("sophisticatedbackpacks", name), item);
        return item;
    }

    /** Registers the upgrades' settings containers and, on the client, their tabs. */
    public static void registerContainers() {
        UpgradeContainerRegistry.register(ResourceLocation.fromNamespaceAndPath("sophisticatedbackpacks", "advanced_magnet_upgrade"), ADVANCED_MAGNET_TYPE);
        UpgradeGuiManager.registerTab(ADVANCED_MAGNET_TYPE, (container, position, screen) ->
                new MagnetUpgradeTab.Advanced(container, position, screen, 4, new ButtonDefinition.Toggle<>(List.of(ContentsFilterType.ALLOW, ContentsFilterType.BLOCK))));
    }
}
