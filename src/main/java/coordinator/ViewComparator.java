/*
 * Orders either Views or r_2 entries for sorting, with the mode fixed at construction.
 */
package coordinator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import b1.r_2;

import h0.w0_2;

import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * mode 1 compares r_2 entries. Every other mode compares Views: mode 0 by ViewCompat.getZ descending, any
 * other by top ascending.
 */
public final class ViewComparator implements Comparator {
	public final int mode;
	
	public final int compareViews(final View view, final View view2) {
		switch (this.mode) {
			default: {
				// Top minus top: a view with top 10 sorts before one with top 30.
				return view.getTop() - view2.getTop();
			}
			case 0: {
				final WeakHashMap views = w0_2.a;
				final float m = ViewCompat.getZ(view);
				final float m2 = ViewCompat.getZ(view2);
				// Higher Z comes first: Z 4 against Z 2 gives -1.
				if (m > m2) {
					return -1;
				}
				if (m < m2) {
					return 1;
				}
				return 0;
			}
		}
	}
	
	@Override
	public final int compare(final Object o, final Object o2) {
		switch (this.mode) {
			default: {
				return this.compareViews((View) o, (View) o2);
			}
			case 1: {
				final r_2 first = (r_2) o;
				final r_2 second = (r_2) o2;
				final RecyclerView d = first.d;
				// Entries with d set sort before those with d null.
				if ((d == null) != (second.d == null)) {
					if (d == null) {
						return 1;
					}
				} else {
					final boolean a = first.a;
					// When both entries match on whether d is null, a true sorts first. Ties then
					// go to the larger b (b 5 before b 3), then to the smaller c.
					if (a == second.a) {
						final int n = second.b - first.b;
						if (n != 0) {
							return n;
						}
						final int n2 = first.c - second.c;
						if (n2 != 0) {
							return n2;
						}
						return 0;
					} else if (!a) {
						return 1;
					}
				}
				return -1;
			}
			case 0: {
				return this.compareViews((View) o, (View) o2);
			}
		}
	}
	
	public ViewComparator(final int mode) {
		this.mode = mode;
	}
}
