// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout is not on the class
// path; the app's copies reach its package-private members under shrunk names): A = the app's
// hierarchy listener, p(int) = onChildViewsChanged, D = WIDGET_PACKAGE_NAME, E = CONSTRUCTOR_PARAMS,
// F = the per-thread behavior constructor cache. Children get coordinator.LayoutParams and are laid
// out at the top-left, each measured against the whole layout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import coordinator.CoordinatorBehavior;
import coordinator.HierarchyChangeForwarder;

public class CoordinatorLayout extends ViewGroup {
    public static final String D = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
    public static final Class<?>[] E = {Context.class, AttributeSet.class};
    public static final ThreadLocal<Map<String, java.lang.reflect.Constructor<CoordinatorBehavior>>> F = new ThreadLocal<>();

    public ViewGroup.OnHierarchyChangeListener A;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnHierarchyChangeListener(new HierarchyChangeForwarder(this));
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        A = listener;
    }

    /** Tells each child's behavior about the siblings it depends on: type 2 = a view was removed. */
    public void p(int type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every other child is checked, unlike the real layout, whose inner loop covers only
            // the children after this one in dependency order.
            for (int j = 0; j < getChildCount(); j++) {
                View other = getChildAt(j);
                ViewGroup.LayoutParams lp = other.getLayoutParams();
                CoordinatorBehavior b = lp instanceof coordinator.LayoutParams ? ((coordinator.LayoutParams) lp).behavior : null;
                if (other == child || b == null || !b.layoutDependsOn(other, child)) {
                    continue;
                }
                if (type == 2) {
                    b.onDependentViewRemoved(this, other);
                } else {
                    b.onDependentViewChanged(this, other, child);
                }
            }
        }
    }

    @Override
    public coordinator.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new coordinator.LayoutParams(getContext(), attrs);
    }

    @Override
    protected coordinator.LayoutParams generateDefaultLayoutParams() {
        return new coordinator.LayoutParams();
    }

    @Override
    protected coordinator.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams ? new coordinator.LayoutParams((ViewGroup.MarginLayoutParams) lp) : new coordinator.LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof coordinator.LayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The real layout also adds its padding and each child's margins to the size; this
            // keeps only the largest measured child.
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Margins, gravity, anchors and behaviors, which the real layout applies, are ignored
            // here.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
