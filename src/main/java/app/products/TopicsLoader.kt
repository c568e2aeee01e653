/*
 * Builds the topic list on the Default dispatcher and shows it in the fragment's recycler view
 * with its navigation listener.
 */
package app.products

import utils.appActivity as getActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.withContext

internal class TopicsLoader(
  private val currentFragment: TopicsFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val myFragment = currentFragment
    // Returns without loading when no activity is found for the fragment.
    val activity = getActivity(myFragment) ?: return

    val data = withContext(Default) {
      loadTopics(myFragment, activity)
    }

    myFragment.topicsRecyclerView.setItems(data, myFragment.navigationListener, false)
  }

}
