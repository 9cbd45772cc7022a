package tw.cyvora.craftyeyeballs_wsmc_compat.mixin;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 注入到 ConnectScreenHooks，
 * 先檢查並在必要時 bypass，防止將 WSMC 的 WebSocket 位址換掉。
 */
@Mixin(targets = "cn.tohsaka.factory.zstdnet.coremod.ConnectScreenHooks", remap = false)
public class MixinConnectScreenHooks {

    @Inject(method = "interceptConnect", at = @At("HEAD"), cancellable = true)
    private static void onInterceptConnect(ServerAddress serverAddress, ServerData serverData, CallbackInfoReturnable<ServerAddress> cir) {
        if (serverAddress == null) {
            // 若為 null，讓原生繼續執行
            return;
        }
        
        // Starts false, so the original method runs whenever neither check matches or the
        // reflection fails.
        boolean shouldBypass = false;
        
        // 確認是否為 ws:// 或 wss:// 格式
        if (serverData != null && serverData.ip != null) {
            String ip = serverData.ip.trim().toLowerCase();
            if (ip.startsWith("ws://") || ip.startsWith("wss://")) {
                shouldBypass = true;
            }
        }
        
        // 確認是否實作了 WSMC 的介面
        if (!shouldBypass) {
            try {
                Class<?> iWebSocketServerAddressClass = Class.forName("wsmc.IWebSocketServerAddress");
                if (iWebSocketServerAddressClass.isInstance(serverAddress)) {
                    Object wsInfo = iWebSocketServerAddressClass.getMethod("getWsConnectionInfo").invoke(serverAddress);
                    if (wsInfo != null) {
                        shouldBypass = true;
                    }
                }
            } catch (Throwable ignored) {
                // WSMC 可能沒安裝或發生類別加載錯誤，靜默跳過
            }
        }
        
        if (shouldBypass) {
            // Setting a return value at the head cancels the target method, and the caller gets
            // back the same address it passed in.
            cir.setReturnValue(serverAddress);
        }
    }
}
