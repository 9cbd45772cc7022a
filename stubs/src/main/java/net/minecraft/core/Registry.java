/* Stand-in for the game's Registry: values of one kind by id, filled by Registry.register. */
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

    /** Adds {@code value} under {@code id}; an id or a value can be registered only once. */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        synchronized (registry) {
            if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) {
                throw new IllegalStateException("Duplicate registration of " + id);
            }
            registry.byId.put(id, value);
            registry.byValue.put(value, id);
        }
        return value;
    }

    public synchronized boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    /** The value under {@code id}, or null. */
    public synchronized T get(ResourceLocation id) {
        return byId.get(id);
    }

    /** The id of {@code value}, or null when it is not registered. */
    public synchronized ResourceLocation getKey(T value) {
        return byValue.get(value);
    }
}
