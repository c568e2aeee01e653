@file:JvmName("AppExtensions")

package utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import adnetwork.AdHost
import app.settings.AppPrefs
import common.BaseApplication
import dravalio.draw.tutorials.pixelyzee.AppActivity

/** The app preferences. */
fun Activity.prefs(): AppPrefs = (application as BaseApplication).prefs()

/** The app-wide ad host. */
fun Activity.ads(): AdHost = (application as BaseApplication).adHost

/** The fragment's activity when it is the app's activity, else null. */
fun appActivity(fragment: Fragment): AppActivity? = fragment.activity as? AppActivity

/** The configuration's locales, first preferred first. */
fun locales(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)

fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
