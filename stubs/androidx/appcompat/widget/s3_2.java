// Stand-in for an R8-merged Parcelable.ClassLoaderCreator; kind 2 builds coordinator.SavedState
// (the only kind the app uses).
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.SavedState;

@SuppressWarnings("rawtypes")
public final class s3_2 implements Parcelable.ClassLoaderCreator {
    public final int a;

    public s3_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // Other kinds throw here; the merged library creator builds other types for them.
        if (a != 2) {
            throw new IllegalStateException("unknown creator kind " + a);
        }
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
