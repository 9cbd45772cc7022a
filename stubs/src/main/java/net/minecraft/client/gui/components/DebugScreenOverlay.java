/* Stand-in for the game's DebugScreenOverlay (F3 screen): owns the bandwidth chart's logger. */
package net.minecraft.client.gui.components;

import net.minecraft.util.debugchart.LocalSampleLogger;

public class DebugScreenOverlay {
    private final LocalSampleLogger bandwidthLogger = new LocalSampleLogger();

    public LocalSampleLogger getBandwidthLogger() {
        return bandwidthLogger;
    }
}
