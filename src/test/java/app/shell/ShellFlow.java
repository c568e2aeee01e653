package app.shell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.robolectric.Robolectric;

import app.catalog.ui.CatalogAdapter;
import app.data.DefaultPalette;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

/** Drives AppActivity for the SHELL tests: start, wait for a screen, find and click rows. */
final class ShellFlow {
    final AppActivity activity;

    private ShellFlow(AppActivity activity) {
        this.activity = activity;
    }

    /** A fresh start: content not yet loaded, the home screen shown. */
    static ShellFlow start() {
        DefaultPalette.Default.items = new ArrayList<>();
        DefaultPalette.Default.entries = new ArrayList<>();
        DefaultPalette.Default.index = new LinkedHashMap<>();
        ShellFlow flow = new ShellFlow(Robolectric.buildActivity(AppActivity.class).setup().get());
        flow.screen(app.products.TopicsFragment.class);
        return flow;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until a screen of the type is shown with its rows loaded. */
    <T extends Fragment> T screen(Class<T> type) {
        for (int i = 0; i < 300; i++) {
            idle();
            Fragment f = shown();
            if (type.isInstance(f) && f.getView() != null && !items(f).isEmpty()) {
                return type.cast(f);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " with rows; shown: " + shown());
    }

    static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recyclerView);
    }

    static Toolbar toolbar(Fragment f) {
        return f.requireView().findViewById(R.id.toolbar);
    }

    static List<?> items(Fragment f) {
        RecyclerView.Adapter<?> adapter = list(f).getAdapter();
        return adapter == null ? Collections.emptyList() : ((CatalogAdapter) adapter).items;
    }

    /** Clicks the toolbar's navigation icon. */
    static void back(Fragment f) {
        Toolbar toolbar = toolbar(f);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** The position of the first row of the type. */
    static int position(Fragment f, Class<?> type) {
        List<?> items = items(f);
        for (int i = 0; i < items.size(); i++) {
            if (type.isInstance(items.get(i))) return i;
        }
        throw new AssertionError("no row " + type.getSimpleName());
    }

    /** The row's view, laid out on screen. */
    static View row(Fragment f, int position) {
        RecyclerView list = list(f);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " laid out", holder != null);
        return holder.itemView;
    }

    static View row(Fragment f, Class<?> type) {
        return row(f, position(f, type));
    }
}
