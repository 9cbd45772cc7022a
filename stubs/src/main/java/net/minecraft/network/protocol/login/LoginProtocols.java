/* Stand-in for the game's LoginProtocols: the login protocol in each direction. */
package net.minecraft.network.protocol.login;

import net.minecraft.network.ProtocolInfo;
import net.minecraft.network.protocol.PacketFlow;

public final class LoginProtocols {
    public static final ProtocolInfo SERVERBOUND = new ProtocolInfo("login", PacketFlow.SERVERBOUND);
    public static final ProtocolInfo CLIENTBOUND = new ProtocolInfo("login", PacketFlow.CLIENTBOUND);

    private LoginProtocols() {
    }
}
