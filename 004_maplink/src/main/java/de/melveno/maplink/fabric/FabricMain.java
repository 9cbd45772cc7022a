/*
 * The Fabric entry point of the client and the dedicated server: it wires the mod into Fabric's events through
 * the proxies. The client wires the server proxy too, for the commands of its integrated server.
 */
package de.melveno.maplink.fabric;

import com.mojang.brigadier.CommandDispatcher;

import de.melveno.maplink.common.AbstractModInitializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.commands.CommandSourceStack;

import org.apache.logging.log4j.Logger;

public class FabricMain implements ClientModInitializer, DedicatedServerModInitializer {
    private static final Logger LOGGER = AbstractModInitializer.LOGGER;

    @Override
    public void onInitializeClient() {
        new FabricClientProxy().registerEvents();
        new FabricServerProxy(false).registerEvents();
    }

    @Override
    public void onInitializeServer() {
        new FabricServerProxy(true).registerEvents();
    }

    /** The mod has no client command yet, so none is registered. */
    static void registerClientCommands(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        LOGGER.info("Client commands: none to register");
    }

    /** The mod has no server command yet, so none is registered. */
    static void registerServerCommands(CommandDispatcher<CommandSourceStack> dispatcher, boolean dedicated) {
        LOGGER.info("Server commands (dedicated: {}): none to register", dedicated);
    }
}
