/* Stand-in for the storage mods' MagnetUpgradeTab: the settings tabs of the magnet upgrades; Advanced is the advanced magnet's, with filter slots in rows and a filter type button. */
package net.p3pp3rf1y.sophisticatedcore.upgrades.magnet;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.SettingsTabBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonDefinition;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ContentsFilterType;

public abstract class MagnetUpgradeTab extends SettingsTabBase {
    protected final MagnetUpgradeContainer container;

    protected MagnetUpgradeTab(MagnetUpgradeContainer container, Position position, StorageScreenBase<?> screen, Component tabLabel) {
        super(position, screen, tabLabel);
        this.container = container;
    }

    public static class Advanced extends MagnetUpgradeTab {
        private final int slotsInRow;
        private final ButtonDefinition.Toggle<ContentsFilterType> filterButton;

        /**
         * Only stores slotsInRow and filterButton; the storage mods' tab builds its filter slots
         * and filter type button from them.
         */
        public Advanced(MagnetUpgradeContainer container, Position position, StorageScreenBase<?> screen, int slotsInRow, ButtonDefinition.Toggle<ContentsFilterType> filterButton) {
            super(container, position, screen, Component.translatable("item.sophisticatedbackpacks.advanced_magnet_upgrade"));
            this.slotsInRow = slotsInRow;
            this.filterButton = filterButton;
        }
    }
}
