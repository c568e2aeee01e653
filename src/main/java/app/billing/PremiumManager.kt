/*
 * Stores the premium flag reported by billing, then reads the stored flag back to choose between
 * disabling ads and starting them with the target audience age from resources.
 */
package app.billing

import android.provider.Settings
import androidx.core.content.edit
import common.BaseApplication
import utils.ads
import utils.prefs
import dravalio.draw.pixelyzee.R
import dravalio.draw.tutorials.pixelyzee.AppActivity
import premium.BillingListener

class PremiumManager(
  @JvmField val activity: AppActivity
) : BillingListener {

  override fun updatePremium(premium: Boolean) {
    val tempActivity = activity
    tempActivity.prefs().prefs.edit { putBoolean("is_premium_purchased", premium) }

    val app = tempActivity.application as BaseApplication
    // Ads are also disabled when the system setting "firebase.test.lab" is "true", even with no
    // purchase; otherwise the else branch starts them on every call.
    if (app.prefs().prefs.getBoolean("is_premium_purchased", false) ||
        "true" == Settings.System.getString(app.contentResolver, "firebase.test.lab")) {
      val adsManager = tempActivity.ads()
      // The enabled check makes repeated calls hide ads only once.
      if (adsManager.enabled) {
        adsManager.enabled = false
        adsManager.release()
      }
    }
    else tempActivity.ads().start(tempActivity,
        tempActivity.resources.getInteger(R.integer.target_audience_age))

  }

}
