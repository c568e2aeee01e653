/*
 * Runs one of many unrelated main-thread actions, chosen by kind, so a single Runnable class can
 * be posted for menu invalidation, activity recreation, passing a saved fragment bundle on,
 * lifecycle pause and stop dispatch, side sheet settling, dropdown state, banner teardown and
 * banner creation, or a billing connection start. The constructor stores kind and target. run
 * switches on kind once, casts target to the type that kind expects, and acts on it. There is no
 * shared state between calls beyond what each target object holds.
 */
package app.mainthread;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.ads.BaseAdController;

import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;
import ads.BaseBannerView;

import androidx.activity.ComponentActivity;
import androidx.activity.m_2;
import androidx.activity.q_2;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.f1_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.LifecycleRegistry;

import adnetwork.AdHost;

import billing.BillingManager;

import com.google.android.gms.internal.ads.tx0;
import com.google.android.gms.internal.ads.xv;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import recreate.LifecycleCallbacks;
import recreate.RecreateState;
import recreate.Reflection;

import sheet.SheetTask;

import textfield.Dropdown;
import textfield.DropdownState;

import util.Intrinsics;

/**
 * Runnable that dispatches on kind and casts target to the type that kind expects; any kind without its
 * own case, including 7, reaches default and must hold a BillingManager.
 */
public final class KindRunnable implements Runnable {
    /**
     * Selects the case taken in run; it is fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its runtime type must match what kind expects.
     */
    public final Object target;

