// Stand-in for the ads SDK's background initialization runnable (shrunk name i3.z1_2).
package i3;

import android.content.Context;

public final class z1_2 implements Runnable {
    private final c2_2 manager;
    private final Context context;

    public z1_2(c2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
