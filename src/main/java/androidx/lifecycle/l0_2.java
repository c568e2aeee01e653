package androidx.lifecycle;

import app.core.types.Pair;
import kotlin.jvm.functions.Function1;

/** Formats one favourite (a pair of ints) as "first,second" for AppPrefs.saveFavorites. */
public final class l0_2 implements Function1<Object, Object> {
    public static final l0_2 p = new l0_2();

    @Override
    public Object invoke(Object item) {
        Pair pair = (Pair) item;
        return pair.first + "," + pair.second;
    }
}
