/*
 * Starts the NeoForge host once, then joins servers through ConnectScreen.startConnecting and
 * watches both ends. Listener records what arrives on the wire, and RecordingMinecraft records the
 * connector thread and can hold it. The tests cover the winner's handshake, hello and pack status,
 * falling back to IPv4 once ::1 refuses, the failure screens, and aborts before and just after a
 * win. Everything opened goes into the open list, which closeAll closes after each test.
 */
package cn.alsator.craftyeyeballs.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.client.resources.server.ServerPackManager.PackPromptStatus;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.NeoForgeHost;
import standin.mixin.MixinClassLoader;

/** Joins servers on loopback listeners through ConnectScreen.startConnecting, which ConnectScreenMixin takes over. */
class ConnectScreenTest {
    /**
     * The profile id the Listener expects to read back in the hello frame.
     */
    private static final UUID PROFILE = UUID.fromString("8667ba71-b85a-4004-af54-457a9734eed7");
    private final List<AutoCloseable> open = new ArrayList<>();
    private final Screen parent = new Screen();
    private final RecordingMinecraft minecraft = new RecordingMinecraft();

    /** A client that notes the thread that starts a connection attempt, holding it at the gate if one is set. */
    static final class RecordingMinecraft extends Minecraft {
        /**
         * Overwritten on every getDebugOverlay call, so it holds the latest caller; the tests read
         * it as the thread that ran the connection attempt.
         */
        volatile Thread connector;
        /**
         * While set and not yet counted down, the caller of getDebugOverlay blocks here; the
         * abort-after-win test uses this to hold the connector.
         */
        volatile CountDownLatch gate;

        RecordingMinecraft() {
            super(new User("Alex", PROFILE));
        }

