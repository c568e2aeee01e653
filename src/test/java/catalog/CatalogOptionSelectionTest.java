/*
 * Robolectric tests for OptionSelectionLayout, inflated from the rate row. The first walks the
 * question states by clicking the positive and negative views, and checks both the texts shown and
 * the answers passed to the click listener. The second inflates the layout under six screen
 * qualifiers and checks, per device, the guideline percents and orientations and whether the title
 * and answers are stacked or side by side.
 */
package catalog;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import laa.code.base.common.ui.views.OptionSelectionLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravalio.draw.pixelyzee.R;

@RunWith(RobolectricTestRunner.class)
public class CatalogOptionSelectionTest {

    /**
     * The option layout is the rateLayout child of the inflated item, not its root.
     */
    private static OptionSelectionLayout inflate() {
        return (OptionSelectionLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_rate, null).findViewById(R.id.rateLayout);
    }

    /**
     * Joins title, positive and negative texts with "|" so that one assertion checks a whole
     * state.
     */
    private static String texts(OptionSelectionLayout layout) {
        return layout.titleItem.view.getText() + "|" + layout.positiveItem.view.getText() + "|"
                + layout.negativeItem.view.getText();
    }

    @Test
    public void threeStatesAndTheAnswersTheyReport() {
        OptionSelectionLayout layout = inflate();
        List<Object> answers = new ArrayList<>();
        layout.setViewClickListener((Function1<Object, Object>) answer -> answers.add(answer));
        TextView positive = layout.positiveItem.view;
        TextView negative = layout.negativeItem.view;

        assertEquals("Do you like the app?|Yes!|Not really", texts(layout));
        positive.performClick();
        assertEquals("Would you rate it in the store?|Rate|No, thanks", texts(layout));
        positive.performClick();
        // Rate reports 1 and stores it as the selection, then the layout goes back to the first
        // question; that is why the next negative click reaches the improve question.
        assertEquals(1, layout.selection);
        negative.performClick();
        assertEquals("Would you tell us what to improve?|Send feedback|No, thanks", texts(layout));
        // The remaining clicks run as follows. Send feedback reports 2 and resets. Yes moves on to
        // the rate question, where No, thanks reports 0 and resets. Not really moves on to the
        // improve question, where No, thanks reports 0 and resets. Together with the earlier Rate
        // this gives 1, 2, 0, 0 and ends on the first question.
        positive.performClick();
        positive.performClick();
        negative.performClick();
        negative.performClick();
        negative.performClick();
        assertEquals(List.of(1, 2, 0, 0), answers);
        assertEquals("Do you like the app?|Yes!|Not really", texts(layout));
    }

    @Test
    public void layoutFollowsTheDeviceType() {
        String[] qualifiers = {"sw360dp-w360dp-h640dp-port", "sw360dp-w640dp-h360dp-land",
                "sw600dp-w600dp-h960dp-port", "sw600dp-w960dp-h600dp-land",
                "sw720dp-w720dp-h1280dp-port", "sw720dp-w1280dp-h720dp-land"};
        // One row per qualifier, holding the percents of guidelines 0 to 2. A -1 is the
        // LayoutParams default, meaning that guideline has no percent on that device.
        float[][] percents = {{-1, 0.1f, 0.9f}, {0.5f, 0.1f, 0.9f}, {0.5f, -1, -1},
                {0.5f, 0.12f, 0.88f}, {0.5f, 0.03f, 0.97f}, {0.5f, 0.17f, 0.83f}};
        for (int d = 0; d < qualifiers.length; d++) {
            // The qualifiers are set before inflating, so the resources for that width and
            // orientation are the ones picked.
            RuntimeEnvironment.setQualifiers(qualifiers[d]);
            OptionSelectionLayout layout = inflate();
            // The first three children are guidelines: child 0 is horizontal, children 1 and 2 are
            // vertical.
            for (int g = 0; g < 3; g++) {
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) layout.getChildAt(g).getLayoutParams();
                assertEquals(qualifiers[d] + " guideline " + g, percents[d][g], params.guidePercent, 0.001f);
                assertEquals(g == 0 ? ConstraintLayout.LayoutParams.HORIZONTAL : ConstraintLayout.LayoutParams.VERTICAL,
                        params.orientation);
            }
            ConstraintLayout.LayoutParams title =
                    (ConstraintLayout.LayoutParams) layout.titleItem.view.getLayoutParams();
            ConstraintLayout.LayoutParams negative =
                    (ConstraintLayout.LayoutParams) layout.negativeItem.view.getLayoutParams();
            layout.measure(0, 0);
            // Only the first qualifier, the small portrait phone, stacks the views; every other
            // qualifier puts the two answers side by side under the first guideline.
            if (d == 0) {
                // Stacked: title above negative above positive.
                assertEquals(layout.negativeItem.view.getId(), title.bottomToTop);
                assertEquals(layout.positiveItem.view.getId(), negative.bottomToTop);
            } else {
                // Title above the first guideline, negative and positive side by side below it.
                assertEquals(layout.getChildAt(0).getId(), title.bottomToTop);
                assertEquals(layout.positiveItem.view.getId(), negative.endToStart);
                assertEquals(layout.getChildAt(0).getId(), negative.topToTop);
            }
        }
    }
}
