/* Stand-in for the Fabric API's FabricClientCommandSource: the source of a client-side command. */
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {
}
