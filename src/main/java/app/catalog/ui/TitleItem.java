/*
 * Catalog entry carrying one title string.
 */
package app.catalog.ui;

public final class TitleItem extends CatalogItem {
  public final String title;

  public TitleItem(String text) {
    title = text;
  }
}
