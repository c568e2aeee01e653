// Stand-in for the ads SDK's logger (shrunk name k3.d0_2).
package k3;

import android.util.Log;

public final class d0_2 {
    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
