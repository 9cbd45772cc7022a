/*
 * Stage of a personal taste event. The ordinal goes on the wire, so the order of the constants is
 * part of TasteNetwork's protocol.
 */
package dev.drasavo.data;

public enum TasteStage {
    TASTED
}
