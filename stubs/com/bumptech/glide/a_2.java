// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its
// shrunk name: b() is withCrossFade().
package com.bumptech.glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class a_2 {
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
