// Stand-in for the ads SDK's request-configuration parcel (shrunk name i3.m2_2).
package i3;

public final class m2_2 {
    public final c3.o a;

    public m2_2(c3.o configuration) {
        this.a = configuration;
    }
}
