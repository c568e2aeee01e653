// Stand-in for the Play Billing library's result constants (shrunk name a2.h_2).
package a2;

public final class h_2 {
    public static final c_2 b = new c_2(-2); // FEATURE_NOT_SUPPORTED
    public static final c_2 c = new c_2(3);  // BILLING_UNAVAILABLE
    public static final c_2 d = new c_2(5);  // DEVELOPER_ERROR: already connecting
    public static final c_2 e = new c_2(5);  // DEVELOPER_ERROR: empty SKU type
    public static final c_2 f = new c_2(5);  // DEVELOPER_ERROR: empty product type
    public static final c_2 g = new c_2(5);  // DEVELOPER_ERROR: empty purchase token
    public static final c_2 i = new c_2(0);  // OK
    public static final c_2 j = new c_2(-1); // SERVICE_DISCONNECTED
}
