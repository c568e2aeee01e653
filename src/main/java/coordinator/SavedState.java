/*
 * Saves the per-child states of a layout in a Parcel, keyed by int. writeToParcel writes the super
 * state, a count, a key array and a state array. The Parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.s3_2;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
   
   public static final Parcelable.Creator<SavedState> CREATOR;
   public SparseArray<Parcelable> childStates;
   
   static {
      CREATOR = new s3_2(2);
   }
   
   public SavedState(final Parcel parcel, final ClassLoader classLoader) {
      super(parcel, classLoader);
      final int size = parcel.readInt();
      final int[] keys = new int[size];
      // keys must already have the written count as its length, or readIntArray fails.
      parcel.readIntArray(keys);
      final Parcelable[] states = parcel.readParcelableArray(classLoader);
      this.childStates = new SparseArray<>(size);
      for (int i = 0; i < size; ++i) {
         this.childStates.append(keys[i], states[i]);
      }
   }
   
   public SavedState(final Parcelable parcelable) {
      super(parcelable);
   }
   
   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      parcel.writeParcelable(getSuperState(), flags);
      int size;
      // A null map is written as count 0 with empty arrays, so reading it back gives an empty
      // SparseArray.
      if (this.childStates != null) {
         size = this.childStates.size();
      }
      else {
         size = 0;
      }
      parcel.writeInt(size);
      final int[] keys = new int[size];
      final Parcelable[] states = new Parcelable[size];
      for (int i = 0; i < size; ++i) {
         keys[i] = this.childStates.keyAt(i);
         states[i] = this.childStates.valueAt(i);
      }
      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(states, flags);
   }
}
