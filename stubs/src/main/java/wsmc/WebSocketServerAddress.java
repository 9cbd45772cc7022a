/* Stand-in for the WebSocket transport mod's (wsmc) server address: parses ws:// and wss:// server entries. */
package wsmc;

import java.net.URI;
import java.util.Locale;

import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class WebSocketServerAddress extends ServerAddress implements IWebSocketServerAddress {
    private final WsConnectionInfo info;

    WebSocketServerAddress(String host, int port, WsConnectionInfo info) {
        super(host, port);
        this.info = info;
    }

    /** A server entry: "ws://host[:port][/path]" or "wss://..." gives WebSocket info, anything else is host[:port]. */
    public static WebSocketServerAddress parse(String text) {
        String trimmed = text.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        if (lower.startsWith("ws://") || lower.startsWith("wss://")) {
            URI uri = URI.create(trimmed);
            String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
            int port = uri.getPort() != -1 ? uri.getPort() : scheme.equals("wss") ? 443 : 80;
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            return new WebSocketServerAddress(uri.getHost(), port, new WsConnectionInfo(scheme, uri.getHost(), port, path));
        }
        int colon = trimmed.lastIndexOf(':');
        return colon < 0
            ? new WebSocketServerAddress(trimmed, 25565, null)
            : new WebSocketServerAddress(trimmed.substring(0, colon), Integer.parseInt(trimmed.substring(colon + 1)), null);
    }

    @Override
    public boolean isVanilla() {
        return info == null;
    }

    @Override
    public WsConnectionInfo getWsConnectionInfo() {
        return info;
    }
}
