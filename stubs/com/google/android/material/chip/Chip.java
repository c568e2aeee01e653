// Stand-in for material's Chip (material is not on the class path): r = close-icon click listener,
// C = touch helper enabled, B = the touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import v4.ChipTouchHelper;

public class Chip extends CheckBox {
    public View.OnClickListener r;
    public boolean C;
    public ChipTouchHelper B;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
