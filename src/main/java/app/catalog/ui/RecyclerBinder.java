/*
 * Owns one RecyclerView and swaps its adapter. setItems builds a fresh ItemListAdapter for the
 * binder's type, gives it the items and listener, attaches it, and can scroll back to the top.
 * clear detaches the adapter and drops the view reference. After clear the stored view is null, so
 * setItems and configure need a binder that has not been cleared.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.RecyclerView;

import j4.n_2;

import java.util.List;

public abstract class RecyclerBinder {
  public RecyclerView recyclerView;

  public RecyclerBinder(RecyclerView recyclerView) {
    this.recyclerView = (recyclerView);
  }

  public final void clear() {
    Object adapter;
    RecyclerView view = recyclerView;
    if (view != null) {
      adapter = (view.getAdapter());
    } else {
      adapter = null;
    }

    CatalogAdapter catalogAdapter = null;

    if (adapter instanceof CatalogAdapter) {
      catalogAdapter = ((CatalogAdapter) adapter);
    }

    // The adapter's listener is cleared before the adapter is detached, so the adapter no longer
    // refers to it.
    if (catalogAdapter != null) {
      catalogAdapter.listener = (null);
    }

    RecyclerView current = recyclerView;
    if (current != null) {
      current.setAdapter(null);
    }

    recyclerView = (null);
  }

  public final void setItems(
       List items,
       CatalogListener listener,
       boolean scroll
  ) {
    CatalogAdapter adapter;

    n_2.f(items, "items");
    n_2.f(listener, "listener");

    RecyclerView view = recyclerView;

    n_2.c(view);

    // Maps binder types 0, 1 and 2 to ItemListAdapter kinds 0, 1 and 2, and any other value to
    // kind 3. For example, type 7 gets kind 3.
    switch (((RecyclerLayoutBinder) this).type) {
      case 0:
        adapter = new ItemListAdapter(0);
        break;
      case 1:
        adapter = new ItemListAdapter(1);
        break;
      case 2:
        adapter = new ItemListAdapter(2);
        break;
      default:
        adapter = new ItemListAdapter(3);
        break;
    }

    adapter.items = (items);
    adapter.notifyDataSetChanged();
    adapter.listener = (listener);

    view.setAdapter(adapter);

    if (scroll) {
      view = recyclerView;

      n_2.c(view);
      view.scrollToPosition(0);
    }
  }
}
