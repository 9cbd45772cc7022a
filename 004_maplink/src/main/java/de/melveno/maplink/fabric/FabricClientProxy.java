/*
 * Client-side event wiring for Fabric, run once through registerEvents: it registers client
 * commands via FabricMain, drains MainThreadTaskQueue at every client tick end, and resets
 * slowUpdateTask on disconnect.
 */
package de.melveno.maplink.fabric;

import de.melveno.maplink.common.AbstractModInitializer;
import de.melveno.maplink.common.MainThreadTaskQueue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public class FabricClientProxy implements AbstractModInitializer.IEventProxy {
    private static final Logger LOGGER = AbstractModInitializer.LOGGER;

    @Override
    public void registerEvents() {
        LOGGER.info("Registering Fabric Client Events");

        // Register the commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, context) -> FabricMain.registerClientCommands(dispatcher));
        // Work queued in MainThreadTaskQueue waits until the end of the next client tick; nothing
        // else in this class drains it.
        ClientTickEvents.END_CLIENT_TICK.register(t -> MainThreadTaskQueue.executeQueuedTasks());
        // Both play-phase and login-phase disconnects reset slowUpdateTask, so a connection
        // dropped before play begins is also covered.
        ClientPlayConnectionEvents.DISCONNECT.register((c, m) -> AbstractModInitializer.slowUpdateTask.Reset());
        ClientLoginConnectionEvents.DISCONNECT.register((c, m) -> AbstractModInitializer.slowUpdateTask.Reset());
    }
}
