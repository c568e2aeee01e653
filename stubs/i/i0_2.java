// Stand-in for an R8 string-concatenation outline: g(a, b) = a + b.
package i;

public final class i0_2 {
    public static String g(String a, String b) {
        return a + b;
    }
}
