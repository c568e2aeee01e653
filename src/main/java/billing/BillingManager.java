/*
 * Drives an in-app billing connection and turns its results into premium on/off calls on a
 * BillingListener. initialize creates the client and calls startBillingConnection, which either
 * binds to the Play Store billing service or reports a failure to onBillingSetupFinished. There,
 * code 0 queries product details and purchases, and any other code schedules retryConnection with
 * a growing delay. Results come back through short-lived BillingCallbacks objects, which write
 * skuDetailsMap and call processPurchases. processPurchases grants premium for acknowledged
 * purchases, acknowledges the rest, and revokes premium when there are no purchases or a
 * purchase's state is 4.
 */
package billing;

import a2.d_2;
import a2.g_2;
import a2.h_2;
import a2.j_2;
import a2.k_2;

import androidx.appcompat.widget.b0_2;

import com.android.billingclient.api.Purchase;

import j4.i_2;
import j4.n_2;
import j4.p_2;
import j4.r_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import premium.BillingListener;

/** @noinspection LoggingSimilarMessage*/
public final class BillingManager implements d_2 {

    /**
     * Product details keyed by their productId string, written only by
     * BillingCallbacks.onSkuDetailsResponse, in the order the results arrive.
     */
    public final LinkedHashMap skuDetailsMap = new LinkedHashMap();
    /**
     * Bound to the main looper, so retry runnables run on the main thread.
     */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Delay before the next retry: reset to 1000 after a setup result with code 0, and doubled by
     * each retryConnection.
     */
    public long retryDelayMs = 1000L;
    public a2.b_2 billingClient;
    /**
     * Must be true before initialize does anything.
     */
    public boolean enabled;
    /**
     * Set by initialize before the client is built, so every later call returns early.
     */
    public boolean started;
    /**
     * Receives every premium decision; each call site checks it for null, so an unset listener
     * just drops them.
     */
    public BillingListener listener;

    public final void initialize(final android.app.Activity activity) {
        n_2.f(activity, "activity");
        if (!enabled || started)
            return;
        started = true;

        android.app.Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client is built on the Application rather than the Activity, and this manager, which
        // implements d_2, is passed in as its listener.
        billingClient = new a2.b_2(true, application, this);
        startBillingConnection();
    }

