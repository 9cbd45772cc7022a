/* Stand-in for the storage mods' Position: a point on a screen. */
package net.p3pp3rf1y.sophisticatedcore.client.gui.utils;

public record Position(int x, int y) {
}
