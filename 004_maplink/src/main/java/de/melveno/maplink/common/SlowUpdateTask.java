/*
 * The mod's periodic slow update. Nothing runs it yet, so it has no state of its own and Reset, called on
 * every disconnect, has nothing to put back.
 */
package de.melveno.maplink.common;

public class SlowUpdateTask {
    public void Reset() {
    }
}
