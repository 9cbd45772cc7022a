/*
 * Client side of the coverage request: keeps the server's catalog, the items that have a shared
 * taste entry there.
 */
package dev.drasavo.client;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class TasteAdaptationController {
    /** The server's catalog as last received. */
    static List<ResourceLocation> coverage = List.of();

    private TasteAdaptationController() {}

    public static void receiveCoverage(List<ResourceLocation> itemIds) {
        coverage = List.copyOf(itemIds);
        System.out.println("[drasavo] server covers " + coverage.size() + " items");
    }
}
