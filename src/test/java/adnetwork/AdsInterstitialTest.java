/*
 * Opens a tutorial three times from the tutorials list and checks the ad host's interstitial after
 * each opening.
 */
package adnetwork;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.io;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** From the second tutorial opening on, an interstitial loads when none is ready, else shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {

    /**
     * One opening means entering a tutorial and pressing back to leave it.
     */
    private static void open(AppFlow flow) {
        flow.openTutorial();
        flow.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void secondOpeningLoadsAndThirdShows() {
        AppFlow flow = new AppFlow();
        flow.tutorials();
        open(flow);
        // After the first opening nothing is loaded and no load is running.
        assertNull(flow.app.adHost.interstitialAd);
        assertFalse(flow.app.adHost.loading);
        open(flow);
        // Lets the queued load finish before the loaded ad is checked.
        idle();
        assertTrue(flow.app.adHost.interstitialAd instanceof io);
        open(flow);
        // The third opening shows the ad loaded by the second exactly once.
        assertEquals(1, ((io) flow.app.adHost.interstitialAd).c.shown);
    }
}
