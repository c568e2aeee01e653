// Stand-in for material's Chip.ChipTouchHelper (an ExploreByTouchHelper): chip/hostView = the chip,
// the two focused virtual view ids, the accessibility manager, obtainNodeInfo, sendEvent and the
// keyboard focus requests. Events sent are kept in events as {virtualViewId, eventType}.
package v4;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class ChipTouchHelper {
    public final Chip chip;
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;
    public final List<int[]> events = new ArrayList<>();

    public ChipTouchHelper(Chip chip) {
        this.chip = chip;
        this.hostView = chip;
        this.accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public AccessibilityNodeInfoCompat obtainNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo info = virtualViewId == -1 ? AccessibilityNodeInfo.obtain(hostView) : AccessibilityNodeInfo.obtain(hostView, virtualViewId);
        info.setEnabled(chip.isEnabled());
        info.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        info.setFocused(keyboardFocusedId == virtualViewId);
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    /**
     * Only records the event and returns true, unlike ExploreByTouchHelper, which returns false
     * for an invalid id or when accessibility is off.
     */
    public boolean sendEvent(int virtualViewId, int eventType) {
        events.add(new int[]{virtualViewId, eventType});
        return true;
    }

    /**
     * Unlike ExploreByTouchHelper, this stub never calls onVirtualViewKeyboardFocusChanged and
     * accepts Integer.MIN_VALUE as a focused id.
     */
    public boolean requestKeyboardFocus(int virtualViewId) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        sendEvent(virtualViewId, 8);
        return true;
    }

    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendEvent(virtualViewId, 8);
        return true;
    }
}
