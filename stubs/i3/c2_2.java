// Stand-in for the ads SDK's MobileAds settings manager (shrunk name i3.c2_2): a and e locks, c initializing,
// d initialized, f the settings service, g the request configuration.
package i3;

import android.content.Context;

import java.util.ArrayList;

public final class c2_2 {
    private static final c2_2 instance = new c2_2();

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public z0_2 f;
    public c3.o g = new c3.o(-1, -1, null, new ArrayList<String>());

    public static c2_2 a() {
        return instance;
    }

    /** Binds the settings service. */
    public void d(Context context) {
        if (f == null) {
            f = new z0_2();
        }
    }

    /** Finishes initialization on the calling thread. */
    public void c(Context context) {
        c = false;
        d = true;
    }
}
