/*
 * Robolectric tests that open each catalog screen through AppFlow and check each row kind. For
 * every kind they check the view type the adapter reports (a layout resource id), the bound holder
 * class and, on grid screens, the span. Row clicks are then checked through the Intent that was
 * started or the fragment shown next. Positions are mostly looked up by item class or predicate;
 * fixed indexes appear only in the settings tests.
 */
package catalog;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.*;
import app.products.ProductsFragment;
import app.products.SettingsFragment;
import app.products.TopicsFragment;
import app.products.TutorialsFragment;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each list type shows its rows with their layouts and spans; a row's click reaches the handler. */
@RunWith(RobolectricTestRunner.class)
public class CatalogListsTest {

    /**
     * The adapter is expected to use the layout resource itself as the view type. The holder class
     * must match exactly, so a subclass of the given holder fails.
     */
    private static void assertRow(Fragment screen, int position, int layout, Class<?> holder) {
        assertEquals(layout, list(screen).getAdapter().getItemViewType(position));
        assertEquals(holder, holder(screen, position).getClass());
    }

    /**
     * Casts to GridLayoutManager, so this can only be called for grid screens; the settings screen
     * uses a LinearLayoutManager and would throw ClassCastException.
     */
    private static int span(Fragment screen, int position) {
        return ((GridLayoutManager) list(screen).getLayoutManager()).getSpanSizeLookup().getSpanSize(position);
    }

