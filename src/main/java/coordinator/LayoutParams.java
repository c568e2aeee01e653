/*
 * Reads a child's layout attributes from XML and builds its behavior from a class name. The XML
 * constructor resolves that name against the app or default package. It takes the constructor from
 * a per-thread cache or by reflection, creates the behavior, and then passes these params to it.
 * The other constructors copy only size and margins, leaving anchor, keyline and behavior at their
 * field defaults. checkAnchorChanged picks one of two change flags by index.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout parameters of a child view, which also instantiate the child's behavior.
 */
public final class LayoutParams extends ViewGroup.MarginLayoutParams{
    
    public int anchorGravityHint;
    public int anchorIdHint;
    public boolean anchorChangedTouch;
    public boolean anchorChangedNested;
    public boolean anchorChanged;
    public boolean dodgeChanged;
    /**
     * -1 means no anchor, the same default the XML read uses.
     */
    public int anchorId = -1;
    public boolean hasBehavior = false;
    public int gravity;
    public int insetEdge;
    public int keyline = -1;
    public int dodgeInsetEdges;
    public CoordinatorBehavior behavior;
    
    public final Rect insetsRect = new Rect();
    public int anchorGravity = 0;
    public View anchorView;
    public View dodgeView;
    
    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Attribute indices in LayoutParamsStyleable.ATTRS: 0 gravity, 1 anchor id, 2 inset edge, 3 behavior, 4 dodge
        // edges, 5 anchor gravity, 6 keyline.
        TypedArray a = context.obtainStyledAttributes(attrs, LayoutParamsStyleable.ATTRS);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.insetEdge = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.anchorGravity = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // hasBehavior can be true with a null behavior when the attribute is an empty string.
        this.hasBehavior = a.hasValue(3);
        if (this.hasBehavior) {
            String behaviorName = a.getString(3);
            CoordinatorBehavior parsedBehavior;
            if (TextUtils.isEmpty(behaviorName)) {
                parsedBehavior = null;
            } else {
                // A leading dot is relative to the app package; a bare name uses the layout's default package
                if (behaviorName.startsWith(".")) {
                    // For example .X in package a.b becomes a.b.X. A bare X with default package p
                    // becomes p.X, and stays X when that package is empty.
                    behaviorName = context.getPackageName() + behaviorName;
                } else if (behaviorName.indexOf('.') < 0) {
                    String defaultPackage = CoordinatorLayout.D;
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        behaviorName = defaultPackage + "." + behaviorName;
                    }
                }
                try {
                    // The name-to-constructor map is created lazily per thread, so later lookups
                    // of the same name on that thread skip Class.forName.
                    ThreadLocal cache = CoordinatorLayout.F;
                    Map constructors = (Map) cache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        cache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(behaviorName);
                    if (constructor == null) {
                        // Loads the class without initializing it; the constructor is then invoked
                        // with the context and attributes.
                        constructor = Class.forName(behaviorName, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.E);
                        constructor.setAccessible(true);
                        constructors.put(behaviorName, constructor);
                    }
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, including a class that is not a CoordinatorBehavior, is
                    // rethrown with the class name.
                    throw new RuntimeException("Could not inflate Behavior subclass " + behaviorName, e);
                }
            }
            this.behavior = parsedBehavior;
        }
        a.recycle();
        
        if (behavior != null) {
            // Runs after the TypedArray is recycled and every field is set, so the hook sees final
            // values.
            behavior.onAttachedToLayoutParams(this);
        }
    }
    
    public LayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    public LayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }
    
    public LayoutParams(final ViewGroup.MarginLayoutParams source) {
        super(source);
    }
    
    /**
     * Copies only the base size and margins; none of this class's own fields are taken from
     * source.
     */
    public LayoutParams(final LayoutParams source) {
        super(source);
    }
    
    /**
     * 0 gives the touch flag, 1 the nested flag, and any other value false.
     */
    public final boolean checkAnchorChanged(final int which)
    {
        if (which != 0)
        {
            if (which != 1)
                return false;
            return this.anchorChangedNested;
        }
        return this.anchorChangedTouch;
    }
}
