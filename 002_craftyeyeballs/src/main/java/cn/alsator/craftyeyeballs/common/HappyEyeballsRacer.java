/*
 * Races connection attempts to several addresses, starting them one by one in the given order and
 * returning the first to succeed. Each candidate gets a head start of candidateDelay before the
 * next begins; that wait ends early if the candidate finishes or fails. All attempts share one
 * overall deadline and a cancellation check that is polled at least every 100 ms. Completion
 * callbacks feed one shared result future and a synchronized failure list. The winner is handed
 * back, and every other started attempt is cancelled on exit.
 */
package cn.alsator.craftyeyeballs.common;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

public final class HappyEyeballsRacer {
    private HappyEyeballsRacer() {
    }

    @FunctionalInterface
    public interface Connector<T> {
        /**
         * Throwing, or returning null, counts as one failure for that address.
         */
        Attempt<T> connect(InetSocketAddress address) throws Exception;
    }

    public interface Attempt<T> {
        CompletableFuture<T> completion();

        void cancel();
    }

    /**
     * If a successful attempt completes with a null value, this constructor throws inside the
     * callback, and that throw is recorded as a failure.
     */
    public record Winner<T>(InetSocketAddress address, T value) {
        public Winner {
            Objects.requireNonNull(address);
            Objects.requireNonNull(value);
        }
    }

    /**
     * Throws IllegalArgumentException for an empty list, TimeoutException past the deadline, and
     * InterruptedException once cancelled reports true. When every attempt fails, it throws an
     * Exception with each failure attached as suppressed.
     */
    public static <T> Winner<T> race(List<InetSocketAddress> candidates, Connector<T> connector,
            Duration candidateDelay, Duration connectTimeout, BooleanSupplier cancelled) throws Exception {
        // The copy fixes the order and size used by the all-failed check, even if the caller's
        // list changes later.
        List<InetSocketAddress> attemptOrder = List.copyOf(candidates);
        if (attemptOrder.isEmpty()) {
            throw new IllegalArgumentException("candidates must not be empty");
        }

        CompletableFuture<SelectedAttempt<T>> result = new CompletableFuture<>();
        List<Attempt<T>> attempts = new ArrayList<>(attemptOrder.size());
        List<Throwable> failures = new ArrayList<>(attemptOrder.size());
        long deadline = System.nanoTime() + connectTimeout.toNanos();
        Attempt<T> selectedAttempt = null;
        // These are set only after the winner is taken from result, which tells the finally block
        // which attempt to spare.
        boolean resultDelivered = false;

        try {
            for (InetSocketAddress address : attemptOrder) {
                ensureActive(cancelled);
                ensureBeforeDeadline(deadline);

                Attempt<T> attempt;
                try {
                    attempt = Objects.requireNonNull(connector.connect(address));
                } catch (Exception exception) {
                    addFailure(failures, exception);
                    continue;
                }
                // The attempt is added before completion() is read, so an attempt whose future
                // cannot be obtained is still cancelled at the end.
                attempts.add(attempt);

                CompletableFuture<T> completion;
                try {
                    completion = Objects.requireNonNull(attempt.completion());
                } catch (Exception exception) {
                    addFailure(failures, exception);
                    continue;
                }

                // Only the first success completes result; later successes leave it unchanged, and
                // their attempts are cancelled at the end. Callbacks may run on any thread, which
                // is why failures goes through addFailure.
                CompletableFuture<?> attemptResult = completion.handle((value, throwable) -> {
                    if (throwable == null) {
                        try {
                            result.complete(new SelectedAttempt<>(attempt, new Winner<>(address, value)));
                        } catch (RuntimeException exception) {
                            addFailure(failures, exception);
                        }
                    } else {
                        addFailure(failures, unwrap(throwable));
                    }
                    return null;
                });

                // Give this attempt a head start before launching the next candidate.
                awaitLaunchWindow(result, attemptResult, candidateDelay, deadline, cancelled);
                // A success inside the launch window returns at once, and the remaining candidates
                // are never started.
                if (result.isDone()) {
                    SelectedAttempt<T> selectedResult = result.get();
                    selectedAttempt = selectedResult.attempt();
                    resultDelivered = true;
                    return selectedResult.winner();
                }
            }

            // Every candidate has started, so the loop waits in slices of at most 100 ms,
            // rechecking cancellation, failures and the deadline each time.
            while (!result.isDone()) {
                ensureActive(cancelled);
                synchronized (failures) {
                    // Each candidate adds at most one failure, so equal counts mean all failed;
                    // three candidates with three failures end the race here.
                    if (failures.size() == attemptOrder.size()) {
                        Exception exception = new Exception("All connection attempts failed");
                        failures.forEach(exception::addSuppressed);
                        throw exception;
                    }
                }

                long remainingTime = deadline - System.nanoTime();
                if (remainingTime <= 0L) {
                    throw new TimeoutException("Connection attempts timed out");
                }

                try {
                    SelectedAttempt<T> selectedResult = result.get(
                        Math.min(remainingTime, TimeUnit.MILLISECONDS.toNanos(100L)),
                        TimeUnit.NANOSECONDS);
                    selectedAttempt = selectedResult.attempt();
                    resultDelivered = true;
                    return selectedResult.winner();
                } catch (TimeoutException ignored) {
                }
            }

            // Reached when result completed just before the loop condition was checked, so get
            // returns without blocking.
            SelectedAttempt<T> selectedResult = result.get();
            selectedAttempt = selectedResult.attempt();
            resultDelivered = true;
            return selectedResult.winner();
        } catch (ExecutionException exception) {
            // Rethrows the original cause instead of the wrapper; a cause that is not an Exception
            // leaves the ExecutionException itself to be thrown.
            Throwable cause = unwrap(exception);
            if (cause instanceof Exception checked) {
                throw checked;
            }
            throw exception;
        } finally {
            // Cancel every attempt except the one handed back to the caller.
            for (Attempt<T> attempt : attempts) {
                // With no delivered result, whether after a timeout, cancellation or failure,
                // every started attempt is cancelled, including one that succeeded late.
                if (!resultDelivered || attempt != selectedAttempt) {
                    cancel(attempt);
                }
            }
        }
    }

