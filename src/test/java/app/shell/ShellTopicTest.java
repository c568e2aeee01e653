/*
 * Robolectric test that runs under the German resource qualifier, builds the app flow and opens
 * its tutorials list. It checks the toolbar title and the exact order of row kinds, comparing rows
 * by simple class name so that a failure prints a readable sequence.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.ui.HeaderItem;
import app.catalog.ui.ProductDetailItem;
import app.catalog.ui.ProductItem;
import app.catalog.ui.SelectionItem;
import app.catalog.ui.SocialItem;
import app.catalog.ui.TitleItem;
import app.catalog.ui.TutorialItem;
import app.products.TutorialsFragment;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** A topic opens its tutorials list, titled with the topic's name in the user's language. */
@RunWith(RobolectricTestRunner.class)
public class ShellTopicTest {

    @Test
    @Config(qualifiers = "de")
    public void topicOpensItsTutorialsWithLocalizedTitle() {
        AppFlow flow = new AppFlow();
        TutorialsFragment list = flow.tutorials();
        // "Tiere" only resolves because the "de" qualifier selects German resources for the
        // topic's name.
        assertEquals("Tiere", toolbar(list).getTitle().toString());
        List<String> rows = new ArrayList<>();
        // Only each item's class is recorded, not its content, so this pins row order and kind but
        // no row text.
        for (Object item : items(list)) rows.add(item.getClass().getSimpleName());
        List<String> expected = new ArrayList<>(List.of(ProductItem.class.getSimpleName(),
                ProductDetailItem.class.getSimpleName(), TitleItem.class.getSimpleName(),
                HeaderItem.class.getSimpleName()));
        // The expected list hard-codes exactly four tutorial rows between the header and the
        // closing title, selection, title and social rows, so a topic with a different count fails
        // here.
        for (int i = 0; i < 4; i++) expected.add(TutorialItem.class.getSimpleName());
        expected.addAll(List.of(TitleItem.class.getSimpleName(), SelectionItem.class.getSimpleName(),
                TitleItem.class.getSimpleName(), SocialItem.class.getSimpleName()));
        assertEquals(expected, rows);
    }
}
