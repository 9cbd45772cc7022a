/*
 * Runs at the start of the static Connection.connect and attaches wsmc WebSocket info to the new
 * Connection. The address it uses is the one MixinConnectScreen saved in GlobalConnectionState, so
 * it depends on startConnecting having run first. If the saved address is null, or no ConnectScreen
 * is shown (as for a server-list ping after a join), nothing happens.
 */
package tw.cyvora.craftyeyeballs_wsmc_compat.mixin;

import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.Connection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tw.cyvora.craftyeyeballs_wsmc_compat.GlobalConnectionState;

/**
 * 注入 Minecraft 網路連線建立點，捕捉連線目標並設定給 WSMC connection。
 */
@Mixin(value = Connection.class, priority = 500)
public class MixinConnection {

    /**
     * 在 Connection.connect() 開頭執行。
     */
    @Inject(method = "connect", at = @At("HEAD"))
    private static void onConnect(InetSocketAddress inetSocketAddress, boolean useNativeTransport, Connection connection, CallbackInfoReturnable<ChannelFuture> cir) {
        if (GlobalConnectionState.currentServerAddress != null && Minecraft.getInstance().screen instanceof ConnectScreen) {
            try {
                Class<?> iWebSocketServerAddressClass = Class.forName("wsmc.IWebSocketServerAddress");
                // Converts the saved address through the static wsmc from method. The socket
                // address passed to connect plays no part here.
                Object wsServerAddress = iWebSocketServerAddressClass.getMethod("from", ServerAddress.class).invoke(null, GlobalConnectionState.currentServerAddress);
                
                if (wsServerAddress != null) {
                    boolean isVanilla = (boolean) iWebSocketServerAddressClass.getMethod("isVanilla").invoke(wsServerAddress);
                    // Vanilla addresses get no WebSocket info, so the connection keeps its normal
                    // handling.
                    if (!isVanilla) {
                        Class<?> connectionExClass = Class.forName("wsmc.IConnectionEx");
                        // If the Connection instance does not implement wsmc IConnectionEx, invoke
                        // throws, and the catch below swallows the error.
                        connectionExClass.getMethod("setWsInfo", iWebSocketServerAddressClass).invoke(connection, wsServerAddress);
                    }
                }
            } catch (Throwable ignored) {
                // 沒安裝 WSMC 或者是反射調用失敗，靜默跳過
            }
        }
    }
}
