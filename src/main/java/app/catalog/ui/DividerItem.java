/*
 * Stateless divider entry, exposed as one shared instance.
 */
package app.catalog.ui;

public final class DividerItem extends CatalogItem {
  public static final DividerItem instance;

  static {
    instance = new DividerItem();
  }
}
