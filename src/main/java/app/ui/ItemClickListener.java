/*
 * Sends a click on one child of a HorizontalImageListLayout or a ThreeActionButtonsLayout to that
 * layout's itemClickListener. The listener receives the layout and the child's index. Each layout
 * creates one instance per child when its listener is set, so the position is fixed for each
 * instance, and kind picks which layout type the stored ConstraintLayout is cast to.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import j4.n_2;

import laa.code.base.common.ui.views.HorizontalImageListLayout;
import laa.code.base.common.ui.views.ThreeActionButtonsLayout;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    // 0: item of a HorizontalImageListLayout, otherwise a button of a ThreeActionButtonsLayout
    public final int kind;
    public final ConstraintLayout layout;
    public final int position;

    public ItemClickListener(ConstraintLayout constraintLayout, int position, int kind) {
        this.kind = kind;
        this.layout = constraintLayout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 casts to HorizontalImageListLayout, and any other value casts to
        // ThreeActionButtonsLayout. A kind that does not match the real layout type throws
        // ClassCastException at click time.
        switch (this.kind) {
            case 0:
                int marker = HorizontalImageListLayout.INIT_MARKER;
                HorizontalImageListLayout horizontalImageListLayout = (HorizontalImageListLayout) this.layout;
                n_2.f(horizontalImageListLayout, "this$0");
                // The listener is read at click time, not captured, so replacing the layout's
                // field takes effect on the next click. A null field makes the click do nothing.
                Function2 listener = horizontalImageListLayout.itemClickListener;
                if (listener != null) {
                    listener.invoke(horizontalImageListLayout, this.position);
                }
                return;
            default:
                int marker2 = ThreeActionButtonsLayout.INIT_MARKER;
                ThreeActionButtonsLayout threeActionButtonsLayout = (ThreeActionButtonsLayout) this.layout;
                n_2.f(threeActionButtonsLayout, "this$0");
                Function2 listener2 = threeActionButtonsLayout.itemClickListener;
                if (listener2 != null) {
                    listener2.invoke(threeActionButtonsLayout, this.position);
                }
                return;
        }
    }
}
