package adnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.io;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.products.TutorialFullscreenFragment;
import app.products.TutorialsFragment;

/** From the second tutorial opening on, an interstitial loads when none is ready, else shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {

    private static void open(AdsFlow flow) {
        TutorialsFragment list = flow.screen(TutorialsFragment.class);
        AdsFlow.row(list, AdsFlow.tutorial(list, false)).performClick();
        flow.screen(TutorialFullscreenFragment.class);
        flow.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void secondOpeningLoadsAndThirdShows() {
        AdsFlow flow = new AdsFlow();
        flow.tutorials();
        open(flow);
        assertNull(flow.host.interstitialAd);
        assertFalse(flow.host.loading);
        open(flow);
        AdsFlow.idle();
        assertTrue(flow.host.interstitialAd instanceof io);
        open(flow);
        assertEquals(1, ((io) flow.host.interstitialAd).c.shown);
    }
}
