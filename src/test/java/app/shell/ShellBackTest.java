package app.shell;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ui.TopicItem;
import app.products.SettingsFragment;
import app.products.TopicsFragment;
import app.products.TutorialsFragment;
import dravalio.draw.pixelyzee.R;

/** Job 7: each screen's toolbar navigation icon goes back to the screen before. */
@RunWith(RobolectricTestRunner.class)
public class ShellBackTest {

    @Test
    public void toolbarNavigationGoesBack() {
        ShellFlow flow = ShellFlow.start();
        ShellFlow.row(flow.screen(TopicsFragment.class), TopicItem.class).performClick();
        ShellFlow.back(flow.screen(TutorialsFragment.class));
        TopicsFragment home = flow.screen(TopicsFragment.class);

        ShellFlow.toolbar(home).getMenu().performIdentifierAction(R.id.settings, 0);
        ShellFlow.back(flow.screen(SettingsFragment.class));
        flow.screen(TopicsFragment.class);
        assertTrue(flow.activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }
}
