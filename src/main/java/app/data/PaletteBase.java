/*
 * Abstract base for zero-argument Kotlin lambdas, with arity fixed at 0.
 */
package app.data;

public abstract class PaletteBase extends kotlin.jvm.internal.Lambda {
    protected PaletteBase() {
        super(0);
    }
}
