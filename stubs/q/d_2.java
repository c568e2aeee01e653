// Stand-in for the constraint solver's ConstraintAnchor: b = owner, d = target, e = margin,
// g = solver variable, e() = hasCenteredDependents.
package q;

public final class d_2 {
    public final e_2 b;
    public final String side;
    public d_2 d;
    public int e;
    public p.k_2 g;
    public boolean centeredDependents;

    public d_2(e_2 owner, String side) {
        this.b = owner;
        this.side = side;
    }

    public boolean e() {
        return centeredDependents;
    }

    @Override
    public String toString() {
        return b.W + "." + side;
    }
}
