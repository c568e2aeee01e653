package n4;

import dravalio.draw.pixelyzee.R;

/**
 * The line-height attributes LineHeightTextView reads: s = the view's (0 text appearance,
 * 1 android:lineHeight, 2 lineHeight), r = a text appearance's (0 letter spacing, 1 android:lineHeight,
 * 2 lineHeight).
 */
public final class a_2 {
    public static final int[] s = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] r = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
