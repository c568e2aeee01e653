package app.base

import android.content.DialogInterface

/** A dialog button that only closes the dialog. */
class EmptyClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
