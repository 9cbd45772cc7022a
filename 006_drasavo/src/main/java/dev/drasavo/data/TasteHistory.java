/*
 * Keeps, per player, the description mode (CLASSIC until changed), the items tasted in the order
 * first tasted, how often each was tasted, and the personal journal's scope (the player's UUID) and
 * unique count (the number of different items tasted). It lives in memory while the server runs.
 */
package dev.drasavo.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class TasteHistory {
    private static final Map<UUID, History> BY_PLAYER = new ConcurrentHashMap<>();
    /** Numbers the taste events 1, 2, 3 and so on across all players. */
    private static final AtomicLong EVENT_IDS = new AtomicLong();

    private TasteHistory() {}

    public static DescriptionMode getMode(ServerPlayer player) {
        return history(player).mode;
    }

    public static void setMode(ServerPlayer player, DescriptionMode mode) {
        history(player).mode = mode;
    }

    /** The items the player has tasted, each once, in the order first tasted. */
    public static List<ResourceLocation> getTasted(ServerPlayer player) {
        History history = history(player);
        synchronized (history) {
            return List.copyOf(history.tasteCounts.keySet());
        }
    }

    public static String personalScope(ServerPlayer player) {
        return player.getUUID().toString();
    }

    public static int personalUniqueCount(ServerPlayer player) {
        History history = history(player);
        synchronized (history) {
            return history.tasteCounts.size();
        }
    }

    /**
     * Records that the player tasted the item now and returns the event: the next event id, stage
     * TASTED, the unique count after this taste, how often the player has tasted this item
     * including now, whether this is the first time, homemade false (nothing tells who made a
     * food) and the time in epoch milliseconds.
     */
    public static PersonalTasteEvent record(ServerPlayer player, ResourceLocation itemId) {
        History history = history(player);
        synchronized (history) {
            int tasteCount = history.tasteCounts.merge(itemId, 1, Integer::sum);
            return new PersonalTasteEvent(EVENT_IDS.incrementAndGet(), itemId, TasteStage.TASTED,
                    history.tasteCounts.size(), tasteCount, tasteCount == 1, false, System.currentTimeMillis());
        }
    }

    private static History history(ServerPlayer player) {
        return BY_PLAYER.computeIfAbsent(player.getUUID(), id -> new History());
    }

    private static final class History {
        private volatile DescriptionMode mode = DescriptionMode.CLASSIC;
        private final Map<ResourceLocation, Integer> tasteCounts = new LinkedHashMap<>();
    }
}
