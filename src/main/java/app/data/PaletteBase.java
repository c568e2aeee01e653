package app.data;

public abstract class PaletteBase extends v5.d_2 {
    protected PaletteBase() {
        // Passes 0 upward, as PaletteVariantBase does.
        super(0);
    }
}
