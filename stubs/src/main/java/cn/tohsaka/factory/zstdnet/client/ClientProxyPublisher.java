/* Stand-in for the proxy mod's (ProxyNet, zstdnet) ClientProxyPublisher: takes over joining a server through the proxy. */
package cn.tohsaka.factory.zstdnet.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;

public class ClientProxyPublisher {
    /** True when the proxy takes the connect to {@code data}'s server over: any entry with an address. */
    public boolean connect(Screen screen, ServerData data) {
        return data.ip != null && !data.ip.isBlank();
    }
}
