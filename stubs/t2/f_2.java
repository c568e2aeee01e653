// Stand-in for Glide's ViewTarget.SizeDeterminer (private in Glide): a = the view, b = waiting
// callbacks, c = its pre-draw listener, c()/b() = target width/height (Integer.MIN_VALUE = original
// size for wrap_content, 0 = not known yet).
package t2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;

public final class f_2 {
    public final View a;
    public final ArrayList<SizeReadyCallback> b = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener c;

    public f_2(View view) {
        this.a = view;
    }

    public int c() {
        ViewGroup.LayoutParams lp = a.getLayoutParams();
        return size(a.getWidth() - a.getPaddingLeft() - a.getPaddingRight(), lp == null ? 0 : lp.width);
    }

    public int b() {
        ViewGroup.LayoutParams lp = a.getLayoutParams();
        return size(a.getHeight() - a.getPaddingTop() - a.getPaddingBottom(), lp == null ? 0 : lp.height);
    }

    private static int size(int viewSize, int paramSize) {
        if (viewSize > 0) {
            return viewSize;
        }
        return paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ? Integer.MIN_VALUE : Math.max(paramSize, 0);
    }
}
