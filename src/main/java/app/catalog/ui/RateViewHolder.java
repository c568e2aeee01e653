/*
 * Holds the option selection layout of a rate row. ItemSelectionLambda passes this layout to the
 * listener when an option is chosen.
 */
package app.catalog.ui;

import android.view.View;

import laa.code.base.common.ui.views.OptionSelectionLayout;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class RateViewHolder extends CatalogViewHolder {
  public final OptionSelectionLayout rateLayout;

  public RateViewHolder(View itemView) {
    super(itemView);

    View rate = itemView.findViewById(R.id.rateLayout);
    n_2.e(rate, "itemView.findViewById(R.id.rateLayout)");
    rateLayout = (OptionSelectionLayout) rate;
  }
}
