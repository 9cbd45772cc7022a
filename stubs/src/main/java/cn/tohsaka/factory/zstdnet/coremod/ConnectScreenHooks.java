/* Stand-in for the proxy mod's (ProxyNet, zstdnet) ConnectScreenHooks: sends a joined address to the proxy unless bypassed. */
package cn.tohsaka.factory.zstdnet.coremod;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

/** The proxy's address is the setting zstdnet.proxy, "host:port". */
public final class ConnectScreenHooks {
    private static volatile boolean bypass;

    private ConnectScreenHooks() {
    }

    public static void setBypass(boolean value) {
        bypass = value;
    }

    public static boolean isBypass() {
        return bypass;
    }

    /** The address to connect to instead of {@code address}: the proxy's, or {@code address} when bypassed. */
    public static ServerAddress interceptConnect(ServerAddress address, ServerData data) {
        if (bypass) {
            return address;
        }
        String proxy = System.getProperty("zstdnet.proxy", "127.0.0.1:25566");
        int colon = proxy.lastIndexOf(':');
        return new ServerAddress(proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)));
    }
}
