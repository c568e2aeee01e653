/*
 * Holds the image, title, mark, favorite and info views of a product card, each found by id once
 * in the constructor. It also stores the smaller card corner radius, read from resources.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class ProductCardViewHolder extends CatalogViewHolder {
  public final float cornerRadius;

  public final ImageView favoriteView;

  public final ImageView imageView;

  public final TextView infoView;

  public final ImageView markView;

  public final TextView titleView;

  public static final int viewType = 0;

  public ProductCardViewHolder(View itemView) {
    super(itemView);

    View image = itemView.findViewById(R.id.imageView);
    n_2.e(image, "itemView.findViewById(R.id.imageView)");
    imageView = (ImageView) image;

    View text = itemView.findViewById(R.id.textView);
    n_2.e(text, "itemView.findViewById(R.id.textView)");
    titleView = (TextView) text;

    View mark = itemView.findViewById(R.id.markView);
    n_2.e(mark, "itemView.findViewById(R.id.markView)");
    markView = (ImageView) mark;

    View favorite = itemView.findViewById(R.id.favoriteView);
    n_2.e(favorite, "itemView.findViewById(R.id.favoriteView)");
    favoriteView = (ImageView) favorite;

    // This is the only lookup not passed to n_2.e. Since findViewById returns null when the layout
    // has no such id, this field can be null, and binding code must check it.
    infoView = (TextView) itemView.findViewById(R.id.infoView);

    cornerRadius = itemView.getResources().getDimension(R.dimen.card_corner_radius_min);
  }
}
