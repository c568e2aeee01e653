package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import laa.code.base.common.ui.views.HorizontalImageListLayout;

/** Job 1: the home screen's rows; the carousel and the social links open their pages. */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeTest {

    @Test
    public void homeShowsButtonsTopicsMoreAppsAndSocialLinks() {
        ShellFlow flow = ShellFlow.start();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        List<?> items = ShellFlow.items(home);
        assertTrue(items.get(0) instanceof FooterItem);
        assertEquals(3, items.stream().filter(i -> i instanceof TopicItem).count());
        assertTrue(items.get(items.size() - 1) instanceof SocialItem);
        SelectionItem apps = (SelectionItem) items.get(ShellFlow.position(home, SelectionItem.class));
        assertFalse(apps.ids.stream().anyMatch(p -> ((Product) p).packageName.equals(flow.activity.getPackageName())));

        ShellFlow.row(home, SocialItem.class).findViewById(R.id.btnTelegram).performClick();
        Intent social = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals(Uri.parse("https://t.me/exampleapp"), social.getData());

        HorizontalImageListLayout carousel = (HorizontalImageListLayout) ShellFlow.row(home, SelectionItem.class);
        carousel.imageViews[0].performClick();
        Intent store = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        Product first = (Product) apps.ids.iterator().next();
        assertEquals(first.packageName, store.getData().getQueryParameter("id"));

        carousel.trailingView.performClick();
        flow.screen(ProductsFragment.class);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianUsersGetTheRussianLinks() {
        ShellFlow flow = ShellFlow.start();
        View links = ShellFlow.row(flow.screen(TopicsFragment.class), SocialItem.class);
        assertEquals(View.GONE, links.findViewById(R.id.btnInstagram).getVisibility());
        links.findViewById(R.id.btnVk).performClick();
        assertEquals(Uri.parse("https://vk.com/exampleapp_ru"), shadowOf(flow.activity).getNextStartedActivity().getData());
    }
}
