/*
 * Barrier widget for a constraint system. b() registers its four anchor variables, then for each
 * counted widget adds an inequality keeping the barrier side f0 beyond that widget's same-side
 * anchor by margin h0, plus an equality at strength 4 or 5. It finally ties the barrier's opposite
 * anchor and its parent I's edges. f0 selects the side: 0 and 1 are horizontal, 2 and 3 vertical.
 */
package q;

import i.i0_2;

public final class a_2 extends k_2 {
    /**
     * Side index from 0 to 3; any other value makes b() return right after creating the anchor
     * variables.
     */
    public int f0 = 0;
    /**
     * When true every referenced widget counts; when false only those whose c() is true.
     */
    public boolean g0 = true;
    /**
     * Margin added between the barrier and each counted widget.
     */
    public int h0 = 0;

    @Override
    public final String toString() {
        // Lists the W of each of the e0 widgets, comma-separated, inside braces.
        String text = androidx.activity.f_2.l(new StringBuilder("[Barrier] "), this.W, " {");
        for (int i = 0; i < this.e0; i++) {
            e_2 widget = this.d0[i];
            if (i > 0) {
                text = i0_2.g(text, ", ");
            }
            text = text + widget.W;
        }
        return i0_2.g(text, "}");
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void b(p.e_2 system) {
        // F is filled in place so indices match f0: 0 is x, 1 is z, 2 is y, 3 is A.
        d_2[] anchors = this.F;
        anchors[0] = this.x;
        anchors[2] = this.y;
        anchors[1] = this.z;
        anchors[3] = this.A;
        for (int i = 0; i < anchors.length; i++) {
            anchors[i].g = system.k(anchors[i]);
        }
        int side = this.f0;
        if (side < 0 || side >= 4) {
            return;
        }
        d_2 barrierAnchor = anchors[side];
        boolean hasMatchConstraint = false;
        int index = 0;
        // Looks for a counted widget whose c0 on the barrier's axis is 3 with both opposite
        // anchors connected; finding one keeps resolved false.
        while (true) {
            if (index >= this.e0) {
                break;
            }
            e_2 widget = this.d0[index];
            if (this.g0 || widget.c()) {
                int type = this.f0;
                if ((type == 0 || type == 1) && widget.c0[0] == 3 && widget.x.d != null && widget.z.d != null) {
                    hasMatchConstraint = true;
                    break;
                }
                if ((type == 2 || type == 3) && widget.c0[1] == 3 && widget.y.d != null && widget.A.d != null) {
                    hasMatchConstraint = true;
                    break;
                }
            }
            index++;
        }
        boolean horizontalResolved = this.x.e() || this.z.e();
        boolean verticalResolved = this.y.e() || this.A.e();
        boolean resolved = false;
        if (!hasMatchConstraint) {
            int type = this.f0;
            // Example: f0 2, y.e() true and no such widget gives strength 5, otherwise 4.
            if ((type == 0 && horizontalResolved) || ((type == 2 && verticalResolved) || ((type == 1 && horizontalResolved) || (type == 3 && verticalResolved)))) {
                resolved = true;
            }
        }
        int strength = resolved ? 5 : 4;
        for (int i = 0; i < this.e0; i++) {
            e_2 widget = this.d0[i];
            if (this.g0 || widget.c()) {
                p.k_2 variable = system.k(widget.F[this.f0]);
                int type = this.f0;
                d_2 anchor = widget.F[type];
                anchor.g = variable;
                d_2 target = anchor.d;
                // The anchor's e is added only when the widget's anchor targets this barrier;
                // otherwise offset is 0.
                int offset = (target == null || target.b != this) ? 0 : anchor.e + 0;
                // Sides 0 and 2 use row.c with h0 minus offset, sides 1 and 3 use row.b with h0
                // plus offset; with h0 8 and offset 3 that is 5 and 11.
                if (type == 0 || type == 2) {
                    p.k_2 barrierVariable = barrierAnchor.g;
                    int distance = this.h0 - offset;
                    p.c_2 row = system.l();
                    p.k_2 slack = system.m();
                    slack.d = 0;
                    row.c(barrierVariable, variable, slack, distance);
                    system.c(row);
                } else {
                    p.k_2 barrierVariable = barrierAnchor.g;
                    int distance = this.h0 + offset;
                    p.c_2 row = system.l();
                    p.k_2 slack = system.m();
                    slack.d = 0;
                    row.b(barrierVariable, variable, slack, distance);
                    system.c(row);
                }
                // Also pulls the barrier toward h0 plus offset at the strength chosen above.
                system.e(barrierAnchor.g, variable, this.h0 + offset, strength);
            }
        }
        int type = this.f0;
        d_2 left = this.x;
        d_2 top = this.y;
        // The own opposite anchor is bound at strength 8 and the parent edges at 4 and 0; side 0
        // returns early because it never needs bottom.
        if (type == 0) {
            system.e(this.z.g, left.g, 0, 8);
            system.e(left.g, this.I.z.g, 0, 4);
            system.e(left.g, this.I.x.g, 0, 0);
            return;
        }
        d_2 bottom = this.A;
        if (type == 1) {
            system.e(left.g, this.z.g, 0, 8);
            system.e(left.g, this.I.x.g, 0, 4);
            system.e(left.g, this.I.z.g, 0, 0);
        } else if (type == 2) {
            system.e(bottom.g, top.g, 0, 8);
            system.e(top.g, this.I.A.g, 0, 4);
            system.e(top.g, this.I.y.g, 0, 0);
        } else if (type == 3) {
            system.e(top.g, bottom.g, 0, 8);
            system.e(top.g, this.I.y.g, 0, 4);
            system.e(top.g, this.I.A.g, 0, 0);
        }
    }
}
