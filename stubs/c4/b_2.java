// Stand-in for play-services' ObjectWrapper (shrunk name c4.b_2): wraps an object handed to the ads SDK.
package c4;

public final class b_2 extends android.os.Binder implements android.os.IInterface {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }

    /** It is its own binder (IObjectWrapper.Stub), as the measurement calls write it into a Parcel. */
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
