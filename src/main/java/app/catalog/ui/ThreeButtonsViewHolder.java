/*
 * Holds a row whose root view, found by the rootView id, is a ThreeActionButtonsLayout. The cast
 * fails if the layout uses another view type there.
 */
package app.catalog.ui;

import android.view.View;

import laa.code.base.common.ui.views.ThreeActionButtonsLayout;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class ThreeButtonsViewHolder extends CatalogViewHolder {
  public final ThreeActionButtonsLayout buttonsLayout;

  public ThreeButtonsViewHolder(View itemView) {
    super(itemView);

    View root = itemView.findViewById(R.id.rootView);
    n_2.e(root, "itemView.findViewById(R.id.rootView)");
    this.buttonsLayout = (ThreeActionButtonsLayout) root;
  }
}
