// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: d(a, b) is invoke(a, b).
package u5;

public interface o<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R d(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return d(first, second);
    }
}
