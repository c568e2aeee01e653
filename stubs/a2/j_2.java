// Stand-in for the Play Billing library's purchases-updated receiver (shrunk name a2.j_2): b tells whether it
// is registered, c is its broadcast manager. No purchase flow exists, so nothing is delivered.
package a2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class j_2 extends BroadcastReceiver {
    public boolean b;
    public final androidx.appcompat.widget.b0_2 c;

    public j_2(androidx.appcompat.widget.b0_2 manager) {
        this.c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
