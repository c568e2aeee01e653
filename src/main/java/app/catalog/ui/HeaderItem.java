/*
 * Stateless header entry, exposed as one shared instance.
 */
package app.catalog.ui;

public final class HeaderItem extends CatalogItem {
  public static final HeaderItem instance;

  static {
    instance = new HeaderItem();
  }
}