    public final void startBillingConnection() {
        a2.b_2 key = billingClient;
        // Returns at once when there is no client or its a() check passes, so an existing
        // connection is not set up twice.
        if (key == null || key.a())
            return;

        a2.b_2 nonNullKey = billingClient;
        if (nonNullKey == null)
            return;
        a2.c_2 result;

        if (nonNullKey.a()) {
            i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = h_2.i;
        } else if (nonNullKey.a == 1) {
            i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            result = h_2.d;
        } else if (nonNullKey.a == 3) {
            i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = h_2.j;
        } else {

            // Marked as connecting before binding; every failure path below sets it back to 0 so a
            // later retry can start over.
            nonNullKey.a = 1;
            b0_2 connection = nonNullKey.d;

            j_2 purchaseUpdateReceiver = (j_2)connection.m;
            android.content.Context checkConnection = (android.content.Context) connection.l;
            android.content.IntentFilter intentFilterConnection = new android.content.IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // Flag b keeps the purchases-updated receiver from being registered more than once
            // across retries.
            if (!purchaseUpdateReceiver.b) {
                checkConnection.registerReceiver((j_2) purchaseUpdateReceiver.c.m, intentFilterConnection);
                purchaseUpdateReceiver.b = true;
            }

            i_2.e("BillingClient", "Starting in-app billing setup.");
            // The connection object is given this manager, so a successful bind returns below
            // without calling onBillingSetupFinished here.
            nonNullKey.g = new g_2(nonNullKey, this);

            android.content.Intent bindServiceIntent = new android.content.Intent("com.android.vending.billing.InAppBillingService.BIND");
            bindServiceIntent.setPackage("com.android.vending");

            android.content.pm.PackageManager packageManager = nonNullKey.e.getPackageManager();

            java.util.List<android.content.pm.ResolveInfo> queriedIntentServices = packageManager.queryIntentServices(bindServiceIntent, 0);

            // Only the first resolved service is tried, and only if it belongs to
            // com.android.vending; an empty query, another package or a refused bind all fall
            // through to the failure result.
            if (queriedIntentServices != null && !queriedIntentServices.isEmpty()) {
                android.content.pm.ServiceInfo serviceInfo = queriedIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName2 = serviceInfo.packageName;
                    String channelId = serviceInfo.name;
                    if ("com.android.vending".equals(packageName2) && channelId != null) {
                        android.content.ComponentName creds = new android.content.ComponentName(packageName2, channelId);
                        android.content.Intent startingIntent = new android.content.Intent(bindServiceIntent);
                        startingIntent.setComponent(creds);
                        startingIntent.putExtra("playBillingLibraryVersion", nonNullKey.b);
                        if (nonNullKey.e.bindService(startingIntent, nonNullKey.g, 1)) {
                            i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        i_2.f("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }

            nonNullKey.a = 0;
            i_2.e("BillingClient", "Billing service unavailable on device.");
            result = h_2.c;
        }

        // Failures reach the setup handler synchronously, where any non-zero code leads to a
        // retry.
        onBillingSetupFinished(result);
    }

    public final void onBillingSetupFinished(a2.c_2 billingResult) {
        n_2.f(billingResult, "billingResult");
        int responseCode2 = billingResult.b;
        // Code 0 resets the backoff, requests details for every id in PremiumSkus, and then
        // queries purchases; the purchase query runs even when the details request fails.
        if (responseCode2 == 0) {
                retryDelayMs = 1000L;

                a2.b_2 billingClientConnection = billingClient;
                if (billingClientConnection != null) {
                    // Each request gets a fresh BillingCallbacks bound to this manager, which
                    // holds no state of its own.
                    BillingCallbacks billingCallbacks = new BillingCallbacks(this);
                    java.util.ArrayList productIdsList = new java.util.ArrayList(PremiumSkus.premiumSkus);
                    a2.c_2 result2;
                    if (!billingClientConnection.a()) {
                        result2 = h_2.j;
                        billingCallbacks.onSkuDetailsResponse(result2, null);
                    } else if (!android.text.TextUtils.isEmpty("inapp")) {
                        java.util.ArrayList productsList = new java.util.ArrayList();
                        Iterator<String> product = productIdsList.iterator();

                        while (product.hasNext()) {
                            String productId = product.next();
                            // An empty id aborts the whole request with an exception instead of
                            // being skipped.
                            if (android.text.TextUtils.isEmpty(productId)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                            productsList.add(new a2.i_2(productId));
                        }
                        // A null return from d counts as a synchronous failure and is reported
                        // with the result from c() and a null list; a non-null return leaves the
                        // answer to the callbacks passed in.
                        if (billingClientConnection.d(new k_2(billingClientConnection, "inapp", productsList, billingCallbacks), new androidx.activity.e_2(14, billingCallbacks), billingClientConnection.b()) == null) {
                            result2 = billingClientConnection.c();
                            billingCallbacks.onSkuDetailsResponse(result2, null);
                        }
                    } else {
                        i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        result2 = h_2.e;
                        billingCallbacks.onSkuDetailsResponse(result2, null);
                    }
                }

                queryPurchases();
        } else {
            retryConnection();
        }
    }

    public final void processPurchases(Set<Purchase> purchases) {
        // An empty set revokes premium, so a purchase query with code 0 and no purchases clears
        // it.
        if (purchases.isEmpty()) {
            BillingListener billingListener = listener;
            if (billingListener != null) {
                billingListener.updatePremium(false);
            }
            return;
        }

        Iterator<Purchase> purchase = purchases.iterator();
        while (purchase.hasNext()) {
            Purchase item = purchase.next();
            org.json.JSONObject jsonPurchase = item.c;
            // A missing purchaseState defaults to 1, so only an explicit state of 4 maps to 2 and
            // revokes premium; for example, state 0 or no field at all both take the grant path.
            int i = jsonPurchase.optInt("purchaseState", 1) == 4 ? 2 : 1;
            if (i == 1) {
                org.json.JSONObject isConsumable2 = item.c;
                // A missing acknowledged flag counts as acknowledged and grants premium at once;
                // only an explicit false starts an acknowledgement.
                if (!isConsumable2.optBoolean("acknowledged", true)) {
                    // Prefers the token key and falls back to purchaseToken; when both are absent,
                    // optString yields an empty string, which the isEmpty check below rejects with
                    // h_2.g.
                    String purchaseToken = isConsumable2.optString("token", isConsumable2.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    a2.a_2 acknowledgePurchaseParams = new a2.a_2(0);
                    acknowledgePurchaseParams.b = purchaseToken;
                        // With no client, this purchase is skipped and premium is left unchanged.
                        a2.b_2 acknowledgePurchaseParams2 = billingClient;
                        if (acknowledgePurchaseParams2 != null) {
                            BillingCallbacks billingCallbacks = new BillingCallbacks(this);
                            java.lang.String purchaseToken2 = acknowledgePurchaseParams.b;
                            a2.c_2 result4;

                            if (!acknowledgePurchaseParams2.a()) {
                                result4 = h_2.j;
                            } else if (android.text.TextUtils.isEmpty(purchaseToken2)) {
                                i_2.f("BillingClient", "Please provide a valid purchase token.");
                                result4 = h_2.g;
                            } else if (!acknowledgePurchaseParams2.i) {
                                result4 = h_2.b;
                            } else if (acknowledgePurchaseParams2.d(new a2.e_2(acknowledgePurchaseParams2, acknowledgePurchaseParams, billingCallbacks, 1), new androidx.activity.e_2(12, billingCallbacks), acknowledgePurchaseParams2.b()) != null) {
                                continue;
                            } else {
                                result4 = acknowledgePurchaseParams2.c();
                            }
                            // Synchronous outcomes go to onSetupFinished, which grants premium
                            // only on code 0 and otherwise changes nothing.
                            billingCallbacks.onSetupFinished(result4);
                        }
                } else {
                    BillingListener billingListener3 = listener;
                    if (billingListener3 != null) {
                        billingListener3.updatePremium(true);
                    }
                }
            } else {
                BillingListener billingListener5 = listener;
                if (billingListener5 != null) {
                    billingListener5.updatePremium(false);
                }
            }
        }
    }

    public final void queryPurchases() {
        a2.b_2 billingClient2 = billingClient;
        if (billingClient2 == null) return;

        BillingCallbacks billingCallbacks = new BillingCallbacks(this);
        final a2.c_2 purchasesSubs;
        // Follows the same pattern as the details request: nothing happens here when d hands the
        // query off; otherwise a synchronous result with the j4.b_2.o list goes to
        // onPurchasesResponse, which ignores it unless the code is 0.
        if (!billingClient2.a()) {
            purchasesSubs = h_2.j;
        } else if (android.text.TextUtils.isEmpty("inapp")) {
            i_2.f("BillingClient", "Please provide a valid product type.");
            purchasesSubs = h_2.f;
        } else {
            if (billingClient2.d(new a2.e_2(billingClient2, "inapp", billingCallbacks, 0), new androidx.activity.e_2(13, billingCallbacks), billingClient2.b()) != null) {
                return;
            }
            purchasesSubs = billingClient2.c();
        }

        p_2 defaultList = r_2.l;
        billingCallbacks.onPurchasesResponse(purchasesSubs, j4.b_2.o);
    }

    public final void retryConnection() {
        // The runnable is posted with the current delay before it doubles, so successive failures
        // wait 1000, 2000, 4000, 8000, 16000 and 32000 ms, then 60000 ms every time until a code 0
        // resets it.
        handler.postDelayed(
            new app.mainthread.KindRunnable(13, this),
           retryDelayMs
        );
        // Exponential backoff, capped at one minute
        retryDelayMs = Math.min(retryDelayMs * 2, 60000L);
    }
}
