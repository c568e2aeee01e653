/*
 * Robolectric tests, run with a plain Application, that build library objects directly and read
 * back what they did. Recording keeps the LayoutParams its behavior was attached to, and Layout
 * logs every argument given to its p override. Separate tests cover behavior inflation from
 * attributes, nested-scroll consumption, hierarchy and pre-draw callbacks, SavedState parceling,
 * comparator orderings, typed attribute parsing and the rows the barrier emits for each side.
 */
package dravalio.draw.pixelyzee;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.*;
import android.util.*;
import android.view.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView;

import coordinator.*;
import java.util.*;
import motion.CustomAttribute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** coordinator/*, motion.CustomAttribute and the solver barrier q.a_2. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibsCoordinatorTest {
    /**
     * Has the (Context, AttributeSet) constructor that inflating a behavior from a layout
     * attribute requires.
     */
    public static class Recording extends CoordinatorBehavior {
        LayoutParams attached;

        public Recording(Context c, AttributeSet a) {
        }

        @Override
        public void onAttachedToLayoutParams(LayoutParams params) {
            attached = params;
        }
    }

    /**
     * Records each int passed to p instead of running it, so tests can see the order of those
     * calls.
     */
    static class Layout extends CoordinatorLayout {
        final List<Integer> calls = new ArrayList<>();

        Layout(Context c) {
            super(c);
        }

        @Override
        public void p(int type) {
            calls.add(type);
        }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * generateLayoutParams reads the attributes, and it is there that the class named in
     * layout_behavior gets instantiated.
     */
    private LayoutParams params(String behavior) {
        return new Layout(ctx).generateLayoutParams(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "1px").addAttribute(android.R.attr.layout_height, "1px")
                .addAttribute(R.attr.layout_behavior, behavior).addAttribute(R.attr.layout_insetEdge, "bottom")
                .addAttribute(R.attr.layout_anchorGravity, "end").addAttribute(R.attr.layout_keyline, "3").build());
    }

    @Test
    public void behaviorFromTheLayoutAttribute() {
        // A name starting with a dot is resolved against the application package; both forms must
        // give a Recording attached to these params.
        for (String name : new String[]{".LibsCoordinatorTest$Recording", Recording.class.getName()}) {
            LayoutParams lp = params(name);
            assertSame(lp, ((Recording) lp.behavior).attached);
            // The "bottom" and "end" attribute strings come back as integer flags, and the keyline
            // comes back as 3.
            assertEquals(Arrays.asList(0x50, 0x800005, 3), Arrays.asList(lp.insetEdge, lp.anchorGravity, lp.keyline));
        }
        try {
            params("Missing");
            fail();
        } catch (RuntimeException e) {
            // A bare name is prefixed with the CoordinatorLayout package, and a missing class
            // surfaces as a RuntimeException carrying this message.
            assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", e.getMessage());
        }
    }

    @Test
    public void scrollHierarchyAndPreDraw() {
        // The behavior adds the unconsumed 3 and 4 to the pair already consumed: {1+3, 2+4} = {4,
        // 6}.
        int[] consumed = {1, 2};
        new CoordinatorBehavior() {
        }.onNestedScroll(null, null, 0, 3, 4, consumed);
        assertArrayEquals(new int[]{4, 6}, consumed);

        Layout layout = new Layout(ctx);
        List<String> seen = new ArrayList<>();
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View c) {
                seen.add("added");
            }

            public void onChildViewRemoved(View p, View c) {
                // Reads calls at the moment of removal, so the expected "[2]" proves that p(2) ran
                // before the listener was told.
                seen.add("removed after " + layout.calls);
            }
        });
        View child = new View(ctx);
        layout.addView(child);
        layout.removeView(child);
        assertEquals(Arrays.asList("added", "removed after [2]"), seen);
        assertTrue(new PreDrawListener(layout).onPreDraw());
        // The pre-draw pass adds p(0) after the 2 from the removal.
        assertEquals(Arrays.asList(2, 0), layout.calls);

        // The child is laid out 40 by 30 first, so the size delivered on pre-draw is that box.
        child.layout(0, 0, 40, 30);
        t2.f_2 sizes = new t2.f_2(child);
        List<int[]> requested = new ArrayList<>();
        // The lambda records each width and height pair it receives.
        sizes.b.add((width, height) -> requested.add(new int[]{width, height}));
        PreDrawListener listener = new PreDrawListener(sizes);
        sizes.c = listener;
        child.getViewTreeObserver().addOnPreDrawListener(listener);
        // Both pre-draw calls return true, yet only one pair is recorded and sizes.c is null
        // afterwards, so sizes is notified once.
        assertTrue(listener.onPreDraw() && listener.onPreDraw());
        assertEquals("[40, 30]", Arrays.toString(requested.get(0)));
        assertEquals(1, requested.size());
        assertNull(sizes.c);
    }

    @Test
    public void savedStateSurvivesAParcel() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.childStates = new SparseArray<>();
        state.childStates.put(7, new Bundle());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the first written byte.
        parcel.setDataPosition(0);
        SavedState back = SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.childStates.keyAt(0));
        // An empty super state must come back as the very same EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
    }

    @Test
    public void viewComparatorOrders() {
        View low = new View(ctx), high = new View(ctx);
        low.setElevation(1);
        high.setElevation(5);
        high.layout(0, 50, 10, 60);
        List<View> views = new ArrayList<>(Arrays.asList(low, high));
        // With mode 0, the view with the higher elevation comes first.
        views.sort(new ViewComparator(0));
        assertEquals(Arrays.asList(high, low), views);
        // Mode 2 puts low first. Since low also sits at top 0 and high at top 50, this order alone
        // does not show which of the two is compared.
        views.sort(new ViewComparator(2));
        assertEquals(Arrays.asList(low, high), views);

        RecyclerView rv = new RecyclerView(ctx);
        // The expected order under mode 1 follows from these values. A null view sorts last, and
        // immediate false sorts after true. Among the rest the larger velocity comes first, so
        // fast (5) leads, and at equal velocity the smaller distance wins, so near (2) comes
        // before far (8).
        b1.r_2 none = task(null, true, 9, 0), later = task(rv, false, 9, 0), far = task(rv, true, 1, 8),
                near = task(rv, true, 1, 2), fast = task(rv, true, 5, 9);
        List<b1.r_2> tasks = new ArrayList<>(Arrays.asList(none, later, far, near, fast));
        tasks.sort(new ViewComparator(1));
        assertEquals(Arrays.asList(fast, near, far, later, none), tasks);
    }

    private static b1.r_2 task(RecyclerView view, boolean immediate, int velocity, int distance) {
        b1.r_2 t = new b1.r_2();
        t.d = view;
        t.a = immediate;
        t.b = velocity;
        t.c = distance;
        return t;
    }

    /**
     * The attributeName "width" is looked up under "Width", that is, with its first letter
     * capitalized.
     */
    private CustomAttribute parse(int attr, String value) {
        HashMap<String, CustomAttribute> map = new HashMap<>();
        CustomAttribute.parseAttributes(ctx, (XmlResourceParser) Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attributeName, "width").addAttribute(attr, value).build(), map);
        return map.get("Width");
    }

    @Test
    public void eachCustomAttributeTypeIsParsed() {
        assertEquals(7, parse(R.attr.customIntegerValue, "7").integerValue);
        assertEquals(1.5f, parse(R.attr.customFloatValue, "1.5").floatValue, 0f);
        // "#rrggbb" without alpha parses to full alpha, so #ff0000 becomes 0xffff0000.
        assertEquals(0xffff0000, parse(R.attr.customColorValue, "#ff0000").colorValue);
        assertEquals(0xff00ff00, parse(R.attr.customColorDrawableValue, "#00ff00").colorValue);
        assertEquals("hi", parse(R.attr.customStringValue, "hi").stringValue);
        assertTrue(parse(R.attr.customBoolean, "true").booleanValue);
        // A value given in px parses to 4.0 whatever the display density.
        assertEquals(4f, parse(R.attr.customDimension, "4px").floatValue, 0f);
    }

    private static q.e_2 widget(String name) {
        q.e_2 w = new q.e_2();
        w.W = name;
        return w;
    }

    /**
     * Builds a barrier named b over w1 and w2 next to a widget named parent, points w2's anchor on
     * the chosen side at the barrier's with 3, and registers the parent's anchors with a fresh
     * p.e_2. Per the assertions, side 0, 1, 2 and 3 produce rows on left, right, top and bottom.
     */
    private static List<String> solve(int side, int margin) {
        q.a_2 barrier = new q.a_2();
        barrier.W = "b";
        barrier.I = widget("parent");
        barrier.f0 = side;
        barrier.h0 = margin;
        barrier.add(widget("w1"));
        q.e_2 second = widget("w2");
        barrier.add(second);
        second.F[side].d = barrier.F[side];
        second.F[side].e = 3;
        p.e_2 system = new p.e_2();
        for (q.d_2 anchor : barrier.I.F) {
            anchor.g = system.k(anchor);
        }
        barrier.b(system);
        return system.rows;
    }

    @Test
    public void barrierTextAndRowsPerSide() {
        q.a_2 barrier = new q.a_2();
        barrier.W = "b";
        barrier.add(widget("w1"));
        barrier.add(widget("w2"));
        // The text lists the barrier's name and then its widgets' names in the order they were
        // added.
        assertEquals("[Barrier] b {w1, w2}", barrier.toString());
        // With margin 2, w1 gets "<= +2" and "= +2 @4". w2, whose anchor carries 3, gets 2-3 = -1
        // and 2+3 = 5. The last three rows tie the opposite edge and the parent's edges.
        assertEquals(Arrays.asList("b.left <= w1.left + 2", "b.left = w1.left + 2 @4", "b.left <= w2.left + -1",
                "b.left = w2.left + 5 @4", "b.right = b.left + 0 @8", "b.left = parent.right + 0 @4",
                "b.left = parent.left + 0 @0"), solve(0, 2));
        // subList(2, 7) drops w1's two rows. With margin 0, right and bottom give ">= +3" and "=
        // +3", while left and top give "<= -3" and "= +3".
        assertEquals("[b.right >= w2.right + 3, b.right = w2.right + 3 @4, b.left = b.right + 0 @8, "
                + "b.left = parent.left + 0 @4, b.left = parent.right + 0 @0]", solve(1, 0).subList(2, 7).toString());
        assertEquals("[b.top <= w2.top + -3, b.top = w2.top + 3 @4, b.bottom = b.top + 0 @8, b.top = parent.bottom + 0 @4, "
                + "b.top = parent.top + 0 @0]", solve(2, 0).subList(2, 7).toString());
        assertEquals("[b.bottom >= w2.bottom + 3, b.bottom = w2.bottom + 3 @4, b.top = b.bottom + 0 @8, "
                + "b.top = parent.top + 0 @4, b.top = parent.bottom + 0 @0]", solve(3, 0).subList(2, 7).toString());
    }
}
