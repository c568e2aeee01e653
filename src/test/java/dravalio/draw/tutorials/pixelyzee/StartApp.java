/*
 * Builds AppActivity under Robolectric, lays its decor view out at 1080 by 2400 and prints the
 * visible view tree as indented text. print walks the tree depth-first, writing each visible
 * view's class, its resource entry name when it has one, and its text, toolbar title or image
 * description.
 */
package dravalio.draw.tutorials.pixelyzee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * The start: builds AppActivity under Robolectric (its host) and prints what the screen shows.
 * Its name keeps it out of the test run; start it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idling runs work that setup posted to the main looper before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact specs give every view real bounds, as on a 1080 by 2400 screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        StringBuilder out = new StringBuilder("Screen of " + activity.getClass().getSimpleName() + ":\n");
        print(root, 0, out);
        System.out.println(out);
    }

    private static void print(View view, int depth, StringBuilder out) {
        // A view that is not VISIBLE ends its branch, and none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = "";
        // TextView is tested first, so a TextView subclass shows its text. Toolbars and images are
        // described only when they have a title or content description.
        if (view instanceof TextView) text = " \"" + ((TextView) view).getText() + "\"";
        else if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) text = " title=\"" + ((Toolbar) view).getTitle() + "\"";
        else if (view instanceof ImageView && view.getContentDescription() != null) text = " [" + view.getContentDescription() + "]";
        // Ids with a zero top byte, such as those from View.generateViewId, are not resource ids,
        // so no lookup is tried.
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? idName(view) : "";
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, out);
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
