// Stand-in for the Play Billing library's BillingClientImpl (shrunk name a2.b_2). The library is not on the
// class path. No Play Store billing service exists on the device, so the app's bind attempt finds nothing and
// setup answers BILLING_UNAVAILABLE. Only a test's own call makes a purchase exist: it fills `purchases` (and
// gives the device a Play Store service to bind); the connected client then answers with that list.
package a2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class b_2 {
    /** Test hook: the purchases the store answers with once connected (empty: not purchased). */
    public static final List<Object> purchases = new ArrayList<>();

    /** Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with the bind intent. */
    public String b = "4.0.0";
    /** Broadcast manager of the purchases-updated receiver. */
    public final androidx.appcompat.widget.b0_2 d;
    /** Application context. */
    public final Context e;
    /** Service connection, set when a bind is tried. */
    public g_2 g;
    /** Whether acknowledging purchases is supported. */
    public boolean i = true;
    private Object service;
    private ExecutorService executorService;

    public b_2(boolean enablePendingPurchases, Context context, d_2 listener) {
        this.e = context;
        this.d = new androidx.appcompat.widget.b0_2(context);
    }

    /** isReady. */
    public boolean a() {
        return a == 2;
    }

    /** The UI-thread handler answers are delivered on. */
    public Handler b() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result given when a request could not be started. */
    public c_2 c() {
        return h_2.j;
    }

    /** Runs a request. The stand-in store answers at once, so the timeout never fires. */
    public Future<Object> d(Callable<Object> request, Runnable timeout, Handler handler) {
        FutureTask<Object> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    // The names AppActivity.onDestroy uses for the same parts (endConnection).
    public int getState() { return a; }
    public void setState(int state) { a = state; }
    public androidx.appcompat.widget.b0_2 getPurchaseReceiver() { return d; }
    public g_2 getServiceConnection() { return g; }
    public void setServiceConnection(g_2 connection) { g = connection; }
    public Context getContext() { return e; }
    public Object getService() { return service; }
    public void setService(Object service) { this.service = service; }
    public ExecutorService getExecutorService() { return executorService; }
    public void setExecutorService(ExecutorService executor) { executorService = executor; }
}
