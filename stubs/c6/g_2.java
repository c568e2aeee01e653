// Stand-in for kotlin.text.StringsKt under its shrunk name, called members only.
package c6;

import java.util.List;

public final class g_2 {
    /** split(delimiters, ignoreCase = false, limit = 0). */
    public static List<String> a0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
