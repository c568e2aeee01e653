/*
 * Checks the three children of the home screen's footer row: child 0 opens the "New" list, child 1
 * opens a random tutorial, and child 2 opens "Favorites". The tests set content flags directly on
 * the shared default content before clicking, so the lists show those flags.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ui.FooterItem;
import app.catalog.ui.TutorialItem;
import app.data.ColorPalette;
import app.data.DefaultPalette;
import app.products.TopicsFragment;
import app.products.TutorialFullscreenFragment;
import app.products.TutorialsFragment;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** The home buttons open the "new" and the "favourites" lists with their titles. */
@RunWith(RobolectricTestRunner.class)
public class ShellListsTest {

    @Test
    public void newAndFavouriteListsShowTheirTutorials() {
        AppFlow flow = new AppFlow();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        // The second tutorial of one topic is marked as a favourite before any list is built, so
        // it is the only favourite the list can show.
        ColorPalette liked = (ColorPalette) DefaultPalette.Default.index.get("dravalio.draw.pixel.food").get(1);
        liked.favorite = true;

        ((ViewGroup) row(home, FooterItem.class)).getChildAt(0).performClick();
        TutorialsFragment fresh = flow.screen(TutorialsFragment.class);
        assertEquals("New", toolbar(fresh).getTitle().toString());
        List<?> rows = items(fresh);
        // The new list holds four rows, and each row's palette has its dark flag set.
        assertEquals(4, rows.size());
        for (Object row : rows) assertTrue(((ColorPalette) ((TutorialItem) row).tutorial).dark);

        back(fresh);
        home = flow.screen(TopicsFragment.class);
        ((ViewGroup) row(home, FooterItem.class)).getChildAt(2).performClick();
        TutorialsFragment favourites = flow.screen(TutorialsFragment.class);
        assertEquals("Favorites", toolbar(favourites).getTitle().toString());
        assertEquals(1, items(favourites).size());
        // The favourites list shows the very object marked above.
        assertEquals(liked, ((TutorialItem) items(favourites).get(0)).tutorial);
    }

    @Test
    public void randomButtonOpensATutorialAndCountsTheOpening() {
        AppFlow flow = new AppFlow();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        // Every tutorial is unlocked, so whichever tutorial the random button picks opens without
        // an ad.
        for (List<ColorPalette> tutorials : DefaultPalette.Default.index.values()) {
            for (ColorPalette tutorial : tutorials) tutorial.isLocked = false;
        }
        ((ViewGroup) row(home, FooterItem.class)).getChildAt(1).performClick();
        idle();
        assertTrue(flow.shown() instanceof TutorialFullscreenFragment);
        // This single opening raises the stored count from 0 to 1.
        assertEquals(1, flow.app.prefs().prefs.getInt("content_opening_count", 0));
    }
}
