/*
 * An upgrade that lets potion charms work while they sit in a backpack. While it is installed,
 * each tick of the backpack (the backpack ticks its upgrades while it is carried) ticks the charms
 * in the backpack's inventory through ApotheosisCompat.tickCharms, for the player carrying it. One
 * per storage, so the charms tick once a tick. The charm mod is optional: without it nothing is
 * ticked and its classes are never reached.
 */
package com.user.sbaddon.upgrades.apotheosis;

import com.user.sbaddon.compat.ApotheosisCompat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ITickableUpgrade;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

public class ApotheosisCharmUpgradeItem extends UpgradeItemBase<ApotheosisCharmUpgradeItem.Wrapper> {
    public static final UpgradeType<Wrapper> TYPE = new UpgradeType<>(Wrapper::new);

    public ApotheosisCharmUpgradeItem() {
        super(new IUpgradeCountLimitConfig() {
            @Override
            public int getMaxUpgradesPerStorage(String storageId, ResourceLocation upgradeId) {
                return 1;
            }

            @Override
            public int getMaxUpgradesInGroupPerStorage(String storageId, UpgradeGroup upgradeGroup) {
                return 1;
            }
        });
    }

    @Override
    public UpgradeType<Wrapper> getType() {
        return TYPE;
    }

    public static class Wrapper implements IUpgradeWrapper, ITickableUpgrade {
        private final IStorageWrapper storageWrapper;
        private final ItemStack upgrade;

        public Wrapper(IStorageWrapper storageWrapper, ItemStack upgrade) {
            this.storageWrapper = storageWrapper;
            this.upgrade = upgrade;
        }

        @Override
        public ItemStack getUpgradeStack() {
            return upgrade;
        }

        @Override
        public void tick(Entity entity, Level level) {
            // The guard keeps PotionCharmItem unlinked when the charm mod is absent.
            if (entity instanceof Player player && ModList.get().isLoaded("apotheosis")) {
                ApotheosisCompat.tickCharms(storageWrapper, player, level);
            }
        }
    }
}
