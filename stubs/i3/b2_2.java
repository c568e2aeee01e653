// Stand-in for the ads SDK's initialization listener (shrunk name i3.b2_2).
package i3;

public final class b2_2 {
    public b2_2(c2_2 manager) {
    }
}
