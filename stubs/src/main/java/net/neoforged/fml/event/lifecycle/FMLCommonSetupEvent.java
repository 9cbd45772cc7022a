/* Stand-in for FML's FMLCommonSetupEvent: the common setup of a mod; work it enqueues runs after the event, on the loader's thread. */
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        synchronized (work) {
            work.add(runnable);
            futures.add(future);
        }
        return future;
    }

    /** Stand-in only: the loader runs the enqueued work in order once every listener has returned. */
    public void runEnqueuedWork() {
        synchronized (work) {
            for (int i = 0; i < work.size(); i++) {
                try {
                    work.get(i).run();
                    futures.get(i).complete(null);
                } catch (RuntimeException e) {
                    futures.get(i).completeExceptionally(e);
                    throw e;
                }
            }
            work.clear();
            futures.clear();
        }
    }
}
