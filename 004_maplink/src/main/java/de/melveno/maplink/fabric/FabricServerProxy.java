/*
 * Server-side event wiring for Fabric: each command registration callback hands the dispatcher to
 * FabricMain.registerServerCommands.
 */
package de.melveno.maplink.fabric;

import de.melveno.maplink.common.AbstractModInitializer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;

import org.apache.logging.log4j.Logger;

public class FabricServerProxy implements AbstractModInitializer.IEventProxy {
    private static final Logger LOGGER = AbstractModInitializer.LOGGER;
    private final boolean isDedicated;

    /**
     * The flag passed on comes from the callback's environment, true for ALL or DEDICATED and
     * false for INTEGRATED.
     */
    @Override
    public void registerEvents() {
        LOGGER.info("Registering Fabric Server Events");

        // Register the commands
        CommandRegistrationCallback.EVENT.register(
            (dispatcher, registryAccess, environment) ->
                FabricMain.registerServerCommands(
                    dispatcher,
                    (environment == Commands.CommandSelection.ALL || environment == Commands.CommandSelection.DEDICATED))
        );
    }

    public FabricServerProxy(boolean isDedicated) {
        this.isDedicated = isDedicated;
    }
}
