/*
 * Exposes one shared ContentLoader instance through the static Default field.
 */
package app.data;

public final class DefaultPalette extends ContentLoader {
    public static final DefaultPalette Default = new DefaultPalette();
}
