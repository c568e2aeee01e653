// Stand-in name for androidx.lifecycle.Lifecycle.Event (the two values the app's copy uses).
package androidx.lifecycle;

public final class l_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
