package extensions

import android.app.Activity
import common.BaseApplication

/** The application, which holds the app-wide billing manager. */
fun Activity.billingHost(): BaseApplication = application as BaseApplication
