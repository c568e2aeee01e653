/*
 * Receives billing results for BillingManager and acts only when the result's b code is 0.
 * Setup-style results grant premium through the manager's listener, purchase lists go to
 * processPurchases, and product details fill the manager's skuDetailsMap.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import j4.n_2;

import java.util.ArrayList;
import java.util.List;

import n5.f_2;

import premium.BillingListener;

public final class BillingCallbacks {

    public final BillingManager client;

    public BillingCallbacks(BillingManager billingManager) {
        this.client = billingManager;
    }

    /**
     * BillingManager also uses this as the acknowledgement callback; a non-zero code or a null
     * listener leaves premium as it was.
     */
    public final void onSetupFinished(a2.c_2 billingResult) {
        BillingListener billingListener;
        n_2.f(billingResult, "billingResult");
        if (billingResult.b == 0 && (billingListener = this.client.listener) != null) {
            billingListener.updatePremium(true);
        }
    }

    public final void onPurchasesResponse(a2.c_2 billingResult, List list) {
        n_2.f(billingResult, "billingResult");
        n_2.f(list, "purchases");
        if (billingResult.b == 0) {
            this.client.processPurchases(f_2.w0(list));
        }
    }

    public final void onSkuDetailsResponse(a2.c_2 billingResult, ArrayList<SkuDetails> arrayList) {
        n_2.f(billingResult, "billingResult");
        // BillingManager passes a null list on synchronous failures, which adds nothing; a
        // repeated productId overwrites the earlier entry.
        if (billingResult.b == 0 && arrayList != null) {
            for (SkuDetails skuDetails : arrayList) {
                this.client.skuDetailsMap.put(
                        skuDetails.b.optString("productId"),
                        skuDetails
                );
            }
        }
    }
}
