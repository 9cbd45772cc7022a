/* Stand-in for NeoForge's RegisterEvent: posted on each mod bus once per registry; entries registered through it go into the game's registry, which the stand-in keeps here. */
package net.neoforged.neoforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    /** The key of the game's item registry (the game's Registries.ITEM). */
    public static final ResourceKey<?> ITEMS = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "item"));

    private static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static final Map<Object, ResourceLocation> KEYS = new IdentityHashMap<>();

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
    public static synchronized void put(ResourceKey<?> registryKey, ResourceLocation name, Object value) {
        Map<ResourceLocation, Object> registry = REGISTRIES.computeIfAbsent(registryKey, k -> new LinkedHashMap<>());
        if (registry.containsKey(name)) {
            throw new IllegalStateException("duplicate registration " + name + " in " + registryKey.location());
        }
        registry.put(name, value);
        KEYS.put(value, name);
    }

    /** The entry of a registry by id, or null (the game's Registry.get). */
    public static synchronized Object get(ResourceKey<?> registryKey, ResourceLocation name) {
        Map<ResourceLocation, Object> registry = REGISTRIES.get(registryKey);
        return registry == null ? null : registry.get(name);
    }

    /** The id a value was registered under, or null (the game's Registry.getKey). */
    public static synchronized ResourceLocation getKey(Object value) {
        return KEYS.get(value);
    }
}
