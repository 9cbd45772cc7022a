/*
 * Calls MinecraftServerResolver.resolve with ServerAddress values and checks the socket candidates
 * and port that come back. Each test sets the system properties it needs, and clearSettings
 * removes them after every test so no block list or SRV entry carries into the next.
 */
package cn.alsator.craftyeyeballs.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.util.List;

import net.minecraft.client.multiplayer.resolver.ServerAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The stand-in's block list (standin.blockedServers) and SRV records (standin.srvRecords) drive these. */
class MinecraftServerResolverTest {
    @AfterEach
    void clearSettings() {
        System.clearProperty("standin.blockedServers");
        System.clearProperty("standin.srvRecords");
    }

    @Test
    void resolvesDirectlyOrThroughTheSrvRedirect() {
        assertEquals(List.of(new InetSocketAddress("::1", 25565), new InetSocketAddress("127.0.0.1", 25565)),
            MinecraftServerResolver.resolve(new ServerAddress("dual.test", 25565)).socketCandidates());

        // An entry maps a name to target:port. dual.test now resolves as v4.test on port 25570,
        // leaving only 127.0.0.1.
        System.setProperty("standin.srvRecords", "dual.test=v4.test:25570");
        var redirected = MinecraftServerResolver.resolve(new ServerAddress("dual.test", 25565));
        assertEquals(List.of(new InetSocketAddress("127.0.0.1", 25570)), redirected.socketCandidates());
    }

    @Test
    void aBlockedNameOrAnyBlockedAddressGivesNoCandidates() {
        // Comma-separated: v4.test is blocked by name, and ::1 is blocked in its full written
        // form. A blocked result still reports the port it was asked for.
        System.setProperty("standin.blockedServers", "v4.test,0:0:0:0:0:0:0:1");
        var byName = MinecraftServerResolver.resolve(new ServerAddress("v4.test", 25565));
        assertEquals(List.of(), byName.socketCandidates());
        assertEquals(25565, byName.port());
        // dual.test's IPv4 address is allowed, its IPv6 one is not
        assertEquals(List.of(), MinecraftServerResolver.resolve(new ServerAddress("dual.test", 25565)).socketCandidates());

        // srv.test redirects to dual.test, whose ::1 is blocked, so there are no candidates, yet
        // the port is the SRV target's 25570.
        System.setProperty("standin.srvRecords", "srv.test=dual.test:25570");
        var redirected = MinecraftServerResolver.resolve(new ServerAddress("srv.test", 25565));
        assertEquals(List.of(), redirected.socketCandidates());
        assertEquals(25570, redirected.port());
    }
}
