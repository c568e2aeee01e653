package listeners;

import android.view.View;

import laa.code.base.common.ui.views.HorizontalImageListLayout;

import u5.o;

/** Click on the trailing image of a HorizontalImageListLayout: reports position -1. */
public final class TrailingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrailingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HorizontalImageListLayout layout = (HorizontalImageListLayout) target;
        o listener = layout.itemClickListener;
        if (listener != null) {
            listener.d(layout, -1);
        }
    }
}
