/* Stand-in for the game's LocalSampleLogger: collects samples for a debug chart (here: bytes a Connection sent). */
package net.minecraft.util.debugchart;

import java.util.concurrent.atomic.AtomicLong;

public class LocalSampleLogger {
    private final AtomicLong total = new AtomicLong();

    public void logSample(long sample) {
        total.addAndGet(sample);
    }
}
