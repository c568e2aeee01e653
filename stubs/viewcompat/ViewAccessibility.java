// Stand-in for androidx.core.view.ViewCompat.performAccessibilityAction.
package viewcompat;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAccessibility {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }
}
