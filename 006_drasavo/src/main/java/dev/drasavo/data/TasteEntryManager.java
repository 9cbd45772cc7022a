/*
 * The shared taste entries, which every player sees unless he has a custom entry for the item. They
 * are read once, on first use, from the bundled data file data/drasavo/taste_entries.json: a JSON
 * array of {"item", "complexity", "text", "traits"} objects. A later entry for the same item replaces
 * an earlier one.
 */
package dev.drasavo.data;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public final class TasteEntryManager {
    private static final String FILE = "data/drasavo/taste_entries.json";

    private TasteEntryManager() {}

    public static Optional<TasteEntry> find(ResourceLocation itemId) {
        return Optional.ofNullable(Entries.BY_ITEM.get(itemId));
    }

    /** The items that have a shared entry, in file order. */
    public static List<ResourceLocation> allItemIds() {
        return List.copyOf(Entries.BY_ITEM.keySet());
    }

    private record Json(String item, String complexity, String text, List<String> traits) {}

    /** Loaded when first used. */
    private static final class Entries {
        private static final Map<ResourceLocation, TasteEntry> BY_ITEM = load();

        private static Map<ResourceLocation, TasteEntry> load() {
            InputStream in = TasteEntryManager.class.getClassLoader().getResourceAsStream(FILE);
            if (in == null) {
                throw new IllegalStateException("Missing " + FILE);
            }
            Map<ResourceLocation, TasteEntry> entries = new LinkedHashMap<>();
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Json json : new Gson().fromJson(reader, Json[].class)) {
                    ResourceLocation id = ResourceLocation.parse(json.item());
                    entries.put(id, new TasteEntry(id, TasteEntry.Complexity.parse(json.complexity()), json.text(), json.traits()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Collections.unmodifiableMap(entries);
        }
    }
}
