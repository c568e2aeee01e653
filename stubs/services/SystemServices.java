// Stand-in for androidx.core's ContextCompat.getSystemService under an invented name.
package services;

import android.content.Context;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    public static WindowManager getWindowManager(Context context) {
        return ContextCompat.getSystemService(context, WindowManager.class);
    }
}
