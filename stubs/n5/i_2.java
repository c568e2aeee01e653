// Stand-in for kotlin.collections.EmptyMap under its shrunk name: k is the instance.
package n5;

import java.util.Map;

public final class i_2 {
    public static final Map k = kotlin.collections.MapsKt.emptyMap();
}
