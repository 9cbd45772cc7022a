/* Stand-in for the game's ServerRedirectHandler: the SRV lookup, its records from the setting standin.srvRecords. */
package net.minecraft.client.multiplayer.resolver;

import java.util.Optional;

/** The SRV records: standin.srvRecords, comma-separated "host=target:port", read at each lookup in place of DNS. */
public interface ServerRedirectHandler {
    Optional<ServerAddress> lookupRedirect(ServerAddress address);

    static ServerRedirectHandler createDnsSrvRedirectHandler() {
        return address -> {
            for (String record : System.getProperty("standin.srvRecords", "").split(",")) {
                int eq = record.indexOf('=');
                int colon = record.lastIndexOf(':');
                if (eq > 0 && colon > eq && record.substring(0, eq).trim().equalsIgnoreCase(address.getHost())) {
                    return Optional.of(new ServerAddress(record.substring(eq + 1, colon).trim(),
                        Integer.parseInt(record.substring(colon + 1).trim())));
                }
            }
            return Optional.empty();
        };
    }
}
