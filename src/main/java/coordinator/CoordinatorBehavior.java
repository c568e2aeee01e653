/*
 * Base class for per-child behaviors of a CoordinatorLayout, made of hooks that subclasses
 * override. Touch, dependency, measure, layout and nested-scroll start hooks answer false, and
 * saved state is the empty state, so a subclass overrides only what it needs.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior for a child view of {@link CoordinatorLayout}. {@link LayoutParams} creates subclasses
 * by class name. The default callbacks do nothing, except that
 * {@link #onNestedScroll(CoordinatorLayout, View, int, int, int, int[])} reports the distances as consumed.
 */
public abstract class CoordinatorBehavior
{
    
    public CoordinatorBehavior()
    {
    }
    
    /**
     * The int argument is ignored; this matches the no-argument constructor.
     */
    public CoordinatorBehavior(int unused)
    {
    }
    
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        return false;
    }
    
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        return false;
    }
    
    public boolean blocksInteractionBelow(View child)
    {
        return false;
    }
    
    /**
     * With false for every pair, no child counts as depending on another by default.
     */
    public boolean layoutDependsOn(View child, View dependency)
    {
        return false;
    }
    
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
    {
        return false;
    }
    
    public void onDependentViewRemoved(CoordinatorLayout parent, View child)
    {
    }
    
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec)
    {
        return false;
    }
    
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int first, int second, int third)
    {
        return false;
    }
    
    /**
     * Answering false declines every nested scroll by default.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, int axes, int type)
    {
        return false;
    }
    
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type)
    {
    }
    
    /** Adds the given distances to {@code consumed}. */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dx, int dy, int[] consumed) {
        // consumed needs at least two slots, x at index 0 and y at index 1. The distances are
        // added to what is already there: consumed {2, 0} with dx 5 and dy 3 becomes {7, 3}.
        consumed[0] += dx;
        consumed[1] += dy;
    }
    
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type)
    {
    }
    
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
            View child, Rect rectangle, boolean immediate)
    {
        return false;
    }
    
    public boolean getInsetDodgeRect(View child) {
        return false;
    }
    
    /** Called by {@link LayoutParams} after it created this behavior. */
    public void onAttachedToLayoutParams(LayoutParams params) {
        
    }
    
    public void onDetachedFromLayoutParams()
    {
    }
    
    public Parcelable onSaveInstanceState(View child)
    {
        // Returns the shared empty state rather than null, so callers of this default get a
        // Parcelable.
        return View.BaseSavedState.EMPTY_STATE;
    }
    
    public void onRestoreInstanceState(View child, Parcelable parcelable)
    {
    }
}
