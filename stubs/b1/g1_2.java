// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name:
// c() is getBindingAdapterPosition().
package b1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g1_2 extends RecyclerView.ViewHolder {
    public g1_2(View itemView) {
        super(itemView);
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
