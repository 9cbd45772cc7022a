/* Stand-in for the game's ResourceKey: an id inside a named registry, equal by value. */
package net.minecraft.resources;

public final class ResourceKey<T> {
    private static final ResourceLocation ROOT = ResourceLocation.fromNamespaceAndPath("minecraft", "root");
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** The key of {@code location} in the registry named by {@code registryKey}. */
    public static <T> ResourceKey<T> create(ResourceKey<?> registryKey, ResourceLocation location) {
        return new ResourceKey<>(registryKey.location, location);
    }

    /** The key of a registry itself. */
    public static <T> ResourceKey<T> createRegistryKey(ResourceLocation registryName) {
        return new ResourceKey<>(ROOT, registryName);
    }

    public ResourceLocation location() {
        return location;
    }

    public ResourceLocation registry() {
        return registryName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registryName.equals(registryName) && k.location.equals(location);
    }

    @Override
    public int hashCode() {
        return registryName.hashCode() * 31 + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
