package catalog;

import static catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.*;
import app.products.ProductsFragment;
import app.products.TutorialsFragment;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each list type shows its rows with their layouts and spans; a row's click reaches the handler. */
@RunWith(RobolectricTestRunner.class)
public class CatalogListsTest {

    private static void assertRow(RecyclerView list, int position, int layout, Class<?> holder) {
        assertEquals(layout, list.getAdapter().getItemViewType(position));
        assertEquals(holder, holder(list, position).getClass());
    }

    @Test
    public void settingsList() throws Exception {
        AppActivity activity = start();
        open(activity, 2);
        RecyclerView list = list(activity);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertRow(list, position(list, LabeledItem.class), R.layout.item_setting, DetailViewHolder.class);
        assertRow(list, position(list, DividerItem.class), R.layout.item_separator, BlankViewHolder.class);
        assertRow(list, position(list, SocialItem.class), R.layout.item_social_networks, SocialViewHolder.class);

        DetailViewHolder web = (DetailViewHolder) holder(list, 1);
        assertEquals(activity.getString(R.string.website), web.titleView.getText().toString());
        web.itemView.performClick();
        Intent intent = started(activity);
        assertEquals("https://apps.example/", intent.getDataString());
    }

    @Test
    public void productsList() throws Exception {
        AppActivity activity = start();
        open(activity, 3);
        RecyclerView list = list(activity);
        int columns = activity.getResources().getInteger(R.integer.columns_products);
        int detail = position(list, ProductDetailItem.class);
        int direct = position(list, DirectProductItem.class);
        int title = position(list, TitleItem.class);
        assertRow(list, detail, R.layout.item_direct_product_multiline, ProductHolder.class);
        assertRow(list, direct, R.layout.item_product, DirectProductHolder.class);
        assertRow(list, title, R.layout.item_subtitle, RootTextViewHolder.class);
        assertEquals(columns, span(list, detail));
        assertEquals(1, span(list, direct));
        assertEquals(columns, span(list, title));

        ProductDetailItem item = (ProductDetailItem) ((CatalogAdapter) list.getAdapter()).items.get(detail);
        assertEquals(item.label, ((ProductHolder) holder(list, detail)).titleView.getText().toString());
        holder(list, detail).itemView.performClick();
        assertTrue(started(activity).getDataString().contains(item.product.packageName));
        DirectProductItem tile = (DirectProductItem) ((CatalogAdapter) list.getAdapter()).items.get(direct);
        holder(list, direct).itemView.performClick();
        assertTrue(started(activity).getDataString().contains(tile.product.packageName));
    }

    @Test
    public void topicsList() throws Exception {
        AppActivity activity = start();
        RecyclerView list = list(activity);
        int columns = activity.getResources().getInteger(R.integer.columns_topics);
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
        assertEquals(ProductsFragment.class, current(activity).getClass());
        activity.onBackPressed();
        idle();
        list = list(activity);
        // The "favorites" button (payload 2) opens a tutorials list.
        ((ThreeButtonsViewHolder) holder(list, footer)).buttonsLayout.getChildAt(2).performClick();
        idle();
        assertEquals(TutorialsFragment.class, current(activity).getClass());
    }

    @Test
    public void tutorialsList() throws Exception {
        AppActivity activity = start();
        RecyclerView topics = list(activity);
        holder(topics, position(topics, TopicItem.class)).itemView.performClick();
        idle();
        assertEquals(TutorialsFragment.class, current(activity).getClass());
        RecyclerView list = list(activity);
        int columns = activity.getResources().getInteger(R.integer.columns_tutorials);
        int tutorial = position(list, TutorialItem.class);
        int product = position(list, ProductItem.class);
        int header = position(list, HeaderItem.class);
        assertRow(list, tutorial, R.layout.item_tutorial_flat, ProductCardViewHolder.class);
        assertRow(list, product, R.layout.item_direct_product, ImageTitleViewHolder.class);
        assertRow(list, header, R.layout.item_social_networks_calling, SpacerViewHolder.class);
        assertEquals(1, span(list, tutorial));
        assertEquals(columns, span(list, product));
        assertEquals(columns, span(list, header));

        ProductCardViewHolder card = (ProductCardViewHolder) holder(list, tutorial);
        assertTrue(((TextView) card.titleView).getText().toString().matches(".*\\d+ x \\d+.*"));
        ProductItem productItem = (ProductItem) ((CatalogAdapter) list.getAdapter()).items.get(product);
        holder(list, product).itemView.performClick();
        assertTrue(started(activity).getDataString().contains(productItem.product.packageName));
    }
}
