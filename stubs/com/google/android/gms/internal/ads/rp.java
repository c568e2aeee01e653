// Stand-in for the ads SDK's adapter-status listener (obfuscated name rp).
package com.google.android.gms.internal.ads;

public final class rp {
}
