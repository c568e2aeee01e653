package app.products

import android.os.Bundle
import app.content.ContentManager
import app.data.TutorialsRepository
import kotlinx.coroutines.CoroutineScope
import dravalio.draw.tutorials.pixelyzee.AppActivity

internal class ProductImagesLoader(
  private val activity: AppActivity,
  private val type: Int,
  private val packageName: String,
  private val host: TutorialFullscreenFragment,
  private val savedInstanceState: Bundle?
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // The repository is loaded on first use.
    if (TutorialsRepository.tutorialPacks.isEmpty()) TutorialsRepository.load(activity)
    // getValue throws if packageName is absent, and first throws if no pack has this type id.
    val list = TutorialsRepository.tutorialPacks.getValue(packageName)

    val pack = list.first { tutPack -> tutPack.id == type }
    val contentManager = ContentManager(pack,
        savedInstanceState?.getBundle("content_manager"))
    contentManager.viewPagerListener = host.contentTemplate

    // The shown page number is 1-based, and the total is the tutorial count plus 2.
    host.showPageNumber(contentManager.currentIndex + 1, pack.tutorialIds.size + 2)
    host.setPackTitle(pack.name)
    host.updateButtons(contentManager.currentIndex, pack.tutorialIds.size + 2,
        contentManager.isCompleted, false)
    j4.n_2.i(contentManager, host.imageView!!)
    host.contentManager = contentManager
    host.products = TutorialsRepository.getProducts(packageName, "")

    // Each product image must be a String or the cast throws.
    host.imageListLayout!!.setImages(Array(host.products.size) { i ->
      host.products.elementAt(i).image as String
    })
  }

}
