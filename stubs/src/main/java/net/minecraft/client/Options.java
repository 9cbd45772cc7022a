/* Stand-in for the game's client Options: the settings the parts read. */
package net.minecraft.client;

public class Options {
    /** The "use native transport" video setting, on unless turned off. */
    private boolean useNativeTransport = true;

    public boolean useNativeTransport() {
        return useNativeTransport;
    }
}
