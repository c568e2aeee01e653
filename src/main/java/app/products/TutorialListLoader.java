/*
 * Builds the rows shown by the tutorials screen as a suspend-style block: invoke makes a fresh
 * instance through b and runs g, which returns the finished list. The fragment's fragmentType
 * picks the tutorial set. The new type keeps dark-flagged tutorials from every index entry, and
 * the favorite type keeps favorite ones. Any other type takes the list keyed by the fragment's
 * packageName. Only the default type adds leading rows (rating separator, product cards, titles,
 * header) and trailing rows (more apps, package selection, social links). DefaultPalette.Default
 * is shared state, loaded from the activity whenever the list it needs is empty.
 */
package app.products;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.catalog.ui.HeaderItem;
import app.catalog.ui.ProductDetailItem;
import app.catalog.ui.ProductItem;
import app.catalog.ui.SelectionItem;
import app.catalog.ui.SeparatorItem;
import app.catalog.ui.SocialItem;
import app.catalog.ui.TitleItem;
import app.catalog.ui.TutorialItem;
import app.data.ColorPalette;
import app.data.DefaultPalette;
import app.settings.AppPrefs;
import app.settings.SocialLinks;
import app.settings.SocialNetworkLinks;
import utils.AppExtensions;
import app.content.Product;
import app.content.Tutorial;
import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

public final class TutorialListLoader extends q5.f_2 implements kotlin.jvm.functions.Function2 {
   
   public final TutorialsFragment fragment;
   public final AppActivity activity;
   
   public TutorialListLoader(final TutorialsFragment fragment, final AppActivity activity, final o5.e_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.activity = activity;
   }
   
