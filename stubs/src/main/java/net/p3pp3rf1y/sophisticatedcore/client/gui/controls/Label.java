/* Stand-in for the storage mods' Label: a line of text drawn at a position on a screen. */
package net.p3pp3rf1y.sophisticatedcore.client.gui.controls;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public class Label {
    private final Position position;
    private Component labelText;

    public Label(Position position, Component labelText) {
        this.position = position;
        this.labelText = labelText;
    }

    /** The text as drawn (untranslated) at its position. */
    public String render() {
        return position.x() + "," + position.y() + " " + labelText.getString();
    }
}
