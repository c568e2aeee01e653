/*
 * Radio button that can tint itself from theme colors. The constructor wraps the context in a
 * theme overlay, applies an explicit tint from attribute 0 when one is present, and reads the
 * opt-in flag from attribute 1. When the flag is set, onAttachedToWindow applies the theme-derived
 * tint only if no tint is set yet, so an explicit tint wins. setUseMaterialThemeColors turns the
 * tint on or off at any time, and the derived list is built once and then reused.
 */
package app.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import colors.ThemeColors;

import app.ui.UiResources;

import styleable.Styleables;

import theme.ThemeOverlay;

import androidx.core.widget.CompoundButtonCompat;

import dravalio.draw.pixelyzee.R;

import util.Intrinsics;

public final class MaterialRadioButton extends AppCompatRadioButton {
    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    public static final int[][] CHECKED_STATE_SETS = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    /**
     * Cached theme tint; getMaterialThemeColorsTintList builds it on first use and returns it
     * unchanged after that.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context context2 = getContext();
        TypedArray attributes = Intrinsics.obtainStyledAttributes(context2, attrs, Styleables.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, UiResources.colorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // Recycled after both reads, so the TypedArray must not be used afterwards.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears any tint, including one set from XML.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int[] colors = new int[4];
            // Each color is layered over colorSurface. The activated color is used at full
            // strength for checked, colorOnSurface at 54% for unchecked, and colorOnSurface at 38%
            // for both disabled states, in the same order as CHECKED_STATE_SETS.
            colors[0] = ThemeColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.materialTintList = new ColorStateList(CHECKED_STATE_SETS, colors);
        }
        return this.materialTintList;
    }
}
