/*
 * View holder for spacer rows that finds no child views.
 */
package app.catalog.ui;

import android.view.View;

public final class SpacerViewHolder extends CatalogViewHolder {
  public SpacerViewHolder(View itemView) {
    super(itemView);
  }
}
