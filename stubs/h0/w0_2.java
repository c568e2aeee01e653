// Stand-in for androidx.core.view.ViewCompat under its shrunk name: a is its private static
// view map, read by the callers only for the class-loading side effect.
package h0;

import java.util.WeakHashMap;

public final class w0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
