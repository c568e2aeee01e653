/*
 * Sorts accessibility nodes by their bounds in parent. Both bounds are copied into two scratch
 * Rects held by the instance, so one comparator must not serve two sorts running at the same time.
 */
package ui.access;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import focus.BoundsAdapter;

import java.util.Comparator;

// Orders nodes top to bottom, then by left edge (mirrored for RTL), then bottom, then right edge.
public final class RectPositionComparator implements Comparator<AccessibilityNodeInfoCompat> {
    public final BoundsAdapter owner;
    public final boolean rtl;
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectPositionComparator(boolean rtl, BoundsAdapter owner) {
        this.rtl = rtl;
        this.owner = owner;
    }

    @Override
    public int compare(AccessibilityNodeInfoCompat first, AccessibilityNodeInfoCompat second) {
        this.owner.getClass();
        Rect rect = this.firstRect;
        // Each call overwrites both rects, so nothing from a previous comparison carries over.
        first.getBoundsInParent(rect);
        Rect rect2 = this.secondRect;
        second.getBoundsInParent(rect2);
        int top = rect.top;
        int top2 = rect2.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        int left = rect.left;
        int left2 = rect2.left;
        boolean isRtl = this.rtl;
        // Only left and right are mirrored by rtl: with equal tops, left 10 against 50 returns -1
        // in LTR but 1 in RTL.
        if (left < left2) {
            return isRtl ? 1 : -1;
        } else if (left > left2) {
            return isRtl ? -1 : 1;
        } else {
            int bottom = rect.bottom;
            int bottom2 = rect2.bottom;
            if (bottom < bottom2) {
                return -1;
            }
            if (bottom > bottom2) {
                return 1;
            }
            int right = rect.right;
            int right2 = rect2.right;
            if (right < right2) {
                return isRtl ? 1 : -1;
            }
            if (right > right2) {
                return isRtl ? -1 : 1;
            }
            // Zero is returned only when all four edges match.
            return 0;
        }
    }
}
