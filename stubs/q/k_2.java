// Stand-in for the constraint solver's HelperWidget: d0 = widgets, e0 = widget count.
package q;

public class k_2 extends e_2 {
    public e_2[] d0 = new e_2[4];
    public int e0;

    public void add(e_2 widget) {
        if (e0 == d0.length) {
            d0 = java.util.Arrays.copyOf(d0, e0 * 2);
        }
        d0[e0++] = widget;
    }
}
