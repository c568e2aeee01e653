// Stand-in for material's MaterialColors.getColor(View, attr) and layer(background, overlay, alpha).
package colors;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    public static int getColor(View view, int colorAttr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(colorAttr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(colorAttr) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alpha), backgroundColor);
    }
}
