/*
 * Robolectric test for ThreeActionButtonsLayout, inflated from the three-buttons row. It checks
 * that each of the three children is a vertical LinearLayout with an icon and a label, and that
 * clicking a child reports that child's index with the layout itself as the view.
 */
package catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import laa.code.base.common.ui.views.ThreeActionButtonsLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravalio.draw.pixelyzee.R;

@RunWith(RobolectricTestRunner.class)
public class CatalogThreeButtonsTest {

    @Test
    public void threeButtonsFromAttributesReportTheirPosition() {
        Context context = RuntimeEnvironment.getApplication();
        ThreeActionButtonsLayout layout = (ThreeActionButtonsLayout)
                LayoutInflater.from(context).inflate(R.layout.item_three_buttons_flat, null);

        // These labels come from the layout's attributes, in child order.
        String[] labels = {"New", "Random", "Favorites"};
        assertEquals(3, layout.getChildCount());
        for (int i = 0; i < 3; i++) {
            LinearLayout button = (LinearLayout) layout.getChildAt(i);
            assertEquals(LinearLayout.VERTICAL, button.getOrientation());
            assertEquals(labels[i], ((TextView) button.getChildAt(1)).getText().toString());
            // The icon height is 32dp converted to pixels and rounded, for example 64 at density
            // 2.
            assertEquals(Math.round(32 * context.getResources().getDisplayMetrics().density),
                    ((ImageView) button.getChildAt(0)).getLayoutParams().height);
        }

        List<Integer> taps = new ArrayList<>();
        layout.setItemClickListener((Function2<View, Integer, Object>) (view, position) -> {
            assertSame(layout, view);
            taps.add(position);
            return null;
        });
        // Children are clicked out of order, so the list 2, 0, 1 shows that each one reports its
        // own index.
        layout.getChildAt(2).performClick();
        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        assertEquals(List.of(2, 0, 1), taps);
    }
}
