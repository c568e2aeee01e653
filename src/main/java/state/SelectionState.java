package state;

/**
 * The states of OptionSelectionLayout, passed around as numbers 1..3 (ordinal + 1): the first
 * question, after a positive answer, after a negative answer.
 */
public enum SelectionState {
    START,
    LIKE,
    REJECT;

    public static int toIndex(int state) {
        return state - 1;
    }
}
