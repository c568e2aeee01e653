/*
 * Runs KindRunnable, whose integer kind picks what run() does to the object it is given, and
 * TutorialItemHandler, whose kind picks between handing input content to a view and setting a side
 * sheet's state. Each test builds a real or Robolectric-backed object and runs one kind on it. It
 * then checks the visible effect: menu invalidation, dialog dismissal, lifecycle state, view
 * visibility, or the payload a listener received. Some checks depend on call order, such as
 * running a kind twice on one object or idling the main looper before looking at destroyed
 * activities.
 */
package dravalio.draw.pixelyzee;

import static org.junit.Assert.*;

import android.app.*;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import app.mainthread.KindRunnable;
import androidx.core.view.*;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.*;
import androidx.lifecycle.*;

import app.input.ContentInfoProvider;
import app.tutorials.list.TutorialItemHandler;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** app.mainthread.KindRunnable's kinds and TutorialItemHandler.commitContent / bindSheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibsRunnablesTest {
    /**
     * Counts invalidateOptionsMenu calls, so kind 0 can be checked without building a real options
     * menu.
     */
    public static class MenuActivity extends androidx.activity.ComponentActivity {
        int invalidated;

        @Override
        public void invalidateOptionsMenu() {
            invalidated++;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Kinds 0 to 5 in one pass, each asserted right after its run so a wrong kind fails at its own
     * check.
     */
    @Test
    public void activityAndFragmentKinds() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        new KindRunnable(0, activity).run();
        assertEquals(1, activity.invalidated);
        androidx.activity.m_2 dialog = new androidx.activity.m_2(activity);
        dialog.show();
        // Kind 1 on a showing dialog must leave it no longer showing.
        new KindRunnable(1, dialog).run();
        assertFalse(dialog.isShowing());
        int[] runs = {0};
        androidx.activity.q_2 pending = new androidx.activity.q_2(() -> runs[0]++);
        // Two runs of kind 2 on the same object still count one call, so the wrapped action fires
        // at most once per object.
        new KindRunnable(2, pending).run();
        new KindRunnable(2, pending).run();
        assertEquals(1, runs[0]);
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // Kind 3 must leave an activity that is already finishing alone but end a live one; the
        // check follows an idle of the main looper so any posted destroy has run.
        new KindRunnable(3, finishing).run();
        new KindRunnable(3, activity).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed() && !finishing.isDestroyed());

        View a = new View(app);
        // Kind 4 takes a list of views; its single view must end up INVISIBLE.
        new KindRunnable(4, new ArrayList<>(Collections.singletonList(a))).run();
        assertEquals(View.INVISIBLE, a.getVisibility());
        y_2 fragment = new y_2();
        fragment.X = new f1_2();
        fragment.n = new Bundle();
        // Kind 5 must null fragment.n and leave the saved-state registry of fragment.X restored.
        new KindRunnable(5, fragment).run();
        assertTrue(fragment.n == null && fragment.X.getSavedStateRegistry().isRestored());
    }

    /**
     * Moves the owner to RESUMED first, so a lower state afterwards can only come from kind 6. It
     * clears m and n, sets l and k from the arguments, then runs kind 6 once.
     */
    private static h0_2 process(int resumed, int started) {
        h0_2 owner = new h0_2();
        owner.p.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        owner.m = owner.n = false;
        owner.l = resumed;
        owner.k = started;
        new KindRunnable(6, owner).run();
        return owner;
    }

    @Test
    public void processSheetAndDropdownKinds() {
        // With both counts 0, n is set and the state drops to CREATED. A started count of 1 keeps
        // STARTED, and a resumed count of 1 keeps RESUMED.
        assertTrue(process(0, 0).n);
        assertEquals(Lifecycle.State.CREATED, process(0, 0).p.getCurrentState());
        assertEquals(Lifecycle.State.STARTED, process(0, 1).p.getCurrentState());
        assertEquals(Lifecycle.State.RESUMED, process(1, 0).p.getCurrentState());

        // With no drag helper set, kind 8 on the tracker applies the pending target state (h goes
        // from 2 to 3) and clears pending.
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.o = new WeakReference<>(new View(app));
        behavior.h = 2;
        behavior.tracker.pending = true;
        behavior.tracker.targetState = 3;
        new KindRunnable(8, behavior.tracker).run();
        assertEquals(3, behavior.h);
        assertFalse(behavior.tracker.pending);
        behavior.h = 2;
        FrameLayout dragParent = new FrameLayout(app);
        View dragged = new View(app);
        dragParent.addView(dragged);
        // smoothSlideViewTo returns true here because the view is 100 px from its target, so the
        // helper is mid-slide when kind 8 runs next.
        behavior.i_3 = ViewDragHelper.create(dragParent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return false;
            }
        });
        assertTrue(behavior.i_3.smoothSlideViewTo(dragged, 100, 0));
        // While the helper is still sliding, kind 8 must leave h at 2 and pending still set.
        new KindRunnable(8, behavior.tracker).run();
        assertTrue(behavior.h == 2 && behavior.tracker.pending);

        View icon = new View(app);
        icon.setVisibility(View.INVISIBLE);
        // Kind 9 must make the dropdown's hidden icon VISIBLE again.
        new KindRunnable(9, new textfield.Dropdown(icon)).run();
        assertEquals(View.VISIBLE, icon.getVisibility());
        textfield.DropdownState state = new textfield.DropdownState(new AutoCompleteTextView(app));
        state.wasShowing = state.endIconChecked = true;
        // Kind 10 must reset both wasShowing and endIconChecked.
        new KindRunnable(10, state).run();
        assertFalse(state.wasShowing || state.endIconChecked);
    }

    @Test
    public void commitContentHandsTheContentToTheView() {
        View view = new View(app);
        List<ContentInfoCompat> received = new ArrayList<>();
        // The listener keeps every payload it gets. It returns it unconsumed only when it has no
        // link URI, so the linked content below is consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return payload.getLinkUri() == null ? payload : null;
        });
        Uri content = Uri.parse("content://pictures/1");
        ClipDescription description = new ClipDescription("pic", new String[]{"image/png"});
        androidx.appcompat.widget.m_2 holder = new androidx.appcompat.widget.m_2(0);
        holder.l = new ContentInfoProvider(content, description, Uri.parse("https://link"));
        Bundle opts = new Bundle();
        TutorialItemHandler handler = new TutorialItemHandler(0, view);
        // With flag 1, the payload's clip carries the content URI and its extras hold an entry
        // under the INPUT_CONTENT_INFO key, while the caller's opts Bundle stays empty.
        assertTrue(handler.commitContent(holder, 1, opts));
        ContentInfoCompat payload = received.get(0);
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(opts.isEmpty());
        // With flag 0, the caller's Bundle itself becomes the payload's extras, hence assertSame.
        assertTrue(handler.commitContent(holder, 0, opts));
        assertSame(opts, received.get(1).getExtras());

        // With a provider whose requestPermission throws SecurityException and no link,
        // commitContent must return false for flag 1 and for flag 0, with null opts.
        holder.l = new ContentInfoProvider(content, description, null) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no");
            }
        };
        assertFalse(handler.commitContent(holder, 1, null));
        assertFalse(handler.commitContent(holder, 0, null));
    }

    @Test
    public void bindSheetSetsOrSettlesTheState() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        View sheet = new View(app);
        // Kinds 1 and 2 must be rejected with an IllegalArgumentException whose message names
        // STATE_DRAGGING or STATE_SETTLING.
        for (int kind : new int[]{1, 2}) {
            try {
                new TutorialItemHandler(kind, behavior).bindSheet(sheet);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("STATE_" + (kind == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.", e.getMessage());
            }
        }
        // Kind 3 is applied at once while the behavior holds no sheet view: h becomes 3.
        assertTrue(new TutorialItemHandler(3, behavior).bindSheet(sheet));
        assertEquals(3, behavior.h);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(sheet);
        sheet.layout(0, 0, 10, 10);
        parent.requestLayout();
        // With the sheet held by the behavior and inside a parent that has a layout requested,
        // kind 5 returns true yet h is still 3 right after the call.
        behavior.o = new WeakReference<>(sheet);
        assertTrue(new TutorialItemHandler(5, behavior).bindSheet(sheet));
        assertEquals(3, behavior.h);
        // Once the sheet has no parent, the same kind 5 call sets h to 5 directly.
        parent.removeView(sheet);
        new TutorialItemHandler(5, behavior).bindSheet(sheet);
        assertEquals(5, behavior.h);
    }
}
