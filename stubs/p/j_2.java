// Stand-in for the R8 enum-unboxing helper of ConstraintAttribute.AttributeType: a(t) is the ordinal
// of the 1-based type t.
package p;

public final class j_2 {
    public static int a(int type) {
        if (type == 0) {
            throw null;
        }
        return type - 1;
    }
}
