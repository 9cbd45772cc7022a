/* Stand-in for the game's LivingEntity. */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

public class LivingEntity extends Entity {
    public LivingEntity(Level level, UUID uuid) {
        super(level, uuid);
    }

    /**
     * Death on the server: the loot becomes item entities, LivingDropsEvent may change the list, and the drops left
     * join the level unless the event is cancelled.
     */
    public void die(DamageSource source) {
        if (level().isClientSide()) {
            return;
        }
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : getDeathLoot()) {
            drops.add(new ItemEntity(level(), stack.copy()));
        }
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled()) {
            drops.forEach(level()::addFreshEntity);
        }
        discard();
    }

    /** The stacks this entity drops when it dies; none by default. */
    protected List<ItemStack> getDeathLoot() {
        return List.of();
    }

    /**
     * The end of using (eating) {@code stack}, as the game does it: a food stack loses one item, then
     * LivingEntityUseItemEvent.Finish is posted on the game bus with a copy of the stack as it was used.
     * Returns the event's result stack.
     */
    public ItemStack completeUsingItem(ItemStack stack) {
        ItemStack used = stack.copy();
        if (stack.getFoodProperties(this) != null) {
            stack.setCount(stack.getCount() - 1);
        }
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, used, stack);
        NeoForge.EVENT_BUS.post(event);
        return event.getResultStack();
    }
}
