/*
 * Hosts the app's single activity, which sets the first screen through the application's router
 * and then sets up the ad host and the billing client. Ads start only when the stored premium flag
 * is false and the test-lab system setting is not "true". While the ad host is enabled, its ad
 * view is paused and resumed with the activity. On destroy, the ad host is released and the
 * billing client is torn down: its receiver and service connection are detached, the service is
 * unbound, its executor is stopped and the reference is dropped.
 */
package dravalio.draw.tutorials.pixelyzee

import android.os.Bundle
import android.provider.Settings

import app.screens.Screens

import app.screens.ScreenFactory as FragmentFactory

import j4.i_2

import java.util.concurrent.ExecutorService

import app.base.BaseActivity

import common.BaseApplication

import app.billing.PremiumManager

import extensions.billingHost
import utils.ads as returnAdHost

import dravalio.draw.pixelyzee.R


class AppActivity : BaseActivity() {

    @JvmField
    val callbackHandler = PremiumManager(this)

    @JvmField
    val billingListener = PremiumManager(this)

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_app)

        // A null bundle means a fresh start, so on recreation from saved state the root screen is
        // not set again.
        if (bundle == null) {
            val screen = Screens.of(FragmentFactory(1))
            val router = (application as BaseApplication).navigation.router
            // newRootScreen clears the stack before it sets the first screen, so nothing
            // sits behind it.
            router.newRootScreen(screen)
        }

        val adHost = returnAdHost()
        // The premium manager is handed to the ad host before the start call below can run.
        adHost.premiumManager = callbackHandler

        val app = application as BaseApplication
        // No ads for premium users or on Firebase Test Lab devices
        if (!app.prefs().prefs.getBoolean("is_premium_purchased", false)
            && "true" != Settings.System.getString(app.contentResolver, "firebase.test.lab")
        ) {
            adHost.start(this, resources.getInteger(R.integer.target_audience_age))
        }

        // initAds runs whether or not start ran above.
        adHost.initAds(this)

        // The listener is assigned before either initialize call, so it is in place when
        // initialization runs.
        billingHost().billing.apply {
            listener = billingListener
            if (!enabled) {
                enabled = true
                initialize(this@AppActivity)
            }
            initialize(this@AppActivity)
        }
    }

    public override fun onPause() {
        super.onPause()

        val adHost = returnAdHost()
        // Pause only when the ad host reports enabled, and a null adView makes the call do
        // nothing.
        if (adHost.enabled) {
            adHost.adView?.pause()
        }
    }

    public override fun onResume() {
        super.onResume()

        val adHost = returnAdHost()
        if (adHost.enabled) {
            adHost.adView?.resume()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        returnAdHost().release()
        billingHost().billing.apply {
            started = false
            val client = billingClient
            if (client != null) {
                try {
                    client.purchaseReceiver.unregister()
                    if (client.serviceConnection != null) {
                        val connection = client.serviceConnection
                        // Holding the connection's lock makes the cleared listener and the
                        // disconnected flag change together for any code synchronizing on the same
                        // lock.
                        synchronized(connection.lock) {
                            connection.listener = null
                            connection.disconnected = true
                        }
                    }
                    // Unbinding needs both a connection and a non-null service, and the connection
                    // is then nulled.
                    if (client.serviceConnection != null && client.service != null) {
                        i_2.e("BillingClient", "Unbinding from service.")
                        client.context.unbindService(client.serviceConnection)
                        client.serviceConnection = null
                    }
                    client.service = null
                    val executor: ExecutorService? = client.executorService
                    if (executor != null) {
                        // shutdownNow interrupts running tasks and drops queued ones before the
                        // reference is cleared.
                        executor.shutdownNow()
                        client.executorService = null
                    }
                } catch (e: Exception) {
                    // Any teardown exception is logged rather than rethrown, and the finally block
                    // still sets the state.
                    i_2.f("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    // Mark the client as closed
                    client.state = 3
                }
            }
            // The reference is cleared even when the client was already null.
            billingClient = null
        }
    }
}
