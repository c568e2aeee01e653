/*
 * Either opens a tutorial screen directly or shows an ad and then opens it, depending on taskType.
 * invoke always delegates to performTask. Type 0 resets the interstitial count, reads order and
 * label from a ColorPalette payload, and posts a screen event. Any other type passes the ad host a
 * type-0 copy with the same activity and payload as its callback.
 */
package app.products;

import app.screens.Screens;

import app.data.ColorPalette;
import app.tutorials.list.TutorialItemHandler;
import app.content.Tutorial;
import app.settings.AppPrefs;
import utils.AppExtensions;

import dravalio.draw.tutorials.pixelyzee.AppActivity;

public final class AppNavigationTask extends kotlin.jvm.internal.Lambda implements rewards.AdCallback {
  public final int taskType;
  public final AppActivity activity;
  public final Tutorial payload;

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // Both branches call performTask, so invoke behaves the same for every taskType.
    switch (taskType) {
      case 0:
        performTask();
        return unit;
      default:
        performTask();
        return unit;
    }
  }

  public final void performTask() {
    int taskType = this.taskType;
    Tutorial payload = this.payload;
    AppActivity activity = this.activity;
    switch (taskType) {
      case 0:
        AppPrefs prefs = AppExtensions.prefs(activity);
        // The fullscreen tutorial view adds one on each fresh start, so after this the next open
        // there stores 0, still below its threshold of 2.
        prefs.setInterstitialCount(-1);
        // A payload that is not a ColorPalette makes this cast throw ClassCastException.
        ColorPalette palette = (ColorPalette) payload;
        String packageName = palette.label;
        j4.n_2.f(packageName, "packageName");
        activity.postEvent(
            Screens.of(new TutorialItemHandler(palette.order, packageName)));
        return;
      default:
        // show an ad first, then navigate
        AppExtensions.ads(activity).showAd(
            new AppNavigationTask(activity, payload, 0));
        return;
    }
  }

  public AppNavigationTask(AppActivity activity, Tutorial payload,
                           int taskType) {
    super(0);
    this.taskType = taskType;
    this.activity = activity;
    this.payload = payload;
  }
}
