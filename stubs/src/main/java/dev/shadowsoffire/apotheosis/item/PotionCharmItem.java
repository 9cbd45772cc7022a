/* Stand-in for the charm mod's PotionCharmItem: a charm that acts while carried; here each inventory tick is counted per stack, with the holder and slot of the last one. */
package dev.shadowsoffire.apotheosis.item;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PotionCharmItem extends Item {
    /** The ticks a charm stack has had and the last one's holder, level, slot and selected flag. */
    public record Ticks(int count, Entity holder, Level level, int slot, boolean selected) {
    }

    private static final Map<ItemStack, Ticks> TICKS = Collections.synchronizedMap(new IdentityHashMap<>());

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        Ticks before = TICKS.get(stack);
        TICKS.put(stack, new Ticks(before == null ? 1 : before.count() + 1, entity, level, slotId, isSelected));
    }

    /** Stand-in only: the ticks {@code stack} has had, or null if none. */
    public static Ticks ticksOf(ItemStack stack) {
        return TICKS.get(stack);
    }
}
