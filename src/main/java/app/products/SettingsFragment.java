/*
 * Fragment that shows a fixed settings list under a toolbar. onCreateView creates the recycler
 * binder with kind 1 and keeps the toolbar. Once an AppActivity is available, onViewCreated sets
 * the navigation listener, configures the binder, and fills it directly with labeled rows,
 * dividers and a social links row, routing clicks to toolbarListener. Unlike the products and
 * topics screens, nothing is loaded in a coroutine. onDestroyView clears the list and detaches the
 * toolbar listener.
 */
package app.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.catalog.ui.DividerItem;
import app.catalog.ui.LabeledItem;
import app.catalog.ui.RecyclerBinder;
import app.catalog.ui.RecyclerLayoutBinder;
import app.catalog.ui.SocialItem;
import app.tutorials.list.TutorialItemHandler;
import app.settings.SocialLinks;
import utils.AppExtensions;

import navigation.NavigationClickListener;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

public final class SettingsFragment extends Fragment {
  public static final int DEFAULT_INDEX;
  public RecyclerLayoutBinder settingsRecyclerView;
  public Toolbar toolbar;
  public final TutorialItemHandler toolbarListener = new TutorialItemHandler(5, this);

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j4.n_2.f(inflater, "inflater");
    View layout = inflater.inflate(R.layout.fragment_settings, container, false);
    j4.n_2.c(layout);
    View recyclerView = layout.findViewById(R.id.recyclerView);
    j4.n_2.e(recyclerView, "findViewById(R.id.recyclerView)");
    RecyclerLayoutBinder binder = new RecyclerLayoutBinder(
        (RecyclerView) recyclerView, 1);
    this.settingsRecyclerView = binder;
    this.toolbar = (Toolbar) layout.findViewById(R.id.toolbar);
    return layout;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    j4.n_2.f(view, "view");
    AppActivity activity = AppExtensions.appActivity(this);
    // Without an AppActivity the method returns before wiring the toolbar or configuring the
    // binder, so the list stays empty.
    if (activity == null) {
      return;
    }
    Toolbar toolbar = this.toolbar;
    j4.n_2.c(toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(5, this));
    RecyclerLayoutBinder binder = this.settingsRecyclerView;
    if (binder != null) {
      binder.configure();
      // The same field is read and null-checked a second time; both failed checks end in the same
      // exception.
      RecyclerBinder items = this.settingsRecyclerView;
      if (items != null) {
        ArrayList rows = new ArrayList<>();
        rows.add(new LabeledItem(R.drawable.ic_more_apps, R.string.more_apps, null,
                                 true, 4));
        rows.add(new LabeledItem(R.drawable.ic_web, R.string.website, null, false, 12));
        // A single shared divider instance is added at three places in the list.
        DividerItem divider = DividerItem.instance;
        rows.add(divider);
        // Social links are loaded for the activity's current resource configuration.
        rows.add(new SocialItem(
            SocialLinks.links.load(app.ui.UiResources.configuration(activity))));
        rows.add(divider);
        rows.add(new LabeledItem(R.drawable.ic_share, R.string.share, null, false, 12));
        rows.add(new LabeledItem(R.drawable.ic_rate_star, R.string.rate_app, null,
                                 false, 12));
        rows.add(divider);
        // The version row shows the literal text "3.3", not a value read at run time.
        rows.add(new LabeledItem(R.drawable.ic_info, R.string.app_version, "3.3",
                                 false, 8));
        rows.add(new LabeledItem(R.drawable.ic_privacy_policy_warning,
                                 R.string.privacy_policy, null, false, 12));
        // Row clicks go to toolbarListener, the kind-5 handler built with this fragment. The final
        // order is more apps, website, divider, social, divider, share, rate, divider, version and
        // privacy policy.
        items.setItems(rows, this.toolbarListener, false);
        return;
      }
      j4.n_2.u("settingsRecyclerView");
      throw null;
    }
    j4.n_2.u("settingsRecyclerView");
    throw null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    RecyclerBinder settingsRecyclerView = this.settingsRecyclerView;
    if (settingsRecyclerView != null) {
      settingsRecyclerView.clear();
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
        toolbar.setNavigationOnClickListener(null);
      }
      this.toolbar = null;
    } else {
      j4.n_2.u("settingsRecyclerView");
      throw null;
    }
  }
}
