/*
 * What the mod's loader-specific starts share: its logger, the slow update task reset on disconnect, and the
 * shape of the event proxies that wire the mod into a loader's events.
 */
package de.melveno.maplink.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractModInitializer {
    public static final Logger LOGGER = LogManager.getLogger("maplink");

    /** Put back to its start state whenever the connection drops. */
    public static SlowUpdateTask slowUpdateTask = new SlowUpdateTask();

    /** Registers one side's listeners on the loader's events. */
    public interface IEventProxy {
        void registerEvents();
    }
}
