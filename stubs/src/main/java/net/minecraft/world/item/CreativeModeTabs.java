/* Stand-in for the game's CreativeModeTabs: the creative tabs that exist, by key in tab order (two of the game's and the backpack mod's main tab). */
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    private static final ResourceKey<?> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("minecraft", "building_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("minecraft", "tools_and_utilities");
    private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();

    static {
        TABS.put(BUILDING_BLOCKS, new CreativeModeTab());
        TABS.put(TOOLS_AND_UTILITIES, new CreativeModeTab());
        TABS.put(key("sophisticatedbackpacks", "main"), new CreativeModeTab());
    }

    private static ResourceKey<CreativeModeTab> key(String namespace, String path) {
        return ResourceKey.create(REGISTRY, ResourceLocation.fromNamespaceAndPath(namespace, path));
    }

    /** Stand-in only: every tab by its key (the game's creative tab registry). */
    public static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs() {
        return Collections.unmodifiableMap(TABS);
    }
}
