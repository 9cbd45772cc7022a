/*
 * Keeps, per player, a set of custom taste entries and answers lookups that prefer them over the
 * shared entries from TasteEntryManager. replace filters and installs a whole new set at once, the
 * find methods read it, and clear drops it.
 */
package dev.drasavo.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class PlayerCustomEntries {
    public static final int MAX_ENTRIES = 16_384;
    /**
     * Keyed by player UUID; each value is an immutable map swapped in whole, so a lookup sees
     * either the old set or the new one, never a half-built one.
     */
    private static final Map<UUID, Map<ResourceLocation, TasteEntry>> BY_PLAYER = new ConcurrentHashMap<>();

    private PlayerCustomEntries() {}

    public static void replace(ServerPlayer player, List<TasteEntry> incoming) {
        // The size is checked before any filtering, so 16,385 entries throw even if most would be
        // dropped.
        if (incoming.size() > MAX_ENTRIES) {
            throw new IllegalArgumentException("Too many custom taste entries: " + incoming.size());
        }
        Map<ResourceLocation, TasteEntry> accepted = new LinkedHashMap<>();
        for (TasteEntry entry : incoming) {
            ResourceLocation id = entry.itemId();
            if (!BuiltInRegistries.ITEM.containsKey(id)) {
                continue;
            }
            Item item = BuiltInRegistries.ITEM.get(id);
            // Failing entries are skipped silently rather than failing the call; text is already
            // stripped by the TasteEntry constructor, so whitespace-only text counts as blank.
            if (entry.text().isBlank() || entry.text().length() > 8_192 || entry.traits().size() > 16) {
                continue;
            }
            // Only items whose stack reports food properties for this player are kept; a later
            // entry for the same id replaces an earlier one.
            if (new ItemStack(item).getFoodProperties(player) != null) {
                accepted.put(id, entry);
            }
        }
        BY_PLAYER.put(player.getUUID(), Map.copyOf(accepted));
    }

    public static Optional<TasteEntry> find(ServerPlayer player, ResourceLocation itemId) {
        return Optional.ofNullable(BY_PLAYER.getOrDefault(player.getUUID(), Map.of()).get(itemId));
    }

    public static Optional<TasteEntry> findEffective(ServerPlayer player, ResourceLocation itemId) {
        TasteEntry custom = BY_PLAYER.getOrDefault(player.getUUID(), Map.of()).get(itemId);
        // The shared entry is used only when the player has no custom entry for that id.
        return custom == null ? TasteEntryManager.find(itemId) : Optional.of(custom);
    }

    public static List<TasteEntry> resolveInOrder(ServerPlayer player, List<ResourceLocation> itemIds) {
        List<TasteEntry> result = new ArrayList<>();
        for (ResourceLocation itemId : itemIds) {
            findEffective(player, itemId).ifPresent(result::add);
        }
        return List.copyOf(result);
    }

    public static void clear(ServerPlayer player) {
        BY_PLAYER.remove(player.getUUID());
    }
}
