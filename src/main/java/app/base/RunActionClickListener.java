package app.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button listener that runs an action (also written as base.DialogClickListener). Kind 0
 * runs a tutorial's unlock task, kind 1 the viewer's hint answer; both simply run the action.
 */
public final class RunActionClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;
    public final int kind;

    public RunActionClickListener(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
