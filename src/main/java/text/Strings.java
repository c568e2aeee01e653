package text;

import state.SelectionState;

/** String helpers the build tool gathered in one class. */
public final class Strings {
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** The name of a SelectionState given as its number (ordinal + 1). */
    public static String stateName(int state) {
        return SelectionState.values()[SelectionState.toIndex(state)].name();
    }

    /** Splits around any of the delimiters (kotlin.text.StringsKt.split). */
    public static java.util.List<String> split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
