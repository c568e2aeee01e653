// Stand-in name for androidx.core.view.ViewCompat.performReceiveContent.
package app.viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
