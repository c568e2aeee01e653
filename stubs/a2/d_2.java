// Stand-in for the Play Billing library's BillingClientStateListener (shrunk name a2.d_2).
package a2;

public interface d_2 {
    void onBillingSetupFinished(c_2 billingResult);
}
