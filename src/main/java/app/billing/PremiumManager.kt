package app.billing

import android.provider.Settings
import androidx.core.content.edit
import app.common.AbstractApplication
import app.helpers.getAdsManager
import app.helpers.preferencesOf
import dravalio.draw.pixelyzee.R
import dravalio.draw.tutorials.pixelyzee.AppActivity

class PremiumManager(
  private val activity: AppActivity
) {

  fun updatePremium(premium: Boolean) {
    val tempActivity = activity
    preferencesOf(tempActivity).prefs.edit { putBoolean("is_premium_purchased", premium) }

    val app = tempActivity.application as AbstractApplication
    if (app.getPreferences().prefs.getBoolean("is_premium_purchased", false) ||
        "true" == Settings.System.getString(app.contentResolver, "firebase.test.lab")) {
      val adsManager = getAdsManager(tempActivity)
      // The adsEnabled check makes repeated calls hide ads only once.
      if (adsManager.adsEnabled) {
        adsManager.adsEnabled = false
        adsManager.hideAds()
      }
    }
    else getAdsManager(tempActivity).loadAndShowAds(tempActivity,
        tempActivity.resources.getInteger(R.integer.target_audience_age))

  }

}
