/*
 * Base view holder for catalog rows, carrying the listener that the click handlers read.
 */
package app.catalog.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CatalogViewHolder extends RecyclerView.ViewHolder {
  public CatalogListener listener;

  public CatalogViewHolder(View view) {
    super(view);
  }
}
