/*
 * Stateless separator entry, exposed as one shared instance.
 */
package app.catalog.ui;

public final class SeparatorItem extends CatalogItem {
  public static final SeparatorItem instance;

  static {
    instance = new SeparatorItem();
  }
}
