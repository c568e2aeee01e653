// Stand-in for material's MaterialThemeOverlay.wrap (the same function as b4.a_2.b0).
package theme;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlay {
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return b4.a_2.b0(context, attrs, defStyleAttr, defStyleRes);
    }
}
