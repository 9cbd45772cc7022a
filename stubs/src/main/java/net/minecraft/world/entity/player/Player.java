/* Stand-in for the game's Player. */
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);

    public Player(Level level, UUID uuid) {
        super(level, uuid);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** One tick of the player: the carried stacks tick. */
    @Override
    public void tick() {
        inventory.tick();
    }
}
