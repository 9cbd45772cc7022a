/*
 * Stand-in for NeoForge's PacketDistributor: sends play payloads. Server and client run in this one
 * process, joined by connect(server player, client player); each payload is encoded with the codec
 * registered for its id, decoded from those bytes and handed to the handler registered for that
 * direction, with the receiving side's player as the context's player.
 */
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.function.Predicate;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.network.registration.PayloadRegistrar.Direction;
import net.neoforged.neoforge.network.registration.PayloadRegistrar.Registration;

public final class PacketDistributor {
    private static ServerPlayer serverPlayer;
    private static Player clientPlayer;
    private static Predicate<CustomPacketPayload> transit = payload -> true;

    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (player != serverPlayer) {
            throw new IllegalStateException("No client is connected as " + player.getUUID());
        }
        send(Direction.TO_CLIENT, clientPlayer, payload);
        for (CustomPacketPayload p : payloads) {
            send(Direction.TO_CLIENT, clientPlayer, p);
        }
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (serverPlayer == null) {
            throw new IllegalStateException("The client is not connected to a server");
        }
        send(Direction.TO_SERVER, serverPlayer, payload);
        for (CustomPacketPayload p : payloads) {
            send(Direction.TO_SERVER, serverPlayer, p);
        }
    }

    /** Stand-in only: this process's client plays {@code client} and is connected to the server as {@code server}. */
    public static void connect(ServerPlayer server, Player client) {
        serverPlayer = server;
        clientPlayer = client;
    }

    /** Stand-in only: payloads for which {@code pass} answers false are lost on the way (null lets all through). */
    public static void setTransit(Predicate<CustomPacketPayload> pass) {
        transit = pass == null ? payload -> true : pass;
    }

    /** Stand-in only: {@code bytes} arrive as payload {@code id}; they are decoded and handled with {@code player} as the context's player. */
    public static void deliverRaw(ResourceLocation id, ByteBuf bytes, Player player) {
        receive(registration(id), bytes, player);
    }

    private static void send(Direction direction, Player receiver, CustomPacketPayload payload) {
        Registration registration = registration(payload.type().id());
        if (registration.direction() != direction) {
            throw new IllegalArgumentException("Payload " + registration.id() + " is not registered " + direction);
        }
        if (!transit.test(payload)) {
            System.out.println("[net] " + registration.id() + " lost");
            return;
        }
        @SuppressWarnings("unchecked")
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) registration.codec();
        ByteBuf bytes = Unpooled.buffer();
        codec.encode(new RegistryFriendlyByteBuf(bytes), payload);
        System.out.println("[net] " + registration.id() + " " + direction + ", " + bytes.readableBytes() + " bytes");
        receive(registration, bytes, receiver);
    }

    private static void receive(Registration registration, ByteBuf bytes, Player receiver) {
        @SuppressWarnings("unchecked")
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) registration.codec();
        CustomPacketPayload decoded = codec.decode(new RegistryFriendlyByteBuf(bytes));
        if (bytes.isReadable()) {
            throw new IllegalStateException("Payload " + registration.id() + " left " + bytes.readableBytes() + " bytes unread");
        }
        @SuppressWarnings("unchecked")
        IPayloadHandler<CustomPacketPayload> handler = (IPayloadHandler<CustomPacketPayload>) registration.handler();
        handler.handle(decoded, () -> receiver);
    }

    private static Registration registration(ResourceLocation id) {
        Registration registration = PayloadRegistrar.REGISTERED.get(id);
        if (registration == null) {
            throw new IllegalArgumentException("Payload " + id + " is not registered");
        }
        return registration;
    }
}
