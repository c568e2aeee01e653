// Stand-in for the Play Billing library's request workers (shrunk, merged name a2.e_2): kind 0 queries
// purchases (answering with b_2.purchases), kind 1 acknowledges a purchase.
package a2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billing.BillingCallbacks;

public final class e_2 implements Callable<Object> {
    private final BillingCallbacks callbacks;
    private final int kind;

    public e_2(b_2 client, Object params, BillingCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            callbacks.onPurchasesResponse(h_2.i, new ArrayList<>(b_2.purchases));
        } else {
            callbacks.onSetupFinished(h_2.i);
        }
        return null;
    }
}
