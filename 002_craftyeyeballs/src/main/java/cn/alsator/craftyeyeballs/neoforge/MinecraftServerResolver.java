/*
 * Resolves a server address into socket candidates while applying the game's blocked-server check
 * at each stage. The address is checked first and then resolved through DnsResolver. Every
 * candidate must pass the check, or a ResolvedServer holding only the port is returned. If an SRV
 * redirect exists, it is resolved and checked the same way and replaces the direct result.
 */
package cn.alsator.craftyeyeballs.neoforge;

import cn.alsator.craftyeyeballs.common.DnsResolver;
import cn.alsator.craftyeyeballs.common.ResolvedServer;

import net.minecraft.client.multiplayer.resolver.AddressCheck;
import net.minecraft.client.multiplayer.resolver.ResolvedServerAddress;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.client.multiplayer.resolver.ServerRedirectHandler;

public final class MinecraftServerResolver {
    private static final AddressCheck ADDRESS_CHECK = AddressCheck.createFromService();
    private static final ServerRedirectHandler REDIRECT_HANDLER = ServerRedirectHandler.createDnsSrvRedirectHandler();

    private MinecraftServerResolver() {}

    public static ResolvedServer resolve(ServerAddress address) {
        if (!ADDRESS_CHECK.isAllowed(address)) {
            return new ResolvedServer(null, null, address.getPort());
        }
        ResolvedServer original = DnsResolver.resolve(address.getHost(), address.getPort());
        if (!allowed(original)) {
            return new ResolvedServer(null, null, address.getPort());
        }
        // An SRV redirect, if present, replaces the directly resolved address
        return REDIRECT_HANDLER.lookupRedirect(address).map(redirect -> {
            ResolvedServer redirected = DnsResolver.resolve(redirect.getHost(), redirect.getPort());
            return allowed(redirected) ? redirected : new ResolvedServer(null, null, redirect.getPort());
        }).orElse(original);
    }

    /**
     * allMatch is true on an empty stream, so a result with no candidates counts as allowed.
     */
    private static boolean allowed(ResolvedServer server) {
        return server.socketCandidates().stream()
            .map(ResolvedServerAddress::from)
            .allMatch(ADDRESS_CHECK::isAllowed);
    }
}
