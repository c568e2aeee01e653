// Stand-in for an R8 static-method bucket: K(context, attr, default) = material's
// MaterialAttributes.resolveBoolean. (Other areas add the members they call.)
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

    /** kotlinx.coroutines' launch$default: starts block in scope (flags 3 = default context and start). */
    public static kotlinx.coroutines.Job w(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int flags) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
