/*
 * Joins the game to the taste data: a player who finishes eating a food item has it recorded in
 * TasteHistory and gets, in classic mode, the popup of the item's effective entry, or in personal
 * mode the personal taste event; a player who logs out loses his half-received upload and his
 * custom entries.
 */
package dev.drasavo;

import dev.drasavo.data.DescriptionMode;
import dev.drasavo.data.PersonalTasteEvent;
import dev.drasavo.data.PlayerCustomEntries;
import dev.drasavo.data.TasteHistory;
import dev.drasavo.network.TasteNetwork;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "drasavo", bus = EventBusSubscriber.Bus.GAME)
public final class TasteEvents {
    private TasteEvents() {
    }

    @SubscribeEvent
    public static void onFinishUsingItem(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof ServerPlayer player) || event.getItem().getFoodProperties(player) == null) {
            return;
        }
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(event.getItem().getItem());
        PersonalTasteEvent taste = TasteHistory.record(player, itemId);
        if (TasteHistory.getMode(player) == DescriptionMode.PERSONAL) {
            TasteNetwork.sendPersonalTaste(player, TasteHistory.personalScope(player), taste);
        } else {
            PlayerCustomEntries.findEffective(player, itemId).ifPresent(entry -> TasteNetwork.sendTastePopup(player, entry));
        }
    }

    @SubscribeEvent
    public static void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            TasteNetwork.clearPending(player);
            PlayerCustomEntries.clear(player);
        }
    }
}
