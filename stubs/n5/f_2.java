// Stand-in for kotlin.collections.CollectionsKt under its shrunk name (n5.f_2), called members only.
package n5;

import java.util.Set;

public final class f_2 {
    /** toSet. */
    public static Set w0(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** toMutableList. */
    public static java.util.ArrayList v0(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }
}
