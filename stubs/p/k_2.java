// Stand-in for the constraint solver's SolverVariable: d = strength; o = the object it stands for.
package p;

public final class k_2 {
    public final Object o;
    public int d;

    public k_2(Object o) {
        this.o = o;
    }

    @Override
    public String toString() {
        return String.valueOf(o);
    }
}
