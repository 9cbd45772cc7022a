/* Stand-in for the storage mods' UpgradeGuiManager: the settings tab each upgrade container type gets on a storage screen. */
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public class UpgradeGuiManager {
    private static final Map<UpgradeContainerType<?, ?>, TabFactory<?>> TABS = new HashMap<>();

    private UpgradeGuiManager() {
    }

    public static <C extends UpgradeContainerBase<?>> void registerTab(UpgradeContainerType<?, C> containerType, TabFactory<C> factory) {
        TABS.put(containerType, factory);
    }

    /** The tab for a container, if its type has one. */
    @SuppressWarnings("unchecked")
    public static <C extends UpgradeContainerBase<?>> Optional<SettingsTabBase> getSettingsTab(C container, Position position, StorageScreenBase<?> screen) {
        TabFactory<C> factory = (TabFactory<C>) TABS.get(container.getType());
        return factory == null ? Optional.empty() : Optional.of(factory.create(container, position, screen));
    }

    public interface TabFactory<C extends UpgradeContainerBase<?>> {
        SettingsTabBase create(C container, Position position, StorageScreenBase<?> screen);
    }
}
