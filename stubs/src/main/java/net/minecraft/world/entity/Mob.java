/* Stand-in for the game's Mob: a living entity whose loot drops when it dies. */
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private final List<ItemStack> loot;

    /** A mob with the loot its loot table would roll. */
    public Mob(Level level, List<ItemStack> loot) {
        super(level, UUID.randomUUID());
        this.loot = List.copyOf(loot);
    }

    @Override
    protected List<ItemStack> getDeathLoot() {
        return loot;
    }
}
