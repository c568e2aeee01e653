// Stand-in for androidx.core.app.ActivityRecreator's reflective statics (package-private there):
// ActivityThread, Activity.mToken / mMainThread, requestRelaunchActivity (API 26/27 only), the two
// performStopActivity forms, and a main-thread Handler. A member that cannot be found is null.
package recreate;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Reflection {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityClass = find("android.app.ActivityThread");
    public static final Field tokenField = field("mToken");
    public static final Field instanceField = field("mMainThread");
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopMethodLegacy = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method destroyMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class, int.class,
            boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class)
            : null;

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... params) {
        try {
            Method m = activityClass.getDeclaredMethod(name, params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
