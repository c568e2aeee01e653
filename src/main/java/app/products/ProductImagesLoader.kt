/*
 * Run as a suspending callback, loads palette assets on first use, picks the pack, rebuilds its
 * ContentManager from any saved "content_manager" bundle and pushes counter, favorite state,
 * navigation, that manager and the ordered items' image paths into the host fragment.
 */
package app.products

import android.os.Bundle
import base.ContentManager
import app.content.Product
import app.data.DefaultPalette
import kotlinx.coroutines.CoroutineScope
import dravalio.draw.tutorials.pixelyzee.AppActivity

internal class ProductImagesLoader(
  private val activity: AppActivity,
  private val type: Int,
  private val packageName: String,
  private val host: TutorialFullscreenFragment,
  private val savedInstanceState: Bundle?
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    if (DefaultPalette.Default.index.isEmpty()) DefaultPalette.Default.loadAssets(activity)
    // getValue throws for an unknown packageName; first throws when no pack's order equals type.
    val list = DefaultPalette.Default.index.getValue(packageName)

    val pack = list.first { tutPack -> tutPack.order == type }
    val contentManager = ContentManager(pack,
        savedInstanceState?.getBundle("content_manager"))
    contentManager.listener = host.contentCallback

    // The counter is one-based over the colors plus two: position 0 with 3 colors shows 1 of 5.
    TutorialFullscreenFragment.updateCounter(host, contentManager.position + 1, pack.colors.size + 2)
    TutorialFullscreenFragment.setFavorite(host, pack.favorite)
    host.updateNavigation(contentManager.position, pack.colors.size + 2,
        contentManager.visible, false)
    j4.n_2.i(contentManager, host.contentImage!!)
    host.contentManager = contentManager
    host.itemSet = DefaultPalette.Default.reorderPackages(packageName, "")

    host.imageList!!.setImages(Array(host.itemSet.size) { i ->
      (host.itemSet.elementAt(i) as Product).imagePath() as String
    })
  }

}
