/*
 * Sets the layout manager for the binder's RecyclerView according to type: 0 gives a products
 * grid, 1 a vertical list, 2 a topics grid, and any other value a tutorials grid. Each grid reads
 * its column count from an integer resource. It then installs a ColumnSpanLookup of kind 0, 1 or 2
 * so that wide rows fill the whole row.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class RecyclerLayoutBinder extends RecyclerBinder {
  public final int type;

  public RecyclerLayoutBinder(RecyclerView recyclerView, int type) {
    super(recyclerView);
    this.type = type;
  }

  public final void configure() {
    RecyclerView view;
    GridLayoutManager gridLayoutManager;
    int columns;

    switch (type) {
      case 0:
        view = recyclerView;

        n_2.c(view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        view.setHasFixedSize(true);

        // Column counts come from resources, so they can differ by screen configuration. For
        // example, with 3 columns a full-width row gets a span of 3.
        columns = view.getResources().getInteger(R.integer.columns_products);
        view.getContext();

        gridLayoutManager = new GridLayoutManager(view.getContext(), columns);
        gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(view, columns, 0));

        view.setLayoutManager(gridLayoutManager);
        return;
      case 1:
        view = recyclerView;
        n_2.c(view);

        view.setHasFixedSize(true);

        view.getContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());

        view.setLayoutManager(linearLayoutManager);
        return;
      case 2:
        view = recyclerView;

        n_2.c(view);
        view.setHasFixedSize(true);

        columns = view.getResources().getInteger(R.integer.columns_topics);
        view.getContext();

        gridLayoutManager = new GridLayoutManager(view.getContext(), columns);
        gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(view, columns, 1));

        view.setLayoutManager(gridLayoutManager);
        return;
      default:
        view = recyclerView;

        n_2.c(view);
        view.setHasFixedSize(true);

        columns = view.getResources().getInteger(R.integer.columns_tutorials);
        view.getContext();

        gridLayoutManager = new GridLayoutManager(view.getContext(), columns);
        gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(view, columns, 2));

        view.setLayoutManager(gridLayoutManager);
    }
  }
}
