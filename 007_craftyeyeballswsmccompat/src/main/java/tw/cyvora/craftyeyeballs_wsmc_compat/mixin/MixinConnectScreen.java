/*
 * Runs at the start of ConnectScreen.startConnecting, before any connection is made. It sets the
 * wsmc payload property again and records the target in GlobalConnectionState, where
 * MixinConnection reads it later. When the address carries wsmc WebSocket info, it turns on the
 * bypass flag of the zstdnet ConnectScreenHooks class. Both mods are reached only through
 * reflection, so either one may be absent.
 */
package tw.cyvora.craftyeyeballs_wsmc_compat.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tw.cyvora.craftyeyeballs_wsmc_compat.GlobalConnectionState;

/**
 * 攔截 ConnectScreen，記錄連線目標，並在目標為 WSMC 的 WebSocket 位址時設定 ProxyNet 的繞過標誌。
 */
@Mixin(value = ConnectScreen.class, priority = 500)
public class MixinConnectScreen {

    /**
     * 強制將 WSMC 的緩衝區擴大到 64MB
     */
    static {
        System.setProperty("wsmc.maxFramePayloadLength", "67108864");
    }

    @Inject(method = "startConnecting", at = @At("HEAD"))
    private static void onStartConnecting(Screen screen, Minecraft minecraft, ServerAddress serverAddress, ServerData serverData, boolean quickPlay, TransferState transferState, CallbackInfo ci) {
        // Set on every call, not only in the static block, so the value is in place at each
        // connect even if the property changed after this class loaded.
        System.setProperty("wsmc.maxFramePayloadLength", "67108864");
        
        // Stored before the null check, so a null address also clears any target left from an
        // earlier attempt.
        GlobalConnectionState.currentServerAddress = serverAddress;
        if (serverAddress != null) {
            try {
                Class<?> iWebSocketServerAddressClass = Class.forName("wsmc.IWebSocketServerAddress");
                if (iWebSocketServerAddressClass.isInstance(serverAddress)) {
                    Object wsInfo = iWebSocketServerAddressClass.getMethod("getWsConnectionInfo").invoke(serverAddress);
                    // Only addresses whose getWsConnectionInfo returns non-null count as WebSocket
                    // targets. An address of the wsmc type with null info leaves the flag unset.
                    if (wsInfo != null) {
                        // 透過反射獲取並設定 ProxyNet 的攔截繞過標誌
                        try {
                            Class<?> connectScreenHooksClass = Class.forName("cn.tohsaka.factory.zstdnet.coremod.ConnectScreenHooks");
                            connectScreenHooksClass.getMethod("setBypass", boolean.class).invoke(null, true);
                        } catch (Throwable ignored) {
                            // 如果沒安裝 ProxyNet 或者無法注入，跳過即可
                        }
                    }
                }
            } catch (Throwable ignored) {
                // 如果沒安裝 WSMC 或者是反射調用失敗，靜默跳過，讓原生流程繼續，不崩潰
            }
        }
    }
}
