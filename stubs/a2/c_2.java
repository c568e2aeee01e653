// Stand-in for the Play Billing library's BillingResult (shrunk name a2.c_2): b is the response code.
package a2;

public final class c_2 {
    public final int b;

    public c_2(int responseCode) {
        this.b = responseCode;
    }
}
