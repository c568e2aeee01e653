/*
 * Sends one activity lifecycle transition to the RemoteService held by the dispatcher's queue. It
 * wraps the activity in c4.b_2 and writes that as an interface into a parcel from the proxy,
 * followed by the timestamp inherited from QueuedTask. The parcel is then transacted under a code
 * chosen by kind. ActivityLifecycleDispatcher creates it with kind 0 for started, 1 for resumed, 2
 * for paused, 3 for stopped and 4 for destroyed, and the TaskQueue runs it later. A
 * RemoteException from the transaction propagates out of run.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Forwards one activity lifecycle event to the remote service; the kind selects the transaction code.
 */
public final class ActivityEventTask extends QueuedTask {
        /**
         * Kinds 0 to 3 have their own branch in run, and every other value, including 4, takes the
         * default branch.
         */
        public final int kind;
        public final ActivityLifecycleDispatcher dispatcher;
        public final Activity activity;
        public ActivityEventTask(ActivityLifecycleDispatcher dispatcher,Activity activity,int kind) {
            // The queue given to QueuedTask is the same one whose service field run reads.
            super(dispatcher.queue, true);
            this.kind = kind;
            this.dispatcher = dispatcher;
            this.activity = activity;
        }
        @Override
        public final void run() throws RemoteException {
            // Kind maps to code as 0 to 25, 1 to 30, 2 to 29, 3 to 26, and anything else to 28.
            switch (this.kind) {
                case 0: {
                    // The service is read when the task runs, not when it is built, so it is
                    // whatever the queue holds at that moment. The cast below throws
                    // ClassCastException if that service is not a RemoteServiceProxy.
                    RemoteService service = this.dispatcher.queue.service;
                    b4.a_2.e(service);
                    c4.b_2 wrapper = new c4.b_2(this.activity);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    // Every branch writes the same two values in the same order, the wrapper and
                    // then the timestamp, so only the transaction code differs.
                    ParcelWriter.writeInterface(data, wrapper);
                    data.writeLong(this.timestamp);
                    proxy.transact(data, 25);
                    break;
                }
                case 1: {
                    RemoteService service = this.dispatcher.queue.service;
                    b4.a_2.e(service);
                    c4.b_2 wrapper = new c4.b_2(this.activity);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeInterface(data, wrapper);
                    data.writeLong(this.timestamp);
                    proxy.transact(data, 30);
                    break;
                }
                case 2: {
                    RemoteService service = this.dispatcher.queue.service;
                    b4.a_2.e(service);
                    c4.b_2 wrapper = new c4.b_2(this.activity);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeInterface(data, wrapper);
                    data.writeLong(this.timestamp);
                    proxy.transact(data, 29);
                    break;
                }
                case 3: {
                    RemoteService service = this.dispatcher.queue.service;
                    b4.a_2.e(service);
                    c4.b_2 wrapper = new c4.b_2(this.activity);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeInterface(data, wrapper);
                    data.writeLong(this.timestamp);
                    proxy.transact(data, 26);
                    break;
                }
                // onActivityDestroyed passes kind 4, which lands here and sends code 28.
                default: {
                    RemoteService service = this.dispatcher.queue.service;
                    b4.a_2.e(service);
                    c4.b_2 wrapper = new c4.b_2(this.activity);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeInterface(data, wrapper);
                    data.writeLong(this.timestamp);
                    proxy.transact(data, 28);
                    break;
                }
            }
        }
    }
