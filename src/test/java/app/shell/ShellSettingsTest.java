package app.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.catalog.ui.LabeledItem;
import app.catalog.ui.SocialItem;
import app.products.SettingsFragment;
import app.products.TopicsFragment;
import dravalio.draw.pixelyzee.R;

/** Job 6: the home toolbar's menu opens Settings; its rows act. */
@RunWith(RobolectricTestRunner.class)
public class ShellSettingsTest {

    private static int row(SettingsFragment settings, int icon) {
        List<?> items = ShellFlow.items(settings);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LabeledItem && ((LabeledItem) items.get(i)).icon == icon) return i;
        }
        throw new AssertionError("no row");
    }

    @Test
    public void settingsOpensFromTheMenuAndItsRowsAct() {
        ShellFlow flow = ShellFlow.start();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        ShellFlow.toolbar(home).getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsFragment settings = flow.screen(SettingsFragment.class);
        assertEquals(6, ShellFlow.items(settings).stream().filter(i -> i instanceof LabeledItem).count());
        ShellFlow.position(settings, SocialItem.class);

        ShellFlow.row(settings, row(settings, R.drawable.ic_info)).performClick();
        assertEquals("3.3", ShadowToast.getTextOfLatestToast());

        ShellFlow.row(settings, row(settings, R.drawable.ic_privacy_policy_warning)).performClick();
        Intent page = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://apps.example/privacy-policy/"), page.getData());

        ShellFlow.row(settings, row(settings, R.drawable.ic_share)).performClick();
        Intent share = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }
}
