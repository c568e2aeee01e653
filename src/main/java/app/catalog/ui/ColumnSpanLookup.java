/*
 * Decides how many grid columns each position takes by asking the RecyclerView's current adapter
 * for that position's view type, which is compared against layout resource ids. The type given at
 * construction picks one of three sets of layouts that stretch across all spanCount columns, and
 * every other layout takes one column. RecyclerLayoutBinder.configure creates one lookup per grid,
 * with type 0 for the products grid, 1 for topics and 2 for tutorials. The adapter is read again
 * on each call, so the spans follow whichever adapter is attached at layout time.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j4.n_2;

import dravalio.draw.pixelyzee.R;

/**
 * Lets full-width rows span all grid columns; every other row takes one column.
 */
public final class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
  public final RecyclerView recyclerView;

  public final int spanCount;

  /**
   * Selects the layout set used in getSpanSize: 1, 0, or any other value.
   */
  public final int type;

  public ColumnSpanLookup(RecyclerView recyclerView, int spanCount, int type) {
    this.type = type;

    this.recyclerView = recyclerView;
    this.spanCount = spanCount;
  }

  @Override
  public final int getSpanSize(int index) {
    boolean catalogType;
    boolean surfaceLabType;
    boolean socialType;
    // Default span of one column, replaced by spanCount only for full-width layouts.
    int one = 1;

    RecyclerView view;
    RecyclerView.Adapter adapter;

    int typeIndex;
    switch (type) {
      case 1:
       view = recyclerView;
        adapter = view.getAdapter();

        n_2.c(adapter);

        typeIndex = adapter.getItemViewType(index);

        // The three flags build on each other, so four layouts fill the row here: three-buttons,
        // product-set-more, subtitle and social-networks. For example, with spanCount 3 a subtitle
        // row returns 3 and any other layout returns 1.
        if (typeIndex == R.layout.item_three_buttons_flat || typeIndex == R.layout.item_product_set_more) {
          catalogType = true;
        } else {
          catalogType = false;
        }

        if (catalogType || typeIndex == R.layout.item_subtitle) {
          surfaceLabType = true;
        } else {
          surfaceLabType = false;
        }

        if (surfaceLabType || typeIndex == R.layout.item_social_networks) {
          socialType = true;
        } else {
          socialType = false;
        }

        if (socialType) {
          one = spanCount;
        }

        return one;
      case 0:
        view = recyclerView;

        adapter = view.getAdapter();
        n_2.c(adapter);
        typeIndex = adapter.getItemViewType(index);

        // In the products grid, only multiline direct products and subtitles fill the row.
        if (typeIndex == R.layout.item_direct_product_multiline || typeIndex == R.layout.item_subtitle) {
          catalogType = true;
        } else {
          catalogType = false;
        }

        if (catalogType) {
          one = spanCount;
        }

        return one;
      default:
        view = recyclerView;
        adapter = view.getAdapter();

        n_2.c(adapter);

        typeIndex = adapter.getItemViewType(index);

        // Seven layouts span all columns here, including rate and both social-network rows, and
        // any other layout takes one column.
        if (typeIndex != R.layout.item_rate
            && typeIndex != R.layout.item_product_set_more
            && typeIndex != R.layout.item_direct_product
            && typeIndex != R.layout.item_direct_product_multiline
            && typeIndex != R.layout.item_subtitle
            && typeIndex != R.layout.item_social_networks_calling
            && typeIndex != R.layout.item_social_networks) {
          one = 1;
        } else {
          one = spanCount;
        }

        return one;
    }
  }
}
