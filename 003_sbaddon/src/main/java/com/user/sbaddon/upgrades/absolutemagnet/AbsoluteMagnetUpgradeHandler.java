/*
 * Pulls items straight into backpacks that carry an absolute magnet upgrade, from two sources: mob
 * drops caused by a player, and item entities that appear while a player is breaking a block. A
 * block break that no other listener cancels records the player and the block position in
 * thread-locals. Each item entity that joins the level inside that block on that thread during the
 * same tick is then offered to that player's backpacks, and the record is cleared at the end of
 * the server tick. For both sources, a magnet counts only if it is installed in a real upgrade
 * slot, and each item must pass that magnet's filter.
 */
package com.user.sbaddon.upgrades.absolutemagnet;

import com.user.sbaddon.SBAddon;
import com.user.sbaddon.util.NestedBackpackHelper;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.magnet.MagnetUpgradeWrapper;

@EventBusSubscriber(modid = SBAddon.MOD_ID)
public class AbsoluteMagnetUpgradeHandler {
    /**
     * Holds the player whose block break started during the current server tick on this thread.
     * Null means no break is in progress, so joining items are left alone.
     */
    private static final ThreadLocal<Player> BREAKING_PLAYER = new ThreadLocal<>();
    private static final ThreadLocal<BlockPos> BREAKING_POS = new ThreadLocal<>();

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDrops(LivingDropsEvent event) {
        // Only kills by a player on the server count. LOWEST priority lets other listeners change
        // the drop list first, so absorption works on the final list.
        if (event.getSource().getEntity() instanceof Player player && !player.level().isClientSide) {
            absorbDrops(player, event.getDrops());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!event.getLevel().isClientSide()) {
            // LOWEST priority records the player only when no earlier listener cancelled the
            // break. The record lasts until the tick ends, so every item entity spawned inside the
            // broken block on this thread until then is attributed to this player.
            BREAKING_PLAYER.set(event.getPlayer());
            BREAKING_POS.set(event.getPos());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;

        Player breakingPlayer = BREAKING_PLAYER.get();
        if (breakingPlayer != null && itemEntity.blockPosition().equals(BREAKING_POS.get())) {
            // The callback returns true once the item is fully absorbed and false otherwise; per
            // the comment further down, false moves on to the other backpacks.
            NestedBackpackHelper.runOnAllBackpacks(breakingPlayer, wrapper -> {
                if (!wrapper.getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE).isEmpty()) {
                    for (MagnetUpgradeWrapper magnet : wrapper.getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE)) {
                        // A magnet counts only if the very same instance appears among this
                        // handler's slot wrappers, compared by identity; any other magnet is
                        // skipped.
                        boolean isReal = false;
                        for (IUpgradeWrapper slotWrapper : wrapper.getUpgradeHandler().getSlotWrappers().values()) {
                            if (slotWrapper == magnet) {
                                isReal = true;
                                break;
                            }
                        }
                        if (!isReal) continue;
                        
                        if (magnet.getUpgradeStack().getItem() instanceof AbsoluteMagnetUpgradeItem) {
                            ContentsFilterLogic filterLogic = magnet.getFilterLogic();
                            if (filterLogic.matchesFilter(itemEntity.getItem())) {
                                // With false as the second argument, the stack is actually
                                // inserted and the leftover is returned. For example, 64
                                // cobblestone with room for 40 leaves 24 on the entity, which the
                                // next magnet or backpack can still take.
                                ItemStack remainder = wrapper.getInventoryForInputOutput().insertItem(itemEntity.getItem(), false);
                                itemEntity.setItem(remainder);
                                if (remainder.isEmpty()) {
                                    itemEntity.discard();
                                    // Cancelling the join keeps the emptied, discarded entity out
                                    // of the level.
                                    event.setCanceled(true);
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            });
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Clear breaking player at the end of the server tick
        BREAKING_PLAYER.remove();
        BREAKING_POS.remove();
    }

    private static void absorbDrops(Player player, Collection<ItemEntity> drops) {
        NestedBackpackHelper.runOnAllBackpacks(player, wrapper -> {
            if (!wrapper.getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE).isEmpty()) {
                for (MagnetUpgradeWrapper magnet : wrapper.getUpgradeHandler().getTypeWrappers(MagnetUpgradeItem.TYPE)) {
                    boolean isReal = false;
                    for (IUpgradeWrapper slotWrapper : wrapper.getUpgradeHandler().getSlotWrappers().values()) {
                        if (slotWrapper == magnet) {
                            isReal = true;
                            break;
                        }
                    }
                    if (!isReal) continue;

                    if (magnet.getUpgradeStack().getItem() instanceof AbsoluteMagnetUpgradeItem) {
                        ContentsFilterLogic filterLogic = magnet.getFilterLogic();
                        
                        // Try to absorb drops into the backpacks
                        Iterator<ItemEntity> it = drops.iterator();
                        while (it.hasNext()) {
                            ItemEntity drop = it.next();
                            if (filterLogic.matchesFilter(drop.getItem())) {
                                ItemStack remainder = wrapper.getInventoryForInputOutput().insertItem(drop.getItem(), false);
                                drop.setItem(remainder);
                                if (remainder.isEmpty()) {
                                    drop.discard();
                                    it.remove(); 
                                }
                            }
                        }
                    }
                }
            }
            return false; // Continue with the other backpacks so all valid ones can absorb drops
        });
    }
}
