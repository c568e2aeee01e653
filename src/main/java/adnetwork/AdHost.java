package adnetwork;

import android.os.Handler;
import android.os.Looper;

import ads.BaseBannerView;
import app.ads.BaseAdController;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.io;

/**
 * The app's one ad host: the banner (built by app.mainthread.KindRunnable kind 12), the rewarded ad that
 * unlocks tutorials and the interstitial shown between tutorial openings. Loads answer on the main
 * thread.
 */
public final class AdHost extends BaseAdController {
    public BaseBannerView adView;
    public String adUnitId = "banner";
    public Object adJob;
    public Object adCallback;
    public au rewardedAd;
    public boolean loadRequested;
    public l3.a_2 interstitialAd;
    public boolean loading;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Requests a rewarded ad. */
    public void loadAd() {
        loadRequested = true;
        handler.post(() -> {
            rewardedAd = new au();
            loadRequested = false;
        });
    }

    /** Requests an interstitial ad. */
    public void load() {
        loading = true;
        handler.post(() -> {
            interstitialAd = new io();
            loading = false;
        });
    }

    /** The stand-in banner reports no events, so there is no listener to attach. */
    public void attachAd() {
    }

    /** After the banner, a rewarded ad is requested so that locked tutorials can be opened. */
    public void requestAd() {
        if (rewardedAd == null && !loadRequested) {
            loadAd();
        }
    }
}
