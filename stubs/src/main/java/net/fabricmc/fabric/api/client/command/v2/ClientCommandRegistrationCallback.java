/* Stand-in for the Fabric API's ClientCommandRegistrationCallback: called when the client builds its command tree. */
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.commands.CommandBuildContext;

@FunctionalInterface
public interface ClientCommandRegistrationCallback {
    Event<ClientCommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registryAccess) -> {
        for (ClientCommandRegistrationCallback listener : listeners) {
            listener.register(dispatcher, registryAccess);
        }
    });

    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, CommandBuildContext registryAccess);
}
