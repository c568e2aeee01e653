/*
 * Persists a few app settings in one private SharedPreferences file: two int counters, each under
 * its own key, and a favorites list of integer pairs. Favorites are stored as a single string,
 * with entries joined by ';' and each entry produced by FavoriteFormatter. They are read back by
 * splitting on ';' and then ',' and parsing the first two pieces as ints. Every write goes through
 * edit() and apply(), so the in-memory value changes at once and the disk write happens later.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.types.Pair;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class AppPrefs {
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE; every instance opens the same named file, so all of them read
        // and write one store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_preferences", 0);
        this.prefs = sharedPreferences;
    }

    /**
     * Any int is accepted, negatives included, and it replaces the previous value rather than
     * adding to it.
     */
    public final void setContentOpeningCount(int count) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt("content_opening_count", count);
        edit.apply();
    }

    public final void setInterstitialCount(int count) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt("interstitial_count", count);
        edit.apply();
    }

    /**
     * Replaces the whole stored list; an empty list stores the empty string, which getFavorites
     * reads back as an empty list.
     */
    public final void saveFavorites(List<Pair<Integer, Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // Entries are joined with ";", each one formatted by the shared transform.
        Function1 transform = FavoriteFormatter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "");
        int count = 0;
        for (Object item : list) {
            // The separator goes before every entry except the first, so three entries give two
            // ';'.
            if (++count > 1) {
                builder.append((CharSequence) ";");
            }
            builder.append((CharSequence) transform.invoke(item));
        }
        builder.append((CharSequence) "");
        String joined = builder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        edit.putString("favorites", joined);
        edit.apply();
    }

    public final ArrayList<Pair<Integer, Integer>> getFavorites() {
        ArrayList<Pair<Integer, Integer>> arrayList = new ArrayList<>();
        String string = this.prefs.getString("favorites", null);
        if (string != null) {
            // A missing key and an empty string both yield an empty list without any parsing.
            if (string.length() > 0) {
                Iterator it = Strings.split(string, new String[]{";"}).iterator();
                while (it.hasNext()) {
                    List parts = Strings.split((String) it.next(), new String[]{","});
                    // Only parts 0 and 1 are read; a non-numeric part makes parseInt throw
                    // NumberFormatException, which escapes this method.
                    arrayList.add(new Pair<>(Integer.valueOf(Integer.parseInt((String) parts.get(0))), Integer.valueOf(Integer.parseInt((String) parts.get(1)))));
                }
            }
        }
        return arrayList;
    }
}