    public KindRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 1:
                m_2.a((m_2) target);
                return;
            case 2:
                ((q_2) target).b();
                return;
            case 3:
                Activity activity = (Activity) target;
                Object recreateState = RecreateState.value;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 on, the plain recreate is used directly, with no reflection.
                    if (sdk >= 28) {
                        recreated = true;
                    }
                    if (recreated) {
                        Class<?> activityClass = Reflection.activityClass;
                        activity.recreate();
                        return;
                    }
                    Class<?> reflectedClass = Reflection.activityClass;
                    Field tokenField = Reflection.tokenField;
                    Field instanceField = Reflection.instanceField;
                    boolean legacyRelaunch = sdk == 26 || sdk == 27;
                    Method method = Reflection.destroyMethod;
                    // API 26/27 need the relaunch method; one of the stop methods must be available
                    if ((!legacyRelaunch || method != null) && (Reflection.stopMethod != null || Reflection.stopMethodLegacy != null)) {
                        try {
                            // The reflective path needs both the token and the instance to be
                            // non-null; if either is null, recreated stays false and the plain
                            // recreate below runs.
                            Object token = tokenField.get(activity);
                            if (token != null) {
                                Object instance = instanceField.get(activity);
                                if (instance != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before the relaunch so they
                                    // receive the lifecycle events it triggers; the first posted
                                    // task is built from them and the token.
                                    final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = Reflection.mainHandler;
                                    handler.post(new androidx.appcompat.widget.j_2(lifecycleCallbacks, token, 2));
                                    try {
                                        if (legacyRelaunch) {
                                            // The nine arguments are passed by position to the
                                            // reflected method (the token, then nulls, a zero and
                                            // false flags), so their order must match that
                                            // method's signature.
                                            method.invoke(instance, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so the second task, built from the
                                        // application and the callbacks, is queued even when the
                                        // relaunch throws.
                                        handler.post(new androidx.appcompat.widget.j_2(application, lifecycleCallbacks, 3));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Falls back to a plain recreate when the reflective relaunch did not happen
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ArrayList transitioningViews = (ArrayList) target;
                // Rejects a null list before passing it to x0_2.a with the constant 4.
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                x0_2.a(4, transitioningViews);
                return;
            case 5:
                y_2 fragment = (y_2) target;
                f1_2 childManager = fragment.X;
                // The saved bundle n goes to the child manager's o.b, and n is then cleared so the
                // same bundle is not passed again on a later run.
                Bundle bundle = fragment.n;
                childManager.o.b(bundle);
                fragment.n = null;
                return;
            case 6:
                h0_2 owner = (h0_2) target;
                h0_2 instance = h0_2.s;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is dispatched only when l is zero, and m records that it was. ON_STOP
                // follows only if k is also zero and m is set, after which n is set. With l at
                // zero and k nonzero, only the pause is sent.
                int count = owner.l;
                LifecycleRegistry registry = owner.p;
                if (count == 0) {
                    owner.m = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.k == 0 && owner.m) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.n = true;
                    return;
                }
                return;
            case 8:
                SheetTask sheetTask = (SheetTask) target;
                // Clears the pending flag before deciding whether to run the settle step again.
                sheetTask.pending = false;
                ViewDragHelper dragHelper = ((SideSheetBehavior) sheetTask.sideSheet).i_3;
                // While the drag helper is still settling, settle is called again with the same
                // target state. Once motion has stopped, or there is no helper, s is applied with
                // the target state only when h equals 2.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetTask.sideSheet;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(sheetTask.targetState);
                        return;
                    }
                    return;
                }
                sheetTask.settle(sheetTask.targetState);
                return;
            case 9:
                ((Dropdown) target).setShown(true);
                return;
            case 10:
                DropdownState dropdownState = (DropdownState) target;
                // The popup's visibility is read once and used for both setShown and wasShowing,
                // so the two always agree.
                boolean isPopupShowing = dropdownState.popup.isPopupShowing();
                dropdownState.setShown(isPopupShowing);
                dropdownState.wasShowing = isPopupShowing;
                return;
            case 11:
                BaseAdController baseAdController = (BaseAdController) target;
                Intrinsics.checkNotNullParameter(baseAdController, "this$0");
                AdHost bannerAdController = (AdHost) baseAdController;
                BaseBannerView adView = bannerAdController.adView;
                // The banner is destroyed before its references are dropped; adView, adJob and
                // adCallback are then nulled so a later load starts from empty state.
                if (adView != null) {
                    adView.destroy();
                }
                bannerAdController.adView = null;
                bannerAdController.adJob = null;
                bannerAdController.adCallback = null;
                ViewGroup viewGroup = baseAdController.adContainer;
                if (viewGroup != null) {
                    // The container is emptied and then hidden with 8 (View.GONE), so it takes no
                    // layout space. Its reference is then dropped, so a new container must be set
                    // before kind 12 runs again.
                    viewGroup.removeAllViews();
                }
                View view = baseAdController.adContainer;
                if (view != null) {
                    view.setVisibility(8);
                }
                baseAdController.adContainer = null;
                return;
            case 12:
                AdHost controller = (AdHost) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                View container = controller.adContainer;
                Intrinsics.checkNotNull(container);
                // Width in pixels; it is zero until the container has been laid out.
                float width = (float) container.getWidth();
                boolean noWidth = width == 0.0f;
                float adWidth = width;
                // The container has not been laid out yet, so the window width is used instead
                if (noWidth) {
                    int apiLevel = Build.VERSION.SDK_INT;
                    if (apiLevel >= 31) {
                        Activity metricsActivity = controller.activity;
                        Intrinsics.checkNotNull(metricsActivity);
                        WindowMetrics currentWindowMetrics = ContextCompat.getSystemService(metricsActivity, WindowManager.class).getCurrentWindowMetrics();
                        Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "activity!!.getSystemServ\u2026ava).currentWindowMetrics");
                        // On API 31 and later the usable width is the window bounds minus the left
                        // and right insets of the navigation bars and the display cutout.
                        Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "windowMetrics.windowInse\u2026oringVisibility(typeMask)");
                        adWidth = (float) (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right);
                    } else {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        // API 30 reads the real display metrics, which include system decoration
                        // areas. Older levels use the default display's metrics from the window
                        // manager.
                        if (apiLevel >= 30) {
                            Activity displayActivity = controller.activity;
                            Intrinsics.checkNotNull(displayActivity);
                            Display display = displayActivity.getDisplay();
                            Intrinsics.checkNotNull(display);
                            display.getRealMetrics(displayMetrics);
                        } else {
                            Activity windowActivity = controller.activity;
                            Intrinsics.checkNotNull(windowActivity);
                            windowActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        }
                        adWidth = (float) displayMetrics.widthPixels;
                    }
                }
                Context densityContext = controller.activity;
                Intrinsics.checkNotNull(densityContext);
                // Converts pixels to dp by dividing by densityDpi / 160. For example, 1080 px at
                // 420 dpi gives 1080 / 2.625 = 411.4, which is truncated to 411.
                int widthDp = (int) (adWidth / (densityContext.getResources().getConfiguration().densityDpi / 160.0f));
                Context sizeContext = controller.activity;
                Intrinsics.checkNotNull(sizeContext);
                BannerAdSize defaultSize = BannerAdSize.DEFAULT;
                tx0 adsState = xv.b;
                Context applicationContext = sizeContext.getApplicationContext();
                if (applicationContext != null) {
                    sizeContext = applicationContext;
                }
                Resources resources = sizeContext.getResources();
                // Screen height in dp, taken from the application context when there is one. It is
                // -1 when the resources, display metrics or configuration are missing, and that
                // value selects the fallback size.
                int heightDp = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(((float) sizeContext.getResources().getDisplayMetrics().heightPixels) / resources.getDisplayMetrics().density);
                BannerAdSize adSize;
                if (heightDp == -1) {
                    adSize = BannerAdSize.FALLBACK;
                } else {
                    // The banner height is capped at 15% of the screen height and at 90 dp.
                    int min = Math.min(90, Math.round(((float) heightDp) * 0.15f));
                    // Height scales with width using the 728x90, 468x60 and 320x50 ratios, with
                    // fixed 81 and 68 between those bands, and is then raised to at least 50. For
                    // 411 dp on an 800 dp screen, 411 / 320 * 50 = 64.2 rounds to 64, the cap is
                    // min(90, 120) = 90, and the result is 64.
                    int height = widthDp > 655 ? Math.round((widthDp / 728.0f) * 90.0f) : widthDp > 632 ? 81 : widthDp > 526 ? Math.round((widthDp / 468.0f) * 60.0f) : widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f);
                    adSize = new BannerAdSize(widthDp, Math.max(Math.min(height, min), 50));
                }
                // The size is marked anchored in both branches, including the fallback.
                adSize.anchored = true;
                Activity viewActivity = controller.activity;
                Intrinsics.checkNotNull(viewActivity);
                BannerAdView bannerView = new BannerAdView(viewActivity);
                bannerView.setAdUnitId(controller.adUnitId);
                bannerView.setAdSize(adSize);
                controller.adView = bannerView;
                View layoutContainer = controller.adContainer;
                Intrinsics.checkNotNull(layoutContainer);
                ViewGroup.LayoutParams layoutParams = layoutContainer.getLayoutParams();
                Activity layoutActivity = controller.activity;
                Intrinsics.checkNotNull(layoutActivity);
                // Sizes the container to the banner's pixel height before the banner view is added
                // to it.
                layoutParams.height = adSize.getHeightInPixels(layoutActivity);
                ViewGroup parent = controller.adContainer;
                Intrinsics.checkNotNull(parent);
                parent.addView(controller.adView);
                androidx.appcompat.widget.m_2 requestConfig = new androidx.appcompat.widget.m_2(21);
                BannerAdRequest adRequest = new BannerAdRequest(requestConfig);
                BaseBannerView loadingView = controller.adView;
                Intrinsics.checkNotNull(loadingView);
                // loadAd runs before attachAd and requestAd; adView is non-null here because of
                // the assignment above.
                loadingView.loadAd(adRequest);
                controller.attachAd();
                controller.requestAd();
                return;
            default:
                ((BillingManager) target).startBillingConnection();
                return;
        }
    }
}
