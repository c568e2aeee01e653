package navigation

import android.view.View
import androidx.fragment.app.Fragment
import common.BaseApplication

/** A toolbar's navigation icon: goes back one screen ([kind] names the screen: 4-7). */
class NavigationClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment.requireActivity().application as BaseApplication).navigation.router.exit()
    }
}
