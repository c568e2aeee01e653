package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

/** The configuration and colours of views and contexts. */
public final class UiResources {

    /** The view's configuration. */
    public static Configuration configuration(View view) {
        return view.getResources().getConfiguration();
    }

    /** The context's configuration. */
    public static Configuration configuration(Context context) {
        return context.getResources().getConfiguration();
    }

    /** Material's MaterialResources.getColorStateList: a colour resource, else the attribute's own list. */
    public static ColorStateList colorStateList(Context context, TypedArray attributes, int index) {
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
