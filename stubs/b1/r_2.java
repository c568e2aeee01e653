// Stand-in for RecyclerView's GapWorker.Task (package-private): a = immediate, b = view velocity,
// c = distance to item, d = the view.
package b1;

import androidx.recyclerview.widget.RecyclerView;

public final class r_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
