/*
 * Forwards child add and remove events of a CoordinatorLayout to the listener kept in its field A,
 * and drops them when A is null. A removal first calls the layout's p with 2.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
	
	public final CoordinatorLayout coordinatorLayout;
	
	public HierarchyChangeForwarder(final CoordinatorLayout coordinatorLayout) {
		this.coordinatorLayout = coordinatorLayout;
	}
	
	@Override
	public final void onChildViewAdded(final View parent, final View child) {
		final ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.coordinatorLayout.A;
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewAdded(parent, child);
		}
	}
	
	@Override
	public final void onChildViewRemoved(final View parent, final View child) {
		final CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
		// Runs before the listener is told, whether or not A is set.
		coordinatorLayout.p(2);
		final ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.A;
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewRemoved(parent, child);
		}
	}
}
