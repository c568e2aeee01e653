// Stand-in for material's SideSheetBehavior (material is not on the class path): h = state,
// i_3 = its drag helper, o = the sheet view, s(state) = setStateInternal, tracker = its
// StateSettlingTracker.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.customview.widget.ViewDragHelper;
import sheet.SheetTask;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public ViewDragHelper i_3;
    public WeakReference<V> o;
    public final SheetTask tracker = new SheetTask(this);

    public void s(int state) {
        h = state;
    }
}
