// Stand-in for the Play Billing library's SKU-details request (shrunk name a2.k_2). The store lists no
// SKU details.
package a2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import billing.BillingCallbacks;

public final class k_2 implements Callable<Object> {
    private final BillingCallbacks callbacks;

    public k_2(b_2 client, String skuType, List skus, BillingCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object call() {
        callbacks.onSkuDetailsResponse(h_2.i, new ArrayList<>());
        return null;
    }
}
