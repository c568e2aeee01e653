package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
    w3.g0_2.W(imageView).r(item.product.imagePath()).p()
        .K(com.bumptech.glide.a_2.b()).x(new m2.i_2(), true).F(imageView);
    itemView.setOnClickListener(new KindClickListener(this, item, 1));
  }
}
