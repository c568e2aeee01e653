package dravalio.draw.tutorials.pixelyzee

import android.os.Bundle
import android.provider.Settings

import com.google.android.gms.internal.ads.ep

import tasks.TaskRunnable

import fragments.FragmentFactory

import util.AdDefaults
import util.BillingLog

import java.util.concurrent.ExecutorService

import app.base.BaseActivity

import common.BaseApplication

import app.billing.PremiumManager

import extensions.billingHost
import extensions.returnAdHost

import dravalio.draw.pixelyzee.R

import navigation.BackToRoot
import navigation.NavCommand
import navigation.ReplaceScreen

class AppActivity : BaseActivity() {

    @JvmField
    val callbackHandler = PremiumManager(this)

    @JvmField
    val billingListener = PremiumManager(this)

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_app)

        // Only on a fresh start. After recreation the saved fragments come back, so the root
        // screen is not pushed twice.
        if (bundle == null) {
            val screen = ep.A(FragmentFactory(1))
            val router = (application as BaseApplication).navigation.router
            // BackToRoot clears the stack before ReplaceScreen sets the first screen, so nothing
            // sits behind it.
            val commands = arrayOf<NavCommand>(BackToRoot(), ReplaceScreen(screen))
            val commandBuffer = router.commandBuffer
            // Hand the new root screen to the main thread
            commandBuffer.handler.post(TaskRunnable(commandBuffer, 6, commands))
        }

        val adHost = returnAdHost()
        adHost.windowCallback = callbackHandler

        val app = application as BaseApplication
        // No ads for premium users or on Firebase Test Lab devices
        if (!app.prefs().sharedPreferences.getBoolean("is_premium_purchased", false)
            && "true" != Settings.System.getString(app.contentResolver, "firebase.test.lab")
        ) {
            // A missing preference counts as not premium, so the rewarded ad loads unless purchase
            // is recorded.
            adHost.loadRewaredVideoAd(this, AdDefaults.DEFAULT)
        }

        adHost.onCreate(this)

        billingHost().billing.apply {
            listener = billingListener
            if (!started) {
                started = true
                startConnectionAsync(this@AppActivity)
            }
            startConnectionAsync(this@AppActivity)
        }
    }

    public override fun onPause() {
        super.onPause()

        val adHost = returnAdHost()
        // The banner may be enabled but not yet created, so a null view is skipped.
        if (adHost.bannerEnabled) {
            adHost.bannerView?.pause()
        }
    }

    public override fun onResume() {
        super.onResume()

        val adHost = returnAdHost()
        if (adHost.bannerEnabled) {
            adHost.bannerView?.resume()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        returnAdHost().onDestroy()
        billingHost().billing.apply {
            isRunning = false
            val client = _billingClient
            if (client != null) {
                try {
                    client.purchaseReceiver.unregister()
                    if (client.serviceConnection != null) {
                        val connection = client.serviceConnection
                        // The listener and the disconnected flag change under one lock, so a
                        // racing callback sees both updates or neither.
                        synchronized(connection.lock) {
                            connection.listener = null
                            connection.disconnected = true
                        }
                    }
                    // Unbinding happens only when a service was bound.
                    if (client.serviceConnection != null && client.service != null) {
                        BillingLog.verbose("BillingClient", "Unbinding from service.")
                        client.context.unbindService(client.serviceConnection)
                        client.serviceConnection = null
                    }
                    client.service = null
                    val executor: ExecutorService? = client.executorService
                    if (executor != null) {
                        // shutdownNow interrupts running billing tasks and drops queued ones.
                        executor.shutdownNow()
                        client.executorService = null
                    }
                } catch (e: Exception) {
                    BillingLog.warn("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    // Mark the client as closed
                    client.state = 3
                }
            }
            // Cleared even when teardown threw, so the next start builds a new client.
            _billingClient = null
        }
    }
}
