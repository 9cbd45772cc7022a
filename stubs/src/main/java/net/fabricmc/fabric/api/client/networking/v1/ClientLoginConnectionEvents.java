/* Stand-in for the Fabric API's ClientLoginConnectionEvents: the client's connection dropping during login. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientLoginConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, client) -> {
        for (Disconnect listener : listeners) {
            listener.onLoginDisconnect(handler, client);
        }
    });

    private ClientLoginConnectionEvents() {
    }

    /** {@code handler} is the login packet listener; no part uses it, so its type is left open. */
    @FunctionalInterface
    public interface Disconnect {
        void onLoginDisconnect(Object handler, Minecraft client);
    }
}
