package catalog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.CatalogAdapter;
import app.screens.ScreenFactory;

import com.google.android.gms.internal.ads.ep;

import common.BaseApplication;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

import org.robolectric.Robolectric;

/** Helpers for the catalog tests: start the app, open its screens, wait for their lists. */
final class CatalogScreens {
    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void open(AppActivity activity, int screen) {
        ((BaseApplication) activity.getApplication()).navigation.getRouter()
                .navigateTo(ep.A(new ScreenFactory(screen)));
        idle();
    }

    static Fragment current(AppActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The shown screen's list, once its rows are bound (lists may load in the background). */
    static RecyclerView list(AppActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Fragment fragment = current(activity);
            RecyclerView view = fragment == null || fragment.getView() == null ? null
                    : fragment.getView().findViewById(R.id.recyclerView);
            if (view != null && view.getAdapter() != null && view.getAdapter().getItemCount() > 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 100000);
                return view;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no list shown");
    }

    static int position(RecyclerView list, Class<?> itemClass) {
        java.util.List items = ((CatalogAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (itemClass.isInstance(items.get(i))) return i;
        }
        throw new AssertionError("no " + itemClass.getSimpleName() + " row");
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not bound");
        return holder;
    }

    static int span(RecyclerView list, int position) {
        return ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(position);
    }

    static Intent started(AppActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
