package adnetwork;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.robolectric.Robolectric;

import app.catalog.ui.CatalogAdapter;
import app.catalog.ui.TopicItem;
import app.catalog.ui.TutorialItem;
import app.data.DefaultPalette;
import app.products.TopicsFragment;
import app.products.TutorialsFragment;
import common.BaseApplication;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

/** Drives AppActivity for the ads tests: home, the first topic's list, rows. */
final class AdsFlow {
    final AppActivity activity;
    final AdHost host;

    AdsFlow() {
        DefaultPalette.Default.items = new ArrayList<>();
        DefaultPalette.Default.entries = new ArrayList<>();
        DefaultPalette.Default.index = new LinkedHashMap<>();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        host = ((BaseApplication) activity.getApplication()).adHost;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until a screen of the type is shown (with its rows, for lists). */
    <T extends Fragment> T screen(Class<T> type) {
        for (int i = 0; i < 300; i++) {
            idle();
            Fragment f = shown();
            if (type.isInstance(f) && f.getView() != null
                    && (f.getView().findViewById(R.id.recyclerView) == null || !items(f).isEmpty())) {
                return type.cast(f);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + "; shown: " + shown());
    }

    static List<?> items(Fragment f) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) f.requireView().findViewById(R.id.recyclerView)).getAdapter();
        return adapter == null ? Collections.emptyList() : ((CatalogAdapter) adapter).items;
    }

    /** Opens the first topic's tutorials list. */
    TutorialsFragment tutorials() {
        TopicsFragment home = screen(TopicsFragment.class);
        List<?> rows = items(home);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof TopicItem) {
                row(home, i).performClick();
                return screen(TutorialsFragment.class);
            }
        }
        throw new AssertionError("no topic");
    }

    /** The first tutorial row that is locked (or not). */
    static int tutorial(Fragment list, boolean locked) {
        List<?> rows = items(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof TutorialItem && ((TutorialItem) rows.get(i)).tutorial.isLocked == locked) {
                return i;
            }
        }
        throw new AssertionError("no tutorial locked=" + locked);
    }

    /** The row's view, laid out on screen. */
    static View row(Fragment f, int position) {
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
