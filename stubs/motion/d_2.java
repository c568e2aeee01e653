// Stand-in for androidx.constraintlayout.widget.ConstraintLayout.LayoutParams under its shrunk
// name. The shrunk fields are handed on to the library's fields before the library reads them
// (when the layout direction is resolved and when ConstraintLayout validates the params):
// h topToTop, i topToBottom, j bottomToTop, k bottomToBottom, p startToEnd, q startToStart,
// r endToStart, s_3 endToEnd, B dimensionRatio, D horizontalWeight, R orientation.
package motion;

import androidx.constraintlayout.widget.ConstraintLayout;

public class d_2 extends ConstraintLayout.LayoutParams {
    public int h = UNSET;
    public int i = UNSET;
    public int j = UNSET;
    public int k = UNSET;
    public int p = UNSET;
    public int q = UNSET;
    public int r = UNSET;
    public int s_3 = UNSET;
    public String B;
    public float D = UNSET;
    public int R = UNSET;

    public d_2(int width, int height) {
        super(width, height);
    }

    private void handOn() {
        topToTop = h;
        topToBottom = i;
        bottomToTop = j;
        bottomToBottom = k;
        startToEnd = p;
        startToStart = q;
        endToStart = r;
        endToEnd = s_3;
        dimensionRatio = B;
        horizontalWeight = D;
        orientation = R;
    }

    @Override
    public void resolveLayoutDirection(int layoutDirection) {
        handOn();
        super.resolveLayoutDirection(layoutDirection);
    }

    @Override
    public void validate() {
        handOn();
        super.validate();
    }
}
