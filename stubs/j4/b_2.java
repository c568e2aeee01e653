// Stand-in for the Play Billing library's internal empty list constant (shrunk name j4.b_2).
package j4;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List o = Collections.emptyList();
}
