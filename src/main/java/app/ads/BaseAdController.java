/*
 * Drives an activity's ad lifecycle. start records that ads are enabled, writes age-based audience
 * values into the request configuration held by c2_2.a(), then calls initAds, which shows the ad
 * container, starts the one-time library setup and posts follow-up work to the UI thread. release
 * clears the initialized state and posts a second piece of UI work. showAd plays a loaded rewarded
 * ad, or requests a load and shows a not-ready toast. start and showAd cast this to AdHost, so a
 * subclass of that type is assumed and shares enabled, initialized and activity with it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.Toast;

import app.mainthread.KindRunnable;
import androidx.activity.result.h_2;

import c3.k_2;
import c3.o;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.vv;

import i3.b2_2;
import i3.c2_2;
import i3.m2_2;
import i3.z0_2;
import i3.z1_2;

import j4.n_2;

import java.util.List;

import k3.d0_2;

import adnetwork.AdHost;

import dravalio.draw.pixelyzee.R;

import app.tutorials.list.TutorialItemHandler;
import rewards.AdCallback;
import app.billing.PremiumManager;

public abstract class BaseAdController {
    public boolean enabled;
    public boolean initialized;
    public Activity activity;
    public ViewGroup adContainer;
    public PremiumManager premiumManager;

    public final void initAds(Activity act) {
        n_2.f(act, "act");
        // Runs only after start has set enabled, and only once per initialized cycle; a repeat
        // call before release does nothing.
        if (!this.enabled || this.initialized) {
            return;
        }
        this.initialized = true;
        this.activity = act;
        ViewGroup adContainer = (ViewGroup) act.findViewById(act.getResources().getIdentifier("adViewContainer", "id", act.getPackageName()));
        this.adContainer = adContainer;
        n_2.c(adContainer);
        // 0 is View.VISIBLE.
        adContainer.setVisibility(0);
        Activity activity = this.activity;
        n_2.c(activity);
        c2_2 manager = c2_2.a();
        // Only the first caller starts the SDK initialization
        boolean startInitialization = false;
        // Flags c and d are tested and c is set inside one lock on manager.a, so two concurrent
        // callers cannot both get startInitialization true; the heavier setup then runs under the
        // separate lock manager.e.
        synchronized (manager.a) {
            if (!manager.c && !manager.d) {
                manager.c = true;
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (manager.e) {
                try {
                    manager.d(activity);
                    manager.f.i0(new b2_2(manager));
                    manager.f.m1(new rp());
                    o requestConfiguration = manager.g;
                    // The configuration is pushed here only when a or b differs from -1; a failure
                    // is logged and setup goes on.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            manager.f.u1(new m2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            d0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    d0_2.k("MobileAdsSettingManager initialization failed", e2);
                }
                bj.b(activity);
                // Three paths: executor vv.a when ak.a and bj.S7 are both true, executor vv.b when
                // ak.b and bj.S7 are true, otherwise manager.c runs synchronously on the calling
                // thread.
                if (((Boolean) ak.a.m()).booleanValue() && ((Boolean) i3.n_2.d.c.a(bj.S7)).booleanValue()) {
                    d0_2.e("Initializing on bg thread");
                    vv.a.execute(new z1_2(manager, activity, 0));
                } else if (((Boolean) ak.b.m()).booleanValue() && ((Boolean) i3.n_2.d.c.a(bj.S7)).booleanValue()) {
                    vv.b.execute(new z1_2(manager, activity, 1));
                } else {
                    d0_2.e("Initializing on calling thread");
                    manager.c(activity);
                }
            }
        }
        Activity activity2 = this.activity;
        n_2.c(activity2);
        // Further work runs on the UI thread as KindRunnable kind 12; release posts kind 11.
        activity2.runOnUiThread(new KindRunnable(12, this));
    }

    public final void start(Activity act, int age) {
        n_2.f(act, "act");
        // release never clears enabled, so the age settings below are applied at most once per
        // instance.
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        // Audience settings of the ad requests follow the user's age
        int childDirected = age < 13 ? 1 : 0;
        // Examples: age 5 gives 1, 1, "G"; age 14 gives 0, 1, "T"; age 18 gives 0, 0, "MA".
        int underAge = age < 16 ? 1 : 0;
        String maxRating = age >= 18 ? "MA" : age >= 13 ? "T" : age >= 6 ? "PG" : "G";
        o current = c2_2.a().g;
        h_2 builder = new h_2();
        builder.d(current.a);
        builder.i(current.b);
        builder.c(current.c);
        ((List) builder.n).clear();
        List testDevices = current.d;
        if (testDevices != null) {
            ((List) builder.n).addAll(testDevices);
        }
        builder.d(childDirected);
        builder.i(underAge);
        builder.c(maxRating);
        int childDirectedTag = builder.k;
        int underAgeTag = builder.l;
        o updated = new o(childDirectedTag, underAgeTag, (String) builder.m, (List) builder.n);
        c2_2 manager = c2_2.a();
        // The swap uses the same lock as initialization in initAds, so the two do not interleave.
        synchronized (manager.e) {
            o previous = manager.g;
            manager.g = updated;
            z0_2 service = manager.f;
            // The new configuration is pushed only when the service exists and a or b changed; a
            // change to maxRating alone is stored but not pushed here.
            if (service != null && (previous.a != childDirectedTag || previous.b != underAgeTag)) {
                try {
                    service.u1(new m2_2(updated));
                } catch (RemoteException e) {
                    d0_2.h("Unable to set request configuration parcel.", e);
                }
            }
        }
        initAds(act);
        if (this.initialized) {
            k_2 adView = ((AdHost) this).adView;
            if (adView != null) {
                adView.d();
            }
        }
    }

    public final void release() {
        if (!this.initialized) {
            return;
        }
        // Cleared first so isActive turns false at once and showAd stops acting.
        this.initialized = false;
        this.premiumManager = null;
        Activity activity = this.activity;
        n_2.c(activity);
        activity.runOnUiThread(new KindRunnable(11, this));
        // The activity is dropped only after the UI work is posted on it; a later initAds must
        // supply a new one.
        this.activity = null;
    }

    public final boolean isActive() {
        return this.enabled && this.initialized;
    }

    public final void showAd(final AdCallback callback) {
        // Does nothing unless both start and initAds have taken effect and release has not run
        // since.
        if (isActive()) {
            AdHost host = (AdHost) this;
            au auVar = host.rewardedAd;
            if (auVar != null) {
                final Activity activity = host.activity;
                n_2.c(activity);
                // The caller's callback is wrapped and stored in auVar.c before the remote calls,
                // so events from the shown ad can reach it; a RemoteException is only logged.
                final TutorialItemHandler fullScreenContentCallback = new TutorialItemHandler(3, callback);
                eu euVar = auVar.c;
                euVar.l = fullScreenContentCallback;
                rt rtVar = auVar.a;
                if (rtVar != null) {
                    try {
                        rtVar.G2(euVar);
                        rtVar.Y0(new c4.b_2(activity));
                    } catch (RemoteException e) {
                        d0_2.l("#007 Could not call remote method.", e);
                    }
                }
            } else {
                // With no ad loaded, a new load is requested only when none is already pending,
                // which avoids duplicate requests.
                if (!host.loadRequested) {
                    host.loadAd();
                }
                PremiumManager premiumManager = host.premiumManager;
                if (premiumManager == null) {
                    return;
                } else {
                    Context context = premiumManager.activity;
                    // Duration 0 is Toast.LENGTH_SHORT; no toast appears once premiumManager is
                    // null.
                    Toast.makeText(context, context.getString(R.string.video_ad_not_ready), 0).show();
                }
            }
        }
    }
}
