// Stand-in for androidx.constraintlayout.widget.Guideline under its shrunk name.
package motion;

import android.content.Context;

import androidx.constraintlayout.widget.Guideline;

public class o extends Guideline {
    public o(Context context) {
        super(context);
    }
}
