/* Stand-in for the game's text Component: a translation key with its arguments, or a literal text. */
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.List;

public class Component {
    private final String key;
    private final List<Object> args;
    private final boolean literal;

    private Component(String key, List<Object> args, boolean literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, Arrays.asList(args.clone()), false);
    }

    public static Component literal(String text) {
        return new Component(text, List.of(), true);
    }

    /** The translation key, or the text of a literal. */
    public String getKey() {
        return key;
    }

    public List<Object> getArgs() {
        return args;
    }

    /** The text as shown without translations: a literal's text, or the key followed by its arguments. */
    public String getString() {
        return literal || args.isEmpty() ? key : key + args;
    }

    @Override
    public String toString() {
        return getString();
    }
}
