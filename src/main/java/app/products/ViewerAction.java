package app.products;

import android.app.Activity;

import utils.AppExtensions;

/**
 * An action picked by kind. Kind 2 marks the viewer's hint dialog as answered, so it is not
 * shown again.
 */
public final class ViewerAction implements kotlin.jvm.functions.Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ViewerAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            AppExtensions.prefs(activity).prefs.edit().putBoolean("visibility_dialog_shown", true).apply();
        }
        return kotlin.Unit.INSTANCE;
    }
}
