// Stand-in for Glide's SingleRequest as a SizeReadyCallback: n(width, height) = onSizeReady; it keeps
// the sizes it was given.
package s2;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements t2.d_2 {
    public final List<int[]> sizes = new ArrayList<>();

    public void n(int width, int height) {
        sizes.add(new int[]{width, height});
    }
}
