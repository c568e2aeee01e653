package androidx.fragment.app

import android.os.Bundle
import app.products.TutorialsFragment
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Creates a tutorials list: [type] is one of tutorials_fragment_type_default/_new/_favorite and
 * [packageName] the topic's package (default type only).
 */
class f_2(private val type: String, private val packageName: String?) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment {
        val fragment = TutorialsFragment()
        val args = Bundle()
        args.putString("tutorials_fragment_type", type)
        args.putString("package_name", packageName)
        fragment.arguments = args
        return fragment
    }
}
