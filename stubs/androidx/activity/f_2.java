// Stand-in for R8 outlines the build tool put in this class: l(sb, a, b) appends a and b and returns
// the text; e(s, hash, m) = (hash + s.hashCode()) * m (one step of a data-class hashCode; null is 0).
package androidx.activity;

public final class f_2 {
    public static String l(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static int e(String s, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(s)) * multiplier;
    }
}
