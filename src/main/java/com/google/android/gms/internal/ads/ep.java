package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * App functions that the build tool moved under this name: the screen of a fragment creator, and
 * the readers of the content JSON files.
 */
public final class ep {

    /** The navigation screen whose fragment {@code creator} makes. */
    public static FragmentScreen A(Creator<FragmentFactory, Fragment> creator) {
        return FragmentScreen.Companion.invoke(null, true, creator);
    }

    /** An int field; 0 when absent. */
    public static int B(ep parser, JSONObject json, String key) {
        return json.optInt(key);
    }

    /** A string field; "" when absent. */
    public static String C(ep parser, JSONObject json, String key) {
        return json.optString(key);
    }

    /** The localized texts under "l": language code to text, in file order; empty when absent. */
    public static LinkedHashMap<String, String> D(JSONObject json) {
        LinkedHashMap<String, String> texts = new LinkedHashMap<>();
        JSONObject localized = json.optJSONObject("l");
        if (localized != null) {
            Iterator<String> keys = localized.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                texts.put(key, localized.optString(key));
            }
        }
        return texts;
    }
}
