// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name.
package v5;

public abstract class d_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public d_2(int arity) {
        super(arity);
    }
}
