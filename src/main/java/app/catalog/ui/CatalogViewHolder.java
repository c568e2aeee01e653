package app.catalog.ui;

import android.view.View;

import b1.g1_2;

public abstract class CatalogViewHolder extends g1_2 {
  /**
   * Click listeners read this at click time and skip the call when it is null.
   */
  public CatalogListener listener;

  public CatalogViewHolder(View view) {
    super(view);
  }
}
