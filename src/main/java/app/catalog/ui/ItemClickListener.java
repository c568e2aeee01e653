package app.catalog.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Tap inside a row's image list (kind 0) or three-button row (kind 1): hands the row's item, the
 * row's position and the tapped index to the row's listener.
 */
public final class ItemClickListener implements Function2<View, Integer, Object> {
    public final CatalogViewHolder holder;
    public final CatalogItem item;
    public final int kind;

    public ItemClickListener(CatalogViewHolder holder, CatalogItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(View view, Integer index) {
        CatalogListener listener = holder.listener;
        if (listener != null) {
            listener.onItemClick(view, item, holder.getBindingAdapterPosition(), index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
