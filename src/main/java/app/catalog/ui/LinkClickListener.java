/*
 * Click listener for one social-network button. When a listener is set on the holder, it forwards
 * the clicked view, the social item, the holder's current adapter position and the button's link.
 * SocialViewHolder.bindLink creates one of these for each non-empty link.
 */
package app.catalog.ui;

import android.view.View;

import app.tutorials.list.TutorialItemHandler;

import j4.n_2;

public final class LinkClickListener implements View.OnClickListener {
  public final SocialViewHolder holder;

  public final SocialItem item;

  public final String link;

  public LinkClickListener(SocialViewHolder socialViewHolder, SocialItem socialItem, String link) {
    this.holder = socialViewHolder;
    this.item = socialItem;
    this.link = link;
  }

  @Override
  public final void onClick(View it) {
    n_2.f(holder, "this$0");
    n_2.f(item, "$item");
    n_2.f(link, "$link");

    CatalogListener listener = holder.listener;
    if (listener != null) {
      TutorialItemHandler handler = ((TutorialItemHandler) listener);
      n_2.e(it, "it");
     handler.onItemClick(
            it,
            item,
            holder.getBindingAdapterPosition(),
            link
     );
    }
  }
}
