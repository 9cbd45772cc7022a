package tw.cyvora.craftyeyeballs_wsmc_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.tohsaka.factory.zstdnet.client.ClientProxyPublisher;
import cn.tohsaka.factory.zstdnet.coremod.ConnectScreenHooks;

import java.net.InetAddress;
import java.net.ServerSocket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.Connection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.NeoForgeHost;
import standin.mixin.MixinClassLoader;
import wsmc.IConnectionEx;
import wsmc.WebSocketServerAddress;

/** Runs this mod's mixins with craftyeyeballs' connect takeover and the wsmc and ProxyNet stand-ins. */
class WsmcCompatTest {
    private static final String FRAME_SIZE = "wsmc.maxFramePayloadLength";
    private static String afterStateLoaded;
    private static String afterScreenLoaded;
    private final Minecraft minecraft = new Minecraft();

    @BeforeAll
    static void loadTheModsAndTheirClasses() throws Exception {
        NeoForgeHost.start();
        ClassLoader loader = WsmcCompatTest.class.getClassLoader();
        System.setProperty(FRAME_SIZE, "1");
        Class.forName("tw.cyvora.craftyeyeballs_wsmc_compat.GlobalConnectionState", true, loader);
        afterStateLoaded = System.getProperty(FRAME_SIZE);
        System.setProperty(FRAME_SIZE, "1");
        Class.forName("net.minecraft.client.gui.screens.ConnectScreen", true, loader);
        afterScreenLoaded = System.getProperty(FRAME_SIZE);
    }

    private ConnectScreen startConnecting(ServerAddress address) {
        ConnectScreen.startConnecting(new Screen(), minecraft, address, new ServerData("test", address.toString()), false, null);
        return (ConnectScreen) minecraft.screen;
    }

    private static Connection awaitConnection(ConnectScreen screen) throws InterruptedException {
        for (int i = 0; i < 500 && screen.getConnection() == null; i++) {
            Thread.sleep(10);
        }
        return screen.getConnection();
    }

    @Test
    void theFrameSizeIsSetOnLoadingAndOnEveryStartConnecting() {
        assertEquals("67108864", afterStateLoaded);
        assertEquals("67108864", afterScreenLoaded);
        System.setProperty(FRAME_SIZE, "1");
        startConnecting(new ServerAddress("nope.test", 25565));
        assertEquals("67108864", System.getProperty(FRAME_SIZE));
    }

    @Test
    void startConnectingRecordsTheTargetAndBypassesTheProxyForWebSocketAddresses() {
        ConnectScreenHooks.setBypass(false);
        ServerAddress plain = new ServerAddress("nope.test", 25565);
        startConnecting(plain);
        assertSame(plain, GlobalConnectionState.currentServerAddress);
        assertFalse(ConnectScreenHooks.isBypass());

        ServerAddress ws = WebSocketServerAddress.parse("wss://nope.test/mc");
        startConnecting(ws);
        assertSame(ws, GlobalConnectionState.currentServerAddress);
        assertTrue(ConnectScreenHooks.isBypass());
    }

    @Test
    void everyRacedConnectionOfAWebSocketServerCarriesItsInfo() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            ServerAddress ws = WebSocketServerAddress.parse("ws://v4.test:" + server.getLocalPort() + "/mc");
            Connection wsConnection = awaitConnection(startConnecting(ws));
            assertSame(ws, ((IConnectionEx) wsConnection).getWsInfo());

            Connection plain = awaitConnection(startConnecting(new ServerAddress("v4.test", server.getLocalPort())));
            assertNull(((IConnectionEx) plain).getWsInfo());
        }
        assertTrue(MixinClassLoader.get().appliedMixins()
            .contains("tw.cyvora.craftyeyeballs_wsmc_compat.mixin.MixinConnection -> net.minecraft.network.Connection"));
    }

    @Test
    void interceptConnectLeavesWebSocketServersAlone() {
        ConnectScreenHooks.setBypass(false);
        ServerAddress plain = new ServerAddress("example.test", 25565);
        assertSame(plain, ConnectScreenHooks.interceptConnect(plain, new ServerData("test", " WSS://example.test/mc ")));
        ServerAddress ws = WebSocketServerAddress.parse("ws://example.test/mc");
        assertSame(ws, ConnectScreenHooks.interceptConnect(ws, new ServerData("test", "example.test")));
        assertEquals(new ServerAddress("127.0.0.1", 25566), ConnectScreenHooks.interceptConnect(plain, new ServerData("test", "example.test")));
    }

    @Test
    void theProxyPublisherDeclinesWebSocketServers() {
        ClientProxyPublisher publisher = new ClientProxyPublisher();
        assertFalse(publisher.connect(new Screen(), new ServerData("test", "ws://example.test/mc")));
        assertTrue(publisher.connect(new Screen(), new ServerData("test", "example.test:25565")));
    }
}
