package app.settings;

import app.core.types.Pair;
import kotlin.jvm.functions.Function1;

/** Formats one favourite (a pair of ints) as "first,second" for AppPrefs.saveFavorites. */
public final class FavoriteFormatter implements Function1<Object, Object> {
    public static final FavoriteFormatter INSTANCE = new FavoriteFormatter();

    @Override
    public Object invoke(Object item) {
        Pair pair = (Pair) item;
        return pair.first + "," + pair.second;
    }
}
