// Stand-in for the Play Billing library's request-timeout runnables (merged, shrunk into
// androidx.activity.e_2): 12 acknowledge, 13 purchases, 14 SKU details. The stand-in client answers at
// once, so these never run.
package androidx.activity;

import java.util.Collections;

import billing.BillingCallbacks;

public final class e_2 implements Runnable {
    private final int kind;
    private final BillingCallbacks callbacks;

    public e_2(int kind, BillingCallbacks callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        a2.c_2 timeout = new a2.c_2(-3);
        if (kind == 12) {
            callbacks.onSetupFinished(timeout);
        } else if (kind == 13) {
            callbacks.onPurchasesResponse(timeout, Collections.emptyList());
        } else {
            callbacks.onSkuDetailsResponse(timeout, null);
        }
    }
}
