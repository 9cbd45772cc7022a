/* Stand-in for the WebSocket transport mod's (wsmc) Connection mixin: makes the game's Connection an IConnectionEx. */
package wsmc.mixin;

import net.minecraft.network.Connection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import wsmc.IConnectionEx;
import wsmc.IWebSocketServerAddress;

@Mixin(Connection.class)
public abstract class ConnectionMixin implements IConnectionEx {
    @Unique
    private volatile IWebSocketServerAddress wsInfo;

    @Override
    public void setWsInfo(IWebSocketServerAddress wsInfo) {
        this.wsInfo = wsInfo;
    }

    @Override
    public IWebSocketServerAddress getWsInfo() {
        return wsInfo;
    }
}
