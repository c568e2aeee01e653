package adnetwork;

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
import common.BaseApplication;
import dravalio.draw.pixelyzee.R;

/** A locked tutorial asks for a rewarded ad; the reward opens it. */
@RunWith(RobolectricTestRunner.class)
public class AdsRewardedTest {

    private static Tutorial clickLocked(AdsFlow flow, TutorialsFragment list) {
        int position = AdsFlow.tutorial(list, true);
        Tutorial tutorial = ((TutorialItem) AdsFlow.items(list).get(position)).tutorial;
        AdsFlow.row(list, position).performClick();
        return tutorial;
    }

    private static void assertOpened(AdsFlow flow, Tutorial tutorial) {
        TutorialFullscreenFragment opened = flow.screen(TutorialFullscreenFragment.class);
        assertEquals(tutorial.getId(), opened.requireArguments().getInt("tutorial_id"));
        assertEquals(tutorial.getPackageName(), opened.requireArguments().getString("package_name"));
    }

    @Test
    public void watchAdDialogThenRewardOpensTutorial() {
        AdsFlow flow = new AdsFlow();
        Tutorial tutorial = clickLocked(flow, flow.tutorials());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(flow, tutorial);
        // The unlock task stored -1, so this opening counted 0
        assertEquals(0, ((BaseApplication) flow.activity.getApplication()).prefs().prefs.getInt("interstitial_count", 9));
    }

    @Test
    public void noAdReadyShowsToastAndAsksForOneLoad() {
        AdsFlow flow = new AdsFlow();
        TutorialsFragment list = flow.tutorials();
        flow.host.rewardedAd = null;
        clickLocked(flow, list);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the click through the main looper: run just that, not the load
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(flow.host.rewardedAd);
        assertEquals(flow.activity.getString(R.string.video_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertTrue(flow.host.loadRequested);
        assertTrue(flow.shown() instanceof TutorialsFragment);
        AdsFlow.idle();
        assertNotNull(flow.host.rewardedAd);
        assertFalse(flow.host.loadRequested);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianLocaleOpensLockedTutorialWithoutAd() {
        AdsFlow flow = new AdsFlow();
        Tutorial tutorial = clickLocked(flow, flow.tutorials());
        assertNull(ShadowDialog.getLatestDialog());
        assertOpened(flow, tutorial);
    }

    @Test
    public void randomButtonTaskShowsRewardedAdThenOpensTutorial() {
        AdsFlow flow = new AdsFlow();
        flow.tutorials();
        Tutorial locked = null;
        for (Tutorial t : DefaultPalette.Default.index.values().iterator().next()) {
            if (t.isLocked) locked = t;
        }
        new AppNavigationTask(flow.activity, locked, 1).b();
        assertOpened(flow, locked);
    }
}
