/*
 * Acts as one object for several callback roles: kind and target are fixed at construction, and
 * each interface method casts target to the type its role needs, so calling a method outside the
 * role it was built for ends in a ClassCastException. List clicks go through onItemClick, which
 * picks a fragment-specific handler from kind; each handler looks up the hosting activity, does
 * nothing without one, and then opens a store page, opens a URI, posts a navigation screen or
 * shows an ad-unlock dialog. Tutorial screens are themselves instances of this class, carrying the
 * tutorial id in kind and the package name in target until createFragment turns them into fragment
 * arguments. commitContent passes input-method content to a view, and bindSheet moves a side sheet
 * to the state held in kind.
 */
package app.tutorials.list

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.Toast
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as g4_2
import androidx.appcompat.widget.m_2
import androidx.core.content.edit
import app.screens.TutorialsScreenFactory
import rewards.AdCallback
import androidx.fragment.app.FragmentFactory as k0_2
import androidx.fragment.app.Fragment as y_2
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.EmptyClickListener
import app.base.RunActionClickListener
import app.callbacks.ActionListener
import app.catalog.ui.CatalogAdapter as AbstractAdapter
import app.catalog.ui.CatalogItem
import app.catalog.ui.CatalogListener
import app.catalog.ui.DirectProductItem
import app.catalog.ui.LabeledItem
import app.catalog.ui.SocialItem as LinkItem
import app.catalog.ui.FooterItem
import app.catalog.ui.ProductDetailItem
import app.catalog.ui.ProductItem
import app.catalog.ui.SeparatorItem as RatingItem
import app.catalog.ui.SelectionItem
import app.catalog.ui.TopicItem
import app.catalog.ui.TutorialItem
import app.data.DefaultPalette
import app.content.Tutorial
import app.content.Product
import app.dialog.DialogBuilder
import app.dialog.DialogParams
import app.input.ContentInfoProvider
import app.navigation.FragmentProvider
import com.github.terrakok.cicerone.Screen as NavScreen
import app.products.AppNavigationTask
import app.products.ProductsFragment
import app.products.SettingsFragment
import app.products.TopicsFragment
import app.products.TutorialActionTask
import app.products.TutorialFullscreenFragment
import app.products.TutorialsFragment
import app.screens.ScreenFactory
import app.sheet.SettleRunnable
import utils.ads as adController
import utils.prefs as appPreferences
import utils.locales as getLocales
import utils.appActivity
import app.viewactions.CommitContentListener
import app.viewactions.ViewCommand
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilder
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilderApi31
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilderLegacy
import androidx.core.view.ViewCompat
import androidx.core.view.ViewCompat as ViewLayoutChecks
import app.ui.UiResources
import app.screens.Screens
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.Random
import dravalio.draw.pixelyzee.R
import dravalio.draw.tutorials.pixelyzee.AppActivity

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class TutorialItemHandler(
    val kind: Int,
    val target: Any
) : ViewCommand,
    FragmentProvider,
    ActionListener,
    CommitContentListener,
    CatalogListener,
    g4_2 {

    /**
     * Routing uses kind alone, never the runtime type of target: 4 expects a ProductsFragment, 5 a
     * SettingsFragment, 7 a TopicsFragment, and every other value falls to the TutorialsFragment
     * path, so a mismatched target fails at the cast.
     */
    override fun onItemClick(view: View, item: CatalogItem, index: Int, payload: Any?) {
        when (kind) {
            4 -> handleProductClick(item)
            5 -> handleSettingsClick(item, payload)
            7 -> handleTopicsClick(item, payload)
            else -> handleTutorialsClick(item, index, payload)
        }
    }

    /**
     * Opens the store page for the product behind any of the three product item types. Any other
     * item type throws IllegalArgumentException, but only after an activity has been found.
     */
    private fun handleProductClick(
        item: CatalogItem
    ) {
        val fragment = target as ProductsFragment
        val activity = appActivity(fragment)
        // When appActivity yields null, the click is dropped without any effect, and this holds
        // for every click handler in this class.
        if (activity != null) {
            val product: Product = when (item) {
                is ProductItem -> item.product
                is ProductDetailItem -> item.product
                is DirectProductItem -> item.product
                else -> throw IllegalArgumentException("Invalid item type provided")
            }
            activity.openStoreLink(product.packageName)
        }
    }

    /**
     * Labeled rows are matched by their icon resource. Some icons act at once and return, two
     * assign a fixed web address to link, and an unknown icon is ignored. Link rows carry their
     * address in payload, which must be a String.
     */
    private fun handleSettingsClick(
        item: CatalogItem,
        payload: Any?
    ) {
        val fragment = target as SettingsFragment
        val activity = appActivity(fragment)
        if (activity != null) {
            // Left unassigned on purpose; Kotlin's definite-assignment check ensures that every
            // branch reaching openUriSafely has set it, while the other branches return early.
            val link: String
            when (item) {
                is LabeledItem -> {
                    when (item.icon) {
                        R.drawable.ic_more_apps -> {
                            activity.postEvent(Screens.of(ScreenFactory(3)))
                            return
                        }
                        R.drawable.ic_web -> link = "https://apps.example/"
                        R.drawable.ic_rate_star -> {
                            activity.openStoreLink(activity.packageName)
                            return
                        }
                        R.drawable.ic_share -> {
                            activity.shareApp()
                            return
                        }
                        R.drawable.ic_info -> {
                            Toast.makeText(activity, "3.3", Toast.LENGTH_SHORT).show()
                            return
                        }
                        R.drawable.ic_privacy_policy_warning -> link = "https://apps.example/privacy-policy/"
                        else -> return
                    }
                }
                is LinkItem -> link = payload as String
                else -> throw IllegalArgumentException("Invalid item type provided")
            }
            activity.openUriSafely(Uri.parse(link))
        }
    }

    /**
     * The meaning of payload depends on the item: an Int answer for the rating card, an Int index
     * or -1 for a selection row, a String address for a link row, and unused for tutorial and
     * product rows.
     */
    private fun handleTutorialsClick(
        item: CatalogItem,
        index: Int,
        payload: Any?
    ) {
        val fragment = target as TutorialsFragment
        val activity = appActivity(fragment)
        if (activity != null) {
            when (item) {
                is RatingItem -> {
                    // NO_POSITION means the row is no longer bound to a position, so neither the
                    // answer nor the card removal is applied.
                    if (index != RecyclerView.NO_POSITION) {
                        // Answer 0 resets the launch and content-opening counters to zero. Answers
                        // 1 and 2 mark rating as completed and then open the store or an email
                        // chooser. Any other value changes no preference but still removes the
                        // card.
                        when (payload as Int) {
                            0 -> {
                                activity.appPreferences().prefs.edit { putInt("rating_launch_count", 0) }
                                activity.appPreferences().setContentOpeningCount(0)
                            }
                            1 -> {
                                activity.appPreferences().prefs.edit { putBoolean("rating_completed", true) }
                                activity.openStoreLink(activity.packageName)
                            }
                            2 -> {
                                activity.appPreferences().prefs.edit { putBoolean("rating_completed", true) }
                                // The subject embeds the package name. The chooser is created
                                // without a title.
                                val intent = Intent(Intent.ACTION_SEND)
                                    .setType("text/email")
                                    .putExtra(
                                        Intent.EXTRA_EMAIL,
                                        arrayOf("feedback@apps.example")
                                    )
                                    .putExtra(Intent.EXTRA_SUBJECT, "Feedback(${activity.packageName})")
                                activity.startActivity(Intent.createChooser(intent, null))
                            }
                        }
                        // The rating card leaves the list once it has been answered.
                        val recyclerView = fragment.tutorialsRecycler.recyclerView!!
                        val adapter = recyclerView.adapter as AbstractAdapter
                        // Removing from items and then calling notifyItemRemoved with the same
                        // index keeps the adapter data and the displayed rows in step. The !!
                        // above throws when the list view is gone, and removeAt throws if index is
                        // past the end of items.
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
                else -> {
                    val product: Product = when (item) {
                        is SelectionItem -> {
                            // A payload of -1 posts the screen built from ScreenFactory(3) instead
                            // of resolving a product. Any other value indexes item.ids in
                            // iteration order, and the element found is cast to Product.
                            if (payload as Int == -1) {
                                activity.postEvent(Screens.of(ScreenFactory(3)))
                                return
                            }
                            // elementAt throws IndexOutOfBoundsException when payload is not below
                            // the size of ids.
                            item.ids.elementAt(payload) as Product
                        }
                        is TutorialItem -> {
                            val preferences = activity.appPreferences()
                            // The counter is read with a default of 0 and written back one higher,
                            // for example stored 4 becomes 5. This happens before the lock check,
                            // so the count also rises when the ad dialog is shown instead of the
                            // tutorial.
                            preferences.setContentOpeningCount(preferences.prefs.getInt("content_opening_count", 0) + 1)
                            // When the ad controller is not active, a locked tutorial opens
                            // directly, the same way as an unlocked one.
                            val tutorial = item.tutorial as Tutorial
                            // Locked tutorials ask to watch an ad first, except under a Russian locale.
                            if (tutorial.isLocked && activity.adController().isActive()) {
                                // Only the first locale of the current configuration is checked,
                                // and get(0)!! throws if that list has no entry.
                                val locale = getLocales(UiResources.configuration(activity)).get(0)!!
                                if (locale.language != "ru") {
                                    // The TutorialActionTask runs only from the dialog's positive
                                    // button, through RunActionClickListener. Cancel gets an
                                    // EmptyClickListener, and the return skips the direct
                                    // navigation below.
                                    val action = TutorialActionTask(activity, item, 1)
                                    val builder = DialogBuilder(activity)
                                    // The builder's params are cast to DialogParams and filled in
                                    // field by field. Title, message and cancel text all come from
                                    // resources through params.context.
                                    val params = builder.params as DialogParams
                                    params.title = params.context.getText(R.string.new_word)
                                    val context = params.context
                                    params.message = context.getText(R.string.watch_ad_to_open)
                                    builder.setPositiveListener(RunActionClickListener(action, 0))
                                    val cancelListener = EmptyClickListener()
                                    params.negativeText = context.getText(android.R.string.cancel)
                                    params.negativeListener = cancelListener
                                    builder.create().show()
                                    return
                                }
                            }
                            // A new TutorialItemHandler with the tutorial id as kind and the
                            // package name as target becomes the screen. Its createFragment later
                            // copies those two values into the fullscreen fragment's arguments.
                            activity.postEvent(Screens.of(TutorialItemHandler(tutorial.id, tutorial.packageName)))
                            return
                        }
                        is ProductItem -> item.product
                        is DirectProductItem -> item.product
                        is ProductDetailItem -> item.product
                        is LinkItem -> {
                            activity.openUriSafely(Uri.parse(payload as String))
                            return
                        }
                        else -> throw IllegalArgumentException("Invalid item type provided")
                    }
                    // Only the three product item types, and a selection row with a payload other
                    // than -1, reach this store call. Every other branch returns or throws first.
                    activity.openStoreLink(product.packageName)
                }
            }
        }
    }

    /**
     * Each branch either acts directly and returns, or assigns screen, which is then posted once
     * at the end. Definite assignment guarantees that screen is set on every path that reaches
     * postEvent.
     */
    private fun handleTopicsClick(
        item: CatalogItem,
        payload: Any?
    ) {
        val fragment = target as TopicsFragment
        val activity = appActivity(fragment)
        if (activity != null) {
            val screen: NavScreen
            when (item) {
                is FooterItem -> {
                    // Footer payload 0 and 2 open the new and favorite tutorial lists, 1 opens a
                    // random tutorial, and any other value does nothing.
                    when (payload as Int) {
                        0 -> screen = Screens.of(TutorialsScreenFactory("tutorials_fragment_type_new", null))
                        1 -> {
                            val preferences = activity.appPreferences()
                            preferences.setContentOpeningCount(preferences.prefs.getInt("content_opening_count", 0) + 1)
                            val catalog = DefaultPalette.Default
                            val random = Random()
                            val topics = catalog.entries
                            // A random topic is picked first and then a random entry within it, so
                            // tutorials in small topics come up more often. For example, with
                            // topics of 1 and 9 tutorials, the single tutorial has probability 1/2
                            // and each of the nine has 1/18. nextInt throws on an empty list, and
                            // getValue throws when the topic's packageName has no index entry.
                            val topic = topics[random.nextInt(topics.size)]
                            val entries = catalog.index.getValue(topic.packageName)
                            val entry = entries[random.nextInt(entries.size)]
                            val tutorial = entry as Tutorial
                            // Locked tutorials ask to watch an ad first, except under a Russian locale.
                            if (tutorial.isLocked && activity.adController().isActive()) {
                                val locale = getLocales(UiResources.configuration(activity)).get(0)!!
                                if (locale.language != "ru") {
                                    // Here the deferred action is an AppNavigationTask that holds
                                    // the randomly picked entry, not the tapped item.
                                    val action = AppNavigationTask(activity, entry, 1)
                                    val builder = DialogBuilder(activity)
                                    val params = builder.params as DialogParams
                                    params.title = params.context.getText(R.string.new_word)
                                    val context = params.context
                                    params.message = context.getText(R.string.watch_ad_to_open)
                                    builder.setPositiveListener(RunActionClickListener(action, 0))
                                    val cancelListener = EmptyClickListener()
                                    params.negativeText = context.getText(android.R.string.cancel)
                                    params.negativeListener = cancelListener
                                    builder.create().show()
                                    return
                                }
                            }
                            screen = Screens.of(TutorialItemHandler(tutorial.id, tutorial.packageName))
                        }
                        2 -> screen = Screens.of(TutorialsScreenFactory("tutorials_fragment_type_favorite", null))
                        else -> return
                    }
                }
                is TopicItem -> screen = Screens.of(TutorialsScreenFactory("tutorials_fragment_type_default", item.topic.packageName))
                is SelectionItem -> {
                    // Opposite order to the tutorials list: a payload other than -1 opens the
                    // store for the product at that index and returns, while -1 falls through to
                    // the ScreenFactory(3) screen.
                    if (payload as Int != -1) {
                        activity.openStoreLink((item.ids.elementAt(payload) as Product).packageName)
                        return
                    }
                    screen = Screens.of(ScreenFactory(3))
                }
                is LinkItem -> {
                    activity.openUriSafely(Uri.parse(payload as String))
                    return
                }
                else -> throw IllegalArgumentException("Invalid item type provided")
            }
            activity.postEvent(screen)
        }
    }

    /**
     * Forwards the call to target, which must be an AdCallback.
     */
    override fun invokeAction() {
        (target as AdCallback).invoke()
    }

    /**
     * Returns a new TutorialFullscreenFragment on each call, with target as package_name and kind
     * as tutorial_id in its arguments. fragmentFactory is not used.
     */
    override fun createFragment(fragmentFactory: k0_2): Any {
        val packageName = target as String
        val fragment: y_2 = TutorialFullscreenFragment()
        val args = Bundle()
        args.putString("package_name", packageName)
        args.putInt("tutorial_id", kind)
        fragment.arguments = args
        return fragment
    }

    /** Kind 6: the home toolbar's menu, handled by the wrapped listener. */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        (target as g4_2).onMenuItemClick(item)

    /**
     * Turns content committed by an input method into a ContentInfoCompat and hands it to the
     * target view's receive-content handling. The content's description, URI and link URI are all
     * read from inputConnectionCompat.l cast to ContentInfoProvider.
     */
    override fun commitContent(inputConnectionCompat: m_2, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var opts = bundle
        // The first flag bit asks for the read permission before the content is used.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            // If the permission request throws, the content is rejected by returning false, and
            // nothing reaches the view.
            try {
                (inputConnectionCompat.l as ContentInfoProvider).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val inputContentInfo = (inputConnectionCompat.l as ContentInfoProvider).unwrap() as InputContentInfo
            // The caller's bundle is copied rather than changed, and a null bundle is replaced by
            // an empty one, before the unwrapped InputContentInfo is stored. Below API 25, or
            // without the flag bit, opts stays the caller's bundle and may be null.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentInfo = inputConnectionCompat.l as ContentInfoProvider
        val clip = ClipData(contentInfo.description(), ClipData.Item(contentInfo.contentUri()))
        val builder: ContentInfoBuilder = if (sdkInt >= Build.VERSION_CODES.S) {
            ContentInfoBuilderApi31(clip, 2)
        } else {
            ContentInfoBuilderLegacy(clip, 2)
        }
        // Both the link URI and the extras are set before building and may be null.
        builder.setLinkUri(contentInfo.linkUri())
        builder.setExtras(opts)
        // The result is true only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Moves the side sheet held in target to the state given by kind, and returns true on every
     * path that does not throw.
     */
    override fun bindSheet(view: View): Boolean {
        val bottomSheet = target as SideSheetBehavior<*>
        when (kind) {
            // Dragging and settling are rejected with IllegalArgumentException before the sheet is
            // touched, and the message names the state.
            SideSheetBehavior.STATE_DRAGGING,
            SideSheetBehavior.STATE_SETTLING ->
                throw IllegalArgumentException(
                    "STATE_" +
                            (if (kind == SideSheetBehavior.STATE_DRAGGING) "DRAGGING" else "SETTLING") +
                            " should not be set externally."
                )
        }
        val viewRef = bottomSheet.o
        // When bottomSheet.o is null or its referent has been cleared, kind is passed straight to
        // s and nothing is posted.
        if (viewRef == null || viewRef.get() == null) {
            bottomSheet.s(kind)
            return true
        }
        val child = viewRef.get() as View
        val settleRunnable = SettleRunnable(bottomSheet, kind, 1)
        // If the parent has a layout pending and the child has already been laid out, the
        // SettleRunnable is posted to the child's queue. Otherwise it runs at once on the calling
        // thread.
        val parent = child.parent
        // Wait for the pending layout pass before settling.
        if (parent != null && parent.isLayoutRequested && ViewLayoutChecks.isLaidOut(child)) {
            child.post(settleRunnable)
        } else {
            settleRunnable.run()
        }
        return true
    }
}
