/*
 * Starts FabricHost as a client once and checks what the mod's Fabric client start wires. The
 * checks cover the client command callback, the draining of MainThreadTaskQueue at the client tick
 * end, the slow update reset on both kinds of disconnect, and the config screen handed to the mod
 * menu. log sends the mod logger's output to a buffer while an action runs; FabricServerStartTest
 * reuses it.
 */
package de.melveno.maplink.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.EnvType;
import net.minecraft.client.gui.screens.Screen;

import org.apache.logging.log4j.simple.SimpleLogger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.FabricHost;

class FabricClientStartTest {
    @BeforeAll
    static void start() throws Exception {
        FabricHost.start(EnvType.CLIENT);
    }

    /** What the mod logs while {@code action} runs. */
    static String log(Runnable action) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The cast holds only while LOGGER is a SimpleLogger; the stream goes back to System.out
        // in finally even if the action throws.
        SimpleLogger logger = (SimpleLogger) AbstractModInitializer.LOGGER;
        logger.setStream(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            logger.setStream(System.out);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void clientStartWiresCommandsTickEndAndBothDisconnects() {
        assertTrue(log(FabricHost::loadClientCommands).contains("Client commands: none to register"));

        List<Integer> ran = new ArrayList<>();
        // Two tasks queued from the test thread; executeQueuedTasks empties the whole queue, so
        // the second tick finds nothing left and each task runs exactly once, in order.
        MainThreadTaskQueue.QUEUE.add(() -> ran.add(1));
        MainThreadTaskQueue.QUEUE.add(() -> ran.add(2));
        FabricHost.clientTick();
        FabricHost.clientTick();
        assertEquals(List.of(1, 2), ran);
        assertTrue(MainThreadTaskQueue.QUEUE.isEmpty());

        int[] resets = {0};
        // The shared slowUpdateTask is swapped for a counting subclass and restored in finally, so
        // later tests see the original; each disconnect kind must add exactly one reset.
        SlowUpdateTask original = AbstractModInitializer.slowUpdateTask;
        AbstractModInitializer.slowUpdateTask = new SlowUpdateTask() {
            @Override
            public void Reset() {
                resets[0]++;
            }
        };
        try {
            FabricHost.disconnectPlay();
            assertEquals(1, resets[0]);
            FabricHost.disconnectLogin();
            assertEquals(2, resets[0]);
        } finally {
            AbstractModInitializer.slowUpdateTask = original;
        }
    }

    @Test
    void modMenuGetsAFreshConfigScreenOnTheScreenItPasses() {
        Screen parent = new Screen();
        // Two opens on the same parent give different screens, both parented to it, since
        // getConfigBuilder makes a new builder on each call.
        Screen first = FabricHost.openConfigScreen("maplink", parent);
        Screen second = FabricHost.openConfigScreen("maplink", parent);
        assertNotSame(first, second);
        assertSame(parent, ((ClothConfigScreen) first).getParent());
        assertSame(parent, ((ClothConfigScreen) second).getParent());
    }
}
