// Stand-in for the ads SDK's AdView (the banner).
package ads;

import android.content.Context;

public final class BannerAdView extends BaseBannerView {
    public String adUnitId;
    public BannerAdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * A second call overwrites; the SDK throws.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }
}
