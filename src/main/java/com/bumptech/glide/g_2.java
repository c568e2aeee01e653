package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

/** App helpers that the build tool moved under this name. */
public final class g_2 {

    /** The view's configuration. */
    public static Configuration q(View view) {
        return view.getResources().getConfiguration();
    }

    /** The context's configuration. */
    public static Configuration r(Context context) {
        return context.getResources().getConfiguration();
    }

    /** Rethrows a failed coroutine result (kotlin.ResultKt.throwOnFailure). */
    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Material's MaterialResources.getColorStateList: a colour resource, else the attribute's own list. */
    public static ColorStateList n(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
