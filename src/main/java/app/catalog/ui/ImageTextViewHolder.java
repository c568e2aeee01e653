/*
 * Holds the image and title views of a card row. It also reads the card corner radius from
 * resources once, so binding code can round images without another resource lookup.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class ImageTextViewHolder extends CatalogViewHolder {
  public final float cornerRadius;

  public final ImageView imageView;

  public final TextView titleView;

  public static final int viewType = 0;

  public ImageTextViewHolder(View itemView) {
    super(itemView);

    View image = itemView.findViewById(R.id.imageView);
    n_2.e(image, "itemView.findViewById(R.id.imageView)");
    imageView = (ImageView) image;

    View text = itemView.findViewById(R.id.textView);
    n_2.e(text, "itemView.findViewById(R.id.textView)");
    titleView = (TextView) text;

    // The value is in pixels, because getDimension converts the dimension for the current display.
    cornerRadius = itemView.getResources().getDimension(R.dimen.card_corner_radius);
  }
}
