/*
 * Tests the chunking and receiving rules used by the upload and journal transfers, with integers
 * as entries whose value is their own byte size. chunks splits a list into chunks limited by entry
 * count and by bytes, leaves out single entries that are too large, and caps the whole transfer by
 * count and by bytes. validBounds and Receiver check incoming chunks against the same limits.
 */
package dev.drasavo.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class EntryTransferPlanTest {
    private static List<EntryTransferPlan.Chunk<Integer>> chunks(List<Integer> sizes) {
        return EntryTransferPlan.chunks(sizes, size -> size);
    }

    @Test
    void chunksHonourTheCountAndByteCaps() {
        List<EntryTransferPlan.Chunk<Integer>> chunks = chunks(Collections.nCopies(200, 10));
        // 200 entries of 10 bytes reach the 64-entry cap first, giving chunks of 64, 64, 64 and 8.
        assertEquals(List.of(64, 64, 64, 8), chunks.stream().map(c -> c.entries().size()).toList());
        assertEquals(List.of(0, 64, 128, 192), chunks.stream().map(EntryTransferPlan.Chunk::offset).toList());
        assertTrue(chunks.stream().allMatch(c -> c.total() == 200));
        // 400-byte entries reach the byte cap first: 49 × 400 = 19_600 fits, while 50 would make
        // 20_000.
        assertEquals(49, chunks(Collections.nCopies(100, 400)).get(0).entries().size());
        // 19_969 is one byte over the largest single entry allowed, so it is left out and the rest
        // still follow.
        assertEquals(List.of(19_968, -5), chunks(List.of(19_969, 19_968, -5)).get(0).entries());
        // 16_385 entries are cut down to 16_384.
        assertEquals(16_384, chunks(Collections.nCopies(16_385, 0)).get(0).total());
        // 1_680 × 19_968 = 33_546_240 stays within 32 MiB (33_554_432), and one more entry would
        // exceed it.
        assertEquals(1_680, chunks(Collections.nCopies(2_000, 19_968)).get(0).total());
        assertEquals(List.of(new EntryTransferPlan.Chunk<Integer>(0, 0, List.of())), chunks(List.of()));
        // A lone entry that is too large leaves an empty transfer: one chunk with total 0.
        assertEquals(List.of(new EntryTransferPlan.Chunk<Integer>(0, 0, List.of())), chunks(List.of(20_000)));
    }

    @Test
    void validBoundsAllowsOnlyChunksInsideTheTotal() {
        // The arguments are total, offset and chunk size; an empty chunk is valid only for an
        // empty transfer.
        assertTrue(EntryTransferPlan.validBounds(0, 0, 0));
        assertTrue(EntryTransferPlan.validBounds(100, 64, 36));
        assertTrue(EntryTransferPlan.validBounds(16_384, 16_320, 64));
        assertFalse(EntryTransferPlan.validBounds(100, 64, 37));
        assertFalse(EntryTransferPlan.validBounds(1, 0, 0));
        assertFalse(EntryTransferPlan.validBounds(0, 0, 1));
        assertFalse(EntryTransferPlan.validBounds(200, 0, 65));
        assertFalse(EntryTransferPlan.validBounds(16_385, 0, 1));
        assertFalse(EntryTransferPlan.validBounds(100, -1, 1));
        assertThrows(IllegalArgumentException.class, () -> new EntryTransferPlan.Chunk<>(1, 0, List.of()));
    }

    @Test
    void receiverTakesOnlyTheNextFittingChunkOfItsTransfer() {
        // Transfer id 7 expecting 3 entries; accept takes the transfer id, the total, the offset
        // and the entries.
        EntryTransferPlan.Receiver<Integer> receiver = new EntryTransferPlan.Receiver<>(7, 3, size -> size);
        // A wrong id, a wrong total, an offset other than the next one, an oversized entry and a
        // chunk over the byte cap are each refused, and none of them stores anything.
        assertFalse(receiver.accept(8, 3, 0, List.of(1)));
        assertFalse(receiver.accept(7, 4, 0, List.of(1)));
        assertFalse(receiver.accept(7, 3, 1, List.of(1)));
        assertFalse(receiver.accept(7, 3, 0, List.of(19_969)));
        assertFalse(receiver.accept(7, 3, 0, List.of(10_000, 10_000)));
        assertEquals(List.of(), receiver.snapshot());
        assertTrue(receiver.accept(7, 3, 0, List.of(1, 2)));
        assertFalse(receiver.complete());
        // Offset 0 was already taken, so a replay is no longer the next offset.
        assertFalse(receiver.accept(7, 3, 0, List.of(1)));
        assertTrue(receiver.accept(7, 3, 2, List.of(3)));
        assertTrue(receiver.complete());
        assertEquals(List.of(1, 2, 3), receiver.snapshot());
        assertThrows(UnsupportedOperationException.class, () -> receiver.snapshot().add(4));
        // A transfer of zero entries is complete from the start.
        assertTrue(new EntryTransferPlan.Receiver<Integer>(1, 0, size -> size).complete());
        assertThrows(IllegalArgumentException.class, () -> new EntryTransferPlan.Receiver<Integer>(1, 16_385, size -> size));
    }

    @Test
    void receiverStopsAt32MiB() {
        // Each accepted chunk adds 19_968 bytes. The 1_681st chunk would take the total past 32
        // MiB, so it is refused even though 2_000 entries were declared.
        EntryTransferPlan.Receiver<Integer> receiver = new EntryTransferPlan.Receiver<>(1, 2_000, size -> size);
        for (int i = 0; i < 1_680; i++) {
            assertTrue(receiver.accept(1, 2_000, i, List.of(19_968)));
        }
        assertFalse(receiver.accept(1, 2_000, 1_680, List.of(19_968)));
        assertEquals(1_680, receiver.snapshot().size());
    }
}
