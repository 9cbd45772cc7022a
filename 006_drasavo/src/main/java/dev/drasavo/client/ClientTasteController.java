/*
 * Client side of the classic mode: shows the popup of one taste and opens the journal, which lists
 * the entries in the order given.
 */
package dev.drasavo.client;

import dev.drasavo.data.TasteEntry;

import java.util.List;

public final class ClientTasteController {
    /** The entry the popup shows, or null before the first taste. */
    static TasteEntry popup;
    /** The entries the last opened journal lists, or null before the first journal. */
    static List<TasteEntry> journal;

    private ClientTasteController() {}

    public static void showClassicTaste(TasteEntry entry) {
        popup = entry;
        System.out.println("[drasavo] " + entry.itemId() + ": " + entry.text());
    }

    public static void openJournal(List<TasteEntry> entries) {
        journal = List.copyOf(entries);
        System.out.println("[drasavo] journal, " + journal.size() + " entries");
        for (TasteEntry entry : journal) {
            System.out.println("[drasavo]   " + entry.itemId() + ": " + entry.text());
        }
    }
}
