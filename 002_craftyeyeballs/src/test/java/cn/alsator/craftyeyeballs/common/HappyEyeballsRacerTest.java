/*
 * Drives HappyEyeballsRacer.race with FakeAttempt objects whose outcome each test sets, passing
 * the candidates, a connector, the head start, the overall timeout and a cancellation check. The
 * tests cover the head start between candidates, early release of the next candidate after a
 * failure, cancelling losers after a win, the combined failure, the timeout and outside
 * cancellation. The started map records each attempt by address so the test can check timing and
 * cancellation afterwards.
 */
package cn.alsator.craftyeyeballs.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;

class HappyEyeballsRacerTest {
    /**
     * A is the only IPv6 candidate. B, C and D differ by port, so each is a distinct key in the
     * started map.
     */
    private static final InetSocketAddress A = new InetSocketAddress("::1", 1);
    private static final InetSocketAddress B = new InetSocketAddress("127.0.0.1", 1);
    private static final InetSocketAddress C = new InetSocketAddress("127.0.0.1", 2);
    private static final InetSocketAddress D = new InetSocketAddress("127.0.0.1", 3);

    /** One attempt whose outcome the test sets; it notes when it started and whether it was cancelled. */
    static final class FakeAttempt implements HappyEyeballsRacer.Attempt<String> {
        final CompletableFuture<String> completion = new CompletableFuture<>();
        /**
         * Set when the connector creates the attempt, so the gap between two attempts' values is
         * the delay between starting them.
         */
        final long started = System.nanoTime();
        /**
         * Volatile so a cancel made on the racer's thread is seen by the test thread.
         */
        volatile boolean cancelled;

        @Override
        public CompletableFuture<String> completion() {
            return completion;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /**
     * JUnit makes a new instance for each test method by default, so this map starts empty in
     * every test.
     */
    private final Map<InetSocketAddress, FakeAttempt> started = new ConcurrentHashMap<>();

    /** A connector whose attempt to B succeeds at once and whose others hang. */
    private FakeAttempt start(InetSocketAddress address) {
        FakeAttempt attempt = new FakeAttempt();
        started.put(address, attempt);
        // An identity check works because race is handed these same constant objects through
        // List.of.
        if (address == B) {
            attempt.completion.complete("b");
        }
        return attempt;
    }

    @Test
    void laterCandidateStartsAfterHeadStartAndWinsWhileTheOtherIsCancelled() throws Exception {
        // A hangs and B succeeds as soon as it starts, but B may only start after A's 150 ms head
        // start. So B wins, A is cancelled and B is not.
        var winner = HappyEyeballsRacer.race(List.of(A, B), this::start, Duration.ofMillis(150), Duration.ofSeconds(5), () -> false);

        assertEquals(B, winner.address());
        assertEquals("b", winner.value());
        assertTrue(started.get(B).started - started.get(A).started >= Duration.ofMillis(150).toNanos());
        assertTrue(started.get(A).cancelled);
        assertFalse(started.get(B).cancelled);
    }

    @Test
    void failureReleasesTheNextCandidateAtOnceAndAWinStopsTheRest() throws Exception {
        long begin = System.nanoTime();
        // A fails at once. With a 10 s head start, finishing under 2 s shows B started right after
        // that failure instead of waiting, and B's instant win means C never starts.
        var winner = HappyEyeballsRacer.race(List.of(A, B, C), address -> {
            FakeAttempt attempt = start(address);
            if (address == A) {
                attempt.completion.completeExceptionally(new IOException("refused"));
            }
            return attempt;
        }, Duration.ofSeconds(10), Duration.ofSeconds(20), () -> false);

        assertEquals(B, winner.address());
        assertTrue(System.nanoTime() - begin < Duration.ofSeconds(2).toNanos());
        assertFalse(started.containsKey(C));
    }

    @Test
    void allFailedCarriesEveryFailureAndAnEmptyListIsRejected() {
        IOException thrown = new IOException("no route");
        IOException refused = new IOException("refused");
        // Each candidate fails a different way: A's connector throws, B's returns null, C
        // completes exceptionally and D completes with a null value. The suppressed failures come
        // back in candidate order, with a NullPointerException for each null.
        Exception failed = assertThrows(Exception.class, () -> HappyEyeballsRacer.race(List.of(A, B, C, D), address -> {
            if (address == A) {
                throw thrown;
            }
            if (address == B) {
                return null;
            }
            FakeAttempt attempt = start(address);
            if (address == C) {
                attempt.completion.completeExceptionally(refused);
            } else {
                attempt.completion.complete(null);
            }
            return attempt;
        }, Duration.ofSeconds(10), Duration.ofSeconds(20), () -> false));

        assertEquals("All connection attempts failed", failed.getMessage());
        Throwable[] suppressed = failed.getSuppressed();
        assertEquals(4, suppressed.length);
        assertEquals(thrown, suppressed[0]);
        assertInstanceOf(NullPointerException.class, suppressed[1]);
        assertEquals(refused, suppressed[2]);
        assertInstanceOf(NullPointerException.class, suppressed[3]);
        // C and D are cancelled even though both had already completed.
        assertTrue(started.get(C).cancelled && started.get(D).cancelled);
        assertThrows(IllegalArgumentException.class,
            () -> HappyEyeballsRacer.race(List.of(), this::start, Duration.ZERO, Duration.ofSeconds(1), () -> false));
    }

    @Test
    void timesOutAndCancelsWhatHangs() {
        long begin = System.nanoTime();
        // Both attempts hang, so once the 150 ms overall limit passes the race throws
        // TimeoutException and cancels both, well under a second.
        assertThrows(TimeoutException.class,
            () -> HappyEyeballsRacer.race(List.of(A, C), this::start, Duration.ofMillis(40), Duration.ofMillis(150), () -> false));

        assertTrue(System.nanoTime() - begin < Duration.ofSeconds(1).toNanos());
        assertTrue(started.get(A).cancelled && started.get(C).cancelled);
    }

    @Test
    void cancellationEndsTheRaceWithinAPoll() {
        // The cancellation check turns true 200 ms in. The race must then throw
        // InterruptedException within 600 ms and cancel both hanging attempts.
        long cancelAt = System.nanoTime() + Duration.ofMillis(200).toNanos();
        assertThrows(InterruptedException.class, () -> HappyEyeballsRacer.race(List.of(A, C), this::start,
            Duration.ofMillis(20), Duration.ofSeconds(10), () -> System.nanoTime() >= cancelAt));

        assertTrue(System.nanoTime() - cancelAt < Duration.ofMillis(600).toNanos());
        assertTrue(started.get(A).cancelled && started.get(C).cancelled);
    }
}
