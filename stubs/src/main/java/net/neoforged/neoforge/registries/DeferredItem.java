/* Stand-in for NeoForge's DeferredItem: a named item whose value is looked up in the item registry once it is registered. */
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredItem<I extends Item> {
    private final ResourceLocation id;

    DeferredItem(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public I get() {
        Object value = RegisterEvent.get(RegisterEvent.ITEMS, id);
        if (value == null) {
            throw new IllegalStateException("item " + id + " is not registered yet");
        }
        return (I) value;
    }
}
