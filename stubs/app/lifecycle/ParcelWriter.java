// Stand-in for the binder helper that writes an interface as its binder (internal).
package app.lifecycle;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeInterface(Parcel data, IInterface iface) {
        data.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
