/*
 * Fragment that shows a product list under a toolbar titled with the more_apps string.
 * onCreateView inflates the list layout, creates the recycler binder and keeps the toolbar.
 * onViewCreated depends on those fields: it sets the toolbar title and navigation listener,
 * configures the binder and launches ProductsLoader. onDestroyView clears the binder and detaches
 * the toolbar listener.
 */
package app.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.RecyclerBinder;
import app.catalog.ui.RecyclerLayoutBinder;
import app.tutorials.list.TutorialItemHandler;

import navigation.NavigationClickListener;

import dravalio.draw.pixelyzee.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductsFragment extends Fragment {
  public static final int DEFAULT_INDEX;
  public RecyclerLayoutBinder productsRecyclerView;
  public Toolbar toolbar;
  public final TutorialItemHandler toolbarListener = new TutorialItemHandler(4, this);

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    j4.n_2.f(view, "view");
    Toolbar toolbar = this.toolbar;
    j4.n_2.c(toolbar);
    toolbar.setTitle(R.string.more_apps);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(4, this));
    RecyclerLayoutBinder productsRecyclerView = this.productsRecyclerView;
    // The binder is set in onCreateView; the else path means that step did not run, and the method
    // throws instead of showing a list.
    if (productsRecyclerView != null) {
      productsRecyclerView.configure();
      // The load runs in the view lifecycle scope, so it is cancelled when the view is destroyed
      // and cannot fill a list that no longer exists.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductsLoader(this));
      return;
    }
    j4.n_2.u("productsRecyclerView");
    throw null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    RecyclerBinder productsRecyclerView = this.productsRecyclerView;
    if (productsRecyclerView != null) {
      productsRecyclerView.clear();
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
        toolbar.setNavigationOnClickListener(null);
      }
      // Only the toolbar is dropped here; the binder field keeps its value until the next
      // onCreateView replaces it.
      this.toolbar = null;
    } else {
      j4.n_2.u("productsRecyclerView");
      throw null;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j4.n_2.f(inflater, "inflater");
    View layout = inflater.inflate(R.layout.fragment_list, container, false);
    j4.n_2.c(layout);
    View recyclerView = layout.findViewById(R.id.recyclerView);
    j4.n_2.e(recyclerView, "findViewById(R.id.recyclerView)");
    RecyclerLayoutBinder binder = new RecyclerLayoutBinder(
        (RecyclerView) recyclerView, 0);
    this.productsRecyclerView = binder;
    this.toolbar = (Toolbar) layout.findViewById(R.id.toolbar);
    return layout;
  }
}
