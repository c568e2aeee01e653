// Stand-in for the ads SDK's BaseAdView under its shrunk name (c3.k_2), as BaseAdController.start sees the
// banner; ads.BaseBannerView is the same view under the name the banner code uses.
package c3;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class k_2 extends FrameLayout {
    protected k_2(Context context) {
        super(context);
    }

    /** Called when ads start again on a banner that already exists; the stand-in has nothing to redo. */
    public void d() {
    }
}
