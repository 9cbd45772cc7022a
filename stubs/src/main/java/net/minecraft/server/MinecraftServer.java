/* Stand-in for the game's MinecraftServer: runs server ticks over its levels and posts ServerTickEvent.Post after each. */
package net.minecraft.server;

import java.util.List;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final List<Level> levels;

    public MinecraftServer(List<Level> levels) {
        this.levels = List.copyOf(levels);
    }

    /** One server tick: every level ticks, then ServerTickEvent.Post. */
    public void tickServer() {
        for (Level level : levels) {
            level.tick();
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
