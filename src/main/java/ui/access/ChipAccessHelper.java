/*
 * Exposes a Chip's virtual accessibility nodes through AccessibilityNodeProviderCompat by
 * forwarding to a ChipTouchHelper, which owns the node data and the focus state. Node requests
 * copy whatever the helper builds, and focus queries read the helper's accessibility and keyboard
 * focus ids. Actions either go to the host view or change those ids and fire events through the
 * helper. Integer.MIN_VALUE in either id means no virtual node holds that focus.
 */
package ui.access;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import v4.ChipTouchHelper;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import viewcompat.ViewRegistry;

public final class ChipAccessHelper extends AccessibilityNodeProviderCompat {
    public final ChipTouchHelper host;

    public ChipAccessHelper(ChipTouchHelper touchHelper) {
        super();
        this.host = touchHelper;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy, so callers never receive the
        // helper's own node object.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).unwrap());
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        ChipTouchHelper touchHelper = this.host;
        int focusedId = touchHelper.accessibilityFocusedId;
        // Focus type 2 is FOCUS_ACCESSIBILITY; any other type, such as FOCUS_INPUT, reads the
        // keyboard focus id instead.
        if (focusType != 2) {
            focusedId = touchHelper.keyboardFocusedId;
        }
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(focusedId);
    }

    /**
     * Dispatches by action constant: 1 and 2 request or clear keyboard focus, 64 and 128 set or
     * clear accessibility focus, and 16 clicks virtual node 0 or 1; the result is true only when
     * the action took effect.
     */
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled;
        ChipTouchHelper touchHelper = this.host;
        Chip chip = touchHelper.chip;
        View view = touchHelper.hostView;
        // -1 is HOST_VIEW_ID, the chip view itself, so the action goes to the view's normal
        // handling.
        if (virtualViewId != -1) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            if (action == 16) {
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                if (virtualViewId == 1) {
                                    // Node 1 plays the click sound (effect 0) and calls the
                                    // registered click listener on the chip if there is one,
                                    // reporting true only when a listener ran.
                                    chip.playSoundEffect(0);
                                    View.OnClickListener onClickListener = chip.r;
                                    if (onClickListener != null) {
                                        onClickListener.onClick(chip);
                                        handled = true;
                                    } else {
                                        handled = false;
                                    }
                                    if (chip.C) {
                                        chip.B.sendEvent(1, 1);
                                        return handled;
                                    }
                                    return handled;
                                }
                            }
                        } else if (touchHelper.accessibilityFocusedId == virtualViewId) {
                            // Clearing happens only when this node holds accessibility focus; for
                            // any other node the branch falls through to return false.
                            touchHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            touchHelper.sendEvent(virtualViewId, 65536);
                            return true;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = touchHelper.accessibilityManager;
                        // Accessibility focus is granted only while the accessibility service and
                        // touch exploration are both on.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = touchHelper.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The old holder is cleared first with its own 65536 cleared
                                // event, so at most one node is focused; for example, focus on 0
                                // then action 64 on 1 sends a cleared event for 0 and a 32768
                                // focused event for 1.
                                if (focusedId != Integer.MIN_VALUE) {
                                    touchHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    touchHelper.hostView.invalidate();
                                    touchHelper.sendEvent(focusedId, 65536);
                                }
                                touchHelper.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                touchHelper.sendEvent(virtualViewId, 32768);
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                } else {
                    return touchHelper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                return touchHelper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            // Reading the map makes sure the view helper class is initialized.
            WeakHashMap viewMap = ViewRegistry.viewMap;
            return ViewCompat.performAccessibilityAction(view, action, arguments);
        }
        // Reached by unhandled pairs, such as action 16 on node 2 or an unknown action.
        return false;
    }
}
