/*
 * Binds a more-apps product row. The label goes to the text view, the product's asset image is
 * loaded by Glide with a crossfade and CenterInside scaling, and the row click goes to a kind 1
 * KindClickListener.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import dravalio.draw.pixelyzee.R;

/** A full-width product row (item_direct_product_multiline): the product image and its label. */
public final class ProductHolder extends CatalogViewHolder {
  public final ImageView imageView;

  public final TextView titleView;

  public ProductHolder(View itemView) {
    super(itemView);
    imageView = itemView.findViewById(R.id.imageView);
    titleView = itemView.findViewById(R.id.textView);
  }

  public final void bind(ProductDetailItem item) {
    titleView.setText(item.label);
    Glide.with(imageView).load(item.product.imagePath())
        .transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterInside()).into(imageView);
    // The listener is set again on every bind, so a recycled row reports the item it shows now.
    itemView.setOnClickListener(new KindClickListener(this, item, 1));
  }
}
