/*
 * Turns a numeric kind into a new fragment each time the navigator creates the screen; the
 * FragmentFactory argument is not read.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.products.ProductsFragment
import app.products.SettingsFragment
import app.products.TopicsFragment
import com.github.terrakok.cicerone.androidx.Creator

/** Creates the screen of [kind]: 1 home (topics), 2 settings, 3 more apps. */
class ScreenFactory(val kind: Int) : Creator<FragmentFactory, Fragment> {

    /**
     * A kind outside 1 to 3 throws only when the screen is created, not when this factory is
     * built.
     */
    override fun create(argument: FragmentFactory): Fragment = when (kind) {
        1 -> TopicsFragment()
        2 -> SettingsFragment()
        3 -> ProductsFragment()
        else -> throw IllegalArgumentException("Invalid screen kind provided")
    }
}
