// Stand-in for the Play Billing library's internal immutable list type (shrunk name j4.p_2).
package j4;

public class p_2 {
}
