/*
 * Shares the address of the server being joined across mixins, and sets the wsmc frame-size system
 * property when first loaded.
 */
package tw.cyvora.craftyeyeballs_wsmc_compat;

import net.minecraft.client.multiplayer.resolver.ServerAddress;

/**
 * 全域連線狀態管理類
 * 用於存儲當前正在嘗試連線的伺服器位址 (現代版 ServerAddress)
 */
public class GlobalConnectionState {
    public static volatile ServerAddress currentServerAddress = null;

    // 類別加載時就把 WSMC 的最大幀負載長度設定為 64MB
    static {
        System.setProperty("wsmc.maxFramePayloadLength", "67108864");
    }
}
