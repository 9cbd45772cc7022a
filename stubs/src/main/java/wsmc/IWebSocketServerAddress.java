/* Stand-in for the WebSocket transport mod's (wsmc) IWebSocketServerAddress: a server address that may carry WebSocket info. */
package wsmc;

import net.minecraft.client.multiplayer.resolver.ServerAddress;

public interface IWebSocketServerAddress {
    /** True for a plain (TCP) server address. */
    boolean isVanilla();

    /** The WebSocket endpoint, or null for a plain address. */
    WsConnectionInfo getWsConnectionInfo();

    /** The address itself when it is already one of these, else a plain (vanilla) wrapper of it. */
    static IWebSocketServerAddress from(ServerAddress address) {
        return address instanceof IWebSocketServerAddress ws ? ws : new WebSocketServerAddress(address.getHost(), address.getPort(), null);
    }

    /** Where a WebSocket connection goes: scheme (ws or wss), host, port and path. */
    record WsConnectionInfo(String scheme, String host, int port, String path) {
    }
}
