// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (internal): the lifecycle and saved
// state of a fragment's view; o = its SavedStateRegistryController, whose b(bundle) = performRestore.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Unlike the real owner, this has no ViewModelStore and creates its lifecycle at once, not lazily.
 */
public class f1_2 implements SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final Controller o = new Controller(SavedStateRegistryController.create(this));

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return o.controller.getSavedStateRegistry();
    }

    public static final class Controller {
        public final SavedStateRegistryController controller;

        Controller(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void b(Bundle savedState) {
            controller.performRestore(savedState);
        }
    }
}
