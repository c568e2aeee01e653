// Stand-in for kotlin.Unit under its shrunk name: a is Unit.INSTANCE.
package m5;

public final class f_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
