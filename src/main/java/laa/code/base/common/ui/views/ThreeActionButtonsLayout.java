/*
 * Lays out three icon-and-label buttons side by side in a horizontal chain. Each button is an
 * ActionButton whose LinearLayout holds an ImageView and a TextView. The constructor builds each
 * ActionButton from a block of seven attribute indices, then styles, positions and adds its views.
 * setItemClickListener makes a click on a button's LinearLayout reach itemClickListener along with
 * that button's array index.
 */
package laa.code.base.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import res.Styleable;

import j4.n_2;

import app.ui.ItemClickListener;


import kotlin.jvm.functions.Function2;

public final class ThreeActionButtonsLayout extends ConstraintLayout {
    // Marker field read by the click listeners.
    public static final int INIT_MARKER = 0;
    public Function2 itemClickListener;

    /**
     * Read from index 14 with a default of 32 pixels. It is used as each button's outer margin and
     * as the base for the icon width and label margins.
     */
    public final int buttonRadius;

    /**
     * Read from index 22 with a default of 0. A value of 0 makes each button's LinearLayout
     * vertical, with the icon above the label; any other value makes it horizontal.
     */
    public final int orientation;

    public final ActionButton[] buttons;

    public ThreeActionButtonsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        n_2.f(context, "context");
        n_2.f(attributeSet, "attrs");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.THREE_ACTION_BUTTONS_LAYOUT);
        n_2.e(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…ThreeActionButtonsLayout)");
        this.buttonRadius = typedArrayObtainStyledAttributes.getDimensionPixelSize(14, 32);
        this.orientation = typedArrayObtainStyledAttributes.getInteger(22, 0);
        // The first button uses indices 7 to 13, the second 0 to 6 and the third 15 to 21. The
        // array order is the position reported on click, so reordering it changes those positions.
        this.buttons = new ActionButton[]{new ActionButton(context, typedArrayObtainStyledAttributes, 7, 8, 9, 10, 11, 12, 13), new ActionButton(context, typedArrayObtainStyledAttributes, 0, 1, 2, 3, 4, 5, 6), new ActionButton(context, typedArrayObtainStyledAttributes, 15, 16, 17, 18, 19, 20, 21)};
        // The TypedArray is recycled before the loop, so every value the loop uses must already be
        // held by the ActionButton objects.
        typedArrayObtainStyledAttributes.recycle();
        int length = this.buttons.length;
        for (int i = 0; i < length; i++) {
            ActionButton actionButton = this.buttons[i];
            int margin = this.buttonRadius;
            int orientationAttr = this.orientation;
            actionButton.getClass();
            n_2.f(this.buttons, "buttons");
            LinearLayout linearLayout = (LinearLayout) actionButton.e;
            linearLayout.setOrientation(orientationAttr == 0 ? 1 : 0);
            linearLayout.setBackground((Drawable) actionButton.h);
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(0, -2);
            constraintParams.setMargins(margin, margin, margin, margin);
            constraintParams.topToTop = 0;
            constraintParams.bottomToBottom = 0;
            // Chain wiring that assumes exactly three buttons: the first runs from the parent
            // start to the second, the middle one sits between its neighbours, and the last runs
            // to the parent end.
            if (i == 0) {
                constraintParams.startToStart = 0;
                constraintParams.endToStart = ((LinearLayout) this.buttons[i + 1].e).getId();
            } else if (i != 1) {
                if (i == 2) {
                    constraintParams.startToEnd = ((LinearLayout) this.buttons[i - 1].e).getId();
                    constraintParams.endToEnd = 0;
                }
            } else {
                constraintParams.startToEnd = ((LinearLayout) this.buttons[i - 1].e).getId();
                constraintParams.endToStart = ((LinearLayout) this.buttons[i + 1].e).getId();
            }
            linearLayout.setLayoutParams(constraintParams);
            ImageView imageView = (ImageView) actionButton.f;
            imageView.setImageDrawable((Drawable) actionButton.i);
            // The icon height is a, and its width gets 2 × margin × orientation added. With
            // orientation 0 the icon is a square of side a. With orientation 1, a margin of 32 and
            // an a of 48, it is 112 wide and 48 high.
            int iconWidth = (orientationAttr * margin * 2) + actionButton.a;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, actionButton.a);
            // In a vertical LinearLayout the icon is centred horizontally (gravity 1). In a
            // horizontal one it is centred vertically (gravity 16).
            int orientation = ((LinearLayout) actionButton.e).getOrientation();
            if (orientation != 0) {
                if (orientation == 1) {
                    layoutParams.gravity = 1;
                }
            } else {
                layoutParams.gravity = 16;
            }
            imageView.setLayoutParams(layoutParams);
            TextView textView = (TextView) actionButton.g;
            textView.setText((String) actionButton.j);
            textView.setTextSize(0, actionButton.c);
            textView.setTextColor(actionButton.b);
            // The label is bold only when d equals 1; otherwise the style is normal.
            textView.setTypeface(textView.getTypeface(), actionButton.d == 1 ? 1 : 0);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            int orientation2 = ((LinearLayout) actionButton.e).getOrientation();
            if (orientation2 != 0) {
                if (orientation2 == 1) {
                    layoutParams2.gravity = 1;
                    // In a vertical button the label gets half the margin on each side and the
                    // full margin below; for example, a margin of 32 gives 16, 0, 16 and 32. In a
                    // horizontal button it gets half the margin on the top, end and bottom.
                    layoutParams2.setMargins(margin / 2, 0, margin / 2, margin);
                }
            } else {
                layoutParams2.gravity = 16;
                layoutParams2.setMargins(0, margin / 2, margin / 2, margin / 2);
            }
            textView.setLayoutParams(layoutParams2);
            // The container is added to this layout first, then the icon and then the label, so
            // the icon always comes before the text.
            addView((LinearLayout) this.buttons[i].e);
            ((LinearLayout) this.buttons[i].e).addView((ImageView) this.buttons[i].f);
            ((LinearLayout) this.buttons[i].e).addView((TextView) this.buttons[i].g);
        }
    }

    public final Function2 getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * Each call attaches a new ItemClickListener of kind 1 to every button's container, with
     * position i. A null listener still attaches the handlers, but clicks then do nothing.
     */
    public final void setItemClickListener(Function2 listener) {
        this.itemClickListener = listener;
        ActionButton[] actionButtons = this.buttons;
        int length = actionButtons.length;
        for (int i = 0; i < length; i++) {
            ((LinearLayout) actionButtons[i].e).setOnClickListener(new ItemClickListener(this, i, 1));
        }
    }
}
