/*
 * Base RecyclerView adapter for catalog lists, whose item count always follows the size of its
 * public items list.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CatalogAdapter extends RecyclerView.Adapter<CatalogViewHolder> {
  public List items = new ArrayList<>();

  public CatalogListener listener;

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
