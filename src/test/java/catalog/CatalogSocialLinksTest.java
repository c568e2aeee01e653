package catalog;

import static catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.products.SettingsFragment;

import java.util.ArrayList;
import java.util.List;
import app.catalog.ui.SocialItem;
import app.catalog.ui.SocialViewHolder;
import app.settings.SocialNetworkLinks;

import dravalio.draw.tutorials.pixelyzee.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogSocialLinksTest {

    @Test
    public void onlyNonEmptyLinksShowAndEachOpensItsLink() throws Exception {
        AppActivity activity = start();
        open(activity, 2);
        list(activity);
        // A row with some links empty, shown in the settings list with the screen's handler.
        SocialNetworkLinks links = new SocialNetworkLinks("https://instagram.example/a", "",
                "https://t.example/b", "", "https://twitter.example/c", "");
        SettingsFragment settings = (SettingsFragment) current(activity);
        settings.settingsRecyclerView.setItems(new ArrayList<>(List.of(new SocialItem(links))),
                settings.toolbarListener, false);
        RecyclerView list = list(activity);
        SocialViewHolder holder = (SocialViewHolder) holder(list, 0);

        ImageView[] buttons = {holder.instagramButton, holder.facebookButton, holder.telegramButton,
                holder.vkButton, holder.twitterButton, holder.discordButton};
        String[] expected = {links.instagram, links.facebook, links.telegram, links.vk, links.twitter, links.discord};
        for (int i = 0; i < buttons.length; i++) {
            boolean shown = !expected[i].isEmpty();
            assertEquals("button " + i, shown ? View.VISIBLE : View.GONE, buttons[i].getVisibility());
            if (shown) {
                buttons[i].performClick();
                assertEquals(expected[i], started(activity).getDataString());
            }
        }
        assertNull(started(activity));
    }
}
