/*
 * Robolectric tests for the rating card in the tutorials list. Rating counters are seeded in the
 * preferences so that the card appears at the SeparatorItem's position; two clicks on the card
 * then answer it. Each test checks the stored preferences, any started Intent, and that the card's
 * item has left the adapter.
 */
package catalog;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.catalog.ui.RateViewHolder;
import app.catalog.ui.SeparatorItem;
import app.products.TutorialsFragment;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate card's answer reaches the handler with the card's position: the card leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CatalogRateCardTest {

    private static TutorialsFragment tutorialsWithRateCard(AppFlow flow) {
        // The counters are written before tutorials() builds the list, and the assertion below
        // then expects the SeparatorItem row to use the rate layout.
        utils.AppExtensions.prefs(flow.activity).prefs.edit().putInt("rating_launch_count", 1)
                .putInt("content_opening_count", 10).apply();
        TutorialsFragment list = flow.tutorials();
        assertEquals(R.layout.item_rate, list(list).getAdapter().getItemViewType(position(list, SeparatorItem.class)));
        return list;
    }

    @Test
    public void likeThenRateOpensTheStoreAndRemovesTheCard() {
        AppFlow flow = new AppFlow();
        TutorialsFragment list = tutorialsWithRateCard(flow);
        int count = list(list).getAdapter().getItemCount();
        RateViewHolder card = (RateViewHolder) holder(list, position(list, SeparatorItem.class));
        // The first positive click answers the like question; the second picks Rate.
        card.rateLayout.positiveItem.view.performClick();
        card.rateLayout.positiveItem.view.performClick();

        SharedPreferences prefs = utils.AppExtensions.prefs(flow.activity).prefs;
        assertTrue(prefs.getBoolean("rating_completed", false));
        // The store Intent's data carries the app's own package name.
        assertTrue(flow.started().getDataString().contains(flow.activity.getPackageName()));
        // Exactly one row, the card, is removed; the rest of the list stays.
        assertEquals(count - 1, list(list).getAdapter().getItemCount());
        assertFalse(items(list).contains(SeparatorItem.instance));
    }

    @Test
    public void rejectThenDeclineResetsTheCounters() {
        AppFlow flow = new AppFlow();
        TutorialsFragment list = tutorialsWithRateCard(flow);
        RateViewHolder card = (RateViewHolder) holder(list, position(list, SeparatorItem.class));
        // The first negative click answers the like question with Not really; the second declines
        // to give feedback.
        card.rateLayout.negativeItem.view.performClick();
        card.rateLayout.negativeItem.view.performClick();

        SharedPreferences prefs = utils.AppExtensions.prefs(flow.activity).prefs;
        // Declining resets the launch count to 0; the -1 is only the default returned if the key
        // were missing.
        assertEquals(0, prefs.getInt("rating_launch_count", -1));
        assertFalse(prefs.getBoolean("rating_completed", false));
        assertFalse(items(list).contains(SeparatorItem.instance));
    }
}
