// Stand-in for androidx.appcompat.app.AlertDialog.Builder under its shrunk name: m its params,
// f(listener) setPositiveButton(android.R.string.ok, listener), a() create(). Hands on to the
// served AlertDialog.Builder.
package e;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class j_2 {
    public final f_2 m;

    public j_2(Context context) {
        m = new f_2(context);
    }

    public j_2 f(DialogInterface.OnClickListener listener) {
        m.positiveText = m.a.getText(android.R.string.ok);
        m.positiveListener = listener;
        return this;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(m.a)
                .setIcon(m.c)
                .setTitle(m.d)
                .setMessage(m.f)
                .setPositiveButton(m.positiveText, m.positiveListener)
                .create();
    }
}
