package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ui.SeparatorItem;
import app.catalog.ui.TopicItem;
import app.catalog.ui.TutorialItem;
import app.products.TopicsFragment;
import app.products.TutorialsFragment;
import common.BaseApplication;
import dravalio.draw.pixelyzee.R;
import laa.code.base.common.ui.views.OptionSelectionLayout;

/** Job 4: the rating card shows after a launch and ten openings, until it is answered. */
@RunWith(RobolectricTestRunner.class)
public class ShellRatingTest {

    private ShellFlow flow;
    private SharedPreferences prefs;

    private TutorialsFragment openTopic(int openings) {
        flow = ShellFlow.start();
        prefs = ((BaseApplication) flow.activity.getApplication()).prefs().prefs;
        prefs.edit().putInt("content_opening_count", openings).apply();
        ShellFlow.row(flow.screen(TopicsFragment.class), TopicItem.class).performClick();
        return flow.screen(TutorialsFragment.class);
    }

    private static void answer(TutorialsFragment list, boolean first, boolean second) {
        View card = ShellFlow.row(list, SeparatorItem.class);
        OptionSelectionLayout options = card.findViewById(R.id.rateLayout);
        (first ? options.positiveItem : options.negativeItem).view.performClick();
        (second ? options.positiveItem : options.negativeItem).view.performClick();
        ShellFlow.idle();
    }

    @Test
    public void laterResetsBothCountsAndTheCardLeaves() {
        TutorialsFragment list = openTopic(10);
        assertEquals(1, prefs.getInt("rating_launch_count", 0));
        assertTrue(ShellFlow.items(list).get(0) instanceof SeparatorItem);

        answer(list, false, false);
        assertEquals(0, prefs.getInt("rating_launch_count", -1));
        assertEquals(0, prefs.getInt("content_opening_count", -1));
        assertFalse(prefs.getBoolean("rating_completed", false));
        assertFalse(ShellFlow.items(list).get(0) instanceof SeparatorItem);
    }

    @Test
    public void rateOpensTheStoreAndFeedbackAnEmailChooser() {
        TutorialsFragment list = openTopic(10);
        answer(list, true, true);
        Intent store = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(flow.activity.getPackageName(), store.getData().getQueryParameter("id"));
        assertTrue(prefs.getBoolean("rating_completed", false));

        prefs.edit().putBoolean("rating_completed", false).apply();
        ShellFlow.back(list);
        ShellFlow.row(flow.screen(TopicsFragment.class), TopicItem.class).performClick();
        list = flow.screen(TutorialsFragment.class);
        answer(list, false, true);
        Intent chooser = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void nineOpeningsShowNoCard() {
        TutorialsFragment list = openTopic(9);
        assertFalse(ShellFlow.items(list).get(0) instanceof SeparatorItem);
        assertTrue(ShellFlow.items(list).stream().anyMatch(i -> i instanceof TutorialItem));
    }
}
