// Stand-in for the constraint solver's ConstraintWidget: W = debug name, x/y/z/A = left/top/right/
// bottom anchors, F = the anchor list, I = parent, c0 = horizontal/vertical dimension behaviour
// (3 = match constraint), c() = allowedInBarrier, b(system) = addToSolver.
package q;

public class e_2 {
    public String W;
    public final d_2 x = new d_2(this, "left");
    public final d_2 y = new d_2(this, "top");
    public final d_2 z = new d_2(this, "right");
    public final d_2 A = new d_2(this, "bottom");
    public final d_2[] F = {x, z, y, A};
    public e_2 I;
    public int[] c0 = {1, 1};
    public boolean visible = true;

    public boolean c() {
        return visible;
    }

    public void b(p.e_2 system) {
    }
}
