/*
 * Carries taste-journal traffic between server and client: single reaction popups, Personal-mode
 * events and mode state go to the client, and mode changes, mode-state probes and coverage
 * requests go to the server. Journal snapshots (server to client) and custom-entry snapshots
 * (client to server) are too large for one packet, so sendEntryChunks splits them with
 * EntryTransferPlan.chunks, and each chunk carries a transfer ID, the snapshot total and its
 * starting offset. On the receiving side, a chunk at offset 0 starts a fresh
 * EntryTransferPlan.Receiver, later chunks must be accepted by that receiver, and any rejection
 * discards the whole transfer. Only a complete snapshot is handed on, to
 * ClientTasteController.openJournal or PlayerCustomEntries.replace.
 */
package dev.drasavo.network;

import dev.drasavo.client.ClientTasteController;
import dev.drasavo.client.PersonalTasteController;
import dev.drasavo.client.TasteAdaptationController;
import dev.drasavo.data.DescriptionMode;
import dev.drasavo.data.PersonalTasteEvent;
import dev.drasavo.data.PlayerCustomEntries;
import dev.drasavo.data.TasteEntry;
import dev.drasavo.data.TasteEntryManager;
import dev.drasavo.data.TasteHistory;
import dev.drasavo.data.TasteStage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "drasavo", bus = EventBusSubscriber.Bus.MOD)
public final class TasteNetwork {
    /**
     * Version string given to the payload registrar, which client and server register under. A
     * change to any payload's wire layout below should go together with a change to this string.
     */
    private static final String PROTOCOL = "6";
    /**
     * One counter serves both journal sends and custom-entry uploads, and incrementAndGet yields
     * 1, 2, 3 and so on. Every chunk of one snapshot shares the same ID, which lets a receiver
     * tell a fresh transfer from a stale one.
     */
    private static final AtomicInteger TRANSFER_IDS = new AtomicInteger();
    /**
     * Server-side in-progress uploads, one per player UUID, so uploads from different players
     * never mix. An entry is removed when its transfer completes, fails or the player disconnects
     * through clearPending.
     */
    private static final Map<UUID, EntryTransferPlan.Receiver<TasteEntry>> SERVER_CUSTOM_TRANSFERS = new HashMap<>();
    /**
     * Client-side counterpart of SERVER_CUSTOM_TRANSFERS: the single journal transfer being
     * assembled, or null when none is in progress.
     */
    private static EntryTransferPlan.Receiver<TasteEntry> clientJournalTransfer;

    private TasteNetwork() {
    }

