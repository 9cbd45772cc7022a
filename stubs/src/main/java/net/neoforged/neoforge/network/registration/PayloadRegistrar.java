/* Stand-in for NeoForge's PayloadRegistrar: records each payload's id, direction, codec, handler and version in one table that PacketDistributor delivers by. */
package net.neoforged.neoforge.network.registration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Records each payload in one static table shared by every registrar, and prints each registration
 * to standard output, which NeoForge's registrar does not.
 */
public class PayloadRegistrar {
    public enum Direction {
        TO_CLIENT,
        TO_SERVER
    }

    /** One registered payload. */
    public record Registration(ResourceLocation id, Direction direction, String version,
            StreamCodec<? super RegistryFriendlyByteBuf, ? extends CustomPacketPayload> codec,
            IPayloadHandler<? extends CustomPacketPayload> handler) {
    }

    private static final Map<ResourceLocation, Registration> TABLE = new LinkedHashMap<>();
    /** Every registered payload by id, in registration order. */
    public static final Map<ResourceLocation, Registration> REGISTERED = Collections.unmodifiableMap(TABLE);

    private final String version;

    public PayloadRegistrar(String version) {
        this.version = version;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        return register(type, Direction.TO_CLIENT, codec, handler);
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        return register(type, Direction.TO_SERVER, codec, handler);
    }

    private PayloadRegistrar register(CustomPacketPayload.Type<?> type, Direction direction,
            StreamCodec<? super RegistryFriendlyByteBuf, ? extends CustomPacketPayload> codec,
            IPayloadHandler<? extends CustomPacketPayload> handler) {
        synchronized (TABLE) {
            if (TABLE.containsKey(type.id())) {
                throw new IllegalStateException("Payload " + type.id() + " is already registered");
            }
            TABLE.put(type.id(), new Registration(type.id(), direction, version, codec, handler));
        }
        System.out.println("[host]   payload " + type.id() + " " + (direction == Direction.TO_CLIENT ? "to client" : "to server")
                + ", version " + version);
        return this;
    }
}
