/*
 * Gives an entry its flavor tags. TasteEntry's constructor runs assign on every construction,
 * including each decode, so assign must give the same list back when given its own result.
 */
package dev.drasavo.data;

import java.util.List;

public final class FlavorTagCatalog {
    private FlavorTagCatalog() {}

    /** The given traits as an immutable list (none for null); the text adds no tags. */
    public static List<String> assign(String text, List<String> traits) {
        return traits == null ? List.of() : List.copyOf(traits);
    }
}
