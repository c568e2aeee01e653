// Stand-in for the Play Billing library's AcknowledgePurchaseParams (shrunk name a2.a_2): b is the token.
package a2;

public final class a_2 {
    public String b;

    public a_2(int kind) {
    }
}
