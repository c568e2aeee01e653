// Stand-in for the ads SDK's flag registry (obfuscated name bj): S7 is the background-init flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bj {
    public static final Object S7 = "gads:init:init_on_bg_thread";

    public static void b(Context context) {
    }
}
