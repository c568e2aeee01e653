package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.products.TutorialsFragment
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Creates a tutorials list: [type] is one of tutorials_fragment_type_default/_new/_favorite and
 * [packageName] the topic's package (default type only).
 */
class TutorialsScreenFactory(private val type: String, private val packageName: String?) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment {
        val fragment = TutorialsFragment()
        val args = Bundle()
        args.putString("tutorials_fragment_type", type)
        args.putString("package_name", packageName)
        fragment.arguments = args
        return fragment
    }
}
