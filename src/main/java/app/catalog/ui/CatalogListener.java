package app.catalog.ui;

import android.view.View;

/** Receives a click on a catalog row: the row's item, its position and what was tapped in it. */
public interface CatalogListener {
  void onItemClick(View view, CatalogItem item, int position, Object payload);
}
