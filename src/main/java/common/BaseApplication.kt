package common

import android.app.Application
import android.content.Context
import adnetwork.AdHost
import androidx.core.content.edit
import app.settings.AppPrefs
import billing.BillingManager
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/**
 * The one Application class: holds the Cicerone navigation, the app preferences and the store of
 * completed tutorials. Counts each launch of the app for the rating card.
 */
class BaseApplication : Application() {

    @JvmField
    val navigation: Cicerone<Router> = Cicerone.create()

    /** The app-wide billing connection. */
    @JvmField
    val billing = BillingManager()

    /** The app-wide ad host (banner, rewarded and interstitial ads). */
    @JvmField
    val adHost = AdHost()

    private val appPrefs by lazy { AppPrefs(this) }

    private val progressStore by lazy { ProgressStore(this) }

    fun prefs(): AppPrefs = appPrefs

    fun progress(): ProgressStore = progressStore

    override fun onCreate() {
        super.onCreate()
        val prefs = prefs().prefs
        prefs.edit { putInt("rating_launch_count", prefs.getInt("rating_launch_count", 0) + 1) }
    }
}

/** One completed tutorial: the topic's id and the tutorial's id within it. */
class ProgressRecord(@JvmField val topicId: Int, @JvmField val itemId: Int)

/** Completed tutorials, kept as "topicId,itemId" entries in their own preferences file. */
class ProgressStore(context: Context) {

    private val prefs = context.getSharedPreferences("progress", Context.MODE_PRIVATE)

    fun records(): List<ProgressRecord> =
        (prefs.getStringSet("records", null) ?: emptySet()).map {
            val parts = it.split(",")
            ProgressRecord(parts[0].toInt(), parts[1].toInt())
        }

    fun add(topicId: Int, itemId: Int) {
        val records = HashSet(prefs.getStringSet("records", null) ?: emptySet())
        records += "$topicId,$itemId"
        prefs.edit { putStringSet("records", records) }
    }
}
