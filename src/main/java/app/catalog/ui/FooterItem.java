/*
 * Stateless footer entry, exposed as one shared instance.
 */
package app.catalog.ui;

public final class FooterItem extends CatalogItem {
  public static final FooterItem instance = new FooterItem();
}
