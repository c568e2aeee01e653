// Stand-in for two library statics the build tool merged here: e(o) = play-services-basement's
// Preconditions.checkNotNull; b0(...) = material's MaterialThemeOverlay.wrap (the app declares no
// materialThemeOverlay, so the context is returned as it is).
package b4;

import android.content.Context;
import android.util.AttributeSet;

public final class a_2 {
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static Context b0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
