/*
 * Sends a click on the Settings menu item to the Settings screen by posting a navigation event
 * through the target fragment's activity.
 */
package app.products

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.screens.ScreenFactory
import app.screens.Screens
import dravalio.draw.pixelyzee.R
import utils.appActivity

/** The home toolbar's menu ([kind] 2, [target] the TopicsFragment): "settings" opens Settings. */
class ToolbarMenuListener(val kind: Int, val target: Any) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false leaves every other item to other handlers.
        if (item.itemId != R.id.settings) return false
        // Without an AppActivity nothing is posted, but the click still counts as handled.
        appActivity(target as TopicsFragment)?.postEvent(Screens.of(ScreenFactory(2)))
        return true
    }
}
