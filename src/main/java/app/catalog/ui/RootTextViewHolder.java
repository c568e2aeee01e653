/*
 * Holds a text row whose root view, found by the rootView id, is itself the TextView.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.TextView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class RootTextViewHolder extends CatalogViewHolder {
  public final TextView textView;

  public RootTextViewHolder(View itemView) {
    super(itemView);

    View root = itemView.findViewById(R.id.rootView);
    n_2.e(root, "itemView.findViewById(R.id.rootView)");
    textView = (TextView) root;
  }
}
