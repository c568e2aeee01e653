// Stand-in for the measurement SDK's queued task (internal): stamps the time it was made; the queue
// calls run(), which may throw RemoteException. flag = whether a failure is reported.
package app.lifecycle;

import android.os.RemoteException;

public abstract class QueuedTask {
    public final long timestamp;
    public final boolean flag;
    public final TaskQueue queue;

    public QueuedTask(TaskQueue queue, boolean flag) {
        this.queue = queue;
        this.flag = flag;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void run() throws RemoteException;
}
