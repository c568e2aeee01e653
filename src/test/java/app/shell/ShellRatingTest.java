/*
 * Checks the rating card, which shows as a SeparatorItem at the top of a topic list. openTopic
 * stores a content_opening_count before building the list. answer clicks two of the card's options
 * in turn, positive or negative, then idles. The tests cover answering negative twice, positive
 * twice, and negative then positive, and check that nine openings show no card.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ui.SeparatorItem;
import app.catalog.ui.TutorialItem;
import app.products.TutorialsFragment;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;
import laa.code.base.common.ui.views.OptionSelectionLayout;

/** The rating card shows after a launch and ten openings, until it is answered. */
@RunWith(RobolectricTestRunner.class)
public class ShellRatingTest {

    private AppFlow flow;
    private SharedPreferences prefs;

    private TutorialsFragment openTopic(int openings) {
        flow = new AppFlow();
        prefs = flow.app.prefs().prefs;
        // The count is written before tutorials() so the list sees it when it builds its rows;
        // apply() updates the in-memory values at once.
        prefs.edit().putInt("content_opening_count", openings).apply();
        return flow.tutorials();
    }

    private static void answer(TutorialsFragment list, boolean first, boolean second) {
        View card = row(list, SeparatorItem.class);
        OptionSelectionLayout options = card.findViewById(R.id.rateLayout);
        (first ? options.positiveItem : options.negativeItem).view.performClick();
        (second ? options.positiveItem : options.negativeItem).view.performClick();
        idle();
    }

    @Test
    public void laterResetsBothCountsAndTheCardLeaves() {
        TutorialsFragment list = openTopic(10);
        // Opening the topic itself counted one launch.
        assertEquals(1, prefs.getInt("rating_launch_count", 0));
        assertTrue(items(list).get(0) instanceof SeparatorItem);

        answer(list, false, false);
        // The -1 defaults show that both keys were written as 0, not left missing.
        assertEquals(0, prefs.getInt("rating_launch_count", -1));
        assertEquals(0, prefs.getInt("content_opening_count", -1));
        assertFalse(prefs.getBoolean("rating_completed", false));
        // After the answer the card is gone from the list that is still on screen.
        assertFalse(items(list).get(0) instanceof SeparatorItem);
    }

    @Test
    public void rateOpensTheStoreAndFeedbackAnEmailChooser() {
        TutorialsFragment list = openTopic(10);
        answer(list, true, true);
        Intent store = flow.started();
        assertEquals(flow.activity.getPackageName(), store.getData().getQueryParameter("id"));
        assertTrue(prefs.getBoolean("rating_completed", false));

        // Clearing the completed flag lets the card show again for the feedback path.
        prefs.edit().putBoolean("rating_completed", false).apply();
        back(list);
        // The topic list is opened again so that the card is rebuilt.
        list = flow.tutorials();
        answer(list, false, true);
        Intent chooser = flow.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void nineOpeningsShowNoCard() {
        // Nine openings fall below the ten the card needs, so the list starts directly with
        // tutorials.
        TutorialsFragment list = openTopic(9);
        assertFalse(items(list).get(0) instanceof SeparatorItem);
        assertTrue(items(list).stream().anyMatch(i -> i instanceof TutorialItem));
    }
}
