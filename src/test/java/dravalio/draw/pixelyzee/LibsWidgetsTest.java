/*
 * Checks ChipAccessHelper's accessibility actions on a Chip, RectPositionComparator's order in
 * both layout directions, and how LineHeightTextView takes its line height from its own attribute
 * or its text appearance. It also checks that MaterialRadioButton builds its tint from theme
 * colours unless one is given. Views use a ContextThemeWrapper on AppTheme so theme attributes
 * resolve. Actions use raw AccessibilityNodeInfo ids: 64 and 128 set and clear accessibility
 * focus, 1 and 2 set and clear input focus, and 16 clicks.
 */
package dravalio.draw.pixelyzee;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.radio.MaterialRadioButton;
import com.google.android.material.chip.Chip;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import ui.access.*;
import ui.widget.LineHeightTextView;
import v4.ChipTouchHelper;

/** ui.access (chip node provider, rect order), LineHeightTextView and MaterialRadioButton. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibsWidgetsTest {
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void chipFocusAndClickActions() {
        Chip chip = new Chip(ctx);
        chip.setFocusableInTouchMode(true);
        ChipTouchHelper touch = new ChipTouchHelper(chip);
        ChipAccessHelper helper = new ChipAccessHelper(touch);
        // Accessibility focus is refused while the accessibility manager is off. With it and touch
        // exploration on, virtual views 0 and 1 can each take it.
        assertFalse(helper.performAction(0, 64, null));
        shadowOf(touch.accessibilityManager).setEnabled(true);
        shadowOf(touch.accessibilityManager).setTouchExplorationEnabled(true);
        assertTrue(helper.performAction(0, 64, null) && helper.performAction(1, 64, null));
        // Focusing 1 again fails because it already has focus. Clearing 0 fails because giving
        // focus to 1 took it from 0.
        assertFalse(helper.performAction(1, 64, null) || helper.performAction(0, 128, null));
        assertTrue(helper.performAction(1, 128, null));
        // findFocus(2) asks for accessibility focus, which is now cleared; action 1 gives view 1
        // input focus, which findFocus(1) then finds, and action 2 removes it.
        assertNull(helper.findFocus(2));
        assertTrue(helper.performAction(1, 1, null));
        assertTrue(helper.findFocus(1).isFocused());
        assertTrue(helper.performAction(1, 2, null));
        assertNull(helper.findFocus(1));

        // Clicking virtual view 1 fails until chip.r, chip.C and chip.B are set; after that the
        // lambda assigned to r runs.
        assertFalse(helper.performAction(1, 16, null));
        boolean[] closed = {false};
        chip.r = v -> closed[0] = true;
        chip.C = true;
        chip.B = touch;
        assertTrue(helper.performAction(1, 16, null) && closed[0]);
        // Each recorded event is {virtual id, event type}: 32768 accessibility focused, 65536 its
        // clearing, 8 view focused (sent for both focus and clear focus), 1 clicked.
        List<String> events = new ArrayList<>();
        for (int[] e : touch.events) {
            events.add(e[0] + ":" + e[1]);
        }
        assertEquals(Arrays.asList("0:32768", "0:65536", "1:32768", "1:65536", "1:8", "1:8", "1:1"), events);

        // Clicking virtual view 0 checks the chip. Id -1 targets the host view, where ACTION_CLICK
        // unchecks it again.
        helper.performAction(0, 16, null);
        assertTrue(chip.isChecked());
        helper.performAction(-1, AccessibilityNodeInfo.ACTION_CLICK, null);
        assertFalse(chip.isChecked());
    }

    private static AccessibilityNodeInfoCompat node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfoCompat n = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        n.setBoundsInParent(new Rect(left, top, right, bottom));
        return n;
    }

    @Test
    public void rectOrderInLtrAndRtl() {
        AccessibilityNodeInfoCompat low = node(0, 50, 10, 60), left = node(10, 0, 20, 10), right = node(200, 0, 220, 10),
                tall = node(10, 0, 20, 30), wide = node(10, 0, 40, 10);
        List<AccessibilityNodeInfoCompat> nodes = new ArrayList<>(Arrays.asList(low, right, tall, wide, left));
        nodes.sort(new RectPositionComparator(false, (node, rect) -> { }));
        assertEquals(Arrays.asList(left, wide, tall, right, low), nodes);
        nodes.sort(new RectPositionComparator(true, (node, rect) -> { }));
        assertEquals(Arrays.asList(right, wide, left, tall, low), nodes);
    }

    @Test
    public void lineHeightFromTheViewOrItsTextAppearance() {
        String appearance = "@style/TextAppearance.Libs.LineHeight";
        LineHeightTextView own = new LineHeightTextView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lineHeight, "30px").addAttribute(android.R.attr.textAppearance, appearance).build());
        assertEquals(30, own.getLineHeight());
        assertEquals(40, new LineHeightTextView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, appearance).build()).getLineHeight());
        own.setTextAppearance(ctx, R.style.TextAppearance_Libs_LineHeight);
        assertEquals(40, own.getLineHeight());
    }

    @Test
    public void radioTintFromThemeColoursUnlessATintIsGiven() {
        MaterialRadioButton radio = new MaterialRadioButton(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        assertNull(CompoundButtonCompat.getButtonTintList(radio));
        radio.onAttachedToWindow();
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(radio);
        int enabled = android.R.attr.state_enabled, checked = android.R.attr.state_checked;
        // Enabled and checked gives the accent. Enabled only gives colorOnSurface at 54% over
        // white. Checked but not enabled gives it at 38%.
        assertEquals(0xFFFF7043, tint.getColorForState(new int[]{enabled, checked}, 0));
        assertEquals(layer(0.54f), tint.getColorForState(new int[]{enabled}, 0));
        assertEquals(layer(0.38f), tint.getColorForState(new int[]{checked}, 0));

        // A buttonTint given in the attributes wins over the theme colours, even with
        // useMaterialThemeColors on.
        MaterialRadioButton tinted = new MaterialRadioButton(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "#ff0000ff").build());
        tinted.onAttachedToWindow();
        assertEquals(0xff0000ff, CompoundButtonCompat.getButtonTintList(tinted).getDefaultColor());
    }

    /** colorOnSurface (#212121) at the given alpha over colorSurface (white). */
    private static int layer(float alpha) {
        // For 0.54, 255 * 0.54 = 137.7 rounds to 138 (0x8A), so #8A212121 is composited over
        // opaque white.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(0xFF212121, Math.round(255 * alpha)), 0xFFFFFFFF);
    }
}
