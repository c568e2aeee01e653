// Stand-in for the ads SDK's interstitial ad implementation (obfuscated name io): c is its ad manager.
package com.google.android.gms.internal.ads;

public final class io extends l3.a_2 {
    public final i3.g0_2 c = new i3.g0_2();
}
