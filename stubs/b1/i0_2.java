// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name:
// a() is getItemCount(), c(int) is getItemViewType(int), field a with b() is notifyDataSetChanged(),
// and the subclass's onCreateViewHolder takes the RecyclerView parent.
package b1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observer a = new Observer();

    public abstract int a();

    public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    public final int c(int position) {
        return getItemViewType(position);
    }

    /** Stands in for the adapter's observable: b() is notifyChanged. */
    public final class Observer {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