        @Override
        public DebugScreenOverlay getDebugOverlay() {
            connector = Thread.currentThread();
            if (gate != null) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    // Rethrown unchecked because getDebugOverlay cannot declare
                    // InterruptedException.
                    throw new IllegalStateException(e);
                }
            }
            return super.getDebugOverlay();
        }
    }

    /** A game server on one loopback address: notes each connection, its handshake, its hello and its end. */
    static final class Listener implements AutoCloseable {
        final ServerSocket server;
        final BlockingQueue<List<Object>> events = new LinkedBlockingQueue<>();

        Listener(String address, int port) throws IOException {
            // Backlog 50, bound to just this address; port 0 picks a free port, which the tests
            // read from server.getLocalPort().
            server = new ServerSocket(port, 50, InetAddress.getByName(address));
            Thread thread = new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = server.accept();
                        // Each accepted socket is read on its own thread, so one slow connection
                        // does not hold up the accept loop.
                        new Thread(() -> read(socket)).start();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            });
            thread.setDaemon(true);
            thread.start();
        }

        private void read(Socket socket) {
            events.add(List.of("accepted"));
            try (socket; DataInputStream in = new DataInputStream(socket.getInputStream())) {
                for (int frame = 0; ; frame++) {
                    // Each frame is a 4-byte length and then that many bytes; one leading byte is
                    // skipped, then a UTF string is read. Frame 0 also gives an unsigned-short
                    // port and a byte that the tests expect to be 3 with a TransferState and 2
                    // without. Later frames give a name and a UUID from two longs. End of stream
                    // or any read error records "closed".
                    DataInputStream packet = new DataInputStream(new ByteArrayInputStream(in.readNBytes(in.readInt())));
                    packet.readByte();
                    String text = packet.readUTF();
                    events.add(frame == 0
                        ? List.of(text, packet.readUnsignedShort(), (int) packet.readByte())
                        : List.of(text, new UUID(packet.readLong(), packet.readLong())));
                }
            } catch (IOException end) {
                events.add(List.of("closed"));
            }
        }

        /**
         * Returns null after 5 s with no event, so a missing event fails an assertion instead of
         * hanging the test.
         */
        List<Object> next() throws InterruptedException {
            return events.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void close() throws IOException {
            // Closing the server socket makes accept throw, which ends the accept thread; sockets
            // already accepted stay open until their peer closes.
            server.close();
        }
    }

    @BeforeAll
    static void startHost() throws Exception {
        NeoForgeHost.start();
    }

    @AfterEach
    void closeAll() throws Exception {
        for (AutoCloseable c : open) {
            c.close();
        }
    }

    private Listener listen(String address, int port) throws IOException {
        Listener listener = new Listener(address, port);
        open.add(listener);
        return listener;
    }

    /** A port on {@code address} that takes no more connections: its backlog is full, so connects hang. */
    private int hangingPort(String address) throws IOException {
        // Backlog 1, then keep connecting with a 200 ms limit until one connect times out. The
        // queued sockets stay in open until closeAll, so the port stays full for the whole test.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName(address));
        open.add(server);
        while (true) {
            Socket socket = new Socket();
            open.add(socket);
            try {
                socket.connect(new InetSocketAddress(server.getInetAddress(), server.getLocalPort()), 200);
            } catch (SocketTimeoutException full) {
                return server.getLocalPort();
            }
        }
    }

    private ConnectScreen connect(String host, int port, ServerData.ServerPackStatus packStatus, TransferState transfer) {
        ServerData data = new ServerData("test", host + ":" + port);
        data.setResourcePackStatus(packStatus);
        // The cast on the next line relies on startConnecting having made the ConnectScreen the
        // current screen.
        ConnectScreen.startConnecting(parent, minecraft, new ServerAddress(host, port), data, false, transfer);
        return (ConnectScreen) minecraft.screen;
    }

    private DisconnectedScreen awaitFailureScreen() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, running queued client tasks each round so a screen
        // change queued from the connector thread takes effect. Without a DisconnectedScreen by
        // then, the cast below throws and the test fails.
        for (int i = 0; i < 500 && !(minecraft.screen instanceof DisconnectedScreen); i++) {
            Thread.sleep(10);
            minecraft.runTasks();
        }
        return (DisconnectedScreen) minecraft.screen;
    }

    private void awaitConnector() throws InterruptedException {
        // Waits up to 5 s for a connector thread to appear, then up to 5 s more for it to finish.
        // If none appeared, join throws NullPointerException.
        for (int i = 0; i < 500 && minecraft.connector == null; i++) {
            Thread.sleep(10);
        }
        minecraft.connector.join(5000);
    }

    @Test
    void theWinnerLogsInWithThePackStatusHandshakeAndHello() throws Exception {
        assertTrue(NeoForgeHost.MODS.get("craftyeyeballs") instanceof CraftyEyeballsNeoForge);
        Listener v6 = listen("::1", 0);
        int port = v6.server.getLocalPort();
        Listener v4 = listen("127.0.0.1", port);
        // Each case gives the server pack status, the expected pack prompt status, the transfer
        // state passed in, and the byte expected in the handshake.
        Object[][] cases = {
            {ServerData.ServerPackStatus.ENABLED, PackPromptStatus.ALLOWED, new TransferState(), 3},
            {ServerData.ServerPackStatus.DISABLED, PackPromptStatus.DECLINED, null, 2},
            {ServerData.ServerPackStatus.PROMPT, PackPromptStatus.PENDING, null, 2},
        };
        for (Object[] c : cases) {
            ConnectScreen screen = connect("dual.test", port, (ServerData.ServerPackStatus) c[0], (TransferState) c[2]);

            // ::1 accepts at once, so each join goes to the IPv6 listener: the connection, then
            // the handshake with the host name and port, then the hello with the player's name and
            // profile id.
            assertEquals(List.of("accepted"), v6.next());
            assertEquals(List.of("dual.test", port, c[3]), v6.next());
            assertEquals(List.of("Alex", PROFILE), v6.next());
            awaitConnector();
            assertTrue(minecraft.connector.getName().matches("Crafty Eyeballs Connector #\\d+"));
            // The pack source must be bound to the same connection the screen holds.
            assertSame(screen.getConnection(), minecraft.getDownloadedPackSource().getServerConnection());
            assertEquals(c[1], minecraft.getDownloadedPackSource().getPackPromptStatus());
        }
        // Across all three joins the IPv4 listener saw no connection at all.
        assertTrue(v4.events.isEmpty());

        // with ::1 refused, the IPv4 candidate races and wins
        v6.close();
        connect("dual.test", port, ServerData.ServerPackStatus.PROMPT, null);
        assertEquals(List.of("accepted"), v4.next());
        assertEquals(List.of("dual.test", port, 2), v4.next());
        // Confirms the join went through ConnectScreenMixin as applied to ConnectScreen.
        assertTrue(MixinClassLoader.get().appliedMixins()
            .contains("cn.alsator.craftyeyeballs.neoforge.mixin.ConnectScreenMixin -> net.minecraft.client.gui.screens.ConnectScreen"));
    }

    @Test
    void anUnknownHostOrOnlyFailingAttemptsShowTheFailureScreen() throws Exception {
        // An unknown host gives the unknown-host message with the original parent. connector stays
        // null because no attempt ever reached getDebugOverlay.
        connect("nope.test", 25565, ServerData.ServerPackStatus.PROMPT, null);
        DisconnectedScreen unknown = awaitFailureScreen();
        assertSame(ConnectScreen.UNKNOWN_HOST_MESSAGE, unknown.getReason());
        assertSame(parent, unknown.getParent());
        assertNull(minecraft.connector);

        ServerSocket closed = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        closed.close();
        connect("dual.test", closed.getLocalPort(), ServerData.ServerPackStatus.PROMPT, null);
        DisconnectedScreen failed = awaitFailureScreen();
        // With only failed attempts the reason is the generic disconnect text carrying the race's
        // "All connection attempts failed" message, under the connect.failed title.
        assertEquals("disconnect.genericReason", failed.getReason().getKey());
        assertEquals(List.of("All connection attempts failed"), failed.getReason().getArgs());
        assertEquals("connect.failed", failed.getTitle().getKey());
    }

    @Test
    void anAbortDuringTheRaceShowsNothing() throws Exception {
        // The only candidate is the full port, so the attempt hangs until the abort. The connector
        // must then end within 1 s, and neither a failure screen nor a connection follows.
        ConnectScreen screen = connect("v4.test", hangingPort("127.0.0.1"), ServerData.ServerPackStatus.PROMPT, null);
        for (int i = 0; i < 500 && minecraft.connector == null; i++) {
            Thread.sleep(10);
        }
        screen.abort();
        long begin = System.nanoTime();
        minecraft.connector.join(2000);

        assertTrue(System.nanoTime() - begin < TimeUnit.MILLISECONDS.toNanos(1000));
        minecraft.runTasks();
        assertSame(screen, minecraft.screen);
        assertNull(screen.getConnection());
    }

    @Test
    void anAbortRightAfterTheWinDisconnectsTheWinner() throws Exception {
        Listener v4 = listen("127.0.0.1", 0);
        // The gate holds the connector inside getDebugOverlay until the test holds the screen's
        // lock.
        minecraft.gate = new CountDownLatch(1);
        ConnectScreen screen = connect("v4.test", v4.server.getLocalPort(), ServerData.ServerPackStatus.PROMPT, null);
        // With the screen's lock held, the test opens the gate, waits for the server to accept,
        // then waits up to 5 s for the connector to block on a monitor. It aborts before releasing
        // the lock, so the abort comes after the win but before the connector can go on.
        synchronized (screen) {
            minecraft.gate.countDown();
            assertEquals(List.of("accepted"), v4.next());
            for (int i = 0; i < 500 && minecraft.connector.getState() != Thread.State.BLOCKED; i++) {
                Thread.sleep(10);
            }
            screen.abort();
        }
        minecraft.connector.join(5000);

        // The winning socket is closed from the client side, the screen keeps no connection and
        // stays on screen.
        assertEquals(List.of("closed"), v4.next());
        assertNull(screen.getConnection());
        minecraft.runTasks();
        assertSame(screen, minecraft.screen);
    }
}
