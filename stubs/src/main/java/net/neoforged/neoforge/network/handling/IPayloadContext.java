/* Stand-in for NeoForge's IPayloadContext: what a payload handler is told about the packet, here the player on the receiving side. */
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
}
