// Stand-in for the Play Billing library's internal empty immutable list (shrunk name j4.r_2).
package j4;

public final class r_2 {
    public static final p_2 l = new p_2();
}
