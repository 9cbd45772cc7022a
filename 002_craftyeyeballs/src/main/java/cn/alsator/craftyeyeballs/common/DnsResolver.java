/*
 * Resolves a host name to at most one IPv4 and one IPv6 address for a port, starting with the
 * system resolver. When the system's IPv4 answer falls in the fake-IP range, resolve asks
 * DNS-over-HTTPS JSON endpoints and then plain DNS servers through JNDI for a real A record. If
 * both fail, it keeps the system answer. Every lookup failure becomes null rather than an
 * exception, so callers only see missing addresses in the returned ResolvedServer.
 */
package cn.alsator.craftyeyeballs.common;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public final class DnsResolver {
    /**
     * Plain DNS servers, tried in order only after every HTTPS endpoint has yielded nothing.
     * The setting craftyeyeballs.dns.servers (comma-separated host[:port]) replaces them.
     */
    private static final String[] FALLBACK_DNS_SERVERS = System.getProperty("craftyeyeballs.dns.servers", "8.8.8.8,223.5.5.5").split(",");
    private static final int DNS_TIMEOUT_MILLIS = 1200;
    /**
     * With the initial timeout above, this bounds how long each fallback server can stall a call
     * to resolve.
     */
    private static final int DNS_RETRIES = 1;
    private static final Duration HTTPS_DNS_TIMEOUT = Duration.ofMillis(1500);
    /**
     * One client shared by all calls; NO_PROXY makes the DNS-over-HTTPS requests bypass any
     * configured proxy.
     */
    private static final HttpClient HTTPS_DNS_CLIENT = HttpClient.newBuilder()
        .connectTimeout(HTTPS_DNS_TIMEOUT)
        .proxy(HttpClient.Builder.NO_PROXY)
        .build();
    // Matches the data field of type-1 (A) answers in a JSON DNS response.
    private static final Pattern A_RECORD = Pattern.compile(
        "\\\"type\\\"\\s*:\\s*1[^{]*?\\\"data\\\"\\s*:\\s*\\\"(\\d{1,3}(?:\\.\\d{1,3}){3})\\\""
    );
    /**
     * Each template is filled by String.format with the URL-encoded host.
     * The setting craftyeyeballs.dns.doh (comma-separated templates) replaces them.
     */
    private static final String[] HTTPS_DNS_ENDPOINTS = System.getProperty("craftyeyeballs.dns.doh", String.join(",",
        "https://dns.google/resolve?name=%s&type=A",
        "https://dns.alidns.com/resolve?name=%s&type=A"
    )).split(",");

    private DnsResolver() {
    }

    /**
     * An unknown host yields a ResolvedServer with both addresses null. IPv6 answers are never
     * checked against the fake range.
     */
    public static ResolvedServer resolve(String host, int port) {
        Inet4Address address4 = null;
        Inet6Address address6 = null;
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                // The null guards keep the first address of each family, and the else-if keeps an
                // IPv6 address out of the IPv4 branch.
                if (address6 == null && address instanceof Inet6Address inet6Address) {
                    address6 = inet6Address;
                } else if (address4 == null && address instanceof Inet4Address inet4Address) {
                    address4 = inet4Address;
                }
            }
        } catch (UnknownHostException ignored) {
            return new ResolvedServer(null, null, port);
        }

        // If neither HTTPS nor fallback DNS returns an address, the fake address is kept rather
        // than dropped.
        if (address4 != null && isFakeIpv4(address4)) {
            Inet4Address resolved = resolveIpv4WithHttpsDns(host);
            if (resolved == null) {
                resolved = resolveIpv4WithFallbackDns(host);
            }
            if (resolved != null) {
                address4 = resolved;
            }
        }

        return new ResolvedServer(address4, address6, port);
    }

    /**
     * Stops at the first server that gives any parsable A record; unlike the HTTPS path, the
     * result is not checked against the fake range.
     */
    private static Inet4Address resolveIpv4WithFallbackDns(String host) {
        for (String server : FALLBACK_DNS_SERVERS) {
            Inet4Address address = resolveIpv4(host, server);
            if (address != null) {
                return address;
            }
        }
        return null;
    }

    private static Inet4Address resolveIpv4WithHttpsDns(String host) {
        // Encoding keeps characters such as '&' or spaces in the host from breaking the query
        // string.
        String encodedHost = URLEncoder.encode(host, StandardCharsets.UTF_8);
        for (String endpoint : HTTPS_DNS_ENDPOINTS) {
            try {
                URI uri = URI.create(String.format(endpoint, encodedHost));
                HttpRequest request = HttpRequest.newBuilder()
                    .uri(uri)
                    .timeout(HTTPS_DNS_TIMEOUT)
                    .header("Accept", "application/dns-json")
                    .GET()
                    .build();
                HttpResponse<String> response =
                    HTTPS_DNS_CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
                if (response.statusCode() != 200) {
                    continue;
                }

                Matcher matcher = A_RECORD.matcher(response.body());
                // Scans the type-1 answers in order and skips fake-range ones, so a body holding
                // only fake A records falls through to the next endpoint.
                while (matcher.find()) {
                    Inet4Address address = parseIpv4(host, matcher.group(1));
                    if (address != null && !isFakeIpv4(address)) {
                        return address;
                    }
                }
            } catch (InterruptedException exception) {
                // Restores the interrupt flag and skips the remaining endpoints; resolve still
                // goes on to the fallback DNS servers.
                Thread.currentThread().interrupt();
                return null;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static Inet4Address resolveIpv4(String host, String dnsServer) {
        Hashtable<String, String> environment = new Hashtable<>();
        environment.put("java.naming.factory.initial", "com.sun.jndi.dns.DnsContextFactory");
        environment.put("java.naming.provider.url", "dns://" + dnsServer + "/");
        environment.put("com.sun.jndi.dns.timeout.initial", Integer.toString(DNS_TIMEOUT_MILLIS));
        environment.put("com.sun.jndi.dns.timeout.retries", Integer.toString(DNS_RETRIES));

        DirContext context = null;
        try {
            context = new InitialDirContext(environment);
            // Only the A attribute is requested, and the answer may lack it, which is why records
            // is checked for null.
            Attributes attributes = context.getAttributes(host, new String[]{"A"});
            Attribute records = attributes.get("A");
            if (records == null) {
                return null;
            }

            for (int index = 0; index < records.size(); index++) {
                Inet4Address address = parseIpv4(host, records.get(index));
                if (address != null) {
                    return address;
                }
            }
        } catch (NamingException ignored) {
        } finally {
            // Runs on every path, including the early return from the loop; failures while closing
            // are ignored.
            if (context != null) {
                try {
                    context.close();
                } catch (NamingException ignored) {
                }
            }
        }
        return null;
    }

    private static Inet4Address parseIpv4(String host, Object value) {
        String text = String.valueOf(value);
        String[] parts = text.split("\\.");
        if (parts.length != 4) {
            return null;
        }

        byte[] bytes = new byte[4];
        try {
            for (int index = 0; index < parts.length; index++) {
                // A non-numeric part throws NumberFormatException and ends as null below; a part
                // such as -1 parses but fails the range check.
                int part = Integer.parseInt(parts[index]);
                if (part < 0 || part > 255) {
                    return null;
                }
                // The cast wraps values above 127 into negative bytes, so 200 is stored as -56,
                // which still carries the same octet bits.
                bytes[index] = (byte) part;
            }
            // Four bytes always produce an Inet4Address, so the cast holds, and getByAddress
            // performs no lookup; the address keeps the host it was resolved for.
            return (Inet4Address) InetAddress.getByAddress(host, bytes);
        } catch (NumberFormatException | UnknownHostException ignored) {
            return null;
        }
    }

    // Addresses in 198.18.0.0/15 are treated as fake-IP answers.
    private static boolean isFakeIpv4(Inet4Address address) {
        byte[] bytes = address.getAddress();
        // Masking restores the 0..255 range, because the signed byte for 198 reads as -58.
        int first = bytes[0] & 0xff;
        int second = bytes[1] & 0xff;
        return first == 198 && (second == 18 || second == 19);
    }
}
