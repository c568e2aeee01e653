// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: e(p) is invoke(p).
package u5;

public interface k_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }
}
