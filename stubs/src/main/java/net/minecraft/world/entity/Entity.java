/* Stand-in for the game's Entity: something in a level, with a UUID, that can be removed. */
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final UUID uuid;
    private boolean removed;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);

    public Entity(Level level) {
        this(level, UUID.randomUUID());
    }

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setPos(double x, double y, double z) {
        blockPosition = BlockPos.containing(x, y, z);
    }

    public BlockPos blockPosition() {
        return blockPosition;
    }

    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** One game tick of this entity; nothing by default. */
    public void tick() {
    }
}
