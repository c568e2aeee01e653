// Stand-in for material's SideSheetBehavior.StateSettlingTracker: settle(state) posts one
// continue-settling runnable (app.mainthread.KindRunnable kind 8) on the sheet view.
package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetTask {
    public final Object sideSheet;
    public boolean pending;
    public int targetState;

    public SheetTask(Object sideSheet) {
        this.sideSheet = sideSheet;
    }

    public void settle(int state) {
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) sideSheet;
        View view = behavior.o == null ? null : behavior.o.get();
        if (view == null) {
            return;
        }
        targetState = state;
        if (!pending) {
            view.postOnAnimation(new app.mainthread.KindRunnable(8, this));
            pending = true;
        }
    }
}
