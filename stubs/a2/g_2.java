// Stand-in for the Play Billing library's BillingServiceConnection (shrunk name a2.g_2). Reached only when a
// Play Store billing service was bound: the client then counts as connected.
package a2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class g_2 implements ServiceConnection {
    public final Object lock = new Object();
    public d_2 listener;
    public boolean disconnected;
    private final b_2 client;

    public g_2(b_2 client, d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        d_2 target;
        synchronized (lock) {
            target = disconnected ? null : listener;
        }
        if (target == null) {
            return;
        }
        client.setService(binder);
        client.a = 2;
        target.onBillingSetupFinished(h_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.setService(null);
        client.a = 0;
    }
}
