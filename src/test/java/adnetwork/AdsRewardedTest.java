/*
 * Checks how a locked tutorial is gated behind a rewarded ad, driven through the AppFlow harness.
 * clickLocked finds a locked row with tutorial(list, true), keeps that row's Tutorial and clicks
 * the row. assertOpened then checks that the fullscreen viewer got that tutorial's id and package
 * name as arguments. The tests cover accepting the dialog, having no ad ready, a "ru" locale that
 * skips the dialog, and invoking AppNavigationTask directly.
 */
package adnetwork;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.catalog.ui.TutorialItem;
import app.content.Tutorial;
import app.data.DefaultPalette;
import app.products.AppNavigationTask;
import app.products.TutorialFullscreenFragment;
import app.products.TutorialsFragment;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** A locked tutorial asks for a rewarded ad; the reward opens it. */
@RunWith(RobolectricTestRunner.class)
public class AdsRewardedTest {

    /**
     * Reads the tutorial from the adapter item at the same position that is clicked, so callers
     * can compare it with what the viewer later receives.
     */
    private static Tutorial clickLocked(TutorialsFragment list) {
        int position = tutorial(list, true);
        Tutorial tutorial = ((TutorialItem) items(list).get(position)).tutorial;
        row(list, position).performClick();
        return tutorial;
    }

    private static void assertOpened(AppFlow flow, Tutorial tutorial) {
        TutorialFullscreenFragment opened = flow.screen(TutorialFullscreenFragment.class);
        // Both the id and the package name must match; requireArguments throws if the viewer was
        // created without an arguments bundle.
        assertEquals(tutorial.getId(), opened.requireArguments().getInt("tutorial_id"));
        assertEquals(tutorial.getPackageName(), opened.requireArguments().getString("package_name"));
    }

    @Test
    public void watchAdDialogThenRewardOpensTutorial() {
        AppFlow flow = new AppFlow();
        Tutorial tutorial = clickLocked(flow.tutorials());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No idle() runs between this click and the check below, so the tutorial is already open
        // right after the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(flow, tutorial);
        // The unlock task stored -1, so this opening counted 0
        assertEquals(0, flow.app.prefs().prefs.getInt("interstitial_count", 9));
    }

    @Test
    public void noAdReadyShowsToastAndAsksForOneLoad() {
        AppFlow flow = new AppFlow();
        TutorialsFragment list = flow.tutorials();
        // With no ad held, the click below finds nothing to show.
        flow.app.adHost.rewardedAd = null;
        clickLocked(list);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the click through the main looper: run just that, not the load
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // The loop stops at the first toast or after 200 tasks, so a missing toast fails the
            // assertion below instead of spinning forever.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(flow.app.adHost.rewardedAd);
        assertEquals(flow.activity.getString(R.string.video_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertTrue(flow.app.adHost.loadRequested);
        assertTrue(flow.shown() instanceof TutorialsFragment);
        // Only when the remaining queued work runs does the requested load finish: an ad is held
        // again and the request flag is cleared.
        idle();
        assertNotNull(flow.app.adHost.rewardedAd);
        assertFalse(flow.app.adHost.loadRequested);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianLocaleOpensLockedTutorialWithoutAd() {
        AppFlow flow = new AppFlow();
        Tutorial tutorial = clickLocked(flow.tutorials());
        // For this locale no dialog is created at all, yet the locked tutorial still opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertOpened(flow, tutorial);
    }

    @Test
    public void randomButtonTaskShowsRewardedAdThenOpensTutorial() {
        AppFlow flow = new AppFlow();
        flow.tutorials();
        Tutorial locked = null;
        // Scans the first topic's tutorials and keeps the last locked one it meets.
        for (Tutorial t : DefaultPalette.Default.index.values().iterator().next()) {
            if (t.isLocked) locked = t;
        }
        // The task is invoked straight away rather than through the random button, and the viewer
        // is already open on the next line.
        new AppNavigationTask(flow.activity, locked, 1).invoke();
        assertOpened(flow, locked);
    }
}
