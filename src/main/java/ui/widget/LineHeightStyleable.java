package ui.widget;

import dravalio.draw.pixelyzee.R;

/**
 * The line-height attributes LineHeightTextView reads: TEXT_VIEW = the view's (0 text appearance,
 * 1 android:lineHeight, 2 lineHeight), TEXT_APPEARANCE = a text appearance's (0 letter spacing, 1 android:lineHeight,
 * 2 lineHeight).
 */
public final class LineHeightStyleable {
    public static final int[] TEXT_VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] TEXT_APPEARANCE = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
