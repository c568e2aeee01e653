/*
 * Opens the more-apps screen from the home carousel's trailing view, checks its title and the
 * order of its rows, and checks that the featured row opens its store page.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ui.DirectProductItem;
import app.catalog.ui.ProductDetailItem;
import app.catalog.ui.SelectionItem;
import app.catalog.ui.TitleItem;
import app.products.ProductsFragment;
import app.products.TopicsFragment;
import laa.code.base.common.ui.views.HorizontalImageListLayout;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** The more-apps screen lists the apps by kind; a row opens its store page. */
@RunWith(RobolectricTestRunner.class)
public class ShellProductsTest {

    @Test
    public void moreAppsListsAppsAndOpensTheirStorePages() {
        AppFlow flow = new AppFlow();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        ((HorizontalImageListLayout) row(home, SelectionItem.class)).trailingView.performClick();

        ProductsFragment apps = flow.screen(ProductsFragment.class);
        assertEquals("More apps", toolbar(apps).getTitle().toString());
        List<String> rows = new ArrayList<>();
        for (Object item : items(apps)) {
            // Title rows are recorded by their text and every other row by its class name, so a
            // single list captures both the row order and the section headings.
            rows.add(item instanceof TitleItem ? ((TitleItem) item).title.toString() : item.getClass().getSimpleName());
        }
        String detail = ProductDetailItem.class.getSimpleName(), app = DirectProductItem.class.getSimpleName();
        // One detail row and two apps come first, then a "Drawings" heading with four apps and an
        // "Origami" heading with two.
        assertEquals(List.of(detail, app, app, "Drawings", app, app, app, app, "Origami", app, app), rows);

        // Index 1 is the first app row, right after the detail row.
        DirectProductItem featured = (DirectProductItem) items(apps).get(1);
        row(apps, 1).performClick();
        Intent store = flow.started();
        assertEquals(featured.product.packageName, store.getData().getQueryParameter("id"));
    }
}
