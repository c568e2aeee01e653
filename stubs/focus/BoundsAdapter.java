// Stand-in for androidx.customview.widget.FocusStrategy.BoundsAdapter (nested in a package-private class).
package focus;

import android.graphics.Rect;

public interface BoundsAdapter {
    void obtainBounds(Object node, Rect outBounds);
}
