/*
 * Switches a view between VISIBLE and GONE, either at once or by animating alpha over FADE_MS.
 */
package views;

import android.view.View;

/** Shows or hides a view, optionally with a short fade. */
public final class ViewVisibility {
    private static final long FADE_MS = 200;

    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible, boolean fade) {
        int wanted = visible ? View.VISIBLE : View.GONE;
        // Cancelling first stops a fade-out in progress, so its end action cannot hide a view that
        // was just asked to show.
        view.animate().cancel();
        if (!fade) {
            // Resets any partial alpha a cancelled fade left behind.
            view.setAlpha(1f);
            if (view.getVisibility() != wanted) {
                view.setVisibility(wanted);
            }
            return;
        }
        if (visible) {
            // A view that is already visible keeps its current alpha and fades up from there.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(FADE_MS);
        } else if (view.getVisibility() == View.VISIBLE) {
            // Only a visible view fades out; INVISIBLE or GONE views are left alone.
            view.animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> {
                view.setVisibility(View.GONE);
                // Alpha goes back to 1, so a later instant show is fully opaque.
                view.setAlpha(1f);
            });
        }
    }
}
