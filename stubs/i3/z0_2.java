// Stand-in for the ads SDK's settings service proxy (shrunk name i3.z0_2); the calls reach no service.
package i3;

import android.os.RemoteException;

public class z0_2 {
    public void i0(b2_2 listener) throws RemoteException {
    }

    public void m1(com.google.android.gms.internal.ads.rp adapterStatus) throws RemoteException {
    }

    public void u1(m2_2 configuration) throws RemoteException {
    }
}
