/*
 * Holds the title, value, icon and more views of a detail row. Each view is looked up by id once,
 * when the holder is built, so binding code does not need to search the view hierarchy again.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class DetailViewHolder extends CatalogViewHolder {
  public final ImageView iconView;

  public final ImageView moreView;

  public final TextView valueView;

  public final TextView titleView;

  public final static int typeId = 0;

  public DetailViewHolder(View itemView) {
    super(itemView);

    // Each lookup is cast directly, so the layout must give these ids the matching widget types,
    // or construction throws ClassCastException.
    View text = itemView.findViewById(R.id.textView);
    n_2.e(text, "itemView.findViewById(R.id.textView)");
    titleView = (TextView) text;

    View value = itemView.findViewById(R.id.valueView);
    n_2.e(value, "itemView.findViewById(R.id.valueView)");
    valueView = (TextView) value;

    View icon = itemView.findViewById(R.id.iconView);
    n_2.e(icon, "itemView.findViewById(R.id.iconView)");
    iconView = (ImageView) icon;

    View more = itemView.findViewById(R.id.moreView);
    n_2.e(more, "itemView.findViewById(R.id.moreView)");
    moreView = (ImageView) more;
  }
}
