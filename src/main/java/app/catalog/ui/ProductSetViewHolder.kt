/*
 * Row holder that shows a selection's products as a horizontal strip of images and reports clicks
 * on them with code 0.
 */
package app.catalog.ui

import android.view.View

import laa.code.base.common.ui.views.HorizontalImageListLayout

import dravalio.draw.pixelyzee.R

internal class ProductSetViewHolder(view: View) : CatalogViewHolder(view) {

	val imageList: HorizontalImageListLayout
		= view.findViewById(R.id.imageListView)

	fun bindProducts(selection: SelectionItem) {
		val products = selection.ids
		// Images follow the iteration order of ids, and each imagePath result must be a String or
		// the cast throws.
		val images = Array(products.size) { products.elementAt(it).imagePath() as String }
		with (imageList) {
			setImages(images)
			setItemClickListener(ItemClickListener(this@ProductSetViewHolder, selection, 0))
		}
	}
}
