package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/** The navigation screens. */
public final class Screens {

    /** The navigation screen whose fragment {@code creator} makes. */
    public static FragmentScreen of(Creator<FragmentFactory, Fragment> creator) {
        return FragmentScreen.Companion.invoke(null, true, creator);
    }
}
