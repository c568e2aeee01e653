// Stand-in for androidx.fragment.app.FragmentTransition.setViewVisibility (restricted): gives every
// view in the list the visibility.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class x0_2 {
    public static void a(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
