package tw.cyvora.craftyeyeballs_wsmc_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.tohsaka.factory.zstdnet.client.ClientProxyPublisher;
import cn.tohsaka.factory.zstdnet.coremod.ConnectScreenHooks;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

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
        // Set to 1 before each class load, so the value read afterwards shows that the class's
        // static initialisation rewrote it.
        System.setProperty(FRAME_SIZE, "1");
        // Class.forName with initialize set to true runs the class's static initialisation here
        // rather than on first use.
        Class.forName("tw.cyvora.craftyeyeballs_wsmc_compat.GlobalConnectionState", true, loader);
        afterStateLoaded = System.getProperty(FRAME_SIZE);
        System.setProperty(FRAME_SIZE, "1");
        Class.forName("net.minecraft.client.gui.screens.ConnectScreen", true, loader);
        afterScreenLoaded = System.getProperty(FRAME_SIZE);
    }

    private ConnectScreen startConnecting(ServerAddress address) {
        ConnectScreen.startConnecting(new Screen(), minecraft, address, new ServerData("test", address.toString()), false, null);
        // startConnecting installs the new ConnectScreen as minecraft.screen, which is what gets
        // returned.
        return (ConnectScreen) minecraft.screen;
    }

    private static Connection awaitConnection(ConnectScreen screen) throws InterruptedException {
        // Polls every 10 ms for at most about 5 seconds until the screen has a connection, and
        // returns null if none appears.
        for (int i = 0; i < 500 && screen.getConnection() == null; i++) {
            Thread.sleep(10);
        }
        return screen.getConnection();
    }

    @Test
    void theFrameSizeIsSetOnLoadingAndOnEveryStartConnecting() {
        assertEquals("67108864", afterStateLoaded);
        assertEquals("67108864", afterScreenLoaded);
        // Reset so the next step shows that startConnecting itself sets the value again.
        System.setProperty(FRAME_SIZE, "1");
        startConnecting(new ServerAddress("nope.test", 25565));
        assertEquals("67108864", System.getProperty(FRAME_SIZE));
    }

    @Test
    void startConnectingRecordsTheTargetAndBypassesTheProxyForWebSocketAddresses() {
        // The bypass flag is static, so it is reset first, and the plain address must leave it
        // off.
        ConnectScreenHooks.setBypass(false);
        ServerAddress plain = new ServerAddress("nope.test", 25565);
        startConnecting(plain);
        assertSame(plain, GlobalConnectionState.currentServerAddress);
        assertFalse(ConnectScreenHooks.isBypass());

        // A WebSocket address is what turns the bypass on.
        ServerAddress ws = WebSocketServerAddress.parse("wss://nope.test/mc");
        startConnecting(ws);
        assertSame(ws, GlobalConnectionState.currentServerAddress);
        assertTrue(ConnectScreenHooks.isBypass());
    }

    @Test
    void everyConnectionRacedForAWebSocketServerCarriesItsInfo() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // ::1 refuses, so craftyeyeballs' race makes an IPv6 Connection, then the IPv4 one that wins
            ConnectionsMade.ALL.clear();
            ServerAddress ws = WebSocketServerAddress.parse("ws://dual.test:" + server.getLocalPort() + "/mc");
            Connection winner = awaitConnection(startConnecting(ws));
            // Exactly two Connections were made, the losing IPv6 one and the winner, and each must
            // carry the WebSocket address.
            assertEquals(2, ConnectionsMade.ALL.size());
            assertTrue(ConnectionsMade.ALL.contains(winner));
            for (Connection made : ConnectionsMade.ALL) {
                assertSame(ws, ((IConnectionEx) made).getWsInfo());
            }

            // back on the server list, a ping connects with no WebSocket info
            minecraft.setScreen(new Screen());
            // A Connection made directly, outside any connect screen, as a server-list ping makes
            // it.
            Connection ping = new Connection(PacketFlow.CLIENTBOUND);
            Connection.connect(new InetSocketAddress("127.0.0.1", server.getLocalPort()), false, ping).sync();
            assertNull(((IConnectionEx) ping).getWsInfo());

            // A plain address through the connect screen also gets no WebSocket info, so the
            // earlier WebSocket target is not carried over.
            Connection plain = awaitConnection(startConnecting(new ServerAddress("v4.test", server.getLocalPort())));
            assertNull(((IConnectionEx) plain).getWsInfo());
        }
        assertTrue(MixinClassLoader.get().appliedMixins().containsAll(List.of(
            "cn.alsator.craftyeyeballs.neoforge.mixin.ConnectScreenMixin -> net.minecraft.client.gui.screens.ConnectScreen",
            "tw.cyvora.craftyeyeballs_wsmc_compat.mixin.MixinConnection -> net.minecraft.network.Connection")));
    }

    @Test
    void withoutTheWebSocketAndProxyModsItStillLoadsAndConnects(@TempDir Path stubsCopy) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Xshare:off", "-Djava.system.class.loader=standin.mixin.MixinClassLoader"));
        // Forwards the hosts file and craftyeyeballs' DNS properties, so the child resolves the
        // test host names the same way this JVM does.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.equals("jdk.net.hosts.file") || name.startsWith("craftyeyeballs.dns.")) {
                command.add("-D" + name + "=" + System.getProperty(name));
            }
        }
        List<String> classPath = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            classPath.add(withoutTheMods(Path.of(entry), stubsCopy));
        }
        command.addAll(List.of("-cp", String.join(File.pathSeparator, classPath), ConnectWithoutTheMods.class.getName()));
        // Error output is merged into standard output and read to the end before waitFor, so a
        // full pipe cannot block the child; the text becomes the message of every assertion.
        Process child = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        // Exit code 0 comes only after the child has printed its marker and called System.exit(0).
        assertEquals(0, child.waitFor(), output);
        assertTrue(output.contains("[host] mod craftyeyeballs_wsmc_compat"), output);
        assertTrue(output.contains("MixinConnection -> net.minecraft.network.Connection"), output);
        assertTrue(output.contains("connected without wsmc and zstdnet"), output);
        // The host prints a line for each mod it loads, and wsmc must not be among them.
        assertFalse(output.contains("[host] mod wsmc"), output);
    }

    /** The stubs class path entry copied to {@code copy} without the two mods' stand-ins and metadata; others as they are. */
    private static String withoutTheMods(Path entry, Path copy) throws IOException {
        // A jar is opened as a zip file system. For a directory, zip stays null, and
        // try-with-resources skips closing a null resource.
        boolean jar = entry.toString().endsWith(".jar");
        try (FileSystem zip = jar ? FileSystems.newFileSystem(entry) : null) {
            Path root = jar ? zip.getPath("/") : entry;
            // An entry with no top-level wsmc is returned unchanged.
            if (!Files.exists(root.resolve("wsmc"))) {
                return entry.toString();
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String name = root.relativize(file).toString();
                    if (!name.startsWith("wsmc") && !name.startsWith("cn/tohsaka/") && !name.equals("META-INF/neoforge.mods.toml")) {
                        Files.createDirectories(copy.resolve(name).getParent());
                        Files.copy(file, copy.resolve(name));
                    }
                }
            }
            return copy.toString();
        }
    }

    @Test
    void interceptConnectLeavesWebSocketServersAlone() {
        // interceptConnect leaves a server alone when it is a WebSocket one, judged either by the
        // address type or by the server data text, which is trimmed and matched without regard to
        // case.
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
