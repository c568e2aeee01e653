// Stand-in for the measurement SDK client that queues tasks for its remote service (internal).
// Tasks run one after another on a worker thread; a failing task is logged and dropped.
package app.lifecycle;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    public RemoteService service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    public TaskQueue(RemoteService service) {
        this.service = service;
    }

    public void enqueue(QueuedTask task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                if (task.flag) {
                    Log.w("TaskQueue", "task failed", e);
                }
            }
        });
    }
}
