// Stand-in for androidx.core.view.ViewCompat's generateViewId under its shrunk name: a().
package h0;

import android.view.View;

public final class f0_2 {
    public static int a() {
        return View.generateViewId();
    }
}
