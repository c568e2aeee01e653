// Stand-in for the Play Billing library's internal logger (shrunk name j4.i_2): e verbose, f warning.
package j4;

import android.util.Log;

public final class i_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
