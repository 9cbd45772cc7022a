package dev.drasavo.client;

import static dev.drasavo.TestWorld.APPLE;
import static dev.drasavo.TestWorld.BREAD;
import static dev.drasavo.TestWorld.CARROT;
import static dev.drasavo.TestWorld.STONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.drasavo.Drasavo;
import dev.drasavo.TestWorld;
import dev.drasavo.data.DescriptionMode;
import dev.drasavo.data.PersonalTasteEvent;
import dev.drasavo.data.PlayerCustomEntries;
import dev.drasavo.data.TasteEntry;
import dev.drasavo.data.TasteEntryManager;
import dev.drasavo.data.TasteHistory;
import dev.drasavo.data.TasteStage;
import dev.drasavo.network.TasteNetwork;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.network.registration.PayloadRegistrar.Direction;
import standin.host.NeoForgeHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DrasavoJobsTest {
    /**
     * Payload ids whose chunks the tests count, hold back or forge; the registration test shows
     * the journal chunk goes to the client and the upload chunk goes to the server.
     */
    private static final ResourceLocation JOURNAL_CHUNK = ResourceLocation.fromNamespaceAndPath("drasavo", "journal_chunk");
    private static final ResourceLocation UPLOAD_CHUNK = ResourceLocation.fromNamespaceAndPath("drasavo", "custom_entries_chunk");
    /**
     * JUnit builds a new instance for each test, so each test joins a new player with a fresh UUID
     * and an empty history; join also points TestWorld.client at that player's client side.
     */
    private final ServerPlayer player = TestWorld.join();

    @AfterEach
    void letAllThrough() {
        // A null filter lets every payload through; without this reset, a filter left behind by a
        // failing test would hold back packets in the next one.
        PacketDistributor.setTransit(null);
    }

    /**
     * Every entry built here has SIMPLE complexity and one trait, so entries built by this helper
     * differ only in item and text.
     */
    private static TasteEntry entry(ResourceLocation id, String text) {
        return new TasteEntry(id, TasteEntry.Complexity.SIMPLE, text, List.of("t"));
    }

    /**
     * One custom entry for each of the 70 test foods, with the index appended to the text; 70
     * entries need two chunks of at most 64.
     */
    private static List<TasteEntry> foods(String text) {
        List<TasteEntry> entries = new ArrayList<>();
        for (int i = 0; i < TestWorld.FOODS; i++) {
            entries.add(entry(TestWorld.food(i), text + i));
        }
        return entries;
    }

    /** Sends with the payloads of {@code id} held back into the returned list. */
    private static List<CustomPacketPayload> holdBack(ResourceLocation id, Runnable send) {
        List<CustomPacketPayload> held = new ArrayList<>();
        // The filter returns true to pass a payload. For the held id, held.add returns true, so
        // the negation keeps the payload out of transit and in the list.
        PacketDistributor.setTransit(p -> !p.type().id().equals(id) || !held.add(p));
        send.run();
        // Cleared before returning, so later sends by the caller, including resending the held
        // payloads, go through.
        PacketDistributor.setTransit(null);
        return held;
    }

    /**
     * Lets a test write a payload body by hand and hand it to deliverRaw, bypassing the payload
     * encoders.
     */
    private static ByteBuf bytes(Consumer<FriendlyByteBuf> writer) {
        ByteBuf bytes = Unpooled.buffer();
        writer.accept(new FriendlyByteBuf(bytes));
        return bytes;
    }

    @Test
    void startRegistersTheNinePayloadsUnderProtocol6() {
        assertTrue(NeoForgeHost.MODS.get("drasavo") instanceof Drasavo);
        Map<String, Direction> directions = new HashMap<>();
        PayloadRegistrar.REGISTERED.values().stream().filter(r -> r.id().getNamespace().equals("drasavo")).forEach(r -> {
            assertEquals("6", r.version());
            directions.put(r.id().getPath(), r.direction());
        });
        assertEquals(Map.of("show_taste", Direction.TO_CLIENT, "journal_chunk", Direction.TO_CLIENT,
                "coverage_data", Direction.TO_CLIENT, "personal_taste", Direction.TO_CLIENT, "mode_state", Direction.TO_CLIENT,
                "custom_entries_chunk", Direction.TO_SERVER, "coverage_request", Direction.TO_SERVER,
                "mode_change", Direction.TO_SERVER, "mode_state_request", Direction.TO_SERVER), directions);
    }

    @Test
    void eatingFoodRecordsItAndShowsThePopupOfItsEffectiveEntry() {
        TasteNetwork.syncCustomEntries(List.of(entry(APPLE, "mine")));
        player.completeUsingItem(new ItemStack(TestWorld.item(APPLE), 3));
        // The popup shows the player's custom entry rather than the shared one.
        assertEquals(entry(APPLE, "mine"), ClientTasteController.popup);
        player.completeUsingItem(new ItemStack(TestWorld.item(BREAD)));
        assertEquals(List.of(APPLE, BREAD), TasteHistory.getTasted(player));
        // Bread has no custom entry, so the popup falls back to the shared entry from the bundled
        // data.
        assertEquals(TasteEntryManager.find(BREAD).orElseThrow(), ClientTasteController.popup);
    }

    @Test
    void inPersonalModeEatingSendsTheTasteEventAndNonFoodIsNotRecorded() {
        TasteHistory.setMode(player, DescriptionMode.PERSONAL);
        // Cleared so the null check below shows that personal mode brings up no classic popup.
        ClientTasteController.popup = null;
        player.completeUsingItem(new ItemStack(TestWorld.item(BREAD)));
        // The client's personal journals are keyed by scope (the UUID string) and then by item,
        // and each holds the last event for that item.
        long firstId = PersonalTasteController.journals.get(player.getUUID().toString()).get(BREAD).eventId();
        player.completeUsingItem(new ItemStack(TestWorld.item(BREAD)));
        // Stone is not food, so eating it records nothing and sends no event.
        player.completeUsingItem(new ItemStack(TestWorld.item(STONE)));
        assertNull(ClientTasteController.popup);
        assertEquals(List.of(BREAD), TasteHistory.getTasted(player));
        PersonalTasteEvent second = PersonalTasteController.journals.get(player.getUUID().toString()).get(BREAD);
        assertTrue(second.eventId() > firstId);
        // This is the second taste of the only item: unique count 1, taste count 2, not lifetime
        // new. TasteHistory.record always sets homemade to false.
        assertEquals(List.of(TasteStage.TASTED, 1, 2, false, false),
                List.of(second.stage(), second.uniqueCount(), second.tasteCount(), second.lifetimeNew(), second.homemade()));
    }

    @Test
    void personalTasteCrossesTheWireFieldForField() {
        // Arbitrary values and a scope other than the UUID, so a match shows that every component
        // and the scope crossed the wire.
        PersonalTasteEvent event = new PersonalTasteEvent(7, CARROT, TasteStage.TASTED, 3, 5, true, false, 99);
        TasteNetwork.sendPersonalTaste(player, "scope", event);
        assertEquals(event, PersonalTasteController.journals.get("scope").get(CARROT));
    }

    @Test
    void journalSendsTheTastedEntriesInChunksAndOpensOnceInOrder() {
        // Custom entries for all 70 foods; bread has none, so it keeps its shared entry.
        TasteNetwork.syncCustomEntries(foods("note "));
        List<TasteEntry> expected = new ArrayList<>(List.of(TasteEntryManager.find(BREAD).orElseThrow()));
        TasteHistory.record(player, BREAD);
        // The foods are tasted after bread in reverse index order, and the expected list follows
        // taste order rather than index order. That makes 71 entries, which split into chunks of
        // 64 and 7.
        for (int i = TestWorld.FOODS - 1; i >= 0; i--) {
            TasteHistory.record(player, TestWorld.food(i));
            expected.add(entry(TestWorld.food(i), "note " + i));
        }
        // Stone is recorded in the history but does not appear in the expected journal.
        TasteHistory.record(player, STONE);
        ClientTasteController.journal = null;
        // Counts journal chunks while letting everything pass; it is an array so the lambda can
        // change it.
        int[] chunks = {0};
        PacketDistributor.setTransit(p -> {
            chunks[0] += p.type().id().equals(JOURNAL_CHUNK) ? 1 : 0;
            return true;
        });
        TasteNetwork.sendJournal(player);
        // 71 entries at 64 per chunk make exactly two chunks, and the client opens the journal
        // once, holding every entry in taste order.
        assertEquals(2, chunks[0]);
        assertEquals(expected, ClientTasteController.journal);
    }

    @Test
    void journalWithALostOrBadChunkDoesNotOpen() {
        // The 70 foods make chunks of 64 and 6; both are held back and then replayed by hand in
        // different orders.
        for (int i = 0; i < TestWorld.FOODS; i++) {
            TasteHistory.record(player, TestWorld.food(i));
        }
        TasteNetwork.syncCustomEntries(foods("x"));
        List<CustomPacketPayload> chunks = holdBack(JOURNAL_CHUNK, () -> TasteNetwork.sendJournal(player));
        assertEquals(2, chunks.size());
        ClientTasteController.journal = null;
        // The second chunk on its own is not the next one expected, so nothing opens.
        PacketDistributor.sendToPlayer(player, chunks.get(1));
        assertNull(ClientTasteController.journal);
        PacketDistributor.sendToPlayer(player, chunks.get(0));
        // A forged journal chunk with the same four-varint header as the upload body below, but
        // with no entries. After it arrives, the second chunk no longer completes the journal, so
        // the first chunk delivered before it no longer counts.
        PacketDistributor.deliverRaw(JOURNAL_CHUNK, bytes(b -> b.writeVarInt(1).writeVarInt(1).writeVarInt(0).writeVarInt(0)), TestWorld.client);
        PacketDistributor.sendToPlayer(player, chunks.get(1));
        assertNull(ClientTasteController.journal);
        // Both chunks in order complete the transfer, and the journal opens with all 70 entries.
        PacketDistributor.sendToPlayer(player, chunks.get(0), chunks.get(1));
        assertEquals(TestWorld.FOODS, ClientTasteController.journal.size());
    }

    @Test
    void uploadReplacesTheCustomEntriesWithTheValidFoodEntriesOnly() {
        // A second player on the same level, whose custom entries must stay untouched by this
        // player's upload.
        ServerPlayer other = new ServerPlayer(player.level(), UUID.randomUUID());
        PlayerCustomEntries.replace(other, List.of(entry(APPLE, "other's")));
        // Seventeen traits, one more than the sixteen that TasteEntryTest shows are kept.
        List<String> seventeen = Collections.nCopies(17, "t");
        // The upload mixes one valid apple entry with stone (not food), an unregistered item,
        // blank text, too many traits, and a later apple entry that replaces the first.
        TasteNetwork.syncCustomEntries(List.of(entry(APPLE, "first"), entry(STONE, "hard"),
                entry(ResourceLocation.parse("drasavo_test:unknown"), "x"), entry(BREAD, "   "),
                new TasteEntry(CARROT, TasteEntry.Complexity.SIMPLE, "many", seventeen), entry(APPLE, "second")));
        assertEquals(Optional.of(entry(APPLE, "second")), PlayerCustomEntries.find(player, APPLE));
        assertEquals(List.of(), List.of(PlayerCustomEntries.find(player, STONE), PlayerCustomEntries.find(player, BREAD),
                PlayerCustomEntries.find(player, CARROT)).stream().flatMap(Optional::stream).toList());
        // resolveInOrder skips the unregistered id, falls back to the shared bread entry and
        // returns the custom apple entry, in the order asked.
        assertEquals(List.of(TasteEntryManager.find(BREAD).orElseThrow(), entry(APPLE, "second")),
                PlayerCustomEntries.resolveInOrder(player, List.of(ResourceLocation.parse("drasavo_test:unknown"), BREAD, APPLE)));
        assertEquals(Optional.of(entry(APPLE, "other's")), PlayerCustomEntries.find(other, APPLE));
        // An empty upload replaces everything, so the player has no custom entries left.
        TasteNetwork.syncCustomEntries(List.of());
        assertEquals(Optional.empty(), PlayerCustomEntries.find(player, APPLE));
    }

    @Test
    void coverageReturnsTheSharedEntriesItemIds() {
        // The client asks, and the server answers with the shared entries' item ids in file order,
        // which the client stores.
        TasteNetwork.requestCoverage();
        assertTrue(TasteEntryManager.allItemIds().contains(APPLE));
        assertEquals(TasteEntryManager.allItemIds(), TasteAdaptationController.coverage);
    }

    @Test
    void changeModeStoresItOnTheServerAndTheClientGetsTheServersState() {
        // One recorded item, so the unique count sent back is 1.
        TasteHistory.record(player, APPLE);
        // The client's mode change is stored on the server, which answers with the mode, the scope
        // and the unique count.
        TasteNetwork.changeMode(DescriptionMode.PERSONAL);
        assertEquals(DescriptionMode.PERSONAL, TasteHistory.getMode(player));
        assertEquals(List.of(DescriptionMode.PERSONAL, player.getUUID().toString(), 1),
                List.of(PersonalTasteController.mode, PersonalTasteController.scope, PersonalTasteController.uniqueCount));
        // The mode is changed on the server only, so the next step shows the client pulling the
        // server's state.
        TasteHistory.setMode(player, DescriptionMode.CLASSIC);
        TasteNetwork.requestModeState();
        assertEquals(DescriptionMode.CLASSIC, PersonalTasteController.mode);
    }

    @Test
    void inPersonalModeTheJournalOpensFromTheClientsPersonalData() {
        TasteHistory.setMode(player, DescriptionMode.PERSONAL);
        // Eating in personal mode sends the carrot event into the client's personal journal.
        player.completeUsingItem(new ItemStack(TestWorld.item(CARROT)));
        List<CustomPacketPayload> chunks = holdBack(JOURNAL_CHUNK, () -> TasteNetwork.sendJournal(player));
        // No journal chunk is sent in personal mode; the client opens its journal from the events
        // it already holds.
        assertEquals(List.of(), chunks);
        assertEquals(List.of(PersonalTasteController.journals.get(player.getUUID().toString()).get(CARROT)),
                PersonalTasteController.journal);
    }

    @Test
    void logoutDropsTheHalfReceivedUploadAndTheCustomEntries() {
        TasteNetwork.syncCustomEntries(List.of(entry(APPLE, "mine")));
        assertTrue(PlayerCustomEntries.find(player, APPLE).isPresent());
        List<CustomPacketPayload> held = new ArrayList<>();
        int[] seen = {0};
        // Passes every payload that is not an upload chunk, lets the first upload chunk through
        // and holds back the rest. seen counts upload chunks only, because for other ids the ||
        // stops before reaching it.
        PacketDistributor.setTransit(p -> !p.type().id().equals(UPLOAD_CHUNK) || seen[0]++ == 0 || !held.add(p));
        // 70 entries make two upload chunks, so the server receives only the first and leaves the
        // upload unfinished.
        TasteNetwork.syncCustomEntries(foods("late "));
        PacketDistributor.setTransit(null);
        // Logging out drops both the stored custom entries and the unfinished upload.
        player.disconnect();
        assertEquals(Optional.empty(), PlayerCustomEntries.find(player, APPLE));
        // The late second chunk has no transfer left to join, so food_0 gets no custom entry.
        PacketDistributor.sendToServer(held.get(0));
        assertEquals(Optional.empty(), PlayerCustomEntries.find(player, TestWorld.food(0)));
    }

    @Test
    void serverHandlersIgnoreAClientPlayerAndDecodingRefusesOversizedLists() {
        // Raw upload body: four varints, the last of them the number of entries that follow, here
        // one apple entry.
        ByteBuf upload = bytes(b -> {
            b.writeVarInt(1).writeVarInt(1).writeVarInt(0).writeVarInt(1);
            entry(APPLE, "raw").write(b);
        });
        // The server handler ignores the same bytes when they come from the client-side player. A
        // copy is sent because reading moves the buffer's reader index, and the original is needed
        // for the next delivery.
        PacketDistributor.deliverRaw(UPLOAD_CHUNK, upload.copy(), TestWorld.client);
        assertEquals(Optional.empty(), PlayerCustomEntries.find(player, APPLE));
        // The same bytes from the ServerPlayer are accepted.
        PacketDistributor.deliverRaw(UPLOAD_CHUNK, upload, player);
        assertEquals(Optional.of(entry(APPLE, "raw")), PlayerCustomEntries.find(player, APPLE));
        // A journal chunk that claims 65 entries, one more than the 64 a chunk may hold, is
        // refused while decoding, before any entry is read.
        assertThrows(IllegalArgumentException.class, () -> PacketDistributor.deliverRaw(JOURNAL_CHUNK,
                bytes(b -> b.writeVarInt(1).writeVarInt(65).writeVarInt(0).writeVarInt(65)), TestWorld.client));
        // A coverage list of 16_385 ids, one more than 16_384, is refused the same way.
        assertThrows(IllegalArgumentException.class, () -> PacketDistributor.deliverRaw(
                ResourceLocation.fromNamespaceAndPath("drasavo", "coverage_data"),
                bytes(b -> b.writeCollection(Collections.nCopies(16_385, APPLE), FriendlyByteBuf::writeResourceLocation)),
                TestWorld.client));
    }
}