    @Test
    public void settingsList() {
        AppFlow flow = new AppFlow();
        flow.open(2);
        SettingsFragment list = flow.screen(SettingsFragment.class);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list(list).getLayoutManager()).getOrientation());
        assertRow(list, position(list, LabeledItem.class), R.layout.item_setting, DetailViewHolder.class);
        assertRow(list, position(list, DividerItem.class), R.layout.item_separator, BlankViewHolder.class);
        assertRow(list, position(list, SocialItem.class), R.layout.item_social_networks, SocialViewHolder.class);

        // Index 1 is taken to be the website row; the title check fails if the settings order
        // changes.
        DetailViewHolder web = (DetailViewHolder) holder(list, 1);
        assertEquals(flow.activity.getString(R.string.website), web.titleView.getText().toString());
        web.itemView.performClick();
        // The website click is expected to launch an Intent whose data is exactly this URL.
        Intent intent = flow.started();
        assertEquals("https://apps.example/", intent.getDataString());
    }

    /**
     * A recycled holder must hide the views its previous row made visible. Otherwise the more-apps
     * badge and the version value would carry over onto the website row.
     */
    @Test
    public void recycledSettingsRowDropsTheOtherRowsBadgeAndSummary() {
        AppFlow flow = new AppFlow();
        flow.open(2);
        SettingsFragment list = flow.screen(SettingsFragment.class);
        RecyclerView.Adapter adapter = list(list).getAdapter();
        // The version row is found by its summary "3.3" rather than by class, because several
        // settings rows are LabeledItem.
        int version = position(list, item -> item instanceof LabeledItem && "3.3".equals(((LabeledItem) item).summary));
        // Row 0 is the one whose more badge is visible before rebinding.
        DetailViewHolder moreApps = (DetailViewHolder) holder(list, 0);
        DetailViewHolder versionRow = (DetailViewHolder) holder(list, version);
        assertEquals(android.view.View.VISIBLE, moreApps.moreView.getVisibility());
        assertEquals(android.view.View.VISIBLE, versionRow.valueView.getVisibility());

        // Both holders are bound again to the website row, which has neither.
        adapter.bindViewHolder(moreApps, 1);
        adapter.bindViewHolder(versionRow, 1);
        assertEquals(android.view.View.GONE, moreApps.moreView.getVisibility());
        assertEquals(android.view.View.GONE, versionRow.valueView.getVisibility());
    }

    @Test
    public void productsList() {
        AppFlow flow = new AppFlow();
        flow.open(3);
        ProductsFragment list = flow.screen(ProductsFragment.class);
        // The column count comes from resources; full-width rows must span all of it, while tiles
        // span 1.
        int columns = flow.activity.getResources().getInteger(R.integer.columns_products);
        int detail = position(list, ProductDetailItem.class);
        int direct = position(list, DirectProductItem.class);
        int title = position(list, TitleItem.class);
        assertRow(list, detail, R.layout.item_direct_product_multiline, ProductHolder.class);
        assertRow(list, direct, R.layout.item_product, DirectProductHolder.class);
        assertRow(list, title, R.layout.item_subtitle, RootTextViewHolder.class);
        assertEquals(columns, span(list, detail));
        assertEquals(1, span(list, direct));
        assertEquals(columns, span(list, title));

        // The detail row's title must show the item's label. Each click must start an Intent whose
        // data contains that item's package name.
        ProductDetailItem item = (ProductDetailItem) items(list).get(detail);
        assertEquals(item.label, ((ProductHolder) holder(list, detail)).titleView.getText().toString());
        row(list, detail).performClick();
        assertTrue(flow.started().getDataString().contains(item.product.packageName));
        DirectProductItem tile = (DirectProductItem) items(list).get(direct);
        row(list, direct).performClick();
        assertTrue(flow.started().getDataString().contains(tile.product.packageName));
    }

    @Test
    public void topicsList() {
        AppFlow flow = new AppFlow();
        // No open call is made here: the topics screen is the one the flow starts on.
        TopicsFragment list = flow.screen(TopicsFragment.class);
        int columns = flow.activity.getResources().getInteger(R.integer.columns_topics);
        int footer = position(list, FooterItem.class);
        int topic = position(list, TopicItem.class);
        int set = position(list, SelectionItem.class);
        assertRow(list, footer, R.layout.item_three_buttons_flat, ThreeButtonsViewHolder.class);
        assertRow(list, topic, R.layout.item_topic_flat, ImageTextViewHolder.class);
        assertRow(list, set, R.layout.item_product_set_more, ProductSetViewHolder.class);
        assertEquals(columns, span(list, footer));
        assertEquals(1, span(list, topic));
        assertEquals(columns, span(list, set));

        // The set's trailing image (payload -1) opens the more-apps screen.
        ((ProductSetViewHolder) holder(list, set)).getImageList().trailingView.performClick();
        idle();
        assertEquals(ProductsFragment.class, flow.shown().getClass());
        flow.activity.onBackPressed();
        idle();
        // The fragment is fetched again after going back, so the holders below come from the
        // topics screen now shown.
        list = flow.screen(TopicsFragment.class);
        // The "favorites" button (payload 2) opens a tutorials list.
        ((ThreeButtonsViewHolder) holder(list, footer)).buttonsLayout.getChildAt(2).performClick();
        idle();
        assertEquals(TutorialsFragment.class, flow.shown().getClass());
    }

    @Test
    public void tutorialsList() {
        AppFlow flow = new AppFlow();
        // The tutorials screen is reached as a user would reach it, by clicking the first topic
        // row on the start screen.
        row(flow.shown(), TopicItem.class).performClick();
        idle();
        assertEquals(TutorialsFragment.class, flow.shown().getClass());
        TutorialsFragment list = flow.screen(TutorialsFragment.class);
        int columns = flow.activity.getResources().getInteger(R.integer.columns_tutorials);
        int tutorial = position(list, TutorialItem.class);
        int product = position(list, ProductItem.class);
        int header = position(list, HeaderItem.class);
        // Holder names don't follow item names here: tutorial items bind to ProductCardViewHolder,
        // and the header binds to SpacerViewHolder with the social-networks layout.
        assertRow(list, tutorial, R.layout.item_tutorial_flat, ProductCardViewHolder.class);
        assertRow(list, product, R.layout.item_direct_product, ImageTitleViewHolder.class);
        assertRow(list, header, R.layout.item_social_networks_calling, SpacerViewHolder.class);
        assertEquals(1, span(list, tutorial));
        assertEquals(columns, span(list, product));
        assertEquals(columns, span(list, header));

        ProductCardViewHolder card = (ProductCardViewHolder) holder(list, tutorial);
        // Card titles must contain a size such as "32 x 32": digits, " x ", digits.
        assertTrue(((TextView) card.titleView).getText().toString().matches(".*\\d+ x \\d+.*"));
        ProductItem productItem = (ProductItem) items(list).get(product);
        row(list, product).performClick();
        assertTrue(flow.started().getDataString().contains(productItem.product.packageName));
    }
}
