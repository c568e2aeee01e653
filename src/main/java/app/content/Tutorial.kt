package app.content

import app.data.ColorPalette

/**
 * Base of every tutorial ([ColorPalette] is the one kind). [title] maps a language code to the
 * tutorial's name. The list rows read it through the [Picture] members below.
 */
abstract class Tutorial(@JvmField val title: LinkedHashMap<String, String>) {

    @JvmField
    var favorite = false

    @JvmField
    var completed = false

    private val palette: ColorPalette get() = this as ColorPalette

    val id: Int get() = palette.order

    val packageName: String get() = palette.label

    /** A locked tutorial ("s" = 1 in its source.json) needs an ad watched before it opens. */
    @JvmField
    var isLocked = false

    val width: Int get() = palette.priority

    val height: Int get() = palette.weight

    val description: String get() = palette.group

    val showLabel: Boolean get() = favorite

    val folder: String get() = palette.label

    val fileName: String get() = palette.order.toString()

    val marked: Boolean get() = completed
}
