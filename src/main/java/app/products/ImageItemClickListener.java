/*
 * Implements a two-argument Kotlin function so a layout can call it with itself and a boxed
 * Integer position. It looks up the fragment's AppActivity and either posts navigation to the
 * more-apps screen for -1, the value TrailingClickListener reports, or opens the store page of the
 * product at that position.
 */
package app.products;

import java.util.ArrayList;

import app.content.Product;
import app.screens.ScreenFactory;
import app.screens.Screens;
import dravalio.draw.tutorials.pixelyzee.AppActivity;
import utils.AppExtensions;

/**
 * Click on the viewer's "more apps" strip: an image opens that product's store page, the trailing
 * image (position -1) opens the more-apps screen.
 */
public final class ImageItemClickListener implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TutorialFullscreenFragment fragment;

    public ImageItemClickListener(TutorialFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object layout, Object position) {
        // When the fragment is not attached to an AppActivity, the click does nothing.
        AppActivity activity = AppExtensions.appActivity(fragment);
        if (activity != null) {
            int index = (Integer) position;
            if (index == -1) {
                activity.postEvent(Screens.of(new ScreenFactory(3)));
            } else {
                // Indexes the item set in its iteration order; a position at or past its size
                // throws IndexOutOfBoundsException.
                Product product = (Product) new ArrayList<Object>(fragment.itemSet).get(index);
                activity.openStoreLink(product.packageName);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
