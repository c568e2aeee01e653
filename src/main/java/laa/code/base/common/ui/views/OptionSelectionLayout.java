/*
 * Shows a title above a negative and a positive button whose texts follow a selection state,
 * arranged according to the screen's smallest width and orientation. The constructor reads styling
 * and three strings per view from attributes and wraps each TextView with its strings in an
 * OptionItem. It then places the views against three guidelines and attaches OptionClickListener
 * instances. setSelection is the one method that pushes a state into all three items. The click
 * listeners move between states and report choices through viewClickListener.
 */
package laa.code.base.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.constraintlayout.widget.Guideline;

import h0.w0_2;

import res.Styleable;

import text.Strings;

import j4.n_2;

import java.util.WeakHashMap;

import options.OptionItem;

import app.ui.DeviceType;
import app.ui.OptionClickListener;


import kotlin.jvm.functions.Function1;

public final class OptionSelectionLayout extends ConstraintLayout {
    // Marker field read by the click listeners.
    public static final int INIT_MARKER = 0;
    /**
     * Read by the click listeners at click time and may be null. When it is null, clicks still
     * change the state but nothing is reported.
     */
    public Function1 viewClickListener;

    /**
     * Captured once, when the view is built, from the current configuration. getDeviceType always
     * uses these captured values, so later configuration changes do not affect this instance.
     */
    public final int smallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;

    /**
     * Configuration orientation: 1 means portrait and 2 means landscape. Any other value makes
     * getDeviceType throw.
     */
    public final int orientation = getResources().getConfiguration().orientation;

    /**
     * Starts at 1, and the constructor immediately applies 1 through setSelection.
     */
    public int selection = 1;

    public final OptionItem titleItem;
    public final OptionItem positiveItem;
    public final OptionItem negativeItem;

    /**
     * Buckets by smallest width: below 600dp is a phone, 600 to 719dp is a 7-inch tablet, and
     * 720dp or more is a 10-inch tablet, each combined with the orientation. For example, a width
     * of 640 in landscape gives TABLET_7_LANDSCAPE. An orientation that is neither 1 nor 2 reaches
     * the RuntimeException.
     */
    private final DeviceType getDeviceType() {
        int i = this.smallestScreenWidthDp;
        int i2 = this.orientation;
        if (i < 600 && i2 == 1) {
            return DeviceType.PHONE_PORTRAIT;
        }
        if (i < 600 && i2 == 2) {
            return DeviceType.PHONE_LANDSCAPE;
        }
        if (i < 720 && i2 == 1) {
            return DeviceType.TABLET_7_PORTRAIT;
        }
        if (i < 720 && i2 == 2) {
            return DeviceType.TABLET_7_LANDSCAPE;
        }
        if (i >= 720 && i2 == 1) {
            return DeviceType.TABLET_10_PORTRAIT;
        }
        if (i >= 720 && i2 == 2) {
            return DeviceType.TABLET_10_LANDSCAPE;
        }
        throw new RuntimeException(Strings.concat("Device type is undefined: ", i, ", ", i2));
    }

