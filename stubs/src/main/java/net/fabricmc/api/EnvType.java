/* Stand-in for Fabric loader's EnvType: the side a game runs as. */
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
