/*
 * Client side of the personal mode: keeps the personal journal of each scope (the latest event of
 * each item, in the order first tasted), the mode state the server last sent, and opens the
 * personal journal of that state's scope when the server asks.
 */
package dev.drasavo.client;

import dev.drasavo.data.DescriptionMode;
import dev.drasavo.data.PersonalTasteEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class PersonalTasteController {
    static final Map<String, Map<ResourceLocation, PersonalTasteEvent>> journals = new HashMap<>();
    static DescriptionMode mode;
    static String scope;
    static int uniqueCount;
    /** The events the last opened personal journal lists, or null before the first one. */
    static List<PersonalTasteEvent> journal;

    private PersonalTasteController() {}

    public static void receiveTaste(String scope, PersonalTasteEvent event) {
        journals.computeIfAbsent(scope, s -> new LinkedHashMap<>()).put(event.itemId(), event);
        System.out.println("[drasavo] personal taste " + event.itemId() + ", taste " + event.tasteCount());
    }

    public static void receiveModeState(DescriptionMode mode, String scope, int uniqueCount, boolean openJournal) {
        PersonalTasteController.mode = mode;
        PersonalTasteController.scope = scope;
        PersonalTasteController.uniqueCount = uniqueCount;
        if (openJournal) {
            journal = List.copyOf(journals.getOrDefault(scope, Map.of()).values());
            System.out.println("[drasavo] personal journal, " + journal.size() + " of " + uniqueCount + " entries");
            for (PersonalTasteEvent event : journal) {
                System.out.println("[drasavo]   " + event.itemId() + ", tasted " + event.tasteCount() + " times");
            }
        }
    }
}
