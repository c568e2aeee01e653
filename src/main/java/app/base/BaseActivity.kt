/*
 * Base activity that connects the app-wide navigator while the activity is in the foreground. It
 * also offers helpers to open screens, open store pages or links, and share the app. The navigator
 * holder is reached through the application object, so each subclass shares it.
 */
package app.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import common.BaseApplication as NavigationApplication
import com.github.terrakok.cicerone.androidx.AppNavigator

import dravalio.draw.pixelyzee.R

import com.github.terrakok.cicerone.Screen as c_2
import androidx.appcompat.app.AppCompatActivity as n_2

abstract class BaseActivity : n_2() {

	/**
	 * Removes the navigator on every pause; onResumeFragments sets it again when the screen
	 * returns.
	 */
	override fun onPause() {
		super.onPause()
		(application as NavigationApplication).navigation.getNavigatorHolder().removeNavigator()
	}

	/**
	 * A new AppNavigator is built on every resume and places fragments in R.id.container, so
	 * subclass layouts need a view with that id.
	 */
	override fun onResumeFragments() {
		super.onResumeFragments()
		(application as NavigationApplication).navigation.getNavigatorHolder().setNavigator(AppNavigator(this, R.id.container))
	}

	fun postEvent(event: c_2) {
		(application as NavigationApplication).navigation.router.navigateTo(event)
	}

	fun openStoreLink(query: String) {
		// The checks run in order. 12345 parses as a number, and com.example.app fails that but
		// contains a dot, so it becomes an app page. Any other text opens a developer page by
		// name.
		val uri = when {
			// numeric developer ids open the developer page
			query.toLongOrNull() != null -> Uri.parse("https://play.google.com/store/apps/dev?id=$query")
			query.contains('.') -> StoreLinks.appPage(query, "app", packageName)
			else -> Uri.parse("https://play.google.com/store/apps/developer?id=$query")
		}
		try {
			// The intent is pinned to the store app; if that app is missing, the same uri goes to
			// any handler.
			startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending"))
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
			openUriSafely(uri)
		}
	}

	fun openUriSafely(uri: Uri) {
		try {
			startActivity(Intent(Intent.ACTION_VIEW, uri))
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
			Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
		}
	}

	fun shareApp() {
		val uri = StoreLinks.appPage(packageName, "share", packageName)
		val intent = Intent(Intent.ACTION_SEND)
			.setType("text/plain")
			.putExtra(Intent.EXTRA_TEXT, uri.toString())
			.let { Intent.createChooser(it, null) }
		startActivity(intent)
	}

}
