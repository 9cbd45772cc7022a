/* Stand-in for the game's Level: a world, server or client side. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Level {
    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    /** Adds an entity unless a listener of EntityJoinLevelEvent cancels it; true if it joined. */
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** Stand-in only: the entities in this level, in joining order; removed ones stay until the next tick. */
    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    /** One tick of the level: removed entities leave it, then each entity in it ticks. */
    public void tick() {
        entities.removeIf(Entity::isRemoved);
        for (Entity entity : getEntities()) {
            entity.tick();
        }
    }

    /**
     * A player breaking the block at {@code pos} that drops {@code drops} (the game's ServerPlayerGameMode.destroyBlock):
     * BreakEvent first, and unless it is cancelled the drops join the level as item entities inside that block. True if
     * the block broke.
     */
    public boolean playerBreakBlock(Player player, BlockPos pos, List<ItemStack> drops) {
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, player)).isCanceled()) {
            return false;
        }
        for (ItemStack drop : drops) {
            addFreshEntity(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, drop.copy()));
        }
        return true;
    }
}
