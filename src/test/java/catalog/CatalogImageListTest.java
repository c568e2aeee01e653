/*
 * Robolectric tests for HorizontalImageListLayout. One inflates the product-set row, checks that
 * each image view got a Glide request for its URL, and checks that taps reach the listener with
 * the image's index, or -1 for the trailing view. The other builds the layout from an attribute
 * set with one image and checks that image's constraints.
 */
package catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import laa.code.base.common.ui.views.HorizontalImageListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravalio.draw.pixelyzee.R;

@RunWith(RobolectricTestRunner.class)
public class CatalogImageListTest {

    @Test
    public void imagesLoadAndTapsReportIndexOrMinusOneForTrailingImage() {
        Context context = RuntimeEnvironment.getApplication();
        HorizontalImageListLayout layout = (HorizontalImageListLayout)
                LayoutInflater.from(context).inflate(R.layout.item_product_set_more, null);
        // Three image views plus the trailing view make four children.
        assertEquals(3, layout.imageViews.length);
        assertEquals(4, layout.getChildCount());

        // Four URLs are given for three image views; the fourth has no view to go to, and the loop
        // below checks only the first three.
        String[] images = {"file:///android_asset/a.png", "file:///android_asset/b.png",
                "file:///android_asset/c.png", "file:///android_asset/unused.png"};
        layout.setImages(images);
        for (int i = 0; i < 3; i++) {
            // Glide keeps its request in the view tag under this id; the request's text is
            // expected to contain the URL it loads.
            Object request = layout.imageViews[i].getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertNotNull("no request for image " + i, request);
            assertTrue(request.toString(), request.toString().contains(images[i]));
        }

        List<Object[]> taps = new ArrayList<>();
        layout.setItemClickListener((Function2<View, Integer, Object>) (view, position) -> {
            taps.add(new Object[]{view, position});
            return null;
        });
        // Taps are made out of order, so the recorded 2, 0, -1 proves that each view reports its
        // own index rather than a running count.
        layout.imageViews[2].performClick();
        layout.imageViews[0].performClick();
        layout.trailingView.performClick();

        assertEquals(3, taps.size());
        // The listener receives the layout itself as the view, not the tapped child.
        assertSame(layout, taps.get(0)[0]);
        assertEquals(2, taps.get(0)[1]);
        assertEquals(0, taps.get(1)[1]);
        assertEquals(-1, taps.get(2)[1]);
    }

    @Test
    public void aSingleImageRunsFromTheStartEdgeToTheTrailingImage() {
        Context context = RuntimeEnvironment.getApplication();
        // An imageCount of "1" gives one image view, and with the trailing view that makes two
        // children.
        HorizontalImageListLayout layout = new HorizontalImageListLayout(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.hil_imageCount, "1").build());
        assertEquals(1, layout.imageViews.length);
        assertEquals(2, layout.getChildCount());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.imageViews[0].getLayoutParams();
        // 0 is ConstraintLayout's parent id, so the single image runs from the layout's start edge
        // to the trailing view's start.
        assertEquals(0, params.startToStart);
        assertEquals(layout.trailingView.getId(), params.endToStart);
    }
}
