// Stand-in for an androidx.activity runnable holder (not identified further; shaped like
// ComponentActivity's ReportFullyDrawnExecutor): b() runs the pending runnable once and drops it.
package androidx.activity;

public class q_2 {
    public Runnable a;

    public q_2(Runnable pending) {
        this.a = pending;
    }

    public void b() {
        Runnable r = a;
        a = null;
        if (r != null) {
            r.run();
        }
    }
}
