/*
 * Describes one item's taste note and how it is carried over the network. The compact constructor
 * normalizes every instance, and read must consume fields in exactly the order write emits them.
 */
package dev.drasavo.data;

import java.util.List;
import java.util.Locale;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record TasteEntry(ResourceLocation itemId, Complexity complexity, String text, String englishText,
        List<String> traits, boolean builtInLocalized) {
    public TasteEntry(ResourceLocation itemId, Complexity complexity, String text, List<String> traits) {
        // Uses text as the English text and marks the entry as not built-in localized.
        this(itemId, complexity, text, text, traits, false);
    }

    public TasteEntry {
        text = text == null ? "" : text.strip();
        // Runs after text is reassigned, so a blank English text falls back to the stripped text.
        englishText = englishText == null || englishText.isBlank() ? text : englishText.strip();
        // Traits become whatever FlavorTagCatalog.assign returns for the text and the given
        // traits.
        traits = FlavorTagCatalog.assign(text, traits);
    }

    public void write(FriendlyByteBuf buffer) {
        buffer.writeResourceLocation(itemId);
        buffer.writeEnum(complexity);
        buffer.writeUtf(text, 8192);
        buffer.writeBoolean(builtInLocalized);
        // English text is written only for built-in localized entries; read mirrors this and
        // otherwise reuses text.
        if (builtInLocalized) {
            buffer.writeUtf(englishText, 8192);
        }
        buffer.writeCollection(traits, (target, trait) -> target.writeUtf(trait, 128));
    }

    public static TasteEntry read(FriendlyByteBuf buffer) {
        ResourceLocation itemId = buffer.readResourceLocation();
        Complexity complexity = buffer.readEnum(Complexity.class);
        String text = buffer.readUtf(8192);
        boolean builtInLocalized = buffer.readBoolean();
        String englishText = builtInLocalized ? buffer.readUtf(8192) : text;
        List<String> traits = buffer.readList(source -> source.readUtf(128));
        return new TasteEntry(itemId, complexity, text, englishText, traits, builtInLocalized);
    }

    public enum Complexity {
        SIMPLE,
        STANDARD,
        REFINED;

        public static Complexity parse(String value) {
            // Case-insensitive through Locale.ROOT, so "refined" gives REFINED; an unknown name
            // throws IllegalArgumentException from valueOf.
            return valueOf(value.toUpperCase(Locale.ROOT));
        }
    }
}
