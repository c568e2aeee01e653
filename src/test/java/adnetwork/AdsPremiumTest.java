/*
 * Checks how the premium flag in the app preferences follows from the purchases reported when the
 * activity starts, and how that flag switches ads off. Each test queues purchases in
 * a2.b_2.purchases, registers the store's billing service with the shadow package manager, builds
 * the activity, and then checks is_premium_purchased and the ad host.
 */
package adnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import common.BaseApplication;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

/** A purchase handed to the billing stand-in by the test, with a Play Store the client can bind. */
@RunWith(RobolectricTestRunner.class)
public class AdsPremiumTest {

    /**
     * The purchase list is static, so clearing it after each test keeps purchases from carrying
     * over into the next one.
     */
    @After
    public void noPurchases() {
        a2.b_2.purchases.clear();
    }

    /**
     * setup() runs the activity through create, start and resume, so the purchases and the service
     * must be in place before it is called.
     */
    private static AppActivity startWithPlayStore(String... purchases) throws Exception {
        for (String json : purchases) {
            // Each purchase is built from its JSON with an empty signature.
            a2.b_2.purchases.add(new Purchase(json, ""));
        }
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers the in-app billing service component and its bind action, so an intent for
        // that action resolves.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Defaults to false, so a missing key also reads as not premium.
     */
    private static boolean premium(AppActivity activity) {
        return ((BaseApplication) activity.getApplication()).prefs().prefs.getBoolean("is_premium_purchased", false);
    }

    @Test
    public void handedPurchaseMakesAppPremiumAndReleasesBanner() throws Exception {
        AppActivity activity = startWithPlayStore("{\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"t\"}");
        BaseApplication app = (BaseApplication) activity.getApplication();
        assertEquals(2, app.billing.billingClient.a);
        assertTrue(premium(activity));
        // Premium disables the ad host, drops the banner view, and leaves its container empty and
        // GONE.
        assertFalse(app.adHost.enabled);
        assertNull(app.adHost.adView);
        ViewGroup container = activity.findViewById(R.id.adViewContainer);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedThenPremium() throws Exception {
        // A purchase that is not yet acknowledged still ends with the app premium.
        AppActivity activity = startWithPlayStore("{\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        assertTrue(premium(activity));
    }

    @Test
    public void noPurchaseIsStoredAsNotPremiumAndKeepsAds() throws Exception {
        AppActivity activity = startWithPlayStore();
        BaseApplication app = (BaseApplication) activity.getApplication();
        // Checking contains proves that a false value was written, not just read as the default.
        assertTrue(app.prefs().prefs.contains("is_premium_purchased"));
        assertFalse(premium(activity));
        assertTrue(app.adHost.isActive());
    }

    @Test
    public void pendingPurchaseIsNotPremium() throws Exception {
        // purchaseState 4 with no acknowledged field leaves the app not premium, and ads stay
        // active.
        AppActivity activity = startWithPlayStore("{\"purchaseState\":4,\"purchaseToken\":\"t\"}");
        assertFalse(premium(activity));
        assertTrue(((BaseApplication) activity.getApplication()).adHost.isActive());
    }

    @Test
    public void storedPremiumStartsNoAds() {
        // commit writes the flag before the activity is built; no purchase or billing service is
        // registered, so the stored flag alone turns the ads off.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_preferences", 0)
                .edit().putBoolean("is_premium_purchased", true).commit();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AdHost host = ((BaseApplication) activity.getApplication()).adHost;
        assertFalse(host.enabled);
        assertNull(host.adView);
    }
}
