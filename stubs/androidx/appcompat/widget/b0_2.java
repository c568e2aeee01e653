// Stand-in for the Play Billing library's BillingBroadcastManager (shrunk into androidx.appcompat.widget.b0_2):
// m is the receiver, l the context it is registered with.
package androidx.appcompat.widget;

import android.content.Context;

public final class b0_2 {
    public final Object m;
    public final Object l;

    public b0_2(Context context) {
        this.l = context;
        this.m = new a2.j_2(this);
    }

    public void unregister() {
        a2.j_2 receiver = (a2.j_2) m;
        if (receiver.b) {
            ((Context) l).unregisterReceiver(receiver);
            receiver.b = false;
        }
    }
}
