/*
 * Loads tutorial entries on the Default dispatcher, shows them in the fragment's recycler, then
 * sets the toolbar title from the fragment type: fixed strings for the favorite and new lists,
 * otherwise the localized title of the pack for the fragment's package.
 */
package app.products

import app.data.DefaultPalette
import utils.appActivity as getActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.withContext
import dravalio.draw.pixelyzee.R

class TutorialsTitleLoader(
  private val fragment: TutorialsFragment,
  private val reload: Boolean
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val activity = getActivity(fragment) ?: return

    val data = withContext(Default) {
      loadTutorialData(fragment, activity)
    }
    fragment.tutorialsRecycler.setItems(data, fragment.clickListener, reload)

    fragment.toolbar!!.also { toolbar ->
      when (fragment.fragmentType) {
        "tutorials_fragment_type_favorite" -> {
          toolbar.setTitle(R.string.favorites)
        }
        "tutorials_fragment_type_new"      -> {
          toolbar.setTitle(R.string.new_word)
        }
        else                               -> {
          val packageName = fragment.packageName!!
          // Assets are loaded on first use so that findByPackage has entries to search; this runs
          // in the caller's context, not on Default.
          if (DefaultPalette.Default.entries.isEmpty()) DefaultPalette.Default.loadAssets(activity)
          val tutPack = DefaultPalette.Default.findByPackage(packageName)
          toolbar.setTitle(app.content.LocalizedTexts.text(app.ui.UiResources.configuration(toolbar), tutPack.title))
        }
      }
    }
  }

}
