// Stand-in for material SideSheetBehavior's settle lambda (kind 1 = startSettling): while the drag
// helper is still moving the sheet, the state is SETTLING and the tracker finishes it; otherwise the
// state is set at once.
package app.sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior<?> behavior;
    public final int state;
    public final int kind;

    public SettleRunnable(SideSheetBehavior<?> behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.i_3 != null && behavior.i_3.continueSettling(true)) {
            behavior.s(SideSheetBehavior.STATE_SETTLING);
            behavior.tracker.settle(state);
        } else {
            behavior.s(state);
        }
    }
}
