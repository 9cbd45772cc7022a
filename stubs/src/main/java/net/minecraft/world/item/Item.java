/* Stand-in for the game's Item: one kind of item. */
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private FoodProperties food;

    public Item() {
    }

    public Item(Item.Properties properties) {
        this.food = properties.food;
    }

    /** What eating a stack of this item gives, or null when it is not food. */
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return food;
    }

    /** Called each tick for a stack of this item carried by an entity; nothing by default. */
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    }

    /** What an item is made with (its food, here). */
    public static class Properties {
        private FoodProperties food;

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
