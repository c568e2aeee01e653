/*
 * One click listener class shared by several row kinds. Each click reads the holder's listener at
 * that moment and, if one is set, casts it to TutorialItemHandler. It then passes the clicked
 * view, the bound item and the holder's current adapter position, with null as the last argument.
 * The kind given at construction only picks a switch branch, and every branch makes this same
 * call. Because the listener is read at click time, replacing or clearing it on the holder takes
 * effect for rows that are already bound.
 */
package app.catalog.ui;

import android.view.View;

import app.tutorials.list.TutorialItemHandler;

import j4.n_2;

public final class KindClickListener implements View.OnClickListener {
  public final CatalogViewHolder holder;

  public final CatalogItem item;

  /**
   * Values 0 to 4 and any other value all lead to the same forwarding call.
   */
  public final int kind;

  public KindClickListener(CatalogViewHolder catalogViewHolder, CatalogItem item, int kind) {
    this.kind = kind;
    this.holder = catalogViewHolder;
    this.item = item;
  }

  @Override
  public final void onClick(View it) {
    int type;
    switch (kind) {
      case 0:
        n_2.f(holder, "this$0");
        n_2.f(item, "$item");
       // A null listener makes the click do nothing.
       CatalogListener listener = holder.listener;

        if (listener != null) {
         TutorialItemHandler handler = ((TutorialItemHandler) listener);

          n_2.e(it, "it");
         // getBindingAdapterPosition is read at click time, so it reflects moves since binding. It
         // can be RecyclerView.NO_POSITION (-1) while an adapter update is pending.
         handler.onItemClick(
                it,
                item,
                holder.getBindingAdapterPosition(),
                null
         );
        }

        return;
      case 1:
        n_2.f(holder, "this$0");
        n_2.f(item, "$item");

        listener = holder.listener;

        if (listener != null) {
         TutorialItemHandler handler = ((TutorialItemHandler) listener);

          n_2.e(it, "it");
         handler.onItemClick(
                it,
                item,
                holder.getBindingAdapterPosition(),
                null
         );
        }

        return;
      case 2:
        n_2.f(holder, "this$0");
        n_2.f(item, "$item");

        listener = holder.listener;

        if (listener != null) {
          TutorialItemHandler handler = ((TutorialItemHandler) listener);

          n_2.e(it, "it");
         handler.onItemClick(
                it,
                item,
                holder.getBindingAdapterPosition(),
                null
         );
        }

        return;
      case 3:
        n_2.f(holder, "this$0");
        n_2.f(item, "$item");

        listener = holder.listener;

        if (listener != null) {
          TutorialItemHandler handler = ((TutorialItemHandler) listener);
          n_2.e(it, "it");

         handler.onItemClick(
                it,
                item,
                holder.getBindingAdapterPosition(),
                null
         );
        }

        return;
      case 4:
        n_2.f(holder, "this$0");
        n_2.f(item, "$item");

        listener = holder.listener;

        if (listener != null) {
         TutorialItemHandler handler = ((TutorialItemHandler) listener);
          n_2.e(it, "it");

         handler.onItemClick(
                it,
                item,
                holder.getBindingAdapterPosition(),
                null
         );
        }

        return;
      default:
        type = ProductCardViewHolder.viewType;

        n_2.f(holder, "this$0");
        n_2.f(item, "$item");

        listener = holder.listener;

        if (listener != null) {
         TutorialItemHandler handler = ((TutorialItemHandler) listener);

          n_2.e(it, "it");
          // This branch casts the item to TutorialItem, so a different item type throws
          // ClassCastException here.
          handler.onItemClick(
                it,
                (TutorialItem) item,
                holder.getBindingAdapterPosition(),
                null);
        }
    }
  }
}
