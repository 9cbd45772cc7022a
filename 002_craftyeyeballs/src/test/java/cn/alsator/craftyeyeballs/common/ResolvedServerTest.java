/*
 * Checks that ResolvedServer.socketCandidates lists the IPv6 address before the IPv4 one, both
 * with the server's port.
 */
package cn.alsator.craftyeyeballs.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResolvedServerTest {
    @Test
    void socketCandidatesPutIpv6FirstAndSkipMissingAddresses() throws Exception {
        var v4 = (Inet4Address) InetAddress.getByName("127.0.0.1");
        var v6 = (Inet6Address) InetAddress.getByName("::1");

        assertEquals(List.of(new InetSocketAddress(v6, 7), new InetSocketAddress(v4, 7)), new ResolvedServer(v4, v6, 7).socketCandidates());
        // A missing address is left out rather than listed as null, and with neither address the
        // list is empty.
        assertEquals(List.of(new InetSocketAddress(v4, 7)), new ResolvedServer(v4, null, 7).socketCandidates());
        assertEquals(List.of(), new ResolvedServer(null, null, 7).socketCandidates());
    }
}
