/*
 * Shows a tutorial's images full screen with a counter and back, favorite, reverse, previous and
 * next controls, plus an image strip shown only on the last item. onCreateView binds the views and
 * click listeners. onViewCreated starts ProductImagesLoader with the package name, tutorial id and
 * saved state, shows a one-time visibility hint dialog, and on a fresh start counts toward an
 * interstitial ad. updateNavigation, updateCounter and setFavorite are helpers that update the
 * controls. The content manager's position, reversed and visible flags are saved with the instance
 * state, and onDestroyView detaches listeners and drops the view references.
 */
package app.products;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.io;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import adnetwork.AdHost;
import base.ContentManager;
import app.base.RunActionClickListener;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import k3.d0_2;
import app.settings.AppPrefs;
import utils.AppExtensions;
import views.ViewVisibility;

import laa.code.base.common.ui.views.HorizontalImageListLayout;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TutorialFullscreenFragment extends Fragment {
  public static final int DEFAULT_INDEX;
  public LinearLayout imageListLayout;
  public HorizontalImageListLayout imageList;
  public ImageView prevButton;
  public ImageView nextButton;
  public ImageView backButton;
  public TextView counterView;
  public ImageView contentImage;
  public ContentManager contentManager;
  public ImageView favoriteButton;
  public ImageView reverseButton;
  public Set itemSet;
  public final ContentCallback contentCallback = new ContentCallback(this);

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * Applies one visibility flag to all controls, hiding previous on the first item and next on the
   * last. For itemsCount 5 and index 4, previous shows, next hides and the image strip shows.
   */
  public final void updateNavigation(int index, int itemsCount,
                                     boolean isVisible, boolean fade) {
    TextView counterView = this.counterView;
    j4.n_2.c(counterView);
    ViewVisibility.setVisible(counterView, isVisible, fade);

    ImageView backButton = this.backButton;
    j4.n_2.c(backButton);
    ViewVisibility.setVisible(backButton, isVisible, fade);

    ImageView favoriteButton = this.favoriteButton;
    j4.n_2.c(favoriteButton);
    ViewVisibility.setVisible(favoriteButton, isVisible, fade);

    ImageView reverseButton = this.reverseButton;
    j4.n_2.c(reverseButton);
    ViewVisibility.setVisible(reverseButton, isVisible, fade);

    ImageView prevButton = this.prevButton;
    j4.n_2.c(prevButton);
    ViewVisibility.setVisible(prevButton, isVisible && index != 0, fade);

    ImageView nextButton = this.nextButton;
    j4.n_2.c(nextButton);
    ViewVisibility.setVisible(nextButton, isVisible && index != itemsCount - 1, fade);

    LinearLayout layout = this.imageListLayout;
    j4.n_2.c(layout);
    // the image list is only shown on the last item
    int visibility = isVisible && index == itemsCount - 1 ? 0 : 8;

    // 0 and 8 are View.VISIBLE and View.GONE, so with isVisible false the strip is always gone.
    // setVisibility runs only when the state actually changes.
    if (layout.getVisibility() != visibility) {
      layout.setVisibility(visibility);
    }
  }

  /**
   * Prints index and itemsCount exactly as given, separated by a slash and formatted with the
   * first locale of the counter's configuration, so 3 and 10 become "3/10".
   */
  public static final void updateCounter(TutorialFullscreenFragment fragment,
                                         int index, int itemsCount) {
    TextView counterView = fragment.counterView;
    j4.n_2.c(counterView);
    Configuration configuration = app.ui.UiResources.configuration(counterView);
    Object[] args = {index, itemsCount};
    Locale locale = AppExtensions.locales(configuration).get(0);
    Object[] argsCopy = Arrays.copyOf(args, 2);
    String text = String.format(locale, "%d/%d", Arrays.copyOf(argsCopy, argsCopy.length));
    j4.n_2.e(text, "format(locale, format, *args)");
    counterView.setText(text);
  }

  public static final void setFavorite(TutorialFullscreenFragment fragment,
                                       boolean isFavorite) {
    ImageView favoriteButton = fragment.favoriteButton;
    j4.n_2.c(favoriteButton);
    favoriteButton.setImageResource(
        isFavorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    j4.n_2.f(view, "view");
    AppActivity activity = AppExtensions.appActivity(this);
    if (activity != null) {
      // requireArguments throws when the fragment has no arguments. package_name must be present,
      // while a missing tutorial_id reads as 0.
      String packageName = requireArguments().getString("package_name");
      j4.n_2.c(packageName);
      int tutorialId = requireArguments().getInt("tutorial_id");
      // Images load in the view lifecycle scope, so destroying the view cancels the load.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
             new ProductImagesLoader(activity, tutorialId, packageName, this,
                                     savedInstanceState));
      // The dialog's button (ViewerAction kind 2) stores visibility_dialog_shown, so it shows only once.
      if (!AppExtensions.prefs(activity).prefs.getBoolean("visibility_dialog_shown", false)) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's primary color, following references, so typedValue.data holds the
        // color used to tint the dialog icon.
        activity.getTheme().resolveAttribute(R.attr.appPrimaryColor, typedValue,
                                             true);
        int color = typedValue.data;
        ViewerAction listener = new ViewerAction(activity, 2);
        Drawable icon = AppExtensions.drawable(activity, R.drawable.ic_visibility);
        j4.n_2.c(icon);
        icon.setTint(color);
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = builder.params;
        params.icon = icon;
        params.title = params.context.getText(R.string.visibility);
        params.message = params.context.getText(R.string.hide_controls_click_screen);
        builder.setPositiveListener(new RunActionClickListener(listener, 1));
        builder.create().show();
      }
      // Counting happens only on a fresh start, so restoring after rotation or process death does
      // not add to the interstitial count.
      if (savedInstanceState == null) {
        AppPrefs prefs = AppExtensions.prefs(activity);
        // The count is read, incremented and stored, then read back for the check. Starting from
        // 0, the first fresh open stores 1 and the second stores 2, which reaches the threshold.
        prefs.setInterstitialCount(prefs.prefs.getInt("interstitial_count", 0) + 1);
        // This method never resets the count, so each later fresh open at 2 or more also tries to
        // show an ad.
        if (AppExtensions.prefs(activity).prefs.getInt("interstitial_count", 0) >= 2) {
          AdHost host = AppExtensions.ads(activity);
          // While the ad host is inactive nothing is shown or loaded, but the count keeps growing.
          if (host.isActive()) {
            l3.a_2 interstitialAd = host.interstitialAd;
            // A loaded interstitial is shown over the host's activity. With none loaded and no
            // load in progress, a load starts so a later open can show one.
            if (interstitialAd != null) {
              Activity hostActivity = host.activity;
              j4.n_2.c(hostActivity);
              io ad = (io) interstitialAd;
              try {
                if (false) {
                  throw (RemoteException) null;
                }
                i3.g0_2 delegate = ad.c;
                if (delegate != null) {
                  delegate.J2(new c4.b_2(hostActivity));
                }
              } catch (RemoteException exception) {
                // A RemoteException is only logged, so view setup continues without the ad.
                d0_2.l("#007 Could not call remote method.", exception);
              }
            } else if (!host.loading) {
              // no ad ready yet, start loading one
              host.load();
            }
          }
        }
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    // State is written only while a content manager exists; once onDestroyView nulls it, nothing
    // is saved.
    ContentManager manager = contentManager;
    if (manager != null) {
      Bundle state = new Bundle();
      state.putInt("position", manager.position);
      state.putBoolean("is_reversed", manager.reversed);
      state.putBoolean("is_visible", manager.visible);
      bundle.putBundle("content_manager", state);
    }
  }

  /**
   * The keep-screen-on flag added here is cleared in onPause. The two calls must stay paired, or the
   * screen stays on after leaving this view.
   */
  @Override
  public final void onResume() {
    super.onResume();
    Activity activity = AppExtensions.appActivity(this);
    if (activity != null) {
      // keep the screen on while the tutorial is shown
      activity.getWindow().addFlags(128);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    Activity activity = AppExtensions.appActivity(this);
    if (activity != null) {
      activity.getWindow().clearFlags(128);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j4.n_2.f(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_content_fullscreen_flat, container, false);
    j4.n_2.c(view);
    counterView = (TextView) view.findViewById(R.id.textView);
    View backView = view.findViewById(R.id.btnBack);
    j4.n_2.c(backView);
    ImageView backButton = (ImageView) backView;
    // All six touch targets share ControlClickListener with a code: 0 back, 1 favorite, 2 reverse,
    // 3 previous, 4 next, 5 the image itself.
    backButton.setOnClickListener(new ControlClickListener(this, 0));
    this.backButton = backButton;
    View favoriteView = view.findViewById(R.id.btnFavorite);
    j4.n_2.c(favoriteView);
    ImageView favoriteButton = (ImageView) favoriteView;
    favoriteButton.setOnClickListener(new ControlClickListener(this, 1));
    this.favoriteButton = favoriteButton;
    View reverseView = view.findViewById(R.id.btnReverse);
    j4.n_2.c(reverseView);
    ImageView reverseButton = (ImageView) reverseView;
    reverseButton.setOnClickListener(new ControlClickListener(this, 2));
    this.reverseButton = reverseButton;
    View prevView = view.findViewById(R.id.btnPrev);
    j4.n_2.c(prevView);
    ImageView prevButton = (ImageView) prevView;
    prevButton.setOnClickListener(new ControlClickListener(this, 3));
    this.prevButton = prevButton;
    View nextView = view.findViewById(R.id.btnNext);
    j4.n_2.c(nextView);
    ImageView nextButton = (ImageView) nextView;
    nextButton.setOnClickListener(new ControlClickListener(this, 4));
    this.nextButton = nextButton;
    View imageView = view.findViewById(R.id.imageView);
    j4.n_2.c(imageView);
    ImageView contentImage = (ImageView) imageView;
    contentImage.setOnClickListener(new ControlClickListener(this, 5));
    this.contentImage = contentImage;
    View lockView = view.findViewById(R.id.btnLock);
    j4.n_2.c(lockView);
    View lockButton = (ImageView) lockView;
    // The lock button is always hidden on this screen, and setVisibility is skipped when it is
    // already gone.
    if (lockButton.getVisibility() != 8) {
      lockButton.setVisibility(8);
    }
    // imageListLayout is the container that updateNavigation shows or hides; imageList is the
    // strip inside it that receives item clicks.
    imageListLayout = (LinearLayout) view.findViewById(R.id.imageListViewLayout);
    View listView = view.findViewById(R.id.imageListView);
    j4.n_2.c(listView);
    HorizontalImageListLayout layout = (HorizontalImageListLayout) listView;
    layout.setItemClickListener(new ImageItemClickListener(this));
    imageList = layout;
    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    ContentManager manager = contentManager;
    if (manager != null) {
      // Detaching the manager's listener stops it from calling back into views that are nulled
      // just below.
      manager.listener = null;
    }
    contentManager = null;
    counterView = null;
    View backButton = this.backButton;
    if (backButton != null) {
      backButton.setOnClickListener(null);
    }
    this.backButton = null;
    View reverseButton = this.reverseButton;
    if (reverseButton != null) {
      reverseButton.setOnClickListener(null);
    }
    this.reverseButton = null;
    View favoriteButton = this.favoriteButton;
    if (favoriteButton != null) {
      favoriteButton.setOnClickListener(null);
    }
    this.favoriteButton = null;
    View prevButton = this.prevButton;
    if (prevButton != null) {
      prevButton.setOnClickListener(null);
    }
    this.prevButton = null;
    View nextButton = this.nextButton;
    if (nextButton != null) {
      nextButton.setOnClickListener(null);
    }
    this.nextButton = null;
    contentImage = null;
    imageListLayout = null;
    HorizontalImageListLayout imageList = this.imageList;
    // Clearing the item listener keeps the strip from holding a reference to this fragment.
    if (imageList != null) {
      imageList.setItemClickListener(null);
    }
    this.imageList = null;
  }
}
