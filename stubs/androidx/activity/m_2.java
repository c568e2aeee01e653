// Stand-in for androidx.activity.ComponentDialog: a(dialog) is its back-dispatcher lambda, which
// hands the back press to Dialog.onBackPressed (the dialog cancels when cancelable).
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class m_2 extends Dialog {
    public m_2(Context context) {
        super(context);
    }

    public static void a(m_2 dialog) {
        dialog.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
