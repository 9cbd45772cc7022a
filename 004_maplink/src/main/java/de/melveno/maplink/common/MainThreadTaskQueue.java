/*
 * Work handed to the game's main thread: it waits in the queue, from any thread, until executeQueuedTasks runs it
 * there.
 */
package de.melveno.maplink.common;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MainThreadTaskQueue {
    static final Queue<Runnable> QUEUE = new ConcurrentLinkedQueue<>();

    private MainThreadTaskQueue() {
    }

    /** Runs the queued work, oldest first, and leaves the queue empty. */
    public static void executeQueuedTasks() {
        Runnable task;
        while ((task = QUEUE.poll()) != null) {
            task.run();
        }
    }
}
