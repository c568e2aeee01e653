// Stand-in name for androidx.customview.widget.ViewDragHelper as the sheet calls it:
// continueSettling() = continueSettling(true).
package drag;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
