package styleable;

import dravalio.draw.pixelyzee.R;

/** The radio button's attributes: 0 button tint, 1 use the theme colours. */
public final class Styleables {
    public static final int[] MATERIAL_RADIO_BUTTON = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
