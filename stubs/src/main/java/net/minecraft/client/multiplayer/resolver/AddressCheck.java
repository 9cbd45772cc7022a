/* Stand-in for the game's AddressCheck: the blocked-server check, its list from the setting standin.blockedServers. */
package net.minecraft.client.multiplayer.resolver;

import java.util.Arrays;
import java.util.Locale;

/** The block list: standin.blockedServers, comma-separated host names and IP addresses, read at each check. */
public interface AddressCheck {
    boolean isAllowed(ResolvedServerAddress address);

    boolean isAllowed(ServerAddress address);

    static AddressCheck createFromService() {
        return new AddressCheck() {
            @Override
            public boolean isAllowed(ResolvedServerAddress address) {
                return !blocked(address.asInetSocketAddress().getAddress().getHostAddress());
            }

            @Override
            public boolean isAllowed(ServerAddress address) {
                return !blocked(address.getHost());
            }
        };
    }

    private static boolean blocked(String hostOrIp) {
        String key = hostOrIp.toLowerCase(Locale.ROOT);
        return Arrays.stream(System.getProperty("standin.blockedServers", "").split(","))
            .map(String::trim)
            .anyMatch(entry -> entry.toLowerCase(Locale.ROOT).equals(key));
    }
}
