/*
 * Applies a line height from a text appearance whenever g0_2.K, called with
 * R.attr.textAppearanceLineHeightEnabled and true, returns true. In the constructor, the
 * referenced text appearance is used only when the view's own attributes yield no line height.
 * setTextAppearance reapplies it after every later change. resolveDimension does the lookup in
 * both paths and follows theme attribute references.
 */
package ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import dravalio.draw.pixelyzee.R;

import w3.g0_2;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(b4.a_2.b0(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        // getContext() returns the context handed to the superclass, so the checks below use that
        // one rather than the raw argument.
        Context context2 = getContext();
        if (g0_2.K(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            int[] styleable = LineHeightStyleable.TEXT_VIEW;
            TypedArray attributes = theme.obtainStyledAttributes(attrs, styleable, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 into TEXT_VIEW are tried in order, and the first that yields a
            // non-negative size wins.
            int[] attrIds = new int[]{1, 2};
            int attr = resolveDimension(context2, attributes, attrIds);
            // Each TypedArray is recycled right after it is read, before the next one is obtained.
            attributes.recycle();
            boolean hasLineHeight = attr != -1;
            // A line height found on the view's own attributes takes precedence, so the text
            // appearance is consulted only when none was found.
            if (!hasLineHeight) {
                attrIds = LineHeightStyleable.TEXT_VIEW;
                TypedArray ta = theme.obtainStyledAttributes(attrs, attrIds, android.R.attr.textViewStyle, 0);
                // Index 0 holds the text appearance resource, and -1 means none is set, in which
                // case nothing is applied.
                int textAppearanceAttr = ta.getResourceId(0, -1);
                ta.recycle();
                if (textAppearanceAttr != -1) {
                    applyLineHeight(textAppearanceAttr, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (g0_2.K(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    /**
     * Reads indices 1 and 2 of TEXT_APPEARANCE from the given style. A negative result means
     * neither is set and leaves the current line height untouched.
     */
    public final void applyLineHeight(int attrResId, Resources.Theme theme) {
        int[] attrIds = LineHeightStyleable.TEXT_APPEARANCE;
        TypedArray attributes = theme.obtainStyledAttributes(attrResId, attrIds);
        int lineHeight = resolveDimension(getContext(), attributes, 1, 2);
        attributes.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    /**
     * Returns the first dimension found among the given attributes, resolving theme references; -1 if none.
     */
    public static int resolveDimension(Context context, TypedArray attributes, int... attrIds) {
        int result = -1;
        int i = 0;
        // The loop stops at the first non-negative size, and an empty attrIds returns -1.
        while (i < attrIds.length && result < 0) {
            int attrId = attrIds[i];
            TypedValue value = new TypedValue();
            // A theme attribute reference is resolved against the current theme by reading the
            // referenced attribute as a one-element array. A reference that yields no dimension
            // gives -1 and the loop moves on.
            if (attributes.getValue(attrId, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                int[] attrs = new int[]{value.data};
                TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
                result = ta.getDimensionPixelSize(0, -1);
                ta.recycle();
            } else {
                // getDimensionPixelSize converts to pixels, so 20sp at a scaled density of 2.0
                // becomes 40.
                result = attributes.getDimensionPixelSize(attrId, -1);
            }
            i++;
        }
        return result;
    }
}
