// Stand-in for the ads SDK's full-screen ad manager proxy (shrunk name i3.g0_2): J2 shows the interstitial
// at once; shown counts the shows.
package i3;

import android.os.RemoteException;

public final class g0_2 {
    public int shown;

    public void J2(c4.b_2 activity) throws RemoteException {
        shown++;
    }
}
