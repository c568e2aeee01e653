// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: info = the wrapped
// node (private mInfo), getBounds = getBoundsInParent.
package nodeinfo;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super((Object) info);
        this.info = info;
    }

    public void getBounds(Rect outBounds) {
        getBoundsInParent(outBounds);
    }
}
