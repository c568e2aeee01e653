/*
 * Opens Settings from the home toolbar's menu, counts its labeled rows, and checks what three of
 * them do when clicked: the info row shows a toast, the privacy row opens a page, and the share
 * row starts a chooser.
 */
package app.shell;

import static dravalio.draw.tutorials.pixelyzee.AppFlow.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.catalog.ui.LabeledItem;
import app.catalog.ui.SocialItem;
import app.products.SettingsFragment;
import app.products.TopicsFragment;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppFlow;

/** The home toolbar's menu opens Settings; its rows act. */
@RunWith(RobolectricTestRunner.class)
public class ShellSettingsTest {

    private static int iconRow(SettingsFragment settings, int icon) {
        // Finds a labeled row by its icon resource rather than by a fixed position.
        return position(settings, item -> item instanceof LabeledItem && ((LabeledItem) item).icon == icon);
    }

    @Test
    public void settingsOpensFromTheMenuAndItsRowsAct() {
        AppFlow flow = new AppFlow();
        TopicsFragment home = flow.screen(TopicsFragment.class);
        toolbar(home).getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsFragment settings = flow.screen(SettingsFragment.class);
        // Six labeled rows, together with a social row.
        assertEquals(6, items(settings).stream().filter(i -> i instanceof LabeledItem).count());
        position(settings, SocialItem.class);

        row(settings, iconRow(settings, R.drawable.ic_info)).performClick();
        // The info row only shows a toast and starts nothing.
        assertEquals("3.3", ShadowToast.getTextOfLatestToast());

        row(settings, iconRow(settings, R.drawable.ic_privacy_policy_warning)).performClick();
        Intent page = flow.started();
        assertEquals(Uri.parse("https://apps.example/privacy-policy/"), page.getData());

        row(settings, iconRow(settings, R.drawable.ic_share)).performClick();
        Intent share = flow.started();
        // The share row wraps its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }
}
