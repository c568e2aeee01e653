// Stand-in for androidx.core.view.ViewCompat's static WeakHashMap (read only to initialise the class).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = h0.w0_2.a;
}
