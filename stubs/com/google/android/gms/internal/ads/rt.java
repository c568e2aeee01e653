// Stand-in for the ads SDK's rewarded ad proxy (obfuscated name rt): G2 attaches the callbacks; Y0 shows
// the ad at once, the user earns the reward and the app's reward hook runs.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class rt {
    private eu callbacks;

    public void G2(eu callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }

    public void Y0(c4.b_2 activity) throws RemoteException {
        if (callbacks != null && callbacks.l != null) {
            callbacks.l.invokeAction();
        }
    }
}