    /**
     * Registers this mod's packet handlers with the loader.
     *
     * @param event payload registration event fired on the mod event bus
     */
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // Each payload is registered in one direction only, so a handler runs only on the side
        // named by playToClient or playToServer.
        PayloadRegistrar registrar = event.registrar(PROTOCOL);
        registrar.playToClient(ShowTaste.TYPE, ShowTaste.STREAM_CODEC, TasteNetwork::handleShowTaste);
        registrar.playToClient(JournalChunk.TYPE, JournalChunk.STREAM_CODEC, TasteNetwork::handleJournalChunk);
        registrar.playToServer(CustomEntriesChunk.TYPE, CustomEntriesChunk.STREAM_CODEC, TasteNetwork::handleCustomEntriesChunk);
        registrar.playToServer(CoverageRequest.TYPE, CoverageRequest.STREAM_CODEC, TasteNetwork::handleCoverageRequest);
        registrar.playToClient(CoverageData.TYPE, CoverageData.STREAM_CODEC, TasteNetwork::handleCoverageData);
        registrar.playToClient(PersonalTaste.TYPE, PersonalTaste.STREAM_CODEC, TasteNetwork::handlePersonalTaste);
        registrar.playToClient(ModeState.TYPE, ModeState.STREAM_CODEC, TasteNetwork::handleModeState);
        registrar.playToServer(ModeChange.TYPE, ModeChange.STREAM_CODEC, TasteNetwork::handleModeChange);
        registrar.playToServer(ModeStateRequest.TYPE, ModeStateRequest.STREAM_CODEC, TasteNetwork::handleModeStateRequest);
    }

    /**
     * Sends the classic screen popup for one taste event.
     *
     * @param player receiving player
     * @param entry resolved reaction
     */
    public static void sendTastePopup(ServerPlayer player, TasteEntry entry) {
        PacketDistributor.sendToPlayer(player, new ShowTaste(entry));
    }

    /**
     * Sends the player's journal entries in chunks; in Personal mode, sends the mode state
     * with a request to open the journal instead.
     *
     * @param player player opening the journal
     */
    public static void sendJournal(ServerPlayer player) {
        // In Personal mode no entry list is sent. The client instead gets a ModeState with
        // openJournal set to true and opens the journal from its own personal data.
        if (TasteHistory.getMode(player) == DescriptionMode.PERSONAL) {
            sendModeState(player, true);
            return;
        }
        // Resolves the player's tasted items into entries, keeping the order
        // TasteHistory.getTasted gives, so the snapshot the client assembles keeps that order.
        List<TasteEntry> entries = PlayerCustomEntries.resolveInOrder(
                player,
                TasteHistory.getTasted(player)
        );
        // A fresh ID is taken once per snapshot and captured by the lambda, so every chunk of this
        // journal carries the same value.
        int transferId = TRANSFER_IDS.incrementAndGet();
        sendEntryChunks(entries, (total, offset, chunk) ->
                PacketDistributor.sendToPlayer(player, new JournalChunk(transferId, total, offset, chunk))
        );
    }

    /**
     * Sends one personal-repeat journal event.
     *
     * @param player receiving player
     * @param scope personal journal scope
     * @param event public taste event
     */
    public static void sendPersonalTaste(ServerPlayer player, String scope, PersonalTasteEvent event) {
        PacketDistributor.sendToPlayer(player, new PersonalTaste(scope, event));
    }

    /**
     * Sends the player's current public description mode and personal scope.
     *
     * @param player receiving player
     */
    public static void sendModeState(ServerPlayer player) {
        sendModeState(player, false);
    }

    /**
     * Shared by the public overload (openJournal false) and sendJournal (openJournal true). All
     * three state values are read from TasteHistory at the moment of sending.
     */
    private static void sendModeState(ServerPlayer player, boolean openJournal) {
        PacketDistributor.sendToPlayer(player, new ModeState(
                TasteHistory.getMode(player),
                TasteHistory.personalScope(player),
                TasteHistory.personalUniqueCount(player),
                openJournal
        ));
    }

    /**
     * Sends an explicit mode change request to the server.
     *
     * @param mode selected description mode
     */
    public static void changeMode(DescriptionMode mode) {
        PacketDistributor.sendToServer(new ModeChange(mode));
    }

    /**
     * Requests the current mode and personal journal availability from the server.
     */
    public static void requestModeState() {
        PacketDistributor.sendToServer(ModeStateRequest.INSTANCE);
    }

    /**
     * Uploads the current action's complete ordered custom-entry snapshot.
     *
     * @param entries complete resolved snapshot
     */
    public static void syncCustomEntries(List<TasteEntry> entries) {
        // Each call uploads a complete snapshot under a new ID. When the server sees the new ID's
        // offset-0 chunk, it replaces any older upload that is still partly received.
        int transferId = TRANSFER_IDS.incrementAndGet();
        sendEntryChunks(entries, (total, offset, chunk) ->
                PacketDistributor.sendToServer(new CustomEntriesChunk(transferId, total, offset, chunk))
        );
    }

    /**
     * Requests the server's taste-entry item catalog.
     */
    public static void requestCoverage() {
        PacketDistributor.sendToServer(CoverageRequest.INSTANCE);
    }

    /**
     * Removes the player's pending server-side transfer state.
     *
     * @param player disconnecting player
     */
    public static void clearPending(ServerPlayer player) {
        // Drops an unfinished custom-entry upload so that a partial Receiver does not stay in the
        // map after the player is gone.
        SERVER_CUSTOM_TRANSFERS.remove(player.getUUID());
    }

    /**
     * Direction-neutral splitter. EntryTransferPlan.chunks sizes the chunks with estimatedBytes,
     * and the callback decides whether each chunk goes to a player or to the server.
     */
    private static void sendEntryChunks(List<TasteEntry> entries, EntryChunkSender sender) {
        for (EntryTransferPlan.Chunk<TasteEntry> chunk : EntryTransferPlan.chunks(entries, TasteNetwork::estimatedBytes)) {
            sender.send(chunk.total(), chunk.offset(), chunk.entries());
        }
    }

    /**
     * Byte estimate for one entry, used by both the splitter and the Receivers. The UTF-8 lengths
     * of the item ID and text plus a flat 52, then the English text if builtInLocalized is set,
     * then each trait's length plus 4. Example: item ID "minecraft:apple" (15 bytes), text "Sweet"
     * (5 bytes), not localized, one trait "crisp" gives 15 + 5 + 52 + 5 + 4 = 81.
     */
    private static int estimatedBytes(TasteEntry entry) {
        int bytes = entry.itemId().toString().getBytes(StandardCharsets.UTF_8).length
                + entry.text().getBytes(StandardCharsets.UTF_8).length + 52;
        // Localized built-in entries also carry their English text, so it counts toward the size.
        if (entry.builtInLocalized()) {
            bytes += entry.englishText().getBytes(StandardCharsets.UTF_8).length;
        }
        for (String trait : entry.traits()) {
            bytes += trait.getBytes(StandardCharsets.UTF_8).length + 4;
        }
        return bytes;
    }

    private static void handleShowTaste(ShowTaste payload, IPayloadContext context) {
        ClientTasteController.showClassicTaste(payload.entry());
    }

    private static void handleJournalChunk(JournalChunk payload, IPayloadContext context) {
        // A chunk whose total, offset and size fail validBounds aborts any journal transfer in
        // progress rather than being skipped.
        if (!EntryTransferPlan.validBounds(payload.total(), payload.offset(), payload.entries().size())) {
            clientJournalTransfer = null;
            return;
        }
        // Offset 0 always starts a new Receiver, replacing a half-finished one even if its
        // transfer ID differs.
        if (payload.offset() == 0) {
            clientJournalTransfer = new EntryTransferPlan.Receiver<>(
                    payload.transferId(),
                    payload.total(),
                    TasteNetwork::estimatedBytes
            );
        }
        // Read into a local so that the checks below and the final snapshot all use the same
        // receiver instance.
        EntryTransferPlan.Receiver<TasteEntry> transfer = clientJournalTransfer;
        // A null receiver means no offset-0 chunk was seen, for example after an earlier failure.
        // A rejected accept, such as a different transfer ID or a mismatched total, also discards
        // the transfer, so the journal opens only from a snapshot that arrived without a break.
        if (transfer == null || !transfer.accept(payload.transferId(), payload.total(), payload.offset(), payload.entries())) {
            clientJournalTransfer = null;
            return;
        }
        // The field is cleared before openJournal runs, so the next journal request starts from a
        // clean state.
        if (transfer.complete()) {
            clientJournalTransfer = null;
            ClientTasteController.openJournal(transfer.snapshot());
        }
    }

    private static void handleCustomEntriesChunk(CustomEntriesChunk payload, IPayloadContext context) {
        // Server-bound handlers act only when the context player is a ServerPlayer and return
        // silently otherwise. The same guard recurs in the handlers below.
        if (!(context.player() instanceof ServerPlayer sender)) {
            return;
        }
        UUID playerId = sender.getUUID();
        // Same chunk protocol as handleJournalChunk, but the state is keyed by the sender's UUID.
        // A bad chunk removes that player's pending upload.
        if (!EntryTransferPlan.validBounds(payload.total(), payload.offset(), payload.entries().size())) {
            SERVER_CUSTOM_TRANSFERS.remove(playerId);
            return;
        }
        if (payload.offset() == 0) {
            SERVER_CUSTOM_TRANSFERS.put(playerId, new EntryTransferPlan.Receiver<>(
                    payload.transferId(),
                    payload.total(),
                    TasteNetwork::estimatedBytes
            ));
        }
        // Chunks arriving without a preceding offset-0 chunk find no receiver here and are
        // rejected below.
        EntryTransferPlan.Receiver<TasteEntry> transfer = SERVER_CUSTOM_TRANSFERS.get(playerId);
        if (transfer == null || !transfer.accept(payload.transferId(), payload.total(), payload.offset(), payload.entries())) {
            SERVER_CUSTOM_TRANSFERS.remove(playerId);
            return;
        }
        // Only a complete snapshot reaches PlayerCustomEntries.replace, so the stored entries are
        // never replaced with a partial list.
        if (transfer.complete()) {
            SERVER_CUSTOM_TRANSFERS.remove(playerId);
            PlayerCustomEntries.replace(sender, transfer.snapshot());
        }
    }

    private static void handleCoverageRequest(CoverageRequest payload, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer sender)) {
            return;
        }
        // Replies only to the requesting player. The catalog passes through the CoverageData
        // constructor, so its size limit applies on the server too.
        PacketDistributor.sendToPlayer(
                sender,
                new CoverageData(TasteEntryManager.allItemIds())
        );
    }

    private static void handleCoverageData(CoverageData payload, IPayloadContext context) {
        TasteAdaptationController.receiveCoverage(payload.itemIds());
    }

    private static void handlePersonalTaste(PersonalTaste payload, IPayloadContext context) {
        PersonalTasteController.receiveTaste(payload.scope(), payload.event());
    }

    private static void handleModeState(ModeState payload, IPayloadContext context) {
        PersonalTasteController.receiveModeState(
                payload.mode(),
                payload.scope(),
                payload.uniqueCount(),
                payload.openJournal()
        );
    }

    private static void handleModeChange(ModeChange payload, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer sender)) {
            return;
        }
        // After storing the mode, the full state is sent back, so the client shows what the server
        // holds rather than what it requested.
        TasteHistory.setMode(sender, payload.mode());
        sendModeState(sender);
    }

    private static void handleModeStateRequest(ModeStateRequest payload, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer sender)) {
            return;
        }
        sendModeState(sender);
    }

    /**
     * Writes a VarInt count followed by each entry's own encoding, which readEntries reverses.
     */
    private static void writeEntries(RegistryFriendlyByteBuf buffer, List<TasteEntry> entries) {
        buffer.writeVarInt(entries.size());
        entries.forEach(entry -> entry.write(buffer));
    }

    private static List<TasteEntry> readEntries(RegistryFriendlyByteBuf buffer) {
        int size = buffer.readVarInt();
        // Rejects a negative or oversized count before allocating or reading entries. A count of
        // 65 throws here, while 0 through 64 is read normally.
        if (size < 0 || size > EntryTransferPlan.MAX_ENTRIES_PER_CHUNK) {
            throw new IllegalArgumentException("Invalid taste entry chunk size: " + size);
        }
        List<TasteEntry> entries = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            entries.add(TasteEntry.read(buffer));
        }
        // Returns an unmodifiable list, which the record constructors copy again.
        return List.copyOf(entries);
    }

    /**
     * Client packet that shows one classic reaction.
     *
     * @param entry resolved reaction to display
     */
    private record ShowTaste(TasteEntry entry) implements CustomPacketPayload {
        private static final Type<ShowTaste> TYPE = TasteNetwork.type("show_taste");
        private static final StreamCodec<RegistryFriendlyByteBuf, ShowTaste> STREAM_CODEC = StreamCodec.ofMember(
                ShowTaste::encode,
                ShowTaste::decode
        );

        private void encode(RegistryFriendlyByteBuf buffer) {
            entry.write(buffer);
        }

        private static ShowTaste decode(RegistryFriendlyByteBuf buffer) {
            return new ShowTaste(TasteEntry.read(buffer));
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Server journal transfer chunk. Receiving the first chunk resets the client snapshot.
     *
     * @param transferId positive transfer serial
     * @param total number of entries in the complete snapshot
     * @param offset first snapshot index carried by this chunk
     * @param entries ordered journal entries carried by this chunk
     */
    private record JournalChunk(int transferId, int total, int offset, List<TasteEntry> entries) implements CustomPacketPayload {
        private static final Type<JournalChunk> TYPE = TasteNetwork.type("journal_chunk");
        private static final StreamCodec<RegistryFriendlyByteBuf, JournalChunk> STREAM_CODEC = StreamCodec.ofMember(
                JournalChunk::encode,
                JournalChunk::decode
        );

        /**
         * Makes the entries list unmodifiable. List.copyOf also throws on null elements, for both
         * locally built and decoded chunks.
         */
        private JournalChunk {
            entries = List.copyOf(entries);
        }

        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeVarInt(transferId);
            buffer.writeVarInt(total);
            buffer.writeVarInt(offset);
            writeEntries(buffer, entries);
        }

        /**
         * Reads in the exact order encode writes: transfer ID, total, offset, then the entry list.
         */
        private static JournalChunk decode(RegistryFriendlyByteBuf buffer) {
            return new JournalChunk(
                    buffer.readVarInt(),
                    buffer.readVarInt(),
                    buffer.readVarInt(),
                    readEntries(buffer)
            );
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Client upload chunk carrying one snapshot of the custom journal entries.
     *
     * @param transferId positive transfer serial
     * @param total number of entries in the complete snapshot
     * @param offset first snapshot index carried by this chunk
     * @param entries ordered snapshot entries carried by this chunk
     */
    private record CustomEntriesChunk(int transferId, int total, int offset, List<TasteEntry> entries) implements CustomPacketPayload {
        private static final Type<CustomEntriesChunk> TYPE = TasteNetwork.type("custom_entries_chunk");
        private static final StreamCodec<RegistryFriendlyByteBuf, CustomEntriesChunk> STREAM_CODEC = StreamCodec.ofMember(
                CustomEntriesChunk::encode,
                CustomEntriesChunk::decode
        );

        private CustomEntriesChunk {
            entries = List.copyOf(entries);
        }

        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeVarInt(transferId);
            buffer.writeVarInt(total);
            buffer.writeVarInt(offset);
            writeEntries(buffer, entries);
        }

        private static CustomEntriesChunk decode(RegistryFriendlyByteBuf buffer) {
            return new CustomEntriesChunk(
                    buffer.readVarInt(),
                    buffer.readVarInt(),
                    buffer.readVarInt(),
                    readEntries(buffer)
            );
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Client request for this server's taste-entry item-ID catalog.
     */
    private record CoverageRequest() implements CustomPacketPayload {
        private static final CoverageRequest INSTANCE = new CoverageRequest();
        private static final Type<CoverageRequest> TYPE = TasteNetwork.type("coverage_request");
        private static final StreamCodec<RegistryFriendlyByteBuf, CoverageRequest> STREAM_CODEC = StreamCodec.unit(INSTANCE);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Server's item catalog for the client-side adaptation controller.
     *
     * @param itemIds item identifiers present in the server's taste entries
     */
    private record CoverageData(List<ResourceLocation> itemIds) implements CustomPacketPayload {
        private static final Type<CoverageData> TYPE = TasteNetwork.type("coverage_data");
        private static final StreamCodec<RegistryFriendlyByteBuf, CoverageData> STREAM_CODEC = StreamCodec.ofMember(
                CoverageData::encode,
                CoverageData::decode
        );

        /**
         * This compact constructor runs for both the server-built and the decoded catalog, so a
         * list over 16384 IDs throws on either side.
         */
        private CoverageData {
            itemIds = List.copyOf(itemIds);
            if (itemIds.size() > 16384) {
                throw new IllegalArgumentException("Invalid coverage catalog size: " + itemIds.size());
            }
        }

        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeCollection(itemIds, FriendlyByteBuf::writeResourceLocation);
        }

        private static CoverageData decode(RegistryFriendlyByteBuf buffer) {
            // The whole list is read first, and the constructor applies the size limit afterwards.
            return new CoverageData(buffer.readList(FriendlyByteBuf::readResourceLocation));
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Sends one newly selected Personal-mode event to the tasting player.
     *
     * @param scope personal journal scope
     * @param event public repeat state for the tasted item
     */
    private record PersonalTaste(String scope, PersonalTasteEvent event) implements CustomPacketPayload {
        private static final Type<PersonalTaste> TYPE = TasteNetwork.type("personal_taste");
        private static final StreamCodec<RegistryFriendlyByteBuf, PersonalTaste> STREAM_CODEC = StreamCodec.ofMember(
                PersonalTaste::encode,
                PersonalTaste::decode
        );

        /**
         * Field order here is the wire format and must match decode exactly. The scope is written
         * with a 128-character limit, which decode reads with the same limit.
         */
        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeUtf(scope, 128);
            buffer.writeLong(event.eventId());
            buffer.writeResourceLocation(event.itemId());
            buffer.writeEnum(event.stage());
            buffer.writeVarInt(event.uniqueCount());
            buffer.writeVarInt(event.tasteCount());
            buffer.writeBoolean(event.lifetimeNew());
            buffer.writeBoolean(event.homemade());
            buffer.writeLong(event.tastedAt());
        }

        private static PersonalTaste decode(RegistryFriendlyByteBuf buffer) {
            // Constructor arguments are read in encode's order: event ID, item, stage, unique
            // count, taste count, the two flags, then the tasted-at time.
            String scope = buffer.readUtf(128);
            PersonalTasteEvent event = new PersonalTasteEvent(
                    buffer.readLong(),
                    buffer.readResourceLocation(),
                    buffer.readEnum(TasteStage.class),
                    buffer.readVarInt(),
                    buffer.readVarInt(),
                    buffer.readBoolean(),
                    buffer.readBoolean(),
                    buffer.readLong()
            );
            return new PersonalTaste(scope, event);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Authoritative current public mode and personal history state.
     *
     * @param mode active public mode
     * @param scope personal journal scope
     * @param uniqueCount number of personal journal entries
     * @param openJournal whether the client should open the journal
     */
    private record ModeState(
            DescriptionMode mode,
            String scope,
            int uniqueCount,
            boolean openJournal
    ) implements CustomPacketPayload {
        private static final Type<ModeState> TYPE = TasteNetwork.type("mode_state");
        private static final StreamCodec<RegistryFriendlyByteBuf, ModeState> STREAM_CODEC = StreamCodec.ofMember(
                ModeState::encode,
                ModeState::decode
        );

        /**
         * Written in component order, which decode reads back in the same order. The 128-character
         * scope limit matches readUtf(128).
         */
        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeEnum(mode);
            buffer.writeUtf(scope, 128);
            buffer.writeVarInt(uniqueCount);
            buffer.writeBoolean(openJournal);
        }

        private static ModeState decode(RegistryFriendlyByteBuf buffer) {
            return new ModeState(
                    buffer.readEnum(DescriptionMode.class),
                    buffer.readUtf(128),
                    buffer.readVarInt(),
                    buffer.readBoolean()
            );
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Client request to change the sending player's public description mode.
     *
     * @param mode requested public mode
     */
    private record ModeChange(DescriptionMode mode) implements CustomPacketPayload {
        private static final Type<ModeChange> TYPE = TasteNetwork.type("mode_change");
        private static final StreamCodec<RegistryFriendlyByteBuf, ModeChange> STREAM_CODEC = StreamCodec.ofMember(
                ModeChange::encode,
                ModeChange::decode
        );

        private void encode(RegistryFriendlyByteBuf buffer) {
            buffer.writeEnum(mode);
        }

        private static ModeChange decode(RegistryFriendlyByteBuf buffer) {
            return new ModeChange(buffer.readEnum(DescriptionMode.class));
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Probe in which a client asks for the authoritative current mode state.
     */
    private record ModeStateRequest() implements CustomPacketPayload {
        private static final ModeStateRequest INSTANCE = new ModeStateRequest();
        private static final Type<ModeStateRequest> TYPE = TasteNetwork.type("mode_state_request");
        /**
         * A unit codec writes no bytes, and decoding always yields the shared INSTANCE.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, ModeStateRequest> STREAM_CODEC = StreamCodec.unit(INSTANCE);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /**
     * Lets sendEntryChunks stay unaware of direction. Each caller supplies a lambda that wraps the
     * chunk in its own payload record.
     */
    @FunctionalInterface
    private interface EntryChunkSender {
        void send(int total, int offset, List<TasteEntry> entries);
    }

    /**
     * Builds a payload type under the "drasavo" namespace. Each record passes its own path,
     * and that path identifies the payload on the wire.
     */
    private static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> type(String path) {
        return new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("drasavo", path));
    }
}
