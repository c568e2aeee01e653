// Stand-in for the ads SDK's BaseAdView (the banner view). The stand-in loads at once and shows an empty
// frame; loaded/paused/destroyed record what the app asked for.
package ads;

import android.content.Context;

public class BaseBannerView extends c3.k_2 {
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request) {
        loaded = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
