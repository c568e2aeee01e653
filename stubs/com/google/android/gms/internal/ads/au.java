// Stand-in for the ads SDK's rewarded ad implementation (obfuscated name au): a its ad proxy, c its
// callback holder.
package com.google.android.gms.internal.ads;

public final class au {
    public final rt a = new rt();
    public final eu c = new eu();
}
