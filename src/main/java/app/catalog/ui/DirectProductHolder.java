package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;

import dravalio.draw.pixelyzee.R;

/** A product tile of the more-apps grid (item_product): just the product image. */
public final class DirectProductHolder extends CatalogViewHolder {
  public final ImageView imageView;

  public DirectProductHolder(View itemView) {
    super(itemView);
    imageView = itemView.findViewById(R.id.imageView);
  }
}
