// Stand-in for the ads SDK's rewarded-ad callback holder (obfuscated name eu): l is the app's reward hook.
package com.google.android.gms.internal.ads;

import app.callbacks.ActionListener;

public final class eu {
    public ActionListener l;
}
