/*
 * View holder that only wraps its item view and finds no child views.
 */
package app.catalog.ui;

import android.view.View;

public final class BlankViewHolder extends CatalogViewHolder {
  public BlankViewHolder(View itemView) {
    super(itemView);
  }
}
