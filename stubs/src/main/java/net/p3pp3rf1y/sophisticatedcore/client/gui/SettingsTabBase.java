/* Stand-in for the storage mods' SettingsTabBase: a settings tab on a storage screen, headed by a title label. */
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.Label;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public abstract class SettingsTabBase {
    protected final StorageScreenBase<?> screen;
    private final Label titleLabel;

    protected SettingsTabBase(Position position, StorageScreenBase<?> screen, Component tabLabel) {
        this.screen = screen;
        this.titleLabel = new Label(new Position(position.x() + 20, position.y() + 8), tabLabel);
    }

    /** The tab's lines as drawn: its title. */
    public String render() {
        return titleLabel.render();
    }
}
