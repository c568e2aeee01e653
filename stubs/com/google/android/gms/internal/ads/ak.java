// Stand-in for the ads SDK's background-initialization flags (obfuscated name ak); both are off.
package com.google.android.gms.internal.ads;

public final class ak {
    public static final ak a = new ak();
    public static final ak b = new ak();

    public Object m() {
        return Boolean.FALSE;
    }
}
