// Stand-in for the ads SDK's RequestConfiguration (shrunk name c3.o): a child-directed tag, b under-age tag,
// c max content rating, d test device ids.
package c3;

import java.util.List;

public final class o {
    public final int a;
    public final int b;
    public final String c;
    public final List d;

    public o(int childDirectedTag, int underAgeTag, String maxRating, List testDevices) {
        this.a = childDirectedTag;
        this.b = underAgeTag;
        this.c = maxRating;
        this.d = testDevices;
    }
}
