package app.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import laa.code.base.common.NavigationApplication

import dravalio.draw.pixelyzee.R

import a3.c_2
import z2.d_2
import z2.f_2
import e.n_2
import e.r0_2

internal abstract class BaseActivity : n_2() {

	val systemParams: SystemParams by lazy { SystemParams(this) }

	/**
	 * Resets the shared field on every pause; nothing here restores it, so whatever sets it must
	 * do so again when the screen returns.
	 */
	override fun onPause() {
		super.onPause()
		(application as NavigationApplication).taskProvider.a.a.a = null
	}

	fun postEvent(event: c_2) {
		val bus = (application as NavigationApplication).taskProvider.a
		val commands = arrayOf<d_2>(f_2(event))
		val queue = bus.a
		// The command array, tagged 6, is handed to queue.c rather than run inline.
		queue.c.post(r0_2(queue, 6, commands))
	}

	fun openStoreLink(query: String) {
		val uri = when {
			// numeric developer ids open the developer page
			(query as Any) is Long -> Uri.parse("https://play.google.com/store/apps/dev?id=$query")
			query.contains('.') -> com.bumptech.glide.f_2.k(query, "app", packageName)
			else -> Uri.parse("https://play.google.com/store/apps/developer?id=$query")
		}
		// Tries the Play Store app first; if it is missing, the same uri goes to any viewer, then
		// to an error toast.
		try {
			startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending"))
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
			openUriSafely(uri)
		}
	}

	/**
	 * If no app can handle the uri, the user sees a short error toast instead of a crash.
	 */
	fun openUriSafely(uri: Uri) {
		try {
			startActivity(Intent(Intent.ACTION_VIEW, uri))
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
			Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
		}
	}

	fun shareApp() {
		val uri = com.bumptech.glide.f_2.k(packageName, "share", packageName)
		val intent = Intent(Intent.ACTION_SEND)
			.setType("text/plain")
			.putExtra(Intent.EXTRA_TEXT, uri.toString())
			.let { Intent.createChooser(it, null) }
		startActivity(intent)
	}

}
