// Stand-in for the constraint solver's LinearSystem: k = createObjectVariable (one per object),
// l = createRow, m = createSlackVariable, c = addConstraint, e = addEquality. It records what it is
// given in rows, as text.
package p;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public final List<String> rows = new ArrayList<>();
    private final Map<Object, k_2> variables = new IdentityHashMap<>();

    public k_2 k(Object anchor) {
        if (anchor == null) {
            return null;
        }
        k_2 v = variables.get(anchor);
        if (v == null) {
            v = new k_2(anchor);
            variables.put(anchor, v);
        }
        return v;
    }

    public c_2 l() {
        return new c_2();
    }

    public k_2 m() {
        return new k_2("slack");
    }

    public void c(c_2 row) {
        rows.add(row.row);
    }

    public void e(k_2 a, k_2 b, int margin, int strength) {
        rows.add(a + " = " + b + " + " + margin + " @" + strength);
    }
}
