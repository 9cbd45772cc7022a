/* Stand-in for the storage mods' ButtonDefinition: what a GUI button looks like; Toggle is a button that switches between values. */
package net.p3pp3rf1y.sophisticatedcore.client.gui.controls;

import java.util.List;

public class ButtonDefinition {
    public static class Toggle<T> extends ButtonDefinition {
        private final List<T> values;

        public Toggle(List<T> values) {
            this.values = List.copyOf(values);
        }
    }
}
