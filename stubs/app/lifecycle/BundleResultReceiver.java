// Stand-in for the measurement SDK's IBundleReceiver stub (internal): the remote side sends one
// Bundle (transaction 1); awaitBundle waits for it at most the given milliseconds, null if none came.
package app.lifecycle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BundleResultReceiver extends Binder implements IInterface {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle bundle;

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void send(Bundle result) {
        bundle = result;
        latch.countDown();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        send(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    public Bundle awaitBundle(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return bundle;
    }
}