   @Override
   public final Object g(final Object result) {
      // Rethrows a failed prior result before any work is done.
      kotlin.ResultKt.throwOnFailure(result);
      final int defaultIndex = TutorialsFragment.defaultIndex;
      final TutorialsFragment instance = this.fragment;
      final List list = new ArrayList();
      final AppActivity instance2 = this.activity;
      final AppPrefs value = AppExtensions.prefs(instance2);
      if (j4.n_2.a(instance.fragmentType, "tutorials_fragment_type_default")) {
         final SharedPreferences prefs = value.prefs;
         // The separator appears only after at least one rating launch and ten content openings
         // while rating is not completed; for example 1 launch and 9 openings add nothing.
         if (prefs.getInt("rating_launch_count", 0) >= 1 && prefs.getInt("content_opening_count", 0) >= 10 && !prefs.getBoolean("rating_completed", false)) {
            list.add(SeparatorItem.instance);
         }
         final DefaultPalette palette = DefaultPalette.Default;
         final String packageName = instance.packageName;
         j4.n_2.c(packageName);
         // Assets load into the shared palette only while this list is empty, so later builds
         // reuse what an earlier one loaded.
         if (palette.items.isEmpty()) {
            palette.loadAssets(instance2);
         }
         // Takes the first product whose package name equals the fragment's; with no match the
         // product row is left out.
         Product product = null;
         final Iterator iterator = palette.items.iterator();
         while (iterator.hasNext()) {
            final Product candidate = (Product) iterator.next();
            if (j4.n_2.a(candidate.packageName, packageName)) {
               product = candidate;
               break;
            }
         }
         if (product != null) {
            final String string = instance2.getString(R.string.all_in_one_application);
            j4.n_2.e(string, "activity.getString(R.str\u2026g.all_in_one_application)");
            list.add(new ProductItem(product, string));
         }
         // Uses the first kind-4 product; an empty list throws and the whole build fails.
         final List filterByKind = DefaultPalette.Default.filterByKind(4);
         if (filterByKind.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
         }
         final Product firstProduct = (Product) filterByKind.get(0);
         final String ideasTitle = instance2.getString(R.string.do_not_what_draw_try_new_app_drawing_ideas);
         j4.n_2.e(ideasTitle, "activity.getString(R.str\u2026ry_new_app_drawing_ideas)");
         list.add(new ProductDetailItem(firstProduct, ideasTitle));
         final String pixelArtTitle = instance2.getString(R.string.pixel_art);
         j4.n_2.e(pixelArtTitle, "activity.getString(R.string.pixel_art)");
         list.add(new TitleItem(pixelArtTitle));
         list.add(HeaderItem.instance);
      }
      final String fragmentType = instance.fragmentType;
      final List tutorials;
      if (j4.n_2.a(fragmentType, "tutorials_fragment_type_new")) {
         final DefaultPalette palette = DefaultPalette.Default;
         if (palette.index.isEmpty()) {
            palette.loadAssets(instance2);
         }
         final List<Tutorial> list3 = new ArrayList<>();
         tutorials = list3;
         final Iterator iterator = palette.index.entrySet().iterator();
         while (iterator.hasNext()) {
            // Each index value is cast to a list of Tutorial and scanned in the map's iteration
            // order, so rows follow that order.
            for (final Tutorial tutorial : (List<Tutorial>) ((Map.Entry) iterator.next()).getValue()) {
               // dark is read through ColorPalette, so every tutorial here must be one.
               if (((ColorPalette) tutorial).dark) {
                  list3.add(tutorial);
               }
            }
         }
      } else if (j4.n_2.a(fragmentType, "tutorials_fragment_type_favorite")) {
         final DefaultPalette palette = DefaultPalette.Default;
         if (palette.index.isEmpty()) {
            palette.loadAssets(instance2);
         }
         final List<Tutorial> list4 = new ArrayList<>();
         tutorials = list4;
         final Iterator iterator = palette.index.entrySet().iterator();
         while (iterator.hasNext()) {
            for (final Tutorial tutorial : (List<Tutorial>) ((Map.Entry) iterator.next()).getValue()) {
               if (tutorial.favorite) {
                  list4.add(tutorial);
               }
            }
         }
      } else {
         final DefaultPalette default1 = DefaultPalette.Default;
         final String packageName = instance.packageName;
         j4.n_2.c(packageName);
         if (default1.index.isEmpty()) {
            default1.loadAssets(instance2);
         }
         // MapsKt.getValue throws NoSuchElementException when the index has no entry for
         // packageName, so an unknown package fails the build instead of showing an empty list.
         tutorials = kotlin.collections.MapsKt.getValue(default1.index, packageName);
      }
      // One TutorialItem per tutorial, kept in list order, between the default type's leading and
      // trailing rows.
      for (final Tutorial tutorial : (List<Tutorial>) tutorials) {
         list.add(new TutorialItem(tutorial));
      }
      if (j4.n_2.a(instance.fragmentType, "tutorials_fragment_type_default")) {
         final String string2 = instance2.getString(R.string.more_apps);
         j4.n_2.e(string2, "activity.getString(R.string.more_apps)");
         list.add(new TitleItem(string2));
         final DefaultPalette palette = DefaultPalette.Default;
         if (palette.items.isEmpty()) {
            palette.loadAssets(instance2);
         }
         final String packageName2 = instance2.getPackageName();
         j4.n_2.e(packageName2, "context.packageName");
         // Passes the running app's package name and an empty string; the returned set becomes a
         // single SelectionItem row.
         final LinkedHashSet packages = palette.reorderPackages(packageName2, "");
         list.add(new SelectionItem(packages));
         final String socialTitle = instance2.getString(R.string.social_networks);
         j4.n_2.e(socialTitle, "activity.getString(R.string.social_networks)");
         list.add(new TitleItem(socialTitle));
         final SocialNetworkLinks links = SocialLinks.links.load(app.ui.UiResources.configuration(instance2));
         list.add(new SocialItem(links));
      }
      return list;
   }
   
   @Override
   public final o5.e_2 b(final Object o, final o5.e_2 continuation) {
      // Each call builds a new loader bound to the given continuation, sharing only the fragment
      // and activity.
      return new TutorialListLoader(this.fragment, this.activity, continuation);
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      // Runs a fresh copy straight to completion, passing kotlin.Unit.INSTANCE as its result.
      return ((TutorialListLoader) this.b(o, (o5.e_2) o2)).g(kotlin.Unit.INSTANCE);
   }
}
