/* Stand-in for Fabric loader's ClientModInitializer: the "client" entry point, called once when the client starts. */
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
