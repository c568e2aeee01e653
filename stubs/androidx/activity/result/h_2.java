// Stand-in for the ads SDK's RequestConfiguration.Builder (shrunk into androidx.activity.result.h_2):
// k child-directed tag, l under-age tag, m max content rating, n test device ids.
package androidx.activity.result;

import java.util.ArrayList;

public final class h_2 {
    public int k = -1;
    public int l = -1;
    public Object m;
    public Object n = new ArrayList<String>();

    public void d(int childDirectedTag) {
        k = childDirectedTag;
    }

    public void i(int underAgeTag) {
        l = underAgeTag;
    }

    public void c(String maxRating) {
        m = maxRating;
    }
}
