/*
 * Checks small runtime types. It covers the equality, hash and text of Pair and Failure,
 * Result.exceptionOrNull, Lazy running its action only on first use, and CombinedContext lookup,
 * fold, minusKey and equality. It also checks that MainHandlerFactory builds an asynchronous
 * Handler. The last test sends ActivityLifecycleDispatcher callbacks through a TaskQueue and
 * RemoteServiceProxy into Remote, a local Binder. Remote logs each transaction code with the
 * activity it carries and can answer save-state calls through a callback binder.
 */
package dravalio.draw.pixelyzee;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.*;

import app.core.types.*;
import app.coroutines.CombinedContext;
import app.lifecycle.*;
import app.mainthread.MainHandlerFactory;
import java.util.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** app/core/types, CombinedContext, MainHandlerFactory and the measurement ActivityLifecycleDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class LibsRuntimeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void pairFailureResultLazy() {
        assertEquals(new Pair<>(1, 2), new Pair<>(1, 2));
        assertNotEquals(new Pair<>(2, 1), new Pair<>(1, 2));
        // 33 is 31 * 1 + 2, the 31-multiplier combination of the two Integer hashes.
        assertEquals(33, new Pair<>(1, 2).hashCode());
        assertEquals("(1, null)", new Pair<>(1, null).toString());
        IllegalStateException boom = new IllegalStateException("x");
        assertEquals(new Failure(boom), new Failure(boom));
        assertEquals("Failure(java.lang.IllegalStateException: x)", new Failure(boom).toString());
        assertSame(boom, Result.exceptionOrNull(new Failure(boom)));
        assertNull(Result.exceptionOrNull("value"));

        SharedPreferences prefs = activity.getSharedPreferences("shared_preferences", 0);
        // Running ViewerAction kind 2 sets the visibility_dialog_shown preference. After the prefs
        // are cleared, a second getValue leaves them clear, which shows Lazy ran the action once
        // and kept Unit.
        Lazy lazy = new Lazy(new app.products.ViewerAction(activity, 2));
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertSame(kotlin.Unit.INSTANCE, lazy.getValue());
        assertTrue(prefs.getBoolean("visibility_dialog_shown", false));
        prefs.edit().clear().commit();
        assertSame(kotlin.Unit.INSTANCE, lazy.getValue());
        assertFalse(prefs.getBoolean("visibility_dialog_shown", false));
    }

    @Test
    public void combinedContextAndMainHandler() throws Exception {
        CoroutineName a = new CoroutineName("a"), b = new CoroutineName("b");
        Job job = JobKt.Job(null);
        // The first argument is the element looked up first and the second is the rest. b wins
        // over the CoroutineName in both, and toString prints the rest before the element, so
        // (job, a) prints as [a, job].
        CombinedContext both = new CombinedContext(job, a);
        assertSame(job, both.get(Job.Key));
        assertSame(b, new CombinedContext(b, both).get(CoroutineName.Key));
        assertEquals("[" + a + ", " + job + "]", both.toString());
        // fold visits each of the two elements once, so counting from 0 gives 2.
        assertEquals(Integer.valueOf(2), both.fold(0, (n, e) -> n + 1));
        assertSame(a, both.minusKey(Job.Key));
        // Removing a key that is absent returns the same instance. Removing CoroutineName from (b,
        // both) drops only the outer b and returns both as is, even though both still holds a.
        assertSame(both, both.minusKey(CoroutineExceptionHandler.Key));
        assertSame(both, new CombinedContext(b, both).minusKey(CoroutineName.Key));
        assertEquals(new CombinedContext(a, job), both);
        assertEquals(new CombinedContext(a, job).hashCode(), both.hashCode());

        Handler handler = MainHandlerFactory.createMainHandler(Looper.getMainLooper());
        // Handler exposes no getter for its asynchronous flag, so the private mAsynchronous field
        // is read by reflection.
        java.lang.reflect.Field async = Handler.class.getDeclaredField("mAsynchronous");
        async.setAccessible(true);
        assertTrue(async.getBoolean(handler));
    }

    /** The remote measurement service: keeps each call's code and activity; answers saves when asked. */
    static class Remote extends Binder {
        final List<Object> calls = Collections.synchronizedList(new ArrayList<>());
        Bundle answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface rejects a parcel whose interface token is not
            // RemoteServiceProxy.DESCRIPTOR.
            data.enforceInterface(RemoteServiceProxy.DESCRIPTOR);
            calls.add(code);
            // Logs the code, then the a field of the first strong binder in the parcel; the test
            // compares that entry with the activity.
            calls.add(((c4.b_2) data.readStrongBinder()).a);
            // Only code 31 with an answer set replies. It writes 1 then the Bundle and sends them
            // as code 1 to the next strong binder in the parcel; otherwise nothing is sent back.
            if (code == 31 && answer != null) {
                Parcel result = Parcel.obtain();
                result.writeInt(1);
                answer.writeToParcel(result, 0);
                data.readStrongBinder().transact(1, result, null, 0);
            }
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void lifecycleCallbacksReachTheRemoteService() throws Exception {
        Remote remote = new Remote();
        TaskQueue queue = new TaskQueue(new RemoteServiceProxy(remote));
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(queue);
        // Each callback must arrive in call order as its own code: created 27, started 25, resumed
        // 30, paused 29, stopped 26, destroyed 28.
        dispatcher.onActivityCreated(activity, new Bundle());
        dispatcher.onActivityStarted(activity);
        dispatcher.onActivityResumed(activity);
        dispatcher.onActivityPaused(activity);
        dispatcher.onActivityStopped(activity);
        dispatcher.onActivityDestroyed(activity);
        // An empty task is submitted after the callbacks and awaited, so the queued calls have had
        // their turn before the list is read.
        queue.executor.submit(() -> { }).get();
        assertEquals(Arrays.asList(27, activity, 25, activity, 30, activity, 29, activity, 26, activity, 28, activity), remote.calls);

        Bundle out = new Bundle();
        long start = System.nanoTime();
        // With no answer, the save call returns only after at least 49 ms and leaves out empty.
        // Once Remote answers, the returned Bundle's session entry is copied into out.
        dispatcher.onActivitySaveInstanceState(activity, out);
        long waitedMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue(out.isEmpty() && waitedMs >= 49);
        remote.answer = new Bundle();
        remote.answer.putString("session", "s1");
        dispatcher.onActivitySaveInstanceState(activity, out);
        assertEquals("s1", out.getString("session"));
    }
}
