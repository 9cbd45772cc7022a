/*
 * Declares the addon's three items on one deferred register, which SBAddon attaches to the mod
 * event bus. Each DeferredItem resolves only after that registration has run, so get() is valid
 * from setup and tab events onward.
 */
package com.user.sbaddon.init;

import com.user.sbaddon.SBAddon;
import com.user.sbaddon.upgrades.absolutemagnet.AbsoluteMagnetUpgradeItem;
import com.user.sbaddon.upgrades.apotheosis.ApotheosisCharmUpgradeItem;
import com.user.sbaddon.upgrades.totem.TotemUpgradeItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.p3pp3rf1y.sophisticatedbackpacks.Config;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(SBAddon.MOD_ID);

    public static final DeferredItem<Item> TOTEM_UPGRADE = ITEMS.register("totem_upgrade", TotemUpgradeItem::new);
    
    /**
     * Range and filter slot count are read live from the sophisticatedbackpacks server config of
     * its advanced magnet through method references, so config changes apply without creating a
     * new item.
     */
    public static final DeferredItem<Item> ABSOLUTE_MAGNET_UPGRADE = ITEMS.register("absolute_magnet_upgrade", () -> new AbsoluteMagnetUpgradeItem(
            Config.SERVER.advancedMagnetUpgrade.magnetRange::get,
            Config.SERVER.advancedMagnetUpgrade.filterSlots::get
    ));

    public static final DeferredItem<Item> APOTHEOSIS_CHARM_UPGRADE = ITEMS.register("apotheosis_charm_upgrade", ApotheosisCharmUpgradeItem::new);
}
