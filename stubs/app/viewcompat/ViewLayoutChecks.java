// Stand-in name for androidx.core.view.ViewCompat.isLaidOut.
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutChecks {
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
