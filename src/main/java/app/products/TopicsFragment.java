/*
 * Fragment for the topics screen, a list under a toolbar that has both a navigation button and a
 * menu. onCreateView creates the binder with kind 2 and keeps the toolbar. onViewCreated sets the
 * navigation listener and a TutorialItemHandler wrapping menuListener for menu clicks. It then
 * configures the binder and launches TopicsLoader in the view lifecycle scope. onDestroyView
 * clears the list and both toolbar listeners before dropping the toolbar.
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

public final class TopicsFragment extends Fragment {
  public static final int DEFAULT_INDEX;
  public final ToolbarMenuListener menuListener = new ToolbarMenuListener(2, this);
  public final TutorialItemHandler navigationListener = new TutorialItemHandler(7, this);
  public Toolbar toolbar;
  public RecyclerLayoutBinder topicsRecyclerView;

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    j4.n_2.f(view, "view");
    Toolbar toolbar = this.toolbar;
    j4.n_2.c(toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
    // menuListener itself is never set on the toolbar; menu clicks reach it only through this
    // kind-6 wrapper.
    toolbar.setOnMenuItemClickListener(new TutorialItemHandler(6, this.menuListener));
    RecyclerLayoutBinder topicsRecyclerView = this.topicsRecyclerView;
    if (topicsRecyclerView != null) {
      topicsRecyclerView.configure();
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicsLoader(this));
      return;
    }
    // Reached only if onCreateView did not set the binder; the method throws instead of drawing
    // the list.
    j4.n_2.u("topicsRecyclerView");
    throw null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    RecyclerBinder topicsRecyclerView = this.topicsRecyclerView;
    if (topicsRecyclerView != null) {
      topicsRecyclerView.clear();
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
        toolbar.setOnMenuItemClickListener(null);
      }
      Toolbar currentToolbar = this.toolbar;
      if (currentToolbar != null) {
        currentToolbar.setNavigationOnClickListener(null);
      }
      this.toolbar = null;
    } else {
      j4.n_2.u("topicsRecyclerView");
      throw null;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j4.n_2.f(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_topics, container, false);
    View recyclerView = view.findViewById(R.id.recyclerView);
    j4.n_2.e(recyclerView, "findViewById(R.id.recyclerView)");
    // The binder kind here is 2, while the products screen uses 0 and the settings screen uses 1.
    RecyclerLayoutBinder binder = new RecyclerLayoutBinder(
        (RecyclerView) recyclerView, 2);
    this.topicsRecyclerView = binder;
    this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    return view;
  }
}
