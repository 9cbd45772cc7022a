/*
 * Starts FabricHost as a dedicated server and checks that no client tick listener is registered.
 * It also checks that the server command callback reports dedicated true for the ALL and DEDICATED
 * command selections and false for INTEGRATED.
 */
package de.melveno.maplink.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.commands.Commands.CommandSelection;

import org.junit.jupiter.api.Test;

import standin.host.FabricHost;

class FabricServerStartTest {
    @Test
    void dedicatedServerStartMarksAllAndDedicatedCommandTreesAsDedicated() throws Exception {
        FabricHost.start(EnvType.SERVER);
        // onInitializeServer wires only the server proxy, so no client tick listener is
        // registered.
        assertEquals(0, ClientTickEvents.END_CLIENT_TICK.listeners().size());

        // Matches the "(dedicated: {})" text that registerServerCommands logs.
        assertTrue(FabricClientStartTest.log(() -> FabricHost.loadServerCommands(CommandSelection.ALL)).contains("(dedicated: true)"));
        assertTrue(FabricClientStartTest.log(() -> FabricHost.loadServerCommands(CommandSelection.DEDICATED)).contains("(dedicated: true)"));
        assertTrue(FabricClientStartTest.log(() -> FabricHost.loadServerCommands(CommandSelection.INTEGRATED)).contains("(dedicated: false)"));
    }
}
