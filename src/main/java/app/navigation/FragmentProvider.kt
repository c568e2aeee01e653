package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/** A fragment creator for a navigation screen (see Screens.of). */
interface FragmentProvider : Creator<FragmentFactory, Fragment> {

    fun createFragment(fragmentFactory: FragmentFactory): Any

    override fun create(argument: FragmentFactory): Fragment = createFragment(argument) as Fragment
}
