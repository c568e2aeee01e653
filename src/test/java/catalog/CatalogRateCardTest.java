package catalog;

import static catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.CatalogAdapter;
import app.catalog.ui.RateViewHolder;
import app.catalog.ui.SeparatorItem;
import app.catalog.ui.TopicItem;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate card's answer reaches the handler with the card's position: the card leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CatalogRateCardTest {

    private static RecyclerView tutorialsWithRateCard(AppActivity activity) throws Exception {
        utils.AppExtensions.prefs(activity).prefs.edit().putInt("rating_launch_count", 1)
                .putInt("content_opening_count", 10).apply();
        RecyclerView topics = list(activity);
        holder(topics, position(topics, TopicItem.class)).itemView.performClick();
        idle();
        RecyclerView list = list(activity);
        assertEquals(R.layout.item_rate, list.getAdapter().getItemViewType(position(list, SeparatorItem.class)));
        return list;
    }

    @Test
    public void likeThenRateOpensTheStoreAndRemovesTheCard() throws Exception {
        AppActivity activity = start();
        RecyclerView list = tutorialsWithRateCard(activity);
        int count = list.getAdapter().getItemCount();
        RateViewHolder card = (RateViewHolder) holder(list, position(list, SeparatorItem.class));
        card.rateLayout.positiveItem.view.performClick();
        card.rateLayout.positiveItem.view.performClick();

        SharedPreferences prefs = utils.AppExtensions.prefs(activity).prefs;
        assertTrue(prefs.getBoolean("rating_completed", false));
        assertTrue(started(activity).getDataString().contains(activity.getPackageName()));
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertFalse(((CatalogAdapter) list.getAdapter()).items.contains(SeparatorItem.instance));
    }

    @Test
    public void rejectThenDeclineResetsTheCounters() throws Exception {
        AppActivity activity = start();
        RecyclerView list = tutorialsWithRateCard(activity);
        RateViewHolder card = (RateViewHolder) holder(list, position(list, SeparatorItem.class));
        card.rateLayout.negativeItem.view.performClick();
        card.rateLayout.negativeItem.view.performClick();

        SharedPreferences prefs = utils.AppExtensions.prefs(activity).prefs;
        assertEquals(0, prefs.getInt("rating_launch_count", -1));
        assertFalse(prefs.getBoolean("rating_completed", false));
        assertFalse(((CatalogAdapter) list.getAdapter()).items.contains(SeparatorItem.instance));
    }
}
