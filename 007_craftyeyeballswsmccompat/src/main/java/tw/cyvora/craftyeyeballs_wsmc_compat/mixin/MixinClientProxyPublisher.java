package tw.cyvora.craftyeyeballs_wsmc_compat.mixin;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 阻斷 ProxyNet 的 ClientProxyPublisher 攔截 ws:// 或 wss:// 伺服器
 */
@Mixin(targets = "cn.tohsaka.factory.zstdnet.client.ClientProxyPublisher", remap = false)
public class MixinClientProxyPublisher {

    // 對 WebSocket 位址直接讓 connect 回傳 false
    @Inject(method = "connect", at = @At("HEAD"), cancellable = true)
    private void onConnect(Screen screen, ServerData serverData, CallbackInfoReturnable<Boolean> cir) {
        if (serverData != null && serverData.ip != null) {
            String ip = serverData.ip.trim().toLowerCase();
            if (ip.startsWith("ws://") || ip.startsWith("wss://")) {
                // 如果是 WebSocket 位址，讓 ProxyNet 直接放棄攔截這個伺服器
                cir.setReturnValue(false);
            }
        }
    }
}
