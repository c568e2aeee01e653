package options;

import android.widget.TextView;

import state.SelectionState;

/** One text view of OptionSelectionLayout with its text for each of the three states. */
public final class OptionItem {
    public final TextView view;
    public final String[] texts;

    public OptionItem(TextView view, String[] texts) {
        this.view = view;
        this.texts = texts;
    }

    public final void updateState(int state) {
        view.setText(texts[SelectionState.toIndex(state)]);
    }
}
