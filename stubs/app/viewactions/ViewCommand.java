// Stand-in for androidx.core's AccessibilityViewCommand (perform on a view).
package app.viewactions;

import android.view.View;

public interface ViewCommand {
    boolean bindSheet(View view);
}
