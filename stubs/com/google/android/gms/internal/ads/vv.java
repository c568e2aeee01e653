// Stand-in for the ads SDK's executors (obfuscated name vv); they run tasks at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class vv {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
