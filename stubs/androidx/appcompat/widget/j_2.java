// Stand-in for ActivityRecreator's R8-merged runnables: kind 2 stores the token being recreated in
// the callbacks; kind 3 unregisters the callbacks from the application.
package androidx.appcompat.widget;

import android.app.Application;

import recreate.LifecycleCallbacks;

public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c == 2) {
            ((LifecycleCallbacks) a).currentlyRecreatingToken = b;
        } else if (c == 3) {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
        }
    }
}
