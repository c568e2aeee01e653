/*
 * Starts AppActivity under Robolectric and inspects the application's ad host and billing manager.
 * The first test checks the state right after setup: the banner is in its container and billing
 * failed to connect. The second drives pause, resume and destroy through ActivityController and
 * checks that they reach the banner and end billing. The third advances the main looper's clock
 * and follows retryDelayMs, which holds the delay for the retry after the one already scheduled.
 */
package adnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.BannerAdView;
import ads.BaseBannerView;
import billing.BillingManager;
import common.BaseApplication;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

/** Start-up ads, the banner's lifecycle and the billing connection when the device has no Play Store. */
@RunWith(RobolectricTestRunner.class)
public class AdsStartupTest {

    @Test
    public void startShowsBannerForAudienceAgeAndKeepsAdsWithoutBilling() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        BaseApplication app = (BaseApplication) activity.getApplication();
        AdHost host = app.adHost;
        // The host reports active after setup; the lifecycle test shows it turns inactive after
        // destroy.
        assertTrue(host.isActive());
        // target_audience_age 13: not child-directed, under age, rating T
        c3.o audience = i3.c2_2.a().g;
        assertEquals(0, audience.a);
        assertEquals(1, audience.b);
        assertEquals("T", audience.c);
        // The container must be visible, and the host's banner must be its first child.
        ViewGroup container = activity.findViewById(R.id.adViewContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(host.adView, container.getChildAt(0));
        BannerAdView banner = (BannerAdView) host.adView;
        // The banner has already been told to load by the end of setup.
        assertTrue(banner.loaded);
        // The default 320 dp wide screen gives the 320x50 anchored banner
        assertEquals(320, banner.adSize.width);
        assertEquals(50, banner.adSize.height);
        // The container's height is set to the banner's height in pixels for this activity's
        // density.
        assertEquals(banner.adSize.getHeightInPixels(activity), container.getLayoutParams().height);
        // No Play Store: setup failed (client disconnected), a retry waits, and ads stay on
        assertEquals(0, app.billing.billingClient.a);
        // 2000 rather than 1000: the first retry is already scheduled with 1000 ms, and the stored
        // value has been doubled for the attempt after it.
        assertEquals(2000L, app.billing.retryDelayMs);
        // Ads stay enabled even though billing never connected.
        assertTrue(host.enabled);
    }

    @Test
    public void pauseResumeDestroyReachBannerAndEndBilling() {
        // setup() takes the activity to resumed, so the pause() below is a real state change.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        BaseApplication app = (BaseApplication) controller.get().getApplication();
        BaseBannerView banner = app.adHost.adView;
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // The client is kept before destroy, because destroy clears the manager's field and the
        // test still needs to read it.
        a2.b_2 client = app.billing.billingClient;
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertNull(app.adHost.adView);
        assertFalse(app.adHost.isActive());
        assertEquals(3, client.a);
        assertNull(app.billing.billingClient);
        assertFalse(app.billing.started);
        // A retry still pending finds no client and does nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNull(app.billing.billingClient);
    }

    @Test
    public void billingRetriesWithGrowingDelaysUpToOneMinute() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        BillingManager billing = ((BaseApplication) activity.getApplication()).billing;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each failed attempt waits twice as long before the next: 1 s, 2 s, 4 s, ...
        for (long delay = 1000L; delay < 8000L; delay *= 2) {
            assertEquals(delay * 2, billing.retryDelayMs);
            looper.idleFor(Duration.ofMillis(delay));
        }
        // After the 4000 ms retry has fired and failed, the stored delay is 16000.
        assertEquals(16000L, billing.retryDelayMs);
        // Ten minutes lets several more retries fail: 16000 doubles to 32000, and the next
        // doubling to 64000 is capped at 60000.
        looper.idleFor(Duration.ofMinutes(10));
        assertEquals(60000L, billing.retryDelayMs);
    }
}
