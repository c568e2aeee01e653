/*
 * Builds one palette from its settings and a colour code string, handing the LinkedHashMap to the
 * Tutorial superclass. The part of the code before the first "Z" becomes an array of opaque
 * colours, and the part after it is kept as the raw secondaryColors string. paletteName also
 * serves as the label.
 */
package app.data;

import android.graphics.Color;

import app.content.Tutorial;

import j4.n_2;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class ColorPalette extends Tutorial {
    public final int order;
    public final int priority;
    public final int[] colors;
    public final int weight;
    public final boolean dark;
    public final String paletteName;
    public final int variant;
    public final String group;
    public final String secondaryColors;
    public final String label;

    public ColorPalette(String paletteName, int variant, int order, boolean dark, String group, int priority, int weight, String code, LinkedHashMap palette) {
        super(palette);
        this.paletteName = paletteName;
        this.variant = variant;
        this.label = paletteName;
        this.order = variant;
        this.dark = dark;
        this.group = group;
        this.priority = priority;
        this.weight = weight;
        // The code is a run of six-digit hex colours, then "Z", then the secondary part.
        String[] separators = new String[]{"Z"};
        String[] parts = StringsKt.split(code, separators, false, 0).toArray(new String[0]);
        String whole = parts[0];
        // Integer division drops any leftover characters that don't fill six digits, so a
        // 14-character first part gives two colours and ignores its last two characters.
        this.colors = new int[parts[0].length() / 6];
        int count = this.colors.length;
        for (int i = 0; i < count; i = i + 1) {
            String hex = whole.substring(i * 6, i * 6 + 6);
            n_2.e(hex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Color.parseColor of a six-digit #RRGGBB sets full alpha, so "00FF00" becomes
            // 0xFF00FF00, and a run that isn't hex throws IllegalArgumentException.
            this.colors[i] = Color.parseColor("#".concat(hex));
        }
        // A code without "Z" splits into one part, so this index throws, and any text after a
        // second "Z" is never read.
        this.secondaryColors = parts[1];
    }
}
