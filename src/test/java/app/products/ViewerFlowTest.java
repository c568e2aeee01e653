/*
 * Exercises the fullscreen tutorial viewer end to end, starting from the app's home screen through
 * AppFlow. start builds a new flow and remembers the first topic. open and openTutorial navigate
 * to the first tutorial that needs no ad, wait for its ContentManager, and record its palette as
 * pack and its page count as pages. The small helpers click a view by id and then idle, read the
 * page counter, test visibility and take the shown bitmap. The tests use them to check paging, the
 * more-apps strip, mirroring, hiding the controls, favourites, the hint dialog, recreation and
 * completion records.
 */
package app.products;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.ui.FooterItem;
import app.catalog.ui.TutorialItem;
import app.content.Topic;
import app.data.ColorPalette;
import app.data.DefaultPalette;
import common.ProgressRecord;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;
import laa.code.base.common.ui.views.HorizontalImageListLayout;
import laa.code.base.common.ui.views.ThreeActionButtonsLayout;

/** The tutorial viewer's jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ViewerFlowTest {
    /**
     * Replaced before every test by start().
     */
    private AppFlow flow;
    private Topic topic;
    /**
     * Set by openTutorial, so it stays null until a tutorial has been opened in the current test.
     */
    private ColorPalette pack;
    /**
     * One page per colour plus two, for example three colours give five pages.
     */
    private int pages;

    @Before
    public void start() {
        // Fresh content for every test, so flags of an earlier test do not leak in.
        flow = new AppFlow();
        // The first default entry is cast to Topic, so the default content must begin with a
        // topic.
        topic = (Topic) DefaultPalette.Default.entries.get(0);
    }

    /** From the home screen: the topic's row (the first), then the tutorial's row. */
    private TutorialFullscreenFragment open() {
        flow.tutorials();
        return openTutorial();
    }

    /** From the topic's list: the first tutorial that needs no ad. */
    private TutorialFullscreenFragment openTutorial() {
        TutorialFullscreenFragment fragment = flow.openTutorial();
        // contentManager may still be null right after the viewer is shown, so pack and pages are
        // read only once it exists.
        waitFor(() -> fragment.contentManager != null);
        pack = fragment.contentManager.pack;
        pages = pack.colors.length + 2;
        return fragment;
    }

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        // Idling after each click lets posted work, such as navigation or a new render, finish
        // before the test checks anything.
        idle();
    }

    private static String counter(Fragment fragment) {
        return ((TextView) fragment.requireView().findViewById(R.id.textView)).getText().toString();
    }

    private static boolean visible(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Bitmap picture(Fragment fragment) {
        ImageView image = fragment.requireView().findViewById(R.id.imageView);
        // The cast requires the image view to hold a BitmapDrawable, which is how the viewer shows
        // its page picture.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private void toLastPage(Fragment fragment) {
        // Starts at 1 because the viewer opens on the first page, so pages - 1 clicks reach the
        // last one; for example, five pages take four clicks.
        for (int i = 1; i < pages; i++) {
            click(fragment, R.id.btnNext);
        }
    }

    @Test
    public void openingShowsFirstPageCounterAndControls() {
        TutorialFullscreenFragment fragment = open();
        // The counter reads position/pages and counts from 1.
        assertEquals("1/" + pages, counter(fragment));
        assertTrue(visible(fragment, R.id.btnBack));
        assertTrue(visible(fragment, R.id.btnFavorite));
        assertTrue(visible(fragment, R.id.btnReverse));
        assertTrue(visible(fragment, R.id.btnNext));
        // On the first page only the previous button and the lock button are hidden, along with
        // the strip.
        assertFalse(visible(fragment, R.id.btnPrev));
        assertFalse(visible(fragment, R.id.btnLock));
        assertFalse(visible(fragment, R.id.imageListViewLayout));
        // The picture is pack.priority cells wide, and each cell is CELL pixels.
        assertEquals(pack.priority * base.ContentManager.CELL, picture(fragment).getWidth());
    }

    @Test
    public void nextAndPreviousWalkThePagesAndTheLastShowsMoreApps() {
        TutorialFullscreenFragment fragment = open();
        click(fragment, R.id.btnNext);
        assertEquals("2/" + pages, counter(fragment));
        assertTrue(visible(fragment, R.id.btnPrev));
        click(fragment, R.id.btnPrev);
        assertEquals("1/" + pages, counter(fragment));
        assertFalse(visible(fragment, R.id.btnPrev));
        toLastPage(fragment);
        assertEquals(pages + "/" + pages, counter(fragment));
        assertFalse(visible(fragment, R.id.btnNext));
        // Only the last page shows the more-apps strip, and it replaces the next button.
        assertTrue(visible(fragment, R.id.imageListViewLayout));

        HorizontalImageListLayout strip = fragment.requireView().findViewById(R.id.imageListView);
        strip.imageViews[0].performClick();
        Intent store = flow.started();
        // The strip's first image must link to the first product of itemSet, in that set's
        // iteration order.
        String product = ((app.content.Product) fragment.itemSet.iterator().next()).packageName;
        assertEquals(product, store.getData().getQueryParameter("id"));
        strip.trailingView.performClick();
        idle();
        // The strip's trailing view leaves the viewer for the products screen.
        assertTrue(flow.shown() instanceof ProductsFragment);
    }

    @Test
    public void reverseMirrorsAndTappingThePictureHidesAndShowsControls() {
        TutorialFullscreenFragment fragment = open();
        // Mirroring is checked on the last page, where every cell holds its colour.
        toLastPage(fragment);
        Bitmap before = picture(fragment);
        click(fragment, R.id.btnReverse);
        Bitmap after = picture(fragment);
        int w = before.getWidth();
        // Samples one column per cell in row 1, comparing pixel x with pixel w - 1 - x. For
        // example, with w = 2 * CELL, x = 0 is compared with 2 * CELL - 1.
        for (int x = 0; x < w; x += base.ContentManager.CELL) {
            assertEquals(before.getPixel(x, 1), after.getPixel(w - 1 - x, 1));
        }
        // The first tap hides the back button, the counter and the strip; the second tap brings
        // back the back button and the strip.
        click(fragment, R.id.imageView);
        assertFalse(visible(fragment, R.id.btnBack));
        assertFalse(visible(fragment, R.id.textView));
        assertFalse(visible(fragment, R.id.imageListViewLayout));
        click(fragment, R.id.imageView);
        assertTrue(visible(fragment, R.id.btnBack));
        assertTrue(visible(fragment, R.id.imageListViewLayout));
    }

    @Test
    public void favouriteIsKeptListedAndSurvivesARestart() {
        TutorialFullscreenFragment fragment = open();
        click(fragment, R.id.btnFavorite);
        assertTrue(pack.favorite);
        // listed: home, then the favourites button of the three-button row
        click(fragment, R.id.btnBack);
        // A second back leaves the topic list and returns to the home screen.
        flow.activity.onBackPressed();
        ThreeActionButtonsLayout buttons = (ThreeActionButtonsLayout) row(flow.screen(TopicsFragment.class), FooterItem.class);
        ((View) buttons.buttons[2].e).performClick();
        List<?> rows = items(flow.screen(TutorialsFragment.class));
        // Exactly one tutorial row remains, because the tutorial marked just now is the only
        // favourite in this test's fresh content.
        assertEquals(1, rows.stream().filter(item -> item instanceof TutorialItem).count());
        assertTrue(rows.stream().anyMatch(item -> item instanceof TutorialItem && ((TutorialItem) item).tutorial == pack));
        // a restart: the content is read again from the assets
        DefaultPalette.Default.index = new LinkedHashMap<>();
        DefaultPalette.Default.loadAssets(flow.activity);
        ColorPalette again = null;
        for (Object item : (List<?>) DefaultPalette.Default.index.get(topic.packageName)) {
            // Reloaded items are new objects, so the tutorial is matched by its order within the
            // topic.
            if (((ColorPalette) item).order == pack.order) {
                again = (ColorPalette) item;
            }
        }
        assertTrue(again.favorite);
    }

    @Test
    public void hintDialogShowsOnTheFirstOpeningOnly() {
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(utils.AppExtensions.prefs(flow.activity).prefs.getBoolean("visibility_dialog_shown", false));
        click(flow.shown(), R.id.btnBack);
        assertTrue(flow.shown() instanceof TutorialsFragment);
        openTutorial();
        // The latest dialog is still the same object, so no new hint was created on the second
        // opening.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void stateSurvivesRecreationAndTheScreenStaysOn() {
        TutorialFullscreenFragment fragment = open();
        // The viewer keeps the screen on while it is shown.
        assertTrue((flow.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(fragment, R.id.btnNext);
        click(fragment, R.id.btnReverse);
        click(fragment, R.id.imageView);
        // recreate() replaces the activity, so flow.activity must be refreshed before anything
        // reads it.
        flow.controller.recreate();
        flow.activity = flow.controller.get();
        idle();
        TutorialFullscreenFragment restored = (TutorialFullscreenFragment) flow.shown();
        // The page, the mirror flag and the hidden controls all survive recreation.
        assertEquals("2/" + pages, counter(restored));
        assertTrue(restored.contentManager.reversed);
        assertFalse(visible(restored, R.id.btnBack));
        assertTrue((flow.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        flow.controller.pause();
        // Pausing clears the keep-screen-on flag again.
        assertFalse((flow.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void aTutorialSeenToItsLastPageIsRecordedAsCompleted() {
        TutorialFullscreenFragment fragment = open();
        click(fragment, R.id.btnNext);
        // Reaching only page 2 records nothing.
        assertTrue(flow.app.progress().records().isEmpty());
        toLastPage(fragment);
        List<ProgressRecord> records = flow.app.progress().records();
        // Reaching the last page writes one record, with the topic's id and the tutorial's order,
        // and marks the tutorial completed.
        assertEquals(1, records.size());
        assertEquals(topic.id, records.get(0).topicId);
        assertEquals(pack.order, records.get(0).itemId);
        assertTrue(pack.completed);
    }
}
