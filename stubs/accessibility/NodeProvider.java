// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat as the app's copy
// calls it: the int constructor argument is ignored; createNodeInfo answers createAccessibilityNodeInfo.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import nodeinfo.NodeInfo;

public abstract class NodeProvider extends AccessibilityNodeProviderCompat {
    public NodeProvider(int unused) {
        super();
    }

    public abstract NodeInfo createNodeInfo(int virtualViewId);

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return createNodeInfo(virtualViewId);
    }
}
