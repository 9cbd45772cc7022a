/* Stand-in for NeoForge's DeferredRegister: entries named up front and created when their registry's RegisterEvent reaches the mod bus. */
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<?> registryKey;
    protected final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<?> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    /**
     * Unlike NeoForge, which throws once this register has seen its RegisterEvent, this stub still
     * takes new entries then, and that event does not register them.
     */
    protected ResourceLocation addEntry(String name, Supplier<? extends T> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        if (entries.putIfAbsent(id, supplier) != null) {
            throw new IllegalArgumentException("duplicate entry " + id);
        }
        return id;
    }

    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registryKey)) {
            entries.forEach((id, supplier) -> event.register(registryKey, id, supplier));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) {
            super(RegisterEvent.ITEMS, namespace);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            return new DeferredItem<>(addEntry(name, supplier));
        }
    }
}
