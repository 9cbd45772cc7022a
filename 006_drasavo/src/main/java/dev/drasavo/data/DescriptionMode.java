/*
 * How a player's tastes are described: CLASSIC shows the item's taste entry as a popup and is the
 * default, PERSONAL sends the player's own taste events instead. The ordinal goes on the wire, so the
 * order of the constants is part of TasteNetwork's protocol.
 */
package dev.drasavo.data;

public enum DescriptionMode {
    CLASSIC,
    PERSONAL
}
