package app.base;

import android.net.Uri;

/** Links to apps' store pages. */
public final class StoreLinks {

    /**
     * The store page of the app {@code target}, tagged with where the link comes from
     * ({@code medium}: "app" or "share") and which app made it ({@code ownPackage}).
     */
    public static Uri appPage(String target, String medium, String ownPackage) {
        return Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", target)
                .appendQueryParameter("referrer", "utm_source=" + ownPackage + "&utm_medium=" + medium)
                .build();
    }
}
