// Stand-in for androidx.core.view.ViewCompat's Api21 part: m(view) = getZ.
package h0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class k0_2 {
    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
