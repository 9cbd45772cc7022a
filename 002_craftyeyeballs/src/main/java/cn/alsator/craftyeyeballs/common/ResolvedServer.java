/*
 * Holds the resolved addresses and port for one server and lists them as connection candidates,
 * IPv6 before IPv4, skipping nulls.
 */
package cn.alsator.craftyeyeballs.common;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public record ResolvedServer(Inet4Address address4, Inet6Address address6, int port) {
    public List<InetAddress> candidates() {
        List<InetAddress> candidates = new ArrayList<>(2);
        if (this.address6 != null) {
            candidates.add(this.address6);
        }
        if (this.address4 != null) {
            candidates.add(this.address4);
        }
        // The list is unmodifiable, and a server with neither address gives an empty list.
        return List.copyOf(candidates);
    }

    public List<InetSocketAddress> socketCandidates() {
        return this.candidates().stream()
            .map(address -> new InetSocketAddress(address, this.port))
            .toList();
    }
}
