package laa.code.base.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One action button of ThreeActionButtonsLayout: a container (with a generated id, because the
 * buttons are chained by id) holding an icon and a label, built from seven attributes read at the
 * given indices: background, icon, icon size, label, text colour, text size, text style.
 */
public final class ActionButton {
    public final int a;
    public final int b;
    public final float c;
    public final int d;
    public final LinearLayout e;
    public final ImageView f;
    public final TextView g;
    public final Drawable h;
    public final Drawable i;
    public final String j;

    public ActionButton(Context context, TypedArray attributes, int background, int icon, int iconSize, int text,
               int textColor, int textSize, int textStyle) {
        h = attributes.getDrawable(background);
        i = attributes.getDrawable(icon);
        a = attributes.getDimensionPixelSize(iconSize, 0);
        String label = attributes.getString(text);
        j = label == null ? "" : label;
        b = attributes.getColor(textColor, 0xFF000000);
        c = attributes.getDimension(textSize, 0f);
        d = attributes.getInt(textStyle, 0);
        e = new LinearLayout(context);
        e.setId(android.view.View.generateViewId());
        f = new ImageView(context);
        g = new TextView(context);
    }
}
