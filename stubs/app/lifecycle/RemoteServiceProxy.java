// Stand-in for the measurement SDK's AIDL proxy (internal): obtainData() starts a call with the
// interface token; transact(data, code) sends it to the remote binder and reads the reply.
package app.lifecycle;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements RemoteService {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
