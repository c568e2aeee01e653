// Stand-in for kotlin.collections.MapsKt under its shrunk name, called members only.
package n5;

import java.util.Map;

public final class k_2 {
    /** getValue: the key's value; throws NoSuchElementException when the key is missing. */
    public static Object i0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
