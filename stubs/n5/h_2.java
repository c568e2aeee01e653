// Stand-in for kotlin.collections.EmptyList under its shrunk name: k is the instance.
package n5;

import java.util.List;

public final class h_2 {
    public static final List k = kotlin.collections.CollectionsKt.emptyList();
}
