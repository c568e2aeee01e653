// Stand-in for the Play Billing library's per-SKU query entry (shrunk name a2.i_2).
package a2;

public final class i_2 {
    public final String a;

    public i_2(String productId) {
        this.a = productId;
    }
}
