package res;

import dravalio.draw.pixelyzee.R;

/**
 * The attribute arrays the app's custom views read, in the index order they read them
 * (declared in res/values/catalog.xml).
 */
public final class Styleable {
    public static final int[] HORIZONTAL_IMAGE_LIST_LAYOUT = R.styleable.HorizontalImageListLayout;
    public static final int[] THREE_ACTION_BUTTONS_LAYOUT = R.styleable.ThreeActionButtonsLayout;
    public static final int[] OPTION_SELECTION_LAYOUT = R.styleable.OptionSelectionLayout;
}
