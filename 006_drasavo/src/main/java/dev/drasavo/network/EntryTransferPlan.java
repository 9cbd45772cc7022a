/*
 * Plans a paginated transfer of entries sized by a caller-supplied byte estimate, and checks
 * incoming pages against the same limits. chunks picks a prefix that fits the count and total-byte
 * caps, then packs it into chunks that each carry the total and their offset. Receiver accepts
 * those chunks strictly in order and rebuilds the list, and validBounds is the rule both sides
 * apply to every chunk.
 */
package dev.drasavo.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * Size and bounds rules for the paginated taste entry transfer.
 */
public final class EntryTransferPlan {
    public static final int MAX_ENTRIES = 16_384;
    static final int MAX_ENTRIES_PER_CHUNK = 64;
    static final int MAX_CHUNK_BYTES = 20_000;
    static final int MAX_TRANSFER_BYTES = 32 * 1024 * 1024;
    private static final int CHUNK_OVERHEAD_BYTES = 32;

    private EntryTransferPlan() {}

    static <T> List<Chunk<T>> chunks(List<T> entries, ToIntFunction<T> byteEstimator) {
        List<T> selected = new ArrayList<>(Math.min(entries.size(), MAX_ENTRIES));
        long transferBytes = 0;
        for (T entry : entries) {
            int entryBytes = safeSize(entry, byteEstimator);
            // An entry too big to fit in a chunk even alone is skipped, while reaching the count
            // cap or the 32 MiB total stops selection, dropping all later entries.
            if (entryBytes > MAX_CHUNK_BYTES - CHUNK_OVERHEAD_BYTES) {
                continue;
            }
            if (selected.size() >= MAX_ENTRIES || transferBytes + entryBytes > MAX_TRANSFER_BYTES) {
                break;
            }
            selected.add(entry);
            transferBytes += entryBytes;
        }
        if (selected.isEmpty()) {
            // An empty selection still yields one chunk with total 0, so there is always something
            // to send.
            return List.of(new Chunk<>(0, 0, List.of()));
        }

        List<Chunk<T>> chunks = new ArrayList<>();
        int offset = 0;
        while (offset < selected.size()) {
            int bytes = CHUNK_OVERHEAD_BYTES;
            int end = offset;
            while (end < selected.size() && end - offset < MAX_ENTRIES_PER_CHUNK) {
                int nextBytes = safeSize(selected.get(end), byteEstimator);
                // The first entry of a chunk is always taken, which guarantees progress; filtering
                // already ensured it fits alone. With 400-byte entries, 32 + 49 × 400 = 19,632 but
                // a 50th reaches 20,032, so each chunk holds 49.
                if (end > offset && bytes + nextBytes > MAX_CHUNK_BYTES) {
                    break;
                }
                bytes += nextBytes;
                end++;
            }
            chunks.add(new Chunk<>(selected.size(), offset, List.copyOf(selected.subList(offset, end))));
            offset = end;
        }
        return List.copyOf(chunks);
    }

    static boolean validBounds(int total, int offset, int chunkSize) {
        // A nonzero total needs a non-empty chunk, and a zero total allows only the empty chunk at
        // offset 0. The earlier checks limit offset + chunkSize to 16,384 + 64, so the sum cannot
        // overflow; with total 100 and offset 64, at most 36 entries fit.
        return total >= 0
                && total <= MAX_ENTRIES
                && offset >= 0
                && offset <= total
                && chunkSize >= 0
                && chunkSize <= MAX_ENTRIES_PER_CHUNK
                && offset + chunkSize <= total
                && (total == 0 ? offset == 0 && chunkSize == 0 : chunkSize > 0);
    }

    private static <T> int safeSize(T entry, ToIntFunction<T> estimator) {
        // A negative estimate counts as zero.
        return Math.max(0, estimator.applyAsInt(entry));
    }

    record Chunk<T>(int total, int offset, List<T> entries) {
        Chunk {
            entries = List.copyOf(entries);
            if (!validBounds(total, offset, entries.size())) {
                throw new IllegalArgumentException("Invalid taste entry chunk bounds");
            }
        }
    }

    /** Strict in-order receiver: mismatched, out-of-order or oversized chunks are rejected. */
    static final class Receiver<T> {
        private final int transferId;
        private final int total;
        private final ToIntFunction<T> byteEstimator;
        private final List<T> entries;
        private long transferBytes;

        Receiver(int transferId, int total, ToIntFunction<T> byteEstimator) {
            if (total < 0 || total > MAX_ENTRIES) {
                throw new IllegalArgumentException("Invalid taste entry transfer size: " + total);
            }
            this.transferId = transferId;
            this.total = total;
            this.byteEstimator = byteEstimator;
            this.entries = new ArrayList<>(total);
        }

        boolean accept(int transferId, int total, int offset, List<T> chunk) {
            // The offset must equal the number of entries already held, so chunks must arrive in
            // order with no gap or repeat.
            if (transferId != this.transferId
                    || total != this.total
                    || offset != entries.size()
                    || !validBounds(total, offset, chunk.size())) {
                return false;
            }
            int chunkBytes = CHUNK_OVERHEAD_BYTES;
            int incomingBytes = 0;
            for (T entry : chunk) {
                int entryBytes = safeSize(entry, byteEstimator);
                if (entryBytes > MAX_CHUNK_BYTES - CHUNK_OVERHEAD_BYTES) {
                    return false;
                }
                chunkBytes += entryBytes;
                incomingBytes += entryBytes;
            }
            // Every check runs before anything is added, so a rejected chunk leaves the receiver
            // unchanged.
            if (chunkBytes > MAX_CHUNK_BYTES || transferBytes + incomingBytes > MAX_TRANSFER_BYTES) {
                return false;
            }
            entries.addAll(chunk);
            transferBytes += incomingBytes;
            return true;
        }

        boolean complete() {
            // For a total of 0 this is already true right after construction.
            return entries.size() == total;
        }

        List<T> snapshot() {
            return List.copyOf(entries);
        }
    }
}