    /**
     * Returns when result or this attempt's callback is done, or when the head start ends.
     * Reaching the overall deadline throws TimeoutException instead of returning.
     */
    private static <T> void awaitLaunchWindow(CompletableFuture<SelectedAttempt<T>> result,
            CompletableFuture<?> attemptResult, Duration candidateDelay, long deadline,
            BooleanSupplier cancelled) throws Exception {
        // The head start never passes the overall deadline: a 250 ms delay with 100 ms left
        // overall gives a 100 ms window.
        long launchDeadline = Math.min(deadline, System.nanoTime() + candidateDelay.toNanos());
        while (!result.isDone() && !attemptResult.isDone()) {
            ensureActive(cancelled);
            long remainingTime = launchDeadline - System.nanoTime();
            if (remainingTime <= 0L) {
                ensureBeforeDeadline(deadline);
                return;
            }

            try {
                // Waking on either future lets a failed attempt release the next candidate at once
                // instead of waiting out the delay.
                CompletableFuture.anyOf(result, attemptResult).get(
                    Math.min(remainingTime, TimeUnit.MILLISECONDS.toNanos(100L)),
                    TimeUnit.NANOSECONDS);
            } catch (TimeoutException ignored) {
            }
        }
    }

    private static void ensureBeforeDeadline(long deadline) throws TimeoutException {
        if (System.nanoTime() >= deadline) {
            throw new TimeoutException("Connection attempts timed out");
        }
    }

    private static void addFailure(List<Throwable> failures, Throwable throwable) {
        synchronized (failures) {
            failures.add(throwable);
        }
    }

    private static void cancel(Attempt<?> attempt) {
        try {
            attempt.cancel();
        } catch (RuntimeException ignored) {
        }
    }

    private static void ensureActive(BooleanSupplier cancelled) throws InterruptedException {
        if (cancelled.getAsBoolean()) {
            // Cancellation is reported as InterruptedException without setting the thread's
            // interrupt flag.
            throw new InterruptedException("Connection was cancelled");
        }
    }

    private static Throwable unwrap(Throwable throwable) {
        Throwable unwrapped = throwable;
        // Peels nested wrappers but stops at one with no cause, returning that wrapper itself.
        while ((unwrapped instanceof ExecutionException || unwrapped instanceof CompletionException)
                && unwrapped.getCause() != null) {
            unwrapped = unwrapped.getCause();
        }
        return unwrapped;
    }

    /**
     * Keeps the attempt beside its Winner so the finally block can spare the delivered attempt by
     * identity.
     */
    private record SelectedAttempt<T>(Attempt<T> attempt, Winner<T> winner) {
    }
}
