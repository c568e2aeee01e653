// Stand-in for kotlin.UNINITIALIZED_VALUE (stdlib-internal): the one "not computed yet" marker, l.
package j2;

public final class e0_2 {
    public static final e0_2 l = new e0_2();

    private e0_2() {
    }
}
