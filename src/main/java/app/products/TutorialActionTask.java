/*
 * Opens a tutorial screen for a catalog item, either at once or behind a rewarded ad. The direct
 * path sets the interstitial counter in prefs to -1, then posts a screen event built from the
 * tutorial's label and order. The ad path passes a direct-path copy to the ad as its callback.
 */
package app.products;

import app.catalog.ui.CatalogItem;
import app.catalog.ui.TutorialItem;
import app.data.ColorPalette;
import app.tutorials.list.TutorialItemHandler;
import app.screens.Screens;
import utils.AppExtensions;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

/**
 * type 0 opens the tutorial screen directly. Any other type hands a type-0 copy of this task to
 * the rewarded ad's show call.
 */
public final class TutorialActionTask extends kotlin.jvm.internal.Lambda implements rewards.AdCallback {
	
	public final int type;
	public final AppActivity activity;
	public final CatalogItem item;
	
	public TutorialActionTask(final AppActivity activity, final CatalogItem item, int type) {
		super(0);
		this.type = type;
		this.activity = activity;
		this.item = item;
	}
	
	@Override
	public final Object invoke() {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// Both cases call run, so invoke always returns Unit and the type only matters inside run.
		switch (this.type) {
			case 0: {
				this.run();
				return unit;
			}
			default: {
				this.run();
				return unit;
			}
		}
	}
	
	public final void run() {
		switch (this.type) {
			case 0: {
				AppActivity activity = this.activity;
				AppExtensions.prefs(activity).setInterstitialCount(-1);
				// item must be a TutorialItem whose tutorial is a ColorPalette; anything else
				// throws ClassCastException.
				ColorPalette e = (ColorPalette) ((TutorialItem) this.item).tutorial;
				String packageName = e.label;
				int unitId = e.order;
				TutorialItemHandler a = new TutorialItemHandler(unitId, packageName);
				activity.postEvent(Screens.of(a));
				return;
			}
			default: {
				AppActivity activity = this.activity;
				AppExtensions.ads(activity).showAd(new TutorialActionTask(activity, this.item, 0));
				return;
			}
		}
	}
}
