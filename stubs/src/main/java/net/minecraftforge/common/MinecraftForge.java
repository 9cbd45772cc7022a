/* Stand-in for Forge's MinecraftForge: holds the game event bus, backed by net.neoforged:bus (Forge's own bus is not on Maven Central). */
package net.minecraftforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
