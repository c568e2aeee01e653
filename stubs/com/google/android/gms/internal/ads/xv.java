// Stand-in for an ads SDK internal holder (obfuscated name xv) of the adaptive-size state.
package com.google.android.gms.internal.ads;

public final class xv {
    public static tx0 b;
}
