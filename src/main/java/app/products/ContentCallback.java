package app.products;

import android.widget.ImageView;

import app.content.Topic;
import app.data.ColorPalette;
import app.data.DefaultPalette;
import base.ContentManager;
import common.BaseApplication;

/**
 * Listener of the viewer's ContentManager: keeps counter, controls and picture in step with the
 * page, and records the tutorial as completed once its last page is shown.
 */
public final class ContentCallback {
    public final TutorialFullscreenFragment fragment;

    public ContentCallback(TutorialFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageChanged(ContentManager manager) {
        TutorialFullscreenFragment.updateCounter(fragment, manager.position + 1, manager.count);
        fragment.updateNavigation(manager.position, manager.count, manager.visible, false);
        ImageView image = fragment.contentImage;
        if (image != null) {
            j4.n_2.i(manager, image);
        }
        if (manager.position == manager.count - 1) {
            markCompleted(manager.pack);
        }
    }

    /** Records the tutorial in the application's progress store (read back by ContentLoader). */
    private void markCompleted(ColorPalette pack) {
        if (pack.completed) {
            return;
        }
        pack.completed = true;
        Topic topic = DefaultPalette.Default.findByPackage(pack.label);
        ((BaseApplication) fragment.requireContext().getApplicationContext()).progress()
                .add(topic.id, pack.order);
    }

    public void onVisibilityChanged(ContentManager manager) {
        fragment.updateNavigation(manager.position, manager.count, manager.visible, true);
    }
}
