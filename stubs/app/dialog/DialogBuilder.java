// Stand-in for androidx.appcompat.app.AlertDialog.Builder with its params, called members only;
// create() hands the params on to the real builder.
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    /** The positive button, with the framework's "OK" text. */
    public void setPositiveListener(android.content.DialogInterface.OnClickListener listener) {
        params.positiveListener = listener;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setIcon(params.icon)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(android.R.string.ok, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
