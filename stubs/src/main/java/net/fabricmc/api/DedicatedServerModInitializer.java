/* Stand-in for Fabric loader's DedicatedServerModInitializer: the "server" entry point, called once when a dedicated server starts. */
package net.fabricmc.api;

@FunctionalInterface
public interface DedicatedServerModInitializer {
    void onInitializeServer();
}
