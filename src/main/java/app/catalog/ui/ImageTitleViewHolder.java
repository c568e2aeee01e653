/*
 * Holds the image and title views of a row, each found by id once in the constructor. Unlike
 * ImageTextViewHolder, it reads no corner radius.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class ImageTitleViewHolder extends CatalogViewHolder {
  public final ImageView imageView;

  public final TextView titleView;

  public ImageTitleViewHolder(View itemView) {
    super(itemView);

    View image = itemView.findViewById(R.id.imageView);
    n_2.e(image, "itemView.findViewById(R.id.imageView)");
    imageView = (ImageView) image;

    View text = itemView.findViewById(R.id.textView);
    n_2.e(text, "itemView.findViewById(R.id.textView)");
    titleView = (TextView) text;
  }
}
