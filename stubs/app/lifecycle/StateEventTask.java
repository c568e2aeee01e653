// Stand-in for the measurement SDK's two state tasks (internal): created (code 27: activity, saved
// state, time) and save-instance-state (code 31: activity, the bundle receiver, time).
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class StateEventTask extends QueuedTask {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;
    public final Bundle bundle;
    public final BundleResultReceiver receiver;

    public StateEventTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        super(dispatcher.queue, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.bundle = bundle;
        this.receiver = null;
    }

    public StateEventTask(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleResultReceiver receiver) {
        super(dispatcher.queue, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.bundle = null;
        this.receiver = receiver;
    }

    @Override
    public void run() throws RemoteException {
        RemoteServiceProxy proxy = (RemoteServiceProxy) b4.a_2.e(dispatcher.queue.service);
        Parcel data = proxy.obtainData();
        ParcelWriter.writeInterface(data, new c4.b_2(activity));
        if (receiver == null) {
            if (bundle == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            }
            data.writeLong(timestamp);
            proxy.transact(data, 27);
        } else {
            ParcelWriter.writeInterface(data, receiver);
            data.writeLong(timestamp);
            proxy.transact(data, 31);
        }
    }
}
