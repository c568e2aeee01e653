// Stand-in for an ads SDK internal state type (obfuscated name tx0).
package com.google.android.gms.internal.ads;

public final class tx0 {
}
