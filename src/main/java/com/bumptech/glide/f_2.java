package com.bumptech.glide;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** App helpers that the build tool moved under this name. */
public final class f_2 {

    /**
     * The store page of the app {@code target}, tagged with where the link comes from
     * ({@code medium}: "app" or "share") and which app made it ({@code ownPackage}).
     */
    public static Uri k(String target, String medium, String ownPackage) {
        return Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", target)
                .appendQueryParameter("referrer", "utm_source=" + ownPackage + "&utm_medium=" + medium)
                .build();
    }

    /** The owner's lifecycle coroutine scope. */
    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
