/*
 * Forwards a click on a HorizontalImageListLayout's trailing view to that layout's item click
 * listener with position -1.
 */
package listeners;

import android.view.View;

import laa.code.base.common.ui.views.HorizontalImageListLayout;

import kotlin.jvm.functions.Function2;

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
        // The target must be a HorizontalImageListLayout, otherwise the cast throws; kind is not
        // read here.
        HorizontalImageListLayout layout = (HorizontalImageListLayout) target;
        // The listener is read at click time, so one set after this is attached still gets the
        // click; when it is null the click is dropped.
        Function2 listener = layout.itemClickListener;
        if (listener != null) {
            listener.invoke(layout, -1);
        }
    }
}
