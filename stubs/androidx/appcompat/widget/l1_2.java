// Stand-in name for androidx.appcompat.widget.AppCompatTextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class l1_2 extends AppCompatTextView {
    public l1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
