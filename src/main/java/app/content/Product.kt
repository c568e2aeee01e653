package app.content

import java.io.File

/**
 * An app shown in the more-apps lists. kind: 1 drawing apps, 2 featured apps, 3 origami apps,
 * 4 the drawing-ideas app. Its image is assets/products/<packageName>.png.
 */
class Product(@JvmField val kind: Int, @JvmField val packageName: String) {

    fun imagePath(): String =
        "file:///android_asset" + File.separator + "products" + File.separator + packageName + ".png"
}
