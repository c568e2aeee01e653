// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not on the class path;
// its counters are private): s = the instance, k = started counter, l = resumed counter, m = pause
// sent, n = stop sent, p = its registry.
package androidx.lifecycle;

public class h0_2 implements LifecycleOwner {
    public static final h0_2 s = new h0_2();

    public int k;
    public int l;
    public boolean m = true;
    public boolean n = true;
    public final LifecycleRegistry p = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return p;
    }
}
