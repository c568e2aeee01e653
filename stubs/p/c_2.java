// Stand-in for the constraint solver's ArrayRow: c(...) = createRowLowerThan, b(...) = createRowGreaterThan.
// It keeps the row as text: "a <= b + slack + margin" / "a >= b - slack + margin".
package p;

public final class c_2 {
    public String row;

    public c_2 c(k_2 variableA, k_2 variableB, k_2 slack, int margin) {
        row = variableA + " <= " + variableB + " + " + margin;
        return this;
    }

    public c_2 b(k_2 variableA, k_2 variableB, k_2 slack, int margin) {
        row = variableA + " >= " + variableB + " + " + margin;
        return this;
    }
}
