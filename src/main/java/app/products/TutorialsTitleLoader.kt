package app.products

import app.data.TutorialsRepository
import app.helpers.getActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.withContext
import dravalio.draw.pixelyzee.R

class TutorialsTitleLoader(
  private val fragment: TutorialsFragment,
  private val reload: Boolean
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // Nothing loads and no title is set when the fragment has no activity.
    val activity = getActivity(fragment) ?: return

    val data = withContext(Default) {
      loadTutorialData(fragment, activity)
    }
    // Unlike the other loaders, the reload flag is passed through from the constructor.
    fragment.tutorialsRecyclerView.setItems(data, fragment.defaultIndex, reload)

    fragment.toolbar!!.also { toolbar ->
      when (fragment.fragmentType) {
        "tutorials_fragment_type_favorite" -> {
          toolbar.setTitle(R.string.favorites)
        }
        "tutorials_fragment_type_new"      -> {
          toolbar.setTitle(R.string.new_word)
        }
        else                               -> {
          // Types other than favorite and new require packageName to be set.
          val packageName = fragment.packageName!!
          // This runs after withContext returns, so a missing repository is loaded in the caller's
          // context.
          if (TutorialsRepository.packages.isEmpty()) TutorialsRepository.load(activity)
          val tutPack = TutorialsRepository.getPackage(packageName)
          toolbar.setTitle(com.bumptech.glide.e_2.x(com.bumptech.glide.g_2.q(toolbar), tutPack.name))
        }
      }
    }
  }

}
