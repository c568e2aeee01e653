// Stand-in for androidx.appcompat's AlertController.AlertParams (restricted in the served
// library) under its shrunk name: a context, c icon, d title, f message, positive button.
package e;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public final class f_2 {
    public final Context a;
    public Drawable c;
    public CharSequence d;
    public CharSequence f;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public f_2(Context context) {
        this.a = context;
    }
}