    public OptionSelectionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        n_2.f(context, "context");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.OPTION_SELECTION_LAYOUT, 0, 0);
        n_2.e(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…efStyleAttr, defStyleRes)");
        // Defaults are given in dp (unit 1) for the margin and padding, and in sp (unit 2) for the
        // text size, then converted to pixels. At density 2 and font scale 1, the defaults of 6dp,
        // 12dp and 18sp become 12, 24 and 36 pixels.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, (int) TypedValue.applyDimension(1, 6.0f, getResources().getDisplayMetrics()));
        int dimensionPixelSize2 = typedArrayObtainStyledAttributes.getDimensionPixelSize(13, (int) TypedValue.applyDimension(1, 12.0f, getResources().getDisplayMetrics()));
        int dimensionPixelSize3 = typedArrayObtainStyledAttributes.getDimensionPixelSize(17, (int) TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics()));
        // Text colours come from index 18 for the title, 16 for the positive view and 3 for the
        // negative view. All three default to opaque black.
        int color = typedArrayObtainStyledAttributes.getColor(18, -16777216);
        int color2 = typedArrayObtainStyledAttributes.getColor(16, -16777216);
        // A tint colour of 0 means no tint, so a background drawable is tinted only when both the
        // drawable and a non-zero colour are given.
        int color3 = typedArrayObtainStyledAttributes.getColor(15, 0);
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(14);
        if (drawable != null && color3 != 0) {
            drawable.setTint(color3);
        }
        int color4 = typedArrayObtainStyledAttributes.getColor(3, -16777216);
        int color5 = typedArrayObtainStyledAttributes.getColor(2, 0);
        Drawable drawable2 = typedArrayObtainStyledAttributes.getDrawable(1);
        if (drawable2 != null && color5 != 0) {
            drawable2.setTint(color5);
        }
        // Each view gets three strings. The title reads indices 12, 6 and 9, the positive view 11,
        // 5 and 8, and the negative view 10, 4 and 7. Missing attributes become empty strings, so
        // OptionItem never receives null.
        String string = typedArrayObtainStyledAttributes.getString(12);
        if (string == null) {
            string = "";
        }
        String string2 = typedArrayObtainStyledAttributes.getString(6);
        if (string2 == null) {
            string2 = "";
        }
        String string3 = typedArrayObtainStyledAttributes.getString(9);
        String[] strArr = {string, string2, string3 != null ? string3 : ""};
        String string4 = typedArrayObtainStyledAttributes.getString(11);
        if (string4 == null) {
            string4 = "";
        }
        String string5 = typedArrayObtainStyledAttributes.getString(5);
        if (string5 == null) {
            string5 = "";
        }
        String string6 = typedArrayObtainStyledAttributes.getString(8);
        String[] strArr2 = {string4, string5, string6 != null ? string6 : ""};
        String string7 = typedArrayObtainStyledAttributes.getString(10);
        if (string7 == null) {
            string7 = "";
        }
        String string8 = typedArrayObtainStyledAttributes.getString(4);
        if (string8 == null) {
            string8 = "";
        }
        String string9 = typedArrayObtainStyledAttributes.getString(7);
        String[] strArr3 = {string7, string8, string9 == null ? "" : string9};
        typedArrayObtainStyledAttributes.recycle();
        // The first guideline is horizontal (LayoutParams orientation 0) and splits the height.
        // The other two are vertical and act as the start and end insets.
        Guideline guideline = new Guideline(context);
        WeakHashMap viewMap = w0_2.a;
        guideline.setId(ViewCompat.generateViewId());
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(0, 0);
        constraintParams.orientation = 0;
        guideline.setLayoutParams(constraintParams);
        Guideline guideline2 = new Guideline(context);
        guideline2.setId(ViewCompat.generateViewId());
        ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(0, 0);
        constraintParams2.orientation = 1;
        guideline2.setLayoutParams(constraintParams2);
        Guideline guideline3 = new Guideline(context);
        guideline3.setId(ViewCompat.generateViewId());
        ConstraintLayout.LayoutParams constraintParams3 = new ConstraintLayout.LayoutParams(0, 0);
        constraintParams3.orientation = 1;
        guideline3.setLayoutParams(constraintParams3);
        // The switch uses ordinals in the enum's declaration order (0 is PHONE_PORTRAIT through 5
        // is TABLET_10_LANDSCAPE). For example, TABLET_10_PORTRAIT (4) gets a 0.5 split with 3%
        // and 97% insets. Phone portrait sets no horizontal split, and 7-inch tablet portrait sets
        // no insets; the layout cases below avoid the guidelines each type leaves unset.
        switch (getDeviceType().ordinal()) {
            case 1:
                guideline.setGuidelinePercent(0.5f);
                guideline2.setGuidelinePercent(0.1f);
                guideline3.setGuidelinePercent(0.9f);
                break;
            case 2:
                guideline.setGuidelinePercent(0.5f);
                break;
            case 3:
                guideline.setGuidelinePercent(0.5f);
                guideline2.setGuidelinePercent(0.12f);
                guideline3.setGuidelinePercent(0.88f);
                break;
            case 4:
                guideline.setGuidelinePercent(0.5f);
                guideline2.setGuidelinePercent(0.03f);
                guideline3.setGuidelinePercent(0.97f);
                break;
            case 5:
                guideline.setGuidelinePercent(0.5f);
                guideline2.setGuidelinePercent(0.17f);
                guideline3.setGuidelinePercent(0.83f);
                break;
            case 0:
                guideline2.setGuidelinePercent(0.1f);
                guideline3.setGuidelinePercent(0.9f);
                break;
        }
        addView(guideline);
        addView(guideline2);
        addView(guideline3);
        TextView textView = new TextView(context);
        textView.setId(ViewCompat.generateViewId());
        // Gravity 17 centres the text and style 1 makes it bold. Fixing the title at exactly two
        // lines with an ellipsis keeps its height the same whatever the text is.
        textView.setGravity(17);
        textView.setTextColor(color);
        // Unit 0 means pixels, because the size was already converted from sp above.
        textView.setTextSize(0, dimensionPixelSize3);
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setMinLines(2);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
        this.titleItem = new OptionItem(textView, strArr);
        TextView positiveView = new TextView(context);
        positiveView.setId(ViewCompat.generateViewId());
        positiveView.setGravity(17);
        positiveView.setBackground(drawable);
        positiveView.setTextColor(color2);
        positiveView.setTextSize(0, dimensionPixelSize3);
        positiveView.setMaxLines(1);
        positiveView.setEllipsize(TextUtils.TruncateAt.END);
        positiveView.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
        this.positiveItem = new OptionItem(positiveView, strArr2);
        TextView negativeView = new TextView(context);
        negativeView.setId(ViewCompat.generateViewId());
        negativeView.setGravity(17);
        negativeView.setBackground(drawable2);
        negativeView.setTextColor(color4);
        negativeView.setTextSize(0, dimensionPixelSize3);
        negativeView.setMaxLines(1);
        negativeView.setEllipsize(TextUtils.TruncateAt.END);
        negativeView.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
        this.negativeItem = new OptionItem(negativeView, strArr3);
        // This call must come after all three OptionItems exist, because setSelection updates
        // every one of them.
        setSelection(1);
        TextView textView2 = (TextView) this.titleItem.view;
        ConstraintLayout.LayoutParams constraintParams4 = new ConstraintLayout.LayoutParams(0, -2);
        constraintParams4.startToStart = 0;
        constraintParams4.endToEnd = 0;
        constraintParams4.topToTop = 0;
        // On a phone in portrait the title sits directly above the negative view in a single
        // column. Every other type puts the title above the horizontal guideline.
        constraintParams4.bottomToTop = getDeviceType() == DeviceType.PHONE_PORTRAIT ? ((TextView) this.negativeItem.view).getId() : guideline.getId();
        textView2.setLayoutParams(constraintParams4);
        addView((TextView) this.titleItem.view);
        TextView textView3 = (TextView) this.positiveItem.view;
        ConstraintLayout.LayoutParams constraintParams5 = new ConstraintLayout.LayoutParams(0, -2);
        constraintParams5.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // Phone portrait stacks the positive view below the negative one between the inset
        // guidelines. The other types put negative and positive side by side below the horizontal
        // guideline, linked to each other as a chain. Ordinal 2 uses the parent's end edge because
        // that type sets no inset guidelines.
        switch (getDeviceType().ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
                constraintParams5.startToEnd = ((TextView) this.negativeItem.view).getId();
                constraintParams5.endToEnd = guideline3.getId();
                constraintParams5.topToTop = guideline.getId();
                constraintParams5.bottomToBottom = 0;
                break;
            case 2:
                constraintParams5.startToEnd = ((TextView) this.negativeItem.view).getId();
                constraintParams5.endToEnd = 0;
                constraintParams5.topToTop = guideline.getId();
                constraintParams5.bottomToBottom = 0;
                break;
            case 0:
                constraintParams5.startToStart = guideline2.getId();
                constraintParams5.endToEnd = guideline3.getId();
                constraintParams5.topToBottom = ((TextView) this.negativeItem.view).getId();
                constraintParams5.bottomToBottom = 0;
                break;
        }
        textView3.setLayoutParams(constraintParams5);
        addView((TextView) this.positiveItem.view);
        TextView textView4 = (TextView) this.negativeItem.view;
        // The negative view mirrors the positive view's cases, so the two sides of each
        // side-by-side chain agree.
        ConstraintLayout.LayoutParams constraintParams6 = new ConstraintLayout.LayoutParams(0, -2);
        constraintParams6.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        switch (getDeviceType().ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
                constraintParams6.startToStart = guideline2.getId();
                constraintParams6.endToStart = ((TextView) this.positiveItem.view).getId();
                constraintParams6.topToTop = guideline.getId();
                constraintParams6.bottomToBottom = 0;
                break;
            case 2:
                constraintParams6.startToStart = 0;
                constraintParams6.endToStart = ((TextView) this.positiveItem.view).getId();
                constraintParams6.topToTop = guideline.getId();
                constraintParams6.bottomToBottom = 0;
                break;
            // In phone portrait the negative view is constrained between the title above and the
            // positive view below, completing the vertical column.
            case 0:
                constraintParams6.startToStart = guideline2.getId();
                constraintParams6.endToEnd = guideline3.getId();
                constraintParams6.topToBottom = ((TextView) this.titleItem.view).getId();
                constraintParams6.bottomToTop = ((TextView) this.positiveItem.view).getId();
                break;
        }
        textView4.setLayoutParams(constraintParams6);
        addView((TextView) this.negativeItem.view);
        ((TextView) this.positiveItem.view).setOnClickListener(new OptionClickListener(this, 0));
        ((TextView) this.negativeItem.view).setOnClickListener(new OptionClickListener(this, 1));
    }

    /**
     * Stores the state and passes the same value unchecked to all three items, which choose their
     * own text from it.
     */
    public final void setSelection(int state) {
        this.selection = state;
        this.titleItem.updateState(state);
        this.positiveItem.updateState(this.selection);
        this.negativeItem.updateState(this.selection);
    }

    public final Function1 getViewClickListener() {
        return this.viewClickListener;
    }

    /**
     * Only stores the listener. The view listeners attached in the constructor read this field at
     * click time, so it can be set or replaced at any point, including with null.
     */
    public final void setViewClickListener(Function1 listener) {
        this.viewClickListener = listener;
    }
}
