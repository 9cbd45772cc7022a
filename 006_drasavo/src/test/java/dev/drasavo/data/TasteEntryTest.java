/*
 * Checks that TasteEntry trims its text fields and round-trips over the wire, and how
 * PlayerCustomEntries.replace limits an upload. A list of more than 16_384 entries is refused
 * outright, while an entry whose text is too long is only dropped and the rest are kept.
 */
package dev.drasavo.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.drasavo.TestWorld;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class TasteEntryTest {
    /**
     * Writes one entry and reads it back, and requires the reader to consume exactly the bytes
     * written.
     */
    private static TasteEntry roundTrip(TasteEntry entry) {
        ByteBuf bytes = Unpooled.buffer();
        entry.write(new FriendlyByteBuf(bytes));
        TasteEntry read = TasteEntry.read(new FriendlyByteBuf(bytes));
        assertFalse(bytes.isReadable());
        return read;
    }

    @Test
    void entriesAreNormalisedAndCarryTheEnglishTextOnlyWhenLocalized() {
        // Text and English text are trimmed. The last argument marks the entry as localized, and
        // only then is the English text written and read back.
        TasteEntry localized = new TasteEntry(TestWorld.APPLE, TasteEntry.Complexity.REFINED, "  süß  ", " sweet ", List.of("crisp"), true);
        assertEquals(List.of("süß", "sweet"), List.of(localized.text(), localized.englishText()));
        assertEquals(localized, roundTrip(localized));
        // Not localized: the English text is not sent, and the decoded entry uses its text as the
        // English text.
        TasteEntry other = new TasteEntry(TestWorld.APPLE, TasteEntry.Complexity.SIMPLE, "x", "not sent", List.of(), false);
        assertEquals("x", roundTrip(other).englishText());
        // Blank English text falls back to the trimmed text, and null traits are accepted.
        assertEquals("x", new TasteEntry(TestWorld.APPLE, TasteEntry.Complexity.SIMPLE, " x ", "  ", null, true).englishText());
        assertEquals(TasteEntry.Complexity.REFINED, TasteEntry.Complexity.parse("refined"));
        assertThrows(IllegalArgumentException.class, () -> TasteEntry.Complexity.parse("bland"));
    }

    @Test
    void replaceRefusesTooManyEntriesAndDropsOverLongText() {
        ServerPlayer player = new ServerPlayer(new Level(false), UUID.randomUUID());
        TasteEntry entry = new TasteEntry(TestWorld.BREAD, TasteEntry.Complexity.SIMPLE, "ok", List.of());
        assertThrows(IllegalArgumentException.class, () -> PlayerCustomEntries.replace(player, Collections.nCopies(16_385, entry)));
        List<TasteEntry> entries = new ArrayList<>(Collections.nCopies(16_384, entry));
        // 8_193 characters is one over the limit, so that apple entry is dropped, while 8_192
        // characters with 16 traits is kept.
        entries.set(0, new TasteEntry(TestWorld.APPLE, TasteEntry.Complexity.SIMPLE, "a".repeat(8_193), List.of()));
        entries.set(1, new TasteEntry(TestWorld.CARROT, TasteEntry.Complexity.SIMPLE, "c".repeat(8_192), Collections.nCopies(16, "t")));
        PlayerCustomEntries.replace(player, entries);
        assertTrue(PlayerCustomEntries.find(player, TestWorld.APPLE).isEmpty());
        assertEquals(entries.get(1), PlayerCustomEntries.find(player, TestWorld.CARROT).orElseThrow());
        // After clearing, findEffective falls back to the shared entry.
        PlayerCustomEntries.clear(player);
        assertEquals(TasteEntryManager.find(TestWorld.CARROT), PlayerCustomEntries.findEffective(player, TestWorld.CARROT));
    }
}
