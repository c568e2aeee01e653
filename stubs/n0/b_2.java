// Stand-in for androidx.customview.view.AbsSavedState with its private super state exposed as k.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    public final Parcelable k;

    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.k = getSuperState();
    }

    public b_2(Parcelable superState) {
        super(superState);
        this.k = getSuperState();
    }
}
