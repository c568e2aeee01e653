package app.data;

public abstract class PaletteVariantBase extends kotlin.jvm.internal.Lambda {
    protected PaletteVariantBase() {
        // Passes 0 upward, matching PaletteBase.
        super(0);
    }
}
