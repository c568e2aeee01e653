/*
 * Kotlin one-argument callback for a rate row. When it is invoked with the chosen option index, it
 * forwards the holder's rate layout, the separator item, the current adapter position and that
 * index to the holder's listener. It does this only when a listener is set, and it always returns
 * Unit.
 */
package app.catalog.ui;

import app.tutorials.list.TutorialItemHandler;

public final class ItemSelectionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final RateViewHolder holder;

  public final SeparatorItem item;

  public ItemSelectionLambda(RateViewHolder holder, SeparatorItem item) {
    super(1);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final Object invoke(Object value) {
    int index = ((Number) value).intValue();
    CatalogListener listener = holder.listener;
    if (listener != null) {
     ((TutorialItemHandler) listener).onItemClick(
          holder.rateLayout,
          item,
          holder.getBindingAdapterPosition(),
          index
     );
    }

    return kotlin.Unit.INSTANCE;
  }
}
