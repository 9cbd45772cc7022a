/* Stand-in for the storage mods' StorageScreenBase: the screen of an open storage menu, with a settings tab for each installed upgrade that has one. */
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;

public class StorageScreenBase<S extends StorageContainerMenuBase<?>> {
    protected final S menu;
    private final List<SettingsTabBase> settingsTabs = new ArrayList<>();

    /** Opens the screen of {@code menu}; the tabs stack down the right edge. */
    public StorageScreenBase(S menu) {
        this.menu = menu;
        for (UpgradeContainerBase<?> container : menu.getUpgradeContainers().values()) {
            UpgradeGuiManager.getSettingsTab(container, new Position(176, 4 + 24 * settingsTabs.size()), this).ifPresent(settingsTabs::add);
        }
    }

    /** The lines of the screen's settings tabs as drawn, in order. */
    public List<String> renderSettingsTabs() {
        List<String> lines = new ArrayList<>();
        for (SettingsTabBase tab : settingsTabs) {
            lines.add(tab.render());
        }
        return Collections.unmodifiableList(lines);
    }
}
