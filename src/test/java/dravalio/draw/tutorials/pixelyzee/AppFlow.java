package dravalio.draw.tutorials.pixelyzee;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.catalog.ui.CatalogAdapter;
import app.catalog.ui.TopicItem;
import app.catalog.ui.TutorialItem;
import app.data.DefaultPalette;
import app.products.TopicsFragment;
import app.products.TutorialFullscreenFragment;
import app.products.TutorialsFragment;
import app.screens.ScreenFactory;
import app.screens.Screens;
import common.BaseApplication;
import dravalio.draw.pixelyzee.R;

/** Drives AppActivity for the tests: start, wait for a screen, find and click its rows. */
public final class AppFlow {
    public final ActivityController<AppActivity> controller;
    public AppActivity activity;
    public final BaseApplication app;

    /** A fresh start (content not yet loaded) until the home screen shows its rows. */
    public AppFlow() {
        DefaultPalette.Default.items = new ArrayList<>();
        DefaultPalette.Default.entries = new ArrayList<>();
        DefaultPalette.Default.index = new LinkedHashMap<>();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        app = (BaseApplication) activity.getApplication();
        screen(TopicsFragment.class);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds (lists may load in the background). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            LockSupport.parkNanos(10_000_000);
        }
        throw new AssertionError("timed out");
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until a screen of the type is shown (with its rows, for lists). */
    public <T extends Fragment> T screen(Class<T> type) {
        waitFor(() -> type.isInstance(shown()) && shown().getView() != null
                && (list(shown()) == null || !items(shown()).isEmpty()));
        return type.cast(shown());
    }

    /** Opens the screen of the kind (1 home, 2 settings, 3 more apps). */
    public void open(int screen) {
        app.navigation.getRouter().navigateTo(Screens.of(new ScreenFactory(screen)));
        idle();
    }

    /** Opens the first topic's tutorials list. */
    public TutorialsFragment tutorials() {
        row(screen(TopicsFragment.class), TopicItem.class).performClick();
        return screen(TutorialsFragment.class);
    }

    /** From the shown tutorials list: the first tutorial that needs no ad. */
    public TutorialFullscreenFragment openTutorial() {
        TutorialsFragment list = screen(TutorialsFragment.class);
        row(list, tutorial(list, false)).performClick();
        return screen(TutorialFullscreenFragment.class);
    }

    public Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recyclerView);
    }

    public static Toolbar toolbar(Fragment f) {
        return f.requireView().findViewById(R.id.toolbar);
    }

    public static List<?> items(Fragment f) {
        RecyclerView.Adapter<?> adapter = list(f).getAdapter();
        return adapter == null ? Collections.emptyList() : ((CatalogAdapter) adapter).items;
    }

    /** Clicks the toolbar's navigation icon. */
    public static void back(Fragment f) {
        Toolbar toolbar = toolbar(f);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** The position of the first row that matches. */
    public static int position(Fragment f, Predicate<Object> match) {
        List<?> items = items(f);
        for (int i = 0; i < items.size(); i++) {
            if (match.test(items.get(i))) return i;
        }
        throw new AssertionError("no such row");
    }

    public static int position(Fragment f, Class<?> type) {
        return position(f, type::isInstance);
    }

    /** The first tutorial row that is locked (or not). */
    public static int tutorial(Fragment f, boolean locked) {
        return position(f, item -> item instanceof TutorialItem && ((TutorialItem) item).tutorial.isLocked == locked);
    }

    /** The row's holder, laid out on screen. */
    public static RecyclerView.ViewHolder holder(Fragment f, int position) {
        RecyclerView list = list(f);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    public static View row(Fragment f, int position) {
        return holder(f, position).itemView;
    }

    public static View row(Fragment f, Class<?> type) {
        return row(f, position(f, type));
    }
}
