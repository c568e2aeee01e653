// Stand-in for an R8 static-method bucket: K(context, attr, default) = material's
// MaterialAttributes.resolveBoolean.
package w3;

import android.content.Context;
import android.util.TypedValue;

public final class g0_2 {
    public static boolean K(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
