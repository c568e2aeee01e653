/*
 * Checks that going back from the tutorial list and from Settings returns to the home screen each
 * time, and leaves the fragment back stack empty.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.products.SettingsFragment;
import app.products.TopicsFragment;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** Each screen's toolbar navigation icon goes back to the screen before. */
@RunWith(RobolectricTestRunner.class)
public class ShellBackTest {

    @Test
    public void toolbarNavigationGoesBack() {
        AppFlow flow = new AppFlow();
        // back() acts on the list just opened, so the home screen must be showing again.
        back(flow.tutorials());
        TopicsFragment home = flow.screen(TopicsFragment.class);

        toolbar(home).getMenu().performIdentifierAction(R.id.settings, 0);
        back(flow.screen(SettingsFragment.class));
        flow.screen(TopicsFragment.class);
        // Zero entries means both forward moves were popped rather than stacked.
        assertTrue(flow.activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }
}
