// Stand-in for the ads SDK's client singleton (shrunk name i3.n_2): d.c is the flag store; every flag is off.
package i3;

public final class n_2 {
    public static final n_2 d = new n_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
