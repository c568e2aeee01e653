// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup under its shrunk
// name: c(int) is getSpanSize(int).
package b1;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class v_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }
}
