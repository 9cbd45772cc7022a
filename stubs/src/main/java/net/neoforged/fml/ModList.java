/* Stand-in for FML's ModList: which mods are loaded (the mods the host stand-in loaded, plus mods present here only as stand-in classes when marked installed). */
package net.neoforged.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.host.NeoForgeHost;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> installedStandIns = ConcurrentHashMap.newKeySet();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return NeoForgeHost.MOD_BUSES.containsKey(modId) || installedStandIns.contains(modId);
    }

    /** Stand-in only: marks a mod that exists here only as stand-in classes (such as the charm mod) as installed or not. */
    public void setStandInInstalled(String modId, boolean installed) {
        if (installed) {
            installedStandIns.add(modId);
        } else {
            installedStandIns.remove(modId);
        }
    }
}
