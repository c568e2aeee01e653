/*
 * Robolectric tests for the social links row. One puts a single SocialItem with partly empty links
 * into the settings list, then checks that only buttons with a link are visible and that each
 * opens its own URL. The other checks that SocialNetworkLinks with null entries are equal, hash
 * alike and collapse in a set.
 */
package catalog;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import app.products.SettingsFragment;

import java.util.ArrayList;
import java.util.List;
import app.catalog.ui.SocialItem;
import app.catalog.ui.SocialViewHolder;
import app.settings.SocialNetworkLinks;

import dravalio.draw.tutorials.pixelyzee.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogSocialLinksTest {

    @Test
    public void onlyNonEmptyLinksShowAndEachOpensItsLink() {
        AppFlow flow = new AppFlow();
        flow.open(2);
        SettingsFragment settings = flow.screen(SettingsFragment.class);
        // A row with some links empty, shown in the settings list with the screen's handler.
        SocialNetworkLinks links = new SocialNetworkLinks("https://instagram.example/a", "",
                "https://t.example/b", "", "https://twitter.example/c", "");
        // The screen's own toolbarListener is passed, so clicks go through the same handler the
        // settings list uses.
        settings.settingsRecyclerView.setItems(new ArrayList<>(List.of(new SocialItem(links))),
                settings.toolbarListener, false);
        SocialViewHolder holder = (SocialViewHolder) holder(settings, 0);

        ImageView[] buttons = {holder.instagramButton, holder.facebookButton, holder.telegramButton,
                holder.vkButton, holder.twitterButton, holder.discordButton};
        // The links are listed in the same order as the buttons above, since index i pairs them.
        String[] expected = {links.instagram, links.facebook, links.telegram, links.vk, links.twitter, links.discord};
        for (int i = 0; i < buttons.length; i++) {
            boolean shown = !expected[i].isEmpty();
            assertEquals("button " + i, shown ? View.VISIBLE : View.GONE, buttons[i].getVisibility());
            if (shown) {
                buttons[i].performClick();
                assertEquals(expected[i], flow.started().getDataString());
            }
        }
        // No Intent may remain after the three checked ones, which shows the hidden buttons
        // launched nothing.
        assertNull(flow.started());
    }

    @Test
    public void linksWithNullEntriesHashLikeTheyCompare() {
        SocialNetworkLinks a = new SocialNetworkLinks(null, "f", "t", "v", "x", null);
        SocialNetworkLinks b = new SocialNetworkLinks(null, "f", "t", "v", "x", null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Two equal values with the same hash make one HashSet entry; the null entries must
        // neither throw nor change the result.
        assertEquals(1, new java.util.HashSet<>(List.of(a, b)).size());
    }
}
