/*
 * Turns taps on the viewer's controls into actions. Code 0 leaves the screen through the
 * application's router. Every other code changes the fragment's ContentManager. The favourite
 * toggle also rewrites the whole list of favourites in preferences.
 */
package app.products;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.content.Topic;
import app.core.types.Pair;
import app.data.ColorPalette;
import app.data.DefaultPalette;
import base.ContentManager;
import common.BaseApplication;
import utils.AppExtensions;

/**
 * Click listener of the viewer's controls: 0 back, 1 favourite, 2 reverse, 3 previous page,
 * 4 next page, 5 tap on the picture (hides or shows the controls).
 */
public final class ControlClickListener implements View.OnClickListener {
    public final TutorialFullscreenFragment fragment;
    public final int code;

    public ControlClickListener(TutorialFullscreenFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Back is checked before the null check on the manager, so the screen can be left while
        // the tutorial is still loading.
        if (code == 0) {
            ((BaseApplication) fragment.requireActivity().getApplication()).navigation.getRouter().exit();
            return;
        }
        ContentManager manager = fragment.contentManager;
        // Until the tutorial is loaded there is nothing to page through.
        if (manager == null) {
            return;
        }
        switch (code) {
            case 1:
                // The flag is flipped on the pack before saveFavorites runs, so the scan over all
                // palettes sees the new value.
                manager.pack.favorite = !manager.pack.favorite;
                TutorialFullscreenFragment.setFavorite(fragment, manager.pack.favorite);
                saveFavorites();
                break;
            case 2:
                manager.setReversed(!manager.reversed);
                break;
            case 3:
                // There is no bounds check here, so on the first page this passes -1 to
                // setPosition.
                manager.setPosition(manager.position - 1);
                break;
            case 4:
                manager.setPosition(manager.position + 1);
                break;
            case 5:
                manager.setVisible(!manager.visible);
                break;
            default:
                break;
        }
    }

    /** Stores every favourite tutorial as (topic id, tutorial id) in AppPrefs. */
    private void saveFavorites() {
        List<Pair<Integer, Integer>> favorites = new ArrayList<>();
        // The pairs come out in topic order, then palette order. For example, topic 3 with
        // favourites 5 and 9 gives (3,5) then (3,9).
        for (Object entry : DefaultPalette.Default.entries) {
            Topic topic = (Topic) entry;
            for (Object item : (List<?>) DefaultPalette.Default.index.get(topic.packageName)) {
                ColorPalette palette = (ColorPalette) item;
                if (palette.favorite) {
                    favorites.add(new Pair<>(topic.id, palette.order));
                }
            }
        }
        // The whole set replaces what was stored. When no tutorial is a favourite, an empty list
        // is saved.
        AppExtensions.prefs(fragment.requireActivity()).saveFavorites(favorites);
    }
}
