/*
 * Runs DnsResolver against a local DoH HTTP server and a local UDP DNS responder, both bound where
 * the system properties say. Each test sets DOH answers by path and plainAnswer before calling
 * resolve, then checks the result and the DoH requests that arrived. The handler thread and the
 * responder thread read these shared statics while the test thread writes them, and reset clears
 * them before every test.
 */
package cn.alsator.craftyeyeballs.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs DnsResolver against the names of the test hosts file and against the local responders that
 * craftyeyeballs.dns.doh and craftyeyeballs.dns.servers point at (see this part's pom).
 */
class DnsResolverTest {
    /**
     * A DoH body whose only A record is an address the resolver treats as fake, so an endpoint
     * giving it counts as having no real answer.
     */
    private static final String FAKE_ONLY = "{\"Answer\":[{\"type\":1,\"data\":\"198.18.0.9\"}]}";
    /** The DoH answer (status, body) by path, and what each DoH request asked. */
    static final Map<String, Object[]> DOH = new ConcurrentHashMap<>();
    /**
     * Copy-on-write because the server's handler thread adds entries while the test thread
     * compares the list.
     */
    static final List<String> DOH_REQUESTS = new CopyOnWriteArrayList<>();
    /** The A record the plain DNS responder gives, or null for "no such name". */
    static volatile byte[] plainAnswer;
    private static HttpServer doh;
    private static DatagramSocket dns;

    @BeforeAll
    static void startResponders() throws IOException {
        // Takes only the first comma-separated DoH template and fills its placeholder with "x"
        // just to read the host and port; the single context at "/" then serves every endpoint
        // path.
        URI dohUri = URI.create(String.format(System.getProperty("craftyeyeballs.dns.doh").split(",")[0], "x"));
        doh = HttpServer.create(new InetSocketAddress(dohUri.getHost(), dohUri.getPort()), 0);
        doh.createContext("/", exchange -> {
            DOH_REQUESTS.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Accept"));
            // A path no test set gets status 500 with an empty body, so that endpoint fails.
            Object[] answer = DOH.getOrDefault(exchange.getRequestURI().getPath(), new Object[] {500, ""});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            // For HttpExchange a length of -1 means no body, while 0 would mean chunked encoding,
            // so an empty body must be sent as -1.
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        doh.start();
        // Split on ":" as host then port, so the property must hold a host or IPv4 address without
        // extra colons.
        String[] server = System.getProperty("craftyeyeballs.dns.servers").split(":");
        dns = new DatagramSocket(new InetSocketAddress(server[0], Integer.parseInt(server[1])));
        Thread responder = new Thread(DnsResolverTest::answerDns, "test DNS responder");
        // Daemon, so a responder still blocked in receive cannot keep the JVM alive.
        responder.setDaemon(true);
        responder.start();
    }

    @AfterAll
    static void stopResponders() {
        doh.stop(0);
        dns.close();
    }

    @BeforeEach
    void reset() {
        DOH.clear();
        DOH_REQUESTS.clear();
        plainAnswer = null;
    }

    /** Answers each A query with plainAnswer, or with "no such name". */
    private static void answerDns() {
        // One 512-byte buffer is reused for every query; the reply copies what it needs before the
        // next receive.
        byte[] in = new byte[512];
        while (!dns.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(in, in.length);
                dns.receive(query);
                // The question name starts after the 12-byte header and is walked label by label.
                // For "fake.test" the bytes run 4 f a k e 4 t e s t 0, so end goes 12, 17, 22 and
                // stops on the zero byte. Adding 5 then skips that zero byte plus the 2-byte type
                // and 2-byte class, ending at 27.
                int end = 12;
                while (in[end] != 0) {
                    end += in[end] + 1;
                }
                end += 5;
                byte[] answer = plainAnswer;
                ByteBuffer out = ByteBuffer.allocate(512);
                // Copies the query ID, chooses the success or no-such-name flags, sets one
                // question, one or zero answers and zero authority and extra records, and then
                // echoes the question unchanged.
                out.put(in, 0, 2).putShort((short) (answer == null ? 0x8183 : 0x8180)).putShort((short) 1)
                    .putShort((short) (answer == null ? 0 : 1)).putInt(0).put(in, 12, end - 12);
                if (answer != null) {
                    // One A record: a name pointer back to offset 12 (the question name), type 1,
                    // class 1, TTL 60 and a 4-byte address.
                    out.putShort((short) 0xc00c).putShort((short) 1).putShort((short) 1).putInt(60).putShort((short) 4).put(answer);
                }
                // Sends only the bytes written, out.position(), not the whole 512-byte array.
                dns.send(new DatagramPacket(out.array(), out.position(), query.getSocketAddress()));
            } catch (IOException closed) {
                return;
            }
        }
    }

    @Test
    void takesTheFirstAddressOfEachFamilyAndNothingForAnUnknownHost() throws Exception {
        // These names resolve from the hosts file alone. The empty request list shows DoH was
        // never asked, and an unknown name still keeps the port.
        assertEquals(new ResolvedServer((Inet4Address) InetAddress.getByName("127.0.0.1"),
            (Inet6Address) InetAddress.getByName("::1"), 25565), DnsResolver.resolve("dual.test", 25565));
        assertEquals(new ResolvedServer(null, null, 25565), DnsResolver.resolve("nope.test", 25565));
        assertEquals(List.of(), DOH_REQUESTS);
    }

    @Test
    void fakeIpv4IsReplacedByTheFirstRealDohAnswerAfterFakeOnlyEndpoints() {
        // /a answers only a fake address and /b answers a fake one then 127.0.0.3. The resolver
        // asks /a and then /b with an A query and the dns-json Accept header, and takes the first
        // address that is not fake.
        DOH.put("/a", new Object[] {200, FAKE_ONLY});
        DOH.put("/b", new Object[] {200, "{\"Answer\":[{\"type\":1,\"data\":\"198.19.0.9\"},{\"type\":1,\"data\":\"127.0.0.3\"}]}"});

        ResolvedServer resolved = DnsResolver.resolve("fake.test", 25565);

        assertEquals("127.0.0.3", resolved.address4().getHostAddress());
        // The real address keeps the name it was looked up by.
        assertEquals("fake.test", resolved.address4().getHostName());
        assertEquals(List.of("/a?name=fake.test&type=A application/dns-json", "/b?name=fake.test&type=A application/dns-json"),
            DOH_REQUESTS);
    }

    @Test
    void plainDnsAnswersWhenDohFailsAndTheFakeAddressStaysWhenBothFail() {
        DOH.put("/b", new Object[] {200, FAKE_ONLY});
        plainAnswer = new byte[] {127, 0, 0, 4};
        assertEquals("127.0.0.4", DnsResolver.resolve("fake.test", 25565).address4().getHostAddress());

        // Now plain DNS also says no such name, so the fake address first found for fake.test
        // stays and no IPv6 address appears.
        plainAnswer = null;
        ResolvedServer kept = DnsResolver.resolve("fake.test", 25565);
        assertEquals("198.18.0.7", kept.address4().getHostAddress());
        assertNull(kept.address6());
    }
}
