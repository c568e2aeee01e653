/*
 * Shows a list of tutorials in a RecyclerView under a toolbar. onCreate reads the list type and
 * package from the arguments, and onCreateView inflates the layout and wraps its recycler.
 * onViewCreated wires the navigation click and starts TutorialsTitleLoader in the view's lifecycle
 * scope. onDestroyView clears the recycler and drops the toolbar listeners, so these steps depend
 * on the fragment lifecycle order.
 */
package app.products;

import android.os.BaseBundle;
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

public final class TutorialsFragment extends Fragment {
	public static final int defaultIndex;
	public String fragmentType;
	/**
	 * Stays null when the package_name argument is missing; unlike fragmentType it has no
	 * fallback.
	 */
	public String packageName;
	/**
	 * Set in onCreateView; the null checks in later methods end in a throw if it was never set.
	 */
	public RecyclerLayoutBinder tutorialsRecycler;
	public Toolbar toolbar;
	public final TutorialItemHandler clickListener;

	static {
		defaultIndex = 0;
	}

public TutorialsFragment() {
    this.fragmentType = "tutorials_fragment_type_default";
    this.clickListener = new TutorialItemHandler(8, this);
}

@Override
public final void onViewCreated(View view, Bundle savedInstanceState) {
    j4.n_2.f(view, "view");
    Toolbar toolbar = this.toolbar;
    j4.n_2.c(toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(7, this));
    RecyclerLayoutBinder recyclerLayoutBinder = this.tutorialsRecycler;
    if (recyclerLayoutBinder == null) {
        j4.n_2.u("tutorialsRecyclerView");
        throw null;
    }
    recyclerLayoutBinder.configure();
  
    // Launched in the view lifecycle scope, so the job is cancelled when the view is destroyed
    // rather than when the fragment is.
    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TutorialsTitleLoader(this, false));
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseBundle arguments = getArguments();
    String string;
    if (arguments == null) {
        string = null;
    } else {
        string = arguments.getString("tutorials_fragment_type");
    }
    // A missing bundle and a missing key both fall back to the default type.
    if (string == null) {
        string = "tutorials_fragment_type_default";
    }
    this.fragmentType = string;
    arguments = getArguments();
    if (arguments != null) {
        string = arguments.getString("package_name");
    } else {
        string = null;
    }
    this.packageName = string;
}

@Override
public final void onDestroyView() {
    super.onDestroyView();
    RecyclerBinder recyclerBinder = this.tutorialsRecycler;
    if (recyclerBinder == null) {
        j4.n_2.u("tutorialsRecyclerView");
        throw null;
    }
    recyclerBinder.clear();

    Toolbar toolbar = this.toolbar;
    // Clearing the listeners keeps the toolbar from holding this fragment after its view is gone;
    // the toolbar may already be null here.
    if (toolbar != null) {
        toolbar.setOnMenuItemClickListener(null);
    }

    toolbar = this.toolbar;
    if (toolbar != null) {
        toolbar.setNavigationOnClickListener(null);
    }

    this.toolbar = null;
}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j4.n_2.f(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_list, container, false);
    View recyclerView = view.findViewById(R.id.recyclerView);
    j4.n_2.e(recyclerView, "findViewById(R.id.recyclerView)");
    this.tutorialsRecycler = new RecyclerLayoutBinder((RecyclerView) recyclerView, 3);
    this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    return view;
}
}
