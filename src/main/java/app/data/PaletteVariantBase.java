package app.data;

public abstract class PaletteVariantBase extends v5.d_2 {
    protected PaletteVariantBase() {
        // Passes 0 upward, matching PaletteBase.
        super(0);
    }
}
