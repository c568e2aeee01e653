// Stand-in for androidx.appcompat's AlertController.AlertParams (private in AlertDialog.Builder),
// called members only.
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public final class DialogParams {
    public final Context context;
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /**
     * AlertParams also keeps positive button text; this omits it.
     */
    public DialogInterface.OnClickListener positiveListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
