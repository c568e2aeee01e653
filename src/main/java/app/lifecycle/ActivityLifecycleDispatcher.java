/*
 * Implements the activity lifecycle callbacks by turning each event into a task on the shared
 * TaskQueue instead of calling the remote service directly. Created and save-state events use
 * StateEventTask, and the other five use ActivityEventTask with kinds 0 to 4. Only the save-state
 * callback waits for a result.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final TaskQueue queue;

    public ActivityLifecycleDispatcher(TaskQueue queue) {
        this.queue = queue;
    }

    /**
     * The saved Bundle passed along here may be null when the activity is created fresh.
     */
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StateEventTask dispatcher = new StateEventTask(this, savedInstanceState, activity);
        this.queue.enqueue(dispatcher);
    }

    public final void onActivityStarted(Activity activity) {
        ActivityEventTask dispatcher = new ActivityEventTask(this, activity, 0);
        this.queue.enqueue(dispatcher);
    }

    public final void onActivityResumed(Activity activity) {
        ActivityEventTask dispatcher = new ActivityEventTask(this, activity, 1);
        this.queue.enqueue(dispatcher);
    }
    public final void onActivityPaused(Activity activity) {
        ActivityEventTask dispatcher = new ActivityEventTask(this, activity, 2);
        this.queue.enqueue(dispatcher);
    }
    public final void onActivityStopped(Activity activity) {
        ActivityEventTask dispatcher = new ActivityEventTask(this, activity, 3);
        this.queue.enqueue(dispatcher);
    }
    /**
     * Queues a task that fills the latch, then waits with a limit of 50 for the bundle. On timeout
     * or a null result outState is left alone. Otherwise putAll merges the returned keys in,
     * overwriting any with the same name.
     */
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BundleResultReceiver latch = new BundleResultReceiver();
        StateEventTask dispatcher = new StateEventTask(this, activity, latch);
        this.queue.enqueue(dispatcher);
        Bundle bundle = latch.awaitBundle(50L);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }
    public final void onActivityDestroyed(Activity activity) {
        ActivityEventTask dispatcher = new ActivityEventTask(this, activity, 4);
        this.queue.enqueue(dispatcher);
    }
}
