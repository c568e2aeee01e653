/*
 * Handles clicks on the positive and negative views of an OptionSelectionLayout by moving its
 * selection state and reporting a result code through viewClickListener. Each click logs the
 * current state and maps it to an index through SelectionState.toIndex. From index 0 the layout
 * moves to a follow-up state without notifying anyone. From index 1 or 2 it reports a code and
 * resets the layout to state 1, and any other index leaves everything unchanged.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import text.Strings;

import j4.n_2;

import laa.code.base.common.ui.views.OptionSelectionLayout;

import state.SelectionState;

import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements View.OnClickListener {
    // 0: positive view, otherwise negative view
    public final int kind;
    public final OptionSelectionLayout layout;

    public OptionClickListener(OptionSelectionLayout optionSelectionLayout, int kind) {
        this.kind = kind;
        this.layout = optionSelectionLayout;
    }

    @Override
    public final void onClick(View view) {
        OptionSelectionLayout optionSelectionLayout = this.layout;
        switch (this.kind) {
            case 0:
                int marker = OptionSelectionLayout.INIT_MARKER;
                n_2.f(optionSelectionLayout, "this$0");
                Log.i("qwe", "positive view ".concat(Strings.stateName(optionSelectionLayout.selection)));
                // Trace for the positive view: index 0 goes to setSelection(2) and the listener is
                // not called. Index 1 reports 1 and index 2 reports 2, and both then fall through
                // to the reset to state 1.
                int index = SelectionState.toIndex(optionSelectionLayout.selection);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            return;
                        }
                        Function1 listener = optionSelectionLayout.viewClickListener;
                        if (listener != null) {
                            listener.invoke(2);
                        }
                    } else {
                        Function1 listener2 = optionSelectionLayout.viewClickListener;
                        if (listener2 != null) {
                            listener2.invoke(1);
                        }
                    }
                    // Both reporting paths end here, and setSelection(1) pushes state 1 into the
                    // title, positive and negative items so their texts follow.
                    optionSelectionLayout.selection = 1;
                    optionSelectionLayout.setSelection(1);
                    return;
                }
                optionSelectionLayout.setSelection(2);
                return;
            default:
                int marker2 = OptionSelectionLayout.INIT_MARKER;
                n_2.f(optionSelectionLayout, "this$0");
                Log.i("qwe", "negative view ".concat(Strings.stateName(optionSelectionLayout.selection)));
                // The negative view mirrors the positive one. Index 0 moves to state 3 silently,
                // while index 1 or 2 reports 0 and then resets to state 1.
                int index2 = SelectionState.toIndex(optionSelectionLayout.selection);
                if (index2 != 0) {
                    if (index2 != 1 && index2 != 2) {
                        return;
                    }
                    Function1 listener3 = optionSelectionLayout.viewClickListener;
                    if (listener3 != null) {
                        listener3.invoke(0);
                    }
                    optionSelectionLayout.selection = 1;
                    optionSelectionLayout.setSelection(1);
                    return;
                }
                optionSelectionLayout.setSelection(3);
                return;
        }
    }
}
