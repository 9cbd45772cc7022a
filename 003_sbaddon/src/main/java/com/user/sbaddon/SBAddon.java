/*
 * Entry point of the addon. The constructor attaches the item register and two listeners to the
 * mod event bus, so items are registered before common setup runs and before creative tabs are
 * filled. Common setup reuses the container type that sophisticatedbackpacks registered for its
 * advanced magnet upgrade and registers it for the absolute magnet item, reading the registry map
 * by reflection. The creative-tab listener adds the three addon items to that mod's main tab.
 */
package com.user.sbaddon;

import com.user.sbaddon.init.ModItems;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

@Mod(SBAddon.MOD_ID)
public class SBAddon {
    public static final String MOD_ID = "sbaddon";

    public SBAddon(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The work is queued so it runs on the main thread after parallel setup.
        // UPGRADE_CONTAINERS is read by reflection as a private static map, so get(null) needs no
        // instance.
        event.enqueueWork(() -> {
            try {
                Field mapField = UpgradeContainerRegistry.class.getDeclaredField("UPGRADE_CONTAINERS");
                mapField.setAccessible(true);
                Map<ResourceLocation, UpgradeContainerType<?, ?>> map = (Map<ResourceLocation, UpgradeContainerType<?, ?>>) mapField.get(null);
                
                var magnetType = map.get(ResourceLocation.fromNamespaceAndPath("sophisticatedbackpacks", "advanced_magnet_upgrade"));
                // If the advanced magnet type is absent, no container type is registered for the
                // absolute magnet. Reflection failures are only printed.
                if (magnetType != null) {
                    UpgradeContainerRegistry.register(ModItems.ABSOLUTE_MAGNET_UPGRADE.getId(), (UpgradeContainerType) magnetType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the sophisticatedbackpacks main tab receives the items; every other tab is left
        // untouched.
        if (event.getTabKey().location().equals(ResourceLocation.fromNamespaceAndPath("sophisticatedbackpacks", "main"))) {
            event.accept(ModItems.TOTEM_UPGRADE.get());
            event.accept(ModItems.ABSOLUTE_MAGNET_UPGRADE.get());
            event.accept(ModItems.APOTHEOSIS_CHARM_UPGRADE.get());
        }
    }
}
