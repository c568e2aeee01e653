/*
 * Checks the order and content of the home list's rows and the intents its links start, using
 * AppFlow's items, position, row and started helpers. The first test runs in the default locale.
 * The second runs under the "ru" qualifier, where one social button is hidden and a different link
 * is used.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.ui.FooterItem;
import app.catalog.ui.SelectionItem;
import app.catalog.ui.SocialItem;
import app.catalog.ui.TopicItem;
import app.content.Product;
import app.products.ProductsFragment;
import app.products.TopicsFragment;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;
import laa.code.base.common.ui.views.HorizontalImageListLayout;

/** The home screen's rows; the carousel and the social links open their pages. */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeTest {

    @Test
    public void homeShowsButtonsTopicsMoreAppsAndSocialLinks() {
        AppFlow flow = new AppFlow();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        List<?> items = items(home);
        // The three-button footer row comes first and the social row comes last.
        assertTrue(items.get(0) instanceof FooterItem);
        assertEquals(3, items.stream().filter(i -> i instanceof TopicItem).count());
        assertTrue(items.get(items.size() - 1) instanceof SocialItem);
        SelectionItem apps = (SelectionItem) items.get(position(home, SelectionItem.class));
        // The app's own package is left out of the carousel's products.
        assertFalse(apps.ids.stream().anyMatch(p -> ((Product) p).packageName.equals(flow.activity.getPackageName())));

        row(home, SocialItem.class).findViewById(R.id.btnTelegram).performClick();
        // started() returns the intent that the last click launched.
        Intent social = flow.started();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals(Uri.parse("https://t.me/exampleapp"), social.getData());

        HorizontalImageListLayout carousel = (HorizontalImageListLayout) row(home, SelectionItem.class);
        carousel.imageViews[0].performClick();
        Intent store = flow.started();
        // Store links target the store app's package and carry the product in the id query
        // parameter.
        assertEquals("com.android.vending", store.getPackage());
        Product first = (Product) apps.ids.iterator().next();
        // The first carousel image matches the first product in the selection's iteration order.
        assertEquals(first.packageName, store.getData().getQueryParameter("id"));

        carousel.trailingView.performClick();
        // The carousel's trailing view ends on the products screen.
        flow.screen(ProductsFragment.class);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianUsersGetTheRussianLinks() {
        AppFlow flow = new AppFlow();
        View links = row(flow.screen(TopicsFragment.class), SocialItem.class);
        // In this locale one social button is hidden, and the other one opens the locale's own
        // page.
        assertEquals(View.GONE, links.findViewById(R.id.btnInstagram).getVisibility());
        links.findViewById(R.id.btnVk).performClick();
        assertEquals(Uri.parse("https://vk.com/exampleapp_ru"), flow.started().getData());
    }
}
