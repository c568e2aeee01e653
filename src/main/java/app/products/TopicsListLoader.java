/*
 * Coroutine body that builds the rows of the topics screen. b makes a fresh copy tied to a
 * continuation, and invoke runs that copy's g at once. g returns, in order: a footer item, a
 * topics title, and one TopicItem per palette entry. These are followed by a more_apps title with
 * a selection row of reordered package names, and a social networks title with a social links row
 * for the current configuration.
 */
package app.products;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.catalog.ui.FooterItem;
import app.catalog.ui.SelectionItem;
import app.catalog.ui.SocialItem;
import app.catalog.ui.TitleItem;
import app.catalog.ui.TopicItem;
import app.data.DefaultPalette;
import app.content.Topic;
import app.settings.SocialLinks;
import app.settings.SocialNetworkLinks;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

public final class TopicsListLoader extends q5.f_2 implements kotlin.jvm.functions.Function2 {
  public final TopicsFragment owner;
  public final AppActivity activity;

  public TopicsListLoader(TopicsFragment owner, AppActivity activity,
                          o5.e_2 continuation) {
    super(continuation);
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final o5.e_2 b(Object value, o5.e_2 continuation) {
    return new TopicsListLoader(owner, activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((TopicsListLoader) this.b((kotlinx.coroutines.CoroutineScope) value, (o5.e_2) continuation))
        .g(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object g(Object invokeResult) {
    kotlin.ResultKt.throwOnFailure(invokeResult);
    int defaultIndex = TopicsFragment.DEFAULT_INDEX;
    TopicsFragment fragment = owner;
    fragment.getClass();
    ArrayList list = new ArrayList<>();
    list.add(FooterItem.instance);
    // The topics title is read through the fragment's context, while the other titles come from
    // the activity.
    String title =
        fragment.requireContext().getResources().getString(R.string.topics);
    j4.n_2.e(title, "getString(R.string.topics)");
    list.add(new TitleItem(title));
    DefaultPalette palette = DefaultPalette.Default;
    palette.getClass();
    Context context = activity;
    j4.n_2.f(context, "context");
    // Entries live on the shared DefaultPalette and are loaded from assets only while the list is
    // empty, so later runs reuse them. If loading leaves it empty, the next run tries again.
    if (palette.entries.isEmpty()) {
      palette.loadAssets(context);
    }
    List<Topic> items = (List<Topic>) palette.entries;
    for (Topic item : items) {
      // With 12 topic entries the list holds 12 plus the 6 fixed rows, 18 in all.
      list.add(new TopicItem(item));
    }
    AppActivity activity2 = activity;
    String title_2 = activity2.getString(R.string.more_apps);
    j4.n_2.e(title_2, "activity.getString(R.string.more_apps)");
    list.add(new TitleItem(title_2));
    Context context2 = activity2;
    String packageName = activity2.getPackageName();
    j4.n_2.e(packageName, "activity.packageName");
    // The package set is reordered relative to this app's own package name and shown as one
    // selection row.
    LinkedHashSet packages = DefaultPalette.Default.reorderPackages(packageName, "");
    list.add(new SelectionItem(packages));
    String title_3 = activity2.getString(R.string.social_networks);
    j4.n_2.e(title_3, "activity.getString(R.string.social_networks)");
    list.add(new TitleItem(title_3));
    SocialNetworkLinks links =
        SocialLinks.links.load(app.ui.UiResources.configuration(context2));
    list.add(new SocialItem(links));
    return list;
  }
}
