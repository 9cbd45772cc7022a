/* Stand-in for NeoForge's RegisterEvent: posted on each mod bus once per registry; entries registered through it go into the game's registry (BuiltInRegistries). */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    /** The key of the game's item registry (the game's Registries.ITEM). */
    public static final ResourceKey<?> ITEMS = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "item"));

    private final ResourceKey<?> registryKey;

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /** Creates the value and registers it under {@code name}; a name may be taken once. */
    public <T> void register(ResourceKey<?> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        if (!registryKey.equals(this.registryKey)) {
            throw new IllegalArgumentException("this event registers into " + this.registryKey.location() + ", not " + registryKey.location());
        }
        put(registryKey, name, valueSupplier.get());
        System.out.println("[host] registered " + registryKey.location().getPath() + " " + name);
    }

    /** Stand-in only: puts an entry of a mod that exists here only as stand-in classes. */
    public static void put(ResourceKey<?> registryKey, ResourceLocation name, Object value) {
        Registry.register(registry(registryKey), name, (Item) value);
    }

    /** The entry of a registry by id, or null (the game's Registry.get). */
    public static Object get(ResourceKey<?> registryKey, ResourceLocation name) {
        return registry(registryKey).get(name);
    }

    /** The id an item was registered under, or null (the game's Registry.getKey). */
    public static ResourceLocation getKey(Object value) {
        return value instanceof Item item ? BuiltInRegistries.ITEM.getKey(item) : null;
    }

    /** The game's registry that a key names: the item registry is the only one here. */
    private static Registry<Item> registry(ResourceKey<?> registryKey) {
        if (!registryKey.equals(ITEMS)) {
            throw new IllegalArgumentException("no registry " + registryKey.location());
        }
        return BuiltInRegistries.ITEM;
    }
}
